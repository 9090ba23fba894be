/*
 * Decides whether the current user may run a command, given by its interface name, in the command
 * context's store. populate creates the command for that store, gives it the context and asks the
 * catalog component's authorization service. isWriteAllowed and isReadOnly are always opposites
 * and report false and true until a check succeeds.
 */
package com.ibm.commerce.tools.catalog.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ECCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.internal.server.services.authorization.AuthorizationServiceFactory;

/**
 * Tells the catalog tools pages whether the user may run a command (given by its interface
 * name) in the store of the command context, so that they show its buttons or stay read-only.
 * The command is created for the store and checked by the authorization services of the catalog
 * component; when no service allows it, or the command cannot be created, the page is read-only.
 */
public class AccessControlHelperDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/** The component whose authorization services decide. */
	public static final String COMPONENT_ID = "com.ibm.commerce.catalog";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private String interfaceName;
	/**
	 * False until populate proves otherwise, so the page stays read-only by default.
	 */
	private boolean writeAllowed = false;

	public AccessControlHelperDataBean() {
	}

	/**
	 * @param interfaceName the interface of the command, for example
	 *            com.ibm.commerce.tools.catalog.commands.CategoryUpdate
	 */
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	public void populate() throws Exception {
		// Reset first so a repeated populate for another command never keeps an earlier true.
		writeAllowed = false;
		// Both the interface name and the context are needed before populate; with either missing
		// the result stays read-only.
		if (interfaceName == null || commandContext == null) {
			return;
		}
		ECCommand command;
		try {
			// Any creation failure, such as an unknown interface name, is swallowed and leaves
			// writeAllowed false.
			command = CommandFactory.createCommand(interfaceName, commandContext.getStoreId());
		} catch (Exception e) {
			return;
		}
		// The command needs the user's context before the check, since canExecute judges this
		// command as run by this user.
		command.setCommandContext(commandContext);
		writeAllowed = AuthorizationServiceFactory.getInstance(COMPONENT_ID).canExecute(command);
	}

	/**
	 * @return whether the user may run the command
	 */
	public boolean isWriteAllowed() {
		return writeAllowed;
	}

	/**
	 * @return whether the user may not run the command
	 */
	public boolean isReadOnly() {
		return !writeAllowed;
	}
}
