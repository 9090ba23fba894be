package com.ibm.commerce.adapter;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.webcontroller.ControllerReqObj;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;

import javax.servlet.http.HttpServletRequest;

/**
 * The adapter of a device format whose requests come in over HTTP: it turns the servlet request
 * into the web controller's request object, and may take part before a command of a Struts
 * action runs.
 */
public interface HttpAdapter extends DeviceFormatAdapter {

	/**
	 * Builds the request object of the servlet request: its request name, parameters and
	 * security, with this adapter as its adapter.
	 * @return the request object
	 * @exception ECException if the request cannot be read
	 */
	HttpControllerRequestObject preprocessRequest() throws ECException;

	/**
	 * @return the request object that preprocessRequest built, or null before
	 */
	ControllerReqObj getRequestObject();

	/**
	 * @return the servlet request
	 */
	HttpServletRequest getRequest();

	/**
	 * @return the URI of the servlet request
	 */
	String getRequestURI();

	/**
	 * @return the id that tells the client of the request from other clients (its session)
	 */
	String getUniqueIdentifier();

	/**
	 * @return true when repeated requests of the client (double clicks) are checked for this adapter
	 */
	boolean isDoubleClickHandlerEnabled();

	/**
	 * Runs before the command of an action.
	 * @param context the context of the command
	 * @param mapping the action mapping (a Struts 1 ActionMapping, or a Struts 2 module's mapping)
	 * @return the response properties to use instead of running the command, or null to run it
	 * @exception ECException if the request must not go on
	 */
	TypedProperty preInvokeCommand(CommandContext context, Object mapping) throws ECException;

	/**
	 * Runs before the command of an Ajax action.
	 * @param context the context of the command
	 * @param mapping the action mapping (a Struts 1 ActionMapping, or a Struts 2 module's mapping)
	 * @exception ECException if the request must not go on
	 */
	void preInvokeAjaxCommand(CommandContext context, Object mapping) throws ECException;
}
