/*
 * Declares the display-template controller command by NAME and names
 * NavCatTargetCategoryDisplayControllerCmdImpl in this package as its default implementation,
 * adding no methods of its own.
 */
package com.ibm.commerce.tools.catalog.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * The catalog tool's command that changes the display templates (DISPCGPREL) of a navigation category: their
 * sequence, new templates copied from others, and removed templates.
 */
public interface NavCatTargetCategoryDisplayControllerCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.tools.catalog.commands.NavCatTargetCategoryDisplayControllerCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.tools.catalog.commands.NavCatTargetCategoryDisplayControllerCmdImpl";
}
