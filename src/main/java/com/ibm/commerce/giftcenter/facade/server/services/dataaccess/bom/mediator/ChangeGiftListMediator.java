/*
 * Stores gift lists and wish lists for the gift center services by mapping logical GiftListType
 * nouns onto Grgftreg rows held in a shared PhysicalDataContainer. initializePhysicalDataContainer
 * loads the rows named by the nouns' unique IDs into that container, and findPhysicalEntity scans
 * it for the row whose giftregistry_id matches a noun. validateCreate collects errors and also
 * fills in the noun's identifier chain, store ID, location, event and registrant. create then
 * reads those values, so for a noun that lacks them validation has to run first. create builds a
 * new row and hands the child parts to createNounPart. delete only sets a deleted status, and both
 * delete and validateChange depend on findPhysicalEntity finding the row.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.GiftListExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListDescriptionType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListEventInformationType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListItemType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftListServerConstants;
import com.ibm.commerce.giftcenter.rules.validation.ValidateGiftListRulesHelper;
import com.ibm.commerce.giftcenter.rules.validation.exception.GiftListRuleValidationException;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ChangeGiftListMediator is a mediator between the physical data entities and the logical data entities for the service
 * processing layer.<br>
 * The extended superclass provides hook methods to processors whose responsibilities are:
 * <UL>
 * <LI>to create, change, or delete physical data entities according to the configuration of the current service operation
 * <LI>to cross reference objects in the associated service context with the physical data entities for all business object instances within
 * an object hierarchy
 * </UL>
 * The mediator overrides the superclass hook methods in order to determine:
 * <UL>
 * <LI>which class handles the work of creating a physical data container with the physical data entities to be updated within the context of
 * this service
 * <LI>which class handles the work of matching services layer business objects with corresponding persistent objects from the physical data
 * container for all persistent data types in the scope of the container
 * </UL>
 */
public class ChangeGiftListMediator extends AbstractChangeBusinessObjectMediatorImpl {
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	/**
	 * Class name passed as the source class to every trace call and to the
	 * GiftCenterApplicationException constructors.
	 */
	private static final String CLASSNAME = ChangeGiftListMediator.class.getName();

