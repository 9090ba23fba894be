// Stand-in for the servlet cache's view of a response being cached: whether an enclosing cached fragment takes this one in.
package com.ibm.websphere.servlet.cache;

import javax.servlet.http.HttpServletResponse;

public interface ServletCacheResponse extends HttpServletResponse {

    void setDoNotConsume(boolean doNotConsume);
}
