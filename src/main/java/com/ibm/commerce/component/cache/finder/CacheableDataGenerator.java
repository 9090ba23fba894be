package com.ibm.commerce.component.cache.finder;

import java.util.Collection;

/**
 * Cacheable Data generator interface  that extension method and field can implement such that the calling code can treat extended
 * method and field in the same way as the generated code.
 */
public interface CacheableDataGenerator
{
    String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Generate extends cahceable data.
     *
     * @param aFinderResult, if the cache-result-type is "single", it holds the single object; if the cache-result-type is "collection", it holds the entire collection
     *
     * @return a non-null Collection of extended cacheable data
     * @exception Exception
     */
    Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception;
}
