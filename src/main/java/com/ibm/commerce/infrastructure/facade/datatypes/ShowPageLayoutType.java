/*
 * Show-layout message: shared business-object-document parts plus a ShowPageLayoutDataAreaType
 * attached through setDataArea.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowPageLayoutType extends BusinessObjectDocumentType {
	ShowPageLayoutDataAreaType getDataArea();

	void setDataArea(ShowPageLayoutDataAreaType dataArea);
}
