package com.ibm.commerce.tools.mpg.parts.constructs;

/**
 * BreakException Class
 *
 * This class breaks out of the current repeat or while loop
 *
 */

public class BreakException extends RuntimeException {
	static final String copyRight = "(C) Copyright Sample Vendor 1998";

/**
 * Carries no state; only its type selects the loop exit.
 */
public BreakException() {}
}
