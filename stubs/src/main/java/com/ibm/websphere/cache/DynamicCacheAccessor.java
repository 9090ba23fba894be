// Stand-in for the dynamic cache's entry point: one in-memory cache for this server.
package com.ibm.websphere.cache;

public final class DynamicCacheAccessor {

    private static final MemoryCache CACHE = new MemoryCache();

    private DynamicCacheAccessor() {
    }

    public static boolean isCachingEnabled() {
        // Always true in this stub; the real accessor reports whether the dynamic cache service is
        // enabled.
        return true;
    }

    public static DistributedMap getDistributedMap() {
        return CACHE;
    }

    public static Cache getCache() {
        return CACHE;
    }

}
