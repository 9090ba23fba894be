/*
 * Show-folder message: shared business-object-document parts plus a ShowFolderDataAreaType
 * attached through setDataArea.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowFolderType extends BusinessObjectDocumentType {
	ShowFolderDataAreaType getDataArea();

	void setDataArea(ShowFolderDataAreaType dataArea);
}
