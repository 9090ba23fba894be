/*
 * Declares a controller command whose default implementation class name is this interface's name
 * followed by "Impl".
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.command.ControllerCommand;

public interface UserRegistrationUpdateWithCheckoutProfileCmd extends
		ControllerCommand {

	String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	public static final String defaultCommandClassName = UserRegistrationUpdateWithCheckoutProfileCmd.class
			.getName() + "Impl"; //$NON-NLS-1$

}
