/*
 * Checked exception declared beside RemoteException by many CMServer methods; it carries an
 * optional message.
 */
package com.ibm.commerce.config.server;

import java.io.Serializable;

/**
 * exception
 */
public class CMSysException extends Exception
  implements Serializable
{
  public CMSysException() { }

  public CMSysException(String message) { super(message); }
}
