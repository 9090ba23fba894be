// Stand-in for the content manager API's exception: a message and the server's error code.
package com.ibm.mm.sdk.common;

public class DKException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int errorCode;

	public DKException(String message) {
		this(message, 0);
	}

	public DKException(String message, int errorCode) {
		super(message);
		this.errorCode = errorCode;
	}

	public int errorCode() {
		return errorCode;
	}
}
