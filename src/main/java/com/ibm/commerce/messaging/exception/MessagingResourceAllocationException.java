/*
 * Wraps a failure in the generic messaging error, passing the cause's text as the message argument
 * and the cause itself.
 */
package com.ibm.commerce.messaging.exception;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

/**
 * A message could not be sent because its transport's connector gave no connection (the host or
 * queue cannot be reached); sending it again later may succeed.
 */
public class MessagingResourceAllocationException extends ECSystemException {

	private static final long serialVersionUID = 1L;

	public MessagingResourceAllocationException(String className, String methodName, Throwable t) {
		// t must not be null, since t.toString() is called to fill the message argument.
		super(ECMessage._ERR_MS_GENERIC_EXCEPTION, className, methodName, new Object[] { t.toString() }, t);
	}
}
