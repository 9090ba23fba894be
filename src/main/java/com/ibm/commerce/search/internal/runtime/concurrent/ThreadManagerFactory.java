/*
 * Keeps one ThreadManager per name for the life of the process, creating it on the first request.
 * Callers that ask for the same name share one thread pool.
 */
package com.ibm.commerce.search.internal.runtime.concurrent;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the thread managers of the search server, one for each name.
 */
public final class ThreadManagerFactory {

	/**
	 * Only getThreadManager reads or writes this map, and it is synchronized; HashMap itself is
	 * not thread-safe. Entries are never removed.
	 */
	private static final Map<String, ThreadManager> iThreadManagers = new HashMap<String, ThreadManager>();

	private ThreadManagerFactory() {
	}

	/**
	 * @return the thread manager of the name, made the first time it is asked for
	 */
	public static synchronized ThreadManager getThreadManager(String name) {
		ThreadManager threadManager = iThreadManagers.get(name);
		if (threadManager == null) {
			threadManager = new ThreadManager(name);
			iThreadManagers.put(name, threadManager);
		}
		return threadManager;
	}
}
