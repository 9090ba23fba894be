package com.ibm.commerce.price.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * This interface is defined for user to create/ replace/ update a price list in scheduler job. 
 */
public interface ScheduledPriceListImportCmd extends
		ControllerCommand {
	public final static String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";
	
	 /**
	  * Command lookup uses the interface name, and the default implementation is that name with
	  * "Impl" added.
	  */
	 public static final String NAME = ScheduledPriceListImportCmd.class.getName();
	 public static final String defaultCommandClassName = NAME + "Impl";
 

}
