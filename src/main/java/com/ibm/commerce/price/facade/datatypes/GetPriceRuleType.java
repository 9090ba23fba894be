package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Get Price Rule Business Object Document.
 */
public interface GetPriceRuleType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the GetPriceRule component.
	 * <p>It is mandatory.</p>
	 */
	public GetPriceRuleDataAreaType getDataArea();

	/**
	 * This data area contains the GetPriceRule component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(GetPriceRuleDataAreaType newDataArea);

} // end GetPriceRuleType
