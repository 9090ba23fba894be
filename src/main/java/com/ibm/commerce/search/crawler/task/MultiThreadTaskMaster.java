package com.ibm.commerce.search.crawler.task;

import com.ibm.commerce.search.crawler.MasterDroid;
import com.ibm.commerce.search.crawler.handler.IBMTaskExceptionHandler;
import com.ibm.commerce.search.crawler.manifest.FileManifestWritter;
import com.ibm.commerce.search.crawler.worker.IBMTaskQueue;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.droids.api.DelayTimer;
import org.apache.droids.api.Droid;
import org.apache.droids.api.Task;
import org.apache.droids.api.TaskExceptionResult;
import org.apache.droids.api.TaskMaster;
import org.apache.droids.api.TaskQueue;
import org.apache.droids.api.WorkMonitor;
import org.apache.droids.api.Worker;
import org.apache.droids.exception.DroidsException;

/**
 * Task master that processes the queued tasks with a pool of worker threads.
 */

public class MultiThreadTaskMaster<T extends Task> implements TaskMaster<T> {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** Loggable objects */
	private final Log log = LogFactory.getLog(MultiThreadTaskMaster.class);

	/** Timeout for thread pool executor */
	private static final long KEEP_ALIVE = 1000 * 100L;

	/**
	 * Milliseconds the dispatch loop sleeps when the queue is empty or every thread is busy.
	 */
	private static final long TICKLE_TIME = 250L;

	/** Name of this task master */
	private String name = this.getClass().getName();

	/** Thread pool */
	private ThreadPoolExecutor pool = null;

	/** Max number of threads, default is zero */
	private int maxThreads = 0;

	/** Task queue */
	private TaskQueue<T> queue = null;

	/** Droid */
	private Droid<T> droid = null;

	/** Delay timer for wrokers */
	private DelayTimer delayTimer = null;

	/** Worek monitor */
	private WorkMonitor<T> monitor = null;

	/** Time started */
	private Date startedWorking = null;

	/** Time finished */
	private Date finishedWorking = null;

	/** Most recent task completed */
	private T lastCompletedTask = null;

	/** Current state */
	private volatile ExecutionState state = ExecutionState.INITALIZED;

	/** Completed task counter */
	private AtomicLong completedCount = new AtomicLong();

	private IBMTaskExceptionHandler<Task> exHandler;

	/**
	 * Writer for the manifest and error entries
	 */
	private final FileManifestWritter fmw;

	/**
	 * Constructor that takes the manifest writer
	 * 
	 * @param fmw
	 */
	public MultiThreadTaskMaster(FileManifestWritter fmw) {
		this.fmw = fmw;
	}

	/**
	 * Custom implementation of ThreadFactory to set our own names for Threads.
	 */
	class DroidsThreadFactory implements ThreadFactory {
		final ThreadGroup group;
		final AtomicInteger threadNumber = new AtomicInteger(1);
		final String prefix;

		DroidsThreadFactory(String descr) {
			// Threads are named name-descr-N, counting from 1; with descr "runner" the first is
			// name-runner-1.
			prefix = descr == null ? name + "-" : name + "-" + descr + "-";
			SecurityManager s = System.getSecurityManager();
			group = (s != null) ? s.getThreadGroup() : Thread.currentThread()
					.getThreadGroup();
		}

		DroidsThreadFactory() {
			this(null);
		}

		public Thread newThread(Runnable r) {
			Thread t = new Thread(group, r, prefix + threadNumber.getAndIncrement(), 0);
			// Threads are forced non-daemon at normal priority whatever the creating thread's
			// settings, so the JVM waits for running workers.
			if (t.isDaemon())
				t.setDaemon(false);
			if (t.getPriority() != Thread.NORM_PRIORITY)
				t.setPriority(Thread.NORM_PRIORITY);
			return t;
		}
	}

