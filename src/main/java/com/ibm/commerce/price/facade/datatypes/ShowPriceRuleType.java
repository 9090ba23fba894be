/*
 * Business object document whose payload is a ShowPriceRuleDataAreaType, which is read and
 * replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowPriceRuleType extends BusinessObjectDocumentType {

	ShowPriceRuleDataAreaType getDataArea();

	void setDataArea(ShowPriceRuleDataAreaType value);
}
