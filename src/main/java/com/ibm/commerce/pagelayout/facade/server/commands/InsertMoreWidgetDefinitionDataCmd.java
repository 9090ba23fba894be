package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * Inserts more data into a WidgetDefinition Object.
 */
public interface InsertMoreWidgetDefinitionDataCmd extends AbstractInsertMoreNounDataCmd {
	final String COPYRIGHT = "(c) Copyright Example Systems Ltd. 1996,2008";
}
