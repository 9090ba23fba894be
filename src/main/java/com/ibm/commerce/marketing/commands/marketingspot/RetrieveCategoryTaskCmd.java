package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;

import java.util.List;

/**
 * This task command retrieves additional data to embed within a SDO for each of the categories.
 */
public interface RetrieveCategoryTaskCmd extends MarketingSpotCommandBaseTaskCmd {

	/** The copyright. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The NAME constant holds the name of the command interface. */
	public static final String NAME = "com.ibm.commerce.marketing.commands.marketingspot.RetrieveCategoryTaskCmd";

	/** This is the default concrete class name that should be used when instantiating this command. */
	static final String defaultCommandClassName = RetrieveCategoryTaskCmdImpl.class.getName();

	/**
	 * Answers the result data beans for this command.
	 */
	public EMarketingSpotDataBean[] getResultDataBeans();

	/**
	 * Answers the array of list of category SDO objects.
	 * 
	 * @return The objects representing the list of category.
	 */
	public List getCategorySDOObjects();

	/**
	 * Answers the array of list of category byte objects.
	 * 
	 * @return The objects representing the list of category.
	 */
	public byte[][] getCategoryObjects();

	/**
	 * Set the array of Category database identifiers. Same as resultDataBean.data.
	 * 
	 * @param resultDataBeans
	 *            The array of category database identifiers. Same as resultDataBean.data.
	 */
	public void setResultDataBeans(EMarketingSpotDataBean[] resultDataBeans);
}
