/*
 * Runs targetable commands synchronously in the calling thread by calling performExecute on them,
 * then returns the same command object, whose fields then hold the outputs. One shared instance
 * serves all callers.
 */
package com.ibm.commerce.foundation.internal.server.command.impl;

import com.ibm.websphere.command.CommandException;
import com.ibm.websphere.command.TargetableCommand;

/**
 * The target of the targetable commands that the command factory creates and that are not
 * commands of the server (not ECCommands): they run here, in the caller's thread.
 */
public class CommandTarget implements com.ibm.websphere.command.CommandTarget {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final CommandTarget INSTANCE = new CommandTarget();

	private CommandTarget() {
	}

	/**
	 * @return the local command target
	 */
	public static CommandTarget getInstance() {
		return INSTANCE;
	}

	/**
	 * Runs the command here and hands it back with its outputs.
	 */
	public TargetableCommand executeCommand(TargetableCommand command) throws CommandException {
		try {
			command.performExecute();
		} catch (CommandException e) {
			// A CommandException is passed on unchanged so it is not wrapped twice; any other
			// exception becomes a CommandException with the original as its cause.
			throw e;
		} catch (Exception e) {
			throw new CommandException(e);
		}
		return command;
	}
}
