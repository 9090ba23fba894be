package com.ibm.commerce.component.cache.finder;

import com.ibm.commerce.component.cache.datatype.CacheEntryHistory;

/**
 * This is a generic type interface for caching.
 */
public interface GenericCacheType extends ObjectCache, ServletCache
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Sets the command result to task result cache.
     *
     * @param aCacheableFinderResult The finder result to be set
     */
    public void setCacheableFinderResult(FinderResult aCacheableFinderResult);

    /**
     * Gets the cached command result.
     *
     * @return The finder result in this command object
     */
    FinderResult getCacheableFinderResult();

    /**
     * Get map key when store in ResultCache.
     * 
     * @return the distributed map key
     */
    String myGetDistributedMapKey();
    
    /**
     * Gets the recommendation of dynamic cache entry.
     * 
     * @return The dynamic cache recommendation of this command
     */
    CacheEntryHistory getCacheEntryRecommendations();
    
    /**
     * Gets the string cache ID for dynamic cache.
     *
     * @return The cache ID of this command
     */
    String getDynamicCacheId();
    
    /**
     * Creates a new instance of GenericCacheType.
     * 
     * @return A new instance of GenericCacheType that is in an initial or "reset" state.
     */
    GenericCacheType newInstance();

}
