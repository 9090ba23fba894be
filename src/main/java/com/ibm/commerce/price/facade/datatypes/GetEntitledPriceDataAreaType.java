package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * DataArea for the GetEntitledPrice verb
 */
public interface GetEntitledPriceDataAreaType {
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
	 * The EntitledPrice component.
	 */
	public List getEntitledPrice();

} // end GetEntitledPriceDataAreaType
