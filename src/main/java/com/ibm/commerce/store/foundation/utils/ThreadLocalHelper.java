/*
 * Keeps a per-thread map of named objects, so code on one thread can share values without passing
 * them along. Each thread gets its own container lazily from the ThreadLocal. The container is
 * only emptied by clear, never removed, so a reused thread keeps its container.
 */
package com.ibm.commerce.store.foundation.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each thread of the store its container of named objects, such as the request ("request")
 * and the response ("response") the thread is serving, so that code the request runs can reach
 * them without having them passed along.
 */
public class ThreadLocalHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final ThreadLocal<ThreadLocalContainer> CONTAINERS = new ThreadLocal<ThreadLocalContainer>() {
		@Override
		protected ThreadLocalContainer initialValue() {
			return new ThreadLocalContainer();
		}
	};

	private ThreadLocalHelper() {
	}

	/** @return the container of the current thread */
	public static ThreadLocalContainer getThreadLocalContainer() {
		return CONTAINERS.get();
	}

	/** The named objects of one thread. */
	public static class ThreadLocalContainer {

		private final Map<String, Object> objects = new HashMap<String, Object>();

		/** @return the object of the name, or null */
		public Object getObject(String name) {
			return objects.get(name);
		}

		/** Keeps the object under the name; null removes it. */
		public void setObject(String name, Object value) {
			// A null value removes the name, so getObject returning null always means the name is
			// absent.
			if (value == null) {
				objects.remove(name);
			} else {
				objects.put(name, value);
			}
		}

		/** Removes every object, when the thread has served its request. */
		public void clear() {
			objects.clear();
		}
	}
}
