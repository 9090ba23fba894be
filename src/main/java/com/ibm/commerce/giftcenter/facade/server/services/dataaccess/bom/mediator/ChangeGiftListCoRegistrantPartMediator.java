/*
 * Maps the co-registrant parts of a gift list noun onto physical registrant rows and keeps the two
 * in step. Create builds a new Grrgstrnt in the parent container, gives it a key, a registrant
 * type and an address, and attaches it to the gift list's registrant collection. Update and delete
 * find the existing row in this mediator's own container, which initializePhysicalDataContainer
 * fills by querying on the gift list and co-registrant IDs in the request. They then call
 * GiftCenterComponentHelper.updateGiftList. Each validate method runs the superclass checks first
 * and adds gift-center rules only when those found nothing. The lookups in update, delete and the
 * change and delete validations depend on that container having been initialized first.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grrgstrnt;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handles only the noun part path in XPATH; new rows go to the parent container, while existing
 * rows are looked up in this mediator's own container.
 */
public class ChangeGiftListCoRegistrantPartMediator extends
		AbstractChangeGiftListPartMediator {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ChangeGiftListCoRegistrantPartMediator.class
			.getName();

	// LoggerHelper instance
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeGiftListCoRegistrantPartMediator.class);

	/**
	 * Single noun-part path this mediator answers for; getNounPartXPaths returns this same array
	 * instance on every call.
	 */
	private static final String[] XPATH = { "/CoRegistrant[]" };
	
	/**
	 * Read once when the class loads, so later changes to the logger level do not switch entry and
	 * exit tracing on or off.
	 */
	private static final boolean ENTRY_EXIT_TRACE_ENABLED = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

	/**
	 * Value stored in Rgstrnttype for the first co-registrant of a gift list.
	 */
	private static final int PRIMARY_COREGISTRANT_TYPE = 1;

	/**
	 * Value stored in Rgstrnttype for every co-registrant after the first.
	 */
	private static final int SECONDARY_COREGISTRANT_TYPE = 6;
	/*
	 * (non-Javadic)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.PartDataObjectMediator#create(java.lang.Object,
	 *      java.lang.Object)
	 */
	public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		// "create" is the method name used to identify where error logging that occurs in this method originates from
		final String METHODNAME = "create";
		
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		}

		// All create work happens in the overridable createGiftListCoRegistrant, so subclasses can
		// change it without losing the trace calls here.
		createGiftListCoRegistrant(aNoun, aNounPart); // create the co registrant defined in the gift list part.

		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * 
	 * @param aNoun
	 * @param aNounPart
	 * @throws AbstractApplicationException
	 */
	protected void createGiftListCoRegistrant(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "createGiftListCoRegistrant(Object aNoun, Object aNounPart)";
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		}
		// The gift list unique ID must be a numeric string; Long.valueOf throws
		// NumberFormatException for null, empty or non-numeric text.
		GiftListType aLogicalGiftList = (GiftListType) aNoun;
		Long aGiftListId = Long.valueOf(aLogicalGiftList
				.getGiftListIdentifier().getUniqueID());

		// Get reference to the physical object
		PhysicalDataContainer physicalDataContainer = getParentPhysicalDataContainer();

		// create a new gift list coregistrant
		GiftListRegistrantType coRegistrant = (GiftListRegistrantType) aNounPart;
		// The key and the new object both come from the parent container, so the registrant is
		// created in the same unit of work as its gift list. The key is also written back to the
		// noun part, so the caller sees the assigned registrant ID.
		Long registrantId = physicalDataContainer.getNextPrimaryKey(Grrgstrnt.class);
		Grrgstrnt aPhysicalRegistrant = (Grrgstrnt) physicalDataContainer
				.createPhysicalObject(null, Grrgstrnt.class);
		aPhysicalRegistrant.setRegistrant_id(registrantId);
		aPhysicalRegistrant.setGiftregistry_id(aGiftListId);
		coRegistrant.setRegistrantID(String.valueOf(registrantId));

		// Get co-registrant type
		int regType = PRIMARY_COREGISTRANT_TYPE;
		// Chooses type 1 only when neither this mediator's container nor the stored gift list
		// holds any registrant yet. For example, on a gift list with no registrants, the first
		// create sees 0 and 0 and stores 1. That row is then added to the gift list's collection,
		// so a second create on the same list counts 1 and stores 6.
		int numCoRegistrants = 0;
		
		// need to check any co registrant defined in the current noun.
		if(getPhysicalDataContainer().getPhysicalObjects() != null){
			numCoRegistrants = getPhysicalDataContainer().getPhysicalObjects().size();
		}
		
		if (numCoRegistrants > 0) {
			regType = SECONDARY_COREGISTRANT_TYPE;
		} else {
			// Get the gift list physical entity and existing gift list co-registrants
			numCoRegistrants = ((Grgftreg)findGiftListPhysicalEntity(aNoun)).getGrrgstrntForGrgftreg().size();
			if (numCoRegistrants > 0) {
				regType = SECONDARY_COREGISTRANT_TYPE;
			}
		}
		aPhysicalRegistrant.setRgstrnttype(regType);

		// Create registrant's address
		ContactInfoType coRegistrantAddress = coRegistrant
				.getRegistrantAddress();
		// With an address, a new address row is created and its ID is written both to the
		// registrant and to the noun's contact identifier. The identifier object is created first
		// when the noun has none. Without an address, the registrant's address ID is set to 0.
		if (coRegistrantAddress != null) {
			Long addressId = createCoRegistrantAddress(coRegistrantAddress);
			aPhysicalRegistrant.setAddress_id(addressId);
			if (coRegistrantAddress.getContactInfoIdentifier() == null) {
				ContactInfoIdentifierType contactInfoIdentifier = getCommerceFoundationFactory()
						.createContactInfoIdentifierType();
				coRegistrantAddress
						.setContactInfoIdentifier(contactInfoIdentifier);
			}
			coRegistrantAddress.getContactInfoIdentifier().setUniqueID(
					addressId.toString());
		} else {
			// Set default address id
			aPhysicalRegistrant.setAddress_id(0L);
		}

		// Set the relation
		if (coRegistrant.getRelation() != null
				&& coRegistrant.getRelation().length() > 0) {
			// An empty or null relation leaves the new row's relation unset rather than storing an
			// empty string.
			aPhysicalRegistrant.setRelation(coRegistrant.getRelation());
		}

		// Get the gift list physical entity
		Grgftreg physicalGiftList = (Grgftreg)findGiftListPhysicalEntity(aNoun);

		// Add the new co-registrant to the gift list
		physicalGiftList.getGrrgstrntForGrgftreg().add(aPhysicalRegistrant);

		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Calls the helper class to create the new address.
	 * 
	 * @param contactInfo
	 *            the co-registrant address
	 * @return the address identifier id
	 */
	protected long createCoRegistrantAddress(ContactInfoType contactInfo) {
		// Delegates to the inherited createAddress with the parent container, so the address is
		// created beside the registrant. The returned long is boxed when the caller stores it in a
		// Long.
		return createAddress(getParentPhysicalDataContainer(), contactInfo);
	}

	/*
	 * (non-Javadic)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.PartDataObjectMediator#update(java.lang.Object,
	 *      java.lang.Object)
	 */
	public void update(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		// "update" is the method name used to identify where error logging that occurs in this method originates from
		final String METHODNAME = "update";
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		}

		// Both casts assume the framework passes a GiftListType noun and a GiftListRegistrantType
		// part; any other type throws ClassCastException.
		GiftListType aGiftListNoun = (GiftListType) aNoun;
		GiftListRegistrantType aGiftListRegistrantNoun = (GiftListRegistrantType) aNounPart;

		// Find the existing gift list registrant
		Grrgstrnt aPhysicalGiftListregistrant = (Grrgstrnt) findPhysicalEntity(aNoun, aNounPart);

		// When no matching row exists, the registrant is left untouched, but the gift list is
		// still passed to updateGiftList below.
		if (aPhysicalGiftListregistrant != null) {
			String relation = aGiftListRegistrantNoun.getRelation();
			// A null or empty relation keeps the stored value, so update cannot clear a relation.
			if (relation != null && relation.length() != 0) {
				aPhysicalGiftListregistrant.setRelation(relation);
			}
			// Code to update the co-registrant address
			// Find existing address
			Graddr aPhysicalRegistrantAddress = aPhysicalGiftListregistrant.getGraddrForGrrgstrnt();

			ContactInfoType registrantAddress = aGiftListRegistrantNoun.getRegistrantAddress();
			if (registrantAddress != null) {
				// The existing address entity is reached through the registrant's address
				// relationship and updated in place; no new address row is created on update.
				updateAddress(aPhysicalRegistrantAddress, registrantAddress);
			}
			
			//update NameValuePair
			updateNameValuePairType(aGiftListRegistrantNoun, aPhysicalGiftListregistrant);

		}

		// Runs after every update call, whether or not a registrant matched, using the gift list
		// ID parsed from the noun.
		GiftCenterComponentHelper
				.updateGiftList(new Long(aGiftListNoun.getGiftListIdentifier()
						.getUniqueID()));
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/*
	 * (non-Javadic)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.PartDataObjectMediator#delete(java.lang.Object,
	 *      java.lang.Object)
	 */
	public void delete(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "delete";
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		}

		// Get reference to the physical object
		PhysicalDataContainer pdc = getPhysicalDataContainer();

		// Delete physical object
		Grrgstrnt phyGiftItem = (Grrgstrnt) findPhysicalEntity(aNoun,
				aNounPart);

		// The gift list ID passed to updateGiftList is read from the removed row rather than from
		// the noun; nothing happens when no row matches.
		if (phyGiftItem != null) {
			pdc.removePhysicalObject(phyGiftItem);
			GiftCenterComponentHelper.updateGiftList(phyGiftItem.getGiftregistry_id());
		}

		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * (non-Javadic)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.PartDataObjectMediator#getNounPartXPaths()
	 */
	public String[] getNounPartXPaths() {
		return XPATH;
	}

	/**
	 * The map's keys are gift list nouns and its values are lists of co-registrant parts. IDs from
	 * all entries are gathered into two flat lists, and duplicates are kept.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(
			Map aMapNounPart) throws DataMediatorException {
		final String METHODNAME = "initializePhysicalDataContainer";
		final boolean IS_TRACE_ENABLED = LoggingHelper.isTraceEnabled(LOGGER);
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aMapNounPart} );
		}

		PhysicalDataContainer physicalEntities = null;
		List<String> coRegistrantIds = new ArrayList<String>();
		List<String> giftIdList = new ArrayList<String>();

		Iterator giftListNounIterator = aMapNounPart.keySet().iterator();
		while (giftListNounIterator.hasNext()) {
			GiftListType aGiftListType = (GiftListType) giftListNounIterator
					.next();
			// A gift list with a null identifier or a blank unique ID is skipped together with all
			// of its parts. Parts with a null or empty registrant ID add nothing to the query.
			if (aGiftListType.getGiftListIdentifier() != null) {
				String uniqueID = aGiftListType.getGiftListIdentifier()
						.getUniqueID();
				if (uniqueID != null && uniqueID.trim().length() > 0) {
					giftIdList.add(uniqueID);
					List aListCoRegistrant = (List) aMapNounPart
							.get(aGiftListType);
					if (aListCoRegistrant != null
							&& aListCoRegistrant.size() > 0) {
						for (Object aNounPart : aListCoRegistrant) {
							if (((GiftListRegistrantType) aNounPart)
									.getRegistrantID() != null
									&& !((GiftListRegistrantType) aNounPart)
											.getRegistrantID().equals("")) {
								coRegistrantIds
										.add(((GiftListRegistrantType) aNounPart)
												.getRegistrantID());
							}
						}
					}
				}
			}
		}

		if (IS_TRACE_ENABLED) {
		    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Gift List ID's to search in DB = " + giftIdList); 
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "CoRegistrant ID's to search in DB = " + coRegistrantIds);
		}
		
		// initialize physical data container
		if (giftIdList.size() > 0 && coRegistrantIds.size() > 0) {
		    SelectionCriteria query = new SelectionCriteria();
		    // The two ID lists are bound as independent sets, so a row can match any listed gift
		    // list with any listed registrant ID. findPhysicalEntity later picks the exact gift
		    // list and registrant pair.
		    query.setXPathKey("/GiftList[GiftListIdentifier[(UniqueID=)] AND CoRegistrant[(CoRegistrantID=)]]/CoRegistrant");
	        // Loads rows with the update access profile, since this container backs update and
	        // delete.
	        String updateAccessProfile = getUpdateAccessProfile();
	        query.setAccessProfile(updateAccessProfile);
	        query.setXPathParameter(new RelationalExpression("UniqueID", giftIdList));
	        query.setXPathParameter(new RelationalExpression("CoRegistrantID", coRegistrantIds));

	        if (IS_TRACE_ENABLED) {
			    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Finding GiftList coRegistrants by coRegistrantId's and registry id");
			    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Registry ID= " + giftIdList);
			    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "coRegistrantId's= " + coRegistrantIds);
			    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "XPath = " + query.getXPathKey());
			    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "AccessProfile = " + query.getAccessProfile());
			}

			// Both branches get the container from the same gift center data service instance;
			// only the query differs.
			physicalEntities = DataServiceFacade.getInstance(
					"com.ibm.commerce.giftcenter")
					.getPhysicalDataContainer(query);
		} else {
			if (IS_TRACE_ENABLED) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Initializing empty physical data container");
            }
			physicalEntities = DataServiceFacade.getInstance(
					"com.ibm.commerce.giftcenter")
					.getEmptyPhysicalDataContainer();
		}

		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME, physicalEntities);
		}

		return physicalEntities;
	}
	
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) throws Exception{
		final String METHODNAME = "resolveByExternalIdentifier";
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		}

		// Resolves the gift list noun through the helper; any exception it throws propagates to
		// the caller, and the method returns true only when resolution completes.
		GiftCenterComponentHelper.resolveNoun((GiftListType)aNoun);
	    
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		}
	    return true;
	}

	/**
	 * Gift-center checks run only when the superclass found no errors. They then add either a
	 * missing-part error, a missing-address error, or the address validator's create errors.
	 */
	@Override
	public List validateCreate(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "validateCreate";
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		}

		// Get application errors from super
		List<ApplicationError> validationErrors = super.validateCreate(aNoun, aNounPart);

		// Validate by gift center mandatory check
		if (validationErrors.size() == 0) {
		    // Casting null is legal, so these casts do not fail when the part is null; the null
		    // case is reported just below.
		    GiftListType logicalGiftList = (GiftListType) aNoun;
		    GiftListRegistrantType coRegistrant = (GiftListRegistrantType) aNounPart;
			if (aNounPart == null) {
			    ApplicationError validateError = new ApplicationError((short) 1, "_ERR_MISSING_GIFTLIST_COREGISTRANT_PART_NOUN",
			            new Object[] { aNoun, aNounPart }, LOGGER.getResourceBundleName());
			    validationErrors.add(validateError);
			}else{
			    ContactInfoType contactInfo = ((GiftListRegistrantType) aNounPart).getRegistrantAddress();
	            if(contactInfo == null){
	                ApplicationError validateError = new ApplicationError((short) 1, "_ERR_GIFTLIST_COREGISTRANT_ADDRESS_NOT_FOUND",
	                        new Object[] { aNoun, aNounPart }, LOGGER.getResourceBundleName());
	                validationErrors.add(validateError);
	            } else {
	                // validate address
	                validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator().validateCoRegistrantAddressOnCreate(logicalGiftList, coRegistrant));
	            }
			}		    
		}

		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * The address checks run only when the superclass and validateParameters both found no errors
	 * and the part carries an address. Because validateParameters rejects a null part, the null
	 * check on the part short-circuits before getRegistrantAddress is called.
	 */
	@Override
	public List validateChange(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "validateChange";
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		}

		// Get application errors from super
		List<ApplicationError> validationErrors = super.validateChange(aNoun, aNounPart);

		// Validate by gift center mandatory check
		GiftListRegistrantType coRegistrant = (GiftListRegistrantType) aNounPart;
		GiftListType logicalGiftList = (GiftListType) aNoun;
		if (validationErrors.size() == 0){
			// validate parameters and look up PDO
			validationErrors.addAll(validateParameters(aNoun, aNounPart));
			
			if (validationErrors.isEmpty() && coRegistrant.getRegistrantAddress() != null){
			    // validate address
                validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator().validateCoRegistrantAddressOnUpdate((GiftListType)aNoun,coRegistrant));
                
                // Get the gift list physical entity
                Grgftreg giftList = (Grgftreg)findGiftListPhysicalEntity(aNoun);
                // Not null here, since validateParameters already confirmed this registrant exists
                // in the container.
                Grrgstrnt registrant = (Grrgstrnt)findPhysicalEntity(aNoun, aNounPart);
                // When the registrant's address also serves as the gift list's post-event address,
                // and again for the pre-event address, the new address is checked as a shipping
                // address as well. Each check uses its own error key, so an address used for both
                // can collect errors from both checks.
                if(registrant.getAddress_id() == giftList.getPosteventaddress_id()){
                    validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator().validateShippingAddressOnUpdate(logicalGiftList, coRegistrant.getRegistrantAddress(), "_ERR_POST_EVENT_ADDRESS_MISSING"));
                }
                
                if(registrant.getAddress_id() == giftList.getPreeventaddress_id()){
                    validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator().validateShippingAddressOnUpdate(logicalGiftList, coRegistrant.getRegistrantAddress(), "_ERR_PRE_EVENT_ADDRESS_MISSING"));
                }
			}
		}

		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * Starts from the superclass change checks, then requires a resolvable co-registrant, and
	 * finally refuses the delete when that registrant's address is in use by the gift list.
	 */
	@Override
	public List validateDelete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "validateDelete";

		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		}

		List<ApplicationError> validationErrors = super.validateChange(aNoun, aNounPart);

		// Validate by gift center mandatory check
		if (validationErrors.size() == 0) {
			validationErrors.addAll(validateParameters(aNoun, aNounPart));
			if (validationErrors.isEmpty()) {
				Grgftreg physicalGiftList = (Grgftreg)findGiftListPhysicalEntity(aNoun);
				if (physicalGiftList != null) {
					long preEventAddress = physicalGiftList.getPreeventaddress_id();
					long postEventAddress = physicalGiftList.getPosteventaddress_id();
					Grrgstrnt coregistrant = (Grrgstrnt)findPhysicalEntity(aNoun, aNounPart);
					if (coregistrant != null) {
						// A co-registrant whose address is the pre- or post-event address cannot be deleted
						long coRegistrantAddressId = coregistrant.getAddress_id();
						// For example, with pre-event address 5001, post-event address 7002 and a
						// co-registrant address of 5001, one _ERR_CANNOT_DELETE_COREGISTRANT error
						// is added. An address of 6003 adds none.
						if (preEventAddress == coRegistrantAddressId || postEventAddress == coRegistrantAddressId) {
							ApplicationError error = new ApplicationError((short) 0, "_ERR_CANNOT_DELETE_COREGISTRANT", new Object[]{}, LOGGER.getResourceBundleName() );
							validationErrors.add(error);
						} 
					}
				}
			}
		}

		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * Returns at most one error: a missing part, a registrant ID that matches no loaded row, or a
	 * missing registrant ID, in that order of precedence. The result is an empty list when the
	 * registrant is found.
	 */
	protected List validateParameters(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "validateParameters";
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		}

		List validationErrors = new ArrayList();

		if (aNounPart == null) {
		    ApplicationError validateError = new ApplicationError((short) 1, "_ERR_MISSING_GIFTLIST_COREGISTRANT_PART_NOUN",
		            new Object[] { aNoun, aNounPart }, LOGGER.getResourceBundleName());
		    validationErrors.add(validateError);
			return validationErrors;
		}
		
		// Validate CoRegistrantIdentifier cannot be null or empty
		GiftListRegistrantType giftListCoRegistrant = (GiftListRegistrantType) aNounPart;
		String coRegistrantId = giftListCoRegistrant.getRegistrantID();
		if (coRegistrantId != null && !coRegistrantId.equals("")) {
	         // Find the existing gift list registrant
	        Grrgstrnt aPhysicalGiftList = (Grrgstrnt) findPhysicalEntity(aNoun, aNounPart);
	        // The gift list coregistrant does not exist
            if (aPhysicalGiftList == null) {
                ApplicationError validateError = new ApplicationError((short) 0, "_ERR_GIFTLIST_COREGISTRANT_NOT_FOUND",
                        new Object[] { aNoun, aNounPart }, LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }

            if (ENTRY_EXIT_TRACE_ENABLED) {
                LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
            }

            return validationErrors;
		}else {
		    ApplicationError validateError = new ApplicationError((short) 0, "_ERR_COREGISTRANT_IDENTIFIER_MISSING",
                    new Object[] { aNoun, aNounPart }, LOGGER.getResourceBundleName());
		    validationErrors.add(validateError);
		}
		
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		
		return validationErrors;
	}

	/**
	 * Scans this mediator's container in order and returns the first row whose gift registry ID
	 * and registrant ID both equal the IDs parsed from the noun and part. It returns null when the
	 * container list is null, when either ID is null or empty, or when no row matches.
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "findPhysicalEntity";
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		}

		GiftListType aGiftList = (GiftListType) aNoun;
		GiftListRegistrantType aGiftListCoRegistrant = (GiftListRegistrantType) aNounPart;
		Grrgstrnt matchedPhysicalGiftListCoRegistrant = null;

		// Get IDs
		Long giftListUniqueId = null;
		if (aGiftList.getGiftListIdentifier().getUniqueID() != null
				&& aGiftList.getGiftListIdentifier().getUniqueID().length() > 0) {
			giftListUniqueId = new Long(aGiftList.getGiftListIdentifier()
					.getUniqueID());
		}

		Long giftListCoRegistrantId = null;
		if (aGiftListCoRegistrant.getRegistrantID() != null
				&& aGiftListCoRegistrant.getRegistrantID().length() > 0) {
			giftListCoRegistrantId = new Long(aGiftListCoRegistrant
					.getRegistrantID());
		}

		// Find the matching physical object
		List aListPhysicalGiftList = getPhysicalDataContainer()
				.getPhysicalObjects();
		// A blank gift list ID or registrant ID leaves its value null, which skips the scan
		// entirely rather than matching everything.
		if (aListPhysicalGiftList != null && giftListUniqueId != null
				&& giftListCoRegistrantId != null) {
			Iterator objIter = aListPhysicalGiftList.iterator();
			Grrgstrnt matchGiftListCoRegistrant = null;
			while (objIter.hasNext()) {
				matchGiftListCoRegistrant = (Grrgstrnt) objIter
						.next();
				// Null entries in the container list are skipped; the comparisons use equals on
				// the parsed Long values.
				if (matchGiftListCoRegistrant != null
						&& giftListUniqueId
								.equals(matchGiftListCoRegistrant.getGiftregistry_id())
						&& giftListCoRegistrantId
								.equals(matchGiftListCoRegistrant.getRegistrant_id())) {
					matchedPhysicalGiftListCoRegistrant = matchGiftListCoRegistrant;
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Valid GiftListCoRegistrant physical object found");
					}
					break;
				}
			}
		}

		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME, matchedPhysicalGiftListCoRegistrant);
		}

		return (Object) matchedPhysicalGiftListCoRegistrant;
	}
	
	/**
	 * Unwraps the part's user data and passes its field list to the inherited three-argument
	 * updateNameValuePairType. A part without user data leaves the registrant's name-value pairs
	 * unchanged.
	 */
	private void updateNameValuePairType(Object aNounPart, Object aPhysicalEntity) throws AbstractApplicationException{
		final String METHODNAME = "updateNameValuePairType";
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNounPart, aPhysicalEntity} );
		}
		if (((GiftListRegistrantType)aNounPart).getUserData()!= null){
			updateNameValuePairType( ((GiftListRegistrantType)aNounPart).getUserData().getUserDataField(), aNounPart, aPhysicalEntity);
		}
		if (ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}


}
