/*
 * Business object document that carries its payload as a ProcessPriceListDataAreaType, which is
 * read and replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessPriceListType extends BusinessObjectDocumentType {

	ProcessPriceListDataAreaType getDataArea();

	void setDataArea(ProcessPriceListDataAreaType value);
}
