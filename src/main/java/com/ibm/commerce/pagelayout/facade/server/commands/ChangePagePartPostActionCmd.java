package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * A part post-action command can be used in a nested post-action to do something with
 * a part of a noun which is more than just update or delete the entire noun.
 * This is a part post-action command specific for parts of <code>Page</code>s.
 */
public interface ChangePagePartPostActionCmd
extends AbstractChangeNounPartPostActionCmd {

	/**
	 * The copyright.
	 */
	final static String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

}
