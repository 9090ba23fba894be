package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Acknowledge Price List Business Object Document.
 */
public interface AcknowledgePriceListType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the AcknowledgePriceList component and optional Acknowledge component.
	 * <p>It is mandatory.</p>
	 */
	public AcknowledgePriceListDataAreaType getDataArea();

	/**
	 * This data area contains the AcknowledgePriceList component and optional Acknowledge component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(AcknowledgePriceListDataAreaType newDataArea);

} // end AcknowledgePriceListType
