package com.ibm.commerce.wc.update.utils;

/**
 * The Exception that is thrown when the action being executed by a task or subtask 
 * does not exist.
 */
public class NoSuchActionException extends Exception {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Fixed so serialized instances stay compatible while the class shape is unchanged.
	 */
	private static final long serialVersionUID = -977922635296902893L;

	public NoSuchActionException(String message) {
		super(message);
	}

}
