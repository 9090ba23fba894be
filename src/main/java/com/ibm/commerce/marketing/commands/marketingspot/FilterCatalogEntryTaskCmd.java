package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;

import java.util.ArrayList;

/**
 * Command that filters the catalog entries of a marketing spot's results.
 */
public interface FilterCatalogEntryTaskCmd extends MarketingSpotCommandBaseTaskCmd {
	public static final String COPYRIGHT = 
		"(c) Copyright Sample Software Group 1996,2008";
	public final static String NAME = FilterCatalogEntryTaskCmd.class.getName();
	public static final String defaultCommandClassName = FilterCatalogEntryTaskCmdImpl.class.getName();
	public void setResultDataBeans(EMarketingSpotDataBean[] results);
	public EMarketingSpotDataBean[] getResultDataBeans();
	/**
	 * Catalog entries gathered from the result data beans for filtering.
	 */
	public ArrayList getCatalogEntries();
	
	/**
	 * Check if a particular catalog entry should be shown on the web page.
  	 * @param catalogEntry the JavaBean corresponding to the catalog entry to check
	 * @return true if the catalog entry should be shown, false if it should be filtered out.
	 */	
  public boolean postFilter(MarketingSpotActivityCatalogEntryDataType catalogEntry);
}
