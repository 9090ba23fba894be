/*
 * Declares the controller command interface for updating the Struts configuration and names its
 * default implementation class.
 */
package com.ibm.commerce.struts.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Interface for the update struts configuration command.
 *
 * @see com.ibm.commerce.command.ControllerCommand
 */
public interface UpdateStrutsConfigCmd extends ControllerCommand {
	final public static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	/**
	 * Fully qualified name of the implementation used by default for this interface.
	 */
	final public static String defaultCommandClassName = "com.ibm.commerce.struts.commands.UpdateStrutsConfigCmdImpl";
}
