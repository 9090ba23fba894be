package com.ibm.commerce.foundation.server.command;

/**
 * A CommandKey encapsulates key values that may be used by
 * the CommandSource (through methods available on the key)
 * to create the requested Command.
 *
 * @ibm-spi
 */
public interface CommandKey {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Get the interface name.
	 * @return the interface name.
	 */
	public String getInterface();
	/**
	 * Get the key.
	 * @return the key.
	 */
	public String getKey();
	/**
	 * Determine whether to use the default implementation. If it is set to the
	 * default and no specific implementation is requested, then the default
	 * implementation specified on the interface is assumed.
	 * @return whether to use the default implementation.
	 */
	public boolean getDefaultImplementation();
}
