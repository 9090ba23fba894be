// Stand-in for the application server's CacheProxyRequest (skeleton: the members its callers use are still to be written).
package com.ibm.ws.cache.servlet;

public class CacheProxyRequest {
}
