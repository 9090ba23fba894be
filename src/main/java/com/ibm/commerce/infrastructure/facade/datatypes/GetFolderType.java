/*
 * Request document for folders, whose data area pairs a get header with folders.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetFolderType extends BusinessObjectDocumentType {
	GetFolderDataAreaType getDataArea();

	void setDataArea(GetFolderDataAreaType value);

}
