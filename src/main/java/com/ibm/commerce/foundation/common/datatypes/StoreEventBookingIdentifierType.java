package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Store Event Booking Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getStoreEventBookingIdentifierType()
 */
public interface StoreEventBookingIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Unique I D</b></em>' attribute.
     *
     * @return the value of the '<em>Unique I D</em>' attribute.
     * @see #setUniqueID(String)
     */
    String getUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.StoreEventBookingIdentifierType#getUniqueID <em>Unique I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Unique I D</em>' attribute.
     * @see #getUniqueID()
     */
    void setUniqueID(String value);

    /**
     * Returns the value of the '<em><b>External Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>External Identifier</em>' attribute.
     * @see #setExternalIdentifier(String)
     */
    String getExternalIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.StoreEventBookingIdentifierType#getExternalIdentifier <em>External Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>External Identifier</em>' attribute.
     * @see #getExternalIdentifier()
     */
    void setExternalIdentifier(String value);

} // StoreEventBookingIdentifierType
