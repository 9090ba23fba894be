/*
 * Names the controller command that saves a contract's terms and conditions from XML. NAME is its
 * interface name, and defaultCommandClassName names its default implementation class.
 */
package com.ibm.commerce.contract.tc.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Saves terms and conditions of a contract (contractId) that an XML string (XMLString) gives as TermCondition
 * elements.
 */
public interface ContractTCSaveCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.contract.tc.commands.ContractTCSaveCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.contract.tc.commands.ContractTCSaveCmdImpl";
}
