// Stand-in for the servlet cache's request wrapper: the request of one fragment being cached, with its fragment composer.
package com.ibm.ws.cache.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import com.ibm.websphere.servlet.cache.ServletCacheRequest;

public class CacheProxyRequest extends HttpServletRequestWrapper implements ServletCacheRequest {

    private final FragmentComposer fragmentComposer;
    private boolean uncacheable;

    public CacheProxyRequest(HttpServletRequest request, FragmentComposer fragmentComposer) {
        super(request);
        this.fragmentComposer = fragmentComposer;
    }

    public FragmentComposer getFragmentComposer() {
        return fragmentComposer;
    }

    public FragmentInfo getFragmentInfo() {
        return fragmentComposer.getFragmentInfo();
    }

    public void setUncacheable(boolean uncacheable) {
        this.uncacheable = uncacheable;
    }

    public boolean isUncacheable() {
        return uncacheable;
    }
}
