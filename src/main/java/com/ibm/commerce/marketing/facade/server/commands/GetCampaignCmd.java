package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType;

/**
 * Command contract for a GetCampaign request: set the GetCampaign document as input, then read the
 * ShowCampaign document as output.
 */
public interface GetCampaignCmd
	extends BusinessObjectDocumentCmd
{
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
   
	
	/**
	 * Sets the GetCampaign document containing request parameters.
	 *
	 * @param  getCampaign GetCampaignType BOD
	 */
	public void setGetCampaign(GetCampaignType getCampaign);

	/**
	 * Returns the ShowCampaign document containing resulting nouns.
	 *
	 * @return ShowCampaign BOD responding to the GetCampaign
	 */
	public ShowCampaignType getShowCampaign();
}
