/*
 * Respond-folder message: shared business-object-document parts plus a RespondFolderDataAreaType
 * attached through setDataArea.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondFolderType extends BusinessObjectDocumentType {
	RespondFolderDataAreaType getDataArea();

	void setDataArea(RespondFolderDataAreaType dataArea);
}
