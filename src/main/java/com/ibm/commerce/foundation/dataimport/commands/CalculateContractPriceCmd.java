package com.ibm.commerce.foundation.dataimport.commands;

import com.ibm.commerce.command.AsyncCommand;
import com.ibm.commerce.command.ControllerCommand;

/**
 * Command for calculating contract prices
 *
 */
public interface CalculateContractPriceCmd extends ControllerCommand, AsyncCommand, Runnable {
	/**
	 * The class name.
	 */
	static final String NAME = CalculateContractPriceCmd.class.getName();

	/**
	 * The default command implementation class name.
	 */
	static final String defaultCommandClassName = NAME + "Impl";
	
    /**
     * As in the other commands, the default implementation is NAME plus "Impl", so both must stay
     * in the same package and share the base name.
     */
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
