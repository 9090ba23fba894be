/*
 * Wraps the show data area for catalog entry installment prices in a business object document,
 * read and replaced through one getter and setter pair.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Show response carrying catalog entry installment prices.
 */
public interface ShowCatalogEntryInstallmentPriceType extends BusinessObjectDocumentType {

	ShowCatalogEntryInstallmentPriceDataAreaType getDataArea();
	
	void setDataArea(ShowCatalogEntryInstallmentPriceDataAreaType dataArea);
}
