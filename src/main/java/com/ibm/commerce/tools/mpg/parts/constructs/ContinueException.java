package com.ibm.commerce.tools.mpg.parts.constructs;

/**
 * ContinueException Class
 *
 * Exception used with 'Continue' parts to move to the end of the current
 * loop (repeat or while)
 * 
 *
 */

public class ContinueException extends RuntimeException {
	static final String copyRight = "(C) Copyright Sample Vendor 1998";

/**
 * Carries no state; only its type selects the continue.
 */
public ContinueException() {}
}
