/*
 * Declares a promo code entry: the code string, a buyer identifier, a pricing date, a reason, a
 * list of associated promotions and user data.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PromotionCodeReasonType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * A representation of the model object 'Promo Code Type'.
 * 
 */
public interface PromoCodeType {
	String getCode();

	void setCode(String value);

	PersonIdentifierType getBuyerIdentifier();

	void setBuyerIdentifier(PersonIdentifierType value);

	/**
	 * The pricing date is typed as Object, so callers must know the concrete class before casting.
	 */
	Object getPricingDate();

	void setPricingDate(Object value);

	PromotionCodeReasonType getReason();

	void setReason(PromotionCodeReasonType value);

	/**
	 * No setter is declared, and the raw List gives no element type.
	 */
	List getAssociatedPromotion();

	UserDataType getUserData();

	void setUserData(UserDataType value);
}
