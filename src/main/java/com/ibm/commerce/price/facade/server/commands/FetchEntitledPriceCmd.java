package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * This is the command interface for fetch of an EntitledPrice
 * 
 * This command will support the following fetch options:
 * Request
 */
public interface FetchEntitledPriceCmd extends AbstractFetchNounCmd {
   
   /**
    * Represents the copyright.
    */
	public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
}
