// Stand-in for the Droids crawler framework's monitor told before and after each task runs.
package org.apache.droids.api;

public interface WorkMonitor<T extends Task> {

	void beforeExecute(T task, Worker<T> worker);

	void afterExecute(T task, Worker<T> worker, Exception ex);
}
