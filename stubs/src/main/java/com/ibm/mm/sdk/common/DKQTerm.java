// Stand-in for the content manager API's text query term: terms joined with AND into a new term.
package com.ibm.mm.sdk.common;

public class DKQTerm {

	private final String text;

	public DKQTerm(String text) {
		this.text = text;
	}

	public DKQTerm and(DKQTerm other) {
		return new DKQTerm(text + " AND " + other.text);
	}

	public String toString() {
		return text;
	}
}
