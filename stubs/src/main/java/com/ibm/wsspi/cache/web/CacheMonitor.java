// Stand-in for the cache monitor's look-up of a cache instance by name; this server has its one in-memory cache.
package com.ibm.wsspi.cache.web;

import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.wsspi.cache.Cache;

public final class CacheMonitor {

    private CacheMonitor() {
    }

    /**
     * The name is ignored here, unlike the server's monitor, which finds the cache instance by
     * that name.
     */
    public static Cache getCache(String cacheName) {
        return (Cache) DynamicCacheAccessor.getCache();
    }
}
