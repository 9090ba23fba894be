/*
 * Declares the controller command that checks a contract before it is submitted. The caller sets
 * the contract id and, optionally, the tools view to return to when a rule fails.
 */
package com.ibm.commerce.contract.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Checks that a contract may be submitted: that the terms and conditions it holds appear as a contract needs them
 * (a price term, a shipping charge term, the return charge and refund method terms in pair). A failed rule names
 * itself in the response's SubmitErrorStatus, which the contract tools show.
 */
public interface ValidateContractCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.contract.commands.ValidateContractCmd";

	/**
	 * This is the implementation class name in this package, given as a string.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.contract.commands.ValidateContractCmdImpl";

	/** Sets the contract checked. */
	public void setContractId(Long contractId);

	/** Sets the view of the tools that a failed rule returns to. */
	public void setReturnViewForTools(String returnView);
}
