package com.ibm.commerce.component.util.service;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.util.ConfigLoader;
import com.ibm.commerce.component.util.service.impl.RESTComponentMemberServiceImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory to get <code>ComponentMemberService</code> implement class. The implement class is read from the
 * instance properties at <code>ComponentIntegrationServices/Member/@serviceImpl</code>.
 */
public class ComponentMemberServiceFactory {

    @SuppressWarnings("unused")
	final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(ComponentMemberServiceFactory.class);

    private static final String CLASSNAME = ComponentMemberServiceFactory.class.getName();

    /**
     * Used when the configured class cannot be resolved from instance properties.
     */
    public static final Class DEFAULT_MEMBER_SERVICE_IMPLEMENTATION = RESTComponentMemberServiceImpl.class;

    private static ComponentMemberService service = null;

    /**
     * XPath into the InstanceProperties configuration cache that names the implementation class.
     */
    private static final String MBR_SERVICE_IMPL_XPATH = "ComponentIntegrationServices/Member/@serviceImpl";

    private ComponentMemberServiceFactory() {
    }

    /**
     * Return the <code>ComponentMemberService</code> instance. Will not load a new instance each time if service class be loaded already.
     *
     * @return - service instance of type <code>ComponentMemberService</code>. If a instance of service has been loaded already, will use the loaded
     *         instance.
     */


    public static ComponentMemberService getService() {
        final String METHODNAME = "getService()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Only the first caller sees null here; once set, later calls return the cached instance
        // without taking the lock, so the common path stays unsynchronized.
        if (service == null) {
            // Lazy creation runs inside the synchronized initialize(), which checks null again so
            // two racing callers build only one instance.
            initialize();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return service;
    }

    /**
     * Initializes service with class name from configuration.
     */
    private static synchronized void initialize() {
        final String METHODNAME = "initialize()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // double check to confirm the service should be loaded.
        if (service == null) {

            // Gets class impl of ComponentMemberService from the instance properties configuration
            Class classImpl = ConfigLoader.getClassImplByXpath(WcsApp.serverConfiguration.getConfigCache("InstanceProperties"),
                MBR_SERVICE_IMPL_XPATH);

            // If the class is not loaded, will use default one to instead.
            if (classImpl == null) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot find class impl with specified xpath: " + MBR_SERVICE_IMPL_XPATH
                            + ", will use default one instead.");
                }

                // A missing or unloadable configured class falls back to the REST implementation
                // instead of failing, so getService still returns an instance.
                classImpl = DEFAULT_MEMBER_SERVICE_IMPLEMENTATION;
            }

            try {
                // Any instantiation or cast failure is rethrown unchecked and service stays null,
                // so the next getService call retries the whole load.
                initialize(classImpl);
            } catch (Exception e) {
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

    /**
     * Initializes service with class passed in. The service instance is kept as a singleton.
     *
     * @param implClass Service class, it should implement ComponentMemberService interface
     */
    protected static void initialize(Class implClass) throws InstantiationException, IllegalAccessException {
        final String METHODNAME = "initialize(Class implClass)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, implClass.getName());
        }

        // The class needs an accessible no-argument constructor and must implement
        // ComponentMemberService, or this throws. It replaces any existing instance without
        // locking.
        service = (ComponentMemberService) implClass.newInstance();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
