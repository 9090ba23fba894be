// Stand-in for com.ibm.wsspi.cache.web.CacheMonitor: TODO.
package com.ibm.wsspi.cache.web;

public class CacheMonitor {
}
