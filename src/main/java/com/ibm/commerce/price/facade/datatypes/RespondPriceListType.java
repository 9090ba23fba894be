/*
 * Business object document that carries its payload as a RespondPriceListDataAreaType, which is
 * read and replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondPriceListType extends BusinessObjectDocumentType {

	RespondPriceListDataAreaType getDataArea();

	void setDataArea(RespondPriceListDataAreaType value);
}
