package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * DataArea for the ChangePriceEquation verb
 */
public interface ChangePriceEquationDataAreaType {
	/**
	 * Optional.
	 */
	public ChangeType getChange();

	/**
	 * Optional.
	 */
	public void setChange(ChangeType newChange);

	/**
	 * The PriceEquation component.
	 */
	public List getPriceEquation();

} // end ChangePriceEquationDataAreaType
