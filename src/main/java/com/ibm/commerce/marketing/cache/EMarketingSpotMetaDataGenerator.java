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
import com.ibm.ws.cache.servlet.FragmentComposer;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Generates information for JSPs that include eMarketing spots. 
 * eMarketing spot names should be specified as JSP parameters.
 * 
 * By default this generator sets the child fragment of a parent JSP to be cached
 * ONLY if no parent JSP is going to cache it.  Otherwise, it is assumed that
 * the child spot will be consumed by the parent JSP during parent
 * JSP processing.
 * 
 * This parameter can be used to override the default behavior: "cacheWithParent"
 * 
 * other metadata overrides are provided below as parameters
 *
 */
public class EMarketingSpotMetaDataGenerator implements MetaDataGenerator {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASS_NAME = EMarketingSpotMetaDataGenerator.class
            .getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(EMarketingSpotMetaDataGenerator.class);

    /**
     * eMarketing spot identifier.
     */
    public static final String PARAM_MARKETING_SPOT_NAME = "emsName";

    public static final String PARAM_CACHE_WITH_PARENT = "cacheWithParent";

    /**
     * Marketing spot behavior attribute name.
     */
    public static final String ATTRIBUTE_PREFIX_MARKETING_SPOT_BEHAVIOR = "DM_emsBehavior-";

    /**
     * Temporary time limit to establish context for child eMS fragment.
     */
    public static final String ATTRIBUTE_MARKETING_SPOT_TIME_LIMIT = "DM_emsTimeLimit";

    /**
     * Non-programatic marketing spot behavior override, 
     */
    public static final String PARAM_OVERRIDE_MARKETING_SPOT_BEHAVIOR = "marketingSpotBehavior";

    /**
     * Time Limit override parameter name.
     */
    public static final String PARAM_OVERRIDE_TIME_LIMIT = "pageTimeLimit";

    /**
     * Decides whether the spot fragment gets its own cache entry (true) or is left for a cacheable
     * parent to consume (false); the result is false whenever no rule matches.
     */
    public static boolean getCacheSeparately(HttpServletRequest request) {

        final String METHOD_NAME = "getCacheSeparately";

        final boolean isEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }

        boolean cacheSeparately = false;
        String cacheWithParentStr = request
                .getParameter(PARAM_CACHE_WITH_PARENT);

