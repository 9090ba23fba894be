package com.ibm.commerce.marketing.internal.runtime.engine;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Interface for the command of saving marketing statistics
 *
 */
public interface SaveMarketingStatisticsCmd extends ControllerCommand {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
	// default implementation
	public static final String defaultCommandClassName = "com.ibm.commerce.marketing.internal.runtime.engine.SaveMarketingStatisticsCmdImpl";

}
