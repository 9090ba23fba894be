package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A representation of the model object 'Acknowledge Promo Code Type'.
 * 
 */
public interface AcknowledgePromoCodeType extends BusinessObjectDocumentType {
	/**
	 * Data area carrying the acknowledge verb and the promo codes it applies to.
	 */
	AcknowledgePromoCodeDataAreaType getDataArea();

	void setDataArea(AcknowledgePromoCodeDataAreaType value);
}
