package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Change Price Equation Business Object Document.
 */
public interface ChangePriceEquationType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the ChangePriceEquation component and optional Change component.
	 * <p>It is mandatory.</p>
	 */
	public ChangePriceEquationDataAreaType getDataArea();

	/**
	 * This data area contains the ChangePriceEquation component and optional Change component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(ChangePriceEquationDataAreaType newDataArea);

} // end ChangePriceEquationType
