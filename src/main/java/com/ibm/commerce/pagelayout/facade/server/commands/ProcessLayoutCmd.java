package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * Process Layout command. 
 */
public interface ProcessLayoutCmd extends BusinessObjectDocumentCmd {

	/** copyright statement */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
}
