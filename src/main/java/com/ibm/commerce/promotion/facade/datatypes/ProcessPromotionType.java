package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A representation of the model object 'Process Promotion Type'.
 * 
 */
public interface ProcessPromotionType extends BusinessObjectDocumentType {
	/**
	 * Data area holding the process verb and the promotions to act on.
	 */
	ProcessPromotionDataAreaType getDataArea();

	void setDataArea(ProcessPromotionDataAreaType value);
}
