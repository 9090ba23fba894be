// Stand-in for the application server's CacheConfig (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.servlet.cache;

public class CacheConfig {
}
