package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType;

/**
 * Command used to fetch the Content Data for a requested Marketing Spot.
 */
public interface GetContentSpotDataCmd extends BusinessObjectDocumentCmd
{
	/**
	 * Copyright statement
	 */
	String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
	"1996,2008";

	/**
	 * This method is used to set a GetContentSpotData type.
	 *
     * @param getContentSpotData A GetContentSpotData type.
	 */
	void setGetContentSpotData(GetContentSpotDataType getContentSpotData);

	/**
	 * This method is used to get a ShowContentSpotData type that is the result of
	 * this command.
     *
     * @return Return a ShowContentSpotData type.
	 */
	ShowContentSpotDataType getShowContentSpotData();
}
