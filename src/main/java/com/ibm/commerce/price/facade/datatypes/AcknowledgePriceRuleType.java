package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Acknowledge Price Rule Business Object Document.
 */
public interface AcknowledgePriceRuleType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the AcknowledgePriceRule component and optional Acknowledge component.
	 * <p>It is mandatory.</p>
	 */
	public AcknowledgePriceRuleDataAreaType getDataArea();

	/**
	 * This data area contains the AcknowledgePriceRule component and optional Acknowledge component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(AcknowledgePriceRuleDataAreaType newDataArea);

} // end AcknowledgePriceRuleType
