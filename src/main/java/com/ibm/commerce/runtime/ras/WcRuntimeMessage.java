/*
 * Holds the runtime's message keys as constants, each tied to a severity, a type and one of two
 * resource bundles whose names are built from this package, e.g.
 * com.ibm.commerce.runtime.ras.properties.WcRuntimeSystemMessages for system messages.
 */
package com.ibm.commerce.runtime.ras;

import com.ibm.commerce.ras.ECMessage;

/**
 * The messages of the runtime: system messages logged by the runtime's tasks, and user
 * messages of the requests it serves.
 */
public class WcRuntimeMessage {

	/** Resource bundle for system messages. */
	public static final String SYSTEM_RESOURCE_BUNDLE = WcRuntimeMessage.class.getPackage().getName() + ".properties.WcRuntimeSystemMessages";

	/** Resource bundle for user messages. */
	public static final String USER_RESOURCE_BUNDLE = WcRuntimeMessage.class.getPackage().getName() + ".properties.WcRuntimeUserMessages";

	/** A system exception of the runtime; its one parameter is the exception's text or stack trace. */
	public static final ECMessage _ERR_RUNTIME_GENERIC_SYSTEM_EXCEPTION = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM, "_ERR_RUNTIME_GENERIC_SYSTEM_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);

	/** The managed directory asked for does not exist; its one parameter is the directory's path. */
	public static final ECMessage _ERR_RUNTIME_ATTACHMENT_EXCEPTION_DIRECTORY_NOT_EXIST = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_RUNTIME_ATTACHMENT_EXCEPTION_DIRECTORY_NOT_EXIST", USER_RESOURCE_BUNDLE);

	/**
	 * Private so the class is never instantiated; it holds only static constants.
	 */
	private WcRuntimeMessage() {
	}
}
