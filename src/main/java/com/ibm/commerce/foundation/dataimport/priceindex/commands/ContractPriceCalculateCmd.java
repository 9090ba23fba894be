package com.ibm.commerce.foundation.dataimport.priceindex.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * The controller command interface for ContractPriceCalculateCmd. The
 * ContractPriceCalculateCmdImpl class implements this interface.
 */
public interface ContractPriceCalculateCmd extends ControllerCommand {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    public static final String NAME = "com.ibm.commerce.foundation.dataimport.priceindex.commands.ContractPriceCalculateCmd"; //$NON-NLS-1$
    public static final String URLNAME = "ContractPriceCalculate"; //$NON-NLS-1$
    /**
     * Built by appending "Impl" to NAME, so the implementation class must stay in this package
     * with exactly that suffixed name.
     */
    public static final String defaultCommandClassName = NAME+"Impl"; //$NON-NLS-1$

}
