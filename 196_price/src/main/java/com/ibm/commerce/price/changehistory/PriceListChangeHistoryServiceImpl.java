package com.ibm.commerce.price.changehistory;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.AbstractChangeHistoryServiceImpl;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistorySQLResources;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;

import commonj.sdo.DataObject;

import java.util.logging.Logger;

/**
 * The  PriceListChangeHistoryServiceImpl extends change history support currently provided for Workspaces to cover price list data objects.
 */
public class PriceListChangeHistoryServiceImpl extends AbstractChangeHistoryServiceImpl {

    private static final String COPYRIGHT = "(c) Copyright Northwind Software Group 1996,2008";

    private static final String CLASSNAME = PriceListChangeHistoryServiceImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(PriceListChangeHistoryServiceImpl.class);

    /**
     * The changed data object
     */
    private PriceEntryType iPriceEntryNoun = null;

    /**
     * The xPath query to get A PriceListSummary config proxy.
     */

    private static final String XPATH_BEGIN_PRICELIST_ACCESS_PROFILE = "IBM_PriceListSummaryProfile";

    private static final String XPATH_BEGIN_PRICELIST_XPATH = "/PriceList/PriceListIdentifier[UniqueID=";

    private static final String XPATH_END_GET_PRICELIST_KEY = ")]";

    private static final String UI_OBJECT_NAME_CATENTRY = "CatalogEntry";

    /**
     * The unique object identifier of the changed object
     */
    private Long uniqueID = null;

    /**
     * The parameter is a catalog entry ID. The returned type name is mapped to a tool object name
     * in getResolvedCMCObject.
     */
    private static final String SQL_CATENTRY_OBJECTTYPE =
            "select CATENTTYPE_ID from CATENTRY where CATENTRY_ID =?";


    // CatalogEntry type names
    private static final String PRODUCT_TYPE = "Product";
    private static final String PRODUCT_SKU_TYPE = "ProductSKU";

    private static final String BUNDLE_TYPE = "Bundle";
    private static final String PACKAGE_TYPE = "Package";
    private static final String KIT_TYPE = "Kit";
    private static final String CATALOG_GROUP_SKU_TYPE = "CatalogGroupSKU";

    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.internal.server.services.changehistory.utility.AbstractChangeHistoryServiceImpl#getUniqueID()
     */
    @Override
    public Long getUniqueID() {
        final String METHODNAME = "getUniqueID()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The ID is cached after the first successful read. If the catalog entry has no UniqueID,
        // the field stays null and the read is tried again on the next call. A non-numeric
        // UniqueID throws NumberFormatException.
        if (uniqueID == null) {
            // Read the catalog entry unique ID from the changed price entry.
            DataObject noun = (DataObject) getChangedDataObject();
            PriceEntryType priceEntryType = (PriceEntryType) noun;
            String uniqueId = priceEntryType.getCatalogEntryIdentifier().getUniqueID();
            if (uniqueId != null) {
                uniqueID = Long.valueOf(uniqueId);
            }
            else {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "Failed to get uniqueID");
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "UniqueID: " + uniqueID);
        }

        return uniqueID;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.internal.server.services.changehistory.utility.AbstractChangeHistoryServiceImpl#getResolvedCMCObject()
     */
    @Override
    public String getResolvedCMCObject() throws ChangeHistoryApplicationException {
        final String METHODNAME = "getResolvedCMCObject";
        String strUIObjectName = "";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // A null result skips the mapping below, so the default name CatalogEntry is returned.
        String physicalCatalogEntryType = executeQuery(SQL_CATENTRY_OBJECTTYPE);

        // Keep the changed price entry
        iPriceEntryNoun = (PriceEntryType) getChangedDataObject();

        // Lookup the CatEntry CMC object type
        // This translates the physical name of the catalog entry to logical UI name.
        strUIObjectName = UI_OBJECT_NAME_CATENTRY;

        if (physicalCatalogEntryType != null) {
            // Trimmed so that padded column values still match the exact names compared below.
            physicalCatalogEntryType = physicalCatalogEntryType.trim();
            // This if block evaluates physical catalog entry type, converts to logical UI object type name, and
            // assigns it to strUIObjectName which is returned to the call stack.
            if ("ProductBean".compareTo(physicalCatalogEntryType) == 0 || PRODUCT_TYPE.compareTo(physicalCatalogEntryType) == 0) {
                strUIObjectName = PRODUCT_TYPE;
            }
            else if ("ItemBean".compareTo(physicalCatalogEntryType) == 0 || "Item".compareTo(physicalCatalogEntryType) == 0) {
                // Only an Item needs a second query. A null or empty parent ID makes it a
                // CatalogGroupSKU, and any parent makes it a ProductSKU.
                String parent_catentry_id = getParentCatalogEntryId();
                if (parent_catentry_id != null && !parent_catentry_id.equals("")) {
                    // if the catentry has a parent product then it is a ProductSKU
                    strUIObjectName = PRODUCT_SKU_TYPE;
                } else {
                    // otherwise it is a CatalogGroupSKU
                    strUIObjectName = CATALOG_GROUP_SKU_TYPE;
                }
            }
            else if ("DynamicKitBean".compareTo(physicalCatalogEntryType) == 0 || "DynamicKit".compareTo(physicalCatalogEntryType) == 0) {
                strUIObjectName = KIT_TYPE; // all DynamicKit are actually shown in the tool as Kit, but DynamicKit records objecttype as "DynamicKit"
            }
            else if ("PackageBean".compareTo(physicalCatalogEntryType) == 0 || PACKAGE_TYPE.compareTo(physicalCatalogEntryType) == 0) {
                strUIObjectName = KIT_TYPE; // all Package are actually shown in the tool as Kit, but Package objType is "Package"
            }
            else if ("BundleBean".compareTo(physicalCatalogEntryType) == 0 || BUNDLE_TYPE.compareTo(physicalCatalogEntryType) == 0) {
                strUIObjectName = BUNDLE_TYPE;
            } else {
                // For a catalog entry type not yet supported in CMC,
                // we rather show its original name, which is better than blank
                strUIObjectName = physicalCatalogEntryType;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "Resolved UI object name is: " + strUIObjectName);
        }

        return strUIObjectName;
    }

