/*
 * Static helpers for SDO packages. initializePackage loads a package implementation class by name
 * and calls its public, parameterless static init method by reflection, turning every failure into
 * FoundationSystemException _ERR_INITIALIZE_SDO_PACKAGE. className gives the class name of any
 * object, tolerating null, for use in trace lines.
 */
package com.ibm.commerce.foundation.internal.common.util.sdo;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * Internal helpers for the SDO data objects: registers a generated package with the SDO
 * registry, and names the class of a data object for the trace without printing the object.
 */
public class SDOInternalHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = SDOInternalHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SDOInternalHelper.class);

	/**
	 * The static method of a generated package implementation that creates and registers the
	 * package.
	 */
	private static final String INIT_METHOD = "init"; //$NON-NLS-1$

	private SDOInternalHelper() {
	}

	/**
	 * Initializes a generated SDO package: loads its implementation class and calls its static
	 * init method, which registers the package.
	 * 
	 * @param astrPackageClassName
	 *            the class name of the package implementation
	 * @throws FoundationSystemException
	 *             _ERR_INITIALIZE_SDO_PACKAGE when the package cannot be initialized
	 */
	public static void initializePackage(String astrPackageClassName) {
		final String METHODNAME = "initializePackage(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrPackageClassName);
		}
		try {
			// getMethod finds only a public method, here one with no parameters; a non-public or
			// parameterized init fails with NoSuchMethodException.
			Method init = Class.forName(astrPackageClassName).getMethod(INIT_METHOD);
			// A null target is passed because init is static.
			init.invoke(null);
		} catch (ClassNotFoundException e) {
			// The lookup failures report the package class name as the message parameter.
			throw new FoundationSystemException("_ERR_INITIALIZE_SDO_PACKAGE", new Object[] { astrPackageClassName }, //$NON-NLS-1$
					CLASSNAME, METHODNAME);
		} catch (NoSuchMethodException e) {
			throw new FoundationSystemException("_ERR_INITIALIZE_SDO_PACKAGE", new Object[] { astrPackageClassName }, //$NON-NLS-1$
					CLASSNAME, METHODNAME);
		} catch (IllegalAccessException e) {
			throw new FoundationSystemException("_ERR_INITIALIZE_SDO_PACKAGE", new Object[] { astrPackageClassName }, //$NON-NLS-1$
					CLASSNAME, METHODNAME);
		} catch (InvocationTargetException e) {
			// An exception thrown inside init arrives wrapped, so its target exception is
			// unwrapped and passed on as the cause, keeping the package's own error visible.
			throw new FoundationSystemException("_ERR_INITIALIZE_SDO_PACKAGE", CLASSNAME, METHODNAME, e //$NON-NLS-1$
					.getTargetException());
		}
		// Reached only when init returned normally; a failure skips the exit trace.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @param aObject
	 *            an object, may be null
	 * @return the class name of the object, or null for null
	 */
	public static String className(Object aObject) {
		// Only the runtime class name is used, so the object's own toString is never called.
		return aObject == null ? null : aObject.getClass().getName();
	}
}
