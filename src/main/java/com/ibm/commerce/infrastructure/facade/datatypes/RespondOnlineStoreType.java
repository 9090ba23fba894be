/*
 * Respond-store message: shared business-object-document parts plus a
 * RespondOnlineStoreDataAreaType attached through setDataArea.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondOnlineStoreType extends BusinessObjectDocumentType {
	RespondOnlineStoreDataAreaType getDataArea();

	void setDataArea(RespondOnlineStoreDataAreaType dataArea);
}
