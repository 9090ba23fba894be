/*
 * Data area of a get request: the get element and the catalog entry installment prices it
 * concerns.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetCatalogEntryInstallmentPriceDataAreaType {

	GetType getGet();
	
	void setGet(GetType get);
	
	List getCatalogEntryInstallmentPrice();
}
