package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * The command interface for inserting additional data into Page Layout nouns.
 *Data added by this Command <code>PageLayoutType</code>
 */
public interface InsertMorePageLayoutDataCmd extends AbstractInsertMoreNounDataCmd {
    /**
     * Represents the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
