/*
 * Command interface for the account import, on which the caller sets the store and the schema flag
 * before the command runs.
 */
package com.ibm.commerce.account.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Imports the business accounts of an account XML document (the request property inputStreamAccountXML) into a
 * store: the command that the contract data load's account mediator runs.
 */
public interface AccountImportCmd extends ControllerCommand {

	/**
	 * Equal to the interface's fully qualified name.
	 */
	public static final String NAME = "com.ibm.commerce.account.commands.AccountImportCmd";

	/** Sets the store the document is imported into. */
	public void setStoreId(Integer storeId);

	/** Sets whether the document follows the account XML schema (true) or its DTD (false). */
	public void setXSDFlag(boolean isXsd);
}
