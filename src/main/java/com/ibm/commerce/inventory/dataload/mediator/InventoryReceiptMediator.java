package com.ibm.commerce.inventory.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Business Object Mediator for Inventory Receipt.
 */
public class InventoryReceiptMediator extends AbstractInventoryMediator {

    private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    private static final String CLASSNAME = InventoryReceiptMediator.class
            .getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(InventoryReceiptMediator.class);
    
    /**
     * Current receipt's ID.
     */
    private String iReceiptId = null;

    /**
     * The fulfillment center ID.
     */
    private String iFfmCenterId = null;

    
    /**
     * Returns the current receipt's ID.
     * 
     * @return the receipt ID
     */
    protected String getReceiptId() {
        return iReceiptId;
    }

    
    /**
     * Sets the current receipt's ID.
     * 
     * @param receiptId The receipt ID.
     */
    protected void setReceiptId(String receiptId) {
        this.iReceiptId = receiptId;
    }

    
    /**
     * Returns the fulfillment center ID.
     * 
     * @return the fulfillment center ID
     */
    protected String getFfmCenterId() {
        return iFfmCenterId;
    }

    
    /**
     * Sets the fulfillment center ID.
     * 
     * @param ffmCenterId The fulfillment center ID.
     */
    protected void setFfmCenterId(String ffmCenterId) {
        this.iFfmCenterId = ffmCenterId;
    }
    
    /**
     * Transforms the InventoryReceiptType object into TableDataObjects.
     * 
     * @param inventoryNoun The InventoryReceiptType object to be transformed.
     * @param isDelete This flag specifies whether the associated
     *                 TableDataObjects will be inserted or deleted later,
     *                 if any.
     * @throws DataLoadException if the noun is null or an ID cannot be resolved
     */
    protected void transform(Object inventoryNoun, boolean isDelete)
            throws DataLoadException {
        
        // ------------------------------------------------
        // Retrieve the business object, InventoryReceiptType.
        // Create a TableDataObject for the business object.
        // If the business object has user data, the user
        // data is populated in the RECEIPT table. 
        //
        // Create an RCPTAVAIL entry if one does not already
        // exist for the RECEIPT id and DISTARRANG id.
        // -----------------------------------------------

        final String METHODNAME = "transform";
 
        // tracing code
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { 
                    inventoryNoun, new Boolean(isDelete) });
        
        // A null noun is reported as an application error rather than skipped, so the caller sees
        // the bad input.
        if (inventoryNoun == null) {
        	DataLoadApplicationException e = new DataLoadApplicationException(
        			"_ERR_BUSINESS_OBJECT_WRITER_INPUT_DATAOBJECT_NULL",
        			new Object[] {"RECEIPT noun "}, CLASSNAME, METHODNAME);
        	
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
            throw e;
        }
        
        InventoryReceiptType receiptNoun = (InventoryReceiptType) inventoryNoun;
        
        // Populate the RECEIPT staging table.
        TableDataObject receiptDO = populateRECEIPT(receiptNoun);
        // A null result means the catalog entry is neither an item nor a package; the receipt is
        // skipped silently rather than failing the load.
        if (receiptDO == null) {
            // The catalog entry is neither an item nor a package.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
            return;
        }

