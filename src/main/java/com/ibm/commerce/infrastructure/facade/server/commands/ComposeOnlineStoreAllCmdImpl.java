/*
 * Adds contact, location and user-data details to online store nouns after a delegate command
 * composes them. The constructor obtains the delegate, a ComposeOnlineStoreCmd registered under
 * "IBM_Details". performExecute traces its inputs, then calls createStoresAll. createStoresAll
 * copies this command's nouns, which are OnlineStoreDataBean objects, and hands the delegate the
 * same nouns, get verb and search expression. It then walks the delegate's OnlineStoreType
 * results, pairing each with the data bean at the same index. For each pair it picks a language,
 * reads the store description in it, and appends one contact and one location ContactInfoType
 * built from the addresses that description names.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.common.objects.StoreAddressAccessBean;
import com.ibm.commerce.common.objects.StoreEntityDescriptionAccessBean;
import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * compose online stores All.
 * 
 */
public class ComposeOnlineStoreAllCmdImpl extends ComposeOnlineStoreBaseCmdImpl
{

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * used for logging FQCN
	 */
	private static final String CLASSNAME = ComposeOnlineStoreAllCmdImpl.class.getName();

	/**
	 * logger for this class
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ComposeOnlineStoreAllCmdImpl.class);

	/**
	 * Delegate created once in the constructor; each createStoresAll call sets its nouns, get verb
	 * and search expression again before running it, so state left from an earlier run does not
	 * carry over.
	 */
	private ComposeOnlineStoreCmd iCommand = null;

	// ----------------------------------------------------------------
	// Constructor(s)
	// ----------------------------------------------------------------
	/**
	 * Creates the command and the "IBM_Details" compose command it delegates
	 * to.
	 */
	public ComposeOnlineStoreAllCmdImpl()
	{
		super();
		// The key pairs the ComposeOnlineStoreCmd interface name with "IBM_Details", so the
		// command factory resolves the implementation registered for that pairing rather than any
		// other ComposeOnlineStoreCmd.
		iCommand =
			(ComposeOnlineStoreCmd) CommandFactory.getInstance().createCommand(
				new GenericCommandKeyImpl(ComposeOnlineStoreCmd.class.getName(), "IBM_Details"));
	}

