package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * Finds a list of layout definitions given one or more search expressions.
 */
public interface FetchLayoutCmd extends AbstractFetchNounCmd {

	/**
	 * The copyright.
	 */
	final static String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

}
