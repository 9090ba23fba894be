// Stand-in for com.ibm.websphere.servlet.cache.ServletCacheResponse: TODO.
package com.ibm.websphere.servlet.cache;

public class ServletCacheResponse {
}
