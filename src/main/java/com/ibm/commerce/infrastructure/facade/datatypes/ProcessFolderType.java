/*
 * Process-folder message: shared business-object-document parts plus a ProcessFolderDataAreaType
 * attached through setDataArea.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessFolderType extends BusinessObjectDocumentType {
	ProcessFolderDataAreaType getDataArea();

	void setDataArea(ProcessFolderDataAreaType dataArea);
}
