package com.ibm.commerce.payments.configurator;

/**
 * Exception that indicates the WebSphere administrative process
 * can't be connected to.
 */
public class WASAdminConnectException
    extends WASAdminException {

  /**
   * Wraps the cause, for example a product.xml parse failure.
   */
  public WASAdminConnectException(Exception e) {
    super(e);
  }

  public WASAdminConnectException(String msgId, Object[] objs) {
    super(msgId, objs);
  }

}
