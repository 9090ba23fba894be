/*
 * Checked exception for an object of the promotion engine that could not be built; its
 * constructors take a message but never a cause.
 */
package com.ibm.commerce.marketing.promotion.dependency;

/**
 * An object that the promotion engine depends on could not be made.
 */
public class DependencyInstantiationException extends Exception {

	public DependencyInstantiationException() {
		super();
	}

	/**
	 * @param message what went wrong
	 */
	public DependencyInstantiationException(String message) {
		super(message);
	}
}
