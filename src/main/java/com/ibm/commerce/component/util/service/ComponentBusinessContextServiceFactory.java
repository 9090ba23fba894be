/*
 * Lazily creates one shared ComponentBusinessContextService. getService returns the cached
 * instance and calls the synchronized initialize() only while the field is null. initialize()
 * reads the class named at BCS_IMPL_XPATH in the InstanceProperties configuration, or the REST
 * default when that lookup throws or yields null, and creates it through initialize(Class). A
 * failure leaves the field null, so the next getService call tries again.
 */
package com.ibm.commerce.component.util.service;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.util.ConfigLoader;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory for initializing component business context service
 */
public class ComponentBusinessContextServiceFactory {
	final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(ComponentBusinessContextServiceFactory.class);
    private final static String CLASSNAME = ComponentBusinessContextServiceFactory.class.getName();

    /**
     * Loaded by name with Class.forName only when the configured lookup gives no class, so a
     * missing default class surfaces as a RuntimeException from getService.
     */
    public final static String DEFAULT_BUSINESS_CONTEXT_SERVICE_IMPLEMENTATION = "com.ibm.commerce.component.util.service.impl." +
            "RESTComponentBusinessContextServiceImpl";

	private static ComponentBusinessContextService sBusinessContextService = null;

	private static final String BCS_IMPL_XPATH = "ComponentIntegrationServices/BusinessContextService/@serviceImpl";

	private ComponentBusinessContextServiceFactory() {}

	public static ComponentBusinessContextService getService() {
	    String METHODNAME = "getService()";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }        
		if (sBusinessContextService == null) {
			initialize();
		}
		
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
		return sBusinessContextService;
	}

	private static synchronized void initialize() {
	    String METHODNAME = "initialize()";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
		
		// Checked again under the lock so that a thread that waited here finds the instance
		// another thread just created and does not create a second one.
		if (sBusinessContextService == null) {
			try {
				Class classImpl = null;
				try {
					// Any exception from reading the configuration is swallowed, leaving classImpl
					// null so that the default below is used.
					classImpl = ConfigLoader.getClassImplByXpath(WcsApp.serverConfiguration.getConfigCache("InstanceProperties"),
							BCS_IMPL_XPATH);
				} catch (Exception e) {
					// fall back to the default implementation below
				}

				if (classImpl == null)
				{
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.WARNING,
                                    CLASSNAME,
                                    METHODNAME,
                                    "Cannot find class impl with specified xpath: "
                                    + BCS_IMPL_XPATH
                                    + ", will use default one instead.");
                    }
					classImpl = Class.forName(DEFAULT_BUSINESS_CONTEXT_SERVICE_IMPLEMENTATION);
				}

				initialize(classImpl);
			}catch (Exception e) {
			    // The exit trace is logged before rethrowing so that entry and exit traces stay
			    // paired; sBusinessContextService stays null after the failure.
			    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	                LOGGER.exiting(CLASSNAME,METHODNAME);
	            }
				throw new RuntimeException(e);
			}

		}
	      
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
	}

     protected static void initialize (Class implClass)
                throws InstantiationException, IllegalAccessException {
	    String METHODNAME = "initialize(Class implClass)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME,implClass.getName());
        }

		// Needs an accessible no-argument constructor, and a class that does not implement
		// ComponentBusinessContextService fails the cast. Unlike initialize(), this form replaces
		// any existing instance without a null check.
		sBusinessContextService = (ComponentBusinessContextService)implClass.newInstance();    

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
	}
}
