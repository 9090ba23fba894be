/*
 * Declares the controller command interface for price list updates. It names the interface and its
 * default implementation class by fully qualified name in string constants.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.command.ControllerCommand;

public interface PriceListUpdateCmd extends ControllerCommand {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public static final String NAME = "com.ibm.commerce.price.commands.PriceListUpdateCmd";

    public static final String defaultCommandClassName = "com.ibm.commerce.price.commands.PriceListUpdateCmdImpl";
}
