/*
 * Business object document that carries its payload as a ShowDisplayPriceDataAreaType, which is
 * read and replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowDisplayPriceType extends BusinessObjectDocumentType {

	ShowDisplayPriceDataAreaType getDataArea();

	void setDataArea(ShowDisplayPriceDataAreaType value);
}