	/**
	 * Runs the composition for all stores; the exit trace logs the nouns after createStoresAll has
	 * changed them, so comparing it with the entry trace shows what was added.
	 */
	public void performExecute() throws Exception
	{
		final String METHODNAME = "performExecute()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Both the message text and the getter calls sit inside this check, so nothing is built
		// for tracing unless trace is on.
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			final String EXPRESSION = "get expression : ";
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, EXPRESSION + getSearchExpression());
			final String VERB = "get verb : ";
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, VERB + getGet());
			final String ONLINESTORES = "onlinestores : ";
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ONLINESTORES + getOnlineStores());
		}

		// invoke the create all onlinestores method.
		createStoresAll();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			final String ONLINESTORES_EXIT_MSG = "onlinestores :";
			LOGGER.exiting(CLASSNAME, METHODNAME, ONLINESTORES_EXIT_MSG + getOnlineStores());
		}
	}

	/**
	 * The language for each store comes from getCurrentUserLanguageId in the base class. It uses
	 * the requester's globalization-context language if the store lists it as supported. Otherwise
	 * it uses the store default, which itself falls back to the site Instance/DefaultLang when the
	 * store supports that. Example: requester 2, store supports -1 and 3 with default -1, so -1 is
	 * used to read both the contact and location address ids.
	 */
	protected void createStoresAll() throws Exception
	{
		final String METHODNAME = "createStoresAll()";
		// get the list of the available OnlineStoreDataBeans
		List onlineStoreDataBeanList = new ArrayList(getOnlineStores());

		// run the details compose command
		iCommand.setOnlineStores(getOnlineStores());
		// The ArrayList copy made before this block keeps the data beans in their original order,
		// so the loop can still read them by index whatever the delegate does to the noun list it
		// is given.
		iCommand.setGet(getGet());
		iCommand.setSearchExpression(getSearchExpression());
		// The delegate must run before its results are read back below, because storeList is taken
		// from its getOnlineStores after execute.
		iCommand.execute();
		// Element i of storeList and element i of the copy must describe the same store. The loop
		// runs to the copy's size, so a shorter storeList makes get(i) throw
		// IndexOutOfBoundsException, which nothing here catches and so ends performExecute.
		List storeList = iCommand.getOnlineStores();
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			final String STORE_MSG = "getOnlineStores after calling the detail command: ";
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, STORE_MSG + storeList);
		}
		// build the insert structure
		for (int i = 0; i < onlineStoreDataBeanList.size(); i++)
		{
			// Get the current online store type from the list
			OnlineStoreType onlineStore = (OnlineStoreType) storeList.get(i);
			// get the matching online store data bean
			OnlineStoreDataBean storeDataBean = (OnlineStoreDataBean) onlineStoreDataBeanList.get(i);
			// Get the user language supported by the store
			Integer curLanguageId = getCurrentUserLanguageId(storeDataBean);

			// We need to create the online store contact information
			createOnlineStoreContactInfo(onlineStore.getOnlineStoreContactInfo(), storeDataBean, curLanguageId);

			// We need to create the online store location information
			createOnlineStoreLocationInfo(onlineStore.getOnlineStoreLocationInfo(), storeDataBean, curLanguageId);

			// We need to create the online store user data
			onlineStore.setUserData(this.createOnlineStoreUserData(storeDataBean));
		}
	}

	/**
	 * Looks up the contact address id in the store description for storeLanguageId and loads that
	 * address. It maps the person name, address, phones, emails and faxes into one ContactInfoType
	 * and appends it to the noun's contact list. A blank id adds nothing. Unlike the location
	 * variant, no language is set on the entry.
	 */
	protected void createOnlineStoreContactInfo(List onlineStoreContactInfoList,
			OnlineStoreDataBean storeDataBean, Integer storeLanguageId)
	{
		final String METHODNAME = "createOnlineStoreContactInfo(List,OnlineStoreDataBean,Integer)";
		// we need to create the contact info object
		ContactInfoType contactInfo = CommerceFoundationFactory.eINSTANCE.createContactInfoType();

		try
		{
			// Get the online store contact addr id
			StoreEntityDescriptionAccessBean storeDescription = storeDataBean.getDescription(storeLanguageId);
			String contactAddressId = storeDescription.getContactAddressId();

			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				final String STORENAME_MSG = "storeName: ";
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, STORENAME_MSG + storeDataBean.getIdentifier());
				final String LANG_ID_MSG = "languageId: ";
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, LANG_ID_MSG + storeLanguageId);
				final String CONT_ID_MSG = "STADDRESS_ID_CONT: ";
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, CONT_ID_MSG + contactAddressId);
			}
			// If the contact address id does not exist we will ignore it
			if (contactAddressId == null || contactAddressId.trim().length() == 0)
			{
				// Example: an id of "   " trims to length 0, so the method returns here and the
				// list keeps its previous size.
				return;
			}

			// get the online store contact address
			StoreAddressAccessBean storeAddressAccessBean = new StoreAddressAccessBean();
			storeAddressAccessBean
				.setInitKey_storeAddressId(contactAddressId);
			// instantiateEntity loads the address row keyed by the id set just above, and every
			// getter that follows reads from it, so it must come after setInitKey_storeAddressId
			// and before them.
			storeAddressAccessBean.instantiateEntity();
			// Create the associated infotypes and build the insert methods
			// Contact info identifier type

			ContactInfoIdentifierType contactInfoId =
				CommerceFoundationFactory.eINSTANCE.createContactInfoIdentifierType();
			// The identifier's unique ID is the store address id itself, the same value used to
			// load the address.
			contactInfoId.setUniqueID(contactAddressId);
			// Person identifier type
			PersonIdentifierType personId = CommerceFoundationFactory.eINSTANCE.createPersonIdentifierType();
			// The address's member id is recorded as a person identifier here, whereas the
			// location variant records it as an organization identifier.
			personId.setUniqueID(storeAddressAccessBean.getMemberId());
			// External identifier type
			ContactInfoExternalIdentifierType contactInfoExtId =
				CommerceFoundationFactory.eINSTANCE.createContactInfoExternalIdentifierType();
			contactInfoExtId.setContactInfoNickName(storeAddressAccessBean.getNickName());
			contactInfoExtId.setPersonIdentifier(personId);
			contactInfoId.setExternalIdentifier(contactInfoExtId);
			// Person name type
			PersonNameType personName = CommerceFoundationFactory.eINSTANCE.createPersonNameType();
			personName.setPersonTitle(storeAddressAccessBean.getPersonTitle());
			personName.setBusinessTitle(storeAddressAccessBean.getBusinessTitle());
			personName.setFirstName(storeAddressAccessBean.getFirstName());
			personName.setLastName(storeAddressAccessBean.getLastName());
			personName.setMiddleName(storeAddressAccessBean.getMiddleName());
			contactInfo.setContactName(personName);
			// Address type
			AddressType address = CommerceFoundationFactory.eINSTANCE.createAddressType();
			// Lines are added to the list returned by getAddressLine in the order 1, 2, 3, so a
			// line's position in the list tells which address column it came from.
			List addressLine = address.getAddressLine();
			addressLine.add(storeAddressAccessBean.getAddress1());
			addressLine.add(storeAddressAccessBean.getAddress2());
			addressLine.add(storeAddressAccessBean.getAddress3());
			address.setCity(storeAddressAccessBean.getCity());
			address.setStateOrProvinceName(storeAddressAccessBean.getState());
			address.setCountry(storeAddressAccessBean.getCountry());
			address.setPostalCode(storeAddressAccessBean.getZipCode());
			// User data type
			UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
			// The address's two custom fields go into the user-data map under the keys "field1"
			// and "field2".
			Map map = userData.getUserDataField();
			map.put("field1", storeAddressAccessBean.getField1());
			map.put("field2", storeAddressAccessBean.getField2());
			address.setUserData(userData);
			// Address type is completed we update contact info type
			contactInfo.setAddress(address);
			// Telephone1 and 2
			TelephoneType telephone1 = CommerceFoundationFactory.eINSTANCE.createTelephoneType();
			// Phones, emails and faxes each get their own wrapper object, filled from the matching
			// numbered getter, before being set on the contact info.
			telephone1.setValue(storeAddressAccessBean.getPhone1());
			TelephoneType telephone2 = CommerceFoundationFactory.eINSTANCE.createTelephoneType();
			telephone2.setValue(storeAddressAccessBean.getPhone2());
			contactInfo.setTelephone1(telephone1);
			contactInfo.setTelephone2(telephone2);
			// Email address
			EmailAddressType emailAddress1 = CommerceFoundationFactory.eINSTANCE.createEmailAddressType();
			emailAddress1.setValue(storeAddressAccessBean.getEmail1());
			EmailAddressType emailAddress2 = CommerceFoundationFactory.eINSTANCE.createEmailAddressType();
			emailAddress2.setValue(storeAddressAccessBean.getEmail2());
			contactInfo.setEmailAddress1(emailAddress1);
			contactInfo.setEmailAddress2(emailAddress2);
			// Fax numbers
			FaxType fax1 = CommerceFoundationFactory.eINSTANCE.createFaxType();
			fax1.setValue(storeAddressAccessBean.getFax1());
			FaxType fax2 = CommerceFoundationFactory.eINSTANCE.createFaxType();
			fax2.setValue(storeAddressAccessBean.getFax2());
			contactInfo.setFax1(fax1);
			contactInfo.setFax2(fax2);
			// Contact info identifier
			contactInfo.setContactInfoIdentifier(contactInfoId);

			// Appending is the last step, so an exception anywhere above leaves the list unchanged
			// rather than holding a half-built entry.
			onlineStoreContactInfoList.add(contactInfo);
		}
		catch (Exception e)
		{
			// The exception is printed and not rethrown, so createStoresAll goes on to the
			// location info and the next store.
			e.printStackTrace();
		}
	}

	/**
	 * Builds a location ContactInfoType from the description's location address in the same way as
	 * the contact entry. It also tags the entry with the language, links the address member as an
	 * organization, and copies the shipping and tax geographic codes.
	 */
	protected void createOnlineStoreLocationInfo(List onlineStoreLocationInfoList,
			OnlineStoreDataBean storeDataBean, Integer storeLanguageId)
	{
		final String METHODNAME = "createOnlineStoreLocationInfo(List,OnlineStoreDataBean,Integer)";
		// we need to create the contact info object
		ContactInfoType contactInfo = CommerceFoundationFactory.eINSTANCE.createContactInfoType();

		try
		{
			// set the language
			contactInfo.setLanguage(storeLanguageId.toString());
			// Get the online store location addr id
			StoreEntityDescriptionAccessBean storeDescription = storeDataBean.getDescription(storeLanguageId);
			// Despite its name, this variable holds the description's location address id, not its
			// contact address id.
			String contactAddressId = storeDescription.getLocationAddressId();
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				final String STORENAME_MSG = "storeName: ";
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, STORENAME_MSG + storeDataBean.getIdentifier());
				final String LANG_ID_MSG = "languageId: ";
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, LANG_ID_MSG + storeLanguageId);
				final String LOC_ID_MSG = "STADDRESS_ID_LOC: ";
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, LOC_ID_MSG + contactAddressId);
			}
			// If the contact address id does not exist we will ignore it
			if (contactAddressId == null || contactAddressId.trim().length() == 0)
			{
				// The same blank-id rule as the contact entry applies: a null or all-space
				// location id adds nothing.
				return;
			}
			// get the online store Location address
			StoreAddressAccessBean storeAddressAccessBean = new StoreAddressAccessBean();
			storeAddressAccessBean
				.setInitKey_storeAddressId(contactAddressId);
			storeAddressAccessBean.instantiateEntity();
			// Create the associated infotypes and build the insert methods
			// Contact info identifier type
			ContactInfoIdentifierType contactInfoId =
				CommerceFoundationFactory.eINSTANCE.createContactInfoIdentifierType();
			contactInfoId.setUniqueID(contactAddressId);
			// Organization identifier type
			OrganizationIdentifierType organizationId =
				CommerceFoundationFactory.eINSTANCE.createOrganizationIdentifierType();
			// The address's member id is recorded as an organization identifier for the location
			// entry.
			organizationId.setUniqueID(storeAddressAccessBean.getMemberId());
			// External identifier type
			ContactInfoExternalIdentifierType contactInfoExtId =
				CommerceFoundationFactory.eINSTANCE.createContactInfoExternalIdentifierType();
			contactInfoExtId.setContactInfoNickName(storeAddressAccessBean.getNickName());
			contactInfoExtId.setOrganizationIdentifier(organizationId);
			contactInfoId.setExternalIdentifier(contactInfoExtId);
			// Address type
			AddressType address = CommerceFoundationFactory.eINSTANCE.createAddressType();
			List addressLine = address.getAddressLine();
			addressLine.add(storeAddressAccessBean.getAddress1());
			addressLine.add(storeAddressAccessBean.getAddress2());
			addressLine.add(storeAddressAccessBean.getAddress3());
			address.setCity(storeAddressAccessBean.getCity());
			address.setStateOrProvinceName(storeAddressAccessBean.getState());
			address.setCountry(storeAddressAccessBean.getCountry());
			address.setPostalCode(storeAddressAccessBean.getZipCode());
			// User data type
			UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
			Map map = userData.getUserDataField();
			map.put("field1", storeAddressAccessBean.getField1());
			map.put("field2", storeAddressAccessBean.getField2());
			address.setUserData(userData);
			// Address type is completed we update contact info type
			contactInfo.setAddress(address);
			// Telephone1 and 2
			TelephoneType telephone1 = CommerceFoundationFactory.eINSTANCE.createTelephoneType();
			telephone1.setValue(storeAddressAccessBean.getPhone1());
			TelephoneType telephone2 = CommerceFoundationFactory.eINSTANCE.createTelephoneType();
			telephone2.setValue(storeAddressAccessBean.getPhone2());
			contactInfo.setTelephone1(telephone1);
			contactInfo.setTelephone2(telephone2);
			// Email address
			EmailAddressType emailAddress1 = CommerceFoundationFactory.eINSTANCE.createEmailAddressType();
			emailAddress1.setValue(storeAddressAccessBean.getEmail1());
			EmailAddressType emailAddress2 = CommerceFoundationFactory.eINSTANCE.createEmailAddressType();
			emailAddress2.setValue(storeAddressAccessBean.getEmail2());
			contactInfo.setEmailAddress1(emailAddress1);
			contactInfo.setEmailAddress2(emailAddress2);
			// Fax numbers
			FaxType fax1 = CommerceFoundationFactory.eINSTANCE.createFaxType();
			fax1.setValue(storeAddressAccessBean.getFax1());
			FaxType fax2 = CommerceFoundationFactory.eINSTANCE.createFaxType();
			fax2.setValue(storeAddressAccessBean.getFax2());
			contactInfo.setFax1(fax1);
			contactInfo.setFax2(fax2);
			// Geographical codes
			contactInfo.setGeographicalShippingCode(storeAddressAccessBean.getShippingGeoCode());
			contactInfo.setGeographicalTaxCode(storeAddressAccessBean.getTaxGeoCode());
			// Contact info identifier
			contactInfo.setContactInfoIdentifier(contactInfoId);
			// As with the contact entry, the list grows only once every field has been read
			// without error.
			onlineStoreLocationInfoList.add(contactInfo);
		}
		catch (Exception e)
		{
			// Failures are printed and swallowed, so the store is returned without a location
			// entry.
			e.printStackTrace();
		}
	}

	/**
	 * Returns a user-data object whose map holds the store bean's field1 and field2. If reading
	 * field2 throws, the catch prints the error and the object is still returned, holding only
	 * field1.
	 */
	protected UserDataType createOnlineStoreUserData(OnlineStoreDataBean storeDataBean) throws Exception
	{
		// Online store user data
		UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
		try
		{
			Map map = userData.getUserDataField();
			map.put("field1", storeDataBean.getField1());
			map.put("field2", storeDataBean.getField2());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Always returns the object created above, even after a caught exception, so the caller's
		// setUserData never receives null from this path.
		return userData;
	}

}
