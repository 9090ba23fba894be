package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * A representation of the model object 'Change Promo Code Data Area Type'.
 * 
 */
public interface ChangePromoCodeDataAreaType {
	ChangeType getChange();

	void setChange(ChangeType value);

	/**
	 * Live list of promo codes to change; there is no setter, so edit this list directly.
	 */
	List getPromoCode();
}
