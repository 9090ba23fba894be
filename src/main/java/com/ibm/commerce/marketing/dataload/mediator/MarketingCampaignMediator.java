package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.CampaignExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.marketing.facade.datatypes.CampaignType;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Mediator class for Campaign.
 * 
 */
public class MarketingCampaignMediator extends AbstractMarketingMediator {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = MarketingCampaignMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingCampaignMediator.class);

    private static final String TABLE_DMCAMPAIGN = "DMCAMPAIGN";

    private static final String COLUMN_DMCAMPAIGN_ID = "DMCAMPAIGN_ID";

    private static final String COLUMN_NAME = "NAME";

    private static final String COLUMN_STOREENT_ID = "STOREENT_ID";

    private static final String COLUMN_DESCRIPTION = "DESCRIPTION";

    private static final String COLUMN_STATE = "STATE";

    private static final String COLUMN_SEASON = "SEASON";

    private static final String COLUMN_OWNER = "OWNER";

    private static final String COLUMN_OBJECTIVE = "OBJECTIVE";

    private static final String COLUMN_CREATED = "CREATED";

    private static final String COLUMN_LASTUPDATE = "LASTUPDATE";

    private Map<String,String> iActivityTypeToIdMap = null;

    private CampaignType iCampaignNoun = null;

    /**
     * Default constructor.
     */
    public MarketingCampaignMediator() {
        super();
    }

    /**
     * Turns one campaign noun into a DMCAMPAIGN row. The noun is stored before anything else so
     * that clearUniqueID can still reach it if a later step throws.
     */
    protected void transform(final Object dataObject, final boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "transform";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataObject, Boolean.valueOf(deleteFlag) });
        }

        final CampaignType campaignNoun = (CampaignType) dataObject;

        // Save the noun for this campaign so its unique ID can be cleared later
        setNoun(campaignNoun);

        // Populate the DMCAMPAIGN basic data
        final TableDataObject campaignTDO = populateDMCAMPAIGN(campaignNoun, deleteFlag);

        // If we got a DMCAMPAIGN then get the DMCAMPAIGN_ID that uniquely identifies this Campaign
        if (campaignTDO != null) {
            // DMCAMPAIGN_ID is read back from the table data object, which holds the key resolved
            // for the NAME and STOREENT_ID unique index, either an existing row's ID or one
            // generated for a new row.
            final String campaignId = campaignTDO.getColumnValue(COLUMN_DMCAMPAIGN_ID);

            // set the unique ID that was generated for this object
            setUniqueId(campaignNoun, campaignId);

            // Lock the noun
            lock(campaignNoun);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Creates a DMCAMPAIGN table data object based on the campaign passed in.
     * 
     * @param campaignNoun
     * @return the DMCAMPAIGN table data object for the campaign
     * 
     * @throws DataLoadException
     */
    protected TableDataObject populateDMCAMPAIGN(final CampaignType campaignNoun, final boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "populateDMCAMPAIGN";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { campaignNoun, Boolean.valueOf(deleteFlag) });
        }

        // Get the name for the campaign
        String name = null;
        // Get the store for the campaign
        String storeId = null;
        // getCampaignIdentifier is dereferenced without a null check, so a campaign with no
        // identifier fails here with a NullPointerException. By contrast, setUniqueId and
        // clearUniqueID tolerate a null identifier.
        final CampaignIdentifierType identifier = campaignNoun.getCampaignIdentifier();
        final CampaignExternalIdentifierType externalIdentifier = identifier.getExternalIdentifier();
        if (externalIdentifier != null) {
            name = externalIdentifier.getName();
            final StoreIdentifierType storeIdentifier = externalIdentifier.getStoreIdentifier();
            storeId = getStoreId(storeIdentifier);
        }

        // If the storeId was not specified then use the context store id
        if (storeId == null) {
            // When there is no external identifier, or its store cannot be resolved, the row falls
            // back to the store in the load context. The unique index then never gets a null
            // store.
            storeId = getStoreIdInContext();
        }

        // Create the unique index values that test whether or not the Campaign already exists in the database!
        final Map<String,String> uniqueIndexValueMap = new HashMap<String,String>();
        // NAME and STOREENT_ID together decide whether the campaign already exists. NAME stays
        // null when no external identifier was given.
        uniqueIndexValueMap.put(COLUMN_NAME, name);
        uniqueIndexValueMap.put(COLUMN_STOREENT_ID, storeId);

        // Create the table data object.
        final TableDataObject campaignTDO = createTableDataObjectWithUniqueIndex(TABLE_DMCAMPAIGN, uniqueIndexValueMap);

        // Add the data columns based on what came in on the DMCAMPAIGN
        String description = campaignNoun.getDescription();
        // Optional columns are added only when the noun supplies them. On an update, absent values
        // therefore leave the existing column untouched instead of clearing it.
        if (description != null) {
            campaignTDO.addColumnData(COLUMN_DESCRIPTION, description);
        }
        Object state = campaignNoun.getState();
        if (state != null) {
            campaignTDO.addColumnData(COLUMN_STATE, state.toString());
        }
        String season = campaignNoun.getSeason();
        if (season != null) {
            campaignTDO.addColumnData(COLUMN_SEASON, season);
        }
        String owner = campaignNoun.getOwner();
        if (owner != null) {
            campaignTDO.addColumnData(COLUMN_OWNER, owner);
        }
        String objective = campaignNoun.getObjective();
        if (objective != null) {
            campaignTDO.addColumnData(COLUMN_OBJECTIVE, objective);
        }
        // Add a created date to the TDO only when this record is actually being inserted!
        if (campaignTDO.getOpMode() == 'I') {
            // CREATED is set only when the op mode is insert ('I'), so reloading an existing
            // campaign keeps its original creation time.
            campaignTDO.addColumnData(COLUMN_CREATED, new Date());
        }
        // Always update the LASTUPDATE on the record!
        campaignTDO.addColumnData(COLUMN_LASTUPDATE, new Date());

        // A null user data object is passed through as is.
        final UserDataType userData = campaignNoun.getUserData();
        // Populates the DMCAMPAIGN data to indicate the extension column data!
        populateUserData(null, userData, campaignTDO);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, campaignTDO);
        }

        return campaignTDO;
    }

    /**
     * Keeps the last noun transformed. Each call replaces it, so this mediator tracks one campaign
     * at a time.
     */
    protected void setNoun(CampaignType campaignNoun) {
        iCampaignNoun = campaignNoun;
    }

    protected void setUniqueId(final CampaignType campaignNoun, final String campaignId) {
        final CampaignIdentifierType identifier = campaignNoun.getCampaignIdentifier();
        if (identifier != null) {
            identifier.setUniqueID(campaignId);
        }
    }

    /**
     * Undoes the unique ID set by transform on the saved noun. It does nothing if no noun was
     * saved or the noun has no identifier.
     */
    protected void clearUniqueID() {
        final String METHODNAME = "clearUniqueID()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (iCampaignNoun != null) {
            CampaignIdentifierType identifier = iCampaignNoun.getCampaignIdentifier();
            if (identifier != null) {
                identifier.setUniqueID(null);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
