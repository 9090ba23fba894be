// Stand-in for com.ibm.websphere.cache.DynamicCacheAccessor: TODO.
package com.ibm.websphere.cache;

public class DynamicCacheAccessor {
}
