// Stand-in for the AS/400 toolbox's exception for a resource whose attributes cannot be read or changed.
package com.ibm.as400.resource;

public class ResourceException extends Exception {

	private static final long serialVersionUID = 1L;

	public ResourceException(String message, Throwable cause) {
		super(message, cause);
	}
}
