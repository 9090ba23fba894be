/*
 * Builds a list of a user's recorded marketing behavior from the marketing engine cache. Call
 * setUserId before populate(). populate() maps the user id to a personalization id and fetches the
 * cached behavior string for the command context's store. It then scans that string for Fed
 * elements that carry an id and a value, and passes each pair to getUserBehaviorList. That method
 * finds the flow element's template and splits the value into alternating data and time entries.
 * For category and product templates it replaces numeric ids with catalog group identifiers or
 * part numbers, giving maps keyed data, time and elementTemplateName.
 */
package com.ibm.commerce.marketing.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.internal.runtime.objects.UserBehavior;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.commerce.rest.utils.PersonalizationIdHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.persistence.NoResultException;

/**
 * 
 * This API enables you to retrieve a user's behavior data from the marketing engine cache.
 * 
 */
public class UserBehaviorListDataBean extends SmartDataBeanImpl {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = UserBehaviorListDataBean.class.getName(); 
	private static final Logger LOGGER = LoggingHelper.getLogger(UserBehaviorListDataBean.class);	
	
	/**
	 * The category and product-in-category templates have their numeric data replaced by catalog
	 * group identifiers, and the product template by catalog entry part numbers.
	 */
	private static final String DMTEMPLATE_NAME_CATEGORY_BROWSED = "recordedCustomerBehaviorCategoryBrowsed";
	private static final String DMTEMPLATE_NAME_PRODUCT_BROWSED = "recordedCustomerBehaviorProductBrowsed";
	private static final String DMTEMPLATE_NAME_PRODUCT_IB_CATEGORY_BROWSED = "recordedCustomerBehaviorProductInCategoryBrowsed";
	private static final String DMTEMPLATE_NAME_ON_LINE_URL_CONTENTS = "recordedCustomerBehaviorURLContents";
	private static final String DMTEMPLATE_NAME_ON_LINE_SEARCHED = "recordedCustomerBehaviorSearched";
	
    //--- Input ---
    private Long iUserId= null;
	
    //--- Output ---
    private List<Map<String, String>> iUserBehaviorList = null;
    
	public Long getUserId() {
		return iUserId;
	}

	public void setUserId(Long userId) {
		this.iUserId = userId;
	}

	/**
	 * Null until populate runs with a non-null user id; afterwards a list, empty when the cache
	 * holds no behavior for the user and store.
	 */
	public List<Map<String, String>> getUserBehaviorList() {
		return iUserBehaviorList;
	}
	
