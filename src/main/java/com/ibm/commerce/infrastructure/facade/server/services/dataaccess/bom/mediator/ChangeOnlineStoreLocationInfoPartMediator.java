package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.datatypes.impl.ContactInfoTypeImpl;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.impl.OnlineStoreTypeImpl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Staddress;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeentds;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * The change mediator for the <code>OnlineStoreLocationInfo</code> noun part.
 * The location info is stored through the physical <code>Storeentds</code>
 * and <code>Staddress</code> objects.
 * 
 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl
 */
public class ChangeOnlineStoreLocationInfoPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

	// The copyright statement.
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ChangeOnlineStoreLocationInfoPartMediator.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeOnlineStoreLocationInfoPartMediator.class);

	/**
	 * This is the noun part path that registers the mediator for OnlineStoreLocationInfo parts.
	 */
	private static final String[] XPATH = new String[] { "/OnlineStoreLocationInfo[]" };
	
	private static final String STORELOCATION = "StoreLocation";
	
	/**
	 * The separator between the parts of the generated contact info nickname.
	 */
	private static final String SEPARATOR = "?";

	/**
	 * create method with OnlineStoreType
	 * 
	 * @param aNoun
	 *            The business noun object, which is
	 *            <code>OnlineStoreType</code>.
	 * @param aNounPart
	 *            The business noun part object, which is
	 *            <code>ContactInfoType</code>.
	 * 
	 * @exception com.ibm.commerce.foundation.common.exception.AbstractApplicationException
	 *                Mediator error.
	 */
	public void create(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "create";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun, aNounPart });
		}

		// Getting the business objects from the arguments
		OnlineStoreType onlineStore = (OnlineStoreType) aNoun;
		ContactInfoType contactInfo = (ContactInfoType) aNounPart;

		// Gets the common foundation factory.
		CommerceFoundationFactory foundationFactory = getCommerceFoundationFactory();

		// Gets the physical storeentds data object
		Storeentds storeentdsPhysicalDo = (Storeentds) findPhysicalEntity(
				aNoun, aNounPart);

		// If not found then create a data object
		if (storeentdsPhysicalDo == null) {
			// A new Storeentds row is keyed by the language and the store id, the same two values
			// findPhysicalEntity matches on. That way a later lookup in the same container finds
			// this row.
			storeentdsPhysicalDo = (Storeentds) getPhysicalDataContainer()
					.createPhysicalObject(null, Storeentds.class);
			storeentdsPhysicalDo.setLanguage_id(Integer.parseInt(contactInfo
					.getLanguage()));
			storeentdsPhysicalDo.setStoreent_id(Integer.parseInt(onlineStore
					.getOnlineStoreIdentifier().getUniqueID()));
			// New rows start their optimistic-lock counter at zero.
			storeentdsPhysicalDo.setOptcounter(new Short((short) 0));
		}

		// Creates a staddress data object through the physical data
		// container.
		Staddress staddressPhysicalDo = (Staddress) getPhysicalDataContainer()
				.createPhysicalObject(null, Staddress.class);

		// Gets the next primary key from Staddress data object.
		Long staddressPhysicalDoPK = getPhysicalDataContainer()
				.getNextPrimaryKey(Staddress.class);

		// Sets the staddress_id field.
		staddressPhysicalDo.setStaddress_id(staddressPhysicalDoPK.intValue());

		// Sets the primary key of ContactInfoIdentifier.
		ContactInfoIdentifierType contactInfoIdentifier = foundationFactory
				.createContactInfoIdentifierType();

		// The generated staddress key becomes the contact info unique ID. The update method
		// compares against this value to decide whether to write the address.
		contactInfoIdentifier.setUniqueID(staddressPhysicalDoPK.toString());

		// Gets the storeent information by the online store unique id.
		Storeent storeentPhysicalDo = getStoreEnt(onlineStore
				.getOnlineStoreIdentifier().getUniqueID());

		// This links the store description row to the newly created address row, which replaces
		// any address already linked.
		storeentdsPhysicalDo.setStaddressForStoreentds(staddressPhysicalDo);

		// Sets the external identifier: orgainzation unique id and location
		// name/the store external identifier.
		OrganizationIdentifierType organization = foundationFactory
				.createOrganizationIdentifierType();

		// The organization is the store's owning member, taken from the Storeent row found by
		// store unique ID.
		organization.setUniqueID(String
				.valueOf(storeentPhysicalDo.getMember_id()));

		ContactInfoExternalIdentifierType contactInfoExternalIdentifier = foundationFactory
				.createContactInfoExternalIdentifierType();
		
		// The nickname is built as identifier, language and the StoreLocation marker joined by
		// "?". For example, store identifier "Shop1" and language "-1" give
		// "Shop1?-1?StoreLocation".
		contactInfoExternalIdentifier.setContactInfoNickName(new StringBuilder(
				String.valueOf(storeentPhysicalDo
						.getIdentifier())).append(SEPARATOR).append(
				contactInfo.getLanguage()).append(SEPARATOR).append(
				STORELOCATION).toString());
	
		contactInfoExternalIdentifier
				.setOrganizationIdentifier(organization);

		// The identifier has to be attached before setLocationInfoHelper runs, because the helper
		// reads the member id and nickname back from it.
		contactInfoIdentifier
				.setExternalIdentifier(contactInfoExternalIdentifier);

		// Sets the contactInfoIdentifier to the ContactInfo
		contactInfo.setContactInfoIdentifier(contactInfoIdentifier);

		// Use the helper to update all the fields of staddress data object.
		setLocationInfoHelper(contactInfo, staddressPhysicalDo);

		// The new address row also starts its optimistic-lock counter at zero.
		staddressPhysicalDo.setOptcounter(new Short((short) 0));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * update method with OnlineStoreType
	 * 
	 * @param aNoun
	 *            The business noun object, which is
	 *            <code>OnlineStoreType</code>.
	 * @param aNounPart
	 *            The business noun part object, which is
	 *            <code>ContactInfoType</code>.
	 * 
	 * @exception com.ibm.commerce.foundation.common.exception.AbstractApplicationException
	 *                Mediator error.
	 */
	public void update(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "update";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun, aNounPart });
		}

		// Gets the physical storeentds data object
		StoreentdsImpl storeentdsPhysicalDo = (StoreentdsImpl) findPhysicalEntity(
				aNoun, aNounPart);

		// The address is reached through the description row found for this store and language.
		Staddress staddressPhysicalDo = storeentdsPhysicalDo
				.getStaddressForStoreentds();

		// The staddress_id is provided in contactinfo identifier.
		ContactInfoType contactInfo = (ContactInfoType) aNounPart;
		ContactInfoIdentifierType contactInfoIdentifier = contactInfo
				.getContactInfoIdentifier();

		// Compare the staddress id, if it is the same as the one pulled from
		// database, update the staddress.
		if (contactInfoIdentifier != null
				&& Integer.parseInt(contactInfoIdentifier.getUniqueID()) == staddressPhysicalDo
						.getStaddress_id()) {
			// The address is written only when the caller's unique ID equals the stored
			// staddress_id. An absent identifier or a different id leaves the row untouched, and
			// no error is raised.
			setLocationInfoHelper(contactInfo, staddressPhysicalDo);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * delete method with OnlineStoreType
	 * 
	 * @param aNoun
	 *            The business noun object, which is
	 *            <code>OnlineStoreType</code>.
	 * @param aNounPart
	 *            The business noun part object, which is
	 *            <code>ContactInfoType</code>.
	 * 
	 * @exception com.ibm.commerce.foundation.common.exception.AbstractApplicationException
	 *                Mediator error.
	 */
	public void delete(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		// Deletion changes no data here; the method only traces entry and exit.
		final String METHODNAME = "delete";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun, aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * getNounPartXPaths
	 * 
	 * Return the aNounPart associated with business noun
	 */

	public String[] getNounPartXPaths() {
		return XPATH;
	}

	/**
	 * Return the PhysicalDataContainer associated with the physical Mediator.
	 * <p>
	 * 
	 */

	protected PhysicalDataContainer initializePhysicalDataContainer(
			Map aMapNounPart) throws DataMediatorException {
		final String METHODNAME = "initializePhysicalDataContainer";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });
		}

		// Initializes the element list.
		List elementIdList = new ArrayList(aMapNounPart.size());

		PhysicalDataContainer pdc = null;
		Collection values = aMapNounPart.values();
		Iterator valueIterator = values.iterator();

		while (valueIterator.hasNext()) {
			// Each map value is expected to be a list of ContactInfoTypeImpl parts, and each
			// part's container must be the OnlineStoreTypeImpl that owns it.
			ArrayList arrayList = (ArrayList) valueIterator.next();
			for (int i = 0; i < arrayList.size(); i++) {
				ContactInfoTypeImpl aContactInfoNoun = (ContactInfoTypeImpl) arrayList
						.get(i);
				OnlineStoreTypeImpl aOnlineStoreNoun = (OnlineStoreTypeImpl) aContactInfoNoun
						.getContainer();
				if (aOnlineStoreNoun.getOnlineStoreIdentifier() != null) {
					String uniqueID = aOnlineStoreNoun
							.getOnlineStoreIdentifier().getUniqueID();
					// A null or blank store id is skipped, so it never reaches the query parameter
					// list.
					if (uniqueID != null && uniqueID.trim().length() > 0) {
						elementIdList.add(uniqueID);
					}
				}
			}
		}
		// Data is fetched only when at least one store id was collected. Otherwise an empty
		// container is used, and no query is run.
		if (elementIdList.size() > 0) {
			SelectionCriteria anExpression = new SelectionCriteria();
			// All collected store ids go into one UniqueID relational expression, so a single
			// query loads the location rows for every store in the request.
			anExpression
					.setXPathKey("/OnlineStoreLocation[StoreIdentifier[(UniqueID=)]]");
			String accessProfile = getUpdateAccessProfile();
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					new StringBuilder(
							"The update access profile name: ").append(
									accessProfile).toString());
			anExpression.setAccessProfile(accessProfile);
			anExpression.setXPathParameter(new RelationalExpression("UniqueID",
					elementIdList));
			pdc = DataServiceFacade
					.getInstance("com.ibm.commerce.infrastructure")
					.getPhysicalDataContainer(anExpression);
		} else {
			pdc = InfrastructureMetadata.getDataServiceFacade()
					.getEmptyPhysicalDataContainer();
		}
		// EntryExit trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return pdc;

	}

	/**
	 * This method is not implemented. Resolve the noun part by its external
	 * identifier. Return a boolean value to indicate if the resolution have
	 * been done or not.
	 * 
	 * @param aNoun
	 *            The business noun object.
	 * @param aNounPart
	 *            The business noun part object.
	 * 
	 * @return Whether the resolution is done.
	 * 
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
		final String METHODNAME = "resolveByExternalIdentifier";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun, aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Returning false means the part is never resolved by external identifier here.
		return false;
	}

	/**
	 * validateCreate
	 * 
	 * This method is not implemented. Validate the contents of the onlinestore
	 * for the callable object
	 * 
	 * @param aNoun
	 *            The business noun object.
	 * @param aNounPart
	 *            The business noun part object.
	 * 
	 * @return The list of ApplicationError and this noun and nounpart objects.
	 * 
	 * @exception DataMediatorException
	 *                Mediator error.
	 * 
	 */

	public List validateCreate(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "validateCreate";
		// EntryExit trace with parameters
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun, aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// A null result means no create validation errors are reported.
		return null;
	}

	/**
	 * validateChange
	 * 
	 * Validate the contents of the onlineStore for the callable object
	 * 
	 * @param aNoun
	 *            The business noun object.
	 * @param aNounPart
	 *            The business noun part object.
	 * 
	 * @return The list of ApplicationError and this noun and nounpart objects.
	 * 
	 * @exception DataMediatorException
	 *                Mediator error.
	 * 
	 */

	public List validateChange(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "validateChange";
		// EntryExit trace with parameters
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun, aNounPart });
		}
		List validationErrors = new ArrayList();

		// check the boNoun is present in the database.
		Storeentds storeentPhysicalDo = (Storeentds) findPhysicalEntity(aNoun,
				aNounPart);

		// An error occurs if the entity is not present in the database.
		if (storeentPhysicalDo == null) {
			// An error is added when no physical row matches this store and language. An empty
			// list means the change may proceed.
			ApplicationError validateError = new ApplicationError(
					(short) 0, "_APP_ONLINESTORE_NOT_FOUND",
					new Object[] { aNoun }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		// EntryExit trace with return value
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * This method is not implemented. Validate the contents of the onlinestore
	 * for the callable object
	 * 
	 * @param aNoun
	 *            The business noun object.
	 * @param aNounPart
	 *            The business noun part object.
	 * 
	 * @return The list of ApplicationError and this noun and nounpart objects.
	 * 
	 * @exception DataMediatorException
	 *                Mediator error.
	 * 
	 */

	public List validateDelete(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "validateDelete";
		// EntryExit trace with parameters
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun, aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// A null result means no delete validation errors are reported.
		return null;
	}

	/**
	 * findPhysicalEntity
	 * 
	 * Find the business object part particular to the store entity from the
	 * container.
	 * 
	 * @param aNoun
	 *            The business noun object.
	 * @param aNounPart
	 *            The business noun part object.
	 * 
	 * @return anObject The physical object from the data container
	 * 
	 * @exception DataMediatorException
	 */

	public Object findPhysicalEntity(Object aNoun, Object aNounPart)
			throws DataMediatorException {

		final String METHODNAME = "findPhysicalEntity";
		// EntryExit trace with parameters
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// Find the onlineStore location information from database
		// using physical online stores objects, it is of type Storeentds
		OnlineStoreTypeImpl aOnlineStore = (OnlineStoreTypeImpl) aNoun;
		ContactInfoTypeImpl aOnlineStoreLocationInfo = (ContactInfoTypeImpl) aNounPart;
		Object matchPhysicalOnlineStoreLocation = null;

		List aListPhysicalOnlineStoreLocation = getPhysicalDataContainer()
				.getPhysicalObjects();
		if (aListPhysicalOnlineStoreLocation != null) {
			for (Iterator objIter = aListPhysicalOnlineStoreLocation.iterator(); objIter
					.hasNext();) {
				StoreentdsImpl storeentdsPhysicalDo = (StoreentdsImpl) objIter
						.next();
				// The match needs both the store id and the language id, so each store has at most
				// one location row per language. Both values are parsed with Integer.parseInt, so
				// a non-numeric store unique ID or language throws NumberFormatException instead
				// of returning null.
				if (Integer.parseInt(aOnlineStore.getOnlineStoreIdentifier()
						.getUniqueID()) == storeentdsPhysicalDo.getStoreent_id()
						&& Integer.parseInt(aOnlineStoreLocationInfo
								.getLanguage()) == storeentdsPhysicalDo
								.getLanguage_id()) {

					// The loop stops at the first match, so if the container held duplicates for
					// the same store and language, the later ones would never be returned.
					matchPhysicalOnlineStoreLocation = storeentdsPhysicalDo;

					break;
				}
			}
		}

		// EntryExit trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return matchPhysicalOnlineStoreLocation;
	}

	/**
	 * updateNameValuePairType
	 * 
	 * utility method to update the user data private for the store information
	 * 
	 * @param aNoun
	 *            The business noun object.
	 * @param aPhysicalEntity
	 *            The physical entity object.
	 * 
	 */

	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)
			throws AbstractApplicationException {

		final String METHODNAME = "updateNameValuePairType";
		// EntryExit trace with parameters
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aPhysicalEntity });
		}

		// Does nothing when the store has no user data. Otherwise the user data fields are passed
		// to the inherited name-value update for this physical entity.
		if (((OnlineStoreType) aNoun).getUserData() != null) {
			updateNameValuePairType(
					((OnlineStoreType) aNoun).getUserData().getUserDataField(),
					aNoun, aPhysicalEntity);
		}

		// EntryExit trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Copies the location info onto the staddress object. Each column is written only when its
	 * source value is non-null, so a missing element keeps whatever the row already holds rather
	 * than clearing it.
	 */
	private void setLocationInfoHelper(ContactInfoType locationInfo,
			Staddress staddressPhysicalDo) {
		final String METHODNAME = "setLocationInfoHelper";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { locationInfo,
					staddressPhysicalDo });
		}
		// contactInfo identifier
		ContactInfoIdentifierType contactInfoIdentifier = locationInfo
				.getContactInfoIdentifier();
		// This reads the identifier without a null check, so callers must set the contact info
		// identifier first. The create method sets it just before calling here.
		ContactInfoExternalIdentifierType contactInfoExternalIdentifier = contactInfoIdentifier
				.getExternalIdentifier();

		if (contactInfoExternalIdentifier != null) {

			OrganizationIdentifierType organization = contactInfoExternalIdentifier
					.getOrganizationIdentifier();

			// The organization unique ID must parse as a long when present. In create it comes
			// from the store's member id, so the address row is stamped with the store owner.
			if (organization != null && organization.getUniqueID() != null) {
				staddressPhysicalDo.setMember_id(Long.parseLong(organization
						.getUniqueID()));
			}
			if (contactInfoExternalIdentifier.getContactInfoNickName() != null) {
				staddressPhysicalDo
						.setNickname(contactInfoExternalIdentifier
								.getContactInfoNickName());
			}
		}
		// personName
		PersonNameType personName = locationInfo.getContactName();
		if (personName != null) {
			if (personName.getPersonTitle() != null)

				staddressPhysicalDo.setPersontitle(personName.getPersonTitle());

			if (personName.getBusinessTitle() != null)
				staddressPhysicalDo.setBusinesstitle(personName
						.getBusinessTitle());

			if (personName.getFirstName() != null)
				staddressPhysicalDo.setFirstname(personName.getFirstName());

			if (personName.getLastName() != null)
				staddressPhysicalDo.setLastname(personName.getLastName());

			if (personName.getMiddleName() != null)
				staddressPhysicalDo.setMiddlename(personName.getMiddleName());
		}
		// Set address
		AddressType address = locationInfo.getAddress();
		if (address != null) {

			List<String> addressLine = address.getAddressLine();

			if (addressLine != null) {
				// Only the first three address lines are mapped, to address1 to address3. Any
				// further lines are ignored, and a null entry leaves the matching column
				// unchanged.
				for (int i = 0; i < addressLine.size(); i++) {
					if (i == 0 && addressLine.get(0) != null)
						staddressPhysicalDo.setAddress1(addressLine.get(0));
					if (i == 1 && addressLine.get(1) != null)
						staddressPhysicalDo.setAddress2(addressLine.get(1));
					if (i == 2 && addressLine.get(2) != null)
						staddressPhysicalDo.setAddress3(addressLine.get(2));
				}
			}

			if (address.getCity() != null)
				staddressPhysicalDo.setCity(address.getCity());

			if (address.getStateOrProvinceName() != null)
				staddressPhysicalDo.setState(address.getStateOrProvinceName());

			if (address.getCountry() != null)
				staddressPhysicalDo.setCountry(address.getCountry());

			if (address.getPostalCode() != null)
				staddressPhysicalDo.setZipcode(address.getPostalCode());
		}

		// telephone_1
		TelephoneType telephone1 = locationInfo.getTelephone1();
		if (telephone1 != null && (telephone1.getValue()) != null)
			staddressPhysicalDo.setPhone1(telephone1.getValue());

		// telephone_2
		TelephoneType telephone2 = locationInfo.getTelephone2();
		if (telephone2 != null && (telephone2.getValue()) != null)
			staddressPhysicalDo.setPhone2(telephone2.getValue());

		// emailAddress
		EmailAddressType emailAddress1 = locationInfo.getEmailAddress1();
		if (emailAddress1 != null && (emailAddress1.getValue()) != null)
			staddressPhysicalDo.setEmail1(emailAddress1.getValue());

		// emailAddress
		EmailAddressType emailAddress2 = locationInfo.getEmailAddress2();
		if (emailAddress2 != null && (emailAddress2.getValue()) != null)
			staddressPhysicalDo.setEmail2(emailAddress2.getValue());

		// fax_1
		FaxType fax1 = locationInfo.getFax1();
		if (fax1 != null && (fax1.getValue()) != null)
			staddressPhysicalDo.setFax1(fax1.getValue());

		// fax_2
		FaxType fax2 = locationInfo.getFax2();
		if (fax2 != null && (fax2.getValue()) != null)
			staddressPhysicalDo.setFax2(fax2.getValue());

		// shippinggeocode
		if (locationInfo.getGeographicalShippingCode() != null)
			staddressPhysicalDo.setShippinggeocode(locationInfo
					.getGeographicalShippingCode());

		// taxgeocode
		if (locationInfo.getGeographicalTaxCode() != null)
			staddressPhysicalDo.setTaxgeocode(locationInfo
					.getGeographicalTaxCode());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Factory used to build the identifier types set on the contact info during create.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

	/**
	 * getStoreEnt: finds the storeent entity by the store unique id.
	 * 
	 * @param: elementId : store id
	 * 
	 * @return Storeent : physical store for the given store id.
	 * 
	 */

	private Storeent getStoreEnt(String elementId) {

		final String METHODNAME = "getStoreEnt";
		// EntryExit trace with parameters
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, elementId);
		}

		Storeent storeentPhysicalDo = null;

		List elementIdList = new ArrayList();

		PhysicalDataContainer pdc = null;

		SelectionCriteria anExpression = new SelectionCriteria();
		anExpression.setXPathKey("/OnlineStore[StoreIdentifier[(UniqueID=)]]");
		String accessProfile = this.getUpdateAccessProfile();
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
				"The update access profile name: " + accessProfile);
		elementIdList.add(elementId);
		anExpression.setAccessProfile(accessProfile);
		anExpression.setXPathParameter(new RelationalExpression("UniqueID",
				elementIdList));

		// A DataMediatorException is logged at FINE and swallowed, so a failed lookup and a
		// missing store both return null.
		try {
			pdc = DataServiceFacade
					.getInstance("com.ibm.commerce.infrastructure")
					.getPhysicalDataContainer(anExpression);
			List aListPhysicalOnlineStore = pdc.getPhysicalObjects();
			if (aListPhysicalOnlineStore != null
					&& !aListPhysicalOnlineStore.isEmpty()) {
				// Only the first returned object is used. The query is by a single unique ID, so
				// at most one store is expected.
				storeentPhysicalDo = (Storeent) aListPhysicalOnlineStore.get(0);
			} else {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"The storeent list is empty for id: " + elementId);
			}
		} catch (DataMediatorException e) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"DataMediatorException: " + e);

		}

		// EntryExit trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.exiting(CLASSNAME, METHODNAME);

		}

		return storeentPhysicalDo;
	}

}
