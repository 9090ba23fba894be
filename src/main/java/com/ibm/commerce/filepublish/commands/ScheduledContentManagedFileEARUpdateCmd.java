package com.ibm.commerce.filepublish.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that refreshes content managed files in the EAR; it declares no members
 * beyond these constants.
 */
public interface ScheduledContentManagedFileEARUpdateCmd extends ControllerCommand {

	/**
	 * This is the copyright
	 */
	static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * Name of the class.
	 */
	static final String CLASSNAME = "com.ibm.commerce.filepublish.commands.ScheduledContentManagedFileEARUpdateCmd"; //$NON-NLS-1$
	

}
