package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Change Price List Business Object Document.
 */
public interface ChangePriceListType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the ChangePriceList component and optional Change component.
	 * <p>It is mandatory.</p>
	 */
	public ChangePriceListDataAreaType getDataArea();

	/**
	 * This data area contains the ChangePriceList component and optional Change component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(ChangePriceListDataAreaType newDataArea);

} // end ChangePriceListType
