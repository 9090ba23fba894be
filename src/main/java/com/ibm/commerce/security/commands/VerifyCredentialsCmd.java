package com.ibm.commerce.security.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * Verifies a logon ID and password against the user registry, without logging the user on.
 */
public interface VerifyCredentialsCmd extends TaskCommand {

	public static final String NAME = "com.ibm.commerce.security.commands.VerifyCredentialsCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.security.commands.VerifyCredentialsCmdImpl";

	/**
	 * @param logonId the logon ID to verify
	 */
	public void setLogonId(String logonId);

	/**
	 * @param password the password given for the logon ID
	 */
	public void setPassword(String password);

	/**
	 * @return whether the password is the one the registry holds for the logon ID and the account
	 *         is enabled, once the command has run
	 */
	public boolean isValidCredentials();
}
