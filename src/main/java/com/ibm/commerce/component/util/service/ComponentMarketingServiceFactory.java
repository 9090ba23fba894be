/*
 * Lazily creates one shared ComponentMarketingService. getService calls the synchronized
 * initialize() while the field is null, and initialize() checks again under the lock, reads the
 * class configured at MKT_SERVICE_IMPL_XPATH, and uses RESTComponentMarketingServiceImpl when that
 * returns null. Only instantiation through initialize(Class) is wrapped in a RuntimeException; it
 * leaves the field null on failure.
 */
package com.ibm.commerce.component.util.service;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.util.ConfigLoader;
import com.ibm.commerce.component.util.service.impl.RESTComponentMarketingServiceImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Creates and references ComponentMarketingService singleton.
 *
 */
public class ComponentMarketingServiceFactory {

	final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    private static final Logger LOGGER = LoggingHelper.getLogger(ComponentMarketingServiceFactory.class);
    private final static String CLASSNAME = ComponentMarketingServiceFactory.class.getName();

    /**
     * Held as a class literal, so the fallback needs no Class.forName lookup by name.
     */
    public final static Class DEFAULT_MARKETING_SERVICE_IMPLEMENTATION = RESTComponentMarketingServiceImpl.class;

    private static ComponentMarketingService service = null;

    private static final String MKT_SERVICE_IMPL_XPATH = "ComponentIntegrationServices/Marketing/@serviceImpl";

    private ComponentMarketingServiceFactory() {}

    public static ComponentMarketingService getService() {
        String METHODNAME = "getService()";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        
        if (service == null) {
            initialize();
        }
		
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
		
		return service;
	}

    private static synchronized void initialize() {
        String METHODNAME = "initialize()";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }

        if (service == null) {
		// This lookup sits outside any try block: an exception it throws reaches the getService
		// caller unwrapped and no default is tried. Only a null result selects the default.
		Class classImpl = ConfigLoader.getClassImplByXpath(WcsApp.serverConfiguration.getConfigCache("InstanceProperties"), MKT_SERVICE_IMPL_XPATH);
		    
            if (classImpl == null)
            {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.WARNING,
                                CLASSNAME,
                                METHODNAME,
                                "Cannot find class impl with specified xpath: "
                                + MKT_SERVICE_IMPL_XPATH
                                + ", will use default one instead.");

                }

                // Reached only when the lookup returns null.
                classImpl = DEFAULT_MARKETING_SERVICE_IMPLEMENTATION;
            }
	    
            try {
                initialize(classImpl);
            } catch (Exception e) {
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME,METHODNAME);
                }
                // The wrapped exception leaves service null, so the next getService call runs the
                // lookup and instantiation again.
                throw new RuntimeException(e);
            } 

        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
	
	}

    protected static void initialize(Class implClass) throws InstantiationException, IllegalAccessException {
        String METHODNAME = "initialize(Class implClass)";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME,implClass.getName());
        }
		// Needs an accessible no-argument constructor, and the cast fails for a class not
		// implementing ComponentMarketingService. This form replaces any existing instance without
		// a null check.
		service = (ComponentMarketingService) implClass.newInstance();   

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }
}
