/*
 * Bundles what must travel together through the steps of one request in WebControllerHelper.
 * startServletRequestProcess fills the request object, the owner flag and the transaction handle,
 * and the command context is set on it later. restartRequestProcess copies the request object and
 * context into a fresh handle that is not an owner. The owner flag decides whether
 * commitRequestProcess and endRequestProcess commit.
 */
package com.ibm.commerce.webcontroller;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;

/**
 * What the web controller keeps for one request while it is handled: the request object, the
 * handle of the transaction begun for it, and whether the caller that holds this handle owns the
 * request (and so ends it). WebControllerHelper keeps the handle under the request attribute
 * "EC_requestHandle".
 */
public class RequestHandle {

	private Object requestObject = null;

	private TransactionHandle transactionHandle = null;

	/**
	 * False by default, so a handle made by restartRequestProcess does not commit until
	 * setOwner(true) is called.
	 */
	private boolean owner = false;

	private ViewCommandContext viewCommandContext = null;

	/**
	 * @param requestObject the adapter's request object; for the web, an
	 *        HttpControllerRequestObject
	 */
	public RequestHandle(Object requestObject) {
		this.requestObject = requestObject;
	}

	/**
	 * @return the adapter's request object; for the web, an HttpControllerRequestObject
	 */
	public Object getRequestObject() {
		return requestObject;
	}

	/**
	 * @return the handle of the transaction begun for the request, or null when none was begun
	 */
	public TransactionHandle getTransactionHandle() {
		return transactionHandle;
	}

	public void setTransactionHandle(TransactionHandle transactionHandle) {
		this.transactionHandle = transactionHandle;
	}

	/**
	 * @return true when the caller holding this handle owns the request
	 */
	public boolean isOwner() {
		return owner;
	}

	public void setOwner(boolean owner) {
		this.owner = owner;
	}

	/**
	 * @return the adapter the request came in through, or null when the request object has none
	 */
	public DeviceFormatAdapter getDeviceAdapter() {
		// The instanceof test is also false for a null request object, so that case returns null
		// instead of throwing.
		if (requestObject instanceof ControllerReqObj) {
			return ((ControllerReqObj) requestObject).getDeviceFormatAdapter();
		}
		return null;
	}

	/**
	 * @return the command context the request's commands and view run with, or null before the
	 *         web controller has set one
	 */
	public ViewCommandContext getViewCommandContext() {
		return viewCommandContext;
	}

	public void setViewCommandContext(ViewCommandContext viewCommandContext) {
		this.viewCommandContext = viewCommandContext;
	}
}
