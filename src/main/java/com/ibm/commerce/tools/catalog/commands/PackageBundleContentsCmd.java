/*
 * Declares the package and bundle contents controller command by NAME and names
 * PackageBundleContentsCmdImpl, which writes CATENTREL rows, as its default implementation.
 */
package com.ibm.commerce.tools.catalog.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * The package and bundle tool's command: adds, changes and removes the components (CATENTREL) of the packages and bundles that the
 * tool posts in its XML document, and deletes the packages and bundles removed from its list.
 */
public interface PackageBundleContentsCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.tools.catalog.commands.PackageBundleContentsCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.tools.catalog.commands.PackageBundleContentsCmdImpl";
}
