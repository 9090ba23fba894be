// Stand-in for the Droids crawler framework's robot: hands out workers and is told when all tasks are done.
package org.apache.droids.api;

public interface Droid<T extends Task> {

	Worker<T> getNewWorker();

	void finished();
}