	public void populate() throws Exception {
        final String METHODNAME="populate()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }  
        
        //Get From MarketingEngineCache    
        CommandContext commandContext = getCommandContext();
        
		Integer storeId = commandContext.getStoreId();
		// With no user id nothing is looked up and the output list keeps its previous value, null
		// on a new bean.
		if (iUserId != null) {
			String personalizationId = PersonalizationIdHelper.getPersonalizationId(iUserId);
			UserBehavior userBehavior = MarketingEngineCache.singleton().getUserBehavior(personalizationId,storeId);
			// initial
			iUserBehaviorList = new ArrayList<Map<String, String>>();
			if (userBehavior != null) {
				// start to handle all behavior data
				String behaviorXml = userBehavior.getEntireBehavior();
				// currentIndex is where the next search starts; behaviorIndex becomes -1 once no
				// Fed element remains, which ends the loop.
				int currentIndex = 0;
				int behaviorIndex = 0;
				// search each data categories of behavior data
				while (behaviorIndex != -1) {
					// Example: for <Fed id="123" value="X"/> elementId becomes "123" and value
					// becomes X, the text between the value quote and the closing
					// quote-slash-bracket.
					behaviorIndex = behaviorXml.indexOf("<Fed id=\"",
							currentIndex);
					if (behaviorIndex != -1) {
						// Each Fed element must have this exact value attribute text after its id,
						// because substring relies on the index being found.
						int endElementId = behaviorXml.indexOf("\" value=\"",
								behaviorIndex);
						String elementId = behaviorXml.substring(
								behaviorIndex + "<Fed id=\"".length(),
								endElementId);
						int endValue = behaviorXml
								.indexOf("\"/>", endElementId);
						String value = behaviorXml.substring(
								endElementId + "\" value=\"".length(),
								endValue);
						// Moves past the closing "/> so the next search starts after this element.
						currentIndex = endValue + "\"/>".length();
						List<Map<String, String>> userBehaviorList = getUserBehaviorList(elementId, value);
						iUserBehaviorList.addAll(userBehaviorList);
					}
				}
			}
		}  
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Turns one Fed element into entries. The parsed list alternates data and time, so [d1, t1,
	 * d2, t2] is read as indexes 0 and 1, then 2 and 3, yielding two maps. The inner i++ consumes
	 * each time entry, so the list needs an even length.
	 */
	@SuppressWarnings("unchecked")
	private List<Map<String, String>> getUserBehaviorList(String elementId, String value)  {
		final String METHODNAME = "getUserBehaviorList";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					elementId, value });
		}
		// never null; empty when there is no behavior data
		List<Map<String, String>> userBehaviorList = new ArrayList<Map<String, String>>();
		if (elementId != null) {
			// activityCache.getActivity from ElementID first
			Activity activity = MarketingEngineCache.singleton()
					.getActivityFromElementId(Integer.valueOf(elementId));
			FlowElement flowElement = activity.getFlowElement(elementId);
			String elementTemplateName = flowElement.getElementTemplateName();
			if (value != null) {
				List dataList = MarketingUtil.parseList(value);
				for (int i = 0; i < dataList.size(); i++) {
					// Holds data, time and elementTemplateName for one behavior entry.
					Map nvps = new HashMap(2);
					
					String data = dataList.get(i).toString();
					if (DMTEMPLATE_NAME_CATEGORY_BROWSED.equals(elementTemplateName)) {
						// Only numeric data is translated and other values pass through unchanged;
						// a lookup that finds nothing sets data to null.
						if (data != null && isLong(data))
							data = getCatalogGroupIdentifier(data);
					} else if (DMTEMPLATE_NAME_PRODUCT_BROWSED.equals(elementTemplateName)) {
						if (data != null && isLong(data)) 
							data = getCatalogEntryPartNumber(data);
					} else if (DMTEMPLATE_NAME_PRODUCT_IB_CATEGORY_BROWSED.equals(elementTemplateName)) {
						if (data != null && isLong(data)) 
							data = getCatalogGroupIdentifier(data);
					}
					nvps.put("data", data);
					i++;
					nvps.put("time", dataList.get(i)
							.toString());
					nvps.put("elementTemplateName", elementTemplateName);
					userBehaviorList.add(nvps);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, userBehaviorList);
		}
		return userBehaviorList;
	}
	
	/**
	 * True when Long.parseLong accepts the string: "10001" gives true, while "shoes" or a value
	 * beyond the long range gives false.
	 */
	private boolean isLong(String data){
		boolean isLong = true;
		try{
			Long.parseLong(data);
		}catch (NumberFormatException e){
			isLong = false;			
		}
		return isLong;
	}
	
    /**
     * Loads the catalog group by reference number and returns its identifier. A missing group
     * (NoResultException or FinderException) gives null, and any other failure is rethrown
     * unchecked, which aborts populate.
     */
    private String getCatalogGroupIdentifier(String catgroupId)  {

        final String METHODNAME = "getCatalogGroupIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                catgroupId);
        }

        String identifier = null;
        CatalogGroupAccessBean catgroupAB = new CatalogGroupAccessBean();
        // Callers pass only strings that passed isLong, so this conversion does not throw.
        catgroupAB.setInitKey_catalogGroupReferenceNumber(new Long(catgroupId));
		try {
			catgroupAB.instantiateEntity();
            identifier = catgroupAB.getIdentifier();
		} catch (NoResultException | javax.ejb.FinderException ex) {
			identifier = null;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME,
                identifier);
        }

        return identifier;
    }
    
    /**
     * Loads the catalog entry by reference number and returns its part number. Not found gives
     * null, and other failures are rethrown unchecked.
     */
    private String getCatalogEntryPartNumber(String catentryId)  {

        final String METHODNAME = "getCatalogEntryPartNumber";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                catentryId);
        }

        String partNumber = null;
        CatalogEntryAccessBean catentryAB = new CatalogEntryAccessBean();
        catentryAB.setInitKey_catalogEntryReferenceNumber(new Long(catentryId));
		try {
			catentryAB.instantiateEntity();
			partNumber = catentryAB.getPartNumber();
		} catch (NoResultException | javax.ejb.FinderException ex) {
			partNumber = null;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME,
                partNumber);
        }

        return partNumber;
    }
}
