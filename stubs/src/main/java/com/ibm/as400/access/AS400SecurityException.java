// Stand-in for the AS/400 toolbox's exception for a refused sign-on or missing authority.
package com.ibm.as400.access;

public class AS400SecurityException extends Exception {

	private static final long serialVersionUID = 1L;

	public AS400SecurityException(String message) {
		super(message);
	}
}
