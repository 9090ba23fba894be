// Stand-in for com.ibm.ws.cache.servlet.CacheProxyRequest: TODO.
package com.ibm.ws.cache.servlet;

public class CacheProxyRequest {
}
