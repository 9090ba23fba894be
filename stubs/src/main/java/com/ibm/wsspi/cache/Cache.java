// Stand-in for com.ibm.wsspi.cache.Cache: TODO.
package com.ibm.wsspi.cache;

public class Cache {
}
