package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;

import java.util.ArrayList;

/**
 * Command that filters the categories of a marketing spot's results.
 */
public interface FilterCategoryTaskCmd extends MarketingSpotCommandBaseTaskCmd {
	public static final String COPYRIGHT = 
		"(c) Copyright Sample Software Group 1996,2008";
	public final static String NAME = FilterCategoryTaskCmd.class.getName();
	public static final String defaultCommandClassName = FilterCategoryTaskCmdImpl.class.getName();
	
	public void setResultDataBeans(EMarketingSpotDataBean[] results);
	public EMarketingSpotDataBean[] getResultDataBeans();
	/**
	 * Categories gathered from the result data beans for filtering.
	 */
	public ArrayList getCategories();
	
	/**
	 * Check if a particular catalog group should be included in the final result.
  	 * @param catalogGroup the JavaBean corresponding to the catalog group to check
	 * @return true if the catalog group should be included, false if it should be filtered out.
	 */	
	 public boolean postFilter(MarketingSpotActivityCatalogGroupDataType catalogGroup);		
}
