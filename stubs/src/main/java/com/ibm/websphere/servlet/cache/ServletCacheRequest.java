// Stand-in for com.ibm.websphere.servlet.cache.ServletCacheRequest: TODO.
package com.ibm.websphere.servlet.cache;

public class ServletCacheRequest {
}
