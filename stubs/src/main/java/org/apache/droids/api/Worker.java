// Stand-in for the Droids crawler framework's worker that runs one task.
package org.apache.droids.api;

import java.io.IOException;

import org.apache.droids.exception.DroidsException;

public interface Worker<T extends Task> {

	void execute(T task) throws DroidsException, IOException;
}
