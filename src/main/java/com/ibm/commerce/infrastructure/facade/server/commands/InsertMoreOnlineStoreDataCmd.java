package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * The command interface for inserting additional data into Online Store nouns.
 *Data added by this Command <code>OnlineStoreType</code>
 */
public interface InsertMoreOnlineStoreDataCmd extends AbstractInsertMoreNounDataCmd {
    /**
     * Represents the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
