/*
 * Business object document for retrieving layouts; its data area is a GetLayoutDataAreaType.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetLayoutType extends BusinessObjectDocumentType {
	GetLayoutDataAreaType getDataArea();

	void setDataArea(GetLayoutDataAreaType value);
}
