/*
 * Declares the top categories display command's name and default implementation class.
 */
package com.ibm.commerce.catalog.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that displays the top categories of a catalog.
 */
public interface TopCategoriesDisplayCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.catalog.commands.TopCategoriesDisplayCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.catalog.commands.TopCategoriesDisplayCmdImpl";
}
