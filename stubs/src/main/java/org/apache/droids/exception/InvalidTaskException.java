// Stand-in for the Droids crawler framework's exception for a task that cannot be set up or run.
package org.apache.droids.exception;

public class InvalidTaskException extends DroidsException {

	private static final long serialVersionUID = 1L;

	public InvalidTaskException(String message) {
		super(message);
	}
}
