/*
 * Declares the controller command type for the token request; SocialCommerceBVControllerCmdImpl
 * implements it and holds all of its behaviour.
 */
package com.ibm.commerce.socialcommerce.server.command;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that generates the Bazaarvoice user authentication token for the current user
 * and forwards to the Bazaarvoice submission view.
 *
 */
public interface SocialCommerceBVControllerCmd extends ControllerCommand {

	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
		
}
