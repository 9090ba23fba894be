package com.ibm.commerce.struts.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * <p>Controller command interface for saving modified struts configuration
 * changes to the file on disk.</p>
 * 
 */
public interface UpdateStrutsConfigFileCmd extends ControllerCommand {
	/** Copyright */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";	
	/** Generated Command Class Name */
	public static final String defaultCommandClassName =  "com.ibm.commerce.struts.commands.UpdateStrutsConfigFileCmdImpl";
	
}
