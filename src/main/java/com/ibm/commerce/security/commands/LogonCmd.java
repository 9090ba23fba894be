package com.ibm.commerce.security.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Logs a user on with a logon ID and password: the activity of the request then runs for that
 * user, and the browser is redirected to the URL given.
 */
public interface LogonCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.security.commands.LogonCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.security.commands.LogonCmdImpl";

	/**
	 * @param logonId the logon ID of the user
	 */
	public void setLogonId(String logonId);

	/**
	 * @param logonPassword the password of the user
	 */
	public void setLogonPassword(String logonPassword);

	/**
	 * @param postLogonURL the URL the browser goes to once the user has logged on
	 */
	public void setPostLogonURL(String postLogonURL);

	/**
	 * @param reLogonURL the view that shows the logon form again when the logon fails
	 */
	public void setReLogonURL(String reLogonURL);

	/**
	 * @return the ID of the user who logged on, once the command has run
	 */
	public Long getUserId();
}
