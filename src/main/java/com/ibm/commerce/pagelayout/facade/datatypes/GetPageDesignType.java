/*
 * Business object document for retrieving page designs; its data area is a
 * GetPageDesignDataAreaType.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetPageDesignType extends BusinessObjectDocumentType {
	GetPageDesignDataAreaType getDataArea();

	void setDataArea(GetPageDesignDataAreaType value);
}
