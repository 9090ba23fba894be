package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Change Price Rule Business Object Document.
 */
public interface ChangePriceRuleType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the ChangePriceRule component and optional Change component.
	 * <p>It is mandatory.</p>
	 */
	public ChangePriceRuleDataAreaType getDataArea();

	/**
	 * This data area contains the ChangePriceRule component and optional Change component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(ChangePriceRuleDataAreaType newDataArea);

} // end ChangePriceRuleType
