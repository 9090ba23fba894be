package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * DataArea for the ChangePriceConstant verb
 */
public interface ChangePriceConstantDataAreaType {
	/**
	 * Optional.
	 */
	public ChangeType getChange();

	/**
	 * Optional.
	 */
	public void setChange(ChangeType newChange);

	/**
	 * The PriceConstant component
	 */
	public List getPriceConstant();

} // end ChangePriceConstantDataAreaType
