/*
 * Wraps the show data area for installment rules in a business object document, read and replaced
 * through one getter and setter pair.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Show response carrying installment rules.
 */
public interface ShowInstallmentRuleType extends BusinessObjectDocumentType {

	ShowInstallmentRuleDataAreaType getDataArea();
	
	void setDataArea(ShowInstallmentRuleDataAreaType dataArea);
}
