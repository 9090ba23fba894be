package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * This is the implementation of fetch of a PriceConstant.
 */
public class FetchPriceConstantCmdImpl extends
    AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchPriceConstantCmd {

  /**
   * Qualified class name.
   */
  private static final String CLASSNAME = FetchPriceConstantCmdImpl.class.getName();

  /**
   * Logger for Java Logging API.
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(FetchPriceConstantCmdImpl.class);

  /**
   * Represents the copyright.
   */
  public final static String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";

  /**
   * The constructor does nothing beyond entry and exit tracing; all behavior comes from the
   * mediator-based superclass.
   */
  public FetchPriceConstantCmdImpl() {
    /**
     * The string which contains the name of the qualified class/method name.
     */
    final String METHODNAME = "FetchPriceConstantCmdImpl()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

}
