/*
 * Both overloads end in one cast-and-call on WebSphere's ServletCacheRequest: the CommandContext
 * form extracts the request and passes it on only if it is an HttpServletRequest, and the request
 * form applies the flag only to a ServletCacheRequest, otherwise tracing at FINEST.
 */
package com.ibm.commerce.store.utils;

import com.ibm.commerce.store.context.CommandContext;
import com.ibm.websphere.servlet.cache.ServletCacheRequest;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 * Services of the store layer for the pages it renders.
 */
public class StoreJSPHelper
{
    private static final String CLASSNAME = StoreJSPHelper.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    private StoreJSPHelper() {
    }

    /**
     * Marks the page of the request as one the dynamic cache must not keep (true) or may keep
     * (false). Only a request the cache wraps (a ServletCacheRequest) can be marked; any other
     * request, or none, is left as it is.
     */
    public static void setUncacheable(HttpServletRequest request, boolean uncacheable)
    {
        final String METHODNAME = "setUncacheable";
        // instanceof is false for null, so a null request goes to the trace branch instead of
        // failing.
        if (request instanceof ServletCacheRequest) {
            ((ServletCacheRequest) request).setUncacheable(uncacheable);
        } else if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "don't have a valid ServletCacheRequest object");
        }
    }

    /**
     * The same for the request of a command context.
     */
    public static void setUncacheable(CommandContext context, boolean uncacheable)
    {
        Object request = context.getRequest();
        // A context whose request is null or not an HTTP request is skipped without any trace.
        if (request instanceof HttpServletRequest) {
            setUncacheable((HttpServletRequest) request, uncacheable);
        }
    }
}
