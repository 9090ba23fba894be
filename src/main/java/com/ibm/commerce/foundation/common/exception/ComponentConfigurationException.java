/*
 * Signals a failure to find, read or use a component's configuration. The message key, its
 * parameters and the throwing class and method go straight to FoundationSystemException, which
 * holds them. The two constructors differ only in whether a cause is chained.
 */
package com.ibm.commerce.foundation.common.exception;

import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;

/**
 * Thrown when the configuration of a component cannot be found, read or used: a missing
 * configuration file or node, a configuration class that cannot be built, a file that does not
 * parse. It carries the message key and the parameters of the message.
 */
public class ComponentConfigurationException extends FoundationSystemException {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Serialization version of this class; change it when its serialized form changes
	 * incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param astrMessageKey
	 *            the message key
	 * @param aParams
	 *            the parameters of the message
	 * @param astrClassName
	 *            the class that throws
	 * @param astrMethodName
	 *            the method that throws
	 */
	public ComponentConfigurationException(String astrMessageKey, Object[] aParams,
			String astrClassName, String astrMethodName) {
		// All four values go to the superclass unchanged, and this class adds no state of its own.
		super(astrMessageKey, aParams, astrClassName, astrMethodName);
	}

	/**
	 * @param astrMessageKey
	 *            the message key
	 * @param aParams
	 *            the parameters of the message
	 * @param astrClassName
	 *            the class that throws
	 * @param astrMethodName
	 *            the method that throws
	 * @param aCause
	 *            the exception that caused this one
	 */
	public ComponentConfigurationException(String astrMessageKey, Object[] aParams,
			String astrClassName, String astrMethodName, Throwable aCause) {
		// Same as the four-argument form, with aCause passed on so the underlying failure, such as
		// a parse error, stays reachable from this exception.
		super(astrMessageKey, aParams, astrClassName, astrMethodName, aCause);
	}
}