        // Populate RCPTAVAIL and ITEMFFMCTR.
        if (!isDelete) {
            populateRCPTAVAIL();
            populateITEMFFMCTRWithDefaultValues();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    
    /**
     * Populates the RECEIPT table from the receipt noun.
     * 
     * @param receiptNoun The receipt noun.
     * @return the RECEIPT TableDataObject, or null if the catalog entry is
     *         neither an item nor a package
     * @throws DataLoadException if a mandatory property is missing or an ID
     *         cannot be resolved
     */
    protected TableDataObject populateRECEIPT(InventoryReceiptType receiptNoun)
            throws DataLoadException {
        
        //----------------------------------------------
        // Populate the RECEIPT table. Resolve the following
        // IDs based on the given external identifiers.
        // ITEM_SPC, CATENTRY, CATENTTYPE, MEMBER, STORE_ID,
        // FFMCENTER
        //----------------------------------------------
        
        final String METHODNAME = "populateRECEIPT";

        // tracing code
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { receiptNoun });
        
        String itemCatalogEntryUniqueId = null;
        String itemPartNumber = null;
        String memberId = null;
        String versionSpcId = null;
        String storeId = null;
        String vendorId = null;
        String ffmCenterId = null;
        BigDecimal cost = null;
        String currency = null;
        Integer qtyReceived = null;
        Integer qtyOnHand = null;
        String comment1 = null;
        String comment2 = null;
        String strCreateTime = null;       
        String strReceiptDate = null;
        String strLastUpdateDate = null;
        
        //----------------------------------------------
        // Check the mandatory fields. At least one field
        // of the following columns must be specified:
        //  - CATALOGENTRYIDENTIFIER/UNIQUEID
        //  - CATALOGENTRYIDENTIFIER/EXTERNALIDENTIFIER/PARTNUMBER
        //----------------------------------------------
        if (receiptNoun == null
                || receiptNoun.getInventoryReceiptIdentifier() == null 
                || receiptNoun.getInventoryReceiptIdentifier()
                                               .getExternalIdentifier() == null
                || receiptNoun.getInventoryReceiptIdentifier()
                                               .getExternalIdentifier()
                                               .getCatalogEntryIdentifier() == null) {
            DataLoadApplicationException e = new DataLoadApplicationException(
                    "_ERR_BUSINESS_OBJECT_WRITER_INPUT_DATAOBJECT_NULL",
                    new Object[] { "CatalogEntryIdentifier" }, 
                    CLASSNAME, METHODNAME);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
            throw e;
        }
        
        itemCatalogEntryUniqueId = receiptNoun.getInventoryReceiptIdentifier()
                .getExternalIdentifier().getCatalogEntryIdentifier().getUniqueID();
        PartNumberIdentifierType itemPartNumberIdType = receiptNoun
                .getInventoryReceiptIdentifier().getExternalIdentifier()
                .getCatalogEntryIdentifier().getExternalIdentifier();
        if (itemPartNumberIdType != null)
            itemPartNumber = itemPartNumberIdType.getPartNumber();
        
        // At least one of unique ID or part number must be present; either can drive the catalog
        // entry resolution below.
        if (itemCatalogEntryUniqueId == null && itemPartNumber == null) {
            DataLoadApplicationException e = new DataLoadApplicationException(
                    "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING",
                    new Object[] { "PARTNUMBER", 
                                   "InventoryReceiptType"}, 
                    CLASSNAME, METHODNAME);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
            throw e;
        }
        
        // -----------------------------------------------
        // If UniqueID is specified, then retrieve the item spec ID
        // and check whether the catentry type is valid.
        // If the catentry type is neither ItemBean nor PackageBean,
        // no TDO will be returned and no rows will be inserted into
        // the staging table. 
        // -----------------------------------------------
        
        String itemspc_id = null;
        if (itemCatalogEntryUniqueId != null) {
            // A unique ID with no matching CATENTRY row is not an error here; itemspc_id stays
            // null and resolution falls back to part number and member.
            Map primaryKeyData = new HashMap(1);
            primaryKeyData.put("CATENTRY_ID", itemCatalogEntryUniqueId);
            TableDataObject catentryTDO = TableDataObject
                    .findByPrimaryKey("CATENTRY", primaryKeyData);
            if (catentryTDO != null) {
                // Type names are trimmed and compared without regard to case, so " itembean "
                // counts as an item.
                String catentTypeId = catentryTDO.getColumnValue(
                        "CATENTTYPE_ID").trim();
                if (!"PackageBean".equalsIgnoreCase(catentTypeId)
                        && !"ItemBean".equalsIgnoreCase(catentTypeId)) {
                    // The specified catentry is neither package nor item.
                    // Inserting a row will not be performed.
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER
                                .logp(
                                        Level.WARNING,
                                        CLASSNAME,
                                        METHODNAME,
                                        new StringBuilder(
                                                "Catalog entry (catentryId=")
                                                .append(
                                                        itemCatalogEntryUniqueId)
                                                .append(
                                                        ") is neither a package bean nor an item bean.")
                                                .toString());
                    }
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    return null;
                }
                itemspc_id = catentryTDO.getColumnValue("ITEMSPC_ID");
                memberId = catentryTDO.getColumnValue("MEMBER_ID");
                // The part number stored on CATENTRY replaces any part number from the noun, so
                // later lookups use the stored value.
                itemPartNumber = catentryTDO.getColumnValue("PARTNUMBER");
            }
        }
        
