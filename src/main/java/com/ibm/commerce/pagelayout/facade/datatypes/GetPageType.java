/*
 * Business object document for retrieving pages; its data area is a GetPageDataAreaType.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetPageType extends BusinessObjectDocumentType {
	GetPageDataAreaType getDataArea();

	void setDataArea(GetPageDataAreaType value);
}
