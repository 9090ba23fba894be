/*
 * Exception that pairs a message with the message ID it came from; the first two constructors look
 * up the text from that ID through Errors.
 */
package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Errors;

import java.util.Locale;

public class TaskException
extends Exception {

	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	public TaskException(String messageID) {
		super(Errors.get(messageID));
		id = messageID;
	}

	public TaskException(String messageID, Locale locale) {
		super(Errors.get(messageID, locale));
		id = messageID;
	}

	/**
	 * The text is used as given rather than looked up, so the ID here only labels the exception
	 * for getID.
	 */
	public TaskException(String messageToThrow, String messageID) {
		super(messageToThrow);
		id = messageID;
	}

	public String getID() {
		return id;
	}

	private String id;

}
