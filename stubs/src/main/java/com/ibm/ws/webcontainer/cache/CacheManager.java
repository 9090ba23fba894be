// Stand-in for the application server's CacheManager (skeleton: the members its callers use are still to be written).
package com.ibm.ws.webcontainer.cache;

public class CacheManager {
}
