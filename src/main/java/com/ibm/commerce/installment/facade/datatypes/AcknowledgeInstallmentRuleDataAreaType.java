/*
 * Holds the data area of an installment rule acknowledgement: the acknowledge element and its
 * rules.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

public interface AcknowledgeInstallmentRuleDataAreaType {

	AcknowledgeType getAcknowledge();
	
	void setAcknowledge(AcknowledgeType acknowledge);
	
	List getInstallmentRule();
}
