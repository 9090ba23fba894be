package com.ibm.commerce.scheduler.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that refreshes a registry of the server. Its request properties name the
 * registry ("registryName"), and the entry ("key") and change ("action", such as "update") that
 * made the refresh necessary.
 */
public interface UpdateRegistryCmd extends ControllerCommand {

	/**
	 * Fully qualified class name.
	 */
	public static final String CLASS_NAME = "com.ibm.commerce.scheduler.commands.UpdateRegistryCmd";

	/**
	 * Default implementation class name.
	 */
	public final static String defaultCommandClassName = CLASS_NAME + "Impl";
}
