/*
 * A business object document whose data area is narrowed to the Show external content data area.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowExternalContentType
		extends BusinessObjectDocumentType {
	ShowExternalContentDataAreaType getDataArea();

	void setDataArea(
			ShowExternalContentDataAreaType value);
}
