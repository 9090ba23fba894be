/*
 * Keeps per-thread named values in a ThreadLocal map. Callers use the singleton to get the whole
 * map of the current thread, or the static lookup to read a single value, and both see the same
 * map.
 */
package com.ibm.commerce.cf.context;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the execution context of the current thread: named values, such as the ID of the request
 * (X-Request-ID), that go with the work the thread does.
 */
public class ExecutionContextHelper {

	private static final ExecutionContextHelper INSTANCE = new ExecutionContextHelper();

	/** The execution context of each thread. */
	private static final ThreadLocal<Map<String, Object>> EXECUTION_CONTEXT = new ThreadLocal<Map<String, Object>>() {
		// Each thread gets its own empty map on first access, so the map is never null.
		protected Map<String, Object> initialValue() {
			return new HashMap<String, Object>();
		}
	};

	private ExecutionContextHelper() {
	}

	/**
	 * @return the one instance
	 */
	public static ExecutionContextHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the execution context of the current thread
	 */
	public Map<String, Object> getExecutionContext() {
		// Returns the live map itself, so puts made through it are seen by later calls on the same
		// thread.
		return EXECUTION_CONTEXT.get();
	}

	/**
	 * @param name the name of a value
	 * @return the value of the execution context of the current thread, or null
	 */
	public static Object getExecutionContextValue(String name) {
		// Returns null both for an absent name and for a name stored with null.
		return EXECUTION_CONTEXT.get().get(name);
	}
}
