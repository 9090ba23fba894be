package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * A representation of the model object 'Get Promo Code Data Area Type'.
 * 
 */
public interface GetPromoCodeDataAreaType {
	GetType getGet();

	void setGet(GetType value);

	/**
	 * Live list of promo codes requested by this get; there is no setter.
	 */
	List getPromoCode();
}
