package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.ViewCommand;

/**
 * View command that produces a BOD response.
 */
public interface BodResponseCommand extends ViewCommand
{

	/**
	 * An interface constant that implementing view commands inherit, as with BodConstants.
	 */
	static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 2000,2001,2003";

}
