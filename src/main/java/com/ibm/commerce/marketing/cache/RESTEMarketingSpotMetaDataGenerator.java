/*
 * Dynamic-cache metadata generator for REST eSpot requests. setMetaData reads path tokens 1 to 4.
 * When they are "store", a store id, "espot" and a spot name, it takes the spot behavior from the
 * marketingSpotBehavior parameter, or else from running GetMarketingSpotBehaviorCmd for that
 * single spot. Behavior "0" keeps the fragment cacheable and may shorten its time limit; any other
 * value marks the request uncacheable. Exceptions are logged at SEVERE and not rethrown.
 */
package com.ibm.commerce.marketing.cache;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.websphere.servlet.cache.CacheConfig;
import com.ibm.websphere.servlet.cache.FragmentInfo;
import com.ibm.websphere.servlet.cache.MetaDataGenerator;
import com.ibm.websphere.servlet.cache.ServletCacheRequest;
import com.ibm.ws.cache.servlet.CacheProxyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * Sets the dynamic cache metadata for requests to /store/[Store ID]/espot/[eSpot name]:
 * dynamic eSpots are marked uncacheable, static eSpots get the next activity time limit
 * as their cache timeout.
 */
public class RESTEMarketingSpotMetaDataGenerator implements
		MetaDataGenerator {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASS_NAME = RESTEMarketingSpotMetaDataGenerator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(RESTEMarketingSpotMetaDataGenerator.class);
	/**
	 * A non-empty value replaces the command's result; in that case nextTimeLimit stays 0, so the
	 * time limit is never changed.
	 */
	public static final String PARAM_OVERRIDE_MARKETING_SPOT_BEHAVIOR = "marketingSpotBehavior";

	/* (non-Javadoc)
	 * @see com.ibm.websphere.servlet.cache.MetaDataGenerator#setMetaData(com.ibm.websphere.servlet.cache.ServletCacheRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void setMetaData(ServletCacheRequest dcRequest,
			HttpServletResponse response) {
		final String METHOD_NAME = "setMetaData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		// With dynamic caching off there is no metadata to set.
		if (!DynamicCacheAccessor.isCachingEnabled()) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, "dynamic caching is not enabled");
			}
			return;
		}
		String pathToken1 = (String) dcRequest.getAttribute("DC_PathToken_1");
		String pathToken3 = (String) dcRequest.getAttribute("DC_PathToken_3");
		// Example: /store/10101/espot/HomeBanner gives tokens "store", "10101", "espot" and
		// "HomeBanner"; any other shape is left untouched.
		if ("store".equals(pathToken1)
				&& "espot".equals(pathToken3)) {
			String storeId = (String) dcRequest.getAttribute("DC_PathToken_2");
			String emsName = (String) dcRequest.getAttribute("DC_PathToken_4");
			
			String behaviorOverride = dcRequest.getParameter(PARAM_OVERRIDE_MARKETING_SPOT_BEHAVIOR);
			if (traceEnabled) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "pathToken1="+pathToken1);
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "storeId="+storeId);
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "pathToken3="+pathToken3);
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "emsName="+emsName);
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "behaviorOverride="+behaviorOverride);
			}
			try {		
				String marketingSpotBehavior = null;
				int nextTimeLimit = 0;
				if (behaviorOverride != null && behaviorOverride.length() > 0) {
					marketingSpotBehavior = behaviorOverride;
				} else {
					GetMarketingSpotBehaviorCmd task = (GetMarketingSpotBehaviorCmd) CommandFactory
							.getInstance().createCommand(
							new GenericCommandKeyImpl(GetMarketingSpotBehaviorCmd.class.getName()));
					List spotNames = new ArrayList(1);
					spotNames.add(emsName);
					// A non-numeric store token makes Integer.valueOf throw; the exception is
					// caught below and only logged.
					task.setStoreId(Integer.valueOf(storeId));
					task.setMarketingSpotNameList(spotNames);
					task.execute();
					marketingSpotBehavior = task.getMarketingSpotBehavior();
					nextTimeLimit = task.getNextTimeLimit();
				}

				// "0" means static, so the fragment stays cacheable.
				if (marketingSpotBehavior != null && "0".equals(marketingSpotBehavior)) {
					if (traceEnabled)
						LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "static spot");
					FragmentInfo coFragmentInfo = getCachedObjectFragmentInfo(dcRequest);
					if (coFragmentInfo != null) {
						int currentTimeLimit = coFragmentInfo.getTimeLimit();
						if (traceEnabled) {
							LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "currentTimeLimit: " + currentTimeLimit);
							LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "nextTimeLimit="+ nextTimeLimit);
						}
						// The limit is only ever shortened. A current limit of 3600 with a next
						// limit of 600 becomes 600, and a current limit of 0 or less takes the
						// next limit. A next limit of 0 changes nothing.
						if (nextTimeLimit != 0 && ((currentTimeLimit <= 0) || nextTimeLimit < currentTimeLimit)) {
							if (traceEnabled)
								LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "setting time limit to: "+ nextTimeLimit);
							coFragmentInfo.setTimeLimit(nextTimeLimit);
						}
					}
				} else {
				    // set eSpot is uncacheable
					if (traceEnabled)
						LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "dynamic spot - set not cacheable: " + emsName);
					// Any other behavior, including null from the command, disables caching for
					// this request.
					setUncacheable(true, dcRequest);
				}

			} catch (Exception e) {
				// Metadata already set before the failure stays in place.
				LOGGER.logp( Level.SEVERE, CLASS_NAME, METHOD_NAME, "exception:",e);
			} 

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASS_NAME, METHOD_NAME);
			}
			return;
		} else {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASS_NAME,METHOD_NAME,"not an espot request");
			}
			return;
		}
	}

    /**
     * For the given ServletCacheRequest is uncacheable, using the ServletCacheRequest.
     * setUncacheable(boolean cacheFlag) method.
     * @param cacheFlag:
     *        true to set ServletCacheRequest is uncacheable and false otherwise.
     * @param dcRequest: the ServletCacheRequest is to be set.
     */
    protected void setUncacheable(boolean cacheFlag, HttpServletRequest dcRequest)
    {
    	// Only a ServletCacheRequest can be flagged; a null request or any other type is just
    	// traced.
    	final String METHOD_NAME = "setUncacheable";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{ cacheFlag });
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (dcRequest != null)
        {
            if (dcRequest instanceof ServletCacheRequest)
            {
                if (traceEnabled) LOGGER.logp( Level.FINEST, CLASS_NAME, METHOD_NAME, "call setUncacheable" );
                ((ServletCacheRequest)dcRequest).setUncacheable(cacheFlag);
            }
            else
            {
                if (traceEnabled) LOGGER.logp( Level.FINEST, CLASS_NAME, METHOD_NAME, "don't have a valid ServletCacheRequest object");
            }
        }
        else
        {
        	if (traceEnabled) LOGGER.logp( Level.FINEST, CLASS_NAME, METHOD_NAME, "don't have a valid HttpServletRequest object");
        }
    }
    
    /**
     * Needs no configuration; the CacheConfig is ignored.
     */
    public void initialize(CacheConfig cc)
    {
        // do nothing
    }
	/**
	 * Fragment info exists only when the request is a CacheProxyRequest; otherwise this returns
	 * null and setMetaData leaves the time limit alone.
	 */
	private static FragmentInfo getCachedObjectFragmentInfo(HttpServletRequest request)
	{
		if (request instanceof CacheProxyRequest) {
			return ((CacheProxyRequest) request).getFragmentInfo();
		}
		return null;
	}
}
