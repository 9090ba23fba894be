// Stand-in for the RAS toolkit's message logger: a named logger and the message file its keys are read from.
package com.ibm.ras;

public class RASMessageLogger {

	private final String name;
	private final String messageFile;

	public RASMessageLogger(String name, String messageFile) {
		this.name = name;
		this.messageFile = messageFile;
	}

	public String getMessageFile() {
		return messageFile;
	}
}
