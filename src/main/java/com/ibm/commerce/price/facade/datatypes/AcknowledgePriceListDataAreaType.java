package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * DataArea for the AcknowledgePriceList verb
 */
public interface AcknowledgePriceListDataAreaType {
	/**
	 * Optional.
	 */
	public AcknowledgeType getAcknowledge();

	/**
	 * Optional.
	 */
	public void setAcknowledge(AcknowledgeType newAcknowledge);

	/**
	 * The PriceList component.
	 */
	public List getPriceList();

} // end AcknowledgePriceListDataAreaType
