package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * DataArea for the GetPriceConstant verb
 */
public interface GetPriceConstantDataAreaType {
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
	 * The PriceConstant component
	 */
	public List getPriceConstant();

} // end GetPriceConstantDataAreaType
