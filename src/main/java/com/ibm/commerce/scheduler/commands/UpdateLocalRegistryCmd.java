package com.ibm.commerce.scheduler.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that refreshes a registry of this server only. Its request properties are
 * those of UpdateRegistryCmd: "registryName", "key" and "action".
 */
public interface UpdateLocalRegistryCmd extends ControllerCommand {

	/**
	 * Fully qualified class name.
	 */
	public static final String CLASS_NAME = "com.ibm.commerce.scheduler.commands.UpdateLocalRegistryCmd";

	/**
	 * Default implementation class name.
	 */
	public final static String defaultCommandClassName = CLASS_NAME + "Impl";
}
