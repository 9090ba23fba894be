package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A representation of the model object 'Acknowledge Promotion Type'.
 * 
 */
public interface AcknowledgePromotionType extends
		BusinessObjectDocumentType {
	/**
	 * Data area carrying the acknowledge verb and the promotions it applies to.
	 */
	AcknowledgePromotionDataAreaType getDataArea();

	void setDataArea(AcknowledgePromotionDataAreaType value);
}
