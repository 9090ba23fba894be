package com.ibm.commerce.payments.configurator;

/**
 * Exception class that defines exception conditions related to creating
 * payments tables in database.
 */
public class TablesCannotBeCreatedException extends ConfigurationException {

	static String copyright() {
		return "(c) Copyright Sample Vendor 2003";
	}

	/**
	 * Package-private, so only classes in this package can create it.
	 */
	TablesCannotBeCreatedException() {
		super();
	}

	TablesCannotBeCreatedException(Exception e) {
		super(e);
	}

}
