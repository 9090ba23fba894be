package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * DataArea for the AcknowledgePriceRule verb
 */
public interface AcknowledgePriceRuleDataAreaType {
	/**
	 * Optional.
	 */
	public AcknowledgeType getAcknowledge();

	/**
	 * Optional.
	 */
	public void setAcknowledge(AcknowledgeType newAcknowledge);

	/**
	 * The PriceRule component.
	 */
	public List getPriceRule();

} // end AcknowledgePriceRuleDataAreaType
