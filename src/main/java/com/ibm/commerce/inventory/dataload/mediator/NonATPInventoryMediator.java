/*
 * Turns one inventory availability noun into one INVENTORY table data object, keyed by catalog
 * entry, fulfillment center and store. transform rejects a null noun, casts it and passes it to
 * populateINVENTORY. populateINVENTORY walks the nested identifiers and resolves the store,
 * catalog entry owner, catalog entry and fulfillment center ids through inherited resolve methods.
 * It stops with a logged DataLoadApplicationException at the first id that comes back null. The
 * store and owner ids are recorded through setStoreId and setOwnerId before the catalog entry
 * lookup, which needs the owner. Quantity, unit and user data come from the top noun and its first
 * fulfillment center entry, and are added only when the load is not a delete.
 */
package com.ibm.commerce.inventory.dataload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataloadExceptionHelper;
import com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This mediator class is used for loading inventory data into the INVENTORY table 
 * of WebSphere Commerce.
 * 
 * A table data object and business object mediator pair is used for a table. The table data
 * object represents a row in the table. This business object mediator handles the transformation 
 * (the mediating) between a InventoryAvailabilityType facade data type and table data object
 * representing the INVENTORY table rows.
 */
public class NonATPInventoryMediator extends AbstractInventoryMediator {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008"; 

	/**
	 * Shared by both methods as the class and logger names for entry/exit tracing and exception
	 * logging.
	 */
	private static final String CLASSNAME       = NonATPInventoryMediator.class.getName();
	private static final Logger LOGGER          = LoggingHelper.getLogger(NonATPInventoryMediator.class);

