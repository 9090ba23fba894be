package com.ibm.commerce.payments.configurator;

/**
 * Exception class that defines exception conditions related to creating
 * payments tables in database.
 */

public class SchemaCannotBeCreatedException extends ConfigurationException {

	static String copyright() {
		return "(c) Copyright Sample Vendor 2003";
	}

  /**
   * Takes no cause; use the other constructor to keep the underlying exception.
   */
  public SchemaCannotBeCreatedException() {
    super();
  }
  
  public SchemaCannotBeCreatedException(Exception e) {
    super(e);
  }

}
