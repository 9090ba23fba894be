/*
 * Command contract for marketing spot data: a caller passes in the Get request through the setter
 * and reads the matching Show response through the getter.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType;

public interface GetMarketingSpotDataCmd extends BusinessObjectDocumentCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	void setGetMarketingSpotData(GetMarketingSpotDataType getMarketingSpotData);

	ShowMarketingSpotDataType getShowMarketingSpotData();
}
