/*
 * Business object document that carries its payload as a ProcessPriceEquationDataAreaType, which
 * is read and replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessPriceEquationType extends BusinessObjectDocumentType {

	ProcessPriceEquationDataAreaType getDataArea();

	void setDataArea(ProcessPriceEquationDataAreaType value);
}
