/*
 * Process-store message: shared business-object-document parts plus a
 * ProcessOnlineStoreDataAreaType attached through setDataArea.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessOnlineStoreType extends BusinessObjectDocumentType {
	ProcessOnlineStoreDataAreaType getDataArea();

	void setDataArea(ProcessOnlineStoreDataAreaType dataArea);
}
