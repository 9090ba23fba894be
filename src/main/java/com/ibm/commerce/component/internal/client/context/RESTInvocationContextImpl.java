package com.ibm.commerce.component.internal.client.context;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.internal.client.util.IntegrationChannel;
import com.ibm.commerce.component.rest.helper.RestHandlerHelper;
import com.ibm.commerce.component.util.BackendServersConfigurationUtil;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 * default implementation of RESTInvocationContext
 * 
 **/
public class RESTInvocationContextImpl implements RESTInvocationContext {

    private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private final static String CLASSNAME = RESTInvocationContextImpl.class
            .getName();

    private final static Logger LOGGER = LoggingHelper
            .getLogger(RESTInvocationContextImpl.class);

    // container for the data
    private Map<String, Object> contextData = new HashMap<String, Object>();

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.component.internal.client.context.
     * RESTInvocationContext#addUrlContextData(java.lang.String,
     * java.lang.Object)
     */
    public void addUrlContextData(String key, Object value) {
        contextData.put(key, value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.component.internal.client.context.
     * RESTInvocationContext#addRequestContextMap(java.util.Map)
     */
    public void addRequestContextMap(Map inMap) {
        // The map is stored by reference; later changes by the caller show through
        // getRequestContextMap.
        contextData.put(IN_MAP, inMap);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.component.internal.client.context.
     * RESTInvocationContext#getRequestContextMap()
     */
    public Map getRequestContextMap() {
        if (contextData.containsKey(IN_MAP)) {
            return (Map) contextData.get(IN_MAP);
        }

        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.component.internal.client.context.
     * RESTInvocationContext#getUrlContextData(java.lang.String)
     */
    public Object getUrlContextData(String key) {
        // Returns null both for an absent key and for a key stored with a null value.
        if (contextData.containsKey(key)) {
            return contextData.get(key);
        }

        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.component.internal.client.context.
     * RESTInvocationContext#clone()
     */
    public RESTInvocationContext clone() {
        try {
            // The clone gets its own contextData map and URL parameter map, so adding data or
            // parameters to either leaves the other unchanged; the request context map is shared.
            RESTInvocationContextImpl contextImpl = (RESTInvocationContextImpl) super
                    .clone();
            contextImpl.contextData = new HashMap<String, Object>(contextData);
            if (contextData.containsKey(PARAMETERS)) {
                contextImpl.contextData.put(PARAMETERS, new HashMap((Map) contextData.get(PARAMETERS)));
            }
            return contextImpl;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Map composeUrlContextMap(HttpServletRequest request, String path,
            IntegrationChannel channelInfo, Boolean forcePreview, Boolean isSecure) throws Exception
    {
        final String METHODNAME = "composeBusinessContextFromRequestParameters(HttpServletRequest request, String path, IntegrationChannel channell, Boolean forcePreview)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { request, path, channelInfo, forcePreview });
        }

        // Map of business context elements. It contains the store
        // identifier and all the query string parameters from the request.
        Map<String, String> businessContext = new HashMap<String, String>();

        // Get the store ID
        try {
            Integer storeId = BusinessContextHelper.getStoreId();
            if (storeId != null) {
                // The store ID goes in before the request parameters, so a request parameter named
                // storeId replaces it.
                businessContext.put("storeId",
                        storeId.toString());
            }
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Error getting storeId. ", e);
        }

        // Read all the query string parameters from the request
        // and store them in the businessContext map
        if (request != null) {
            for (Enumeration parameterNames = request.getParameterNames(); parameterNames.hasMoreElements();) {
                String parameterName = (String) parameterNames.nextElement();

                // Only the first value of a multi-valued parameter is kept, e.g. a=1&a=2 gives
                // a=1.
                if (request.getParameterValues(parameterName) instanceof String[]) {
                    String[] paramValue = request.getParameterValues(parameterName);
                    businessContext.put(parameterName, paramValue[0]);
                }
            }
        }

        // check for secure request
        StringBuilder url = new StringBuilder();
        StringBuilder restUrl = new StringBuilder();
        String contextPath = null;
        String restContextPath = null;

        // A Boolean.TRUE forces a secure URL, while a null or FALSE value falls back to the
        // request's own security, so this argument can never force http.
        boolean secure = isSecure != null && isSecure ? true : BusinessContextHelper.isSecure(request);

        if (secure) {
            // HTTP_SCHEME keeps this request-based choice even when the channel's mandatory scheme
            // below selects another protocol for SERVER_HOST.
            businessContext.put(RESTInvocationContext.HTTP_SCHEME, "https://");
        } else {
            businessContext.put(RESTInvocationContext.HTTP_SCHEME, "http://");
        }

        // set the preview mode
        boolean inPreviewMode = forcePreview != null ? forcePreview.booleanValue() : BusinessContextHelper.isPreview(request);

        // check for integration channel
        if (channelInfo != null) {
            // based on the integration channel set the protocol like
            // HTTP or HTTPS
            String protocol = null;
            // A mandatory scheme overrides the secure flag. Any value other than exactly "http"
            // takes the HTTPS port branch below.
            if (channelInfo.getMandatoryScheme() != null) {
                protocol = channelInfo.getMandatoryScheme();
            } else {
                if (secure) {
                    protocol = "https";
                } else {
                    protocol = "http";
                }
            }

            // based on the integration channel set the port
            String port = null;
            String restPort = null;
            if (protocol.equals("http")) { // HTTP
                // based on the integration channel if in
                // previewMode set the previewPort
                // other set the HTTP port
                if (inPreviewMode) {
                    port = channelInfo.getNonSecurePreviewPort();
                } else {
                    port = channelInfo.getNonSecurePort();
                }
                // The REST URL always uses the non-preview port, so it stays on the live server
                // even in preview mode.
                restPort = channelInfo.getNonSecurePort();
            } else { // HTTPS
                // based on the integration channel if in
                // previewMode set the previewPort
                // other set the HTTPS port
                if (inPreviewMode) {
                    port = channelInfo.getSecurePreviewPort();
                } else {
                    port = channelInfo.getSecurePort();
                }
                restPort = channelInfo.getSecurePort();
            }

            String host = null;
            // based on the integration channel if in previewMode set the
            // previewContextPath
            // other set the normal context path
            if (inPreviewMode) {
                contextPath = channelInfo.getPreviewContextPath();
            } else {
                contextPath = channelInfo.getContextPath();
            }
            // The REST context path is computed but not stored in the returned map; only
            // contextPath is.
            restContextPath = channelInfo.getContextPath();

            // get the host name
            host = channelInfo.getHost();

            url.append(protocol).append(":").append("/").append("/").append(
                    host);
            restUrl.append(protocol).append(":").append("/").append("/").append(host);
            if (port != null) {
                url.append(":").append(port);
            }
            if (restPort != null) {
                restUrl.append(":").append(restPort);
            }

        } else { // not integration channel
                 // retrieve the protocol and host name from the helper
            url.append(RestHandlerHelper.getURLProtocolAndHostname(secure, inPreviewMode));
            // As with the channel branch, the REST host is built with preview off.
            restUrl.append(RestHandlerHelper.getURLProtocolAndHostname(secure, false));

            // no integration Channel we use the normal
            // constants
            contextPath = inPreviewMode ? BackendServersConfigurationUtil.getWCSPreviewRestContextPath() : BackendServersConfigurationUtil.getWCSRestContextPath();
        }

        businessContext.put(RESTInvocationContext.SERVER_HOST, url.toString());
        businessContext.put(RESTInvocationContext.REST_SERVER_HOST, restUrl.toString());

        // format the context path and made sure it doesn't start or
        // end with a "/"
        if (contextPath.startsWith("/")) {
            contextPath = contextPath.substring(1);
        }
        if (contextPath.endsWith("/")) {
            contextPath = contextPath.substring(0, contextPath.length() - 1);
        }
        businessContext.put(RESTInvocationContext.CONTEXT_PATH, contextPath);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, businessContext);
        }

        return businessContext;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.component.internal.client.context.
     * RESTInvocationContext#addUrlParameter(java.lang.String, java.lang.String)
     */
    public void addUrlParameter(String paramName, String paramValue) {
        Map params = null;
        // The parameter map is created on first use and then reused, so a repeated name keeps its
        // last value.
        if (contextData.containsKey(PARAMETERS)) {
            params = (Map) contextData.get(PARAMETERS);
        } else {
            params = new HashMap<String, String>();
            contextData.put(PARAMETERS, params);
        }

        params.put(paramName, paramValue);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.component.internal.client.context.
     * RESTInvocationContext#getUrlParametersMap()
     */
    public Map getUrlParametersMap() {
        // Returns null, not an empty map, until a parameter has been added.
        if (contextData.containsKey(PARAMETERS)) {
            return (Map) contextData.get(PARAMETERS);
        }

        return null;
    }
}
