/*
 * Request document for online stores, whose data area pairs a get header with stores.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetOnlineStoreType extends BusinessObjectDocumentType {
	GetOnlineStoreDataAreaType getDataArea();

	void setDataArea(GetOnlineStoreDataAreaType value);

}
