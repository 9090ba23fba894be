/*
 * Declares the offering command only by name. NAME gives the interface's own name and
 * defaultCommandClassName the implementation class named for it, so the command can be resolved
 * and created from strings.
 */
package com.ibm.commerce.utf.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * The base of the commands that make or change an offering (an RFQ or a bidding offer) from the
 * tools' XML object or from flat request parameters.
 */
public interface OfferingBaseCmd extends ControllerCommand {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2001,2003";

	public static final String NAME = "com.ibm.commerce.utf.commands.OfferingBaseCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.utf.commands.OfferingBaseCmdImpl";
}
