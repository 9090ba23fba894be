/*
 * Business object document that carries its payload as a RespondPriceEquationDataAreaType, which
 * is read and replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondPriceEquationType extends BusinessObjectDocumentType {

	RespondPriceEquationDataAreaType getDataArea();

	void setDataArea(RespondPriceEquationDataAreaType value);
}
