/*
 * Business object document that carries its payload as a ShowPriceConstantDataAreaType, which is
 * read and replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowPriceConstantType extends BusinessObjectDocumentType {

	ShowPriceConstantDataAreaType getDataArea();

	void setDataArea(ShowPriceConstantDataAreaType value);
}