	/**
	 * Processes all tasks of the queue with the worker threads of the pool,
	 * until the queue is empty and no worker is active.
	 */
	public void processAllTasks(TaskQueue<T> queue, Droid<T> droid) {

		// A second call while running returns at once; the first call's queue and droid stay in
		// use.
		if (state == ExecutionState.RUNNING) {
			log.info("already processing tasks");
			return;
		}

		this.queue = queue;
		this.droid = droid;

		startedWorking = new Date();
		finishedWorking = null;
		state = ExecutionState.RUNNING;

		// An empty queue still goes through terminate(), so droid.finished() is called and state
		// becomes COMPLETE.
		if (!queue.hasNext()) {
			log.info("no tasks. finishing now");
			terminate();
			return;
		}

		int poolSize = getMaxThreads();

		// Once created, the pool is reused across calls until it is shut down. Core and max size
		// both equal maxThreads, and at most that many runners can wait in its queue. maxThreads
		// must be above zero before the pool is created, or the executor constructor throws.
		pool = pool != null && !pool.isShutdown() ? pool
				: new ThreadPoolExecutor(poolSize, poolSize, KEEP_ALIVE,
						TimeUnit.MILLISECONDS,
						new ArrayBlockingQueue<Runnable>(poolSize),
						new DroidsThreadFactory("runner"));

		// Runners beyond threads plus queue capacity are silently dropped. No task is lost this
		// way, because a runner only takes tasks from the queue once it runs.
		pool.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());

		if (log.isInfoEnabled())
			log.info("processAllTasks() - created ThreadPoolExecutor - poolSize: "
					+ poolSize);

