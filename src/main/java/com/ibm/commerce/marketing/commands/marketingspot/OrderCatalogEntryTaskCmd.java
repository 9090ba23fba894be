package com.ibm.commerce.marketing.commands.marketingspot;

import java.util.ArrayList;

/**
 * Contract for commands that reorder catalog entries. Callers set the input, execute, then read
 * the result.
 */
public interface OrderCatalogEntryTaskCmd extends MarketingSpotCommandBaseTaskCmd {
	String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$

	/**
	 * Input: List of ActivityCatalogEntry
	 */
	void setCatalogEntries(ArrayList catalogEntryArray);
    
	/**
	 * Output: The ordered ActivityCatalogEntry array.
	 */
	ArrayList getCatalogEntries();
}
