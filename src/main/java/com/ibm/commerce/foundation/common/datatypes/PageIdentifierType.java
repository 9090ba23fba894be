package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Page Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getPageIdentifierType()
 */
public interface PageIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Unique I D</b></em>' attribute.
     *
     * @return the value of the '<em>Unique I D</em>' attribute.
     * @see #setUniqueID(String)
     */
    String getUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PageIdentifierType#getUniqueID <em>Unique I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Unique I D</em>' attribute.
     * @see #getUniqueID()
     */
    void setUniqueID(String value);

    /**
     * Returns the value of the '<em><b>External Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>External Identifier</em>' containment reference.
     * @see #setExternalIdentifier(PageExternalIdentifierType)
     */
    PageExternalIdentifierType getExternalIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PageIdentifierType#getExternalIdentifier <em>External Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>External Identifier</em>' containment reference.
     * @see #getExternalIdentifier()
     */
    void setExternalIdentifier(PageExternalIdentifierType value);

} // PageIdentifierType
