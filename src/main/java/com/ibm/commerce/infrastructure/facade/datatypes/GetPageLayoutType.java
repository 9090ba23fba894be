/*
 * Request document for page layouts, whose data area pairs a get header with layouts.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetPageLayoutType extends BusinessObjectDocumentType {
	GetPageLayoutDataAreaType getDataArea();

	void setDataArea(GetPageLayoutDataAreaType value);

}
