/*
 * Converts one ActivityType business object into table data objects for the marketing tables
 * DMACTIVITY, DMEXPFAMILY, DMELEMENT and DMELEMENTNVP during a data load. transform drives the
 * flow. It builds the activity object, writes the resolved activity id back into the noun and, for
 * non-delete records, builds the family object, the element objects and each element's name-value
 * objects. Variable values given as external names, such as spot names, part numbers, category
 * identifiers, segment names, promotion names and attribute filters, are replaced by database ids
 * found by lookups across the load store's related stores. The instance keeps state across
 * records: lookup caches, prepared statements reused until close, the current noun, and the set of
 * activities whose stored elements were already scheduled for replacement. init reads the
 * configuration flags that steer element handling.
 */
package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.ActivityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CampaignExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.DataLoadConstants;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.idresolve.IDResolverForOneTable;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.marketing.dataload.exception.MarketingDataLoadApplicationException;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class is the Mediator implementation for ActivityType. This is used by
 * DataLoad to convert a business object to temporary data objects. The same
 * converter will also used for update operation
 * 
 */
public class MarketingActivityMediator extends AbstractMarketingMediator {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Class name for logging purpose.
     */
    private static final String CLASSNAME = MarketingActivityMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingActivityMediator.class);

    // DMACTIVITY table column names.
    private static final String TABLE_DMACTIVITY = "DMACTIVITY";

    private static final String TABLE_DMCAMPAIGN = "DMCAMPAIGN";

    private static final String TABLE_DMTEMPLATETYPE = "DMTEMPLATETYPE";

    private static final String TABLE_DMEXPTYPE = "DMEXPTYPE";

    private static final String COLUMN_NAME = "NAME";

    private static final String COLUMN_STOREENT_ID = "STOREENT_ID";

    private static final String COLUMN_DMACTIVITY_ID = "DMACTIVITY_ID";

    private static final String COLUMN_VERSION = "VERSION";

    private static final String COLUMN_PUBLISHED = "PUBLISHED";

    private static final String COLUMN_STATE = "STATE";

    private static final String COLUMN_STARTDATE = "STARTDATE";

    private static final String COLUMN_ENDDATE = "ENDDATE";

    private static final String COLUMN_PRIORITY = "PRIORITY";

    private static final String COLUMN_DMCAMPAIGN_ID = "DMCAMPAIGN_ID";

    private static final String COLUMN_DMACTTYPE_ID = "DMACTTYPE_ID";

    private static final String COLUMN_DMTEMPLATETYPE_ID = "DMTEMPLATETYPE_ID";

    private static final String COLUMN_DMEXPTYPE_ID = "DMEXPTYPE_ID";

    private static final String COLUMN_REPEATABLE = "REPEATABLE";

    private static final String COLUMN_CREATED = "CREATED";

    private static final String COLUMN_LASTUPDATE = "LASTUPDATE";

    private static final String COLUMN_DESCRIPTION = "DESCRIPTION";

    private static final String COLUMN_BEHAVIOR = "BEHAVIOR";

    private static final String COLUMN_UIDISPLAYABLE = "UIDISPLAYABLE";

    private static final String COLUMN_MANAGINGTOOL = "MANAGINGTOOL";

    private static final String COLUMN_TYPE = "TYPE";

    // DMELEMENT table column names
    private static final String TABLE_DMELEMENT = "DMELEMENT";

    private static final String COLUMN_DMELEMENT_ID = "DMELEMENT_ID";

    private static final String COLUMN_PARENT = "PARENT";

    private static final String COLUMN_SEQUENCE = "SEQUENCE";

    private static final String COLUMN_DMELETEMPLATE_ID = "DMELETEMPLATE_ID";

    // DMELEMENTNVP table column names
    private static final String TABLE_EMSPOT = "EMSPOT";

    private static final String TABLE_CATENTRY = "CATENTRY";

    private static final String TABLE_CATGROUP = "CATGROUP";

    private static final String TABLE_CATALOG = "CATALOG";

    private static final String TABLE_COLLATERAL = "COLLATERAL";

    private static final String TABLE_PAGELAYOUT = "PAGELAYOUT";

    private static final String TABLE_DMELEMENTNVP = "DMELEMENTNVP";

    private static final String TABLE_MBRGRP = "MBRGRP";

    private static final String TABLE_EMLMSG = "EMLMSG";

    private static final String COLUMN_USAGETYPE = "USAGETYPE";

    private static final String COLUMN_PARTNUMBER = "PARTNUMBER";

    private static final String COLUMN_MEMBER_ID = "MEMBER_ID";

    private static final String COLUMN_IDENTIFIER = "IDENTIFIER";

    private static final String COLUMN_VALUE = "VALUE";

    private static final String COLUMN_TRIGGERMATCH = "TRIGGERMATCH";

    private static final String COLUMN_PROPERTIES = "PROPERTIES";

    private static final String COLUMN_MBRGRPNAME = "MBRGRPNAME";

    private static final String COLUMN_OWNER_ID = "OWNER_ID";

    private static final String TABLE_ATTR = "ATTR";

    private static final String TABLE_ATTRVAL = "ATTRVAL";

    private static final String TABLE_ATTRDICT = "ATTRDICT";

    private static final String COLUMN_ATTRDICT_ID = "ATTRDICT_ID";

    private static final String COLUMN_ATTR_ID = "ATTR_ID";

    /**
     * Usage type assumed for an emsId value that contains no separator, so a bare spot name is
     * looked up with USAGETYPE MARKETING.
     */
    private static final String DEFAULT_USAGE_TYPE_MARKETING = "MARKETING";

    /**
     * Configuration key that overrides the separator used to split emsId values and attribute
     * filter values; when it is absent, the pipe default below is used.
     */
    private static final String PROPERTY_NAME_MULTIPLE_VALUE_SEPARATOR = "multipleValueSeparator";

    private static final String DEFAULT_MULTIPLE_VALUE_SEPARATOR = "|";

    /**
     * The four names expectedProductList, catalogEntryIdList, catEntryList and childCatentryId are
     * handled alike: each value is a part number that is replaced by its CATENTRY id.
     */
    private static final String NAME_EXPECTED_PRODUCT = "expectedProductList";

    private static final String NAME_CATALOG_ENTRY_ID = "catalogEntryIdList";

    private static final String NAME_CATENTRY_ID = "catEntryList";

    private static final String NAME_CHILD_CATALOG_ENTRY_ID = "childCatentryId";

    private static final String NAME_CATALOG_GROUP_ID = "categoryIdList";

    private static final String NAME_OBJECT_GROUP_ID = "objectGroupId";

    private static final String NAME_COLLATERAL_ID = "collateralIdList";

    private static final String NAME_EMSPOT_ID = "emsId";

    private static final String NAME_PAGELAYOUT_ID = "pageLayoutId";

    private static final String NAME_PROMOTION_ID = "promotionId";

    private static final String NAME_PROMOTION_ID_LIST = "promotionIdList";

    private static final String NAME_SEGMENT_ID = "segmentIdList";

    private static final String NAME_EMAIL_MSG_ID = "emailMessageId";

    private static final String NAME_FILTER_NAME = "filterName";

    private static final String NAME_FILTER_VALUE = "filterValue";

    /**
     * Configuration key read in init; only the text true, in any letter case, sets
     * iIgnoreUnresolvedId.
     */
    private static final String PROPERTY_IGNORE_UNRESOVED_ID = "ignoreUnresolvedId";

    /**
     * Configuration key read in init; only the text false, in any letter case, turns element
     * replacement off. A missing key keeps replacement on.
     */
    private static final String PROPERTY_REPLACE_ALL_ELEMENTS = "replaceAllElements";

    /**
     * Finds a promotion id by its administrative name within one store. It is bound with the
     * variable value and one candidate store id per try, prepared on first use and reused until
     * close.
     */
    private static final String SELECT_PROMOTION_ID = "SELECT PX_PROMOTION.PX_PROMOTION_ID "
            + "FROM PX_PROMOTION " + "JOIN PX_PROMOAUTH " + "ON (PX_PROMOAUTH.PX_PROMOTION_ID = PX_PROMOTION.PX_PROMOTION_ID) "
            + "WHERE PX_PROMOAUTH.ADMINSTVENAME = ? AND PX_PROMOTION.STOREENT_ID = ?";

    // DMEXPFAMILY table names
    private static final String TABLE_DMEXPFAMILY = "DMEXPFAMILY";

    private static final String COLUMN_FAMILY_ID = "FAMILY_ID";

    // SQL Statement
    private static final String SELECT_DMELEMENT_SQL = "SELECT DMELEMENT_ID FROM DMELEMENT WHERE DMACTIVITY_ID = ?";

    // filter name
    private static final String PARENT_CATGROUP_ID_SEARCH = "parentCatgroup_id_search";

    // filter value separator
    private static final String UNDER_SCORE = "_";

    /**
     * Braces wrap encoded identifiers inside filter values, for example {color|red}attributeType.
     * The text after the last closing brace names the filter kind, and the text inside the braces
     * is URL-decoded before lookup.
     */
    private static final String VALUE_PREFIX = "{";

    private static final String VALUE_SUFFIX = "}";

    private static final String FILTER_TYPE_ATTRIBUTE = "attributeType";

    /**
     * Same text as PARENT_CATGROUP_ID_SEARCH; it is matched case-insensitively against the kind
     * suffix of a filterValue.
     */
    private static final String FILTER_NAME_PARENT_CATGROUP_ID_SEARCH = PARENT_CATGROUP_ID_SEARCH;

    private static final String FILTER_NAME_CATEGORY_ID = "categoryId";

    private static final String FILTER_NAME_CATENTRY_ID = "catEntryId";

    /**
     * Starts false and is set to true only in init, when the configuration asks for it.
     */
    private boolean iIgnoreUnresolvedId = false;

    /**
     * When true, which is the default, each activity's stored elements are scheduled for deletion
     * the first time the activity is seen, and every incoming element is inserted with a fresh
     * key. When false, elements are matched to stored rows by NAME and DMACTIVITY_ID.
     */
    private boolean iReplaceAllElements = true;

    /**
     * Activity ids whose stored elements this instance has already scheduled for deletion. A later
     * record for the same activity therefore adds to the elements of the earlier record instead of
     * removing them again. Created on first use.
     */
    private Set<String> iActivityIdSet = null;

    /**
     * Prepared statement for SELECT_DMELEMENT_SQL, created on first use and reused for every
     * activity until close.
     */
    private DBPreparedStatement iSelectElementId = null;

    /**
     * Prepared statement for SELECT_PROMOTION_ID, created the first time a promotion variable is
     * resolved and closed in close.
     */
    private DBPreparedStatement iSelectPromotionId = null;

    /**
     * Map from DMACTTYPE TYPE to DMACTTYPE_ID, read in full on the first lookup and kept for the
     * life of the instance; rows added to that table later in the load are not seen.
     */
    private Map<String, String> iActivityTypeToIdMap = null;

    /**
     * Noun of the record currently being transformed. It is replaced on each record, so one
     * instance works on one record at a time; clearUniqueID acts on it.
     */
    private ActivityType iActivityNoun = null;

    /**
     * Cache from store id to attribute dictionary id, shared by resolveAttrId and resolveAttrValId
     * so each store's dictionary is not queried on every filter variable.
     */
    private Map<String, String> iStoreIdToAttrDictIdMap = null;

    /**
     * In case where parent record need save with a child record in same method,
     * this method give a chance for implementing class to add parent record in
     * the return collection.
     * 
     * Note: 1) This method is stateful, person who override this method need be
     * care of thread safe. 2) those together saved records must be put into the
     * same DataObject Collection, they will be sent into same business object
     * service. Otherwise, unexpected error may occurs.
     * 
     * @param dataObject
     *            business Object
     * @param deleteFlag
     *            delete flag
     * @throws DataLoadException
     * 
     */
    protected void transform(Object dataObject, boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "transform";
        // Entry is traced when isTraceEnabled holds, and exit only when isEntryExitTraceEnabled
        // holds; most methods here use the same pairing.
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dataObject, Boolean.valueOf(deleteFlag)});
        }
        ActivityType activityNoun = (ActivityType) dataObject;
        // Kept in a field so that clearUniqueID can later reset the id that setUniqueId writes
        // below.
        setNoun(activityNoun);
        TableDataObject activityTDO = populateDMACTIVITY(iActivityNoun, deleteFlag);
        if (activityTDO != null) {
            // In delete mode this id comes from resolveId. Otherwise it is the value that
            // createTableDataObjectWithUniqueIndex put in the DMACTIVITY_ID column.
            String activityId = activityTDO.getColumnValue(COLUMN_DMACTIVITY_ID);
            // Writes the database id back into the noun's ActivityIdentifier, so the noun carries
            // it for the later steps of this record.
            setUniqueId(activityNoun, activityId);
            lock(activityNoun);
            // A delete produces only the DMACTIVITY object. Family, element and variable objects
            // are built only when the record is loaded.
            if (!deleteFlag) {
                populateDMEXPFAMILY(activityId, activityNoun.getFamilyIdentifier(), activityNoun.getActivitySequence(), deleteFlag);
                List<CampaignElementType> elementList = activityNoun.getCampaignElement();
                // With no elements in the input, populateDMELEMENT is never called. So even in
                // replace mode, the activity's stored elements are left untouched.
                if (elementList != null && elementList.size() > 0) {
                    // Elements are built before their variables because the variable pass looks up
                    // each element's id by its name and the activity id.
                    populateDMELEMENT(activityId, elementList);
                    populateDMELEMENTNVP(activityId, elementList);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * It converts activity noun to corresponding marketing data objects.
     * 
     * 
     * @param activityNoun
     *            activity noun
     * @param deleteFlag
     *            delete flag
     * @return TableDataObject A table data object representing activity.
     * @throws DataLoadException
     * 
     */
    @SuppressWarnings("deprecation")
    protected TableDataObject populateDMACTIVITY(ActivityType activityNoun, boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "populateDMACTIVITY(ActivityType activityNoun, boolean deleteFlag)";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityNoun, Boolean.valueOf(deleteFlag)});
        }

        String name = null;
        String storeId = null;

        // Name and store are taken only from ActivityIdentifier/ExternalIdentifier. A missing
        // identifier or external identifier leaves the name null, and the record fails below.
        ActivityIdentifierType identifier = activityNoun.getActivityIdentifier();
        if (identifier != null) {
            ActivityExternalIdentifierType externalIdentifier = identifier.getExternalIdentifier();
            if (externalIdentifier != null) {
                name = externalIdentifier.getName();
                StoreIdentifierType storeIdentifier = externalIdentifier.getStoreIdentifier();
                storeId = getStoreId(storeIdentifier);
            }
        }

        if (name == null) {
            // A store alone cannot identify an activity, so a missing name stops the record with
            // the property path in the message.
            Object[] param = new Object[] {"Name", "ActivityType", "ActivityIdentifier/ExternalIdentifier/Name"};
            throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", param, CLASSNAME,
                    METHODNAME);
        }
        // With no store on the noun, the store of the load is used. For example, a record naming
        // only Spring Sale in a load for store 10 is keyed as NAME Spring Sale and STOREENT_ID 10.
        if (storeId == null) {
            //           Use store id used for data load
            storeId = getStoreIdInContext();
        }
        // NAME plus STOREENT_ID is the unique key used for every DMACTIVITY lookup in this class,
        // including getActivityId and the family lookup.
        Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
        uniqueIndexValueMap.put(COLUMN_NAME, name);
        uniqueIndexValueMap.put(COLUMN_STOREENT_ID, storeId);

        TableDataObject activityTDO = null;

        // Delete mode resolves the id of the existing row and sends only the key columns and that
        // id; no other noun field is read.
        if (deleteFlag) {
            String activityId = resolveId(TABLE_DMACTIVITY, uniqueIndexValueMap, false);
            activityTDO = createTableDataObject(TABLE_DMACTIVITY);
            activityTDO.addMultipleColumnData(uniqueIndexValueMap);
            activityTDO.addColumnData(COLUMN_DMACTIVITY_ID, activityId);
        } else {
            // Load mode builds the object from the unique key. Its op mode, checked further down,
            // decides whether CREATED is set.
            activityTDO = createTableDataObjectWithUniqueIndex(TABLE_DMACTIVITY, uniqueIndexValueMap);

            // Each optional field below is added only when present, so an absent field adds no
            // column to the data object.
            BigInteger version = activityNoun.getVersion();
            if (version != null) {
                activityTDO.addColumnData(COLUMN_VERSION, version.toString());
            }
            BigInteger published = activityNoun.getPublishedVersion();
            if (published != null) {
                activityTDO.addColumnData(COLUMN_PUBLISHED, published.toString());
            }
            // State and the two dates are stored through toString, so the stored text is whatever
            // those types render.
            Object state = activityNoun.getState();
            if (state != null) {
                activityTDO.addColumnData(COLUMN_STATE, state.toString());
            }
            Object startDate = activityNoun.getStartDate();
            if (startDate != null) {
                activityTDO.addColumnData(COLUMN_STARTDATE, startDate.toString());
            }
            Object endDate = activityNoun.getEndDate();
            if (endDate != null) {
                activityTDO.addColumnData(COLUMN_ENDDATE, endDate.toString());
            }
            BigInteger priority = activityNoun.getPriority();
            if (priority != null) {
                activityTDO.addColumnData(COLUMN_PRIORITY, priority.toString());
            }
            // A campaign unique id takes precedence. Otherwise the campaign is resolved by name in
            // its own store, or in the activity's store when it names none. With neither an id nor
            // a name, DMCAMPAIGN_ID is not set.
            CampaignIdentifierType campaignIdentifier = activityNoun.getCampaignIdentifier();
            if (campaignIdentifier != null) {
                String comapignId = campaignIdentifier.getUniqueID();
                if (comapignId == null) {
                    CampaignExternalIdentifierType campaignExternalIdentifier = campaignIdentifier.getExternalIdentifier();
                    if (campaignExternalIdentifier != null) {
                        String campaignName = campaignExternalIdentifier.getName();
                        String campaignStoreId = getStoreId(campaignExternalIdentifier.getStoreIdentifier());
                        if (campaignStoreId == null) {
                            campaignStoreId = storeId;
                        }
                        if (campaignName != null) {
                            comapignId = resolveCampaignId(campaignName, campaignStoreId);
                        }
                    }
                }
                if (comapignId != null) {
                    activityTDO.addColumnData(COLUMN_DMCAMPAIGN_ID, comapignId.toString());
                }
            }
            // The format maps through the cached DMACTTYPE table. An unknown format yields null,
            // and that null is still added as the column value.
            Object activityType = activityNoun.getFormat();
            if (activityType != null) {
                String activityTypeId = getActivityTypeId(activityType.toString());
                activityTDO.addColumnData(COLUMN_DMACTTYPE_ID, activityTypeId);
            }
            Object templateType = activityNoun.getTemplateFormat();
            if (templateType != null) {
                // Template and experiment types are resolved by resolveId on each record, keyed
                // only by the TYPE column of their tables.
                String templateTypeId = resolveTemplateTypeId(templateType.toString());
                activityTDO.addColumnData(COLUMN_DMTEMPLATETYPE_ID, templateTypeId);
            }
            Object experimentType = activityNoun.getExperimentFormat();
            if (experimentType != null) {
                String experimentTypeId = resolveExperimentTypeId(experimentType.toString());
                activityTDO.addColumnData(COLUMN_DMEXPTYPE_ID, experimentTypeId);
            }
            BigInteger repeatable = activityNoun.getRepeatable();

            if (repeatable != null) {
                activityTDO.addColumnData(COLUMN_REPEATABLE, repeatable.toString());
            }
            // CREATED is stamped only when the object is in insert mode ('I'), so updates keep the
            // stored creation date; LASTUPDATE is set in both modes.
            char opMode = activityTDO.getOpMode();
            if (opMode == 'I') {
                activityTDO.addColumnData(COLUMN_CREATED, new Date());
            }
            // default to be always current date
            activityTDO.addColumnData(COLUMN_LASTUPDATE, new Date());
            String description = activityNoun.getDescription();
            if (description != null) {
                activityTDO.addColumnData(COLUMN_DESCRIPTION, description);
            }
            String behavior = activityNoun.getMarketingSpotBehavior();
            if (behavior != null) {
                activityTDO.addColumnData(COLUMN_BEHAVIOR, behavior);
            }
            BigInteger uiDisplable = activityNoun.getUIDisplayable();
            if (uiDisplable != null) {
                activityTDO.addColumnData(COLUMN_UIDISPLAYABLE, uiDisplable.toString());
            }
            BigInteger managingTool = activityNoun.getManagingTool();
            if (managingTool != null) {
                activityTDO.addColumnData(COLUMN_MANAGINGTOOL, managingTool.toString());
            }
            UserDataType userData = activityNoun.getUserData();
            // Passes no element as the owner, unlike the element path, which passes its
            // CampaignElementType.
            populateUserData(null, userData, activityTDO);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, activityTDO);
        }
        return activityTDO;
    }

    /**
     * resolve the identifier for activity type.
     * 
     * 
     * @param activityType
     *            the identifier for activity type.
     * @return table index
     * @throws DataLoadException
     * 
     */
    private String getActivityTypeId(String activityType) throws DataLoadException {
        final String METHODNAME = "getActivityTypeId";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityType});
        }

        // The whole DMACTTYPE table is read once per instance on the first call; every later
        // lookup is a map get.
        if (iActivityTypeToIdMap == null) {
            iActivityTypeToIdMap = retrieveActivityType();
        }
        // Returns null for a type that has no row; no error is raised here.
        String activityTypeId = iActivityTypeToIdMap.get(activityType);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, activityTypeId);
        }
        return activityTypeId;
    }

    /**
     * retrieve all activity type and id.
     * 
     * 
     * @return all activity type and id.
     * @throws DataLoadException
     * 
     */
    private Map<String, String> retrieveActivityType() throws DataLoadException {
        final String METHODNAME = "retrieveActivityType";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Map<String, String> activityTypeToIdMap = new HashMap<String, String>();

        // Reads every row. If two rows share a TYPE, the row read later replaces the earlier one
        // in the map.
        final String SLELECT_DNACTTYPE = "SELECT TYPE, DMACTTYPE_ID FROM DMACTTYPE";
        DBPreparedStatement ps = new DBPreparedStatement(SLELECT_DNACTTYPE);
        ResultSet rs = null;
        try {
            rs = ps.executeQuery();
            while (rs.next()) {
                String type = rs.getString(1);
                String id = rs.getString(2);
                activityTypeToIdMap.put(type, id);
            }
        } catch (SQLException e) {
            // SQL failures are wrapped as DataLoadSQLException, keeping the driver message and
            // cause.
            throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
        } finally {
            // This statement is created per call, so it is closed here, unlike the cached element
            // and promotion statements.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
                }
            }
            if (ps != null) {
                ps.close();
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, activityTypeToIdMap);
        }
        return activityTypeToIdMap;
    }

    /**
     * resolve the activity id for the input activity noun.
     * 
     * 
     * @param activityNoun
     *            an activity noun.
     * @return table index
     * @throws DataLoadException
     *             if any error encounters.
     */
    protected String getActivityId(ActivityType activityNoun) throws DataLoadException {
        final String METHODNAME = "getActivityId";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityNoun});
        }

        String name = null;
        String storeId = null;

        // The ActivityIdentifier is used without a null check, so callers must pass a noun that
        // has one. A missing external identifier leaves NAME null in the lookup key.
        ActivityIdentifierType identifier = activityNoun.getActivityIdentifier();
        ActivityExternalIdentifierType externalIdentifier = identifier.getExternalIdentifier();
        if (externalIdentifier != null) {
            name = externalIdentifier.getName();
            StoreIdentifierType storeIdentifier = externalIdentifier.getStoreIdentifier();
            storeId = getStoreId(storeIdentifier);
        }

        // Uses the same store fallback as populateDMACTIVITY.
        if (storeId == null) {
            //           Use store id used for data load
            storeId = getStoreIdInContext();
        }
        Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
        uniqueIndexValueMap.put(COLUMN_NAME, name);
        uniqueIndexValueMap.put(COLUMN_STOREENT_ID, storeId);
        // Uses the same NAME and STOREENT_ID key as populateDMACTIVITY, so both methods find the
        // same row for the same noun.
        String activityId = resolveId(TABLE_DMACTIVITY, uniqueIndexValueMap, false);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, activityId);
        }
        return activityId;
    }

    /**
     * resolve campaign id for specified name and store id.
     * 
     * 
     * @param campaignName
     *            campaign Name
     * @param storeId
     *            store Id
     * @return resolved campaign id
     * @throws DataLoadException
     */
    private String resolveCampaignId(String campaignName, String storeId) throws DataLoadException {
        final String METHODNAME = "resolveCampaignId";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {campaignName, storeId});
        }

        // DMCAMPAIGN is keyed like DMACTIVITY. The store passed here has already fallen back to
        // the activity's store when the campaign named none.
        Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
        uniqueIndexValueMap.put(COLUMN_NAME, campaignName);
        uniqueIndexValueMap.put(COLUMN_STOREENT_ID, storeId);

        String campaignId = resolveId(TABLE_DMCAMPAIGN, uniqueIndexValueMap, false);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, campaignId);
        }
        return campaignId;
    }

    /**
     * resolve template id for specified template type.
     * 
     * 
     * @param templateType
     *            templateType
     * @return resolved template Type id
     * @throws DataLoadException
     */
    private String resolveTemplateTypeId(String templateType) throws DataLoadException {
        final String METHODNAME = "resolveTemplateTypeId";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {templateType});
        }

        // DMTEMPLATETYPE is looked up by TYPE alone; no store is part of the key.
        Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
        uniqueIndexValueMap.put(COLUMN_TYPE, templateType);

        String templateTypeId = resolveId(TABLE_DMTEMPLATETYPE, uniqueIndexValueMap, false);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, templateTypeId);
        }
        return templateTypeId;
    }

    /**
     * resolve experiment type for specified experiment type.
     * 
     * 
     * @param experimentType
     *            experiment Type
     * @return resolved experiment Type id
     * @throws DataLoadException
     */
    private String resolveExperimentTypeId(String experimentType) throws DataLoadException {
        final String METHODNAME = "resolveExperimentTypeId";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {experimentType});
        }

        Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
        // DMEXPTYPE is also keyed by TYPE alone, with no store.
        uniqueIndexValueMap.put(COLUMN_TYPE, experimentType);

        String experimentTypeId = resolveId(TABLE_DMEXPTYPE, uniqueIndexValueMap, false);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, experimentTypeId);
        }
        return experimentTypeId;
    }

    /**
     * Set ActivityType noun to be converted.
     * 
     * @param activityNoun
     *            ActivityType instance.
     */
    protected void setNoun(ActivityType activityNoun) {
        // Replaced for every record; only the most recent noun is held.
        iActivityNoun = activityNoun;
    }

    /**
     * set unique id for the top level object.
     * 
     * @param activityNoun
     *            noun
     * @param uniqueId
     *            unique id
     */
    protected void setUniqueId(ActivityType activityNoun, String uniqueId) {
        // A noun without an ActivityIdentifier is left unchanged, and the id is not recorded on
        // it.
        ActivityIdentifierType identifier = activityNoun.getActivityIdentifier();
        if (identifier != null) {
            identifier.setUniqueID(uniqueId);
        }
    }

    /**
     * clear uniqueID held in the noun.
     * 
     */
    protected void clearUniqueID() {
        final String METHODNAME = "clearUniqueID()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Does nothing before the first setNoun. Afterwards it clears the id of the most recent
        // noun only, not of earlier records.
        if (iActivityNoun != null) {
            ActivityIdentifierType identifier = iActivityNoun.getActivityIdentifier();
            if (identifier != null) {
                identifier.setUniqueID(null);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * It converts activity noun to corresponding marketing data objects.
     * 
     * 
     * @param activityId
     *            activity ID
     * @param elementList
     *            element list
     * @return List<TableDataObject> A list of table data object representing
     *         elements.
     * @throws DataLoadException
     * 
     */
    protected List<TableDataObject> populateDMELEMENT(String activityId, List<CampaignElementType> elementList)
            throws DataLoadException {
        final String METHODNAME = "populateDMELEMENT(String activityId, List<CampaignElementType> elementList)";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityId, elementList});
        }

        // In replace mode, the first time this instance sees an activity id, that activity's
        // stored elements are scheduled for deletion. Set.add returns false for a repeat, so a
        // second record for the same activity keeps the elements inserted by the first.
        if (iReplaceAllElements) {
            if (iActivityIdSet == null) {
                iActivityIdSet = new HashSet<String>();
            }
            boolean newAdded = iActivityIdSet.add(activityId);
            if (newAdded) {
                // The activity is processed for the first time in this task.
                // In order to replace all existing elements, delete the existing elements of the activity first
                deleteExistingElements(activityId);
            }
        }

        // Null rather than an empty list is returned when no elements are given, so callers must
        // check for null.
        List<TableDataObject> elementTDOList = null;
        if (elementList != null && elementList.size() > 0) {
            elementTDOList = new ArrayList<TableDataObject>();
            for (CampaignElementType element : elementList) {
                // Delegates to the single-element overload; null results are dropped from the
                // list.
                TableDataObject elementTDO = populateDMELEMENT(activityId, element);
                if (elementTDO != null) {
                    elementTDOList.add(elementTDO);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, elementTDOList);
        }
        return elementTDOList;
    }

    /**
     * It converts element noun to corresponding marketing data objects.
     * 
     * 
     * @param activityId
     *            activity ID
     * @param element
     *            An element noun
     * @return TableDataObject A table data object representing element.
     * @throws DataLoadException
     * 
     */
    protected TableDataObject populateDMELEMENT(String activityId, CampaignElementType element) throws DataLoadException {
        final String METHODNAME = "populateDMELEMENT(ActivityType activityNoun, boolean deleteFlag)";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityId, element});
        }

        String name = null;

        // An element is identified by NAME within its activity. A missing identifier leaves NAME
        // null in the key.
        CampaignElementIdentifierType elementIdentifier = element.getCampaignElementIdentifier();
        if (elementIdentifier != null) {
            name = elementIdentifier.getName();
        }

        Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
        uniqueIndexValueMap.put(COLUMN_NAME, name);
        uniqueIndexValueMap.put(COLUMN_DMACTIVITY_ID, activityId);

        TableDataObject elementTDO = null;
        // Replace mode always inserts. The op mode is forced to 'I' and a new DMELEMENT_ID is
        // taken from DataLoadHelper.getNextKey, because the old rows were scheduled for deletion.
        // Otherwise NAME plus DMACTIVITY_ID is used as the unique key.
        if (iReplaceAllElements) {
            // create record for replacing all existing elements
            elementTDO = createTableDataObject(TABLE_DMELEMENT);
            elementTDO.setOpMode('I');
            String elementId = DataLoadHelper.getNextKey(TABLE_DMELEMENT.toLowerCase(Locale.ENGLISH)).toString();
            elementTDO.addColumnData(COLUMN_DMELEMENT_ID, elementId);
            elementTDO.addMultipleColumnData(uniqueIndexValueMap);
        } else {
            elementTDO = createTableDataObjectWithUniqueIndex(TABLE_DMELEMENT, uniqueIndexValueMap);
        }
        // PARENT stores the parent element's name, not its id.
        CampaignElementIdentifierType parentElementIdentifier = element.getParentElementIdentifier();
        if (parentElementIdentifier != null) {
            String parentName = parentElementIdentifier.getName();
            if (parentName != null) {
                elementTDO.addColumnData(COLUMN_PARENT, parentName);
            }
        }
        String sequence = element.getElementSequence();
        if (sequence != null) {
            elementTDO.addColumnData(COLUMN_SEQUENCE, sequence);
        }
        // Only the template's unique id is used; a template that carries no unique id sets no
        // DMELETEMPLATE_ID.
        CampaignElementTemplateIdentifierType templateIdentifier = element.getCampaignElementTemplateIdentifier();
        if (templateIdentifier != null) {
            String elementTemplateId = templateIdentifier.getUniqueID();
            if (elementTemplateId != null) {
                elementTDO.addColumnData(COLUMN_DMELETEMPLATE_ID, elementTemplateId);
            }
        }
        BigInteger priority = element.getPriority();
        if (priority != null) {
            // Priority is added as the BigInteger itself, whereas the activity path stores its
            // toString.
            elementTDO.addColumnData(COLUMN_PRIORITY, priority);
        }

        UserDataType userData = element.getUserData();
        // Passes the element as the owner, unlike the activity path, which passes null.
        populateUserData(element, userData, elementTDO);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, elementTDO);
        }
        return elementTDO;
    }

    /**
     * Reads the element-handling flags after the parent initialisation has run.
     */
    @Override
    public void init() throws DataLoadException {
        super.init();
        String ignoreUnresolvedId = getConfigProperties().getProperty(PROPERTY_IGNORE_UNRESOVED_ID);
        // Any value other than true, in any letter case, leaves the flag false.
        if (ignoreUnresolvedId != null && ignoreUnresolvedId.equalsIgnoreCase("true")) {
            iIgnoreUnresolvedId = true;
        }
        String replaceAllElelments = getConfigProperties().getProperty(PROPERTY_REPLACE_ALL_ELEMENTS);
        // Only false, in any letter case, turns replacement off; a missing key or any other value
        // keeps the default of true.
        if (replaceAllElelments != null && replaceAllElelments.equalsIgnoreCase("false")) {
            iReplaceAllElements = false;
        }
        if (iReplaceAllElements) {
            // Always excluded id cache for DMELEMENT table as record would be unique
            IDResolverForOneTable.addToExcludeCache(TABLE_DMELEMENT);
            // reset the batch size to its default value
            Map map = getConfigProperties().getParentConfigProperties().getParentConfigProperties().getPropertiesMap();
            map.put("batchSize", DataLoadConstants.DL_BATCH_SIZE_DEFAULT_VALUE.toString());
        }
    }

    /**
     * It converts element noun to corresponding marketing data objects.
     * 
     * 
     * @param activityId
     *            activity ID
     * @param elementList
     *            An element list
     * @return TableDataObject A table data object representing elements.
     * @throws DataLoadException
     * 
     */
    protected List<TableDataObject> populateDMELEMENTNVP(String activityId, List<CampaignElementType> elementList)
            throws DataLoadException {
        final String METHODNAME = "populateDMELEMENTNVP(String activityId, List<CampaignElementType> elementList)";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityId, elementList});
        }

        // Flattens the per-element variable lists into one list, in element order. Returns null
        // when no elements are given.
        List<TableDataObject> allElementNVPTDOList = null;
        if (elementList != null && elementList.size() > 0) {
            allElementNVPTDOList = new ArrayList<TableDataObject>();
            for (CampaignElementType element : elementList) {
                List<TableDataObject> elementNVPTDOList = populateDMELEMENTNVP(activityId, element);
                if (elementNVPTDOList != null) {
                    allElementNVPTDOList.addAll(elementNVPTDOList);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, allElementNVPTDOList);
        }
        return allElementNVPTDOList;
    }

    /**
     * resolve element ID.
     * 
     * 
     * @param activityId
     *            activity ID
     * @param element
     *            An element noun
     * @return the resolved element ID.
     * @throws DataLoadException
     */
    private String resolveElementId(String activityId, CampaignElementType element) throws DataLoadException {
        final String METHODNAME = "resolveElementId(String activityId, CampaignElementType element)";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityId, element});
        }

        String name = null;

        // Uses the same NAME and DMACTIVITY_ID key that populateDMELEMENT wrote, so a variable is
        // attached to the element with that name in this activity.
        CampaignElementIdentifierType elementIdentifier = element.getCampaignElementIdentifier();
        if (elementIdentifier != null) {
            name = elementIdentifier.getName();
        }

        Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
        uniqueIndexValueMap.put(COLUMN_NAME, name);
        uniqueIndexValueMap.put(COLUMN_DMACTIVITY_ID, activityId);

        return resolveId(TABLE_DMELEMENT, uniqueIndexValueMap, false);

    }

    /**
     * It converts element NensetedVP noun to corresponding marketing data
     * objects.
     * 
     * 
     * @param activityId
     *            activity ID
     * @param element
     *            An element noun
     * @return TableDataObject A table data object representing nested NVPs for
     *         specified element.
     * @throws DataLoadException
     * 
     */
    protected List<TableDataObject> populateDMELEMENTNVP(String activityId, CampaignElementType element)
            throws DataLoadException {
        final String METHODNAME = "populateDMELEMENTNVP(String activityId, CampaignElementType element)";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityId, element});
        }

        // The element id is resolved once per element and shared by all of that element's
        // variables.
        String elementId = resolveElementId(activityId, element);

        // Unlike the list overload, an element with no variables yields an empty list, not null.
        List<TableDataObject> elementNVPTDOList = new ArrayList<TableDataObject>();
        List<CampaignElementVariableType> elementNVPList = element.getCampaignElementVariable();
        if (elementNVPList != null && elementNVPList.size() > 0) {

            for (CampaignElementVariableType elementNVP : elementNVPList) {
                TableDataObject elementNVPTDO = populateDMELEMENTNVP(elementId, elementNVP);
                if (elementNVPTDO != null) {
                    elementNVPTDOList.add(elementNVPTDO);
                }

            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, elementNVPTDOList);
        }
        return elementNVPTDOList;
    }

    /**
     * It converts element NensetedVP noun to corresponding marketing data
     * objects.
     * 
     * 
     * @param elementId
     *            element ID
     * @param elementNVP
     *            An element NVP noun
     * @return TableDataObject A table data object representing specified NVP
     *         for specified element.
     * @throws DataLoadException
     * 
     */
    protected TableDataObject populateDMELEMENTNVP(String elementId, CampaignElementVariableType elementNVP)
            throws DataLoadException {
        final String METHODNAME = "populateDMELEMENTNVP(String elementId, CampaignElementVariableType elementNVP)";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {elementId, elementNVP});
        }

        // The name selects how the value is translated. It must be non-null because
        // equalsIgnoreCase is called on it. Names matching no branch keep the value exactly as
        // given.
        String name = elementNVP.getName();
        String value = elementNVP.getValue();
        // Every lookup here uses the store of the load, not a store named on the activity noun.
        String storeId = getStoreIdInContext();
        // The separator is read from configuration on every variable; the default is the pipe
        // character.
        String separator = getConfigProperties().getProperty(PROPERTY_NAME_MULTIPLE_VALUE_SEPARATOR);
        if (separator == null) {
            separator = DEFAULT_MULTIPLE_VALUE_SEPARATOR;
        }

        // Raw map reused as the lookup key by whichever branch applies; the parent category branch
        // clears it between its two lookups.
        Map uniqueIndexValueMap = new HashMap();
        // The value is split at its last separator into spot name and usage type. For example,
        // HomeSpot|MARKETING gives NAME HomeSpot and USAGETYPE MARKETING. The split skips a single
        // character after the separator, so it expects a one-character separator.
        if (name.equalsIgnoreCase(NAME_EMSPOT_ID)) {
            if (value != null) {
                int index = value.lastIndexOf(separator);
                if (index >= 0) {
                    uniqueIndexValueMap.put(COLUMN_NAME, value.substring(0, index));
                    uniqueIndexValueMap.put(COLUMN_USAGETYPE, value.substring(index + 1));
                } else {
                    uniqueIndexValueMap.put(COLUMN_NAME, value);
                    uniqueIndexValueMap.put(COLUMN_USAGETYPE, DEFAULT_USAGE_TYPE_MARKETING);
                }

                // Resolution runs over the related stores of the load's store. The fixed code
                // string and the trailing flag differ between tables and are passed through
                // unchanged.
                value = resolveIdWithRelatedStoreId(TABLE_EMSPOT, uniqueIndexValueMap, COLUMN_STOREENT_ID, storeId,
                        "-3", false);
            }
        } else if (name.equalsIgnoreCase(NAME_CATALOG_ENTRY_ID) || name.equalsIgnoreCase(NAME_EXPECTED_PRODUCT)
                || name.equalsIgnoreCase(NAME_CHILD_CATALOG_ENTRY_ID) || name.equalsIgnoreCase(NAME_CATENTRY_ID)) {

            // The part number keys the CATENTRY lookup. The id found replaces the part number as
            // the stored value, for all four catalog entry names.
            uniqueIndexValueMap.put(COLUMN_PARTNUMBER, value);
            value = resolveIdWithRelatedStoreId(TABLE_CATENTRY, uniqueIndexValueMap, COLUMN_MEMBER_ID, storeId,
                    "-4", true);
        } else if (name.equalsIgnoreCase(NAME_CATALOG_GROUP_ID) || name.equalsIgnoreCase(NAME_OBJECT_GROUP_ID)) {

            // The category identifier keys the CATGROUP lookup for both categoryIdList and
            // objectGroupId.
            uniqueIndexValueMap.put(COLUMN_IDENTIFIER, value);
            value = resolveIdWithRelatedStoreId(TABLE_CATGROUP, uniqueIndexValueMap, COLUMN_MEMBER_ID, storeId,
                    "-4", true);
        } else if (name.equalsIgnoreCase(NAME_COLLATERAL_ID)) {
            uniqueIndexValueMap.put(COLUMN_NAME, value);
            value = resolveIdWithRelatedStoreId(TABLE_COLLATERAL, uniqueIndexValueMap, COLUMN_STOREENT_ID, storeId,
                    "-3", false);
        } else if (name.equalsIgnoreCase(NAME_PAGELAYOUT_ID)) {
            // The page layout name is resolved to a PAGELAYOUT id, matched on MEMBER_ID over the
            // related stores.
            uniqueIndexValueMap.put(COLUMN_NAME, value);
            value = resolveIdWithRelatedStoreId(TABLE_PAGELAYOUT, uniqueIndexValueMap, COLUMN_MEMBER_ID, storeId,
                    "-11", true);
        } else if (name.equalsIgnoreCase(NAME_SEGMENT_ID)) {
            // Segment values are member group names in MBRGRP, matched on OWNER_ID over the
            // related stores.
            uniqueIndexValueMap.put(COLUMN_MBRGRPNAME, value);
            value = resolveIdWithRelatedStoreId(TABLE_MBRGRP, uniqueIndexValueMap, COLUMN_OWNER_ID, storeId,
                    "-9", true);
        } else if (name.equalsIgnoreCase(NAME_EMAIL_MSG_ID)) {
            uniqueIndexValueMap.put(COLUMN_NAME, value);
            value = resolveIdWithRelatedStoreId(TABLE_EMLMSG, uniqueIndexValueMap, COLUMN_STOREENT_ID, storeId,
                    "-3", false);
        } else if (name.equalsIgnoreCase(NAME_FILTER_NAME)) {
            // Only a value wrapped in braces is resolved. For example, {Color} is stripped to
            // Color, URL-decoded and resolved to an ATTR id; any other value is stored as given.
            if (value != null && value.startsWith(VALUE_PREFIX) && value.endsWith(VALUE_SUFFIX)) {
                value = resolveAttrId(decodeValue(value.substring(1, value.length() - 1)), storeId);
            }
        } else if (name.equalsIgnoreCase(NAME_FILTER_VALUE)) {
            if (value != null) {
                // A value that starts with a brace is parsed as {encoded part}kind, where kind is
                // the text after the last closing brace. Values without the leading brace, or with
                // an unknown kind, are stored unchanged.
                if (value.startsWith(VALUE_PREFIX)) {
                    int index = value.lastIndexOf(VALUE_SUFFIX);
                    if (index > 0) {
                        String filterTyepOrName = value.substring(index + 1);
                        // Example: in {color|red}attributeType the last brace is at index 10. The
                        // inner text color|red is decoded and split at the first separator into
                        // color and red, then resolved to an ATTRVAL id. With no separator after
                        // the first character, the value stays as given.
                        if (filterTyepOrName.equalsIgnoreCase(FILTER_TYPE_ATTRIBUTE)) {
                            String attrbuteAndValue = decodeValue(value.substring(1, index));
                            int index1 = attrbuteAndValue.indexOf(separator);
                            if (index1 > 0) {
                                String attrIdentifier = attrbuteAndValue.substring(0, index1);
                                String attrvalIdentifier = attrbuteAndValue.substring(index1 + 1);
                                value = resolveAttrValId(attrIdentifier, attrvalIdentifier, storeId);
                            }
                        } else if (filterTyepOrName.equalsIgnoreCase(FILTER_NAME_PARENT_CATGROUP_ID_SEARCH)) {
                            String catalogIdentifier = null;
                            String catgroupIdentifier = null;
                            int index1 = value.indexOf(VALUE_SUFFIX);
                            if (index1 > 0 && index1 < value.length() - 1) {
                                catalogIdentifier = value.substring(1, index1);
                                index1 = value.indexOf(VALUE_PREFIX, index1 + 1);
                                if (index1 > 0) {
                                    catgroupIdentifier = value.substring(index1 + 1, index);
                                }
                            }
                            if (catalogIdentifier != null && catgroupIdentifier != null) {
                                uniqueIndexValueMap.put(COLUMN_IDENTIFIER, decodeValue(catalogIdentifier));
                                String catalogId = resolveIdWithRelatedStoreId(TABLE_CATALOG, uniqueIndexValueMap,
                                        COLUMN_MEMBER_ID, storeId, "-4", true);

                                uniqueIndexValueMap.clear();
                                uniqueIndexValueMap.put(COLUMN_IDENTIFIER, decodeValue(catgroupIdentifier));
                                String catgroupId = resolveIdWithRelatedStoreId(TABLE_CATGROUP, uniqueIndexValueMap,
                                        COLUMN_MEMBER_ID, storeId, "-4", true);

                                // Stored as catalog id, underscore, category id. An id that was
                                // not resolved appears as the text null in the result.
                                value = new StringBuilder(String.valueOf(catalogId)).append(UNDER_SCORE).append(catgroupId).toString();
                            }
                        } else if (filterTyepOrName.equalsIgnoreCase(FILTER_NAME_CATEGORY_ID)) {
                            // Example: {Shirts}categoryId decodes Shirts and resolves it to a
                            // CATGROUP id.
                            String catgroupIdentifier = decodeValue(value.substring(1, index));
                            uniqueIndexValueMap.put(COLUMN_IDENTIFIER, catgroupIdentifier);
                            value = resolveIdWithRelatedStoreId(TABLE_CATGROUP, uniqueIndexValueMap, COLUMN_MEMBER_ID,
                                    storeId, "-4", true);
                        } else if (filterTyepOrName.equalsIgnoreCase(FILTER_NAME_CATENTRY_ID)) {
                            // Example: {SKU-1}catEntryId decodes the part number SKU-1 and
                            // resolves it to a CATENTRY id.
                            String partNumber = decodeValue(value.substring(1, index));
                            uniqueIndexValueMap.put(COLUMN_PARTNUMBER, partNumber);
                            value = resolveIdWithRelatedStoreId(TABLE_CATENTRY, uniqueIndexValueMap, COLUMN_MEMBER_ID,
                                    storeId, "-4", true);
                        }
                    }
                }
            }
        } else if (name.equalsIgnoreCase(NAME_PROMOTION_ID) || name.equalsIgnoreCase(NAME_PROMOTION_ID_LIST)) {
            // Candidate stores come from the related store list. If that list is null or empty,
            // the promotion name is kept as the value without error.
            List<String> relatedStoreIdList = getRelatedStoreIdList(storeId, "-23");
            if (relatedStoreIdList != null && relatedStoreIdList.size() > 0) {
                final String[] parameters = new String[2];
                // parameters[0] keeps the original name for every try, because value is reassigned
                // inside the loop.
                parameters[0] = value;
                final String errorMessageKey = "_ERR_CANNOT_RESOLVE_PROMOTION_ID";
                MarketingDataLoadApplicationException e = null;
                // The statement is created on first need and reused for later promotion variables
                // until close.
                if (iSelectPromotionId == null) {
                    iSelectPromotionId = new DBPreparedStatement(SELECT_PROMOTION_ID);
                }
                for (String relatedStoreId : relatedStoreIdList) {
                    parameters[1] = relatedStoreId;
                    // The error is built once, on the first pass, and is thrown only if no store
                    // yields an id.
                    if (e == null) {
                        e = new MarketingDataLoadApplicationException(errorMessageKey, parameters, CLASSNAME, METHODNAME);
                    }
                    // The first store with a matching promotion wins; a miss sets value to null
                    // before the next store is tried.
                    value = resolveId(iSelectPromotionId, parameters);
                    if (value != null) {
                        break;
                    }
                }
                if (value == null && e != null) {
                    throw e;
                }
            }
        }

        // The element id, the name and the translated value together form the primary key passed
        // below, so one name with two different values gives two objects.
        Map<String, String> primaryKeyValueMap = new HashMap<String, String>();
        primaryKeyValueMap.put(COLUMN_DMELEMENT_ID, elementId);
        primaryKeyValueMap.put(COLUMN_NAME, name);
        primaryKeyValueMap.put(COLUMN_VALUE, value);

        TableDataObject elementNVPTDO = createTableDataObjectWithPrimary(TABLE_DMELEMENTNVP, primaryKeyValueMap);
        // TRIGGERMATCH, PROPERTIES and SEQUENCE are added only when present on the variable.
        BigInteger triggerMatch = elementNVP.getTriggerMatch();
        if (triggerMatch != null) {
            elementNVPTDO.addColumnData(COLUMN_TRIGGERMATCH, triggerMatch.toString());
        }
        String properties = elementNVP.getProperties();
        if (properties != null) {
            elementNVPTDO.addColumnData(COLUMN_PROPERTIES, properties);
        }

        String sequence = elementNVP.getSequenceOrder();
        if (sequence != null) {
            elementNVPTDO.addColumnData(COLUMN_SEQUENCE, sequence);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, elementNVPTDO);
        }
        return elementNVPTDO;
    }

    @Override
    public void close() throws DataLoadException {
        // Each statement is closed only if it was ever created; both are created on first use. The
        // parent close runs last.
        if (iSelectPromotionId != null) {
            iSelectPromotionId.close();
        }
        if (iSelectElementId != null) {
            iSelectElementId.close();
        }
        super.close();
    }

    /**
     * It converts the family activity identifier to a DMEXPFAMILY data object.
     * 
     * 
     * @param activityId
     *            activity ID
     * @param familyActivityIdentifier
     *            identifier of the family activity
     * @param sequence
     *            activity sequence
     * @param deleteFlag
     *            delete flag
     * @return TableDataObject A table data object representing the family
     *         record, or null if none is created.
     * @throws DataLoadException
     * 
     */
    protected TableDataObject populateDMEXPFAMILY(String activityId, ActivityIdentifierType familyActivityIdentifier,
            String sequence, boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "populateDMEXPFAMILY";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityId, familyActivityIdentifier, sequence});
        }

        TableDataObject familyActivityTDO = null;
        // Nothing is built unless the family identifier has an external identifier with a name; in
        // every other case the method returns null.
        if (familyActivityIdentifier != null && familyActivityIdentifier.getExternalIdentifier() != null) {
            String familyActivityName = familyActivityIdentifier.getExternalIdentifier().getName();
            if (familyActivityName != null && !deleteFlag) {
                StoreIdentifierType storeIdentifier = familyActivityIdentifier.getExternalIdentifier().getStoreIdentifier();

                // The family activity's store falls back to the load's store, as for the activity
                // itself.
                String storeId = getStoreId(storeIdentifier);
                if (storeId == null) {
                    storeId = getStoreIdInContext();
                }
                Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
                uniqueIndexValueMap.put(COLUMN_NAME, familyActivityName);
                uniqueIndexValueMap.put(COLUMN_STOREENT_ID, storeId);

                // The family is another DMACTIVITY row, found by NAME and STOREENT_ID; its id
                // becomes FAMILY_ID.
                String familyId = resolveId(TABLE_DMACTIVITY, uniqueIndexValueMap, false);

                // DMEXPFAMILY is keyed by this activity's id alone, so the activity gets one
                // family object per record.
                Map primaryKeyValueMap = new HashMap();
                primaryKeyValueMap.put(COLUMN_DMACTIVITY_ID, activityId);

                familyActivityTDO = createTableDataObjectWithPrimary(TABLE_DMEXPFAMILY, primaryKeyValueMap);

                familyActivityTDO.addColumnData(COLUMN_FAMILY_ID, familyId);
                if (sequence != null) {
                    familyActivityTDO.addColumnData(COLUMN_SEQUENCE, sequence);
                }
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, familyActivityTDO);
        }
        return familyActivityTDO;
    }

    /**
     * delete all existing elements for specified activity.
     * 
     * 
     * @param activityId
     *            activity identifier
     * @throws DataLoadException
     */
    @SuppressWarnings("boxing")
    private void deleteExistingElements(String activityId) throws DataLoadException {
        final String METHODNAME = "deleteExistingElements";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityId});
        }

        // The statement is cached and closed in close, not here; only the result set is closed on
        // each call.
        if (iSelectElementId == null) {
            iSelectElementId = new DBPreparedStatement(SELECT_DMELEMENT_SQL);
        }

        ResultSet rs = null;
        try {
            iSelectElementId.setString(1, activityId);
            rs = iSelectElementId.executeQuery();
            // For every stored element of the activity, a DMELEMENT object carrying just the id
            // and op mode 'D' is made through createTableDataObject. Nothing is returned to the
            // caller.
            while (rs.next()) {
                // Read as an int and boxed when added, which is why boxing warnings are suppressed
                // on this method.
                int elementId = rs.getInt(1);
                TableDataObject dmElementTDO = createTableDataObject(TABLE_DMELEMENT);
                dmElementTDO.addColumnData(COLUMN_DMELEMENT_ID, elementId);
                dmElementTDO.setOpMode('D');
            }
        } catch (SQLException ex) {
            throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] {ex.getMessage()}, CLASSNAME, METHODNAME, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] {ex.getMessage()}, CLASSNAME, METHODNAME, ex);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * resolve attribute ID for specified attribute identifier.
     * 
     * 
     * @param identifer
     *            attribute identifier
     * @param storeId
     *            specified store ID
     * @return attribute ID if any record matches specified criteria.
     * @throws DataLoadException
     */
    private String resolveAttrId(String identifer, String storeId) throws DataLoadException {
        final String METHODNAME = "resolveAttrId";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {identifer, storeId});
        }

        String attrId = null;
        // The same key map is reused: IDENTIFIER stays fixed while ATTRDICT_ID is replaced for
        // each candidate store.
        Map uniqueIndexValueMap = new HashMap();
        uniqueIndexValueMap.put(COLUMN_IDENTIFIER, identifer);

        DataLoadException exception = null;

        // Candidate stores for attributes come from the related store list; an empty or null list
        // skips the loop.
        List<String> relatedStoreIdList = getRelatedStoreIdList(storeId, "-4");
        if (relatedStoreIdList != null && relatedStoreIdList.size() > 0) {
            for (String relatedStoreId : relatedStoreIdList) {
                // Each store's attribute dictionary id comes through the getAttrDictId cache.
                String attrDictId = getAttrDictId(relatedStoreId);
                uniqueIndexValueMap.put(COLUMN_ATTRDICT_ID, attrDictId);

                // resolveIdWithException returns the id in slot 0 and any resolution error in slot
                // 1; only the first error seen is kept.
                Object obj[] = resolveIdWithException(TABLE_ATTR, uniqueIndexValueMap);
                attrId = (String) obj[0];
                if (exception == null) {
                    exception = (DataLoadException) obj[1];
                }
                // The first store that resolves the attribute wins.
                if (attrId != null) {
                    break;
                }
            }
        }

        // An error is raised only when no store resolved the attribute. With no related stores,
        // the method returns null without error.
        if (attrId == null && exception != null) {
            throw exception;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, attrId);
        }
        return attrId;
    }

    /**
     * resolve attribute value ID for specified attribute identifier and its
     * value identifier.
     * 
     * 
     * @param attrIdentifer
     *            attribute identifier
     * @param attrvalIdentifier
     *            its value identifier
     * @param storeId
     *            specified store ID
     * @return attribute value ID if any record matches specified criteria.
     * @throws DataLoadException
     */
    private String resolveAttrValId(String attrIdentifer, String attrvalIdentifier, String storeId) throws DataLoadException {
        final String METHODNAME = "resolveAttrValId";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {attrIdentifer, attrvalIdentifier, storeId});
        }

        String attrValId = null;
        Map uniqueIndexValueMap = new HashMap();
        // The ATTRVAL key is the value IDENTIFIER plus the ATTR_ID of the attribute found in the
        // current store's dictionary.
        uniqueIndexValueMap.put(COLUMN_IDENTIFIER, attrvalIdentifier);

        DataLoadException exception = null;

        List<String> relatedStoreIdList = getRelatedStoreIdList(storeId, "-4");
        if (relatedStoreIdList != null && relatedStoreIdList.size() > 0) {
            for (String relatedStoreId : relatedStoreIdList) {
                String attrDictId = getAttrDictId(relatedStoreId);
                // A fresh ATTR key is built for each store: that store's dictionary id plus the
                // attribute identifier.
                Map uniqueIndexValueMap1 = new HashMap();
                uniqueIndexValueMap1.put(COLUMN_ATTRDICT_ID, attrDictId);
                uniqueIndexValueMap1.put(COLUMN_IDENTIFIER, attrIdentifer);

                Object obj[] = resolveIdWithException(TABLE_ATTR, uniqueIndexValueMap1);
                String attrId = (String) obj[0];
                // A store whose dictionary lacks the attribute is skipped, and its ATTR error is
                // not kept; only ATTRVAL errors are stored for the final throw.
                if (attrId != null) {
                    uniqueIndexValueMap.put(COLUMN_ATTR_ID, attrId);
                    obj = resolveIdWithException(TABLE_ATTRVAL, uniqueIndexValueMap);
                    attrValId = (String) obj[0];
                    if (exception == null) {
                        exception = (DataLoadException) obj[1];
                    }
                    if (attrValId != null) {
                        break;
                    }
                }
            }
        }

        // As in resolveAttrId, the first stored error is thrown only when no store produced a
        // value id.
        if (attrValId == null && exception != null) {
            throw exception;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, attrValId);
        }
        return attrValId;
    }

    /**
     * get attribute dictionary ID for specified store ID.
     * 
     * 
     * @param storeId
     *            specified store ID
     * @return attribute dictionary ID if any record matches specified criteria.
     * @throws DataLoadException
     */
    private String getAttrDictId(String storeId) throws DataLoadException {
        final String METHODNAME = "getAttrDictId)";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId});
        }

        String attrdictId = null;
        // The cache map is created on the first call.
        if (iStoreIdToAttrDictIdMap == null) {
            iStoreIdToAttrDictIdMap = new HashMap<String, String>();
        }
        attrdictId = iStoreIdToAttrDictIdMap.get(storeId);
        // On a cache miss, one query reads the first ATTRDICT row returned for the store; with
        // several rows, only that first one is used.
        if (attrdictId == null) {
            final String SLELECT_ATTR_DICT_ID = "SELECT ATTRDICT_ID FROM ATTRDICT WHERE STOREENT_ID = ?";
            DBPreparedStatement ps = new DBPreparedStatement(SLELECT_ATTR_DICT_ID);
            ResultSet rs = null;
            try {
                ps.setString(1, storeId);
                rs = ps.executeQuery();
                if (rs.next()) {
                    attrdictId = rs.getString(1);
                }
            } catch (SQLException e) {
                throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
            } finally {
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
                    }
                }
                if (ps != null) {
                    ps.close();
                }
            }

            // The result is cached even when null. A cached null reads the same as a missing
            // entry, so a store without a dictionary is queried again on each call.
            iStoreIdToAttrDictIdMap.put(storeId, attrdictId);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, attrdictId);
        }
        return attrdictId;
    }

    /**
     * URL-decodes with UTF-8, so %20 and + both become a space. Every Java runtime supports UTF-8,
     * so the fallback to the raw value does not occur in practice. Malformed percent escapes raise
     * IllegalArgumentException, which is not caught here.
     */
    protected String decodeValue(String value) {
        String decodedValue = value;
        try {
            decodedValue = URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            decodedValue = value;
        }
        return decodedValue;
    }
}
