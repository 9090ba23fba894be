/*
 * Pairs a process verb with a list of installment rules; the rule list has no setter, so callers
 * fill the raw returned List.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

/**
 * Data area of the process request for installment rules.
 */
public interface ProcessInstallmentRuleDataAreaType {

	ProcessType getProcess();
	
	void setProcess(ProcessType process);
	
	List getInstallmentRule();
}
