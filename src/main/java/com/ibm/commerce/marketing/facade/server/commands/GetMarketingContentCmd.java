package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType;

/**
 * Retrieves the details of a marketing content.
 * </p>
 */
public interface GetMarketingContentCmd extends BusinessObjectDocumentCmd {
	/**
	 * Copyright statement
	 */
	String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
			"1996,2008";

	/**
	 * This method is used to set a GetMarketingContent business object.
	 *
	 * @param getMarketingContent A MarketingContent.
	 */
	void setGetMarketingContent(GetMarketingContentType getMarketingContent);

	/**
	 * This method is used to get the result of the command.
	 *
	 * @return A ShowMarketingContent.
	 */
	ShowMarketingContentType getShowMarketingContent();

}
