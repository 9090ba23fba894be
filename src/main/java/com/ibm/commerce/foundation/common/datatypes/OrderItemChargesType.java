package com.ibm.commerce.foundation.common.datatypes;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Order Item Charges Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getOrderItemChargesType()
 */
public interface OrderItemChargesType extends EObject {
    /**
     * Returns the value of the '<em><b>Unit Price</b></em>' containment reference.
     *
     * @return the value of the '<em>Unit Price</em>' containment reference.
     * @see #setUnitPrice(UnitPriceType)
     */
    UnitPriceType getUnitPrice();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#getUnitPrice <em>Unit Price</em>}' containment reference.
     *
     * @param value the new value of the '<em>Unit Price</em>' containment reference.
     * @see #getUnitPrice()
     */
    void setUnitPrice(UnitPriceType value);

    /**
     * Returns the value of the '<em><b>Order Item Price</b></em>' containment reference.
     *
     * @return the value of the '<em>Order Item Price</em>' containment reference.
     * @see #setOrderItemPrice(MonetaryAmountType)
     */
    MonetaryAmountType getOrderItemPrice();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#getOrderItemPrice <em>Order Item Price</em>}' containment reference.
     *
     * @param value the new value of the '<em>Order Item Price</em>' containment reference.
     * @see #getOrderItemPrice()
     */
    void setOrderItemPrice(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Total Adjustment</b></em>' containment reference.
     *
     * @return the value of the '<em>Total Adjustment</em>' containment reference.
     * @see #setTotalAdjustment(MonetaryAmountType)
     */
    MonetaryAmountType getTotalAdjustment();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#getTotalAdjustment <em>Total Adjustment</em>}' containment reference.
     *
     * @param value the new value of the '<em>Total Adjustment</em>' containment reference.
     * @see #getTotalAdjustment()
     */
    void setTotalAdjustment(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Adjustment</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.AdjustmentType}.
     *
     * @return the value of the '<em>Adjustment</em>' containment reference list.
     */
    List getAdjustment();

    /**
     * Returns the value of the '<em><b>Generic Total</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.GenericTotalType}.
     *
     * @return the value of the '<em>Generic Total</em>' containment reference list.
     */
    List getGenericTotal();

    /**
     * Returns the value of the '<em><b>Shipping Charge</b></em>' containment reference.
     *
     * @return the value of the '<em>Shipping Charge</em>' containment reference.
     * @see #setShippingCharge(MonetaryAmountType)
     */
    MonetaryAmountType getShippingCharge();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#getShippingCharge <em>Shipping Charge</em>}' containment reference.
     *
     * @param value the new value of the '<em>Shipping Charge</em>' containment reference.
     * @see #getShippingCharge()
     */
    void setShippingCharge(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Sales Tax</b></em>' containment reference.
     *
     * @return the value of the '<em>Sales Tax</em>' containment reference.
     * @see #setSalesTax(MonetaryAmountType)
     */
    MonetaryAmountType getSalesTax();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#getSalesTax <em>Sales Tax</em>}' containment reference.
     *
     * @param value the new value of the '<em>Sales Tax</em>' containment reference.
     * @see #getSalesTax()
     */
    void setSalesTax(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Shipping Tax</b></em>' containment reference.
     *
     * @return the value of the '<em>Shipping Tax</em>' containment reference.
     * @see #setShippingTax(MonetaryAmountType)
     */
    MonetaryAmountType getShippingTax();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#getShippingTax <em>Shipping Tax</em>}' containment reference.
     *
     * @param value the new value of the '<em>Shipping Tax</em>' containment reference.
     * @see #getShippingTax()
     */
    void setShippingTax(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Tax By Tax Category</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.TaxByTaxCategoryType}.
     *
     * @return the value of the '<em>Tax By Tax Category</em>' containment reference list.
     */
    List getTaxByTaxCategory();

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

    /**
     * Returns the value of the '<em><b>Free Gift</b></em>' attribute.
     *
     * @return the value of the '<em>Free Gift</em>' attribute.
     * @see #setFreeGift(boolean)
     */
    boolean isFreeGift();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#isFreeGift <em>Free Gift</em>}' attribute.
     *
     * @param value the new value of the '<em>Free Gift</em>' attribute.
     * @see #isFreeGift()
     */
    void setFreeGift(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#isFreeGift <em>Free Gift</em>}' attribute.
     */
    void unsetFreeGift();

    /**
     * Returns whether the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#isFreeGift <em>Free Gift</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Free Gift</em>' attribute is set.
     */
    boolean isSetFreeGift();

    /**
     * Returns the value of the '<em><b>Is Price For Information Only</b></em>' attribute.
     *
     * @return the value of the '<em>Is Price For Information Only</em>' attribute.
     * @see #setIsPriceForInformationOnly(boolean)
     */
    boolean isIsPriceForInformationOnly();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#isIsPriceForInformationOnly <em>Is Price For Information Only</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Price For Information Only</em>' attribute.
     * @see #isIsPriceForInformationOnly()
     */
    void setIsPriceForInformationOnly(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#isIsPriceForInformationOnly <em>Is Price For Information Only</em>}' attribute.
     */
    void unsetIsPriceForInformationOnly();

    /**
     * Returns whether the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#isIsPriceForInformationOnly <em>Is Price For Information Only</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Is Price For Information Only</em>' attribute is set.
     */
    boolean isSetIsPriceForInformationOnly();

    /**
     * Returns the value of the '<em><b>Price Override</b></em>' attribute.
     *
     * @return the value of the '<em>Price Override</em>' attribute.
     * @see #setPriceOverride(boolean)
     */
    boolean isPriceOverride();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#isPriceOverride <em>Price Override</em>}' attribute.
     *
     * @param value the new value of the '<em>Price Override</em>' attribute.
     * @see #isPriceOverride()
     */
    void setPriceOverride(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#isPriceOverride <em>Price Override</em>}' attribute.
     */
    void unsetPriceOverride();

    /**
     * Returns whether the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType#isPriceOverride <em>Price Override</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Price Override</em>' attribute is set.
     */
    boolean isSetPriceOverride();

} // OrderItemChargesType
