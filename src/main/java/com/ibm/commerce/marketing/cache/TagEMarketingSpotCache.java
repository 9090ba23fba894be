/*
 * JSP tag that, when dynamic caching is on and the request names an e-Marketing Spot whose
 * behavior attribute is "0", attaches cache dependency ids to the fragment being cached so that
 * invalidating a spot, content, catalog entry or category also drops this fragment. doStartTag
 * reads the spot name, checks the behavior attribute and gets the FragmentInfo from the cache's
 * request wrapper. It then optionally lets the parent page consume the fragment and walks the spot
 * data, either the JSON map or the typed object, adding one "name:id" data id per item. The
 * setters supply the data and dependency names before doStartTag runs, and the tag body is never
 * evaluated.
 */
package com.ibm.commerce.marketing.cache;

import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;
import com.ibm.commerce.marketing.facade.datatypes.FilteredResultType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotDataType;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.websphere.servlet.cache.FragmentInfo;
import com.ibm.websphere.servlet.cache.ServletCacheResponse;
import com.ibm.ws.cache.servlet.CacheProxyRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class TagEMarketingSpotCache extends TagSupport {

	public static final String COPYRIGHT 	=	"(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASS_NAME   =   TagEMarketingSpotCache.class.getName();
	private static final Logger LOGGER		=   LoggingHelper.getLogger(TagEMarketingSpotCache.class);

	/**
	 * Dependency name prefixes for categories, catalog entries and content; while one is null,
	 * items of that kind add no dependency.
	 */
	private String strDependencyNameCategory		=	null;
	private String strDependencyNameCatalogEntry	=	null;
	private String strDependencyNameContent			=	null;
	/**
	 * Typed spot data, read only when marketingSpotDataJSON is null, because doStartTag checks the
	 * JSON map first.
	 */
	private MarketingSpotDataType marketingSpotData = null;
	private Map marketingSpotDataJSON				= null;
	/**
	 * Prefix for the dependency on the spot's unique id, as opposed to the "emsName" fallback
	 * keyed by name.
	 */
	private static final String EMS_DEPENDENCY_NAME	= "emsId";
	private static final String COLON = ":";
	
	
	/**
	 * Only a request wrapped by the dynamic cache as CacheProxyRequest carries fragment info; any
	 * other request yields null, and doStartTag then adds nothing.
	 */
	private static FragmentInfo getCachedObjectFragmentInfo(HttpServletRequest request) {
		if (request instanceof CacheProxyRequest) {
			return ((CacheProxyRequest)request).getFragmentInfo();
		}
		return null;
	}
	
	
	/**
	 * Joins name and id with a colon, so ("emsId", "10001") adds data id "emsId:10001".
	 * coFragmentInfo must be non-null, and a null dependencyName makes the StringBuffer
	 * constructor throw. A null id becomes the text "null".
	 */
	public void setCachedObjectDependency(String dependencyName, String id, FragmentInfo coFragmentInfo) {
		final String METHOD_NAME = "setCachedObjectDependency";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{dependencyName, id});

		String dep = new StringBuffer(dependencyName).append(COLON).append(id).toString();
		coFragmentInfo.addDataId(dep);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, new StringBuilder("Adding dependency <").append(dep).append(">").toString());
	}
	
	
    /**
     * Every exit returns SKIP_BODY, so the tag only registers dependencies and never renders a
     * body.
     */
    public int doStartTag() throws JspTagException {
       	final String METHOD_NAME = "doStartTag";

       	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASS_NAME, METHOD_NAME, 
    				new Object[]{strDependencyNameCategory, strDependencyNameCatalogEntry, strDependencyNameContent});
    	}

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

    	// With caching off there is no fragment to tag, so nothing else is checked.
    	if (DynamicCacheAccessor.isCachingEnabled() == false) {
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    			LOGGER.exiting(CLASS_NAME, METHOD_NAME, "dynamic caching is not enabled");
        	return SKIP_BODY;
    	}
        
        HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
        if (request == null) {
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    			LOGGER.exiting(CLASS_NAME, METHOD_NAME, "do not have a valid HttpServletRequest");
        	return SKIP_BODY;
        }

        
    	// The spot name comes from the request parameter, not from a tag attribute.
    	String emsName = request.getParameter("emsName");
    	if (emsName == null || emsName.length() == 0) {
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
    			LOGGER.exiting(CLASS_NAME, METHOD_NAME, "do not have an e-Marketing Spot Name");
    		return SKIP_BODY;
    	}
        
        // For emsName "HomeRow1" the key is "DM_emsBehavior-HomeRow1". Any value other than "0",
        // or no attribute at all, ends the tag.
        String spotBehaviorAttributeName = "DM_emsBehavior-" + emsName;
        String spotBehaviorAttributeValue = (String)request.getAttribute(spotBehaviorAttributeName);

        if (traceEnabled) {
            LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, new StringBuilder(spotBehaviorAttributeName)
            		.append(": ").append(spotBehaviorAttributeValue).toString());
        }

        // a behavior value of "0" marks a static spot
        if (spotBehaviorAttributeValue == null
        		|| !"0".equals(spotBehaviorAttributeValue)) {
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        	return SKIP_BODY;
        }
        else {
        	// static spot
        	if (traceEnabled) {
        		LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "static spot");
            }
        	
        	// Without fragment info there is nothing to attach dependencies to, so the tag returns
        	// before touching the response.
        	FragmentInfo coFragmentInfo = getCachedObjectFragmentInfo(request);
        	if (coFragmentInfo == null) {
        		if (traceEnabled) {
            		LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "do not have a FragmentInfo object");
                }
        		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
            	return SKIP_BODY;
        	}
        	
        	// unless the spot is cached separately, let the parent JSP consume this fragment
        	boolean spotIsCached = EMarketingSpotMetaDataGenerator.getCacheSeparately(request);
        	// Passing false to setUnconsumable clears the do-not-consume flag, so the fragment's
        	// content can be consumed into the cached parent page.
        	if (!spotIsCached) {
        		if (traceEnabled) {
            		LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "parent JSP is cached, so consume this fragment");
                }
        		HttpServletResponse response = (HttpServletResponse)pageContext.getResponse();
        		setUnconsumable(false, response);
        	}
        	
        	//////////////////////////////////////
        	// check Marketing Spot data
        	//////////////////////////////////////
            if (marketingSpotData == null && marketingSpotDataJSON == null) {
        		// no content
                setCachedObjectDependency("emsName", emsName, coFragmentInfo);
        		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        			LOGGER.exiting(CLASS_NAME, METHOD_NAME, "no marketing spot data");
            	return SKIP_BODY;
            }
            
            // Stays null unless the spot data yields an identifier, in which case the dependency
            // falls back to the spot name.
            String strMarketingSpotId = null;
            
            // The map is expected to hold Strings and Lists of Maps under these keys; other
            // element types make the casts throw ClassCastException.
            if (marketingSpotDataJSON!=null) {
            	strMarketingSpotId = (String)marketingSpotDataJSON.get("marketingSpotIdentifier");

            	List mslist = (List)marketingSpotDataJSON.get("baseMarketingSpotActivityData");
            	if (mslist!=null) {
            		for (int i = 0; i < mslist.size(); i++) {
            			Map markSpotActData = (Map) mslist.get(i); 
            			String dataType = (String)markSpotActData.get("baseMarketingSpotDataType");
            			String uniqueID = (String)markSpotActData.get("baseMarketingSpotActivityID");
            			setCachedObjectDependencyByDataType(uniqueID, dataType, coFragmentInfo);
                	}
            	}

            	List frlist = (List)marketingSpotDataJSON.get("filteredResult");
            	if (frlist!=null) {
            		for (int i = 0; i < frlist.size(); i++) {
            			// Filtered result entries are cast to HashMap, not just Map, so other Map
            			// types are rejected here.
            			HashMap frData = (HashMap) frlist.get(i); 
            			String dataType = (String)frData.get("filteredResultFormat");
            			String uniqueID = (String)frData.get("filteredResultId");
            			setCachedObjectDependencyByDataType(uniqueID, dataType, coFragmentInfo);
                	}
            	}

				// Content titles add dependencies only when a content dependency name has been
				// set; the ids are added without checking their data type.
				List ctlist = (List)marketingSpotDataJSON.get("marketingSpotDataTitle");
				if (ctlist!=null && strDependencyNameContent!=null) {
                	for (int i = 0; i < ctlist.size(); i++) {
            			HashMap ctData = (HashMap) ctlist.get(i); 
            			String uniqueID = (String)ctData.get("contentId");
	                	
                		setCachedObjectDependency(strDependencyNameContent, uniqueID, coFragmentInfo);
                	}
                }
            	
            } else if (marketingSpotData!=null) {
            	
            	// A null identifier leaves strMarketingSpotId null, which leads to the emsName
            	// fallback below.
            	MarketingSpotIdentifierType marketingSpotIdentifier = marketingSpotData.getMarketingSpotIdentifier();
            	if (marketingSpotIdentifier != null) {
            		strMarketingSpotId = marketingSpotIdentifier.getUniqueID();
            	}
            	
            	List<BaseMarketingSpotActivityDataType> activityDataList	= marketingSpotData.getBaseMarketingSpotActivityData();                    	
            	if (activityDataList != null) {
            		for (int i = 0; i < activityDataList.size(); i++) {
            			BaseMarketingSpotActivityDataType activityData = activityDataList.get(i);
            			// The data type's string form is matched against names such as
            			// "CatalogEntry" in setCachedObjectDependencyByDataType. Each activity
            			// must have a non-null data type.
            			String dataType = activityData.getDataType().toString();
            			String uniqueID = activityData.getUniqueID();
            			
            			setCachedObjectDependencyByDataType(uniqueID, dataType, coFragmentInfo);
            		}
                }
            	
                List<FilteredResultType> filteredResultList = marketingSpotData.getFilteredResult();
                if(null != filteredResultList){
	                for(int i= 0; i < filteredResultList.size(); i++){
	                	FilteredResultType filteredResult = filteredResultList.get(i);
	                	// A filtered result's format string serves as its data type for the same
	                	// matching.
	                	String dataType = filteredResult.getFormat();
	        			String uniqueID = filteredResult.getUniqueID();
	        			setCachedObjectDependencyByDataType(uniqueID, dataType, coFragmentInfo);
	                }
	            }
                
                List<MarketingSpotActivityMarketingContentDataType> contentTitleList = marketingSpotData.getMarketingSpotDataTitle();
                if (contentTitleList != null && strDependencyNameContent != null) {
                	for (int i = 0; i < contentTitleList.size(); i++) {
                		MarketingSpotActivityMarketingContentDataType contentTitle = contentTitleList.get(i);
	                	
                		// Each link in this chain must be non-null, since every title is assumed
                		// to hold marketing content with an identifier.
                		setCachedObjectDependency(strDependencyNameContent, 
                				contentTitle.getMarketingContent().getMarketingContentIdentifier().getUniqueID(), coFragmentInfo);
                	}
                }
            }
            	
        	// marketing spot ID
        	if (strMarketingSpotId != null) {
	        	// The spot id dependency is added last, after any item dependencies. For example,
	        	// id "10001" gives "emsId:10001".
	        	setCachedObjectDependency(EMS_DEPENDENCY_NAME, strMarketingSpotId, coFragmentInfo);
        	}
        	else {
				// Without a spot id, spot name "HomeRow1" gives "emsName:HomeRow1", the same key
				// used when no spot data was set.
				setCachedObjectDependency("emsName", emsName, coFragmentInfo);
        	}            	

        }
        
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return SKIP_BODY;
        
    }

    /**
     * Maps an item's data type to its configured dependency name, accepting both the plain and the
     * "Id"-suffixed form. For example, ("123", "CatalogEntryId") with the catalog entry name
     * "productId" adds "productId:123". Unknown types, or types whose name is unset, add nothing.
     */
    private void setCachedObjectDependencyByDataType(String uniqueID, String dataType, FragmentInfo coFragmentInfo){
    	if(null!=strDependencyNameContent && ("MarketingContent".equals(dataType) || "MarketingContentId".equals(dataType))){
    		setCachedObjectDependency(strDependencyNameContent, uniqueID, coFragmentInfo);
        }
    	else if(null!=strDependencyNameCatalogEntry && ("CatalogEntry".equals(dataType) || "CatalogEntryId".equals(dataType))){
    		setCachedObjectDependency(strDependencyNameCatalogEntry, uniqueID, coFragmentInfo);
        }
    	else if(null!=strDependencyNameCategory && ("CatalogGroup".equals(dataType) || "CatalogGroupId".equals(dataType))){
    		setCachedObjectDependency(strDependencyNameCategory, uniqueID, coFragmentInfo);
        }
    }
    
    
    /**
     * Lets the rest of the page run regardless of what doStartTag did.
     */
    public int doEndTag() throws JspTagException {
        return EVAL_PAGE;
    }

    
    /**
     * Only a ServletCacheResponse can carry the do-not-consume flag. For any other or null
     * response this method just traces and changes nothing.
     */
    protected void setUnconsumable (boolean consumeFlag, HttpServletResponse response) {
    	final String METHOD_NAME = "setUnconsumable";

       	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{consumeFlag});
    	}

       	boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
       	
        if (response != null) {
	        // Support for normal Servlet dynamic caching
	        if (response instanceof ServletCacheResponse) {
	            if (traceEnabled) {
	    			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "call setDoNotConsume");
	    		}
	            ((ServletCacheResponse)response).setDoNotConsume(consumeFlag);
	        }
	        else {
	            if (traceEnabled) {
	    			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "don't have a valid ServletCacheResponse object");
	    		}
	        }
        }
        else {
            if (traceEnabled) {
    			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "don't have a valid HttpServletResponse object");
    		}
        }
        
    }


	/**
	 * Spot data from the typed facade; it is ignored while the JSON map is set.
	 */
	public void setMarketingSpotData(MarketingSpotDataType dataVar) {
		this.marketingSpotData = dataVar;
	}

	/**
	 * JSON form of the spot data; a non-null map takes precedence over the typed data in
	 * doStartTag.
	 */
	public void setMarketingSpotDataJSON(Map dataVar) {
		this.marketingSpotDataJSON = dataVar;
	}

	/**
	 * These three names become the prefixes in the "name:id" data ids built by
	 * setCachedObjectDependency.
	 */
	public void setCategoryDependencyName(String nameVar) {
		this.strDependencyNameCategory = nameVar;
	}
	
	public void setCatalogEntryDependencyName(String nameVar) {
		this.strDependencyNameCatalogEntry = nameVar;
	}

	public void setContentDependencyName(String nameVar) {
		this.strDependencyNameContent = nameVar;
	}
	
}
