package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * Post action command run for changed price equation parts.
 */
public interface ChangePriceEquationPartPostActionCmd extends
        AbstractChangeNounPartPostActionCmd {
    
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
