package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Shipping Info Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getShippingInfoType()
 */
public interface ShippingInfoType extends EObject {
    /**
     * Returns the value of the '<em><b>Shipping Address</b></em>' containment reference.
     *
     * @return the value of the '<em>Shipping Address</em>' containment reference.
     * @see #setShippingAddress(ContactInfoType)
     */
    ContactInfoType getShippingAddress();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ShippingInfoType#getShippingAddress <em>Shipping Address</em>}' containment reference.
     *
     * @param value the new value of the '<em>Shipping Address</em>' containment reference.
     * @see #getShippingAddress()
     */
    void setShippingAddress(ContactInfoType value);

    /**
     * Returns the value of the '<em><b>Shipping Mode</b></em>' containment reference.
     *
     * @return the value of the '<em>Shipping Mode</em>' containment reference.
     * @see #setShippingMode(ShippingModeType)
     */
    ShippingModeType getShippingMode();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ShippingInfoType#getShippingMode <em>Shipping Mode</em>}' containment reference.
     *
     * @param value the new value of the '<em>Shipping Mode</em>' containment reference.
     * @see #getShippingMode()
     */
    void setShippingMode(ShippingModeType value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ShippingInfoType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // ShippingInfoType
