package com.ibm.commerce.pagelayout.cache;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.servlet.cache.FragmentInfo;
import com.ibm.websphere.servlet.cache.ServletCacheResponse;
import com.ibm.ws.cache.servlet.CacheProxyRequest;
import com.ibm.ws.cache.servlet.FragmentComposer;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Helper class for caching PageLayout tags
 * @see com.ibm.websphere.servlet.cache.FragmentInfo
 * @see com.ibm.ws.cache.servlet.CacheProxyRequest#getFragmentInfo
 */
public class PageLayoutTagHelper {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
    public static final String CLASS_NAME = com.ibm.commerce.pagelayout.cache.PageLayoutTagHelper.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(PageLayoutTagHelper.class);

    private static final String COLON = ":";
    
    /*
     * Returns the FragmentInfo for the current JSP page output being cached
     *
     * @param aRequest The servlet request for the current JSP page.
     */
    public static FragmentInfo getCachedObjectFragmentInfo(HttpServletRequest aRequest) {
        final String METHOD_NAME = "getCachedObjectFragmentInfo(HttpServletRequest)";
        FragmentInfo frgInfo = null;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {aRequest});
        }

        // Only a dynamic cache proxy request carries fragment information; any other request type,
        // including null, yields null.
        if (aRequest instanceof CacheProxyRequest) {
            frgInfo = ((CacheProxyRequest)aRequest).getFragmentInfo();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, new Object[] {frgInfo});
        }
        return frgInfo;
    }

    /**
     * Returns the current DynaCache FragmentComposer for this thread.
     * @param aRequest The servlet request fro the current JSP page.
     * @return Retrieved from aRequest
     * @see com.ibm.ws.cache.servlet.FragmentComposer
     */
    public static FragmentComposer getFragmentComposer(HttpServletRequest aRequest)
    {
        final String METHOD_NAME = "getFragmentComposer(HttpServletRequest)";
        FragmentComposer fragmentComposer = null;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {aRequest});
        }

        // A plain request that is not wrapped by the dynamic cache has no fragment composer, so
        // callers must handle a null return.
        if (aRequest instanceof CacheProxyRequest)
        {
            fragmentComposer = ((CacheProxyRequest)aRequest).getFragmentComposer();
        }
    
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, new Object[] {fragmentComposer});
        }
        return fragmentComposer;
    }    
        
    /**
     * Sets the do not consume flag in the cacheserver cache on the response object.
     * @param consumeFlag The new flag value.
     * @param aResponse The servlet response for the current JSP tag output being cached.
     */
    public static void setUnconsumable(boolean consumeFlag, HttpServletResponse aResponse)
    {
        final String METHOD_NAME = "setUnconsumable(boolean,HttpServletResponse)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {aResponse});
        }
        boolean debugState = LoggingHelper.isTraceEnabled(LOGGER);
        // A null or non-cache response is ignored and only traced, so the flag is set only when
        // the dynamic cache wraps the response.
        if (aResponse != null) {
            // Verify we have a valid servlet cache response object
            if (aResponse instanceof ServletCacheResponse) {
                if (debugState) {
                    LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "call setDoNotConsume");
                }
                ((ServletCacheResponse)aResponse).setDoNotConsume(consumeFlag);
            }
            else {
                if (debugState) {
                    LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "don't have a valid ServletCacheResponse object");
                }
            }
        }
        else {
            if (debugState) {
                LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "don't have a valid HttpServletResponse object");
            }
        }        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    /**
     * Retrieves the nearest parent Fragment Composer to aRequest that is cacheable.
     *
     * @param aRequest The servlet request for the current JSP page.
     *
     * @return The nearest parent Fragment Composer that is cacheable
     * @see com.ibm.ws.cache.servlet.FragmentComposer
     */
    public static FragmentComposer getParentFragmentComposer(HttpServletRequest aRequest)
    {
        final String METHOD_NAME = "getParentFragmentComposer(HttpServletRequest)";
        FragmentComposer parentFc;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {aRequest});
        }
        // The request must be a CacheProxyRequest whose fragment composer is non-null; otherwise
        // the cast or the getParent call throws.
        CacheProxyRequest aProxyRequest = (CacheProxyRequest)aRequest;

        /*****************************************************************/
        //  Verify the current Framgment Composer's parent is valid    
                                                                                                                                                  
        for (parentFc = aProxyRequest.getFragmentComposer().getParent();
                (   parentFc != null &&
                        (parentFc.getHasCacheableConsumingParent() || 
                                (parentFc.getCacheType() != 1 &&
                                    parentFc.getCacheType() != 2))
                    );
                parentFc = parentFc.getParent());                            
                                                                                                                                                  
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, new Object[] {parentFc});
        }
                                                                                                                                                  
        return parentFc;
    }

    /**
     * Adds the dependencyName:dependencyId to coFragmentInfo. Depending on the DynaCache
     *    configuration, this may affect invalidations issuing on the value dependencyId.
     *
     *@param dependencyName - The name of the dependency to add to the cacheable object.
     *@param dependencyId - The dependency value to add to the cacheable object.
     */
    public static void setCachedObjectDependency(String dependencyName, String dependencyId, FragmentInfo coFragmentInfo)
    {
        final String METHOD_NAME = "setCachedObjectDependency(String,String,FramentInfo)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {dependencyName, dependencyId});
        }
        /*****************************************************************/
        //  Check for valid FragmentInfo    
                                                                                                                                                  
        if (coFragmentInfo != null)
        {        
            // The entry is built as name, colon, id; for example "PageLayout:WidgetId" and "12"
            // give "PageLayout:WidgetId:12". A null name makes the StringBuilder constructor
            // throw, while a null id is appended as "null".
            String dep = new StringBuilder(dependencyName).append(COLON).append(dependencyId).toString();
            coFragmentInfo.addDataId(dep);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, new StringBuilder("Added dependency <").append(dep).append(">").toString());
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }


}
