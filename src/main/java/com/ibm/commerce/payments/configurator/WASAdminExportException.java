/*
 * Subclass of WASAdminException whose two constructors pass on either a cause or a message id with
 * its arguments.
 */
package com.ibm.commerce.payments.configurator;

public class WASAdminExportException
    extends WASAdminException {

  public WASAdminExportException(Exception e) {
    super(e);
  }

  public WASAdminExportException(String msgId, Object[] objs) {
    super(msgId, objs);
  }

}
