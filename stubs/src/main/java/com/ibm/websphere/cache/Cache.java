// Stand-in for com.ibm.websphere.cache.Cache: TODO.
package com.ibm.websphere.cache;

public class Cache {
}
