// Stand-in for the servlet cache's view of a request whose response is being cached.
package com.ibm.websphere.servlet.cache;

import javax.servlet.http.HttpServletRequest;

public interface ServletCacheRequest extends HttpServletRequest {

    void setUncacheable(boolean uncacheable);

    boolean isUncacheable();

    FragmentInfo getFragmentInfo();
}
