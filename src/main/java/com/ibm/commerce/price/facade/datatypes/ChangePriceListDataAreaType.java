package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * DataArea for the ChangePriceList verb
 */
public interface ChangePriceListDataAreaType {
	/**
	 * Optional.
	 */
	public ChangeType getChange();

	/**
	 * Optional.
	 */
	public void setChange(ChangeType newChange);

	/**
	 * The PriceList component.
	 */
	public List getPriceList();

} // end ChangePriceListDataAreaType
