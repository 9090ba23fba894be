package com.ibm.commerce.component.cache.finder;

import java.util.Collection;

/**
 * Cache Dependency ID generator interface that extension method and field can implement such that the calling code can treat extended
 * method and field in the same way as the generated code.
 */
public interface CacheDependencyIdGenerator
{
    String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Generate data dependency Ids against the givien cacheable data.
     *
     * <p>
     * A cache dependecy Id is a unique identifier to indicate that the results of
     * this entry obey a given dependency scope. Scopes are described using unique ID.
     *
     * For example, "ITEM@15" might mean that this entry is dependent
     * on other entries with scoping "ITEM@15".
     *
     * @param aFinderResult, holding the cacheable data, it could be a single object or a list, depending the cache-result-type.
     *          In case of list, the subclass has to iterate the list.
     * @return a non-null Collection of dependency IDs
     *
     * @exception Exception
     */
    Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception;
}
