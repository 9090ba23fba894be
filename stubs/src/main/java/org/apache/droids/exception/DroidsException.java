// Stand-in for the Droids crawler framework's exception: a task or its content could not be processed.
package org.apache.droids.exception;

public class DroidsException extends Exception {

	private static final long serialVersionUID = 1L;

	public DroidsException(String message) {
		super(message);
	}

	public DroidsException(String message, Throwable cause) {
		super(message, cause);
	}
}
