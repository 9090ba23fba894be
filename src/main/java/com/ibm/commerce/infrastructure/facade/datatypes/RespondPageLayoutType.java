/*
 * Respond-layout message: shared business-object-document parts plus a
 * RespondPageLayoutDataAreaType attached through setDataArea.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondPageLayoutType extends BusinessObjectDocumentType {
	RespondPageLayoutDataAreaType getDataArea();

	void setDataArea(RespondPageLayoutDataAreaType dataArea);
}