	/**
	 * Used for entry, exit and fine tracing, and its resource bundle name is given to every
	 * ApplicationError built in the validate methods.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeGiftListMediator.class);

	/**
	 * XPath key that initializePhysicalDataContainer pairs with a UniqueID parameter holding a
	 * list of IDs, so a single query loads the rows for every noun in the request.
	 */
	private static final String _STR_GET_GIFTLIST_BY_UNIQUEID_XPATH_KEY = "/GiftList[GiftListIdentifier[(UniqueID=)]]"; //$NON-NLS-1$
	
	
	/**
	 * Creates the gift list in persistence
	 *
	 * @param aNoun
	 *
	 * @throws AbstractApplicationException
	 */
	public void create (Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "create"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		GiftListType logicalGiftList = (GiftListType) aNoun;
		// Same container that findPhysicalEntity searches; the new row created below is added to
		// it with a null parent, making it a top-level entity.
		PhysicalDataContainer pdc = getPhysicalDataContainer();

		Grgftreg physicalGiftList = (Grgftreg) pdc.createPhysicalObject(null, Grgftreg.class);

		// The store ID comes from the noun's external identifier chain, which validateCreate
		// builds and fills. A non-numeric value makes the parseInt below throw
		// NumberFormatException.
		String storeId = logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier().getUniqueID();

		physicalGiftList.setStoreid(Integer.parseInt(storeId));

		// A fresh key from the Grgftreg key sequence becomes both the noun's UniqueID and the
		// row's giftregistry_id. For example, key 10001 yields UniqueID "10001" here and
		// giftregistry_id 10001 further down.
		Long giftRegistryId = pdc.getNextPrimaryKey(Grgftreg.class);
		if (logicalGiftList.getGiftListIdentifier() == null) {
			GiftListIdentifierType giftListIdentifierType = getCommerceFoundationFactory().createGiftListIdentifierType();
			logicalGiftList.setGiftListIdentifier(giftListIdentifierType);
		}
		// The new ID is written back to the noun before anything else reads it, because
		// createUserAuthentication parses this UniqueID to tag the passwords.
		logicalGiftList.getGiftListIdentifier().setUniqueID(Long.toString(giftRegistryId.longValue()));

		if (logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier() == null){
			GiftListExternalIdentifierType giftListExternalIdentifier = getCommerceFoundationFactory().createGiftListExternalIdentifierType();
			logicalGiftList.getGiftListIdentifier().setGiftListExternalIdentifier(giftListExternalIdentifier);
		}
		// The overridable hook may assign the external identifier, and its returned noun replaces
		// the local reference for the rest of the method.
		logicalGiftList = populateExternalIds(logicalGiftList);
		// An external identifier is required. Null or empty gives
		// _ERR_GIFTLIST_EXTERNALIDENTIFIER_MISSING, and a non-empty one must not already exist in
		// the same store.
		if (logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getExternalIdentifier() != null
				&& logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getExternalIdentifier().length() != 0) {
			SelectionCriteria criteria = new SelectionCriteria();
			// IBM_IdResolve lookup keyed on the pair of external identifier and store UniqueID;
			// any row returned means the pair is taken and the create fails with a duplicate
			// error.
			criteria.setAccessProfile("IBM_IdResolve"); //$NON-NLS-1$
			criteria.setXPathKey("/GiftList[GiftListIdentifier[GiftListExternalIdentifier[ExternalIdentifier= and StoreIdentifier[UniqueID=]]]]"); //$NON-NLS-1$
			criteria.setXPathParameter(new RelationalExpression("ExternalIdentifier",logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getExternalIdentifier())); //$NON-NLS-1$
			criteria.setXPathParameter(new RelationalExpression("UniqueID",logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier().getUniqueID())); //$NON-NLS-1$
			PhysicalDataContainer physicalDataContainer = DataServiceFacade.getInstance("com.ibm.commerce.giftcenter").getPhysicalDataContainer(criteria); //$NON-NLS-1$
			if(physicalDataContainer != null && physicalDataContainer.getPhysicalObjects() != null && !physicalDataContainer.getPhysicalObjects().isEmpty()) {
				throw new GiftCenterApplicationException("_ERR_DUPLICATE_EXTERNALID_FOR_GIFTLIST", //$NON-NLS-1$
						new Object[] {}, CLASSNAME, METHODNAME);
			}

			String externalId = logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getExternalIdentifier();
			physicalGiftList.setExternalid(externalId);

			if (logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier() == null ){
				StoreIdentifierType storeIdentifierType = getCommerceFoundationFactory().createStoreIdentifierType();
				logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().setStoreIdentifier(storeIdentifierType);
			}

			logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier().setUniqueID(storeId);
		} else {
			throw new GiftCenterApplicationException("_ERR_GIFTLIST_EXTERNALIDENTIFIER_MISSING", //$NON-NLS-1$
					new Object[] {}, CLASSNAME, METHODNAME);
		}

		// Row key set from the same sequence value that was written to the noun's UniqueID above.
		physicalGiftList.setGiftregistry_id(giftRegistryId.intValue());

		// Registries take the default registry type and all other lists are stored with type 1;
		// delete tests for that value of 1 when it decides whether a default wish list was
		// removed.
		if(logicalGiftList.isRegistry()){
			physicalGiftList.setRegtype(GiftListServerConstants.EC_GIFT_LIST_DEFAULT_TYPE);
		}else{
			physicalGiftList.setRegtype(1);
		}
		//set the user authentication informations for this gift list
		createUserAuthentication(logicalGiftList, physicalGiftList);
		
		// A null location is stored as "online". An empty string is copied as given;
		// validateCreate already replaces it for wish lists and reports it as an error for
		// registries.
		if (logicalGiftList.getLocation() != null) {
			physicalGiftList.setLocation(logicalGiftList.getLocation());
		} else {
			physicalGiftList.setLocation("online"); //$NON-NLS-1$
 
		}


		// Access keys are filled by the overridable hook first, and each key is copied to the row
		// only when it is non-empty, so the corresponding column is otherwise left unset.
		logicalGiftList = populateAccessKeys(logicalGiftList);
		
		String guestAccessKey = logicalGiftList.getAccessSpecifier().getGuestAccessKey();
		if (guestAccessKey != null && guestAccessKey.length() > 0) {
			physicalGiftList.setGuestaccesskey(guestAccessKey);
		}

		String regAccessKey = logicalGiftList.getAccessSpecifier().getRegistryAccessKey();
		if (regAccessKey != null && regAccessKey.length() > 0) {
			physicalGiftList.setRegaccesskey(regAccessKey);
		}

		// isSetOptForEmail tells an unset flag apart from an explicit false. An unset flag is
		// stored as 0 and also set to false on the noun, so the noun matches the row.
		boolean isOptForEmailSet = logicalGiftList.isSetOptForEmail();
		if (isOptForEmailSet) {
			physicalGiftList.setOptforemail(logicalGiftList.isOptForEmail() ? 1 : 0);
		} else {
			//if opt for email flag is not set in create.set the default value.
			physicalGiftList.setOptforemail(0);
			logicalGiftList.setOptForEmail(false);
		}

		// Registries always receive the default registry status. Wish lists map their external
		// state name through the GiftListStates value mapping to an internal integer string.
		if(logicalGiftList.isRegistry()){
			physicalGiftList.setStatus(GiftListServerConstants.EC_GIFT_LIST_DEFAULT_STATUS);
		}else{
			Integer state = null;
			String stateValue = logicalGiftList.getState();
			if(stateValue != null){
				state = Integer.valueOf((String)ValueMappingService.getInstance("com.ibm.commerce.giftcenter").getInternalValue("GiftListStates", stateValue)); //$NON-NLS-1$ //$NON-NLS-2$
			}
			/*
			 * If a wish list state was not supplied, it cannot be left blank. 
			 * Default the status to the default wish list status.
			 */
			if(state == null){
				// With no state supplied, a wish list falls back to the default wish list status,
				// because the status column cannot be left empty.
				state = new Integer(GiftListServerConstants.WISH_LIST_DEFAULT_STATUS.intValue());
			}
						
			//If the status is going to be the default wish list status, check for any other default wishlists for this user.
			if(state.equals(GiftListServerConstants.WISH_LIST_DEFAULT_STATUS)){
				//Clear any other default wish lists for this user.
				Long userId = GiftCenterComponentHelper.getRunAsId();
				// Clears the default flag on the run-as user's other wish lists before this one is
				// saved with the default status, so the new list takes over as the default.
				GiftCenterComponentHelper.clearUsersDefaultWishList(userId.toString());
			}
			physicalGiftList.setStatus(state);
		}


		// Creation and last-update times are both set to the current time, using two separate Date
		// instances.
		physicalGiftList.setCreatedtime(new Date());
		physicalGiftList.setLastupdate(new Date());
		// Child parts are created only after the row's key, type and status are set, with the row
		// passed as the parent entity of each part.
		createNounParts(aNoun, physicalGiftList);

		// The noun's user data fields go through the superclass name-value handling for this row;
		// nothing happens when the noun has no user data.
		updateNameValuePairType(logicalGiftList, physicalGiftList);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}


	}

	/**
	 * Overridable hook that create calls after populateExternalIds; the default delegates to the
	 * helper, and its result replaces create's noun reference.
	 */
	protected GiftListType populateAccessKeys(GiftListType giftListType) throws AbstractApplicationException
	{
		return GiftCenterComponentHelper.populateAccessKeys(giftListType);
	}
	
	/**
	 * Overridable hook for assigning the external identifier, which create then requires to be
	 * non-empty and unique within the store.
	 */
	protected GiftListType populateExternalIds(GiftListType giftListType) throws AbstractApplicationException
	{
		return GiftCenterComponentHelper.populateExternalId(giftListType);
	}
	
	
	
	/**
	 *
	 * @param logicalGiftList
	 * @param physicalGiftList
	 */
	public void createUserAuthentication (GiftListType logicalGiftList,Grgftreg physicalGiftList){
		final String METHODNAME = "createUserAuthentication(GiftListType logicalGiftList,Grgftreg physicalGiftList)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {logicalGiftList, physicalGiftList });
		}
		
		// Reads the UniqueID that create has just written, so the passwords are tagged with the
		// new gift registry ID.
		String giftListId = logicalGiftList.getGiftListIdentifier().getUniqueID();

		// Nothing is stored when the ID is missing or empty or when there is no access specifier.
		// The guest and manage passwords are handled independently, and each is skipped when it is
		// null or empty.
		if( giftListId != null && !"".equals(giftListId) && logicalGiftList.getAccessSpecifier() != null) {//$NON-NLS-1$
			
			//Set the guest password for the gift list
			String guestPassword = logicalGiftList.getAccessSpecifier().getGuestAccessPassword();
			if( guestPassword != null && !"".equals(guestPassword)) {//$NON-NLS-1$
				// The guest access password is tagged with the guest type, and the ID string must
				// parse as a long.
				createDefaultUserAuthentication( Long.parseLong(giftListId), guestPassword, GiftListServerConstants.EC_GIFT_LIST_GUEST_TYPE);
			}
			
			//Set the registrant password for the gift list
			String regPassword = logicalGiftList.getAccessSpecifier().getManageAccessPassword();
			if( regPassword != null && !"".equals(regPassword)) {//$NON-NLS-1$
				// The manage access password is stored with the registrant type, not the guest
				// type.
				createDefaultUserAuthentication( Long.parseLong(giftListId), regPassword, GiftListServerConstants.EC_GIFT_LIST_REGISTRANT_TYPE);
			}
		}
		
				
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Hook for storing the authentication of a gift list; this implementation only traces entry and exit.
	 *
	 * @param giftRegistryId
	 * @param password
	 * @param type
	 */
	protected void createDefaultUserAuthentication(
			Long giftRegistryId, String password, Integer type) {
		// The trace arguments include only the registry ID and the type, so the password is never
		// written to the trace.
		final String METHODNAME = "createDefaultUserAuthentication(Long giftRegistryId, String password, Integer type)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {giftRegistryId,type});
		}
	
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

	
	/**
	 * Creates child parts in a fixed order: registrant, each co-registrant, event information,
	 * description, each item, and finally the access specifier. Each part is passed to
	 * createNounPart with the Grgftreg row as the physical parent, and absent parts are skipped.
	 */
	private void createNounParts (Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
		GiftListType aNounType = (GiftListType) aNoun;

		if (aNounType.getRegistrant() != null) {
			GiftListRegistrantType registrantType = aNounType.getRegistrant();
			createNounPart (aNoun, registrantType, aPhysicalEntity);
		}

		if (aNounType.getCoRegistrant() != null) {
			List<GiftListRegistrantType> coRegistrants = aNounType.getCoRegistrant();

			for (GiftListRegistrantType objGiftListRegistrantType : coRegistrants) {

				createNounPart (aNoun, objGiftListRegistrantType, aPhysicalEntity);
			}
		}

		if (aNounType.getEventInformation() != null) {
			GiftListEventInformationType eventInfo = aNounType.getEventInformation();
			createNounPart (aNoun, eventInfo, aPhysicalEntity);
		}

		if (aNounType.getDescription() != null){
			GiftListDescriptionType desc = aNounType.getDescription();
			createNounPart (aNoun, desc, aPhysicalEntity);
		}

		// A null or empty item list creates no item parts.
		if (aNounType.getItem() != null && !aNounType.getItem().isEmpty()) {
			List items = aNounType.getItem();
			for (Object object : items) {
				GiftListItemType item = (GiftListItemType) object;
				createNounPart (aNounType, item, aPhysicalEntity);
			}
		}

		if(aNounType.getAccessSpecifier()!= null) {
			createNounPart (aNoun, aNounType.getAccessSpecifier(), aPhysicalEntity);
		}
	}

	/**
	 * Does not change the gift list in persistence; only traces entry and exit.
	 *
	 * @param aNoun
	 *
	 * @throws AbstractApplicationException
	 */
	public void change (Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "change"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}


	}

	/**
	 * Deletes an existing gift list.
	 *
	 * @param aNoun
	 *
	 * @throws AbstractApplicationException
	 */
	public void delete (Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "delete(Object aNoun)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
		GiftListType aGiftList = (GiftListType)aNoun;
		// The noun's state is set to "Deleted" so the response reflects the change; the row is
		// kept and only its status changes.
		aGiftList.setState("Deleted"); //$NON-NLS-1$
		// delete needs findPhysicalEntity to return the row from the loaded container; when no row
		// is found, validateDelete has already recorded an error.
		Grgftreg aPhysicalGiftList = (Grgftreg)findPhysicalEntity(aGiftList);

		//mark the gift list as deleted.
		int previousState = aPhysicalGiftList.getStatus();
		aPhysicalGiftList.setStatus(GiftListServerConstants.EC_GIFT_LIST_STATUS_DELETED);
		
		// A new default wish list is chosen for the run-as user only when the deleted row is a
		// type 1 list, as create stores non-registry lists, whose previous status was the default
		// wish list status.
		if(aPhysicalGiftList.getRegtype()==1 && previousState == GiftListServerConstants.WISH_LIST_DEFAULT_STATUS.intValue()){
			//Look up a new default wishlist to assign on deletion of an existing default wishlist.
			Long userId = GiftCenterComponentHelper.getRunAsId();
			GiftCenterComponentHelper.setNewDefaultWishList(userId.toString());
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Finds a gift list.
	 *
	 * @param aNoun
	 * 
	 * @throws DataMediatorException
	 *
	 */
	public Object findPhysicalEntity (Object aNoun) throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		Grgftreg aPhysicalGiftList = null;
		// Searches only the rows already loaded into the container, normally by
		// initializePhysicalDataContainer; no database query is issued here.
		PhysicalDataContainer pdc = this.getPhysicalDataContainer();
		
		if (pdc != null) {
			GiftListType aGiftList = (GiftListType)aNoun;

			// Returns null when the container is null, the noun has no identifier, the UniqueID
			// does not parse, or no loaded row matches.
			if(aGiftList.getGiftListIdentifier()!=null)	{
				Long giftListId = null;
				try {
					// Long.parseLong throws NumberFormatException for a null, empty or non-numeric
					// UniqueID. The exception is caught and traced, giftListId stays null, and the
					// method returns null.
					giftListId = Long.parseLong(aGiftList.getGiftListIdentifier().getUniqueID());
				}
				catch (NumberFormatException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp (Level.FINE, CLASSNAME, METHODNAME, "An error was caught while finding the gift list. Returning null"); //$NON-NLS-1$
					} 
				}

				if (giftListId != null ) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp (Level.FINE, CLASSNAME, METHODNAME, "Looking up gift list: " + giftListId.toString()); //$NON-NLS-1$
					}
					long uniqueId = giftListId;
					Grgftreg tempPhysicalGiftList = null;

					// Now search each object to match its primary key with the uniqueId.
					List physicalObjects = pdc.getPhysicalObjects();
					if (physicalObjects != null && physicalObjects.size() > 0) {
						Iterator physicalObjectsIter = physicalObjects.iterator();
						while (physicalObjectsIter.hasNext()){
							tempPhysicalGiftList = (Grgftreg) physicalObjectsIter.next();
							if (tempPhysicalGiftList.getGiftregistry_id() == uniqueId) {
								aPhysicalGiftList = tempPhysicalGiftList;
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp (Level.FINE, CLASSNAME, METHODNAME, "Found gift list: " + giftListId.toString()); //$NON-NLS-1$
								}
								break;
							}
						}
					}
				} 
			}
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return aPhysicalGiftList;
	}

	/**
	 * Passes the noun's user data fields to the superclass overload with the same physical entity;
	 * a noun without user data causes no call.
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });
		}

		if (((GiftListType)aNoun).getUserData() != null) {
			updateNameValuePairType(((GiftListType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws DataMediatorException{
		final String METHODNAME = "initializePhysicalDataContainer"; // $NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object [] {aListNoun});
		}

		// Starts from an empty container, so a request whose nouns carry no usable ID, such as a
		// plain create, gets an empty container rather than null.
		PhysicalDataContainer physicalEntities = DataServiceFacade.getInstance("com.ibm.commerce.giftcenter").getEmptyPhysicalDataContainer(); //$NON-NLS-1$

		List giftListIds = new ArrayList();
		Iterator giftListNounsIter = aListNoun.iterator();

		while (giftListNounsIter.hasNext()) {
			GiftListType aGiftList = (GiftListType) giftListNounsIter.next();
			if(aGiftList.getGiftListIdentifier() != null) {
				String uniqueID = aGiftList.getGiftListIdentifier().getUniqueID();

				// IDs that are null, empty or only whitespace are skipped. For example, nouns with
				// UniqueID "10001", "  " and no identifier give the list ["10001"].
				if(uniqueID != null && uniqueID.trim().length() > 0) {
					giftListIds.add(uniqueID);
				}
			}
		}

		// A single query loads every listed ID with the update access profile and replaces the
		// empty container.
		if(giftListIds.size() > 0){
			SelectionCriteria query = new SelectionCriteria();
			query.setXPathKey(_STR_GET_GIFTLIST_BY_UNIQUEID_XPATH_KEY);
			query.setAccessProfile(getUpdateAccessProfile());
			query.setXPathParameter(new RelationalExpression("UniqueID", giftListIds)); //$NON-NLS-1$
			physicalEntities = DataServiceFacade.getInstance("com.ibm.commerce.giftcenter").getPhysicalDataContainer(query); //$NON-NLS-1$
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return physicalEntities;

	}
	/**
	 * Returns true when the helper resolves the noun. An AbstractApplicationException means it
	 * could not be resolved, so it is traced and gives false, while other exceptions propagate to
	 * the caller.
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun) throws Exception {
		final String METHODNAME = "resolveByExternalIdentifier"; // $NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object [] {aNoun});
		}

		boolean resolved = false;

		GiftListType giftList = (GiftListType)aNoun;
		try {
			GiftCenterComponentHelper.resolveNoun(giftList);
			resolved = true;
		} catch (AbstractApplicationException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("The noun could not be resolved."); //$NON-NLS-1$
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return resolved;
	}

	public List validateCreate(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "validateCreate"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// Errors are collected in a list instead of being thrown, so one call reports every
		// problem with the noun at once.
		List validationErrors = new ArrayList();
		GiftListType logicalGiftList = (GiftListType) aNoun;

		Integer storeIdInNoun = null;
		// A store ID is read from the noun only when the whole identifier chain is present and the
		// UniqueID is non-empty. A non-numeric value throws NumberFormatException, and nothing
		// here catches it.
		if(logicalGiftList.getGiftListIdentifier() != null &&
			logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier() != null &&
			logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier() != null &&
			logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier().getUniqueID() != null &&
			logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier().getUniqueID().length() > 0)
		{
			storeIdInNoun = Integer.parseInt(logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier().getUniqueID());
		}
		try {
			// The store ID in the context wins when the noun has none; when they differ,
			// _ERR_EXCEPTION_INVALID_STORE_ID is added. For example, noun "10101" and context
			// 10101 pass, but noun "10202" with context 10101 fails. A helper exception adds
			// _ERR_STORE_ID_MISSING.
			Integer storeIdInContext = GiftCenterComponentHelper.getStoreId();

			if(storeIdInNoun == null && 
					storeIdInContext != null){
				storeIdInNoun=storeIdInContext;
			} else if(storeIdInNoun!=null && !storeIdInNoun.equals(storeIdInContext)) {
				ApplicationError error = new ApplicationError((short) 2, "_ERR_EXCEPTION_INVALID_STORE_ID", new Object[]{ aNoun }, LOGGER.getResourceBundleName()); //$NON-NLS-1$
				validationErrors.add(error);
			}
		} catch (AbstractApplicationException e) {
			ApplicationError error = new ApplicationError((short) 0, "_ERR_STORE_ID_MISSING", new Object[]{ aNoun }, LOGGER.getResourceBundleName()); //$NON-NLS-1$
			validationErrors.add(error);
		}

		// Builds any missing part of the identifier, external identifier and store identifier
		// chain, because create dereferences the full chain without checks.
		if(logicalGiftList.getGiftListIdentifier()==null){
			GiftListIdentifierType giftListIdentifier = getCommerceFoundationFactory().createGiftListIdentifierType();
			logicalGiftList.setGiftListIdentifier(giftListIdentifier);			
		 }
		if(logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier() == null){
			GiftListExternalIdentifierType giftListExternalIdentifierType = getCommerceFoundationFactory().createGiftListExternalIdentifierType();
			logicalGiftList.getGiftListIdentifier().setGiftListExternalIdentifier(giftListExternalIdentifierType);
		}
		if(logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier() == null){
			StoreIdentifierType storeIdentifierType = getCommerceFoundationFactory().createStoreIdentifierType();
			logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().setStoreIdentifier(storeIdentifierType);
		}

		// The store id stays unset when it is neither in the noun nor in the context; the error was recorded above.
		if (storeIdInNoun != null) {
			logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier().setUniqueID(Integer.toString(storeIdInNoun));
		}
		
		// Registries must supply a registrant, event information and a non-empty location, and
		// each missing one adds its own error. Wish lists are given defaults instead: location
		// "online" and empty event and registrant objects.
		if (logicalGiftList.isRegistry()) {
			if (logicalGiftList.getRegistrant() == null) {
				ApplicationError error = new ApplicationError((short) 1, "_ERR_REGISTRANT_MISSING", new Object[]{ aNoun }, LOGGER.getResourceBundleName()); //$NON-NLS-1$
				validationErrors.add(error);
			}

			if (logicalGiftList.getEventInformation() == null) {
				ApplicationError error = new ApplicationError((short) 1, "_ERR_EVENT_INFORMATION_MISSING", new Object[]{ aNoun }, LOGGER.getResourceBundleName()); //$NON-NLS-1$
				validationErrors.add(error);
			}
			
			if (logicalGiftList.getLocation() == null || "".equals(logicalGiftList.getLocation())) { //$NON-NLS-1$
				ApplicationError error = new ApplicationError((short) 1, "_ERR_LOCATION_MISSING", new Object[]{ aNoun }, LOGGER.getResourceBundleName()); //$NON-NLS-1$
				validationErrors.add(error);
			}
		}else{
			if (logicalGiftList.getLocation() == null || "".equals(logicalGiftList.getLocation())) { //$NON-NLS-1$
				logicalGiftList.setLocation("online"); //$NON-NLS-1$
			}
			
			if (logicalGiftList.getEventInformation() == null){
				logicalGiftList.setEventInformation(getGiftCenterFactory().createGiftListEventInformationType());
			}
			
			if (logicalGiftList.getRegistrant() == null){
				logicalGiftList.setRegistrant(getGiftCenterFactory().createGiftListRegistrantType());
			}
		}

		// Each item's catalog entry is validated first. Resolved entries are keyed by their
		// catalog entry UniqueID, so a second item with the same UniqueID adds
		// _ERR_DUPLICATE_ITEM_TO_CREATE. Entries reported as not found are set aside for a part
		// number check, and any other failure adds _ERR_GIFTLIST_ITEM_CATALOGENTRY_INVALID.
		if (logicalGiftList.getItem() != null) {
			if (logicalGiftList.getItem().size() > 0) {
				List items = logicalGiftList.getItem();

				HashMap resolvedItems = new HashMap();
				Vector<CatalogEntryIdentifierType> unResolvedItems = new Vector<CatalogEntryIdentifierType>();

				for (Object object : items) {
					GiftListItemType item = (GiftListItemType) object;

					try {
						GiftCenterComponentHelper.validateCatalogEntry(item.getCatalogEntryIdentifier());

						// Duplicate check
						if (resolvedItems.containsKey(item.getCatalogEntryIdentifier().getUniqueID())) {
							// Error duplicate item entry
							ApplicationError error = new ApplicationError((short) 1, "_ERR_DUPLICATE_ITEM_TO_CREATE", new Object[] { aNoun }, LOGGER.getResourceBundleName()); //$NON-NLS-1$

							validationErrors.add(error);
						} else {
							resolvedItems.put(item.getCatalogEntryIdentifier().getUniqueID(), item);
						}

					} catch (AbstractApplicationException e) {
						if ("_ERR_GIFTLIST_ITEM_CATALOGENTRY_NOT_FOUND".equals(e.getMessageKey())) { //$NON-NLS-1$
							unResolvedItems.add(item.getCatalogEntryIdentifier());
						} else {
							// The validation for the Catalog Entry failed with known unexpected error
							ApplicationError error = new ApplicationError((short) 1, "_ERR_GIFTLIST_ITEM_CATALOGENTRY_INVALID", new Object[] { item.getCatalogEntryIdentifier() }, LOGGER.getResourceBundleName()); //$NON-NLS-1$
							validationErrors.add(error);
						}
					}
				}

				// Unresolved entries must carry a non-empty part number. Duplicates are found by
				// the pair of part number and owner ID, using list equality, so ("ABC-1", "7000")
				// given twice is reported, while ("ABC-1", null) and ("ABC-1", "7000") count as
				// different.
				Set<List<String>> seenPartNumberOwners = new HashSet<List<String>>();
				for (CatalogEntryIdentifierType catalogEntryIdentifierType : unResolvedItems) {
					if (catalogEntryIdentifierType == null
							|| catalogEntryIdentifierType.getExternalIdentifier() == null
							|| catalogEntryIdentifierType.getExternalIdentifier().getPartNumber() == null ||
							catalogEntryIdentifierType.getExternalIdentifier().getPartNumber().length() == 0) {
						ApplicationError error = new ApplicationError((short) 1, "_ERR_GIFTLIST_ITEM_CATENTRYDETAIL_MISSING", //$NON-NLS-1$
								new Object[] { catalogEntryIdentifierType }, LOGGER.getResourceBundleName());
						validationErrors.add(error);

					} else {
						String partNumber = catalogEntryIdentifierType.getExternalIdentifier().getPartNumber();
						String ownerId = catalogEntryIdentifierType.getExternalIdentifier().getOwnerID();

						if (!seenPartNumberOwners.add(Arrays.asList(partNumber, ownerId))) {
							ApplicationError error = new ApplicationError((short) 1, "_ERR_DUPLICATE_ITEM_TO_CREATE", //$NON-NLS-1$
									new Object[] { catalogEntryIdentifierType }, LOGGER.getResourceBundleName());
							validationErrors.add(error);
						}
					}
				}
			}
		}
		
		// Runs the gift list rules for a create. A non-null result is a rule number that is turned
		// into a message key, and a rule evaluation exception is recorded as
		// _ERR_RULE_EVALUATION_EXCEPTION instead of being propagated.
		ValidateGiftListRulesHelper helper = new ValidateGiftListRulesHelper();
		Integer errRule = null;
		try {
			errRule = helper.validateOnCreate(aNoun, null);
			if (errRule != null) {
				String errorKey = GiftCenterComponentHelper.buildErrorKeyForRuleValidationError(null, logicalGiftList, errRule);
				
				ApplicationError error = new ApplicationError((short) 0, 
						errorKey, new Object[] { errRule, aNoun }, LOGGER.getResourceBundleName());
				
				validationErrors.add(error);
			}
		} catch (GiftListRuleValidationException e) {
			ApplicationError error = new ApplicationError((short) 0, 
					"_ERR_RULE_EVALUATION_EXCEPTION", new Object[] { aNoun }, LOGGER.getResourceBundleName()); //$NON-NLS-1$
			validationErrors.add(error);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	public List validateChange(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "validateChange"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		List validationErrors = new ArrayList();

		// Looks the row up in the loaded container. When it is missing, the error carries the
		// noun's UniqueID, or an empty string when the noun has no identifier.
		Grgftreg aPhysicalWishList = (Grgftreg)findPhysicalEntity(aNoun);
		GiftListType giftList = (GiftListType)aNoun;

		if (null == aPhysicalWishList)  {
			String uniqueId = ""; //$NON-NLS-1$

			if (giftList.getGiftListIdentifier() != null) {
				uniqueId = giftList.getGiftListIdentifier().getUniqueID();
			}

			ApplicationError validateError = new ApplicationError((short) 0, "_ERR_DELETE_OR_UPDATE_NON_EXIST_GIFT_LIST", new Object[] { uniqueId }, LOGGER.getResourceBundleName()); //$NON-NLS-1$
			validationErrors.add(validateError);

		} else {
			// Event information is created if absent so it can be filled from the stored row. The
			// event name is always overwritten from the stored event type, while the event date is
			// copied, formatted as yyyy-MM-dd, only when the noun has none.
			if (giftList.getEventInformation() == null) {
				GiftListEventInformationType eventInfo = getGiftCenterFactory().createGiftListEventInformationType();
				giftList.setEventInformation(eventInfo);
			}

			String eventName = GiftCenterComponentHelper.getEventTypeName(aPhysicalWishList.getEventtype_id());
			giftList.getEventInformation().setEvent(eventName);

			if (giftList.getEventInformation().getEventDate() == null && aPhysicalWishList.getEventdate() != null) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//Form to represent the date. //$NON-NLS-1$
				giftList.getEventInformation().setEventDate(sdf.format((aPhysicalWishList.getEventdate())));
			}
			// Translates the stored numeric registry type through the GiftListRegistryTypes value
			// mapping. When the block below runs, it parses that external value with
			// Boolean.valueOf, so only the text "true" in any case marks the noun as a registry.
			Object externalValue = ValueMappingService.getInstance("com.ibm.commerce.giftcenter").getExternalValue("GiftListRegistryTypes", Integer.toString(aPhysicalWishList.getRegtype())); //$NON-NLS-1$ //$NON-NLS-2$
			if (!externalValue.equals(aPhysicalWishList.getRegtype())) {
				giftList=(GiftListType) aNoun;
				giftList.setRegistry(Boolean.valueOf(externalValue.toString()));
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	public List validateDelete(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "validateDelete"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		List validationErrors = new ArrayList();

		// Delete validation checks only that the row is present in the loaded container, and it
		// reports the same non-existent gift list error as validateChange.
		Grgftreg aPhysicalWishList = (Grgftreg) findPhysicalEntity(aNoun);
		if (null == aPhysicalWishList) {
			GiftListType giftList = (GiftListType)aNoun;
			String uniqueId = ""; //$NON-NLS-1$

			if (giftList.getGiftListIdentifier() != null) {
				uniqueId = giftList.getGiftListIdentifier().getUniqueID();
			}

			ApplicationError validateError = new ApplicationError((short) 0, "_ERR_DELETE_OR_UPDATE_NON_EXIST_GIFT_LIST", new Object[] { uniqueId }, LOGGER.getResourceBundleName()); //$NON-NLS-1$
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;

	}

	/**
	 * Overridable accessor for the foundation factory singleton, which creates the identifier
	 * types that create and validateCreate attach to a noun when they are missing.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		final String METHODNAME = "getCommerceFoundationFactory"; //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return CommerceFoundationFactory.eINSTANCE;
	}

	/**
	 * Overridable accessor for the gift center factory singleton, which validateCreate and
	 * validateChange use to create empty event information and registrant objects.
	 */
	protected GiftCenterFactory getGiftCenterFactory() {
		final String METHODNAME = "getGiftCenterFactory"; //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return GiftCenterFactory.eINSTANCE;
	}
}
