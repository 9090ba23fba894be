package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * DataArea for the GetPriceEquation verb
 */
public interface GetPriceEquationDataAreaType {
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
	 * The PriceEquation component.
	 */
	public List getPriceEquation();

} // end GetPriceEquationDataAreaType
