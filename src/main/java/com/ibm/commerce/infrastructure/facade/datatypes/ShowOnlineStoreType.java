/*
 * Show-store message: shared business-object-document parts plus a ShowOnlineStoreDataAreaType
 * attached through setDataArea.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowOnlineStoreType extends BusinessObjectDocumentType {
	ShowOnlineStoreDataAreaType getDataArea();

	void setDataArea(ShowOnlineStoreDataAreaType dataArea);
}
