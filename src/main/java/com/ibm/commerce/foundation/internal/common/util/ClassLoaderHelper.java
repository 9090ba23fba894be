/*
 * Creates an object from a class name known only at run time: the class is loaded and initialized
 * with the thread's context class loader, or with this class's loader when none is set, then built
 * with its public no-argument constructor; any failure becomes a ProgrammingErrorException.
 */
package com.ibm.commerce.foundation.internal.common.util;

import com.ibm.commerce.foundation.common.exception.ProgrammingErrorException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * Makes instances of the classes that the configuration names: the class is loaded with the class
 * loader of the current thread (else the loader of this class) and made with its no-argument
 * constructor.
 */
public class ClassLoaderHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ClassLoaderHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ClassLoaderHelper.class);

	private ClassLoaderHelper() {
	}

	/**
	 * Loads a class and makes an instance of it.
	 * 
	 * @param astrClassName
	 *            the full name of the class
	 * @return the new instance
	 * @throws ProgrammingErrorException
	 *             when the class cannot be loaded or made, with the class name as parameter
	 */
	public static Object loadClassInstance(String astrClassName) {
		final String METHODNAME = "loadClassInstance"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrClassName);
		}
		Object result = null;
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			// Falling back here keeps Class.forName from being given a null loader, which would
			// mean the bootstrap loader.
			if (loader == null) {
				loader = ClassLoaderHelper.class.getClassLoader();
			}
			result = Class.forName(astrClassName, true, loader).newInstance();
		} catch (Exception e) {
			// Any Exception, such as ClassNotFoundException, InstantiationException or
			// IllegalAccessException, is wrapped with the class name as the message parameter; an
			// Error thrown by loading or by a static initializer is not caught and passes through
			// as it is.
			throw new ProgrammingErrorException("CWXFR0013E", new Object[] { astrClassName }, CLASSNAME, //$NON-NLS-1$
					METHODNAME, e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
}
