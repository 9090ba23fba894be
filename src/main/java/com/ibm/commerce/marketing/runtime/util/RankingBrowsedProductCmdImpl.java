/*
 * Records a "most browsed" ranking hit when a product is browsed, as a task driven by a user
 * behavior rule. performExecute reads the rule's category list, the product id from the trigger
 * parameters, the store id from MarketingMetadata and the rule's element id. It then adds 1 to the
 * statistic through MarketingEngineCache for each rule category that applies to the product. With
 * exactly one rule category, the hit is credited there without checking the product's parents.
 */
package com.ibm.commerce.marketing.runtime.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.commands.elements.BehaviorRuleTaskCmdImpl;
import com.ibm.commerce.marketing.commands.ranking.Ranking;
import com.ibm.commerce.marketing.dialog.util.MarketingUtilCatalog;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RankingBrowsedProductCmdImpl extends BehaviorRuleTaskCmdImpl
											implements RankingBrowsedProductCmd
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";
	
	/**
	 * This is the full path to the class
	 */
	public static final String CLASS_NAME = RankingBrowsedProductCmdImpl.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(RankingBrowsedProductCmdImpl.class);
	
	/**
	 * Trigger parameter name for the product ID
	 */
	public static final String PARAM_PRODUCT_ID = "productId";
	
	/**
	 * Trigger parameter name for the store ID
	 */
	public static final String PARAM_STORE_ID = "storeId";
	
	/**
	 * Value added to the most-browsed ranking statistic for each browse.
	 */
	private static final Double DOUBLE_ONE = Double.valueOf("1");

	
	public void performExecute()
	{	
		final String METHOD_NAME = "performExecute";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER) == true) 
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}
		
		// Obtain the event information
		java.util.List categoryIdListForRankings = getUserBehaviorRule().getParentCategories();					
		
		// Throws NullPointerException if the trigger has no productId parameter, and
		// NumberFormatException if its text is not a whole number.
		Long productId = Long.valueOf(getTriggerParameters().get(PARAM_PRODUCT_ID).toString());
		Integer storeId = MarketingMetadata.getStoreId();
		Integer elementId = getUserBehaviorRule().getElementId();
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) 
		{
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "categoryIdListForRankings: " + categoryIdListForRankings);
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "productId: " + productId);
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "storeId: " + storeId);
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "elementId: " + elementId);
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "parentCategoriesOfProduct: " + getParentCategoriesOfProduct());
		}
		
		if ((categoryIdListForRankings != null) && (productId != null))
		{
			// A list of zero or several categories takes the filtering path; with zero, the parent
			// lookup still happens but the loop records nothing.
			if (categoryIdListForRankings.size() != 1)
			{
				List parentCategoryList = getParentCategoriesOfProduct();
				
				// Falls back to the catalog only when no parent categories were already supplied.
				// The rule's flag chooses between all of the product's parents (null filter) and
				// only those among the rule's categories.
				if (parentCategoryList == null || parentCategoryList.size() == 0)
				{
					if(getUserBehaviorRule().getRetrieveAllParentCategories())
					{
						parentCategoryList = MarketingUtilCatalog.getParentCategories(productId, null);
					}
					else
					{
						parentCategoryList = MarketingUtilCatalog.getParentCategories(productId, categoryIdListForRankings);
					}
				}
		
				// Example: rule categories [A, B, C] and product parents [B, X] give exactly one
				// increment, for B.
				for(int rankingEntry = 0; rankingEntry <  categoryIdListForRankings.size(); rankingEntry++)
				{
					// The cast requires the rule list to hold Strings, and contains uses equals,
					// so the parent list must hold the ids as Strings in the same form to match.
					String categoryId = (String) categoryIdListForRankings.get(rankingEntry);

					if (parentCategoryList.contains(categoryId))
					{
						MarketingEngineCache.singleton().putRankingStatistic(productId,categoryId,Ranking.RANKING_TYPE_MOST_BROWSED,storeId,elementId,DOUBLE_ONE);
					}
				}
			}
			else
			{
				// Uses toString rather than a cast, so this single-category path accepts
				// non-String list entries.
				MarketingEngineCache.singleton().putRankingStatistic(productId, categoryIdListForRankings.get(0).toString(),
						   Ranking.RANKING_TYPE_MOST_BROWSED, storeId, elementId, DOUBLE_ONE);
			}
		}
				
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER) == true) 
		{
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
}
