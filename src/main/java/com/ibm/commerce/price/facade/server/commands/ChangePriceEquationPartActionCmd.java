package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * Command used to change price equations.
 */
public interface ChangePriceEquationPartActionCmd extends
        AbstractChangeNounPartActionCmd {
    
    /**
     * Part action command for price equation changes.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
}
