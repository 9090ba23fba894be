/*
 * Command type for inserting more page noun data; beyond a constant it only inherits the
 * insert-more contract.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

public interface InsertMorePageDataCmd extends AbstractInsertMoreNounDataCmd {
	final String COPYRIGHT = "(c) Copyright Example Systems Ltd. 1996,2008";
}
