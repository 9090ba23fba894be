package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A representation of the model object 'Process Promo Code Type'.
 * 
 */
public interface ProcessPromoCodeType extends BusinessObjectDocumentType {
	/**
	 * Data area holding the process verb and the promo codes to act on.
	 */
	ProcessPromoCodeDataAreaType getDataArea();

	void setDataArea(ProcessPromoCodeDataAreaType value);
}
