package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Order Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getOrderIdentifierType()
 */
public interface OrderIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Unique I D</b></em>' attribute.
     *
     * @return the value of the '<em>Unique I D</em>' attribute.
     * @see #setUniqueID(String)
     */
    String getUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType#getUniqueID <em>Unique I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Unique I D</em>' attribute.
     * @see #getUniqueID()
     */
    void setUniqueID(String value);

    /**
     * Returns the value of the '<em><b>External Order I D</b></em>' attribute.
     *
     * @return the value of the '<em>External Order I D</em>' attribute.
     * @see #setExternalOrderID(String)
     */
    String getExternalOrderID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType#getExternalOrderID <em>External Order I D</em>}' attribute.
     *
     * @param value the new value of the '<em>External Order I D</em>' attribute.
     * @see #getExternalOrderID()
     */
    void setExternalOrderID(String value);

    /**
     * Returns the value of the '<em><b>Customer Order Number</b></em>' attribute.
     *
     * @return the value of the '<em>Customer Order Number</em>' attribute.
     * @see #setCustomerOrderNumber(String)
     */
    String getCustomerOrderNumber();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType#getCustomerOrderNumber <em>Customer Order Number</em>}' attribute.
     *
     * @param value the new value of the '<em>Customer Order Number</em>' attribute.
     * @see #getCustomerOrderNumber()
     */
    void setCustomerOrderNumber(String value);

} // OrderIdentifierType
