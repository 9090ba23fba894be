/*
 * Installment price of one catalog entry: the fields of InstallmentPriceType plus an identifier of
 * that catalog entry.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;

public interface CatalogEntryInstallmentPriceType extends InstallmentPriceType {

	CatalogEntryIdentifierType getCatalogEntryIdentifier();
	
	void setCatalogEntryIdentifier(CatalogEntryIdentifierType catalogEntryIdentifier);
}
