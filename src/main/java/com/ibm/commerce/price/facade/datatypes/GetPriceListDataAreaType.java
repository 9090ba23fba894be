package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * DataArea for the GetPriceList verb
 */
public interface GetPriceListDataAreaType {
	/**
	 * The Get component
	 * <p>It is mandatory.</p>
	 */
	public GetType getGet();

	/**
	 * The Get component
	 * <p>It is mandatory.</p>
	 */
	public void setGet(GetType newGet);

	/**
	 * The PriceList component.
	 */
	public List getPriceList();

} // end GetPriceListDataAreaType