        if (isTraceEnabled) {
            LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                    "cacheWithParent param: " + cacheWithParentStr);
        }
        // An explicit cacheWithParent wins over the fragment tree: only the exact string "false"
        // makes the spot cache separately, and any other value, including "FALSE", keeps it with
        // its parent.
        if (cacheWithParentStr != null) {
            if ("false".equals(cacheWithParentStr)) {
                cacheSeparately = true;
            }
        } else {
            // The cast assumes the request is always a CacheProxyRequest when cacheWithParent is
            // absent; any other request type throws ClassCastException here.
            final CacheProxyRequest cpr = (CacheProxyRequest) request;
            // first check if the parent is cacheable
            final FragmentComposer fc = cpr.getFragmentComposer();
            final FragmentComposer fcParent = fc != null ? fc.getParent() : null;
            // Separate caching is chosen only when neither this fragment nor its direct parent has
            // a cacheable consuming parent; if either one does, that ancestor is expected to
            // absorb the spot's output.
            if (fc != null && !fc.getHasCacheableConsumingParent()
                    && fcParent != null
                    && !fcParent.getHasCacheableConsumingParent()) {
                cacheSeparately = true;
                if (isTraceEnabled) {
                    LOGGER
                            .logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                                    "no parent cached page, so need to cache separately");
                }
            }
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean
                    .valueOf(cacheSeparately));
        }

        return (cacheSeparately);

    }

    /**
     * Records the spot behavior in a request attribute and, for static spots, pushes the smallest
     * applicable time limit either onto this fragment or onto the nearest cacheable parent. Any
     * exception is swallowed and only traced, so a failure leaves caching at its defaults.
     */
    public void setMetaData(ServletCacheRequest req, HttpServletResponse resp) {

        final String METHOD_NAME = "setMetaData";

        final boolean isEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }
        
        // With dynamic caching off there is no fragment metadata to adjust, so the method returns
        // before any spot lookup runs.
        if (!DynamicCacheAccessor.isCachingEnabled()) {
            if (isEntryExitTraceEnabled) {
                LOGGER.exiting(CLASS_NAME, METHOD_NAME, "dynamic caching is not enabled");
            }
            return;
        }

        // get the eMarketing spot...
        String emsName = req.getParameter(PARAM_MARKETING_SPOT_NAME);
        String behaviorOverride = req.getParameter(PARAM_OVERRIDE_MARKETING_SPOT_BEHAVIOR);

        if (isTraceEnabled) {
        	LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "emsName=" + emsName);
        	LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "behaviorOverride=" + behaviorOverride);
        }

        try {
        	String marketingSpotBehavior = null;
        	int nextTimeLimit = 0;
        	
        	// ...then resolve the spot behavior
        	if (behaviorOverride != null && behaviorOverride.length() > 0) {
        		// override given, use it
        		marketingSpotBehavior = behaviorOverride;
        	} else {
        		// no override, resolve dynamically
        		GetMarketingSpotBehaviorCmd getMarketingSpotBehaviorCmd = (GetMarketingSpotBehaviorCmd) CommandFactory.getInstance().createCommand(
        				new GenericCommandKeyImpl(GetMarketingSpotBehaviorCmd.class.getName()));
        		
        		// Put all the EMarketiingSpot names into an ArrayList.
        		List spotNames = new ArrayList(1);
        		// Spot names are read as emsName, emsName1, emsName2 and so on, and reading stops
        		// at the first missing index. With emsName and emsName2 but no emsName1, only
        		// emsName is used. A null emsName gives an empty list.
        		String s = emsName;
        		int n = 1;
        		while (s != null)
        		{
        			spotNames.add(s);
        			s = req.getParameter(PARAM_MARKETING_SPOT_NAME + n);
        			n++;
        		}
        		// Pass the List of eMSNames to the command.
        		getMarketingSpotBehaviorCmd.setMarketingSpotNameList(spotNames);
        		getMarketingSpotBehaviorCmd.execute();
        		marketingSpotBehavior = getMarketingSpotBehaviorCmd.getMarketingSpotBehavior();
        		nextTimeLimit = getMarketingSpotBehaviorCmd.getNextTimeLimit();
        	}
        	
        	// The attribute key uses only the first spot name, even when several names were passed
        	// to the command.
        	String spotBehaviorAttribute = ATTRIBUTE_PREFIX_MARKETING_SPOT_BEHAVIOR
            + emsName;        	
        	// is it static or "dynamic" spot?
        	if (marketingSpotBehavior != null && "0".equals(marketingSpotBehavior)) {
        		
        		if (isTraceEnabled) {
        			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "static spot");
        		}
        		// static (content) spot...
        		// record the static behavior in a request attribute
        		req.setAttribute(spotBehaviorAttribute, "0");
        		
        		// now determine caching setting: the eMS fragment is cached
        		// separately only if no parent page is going to cache it
        		
        		// get the currently established time limit (if any) for the script
        		FragmentInfo coFragmentInfo = getCachedObjectFragmentInfo(req);
        		// Without fragment info, which is present only inside a cache proxy request, just
        		// the behavior attribute is set and no time limit is touched.
        		if (coFragmentInfo != null) {
        			boolean cacheSeparately = getCacheSeparately(req);
        			if (cacheSeparately) {
        				if (isTraceEnabled) {
        					LOGGER
        					.logp(
        							Level.FINEST,
        							CLASS_NAME,
        							METHOD_NAME,
        					"parent JSP is NOT cached, so cache this fragment");
        				}
        				// Passing false clears the uncacheable flag, so this fragment becomes
        				// cacheable on its own.
        				setUncacheable(false, req);
        			}

        			// if the server script already has a time limit set, then use it
        			// as the upper limit for the static spot time limit
        			int currentTimeLimit = 0;
        			// if the eMS fragment is going to be separately cached set time limit as usual
        			if (!cacheSeparately) {
        				// if we are not going to be cached separately, we need to 
        				// have the parent scripts explicitly step down for us...
        				String currentTimeLimitString = (String) req
        				.getAttribute(ATTRIBUTE_MARKETING_SPOT_TIME_LIMIT);
        				if (isTraceEnabled) {
        					LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
        					"currentTimeLimitString: " + currentTimeLimitString);
        				}
        				// A limit already stepped down by an earlier spot in the request takes
        				// priority over the fragment's configured limit. A non-numeric value
        				// throws, and the outer catch then skips the remaining work.
        				if (currentTimeLimitString != null
        						&& currentTimeLimitString.length() > 0) {
        					currentTimeLimit = Integer
        					.valueOf(currentTimeLimitString);
        				} else {
        					currentTimeLimit = coFragmentInfo.getTimeLimit();
        				}
        			} else {
        				currentTimeLimit = coFragmentInfo.getTimeLimit();
        			}

        			// resolve time limit override or specification logic - here we override only
        			// if the override parameter is present and non-zero
        			String defaultTimeLimitOverrideString = req
        			.getParameter(PARAM_OVERRIDE_TIME_LIMIT);
        			if (isTraceEnabled) {
        				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
        				"currentTimeLimit: " + currentTimeLimit);
        				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
        				"defaultTimeLimitOverrideString="
        				+ defaultTimeLimitOverrideString);
        				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
        				"nextTimeLimit=" + nextTimeLimit);
        			}
        			if (defaultTimeLimitOverrideString != null
        					&& defaultTimeLimitOverrideString.length() > 0) {
        				// take the override value, or seeded value, whichever is
        				// smaller
        				int defaultTimeLimitOverride = Integer
        				.valueOf(defaultTimeLimitOverrideString);
        				// An override of 0 is ignored. Otherwise it is used only if it is below
        				// both the current and the seeded limit; for example, current 600, seeded
        				// 300 and override 120 give 120, while an override of 400 keeps 300. A
        				// current limit of 0 or less counts as no limit.
        				if (defaultTimeLimitOverride != 0
        						&& ((currentTimeLimit <= 0) || defaultTimeLimitOverride < currentTimeLimit)
        						&& ((nextTimeLimit == 0) || defaultTimeLimitOverride < nextTimeLimit)) {
        					nextTimeLimit = defaultTimeLimitOverride;
        				}
        			}
        			// A limit is applied only when it tightens the existing one, so repeated spots
        			// can lower a limit but never raise it.
        			if (nextTimeLimit != 0
        					&& ((currentTimeLimit <= 0) || nextTimeLimit < currentTimeLimit)) {
        				// time limit seeded and is smaller than currently set
        				// limit or there is no currently set limit anyway

        				if (!cacheSeparately) {
        					// set the time limit on a cacheable parent
        					final CacheProxyRequest cpr = (CacheProxyRequest) req;
        					FragmentComposer fc = cpr.getFragmentComposer();
        					// Starts at the parent because this fragment is consumed rather than
        					// cached. The loop sets the limit on the first cache type 1 or 2
        					// ancestor without its own consuming parent, and it stops there unless
        					// setting the limit throws.
        					fc = fc.getParent();
        					while (fc != null) {
        						// use the time limit from the next cacheable container
        						// parent (cache types 1 and 2)...
        						if ((fc.getCacheType() == 1 || fc
        								.getCacheType() == 2)
        								&& !fc.getHasCacheableConsumingParent()) {
        							// ..and really use the time limit to set the server-side
        							// timeout in the cache
        							try {
        								if (isTraceEnabled) {
        									LOGGER
        									.logp(
        											Level.FINEST,
        											CLASS_NAME,
        											METHOD_NAME,
        											"setting time limit to: "
        											+ nextTimeLimit);
        								}
        								fc.getFragmentInfo().setTimeLimit(
        										nextTimeLimit);
        								break;
        							} catch (IllegalStateException ise) {
        								LOGGER.logp(Level.SEVERE, CLASS_NAME,
        										METHOD_NAME, "exception:",
        										ise);
        							}
        						}
        						fc = fc.getParent();
        					}

        					// also pass the time limit to the parent within the request attribute
        					req.setAttribute(
        							ATTRIBUTE_MARKETING_SPOT_TIME_LIMIT, String
        							.valueOf(nextTimeLimit));
        					if (isTraceEnabled) {
        						LOGGER.logp(Level.FINEST, CLASS_NAME,
        								METHOD_NAME,
        								"setting time limit in request attribute: "
        								+ nextTimeLimit);
        					}

        				} else {
        					// we are going to be cached separately and
        					// time limit was seeded, so set the time limit in the 
        					// fragment info...
        					if (isTraceEnabled) {
        						LOGGER.logp(Level.FINEST, CLASS_NAME,
        								METHOD_NAME,
        								"setting time limit to: "
        								+ nextTimeLimit);
        					}
        					coFragmentInfo.setTimeLimit(nextTimeLimit);

        				}
        			}
        		}        		
        	} else {
        		if (isTraceEnabled) {
        			LOGGER
        			.logp(
        					Level.FINEST,
        					CLASS_NAME,
        					METHOD_NAME,
        					"dynamic spot - keep default of do-not-consume true, do-not-cache true for spot: "
        					+ emsName);
        		}
        		// leave default setting for dynamic spot of do-not-consume/do-not-cache,
        		// but specify its setting for later loading...
        		req.setAttribute(spotBehaviorAttribute, marketingSpotBehavior);
        		
        	}
        	

        } catch (Exception e) {
            if (isTraceEnabled) {
                LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "Exception=" + e);
            }
        }
        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    /**
     * The cacheFlag is handed straight to setUncacheable, so true means do not cache. Requests
     * that are null or not ServletCacheRequest are only traced.
     */
    protected void setUncacheable(boolean cacheFlag, HttpServletRequest request) {

        final String METHOD_NAME = "setUncacheable";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { Boolean.valueOf(cacheFlag) });
        }

        final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (request != null) {
            if (request instanceof ServletCacheRequest) {
                if (isTraceEnabled) {
                    LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                            "call setUncacheable");
                }
                ((ServletCacheRequest) request).setUncacheable(cacheFlag);
            } else {
                if (isTraceEnabled) {
                    LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                            "don't have a valid ServletCacheRequest object");
                }
            }
        } else {
            if (isTraceEnabled) {
                LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "don't have a valid HttpServletRequest object");
            }
        }
    }

    public void initialize(CacheConfig cc) {
    }

    /**
     * Returns null outside a cache proxy request wrapper.
     */
    private static FragmentInfo getCachedObjectFragmentInfo(
            HttpServletRequest request) {
        FragmentInfo frgInfo = null;
        // If we are in a Cache Proxy's request wrapper...
        if (request instanceof CacheProxyRequest) {
            // Get the fragment info stored by the CP
            CacheProxyRequest proxyRequest = (CacheProxyRequest) request;
            frgInfo = proxyRequest.getFragmentInfo();
        }

        return frgInfo;
    }

}
