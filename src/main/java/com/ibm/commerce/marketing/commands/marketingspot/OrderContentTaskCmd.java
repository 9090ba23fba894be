package com.ibm.commerce.marketing.commands.marketingspot;

import java.util.ArrayList;

/**
 * <p>
 * Interface that will be implemented by commands that do content ordering of their input.
 * </p>
 */
public interface OrderContentTaskCmd extends MarketingSpotCommandBaseTaskCmd {
	/**
	 * Contract for commands that reorder marketing content. The ordered list is read with
	 * getMarketingContent.
	 */
	String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$

	/**
	 * Input: List of MarketingSpotActivityGenericDataType
	 */
	void setMarketingContent(ArrayList contentEntryArray);

	/**
	 * Output: The ordered MarketingSpotActivityGenericDataType array.
	 */
	ArrayList getMarketingContent();
}