        StoreIdentifierType currentStoreIdentifierType = receiptNoun
            .getInventoryReceiptIdentifier().getExternalIdentifier()
            .getStoreIdentifier();

        // -----------------------------------------------
        // Note: If UniqueID is specified, but it cannot find the corresponding
        // itemspc id, that indicates it is an invalid UniqueID. In this case,
        // ignore the UniqueID and resolve the item spec id using partnumber and
        // member id.
        // -----------------------------------------------

        if (itemspc_id == null || "".equals(itemspc_id.trim())) {
            // A part number is required whenever no item spec ID came from CATENTRY, because the
            // fallback lookups below key on PARTNUMBER together with MEMBER_ID.
            if (itemPartNumber == null || "".equals(itemPartNumber.trim())) {
                DataLoadApplicationException e = new DataLoadApplicationException(
                        "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING",
                        new Object[] { "PARTNUMBER",
                                       "InventoryReceiptType"},
                        CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                throw e;
            }
            
            // Try to resolve MEMBER_ID if member id is not retrieved from the
            // CATENTRY table.
            if (memberId == null)
                memberId = resolveCatalogEntryOwnerId(
                                                      itemPartNumberIdType,
                                                      currentStoreIdentifierType);
            if (memberId == null) {
                DataLoadApplicationException e = new DataLoadApplicationException(
                        "_ERR_CANNOT_RESOLVE_ID",
                        new Object[] { "MEMBER_ID" }, 
                        CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                throw e;
            }
           
            // Since the current receipt is being created, the foreign key
            // reference needs to be set.
            setOwnerId(memberId);

            // ---------------------------------------------
            // Imporant!!!
            // 
            // If the catentryid attribute is empty, but a part number is
            // provided, that means the current catentry bean to be used
            // does not have a corresponding record in the CATENTRY table.
            // In this case, you MUST find catentry using part number and
            // member id.
            // ---------------------------------------------
            if (itemCatalogEntryUniqueId == null && itemPartNumber != null) {
                Map uniqueIndexDataMap = new HashMap(2);
                uniqueIndexDataMap.put("PARTNUMBER", itemPartNumber);
                uniqueIndexDataMap.put("MEMBER_ID", memberId);
                TableDataObject catentryTDO = DataLoadHelper
                        .findByUniqueIndex("CATENTRY", uniqueIndexDataMap);
                if (catentryTDO != null) {
                    String catentTypeId = catentryTDO.getColumnValue(
                            "CATENTTYPE_ID").trim();
                    if (!"PackageBean".equalsIgnoreCase(catentTypeId)
                            && !"ItemBean".equalsIgnoreCase(catentTypeId)) {
                        // The specified catentry is neither package nor item.
                        // Inserting a row will not be performed.
                        if (LOGGER.isLoggable(Level.WARNING)) {
                            LOGGER
                                    .logp(
                                            Level.WARNING,
                                            CLASSNAME,
                                            METHODNAME,
                                            new StringBuilder(
                                                    "Catalog entry (PartNumber=")
                                                    .append(itemPartNumber)
                                                    .append(
                                                            ") is neither a package bean nor an item bean.")
                                                    .toString());
                        }
                        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                            LOGGER.exiting(CLASSNAME, METHODNAME);
                        return null;
                    }
                }
            }

            // Try to resolve the item spec ID using PARTNUMBER and MEMBER_ID.
            itemspc_id = resolveItemSPCId(itemPartNumber, memberId);
            // If itemspc_id is not found using PARTNUMBER and MEMBER_ID, then
            // it is assumed the catalog entry is invalid.
            if (itemspc_id == null) {
                // ---------------------------------------------
                // Generate the catalog entry ID and do a lookup.
                // Then, check the CATENTTYPE_ID. If the catentry
                // is neither package bean nor item bean, then
                // do not insert the receipt.
                // ---------------------------------------------
                String catentryId = resolveCatEntryId(itemPartNumber, memberId);
                Map primaryKeyData = new HashMap(1);
                primaryKeyData.put("CATENTRY_ID", catentryId);
                TableDataObject catentryTDO = TableDataObject
                        .findByPrimaryKey("CATENTRY", primaryKeyData);
                if (catentryTDO != null) {
                    String catentTypeId = catentryTDO.getColumnValue(
                            "CATENTTYPE_ID").trim();
                    if (!"PackageBean".equalsIgnoreCase(catentTypeId)
                            && !"ItemBean".equalsIgnoreCase(catentTypeId)) {
                        // The specified catentry is neither package nor item.
                        // Inserting a row will not be performed.
                        if (LOGGER.isLoggable(Level.WARNING)) {
                            LOGGER
                                    .logp(
                                            Level.WARNING,
                                            CLASSNAME,
                                            METHODNAME,
                                            new StringBuilder(
                                                    "Catalog entry (partnumber=")
                                                    .append(itemPartNumber)
                                                    .append(", memberId=")
                                                    .append(memberId)
                                                    .append(
                                                            ") is neither a package bean nor an item bean.")
                                                    .toString());
                        }
                        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                            LOGGER.exiting(CLASSNAME, METHODNAME);
                        return null;
                    }
                }
                // Reached when no item spec exists and the catalog entry is either absent or is an
                // item or package, so the receipt cannot be tied to an item spec.
                DataLoadApplicationException e = new DataLoadApplicationException(
                        "_ERR_CANNOT_RESOLVE_ID",
                        new Object[] { "ITEMSPC_ID" }, 
                        CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                throw e;
            }
        }
        setItemSPCId(itemspc_id);
        // The base item ID is cached for populateRCPTAVAIL and the DISTARRANG default row, which
        // both key on it.
        String baseItemId = resolveBaseItemId(itemspc_id);
        setBaseItemId(baseItemId);

        // Resolve the version spec id
        String itemVersionId = resolveItemVersionId(baseItemId);
        versionSpcId = resolveVersionSPCId(itemspc_id, itemVersionId);
        // The version spec is required because it is part of the RECEIPT unique index.
        if (versionSpcId == null) {
            DataLoadApplicationException e = new DataLoadApplicationException(
            		"_ERR_CANNOT_RESOLVE_ID",
            		new Object[] {}, CLASSNAME, METHODNAME);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
            throw e;
        }

        // Resolve the store id using the store identifier
        storeId = resolveStoreId(currentStoreIdentifierType);
        // The store ID is both part of the RECEIPT unique index and cached for the DISTARRANG and
        // ITEMFFMCTR rows.
        if (storeId == null) {
            DataLoadApplicationException e = new DataLoadApplicationException(
            		"_ERR_CANNOT_RESOLVE_ID",
            		new Object[] {}, CLASSNAME, METHODNAME);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
            throw e;
        }
        
        // setup store id so that subclasses can retrieve it
        setStoreId(storeId);
        
        // The fulfillment center is resolved relative to the store owner, not to the catalog entry
        // owner resolved earlier.
        String storeOwnerId = resolveStoreOwnerId(currentStoreIdentifierType);
        
        // get the fulfillment center ID
        FulfillmentCenterIdentifierType ffmCtrIdentifierType = 
            receiptNoun.getInventoryReceiptIdentifier().getExternalIdentifier().getFulfillmentCenterIdentifier();
        
        ffmCenterId = resolveFulfillmntCenterId(ffmCtrIdentifierType, storeOwnerId);
        
        if (ffmCenterId == null) {
            DataLoadApplicationException e = new DataLoadApplicationException(
                    "_ERR_CANNOT_RESOLVE_ID",
                    new Object[] {}, CLASSNAME, METHODNAME);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
            throw e;
        }
        
        // Cached so that populateITEMFFMCTRWithDefaultValues can key the ITEMFFMCTR row on it
        // after this method returns.
        setFfmCenterId(ffmCenterId);
        
        strCreateTime = (String) receiptNoun.getInventoryReceiptIdentifier()
            .getExternalIdentifier().getCreationTime();
        // convert this to a valid date/timestamp string if not empty
        strCreateTime = formatTimestampString(strCreateTime, "CREATETIME", null);
        
        String vendorName = receiptNoun.getVendorName();
        // The vendor is resolved within the resolved store, and the result may be null when no
        // vendor name is given.
        vendorId = resolveVendorId(vendorName, storeId);

        strReceiptDate = (String) receiptNoun.getReceiptDate();
        strReceiptDate = formatTimestampString(strReceiptDate, "RECEIPTDATE", null);
        strLastUpdateDate = (String) receiptNoun.getLastUpdateDate();
        strLastUpdateDate = formatTimestampString(strLastUpdateDate,
                "LASTUPDATE", null);

        QuantityType qtyReceivedType = receiptNoun.getQuantityReceived();
        if (qtyReceivedType != null) {
            // Quantities are truncated toward zero when converted to int; for example 7.9 becomes
            // 7 and -2.5 becomes -2. A missing quantity is stored as 0.
            int iQtyReceived = new Double(qtyReceivedType.getValue())
                    .intValue();
            qtyReceived = new Integer(iQtyReceived);
        } else {
            qtyReceived = new Integer(0);
        }

        QuantityType qtyOnHandType = receiptNoun.getQuantityOnHand();
        if (qtyOnHandType != null) {
            int iQtyOnHand = new Double(qtyOnHandType.getValue())
                    .intValue();
            qtyOnHand = new Integer(iQtyOnHand);

        } else {
            qtyOnHand = new Integer(0);
        }

        MonetaryAmountType costType = receiptNoun.getUnitCost();
        // Cost and currency stay null when no unit cost is given, and are written as null columns.
        if (costType != null) {
            cost = costType.getValue();
            currency = costType.getCurrency();
        }

        comment1 = receiptNoun.getComment1();
        comment2 = receiptNoun.getComment2();

        // Create a new record in the RECEIPT table.
        Map uniqueIndexValueMap = new HashMap(4);
        // VERSIONSPC_ID, CREATETIME, FFMCENTER_ID and STORE_ID together identify the receipt;
        // changing any of them selects or creates a different RECEIPT row.
        uniqueIndexValueMap.put("VERSIONSPC_ID", versionSpcId);
        
        // InventoryReceiptType's createTime property is specified as a required field.
        // However, just to be safe, default to the current system time if empty.
        if (strCreateTime != null)
        	uniqueIndexValueMap.put("CREATETIME", strCreateTime);
        else
        {
        	// A missing creation time becomes part of the unique index, so reloading the same
        	// input at a later moment matches a different receipt.
        	uniqueIndexValueMap.put("CREATETIME", new Date());  // use current system date
        	
        	// tracing code
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                    "Input creation time was empty. Current system time was used.");
            }
        }
        
        uniqueIndexValueMap.put("FFMCENTER_ID", ffmCenterId);
        uniqueIndexValueMap.put("STORE_ID", storeId);

        // -----------------------------------------------
        // Create a new special TableDataObject.
        // The special TableDataObject will contain only
        // the specified unique index and primary keys,
        // if any.
        // -----------------------------------------------
        TableDataObject receiptDO = 
            createBaseTableDataObjectWithUniqueIndex("RECEIPT", 
            		uniqueIndexValueMap);
        
        // ---------------------------------------------------
        // Cache the receipt ID for later use.
        // ---------------------------------------------------
        setReceiptId(receiptDO.getColumnValue("RECEIPT_ID"));

        // -----------------------------------------------
        // Set the values for other columns. 
        // -----------------------------------------------
        if (!isDelete()) {
            receiptDO.addColumnData("VENDOR_ID", vendorId);
            receiptDO.addColumnData("QTYRECEIVED", qtyReceived);
            receiptDO.addColumnData("QTYONHAND", qtyOnHand);
            
            if (strReceiptDate != null)
            	receiptDO.addColumnData("RECEIPTDATE", strReceiptDate);
            else
            	{
            		receiptDO.addColumnData("RECEIPTDATE", new Date());  // use current system date
            	
            		// tracing code
            		if (LOGGER.isLoggable(Level.WARNING)) {
            			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
            				"Input receipt date was empty. Current system time was used.");
            		}
            	}
            
            receiptDO.addColumnData("COST", cost);
            receiptDO.addColumnData("SETCCURR", currency);
            receiptDO.addColumnData("COMMENT1", comment1);
            receiptDO.addColumnData("COMMENT2", comment2);
            // LASTUPDATE defaults to the current time when the input gives none, without a
            // warning, unlike RECEIPTDATE.
            if (strLastUpdateDate != null)
            	receiptDO.addColumnData("LASTUPDATE", strLastUpdateDate);
            else
            	receiptDO.addColumnData("LASTUPDATE", new Date());
            
            // if user data is specified, populate it
            if (receiptNoun != null)
                populateUserData(null, receiptNoun.getUserData(), receiptDO);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
        return receiptDO;
    }

