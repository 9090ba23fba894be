/*
 * Lazily creates one shared ComponentInfrastructureService. getService returns the cached field
 * and calls the synchronized initialize() only while it is null. initialize() takes the class
 * configured at INF_SERVICE_IMPL_XPATH in InstanceProperties, or the REST default when that lookup
 * throws or returns null, and then instantiates it through initialize(Class). Any failure is
 * rethrown as a RuntimeException with the field still null, so a later call retries.
 */
package com.ibm.commerce.component.util.service;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.util.ConfigLoader;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory for initializing component infrastructure service
 */
public class ComponentInfrastructureServiceFactory {
	final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(ComponentInfrastructureServiceFactory.class);
    private final static String CLASSNAME = ComponentInfrastructureServiceFactory.class.getName();

    /**
     * Resolved with Class.forName only on the fallback path; if it cannot be found, getService
     * throws a RuntimeException wrapping ClassNotFoundException.
     */
    public final static String DEFAULT_INFRA_SERVICE_IMPLEMENTATION = "com.ibm.commerce.component.util.service.impl." + "RESTComponentInfrastructureServiceImpl";

    private static ComponentInfrastructureService service = null;

    private static final String INF_SERVICE_IMPL_XPATH = "ComponentIntegrationServices/Infrastructure/@serviceImpl";

    private ComponentInfrastructureServiceFactory() {}

    public static ComponentInfrastructureService getService() {
        String METHODNAME = "getService()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (service == null) {
            initialize();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return service;
    }

    private static synchronized void initialize() {
        String METHODNAME = "initialize()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Repeated under the lock because several threads can pass the unsynchronized check in
        // getService; only the first creates the instance.
        if (service == null) {

            Class classImpl = null;

            try {
                try {
                    // The inner catch turns any lookup failure into the same case as a missing
                    // setting, namely classImpl staying null.
                    classImpl = ConfigLoader.getClassImplByXpath(WcsApp.serverConfiguration.getConfigCache("InstanceProperties"), INF_SERVICE_IMPL_XPATH);
                } catch (Exception e) {
                    // fall back to the default implementation below
                }

                if (classImpl == null) {
                    // The fallback warning is written only when trace logging is enabled for
                    // LOGGER.
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot find class impl with specified xpath: " + INF_SERVICE_IMPL_XPATH
                                        + ", will use default one instead.");
                    }
                    classImpl = Class.forName(DEFAULT_INFRA_SERVICE_IMPLEMENTATION);
                }

                initialize(classImpl);

            } catch (Exception e) {
                // The exit trace is logged before the wrapped rethrow so that it is not skipped on
                // the failure path.
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw new RuntimeException(e);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    protected static void initialize(Class implClass) throws InstantiationException, IllegalAccessException {
        String METHODNAME = "initialize(Class implClass)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, implClass.getName());
        }

        // Requires an accessible no-argument constructor; a class not implementing
        // ComponentInfrastructureService fails the cast. This form overwrites the field even when
        // an instance already exists.
        service = (ComponentInfrastructureService) implClass.newInstance();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
