package com.ibm.commerce.store.marketing.cache;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.component.helper.ESpotCache;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.websphere.servlet.cache.CacheConfig;
import com.ibm.websphere.servlet.cache.FragmentInfo;
import com.ibm.websphere.servlet.cache.MetaDataGenerator;
import com.ibm.websphere.servlet.cache.ServletCacheRequest;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

/**
 * EMarketing spot meta data generator. This metadata generator sets the cacheability and time limit of the marketing spot fragment.
 */

public class EMarketingSpotMetaDataGenerator implements MetaDataGenerator {
	private static final String CLASSNAME = EMarketingSpotMetaDataGenerator.class.getName();
	
    public static final String COPYRIGHT = 
      "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /** Logger */
    private static final String CLASS_NAME = EMarketingSpotMetaDataGenerator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(EMarketingSpotMetaDataGenerator.class);
    

    /** HTTP Request Parameter - eMarketing Spot Name */
    public static final String PARAM_MARKETING_SPOT_NAME = "emsName";
    
    /** HTTP Request Parameter - eMarketing override spot behavior */
    public static final String PARAM_OVERRIDE_MARKETING_SPOT_BEHAVIOR = "marketingSpotBehavior";

    /** HTTP Request Parameter - override page time limit */
    public static final String PARAM_OVERRIDE_TIME_LIMIT = "pageTimeLimit";

    /** HTTP Request Attribute - attribute key for eMarketing Spot time limit */
    public static final String ATTRIBUTE_MARKETING_SPOT_TIME_LIMIT = "DM_emsTimeLimit";

    /** HTTP Request Attribute - attribute key prefix for eMarketing Spot */
    public static final String ATTRIBUTE_PREFIX_MARKETING_SPOT_BEHAVIOR = "DM_emsBehavior-";
    
    /** Dynamic Cache - Marketing Spot Behavior - Static */
    public static final String MARKETING_SPOT_BEHAVIOR_STATIC = "0";
    
    /** Dynamic Cache - Marketing Spot Behavior - Dynamic */
	public static final String MARKETING_SPOT_BEHAVIOR_DYNAMIC = "1";
	
	public static final String PARAM_CACHE_WITH_PARENT = "cacheWithParent";   
    
	/**
	 * initialize
	 *
	 * @param cacheConfig config which is not being used
	 *
	 */
	public void initialize(CacheConfig cacheConfig) {
		//empty
	}

