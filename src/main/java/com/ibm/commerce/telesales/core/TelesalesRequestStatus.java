/*
 * Eclipse Status subclass that adds one untyped payload. The constructor passes severity, plug-in
 * id, code, message and exception to Status and keeps data for getData, so callers check the
 * severity first and then cast the data to what the request returns.
 */
package com.ibm.commerce.telesales.core;

import org.eclipse.core.runtime.Status;

/**
 * The outcome of a telesales service request: a status that also carries the data the request
 * produced (for example the model object that was read).
 */
public class TelesalesRequestStatus extends Status {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** the data the request produced */
	private Object data_;

	/**
	 * Constructs a request status.
	 * 
	 * @param severity the severity (<code>IStatus.OK</code>, <code>ERROR</code>, ...)
	 * @param pluginId the id of the plug-in that reports the status
	 * @param code the plug-in specific code, the reason code of a failed request
	 * @param message the message
	 * @param exception the exception that caused a failure, or null
	 * @param data the data the request produced, or null
	 */
	public TelesalesRequestStatus(int severity, String pluginId, int code, String message, Throwable exception, Object data) {
		super(severity, pluginId, code, message, exception);
		data_ = data;
	}

	/**
	 * Returns the data the request produced.
	 */
	public Object getData() {
		return data_;
	}

	/**
	 * Returns whether the request ended with a warning.
	 */
	public boolean isWarning() {
		// Compares the severity exactly with WARNING, so an OK, INFO or ERROR status reports
		// false.
		return getSeverity() == WARNING;
	}
}
