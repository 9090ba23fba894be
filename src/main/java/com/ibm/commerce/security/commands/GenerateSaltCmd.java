/*
 * Command interface: set the salt length, execute, then read the salt.
 */
package com.ibm.commerce.security.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * Generates a new random salt, stored with a user's password and hashed before it.
 */
public interface GenerateSaltCmd extends TaskCommand {

	public static final String NAME = "com.ibm.commerce.security.commands.GenerateSaltCmd";

	/**
	 * Names GenerateSaltCmdImpl as the implementation class.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.security.commands.GenerateSaltCmdImpl";

	/**
	 * @param saltLength the number of characters of the salt
	 */
	public void setSaltLength(int saltLength);

	/**
	 * @return the salt, once the command has run
	 */
	public String getSalt();
}
