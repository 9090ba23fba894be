package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A representation of the model object 'Change Promo Code Type'.
 * 
 */
public interface ChangePromoCodeType extends BusinessObjectDocumentType {
	/**
	 * Data area holding the change verb and the promo codes it targets.
	 */
	ChangePromoCodeDataAreaType getDataArea();

	void setDataArea(ChangePromoCodeDataAreaType value);
}
