package com.ibm.commerce.payments.configurator;

/**
 * Exception class that defines exception conditions related to deleting
 * payments tables in database.
 */
public class TablesCannotBeDeletedException extends ConfigurationException {
	static String copyright() {
		return "(c) Copyright Sample Vendor 2003";
	}
}
