package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * Process layout action command. 
 */
public interface ProcessLayoutActionCmd extends AbstractProcessNounActionCmd {

	/** copyright statement */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
}
