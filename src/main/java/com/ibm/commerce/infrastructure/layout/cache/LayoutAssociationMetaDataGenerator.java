package com.ibm.commerce.infrastructure.layout.cache;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;
import com.ibm.commerce.infrastructure.facade.server.util.InfrastructureServerUtil;
import com.ibm.commerce.marketing.cache.GetMarketingSpotBehaviorCmd;
import com.ibm.commerce.marketing.cache.GetMarketingSpotBehaviorCmdImpl;
import com.ibm.commerce.registry.StorePageRegistry;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeCache;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.websphere.servlet.cache.CacheConfig;
import com.ibm.websphere.servlet.cache.MetaDataGenerator;
import com.ibm.websphere.servlet.cache.ServletCacheRequest;
import com.ibm.ws.cache.servlet.CacheProxyRequest;
import com.ibm.ws.cache.servlet.FragmentComposer;
import com.ibm.ws.cache.servlet.FragmentInfo;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Meta data generator which uses the name of the page and rules to get the
 * layout marketing spot identifiers. This implementation does the following:
 * <ol>
 * <li>Verifies that layout is enabled for the store. If not, then no changes
 * are made to the cache</li>
 * <li>Gets the layout marketing spots of the store page from the layout
 * associations</li>
 * <li>Sets the fragment time limit to the minimum of the next time limit of
 * the marketing spots and the current time limit</li>
 * <li>Adds an invalidation data id with prefix of emsId with the value of
 * the marketing spot identifier, or with prefix of emsName with the name of
 * the marketing spot if the identifier cannot be resolved</li>
 * </ol>
 */
public class LayoutAssociationMetaDataGenerator implements MetaDataGenerator {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; 

	/**
	 * Logger for the class
	 */
    private static final Logger LOGGER = LoggingHelper.getLogger(LayoutAssociationMetaDataGenerator.class);

    /**
     * the name of the class
     */
    private static final String CLASSNAME = LayoutAssociationMetaDataGenerator.class.getName();

    private static final String EMS_ID_DEPENDENCY_NAME = "emsId";
    
    private static final String EMS_DEPENDENCY_NAME = "emsName";
    
    private static final String COLON = ":";
    
	/**
	 * @see com.ibm.websphere.servlet.cache.CacheInit#initialize(com.ibm.websphere.servlet.cache.CacheConfig)
	 */    
    public void initialize(CacheConfig cc) {
        
        // No configuration is read; all work happens per request in setMetaData.
        return;
    }

	/**
	 * @see com.ibm.websphere.servlet.cache.MetaDataGenerator#setMetaData(com.ibm.websphere.servlet.cache.ServletCacheRequest, javax.servlet.http.HttpServletResponse)
	 */    
    public void setMetaData(ServletCacheRequest req, HttpServletResponse resp) {
        final String METHODNAME = "setMetaData";
        boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // no need to proceed further if dynacache is not enabled 
        
        if (!DynamicCacheAccessor.isCachingEnabled()) {
        	if (bTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME,
                		METHODNAME, "Dynamic caching is not enabled");
        	}
            if (bEntryExitTraceEnabled) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        	return;
        }
             
        // check if layout is enabled

