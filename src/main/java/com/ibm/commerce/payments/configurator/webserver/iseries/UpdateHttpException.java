/*
 * Marks HTTP server update failures as a ConfigurationException, built with no arguments or around
 * another exception passed to the parent.
 */
package com.ibm.commerce.payments.configurator.webserver.iseries;

import com.ibm.commerce.payments.configurator.ConfigurationException;

public class UpdateHttpException extends
		ConfigurationException {

	static String copyright() {
		return "(c) Copyright IBM Corporation 2003";
	}

	public UpdateHttpException() {
	}

	public UpdateHttpException(Exception e) {
		super(e);
	}
}
