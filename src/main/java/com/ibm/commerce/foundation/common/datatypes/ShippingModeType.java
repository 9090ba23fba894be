package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Shipping Mode Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getShippingModeType()
 */
public interface ShippingModeType extends EObject {
    /**
     * Returns the value of the '<em><b>Shipping Mode Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Shipping Mode Identifier</em>' containment reference.
     * @see #setShippingModeIdentifier(ShippingModeIdentifierType)
     */
    ShippingModeIdentifierType getShippingModeIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ShippingModeType#getShippingModeIdentifier <em>Shipping Mode Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Shipping Mode Identifier</em>' containment reference.
     * @see #getShippingModeIdentifier()
     */
    void setShippingModeIdentifier(ShippingModeIdentifierType value);

    /**
     * Returns the value of the '<em><b>Description</b></em>' containment reference.
     *
     * @return the value of the '<em>Description</em>' containment reference.
     * @see #setDescription(DescriptionType)
     */
    DescriptionType getDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ShippingModeType#getDescription <em>Description</em>}' containment reference.
     *
     * @param value the new value of the '<em>Description</em>' containment reference.
     * @see #getDescription()
     */
    void setDescription(DescriptionType value);

    /**
     * Returns the value of the '<em><b>Tracking U R L</b></em>' attribute.
     *
     * @return the value of the '<em>Tracking U R L</em>' attribute.
     * @see #setTrackingURL(String)
     */
    String getTrackingURL();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ShippingModeType#getTrackingURL <em>Tracking U R L</em>}' attribute.
     *
     * @param value the new value of the '<em>Tracking U R L</em>' attribute.
     * @see #getTrackingURL()
     */
    void setTrackingURL(String value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ShippingModeType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // ShippingModeType
