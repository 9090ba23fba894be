// Stand-in for com.ibm.websphere.cache.DistributedMap: TODO.
package com.ibm.websphere.cache;

public interface DistributedMap {
}
