/*
 * Lets a message be handled by an existing controller command. performExecute hands the command
 * property, set beforehand, to invokeCommand, which creates that command, configures it and runs
 * it, then copies back its response properties. Any failure that is not already an ECException is
 * wrapped in a generic system exception, so callers only ever see ECException.
 */
package com.ibm.commerce.foundation.server.command.soi;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.CommandProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

/**
 * Runs the controller command that a message maps to: the command named in the command property,
 * with the request properties of the command property, in the command context of this command.
 */
public class MessageMappingCmdImpl extends ControllerCommandImpl {

	private static final String CLASSNAME = MessageMappingCmdImpl.class.getName();

	/** The command and request properties that the message maps to. */
	private CommandProperty iCommandProperty = null;

	/**
	 * @param commandProperty the command and request properties that the message maps to
	 */
	public void setCommandProperty(CommandProperty commandProperty) {
		iCommandProperty = commandProperty;
	}

	/**
	 * @return the command and request properties that the message maps to
	 */
	public CommandProperty getCommandProperty() {
		return iCommandProperty;
	}

	/**
	 * Runs the controller command of the command property.
	 */
	public void performExecute() throws ECException {
		try {
			// setCommandProperty must have been called first. A null property fails on its first
			// use and reaches the caller as an ECSystemException through the generic catch.
			invokeCommand(iCommandProperty);
		} catch (ECException e) {
			// Rethrown unchanged so that its type and message are kept instead of being wrapped a
			// second time.
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "performExecute",
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	/**
	 * Creates the controller command named in the command property for the store of the command
	 * context, gives it the request properties and runs it; its response properties become those
	 * of this command.
	 *
	 * @param commandProperty the command and its request properties
	 */
	protected void invokeCommand(CommandProperty commandProperty) throws Exception {
		// Without a command context, the command is created with a null store id.
		ControllerCommand command = (ControllerCommand) CommandFactory.createCommand(commandProperty.getCommandName(),
				getCommandContext() == null ? null : getCommandContext().getStoreId());
		// The created command gets this command's own context object, not a new one.
		command.setCommandContext(getCommandContext());
		command.setRequestProperties(commandProperty.getRequestProperties());
		command.execute();
		// Response properties are only read after execute() returns. If it throws, this command's
		// response properties stay as they were.
		setResponseProperties(command.getResponseProperties());
	}
}
