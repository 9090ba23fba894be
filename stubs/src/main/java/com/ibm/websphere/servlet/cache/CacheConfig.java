// Stand-in for com.ibm.websphere.servlet.cache.CacheConfig: TODO.
package com.ibm.websphere.servlet.cache;

public class CacheConfig {
}
