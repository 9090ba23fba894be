package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType;

/**
 * Retrieves the details of a campaign element template.
 * </p>
 */
public interface GetCampaignElementTemplateCmd extends BusinessObjectDocumentCmd {
	/*
	 * Copyright statement
	 */
	String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
			"1996,2008";

	/**
	 * This method is used to set a GetCampaignElementTemplate business object.
	 *
	 * @param getCampaignElementTemplate A GetCampaignElementTemplate.
	 */
	void setGetCampaignElementTemplate(GetCampaignElementTemplateType getCampaignElementTemplate);

	/**
	 * This method is used to get the result of the command.
	 * 
	 * @return A ShowCampaignElementTemplate.
	 */
	ShowCampaignElementTemplateType getShowCampaignElementTemplate();

}
