// Stand-in for the servlet cache's metadata generator contract: sets time limits and dependencies of a cache entry from the request.
package com.ibm.websphere.servlet.cache;

import javax.servlet.http.HttpServletResponse;

public interface MetaDataGenerator {

    void initialize(CacheConfig cacheConfig);

    void setMetaData(ServletCacheRequest request, HttpServletResponse response);
}
