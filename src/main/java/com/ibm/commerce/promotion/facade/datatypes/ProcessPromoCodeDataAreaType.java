package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

/**
 * A representation of the model object 'Process Promo Code Data Area Type'.
 * 
 */
public interface ProcessPromoCodeDataAreaType {
	ProcessType getProcess();

	void setProcess(ProcessType value);

	/**
	 * Live list of promo codes to process; there is no setter, so fill this list in place.
	 */
	List getPromoCode();
}
