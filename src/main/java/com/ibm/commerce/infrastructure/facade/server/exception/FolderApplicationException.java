/*
 * Gives the folder code of the infrastructure component an exception type of its own. Both
 * constructors hand every argument unchanged to AbstractApplicationException, so message key,
 * parameters, origin and cause are kept by that superclass.
 */
package com.ibm.commerce.infrastructure.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * Application exception of the folders of the infrastructure component.
 */
public class FolderApplicationException extends AbstractApplicationException {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * @param messageKey the key of the message
	 * @param params the parameters of the message
	 * @param className the class that throws
	 * @param methodName the method that throws
	 */
	public FolderApplicationException(String messageKey, Object[] params, String className, String methodName) {
		// This form gives no resource bundle and no cause; how the message text is found then is
		// up to the superclass.
		super(messageKey, params, className, methodName);
	}

	/**
	 * @param messageKey the key of the message
	 * @param params the parameters of the message
	 * @param resourceBundleName the resource bundle of the message
	 * @param className the class that throws
	 * @param methodName the method that throws
	 * @param cause the exception that caused this one
	 */
	public FolderApplicationException(String messageKey, Object[] params, String resourceBundleName, String className,
			String methodName, Throwable cause) {
		// The bundle name and cause go on with the rest, so the superclass decides where the key
		// is looked up and how the cause is kept.
		super(messageKey, params, resourceBundleName, className, methodName, cause);
	}
}
