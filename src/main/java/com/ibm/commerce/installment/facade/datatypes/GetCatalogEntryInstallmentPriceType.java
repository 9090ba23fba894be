/*
 * Business object document that asks for catalog entry installment prices, carrying the request in
 * its get data area.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetCatalogEntryInstallmentPriceType extends BusinessObjectDocumentType {

	GetCatalogEntryInstallmentPriceDataAreaType getDataArea();
	
	void setDataArea(GetCatalogEntryInstallmentPriceDataAreaType dataArea);
}
