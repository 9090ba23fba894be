package com.ibm.commerce.marketing.dialog.util;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;

/**
 * Task command that reads URL command names and query parameters and classifies them by what they
 * display.
 */
public interface URLCommandTaskCmd extends TaskCommand {
	final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Class name of the default implementation of this command.
	 */
	final String defaultCommandClassName = com.ibm.commerce.marketing.dialog.util.URLCommandTaskCmdImpl.class.getName();
	
	/**
	 * Returns the command name part of the URL
	 * e.g. CategoryDisplay, ProductDisplay, TABCObjectTargetDisplay
	 * 
	 * @param urlString - The URL string
	 * @return The name of the command part of the URL
	 */
	public abstract String getUrlCommandType(String urlString);

	/**
	 * Returns true if the URL is PromotionRelated otherwise false.
	 * 
	 * @param marketingContentType - The marketing content to check.
	 * @return True if the URL of the marketing content is promotion related otherwise false.
	 */
	public abstract boolean isMarketingContentURLPromotionRelated(MarketingContentType marketingContentType);

	/**
	 * Determines if the url command is promotion related.
	 * 
	 * @param urlCommand - The command to check against.
	 * @return True if the urlCommand is promotion related otherwise false.
	 */
	public boolean isMarketingCommandPromotionRelated(String urlCommand);
	
	/**
	 * Determines if the url command is for ProductDisplay.
	 * 
	 * @param urlCommand - The command to check against.
	 * @return True if the urlCommand is ProductDisplay otherwise false.
	 */
	public boolean isMarketingCommandProductDisplayRelated(String urlCommand);
	
	/**
	 * Determines if the url command is for CategoryDisplay.
	 * 
	 * @param urlCommand - The command to check against.
	 * @return True if the urlCommand is CategoryDisplay otherwise false.
	 */
	public boolean isMarketingCommandCategoryDisplayRelated(String urlCommand);
	
	/**
	 * Determines if the url command is for ContentPageDisplay.
	 * 
	 * @param urlCommand - The command to check against.
	 * @return True if the urlCommand is ContentPageDisplay otherwise false.
	 */
	public boolean isMarketingCommandContentPageRelated(String urlCommand);

	/**
	 * Determines if the url command is related to products.
	 * 
	 * @param marketingcommand - The command to check against.
	 * @return True if the command is related to products otherwise false.
	 */
	public boolean isMarketingCommandProductRelated(String marketingcommand);

	/**
	 * Determines if the url command is part of the set of url commands related to categories.
	 * 
	 * @param marketingCommand The URL command to check against.
	 * @return TRUE if the URL command is part of the set of url commands related to categories otherwise FALSE.
	 */
	public boolean isMarketingCommandCategoryRelated(String marketingCommand);
	
	/**
	 * Determines if the url command of the marketing content is the supplied urlCommand.
	 * 
	 * @param marketingContentType - The marketing content to check.
	 * @param urlCommand - The command to check against.
	 * @return True if the command of the marketing content equals urlCommand otherwise false.
	 */
	public boolean isMarketingContentCommandEqual(MarketingContentType marketingContentType, String urlCommand);

	/**
	 * Get a specified value from a url using its name.
	 * 
	 * @param parameterName - parameter name in the query string
	 * @param urlString - The URL string
	 * @return The String value of the query string parameter.
	 */
	public abstract String getUrlCommandParameter(String parameterName, String urlString);
 
	/**
	 * Get a url command parameter for the given parameter name and URL.
	 * 
	 * @param parametersTokenName  name of the parameter in the query string
	 * @param urlString  The URL string
	 * @param parameters  Long values for the parameter
	 * @param values  an Integer value for the parameter
	 * @return The String value of the parameter
	 */
	public abstract String getUrlCommandParameter(String parametersTokenName, String urlString, Long[] parameters, Integer values);
	
}
