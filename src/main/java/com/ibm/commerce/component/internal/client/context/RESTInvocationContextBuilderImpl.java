/*
 * Copies business-context entries and URL parameters from plain maps into a RESTInvocationContext,
 * one entry at a time, and passes single values and request maps straight through. A null map adds
 * nothing. Keys must be Strings, and URL parameter values must be Strings too, or a
 * ClassCastException ends the copy partway through.
 */
package com.ibm.commerce.component.internal.client.context;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation of RESTInvocationContextBuilder Interface
 */
public class RESTInvocationContextBuilderImpl implements
        RESTInvocationContextBuilder {

    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private final static String CLASSNAME = RESTInvocationContextBuilderImpl.class
            .getName();

    private final static Logger LOGGER = LoggingHelper
            .getLogger(RESTInvocationContextBuilderImpl.class);

    public RESTInvocationContextBuilderImpl() {
    }

    /**
     * Each entry goes through addUrlContextData. With RESTInvocationContextImpl, a key already in
     * the context is overwritten by the value from bcs.
     */
    public void addUrlContext(RESTInvocationContext contextData, Map bcs) {
        final String METHODNAME = "addContext(BusinessContextType bcs)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        // A null map leaves the context unchanged and returns before the exit trace is written.
        if (bcs == null) {
            return;
        }

        // Set all the parameters
        Object key = null;
        for (Iterator iter = bcs.keySet().iterator(); iter.hasNext();) {
            key = iter.next();
            contextData.addUrlContextData((String) key, bcs.get(key));
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    public void addUrlContext(RESTInvocationContext contextData, String key,
            Object value) {
        // There is no null check, so a null value is stored as given.
        contextData.addUrlContextData(key, value);
    }

    public void addRequestContextMap(RESTInvocationContext contextData,
            Map parameters) {
        contextData.addRequestContextMap(parameters);
    }

    /**
     * Each entry goes through addUrlParameter. In RESTInvocationContextImpl, that call creates the
     * PARAMETERS map on first use and adds to it afterwards.
     */
    public void addUrlParameters(RESTInvocationContext contextData,
            Map parameters) {
        final String METHODNAME = "addUrlParameters(RESTInvocationContext contextData, Map parameters)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        // A null map returns here, before any PARAMETERS map is created.
        if (parameters == null) {
            return;
        }

        // Set all the parameters
        Object key = null;
        for (Iterator iter = parameters.keySet().iterator(); iter.hasNext();) {
            key = iter.next();
            contextData.addUrlParameter((String) key, (String) parameters.get(key));
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }
}
