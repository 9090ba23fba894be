/*
 * Dispatches runnables to other threads and waits for them. dispatch wraps each runnable in a
 * BaseThread and asks getWorkManager for the named work manager, which is looked up in JNDI (first
 * under java:comp/env/, then under the bare name) and cached in iWorkManagers. If one is found,
 * the work is scheduled on it and its work item is kept; otherwise a new Thread with a
 * J2SEExceptionHandler runs the work. waitForAllBaseThreads joins the native threads one by one,
 * then hands the work items to the work manager's waitForAll, all within one shared deadline.
 */
package com.ibm.commerce.threadmanagement.internal;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import commonj.work.WorkException;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Runs work on other threads. In the application server the work goes to the work manager
 * bound in JNDI under the name given (looked up under java:comp/env first); where no such work
 * manager can be found, as in a utility run outside the server, the work runs on a new thread
 * whose uncaught exception is kept by a J2SEExceptionHandler.
 */
public class ThreadManager {

	private static final String CLASSNAME = ThreadManager.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ThreadManager.class);

	/** The work manager that runs work dispatched without a work manager name. */
	public static final String DEFAULT_WORK_MANAGER = "wm/default";

	/**
	 * This prefix is tried first, so a component's own resource reference wins over a global name
	 * that is the same.
	 */
	private static final String COMP_ENV = "java:comp/env/";

	/** The work managers found so far, by name. */
	private final Map iWorkManagers = new ConcurrentHashMap();

	/**
	 * The thread manager is created by ThreadManagerFactory.
	 */
	ThreadManager() {
	}

	/**
	 * Finds the work manager of a name in JNDI.
	 * @param workManagerName the JNDI name of the work manager
	 * @return the work manager, or null if there is none (outside the application server)
	 */
	protected WorkManager getWorkManager(String workManagerName) {
		final String METHODNAME = "getWorkManager";
		// A cache hit skips JNDI. Failed lookups are not cached, so outside the server the lookup
		// is retried on every call.
		WorkManager workManager = (WorkManager) iWorkManagers.get(workManagerName);
		if (workManager == null) {
			try {
				InitialContext context = new InitialContext();
				try {
					workManager = (WorkManager) context.lookup(COMP_ENV + workManagerName);
				} catch (NamingException e) {
					// If the java:comp/env/ name is not bound, the bare global name is tried; a
					// failure here is caught by the outer handler.
					workManager = (WorkManager) context.lookup(workManagerName);
				}
			} catch (NamingException e) {
				// A failure to create the context, or of both lookups, is only traced. The null
				// return makes dispatch fall back to a thread of its own.
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "no work manager " + workManagerName + ": " + e);
				}
				return null;
			}
			// ConcurrentHashMap rejects null values, hence the check before caching.
			if (workManager != null) {
				iWorkManagers.put(workManagerName, workManager);
			}
		}
		return workManager;
	}

	/**
	 * Runs work on the default work manager.
	 * @param runnable the work
	 * @param daemon true if the work is long-lived
	 * @return the dispatched work
	 * @exception WorkException if the work manager does not accept the work
	 */
	public BaseThread dispatch(Runnable runnable, boolean daemon) throws WorkException {
		return dispatch(runnable, DEFAULT_WORK_MANAGER, daemon);
	}

	/**
	 * Runs work on a work manager, or on a new thread where the work manager cannot be found.
	 * @param runnable the work
	 * @param workManagerName the JNDI name of the work manager
	 * @param daemon true if the work is long-lived
	 * @return the dispatched work
	 * @exception WorkException if the work manager does not accept the work
	 */
	public BaseThread dispatch(Runnable runnable, String workManagerName, boolean daemon) throws WorkException {
		final String METHODNAME = "dispatch";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { runnable, workManagerName, Boolean.valueOf(daemon) });
		}
		BaseThread baseThread = new BaseThread(runnable, daemon);
		WorkManager workManager = getWorkManager(workManagerName);
		if (workManager != null) {
			// schedule may throw WorkException, which reaches the caller; the work item is
			// recorded only when scheduling succeeds.
			baseThread.setWorkItem(workManager.schedule(baseThread));
		} else {
			// The daemon flag is copied onto the fallback thread, so long-lived work does not keep
			// the JVM alive. The handler keeps any uncaught exception.
			Thread thread = new Thread(baseThread);
			thread.setDaemon(daemon);
			thread.setUncaughtExceptionHandler(new J2SEExceptionHandler());
			// The thread is recorded before start(), so anyone holding the returned BaseThread can
			// always join it.
			baseThread.setNativeThread(thread);
			thread.start();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, baseThread);
		}
		return baseThread;
	}

	/**
	 * Waits until every piece of work has ended, or the time is up. Null entries are skipped.
	 * @param workManagerName the JNDI name of the work manager that runs the work
	 * @param baseThreads the work
	 * @param timeout the most milliseconds to wait; a negative value waits until all have ended
	 * @return true if all the work has ended
	 * @exception InterruptedException if the waiting thread is interrupted
	 */
	public boolean waitForAllBaseThreads(String workManagerName, BaseThread[] baseThreads, long timeout)
			throws InterruptedException {
		final String METHODNAME = "waitForAllBaseThreads";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { workManagerName, Long.valueOf(timeout) });
		}
		// One deadline covers the whole wait, and a negative timeout means no deadline. For
		// example, with timeout 5000 and three threads, if the first join takes 4000 ms, the other
		// two share the remaining 1000 ms.
		long deadline = timeout < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + timeout;
		List workItems = new ArrayList();
		boolean allEnded = true;
		for (int i = 0; i < baseThreads.length; i++) {
			if (baseThreads[i] == null) {
				continue;
			}
			// Work items are gathered and waited on together after the loop. An entry with neither
			// a work item nor a thread counts as ended.
			if (baseThreads[i].getWorkItem() != null) {
				workItems.add(baseThreads[i].getWorkItem());
			} else if (baseThreads[i].getNativeThread() != null) {
				Thread thread = baseThreads[i].getNativeThread();
				if (timeout < 0) {
					thread.join();
				} else {
					long left = deadline - System.currentTimeMillis();
					// The remaining time must be positive, because join(0) would wait forever.
					// Once the deadline has passed, a thread is only checked for being alive.
					if (left > 0) {
						thread.join(left);
					}
				}
				// A thread still alive after its join makes the result false, but the loop still
				// visits the remaining entries.
				allEnded = allEnded && !thread.isAlive();
			}
		}
		if (!workItems.isEmpty()) {
			// Every work item is waited on through the work manager of the given name, which is
			// looked up again (normally from the cache).
			WorkManager workManager = getWorkManager(workManagerName);
			// The time left is clamped to no less than IMMEDIATE, so an expired deadline only
			// checks the items and never passes a negative wait.
			long left = timeout < 0 ? WorkManager.INDEFINITE : Math.max(deadline - System.currentTimeMillis(), WorkManager.IMMEDIATE);
			// waitForAll comes first in the expression, so it is called even when a native thread
			// is already known to be alive.
			allEnded = workManager.waitForAll(workItems, left) && allEnded;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(allEnded));
		}
		return allEnded;
	}
}
