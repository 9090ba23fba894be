package com.ibm.commerce.foundation.dataimport.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * This controller command is used to import data.
 *
 */
public interface DataImportCmd extends ControllerCommand{
	
	/**
	 * The class name.
	 */
	static final String NAME = "com.ibm.commerce.foundation.dataimport.commands.DataImportCmd";

	/**
	 * The default command implementation class name.
	 */
	static final String defaultCommandClassName = "com.ibm.commerce.foundation.dataimport.commands.DataImportCmdImpl";
	
	/**
	 * URL name for the data import command.
	 */
	public static final String URLNAME = "DataImport";
	
	/**
	 * NAME and defaultCommandClassName are literal strings, not derived from the class, so a
	 * rename or package move must update them by hand.
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
