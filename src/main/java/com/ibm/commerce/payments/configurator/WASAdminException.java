/*
 * Exception type whose four constructors pass an optional cause and an optional message id with
 * its arguments straight to ConfigurationException.
 */
package com.ibm.commerce.payments.configurator;

public class WASAdminException
    extends ConfigurationException {

  public WASAdminException() {
    super();
  }

  public WASAdminException(
      Exception e) {
    super(e);
  }

  public WASAdminException(String msgId, Object[] objs) {
    super(msgId, objs);
  }

  /**
   * Keeps the cause together with the message id and its arguments.
   */
  public WASAdminException(Exception e, String msgId, Object[] objs) {
      super(e, msgId, objs);
  }

}
