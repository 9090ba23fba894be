package com.ibm.commerce.adapter.nonhttp;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.CommandProperty;
import com.ibm.commerce.exception.ECException;

/**
 * The adapter of a device format whose requests do not come in over HTTP (a program, a messaging
 * system, ...): one adapter serves one request, and it names the command that the request runs
 * with its properties.
 */
public interface NonHttpAdapter extends DeviceFormatAdapter {

	/**
	 * @return the command of the request and its request properties
	 */
	CommandProperty getCommandProperties();

	/**
	 * Sets the command of the request and its request properties.
	 * @param commandProperties the command and its properties
	 */
	void setCommandProperties(CommandProperty commandProperties);

	/**
	 * Runs before the command of the request.
	 * @param commandContext the context of the command
	 * @return true if the command is to run
	 * @exception ECException if the request must not go on
	 */
	boolean preInvokeCommand(CommandContext commandContext) throws ECException;
}