	/**
	 * Sets the cache metadata for the marketing Spot
	 *
	 * @param req ServletCacheRequest object
	 * @param resp httpservlet response object
	 *
	 */
	public void setMetaData(ServletCacheRequest req, HttpServletResponse resp) {
		final String METHOD_NAME = "setMetaData";
		// entering
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (!DynamicCacheAccessor.isCachingEnabled()) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, "dynamic caching is not enabled");
			}
			return;
		}
		
		// Get eMarketing Spot name from request
		String emsName = req.getParameter(PARAM_MARKETING_SPOT_NAME);
		String behaviorOverride = req.getParameter(PARAM_OVERRIDE_MARKETING_SPOT_BEHAVIOR);
		
		if (traceEnabled) {
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, PARAM_MARKETING_SPOT_NAME + "=" + emsName);
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "behaviorOverride=" + behaviorOverride);
		}
		
		try {
			String marketingSpotBehavior = null;
			int nextTimeLimit = 0;
			// A non-empty override wins over the cached spot data, but then nextTimeLimit stays 0,
			// so no time limit is lowered unless pageTimeLimit supplies one.
			if (behaviorOverride != null && behaviorOverride.length() > 0) {
				marketingSpotBehavior = behaviorOverride;
			} else {
				// Get eMarketing Spot information from cache
				List result = ESpotCache.getESpotByEMSName(emsName);
				if (result != null && result.size() > 0) {
					// Get eMarketing Spot behavior and online store default time limit
					marketingSpotBehavior = (String) result.get(0);
					// The second entry must be an Integer; a shorter list or another type throws,
					// and the catch below swallows it, so the spot ends with no behavior attribute
					// set.
					nextTimeLimit = ((Integer)result.get(1)).intValue();
				}
			}
			
			// With a null emsName the key becomes the prefix followed by the text "null", so all
			// unnamed spots share one attribute.
			String spotBehaviorAttribute = ATTRIBUTE_PREFIX_MARKETING_SPOT_BEHAVIOR + emsName;
			
			// If Marketing Spot behavior is Static, make it cacheable and adjust its time limit
			// If Marketing Spot behavior is not Static, keep the default setting on consume subfragments=true and uncacheable = true
			if (marketingSpotBehavior != null && MARKETING_SPOT_BEHAVIOR_STATIC.equals(marketingSpotBehavior)) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "static spot");
				}
				req.setAttribute(spotBehaviorAttribute, MARKETING_SPOT_BEHAVIOR_STATIC);
				
				// Retrieve the currently running FragmentInfo object...
				FragmentInfo coFragmentInfo = getCachedObjectFragmentInfo(req);
				if (coFragmentInfo != null) {
					// getCacheSeparately always returns true here, so the else branches below that
					// read and write the time-limit request attribute are not reached through this
					// method.
					boolean cacheSeparately = getCacheSeparately(req);
					
					// If cached separately, make the current fragment cacheable
					if (cacheSeparately) {
						if (traceEnabled) {
							LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, 
								    "parent JSP is NOT cached, so cache this fragment");
						}
						// Passing false makes the fragment cacheable; this is the only place this
						// class turns caching on.
						this.setUncacheable(false, req);
					}
					
					// Cache time limit
					int currentTimeLimit = 0;

					if (!cacheSeparately) {
						String currentTimeLimitString = (String)req.getAttribute(ATTRIBUTE_MARKETING_SPOT_TIME_LIMIT);
						if (traceEnabled) {
							LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "currentTimeLimitString: " + currentTimeLimitString);
						}
						
						if (currentTimeLimitString != null && currentTimeLimitString.length() > 0) {
							// A non-numeric attribute value throws NumberFormatException, which
							// the outer catch swallows, leaving the rest of the time-limit logic
							// undone.
							currentTimeLimit = Integer.valueOf(currentTimeLimitString).intValue();
						} else {
							currentTimeLimit = coFragmentInfo.getTimeLimit();
						}
					} else {
						currentTimeLimit = coFragmentInfo.getTimeLimit();
					}
					
					// Parsed as an int; a non-numeric value throws and is swallowed by the outer
					// catch after the fragment was already made cacheable.
					String defaultTimeLimitOverrideString = req.getParameter(PARAM_OVERRIDE_TIME_LIMIT);
					if (traceEnabled) {
						LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "currentTimeLimit: " + currentTimeLimit);
						LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "defaultTimeLimitOverrideString=" + defaultTimeLimitOverrideString);
						LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "nextTimeLimit=" + nextTimeLimit);
					}
					
					// Override next time limit
					if (defaultTimeLimitOverrideString != null && defaultTimeLimitOverrideString.length() > 0) {
						int defaultTimeLimitOverride = Integer.valueOf(defaultTimeLimitOverrideString).intValue();
						// The override only ever shortens the limit: it applies when it is
						// non-zero, below a positive current limit and below a non-zero spot
						// limit. Example: current 600, spot 300, override 120 gives 120; override
						// 400 keeps 300.
						if (defaultTimeLimitOverride != 0 && 
							(currentTimeLimit <= 0 || defaultTimeLimitOverride < currentTimeLimit) &&
							(nextTimeLimit == 0 || defaultTimeLimitOverride < nextTimeLimit)) {
							nextTimeLimit = defaultTimeLimitOverride;
						}
					}
					
					// A current limit of 0 or less counts as unlimited, so any non-zero next limit
					// replaces it; otherwise only a smaller one does. Example: current 600 and
					// next 300 sets 300; next 900 leaves 600.
					if (nextTimeLimit != 0 && (currentTimeLimit <= 0 || nextTimeLimit < currentTimeLimit)) {
						if(cacheSeparately){
							if (traceEnabled) {
								LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "setting time limit to: " + nextTimeLimit);
							}
							
							// set time limit
							coFragmentInfo.setTimeLimit(nextTimeLimit);
						} else {
							// This uses the request itself, not its wrapping parent, so the limit
							// lands on the current fragment's info.
							ServletCacheRequest parent = req;
							FragmentInfo fragInfo = parent.getFragmentInfo();
							if (null != fragInfo) {
								try {
									if (traceEnabled) {
										LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "setting time limit to: " + nextTimeLimit);
									}
									fragInfo.setTimeLimit(nextTimeLimit);
								} catch (java.lang.IllegalStateException ise) {
									LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "exception:", ise);
								}
							}
							// The limit is stored as a decimal string so later spots in the same
							// request read it back with the parse above.
							req.setAttribute(ATTRIBUTE_MARKETING_SPOT_TIME_LIMIT, String.valueOf(nextTimeLimit));
							if (traceEnabled) {
								LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "setting time limit in request attribute: " + nextTimeLimit);
							}
						}
					}
				}
			} else {
				// Mark the Spot as dynamic spot
				if (traceEnabled) {
					LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "dynamic spot - keep default of do-not-consume true, do-not-cache true for spot: " + emsName);
				}
				// For a dynamic spot the stored value may be null when neither override nor cache
				// data exist.
				req.setAttribute(spotBehaviorAttribute, marketingSpotBehavior);
			}
		} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Exception=" + e);
			}
		}
		
		// exiting
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

    /**
     * Get the <code>FragmentInfo</code> object from the HTTP request.
     * 
     * @param request request object
     * 
     * @return the <code>FragmentInfo</code> for the currently executing cached object.
     */
	private static com.ibm.websphere.servlet.cache.FragmentInfo getCachedObjectFragmentInfo(HttpServletRequest request) {
		// Requests not handled by the servlet cache yield null, and callers then skip all cache
		// metadata.
		if (request instanceof ServletCacheRequest) {
		    return ((ServletCacheRequest) request).getFragmentInfo();
		}
		return null;
	}
	
	/**
	 * Walks up through wrapped cache requests and returns true at the first ancestor that consumes
	 * subfragments and is cacheable; returns false once a request is not a wrapper around a cache
	 * request.
	 */
	public static boolean hasCacheableConsumingParent(ServletRequest request) {
		final String METHOD_NAME = "hasCacheableConsumingParent";
		// entering
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{request});
		}
		ServletCacheRequest parent = getCacheParent(request);
		if (parent != null) {
			FragmentInfo fInfo = parent.getFragmentInfo();
			// Assumes each cache parent has a FragmentInfo; a null one throws
			// NullPointerException.
			if (fInfo.getConsumeSubfragments() && !parent.isUncacheable()) {
				// exiting
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASS_NAME, METHOD_NAME, new Boolean(true));
				}
				return true;
			} else {
				return hasCacheableConsumingParent(parent);
			}
		} else {
			// exiting
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, new Boolean(false));
			}
			return false;
		}
	}

	/**
	 * Only one wrapper level is inspected: the parent is found only when the wrapper directly
	 * wraps a ServletCacheRequest.
	 */
	private static ServletCacheRequest getCacheParent(ServletRequest request) {
		if (request instanceof HttpServletRequestWrapper) {
			ServletRequest wrapped = ((HttpServletRequestWrapper) request).getRequest();
			if (wrapped instanceof ServletCacheRequest) {
				return (ServletCacheRequest) wrapped;
			}
		}
		return null;
	}

	/**
	 * get flag to (not) be cached separately
	 *  
	 *  @param request 
	 */
	public static boolean getCacheSeparately(final HttpServletRequest request) {
		return true;
	}
	
    /**
     * Changes the cacheability of the currently executing cached object.
     *
     * @param cacheFlag
     *            - the value passed to <code>ServletCacheRequest.setUncacheable</code>
     * @param request
     *            - the <code>HttpServletRequest</code> for the currently executing cached object
     */
    private void setUncacheable(boolean cacheFlag, HttpServletRequest request) {
		final String METHOD_NAME = "setUncacheable";
		// entering
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{Boolean.valueOf(cacheFlag)});
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		// verifing the request
		if (request != null) {
			if (request instanceof ServletCacheRequest) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "call setUncacheable");
				}
			    ((ServletCacheRequest) request).setUncacheable(cacheFlag);
			} else if (traceEnabled) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "don't have a valid ServletCacheRequest object");
			}
		} else if (traceEnabled) {
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "don't have a valid HttpServletRequest object");
		}
	}
}
