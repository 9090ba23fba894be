/*
 * Declares the interface of the catalog entry XML controller command, together with the names of
 * the interface and its implementation class as plain strings.
 */
package com.ibm.commerce.tools.catalog.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * The product and item update dialogs' command: writes the catalog entries of the dialog's table, each a CatalogEntry element of the posted
 * CatalogXML (its CATENTRY, CATENTDESC and CATGPENREL rows; a new one with its part number).
 */
public interface CatalogEntryXMLControllerCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.tools.catalog.commands.CatalogEntryXMLControllerCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.tools.catalog.commands.CatalogEntryXMLControllerCmdImpl";
}
