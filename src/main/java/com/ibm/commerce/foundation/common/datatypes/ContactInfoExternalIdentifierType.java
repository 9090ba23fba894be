package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Contact Info External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getContactInfoExternalIdentifierType()
 */
public interface ContactInfoExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Contact Info Nick Name</b></em>' attribute.
     *
     * @return the value of the '<em>Contact Info Nick Name</em>' attribute.
     * @see #setContactInfoNickName(String)
     */
    String getContactInfoNickName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType#getContactInfoNickName <em>Contact Info Nick Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Contact Info Nick Name</em>' attribute.
     * @see #getContactInfoNickName()
     */
    void setContactInfoNickName(String value);

    /**
     * Returns the value of the '<em><b>Person Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Person Identifier</em>' containment reference.
     * @see #setPersonIdentifier(PersonIdentifierType)
     */
    PersonIdentifierType getPersonIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType#getPersonIdentifier <em>Person Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Person Identifier</em>' containment reference.
     * @see #getPersonIdentifier()
     */
    void setPersonIdentifier(PersonIdentifierType value);

    /**
     * Returns the value of the '<em><b>Organization Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Organization Identifier</em>' containment reference.
     * @see #setOrganizationIdentifier(OrganizationIdentifierType)
     */
    OrganizationIdentifierType getOrganizationIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType#getOrganizationIdentifier <em>Organization Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Organization Identifier</em>' containment reference.
     * @see #getOrganizationIdentifier()
     */
    void setOrganizationIdentifier(OrganizationIdentifierType value);

} // ContactInfoExternalIdentifierType
