/*
 * Pairs a respond verb with a list of installment rules; the raw rule list has no setter, so
 * callers change it in place.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

/**
 * Data area of the respond reply for installment rules.
 */
public interface RespondInstallmentRuleDataAreaType {

	RespondType getRespond();
	
	void setRespond(RespondType respond);
	
	List getInstallmentRule();
}
