/*
 * Declares the category-creation controller command by NAME and names
 * NavCatCategoryCreateControllerCmdImpl in this package as its default implementation, adding no
 * methods of its own.
 */
package com.ibm.commerce.tools.catalog.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * The catalog tool's command that creates a category (CATGROUP, CATGRPDESC, STORECGRP) in a catalog, under a parent category or at
 * the catalog's top.
 */
public interface NavCatCategoryCreateControllerCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.tools.catalog.commands.NavCatCategoryCreateControllerCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.tools.catalog.commands.NavCatCategoryCreateControllerCmdImpl";
}
