/*
 * Show-page message: shared business-object-document parts plus a ShowStorePageDataAreaType
 * attached through setDataArea.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowStorePageType extends BusinessObjectDocumentType {
	ShowStorePageDataAreaType getDataArea();

	void setDataArea(ShowStorePageDataAreaType dataArea);
}
