/*
 * The marketing component's application exception, which passes every argument unchanged to
 * AbstractApplicationException. The two constructors differ only in whether the caller names the
 * resource bundle and a cause.
 */
package com.ibm.commerce.marketing.logging;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * Application exception of the marketing component; its message keys are those of
 * MarketingApplicationMessageKeys.
 */
public class MarketingApplicationException extends AbstractApplicationException {

	/**
	 * @param messageKey the key of the message
	 * @param params the parameters of the message, or null
	 * @param className the class that throws
	 * @param methodName the method that throws
	 */
	public MarketingApplicationException(String messageKey, Object[] params, String className, String methodName) {
		// No cause is passed here, and the choice of resource bundle is left to the superclass.
		super(messageKey, params, className, methodName);
	}

	/**
	 * @param messageKey the key of the message
	 * @param params the parameters of the message, or null
	 * @param resourceBundle the name of the resource bundle that holds the message
	 * @param className the class that throws
	 * @param methodName the method that throws
	 * @param cause the exception that caused this one, or null
	 */
	public MarketingApplicationException(String messageKey, Object[] params, String resourceBundle,
			String className, String methodName, Throwable cause) {
		// Use this form to chain a lower-level exception and to name the bundle that holds the
		// message key.
		super(messageKey, params, resourceBundle, className, methodName, cause);
	}
}
