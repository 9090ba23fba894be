/*
 * Declares the category display command's name and default implementation class.
 */
package com.ibm.commerce.catalog.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that displays a category of a catalog.
 */
public interface CategoryDisplayCmd extends ControllerCommand {

	/**
	 * Interface name under which the command is created.
	 */
	public static final String NAME = "com.ibm.commerce.catalog.commands.CategoryDisplayCmd";

	/**
	 * Names CategoryDisplayCmdImpl in this same package.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.catalog.commands.CategoryDisplayCmdImpl";
}
