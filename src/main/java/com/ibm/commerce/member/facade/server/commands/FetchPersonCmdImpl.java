/*
 * performExecute picks exactly one lookup mode by precedence: UniqueID, then DistinguishedName,
 * then LogonID. Each matching user becomes a PersonType through addPerson and composePerson. The
 * list is registered through setPersons before any lookup, so getNouns, which the base fetch class
 * reads, sees every person added. Lookups that find nothing are dropped silently or logged at
 * FINE, and only other exceptions escape. The registry entry and self address are optional parts
 * of a person: each is added when present and omitted otherwise.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.member.facade.datatypes.AccountStatusType;
import com.ibm.commerce.member.facade.datatypes.CredentialType;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.PersonType;
import com.ibm.commerce.member.facade.datatypes.ProfileType;
import com.ibm.commerce.member.facade.datatypes.RegistrationStatusType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.FinderException;
import javax.persistence.NoResultException;

/**
 * Fetches the persons that a Get person expression selects: by unique ID
 * (/Person[PersonIdentifier[(UniqueID=)]]), by distinguished name
 * (/Person[PersonIdentifier[(DistinguishedName=)]]) or by logon ID (/Person[Credential[LogonID=]]).
 * Each person is read through the user access beans (USERS, USERREG and the member's self address
 * in ADDRESS) and given as a PersonType noun; an ID that names no user is left out.
 */
