/*
 * Defines the contract every request adapter, HTTP or not, offers the web controller. The
 * controller reads the request's device format from the adapter: its type id, its name, and the
 * default format whose views stand in when the format has none. It also asks the adapter for the
 * session that carries the business activity from one request to the next, and maps view document
 * names through getDocumentPathName. After the command, processResponse decides whether the
 * controller renders the view or the adapter has already answered. After a failure,
 * processErrorResponse makes the same choice for the error view, but its boolean has the opposite
 * meaning.
 */
package com.ibm.commerce.adapter;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;

/**
 * The adapter of a device format (a browser, a program, a messaging system, ...) that a request
 * comes in through: it knows the device format of the request, keeps the request's session, names
 * the documents of its views and turns the response of a command into the device's answer.
 */
public interface DeviceFormatAdapter {

	/**
	 * @return the session of the request
	 */
	SessionContext getSessionContext();

	/**
	 * @return the description of the adapter; for a device format adapter, a DeviceFormatAdapterDesc
	 */
	Object getAdapterDesc();

	/**
	 * @return the device format type of the request
	 */
	Integer getDeviceFormatTypeId();

	/**
	 * @return the name of the device format the adapter serves
	 */
	String getDeviceFormatName();

	/**
	 * @return the device format type the adapter serves
	 */
	Integer getDeviceFormatType();

	/**
	 * @return the device format whose views are used when the request's own device format has none
	 */
	Integer getDefaultDeviceFormatId();

	/**
	 * Names the document of a view for the device format: the view's document when the device
	 * format has no document of its own for it.
	 * @param baseName the name of the view's document
	 * @return the name of the document for the device format
	 */
	String getDocumentPathName(String baseName);

	/**
	 * Handles the response of a command.
	 * @param context the context of the command
	 * @param responseProperties the response properties of the command
	 * @return true if the web controller goes on to build the view of the response, false if the
	 *         adapter has answered the request itself
	 * @exception ECException if the response cannot be handled
	 */
	boolean processResponse(CommandContext context, TypedProperty responseProperties) throws ECException;

	/**
	 * Handles the exception of a request whose command or view failed.
	 * @param context the context of the command
	 * @param e the exception
	 * @return true if the adapter has answered the request itself, false if the web controller
	 *         goes on to build the error view
	 * @exception ECException if the error response cannot be handled
	 */
	default boolean processErrorResponse(CommandContext context, Exception e) throws ECException {
		// Returning false leaves every failure to the web controller's error view. An adapter that
		// writes its own error answer overrides this and returns true.
		return false;
	}
}
