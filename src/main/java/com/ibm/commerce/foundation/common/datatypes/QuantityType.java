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
     * @see #setValue(double)
     */
    double getValue();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.QuantityType#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     */
    void setValue(double value);

    /**
     * Unsets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.QuantityType#isValue <em>Value</em>}' attribute.
     */
    void unsetValue();

    /**
     * Returns whether the value of the '{@link com.ibm.commerce.foundation.common.datatypes.QuantityType#isValue <em>Value</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Value</em>' attribute is set.
     */
    boolean isSetValue();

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
