/*
 * Declares the controller command interface for deleting a price list. It holds the command name
 * and the default implementation class name, both as fully qualified string constants.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Interface for PriceListDeleteCmd.
 */
public interface PriceListDeleteCmd extends ControllerCommand
{
    public static final String COPYRIGHT = "(c) Copyright Sample"
            + " Vendor Group 1996,2008";

    public static final String NAME = "com.ibm.commerce.price.commands" 
                                        + ".PriceListDeleteCmd";

    public static final String defaultCommandClassName = "com.ibm.commerce"
            + ".price.commands.PriceListDeleteCmdImpl";
    
}
