package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType;

/**
 * Retrieves the details of a marketing spot.
 * </p>
 */
public interface GetMarketingSpotCmd extends BusinessObjectDocumentCmd {
	/**
	 * Copyright statement
	 */
	String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
			"1996,2008";

	/**
	 * This method is used to set a GetMarketingSpot business object.
	 *
	 * @param getMarketingSpot A MarketingSpot.
	 */
	void setGetMarketingSpot(GetMarketingSpotType getMarketingSpot);

	/**
	 * This method is used to get the result of the command.
	 * 
	 * @return A ShowMarketingSpot.
	 */
	ShowMarketingSpotType getShowMarketingSpot();

}
