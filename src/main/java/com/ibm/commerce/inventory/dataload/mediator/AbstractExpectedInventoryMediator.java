/*
 * Builds RADETAIL table rows for expected inventory records during data load, as an abstract base
 * extending AbstractInventoryMediator. populateRADETAIL takes the first detail of a record, turns
 * its quantities and comment into column data, and keys the row by the map from
 * resolveRADetailUniqueIndex. That map combines the formatted expected date, the fulfillment
 * center ID, the ITEMSPC_ID and the RA_ID. The resolution reads two pieces of mediator state, the
 * RA ID and the store owner ID, through getRAId and getStoreOwnerId, so both need to be set before
 * populateRADETAIL runs. reset clears both between records, and init reads the markForDelete
 * property into a flag exposed to subclasses.
 */
package com.ibm.commerce.inventory.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.inventory.dataload.helper.InventoryDataLoadConstants;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType;
import com.ibm.icu.text.Collator;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public abstract class AbstractExpectedInventoryMediator extends
		AbstractInventoryMediator {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	private static final String CLASSNAME = AbstractExpectedInventoryMediator.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(AbstractExpectedInventoryMediator.class);
	
	/**
	 * Defaults to true. init sets it to false only when the markForDelete property is present and
	 * collates equal to "false", and no shown code sets it back.
	 */
	private boolean isMarkForDelete = true;
	
	/**
	 * ID of the RA row that the current detail belongs to, stored under RA_ID in the unique index.
	 * If it was never set, the key map gets a null RA_ID.
	 */
	private String iRAId = null;
	
	/**
	 * Owner context used when resolving the fulfillment center ID of each detail.
	 */
	private String storeOwnerId = null;
	
	protected String getRAId() {
		return iRAId;
	}

	protected String getStoreOwnerId() {
		return storeOwnerId;
	}

	protected void setRAId(String id) {
		iRAId = id;
	}

	protected void setStoreOwnerId(String id) {
		this.storeOwnerId = id;
	}
    
    protected boolean isMarkForDelete() {
        return isMarkForDelete;
    }

	@Override
	public void init() throws DataLoadException {
        super.init();
		final String METHODNAME = "init";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		ConfigProperties properties = this.getConfigProperties();
        String markForDelete = properties.getProperty(
        		InventoryDataLoadConstants.MARK_FOR_DELETE);
        // A missing property leaves the default of true in place.
        if (markForDelete != null) {
            // only an explicit "false" turns mark-for-delete off
        	if (Collator.getInstance().equals(
                "false", markForDelete)) {
            	this.isMarkForDelete = false;
            }
        }				

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * populate raDetail from RA business object
	 * 
	 * @param raNoun
	 * @return
	 * @throws DataLoadException
	 */
	protected TableDataObject populateRADETAIL(
			ExpectedInventoryRecordType raNoun) throws DataLoadException {
		final String METHODNAME = "populateRADETAIL";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { raNoun });
		}
		// A null record is not an error: no row is produced and the caller gets null.
		if (raNoun == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "RA noun is null, return.");
			}
			return null;
		}

		// The record's external identifier is required because its store identifier is later used
		// to resolve the catalog entry owner.
		if (raNoun.getExpectedInventoryRecordIdentifier() == null
				|| raNoun.getExpectedInventoryRecordIdentifier()
						.getExternalIdentifier() == null) {
			DataLoadApplicationException e = new DataLoadApplicationException(
					"_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
					new Object[] { "RA External Identifier " }, CLASSNAME,
					METHODNAME);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw e;
		}
		
		List raDetailList = raNoun.getExpectedInventoryDetail();
		StoreIdentifierType currentStoreIdentifierType = 
			raNoun.getExpectedInventoryRecordIdentifier().getExternalIdentifier().getStoreIdentifier();
		
		// Only the first detail is loaded. An absent or empty list, or a null first element,
		// yields no RADETAIL row rather than an error.
		if (raDetailList == null || raDetailList.size() == 0 || raDetailList.get(0) == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "No RADETAIL from input, so no need to load RADETAIL here.");
			}
			return null;
		}
		
		Integer qtyOrdered = null;
		Integer qtyRemaining = null;
		String raDetailComment = null;
		
		ExpectedInventoryDetailType raDetailType = (ExpectedInventoryDetailType) raDetailList.get(0);
		QuantityType qtyOrderedType = raDetailType.getQuantityOrdered();
		if (qtyOrderedType != null) {
		    //A QuantityType is defined to hold a double value. However, we are
		    //allowing only integer to accommodate QTYORDERED column of the 
		    //RADETAIL table. So we will truncate the amount to an integer.
		    int iQtyOrdered =new Double(qtyOrderedType.getValue()).intValue();
   		    // Double.intValue truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3. A
   		    // value beyond the int range is clamped to Integer.MAX_VALUE or Integer.MIN_VALUE.
   		    qtyOrdered = new Integer(iQtyOrdered);
		}
		// An absent ordered quantity is written as 0 rather than left out of the row.
		if (qtyOrdered == null) {
			qtyOrdered = new Integer(0);
		}
		QuantityType qtyRemainType = raDetailType.getQuantityRemaining();
		if (qtyRemainType != null) {
		    //A QuantityType is defined to hold a double value. However, we are
		    //allowing only integer to accommodate QTYREMAINING column of the 
		    //RADETAIL table. So we will truncate the amount to an integer.
			int iQtyRemaining = new Double(qtyRemainType.getValue()).intValue();

			qtyRemaining = new Integer(iQtyRemaining);
		}
		// An absent remaining quantity is likewise written as 0.
		if (qtyRemaining == null) {
			qtyRemaining = new Integer(0);
		}		

		// The catalog entry identifier must be checked here because resolveRADetailUniqueIndex
		// dereferences it without a null check of its own.
		if (raDetailType.getExpectedInventoryDetailIdentifier() == null || 
				raDetailType.getExpectedInventoryDetailIdentifier().getExternalIdentifier() == null || 
				raDetailType.getExpectedInventoryDetailIdentifier().getExternalIdentifier()
				.getCatalogEntryIdentifier() == null) {
			DataLoadApplicationException e = new DataLoadApplicationException(
					"_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
					new Object[] { "RADETAIL External Identifier " }, CLASSNAME,
					METHODNAME);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw e;
		}
				
		ExpectedInventoryDetailExternalIdentifierType raDetailExtIdType = 
			raDetailType.getExpectedInventoryDetailIdentifier().getExternalIdentifier();		
		// The returned map holds EXPECTEDDATE, FFMCENTER_ID, ITEMSPC_ID and RA_ID, which together
		// identify the RADETAIL row.
		Map uniqueIndexValueMap = resolveRADetailUniqueIndex(raDetailExtIdType, currentStoreIdentifierType);
		raDetailComment = raDetailType.getComment();		
		
		TableDataObject raDetailDO = createTableDataObjectWithUniqueIndex(
				InventoryDataLoadConstants.RADETAIL_TABLE_NAME, uniqueIndexValueMap);
		// For a delete only the unique index is carried, so quantities, comment, timestamp and
		// user data are left off the row.
		if (!isDelete()){
			// set column data
			raDetailDO.addColumnData(
					InventoryDataLoadConstants.QTYORDERED_COLUMN_NAME,
					qtyOrdered);
			raDetailDO.addColumnData(
					InventoryDataLoadConstants.QTYREMAINING_COLUMN_NAME,
					qtyRemaining);
			raDetailDO.addColumnData(
					InventoryDataLoadConstants.RADETAILCOMMENT_COLUMN_NAME,
					raDetailComment);		

	        // The timestamp is the time of this load, not a value from input.
	        raDetailDO.addColumnData(InventoryDataLoadConstants.LASTUPDATE_COLUMN_NAME, new Date());

			populateUserData(raDetailType, raDetailType.getUserData(),
					raDetailDO);
		}		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return raDetailDO;
	}
	
	/**
	 * Reset state of mediator for the next call to the Mediator
	 */
	@Override
	protected void reset() {
		// Clearing the RA ID and owner after the parent reset keeps one record's values out of the
		// key of the next record.
		super.reset();
		setRAId(null);
		setStoreOwnerId(null);
	}

	/**
	 * Resolve raDetail unique index
	 * 
	 * @param raDetailExtIdType
	 * @param currentStoreIdentifierType
	 * @return
	 * @throws DataLoadException
	 */
	protected Map resolveRADetailUniqueIndex(ExpectedInventoryDetailExternalIdentifierType raDetailExtIdType,
			StoreIdentifierType currentStoreIdentifierType) throws DataLoadException {
		
		final String METHODNAME = "resolveRADetailUniqueIndex";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					raDetailExtIdType, currentStoreIdentifierType });
		}

		// Sized for the four key columns. A null detail identifier returns this map empty.
		Map uniqueIndexValueMap = new HashMap(4);

		if (raDetailExtIdType != null) {
			
			String itemSpcId = null;
			String partNumber = null;
			String catentryId = null;
			String memberId = null;

			// resolve expected date
			String strExpectedDate = (String)raDetailExtIdType.getExpectedDate();
			// The expected date is mandatory because it is part of the row key.
			if (strExpectedDate == null) {
				DataLoadApplicationException e = new DataLoadApplicationException(
						"_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
						new Object[] { InventoryDataLoadConstants.EXPECTEDDATE_COLUMN_NAME }, 
						CLASSNAME, METHODNAME);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				throw e;				
			}
			// Only the value returned by formatTimestampString is stored in the key, not the raw
			// input string.
			strExpectedDate = formatTimestampString(strExpectedDate,
					InventoryDataLoadConstants.EXPECTEDDATE_COLUMN_NAME, null);
			uniqueIndexValueMap.put(InventoryDataLoadConstants.EXPECTEDDATE_COLUMN_NAME, strExpectedDate);

			// resolve fulfillment center
			FulfillmentCenterIdentifierType ffmCtrIdentifierType = raDetailExtIdType.getFulfillmentCenterIdentifier();
			// The fulfillment center is resolved with the store owner set on the mediator; if
			// nothing matches, _ERR_CANNOT_RESOLVE_ID is raised naming fulfillmentCenterId.
			String ffmCenterId = resolveFulfillmntCenterId(ffmCtrIdentifierType, getStoreOwnerId());
			if (ffmCenterId == null) {
				DataLoadApplicationException e = new DataLoadApplicationException(
						"_ERR_CANNOT_RESOLVE_ID",
						new Object[] { InventoryDataLoadConstants.FFMCENTERID }, 
						CLASSNAME, METHODNAME);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				throw e;
			} 
			uniqueIndexValueMap.put(InventoryDataLoadConstants.FFMCENTER_ID_COLUMN_NAME, ffmCenterId);

			//Get item spc id from catentry
			catentryId = raDetailExtIdType.getCatalogEntryIdentifier().getUniqueID();
			PartNumberIdentifierType itemPartNumberIdType =	raDetailExtIdType.getCatalogEntryIdentifier().getExternalIdentifier();
			if(itemPartNumberIdType != null)
				partNumber = itemPartNumberIdType.getPartNumber();
			// At least one of the catalog entry unique ID or the part number must be given.
			if(catentryId == null && partNumber == null) {
				DataLoadApplicationException e = 
					new DataLoadApplicationException(
							"_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
							new Object[] { InventoryDataLoadConstants.CATENTRY_ID_COLUMN_NAME, 
							InventoryDataLoadConstants.PARTNUMBER_COLUMN_NAME }, 
							CLASSNAME, METHODNAME);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				throw e;				
			}
			// When a catalog entry ID is given, its CATENTRY row supplies ITEMSPC_ID, MEMBER_ID
			// and PARTNUMBER, and the row's part number replaces any part number from input. If no
			// row is found, the ITEMSPC_ID and owner stay null and the input part number is kept.
			if(catentryId != null) {
				Map primaryKeyData = new HashMap(1); 
				primaryKeyData.put(InventoryDataLoadConstants.CATENTRY_ID_COLUMN_NAME, catentryId);
				TableDataObject catentryTDO = TableDataObject.findByPrimaryKey(
						InventoryDataLoadConstants.CATENTRY_TABLE_NAME, primaryKeyData); 
				if(catentryTDO != null) {
					itemSpcId = catentryTDO.getColumnValue(
							InventoryDataLoadConstants.ITEMSPC_ID_COLUMN_NAME);	
					memberId = catentryTDO.getColumnValue(InventoryDataLoadConstants.MEMBER_ID_COLUMN_NAME);
					partNumber = catentryTDO.getColumnValue(
							InventoryDataLoadConstants.PARTNUMBER_COLUMN_NAME);	
						}
			}
			// Fallback when ITEMSPC_ID is null or blank. The owner comes from the CATENTRY row if
			// one was read, otherwise from the input part number and the record's store, and
			// ITEMSPC_ID is then looked up by part number and owner. For example, with no catentry
			// ID and part number "ABC-1", the owner is resolved from the store and
			// resolveItemSPCId("ABC-1", owner) supplies the key.
			if( itemSpcId == null || itemSpcId.trim().equals("") ) {	
				if(memberId == null)
					memberId = resolveCatalogEntryOwnerId(  
							 itemPartNumberIdType, currentStoreIdentifierType);
				if (memberId == null) {
					DataLoadApplicationException e = new DataLoadApplicationException(
							"_ERR_CANNOT_RESOLVE_ID",
							new Object[] { InventoryDataLoadConstants.MEMBER_ID_COLUMN_NAME }, 
							CLASSNAME, METHODNAME);
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME);
					}
					throw e;
				}
				// Records the resolved owner on the mediator before the ITEMSPC lookup that
				// depends on it.
				setOwnerId(memberId);
				itemSpcId  = 
					resolveItemSPCId(partNumber, memberId);	
			}
			// Any path that ends without an ITEMSPC_ID fails here instead of producing a key with
			// a null item.
			if (itemSpcId == null) {
				DataLoadApplicationException e = new DataLoadApplicationException(
						"_ERR_CANNOT_RESOLVE_ID",
						new Object[] { InventoryDataLoadConstants.ITEMSPC_ID_COLUMN_NAME }, 
						CLASSNAME, METHODNAME);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				throw e;
			}
			
			uniqueIndexValueMap.put(InventoryDataLoadConstants.ITEMSPC_ID_COLUMN_NAME, itemSpcId);
			// The RA ID comes from mediator state, not from the detail input.
			uniqueIndexValueMap.put(InventoryDataLoadConstants.RA_ID_COLUMN_NAME, getRAId());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, 
					new Object[] {uniqueIndexValueMap} );
		}

		return uniqueIndexValueMap;
	}
}