    @Override
    protected String getObjectCodeForObject(Object aDataObject)
            throws ChangeHistoryApplicationException {
        // Returns the part number only when the object is a PriceEntryType and both its catalog
        // entry identifier and external identifier are present. Every other case returns null.
        final String METHODNAME = "getParentObjectIDForContentVersion";
        // Only a price entry carries the part number of its catalog entry
        if(aDataObject instanceof PriceEntryType) {
            PriceEntryType priceEntryType = (PriceEntryType) aDataObject;
            CatalogEntryIdentifierType identifierType = priceEntryType.getCatalogEntryIdentifier();
            if (identifierType != null) {
                PartNumberIdentifierType externalIdType = identifierType.getExternalIdentifier();
                if (externalIdType != null) {
                    // The part number itself may be null and is returned as is.
                    String uniqueObjectCode = externalIdType.getPartNumber();
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME, uniqueObjectCode);
                    }
                    return uniqueObjectCode;
                }
            }
        }
        return null;
    }

    /**
     * Gets the parent catalog entry id to determine whether the catentry is a ProductSKU or a CatalogGroupSKU
     *
     * @return The parent catalog entry id
     * @throws ChangeHistoryApplicationException If this method fails.
     */
    private String getParentCatalogEntryId() throws ChangeHistoryApplicationException {
        // Returns the single value from executeQuery, or null when the child has no parent.
        final String METHODNAME = "getParentCatalogEntryId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Get the parent catentry id from CATENTREL table
        final String sql = "SELECT CATENTRY_ID_PARENT " + 
                           "FROM CATENTREL " +  
                           "WHERE CATENTRY_ID_CHILD = ? " +
                           "AND CATRELTYPE_ID = 'PRODUCT_ITEM'";
        // Only PRODUCT_ITEM relations are counted. An item with other parent relations still
        // resolves to CatalogGroupSKU.
        final String parentCatentryId = executeQuery(sql);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, parentCatentryId);
        }
        return parentCatentryId;
    }
 
    
    /**
     * This method returns the SQL statement that is used to find the object code of the CatalogEntry object.
     *
     * @return The SQL statement to find the object code of the CatalogEntry object.
     */
    @Override
    protected String getStatementToFindObjectCode() {
        // The SQL text is looked up by key in the shared change history resources, so the key must
        // match an entry there.
        return ChangeHistorySQLResources.get("SQL_FOR_OBJECTCODE_CATALOG_ENTRY");
    }

    /**
     * This method returns the SQL statement that is used to find the Store of the CatalogEntry object.
     *
     * @return The SQL statement to find the store of the catalog entry object.
     */
    @Override
    protected String getStatementToFindStore() {
        // Same lookup by key as the object code statement. getObjectStoreID runs whatever this
        // returns.
        return ChangeHistorySQLResources.get("SQL_FOR_CATALOG_ENTRY_STORE");
    }
    
    
    /**
     * This method returns the ID (store ID) of the store that contains the specified data object.
     */
    @Override
    public Long getObjectStoreID() throws ChangeHistoryApplicationException {
        final String METHODNAME = "getObjectStoreID";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Long storeId = null;
        // Goes through getStatementToFindStore so that an override of that method changes the
        // query used here.
        String storeidString = executeQuery(getStatementToFindStore());
        if (storeidString != null) {
            // A null query result leaves the store ID null. A non-numeric value throws
            // NumberFormatException.
            storeId = Long.valueOf(storeidString);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
        }
        return storeId;
    }
    
}
