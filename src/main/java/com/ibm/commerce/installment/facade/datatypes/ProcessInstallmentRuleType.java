/*
 * Wraps the process data area for installment rules in a business object document, reached through
 * one getter and setter pair.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Process request for installment rules.
 */
public interface ProcessInstallmentRuleType extends BusinessObjectDocumentType {

	ProcessInstallmentRuleDataAreaType getDataArea();
	
	void setDataArea(ProcessInstallmentRuleDataAreaType dataArea);
}
