package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * Price equation change noun command.
 */
public interface ChangePriceEquationCmd extends BusinessObjectDocumentCmd {

    /**
     * Noun command for changing price equations through a business object document.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
}
