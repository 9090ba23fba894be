/*
 * Message keys of the foundation layer; _ERR_GENERIC is the only key so far.
 */
package com.ibm.commerce.cf.exception;

/**
 * The keys of the foundation's messages.
 */
public enum FoundationMessageKey {

	/** An unexpected error; the exception logged with it tells what failed. */
	_ERR_GENERIC;

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
