/*
 * Keeps one static browser session that every task class reads through the inherited field, so a
 * test must call setTest before any task runs, and only one session is current at a time.
 */
package com.ibm.commerce.storemodels.tasks;

/**
 * The base of the store model tasks: the browser session they share ({@link #test}) and the checks
 * that fail the running test.
 */
public class Library {

	/**
	 * The browser session of the running test; set by {@link #setTest(SeleniumSession)}.
	 */
	protected static SeleniumSession test;

	protected Library() {
	}

	public static void setTest(SeleniumSession session) {
		test = session;
	}

	public static SeleniumSession getTest() {
		return test;
	}

	/**
	 * Fails the running test with the message.
	 */
	public static void fail(String message) {
		// Throws an unchecked error, so task methods need no throws clause and a failed check
		// never returns to its caller.
		throw new AssertionError(message);
	}

	/**
	 * Fails the running test with the message unless the condition holds.
	 */
	public static void assertTrue(String message, boolean condition) {
		if (!condition) {
			fail(message);
		}
	}
}
