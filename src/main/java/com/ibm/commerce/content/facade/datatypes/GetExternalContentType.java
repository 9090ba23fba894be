/*
 * A business object document whose data area is narrowed to the Get external content data area.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetExternalContentType extends BusinessObjectDocumentType {
	GetExternalContentDataAreaType getDataArea();

	void setDataArea(
			GetExternalContentDataAreaType value);
}
