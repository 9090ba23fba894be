package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * DataArea for the ChangePriceRule verb
 */
public interface ChangePriceRuleDataAreaType {
	/**
	 * Optional.
	 */
	public ChangeType getChange();

	/**
	 * Optional.
	 */
	public void setChange(ChangeType newChange);

	/**
	 * The PriceRule component.
	 */
	public List getPriceRule();

} // end ChangePriceRuleDataAreaType
