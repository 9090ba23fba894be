package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Facet Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getFacetIdentifierType()
 */
public interface FacetIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Unique I D</b></em>' attribute.
     *
     * @return the value of the '<em>Unique I D</em>' attribute.
     * @see #setUniqueID(String)
     */
    String getUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FacetIdentifierType#getUniqueID <em>Unique I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Unique I D</em>' attribute.
     * @see #getUniqueID()
     */
    void setUniqueID(String value);

    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>Identifier</em>' attribute.
     * @see #setIdentifier(String)
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FacetIdentifierType#getIdentifier <em>Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>Identifier</em>' attribute.
     * @see #getIdentifier()
     */
    void setIdentifier(String value);

} // FacetIdentifierType
