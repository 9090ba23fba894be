package com.ibm.commerce.price.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * This exception is used to wrap the application exception thrown from
 * IBM WebSphere Commerce Facades - Price.
 * 
 */
public class PriceApplicationException extends AbstractApplicationException
{
	/**
   * The copy right statement for this class
   */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
   * 
   * Constructs an instance of PriceApplicationException that encapsulates the
   * specified exception message and class.
   * 
   * @param messageKey
   *          message key
   * @param params
   *          exception message parameters
   * @param className
   *          the class name
   * @param methodName
   *          the method name
   */
	public PriceApplicationException(
			final String messageKey, 
			final Object[] params, 
			final String className, 
			final String methodName) 
	{
		// Passes every argument through unchanged; the message key is resolved against the
		// superclass's default bundle, so the key must exist there.
		super(messageKey, params, className, methodName);
	}
	
	/**
	 * 
	 * Constructs an instance of PriceApplicationException that encapsulates the specified root cause of a
	 * exception.
	 * 
	 * @param messageKey
	 *          message key
	 * @param params
	 *          exception message parameters
	 * @param className
	 *          the class name
	 * @param methodName
	 *          the method name
	 * @param rootCause
	 *          root cause of this exception
	 */
	public PriceApplicationException(
			final String messageKey,
			final Object[] params,
			final String className,
			final String methodName,
			final Throwable rootCause) 
	{
		// Keeps the root cause chained so the original failure stays visible in logs and stack
		// traces.
		super(messageKey, params, className, methodName, rootCause);
	}
	
	/**
	 * Constructor, by specifiying message bundle
	 * @param astrMessageKey
	 * @param aParams
	 * @param aResourceBundle
	 * @param astrClassName
	 * @param astrMethodName
	 * @param aCause
	 */
	public PriceApplicationException(
			final String astrMessageKey,
			final Object[] aParams,
			final String aResourceBundle,
			final String astrClassName,
			final String astrMethodName,
			final Throwable aCause) 
	{
		// Both null slots are filled by the superclass and left unset here; this is the only
		// constructor that names its own resource bundle, so use it for keys outside the default
		// bundle.
		super(astrMessageKey, null, null, aParams, aResourceBundle, astrClassName, astrMethodName, aCause);
	}
}
