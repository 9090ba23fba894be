package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

import java.util.List;

/**
 * The interface definition for an implementation of the FetchInstallmentRuleCmd command.
 *
 */
public interface FetchInstallmentRuleCmd extends AbstractFetchNounCmd {

	/**
	 * The component identification information.
	 */
	String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * This returns the list of installment rules that were fetched.
	 *
	 * @return The list of installment rules.
	 */
	List getInstallmentRules();
}
