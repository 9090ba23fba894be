package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Store External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getStoreExternalIdentifierType()
 */
public interface StoreExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Name Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>Name Identifier</em>' attribute.
     * @see #setNameIdentifier(String)
     */
    String getNameIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType#getNameIdentifier <em>Name Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>Name Identifier</em>' attribute.
     * @see #getNameIdentifier()
     */
    void setNameIdentifier(String value);

    /**
     * Returns the value of the '<em><b>Owner I D</b></em>' attribute.
     *
     * @return the value of the '<em>Owner I D</em>' attribute.
     * @see #setOwnerID(String)
     */
    String getOwnerID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType#getOwnerID <em>Owner I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Owner I D</em>' attribute.
     * @see #getOwnerID()
     */
    void setOwnerID(String value);

} // StoreExternalIdentifierType
