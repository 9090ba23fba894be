/*
 * Declares the contract for an organization record as get/set pairs: text fields, an address book,
 * two status values typed only as Object, an entity kind from OrganizationalEntityType, and
 * identifier, description, contact and user-data parts from the shared foundation datatypes. Only
 * the kind has unset and isSet methods, so it alone can tell an absent value from an explicitly
 * set one. The context attribute list and the attribute map have getters but no setters.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;
import java.util.Map;

/**
 * An organization: identifier, parent organization, profile, contact information, address book and attributes.
 */
public interface OrganizationType {

	/**
	 * Returns the value of the '<em><b>Organization Name</b></em>' feature.
	 */
	String getOrganizationName();

	/**
	 * Sets the value of the '<em><b>Organization Name</b></em>' feature.
	 */
	void setOrganizationName(String newOrganizationName);

	/**
	 * Returns the value of the '<em><b>Business Category</b></em>' feature.
	 */
	String getBusinessCategory();

	/**
	 * Sets the value of the '<em><b>Business Category</b></em>' feature.
	 */
	void setBusinessCategory(String newBusinessCategory);

	/**
	 * Returns the value of the '<em><b>Legal Identifier</b></em>' feature.
	 */
	String getLegalIdentifier();

	/**
	 * Sets the value of the '<em><b>Legal Identifier</b></em>' feature.
	 */
	void setLegalIdentifier(String newLegalIdentifier);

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
	 * Returns the value of the '<em><b>Registration Approval Status</b></em>' feature.
	 */
	Object getRegistrationApprovalStatus();

	/**
	 * Sets the value of the '<em><b>Registration Approval Status</b></em>' feature.
	 */
	void setRegistrationApprovalStatus(Object newRegistrationApprovalStatus);

	/**
	 * Returns the value of the '<em><b>Status</b></em>' feature.
	 */
	Object getStatus();

	/**
	 * Sets the value of the '<em><b>Status</b></em>' feature.
	 */
	void setStatus(Object newStatus);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' feature.
	 */
	OrganizationalEntityType getType_();

	/**
	 * Sets the value of the '<em><b>Type</b></em>' feature.
	 */
	void setType(OrganizationalEntityType newType);

	/**
	 * Unsets the value of the '<em><b>Type</b></em>' feature.
	 */
	void unsetType();

	/**
	 * Returns whether the value of the '<em><b>Type</b></em>' feature is set.
	 */
	boolean isSetType();
	/**
	 * This identifier and the parent identifier below share OrganizationIdentifierType, so one
	 * organization's identifier can be copied into another's parent field without conversion.
	 */
	OrganizationIdentifierType getOrganizationIdentifier();

	void setOrganizationIdentifier(OrganizationIdentifierType newOrganizationIdentifier);

	/**
	 * The parent is held only as an identifier, not as an OrganizationType, so reading the
	 * parent's own fields takes a separate lookup by this identifier.
	 */
	OrganizationIdentifierType getParentOrganizationIdentifier();

	void setParentOrganizationIdentifier(OrganizationIdentifierType newParentOrganizationIdentifier);

	DescriptionType getDescription();

	void setDescription(DescriptionType newDescription);

	/**
	 * Contact information uses the foundation ContactInfoType, which PersonType also declares, and
	 * is separate from the address book above.
	 */
	ContactInfoType getContactInfo();

	void setContactInfo(ContactInfoType newContactInfo);

	/**
	 * User data is the foundation UserDataType, also declared on PersonType, and is separate from
	 * the raw map returned by getAttributes.
	 */
	UserDataType getUserData();

	void setUserData(UserDataType newUserData);
}
