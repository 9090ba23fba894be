/*
 * Hands every caller the same invocation context builder. One factory is created when the class
 * loads, and it creates one RESTInvocationContextBuilderImpl, which
 * getRESTInvocationContextBuilder returns on every call.
 */
package com.ibm.commerce.foundation.internal.client.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.context.RESTInvocationContextBuilder;
import com.ibm.commerce.foundation.internal.client.context.RESTInvocationContextBuilderImpl;

import java.util.logging.Logger;

/**
 * Gives the builder of the invocation context of the REST actions.
 */
public class RESTInvocationContextBuilderFactory {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = RESTInvocationContextBuilderFactory.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RESTInvocationContextBuilderFactory.class);

	private static final RESTInvocationContextBuilderFactory INSTANCE = new RESTInvocationContextBuilderFactory();

	/**
	 * Shared by all callers on all threads, and nothing in this class ever creates another.
	 */
	private final RESTInvocationContextBuilder iContextBuilder = new RESTInvocationContextBuilderImpl();

	private RESTInvocationContextBuilderFactory() {
	}

	/**
	 * @return the unique instance of the factory
	 */
	public static RESTInvocationContextBuilderFactory singleton() {
		return INSTANCE;
	}

	/**
	 * @return the builder of the invocation context
	 */
	public RESTInvocationContextBuilder getRESTInvocationContextBuilder() {
		final String METHODNAME = "getRESTInvocationContextBuilder()"; //$NON-NLS-1$
		// Entry and exit are traced together because the method does nothing but return the field.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME, iContextBuilder);
		}
		return iContextBuilder;
	}
}
