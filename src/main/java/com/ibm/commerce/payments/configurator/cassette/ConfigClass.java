package com.ibm.commerce.payments.configurator.cassette;

import com.ibm.etools.xmlschema.beans.SimpleType;

/**
 * Simple-type holder for the config class value, with no behavior of its own.
 */
public class ConfigClass extends SimpleType {
	
	static String copyright() {
		return "(c) Copyright Acme Software 2003";
	}
}
