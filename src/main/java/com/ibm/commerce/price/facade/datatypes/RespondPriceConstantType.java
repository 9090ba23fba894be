/*
 * Business object document that carries its payload as a RespondPriceConstantDataAreaType, which
 * is read and replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondPriceConstantType extends BusinessObjectDocumentType {

	RespondPriceConstantDataAreaType getDataArea();

	void setDataArea(RespondPriceConstantDataAreaType value);
}