		while (state == ExecutionState.RUNNING && !pool.isTerminating()) {
			// Adds a runner only while a thread is idle. continue skips the sleep and the finish
			// check, so several runners start back to back.
			if (queue.hasNext()
					&& pool.getActiveCount() < pool.getMaximumPoolSize()) {
				@SuppressWarnings("unused")
				Future<?> f = submitNewTaskRunner(pool, queue, fmw);
				continue;
			} else {
				try {
					if (log.isDebugEnabled())
						log.debug("processAllTasks() - no task or thread pool is full, to check again in "
								+ TICKLE_TIME
								+ "ms - queue.size: "
								+ queue.getSize());
					Thread.sleep(TICKLE_TIME);
				}
				catch (InterruptedException e) {
					log.error(e);
				}
			}
			// Ends once no task remains and no worker is active. A runner may also end the crawl
			// itself through terminate().
			if (!queue.hasNext() && pool.getActiveCount() < 1) {
				log.info("Finshed invocation, waiting for workers to finish.");
				terminate();
				break;
			}
		}

	}

	/**
	 * Each runner keeps taking tasks until the queue is empty or the pool shuts down, so one
	 * runner can process many tasks.
	 */
	private Future<?> submitNewTaskRunner(ExecutorService p,
			final TaskQueue<? extends T> q,
			final FileManifestWritter fileManifestWritter) {
		return p.submit(new Runnable() {
			public void run() {
				boolean terminate;
				String threadName = Thread.currentThread().getName();

				log.info("new thread created: " + threadName);

				while (q.hasNext()
						&& pool.getActiveCount() <= maxThreads
						&& !pool.isTerminating()) {
					T task = q.next();
					long delay = delayTimer != null ? delayTimer.getDelayMillis() : 0L;

					if (log.isDebugEnabled())
						log.debug("run() - begin - thread: " + threadName + ", task: "
								+ task.getId() + ", delay: " + delay);

					Worker<T> worker = null;
					Exception ex = null;
					try {
						worker = droid.getNewWorker();
						if (monitor != null)
							monitor.beforeExecute(task, worker);
						// Aborted tasks skip execution but still count as completed, notify the
						// monitor and flush the manifest.
						if (!task.isAborted())
							worker.execute(task);
						lastCompletedTask = task;
						// Wait the configured delay before the next task.
						if (delay > 0L)
							Thread.sleep(delay);
					}
					catch (DroidsException droidsException) {
						ex = droidsException;
					}
					catch (IOException ioException) {
						ex = ioException;
					}
					catch (InterruptedException interruptedException) {
						ex = interruptedException;
					}
					catch (RuntimeException runtimeException) {
						ex = runtimeException;
					}
					finally {
						terminate = false;
						if (ex != null) {
							// Without a handler every exception counts as WARN. Under WARN only an
							// IOException ends the crawl; under FATAL any exception does.
							TaskExceptionResult result = TaskExceptionResult.WARN;
							if (exHandler != null)
								result = exHandler.handleException(ex, task);
							if (result == TaskExceptionResult.WARN) {
								log.warn(ex.toString(), ex);
								// terminate the crawl if we got an IOException
								if (ex instanceof IOException) {
									terminate = true;
									String errMessage = ex.getClass().getName() + ": "
											+ ex.getMessage();
									log.error(errMessage, ex);
								}
							} else if (result == TaskExceptionResult.FATAL) {
								log.warn(ex.getMessage(), ex);
								terminate = true;

								if (ex instanceof RuntimeException)
									log.error(ex);
							}
						}
						if (monitor != null)
							monitor.afterExecute(task, worker, ex);
						// Counted in finally, so failed tasks count toward the max limit too.
						completedCount.incrementAndGet();
						if (log.isInfoEnabled())
							log.info("run() - done - completedCount: " + completedCount
									+ ", thread: " + threadName + ", task: " + task.getId()
									+ ", queue.size: " + q.getSize()
									+ ", pool.activeCount: " + pool.getActiveCount());

						// Call flush methods for the manifest and errors
						fileManifestWritter.flushAll();

						// Stop once the configured maximum number of tasks is exceeded
						if (MasterDroid.getConfig().getMax() > 0
								&& completedCount.get() > MasterDroid.getConfig().getMax()) {
							terminate = true;
						}
						if (terminate) {
							((IBMTaskQueue) q).clear();
							terminate();
						}
					}
				}
				log.info("thread: " + threadName + " finished");
			}
		});
	}

	/**
	 * Called from the dispatch loop and from runner threads. It needs startedWorking and droid
	 * set, which processAllTasks does before any call.
	 */
	public void terminate() {
		if (pool != null) {
			shutdownAndAwaitTermination();
		}
		final long elapsed = System.currentTimeMillis()
				- startedWorking.getTime();
		if (log.isInfoEnabled())
			log.info("All threads have finished. (elapsed: " + elapsed + ")");
		finishedWorking = new Date();
		state = ExecutionState.COMPLETE;
		droid.finished();
	}

	/**
	 * For an existing pool only the maximum size changes; core size and queue capacity keep their
	 * first values.
	 */
	public void setMaxThreads(int count) {
		if (pool != null)
			pool.setMaximumPoolSize(count);
		maxThreads = count;
	}

	public int getMaxThreads() {
		return maxThreads;
	}

	public ExecutionState getExecutionState() {
		return state;
	}

	/**
	 * Gives running tasks 1 second, then interrupts them and waits 1 more second. A task still
	 * running after that is only logged.
	 */
	public void shutdownAndAwaitTermination() {

		log.info("SHUTTING DOWN");
		if (pool == null) {
			return;
		}
		pool.shutdown(); // Disable new tasks from being submitted.
		try {
			// Wait a while for existing tasks to terminate
			if (!pool.awaitTermination(1, TimeUnit.SECONDS)) {
				log.info("SHUT DOWN NOW");
				pool.shutdownNow(); // Cancel currently executing tasks.

				// Wait a while for tasks to respond to being cancelled.
				if (!pool.awaitTermination(1, TimeUnit.SECONDS)) {
					log.info("Pool did not terminate");
				}
			}
		} catch (InterruptedException ie) {
			// (Re-)Cancel if current thread also interrupted.

			pool.shutdownNow();
			// Preserve interrupt status.
			Thread.currentThread().interrupt();
		}
	}

	public boolean awaitTermination(long timeout, TimeUnit unit)
			throws InterruptedException {
		log.info("awaitTermination()");
		// Throws NullPointerException if processAllTasks has not yet created the pool.
		return pool.awaitTermination(timeout, unit);
	}

	public final void setExceptionHandler(IBMTaskExceptionHandler exHandler) {
		this.exHandler = exHandler;
	}

	public DelayTimer getDelayTimer() {
		return delayTimer;
	}

	public void setDelayTimer(DelayTimer delayTimer) {
		this.delayTimer = delayTimer;
	}

	public long getCompletedTasks() {
		return completedCount.get();
	}

	public Date getFinishedWorking() {
		return finishedWorking;
	}

	public T getLastCompletedTask() {
		return lastCompletedTask;
	}

	public Date getStartTime() {
		return startedWorking;
	}

	public WorkMonitor<T> getMonitor() {
		return monitor;
	}

	public void setMonitor(WorkMonitor<T> monitor) {
		this.monitor = monitor;
	}

	/**
	 * Get name of this task master, default is fully qualified class name of "this"
	 * 
	 * @return name of this task master
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set name of this task master
	 * 
	 * @param name
	 *          name of this task master
	 */
	public void setName(String name) {
		this.name = name;
	}

}
