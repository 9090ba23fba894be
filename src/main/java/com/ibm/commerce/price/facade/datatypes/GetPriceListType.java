package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Get Price List Business Object Document.
 */
public interface GetPriceListType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the GetPriceList component.
	 * <p>It is mandatory.</p>
	 */
	public GetPriceListDataAreaType getDataArea();

	/**
	 * This data area contains the GetPriceList component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(GetPriceListDataAreaType newDataArea);

} // end GetPriceListType
