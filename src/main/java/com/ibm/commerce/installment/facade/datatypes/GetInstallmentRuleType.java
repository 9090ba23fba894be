/*
 * Business object document that requests installment rules; the request sits in its get data area.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetInstallmentRuleType extends BusinessObjectDocumentType {

	GetInstallmentRuleDataAreaType getDataArea();
	
	void setDataArea(GetInstallmentRuleDataAreaType dataArea);
}
