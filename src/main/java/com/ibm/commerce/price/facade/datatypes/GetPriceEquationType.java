package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Get Price Equation Business Object Document.
 */
public interface GetPriceEquationType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the GetPriceEquation component.
	 * <p>It is mandatory.</p>
	 */
	public GetPriceEquationDataAreaType getDataArea();

	/**
	 * This data area contains the GetPriceEquation component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(GetPriceEquationDataAreaType newDataArea);

} // end GetPriceEquationType
