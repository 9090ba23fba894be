package com.ibm.hrl.utils.HTMLParse;

/**
 * Signals that the context of a name could not be found.
 */

public class NullContextException extends Exception {

	String contextName;
	
	/**
	 * Constructor
	 * @param nullName The name whose context could not be found
	 */
	public NullContextException(String nullName) {
		// nullName must not be null; the String copy throws on null.
		contextName =  new String(nullName);
	}

	/**
	 * @see java.lang.Throwable#toString()
	 */
	public String toString() {
		return "Null Context Exception while finding the context of " + contextName + '.';
	}
}
