package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Get Entitled Price Business Object Document.
 * Use the GetEntitledPrice BOD to retrieve all price information available for the specified catalog entries. If there is no contract specified then the price returned is the retail price. If a contract is specified but no price is marked in the specific contract, then the select price from retail price will be used.
 */
public interface GetEntitledPriceType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the GetEntitledPrice component.
	 * <p>It is mandatory.</p>
	 */
	public GetEntitledPriceDataAreaType getDataArea();

	/**
	 * This data area contains the GetEntitledPrice component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(GetEntitledPriceDataAreaType newDataArea);

} // end GetEntitledPriceType
