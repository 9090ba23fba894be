/*
 * Data area of a change request: the change element and the installment rules it covers.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

public interface ChangeInstallmentRuleDataAreaType {

	ChangeType getChange();
	
	void setChange(ChangeType change);
	
	List getInstallmentRule();
}
