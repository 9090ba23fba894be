package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * A representation of the model object 'Acknowledge Promo Code Data Area Type'.
 * 
 */
public interface AcknowledgePromoCodeDataAreaType {
	/**
	 * Acknowledge verb of this data area, paired with the promo codes listed in getPromoCode.
	 */
	AcknowledgeType getAcknowledge();

	void setAcknowledge(AcknowledgeType value);

	/**
	 * The returned list is the live containment list of promo codes; callers add or remove entries
	 * on it directly, as there is no setter.
	 */
	List getPromoCode();
}
