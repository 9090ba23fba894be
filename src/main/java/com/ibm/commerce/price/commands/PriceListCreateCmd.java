/*
 * Declares the controller command interface for creating a price list. It holds the command name
 * and the fully qualified name of the default implementation class as string constants.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Interface for PriceListCreateCmd.
 * 
 * PriceListCreateCmd takes price list name, description as the input parameters 
 * and uses the parameters to create a price list. 
 */
public interface PriceListCreateCmd extends ControllerCommand
{
    public static final String COPYRIGHT = "(c) Copyright Sample"
            + " Vendor Group 1996,2008";

    public static final String NAME = "com.ibm.commerce.price.commands" 
                                        + ".PriceListCreateCmd";

    public static final String defaultCommandClassName = "com.ibm.commerce"
            + ".price.commands.PriceListCreateCmdImpl";
    
}
