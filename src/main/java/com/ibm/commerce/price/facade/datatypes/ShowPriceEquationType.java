/*
 * Business object document that carries its payload as a ShowPriceEquationDataAreaType, which is
 * read and replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowPriceEquationType extends BusinessObjectDocumentType {

	ShowPriceEquationDataAreaType getDataArea();

	void setDataArea(ShowPriceEquationDataAreaType value);
}
