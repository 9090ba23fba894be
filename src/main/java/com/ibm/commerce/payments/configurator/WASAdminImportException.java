/*
 * Subclass of WASAdminException that passes either a cause or a message id with its arguments to
 * its parent.
 */
package com.ibm.commerce.payments.configurator;

public class WASAdminImportException
    extends WASAdminException {

  public WASAdminImportException(Exception e) {
    super(e);
  }

  public WASAdminImportException(String msgId, Object[] objs) {
    super(msgId, objs);
  }

}
