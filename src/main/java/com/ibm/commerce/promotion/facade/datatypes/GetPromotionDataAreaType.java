package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * A representation of the model object 'Get Promotion Data Area Type'.
 * 
 */
public interface GetPromotionDataAreaType {
	GetType getGet();

	void setGet(GetType value);

	/**
	 * Live list of promotions requested by this get; there is no setter.
	 */
	List getPromotion();
}
