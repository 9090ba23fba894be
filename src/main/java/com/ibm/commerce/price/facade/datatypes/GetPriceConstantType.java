package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Get Price Constant Business Object Document.
 */
public interface GetPriceConstantType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the GetPriceConstant component.
	 * <p>It is mandatory.</p>
	 */
	public GetPriceConstantDataAreaType getDataArea();

	/**
	 * This data area contains the GetPriceConstant component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(GetPriceConstantDataAreaType newDataArea);

} // end GetPriceConstantType
