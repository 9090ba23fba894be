/*
 * Business object document that carries its payload as a ProcessPriceConstantDataAreaType, which
 * is read and replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessPriceConstantType extends BusinessObjectDocumentType {

	ProcessPriceConstantDataAreaType getDataArea();

	void setDataArea(ProcessPriceConstantDataAreaType value);
}
