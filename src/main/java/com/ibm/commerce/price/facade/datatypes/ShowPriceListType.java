/*
 * Business object document whose payload is a ShowPriceListDataAreaType, which is read and
 * replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowPriceListType extends BusinessObjectDocumentType {

	ShowPriceListDataAreaType getDataArea();

	void setDataArea(ShowPriceListDataAreaType value);
}
