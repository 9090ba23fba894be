/*
 * Carries out one action of a Process person request by delegating to a controller command.
 * performExecute turns the person noun into request properties with requestProperties and
 * putContactInfo, then runs the command named by setControllerCommand through
 * runControllerCommand. It passes the response to setIdentifiers, so the noun comes back with the
 * user and address IDs the command produced. The static helpers are shared with the organization
 * register action, so changing their property names or null handling affects both.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.PaymentInfoType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.ProtocolDataType;
import com.ibm.commerce.foundation.common.datatypes.ShippingInfoType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;
import com.ibm.commerce.member.facade.datatypes.CheckoutProfileType;
import com.ibm.commerce.member.facade.datatypes.CredentialType;
import com.ibm.commerce.member.facade.datatypes.PersonType;
import com.ibm.commerce.member.facade.datatypes.PersonalProfileType;
import com.ibm.commerce.member.facade.datatypes.ReceiveEmailPreferenceType;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.security.commands.LogonCmd;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An action of a Process person request: the person's fields become the request properties of the
 * controller command that the member component's command registry names for the action code
 * (registration, registration with the checkout profile, the e-mail activation resent, logon,
 * logoff), the command runs in the request's activity, and the person answers with the user and
 * address it names.
 */
public class ProcessPersonActionCmdImpl extends AbstractProcessNounActionCmdImpl implements ProcessPersonActionCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ProcessPersonActionCmdImpl.class.getName();

	/**
	 * The interface name of the controller command; it is handed straight to the command factory,
	 * so it must be set before performExecute runs.
	 */
	private String iControllerCommand = null;

	public void setControllerCommand(String controllerCommand)
	{
		iControllerCommand = controllerCommand;
	}

	public void validate() throws AbstractApplicationException
	{
	}

	public void performExecute() throws Exception
	{
		PersonType person = (PersonType) getNoun();
		// No person ID is passed, so the command runs as the request's user with its normal access
		// check.
		setIdentifiers(person, runControllerCommand(iControllerCommand, requestProperties(person), null));
	}

	/**
	 * Runs the controller command in the request's activity with the request properties given; for
	 * a person named (the person of a Change request, whom the request's caller was allowed to
	 * change), the command runs for that user.
	 *
	 * @return the command's response properties
	 */
	static TypedProperty runControllerCommand(String controllerCommand, TypedProperty requestProperties, String personId)
			throws ECException
	{
		final String METHODNAME = "runControllerCommand";
		// The command context is created from the activity token of the current business context,
		// so the command runs in the request's activity.
		CommandContext context = ContextHelper.createCommandContext(
				((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken());
		// The factory is given the context's store ID along with the interface name, so the
		// command is created for that store.
		ControllerCommand command = (ControllerCommand) CommandFactory.createCommand(controllerCommand, context.getStoreId());
		// The user is switched only for a person other than the context's user; a personId equal
		// to the current user ID (compared as text) leaves the context and access check unchanged.
		if (personId != null && !personId.equals(String.valueOf(context.getUserId()))) {
			try {
				// Loading the user bean checks that the ID is numeric and names a user; any
				// failure, such as "abc", is reported as invalid input on userId.
				UserAccessBean user = new UserAccessBean();
				user.setInitKey_memberId(Long.valueOf(personId.trim()));
				user.refreshCopyHelper();
			} catch (Exception e) {
				throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms("userId"), null, new TypedProperty()); //$NON-NLS-1$
			}
			// From here the context names the target person and the command's own access check is
			// off, so a caller must pass a personId only for a person it was allowed to change.
			context.setUserId(Long.valueOf(personId.trim()));
			command.setAccCheck(false);
		}
		// The context and request properties must both be in place before execute is called.
		command.setCommandContext(context);
		command.setRequestProperties(requestProperties);
		command.execute();
		TypedProperty responseProperties = command.getResponseProperties();
		// For a logon, the user ID is taken from the command itself and added to the response, so
		// setIdentifiers can give the person the ID of the user who logged on; a null response is
		// returned as is.
		if (command instanceof LogonCmd && responseProperties != null) {
			// the user who logged on
			responseProperties.put("userId", ((LogonCmd) command).getUserId()); //$NON-NLS-1$
		}
		return responseProperties;
	}

	/**
	 * @return the application error of a controller command's refusal, as the business object
	 *         document processor reports it
	 */
	static AbstractApplicationException applicationException(ECException e, String className, String methodName)
	{
		// When the exception carries no ECMessage, the key, system message ID and default resource
		// are passed as null, while its localized text, parameters and the exception itself are
		// always passed on.
		ECMessage message = e.getECMessage();
		return new FoundationApplicationException(message == null ? null : message.getMessageKey(), e.getLocalizedMessage(),
				message == null ? null : message.getSystemMessageIdentifier(), e.getMessageParameters(),
				message == null ? null : message.getDefaultResourceProperty(), className, methodName, e);
	}

	/**
	 * The person's unique ID, the user ID of the response, and the contact's unique ID, its address ID.
	 */
	static void setIdentifiers(PersonType person, TypedProperty responseProperties)
	{
		// A null response leaves the person unchanged.
		if (responseProperties == null) {
			return;
		}
		CommerceFoundationFactory factory = CommerceFoundationFactory.eINSTANCE;
		// Identifiers are created only when there is a value to put in them, and values are stored
		// as text: a userId of 12003 becomes "12003".
		if (responseProperties.get("userId") != null) { //$NON-NLS-1$
			if (person.getPersonIdentifier() == null) {
				person.setPersonIdentifier(factory.createPersonIdentifierType());
			}
			person.getPersonIdentifier().setUniqueID(String.valueOf(responseProperties.get("userId"))); //$NON-NLS-1$
		}
		// The address ID is written only when the person already has contact info; no contact info
		// is created just to hold it.
		if (responseProperties.get("addressId") != null && person.getContactInfo() != null) { //$NON-NLS-1$
			if (person.getContactInfo().getContactInfoIdentifier() == null) {
				person.getContactInfo().setContactInfoIdentifier(factory.createContactInfoIdentifierType());
			}
			person.getContactInfo().getContactInfoIdentifier().setUniqueID(String.valueOf(responseProperties.get("addressId"))); //$NON-NLS-1$
		}
	}

	/**
	 * The request properties of the member commands for a person, named as the member client names
	 * its request parameters: the logon ID and the passwords, the self address (names, e-mail,
	 * phone, postal fields, nick name and ID), the preferred language and currency, the e-mail and
	 * SMS choices, the parent organization and the checkout profile (shipping and billing address
	 * IDs, shipping mode, the pay_ values).
	 */
	static TypedProperty requestProperties(PersonType person)
	{
		// Properties are put in a fixed order, and a later put under the same name replaces an
		// earlier one; this matters for addressId and for the free-form user data and protocol
		// data names.
		TypedProperty properties = new TypedProperty();
		PersonIdentifierType identifier = person.getPersonIdentifier();
		if (identifier != null) {
			put(properties, "userId", identifier.getUniqueID()); //$NON-NLS-1$
			put(properties, "distinguishedName", identifier.getDistinguishedName()); //$NON-NLS-1$
		}
		CredentialType credential = person.getCredential();
		if (credential != null) {
			put(properties, "logonId", credential.getLogonID()); //$NON-NLS-1$
			put(properties, "logonPassword", credential.getPassword()); //$NON-NLS-1$
			if (credential.getUserData() != null) {
				// Each user data field is copied under its own key after logonId and
				// logonPassword, so a field with one of those names overrides them.
				for (Iterator it = credential.getUserData().getUserDataField().entrySet().iterator(); it.hasNext();) {
					Map.Entry field = (Map.Entry) it.next();
					put(properties, (String) field.getKey(), (String) field.getValue());
				}
			}
		}
		if (person.getParentOrganizationIdentifier() != null) {
			put(properties, "parentMemberId", person.getParentOrganizationIdentifier().getUniqueID()); //$NON-NLS-1$
		}
		// The contact is added before the checkout profile, so a shipping address ID replaces the
		// contact's addressId: contact ID 101 with shipping address 202 sends addressId "202".
		putContactInfo(properties, person.getContactInfo());
		PersonalProfileType profile = person.getPersonalProfile();
		if (profile != null) {
			put(properties, "preferredLanguage", profile.getPreferredLanguage()); //$NON-NLS-1$
			put(properties, "preferredCurrency", profile.getPreferredCurrency()); //$NON-NLS-1$
			// The SMS choice is sent only when it was set explicitly, so an unset flag is not sent
			// as false.
			if (profile.isSetReceiveSMSNotification()) {
				put(properties, "receiveSMSNotification", String.valueOf(profile.isReceiveSMSNotification())); //$NON-NLS-1$
			}
			// Only the first e-mail preference is read, and it is sent as "true" or "false".
			if (!profile.getReceiveEmailPreference().isEmpty()) {
				put(properties, "receiveEmail", //$NON-NLS-1$
						String.valueOf(((ReceiveEmailPreferenceType) profile.getReceiveEmailPreference().get(0)).isValue()));
			}
		}
		// Only the first checkout profile is used; any others are ignored.
		if (!person.getCheckoutProfile().isEmpty()) {
			CheckoutProfileType checkoutProfile = (CheckoutProfileType) person.getCheckoutProfile().get(0);
			ShippingInfoType shipping = checkoutProfile.getShippingInfo();
			if (shipping != null) {
				if (shipping.getShippingAddress() != null && shipping.getShippingAddress().getContactInfoIdentifier() != null) {
					put(properties, "addressId", shipping.getShippingAddress().getContactInfoIdentifier().getUniqueID()); //$NON-NLS-1$
				}
				if (shipping.getShippingMode() != null && shipping.getShippingMode().getShippingModeIdentifier() != null) {
					put(properties, "shipModeId", shipping.getShippingMode().getShippingModeIdentifier().getUniqueID()); //$NON-NLS-1$
				}
			}
			PaymentInfoType payment = checkoutProfile.getPaymentInfo();
			if (payment != null) {
				if (payment.getBillingAddress() != null && payment.getBillingAddress().getContactInfoIdentifier() != null) {
					put(properties, "billToAddressId", payment.getBillingAddress().getContactInfoIdentifier().getUniqueID()); //$NON-NLS-1$
				}
				// Each protocol data entry becomes a property under its own name and value; an
				// entry with a null name or value is skipped.
				for (Iterator it = payment.getProtocolData().iterator(); it.hasNext();) {
					ProtocolDataType protocolData = (ProtocolDataType) it.next();
					put(properties, protocolData.getName(), protocolData.getValue());
				}
			}
		}
		return properties;
	}

	/**
	 * The fields of a contact: its ID and nick name, the names, e-mail addresses, phone and postal
	 * fields.
	 */
	static void putContactInfo(TypedProperty properties, ContactInfoType contact)
	{
		// A null contact adds nothing.
		if (contact == null) {
			return;
		}
		ContactInfoIdentifierType contactIdentifier = contact.getContactInfoIdentifier();
		if (contactIdentifier != null) {
			put(properties, "addressId", contactIdentifier.getUniqueID()); //$NON-NLS-1$
			// The nick name is read only from an external identifier, and only when the contact
			// has an identifier at all.
			if (contactIdentifier.getExternalIdentifier() != null) {
				put(properties, "nickName", contactIdentifier.getExternalIdentifier().getContactInfoNickName()); //$NON-NLS-1$
			}
		}
		PersonNameType name = contact.getContactName();
		if (name != null) {
			put(properties, "personTitle", name.getPersonTitle()); //$NON-NLS-1$
			put(properties, "firstName", name.getFirstName()); //$NON-NLS-1$
			put(properties, "middleName", name.getMiddleName()); //$NON-NLS-1$
			put(properties, "lastName", name.getLastName()); //$NON-NLS-1$
		}
		if (contact.getEmailAddress1() != null) {
			put(properties, "email1", contact.getEmailAddress1().getValue()); //$NON-NLS-1$
		}
		if (contact.getEmailAddress2() != null) {
			put(properties, "email2", contact.getEmailAddress2().getValue()); //$NON-NLS-1$
		}
		if (contact.getTelephone1() != null) {
			put(properties, "phone1", contact.getTelephone1().getValue()); //$NON-NLS-1$
		}
		AddressType address = contact.getAddress();
		if (address != null) {
			List lines = address.getAddressLine();
			// At most three address lines are sent, numbered from 1: four lines give address1 to
			// address3, and the fourth is dropped.
			for (int i = 0; i < lines.size() && i < 3; i++) {
				put(properties, "address" + (i + 1), (String) lines.get(i)); //$NON-NLS-1$
			}
			put(properties, "city", address.getCity()); //$NON-NLS-1$
			put(properties, "state", address.getStateOrProvinceName()); //$NON-NLS-1$
			put(properties, "country", address.getCountry()); //$NON-NLS-1$
			put(properties, "zipCode", address.getPostalCode()); //$NON-NLS-1$
		}
	}

	/** A value the document holds (not null) becomes the property. */
	static void put(TypedProperty properties, String name, String value)
	{
		// Skipping nulls means an absent field sends no property rather than a null value; empty
		// strings are not filtered and are sent as they are.
		if (name != null && value != null) {
			properties.put(name, value);
		}
	}
}
