/*
 * Classifies marketing content URLs by the command name they begin with and pulls an identifying
 * parameter out of them. getUrlCommandType matches the URL's prefix against
 * CampaignConstants.collateralUrlArray, and the is... predicates sort command names into
 * promotion, product, category and content-page groups. The four-argument getUrlCommandParameter
 * returns a productId or categoryId value directly, or turns a partNumber or identifier into a
 * catalog reference number by searching the catalogs of the given members, with getMemberIds
 * supplying the owners of the store's catalogs when none are given. The two-argument overload does
 * no catalog lookup and yields a value only for the productId and categoryId forms. No instance
 * state is kept between calls.
 */
package com.ibm.commerce.marketing.dialog.util;

import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objsrc.CatalogCache;
import com.ibm.commerce.catalog.objsrc.CatalogEntryCache;
import com.ibm.commerce.catalog.objsrc.CatalogGroupCache;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.tools.campaigns.CampaignConstants;

import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class URLCommandTaskCmdImpl extends TaskCommandImpl implements URLCommandTaskCmd {
	
	public static final String COPYRIGHT = "(c) Copyright Sample Software " +
    "Group 1996,2008";
	
	/**
	 * Source class name passed to every trace and log call in this class.
	 */
	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.URLCommandTaskCmdImpl";
	
	private static final Logger LOGGER = LoggingHelper.getLogger(URLCommandTaskCmdImpl.class);

	/* parameters for parsing */
	protected static final String PRODUCT_PARAMETER = "partNumber=";
	/**
	 * Its value is returned as-is; it is checked before partNumber=, so a URL carrying both yields
	 * the productId value.
	 */
	protected static final String PRODUCT_ID_PARAMETER = "productId=";
	/**
	 * Its value is a category identifier that must be resolved through a catalog lookup; it is
	 * checked only when categoryId= is absent.
	 */
	protected static final String CATEGORY_PARAMETER = "identifier=";
	/**
	 * Its value is returned as-is without any catalog lookup.
	 */
	protected static final String CATEGORY_ID_PARAMETER = "categoryId=";
	
	/**
	 * Ends a parameter value; when no later ampersand exists the value runs to the end of the URL.
	 */
	protected static final String END_PARAMETER = "&";
	

	/* (non-Javadoc)
	 * @see com.ibm.commerce.marketing.dialog.util.URLCommandTaskCmd#getUrlCommandType(String url)
	 */
	public String getUrlCommandType(String url) {
		
		final String METHODNAME = "getUrlCommandType";
		
		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url });
		}
		
		// A null URL has no command type; callers such as isMarketingContentCommandEqual rely on
		// this null.
		if (url == null)
		{
			/* trace */
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			    LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return null;
		}
		
		// Array order matters: the first entry the URL starts with wins, so if one entry is a
		// prefix of another, whichever comes first is returned. A URL matching no entry gives
		// null.
		for (int i = 0; i < CampaignConstants.collateralUrlArray.length; i++)
		{
			if (url.indexOf(CampaignConstants.collateralUrlArray[i]) == 0)
			{
				/* trace */
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				    LOGGER.exiting(CLASSNAME, METHODNAME, CampaignConstants.collateralUrlArray[i]);
				}
				
				return (CampaignConstants.collateralUrlArray[i]);
			}
		}
		
		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return null;
	}
	
	/**
	 * Return true if the marketing content is promotion related
	 *
	 * @param MarketingContentType marketingContent
	 * @return boolean 
	 */
	public boolean isMarketingContentURLPromotionRelated(
			MarketingContentType marketingContent)
	{
		final String METHOD_NAME = "isMarketingContentURLPromotionRelated";

		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHOD_NAME, "marketingContent: " + marketingContent);
		}

		// marketingContent must not be null; a null URL passes through getUrlCommandType as null
		// and makes the result false.
		String url = marketingContent.getUrl();
		String commandType = this.getUrlCommandType(url);
		// Each literal's equals handles a null command type, giving false without a null check.
		boolean isPromotionRelated = "DiscountDetailsDisplayView".equals(commandType) 
				|| "CouponsIssue".equals(commandType)
				|| "AddOrderItemWithPromotionCodeOrCoupon".equals(commandType);				
		
		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHOD_NAME, isPromotionRelated);
		}

		return isPromotionRelated;

	}
	
	/**
	 * Return true if the marketing command is promotion related
	 *
	 * @param String marketing command
	 * @return boolean 
	 */
	public boolean isMarketingCommandPromotionRelated(String marketingCommand)
	{
		final String METHOD_NAME = "isMarketingContentURLPromotionRelated";

		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHOD_NAME, "marketingContent: " + marketingCommand);
		}

		// Unlike isMarketingContentURLPromotionRelated, the command name is tested directly with
		// no URL prefix matching.
		String commandType = marketingCommand;
		boolean isPromotionRelated = "DiscountDetailsDisplayView".equals(commandType) 
				|| "CouponsIssue".equals(commandType)
				|| "AddOrderItemWithPromotionCodeOrCoupon".equals(commandType);				
		
		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHOD_NAME, isPromotionRelated);
		}

		return isPromotionRelated;

	}
	
	/**
	 * Return true if the default marketing URL command matches the parameteter
	 *
	 * @param MarketingContentType marketingContent
	 * @param String command
	 * @return boolean 
	 */
	public boolean isMarketingContentCommandEqual(
			MarketingContentType marketingContent, String command)
	{
		final String METHOD_NAME = "isMarketingContentCommandEqual";
		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHOD_NAME, "marketingContent: " + marketingContent);
		    LOGGER.entering(CLASSNAME, METHOD_NAME, "command: " + command);
		}

		String url = marketingContent.getUrl();
		String commandType = this.getUrlCommandType(url);
		// Null-safe equality: a URL that matches no known prefix counts as equal only to a null
		// command, and a non-null command never equals a null type.
		boolean isEqual = (commandType != null && commandType.equals(command)) || (commandType == null && command == null);
		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHOD_NAME, isEqual);
		}

		return isEqual;

	}
	
	/**
	 * Return true if the marketing command is product related
	 *
	 * @param String command
	 * @return boolean 
	 */
	public boolean isMarketingCommandProductRelated(String command)
	{
		// AddOrderItemWithPromotionCodeOrCoupon is also in the promotion group, so that command is
		// both product and promotion related.
		if ("ProductDisplay".equals(command) ||
				"OrderItemAdd".equals(command) ||
				"InterestItemAdd".equals(command) ||
				"AddOrderItemWithPromotionCodeOrCoupon".equals(command))
		{
			return true;
		}
		else
		{
			return false;
		}

	}
	
	/**
	 * Return true if the marketing command is category related
	 *
	 * @param String command
	 * @return boolean 
	 */
	public boolean isMarketingCommandCategoryRelated(String command)
	{
		if ("CategoryDisplay".equals(command))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Return true if the marketing command is category display related
	 *
	 * @param String command
	 * @return boolean 
	 */
	public boolean isMarketingCommandCategoryDisplayRelated(String command)
	{
		if ("CategoryDisplay".equals(command))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Return true if the marketing command is product display related
	 *
	 * @param String command
	 * @return boolean 
	 */
	public boolean isMarketingCommandProductDisplayRelated(String command)
	{
		// Narrower than isMarketingCommandProductRelated: only ProductDisplay qualifies, not the
		// order or interest item commands.
		if ("ProductDisplay".equals(command))
		{
			return true;
		}
		else
		{
			return false;
		}

	}
	
	/**
	 * Return true if the marketing command is content page related
	 *
	 * @param String command
	 * @return boolean 
	 */
	public boolean isMarketingCommandContentPageRelated(String command)
	{
		// Exact, case-sensitive match against a single command name; null gives false.
		if ("GenericStaticContentPageLayoutView".equals(command))
		{
			return true;
		}
		else
		{
			return false;
		}

	}

	/**
	 * Get the member Ids for the catalogs
	 *
	 * @param Long[] memberIds, Integer storeId
	 * @return Long[] 
	 */
	protected Long[] getMemberIds(Long[] memberIds, Integer storeId)
			throws Exception
	{
		final String METHODNAME = "getMemberIds";
		final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { memberIds, storeId });
		}

		// A caller-supplied array is returned unchanged, even when empty; only null triggers the
		// catalog lookup.
		if (memberIds == null)
		{
			// Get allowed access for current store
			Integer[] catalogStoreIds = StoreUtil.getStorePath(storeId, "com.ibm.commerce.catalog");
			
			// Collects the owner of each catalog in store-path order, then catalog order; an owner
			// of several catalogs appears once per catalog.
			Vector catalogMemberIds = new Vector();
			
			// Get catalog access bean for each catalog store id
			Enumeration list = null;
			try
			{
				// With no store path the Vector stays empty and the method returns a zero-length
				// array rather than null.
				if (catalogStoreIds != null)
				{
					/* trace */
					if(isTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "catalogStoreIds.length: " + catalogStoreIds.length);
					}
					
					for (int i = 0; i < catalogStoreIds.length; i++)
					{
						/* trace */
						if(isTraceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "catalogStoreIds[i] " + catalogStoreIds[i]);
						}
						
						// Each store on the catalog path may own several catalogs; every one is
						// enumerated.
						list = CatalogCache.findByStoreId(catalogStoreIds[i]);
						CatalogAccessBean catalogAccessBean = null;
						while (list.hasMoreElements())
						{
							catalogAccessBean = (CatalogAccessBean) list.nextElement();
							catalogMemberIds.addElement(catalogAccessBean.getMemberIdInEJBType());
						}
					}
				}
			}
			catch (Exception e)
			{	
				/* log error */
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);

				/* trace */
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				    LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				
				// Any lookup failure discards the partial list and returns null, which makes
				// getUrlCommandParameter skip its catalog search.
				return null;
			}
			
			// The array is sized to the collected count, so zero catalogs give a zero-length
			// array.
			memberIds = new Long[catalogMemberIds.size()];
            catalogMemberIds.copyInto(memberIds);
		}
		
		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME );
		}
		
		return memberIds;
	}
	

	
	/**
	 * Get the parameter of the command url; a part number or category identifier
	 * is resolved to its reference number in the catalogs of the given members
	 *
	 * @param String commandUrl, String commandUrlCommandType, Long[] memberIds, Integer storeId
	 * @return String 
	 */
	public String getUrlCommandParameter( String commandUrl,
			String commandUrlCommandType, Long[] memberIds, Integer storeId)
	{
		final String METHODNAME = "getUrlCommandParameter";

		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { commandUrl, commandUrlCommandType });
		}
		
		// Both the URL and its command type are required; callers usually obtain the type from
		// getUrlCommandType.
		if (commandUrl == null || commandUrlCommandType == null)
		{
			/* trace */
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			    LOGGER.exiting(CLASSNAME, METHODNAME);
			}

			return null;
		}
		
		
		/* extract parameter id from url */
		String partialUrl = null;
		int startIndex = 0 ;
		int endIndex = 0;
		String parameterId = null;
		String myUrl = commandUrl;
		String myUrlCommandType = commandUrlCommandType;
		
		// check if product type
		try
		{
			// Product commands are tested first; a command that is neither product nor category
			// related goes straight to the final null return.
			if (isMarketingCommandProductRelated(myUrlCommandType))
			{
				if (myUrl.indexOf(PRODUCT_ID_PARAMETER) > -1)
				{
					// Worked example: for "ProductDisplay?storeId=1&productId=123&x=2" the
					// substring starts at "productId=123&x=2", startIndex is 10 (the length of
					// "productId="), endIndex is 13 at the ampersand, and "123" is returned. The
					// name is found by plain substring search anywhere in the URL.
					partialUrl = myUrl.substring(myUrl.indexOf(PRODUCT_ID_PARAMETER),myUrl.length());
					startIndex = PRODUCT_ID_PARAMETER.length();
					// Measured within partialUrl, so an ampersand before the parameter is ignored;
					// "productId=&x" gives an empty string.
					endIndex = partialUrl.indexOf(END_PARAMETER) == -1 ? partialUrl.length(): partialUrl.indexOf(END_PARAMETER);
					
					String returnVal = partialUrl.substring(startIndex, endIndex);

					/* trace */
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					    LOGGER.exiting(CLASSNAME, METHODNAME, returnVal);
					}
					
					return returnVal;
				}				
				else if (myUrl.indexOf(PRODUCT_PARAMETER) > -1)
				{
					partialUrl = myUrl.substring(myUrl.indexOf(PRODUCT_PARAMETER),myUrl.length());
					startIndex = PRODUCT_PARAMETER.length();
					endIndex = partialUrl.indexOf(END_PARAMETER) == -1 ? partialUrl.length(): partialUrl.indexOf(END_PARAMETER);
					
					// The part number is kept for the SKU lookup below instead of being returned.
					parameterId = partialUrl.substring(startIndex, endIndex);
				}
				else
				{
					/* trace */
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					    LOGGER.exiting(CLASSNAME, METHODNAME);
					}
					
					return null;
				}
				
				/* get memberIds */
				memberIds = getMemberIds(memberIds, storeId);

				// Null here means getMemberIds failed; the search is skipped and the method ends
				// with null.
				if (memberIds != null)
				{
					/* get catalog entry reference number using the skuNumber and memberId */
					for (int i = 0; i < memberIds.length; i++)
					{
						// Each member gets its own try, so a member with no matching entry only
						// logs and the loop moves on; the first member that matches decides the
						// result, so array order sets priority.
						try
						{
							// Searches by owner and part number, then returns the entry's
							// reference number instead of the part number from the URL.
							CatalogEntryAccessBean catalogEntryAccessBean = CatalogEntryCache.findByMemberIdAndSKUNumber(memberIds[i], parameterId);
							
							String returnVal = catalogEntryAccessBean.getCatalogEntryReferenceNumber();

							/* trace */
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							    LOGGER.exiting(CLASSNAME, METHODNAME, returnVal);
							}
							
							return returnVal;
						}
						catch (Exception e)
						{
							/* log error */
							LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
						}
					}
				}
			}
			else if (isMarketingCommandCategoryRelated(myUrlCommandType))
			{
				// Same extraction as the product branch: categoryId= is returned as-is and wins
				// over identifier=.
				if (myUrl.indexOf(CATEGORY_ID_PARAMETER) > -1)
				{
					partialUrl = myUrl.substring(myUrl.indexOf(CATEGORY_ID_PARAMETER),myUrl.length());
					startIndex = CATEGORY_ID_PARAMETER.length();
					endIndex = partialUrl.indexOf(END_PARAMETER) == -1 ? partialUrl.length(): partialUrl.indexOf(END_PARAMETER);
					
					String returnVal = partialUrl.substring(startIndex, endIndex);

					/* trace */
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					    LOGGER.exiting(CLASSNAME, METHODNAME, returnVal);
					}
					
					return returnVal;
				}
				else if (myUrl.indexOf(CATEGORY_PARAMETER) > -1)
				{
					partialUrl = myUrl.substring(myUrl.indexOf(CATEGORY_PARAMETER),myUrl.length());
					startIndex = CATEGORY_PARAMETER.length();
					endIndex = partialUrl.indexOf(END_PARAMETER) == -1 ? partialUrl.length(): partialUrl.indexOf(END_PARAMETER);
					
					
					parameterId = partialUrl.substring(startIndex, endIndex);
				}
				else
				{
					/* trace */
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					    LOGGER.exiting(CLASSNAME, METHODNAME);
					}
					
					return null;
				}

				/* get memberIds */
				memberIds = getMemberIds(memberIds, storeId);

				if (memberIds != null)
				{
					/* get catalog group reference number using the identifier and memberId */
					for (int i = 0; i < memberIds.length; i++)
					{
						try
						{
							// The identifier is resolved per member exactly as part numbers are,
							// and the first match's reference number is returned.
							CatalogGroupAccessBean catalogGroupAccessBean = CatalogGroupCache.findByMemberIdAndIdentifier(memberIds[i], parameterId);
							
							String returnVal = catalogGroupAccessBean.getCatalogGroupReferenceNumber();

							/* trace */
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							    LOGGER.exiting(CLASSNAME, METHODNAME, returnVal);
							}
							
							return returnVal;
						}
						catch (Exception e)
						{
							/* log error */
							LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			/* log error */
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);

			/* trace */
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			    LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			// Catches failures outside the per-member loops, such as an exception thrown by
			// getMemberIds, and returns null.
			return null;
		}		

		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// Reached when no member's catalog held the part number or identifier, or when the command
		// type is neither product nor category related.
		return null;
	}
	
	/**
	 * Get the url parameter
	 *
	 * @param String url, String commandType
	 * @return String 
	 */
	public String getUrlCommandParameter( String url, 
			String commandType)
	{
		final String METHODNAME = "getUrlCommandParameter";

		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url, commandType });
		}
		
		// Same null contract as the four-argument overload.
		if (url == null || commandType == null)
		{
			/* trace */
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			    LOGGER.exiting(CLASSNAME, METHODNAME);
			}

			return null;
		}
		
		
		/* extract parameter id from url */
		String partialUrl = null;
		int startIndex = 0 ;
		int endIndex = 0;
		String parameterId = null;
		
		// check if product type
		try
		{
			// Uses the same product-first, then category order and the same parameter priority as
			// the four-argument overload.
			if (this.isMarketingCommandProductRelated(commandType))
			{
				if (url.indexOf(PRODUCT_ID_PARAMETER) > -1)
				{
					partialUrl = url.substring(url.indexOf(PRODUCT_ID_PARAMETER),url.length());
					startIndex = PRODUCT_ID_PARAMETER.length();
					endIndex = partialUrl.indexOf(END_PARAMETER) == -1 ? partialUrl.length(): partialUrl.indexOf(END_PARAMETER);
					
					// Worked example: "CategoryDisplay?categoryId=7" is not reached here; for
					// "OrderItemAdd?productId=55&quantity=1" the value runs from index 10 to the
					// ampersand at 12, giving "55".
					String returnVal = partialUrl.substring(startIndex, endIndex);

					/* trace */
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					    LOGGER.exiting(CLASSNAME, METHODNAME, returnVal);
					}
					
					return returnVal;
				}				
				else if (url.indexOf(PRODUCT_PARAMETER) > -1)
				{
					partialUrl = url.substring(url.indexOf(PRODUCT_PARAMETER),url.length());
					startIndex = PRODUCT_PARAMETER.length();
					endIndex = partialUrl.indexOf(END_PARAMETER) == -1 ? partialUrl.length(): partialUrl.indexOf(END_PARAMETER);
					
					// With no catalog lookup in this overload, this path ends at the final null
					// return.
					parameterId = partialUrl.substring(startIndex, endIndex);
				}
				else
				{
					/* trace */
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					    LOGGER.exiting(CLASSNAME, METHODNAME);
					}
					
					return null;
				}
				
			}
			else if (isMarketingCommandCategoryRelated(commandType))
			{
				if (url.indexOf(CATEGORY_ID_PARAMETER) > -1)
				{
					partialUrl = url.substring(url.indexOf(CATEGORY_ID_PARAMETER),url.length());
					startIndex = CATEGORY_ID_PARAMETER.length();
					endIndex = partialUrl.indexOf(END_PARAMETER) == -1 ? partialUrl.length(): partialUrl.indexOf(END_PARAMETER);
					
					String returnVal = partialUrl.substring(startIndex, endIndex);

					/* trace */
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					    LOGGER.exiting(CLASSNAME, METHODNAME, returnVal);
					}
					
					return returnVal;
				}
				else if (url.indexOf(CATEGORY_PARAMETER) > -1)
				{
					partialUrl = url.substring(url.indexOf(CATEGORY_PARAMETER),url.length());
					startIndex = CATEGORY_PARAMETER.length();
					endIndex = partialUrl.indexOf(END_PARAMETER) == -1 ? partialUrl.length(): partialUrl.indexOf(END_PARAMETER);
					
					// As with partNumber, this path ends at the final null return.
					parameterId = partialUrl.substring(startIndex, endIndex);
				}
				else
				{
					/* trace */
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					    LOGGER.exiting(CLASSNAME, METHODNAME);
					}
					
					return null;
				}
			}
		}
		catch (Exception e)
		{
			/* log error */
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);

		}		

		/* trace */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return null;
	}
	
	
}
