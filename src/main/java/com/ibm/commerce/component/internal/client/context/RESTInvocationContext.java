package com.ibm.commerce.component.internal.client.context;

import com.ibm.commerce.component.internal.client.util.IntegrationChannel;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Invocation Context is the context data that is needed to construct the URL
 * and invoke it, like business context, server host, context path, etc.
 * 
 **/
public interface RESTInvocationContext extends Cloneable {

    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // keys used to store the Rest integration (host, contextPath, etc.)
    // related data
    public final static String IN_MAP = "inMap";
    /**
     * The PARAMETERS and IN_MAP keys share one map with plain URL context data, so a URL context
     * entry under either name replaces the stored parameters or request map.
     */
    public final static String PARAMETERS = "parameters";
    /**
     * SERVER_HOST, REST_SERVER_HOST, CONTEXT_PATH and HTTP_SCHEME are the keys
     * composeUrlContextMap fills in the map it returns.
     */
    public final static String SERVER_HOST = "serverHost";
    public final static String CONTEXT_PATH = "contextPath";
    public final static String HTTP_SCHEME = "httpScheme";
    /**
     * Unlike SERVER_HOST, this host never uses the preview port or preview host.
     */
    public final static String REST_SERVER_HOST = "restServerHost";

    /**
     * Add URL context data to the context.
     * 
     * @param key
     *            is the key of context data.
     * @param value
     *            is the value of context data.
     */
    public void addUrlContextData(String key, Object value);

    /**
     * Add request parameters to the context.
     * 
     * @param inMap
     *            is the request parameters
     */
    public void addRequestContextMap(Map inMap);

    /**
     * Gets request parameters added to the context.
     * 
     * @return inMap
     */
    public Map getRequestContextMap();

    /**
     * Get specific context data.
     * 
     * @param key
     *            is the key of context data.
     * @return the value of the specific URL context.
     */
    public Object getUrlContextData(String key);

    /**
     * Return a copy of the invocation context.
     * 
     * @return the invocation context.
     */
    public RESTInvocationContext clone();

    /**
     * to generate context map to add in the url
     * 
     * @param request
     *            Http Servlet Request
     * @param path
     *            the path
     * @param channelInfo
     *            the integration channel
     * @param forcePreview
     *            forces preview mode when not null
     * @param secure
     *            forces a secure URL when true
     * @return the context map
     * @throws Exception
     */
    public Map composeUrlContextMap(HttpServletRequest request, String path,
            IntegrationChannel channelInfo, Boolean forcePreview, Boolean secure)
            throws Exception;

    /**
     * To add request parameter.
     * 
     * @param paramName
     *            param name
     * @param paramValue
     *            param value
     */
    public void addUrlParameter(String paramName, String paramValue);

    /**
     * Get request parameter map.
     * 
     * @return parameter map
     */
    public Map getUrlParametersMap();
}
