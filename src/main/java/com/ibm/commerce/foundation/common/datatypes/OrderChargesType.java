package com.ibm.commerce.foundation.common.datatypes;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Order Charges Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getOrderChargesType()
 */
public interface OrderChargesType extends EObject {
    /**
     * Returns the value of the '<em><b>Grand Total</b></em>' containment reference.
     *
     * @return the value of the '<em>Grand Total</em>' containment reference.
     * @see #setGrandTotal(MonetaryAmountType)
     */
    MonetaryAmountType getGrandTotal();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderChargesType#getGrandTotal <em>Grand Total</em>}' containment reference.
     *
     * @param value the new value of the '<em>Grand Total</em>' containment reference.
     * @see #getGrandTotal()
     */
    void setGrandTotal(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Total Product Price</b></em>' containment reference.
     *
     * @return the value of the '<em>Total Product Price</em>' containment reference.
     * @see #setTotalProductPrice(MonetaryAmountType)
     */
    MonetaryAmountType getTotalProductPrice();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderChargesType#getTotalProductPrice <em>Total Product Price</em>}' containment reference.
     *
     * @param value the new value of the '<em>Total Product Price</em>' containment reference.
     * @see #getTotalProductPrice()
     */
    void setTotalProductPrice(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Total Adjustment</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType}.
     *
     * @return the value of the '<em>Total Adjustment</em>' containment reference list.
     */
    List getTotalAdjustment();

    /**
     * Returns the value of the '<em><b>Generic Total</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.GenericTotalType}.
     *
     * @return the value of the '<em>Generic Total</em>' containment reference list.
     */
    List getGenericTotal();

    /**
     * Returns the value of the '<em><b>Adjustment</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.AdjustmentType}.
     *
     * @return the value of the '<em>Adjustment</em>' containment reference list.
     */
    List getAdjustment();

    /**
     * Returns the value of the '<em><b>Total Shipping Charge</b></em>' containment reference.
     *
     * @return the value of the '<em>Total Shipping Charge</em>' containment reference.
     * @see #setTotalShippingCharge(MonetaryAmountType)
     */
    MonetaryAmountType getTotalShippingCharge();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderChargesType#getTotalShippingCharge <em>Total Shipping Charge</em>}' containment reference.
     *
     * @param value the new value of the '<em>Total Shipping Charge</em>' containment reference.
     * @see #getTotalShippingCharge()
     */
    void setTotalShippingCharge(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Total Sales Tax</b></em>' containment reference.
     *
     * @return the value of the '<em>Total Sales Tax</em>' containment reference.
     * @see #setTotalSalesTax(MonetaryAmountType)
     */
    MonetaryAmountType getTotalSalesTax();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderChargesType#getTotalSalesTax <em>Total Sales Tax</em>}' containment reference.
     *
     * @param value the new value of the '<em>Total Sales Tax</em>' containment reference.
     * @see #getTotalSalesTax()
     */
    void setTotalSalesTax(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Total Shipping Tax</b></em>' containment reference.
     *
     * @return the value of the '<em>Total Shipping Tax</em>' containment reference.
     * @see #setTotalShippingTax(MonetaryAmountType)
     */
    MonetaryAmountType getTotalShippingTax();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderChargesType#getTotalShippingTax <em>Total Shipping Tax</em>}' containment reference.
     *
     * @param value the new value of the '<em>Total Shipping Tax</em>' containment reference.
     * @see #getTotalShippingTax()
     */
    void setTotalShippingTax(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Total Tax By Tax Category</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.TaxByTaxCategoryType}.
     *
     * @return the value of the '<em>Total Tax By Tax Category</em>' containment reference list.
     */
    List getTotalTaxByTaxCategory();

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderChargesType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // OrderChargesType
