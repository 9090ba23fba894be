// Stand-in for the application server's web container CacheManager: whether servlet caching is on.
package com.ibm.ws.webcontainer.cache;

public class CacheManager {

	/** Servlet caching is the server web container's; no such container runs this program, so it is off. */
	public static boolean cacheEnabled = false;

	private CacheManager() {
	}
}