	/**
	 * Transforms the given InventoryAvailabilityType noun into an INVENTORY table row.
	 */
	@Override
	protected void transform(Object noun, boolean deleteFlag) throws DataLoadException {
		final String METHODNAME = "transform";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {noun});
		}

		// A null noun is logged and raised as an application exception, and the exit trace is
		// written first so that entry and exit records stay paired.
		if (noun == null) {
			DataLoadApplicationException e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INPUT_DATAOBJECT_NULL", new Object[0], CLASSNAME, METHODNAME);
			DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The data object passed into the business object mediator was null.", new Object[0]);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

			throw e;
		}  

		// Any other object type fails here with a ClassCastException, not a DataLoadException.
		InventoryAvailabilityType inventoryNoun = (InventoryAvailabilityType) noun;

		// Create an INVENTORY table row using the TableDataObject
		populateINVENTORY(inventoryNoun);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Transforms the InventoryAvailabilityType facade data type into the INVENTORY table row representation.
	 * 
	 * @param inventoryNoun The data facade object representation of a INVENTORY table row.
	 * @return TableDataObject The table data object representation of a INVENTORY table row.
	 * @exception DataLoadException An exception occurred.
	 */
	protected TableDataObject populateINVENTORY(InventoryAvailabilityType inventoryNoun) throws DataLoadException {

		final String METHODNAME = "populateINVENTORY";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {inventoryNoun});
		}

		// Every value starts as null, and each step of the nested ifs below guards one getter; if
		// any link of the identifier chain is null, all of them stay null and the key map below is
		// built from those nulls without raising a resolution error.
		String partNumber       = null;
		String storeId          = null;
		String memberId         = null;
		String catalogEntryId   = null;
		String ffmCenterId      = null;
		Double bdQuantity       = null;
		String uom              = null;

		if (inventoryNoun != null) {
			if (inventoryNoun.getInventoryAvailabilityIdentifier() != null) {
				if (inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier() != null) {
					if(inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier() != null) {
						if (inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getExternalIdentifier() != null) {
							com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType invExtIdType = inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getExternalIdentifier();
							partNumber = invExtIdType.getPartNumber();
							catalogEntryId   = inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getUniqueID();
							// Either id is enough: a supplied unique ID is used as it is, while a
							// part number alone is looked up further down once the owner is known.
							if (catalogEntryId == null && partNumber == null) {
								DataLoadApplicationException e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING", new Object[0], CLASSNAME, METHODNAME);
								DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "Both input catalog entry id and input part number were null.", new Object[0]);

								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
									LOGGER.exiting(CLASSNAME, METHODNAME);
								}

								throw e;
							}
							com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType storeIdentifier = inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getOnlineStoreIdentifier();
							// The store must resolve first, because the owner lookups below also
							// take the same store identifier.
							storeId = resolveStoreId(storeIdentifier);
							if (storeId == null) {
								DataLoadApplicationException e = new DataLoadApplicationException("_ERR_CANNOT_RESOLVE_ID", new Object[0], CLASSNAME, METHODNAME);
								DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The resolved store id was null.", new Object[0]);

								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
									LOGGER.exiting(CLASSNAME, METHODNAME);
								}

								throw e;
							}
							setStoreId(storeId);
							// The store owner is used to resolve the fulfillment center
							String storeOwnerId = resolveStoreOwnerId(storeIdentifier);

							// The owner is resolved from the part number identifier together with
							// the store, and its id is what the catalog entry lookup below needs.
							memberId    = resolveCatalogEntryOwnerId(invExtIdType, storeIdentifier);
							if (memberId == null) {
								DataLoadApplicationException e = new DataLoadApplicationException("_ERR_CANNOT_RESOLVE_ID", new Object[0], CLASSNAME, METHODNAME);
								DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The resolved catalog entry owner id was null.", new Object[0]);

								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
									LOGGER.exiting(CLASSNAME, METHODNAME);
								}

								throw e;
							}

							setOwnerId(memberId);

							// Resolve input catalog entry id if it wasn't supplied.
							if (catalogEntryId == null && partNumber != null) {
								catalogEntryId = resolveCatEntryId(partNumber, memberId);
							}

							// Reached when the part number lookup above found no catalog entry.
							if (catalogEntryId == null) {
								DataLoadApplicationException e = new DataLoadApplicationException("_ERR_CANNOT_RESOLVE_ID", new Object[0], CLASSNAME, METHODNAME);
								DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The resolved catalog entry id was null.", new Object[0]);

								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
									LOGGER.exiting(CLASSNAME, METHODNAME);
								}

								throw e;
							}

							com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType ffmCenterIdentifier = null;
							// Only the first fulfillment center entry is used.
							List fulfillmntList = inventoryNoun.getFulfillmentCenterInventoryAvailability();

							// With a null or empty list, or a null first entry,
							// ffmCenterIdentifier stays null and quantity and unit stay unset; the
							// fulfillment center is then resolved from a null identifier and the
							// store owner id alone.
							if (fulfillmntList != null) {
								if (fulfillmntList.size() > 0) {
									FulfillmentCenterInventoryAvailabilityType fulfillmntCtrInventory = (FulfillmentCenterInventoryAvailabilityType) fulfillmntList.get(0);
									if (fulfillmntCtrInventory != null) {
										ffmCenterIdentifier = fulfillmntCtrInventory.getFulfillmentCenterIdentifier();

										com.ibm.commerce.foundation.common.datatypes.QuantityType quantityType = fulfillmntCtrInventory.getAvailableQuantity();
										if (quantityType != null) {
											// The quantity value is boxed into a Double because
											// the column data and the default check below work on
											// the object form.
											bdQuantity = new Double(quantityType.getValue());
											uom        = quantityType.getUom();
										}

									}


								}
							}

							// The store owner id resolved earlier is passed here, not the catalog
							// entry owner id.
							ffmCenterId      = resolveFulfillmntCenterId(ffmCenterIdentifier, storeOwnerId);
							if (ffmCenterId == null) {
								DataLoadApplicationException e = new DataLoadApplicationException("_ERR_CANNOT_RESOLVE_ID", new Object[0], CLASSNAME, METHODNAME);
								DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The resolved fulfillment center id was null.", new Object[0]);

								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
									LOGGER.exiting(CLASSNAME, METHODNAME);
								}

								throw e;
							}

							// Defaults: for example, a first fulfillment center entry with no
							// AvailableQuantity loads a quantity of 0 with the unit "C62".
							if (bdQuantity == null) {
								bdQuantity = new Double(0);
							}

							if (uom == null) {
								uom = "C62";
							}
						}
					}
				}
			}   
		}


		// Sized for the three primary key columns of the row.
		Map pkMap = new HashMap(3);

		//populate the columns of INVENTORY.
		pkMap.put("CATENTRY_ID", catalogEntryId);
		pkMap.put("FFMCENTER_ID", ffmCenterId);
		pkMap.put("STORE_ID", storeId);

		// The row is identified by the three key values, which are null if the identifier chain
		// above was incomplete.
		TableDataObject inventoryDO = createTableDataObjectWithPrimary("INVENTORY", pkMap);

		// A delete row carries only its primary key, so quantity, unit and user data are added
		// only for inserts and updates.
		if (!isDelete()) {
			inventoryDO.addColumnData("QUANTITY", bdQuantity);
			inventoryDO.addColumnData("QUANTITYMEASURE", uom);

			if (inventoryNoun != null) {
				// extended properties are on the top noun 
				populateUserData(null, inventoryNoun.getUserData(), inventoryDO);

				// The first fulfillment center entry is read again so that its user data goes into
				// the same row as its quantity.
				List fulfillmntList = inventoryNoun.getFulfillmentCenterInventoryAvailability();

				if (fulfillmntList != null) {
					if (fulfillmntList.size() > 0) {
						FulfillmentCenterInventoryAvailabilityType fulfillmntCtrInventory = (FulfillmentCenterInventoryAvailabilityType) fulfillmntList.get(0);
						if (fulfillmntCtrInventory != null) {
							populateUserData(fulfillmntCtrInventory, fulfillmntCtrInventory.getUserData(), inventoryDO);
						}

					}
				}
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return inventoryDO;
	}
}
