package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Acknowledge Price Equation Business Object Document.
 */
public interface AcknowledgePriceEquationType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the AcknowledgePriceEquation component and optional Acknowledge component.
	 * <p>It is mandatory.</p>
	 */
	public AcknowledgePriceEquationDataAreaType getDataArea();

	/**
	 * This data area contains the AcknowledgePriceEquation component and optional Acknowledge component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(AcknowledgePriceEquationDataAreaType newDataArea);

} // end AcknowledgePriceEquationType
