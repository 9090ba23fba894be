/*
 * Business object document that carries a change to installment rules through its change data
 * area.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangeInstallmentRuleType extends BusinessObjectDocumentType {

	ChangeInstallmentRuleDataAreaType getDataArea();
	
	void setDataArea(ChangeInstallmentRuleDataAreaType dataArea);
}
