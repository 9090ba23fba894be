/*
 * Keeps one map of request values and one nesting count per thread, each in its own thread local.
 * initThreadContext and destroyThreadContext must be called in pairs. The first init creates the
 * map at depth 1, nested inits only raise the depth, and the outermost destroy drops the map.
 * getThreadContext reads the map between those calls.
 */
package com.ibm.commerce.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the context of the request a thread of the server runs: a map of values that live as long
 * as the request. The request processor starts it when a request begins and ends it when the
 * request ends; a request run inside another one (an include, a forward to another action) shares
 * the context of the outer request, which ends with the outer request.
 */
public class ThreadContextManager {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final ThreadLocal threadContext = new ThreadLocal();

	/** How deep the requests of the thread are nested. */
	private static final ThreadLocal depth = new ThreadLocal();

	private ThreadContextManager() {
	}

	/**
	 * Starts the context of the request of the current thread, or enters the context of the outer
	 * request the thread already runs.
	 */
	public static void initThreadContext() {
		Integer d = (Integer) depth.get();
		// A depth without a map starts over at depth 1 with a new map rather than counting up.
		if (d == null || threadContext.get() == null) {
			threadContext.set(new HashMap());
			depth.set(Integer.valueOf(1));
		} else {
			depth.set(Integer.valueOf(d.intValue() + 1));
		}
	}

	/**
	 * Leaves the context of the request of the current thread; the context ends with the outermost
	 * request.
	 */
	public static void destroyThreadContext() {
		Integer d = (Integer) depth.get();
		// A destroy with no depth recorded, or at depth 1, clears both thread locals, so an extra
		// destroy only clears them again.
		if (d == null || d.intValue() <= 1) {
			threadContext.remove();
			depth.remove();
		} else {
			depth.set(Integer.valueOf(d.intValue() - 1));
		}
	}

	/**
	 * @return the values of the request the current thread runs, or null outside a request
	 */
	public static Map getThreadContext() {
		return (Map) threadContext.get();
	}
}
