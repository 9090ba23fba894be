// Stand-in for com.ibm.ws.ejbpersistence.cache.DataCacheEntry: TODO.
package com.ibm.ws.ejbpersistence.cache;

public class DataCacheEntry {
}
