package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Acknowledge Price Constant Business Object Document.
 */
public interface AcknowledgePriceConstantType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the AcknowledgePriceConstant component and optional Acknowledge component.
	 * <p>It is mandatory.</p>
	 */
	public AcknowledgePriceConstantDataAreaType getDataArea();

	/**
	 * This data area contains the AcknowledgePriceConstant component and optional Acknowledge component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(AcknowledgePriceConstantDataAreaType newDataArea);

} // end AcknowledgePriceConstantType
