/*
 * Checked exception for an object of the promotion engine that does not exist; its constructors
 * accept an optional message but no cause.
 */
package com.ibm.commerce.marketing.promotion.dependency;

/**
 * An object that the promotion engine depends on does not exist.
 */
public class DependencyMissingException extends Exception {

	public DependencyMissingException() {
		super();
	}

	/**
	 * @param message what is missing
	 */
	public DependencyMissingException(String message) {
		super(message);
	}
}
