package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * The command interface for inserting additional data into Store Page Data nouns.
 */
public interface InsertMoreStorePageDataDataCmd extends AbstractInsertMoreNounDataCmd {
    /**
     * Represents the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
