package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A representation of the model object 'Change Promotion Type'.
 * 
 */
public interface ChangePromotionType extends BusinessObjectDocumentType {
	/**
	 * Data area holding the change verb and the promotions it targets.
	 */
	ChangePromotionDataAreaType getDataArea();

	void setDataArea(ChangePromotionDataAreaType value);
}
