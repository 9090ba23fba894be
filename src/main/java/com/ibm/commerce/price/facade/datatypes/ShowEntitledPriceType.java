/*
 * Business object document that carries its payload as a ShowEntitledPriceDataAreaType, which is
 * read and replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowEntitledPriceType extends BusinessObjectDocumentType {

	ShowEntitledPriceDataAreaType getDataArea();

	void setDataArea(ShowEntitledPriceDataAreaType value);
}
