package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * DataArea for the AcknowledgePriceEquation verb
 */
public interface AcknowledgePriceEquationDataAreaType {
	/**
	 * Optional.
	 */
	public AcknowledgeType getAcknowledge();

	/**
	 * Optional.
	 */
	public void setAcknowledge(AcknowledgeType newAcknowledge);

	/**
	 * The PriceEquation component.
	 */
	public List getPriceEquation();

} // end AcknowledgePriceEquationDataAreaType
