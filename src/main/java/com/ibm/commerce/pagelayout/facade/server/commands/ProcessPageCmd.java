package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * Command interface for processing the Page noun.
 */
public interface ProcessPageCmd extends BusinessObjectDocumentCmd {

	/**
	 * The copyright statement for this object.
	 */
	String COPYRIGHT = "(c) Copyright Example Vendor Inc 1996,"
			+ "2008";

}
