/*
 * Pairs a show verb with a raw list of installment rules, which has no setter and is changed in
 * place.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * Data area of the show response for installment rules.
 */
public interface ShowInstallmentRuleDataAreaType {

	ShowType getShow();
	
	void setShow(ShowType show);
	
	List getInstallmentRule();
}
