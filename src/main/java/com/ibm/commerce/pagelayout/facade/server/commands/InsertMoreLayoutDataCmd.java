package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * Inserts more data into a Layout Object.
 */
public interface InsertMoreLayoutDataCmd extends AbstractInsertMoreNounDataCmd {
	final String COPYRIGHT = "(c) Copyright Example Systems Ltd. 1996,2008";
}
