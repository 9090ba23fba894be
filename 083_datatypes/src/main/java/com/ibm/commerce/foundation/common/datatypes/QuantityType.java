package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Quantity Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getQuantityType()
 */
public interface QuantityType extends EObject {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see #setValue(Double)
     */
    Double getValue();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.QuantityType#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     */
    void setValue(Double value);

    /**
     * Returns the value of the '<em><b>Uom</b></em>' attribute.
     *
     * @return the value of the '<em>Uom</em>' attribute.
     * @see #setUom(String)
     */
    String getUom();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.QuantityType#getUom <em>Uom</em>}' attribute.
     *
     * @param value the new value of the '<em>Uom</em>' attribute.
     * @see #getUom()
     */
    void setUom(String value);

} // QuantityType
