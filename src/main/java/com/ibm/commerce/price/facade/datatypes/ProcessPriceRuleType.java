/*
 * Business object document that carries its payload as a ProcessPriceRuleDataAreaType, which is
 * read and replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessPriceRuleType extends BusinessObjectDocumentType {

	ProcessPriceRuleDataAreaType getDataArea();

	void setDataArea(ProcessPriceRuleDataAreaType value);
}
