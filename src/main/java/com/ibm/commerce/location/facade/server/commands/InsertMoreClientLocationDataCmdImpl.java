package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;

import java.util.logging.Logger;

/**
 * <p>Command performs insertion of more data =  ClientLocation.</p>
 */
public class InsertMoreClientLocationDataCmdImpl
  extends AbstractInsertMoreNounDataCmdImpl
  implements InsertMoreClientLocationDataCmd
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreClientLocationDataCmdImpl.class);

  private static final String CLASSNAME = InsertMoreClientLocationDataCmdImpl.class.getName();

  /**
   * Performs the execute operation.
   * @exception Exception thrown if a problem occurs during the execution.
   */
  public void performExecute()
    throws Exception
  {
    final String METHODNAME = "performExecute";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    // No additional data is inserted.

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }


}
