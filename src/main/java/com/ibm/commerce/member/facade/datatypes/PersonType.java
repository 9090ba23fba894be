/*
 * Declares the contract for a person record as get/set pairs: profiles, address book, credential,
 * identifiers, contact and user data, plus account, password-expiry, profile-type and registration
 * states. Those four states carry unset and isSet methods, so each can be absent rather than
 * defaulted. Because isPasswordExpired returns a primitive, only isSetPasswordExpired tells an
 * explicit false from no value. Checkout profiles, context attributes and the attribute map have
 * getters only, and registration approval status is typed as plain Object.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;
import java.util.Map;

/**
 * A person: identifier, parent organization, credential, profiles, contact information, address book and attributes.
 */
public interface PersonType {

	/**
	 * Returns the value of the '<em><b>Personal Profile</b></em>' feature.
	 */
	PersonalProfileType getPersonalProfile();

	/**
	 * Sets the value of the '<em><b>Personal Profile</b></em>' feature.
	 */
	void setPersonalProfile(PersonalProfileType newPersonalProfile);

	/**
	 * Returns the value of the '<em><b>Address Book</b></em>' feature.
	 */
	AddressBookType getAddressBook();

	/**
	 * Sets the value of the '<em><b>Address Book</b></em>' feature.
	 */
	void setAddressBook(AddressBookType newAddressBook);

	/**
	 * Returns the value of the '<em><b>Context Attribute</b></em>' feature.
	 */
	List getContextAttribute();

	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' feature.
	 */
	Map getAttributes();

	/**
	 * Returns the value of the '<em><b>Checkout Profile</b></em>' feature.
	 */
	List getCheckoutProfile();

	/**
	 * Returns the value of the '<em><b>Account Status</b></em>' feature.
	 */
	AccountStatusType getAccountStatus();

	/**
	 * Sets the value of the '<em><b>Account Status</b></em>' feature.
	 */
	void setAccountStatus(AccountStatusType newAccountStatus);

	/**
	 * Unsets the value of the '<em><b>Account Status</b></em>' feature.
	 */
	void unsetAccountStatus();

	/**
	 * Returns whether the value of the '<em><b>Account Status</b></em>' feature is set.
	 */
	boolean isSetAccountStatus();

	/**
	 * Returns the value of the '<em><b>Password Expired</b></em>' feature.
	 */
	boolean isPasswordExpired();

	/**
	 * Sets the value of the '<em><b>Password Expired</b></em>' feature.
	 */
	void setPasswordExpired(boolean newPasswordExpired);

	/**
	 * Unsets the value of the '<em><b>Password Expired</b></em>' feature.
	 */
	void unsetPasswordExpired();

	/**
	 * Returns whether the value of the '<em><b>Password Expired</b></em>' feature is set.
	 */
	boolean isSetPasswordExpired();

	/**
	 * Returns the value of the '<em><b>Profile Type</b></em>' feature.
	 */
	ProfileType getProfileType();

	/**
	 * Sets the value of the '<em><b>Profile Type</b></em>' feature.
	 */
	void setProfileType(ProfileType newProfileType);

	/**
	 * Unsets the value of the '<em><b>Profile Type</b></em>' feature.
	 */
	void unsetProfileType();

	/**
	 * Returns whether the value of the '<em><b>Profile Type</b></em>' feature is set.
	 */
	boolean isSetProfileType();

	/**
	 * Returns the value of the '<em><b>Registration Approval Status</b></em>' feature.
	 */
	Object getRegistrationApprovalStatus();

	/**
	 * Sets the value of the '<em><b>Registration Approval Status</b></em>' feature.
	 */
	void setRegistrationApprovalStatus(Object newRegistrationApprovalStatus);

	/**
	 * Returns the value of the '<em><b>Registration Status</b></em>' feature.
	 */
	RegistrationStatusType getRegistrationStatus();

	/**
	 * Sets the value of the '<em><b>Registration Status</b></em>' feature.
	 */
	void setRegistrationStatus(RegistrationStatusType newRegistrationStatus);

	/**
	 * Unsets the value of the '<em><b>Registration Status</b></em>' feature.
	 */
	void unsetRegistrationStatus();

	/**
	 * Returns whether the value of the '<em><b>Registration Status</b></em>' feature is set.
	 */
	boolean isSetRegistrationStatus();

		/**
		 * The credential is its own CredentialType, while the password-expired flag above is
		 * declared on the person rather than on this credential.
		 */
		CredentialType getCredential();

	void setCredential(CredentialType newCredential);

	/**
	 * The person's own identifier is a PersonIdentifierType, but its parent below is an
	 * OrganizationIdentifierType, so a person's parent is always an organization and never another
	 * person.
	 */
	PersonIdentifierType getPersonIdentifier();

	void setPersonIdentifier(PersonIdentifierType newPersonIdentifier);

	/**
	 * This has the same type as OrganizationType.getOrganizationIdentifier, so a person is linked
	 * to an organization by copying that organization's identifier here.
	 */
	OrganizationIdentifierType getParentOrganizationIdentifier();

	void setParentOrganizationIdentifier(OrganizationIdentifierType newParentOrganizationIdentifier);

	/**
	 * The business profile sits beside getPersonalProfile, and both are single values, unlike
	 * checkout profiles, which come back as a List.
	 */
	BusinessProfileType getBusinessProfile();

	void setBusinessProfile(BusinessProfileType newBusinessProfile);

	/**
	 * This uses the foundation ContactInfoType that OrganizationType also declares, so contact
	 * handling can be shared between persons and organizations.
	 */
	ContactInfoType getContactInfo();

	void setContactInfo(ContactInfoType newContactInfo);

	/**
	 * UserDataType is likewise shared with OrganizationType and is separate from the raw attribute
	 * map returned by getAttributes.
	 */
	UserDataType getUserData();

	void setUserData(UserDataType newUserData);
}
