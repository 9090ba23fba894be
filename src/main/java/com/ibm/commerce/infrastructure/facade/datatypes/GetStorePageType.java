/*
 * Request document for store pages, whose data area pairs a get header with pages.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetStorePageType extends BusinessObjectDocumentType {
	GetStorePageDataAreaType getDataArea();

	void setDataArea(GetStorePageDataAreaType value);

}
