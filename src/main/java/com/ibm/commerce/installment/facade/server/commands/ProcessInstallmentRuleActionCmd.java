package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 *
 * ProcessInstallmentRuleActionCmd interface for ProcessInstallmentRule Commands implementing a ProcessActionVerbTypeNounTypeCmd interface. 
 *
 */
public interface ProcessInstallmentRuleActionCmd extends AbstractProcessNounActionCmd{
	/**
	 * Common type shared by the add, create, activate, deactivate and delete actions; the process
	 * command looks up action commands by this interface name.
	 */
	static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

}
