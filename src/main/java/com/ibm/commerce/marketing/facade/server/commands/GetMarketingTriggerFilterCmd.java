/*
 * The request goes in through setGetMarketingTriggerFilter and the answer comes out of
 * getShowMarketingTriggerFilter; in GetMarketingTriggerFilterCmdImpl the answer is built only when
 * performExpression runs, so reading it earlier gives null.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType;

/**
 * Retrieves the trigger filters of the store: the behavior rules of the campaign elements of its
 * activities.
 */
public interface GetMarketingTriggerFilterCmd extends BusinessObjectDocumentCmd {
	String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * @param getMarketingTriggerFilter A GetMarketingTriggerFilter.
	 */
	void setGetMarketingTriggerFilter(GetMarketingTriggerFilterType getMarketingTriggerFilter);

	/**
	 * @return A ShowMarketingTriggerFilter.
	 */
	ShowMarketingTriggerFilterType getShowMarketingTriggerFilter();
}
