package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * This interface defines the process command to process a PriceConstant Business Object Document.
 */
public interface ProcessPriceConstantActionCmd extends AbstractProcessNounActionCmd {

	/**
     * The copyright statement.
     */
        final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
}
