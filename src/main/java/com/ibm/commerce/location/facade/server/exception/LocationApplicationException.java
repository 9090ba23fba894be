/*
 * An exception for the location component that keeps no state of its own: its one constructor
 * passes the message key, message parameters and the throwing class and method names unchanged to
 * AbstractApplicationException.
 */
package com.ibm.commerce.location.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * Application exception of the location component, such as a point of interest unique ID that
 * names no point of interest.
 */
public class LocationApplicationException extends AbstractApplicationException {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * @param messageKey the key of the message
	 * @param params the parameters of the message
	 * @param className the class that throws
	 * @param methodName the method that throws
	 */
	public LocationApplicationException(String messageKey, Object[] params, String className, String methodName) {
		super(messageKey, params, className, methodName);
	}
}
