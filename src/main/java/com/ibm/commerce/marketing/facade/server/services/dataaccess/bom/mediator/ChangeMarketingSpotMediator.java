/*
 * Turns marketing spot nouns into Emspot rows and back, and checks each create, change and delete
 * request first. initializePhysicalDataContainer loads the rows named by the nouns' unique IDs and
 * fills in their store identifiers. resolveByExternalIdentifier gives an ID-less noun the ID of an
 * existing spot with the same name and usage. The validate methods return lists of
 * ApplicationError rather than throwing. create and delete then work on the container from
 * getPhysicalDataContainer, clearing the spot from MarketingEngineCache; change only traces.
 * delete removes dependent default-content rows before the spot row.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.emarketing.utils.EmailActivityStorePathHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcolldef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Change business object mediator for marketing spots.
 * 
 * @see AbstractChangeBusinessObjectMediatorImpl
 */
public class ChangeMarketingSpotMediator extends
		AbstractChangeBusinessObjectMediatorImpl {
	private final static String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * The fully qualified name of this class.
	 */
	private final static String CLASSNAME = ChangeMarketingSpotMediator.class
			.getName();

	/**
	 * This is the <code>Logger</code> instance variable for this class.
	 */
	private final static Logger LOGGER = LoggingHelper
			.getLogger(ChangeMarketingSpotMediator.class);

	/**
	 * Usage stored by create when the noun gives none. The same fallback is used by
	 * resolveByExternalIdentifier and validateCreate, so lookups by name and usage match rows
	 * written here.
	 */
	private static final String DEFAULT_SPOT_USAGE_TYPE = "MARKETING";

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.
	 * mediator.
	 * AbstractChangeBusinessObjectMediatorImpl#create(java.lang.Object)
	 */
	public void create(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "create";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// The new row is made in the same container that findPhysicalEntity and delete read from.
		PhysicalDataContainer pdc = this.getPhysicalDataContainer();

		MarketingSpotType spotToCreate = (MarketingSpotType) aNoun;

		Emspot newMarketingSpot = (Emspot) pdc.createPhysicalObject(null,
				Emspot.class);

		// The generated key is narrowed to int for the row and written back to the noun as a
		// string, so the caller sees it. Example: key 10001 gives emspot_id 10001 and unique ID
		// "10001".
		Long emspotId = pdc.getNextPrimaryKey(Emspot.class);
		newMarketingSpot.setEmspot_id(emspotId.intValue());
		spotToCreate.getMarketingSpotIdentifier().setUniqueID(
				String.valueOf(emspotId));

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "new espot id: "
					+ emspotId);
		}

		newMarketingSpot.setName(spotToCreate.getMarketingSpotIdentifier()
				.getExternalIdentifier().getName());
		// The store unique ID must be a decimal integer string: Integer.parseInt throws
		// NumberFormatException on null or text such as "abc". A missing external or store
		// identifier fails earlier with a NullPointerException.
		newMarketingSpot.setStoreent_id(Integer.parseInt(spotToCreate
				.getMarketingSpotIdentifier().getExternalIdentifier()
				.getStoreIdentifier().getUniqueID()));
		newMarketingSpot.setDescription(spotToCreate.getDescription());
		newMarketingSpot.setLastupdate(MarketingMetadata.getCurrentTime());
		// The audit column records the string form of the current context parameters, not a user
		// ID.
		newMarketingSpot.setLastupdatedby(MarketingMetadata
				.getContextParameters().toString());

		// Supported types become a code string in the fixed order A, C, P, W, and a flag counts
		// only when it is exactly 1. Example: content 1, catalog group null, catalog entry 1,
		// widget 0 gives "AP". With no flag set, setSupportedtypes is not called at all.
		StringBuffer supportedTypeString = new StringBuffer();
		if (spotToCreate.getSupportsMarketingContent() != null
				&& spotToCreate.getSupportsMarketingContent().shortValue() == 1) {
			supportedTypeString.append("A");
		}
		if (spotToCreate.getSupportsCatalogGroup() != null
				&& spotToCreate.getSupportsCatalogGroup().shortValue() == 1) {
			supportedTypeString.append("C");
		}
		if (spotToCreate.getSupportsCatalogEntry() != null
				&& spotToCreate.getSupportsCatalogEntry().shortValue() == 1) {
			supportedTypeString.append("P");
		}
		if (spotToCreate.getSupportsWidget() != null
				&& spotToCreate.getSupportsWidget().shortValue() == 1) {
			supportedTypeString.append("W");
		}
		if (supportedTypeString.length() > 0) {
			newMarketingSpot.setSupportedtypes(supportedTypeString.toString());
		}

		// Any usage object is stored through toString; null falls back to the default usage.
		Object usage = spotToCreate.getUsage();
		if (usage != null) {
			newMarketingSpot.setUsagetype(usage.toString());
		} else {
			newMarketingSpot.setUsagetype(DEFAULT_SPOT_USAGE_TYPE);
		}
		// UI-displayable and managing-tool columns are set only when the noun supplies them,
		// narrowed with shortValue.
		if (spotToCreate.getUIDisplayable() != null) {
			newMarketingSpot.setUidisplayable(spotToCreate.getUIDisplayable()
					.shortValue());
		}
		if (spotToCreate.getManagingTool() != null) {
			newMarketingSpot.setManagingtool(spotToCreate.getManagingTool()
					.shortValue());
		}
		// create name/value pairs
		updateNameValuePairType(spotToCreate, newMarketingSpot);

		// The spot's name, usage and store are all set by now, so the cache entry for that key can
		// be cleared and later lookups see the new spot. The ID argument is null here because only
		// delete knows an existing row ID.
		MarketingEngineCache.singleton().clearEMarketingSpotFromRegistry(
				newMarketingSpot.getName(), newMarketingSpot.getUsagetype(),
				newMarketingSpot.getStoreent_id(), null);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.
	 * mediator.
	 * AbstractChangeBusinessObjectMediatorImpl#change(java.lang.Object)
	 */
	public void change(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "change";

		// No data changes are made; entry and exit are traced back to back.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.
	 * mediator.
	 * AbstractChangeBusinessObjectMediatorImpl#delete(java.lang.Object)
	 */
	public void delete(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "delete";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		MarketingSpotType emspotToDelete = (MarketingSpotType) aNoun;

		// Null when the noun has no unique ID or no row matches. Nothing is removed then and no
		// error is raised here, since validateDelete reports the missing spot.
		Emspot aPhysicalEntityType = (Emspot) findPhysicalEntity(aNoun);
		String emspotId = emspotToDelete.getMarketingSpotIdentifier()
				.getUniqueID();
		// The name is read before any removal so the cache can still be cleared by name.
		String spotName = aPhysicalEntityType != null ? aPhysicalEntityType.getName() : null;

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "emspotId: "
					+ emspotId);
		}

		// The cache entry is cleared first, using the row's name, usage, store and ID.
		if (aPhysicalEntityType != null) {

			// Remove an emspot from the cache
			MarketingEngineCache.singleton().clearEMarketingSpotFromRegistry(
					spotName, aPhysicalEntityType.getUsagetype(),
					aPhysicalEntityType.getStoreent_id(),
					aPhysicalEntityType.getEmspot_id());

			// remove the DMEMSpotDef associated with this emspot
			if (aPhysicalEntityType.getDmemspotdefForEmspot() != null
					&& aPhysicalEntityType.getDmemspotdefForEmspot().size() > 0) {
				// The loop runs over a copy of the relationship list, so removing objects from the
				// container cannot change the list while it is being walked.
				List objectList = new ArrayList(aPhysicalEntityType
						.getDmemspotdefForEmspot());
				for (int loop = 0; loop < objectList.size(); loop++) {
					Dmemspotdef defaultContent = (Dmemspotdef) objectList
							.get(loop);
					this.getPhysicalDataContainer().removePhysicalObject(
							defaultContent);
				}
			}
			// remove the DMEMSpotCollectionDef associated with this emspot
			if (aPhysicalEntityType.getDmemspotcolldefForEmspot() != null
					&& aPhysicalEntityType.getDmemspotcolldefForEmspot().size() > 0) {
				// Same copy-then-remove pattern for collection default content.
				List objectList = new ArrayList(aPhysicalEntityType
						.getDmemspotcolldefForEmspot());
				for (int loop = 0; loop < objectList.size(); loop++) {
					Dmemspotcolldef defaultCollateralContent = (Dmemspotcolldef) objectList
							.get(loop);
					this.getPhysicalDataContainer().removePhysicalObject(
							defaultCollateralContent);
				}
			}

			// The spot row itself is removed only after both dependent lists.
			this.getPhysicalDataContainer().removePhysicalObject(
					aPhysicalEntityType);

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.
	 * mediator.
	 * AbstractChangeBusinessObjectMediatorImpl#findPhysicalEntity(java.lang
	 * .Object)
	 */
	public Object findPhysicalEntity(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// Stays null when there is no container or the noun has no unique ID.
		Emspot aRootPhysicalEntity = null;
		PhysicalDataContainer pdc = this.getPhysicalDataContainer();
		if (pdc != null) {
			MarketingSpotType emspot = (MarketingSpotType) aNoun;
			if (emspot.getMarketingSpotIdentifier().getUniqueID() != null) {
				// A non-numeric unique ID makes Integer.valueOf throw NumberFormatException
				// instead of returning null.
				Integer emspotId = Integer.valueOf(emspot
						.getMarketingSpotIdentifier().getUniqueID());
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"Find emspot: " + emspotId);
				}
				aRootPhysicalEntity = ActivityPersistenceManager.getMarketingSpot(pdc, emspotId);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, aRootPhysicalEntity);
		}

		return aRootPhysicalEntity;
	}

	/**
	 * Passes the noun's user data fields to the inherited three-argument overload, which writes
	 * them onto the row. Nouns without user data leave the row's name/value data untouched.
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)
			throws AbstractApplicationException {
		final String METHODNAME = "updateNameValuePairType";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aPhysicalEntity });
		}

		if (((MarketingSpotType) aNoun).getUserData() != null) {
			updateNameValuePairType(((MarketingSpotType) aNoun).getUserData()
					.getUserDataField(), aNoun, aPhysicalEntity);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Works in two passes. The first collects usable IDs. The second, run only when some ID was
	 * found, reads rows back from the loaded container to fix each noun's store identifier. When
	 * no noun has an ID, an empty container is returned and store identifiers are left as the
	 * caller sent them.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(
			List aListNoun) throws DataMediatorException {

		final String METHODNAME = "initializePhysicalDataContainer";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aListNoun });
		}

		PhysicalDataContainer pdc = null;

		// Example: nouns with IDs "101", "  " and null, plus one noun with no identifier, give the
		// list ["101"].
		List emspotIdList = new ArrayList(aListNoun.size());
		Iterator emspotNounIterator = aListNoun.iterator();
		while (emspotNounIterator.hasNext()) {
			MarketingSpotType emspotType = (MarketingSpotType) emspotNounIterator
					.next();

			if (emspotType.getMarketingSpotIdentifier() != null) {
				String uniqueID = emspotType.getMarketingSpotIdentifier()
						.getUniqueID();

				if (uniqueID != null && uniqueID.trim().length() > 0) {
					emspotIdList.add(uniqueID);
				}

			}
		}

		if (emspotIdList.size() > 0) {
			// One container is loaded for all listed IDs under the update access profile. The
			// second pass reads from it, and so do later calls through getPhysicalDataContainer.
			pdc = ActivityPersistenceManager.getMarketingSpotContainer(
					emspotIdList, this.getUpdateAccessProfile());

			// This loop fills in the store ID for all Marketing Spot objects,
			// taken from the database when available, otherwise from the
			// current store.
			emspotNounIterator = aListNoun.iterator();
			while (emspotNounIterator.hasNext()) {
				MarketingSpotType emspot = (MarketingSpotType) emspotNounIterator
						.next();

				if (emspot.getMarketingSpotIdentifier() != null) {
					// As in the first pass, a null or blank ID is not parsed. Such a noun is not
					// looked up in the database and gets the current store's ID.
					String uniqueID = emspot.getMarketingSpotIdentifier()
							.getUniqueID();
					Integer emspotId = (uniqueID != null && uniqueID.trim().length() > 0)
							? Integer.valueOf(uniqueID) : null;

					String storeID = null;
					// Looked up only for nouns with an ID; a noun with no matching row keeps
					// storeID null here.
					if (pdc != null && emspotId != null) {
						Emspot emspotFromDatabase = ActivityPersistenceManager.getMarketingSpot(pdc, emspotId);
						if (emspotFromDatabase != null) {
							storeID = String.valueOf(emspotFromDatabase
									.getStoreent_id());
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
										"storeId from db=" + storeID);
							}
						}
					}

					// Fallback to the current store for new spots and for IDs with no row.
					if (storeID == null) {
						storeID = MarketingMetadata.getStoreId().toString();
					}

					// Missing external and store identifiers are created here, so the setUniqueID
					// call below never meets a null parent.
					if (emspot.getMarketingSpotIdentifier()
							.getExternalIdentifier() == null) {
						MarketingSpotExternalIdentifierType emspotExternalIdentifier = getCommerceFoundationFactory()
								.createMarketingSpotExternalIdentifierType();
						emspot.getMarketingSpotIdentifier()
								.setExternalIdentifier(emspotExternalIdentifier);
					}

					if (emspot.getMarketingSpotIdentifier()
							.getExternalIdentifier().getStoreIdentifier() == null) {
						StoreIdentifierType storeIdentifier = getCommerceFoundationFactory()
								.createStoreIdentifierType();
						emspot.getMarketingSpotIdentifier()
								.getExternalIdentifier().setStoreIdentifier(
										storeIdentifier);
					}

					// Overwrites any store ID the caller gave. Example: a noun with ID 101 whose
					// row has storeent_id 10151 gets "10151", even if the request said another
					// store.
					emspot.getMarketingSpotIdentifier()
							.getExternalIdentifier().getStoreIdentifier()
							.setUniqueID(storeID);
				}
			}
		} else {
			pdc = MarketingMetadata.getDataServiceFacade()
					.getEmptyPhysicalDataContainer();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return pdc;
	}

	protected boolean resolveByExternalIdentifier(Object aNoun)
			throws DataMediatorException {
		final String METHODNAME = "resolveByExternalIdentifier";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// Stays false when the noun already has a unique ID, when it has no name, or when no spot
		// matches.
		boolean resolved = false;
		MarketingSpotType emspot = (MarketingSpotType) aNoun;

		String uniqueId = emspot.getMarketingSpotIdentifier().getUniqueID();
		// Unlike initializePhysicalDataContainer, the ID is not trimmed here, so an all-blank ID
		// counts as present.
		if (uniqueId == null || uniqueId.length() == 0) { // if UID is not
															// available, then
															// resolve
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"need to resolve noun");
			}
			if (emspot.getMarketingSpotIdentifier().getExternalIdentifier() != null
					&& emspot.getMarketingSpotIdentifier().getExternalIdentifier().getName() != null) {

				// Usage defaults the same way create does, so a spot created without usage is
				// found again by name alone.
				String spotUsage = DEFAULT_SPOT_USAGE_TYPE;
				Object usage = emspot.getUsage();
				if (usage != null) {
					spotUsage = usage.toString();
				}

				// The lookup uses only name and usage; no store is passed.
				Object emspotObject = ActivityPersistenceManager
						.checkForExistingMarketingSpot(
								emspot.getMarketingSpotIdentifier()
										.getExternalIdentifier().getName(),
								spotUsage);

				if (emspotObject != null) {
					// The found row's ID is written into the noun so later steps treat it as an
					// existing spot.
					emspot.getMarketingSpotIdentifier().setUniqueID(
							Integer.toString(((Emspot) emspotObject)
									.getEmspot_id()));
					resolved = true;
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"sucessfully resolved noun");
					}
				}

			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return resolved;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.
	 *      AbstractChangeBusinessObjectMediatorImpl#validateCreate(java.lang.Object)
	 */
	public List validateCreate(Object aNoun) throws DataMediatorException {

		final String METHODNAME = "validateCreate";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// An empty list means the noun may be created.
		List validationErrors = new ArrayList(0);

		MarketingSpotType emspot = (MarketingSpotType) aNoun;

		// A missing identifier, external identifier or name ends up as the same NAME_EMPTY error
		// as an empty name.
		if (emspot.getMarketingSpotIdentifier() != null
				&& emspot.getMarketingSpotIdentifier().getExternalIdentifier() != null
				&& emspot.getMarketingSpotIdentifier()
						.getExternalIdentifier().getName() != null) {
			String emspotName = emspot.getMarketingSpotIdentifier()
					.getExternalIdentifier().getName();

			if (emspotName != null && emspotName.length() != 0) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"validate emspot name: " + emspotName);
				}

				// check for size of the emspotName
				if (MarketingMetadata.invalidStringLength(emspotName, MarketingMetadata.STRING_LENGTH_256)) {
					// A name that is too long gets this error only; the duplicate check below is
					// skipped for it.
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_MARKETINGSPOT_MARKETINGSPOT_NAME_TOO_LONG",
							null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				} else {
					//
					// check to see if the emspot duplication
					// issue checking if a duplicate exists
					//
					String spotUsage = DEFAULT_SPOT_USAGE_TYPE;
					Object usage = emspot.getUsage();
					if (usage != null) {
						spotUsage = usage.toString();
					}
					// Duplicates are matched on name plus usage with the same default as create.
					// Two spots with one name but different usages therefore both pass.
					Object existingSpot = ActivityPersistenceManager
							.checkForExistingMarketingSpot(emspotName,
									spotUsage);
					if (existingSpot != null) {
						ApplicationError validateError = new ApplicationError(
								(short) 0,
								"_APP_MARKETINGSPOT_MARKETINGSPOT_NAME_ALREADY_EXISTS",
								new Object[] { emspotName }, LOGGER
										.getResourceBundleName());
						validationErrors.add(validateError);
					}
				}
			} else {
				ApplicationError validateError = new ApplicationError(
						(short) 0,
						"_APP_MARKETINGSPOT_MARKETINGSPOT_NAME_EMPTY", null,
						LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
		} else {
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_MARKETINGSPOT_MARKETINGSPOT_NAME_EMPTY", null, LOGGER
							.getResourceBundleName());
			validationErrors.add(validateError);
		}

		// check to see if the length of the description
		if (MarketingMetadata.invalidStringLength(emspot.getDescription(), MarketingMetadata.STRING_LENGTH_254)) {
			// The description is checked whatever happened to the name, so one call can return two
			// errors, for example an empty name and a too-long description.
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_MARKETINGSPOT_MARKETINGSPOT_DESCRIPTION_TOO_LONG",
					null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.
	 *      AbstractChangeBusinessObjectMediatorImpl#validateChange(java.lang.Object)
	 */
	public List validateChange(Object aNoun) throws DataMediatorException {

		final String METHODNAME = "validateChange";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		List validationErrors = new ArrayList(0);

		// Only checks that the spot exists, because change alters nothing.
		Object emspot = findPhysicalEntity(aNoun);
		if (emspot == null) {
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_MARKETINGSPOT_MARKETINGSPOT_NOT_FOUND",
					new Object[] { aNoun }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.
	 *      AbstractChangeBusinessObjectMediatorImpl#validateDelete(java.lang.Object)
	 */
	public List validateDelete(Object aNoun) throws DataMediatorException {

		final String METHODNAME = "validateDelete";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		List validationErrors = new ArrayList(0);

		// Not found also covers a noun with no unique ID, since findPhysicalEntity returns null
		// for it.
		Emspot existingEmspot = (Emspot) findPhysicalEntity(aNoun);

		if (existingEmspot == null) {
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_MARKETINGSPOT_MARKETINGSPOT_NOT_FOUND",
					new Object[] { aNoun }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} else {
			// Check for referential integrity: Do not allow this emspot to be
			// deleted if an activity in state 1 uses it
			MarketingSpotType marketingSpot = (MarketingSpotType) aNoun;

			try {
				// Looks for activities that refer to this spot by its unique ID under "emsId". The
				// search covers the stores related to the spot's store through the
				// "com.ibm.commerce.campaigns" relation type.
				Dmactivity[] activities = ActivityPersistenceManager
						.findActivitiesAssociatedWithBusinessObject(
								"emsId",
								marketingSpot.getMarketingSpotIdentifier()
										.getUniqueID(),
								EmailActivityStorePathHelper
										.getStoresByRelatedStoreAndStoreRelType(
												existingEmspot.getStoreent_id(),
												"com.ibm.commerce.campaigns"));
				if (activities != null) {
					for (int i = 0; i < activities.length; i++) {
						// Each activity in state 1 adds its own error naming that activity, so
						// three such activities give three errors. Activities in other states do
						// not block deletion.
						if (activities[i].getState() == 1) {
							ApplicationError validateError = new ApplicationError(
									(short) 0,
									"_APP_MARKETINGSPOT_MARKETINGSPOT_ASSOCIATED_WITH_ACTIVITY",
									new Object[] { activities[i]
											.getName() }, LOGGER
											.getResourceBundleName());
							validationErrors.add(validateError);
						}
					}
				}
			} catch (Exception e) {
				// Any exception from the lookup is logged at SEVERE and not rethrown. The method
				// returns the errors gathered so far, so a failed lookup does not by itself stop
				// the delete.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * @return an instance of CommerceFoundationFactory
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		// Used by initializePhysicalDataContainer to build missing identifier objects. Because it
		// is protected, a subclass can override it to return another factory.
		return CommerceFoundationFactory.eINSTANCE;
	}
}
