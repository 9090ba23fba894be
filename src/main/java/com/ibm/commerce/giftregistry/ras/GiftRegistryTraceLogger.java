/*
 * Forwards each call to the matching ECTrace method with COMPONENT put first, so callers never
 * pass a component number themselves.
 */
package com.ibm.commerce.giftregistry.ras;

import com.ibm.commerce.ras.ECTrace;

/**
 * Static entry points for gift registry tracing. Every method writes to trace component 38L, the
 * component the gift registry code traces under, so turning that one component on or off controls
 * all of them.
 * <p>
 * The String overloads take the class name as given. The Object overloads record the traced
 * object's runtime class name, and the object itself as the value (a query text, a parameter
 * list, a result); a null object throws NullPointerException.
 */
public class GiftRegistryTraceLogger {

    /** The trace component of the gift registry. */
    private static final long COMPONENT = 38L;

    private GiftRegistryTraceLogger() {
    }

    public final static boolean isLoggableTrace() {
	// Lets callers skip building parameter arrays and trace texts when the component is off, since
	// the methods below receive their arguments already built.
	return ECTrace.traceEnabled(COMPONENT);
    }

    public final static void entry(String classname, String methodName) {
	ECTrace.entry(COMPONENT, classname, methodName);
    }

    public final static void entry(String classname, String methodName, Object[] params) {
	ECTrace.entry(COMPONENT, classname, methodName, params);
    }

    public final static void entry(Object tracedObject, String methodName) {
	// Only the runtime class name is recorded; the object itself is not passed.
	ECTrace.entry(COMPONENT, tracedObject.getClass().getName(), methodName);
    }

    public final static void exit(String classname, String methodName) {
	ECTrace.exit(COMPONENT, classname, methodName);
    }

    /**
     * Exit of a method that returns the traced object.
     */
    public final static void exit(Object tracedObject, String methodName) {
	ECTrace.exit(COMPONENT, tracedObject.getClass().getName(), methodName, tracedObject);
    }

    /**
     * Exit of a method of the named class, with the value it returns.
     */
    public final static void exit(Object returned, String classname, String methodName) {
	// The returned value comes first, which tells this overload apart from exit(Object, String) by
	// its argument count.
	ECTrace.exit(COMPONENT, classname, methodName, returned);
    }

    public final static void trace(String classname, String methodName, String text) {
	ECTrace.trace(COMPONENT, classname, methodName, text);
    }

    /**
     * Writes the text followed by the traced object.
     */
    public final static void trace(Object tracedObject, String methodName, String text) {
	// The text and the object are joined before ECTrace is called, so the object's toString runs
	// even when tracing is off; a single space separates them, as in "rows [a, b]".
	ECTrace.trace(COMPONENT, tracedObject.getClass().getName(), methodName, text + " " + tracedObject);
    }
}
