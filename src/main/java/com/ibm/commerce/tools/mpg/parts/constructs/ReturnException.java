package com.ibm.commerce.tools.mpg.parts.constructs;

/**
 * Return Exception class
 *
 * Throws an exception back to the caller of a procedure in order to
 * flag the return to the caller.  This exception is thrown by the
 * 'return' processing of procedure.
 *
 */

public class ReturnException extends RuntimeException {
	static final String copyRight = "(C) Copyright Sample Vendor 1998";

public ReturnException() {}
}
