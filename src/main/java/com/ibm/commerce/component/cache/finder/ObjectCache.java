package com.ibm.commerce.component.cache.finder;

import com.ibm.commerce.component.cache.provider.LocalDataCache;

/**
 * interface for object cache
 */
public interface ObjectCache
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Sets the local data cache.
     *
     * @param aLocalDataCache The local data cache to be set
     */
    void setLocalDataCache(LocalDataCache aLocalDataCache);

}