    /**
     * Populates the RCPTAVAIL table for the current receipt and store.
     * 
     * @return the RCPTAVAIL TableDataObject
     * @throws DataLoadException if the DISTARRANG ID cannot be resolved
     */
    protected TableDataObject populateRCPTAVAIL() throws DataLoadException {

        // ------------------------------------------------------------------
        // Populate a RCPTAVAIL entry for the store.
        // ------------------------------------------------------------------
        
        final String METHODNAME = "populateRCPTAVAIL";
 
        // tracing code
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { });
        
        String receiptId = getReceiptId();
        String distArrangId = null;
        if (receiptId != null) {
            try {
                distArrangId = resolveDistArrangId(getBaseItemId(),
                                                   getStoreId(), getStoreId());
            } catch (DataLoadApplicationException e) {
                // Only a failed ID lookup falls through to creating a default DISTARRANG row; any
                // other application error from resolveDistArrangId propagates unchanged to the
                // caller.
                if (e.getMessageKey() != "_ERR_CANNOT_RESOLVE_ID")
                    throw e;
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER
                            .logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    METHODNAME,
                                    new StringBuilder(
                                            "The resolved distarrang id for the current store ")
                                            .append(getStoreId())
                                            .append(" was null. ")
                                            .append(
                                                    "A new record with default values will be inserted into the table DISTARRANG.")
                                            .toString());
                }
                
