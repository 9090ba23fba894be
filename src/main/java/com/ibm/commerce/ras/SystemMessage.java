/*
 * Pairs a message identifier with its text as a fixed, serializable value; toString joins them, so
 * SystemMessage("CMN5500E", "Failed.") prints "CMN5500E: Failed.".
 */
package com.ibm.commerce.ras;

import java.io.Serializable;

/**
 * A system message of a message bundle: its identifier (such as "CMN5500E", the last letter
 * telling its severity) and its text, which may hold {0}, {1}, ... places for parameters.
 */
public class SystemMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String iId;

	private final String iText;

	/**
	 * @param id the identifier of the message
	 * @param text the text of the message
	 */
	public SystemMessage(String id, String text) {
		iId = id;
		iText = text;
	}

	public String getId() {
		return iId;
	}

	public String getText() {
		return iText;
	}

	/**
	 * @return the identifier followed by the text
	 */
	public String toString() {
		// A null id or text prints as "null".
		return iId + ": " + iText;
	}
}
