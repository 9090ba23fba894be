/*
 * Runs background work for the search server on an unbounded cached pool of daemon threads, named
 * after the manager, and lets callers block on the futures. dispatch submits work, and the three
 * waitFor overloads wait on one future, one future with a timeout, or a list of futures.
 * Exceptions thrown by the work are captured in its future and come back from waitFor wrapped in
 * ExecutionException.
 */
package com.ibm.commerce.search.internal.runtime.concurrent;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the work of the search server on threads of its own, named after the thread manager, and
 * waits for the work to finish.
 */
public class ThreadManager {

	private final ExecutorService iExecutor;

	/**
	 * The thread manager is created by ThreadManagerFactory.
	 */
	ThreadManager(final String name) {
		// The counter is per manager, so the threads of a manager named "index" are called
		// index-1, index-2 and so on.
		final AtomicInteger count = new AtomicInteger();
		// A cached pool starts a thread whenever none is idle and has no upper limit, so the
		// number of threads grows with the amount of concurrent work.
		iExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
			public Thread newThread(Runnable runnable) {
				Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
				// Daemon threads do not keep the JVM running, so unfinished work is dropped at
				// exit.
				thread.setDaemon(true);
				return thread;
			}
		});
	}

	/**
	 * Runs the work on a thread of the manager.
	 *
	 * @return the future of the work
	 */
	public Future dispatch(Runnable work) {
		return iExecutor.submit(work);
	}

	/**
	 * Waits until the work is done.
	 *
	 * @exception ExecutionException if the work ended with an exception
	 */
	public void waitFor(Future work) throws TimeoutException, InterruptedException, ExecutionException {
		// Blocks with no time limit; Future.get without a timeout never throws TimeoutException,
		// even though this method declares it.
		work.get();
	}

	/**
	 * Waits until the work is done, at most the timeout in seconds (no limit when the timeout is
	 * 0 or less).
	 *
	 * @exception TimeoutException if the work is not done within the timeout
	 * @exception ExecutionException if the work ended with an exception
	 */
	public void waitFor(Future work, int timeoutSeconds) throws TimeoutException, InterruptedException, ExecutionException {
		// A timeout of 30 waits up to 30 seconds; 0 or -5 waits with no limit. A timeout leaves
		// the work running.
		if (timeoutSeconds > 0) {
			work.get(timeoutSeconds, TimeUnit.SECONDS);
		} else {
			work.get();
		}
	}

	/**
	 * Waits until all the work is done.
	 *
	 * @exception ExecutionException if one of the works ended with an exception
	 */
	public void waitFor(List<Future> works) throws TimeoutException, InterruptedException, ExecutionException {
		// Waits in list order; the first failed future throws, and the futures after it are not
		// waited on.
		for (Future work : works) {
			work.get();
		}
	}
}
