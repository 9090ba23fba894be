// Stand-in for com.ibm.ws.webcontainer.cache.CacheManager: TODO.
package com.ibm.ws.webcontainer.cache;

public class CacheManager {
}
