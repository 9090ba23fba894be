package com.ibm.commerce.component.seo.util;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

import java.util.List;

/**
 * SEO exception class. See {@link AbstractApplicationException} for details.
 */
public class SEOApplicationException extends AbstractApplicationException
{

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * @param messageKey
	 * @param messageArgs
	 * @param className
	 * @param methodName
	 */
	public SEOApplicationException(String messageKey,
			Object[] messageArgs,
			String className,
			String methodName)
	{
		super(messageKey, messageArgs, className, methodName);
	}
	
	/**
	 * @param messageKey
	 * @param messageArgs
	 * @param className
	 * @param methodName
	 * @param cause
	 */
	public SEOApplicationException(String messageKey,
			Object[] messageArgs,
			String className,
			String methodName,
			Throwable cause)
	{
		super(messageKey, messageArgs, className, methodName, cause);
	}

	/**
	 * @param message
	 * @param className
	 * @param methodName
	 * @param cause
	 */
	public SEOApplicationException(String message,
			String className,
			String methodName,
			Throwable cause)
	{
		super(message, className, methodName, cause);
	}

	/**
	 * @param cause
	 */
	public SEOApplicationException(Throwable cause)
	{
		// Uses the cause's message as the message text with no class or method name; cause must
		// not be null.
		super(cause.getMessage(), null, null, cause);
	}
	
	/**
	 * @param message
	 * @param className
	 * @param methodName
	 */
	public SEOApplicationException(String message,
			String className,
			String methodName)
	{
		super(message, className, methodName);
	}
	
	public SEOApplicationException(String messageKey,
            Object[] messageArgs,
            String resourceBundle,
            String className,
            String methodName,
            Throwable cause)
	{
		super(messageKey, messageArgs, resourceBundle, className, methodName, cause);
	}
	
	public SEOApplicationException(String messageKey,
            String optionalMessage,
            String messageType,
            Object[] messageArgs,
            String resourceBundle,
            String className,
            String methodName,
            Throwable cause)
	{
		super(messageKey, optionalMessage, messageType, messageArgs, resourceBundle, className, methodName, cause);
	}

	/**
	 * @param errors
	 * @param className
	 * @param method
	 * @param cause
	 */
	public SEOApplicationException(List errors, String className, String method, Throwable cause)
	{
		// Builds the exception with a null message, then attaches the supplied error list.
		this((String)null,className,method,cause);
		addApplicationError(errors);
	}
	

}
