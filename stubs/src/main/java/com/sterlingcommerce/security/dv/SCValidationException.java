// Stand-in for the order management system's data validation exception: an input failed validation (a message for the user and one for the log).
package com.sterlingcommerce.security.dv;

public class SCValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String logMessage;

	public SCValidationException(String userMessage, String logMessage) {
		super(userMessage);
		this.logMessage = logMessage;
	}

	public String getLogMessage() {
		return logMessage;
	}
}
