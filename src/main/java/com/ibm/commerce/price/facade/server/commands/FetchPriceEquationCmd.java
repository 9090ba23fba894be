package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * This is the command interface for fetch of a PriceEquation
 * 
 * This command will support the following fetch options:
 *  Request
 */
public interface FetchPriceEquationCmd extends AbstractFetchNounCmd {

  public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
}
