package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A representation of the model object 'Get Promo Code Type'.
 * 
 */
public interface GetPromoCodeType extends BusinessObjectDocumentType {
	/**
	 * Data area holding the get verb and the requested promo codes.
	 */
	GetPromoCodeDataAreaType getDataArea();

	void setDataArea(GetPromoCodeDataAreaType value);
}
