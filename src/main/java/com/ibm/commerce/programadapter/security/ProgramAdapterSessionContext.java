/*
 * Adds to SessionContext per-request setters for the request, the response and the command
 * property, together with read-back of the command and an error flag.
 */
package com.ibm.commerce.programadapter.security;

import com.ibm.commerce.adapter.SessionContext;
import com.ibm.commerce.datatype.CommandProperty;

/**
 * The session of a program adapter's request: it sees the request, its response and the command
 * the request runs (and may change them, for instance to add the properties of the signed-in
 * caller), and tells whether an error was found in the request.
 */
public interface ProgramAdapterSessionContext extends SessionContext {

	void setRequest(Object request);

	void setResponse(Object response);

	/**
	 * What getCommandProperty later returns is the context's own view, which may differ from the
	 * value set here.
	 */
	void setCommandProperty(CommandProperty commandProperty);

	/**
	 * @return the command of the request and its properties, as the session context holds them
	 */
	CommandProperty getCommandProperty();

	/**
	 * @return true if an error was found in the request
	 */
	boolean didErrorOccur();
}
