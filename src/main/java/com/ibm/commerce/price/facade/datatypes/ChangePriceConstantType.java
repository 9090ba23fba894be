package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Change Price Constant Business Object Document.
 */
public interface ChangePriceConstantType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the ChangePriceConstant component and optional Change component.
	 * <p>It is mandatory.</p>
	 */
	public ChangePriceConstantDataAreaType getDataArea();

	/**
	 * This data area contains the ChangePriceConstant component and optional Change component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(ChangePriceConstantDataAreaType newDataArea);

} // end ChangePriceConstantType