public class FetchPersonCmdImpl extends AbstractFetchNounCmdImpl implements FetchPersonCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = FetchPersonCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(FetchPersonCmdImpl.class);

	/** The persons found by the last execution. */
	private List iPersons = null;

	public void reset() {
		super.reset();
		iPersons = null;
	}

	public List getPersons() {
		return iPersons;
	}

	protected void setPersons(List persons) {
		iPersons = persons;
	}

	/**
	 * Returns the persons as the nouns of the fetch.
	 */
	public List getNouns() {
		return getPersons();
	}

	public void performExecute() throws Exception
	{
		final String methodName = "performExecute";
		List persons = new ArrayList();
		// The list is set before the lookups, so persons added before a later lookup throws are
		// still returned by getPersons.
		setPersons(persons);
		setShow(Oagis9Factory.eINSTANCE.createShowType());

		SelectionCriteriaMapper selectionCriteria = new SelectionCriteriaMapper(getGet().getExpression());
		// The guard keeps the XPath key string from being built unless FINE logging is on.
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, methodName, "XPath key: " + selectionCriteria.getXPathKey());
		}
		RelationalExpression uniqueIds = selectionCriteria.findNameValueExpressionByName("UniqueID");
		RelationalExpression dns = selectionCriteria.findNameValueExpressionByName("DistinguishedName");
		RelationalExpression logonIds = selectionCriteria.findNameValueExpressionByName("LogonID");
		// Example: an expression with both UniqueID=(1001) and a LogonID fetches only member 1001,
		// and the logon ID is ignored.
		if (uniqueIds != null) {
			for (Object id : uniqueIds.getValues()) {
				UserAccessBean user = new UserAccessBean();
				// Only the key is set here. A member ID with no user is caught in addPerson.
				user.setInitKey_MemberId(String.valueOf(id));
				addPerson(persons, user);
			}
		} else if (dns != null) {
			for (Object dn : dns.getValues()) {
				try {
					// A FinderException from findByDN for an unknown name is caught here. One
					// raised while composing is handled inside addPerson.
					addPerson(persons, new UserAccessBean().findByDN(String.valueOf(dn)));
				} catch (FinderException e) {
					// no user of that distinguished name
				}
			}
		} else if (logonIds != null) {
			for (Object logonId : logonIds.getValues()) {
				try {
					// This lookup signals no match with NoResultException rather than
					// FinderException, so that is the exception caught. The registry's user ID
					// then keys a new UserAccessBean, as in the UniqueID branch.
					UserRegistryAccessBean registry = new UserRegistryAccessBean().findByUserLogonId(String.valueOf(logonId));
					UserAccessBean user = new UserAccessBean();
					user.setInitKey_MemberId(registry.getUserId());
					addPerson(persons, user);
				} catch (NoResultException e) {
					// no user of that logon ID
				}
			}
		}
	}

	/**
	 * Adds the person of a user access bean, unless the user does not exist.
	 */
	private void addPerson(List persons, UserAccessBean user) throws Exception
	{
		try {
			persons.add(composePerson(user));
		} catch (FinderException e) {
			// Only FinderException is swallowed. Any other failure in composePerson propagates out
			// of performExecute.
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "addPerson", "no user: " + e.getMessage());
			}
		}
	}

	/**
	 * Builds the person noun of a user: its identifier, its parent organization, its registration
	 * and profile type, its logon ID and account status (USERREG) and its contact information (the
	 * self address).
	 */
	protected PersonType composePerson(UserAccessBean user) throws Exception
	{
		CommerceFoundationFactory foundation = CommerceFoundationFactory.eINSTANCE;
		PersonType person = MemberFactory.eINSTANCE.createPersonType();
		// memberId keys the registry bean, and, parsed as a long, it also keys the self address
		// lookup.
		String memberId = user.getMemberId();

		PersonIdentifierType identifier = foundation.createPersonIdentifierType();
		identifier.setUniqueID(memberId);
		identifier.setDistinguishedName(user.getDistinguishedName());
		person.setPersonIdentifier(identifier);

		if (user.getParentMemberId() != null) {
			OrganizationIdentifierType parent = foundation.createOrganizationIdentifierType();
			parent.setUniqueID(user.getParentMemberId());
			person.setParentOrganizationIdentifier(parent);
		}

		// Any register type other than "G", including null, counts as a registered person.
		person.setRegistrationStatus("G".equals(user.getRegisterType())
				? RegistrationStatusType.GUEST_LITERAL : RegistrationStatusType.REGISTERED_PERSON_LITERAL);
		// Profile types other than "B" and "C" leave the profile type unset.
		if ("B".equals(user.getProfileType())) {
			person.setProfileType(ProfileType.BUSINESS_LITERAL);
		} else if ("C".equals(user.getProfileType())) {
			person.setProfileType(ProfileType.CONSUMER_LITERAL);
		}

		// The registry read has its own try, so a missing entry leaves only the credential and
		// account status unset; the contact information is still read.
		try {
			UserRegistryAccessBean registry = new UserRegistryAccessBean();
			registry.setInitKey_UserId(memberId);
			CredentialType credential = MemberFactory.eINSTANCE.createCredentialType();
			credential.setLogonID(registry.getLogonId());
			person.setCredential(credential);
			// Status "1" maps to enabled. Any other value, including null, maps to disabled.
			person.setAccountStatus("1".equals(registry.getStatus())
					? AccountStatusType.ENABLED_LITERAL : AccountStatusType.DISABLED_LITERAL);
		} catch (FinderException e) {
			// a guest has no registry entry
		}

		try {
			// Long.valueOf throws NumberFormatException for a non-numeric member ID, and this
			// catch does not cover it.
			AddressAccessBean address = new AddressAccessBean().findSelfAddressByMember(Long.valueOf(memberId));
			ContactInfoType contact = foundation.createContactInfoType();
			PersonNameType name = foundation.createPersonNameType();
			name.setFirstName(address.getFirstName());
			name.setLastName(address.getLastName());
			contact.setContactName(name);
			AddressType postal = foundation.createAddressType();
			// Only the first address line is copied, and only when it is non-null, so the line
			// list stays empty rather than holding null.
			if (address.getAddress1() != null) {
				postal.getAddressLine().add(address.getAddress1());
			}
			postal.setCity(address.getCity());
			postal.setStateOrProvinceName(address.getState());
			postal.setCountry(address.getCountry());
			postal.setPostalCode(address.getZipCode());
			contact.setAddress(postal);
			// The email and phone elements are created only when the address holds a value, so
			// they are absent rather than empty.
			if (address.getEmail1() != null) {
				EmailAddressType email = foundation.createEmailAddressType();
				email.setValue(address.getEmail1());
				contact.setEmailAddress1(email);
			}
			if (address.getPhone1() != null) {
				TelephoneType phone = foundation.createTelephoneType();
				phone.setValue(address.getPhone1());
				contact.setTelephone1(phone);
			}
			// Contact info is attached only after the whole address has been read, so a missing
			// self address leaves it unset.
			person.setContactInfo(contact);
		} catch (FinderException e) {
			// no self address
		}
		return person;
	}
}
