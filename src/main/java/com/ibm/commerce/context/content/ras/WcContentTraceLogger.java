/*
 * Routes content tracing to ECTrace under the single component id 46L, so callers write entry,
 * exit and text trace records without repeating the id. The isLoggable checks ask ECTrace whether
 * that component's tracing is on, letting callers skip building parameter arrays or text when it
 * is off. Each record kind has one overload taking the traced object and one taking a class name
 * string.
 */
package com.ibm.commerce.context.content.ras;

import com.ibm.commerce.ras.ECTrace;

public class WcContentTraceLogger {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public static String ORGANIZATION_NAME = "IBM";

    private final static String DEFAULT_RESOURCE_BUNDLE = "com.ibm.commerce.ras.properties.ecServerMessages";

    public static String PRODUCT_NAME = "WebSphere Commerce";

    public static String COMPONENT_NAME = "com.ibm.websphere.commerce.WC_CONTENT";

    public static String LOGGER_NAME = "com.ibm.websphere.commerce.WC_CONTENT";

    public static String RESOURCE_BUNDLE = "com.ibm.commerce.ras.properties.ecServerMessages";

    // 46L is the trace component id used for all content tracing
    public final static boolean isLoggable(long event) {
	// All three checks make this same call, so they always agree.
	return ECTrace.traceEnabled(46L);
    }

    public final static boolean isLoggableEntryExit() {
	return ECTrace.traceEnabled(46L);
    }

    public final static boolean isLoggableTrace() {
	return ECTrace.traceEnabled(46L);
    }

    public final static void entry(Object tracedObject, String methodName) {
	// Uses the runtime class, so a subclass instance is logged under the subclass name. A null
	// tracedObject throws NullPointerException from getClass().
	ECTrace.entry(46L, tracedObject
		.getClass().getName(), methodName);
    }

    public final static void entry(Object tracedObject, String methodName,
	    Object[] params) {
	ECTrace.entry(46L, tracedObject
		.getClass().getName(), methodName, params);
    }

    /**
     * String overloads suit static methods, which have no instance to pass.
     */
    public final static void entry(String classname, String methodName) {
	ECTrace.entry(46L, classname,
		methodName);
    }

    public final static void entry(String classname, String methodName,
	    Object[] params) {
	ECTrace.entry(46L, classname,
		methodName, params);
    }

    public final static void exit(Object tracedObject, String methodName) {
	ECTrace.exit(46L, tracedObject
		.getClass().getName(), methodName);
    }

    public final static void exit(Object tracedObject, String methodName,
	    Object returned) {
	ECTrace.exit(46L, tracedObject
		.getClass().getName(), methodName, returned);
    }

    public final static void exit(String classname, String methodName) {
	ECTrace.exit(46L, classname,
		methodName);
    }

    public final static void exit(String classname, String methodName,
	    Object returned) {
	ECTrace.exit(46L, classname,
		methodName, returned);
    }

    public final static void trace(Object tracedObject, String methodName,
	    String text) {
	ECTrace.trace(46L, tracedObject
		.getClass().getName(), methodName, text);
    }

    public final static void trace(String classname, String methodName,
	    String text) {
	ECTrace.trace(46L, classname,
		methodName, text);
    }
}