                // There is no DISTARRANG entry for this receipt/store, 
                // so create one with default values.
                TableDataObject distArrangDO = populateDISTARRANGWithDefaultValues();
                // The new DISTARRANG row's ID is read back from the data object so that the
                // RCPTAVAIL row created below can point at the arrangement being inserted in this
                // same pass.
                distArrangId = distArrangDO
                        .getColumnValue("DISTARRANG_ID");
            }
        } // End receipt != null

        // This is also reached when no receipt ID was cached, because the lookup above is skipped
        // and distArrangId stays null, so an RCPTAVAIL row is never built without both keys.
        if (distArrangId == null) {
            DataLoadApplicationException e = new DataLoadApplicationException(
            		"_ERR_CANNOT_RESOLVE_ID",
            		new Object [] { "DISTARRANG" }, CLASSNAME, METHODNAME);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
            throw e;
        }
            
        // -----------------------------------------------
        // Create a new special TableDataObject.
        // The special TableDataObject will contain only
        // the specified unique index and primary keys,
        // if any.
        // -----------------------------------------------
        Map uniqueIndexValueMap = new HashMap(2);
        uniqueIndexValueMap.put("RECEIPT_ID", receiptId);
        uniqueIndexValueMap.put("DISTARRANG_ID", distArrangId);
        TableDataObject rcptAvailDO = createTableDataObjectWithUniqueIndex(
                "RCPTAVAIL", uniqueIndexValueMap);

        // LASTUPDATE is stamped with the load time, not taken from the receipt.
        rcptAvailDO.addColumnData("LASTUPDATE", new Date());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
        return rcptAvailDO;
    }

    /**
     * Create a new DISTARRANG.
     * 
     * @return TableDataObject
     * @throws DataLoadException
     */
    private TableDataObject
            populateDISTARRANGWithDefaultValues()
                                                 throws DataLoadException {

        final String METHODNAME = "insertDISTARRANGWithDefaultValues";

        // tracing code
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        try {
            // A DISTARRANG row cannot be keyed without a base item, so this fails before any data
            // object is created.
            if (getBaseItemId() == null) {
    			// tracing code
    			if (LoggingHelper.isTraceEnabled(LOGGER)) {
    				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
    						CLASSNAME, METHODNAME,
    						"Base item ID is null for DISTARRANG.");
    			}
    			throw new DataLoadApplicationException(
    					"_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
    					new Object[] { "BASEITEM_ID", "DISTARRANG" },
    					CLASSNAME, METHODNAME);
            }
            
            // Specify the DISTARRANG attributes 
            //   BASEITEM_ID
            //   MERCHANTSTORE_ID
            //   WHOLESALESTORE_ID
            //   DISTARRANG_ID (primary key)
            Map uniqueIndexValueMap = new HashMap(3);
            uniqueIndexValueMap.put("BASEITEM_ID", getBaseItemId());
            // The same store is used as both merchant and wholesale store, matching the lookup in
            // populateRCPTAVAIL that passes getStoreId() twice.
            uniqueIndexValueMap.put("MERCHANTSTORE_ID", getStoreId());
            uniqueIndexValueMap.put("WHOLESALESTORE_ID", getStoreId());
            
            // -----------------------------------------------
            // Create a new special TableDataObject.
            // The special TableDataObject will contain only
            // the specified unique index and primary keys,
            // if any.
            // -----------------------------------------------
            TableDataObject distArrangDO = createTableDataObjectWithUniqueIndex(
                    "DISTARRANG", uniqueIndexValueMap);
            
    		// tracing code
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
    					CLASSNAME, METHODNAME,
    					new StringBuilder(
    							"DISTARRANG's baseItem id =").append(
    							getBaseItemId()).toString());
    		}
    		
    		// TODO: Should these be DEFAULT column values, or are they
    		//       really required to be set by the business object layer
    		//       given the object model?
    		//
            distArrangDO.addColumnData("STARTDATE", "2001-01-01 00:00:00.000000");
            distArrangDO.addColumnData("ENDDATE", "9999-12-31 23:59:59.000000");
            // Fixed defaults are applied because the receipt noun carries no arrangement data.
            distArrangDO.addColumnData("PICKINGMETHOD", "F");
            distArrangDO.addColumnData("LASTUPDATE", new Date());

            return distArrangDO;
        } finally {
            // tracing code
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Creates an ITEMFFMCTR row keyed by item spec, store and fulfillment center only when checkId
     * reports none exists, so reloading receipts for the same item and center adds no duplicate.
     */
    protected void populateITEMFFMCTRWithDefaultValues()
       throws DataLoadException {

      final String METHODNAME = "populateITEMFFMCTRWithDefaultValues";
    
      // tracing code
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
         LOGGER.entering(CLASSNAME, METHODNAME);
       
      // get the store ID
      String store_id = getStoreId();
      
      // get the FFM center id
      String ffmctr_id = getFfmCenterId();
       
      // get the ITEM_SPC id
      String itemspc_id = getItemSPCId();
      
      // Specify the ITEMFFMCTR attributes 
      //   ITEMSPC_ID
      //   STORE_ID
      //   FFMCENTER_ID
      Map primaryKeyValueMap = new HashMap(3);
      primaryKeyValueMap.put("ITEMSPC_ID", itemspc_id);
      primaryKeyValueMap.put("STORE_ID", store_id);
      primaryKeyValueMap.put("FFMCENTER_ID", ffmctr_id);
      
      if (!checkId("ITEMFFMCTR", primaryKeyValueMap)) {
      
         // -----------------------------------------------
         // Create a new special TableDataObject.
         // The special TableDataObject will contain only
         // the specified unique index and primary keys,
         // if any.
         // -----------------------------------------------
         TableDataObject itemffmctrDO = createTableDataObjectWithPrimary(
                     "ITEMFFMCTR", primaryKeyValueMap);
      
         // Forced to insert mode because the row was just found to be absent.
         itemffmctrDO.setOpMode('I');

      }
      
      // tracing code
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
         LOGGER.exiting(CLASSNAME, METHODNAME);
 
   }

    /**
     * Reset (for reuse)
     */
    @Override
    protected void reset() {
        // Receipt and fulfillment center IDs are per-receipt state; clearing them stops a reused
        // mediator from keying RCPTAVAIL or ITEMFFMCTR rows on the previous receipt.
        super.reset();
        setReceiptId(null);
        setFfmCenterId(null);
    }
}
