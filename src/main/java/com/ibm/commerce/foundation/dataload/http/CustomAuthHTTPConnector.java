package com.ibm.commerce.foundation.dataload.http;

import com.ibm.commerce.foundation.dataload.exception.HTTPConnectionException;

import java.util.Map;

import org.apache.http.client.HttpClient;

/**
 * This class is a representation of any customized authentication done over
 * HTTPConnection. It cannot instantiate the HTTP client and hence only the
 * instances of the sub classes can be instantiated.
 * </p>
 *
 */
public abstract class CustomAuthHTTPConnector extends AbstractHTTPConnector {

    /**
     * Copyright.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * The configuration properties passed by the user,
     */
    private Map<String, String> configProperties = null;

    /**
     * Returns all the extended properties declared in the configuration.
     *
     * @return configProperties a Map of the configuration properties.
     */
    public Map<String, String> getConfigProperties() {
        return configProperties;
    }

    /**
     * @param propMap the Map configProperties to set
     */
    public void setConfigProperties(Map<String, String> propMap) {
        this.configProperties = propMap;
    }

    /**
     *  This constructor is used by the instances extending this class.
     */
    public CustomAuthHTTPConnector() {
    }

    /**
     * @param propMap the extended properties set in the configuration
     */
    public CustomAuthHTTPConnector(Map<String, String> propMap) {
        // The map is stored as given, so later changes made by the caller are visible through
        // getConfigProperties.
        this.configProperties = propMap;
    }

    /**
     * @see AbstractHTTPConnector#createHttpClient()
     * @throws HTTPConnectionException 
     */
    @Override
    public abstract HttpClient createHttpClient() throws HTTPConnectionException;

}
