// Stand-in for the application server's DataCacheEntry (skeleton: the members its callers use are still to be written).
package com.ibm.ws.ejbpersistence.cache;

public class DataCacheEntry {
}
