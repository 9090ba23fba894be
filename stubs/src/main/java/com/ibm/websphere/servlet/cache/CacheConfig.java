// Stand-in for the servlet cache's configuration of one cache entry, handed to its metadata generator.
package com.ibm.websphere.servlet.cache;

public interface CacheConfig {
}
