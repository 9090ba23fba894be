package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**  
 * Command interface for the actions performed on the Page noun.
 */
public interface ProcessPageActionCmd extends
		AbstractProcessNounActionCmd {
	/**
	 * The copyright statement for this object.
	 */
	String COPYRIGHT = "(c) Copyright Example Vendor Inc 1996,"
			+ "2008";

}
