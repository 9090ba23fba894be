package com.ibm.commerce.foundation.common.datatypes;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Contact Info Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getContactInfoType()
 */
public interface ContactInfoType extends EObject {
    /**
     * Returns the value of the '<em><b>Contact Info Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Contact Info Identifier</em>' containment reference.
     * @see #setContactInfoIdentifier(ContactInfoIdentifierType)
     */
    ContactInfoIdentifierType getContactInfoIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getContactInfoIdentifier <em>Contact Info Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Contact Info Identifier</em>' containment reference.
     * @see #getContactInfoIdentifier()
     */
    void setContactInfoIdentifier(ContactInfoIdentifierType value);

    /**
     * Returns the value of the '<em><b>Contact Name</b></em>' containment reference.
     *
     * @return the value of the '<em>Contact Name</em>' containment reference.
     * @see #setContactName(PersonNameType)
     */
    PersonNameType getContactName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getContactName <em>Contact Name</em>}' containment reference.
     *
     * @param value the new value of the '<em>Contact Name</em>' containment reference.
     * @see #getContactName()
     */
    void setContactName(PersonNameType value);

    /**
     * Returns the value of the '<em><b>Address</b></em>' containment reference.
     *
     * @return the value of the '<em>Address</em>' containment reference.
     * @see #setAddress(AddressType)
     */
    AddressType getAddress();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getAddress <em>Address</em>}' containment reference.
     *
     * @param value the new value of the '<em>Address</em>' containment reference.
     * @see #getAddress()
     */
    void setAddress(AddressType value);

    /**
     * Returns the value of the '<em><b>Telephone1</b></em>' containment reference.
     *
     * @return the value of the '<em>Telephone1</em>' containment reference.
     * @see #setTelephone1(TelephoneType)
     */
    TelephoneType getTelephone1();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getTelephone1 <em>Telephone1</em>}' containment reference.
     *
     * @param value the new value of the '<em>Telephone1</em>' containment reference.
     * @see #getTelephone1()
     */
    void setTelephone1(TelephoneType value);

    /**
     * Returns the value of the '<em><b>Telephone2</b></em>' containment reference.
     *
     * @return the value of the '<em>Telephone2</em>' containment reference.
     * @see #setTelephone2(TelephoneType)
     */
    TelephoneType getTelephone2();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getTelephone2 <em>Telephone2</em>}' containment reference.
     *
     * @param value the new value of the '<em>Telephone2</em>' containment reference.
     * @see #getTelephone2()
     */
    void setTelephone2(TelephoneType value);

    /**
     * Returns the value of the '<em><b>Best Calling Time</b></em>' attribute.
     *
     * @return the value of the '<em>Best Calling Time</em>' attribute.
     * @see #setBestCallingTime(Object)
     */
    Object getBestCallingTime();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getBestCallingTime <em>Best Calling Time</em>}' attribute.
     *
     * @param value the new value of the '<em>Best Calling Time</em>' attribute.
     * @see #getBestCallingTime()
     */
    void setBestCallingTime(Object value);

    /**
     * Returns the value of the '<em><b>Email Address1</b></em>' containment reference.
     *
     * @return the value of the '<em>Email Address1</em>' containment reference.
     * @see #setEmailAddress1(EmailAddressType)
     */
    EmailAddressType getEmailAddress1();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getEmailAddress1 <em>Email Address1</em>}' containment reference.
     *
     * @param value the new value of the '<em>Email Address1</em>' containment reference.
     * @see #getEmailAddress1()
     */
    void setEmailAddress1(EmailAddressType value);

    /**
     * Returns the value of the '<em><b>Email Address2</b></em>' containment reference.
     *
     * @return the value of the '<em>Email Address2</em>' containment reference.
     * @see #setEmailAddress2(EmailAddressType)
     */
    EmailAddressType getEmailAddress2();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getEmailAddress2 <em>Email Address2</em>}' containment reference.
     *
     * @param value the new value of the '<em>Email Address2</em>' containment reference.
     * @see #getEmailAddress2()
     */
    void setEmailAddress2(EmailAddressType value);

    /**
     * Returns the value of the '<em><b>Fax1</b></em>' containment reference.
     *
     * @return the value of the '<em>Fax1</em>' containment reference.
     * @see #setFax1(FaxType)
     */
    FaxType getFax1();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getFax1 <em>Fax1</em>}' containment reference.
     *
     * @param value the new value of the '<em>Fax1</em>' containment reference.
     * @see #getFax1()
     */
    void setFax1(FaxType value);

    /**
     * Returns the value of the '<em><b>Fax2</b></em>' containment reference.
     *
     * @return the value of the '<em>Fax2</em>' containment reference.
     * @see #setFax2(FaxType)
     */
    FaxType getFax2();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getFax2 <em>Fax2</em>}' containment reference.
     *
     * @param value the new value of the '<em>Fax2</em>' containment reference.
     * @see #getFax2()
     */
    void setFax2(FaxType value);

    /**
     * Returns the value of the '<em><b>Mobile Phone1</b></em>' containment reference.
     *
     * @return the value of the '<em>Mobile Phone1</em>' containment reference.
     * @see #setMobilePhone1(MobilePhoneType)
     */
    MobilePhoneType getMobilePhone1();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getMobilePhone1 <em>Mobile Phone1</em>}' containment reference.
     *
     * @param value the new value of the '<em>Mobile Phone1</em>' containment reference.
     * @see #getMobilePhone1()
     */
    void setMobilePhone1(MobilePhoneType value);

    /**
     * Returns the value of the '<em><b>Organization Name</b></em>' attribute.
     *
     * @return the value of the '<em>Organization Name</em>' attribute.
     * @see #setOrganizationName(String)
     */
    String getOrganizationName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getOrganizationName <em>Organization Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Organization Name</em>' attribute.
     * @see #getOrganizationName()
     */
    void setOrganizationName(String value);

    /**
     * Returns the value of the '<em><b>Organization Unit Name</b></em>' attribute.
     *
     * @return the value of the '<em>Organization Unit Name</em>' attribute.
     * @see #setOrganizationUnitName(String)
     */
    String getOrganizationUnitName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getOrganizationUnitName <em>Organization Unit Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Organization Unit Name</em>' attribute.
     * @see #getOrganizationUnitName()
     */
    void setOrganizationUnitName(String value);

    /**
     * Returns the value of the '<em><b>Geographical Shipping Code</b></em>' attribute.
     *
     * @return the value of the '<em>Geographical Shipping Code</em>' attribute.
     * @see #setGeographicalShippingCode(String)
     */
    String getGeographicalShippingCode();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getGeographicalShippingCode <em>Geographical Shipping Code</em>}' attribute.
     *
     * @param value the new value of the '<em>Geographical Shipping Code</em>' attribute.
     * @see #getGeographicalShippingCode()
     */
    void setGeographicalShippingCode(String value);

    /**
     * Returns the value of the '<em><b>Geographical Tax Code</b></em>' attribute.
     *
     * @return the value of the '<em>Geographical Tax Code</em>' attribute.
     * @see #setGeographicalTaxCode(String)
     */
    String getGeographicalTaxCode();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getGeographicalTaxCode <em>Geographical Tax Code</em>}' attribute.
     *
     * @param value the new value of the '<em>Geographical Tax Code</em>' attribute.
     * @see #getGeographicalTaxCode()
     */
    void setGeographicalTaxCode(String value);

    /**
     * Returns the value of the '<em><b>Attributes</b></em>' map. The key is of type {@link java.lang.String}, and the value is of
     * type {@link java.lang.String}.
     *
     * @return the value of the '<em>Attributes</em>' map.
     */
    Map getAttributes();

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

    /**
     * Returns the value of the '<em><b>Language</b></em>' attribute.
     *
     * @return the value of the '<em>Language</em>' attribute.
     * @see #setLanguage(String)
     */
    String getLanguage();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getLanguage <em>Language</em>}' attribute.
     *
     * @param value the new value of the '<em>Language</em>' attribute.
     * @see #getLanguage()
     */
    void setLanguage(String value);

} // ContactInfoType
