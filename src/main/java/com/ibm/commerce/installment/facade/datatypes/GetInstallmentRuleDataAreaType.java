/*
 * Data area of a get request: the get element and the matching installment rules.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetInstallmentRuleDataAreaType {

	GetType getGet();
	
	void setGet(GetType get);
	
	List getInstallmentRule();
}
