package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * <p>Interface responsible for Mediated ClientLocationInformation   management.</p>
 */
public interface ProcessClientLocationCmd
  extends BusinessObjectDocumentCmd
{
  /**
   * Business object document command that processes client location requests.
   */
  static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";
}
