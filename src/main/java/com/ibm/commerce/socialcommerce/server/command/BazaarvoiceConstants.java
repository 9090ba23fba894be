/*
 * Holds the constants BazaarvoiceUtil needs to find the store's Bazaarvoice configuration and pick
 * the shared-key value from it.
 */
package com.ibm.commerce.socialcommerce.server.command;

public interface BazaarvoiceConstants {

	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	
	// Unique ID of the Bazaarvoice configuration used in the configuration query
	public static final String COMMAND_UNIQUE_ID = "com.ibm.commerce.foundation.socialcommercebv";

	// Name of the configuration value holding the Bazaarvoice shared key
	public static final String BAZAARVOICE_SECRET_KEY = "bazaarvoiceShareKey";

}
