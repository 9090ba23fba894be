package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A representation of the model object 'Get Promotion Type'.
 * 
 */
public interface GetPromotionType extends BusinessObjectDocumentType {
	/**
	 * Data area holding the get verb and the requested promotions.
	 */
	GetPromotionDataAreaType getDataArea();

	void setDataArea(GetPromotionDataAreaType value);
}
