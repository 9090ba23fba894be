/*
 * Immutable value pairing a controller command's interface name with its access-check flag, built
 * by RestHandlerExtensionConfigRegistry from one configuration property.
 */
package com.ibm.commerce.foundation.config.extensions.utils;

/**
 * A custom controller command registered for a REST request (its HTTP method and path): the
 * command's name and whether it runs with an access check.
 */
public class ControllerCommandExtensionConfigEntry {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Both fields are final, so an entry cannot change after the registry builds it.
	 */
	private final String iCommandName;

	private final boolean ibAccessCheck;

	/**
	 * @param astrCommandName
	 *            the interface name of the controller command
	 * @param abAccessCheck
	 *            whether the command runs with an access check
	 */
	public ControllerCommandExtensionConfigEntry(String astrCommandName, boolean abAccessCheck) {
		iCommandName = astrCommandName;
		ibAccessCheck = abAccessCheck;
	}

	public String getCommandName() {
		return iCommandName;
	}

	/**
	 * False unless the configured value carried "true" after the comma.
	 */
	public boolean getAccessCheck() {
		return ibAccessCheck;
	}
}
