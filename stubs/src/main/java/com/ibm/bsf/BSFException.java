// Stand-in for the Bean Scripting Framework's exception: a script could not be run.
package com.ibm.bsf;

public class BSFException extends Exception {

	private static final long serialVersionUID = 1L;

	public BSFException(String message) {
		super(message);
	}

	public BSFException(String message, Throwable cause) {
		super(message, cause);
	}
}
