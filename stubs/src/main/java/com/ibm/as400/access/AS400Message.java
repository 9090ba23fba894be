// Stand-in for the AS/400 toolbox's message returned by a command or program: its ID and text.
package com.ibm.as400.access;

public class AS400Message {

	private final String id;
	private final String text;

	public AS400Message(String id, String text) {
		this.id = id;
		this.text = text;
	}

	public String getID() {
		return id;
	}

	public String getText() {
		return text;
	}

	public String toString() {
		return id + ": " + text;
	}
}
