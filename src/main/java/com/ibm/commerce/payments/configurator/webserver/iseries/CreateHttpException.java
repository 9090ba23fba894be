/*
 * A ConfigurationException subtype that can be thrown bare or with a caught exception passed on to
 * the superclass constructor.
 */
package com.ibm.commerce.payments.configurator.webserver.iseries;

import com.ibm.commerce.payments.configurator.ConfigurationException;

public class CreateHttpException extends ConfigurationException {
	static String copyright() {
		return "(c) Copyright Example Corp 2003";
	}

	public CreateHttpException() {
	}
	
	public CreateHttpException(Exception e){
		super(e);
	} 
}
