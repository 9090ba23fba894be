// Stand-in for the Droids crawler framework's queue of tasks waiting to run.
package org.apache.droids.api;

import java.util.Collection;

public interface TaskQueue<T extends Task> {

	void merge(Collection<? extends T> tasks);

	T next();

	boolean hasNext();

	int getSize();
}
