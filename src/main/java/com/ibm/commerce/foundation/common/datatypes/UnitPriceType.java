package com.ibm.commerce.foundation.common.datatypes;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Unit Price Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getUnitPriceType()
 */
public interface UnitPriceType extends EObject {
    /**
     * Returns the value of the '<em><b>Price</b></em>' containment reference.
     *
     * @return the value of the '<em>Price</em>' containment reference.
     * @see #setPrice(MonetaryAmountType)
     */
    MonetaryAmountType getPrice();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.UnitPriceType#getPrice <em>Price</em>}' containment reference.
     *
     * @param value the new value of the '<em>Price</em>' containment reference.
     * @see #getPrice()
     */
    void setPrice(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Alternative Currency Price</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType}.
     *
     * @return the value of the '<em>Alternative Currency Price</em>' containment reference list.
     */
    List getAlternativeCurrencyPrice();

    /**
     * Returns the value of the '<em><b>Quantity</b></em>' containment reference.
     *
     * @return the value of the '<em>Quantity</em>' containment reference.
     * @see #setQuantity(QuantityType)
     */
    QuantityType getQuantity();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.UnitPriceType#getQuantity <em>Quantity</em>}' containment reference.
     *
     * @param value the new value of the '<em>Quantity</em>' containment reference.
     * @see #getQuantity()
     */
    void setQuantity(QuantityType value);

} // UnitPriceType
