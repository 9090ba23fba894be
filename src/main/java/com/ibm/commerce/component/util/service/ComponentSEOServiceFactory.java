package com.ibm.commerce.component.util.service;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.util.ConfigLoader;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Maintains a service instance for the entire Component. Each invocation of <code>getService()</code> will return the
 * same instance of the Component service.
 */
public class ComponentSEOServiceFactory {

    /**
     * Instance field, unlike the other constants; the constructor is private, so it is never
     * actually read.
     */
    final String COPYRIGHT = "(c) Copyright Acme Software Works 1996,2008";

    /*
     * Set the log class to this current class
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ComponentSEOServiceFactory.class);
    private static final String CLASSNAME = ComponentSEOServiceFactory.class.getName();

    /**
     * The default ComponentSEOService implementation
     */
    public static final String DEFAULT_SEO_SERVICE_IMPLEMENTATION = "com.ibm.commerce.component.util.service.impl.RESTComponentSEOServiceImpl";

    /**
     * The ComponentSEOService instance, this will be the only instance
     */
    private static ComponentSEOService service = null;

    /**
     * This is the Xpath to retrieve the Component SEO service impl we want
     */
    private static final String SEO_SERVICE_IMPL_XPATH = "ComponentIntegrationServices/SEO/@serviceImpl";

    /**
     * Constructor for the class
     */
    private ComponentSEOServiceFactory() {
    }

    /**
     * Retrieve an instance of the SEO service. If the service has not been initialized, it will be.
     *
     * @return service
     */
    public static ComponentSEOService getService() {
        final String METHODNAME = "getService()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Cheap unsynchronized check; the synchronized initialize() repeats the test so only one
        // instance is ever created.
        if (service == null) {
            initialize();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return service;
    }

    /**
     * Instantiate an ComponentSEOService instance. By default, the type we instantiate is the
     * "DEFAULT_SEO_SERVICE_IMPLEMENTATION".
     *
     * @exception RuntimeException
     *                Throws a runtime exception if any problem is encountered during initialization.
     */
    private static synchronized void initialize() {
        final String METHODNAME = "initialize()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Repeats the null check under the lock because another thread may have created the
        // service while this one waited.
        if (service == null) {
            try {
                Class classImpl = null;
                // the XPATH may be missing from the InstanceProperties or its class may not be found;
                // in that case the default service impl is used instead.
                try {
                    // Any failure here, including a missing InstanceProperties section, is treated
                    // like an absent setting.
                    classImpl = ConfigLoader.getClassImplByXpath(WcsApp.serverConfiguration.getConfigCache("InstanceProperties"), SEO_SERVICE_IMPL_XPATH);
                } catch (Exception ne ) {
                    // ignored; a warning is logged below and the DEFAULT_SEO_SERVICE_IMPLEMENTATION is used.
                }
                // this means that the XPATH configuration is not specified or the class for the XPATH is not found,
                // we will use the default service impl here.
                if (classImpl == null) {
                    // The warning is only logged when trace is enabled, so a fallback to the
                    // default is silent otherwise.
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME,"Cannot find class impl with specified xpath: " + SEO_SERVICE_IMPL_XPATH + ", will use default one instead.");
                    }
                    // If the default class cannot be loaded either, the ClassNotFoundException
                    // becomes the RuntimeException below and service stays null, so the next call
                    // tries again.
                    classImpl = Class.forName(DEFAULT_SEO_SERVICE_IMPLEMENTATION);
                }
                initialize(classImpl);
            } catch (Exception e) {
                // any failure to create the service is rethrown unchecked
                throw new RuntimeException(e);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Called by <code>initialize()</code> to actually instantiate the service.
     *
     * @param implClass
     *            The implementation class to use for the Component SEO service.
     * @exception InstantiationException
     *                If the class cannot be instantiated.
     * @exception IllegalAccessException
     *                If the class cannot be accessed.
     */
    protected static void initialize(Class implClass) throws InstantiationException, IllegalAccessException {
        // Protected and unsynchronized: calling it directly replaces the existing instance, and
        // the given class needs a public no-argument constructor and must implement
        // ComponentSEOService.
        final String METHODNAME = "initialize(Class implClass)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, implClass.getName());
        }

        // A class that does not implement the interface fails here with ClassCastException.
        service = (ComponentSEOService) implClass.newInstance();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
