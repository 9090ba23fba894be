/*
 * Respond-page message: shared business-object-document parts plus a RespondStorePageDataAreaType
 * attached through setDataArea.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondStorePageType extends BusinessObjectDocumentType {
	RespondStorePageDataAreaType getDataArea();

	void setDataArea(RespondStorePageDataAreaType dataArea);
}
