package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Part Number Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getPartNumberIdentifierType()
 */
public interface PartNumberIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Part Number</b></em>' attribute.
     *
     * @return the value of the '<em>Part Number</em>' attribute.
     * @see #setPartNumber(String)
     */
    String getPartNumber();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType#getPartNumber <em>Part Number</em>}' attribute.
     *
     * @param value the new value of the '<em>Part Number</em>' attribute.
     * @see #getPartNumber()
     */
    void setPartNumber(String value);

    /**
     * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Store Identifier</em>' containment reference.
     * @see #setStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType#getStoreIdentifier <em>Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Store Identifier</em>' containment reference.
     * @see #getStoreIdentifier()
     */
    void setStoreIdentifier(StoreIdentifierType value);

    /**
     * Returns the value of the '<em><b>Owner I D</b></em>' attribute.
     *
     * @return the value of the '<em>Owner I D</em>' attribute.
     * @see #setOwnerID(String)
     */
    String getOwnerID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType#getOwnerID <em>Owner I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Owner I D</em>' attribute.
     * @see #getOwnerID()
     */
    void setOwnerID(String value);

} // PartNumberIdentifierType
