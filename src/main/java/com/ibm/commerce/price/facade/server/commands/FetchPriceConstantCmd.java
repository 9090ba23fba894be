package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * This is the command interface for fetch of a PriceConstant.
 */
public interface FetchPriceConstantCmd extends AbstractFetchNounCmd {

  /**
   * Represents the copyright.
   */
  public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";

}
