/*
 * Carries a primary and secondary return code out of a request as an exception, with a message
 * such as "rc1 = 55, rc2 = 0".
 */
package com.ibm.etill.framework.payserverapi;

/**
 * Thrown inside the payment server API to end a request with the return codes it carries; the
 * catcher turns rc1 and rc2 into the response's return codes (and may change them first).
 */
public class EasyAbort extends Exception {

	/**
	 * Public and mutable, so the catcher can change the codes before answering.
	 */
	public short rc1;
	public short rc2;

	public EasyAbort(short rc1, short rc2) {
		super("rc1 = " + rc1 + ", rc2 = " + rc2);
		this.rc1 = rc1;
		this.rc2 = rc2;
	}

} // EasyAbort
