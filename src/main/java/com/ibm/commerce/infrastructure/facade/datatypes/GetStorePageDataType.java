/*
 * Request document for store page data, whose data area pairs a get header with entries.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetStorePageDataType extends BusinessObjectDocumentType {
	GetStorePageDataDataAreaType getDataArea();

	void setDataArea(GetStorePageDataDataAreaType value);

}
