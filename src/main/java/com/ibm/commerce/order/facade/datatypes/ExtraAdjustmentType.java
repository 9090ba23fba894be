package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CalculationCodeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * 
 * <p> ExtraAdjustmentType is all the additional attributes that needs to be added to  
 * an adjustment (eg: internal identifier for the adjustment). </p>
 * 
 */

public interface ExtraAdjustmentType {
    /**
     * Identifier for the calculation code
     */
	CalculationCodeIdentifierType getCalculationCodeIdentifier();
	void setCalculationCodeIdentifier(CalculationCodeIdentifierType value);

    /**
     * Whether existing adjustments should be overridden
     */
	boolean isIsOverrideExistingAdjustments();
	/**
	 * A primitive boolean cannot be null; the unset/isSet pair tells an explicit false from no
	 * value given.
	 */
	void setIsOverrideExistingAdjustments(boolean value);
	void unsetIsOverrideExistingAdjustments();
	boolean isSetIsOverrideExistingAdjustments();

    /**
     * Adjustment Apply Policy
     */
	Object getAdjustmentApplyPolicy();
	/**
	 * Typed as Object, so callers check the runtime type before casting.
	 */
	void setAdjustmentApplyPolicy(Object value);

    /**
     * Monetary Amount of the adjustment for the item
     */
	String getAdjustmentApplyAmount();
	/**
	 * The amount is a String, not a MonetaryAmountType; parse it before doing arithmetic.
	 */
	void setAdjustmentApplyAmount(String value);

    /**
     * Identifier for the orderItem
     */
	OrderItemIdentifierType getOrderItemIdentifier();
	void setOrderItemIdentifier(OrderItemIdentifierType value);

    /**
     * User data for any extended information
     */
	UserDataType getUserData();
	void setUserData(UserDataType value);

}
