package com.ibm.commerce.payments.configurator;

/**
 * Exception class that defines exception conditions related to deleting
 * payments tables in database.
 */
public class SchemaCannotBeDeletedException extends ConfigurationException {

  static String copyright() {
    return "(c) Copyright Sample Vendor 2003";
  }
  
  /**
   * Wraps the exception that prevented the payments tables from being deleted.
   */
  public SchemaCannotBeDeletedException(Exception e) {
    super(e);
  }
}
