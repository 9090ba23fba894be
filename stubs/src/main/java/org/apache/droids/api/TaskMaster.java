// Stand-in for the Droids crawler framework's task master that runs a droid's queue of tasks.
package org.apache.droids.api;

import java.util.concurrent.TimeUnit;

public interface TaskMaster<T extends Task> {

	enum ExecutionState {
		INITALIZED, RUNNING, COMPLETE
	}

	void processAllTasks(TaskQueue<T> queue, Droid<T> droid);

	ExecutionState getExecutionState();

	boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException;
}
