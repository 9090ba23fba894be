/*
 * Show-rule message: shared business-object-document parts plus a ShowExternalRuleDataAreaType
 * attached through setDataArea.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowExternalRuleType extends BusinessObjectDocumentType {
	ShowExternalRuleDataAreaType getDataArea();

	void setDataArea(ShowExternalRuleDataAreaType dataArea);
}
