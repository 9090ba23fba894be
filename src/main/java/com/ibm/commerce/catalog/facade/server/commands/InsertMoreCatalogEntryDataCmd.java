package com.ibm.commerce.catalog.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * The command interface for inserting additional data into catalog entry nouns
 * (<code>CatalogEntryType</code>). Each access profile registers its own implementations.
 */
public interface InsertMoreCatalogEntryDataCmd extends AbstractInsertMoreNounDataCmd {
    /**
     * Represents the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
