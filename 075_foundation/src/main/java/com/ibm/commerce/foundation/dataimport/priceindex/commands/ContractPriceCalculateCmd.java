package com.ibm.commerce.foundation.dataimport.priceindex.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * An interface for the Data Import command to calculate contract prices for the price index.
 */
public interface ContractPriceCalculateCmd extends ControllerCommand {

	/**
	 * The copyright statement.
	 */
	public String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008"; //$NON-NLS-1$


	/**
	 * This interface's name.
	 */		
	public String NAME = "ContractPriceCalculateCmd"; //$NON-NLS-1$


	/**
	 * The default implementation class name for this command.
	 */
	public String defaultCommandClassName = "com.ibm.commerce.foundation.dataimport.priceindex.commands.ContractPriceCalculateCmdImpl"; //$NON-NLS-1$

	/**
	 * The command's URL name. Unlike NAME it drops the Cmd suffix, so the two constants are not
	 * interchangeable.
	 */
	public String URLNAME = "ContractPriceCalculate"; //$NON-NLS-1$

}
