package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * DataArea for the AcknowledgePriceConstant verb
 */
public interface AcknowledgePriceConstantDataAreaType {
	/**
	 * Optional.
	 */
	public AcknowledgeType getAcknowledge();

	/**
	 * Optional.
	 */
	public void setAcknowledge(AcknowledgeType newAcknowledge);

	/**
	 * The PriceConstant component
	 */
	public List getPriceConstant();

} // end AcknowledgePriceConstantDataAreaType
