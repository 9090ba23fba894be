/*
 * Serves as the post-action step for price list noun parts. performExecute does nothing but entry
 * and exit tracing, so running it changes no data.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmdImpl;

import java.util.logging.Logger;

public class ChangePriceListBasePartPostActionCmdImpl extends AbstractChangeNounPartPostActionCmdImpl
   implements ChangePriceListPartPostActionCmd
{
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

   private static final String CLASSNAME = ChangePriceListBasePartPostActionCmdImpl.class.getName();

   private static final Logger LOGGER = LoggingHelper.getLogger(ChangePriceListBasePartPostActionCmdImpl.class);

   @Override
   public void performExecute() throws Exception 
   {
      final String METHODNAME = "performExecute()"; //$NON-NLS-1$

      // Both trace calls sit behind the same entry/exit check with nothing between them, so the
      // method's only effect is these two log records.
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
}
