package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * This is the implementation of fetch of a PriceEquation
 */
public class FetchPriceEquationCmdImpl extends
    AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchPriceEquationCmd {

  public final static String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";

  /**
   * Qualified class name.
   */
  private final static String CLASSNAME = FetchPriceEquationCmdImpl.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(FetchPriceEquationCmdImpl.class);

  /**
   * Constructor
   */
  public FetchPriceEquationCmdImpl() {
    /**
     * The string which contains the name of the qualified class/method name.
     */
    final String METHODNAME = "FetchPriceEquationCmdImpl()";

    // Entry and exit tracing are both guarded by the same check, so they appear together or not at
    // all.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

}
