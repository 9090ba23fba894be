/*
 * An application exception of the gift center that adds nothing of its own: every constructor
 * passes its message key, message parameters, class and method names, and optionally a cause and a
 * resource bundle, straight to AbstractApplicationException.
 */
package com.ibm.commerce.giftcenter.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * Application exception of the gift center component.
 */
public class GiftCenterApplicationException extends AbstractApplicationException {

	/**
	 * The constructor
	 */
	public GiftCenterApplicationException(String messageKey, Object[] params, String className, String methodName) {
		super(messageKey, params, className, methodName);
	}

	/**
	 * The constructor, keeping the underlying cause.
	 */
	public GiftCenterApplicationException(String messageKey, Object[] params, String className, String methodName, Throwable cause) {
		super(messageKey, params, className, methodName, cause);
	}

	/**
	 * The constructor, naming the resource bundle that holds the message.
	 */
	public GiftCenterApplicationException(String messageKey, Object[] params, String resourceBundle, String className,
			String methodName, Throwable cause) {
		// Here the bundle name comes before the class and method names.
		super(messageKey, params, resourceBundle, className, methodName, cause);
	}

}
