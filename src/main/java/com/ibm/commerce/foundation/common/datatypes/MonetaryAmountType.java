package com.ibm.commerce.foundation.common.datatypes;

import java.math.BigDecimal;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Monetary Amount Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getMonetaryAmountType()
 */
public interface MonetaryAmountType extends EObject {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see #setValue(BigDecimal)
     */
    BigDecimal getValue();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     */
    void setValue(BigDecimal value);

    /**
     * Returns the value of the '<em><b>Currency</b></em>' attribute.
     *
     * @return the value of the '<em>Currency</em>' attribute.
     * @see #setCurrency(String)
     */
    String getCurrency();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType#getCurrency <em>Currency</em>}' attribute.
     *
     * @param value the new value of the '<em>Currency</em>' attribute.
     * @see #getCurrency()
     */
    void setCurrency(String value);

} // MonetaryAmountType
