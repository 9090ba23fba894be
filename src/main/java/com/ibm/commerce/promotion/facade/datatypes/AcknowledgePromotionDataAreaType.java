package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * A representation of the model object 'Acknowledge Promotion Data Area Type'.
 * 
 */
public interface AcknowledgePromotionDataAreaType {
	AcknowledgeType getAcknowledge();

	void setAcknowledge(AcknowledgeType value);

	/**
	 * Live list of acknowledged promotions; modify it in place since no setter exists.
	 */
	List getPromotion();
}
