package com.ibm.commerce.component.internal.client.context;

import java.util.Map;

/**
 * Adds context information to the Invocation Context needed to construct the URL
 * and invoke it.
 */
public interface RESTInvocationContextBuilder {

    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Method to add the given Business Context to the Invocation Context.
     * 
     * @param contextData
     *            Invocation Context data to be updated.
     * @param bcs
     *            Business Context in a Map data structure.
     */
    public void addUrlContext(RESTInvocationContext contextData, Map bcs);

    /**
     * Method to add the given single key-value pair to the Invocation Context.
     * 
     * @param contextData
     *            Invocation Context data to be updated.
     * @param key
     *            Key of the business context value to be added.
     * @param value
     *            Value of the business context value to be added.
     */
    public void addUrlContext(RESTInvocationContext contextData, String key,
            Object value);

    /**
     * Add request parameters to the context.
     * 
     * @param contextData
     *            Invocation Context data to be updated.
     * @param parameters
     *            Request parameters
     */
    public void addRequestContextMap(RESTInvocationContext contextData,
            Map parameters);

    /**
     * Add URL parameters to the context.
     * 
     * @param contextData
     *            Invocation Context data to be updated.
     * @param parameters
     *            URL parameters
     */
    public void addUrlParameters(RESTInvocationContext contextData,
            Map parameters);
}
