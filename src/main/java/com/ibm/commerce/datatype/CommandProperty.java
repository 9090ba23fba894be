/*
 * A serializable pair of a command name and the TypedProperty it runs with, with bean-style
 * accessors; the no-argument constructor leaves both fields null to be set afterwards.
 */
package com.ibm.commerce.datatype;

import java.io.Serializable;

/**
 * A command to run, as a message mapper makes it of an incoming message: the name of the command
 * and the request properties it runs with.
 */
public class CommandProperty implements Serializable {

	private static final long serialVersionUID = 1L;

	private String iCommandName;

	private TypedProperty iRequestProperties;

	public CommandProperty() {
	}

	/**
	 * @param commandName the name of the command
	 * @param requestProperties the request properties of the command
	 */
	public CommandProperty(String commandName, TypedProperty requestProperties) {
		iCommandName = commandName;
		iRequestProperties = requestProperties;
	}

	public String getCommandName() {
		return iCommandName;
	}

	public void setCommandName(String commandName) {
		iCommandName = commandName;
	}

	public TypedProperty getRequestProperties() {
		return iRequestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		iRequestProperties = requestProperties;
	}

	public String toString() {
		// Prints both fields, the request properties through their own toString; a null field
		// prints as "null".
		return "CommandProperty[commandName=" + iCommandName + ", requestProperties=" + iRequestProperties + "]";
	}
}
