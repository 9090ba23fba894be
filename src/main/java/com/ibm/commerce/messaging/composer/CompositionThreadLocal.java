/*
 * Holds one value per thread through a single shared ThreadLocal, so the code that sets it and the
 * JSP that reads it meet through singleton() on the same thread.
 */
package com.ibm.commerce.messaging.composer;

/**
 * What a JSP composed by the JSP invoker reads besides its request: the map of the invoker's request
 * properties, its "CommandContext", "RequestProperties", "WCParam" and "WCParamValues", set on the
 * thread that runs the page for the length of the composition (null outside of one).
 */
public class CompositionThreadLocal extends ThreadLocal
{
    /**
     * Created when the class loads, so every caller gets this same object.
     */
    private static final CompositionThreadLocal singleton = new CompositionThreadLocal();

    /** The one composition thread local of the server. */
    public static CompositionThreadLocal singleton()
    {
        return singleton;
    }
}
