package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * This interface defines the process command which process a PriceConstant Business Object Document.
 */
public interface ProcessPriceConstantCmd extends BusinessObjectDocumentCmd {

	/**
     * The copyright statement.
     */
        final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
}
