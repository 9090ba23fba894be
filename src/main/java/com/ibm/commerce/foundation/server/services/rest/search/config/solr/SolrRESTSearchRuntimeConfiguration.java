package com.ibm.commerce.foundation.server.services.rest.search.config.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.RuntimeConfiguration;

import java.util.Arrays;
import java.util.logging.Logger;

/**
 * RESTSearch implementation for class RuntimeConfiguration.
 *
 */
public class SolrRESTSearchRuntimeConfiguration implements RuntimeConfiguration {

    /*
     * Represents the copyright.
     */
    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private final static String CLASSNAME = SolrRESTSearchRuntimeConfiguration.class.getName();

    // Standard logger for this class
    private final static Logger LOGGER = LoggingHelper
            .getLogger(SolrRESTSearchRuntimeConfiguration.class);

    /**
     * Gets the value of the property requested.
     * 
     * @param name
     *            The name of the property requested.
     * @param args
     *            Optional arguments associated with the property requested.
     * 
     * @return The property requested or null if the property wasn't found.
     */
    @Override
    public Object getProperty(String name, Object... args) {
        String METHODNAME = "getProperty(String, Object...)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // When entry tracing is on, Arrays.asList is called on args, so a null varargs array
            // would throw here.
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { name, Arrays.asList(args) });
        }

        Object result = null;

        // Only these two names return a value, Boolean.TRUE, and any other name, including null,
        // gets null. Because the literal is on the left of equals, a null name cannot throw here.
        if ("SearchEnabled".equals(name) || "RunningOnSearchServer".equals(name)) {
            // Search is always reported as enabled and as running on the search server.
        	result = Boolean.TRUE;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }
}
