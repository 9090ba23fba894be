package com.ibm.commerce.component.foundation.util;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.mvc.config.HttpRequestAttributes;
import com.ibm.commerce.component.mvc.helper.HttpRequestConfigHelper;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Resolves whether a controller or view path should be served over HTTPS, checking the store-wide
 * force-HTTPS setting first and then the matching configuration entry.
 */
public class ComponentUrlRequestProtocolSelectorImpl implements ComponentUrlRequestProtocolSelector {

    /**
     * Logger to log messages.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ComponentUrlRequestProtocolSelectorImpl.class);

    /**
     * Holds the copyright information.
     */
    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd. 1996,2008";

    /** constant holding this class name for detailed logging */
    private static final String CLASSNAME = ComponentUrlRequestProtocolSelectorImpl.class.getName();

    /**
     * Hold the cache of isHttps per strore for an abstract request.
     */
    private Map<Integer, Map<String, Boolean>> cacheOfIsHttps = new ConcurrentHashMap<Integer, Map<String, Boolean>>();

    /**
     * True when the path resolves to a view or controller entry for the store taken from the
     * business context.
     */
    @Override
    public boolean hasConfig(String relativePath) throws Exception {
        if (findControllerOrView(relativePath, null) != null) {
            return true;
        }
        return false;
    }

    /**
     * Searches the view and controller configuration, and when running in the
     * Preview context also the configuration under the store context path.
     * 
     * @param relativePath
     *            the relative path to be found.
     * @param storeId
     *            a store id of the controller, may be null, in such case
     *            infered from the businees context.
     * @return resolved controller or view entry, nul if nothing found.
     * @throws Exception
     *             if an error occurs while retrieving the configuration.
     */
    private HttpRequestAttributes findControllerOrView(String relativePath, Integer storeId)
            throws Exception {
        // A null store id falls back to the store of the current business context, so callers may
        // pass null.
        if (storeId == null) {
            storeId = BusinessContextHelper.getStoreId();
        }
        String name = relativePath;
        // Configuration entries are looked up with a leading slash, so "Foo" and "/Foo" resolve to
        // the same entry "/Foo".
        if (!relativePath.startsWith("/")) {
            name = "/" + relativePath;
        }
        // Views are checked before controllers, so a view wins when both share a name.
        HttpRequestAttributes result = HttpRequestConfigHelper.locateView(name, storeId, null);
        if (result == null) {
            result = HttpRequestConfigHelper.findControllerEntry(name, storeId, null);
        }
        // Only under the "Preview" servlet context is the lookup retried against the store's own
        // context path.
        if (result == null
                && "Preview".equals(BusinessContextHelper.getRequest().getServletContext()
                        .getServletContextName())) {
            String storeContextPath = ServerConfiguration.getServletContext().getContextPath();
            result = HttpRequestConfigHelper.locateView(name, storeId, storeContextPath);
            if (result == null) {
                result = HttpRequestConfigHelper
                        .findControllerEntry(name, storeId, storeContextPath);
            }
        }
        return result;
    }

    /* (non-Javadoc)
     * @see
     * com.ibm.commerce.component.foundation.util.ComponentUrlRequestProtocolSelector
     * #isControllerConfigSecure(java.lang.String, java.lang.Integer)
     */
    @Override
    public Boolean isControllerConfigSecure(String viewName, Integer storeId) throws Exception {
        // A store that forces HTTPS answers true without any configuration lookup.
        boolean bIsHttps = HttpRequestConfigHelper.getForceHttps(storeId, null);
        if (bIsHttps) {
            return bIsHttps;
        }
        HttpRequestAttributes entry = findControllerOrView(viewName, storeId);
        if (entry == null) {
            // Null, rather than false, tells the caller that no view or controller is configured
            // for this name.
            return null;
        }
        return entry.isHttps(storeId);
    }
    

    /**
     * Checks the configuration to see what protocol should be used for a given
     * action or view.
     * 
     * @param astrRequestName
     *            the name of the action or view.
     * @param aStoreId
     *            the ID of the store.
     * @return true if HTTPS should be used, false otherwise.
     */
    public boolean isHttps(String astrRequestName, Integer aStoreId) throws Exception {
        final String METHODNAME = "isHttps(String name, Integer aStoreId)";

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        boolean bIsHttps = false;

        if (traceEnabled) {
            // entry
            Object[] params = new Object[] { astrRequestName, aStoreId };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
                
        bIsHttps = HttpRequestConfigHelper.getForceHttps(aStoreId, null);
        if (bIsHttps) {
            if (traceEnabled) {
                LOGGER.exiting(CLASSNAME, METHODNAME, bIsHttps);
            }
            return bIsHttps;
        }
                
        if (astrRequestName == null || aStoreId == null) {
            if (traceEnabled) {
                LOGGER.exiting(CLASSNAME, METHODNAME, bIsHttps);
            }
            return bIsHttps;
        }
        // The per-store map can be created twice by racing threads; the later put replaces the
        // earlier one and its cached entries are lost, which only costs repeat lookups.
        Map<String, Boolean> pathHttps = cacheOfIsHttps.get(aStoreId);
        if (pathHttps == null) {
            pathHttps = new ConcurrentHashMap<String, Boolean>();
            cacheOfIsHttps.put(aStoreId, pathHttps);
        }
        // A null request name or store id has already returned above, since a ConcurrentHashMap
        // throws NullPointerException for null keys.
        Boolean result  = pathHttps.get(astrRequestName);
        if (result != null) {
            bIsHttps = result;     
        }else {
            // Ignore this fact that concurrent stores might serve the same URL
            // for 1 extra hit.
            if (astrRequestName != null && aStoreId != null) {
                HttpRequestAttributes entry = findControllerOrView(astrRequestName, aStoreId);
                if (entry != null) {
                    bIsHttps = entry.isHttps(aStoreId);                   
                }
            }
            // The answer is cached without expiry, so configuration changes are not seen after the
            // first lookup for a name and store.
            pathHttps.put(astrRequestName, bIsHttps);
        }
        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bIsHttps);
        }
        return bIsHttps;
    }
}
