package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * This is the command interface to be used to fetch information about a business account.
 */
public interface FetchBusinessAccountCmd extends AbstractFetchNounCmd {

    /** Copyright notice. */
    public static final String COPYRIGHT = "(c) Copyright Sample Holdings 1996,2008";

}
