package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Get Display Price Business Object Document.
 * Use the GetDisplayPrice BOD to retrieve price information for the specified catalog entries. If there is no specific contract specified then the price returned is the retail price. If a contract is specified but no price is marked in the specific contract, then the select price from retail price is used.
 */
public interface GetDisplayPriceType extends BusinessObjectDocumentType {
	/**
	 * This data area contains the GetDisplayPrice component.
	 * <p>It is mandatory.</p>
	 */
	public GetDisplayPriceDataAreaType getDataArea();

	/**
	 * This data area contains the GetDisplayPrice component.
	 * <p>It is mandatory.</p>
	 */
	public void setDataArea(GetDisplayPriceDataAreaType newDataArea);

} // end GetDisplayPriceType
