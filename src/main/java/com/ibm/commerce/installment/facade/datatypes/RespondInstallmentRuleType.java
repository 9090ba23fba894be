/*
 * Wraps the respond data area for installment rules in a business object document, read and
 * replaced through one getter and setter pair.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Respond reply to a process request for installment rules.
 */
public interface RespondInstallmentRuleType extends BusinessObjectDocumentType {

	RespondInstallmentRuleDataAreaType getDataArea();
	
	void setDataArea(RespondInstallmentRuleDataAreaType dataArea);
}