        Boolean isPageLayoutEnabled = InfrastructureServerUtil
				.isLayoutFeatureEnabled();
        // A null result is treated the same as disabled.
        if ( isPageLayoutEnabled == null || !isPageLayoutEnabled ) {
        	if (bTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME,
                		METHODNAME, "Layout feature is not enabled for store.");
        	}
            if (bEntryExitTraceEnabled) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        	return;
        }
        
        try {
            String pageName = findPageName(req, resp);
            String pathInfo = null;
            if (pageName == null) {
            	pathInfo = req.getPathInfo();
	            TypedProperty reqProps = (TypedProperty) req
	            	.getAttribute("DecryptedReqProp");
	            if (pathInfo != null) {
                    // Path info begins with a slash, so it is dropped before the registry lookup;
                    // "/ProductDisplay" becomes "ProductDisplay".
                    pathInfo = pathInfo.substring(1);
	            }
	        	// Assumes the decrypted request properties are present here; if they are missing
	        	// this throws and the catch below leaves the cache metadata unchanged.
	        	Integer storeId = reqProps.getInteger("storeId", null);            
	        	if ( storeId != null && pathInfo != null) { 
        			pageName = StorePageRegistry.singleton().getPageName(pathInfo, storeId);	        		
	        	}
            }
            if (pageName != null) {
	            GetLayoutEMSpotForStorePageCmd cmd = (GetLayoutEMSpotForStorePageCmd)CommandFactory.getInstance()
		            .createCommand(new GenericCommandKeyImpl(GetLayoutEMSpotForStorePageCmd.class.getName(), pageName, true));
	            cmd.setServletRequest(req);
	            cmd.setServletResponse(resp);
		        cmd.setPageName(pageName);
		        cmd.setCommandContext(InfrastructureComponentHelper.getCommandContext());
	            cmd.execute();
	            List<String> contributingESpots = cmd.getLayoutMarketingSpots();
	            // proceed only if there are a list of layout marketing spots contributing
	            if ( contributingESpots != null && contributingESpots.isEmpty() == false) {
	            	if (bTraceEnabled) {
	                    LOGGER.logp(Level.FINE, CLASSNAME,
	                    		METHODNAME, "The layout marketing spots identified {0}", contributingESpots);
	            	}
	                // look to see if any of the layout marketing spots are associated
	            	// set the time to minimum of all the associated time limit
	            	GetMarketingSpotBehaviorCmd task = (GetMarketingSpotBehaviorCmd) CommandFactory
	            		.getInstance().createCommand(new GenericCommandKeyImpl(GetMarketingSpotBehaviorCmd.class
	        					.getName()));
	    			// A time limit of zero means the spots gave no time limit, and the fragment's
	    			// own limit is kept.
	    			int nextTimeLimit = 0;			
	            	task.setMarketingSpotNameList(contributingESpots);
	                // set the layout marketing spot usage
	                ((GetMarketingSpotBehaviorCmdImpl) task)
        				.setMarketingSpotUsage("LAYOUTMARKETINGSPOT");			
	            	task.execute();
	    			String marketingSpotBehavior = task.getMarketingSpotBehavior();
	    			// Taken from the same execution as the behavior, so both reflect the same set
	    			// of layout spots.
	    			nextTimeLimit = task.getNextTimeLimit();
	            	if (bTraceEnabled) {
	                    LOGGER.logp(Level.FINE, CLASSNAME,
	                    		METHODNAME, "Marketing spot behavior {0}", marketingSpotBehavior);
	                    LOGGER.logp(Level.FINE, CLASSNAME,
	                    		METHODNAME, "The next time limit {0}", nextTimeLimit);
	            	}
	    			// Only behavior "0" keeps the page cacheable. Any other value is published to
	    			// the request and the page is marked uncacheable, so no time limit or data ids
	    			// are added.
	    			if ("0".equals(marketingSpotBehavior)) {
	    				// Some cache behaviour.
		                setUncacheable(Boolean.FALSE, req);
	                    int currentTimeLimit = 0;
	    		        FragmentComposer fragmentComposer = getFragmentComposer(req);
	    		        if (fragmentComposer != null) {
		                    currentTimeLimit = fragmentComposer.getFragmentInfo().getTimeLimit();
	    		        	// apply the time limit only if the value is not zero and either there is no
	    		        	// existing time limit or the time limit is smaller than the existing one
	    		        	if (  ((nextTimeLimit != 0) && (currentTimeLimit <= 0 || nextTimeLimit < currentTimeLimit)) ) {
		    		        	fragmentComposer.getFragmentInfo().setTimeLimit(nextTimeLimit);
	    	                }
	    		        	// add the data id corresponding to the layout marketing spot
	    		        	addDataId(fragmentComposer.getFragmentInfo(), contributingESpots, req, resp);
	    		        }          	
	    			} else {
	    				// Other marketing spot behavior, so set the attribute in the request
	    				req.setAttribute("DM_marketingSpotBehavior", marketingSpotBehavior);
	    			    // set the current request as un-cacheable
	    				setUncacheable(Boolean.TRUE, req);
	    			}
	            }
            } else {        	
            	// unable to find the page name. Ignore
            	if (bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME,
                    		METHODNAME, "Ignoring {0} since page name could not be found", pathInfo);
            	}
            }
        } catch (Exception e) {
            if (bTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME,
                		METHODNAME, "An exception was caught generating the meta-data for the store page {0}", e);
            }           
        }
    }
    
    /**
     * Adds the data id for each the e-marketing spot.
     * @param fragmentInfo
     * @param contributingESpots
     * @param req
     * @param resp
     */
    protected void addDataId(FragmentInfo fragmentInfo, List<String>contributingESpots,
    		ServletCacheRequest req, HttpServletResponse resp) {
    	final String METHODNAME = "addDataId";
        boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, contributingESpots);
        }
        
		// A null or empty list adds no data ids.
		if (contributingESpots != null && !contributingESpots.isEmpty() ) {
			GetMarketingSpotBehaviorCmd task = (GetMarketingSpotBehaviorCmd) CommandFactory
					.getInstance().createCommand(
							new GenericCommandKeyImpl(
									GetMarketingSpotBehaviorCmd.class.getName()));
			// The store id from this context scopes the spot lookup, so spots resolve for the
			// current store only.
			CommandContext context = InfrastructureComponentHelper.getCommandContext();
			for (String contributingEspot : contributingESpots) {
				// A single behavior command is created and reused only for its lookup; execute is
				// not called on it here.
				CampaignInitiativeCache.CachedEMarketingSpot spot = ((GetMarketingSpotBehaviorCmdImpl) task)
						.getESpot(contributingEspot, "LAYOUTMARKETINGSPOT",
								context.getStoreId());
				// Prefers the numeric id, giving "emsId:10001" for spot id 10001, so invalidation
				// by spot id reaches this entry.
				if (spot != null && spot._eMarketingSpotId != null) {
					StringBuilder builder = new StringBuilder(
							EMS_ID_DEPENDENCY_NAME).append(COLON).append(
							spot._eMarketingSpotId);
					if (bTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"Adding data ID {0}", builder.toString());
					}
					fragmentInfo.addDataId(builder.toString());
				} else {
		        	if (bTraceEnabled) {
		                LOGGER.logp(Level.FINE, CLASSNAME,
		                		METHODNAME, "The EMSID for the E-Spot {0} could not be resolved. Add the emsname as a dependency", contributingEspot);
		        	}
					// assuming that the name of the e-marketing spot is not deleted and changed
					// for invalidation.
					StringBuilder builder = new StringBuilder(
							EMS_DEPENDENCY_NAME).append(COLON).append(
							contributingEspot);
					if (bTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"Adding data ID {0}", builder.toString());
					}
					fragmentInfo.addDataId(builder.toString());					
				}
			}
		}
		if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }

	/**
	 * Utility method to determine the store page enabled to identify the store page for
	 * the current request.
	 */
    protected String findPageName(ServletCacheRequest req, HttpServletResponse resp) {
        final String METHODNAME = "findPageName";
        final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Look in the request properties to find 'pageName'
        TypedProperty reqProps = (TypedProperty) req
        	.getAttribute("DecryptedReqProp");
        // Null when no decrypted request properties exist or they have no pageName, and the caller
        // then tries the path info.
        String pageName = null;
        if (reqProps!=null) {
        	pageName = reqProps.getString("pageName", null);
        }
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME,  pageName);
        }
        return pageName;
    }

    /**
     * @param request HttpServletRequest
     * @return the FragmentComposer
     */
    private static FragmentComposer getFragmentComposer(HttpServletRequest request) {     
        FragmentComposer fragmentComposer = null;
        // only a CacheProxyRequest provides the fragment composer
        if (request instanceof CacheProxyRequest) {
            fragmentComposer = ((CacheProxyRequest)request).getFragmentComposer();          
        }
        return fragmentComposer;
    }
    
    /**
     * Convenience method to set a uncacheable flag within a ServletCacheRequest.
     * @param cacheFlag boolean
     * @param request HttpServletRequest
     */
    protected void setUncacheable(boolean cacheFlag, HttpServletRequest request) {
        final String METHODNAME = "setUncacheable";
        boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
  
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {Boolean.valueOf(cacheFlag)});
        }
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (request != null) {
            if (request instanceof ServletCacheRequest) {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINEST, CLASSNAME,
                            METHODNAME, "call setUncacheable");
                }
                ((ServletCacheRequest) request).setUncacheable(cacheFlag);
            } else { //is not a ServletCacheRequest.
                if (traceEnabled) {
                    LOGGER.logp(Level.FINEST, CLASSNAME,
                            METHODNAME, "don't have a valid ServletCacheRequest object");
                }
            }
        } else { //is null
            if (traceEnabled) {
                LOGGER.logp(Level.FINEST, CLASSNAME,
                        METHODNAME, "don't have a valid HttpServletRequest object");
            }
        }

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
}
