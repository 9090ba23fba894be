/*
 * Pairs one request parameter's identifier with its localized error text as a serializable bean,
 * so that a ServiceException can carry an array of them to a remote client.
 */
package com.ibm.commerce.component.exception;

import java.io.Serializable;

/**
 * An error of one parameter of a service request: the parameter and the message, in the
 * client's language, of what is wrong with it.
 */
public class ServiceParameterError implements Serializable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private String parameterIdentifier;

	private String localizedMessage;

	public String getParameterIdentifier() {
		return parameterIdentifier;
	}

	public void setParameterIdentifier(String value) {
		parameterIdentifier = value;
	}

	public String getLocalizedMessage() {
		return localizedMessage;
	}

	public void setLocalizedMessage(String value) {
		localizedMessage = value;
	}
}
