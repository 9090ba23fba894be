/*
 * Turns the logical inventory availability noun into Invavl physical rows.
 * parseInventoryAvailabilityIdentifier resolves the catalog entry and either an online or a
 * physical store into three instance fields. validateChange rejects nouns whose ids are missing or
 * ambiguous, and update looks for a matching row before copying status, quantity, dates and user
 * data onto it, or calls create when there is none. Rows made by create are kept in a map keyed by
 * primary key, so findPhysicalEntity also matches them before they are persisted;
 * initializePhysicalDataContainer empties that map. Delete changes no physical data.
 */
package com.ibm.commerce.inventory.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invavl;
import com.ibm.commerce.inventory.facade.server.helper.ResolveIdHelper;
import com.ibm.commerce.inventory.facade.server.helper.XMLDateTimeHelper;
import com.ibm.commerce.component.util.TimestampHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This implementation of the Change Inventory Availability BOM Mediator is responsible for the logical to physical data transformation.
 * 
 */
public class ChangeInventoryAvailabilityBasePartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// Logging Related Variables
	private final static String CLASSNAME = ChangeInventoryAvailabilityBasePartMediator.class.getName();

	private final static Logger LOGGER = LoggingHelper.getLogger(ChangeInventoryAvailabilityBasePartMediator.class);

	// XPaths
	private static final String[] XPATH = new String[] { "/" };

	// Identifier internal fields
	private String iCatentryId = null;

	/**
	 * These fields hold the ids of the noun parsed last and are shared by create, validateChange
	 * and findPhysicalEntity; validateChange reports an error when both store ids or neither is
	 * set.
	 */
	private String iOnlineStoreId = null;

	private String iPhysicalStoreId = null;

	// a set map to hold all new objects created in this Mediator
	private Map<Long, Invavl> imapNewPhysicalObjects = new HashMap<Long, Invavl>();

	// Attribute values
	private static final String DOM_AVAILABLE = "AVL";
	private static final String DOM_UNAVAILABLE = "UAVL";
	private static final String DOM_BACKORDERABLE = "BA";

	public ChangeInventoryAvailabilityBasePartMediator() {
		super();

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#getNounPartXPaths()
	 */
	public String[] getNounPartXPaths() {
		// The only path is the root, and the change methods read every value from aNoun rather
		// than from aNounPart.
		return ChangeInventoryAvailabilityBasePartMediator.XPATH;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#create(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void create(final Object aNoun, final Object aNounPart) throws AbstractApplicationException {
		// Relies on the identifier fields left by the last parseInventoryAvailabilityIdentifier
		// call; update runs that parse first, but a direct call reuses whatever ids the previous
		// noun produced.
		final String METHODNAME = "create";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}

		InventoryAvailabilityType logicalInventoryAvailability = (InventoryAvailabilityType) aNoun;
		Invavl physicalInventoryAvailability = (Invavl) getParentPhysicalDataContainer().createPhysicalObject(null, Invavl.class);

		// Registering the new key in imapNewPhysicalObjects lets a later noun in the same batch
		// with the same catalog entry and store find this row through findPhysicalEntity instead
		// of creating a second one.
		Long invavlId = getParentPhysicalDataContainer().getNextPrimaryKey(Invavl.class);
		physicalInventoryAvailability.setInvavl_id(invavlId);
		imapNewPhysicalObjects.put(invavlId, physicalInventoryAvailability);

		if (iCatentryId != null) {
			// The string ids become numbers here, so a non-numeric unique ID raises
			// NumberFormatException; a null field leaves its column unset.
			physicalInventoryAvailability.setCatentry_id(Long.valueOf(iCatentryId));
		}

		if (iOnlineStoreId != null) {
			physicalInventoryAvailability.setStore_id(Integer.valueOf(iOnlineStoreId));
		}

		if (iPhysicalStoreId != null) {
			physicalInventoryAvailability.setStloc_id(Integer.valueOf(iPhysicalStoreId));
		}

		if (logicalInventoryAvailability.getInventoryStatus() != null) {
			InventoryStatusEnumerationType inventoryStatus = (InventoryStatusEnumerationType) logicalInventoryAvailability.getInventoryStatus();
			// Enumeration value 0 stores "AVL", 1 stores "BA" and 2 stores "UAVL"; any other value
			// leaves the status column unset.
			switch (inventoryStatus.getValue()) {
			case 0:
				physicalInventoryAvailability.setInventorystatus(DOM_AVAILABLE);
				break;
			case 1:
				physicalInventoryAvailability.setInventorystatus(DOM_BACKORDERABLE);
				break;
			case 2:
				physicalInventoryAvailability.setInventorystatus(DOM_UNAVAILABLE);
				break;
			}
		}

		if (logicalInventoryAvailability.getAvailableQuantity() != null) {
			physicalInventoryAvailability.setAvailquantity(new Double(logicalInventoryAvailability.getAvailableQuantity().getValue()));
			// A null or empty unit leaves the column untouched, so in create it stays null until
			// the default below fills it.
			if (logicalInventoryAvailability.getAvailableQuantity().getUom() != null && logicalInventoryAvailability.getAvailableQuantity().getUom().length() > 0)
				physicalInventoryAvailability.setQuantitymeasure(logicalInventoryAvailability.getAvailableQuantity().getUom());
		}

		// default the unit of measure to 'C62' (units) when none is given
		if (physicalInventoryAvailability.getQuantitymeasure() == null)
			physicalInventoryAvailability.setQuantitymeasure("C62");

		if (logicalInventoryAvailability.getAvailabilityDateTime() != null) {
			// The XML date-time is handed to XMLDateTimeHelper.parse as text to produce the
			// timestamp column value.
			physicalInventoryAvailability.setAvailtime(XMLDateTimeHelper.parse(logicalInventoryAvailability.getAvailabilityDateTime().toString()));
		}

		if (logicalInventoryAvailability.getAvailabilityOffset() != null) {
			physicalInventoryAvailability.setAvailoffset(new Integer(logicalInventoryAvailability.getAvailabilityOffset().intValue()));
		}

		if (logicalInventoryAvailability.getLastUpdateDateTime() != null) {
			physicalInventoryAvailability.setLastupdate(XMLDateTimeHelper.parse(logicalInventoryAvailability.getLastUpdateDateTime().toString()));
		} else {
			// Without a supplied last-update time, the row is stamped with the current time.
			physicalInventoryAvailability.setLastupdate(TimestampHelper.now());
		}

		// User data name-value pairs are applied after all fixed columns are set.
		updateNameValuePairType(logicalInventoryAvailability, physicalInventoryAvailability);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#update(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void update(final Object aNoun, final Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "update";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}

		// Parsing must precede the lookup, because findPhysicalEntity matches rows on the
		// identifier fields that the parse sets.
		InventoryAvailabilityType logicalInventoryAvailability = (InventoryAvailabilityType) aNoun;

		// decompose inventory availability external identifier
		parseInventoryAvailabilityIdentifier(aNoun);

		// look up an existing physical object for this identifier
		Object inventoryAvailability = findPhysicalEntity(aNoun, aNounPart);

		// if no physical object is found, create a new one
		if (inventoryAvailability == null) {
			// With no matching row, create builds one from the same noun and reuses the
			// identifiers just parsed.
			create(aNoun, aNounPart);
		} else {
			Invavl physicalInventoryAvailability = (Invavl) inventoryAvailability;

			// This is the same status mapping as in create; only values present in the noun
			// overwrite the row, and absent ones keep their stored values.
			if (logicalInventoryAvailability.getInventoryStatus() != null) {
				InventoryStatusEnumerationType inventoryStatus = (InventoryStatusEnumerationType) logicalInventoryAvailability.getInventoryStatus();
				switch (inventoryStatus.getValue()) {
				case 0:
					physicalInventoryAvailability.setInventorystatus(DOM_AVAILABLE);
					break;
				case 1:
					physicalInventoryAvailability.setInventorystatus(DOM_BACKORDERABLE);
					break;
				case 2:
					physicalInventoryAvailability.setInventorystatus(DOM_UNAVAILABLE);
					break;
				}
			}

			if (logicalInventoryAvailability.getAvailableQuantity() != null) {
				physicalInventoryAvailability.setAvailquantity(new Double(logicalInventoryAvailability.getAvailableQuantity().getValue()));
				// Unlike create, no default unit is applied here, so an empty unit keeps the
				// stored measure.
				if (logicalInventoryAvailability.getAvailableQuantity().getUom() != null && logicalInventoryAvailability.getAvailableQuantity().getUom().length() > 0)
					physicalInventoryAvailability.setQuantitymeasure(logicalInventoryAvailability.getAvailableQuantity().getUom());
			}

			if (logicalInventoryAvailability.getAvailabilityDateTime() != null) {
				physicalInventoryAvailability.setAvailtime(XMLDateTimeHelper.parse(logicalInventoryAvailability.getAvailabilityDateTime().toString()));
			}

			if (logicalInventoryAvailability.getAvailabilityOffset() != null) {
				physicalInventoryAvailability.setAvailoffset(new Integer(logicalInventoryAvailability.getAvailabilityOffset().intValue()));
			}

			if (logicalInventoryAvailability.getLastUpdateDateTime() != null) {
				physicalInventoryAvailability.setLastupdate(XMLDateTimeHelper.parse(logicalInventoryAvailability.getLastUpdateDateTime().toString()));
			} else {
				// The last-update column is refreshed to now even when the noun carries no other
				// change.
				physicalInventoryAvailability.setLastupdate(TimestampHelper.now());
			}

			updateNameValuePairType(logicalInventoryAvailability, physicalInventoryAvailability);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#delete(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		// No row is removed and no error is raised; entry and exit are traced only inside the
		// outer trace check.
		final String METHODNAME = "delete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });

			// inventory availability objects are not deleted

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#initializePhysicalDataContainer(java.util.Map)
	 */
	@Override
	protected PhysicalDataContainer initializePhysicalDataContainer(final Map aMapNounPart) throws Exception {
		final String METHODNAME = "initializePhysicalDataContainer";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });
		}

		PhysicalDataContainer pdc = null;

		// Clearing the map drops rows recorded by earlier create calls, so they no longer take
		// part in findPhysicalEntity's matching; the method itself returns null.
		imapNewPhysicalObjects.clear();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pdc);
		}

		return pdc;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#resolveByExternalIdentifier(java.lang.Object, java.lang.Object)
	 */
	@Override
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
		final String METHODNAME = "resolveByExternalIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

		// Always answers false; identifiers are resolved in parseInventoryAvailabilityIdentifier
		// instead.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateCreate(java.lang.Object, java.lang.Object)
	 */
	@Override
	public List validateCreate(final Object aNoun, final Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// Returns null rather than a list, so nothing is checked before creation here.
		return null;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateChange(java.lang.Object, java.lang.Object)
	 */
	@Override
	public List validateChange(final Object aNoun, final Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "validateChange";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}

		// An empty list returned from here means the noun passed.
		List validationErrors = new ArrayList();

		// decompose inventory availability external identifier
		parseInventoryAvailabilityIdentifier(aNoun);

		// invalid if:
		// - catentry_id is missing
		// - physical store id and online store id are both missing
		// - physical store id and online store id are both given

		if (iCatentryId == null || (iOnlineStoreId == null && iPhysicalStoreId == null) || (iOnlineStoreId != null && iPhysicalStoreId != null)) {

			// Example: catalog entry 10001 with online store 10101 passes; giving physical store 7
			// as well, or giving neither store, adds this single error. A part number that
			// resolves to no catalog entry also leaves iCatentryId null and fails here.
			ApplicationError validateError = new ApplicationError((short) 0,
					"_APP_INVENTORYAVAILABILITY_INVALID_EXTERNAL_IDENTIFIER", null, LOGGER.getResourceBundleName());

			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateDelete(java.lang.Object, java.lang.Object)
	 */
	@Override
	public List validateDelete(final Object aNoun, final Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "validateDelete";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Returns null, so nothing is rejected before a delete.
		return null;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#findPhysicalEntity(java.lang.Object, java.lang.Object)
	 */
	@Override
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		// Returns null when the parent container is absent, when no rows exist, or when no row has
		// the parsed catalog entry together with the parsed store.
		final String METHODNAME = "findPhysicalEntity";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		Invavl aPhysicalEntity;
		Invavl tempPhysicalEntity = null;
		aPhysicalEntity = null;

		// The parent PhysicalDataContainer holds the existing physical objects.
		PhysicalDataContainer parentPdc = getParentPhysicalDataContainer();

		if (parentPdc != null) {
			// Get all the physical objects contained in the parent PDC.
			List<Invavl> inventoryAvailabilityList = parentPdc.getPhysicalObjects();

			// Store the elements of this list temporarily in a map so the transient entity(s)
			// created in this Mediator could be combined, since they have not been persistant yet.
			Map<Long, Invavl> mapPhysicalObjects = new HashMap<Long, Invavl>(imapNewPhysicalObjects);

			// Key each existing inventory availability physical entity by its primary key
			for (Invavl physicalObject : inventoryAvailabilityList) {
				// Copying imapNewPhysicalObjects first and then adding the parent's objects lets a
				// parent object replace a new one that has the same primary key.
				mapPhysicalObjects.put(physicalObject.getInvavl_id(), physicalObject);
			}

			if (!mapPhysicalObjects.isEmpty()) {

				// HashMap iteration order is unspecified, so if two rows match, which one is
				// returned is not fixed.
				for (Object aTempPhysicalEntity : mapPhysicalObjects.values()) {
					tempPhysicalEntity = (Invavl) aTempPhysicalEntity;

					// The online store test takes precedence; the physical store branch runs only
					// when the online store id is null, and without a catalog entry id no row
					// matches.
					if (iCatentryId != null && iOnlineStoreId != null) {
						// Long.parseLong and Integer.parseInt throw NumberFormatException for
						// non-numeric ids; rows whose store_id is null are skipped rather than
						// compared.
						if (tempPhysicalEntity.getCatentry_id() == Long.parseLong(iCatentryId) && tempPhysicalEntity.getStore_id() != null
								&& tempPhysicalEntity.getStore_id().intValue() == Integer.parseInt(iOnlineStoreId)) {
							aPhysicalEntity = tempPhysicalEntity;
							break;
						}
					} else if (iCatentryId != null && iPhysicalStoreId != null) {
						// This is the same test against stloc_id, for the physical store.
						if (tempPhysicalEntity.getCatentry_id() == Long.parseLong(iCatentryId) && tempPhysicalEntity.getStloc_id() != null
								&& tempPhysicalEntity.getStloc_id().intValue() == Integer.parseInt(iPhysicalStoreId)) {
							aPhysicalEntity = tempPhysicalEntity;
							break;
						}
					}

				}

			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, aPhysicalEntity);
		}

		return aPhysicalEntity;
	}

	/**
	 * Hands the noun's user data fields to the inherited three-argument updateNameValuePairType;
	 * with no UserData, nothing is written.
	 */
	private void updateNameValuePairType(final Object aNoun, final Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "updateNameValuePairType";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });
		}

		// Update Attributes
		if (((InventoryAvailabilityType) aNoun).getUserData() != null) {
			updateNameValuePairType(((InventoryAvailabilityType) aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Resets all three ids first so nothing carries over from the previous noun, then fills each
	 * from its unique ID or, failing that, by resolving an external identifier through
	 * ResolveIdHelper. A missing identifier, missing external identifier or empty lookup leaves
	 * the field null for validateChange to report.
	 */
	private void parseInventoryAvailabilityIdentifier(final Object aNoun) throws AbstractApplicationException {

		InventoryAvailabilityType aInventoryAvailability = (InventoryAvailabilityType) aNoun;

		// set identifier fields to null so that there are not values stored from previous entity
		// and conditionally set the applicable values in the fields below.
		iCatentryId = null;
		iOnlineStoreId = null;
		iPhysicalStoreId = null;

		InventoryAvailabilityIdentifierType aInventoryAvailabilityIdentifier = aInventoryAvailability.getInventoryAvailabilityIdentifier();

		if (aInventoryAvailabilityIdentifier != null) {

			InventoryAvailabilityExternalIdentifierType aInventoryAvailabilityExternalIdentifier = aInventoryAvailabilityIdentifier.getExternalIdentifier();

			if (aInventoryAvailabilityExternalIdentifier != null) {

				CatalogEntryIdentifierType aCatalogEntryIdentifier = aInventoryAvailabilityExternalIdentifier.getCatalogEntryIdentifier();

				StoreIdentifierType aOnlineStoreIdentifier = aInventoryAvailabilityExternalIdentifier.getOnlineStoreIdentifier();

				PhysicalStoreIdentifierType aPhysicalStoreIdentifier = aInventoryAvailabilityExternalIdentifier.getPhysicalStoreIdentifier();

				// decompose "CatalogEntryIdentifier" to get CATENTRY_ID
				if (aCatalogEntryIdentifier != null && aCatalogEntryIdentifier.getUniqueID() != null && aCatalogEntryIdentifier.getUniqueID().trim().length() > 0) {
					iCatentryId = aCatalogEntryIdentifier.getUniqueID();
				} else if (aCatalogEntryIdentifier != null) {
					PartNumberIdentifierType partNumberId = aCatalogEntryIdentifier.getExternalIdentifier();
					if (partNumberId != null && partNumberId.getPartNumber() != null && partNumberId.getPartNumber().trim().length() > 0) {
						String partNumber = partNumberId.getPartNumber().trim();
						List partNumbers = new ArrayList();
						partNumbers.add(partNumber);
						// Reached when the unique ID is null or blank after trimming; only the
						// first catalog entry id returned is used, so a part number that matches
						// two entries yields the first.
						List catentryIds = ResolveIdHelper.getCatentryIdsByPartNumbers(partNumbers);
						if (catentryIds != null && !catentryIds.isEmpty()) {
							iCatentryId = (String) catentryIds.get(0);
						}
					}
				}

				// decompose "OnlineStoreIdentifier" to get STORE_ID
				if (aOnlineStoreIdentifier != null) {
					if (aOnlineStoreIdentifier.getUniqueID() != null && aOnlineStoreIdentifier.getUniqueID().trim().length() > 0) {
						// As with the catalog entry, a non-blank unique ID is kept as given and
						// takes precedence over the name identifier.
						iOnlineStoreId = aOnlineStoreIdentifier.getUniqueID();
					} else {
						StoreExternalIdentifierType storeExtId = aOnlineStoreIdentifier.getExternalIdentifier();
						if (storeExtId != null && storeExtId.getNameIdentifier() != null && storeExtId.getNameIdentifier().trim().length() > 0) {
							String storeIdentifier = storeExtId.getNameIdentifier().trim();
							List storeIdentifiers = new ArrayList();
							storeIdentifiers.add(storeIdentifier);
							// Only the first resolved store id is kept; a null or empty result
							// leaves iOnlineStoreId null.
							List storeIds = ResolveIdHelper.getOnlineStoreIdsByNameIdentifiers(storeIdentifiers);
							if (storeIds != null && !storeIds.isEmpty()) {
								iOnlineStoreId = (String) storeIds.get(0);
							}
						}
					}

				}

				// decompose "PhysicalStoreIdentifier" to get STLOC_ID
				if (aPhysicalStoreIdentifier != null) {
					if (aPhysicalStoreIdentifier.getUniqueID() != null && aPhysicalStoreIdentifier.getUniqueID().trim().length() > 0) {
						iPhysicalStoreId = aPhysicalStoreIdentifier.getUniqueID();
					} else if (aPhysicalStoreIdentifier.getExternalIdentifier() != null && aPhysicalStoreIdentifier.getExternalIdentifier().trim().length() > 0) {
						String physicalStoreIdentifer = aPhysicalStoreIdentifier.getExternalIdentifier().trim();
						List physicalStoreIdentifiers = new ArrayList();
						physicalStoreIdentifiers.add(physicalStoreIdentifer);
						List physicalStoreIds = ResolveIdHelper.getPhysicalStoreIdsByExternalIdentifiers(physicalStoreIdentifiers);
						if (physicalStoreIds != null && !physicalStoreIds.isEmpty()) {
							iPhysicalStoreId = (String) physicalStoreIds.get(0);
						}
					}
				}
			}
		}
	}
}
