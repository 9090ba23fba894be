/*
 * Business object document that carries its payload as a RespondPriceRuleDataAreaType, which is
 * read and replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondPriceRuleType extends BusinessObjectDocumentType {

	RespondPriceRuleDataAreaType getDataArea();

	void setDataArea(RespondPriceRuleDataAreaType value);
}
