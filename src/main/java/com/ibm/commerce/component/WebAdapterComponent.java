/*
 * Contract for running a controller command outside the web controller. A caller gives the command
 * context, the request properties and the command's interface name, and gets the command's
 * response properties back as a Map; creation and execution failures surface as ECException.
 */
package com.ibm.commerce.component;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;

import java.util.Map;

/**
 * The component that runs a controller command for a web request that does not go through the
 * web controller itself (a service call, an action of a web component): the command named by its
 * interface runs in the given command context with the given parameters.
 */
public interface WebAdapterComponent {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Runs a controller command.
	 * @param commandContext the context the command runs in
	 * @param parameters the request properties of the command
	 * @param commandName the interface name of the controller command
	 * @return the response properties of the command
	 * @exception ECException if the command cannot be created or fails
	 */
	Map executeCommand(CommandContext commandContext, Map parameters, String commandName) throws ECException;
}
