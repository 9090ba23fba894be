package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Order Item Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getOrderItemIdentifierType()
 */
public interface OrderItemIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Unique I D</b></em>' attribute.
     *
     * @return the value of the '<em>Unique I D</em>' attribute.
     * @see #setUniqueID(String)
     */
    String getUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType#getUniqueID <em>Unique I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Unique I D</em>' attribute.
     * @see #getUniqueID()
     */
    void setUniqueID(String value);

    /**
     * Returns the value of the '<em><b>External Order Item I D</b></em>' attribute.
     *
     * @return the value of the '<em>External Order Item I D</em>' attribute.
     * @see #setExternalOrderItemID(String)
     */
    String getExternalOrderItemID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType#getExternalOrderItemID <em>External Order Item I D</em>}' attribute.
     *
     * @param value the new value of the '<em>External Order Item I D</em>' attribute.
     * @see #getExternalOrderItemID()
     */
    void setExternalOrderItemID(String value);

} // OrderItemIdentifierType
