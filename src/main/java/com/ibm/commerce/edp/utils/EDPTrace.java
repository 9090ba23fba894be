/*
 * Static facade over WASTrace: each public method forwards its arguments unchanged to the WASTrace
 * method of the same name and shape and returns its result, if any. The class keeps no state of
 * its own, and its private constructor keeps it from being instantiated, so callers use only the
 * static methods.
 */
package com.ibm.commerce.edp.utils;

import com.ibm.commerce.ras.WASTrace;
import com.ibm.ras.RASTraceLogger;

public class EDPTrace
{

    public static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

    /**
     * No instances; every member is static.
     */
    private EDPTrace()
    {
    }

    /**
     * Three lookups cover a logger chosen by name, by name and level, or by level alone, each
     * resolved by WASTrace.
     */
    public static final RASTraceLogger getTraceLogger(String name)
    {
        return WASTrace.getTraceLogger(name);
    }

    public static final RASTraceLogger getTraceLogger(String name, int level)
    {
        return WASTrace.getTraceLogger(name, level);
    }

    public static final RASTraceLogger getTraceLogger(int level)
    {
        return WASTrace.getTraceLogger(level);
    }

    /**
     * Lets callers check tracing by name or level before building costly trace text; the debug,
     * entry and event methods here do no such check themselves.
     */
    public static final boolean isTracing(String name)
    {
        return WASTrace.isTracing(name);
    }

    public static final boolean isTracing(int level)
    {
        return WASTrace.isTracing(level);
    }

    /**
     * The debug overloads differ only in whether no value, a single object or an array of objects
     * goes along with the text.
     */
    public static final void debug(String traceLogger, String thisClass, String thisMethod, String text)
    {
        WASTrace.debug(traceLogger, thisClass, thisMethod, text);
    }

    public static final void debug(String traceLogger, String thisClass, String thisMethod, String text, Object valueObject)
    {
        WASTrace.debug(traceLogger, thisClass, thisMethod, text, valueObject);
    }

    public static final void debug(String traceLogger, String thisClass, String thisMethod, String text, Object[] valueObject)
    {
        WASTrace.debug(traceLogger, thisClass, thisMethod, text, valueObject);
    }

    /**
     * Entry and exit methods are meant to be called in pairs around a method body, with the same
     * logger, class and method names so their records match up.
     */
    public static final void entry(String traceLogger, String thisClass, String thisMethod)
    {
        WASTrace.entry(traceLogger, thisClass, thisMethod);
    }

    public static final void entry(String traceLogger, String thisClass, String thisMethod, Object valueObject)
    {
        WASTrace.entry(traceLogger, thisClass, thisMethod, valueObject);
    }

    public static final void entry(String traceLogger, String thisClass, String thisMethod, Object[] valueObject)
    {
        WASTrace.entry(traceLogger, thisClass, thisMethod, valueObject);
    }

    public static final void event(String traceLogger, String thisClass, String thisMethod, String text)
    {
        WASTrace.event(traceLogger, thisClass, thisMethod, text);
    }

    public static final void event(String traceLogger, String thisClass, String thisMethod, String text, Object[] valueObject)
    {
        WASTrace.event(traceLogger, thisClass, thisMethod, text, valueObject);
    }

    /**
     * The throwable is passed through as is; the helper neither logs nor rethrows it itself.
     */
    public static final void exception(String traceLogger, String thisClass, String thisMethod, Throwable throwable)
    {
        WASTrace.exception(traceLogger, thisClass, thisMethod, throwable);
    }

    public static final void exit(String traceLogger, String thisClass, String thisMethod)
    {
        WASTrace.exit(traceLogger, thisClass, thisMethod);
    }

    public static final void exit(String traceLogger, String thisClass, String thisMethod, Object valueObject)
    {
        WASTrace.exit(traceLogger, thisClass, thisMethod, valueObject);
    }

}
