package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType;

/**
 * Retrieves the details of an email template.
 * </p>
 */
public interface GetMarketingEmailTemplateCmd extends BusinessObjectDocumentCmd {
	/**
	 * Copyright statement
	 */
	String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
			"1996,2008";

	/**
	 * This method is used to set a GetMarketingEmailTemplate business object.
	 *
	 * @param getMarketingEmailTemplate A MarketingEmailTemplate.
	 */
	void setGetMarketingEmailTemplate(GetMarketingEmailTemplateType getMarketingEmailTemplate);

	/**
	 * This method is used to get the result of the command.
	 * 
	 * @return A ShowMarketingEmailTemplate.
	 */
	ShowMarketingEmailTemplateType getShowMarketingEmailTemplate();

}
