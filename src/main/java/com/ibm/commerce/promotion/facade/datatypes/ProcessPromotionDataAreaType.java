package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

/**
 * A representation of the model object 'Process Promotion Data Area Type'.
 * 
 */
public interface ProcessPromotionDataAreaType {
	ProcessType getProcess();

	void setProcess(ProcessType value);

	/**
	 * Live list of promotions to process; there is no setter, so fill this list in place.
	 */
	List getPromotion();
}
