/*
 * Business object document that acknowledges installment rules, with its payload in the
 * acknowledge data area.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeInstallmentRuleType extends BusinessObjectDocumentType {

	AcknowledgeInstallmentRuleDataAreaType getDataArea();
	
	void setDataArea(AcknowledgeInstallmentRuleDataAreaType dataArea);
}
