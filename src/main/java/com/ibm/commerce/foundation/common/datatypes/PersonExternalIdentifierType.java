package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Person External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getPersonExternalIdentifierType()
 */
public interface PersonExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>Identifier</em>' attribute.
     * @see #setIdentifier(String)
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PersonExternalIdentifierType#getIdentifier <em>Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>Identifier</em>' attribute.
     * @see #getIdentifier()
     */
    void setIdentifier(String value);

} // PersonExternalIdentifierType
