package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * A part action command can be used in a nested action to do something with
 * a part of a noun which is more than just update or delete the entire noun.
 * This is a part action command specific for parts of <code>Page</code>s.
 */
public interface ChangePagePartActionCmd
extends AbstractChangeNounPartActionCmd {

	/**
	 * The copyright.
	 */
	final static String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

}
