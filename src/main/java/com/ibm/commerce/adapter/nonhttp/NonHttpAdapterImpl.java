/*
 * Gives non-HTTP adapters a base that keeps their per-request state in plain protected fields and
 * answers the device-format questions from the description. Callers fill it through the setters
 * (request, response, command properties, request properties, description) before it is used.
 * Nothing here checks those values. The defaults let the command run, let the controller build the
 * view, keep view document names unchanged and fall back to the browser's views. A subclass
 * therefore overrides only what its device format changes.
 */
package com.ibm.commerce.adapter.nonhttp;

import com.ibm.commerce.adapter.DeviceFormatAdapterDesc;
import com.ibm.commerce.adapter.SessionContext;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.CommandProperty;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.server.ECConstants;

/**
 * The common part of a non-HTTP adapter: the request and response it serves, the command it runs
 * with the request properties, the session context of the request, the description of the
 * adapter, and whether an error was seen while the request ran. The device format of the adapter
 * is the one its description names.
 */
public abstract class NonHttpAdapterImpl implements NonHttpAdapter {

	/** The description of the adapter. */
	protected DeviceFormatAdapterDesc desc = null;

	/** The request. */
	protected Object req = null;

	/** The response, where the device format has one. */
	protected Object resp = null;

	/** The command of the request and its properties. */
	protected CommandProperty commandProperties = null;

	/** The request properties of the command. */
	protected TypedProperty requestProperties = null;

	/** The session of the request. */
	protected SessionContext sessionContext = null;

	/** Whether an error was seen while the request ran. */
	protected boolean didExceptionHappen = false;

	public Object getRequest() {
		return req;
	}

	public void setRequest(Object request) {
		req = request;
	}

	public Object getResponse() {
		return resp;
	}

	public void setResponse(Object response) {
		resp = response;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty properties) {
		requestProperties = properties;
	}

	public CommandProperty getCommandProperties() {
		return commandProperties;
	}

	/**
	 * commandProperties and requestProperties are separate fields, so setting one leaves the other
	 * as it was.
	 */
	public void setCommandProperties(CommandProperty properties) {
		commandProperties = properties;
	}

	public Object getAdapterDesc() {
		return desc;
	}

	public void setAdapterDesc(DeviceFormatAdapterDesc adapterDesc) {
		desc = adapterDesc;
	}

	/**
	 * This class has no setter for the session context, so it stays null unless a subclass assigns
	 * the field.
	 */
	public SessionContext getSessionContext() {
		return sessionContext;
	}

	/**
	 * @return true if an error was seen while the request ran
	 */
	public boolean didExceptionHappen() {
		// Nothing in this class sets the flag, so it reads false unless a subclass sets it.
		return didExceptionHappen;
	}

	public String getDeviceFormatName() {
		// Both device format getters return null until setAdapterDesc is called. The id is also
		// null when the configuration gave no deviceFormatId.
		return desc == null ? null : desc.getDeviceFormatName();
	}

	public Integer getDeviceFormatTypeId() {
		return desc == null ? null : desc.getDeviceFormatId();
	}

	public Integer getDeviceFormatType() {
		// The type and the type id are the same value here: the description's id.
		return getDeviceFormatTypeId();
	}

	/** Where a program's device format has no view of its own, the browser's view is used. */
	public Integer getDefaultDeviceFormatId() {
		return ECConstants.EC_HTTP_DEVFMTID_BROWSER;
	}

	/** A program's views use the documents of the views as they are named. */
	public String getDocumentPathName(String baseName) {
		return baseName;
	}

	/** The command runs unless the adapter says otherwise. */
	public boolean preInvokeCommand(CommandContext commandContext) throws ECException {
		return true;
	}

	/** The web controller goes on to build the view of the response unless the adapter says otherwise. */
	public boolean processResponse(CommandContext commandContext, TypedProperty responseProperties)
			throws ECException {
		return true;
	}
}
