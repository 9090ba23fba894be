/*
 * Show-page-data message: shared business-object-document parts plus a
 * ShowStorePageDataDataAreaType attached through setDataArea.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowStorePageDataType extends BusinessObjectDocumentType {
	ShowStorePageDataDataAreaType getDataArea();

	void setDataArea(ShowStorePageDataDataAreaType dataArea);
}
