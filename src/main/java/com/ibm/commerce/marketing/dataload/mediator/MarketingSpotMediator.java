package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.MarketingSpotExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultMarketingSpotTitleType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is responsible for populating table data objects for the EMSPOT
 * related tables from MarketingSpot nouns.
 */
public class MarketingSpotMediator extends AbstractMarketingMediator
{
    /* Log variables */
    private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 1996,2008";
    private static final String CLASSNAME = MarketingSpotMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingSpotMediator.class);
 
    /** EMSPOT table */
    private static final String TABLE_EMSPOT = "EMSPOT";
    private static final String COLUMN_EMSPOT_ID = "EMSPOT_ID";
    private static final String COLUMN_NAME = "NAME";
    private static final String COLUMN_STOREENT_ID = "STOREENT_ID";
    private static final String COLUMN_USAGETYPE = "USAGETYPE";
    private static final String COLUMN_DESCRIPTION = "DESCRIPTION";
    private static final String COLUMN_SUPPORTEDTYPES = "SUPPORTEDTYPES";
    private static final String COLUMN_UIDISPLAYABLE = "UIDISPLAYABLE";
    private static final String COLUMN_MANAGINGTOOL = "MANAGINGTOOL";
  
    /** DMEMSPOTCOLLDEF table */
    private static final String TABLE_DMEMSPOTCOLLDEF = "DMEMSPOTCOLLDEF";
    private static final String COLUMN_COLLATERAL_ID = "COLLATERAL_ID";
    private static final String COLUMN_DMEMSPOTCOLLDEF_ID = "DMEMSPOTCOLLDEF_ID";
    private static final String COLUMN_SEQUENCE = "SEQUENCE";
 
    /** DMEMSPOTDEF table */
    private static final String TABLE_DMEMSPOTDEF = "DMEMSPOTDEF";
    private static final String COLUMN_CONTENTTYPE = "CONTENTTYPE";
    private static final String COLUMN_CONTENT = "CONTENT";
    private static final String COLUMN_DMEMSPOTDEF_ID = "DMEMSPOTDEF_ID";
 
    /** COLLATERAL table */
    private static final String TABLE_COLLATERAL = "COLLATERAL";
 
    /** CATENTRY table */
    private static final String TABLE_CATENTRY = "CATENTRY";
    private static final String COLUMN_PARTNUMBER = "PARTNUMBER";
 
    /** CATGROUP table */
    private static final String TABLE_CATGROUP = "CATGROUP";
    private static final String COLUMN_IDENTIFIER = "IDENTIFIER";

    /** Owner column and constants for the available content types */
    private static final String COLUMN_MEMBER_ID = "MEMBER_ID";
    private static final String CONTENT_TYPE_MARKETING_CONTENT = "MarketingContent";
    private static final String CONTENT_TYPE_CATALOG_ENTRY = "CatalogEntry";
    private static final String CONTENT_TYPE_CATALOG_GROUP = "CatalogGroup";
        
    /** Member variables */
    // The EMSPOT noun currently being mediated, kept so that the unique IDs
    // mapped from it can be cleared later.
    MarketingSpotType iEspotNoun = null;
   
        
    /**
     * This operation is responsible for mapping a DataType object into a 
     * TableDataObject.
     * 
     * @param dataObject
     *          a DataType object that is to be mapped to one or more TDOs
     * @param deleteFlag 
     *          indicates whether this operation is to populate TDOs for a delete
     *          command. The valid values are: true (deleteFlag is
     *          specified) or false (deleteFlag is not specified).
     */
    protected void transform(Object dataObject, boolean deleteFlag) throws DataLoadException
    {
        final String METHODNAME = "transform";
            
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dataObject, deleteFlag});
        }
    
        // A dataObject of any other type makes this cast throw ClassCastException.
        MarketingSpotType espotNoun = (MarketingSpotType)dataObject;
        // The noun is saved before any mapping starts, so clearUniqueID can still reach it if a
        // later step throws part way through.
        setNoun(espotNoun);

        // Mapping the data object to an EMSPOT TDO.
        TableDataObject emspotTDO = populateEMSPOT(espotNoun, deleteFlag);
        if (emspotTDO != null)
        {
            String espotId = emspotTDO.getColumnValue(COLUMN_EMSPOT_ID);
            // The EMSPOT id is written into the noun before lock is called on it; the title and
            // content mappings follow the same order.
            setUniqueId(espotNoun, espotId);
            lock(espotNoun);

            // If the command is insert or update, map the default title and 
            // default content into TDOs. 
            if (!deleteFlag)
            {
                List<DefaultMarketingSpotTitleType> defaultTitleList = espotNoun.getDefaultMarketingSpotTitle();                
                populateDMEMSPOTCOLLDEF(espotId, defaultTitleList);
                
                List<DefaultContentType> defaultContentList = espotNoun.getDefaultContent();
                populateDMEMSPOTDEF(espotId, defaultContentList);
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
   
    /**
     * This method maps the data of EMSPOT entity from a data object to a TDO.
     * @param espotNoun A noun that represents an espot.
     * @param deleteFlag A boolean that indicate this is a delete operation. 
     * @return A data object that represents an EMSPOT tuple.
     * @throws DataLoadException if an exception happens.
     */
    protected TableDataObject populateEMSPOT(MarketingSpotType espotNoun, boolean deleteFlag) throws DataLoadException
    {
        final String METHODNAME = "populateEMSPOT(MarketingSpotType espotNoun, boolean deleteFlag)";
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {espotNoun, deleteFlag});
        }

        // Get the NAME and the STOREENT_ID from the MarketingSpotIdentifier 
        // of the data object for retrieving the store which this EMSPOT 
        // belongs to
        String name = null;
        String storeId = null;
        MarketingSpotIdentifierType identifier = espotNoun.getMarketingSpotIdentifier();
        // The noun must carry a MarketingSpotIdentifier, or this call throws NullPointerException;
        // only the external identifier is optional.
        MarketingSpotExternalIdentifierType externalIdentifier = identifier.getExternalIdentifier();
        // Without an external identifier the NAME stays null in the unique index and the store
        // comes from the context.
        if (externalIdentifier != null)
        {
            name = externalIdentifier.getName();
            StoreIdentifierType storeIdentifier = externalIdentifier.getStoreIdentifier();
            storeId = getStoreId(storeIdentifier);
        }
        
        // Covers both a missing external identifier and a store identifier that did not resolve to
        // a store id.
        if (storeId == null)
        {
            storeId = getStoreIdInContext();
        }
        
        /* Default the usage if not specified and persist it in the database anyway */
        Object usage = espotNoun.getUsage();
        // A missing usage is stored as MARKETING rather than left empty, so rows loaded without a
        // usage still match on USAGETYPE.
        if (usage == null)
        {
            usage = "MARKETING";
        }
        
        // Create a TDO with the unique index of the EMSPOT
        Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
        // This key (NAME, STOREENT_ID, USAGETYPE) must stay identical to the one built in
        // resolveEspotId, or the same espot maps to one row here and resolves to another there.
        // For example, a noun named HomeHeroSpot with no usage and no store identifier, in context
        // store 10001, gives NAME=HomeHeroSpot, STOREENT_ID=10001, USAGETYPE=MARKETING.
        uniqueIndexValueMap.put(COLUMN_NAME, name);
        uniqueIndexValueMap.put(COLUMN_STOREENT_ID, storeId);
        uniqueIndexValueMap.put(COLUMN_USAGETYPE, usage.toString());

        TableDataObject emspotTDO = createTableDataObjectWithUniqueIndex(TABLE_EMSPOT, uniqueIndexValueMap);
        // For a delete only the unique index columns are set; descriptive columns are left out.
        if (!deleteFlag)
        {
            // Populate the rest of the data
            String description = espotNoun.getDescription();
            if (description != null)
            {
                emspotTDO.addColumnData(COLUMN_DESCRIPTION, description);
            }
            
            List supportedTypeList = espotNoun.getSupportedType();
            // A null or empty list leaves SUPPORTEDTYPES out of the TDO.
            if (supportedTypeList != null && supportedTypeList.size() > 0)
            {
                // Only the first supported type is stored
                emspotTDO.addColumnData(COLUMN_SUPPORTEDTYPES, supportedTypeList.get(0).toString());
            }
            
            BigInteger uiDisplable = espotNoun.getUIDisplayable();
            if (uiDisplable != null)
            {
                // The BigInteger is stored as its decimal string.
                emspotTDO.addColumnData(COLUMN_UIDISPLAYABLE, uiDisplable.toString());
            }
            
            BigInteger managingTool = espotNoun.getManagingTool();
            if (managingTool != null)
            {
                emspotTDO.addColumnData(COLUMN_MANAGINGTOOL, managingTool.toString());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, emspotTDO);
        }
    
        return emspotTDO;
    }
    
    /**
     * This operation will attempt to resolve an id for a
     * MarketingSpot data object by checking for its existence in the
     * database.
     * 
     * @param espotNoun
     *          a data object that is to be mapped to one or more TDOs
     * @return espotId
     *          Return the id that references EMSPOT.EMSPOT_ID.
     *          
     * @throws DataLoadException
     *          unrecoverable error occurs in the data load process
     */
    protected String resolveEspotId(MarketingSpotType espotNoun) throws DataLoadException
    {
        final String METHODNAME = "resolveEspotId";

        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {espotNoun});
        }

        // Get the NAME and the STOREENT_ID from the MarketingSpotIdentifier 
        // of the data object for retrieving the store which this EMSPOT 
        // belongs to
        String name = null;
        String storeId = null;
        // This lookup builds the same key and applies the same store and usage defaults as
        // populateEMSPOT, so both must change together.
        MarketingSpotIdentifierType identifier = espotNoun.getMarketingSpotIdentifier();
        MarketingSpotExternalIdentifierType externalIdentifier = identifier.getExternalIdentifier();
        if (externalIdentifier != null)
        {
            name = externalIdentifier.getName();
            StoreIdentifierType storeIdentifier = externalIdentifier.getStoreIdentifier();
            storeId = getStoreId(storeIdentifier);
        }
        
        if (storeId == null)
        {
            storeId = getStoreIdInContext();
        }

        /* Default the usage if not specified and persist it in the database anyway */
        Object usage = espotNoun.getUsage();
        if (usage == null)
        {
            usage = "MARKETING";
        }
        
        // Create the unique index of the EMSPOT to resolve espotId from the db
        Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
        uniqueIndexValueMap.put(COLUMN_NAME, name);
        uniqueIndexValueMap.put(COLUMN_STOREENT_ID, storeId);
        uniqueIndexValueMap.put(COLUMN_USAGETYPE, usage.toString());

        String emspotId = resolveIdWithRelatedStoreId(TABLE_EMSPOT, uniqueIndexValueMap, 
                                                COLUMN_STOREENT_ID, storeId, "-3", false); 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, emspotId);
        }
    
        return emspotId;
    }
    
    /**
     * Save the noun of the data object currently being mapped so its unique
     * ids can be accessed later.
     *
     * @param espotNoun
     */
    protected void setNoun(MarketingSpotType espotNoun)
    {
        // Only the latest noun is kept; clearUniqueID clears the ids of this noun alone, not of
        // earlier ones.
        iEspotNoun = espotNoun;
    }
    
    /**
     * This operation sets the emspotId to the unique id of the espotNoun passed in.
     * 
     * @param espotNoun
     *          a data object
     * @param espotId
     *          the emSpotId to set
     */
    protected void setUniqueId(MarketingSpotType espotNoun, String espotId)
    {
        MarketingSpotIdentifierType identifier = espotNoun.getMarketingSpotIdentifier();
        // A missing identifier is skipped here, unlike in populateEMSPOT.
        if (identifier != null)
        {   
            identifier.setUniqueID(espotId);
        }
    }
    
    /**
     * Clear out the uniqueIDs of any objects mapped from the current noun.
     */
    protected void clearUniqueID()
    {
        final String METHODNAME = "clearUniqueID()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Before the first setNoun call there is nothing to clear and the method does nothing.
        if (iEspotNoun != null)
        {
            // Clear the uniqueID of EMSPOT
            MarketingSpotIdentifierType identifier = iEspotNoun.getMarketingSpotIdentifier();
            if (identifier != null)
            {
                // The EMSPOT id and all title and content ids are cleared together, mirroring the
                // ids set during transform.
                identifier.setUniqueID(null);
            }
            
            // Clear the uniqueIDs of DMEMSPOTCOLLDEF
            List<DefaultMarketingSpotTitleType> defaultTitleList = 
                                                    iEspotNoun.getDefaultMarketingSpotTitle();
            if (defaultTitleList != null && defaultTitleList.size() >0)
            {
                for (DefaultMarketingSpotTitleType defaultTitle : defaultTitleList)
                {
                    defaultTitle.setUniqueID(null);
                }
            }
            
            // Clear the uniqueIDs of DMEMSPOTDEF
            List<DefaultContentType> defaultContentList = 
                                                iEspotNoun.getDefaultContent();
            if (defaultContentList != null && defaultContentList.size() >0)
            {
                for (DefaultContentType defaultContent : defaultContentList)
                {
                    defaultContent.setUniqueID(null);
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Populate DMEMSPOTCOLLDEF
     * @param emspotId                A String that represents a valid espotId.
     * @param defaultTitleList        A list of default titles data objects under an espot.
     * @return A list of table data objects representing a list of DMEMSPOTCOLLDEF tuples.
     * @throws DataLoadException      if an unexpected error occur. 
     */
    protected List<TableDataObject> populateDMEMSPOTCOLLDEF(String emspotId,
                                    List<DefaultMarketingSpotTitleType> defaultTitleList) throws DataLoadException
    {
        final String METHODNAME = "populateDMEMSPOTCOLLDEF(String emspotId, List<DefaultMarketingSpotTitleType> defaultTitleList)";
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {emspotId, defaultTitleList});
        }

        List<TableDataObject> defaultTiltleDOList = null;
        // A null or empty list returns null rather than an empty list, so callers must check for
        // null.
        if (defaultTitleList != null && defaultTitleList.size() > 0)
        {
            defaultTiltleDOList = new ArrayList<TableDataObject>();
            for (DefaultMarketingSpotTitleType defaultTitle : defaultTitleList)
            {
                TableDataObject defaultTitleDO = populateDMEMSPOTCOLLDEF(emspotId, defaultTitle);
                // Titles that produced no TDO are left out, so the result can be shorter than the
                // input list.
                if (defaultTitleDO != null)
                {
                    defaultTiltleDOList.add(defaultTitleDO);
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, defaultTiltleDOList);
        }

        return defaultTiltleDOList;
    }

    /**
     * Populate DMEMSPOTCOLLDEF
     * @param emspotId                A String that represents a valid espotId.
     * @param defaultTitle            A default title data object under an espot.
     * @return A table data object representing a DMEMSPOTCOLLDEF tuple.
     * @throws DataLoadException      if an unexpected error occur. 
     */
    protected TableDataObject populateDMEMSPOTCOLLDEF(String emspotId, DefaultMarketingSpotTitleType defaultTitle) throws DataLoadException
    {
        final String METHODNAME = "populateDMEMSPOTCOLLDEF(String emspotId, DefaultMarketingSpotTitleType defaultTitle)";
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {emspotId, defaultTitle});
        }

        String storeId = null;
        // Each title resolves its own store from its own store identifier and falls back to the
        // context store, not to the store of the parent espot, so a title can be keyed to a
        // different STOREENT_ID than its EMSPOT row.
        StoreIdentifierType storeIdentifier = defaultTitle.getStoreIdentifier();
        storeId = getStoreId(storeIdentifier);
        if (storeId == null)
        {
            storeId = getStoreIdInContext();
        }

        // Resolve collateralId from the contentUniqueID of the title.
        // If no content is specified, it stays null.
        String collateralId = defaultTitle.getContentUniqueID();
        if (collateralId != null)
        {
            Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
            uniqueIndexValueMap.put(COLUMN_NAME, collateralId);
            
            collateralId = resolveIdWithRelatedStoreId(TABLE_COLLATERAL, uniqueIndexValueMap, 
                    COLUMN_STOREENT_ID, storeId, "-3", false);
        }
        
        // Create a TDO with the unique index of the DMEMSPOTCOLLDEF
        Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
        uniqueIndexValueMap.put(COLUMN_EMSPOT_ID, emspotId);
        uniqueIndexValueMap.put(COLUMN_STOREENT_ID, storeId);
        // COLLATERAL_ID is part of the unique index even when it is null because the title named
        // no content.
        uniqueIndexValueMap.put(COLUMN_COLLATERAL_ID, collateralId);
 
        TableDataObject defaultTitleDO = createTableDataObjectWithUniqueIndex(TABLE_DMEMSPOTCOLLDEF, uniqueIndexValueMap);
        
        // SEQUENCE is written only when a display sequence was set; otherwise the column is left
        // out of the TDO.
        if (defaultTitle.isSetDisplaySequence())
        {
            double sequence = defaultTitle.getDisplaySequence();
            defaultTitleDO.addColumnData(COLUMN_SEQUENCE, sequence);
        }
        
        // The id is read back from the TDO so the title in the noun carries the same key as its
        // DMEMSPOTCOLLDEF row.
        String defaultTitleId = defaultTitleDO.getColumnValue(COLUMN_DMEMSPOTCOLLDEF_ID);
        defaultTitle.setUniqueID(defaultTitleId);
        lock(defaultTitle);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, defaultTitleDO);
        }
    
        return defaultTitleDO;
    }

    /**
     * Populate DMEMSPOTDEF
     * @param emspotId                A String that represents a valid espotId.
     * @param defaultContentList      A list of default content data objects under an espot.
     * @return A list of table data objects representing a list of DMEMSPOTDEF tuples.
     * @throws DataLoadException      if an unexpected error occur. 
     */
    protected List<TableDataObject> populateDMEMSPOTDEF(String emspotId,
                                    List<DefaultContentType> defaultContentList) throws DataLoadException
    {
        final String METHODNAME = "populateDMEMSPOTDEF(String emspotId, List<DefaultContentType> defaultContentList)";
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {emspotId, defaultContentList});
        }

        List<TableDataObject> defaultContentDOList = null;
        // As with the titles, a null or empty list yields null, not an empty list.
        if (defaultContentList != null && defaultContentList.size() > 0)
        {
            defaultContentDOList = new ArrayList<TableDataObject>();
            for (DefaultContentType defaultContent : defaultContentList)
            {
                TableDataObject defaultContentDO = populateDMEMSPOTDEF(emspotId, defaultContent);
                // Contents that produced no TDO are left out of the returned list.
                if (defaultContentDO != null)
                {
                    defaultContentDOList.add(defaultContentDO);
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, defaultContentDOList);
        }

        return defaultContentDOList;
    }

    /**
     * Populate DMEMSPOTDEF
     * @param emspotId                A String that represents a valid espotId.
     * @param defaultContent          A default content data object under an espot.
     * @return A table data object representing a DMEMSPOTDEF tuple.
     * @throws DataLoadException      if an unexpected error occur. 
     */
    protected TableDataObject populateDMEMSPOTDEF(String emspotId, DefaultContentType defaultContent) throws DataLoadException
    {
        final String METHODNAME = "populateDMEMSPOTDEF(String emspotId, DefaultContentType defaultContent)";
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {emspotId, defaultContent});
        }

        String storeId = null;
        // The store is resolved per content item and falls back to the context store, not to the
        // espot's store.
        StoreIdentifierType storeIdentifier = defaultContent.getStoreIdentifier();
        storeId = getStoreId(storeIdentifier);
        if (storeId == null)
        {
            storeId = getStoreIdInContext();
        }
        
        // Resolve the content id according to the content type. An unknown
        // content type keeps the contentUniqueID as it is.
        String contentType = defaultContent.getFormat();
        String content = defaultContent.getContentUniqueID();
        // With no format, no lookup is made and the contentUniqueID goes into CONTENT unchanged.
        // Matching ignores case, so a format of "catalogentry" with content SKU-1 is looked up in
        // CATENTRY by PARTNUMBER.
        if (contentType != null)
        {
            Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
            // MarketingContent names a COLLATERAL row, which is looked up by NAME within the
            // store.
            if (contentType.equalsIgnoreCase(CONTENT_TYPE_MARKETING_CONTENT))
            {
                uniqueIndexValueMap.put(COLUMN_NAME, content);
                content = resolveIdWithRelatedStoreId(TABLE_COLLATERAL, uniqueIndexValueMap, 
                        COLUMN_STOREENT_ID, storeId, "-3", false);
            }
            else if (contentType.equalsIgnoreCase(CONTENT_TYPE_CATALOG_ENTRY))
            {
                uniqueIndexValueMap.put(COLUMN_PARTNUMBER, content);
                // Catalog entry and catalog group lookups pass the store id with the MEMBER_ID
                // column and "-4", true, while every COLLATERAL and EMSPOT lookup in this class
                // passes STOREENT_ID with "-3", false.
                content = resolveIdWithRelatedStoreId(TABLE_CATENTRY, uniqueIndexValueMap, 
                        COLUMN_MEMBER_ID, storeId, "-4", true);
            }
            else if (contentType.equalsIgnoreCase(CONTENT_TYPE_CATALOG_GROUP))
            {
                // A catalog group is looked up by its IDENTIFIER.
                uniqueIndexValueMap.put(COLUMN_IDENTIFIER, content);
                content = resolveIdWithRelatedStoreId(TABLE_CATGROUP, uniqueIndexValueMap, 
                        COLUMN_MEMBER_ID, storeId, "-4", true);
            }
        }
        
        // Create a TDO with the unique index of the DMEMSPOTDEF
        Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
        uniqueIndexValueMap.put(COLUMN_EMSPOT_ID, emspotId);
        uniqueIndexValueMap.put(COLUMN_STOREENT_ID, storeId);
        // The format is stored exactly as given, in its original case; only the comparison above
        // ignores case.
        uniqueIndexValueMap.put(COLUMN_CONTENTTYPE, contentType);
        uniqueIndexValueMap.put(COLUMN_CONTENT, content);
 
        TableDataObject defaultContentDO = createTableDataObjectWithUniqueIndex(TABLE_DMEMSPOTDEF, uniqueIndexValueMap);     
        
        // SEQUENCE is added only when a display sequence was set.
        if (defaultContent.isSetDisplaySequence())
        {
            double sequence = defaultContent.getDisplaySequence();
            defaultContentDO.addColumnData(COLUMN_SEQUENCE, sequence);
        }

        // The DMEMSPOTDEF id is copied into the content item before lock is called, in the same
        // order as for titles.
        String defaultContentId = defaultContentDO.getColumnValue(COLUMN_DMEMSPOTDEF_ID);
        defaultContent.setUniqueID(defaultContentId);
        lock(defaultContent);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, defaultContentDO);
        }
    
        return defaultContentDO;
    }
}
