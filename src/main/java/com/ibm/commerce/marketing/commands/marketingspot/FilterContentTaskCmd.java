/*
 * Declares the contract for filtering marketing content: set result data beans, execute, then read
 * the filtered list from getMarketingContent. postFilter is a per-item hook.
 * defaultCommandClassName names FilterContentTaskCmdImpl as the class used by default.
 */
package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;

import java.util.ArrayList;

public interface FilterContentTaskCmd extends MarketingSpotCommandBaseTaskCmd
{
	public static final String NAME = "com.ibm.commerce.marketing.commands.marketingspot.FilterContentTaskCmd";

	public static final String defaultCommandClassName = FilterContentTaskCmdImpl.class
			.getName();

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

	public ArrayList getMarketingContent();

	public EMarketingSpotDataBean[] getResultDataBeans();

	public void setResultDataBeans(EMarketingSpotDataBean[] resultDataBeans);
	
    public boolean postFilter(MarketingSpotActivityMarketingContentDataType content);

	/**
	 * Sets the spot id together with a flag that says whether the spot is queried directly.
	 */
	public void setMarketingSpotIdAndContentType(Integer spotId, boolean directSpotQuery);
}
