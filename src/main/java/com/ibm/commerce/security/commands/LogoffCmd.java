/*
 * Command interface only. NAME is its own class name, and defaultCommandClassName names
 * LogoffCmdImpl as its implementation.
 */
package com.ibm.commerce.security.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Logs the user of the request off: the activity of the request then runs for the generic user,
 * and the browser is redirected to the URL given.
 */
public interface LogoffCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.security.commands.LogoffCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.security.commands.LogoffCmdImpl";
}
