package com.ibm.commerce.pagelayout.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * <p>
 * This command implementation is for cleaning up page layouts and marketing
 * activities
 * </p>
 * <p>
 * The following condition will trigger deletion of a page layout of the store:
 * <li>It has expired longer than the configured number of days ago</li>
 * <li>It is marked for deletion, if cleaning up such layouts is enabled in the
 * configuration</li>
 * </p>
 * <p>
 * The marketing data of the layouts' widgets and the page location activities
 * of the layouts are deleted together with the layouts.
 * </p>
 */
public interface CleanPageLayoutsCmd extends ControllerCommand {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The command factory instantiates this implementation class unless another class is
	 * registered for the interface.
	 */
	public static final String defaultCommandClassName = CleanPageLayoutsCmdImpl.class.getName();
}
