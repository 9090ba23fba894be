/*
 * Declares the category-sequencing controller command by NAME and names
 * NavCatSequenceCategoryControllerCmdImpl as its default implementation; the interface adds no
 * methods beyond ControllerCommand.
 */
package com.ibm.commerce.tools.catalog.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * The catalog tool's command that sets the display sequence of the catalog entries of a category
 * (the sequences the tool posts in its XML document).
 */
public interface NavCatSequenceCategoryControllerCmd extends ControllerCommand {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	public static final String NAME = "com.ibm.commerce.tools.catalog.commands.NavCatSequenceCategoryControllerCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.tools.catalog.commands.NavCatSequenceCategoryControllerCmdImpl";
}
