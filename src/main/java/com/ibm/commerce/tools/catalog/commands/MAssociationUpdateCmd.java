/*
 * Declares the controller command by its interface name, NAME, and points defaultCommandClassName
 * at MAssociationUpdateCmdImpl, the implementation in this package that writes the associations.
 */
package com.ibm.commerce.tools.catalog.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * The merchandising association tool's command: adds, changes and removes the associations (MASSOCCECE) of the source catalog entries
 * that the tool posts in its XML document.
 */
public interface MAssociationUpdateCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.tools.catalog.commands.MAssociationUpdateCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.tools.catalog.commands.MAssociationUpdateCmdImpl";
}
