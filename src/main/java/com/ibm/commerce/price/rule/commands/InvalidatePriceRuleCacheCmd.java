/*
 * Declares a controller command for invalidating cached price rules. It adds no methods, only
 * constants that name this interface and its default implementation class.
 */
package com.ibm.commerce.price.rule.commands;

import com.ibm.commerce.command.ControllerCommand;

public interface InvalidatePriceRuleCacheCmd extends ControllerCommand {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** Name of command class */
	public static final String CLASSNAME = InvalidatePriceRuleCacheCmd.class.getName();
	

	/** Name of the default command implementation */
	public static final String defaultCommandClassName = 
	"com.ibm.commerce.price.rule.commands.InvalidatePriceRuleCacheCmdImpl";
	
}
