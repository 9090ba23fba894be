/*
 * A serializable named value whose identity is its exact class plus its name.
 */
package com.ibm.commerce.services;

/**
 * A value of a closed set of named values (a status, a kind): two values are the same when their
 * types and names are; the name is what the value prints as, so a page looks up its text under
 * it.
 */
public class EnumeratedType implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	protected EnumeratedType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}

	public boolean equals(Object other) {
		// Requires an exact class match, so a subclass value with the same name is not equal.
		return other != null && other.getClass() == getClass() && name.equals(((EnumeratedType) other).name);
	}

	/**
	 * Hashes the name alone, which stays consistent with equals because equal values have equal
	 * names.
	 */
	public int hashCode() {
		return name.hashCode();
	}
}
