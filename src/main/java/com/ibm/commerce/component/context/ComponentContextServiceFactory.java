package com.ibm.commerce.component.context;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory for accessing business context implementation. 
 */
public class ComponentContextServiceFactory
{
	
	/**
	 * The service is a process-wide singleton created once on first use and then shared by all
	 * callers.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

    /**
	 * The class name.
	 */
	private static final String CLASSNAME = ComponentContextServiceFactory.class.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ComponentContextServiceFactory.class);
    	
	/**
	 * The default context service implementation class.
	 */
	private static final String DEFAULT_CONTEXT_SERVICE_IMPLEMENTATION = "com.ibm.commerce.component.context.ComponentContextServiceImpl";
	
	/**
	 * The extension bundle name.
	 */
	private static final String CONTEXT_SERVICE_IMPLEMENTATION_PROPERTY = "com.ibm.commerce.component.context.ComponentContextServiceFactory";

	/**
	 * The context service instance.
	 */
	private static ComponentContextService componentContextService = null;
	
	/**
	 * Return an instance of the current business context service.
	 * If the current service is not defined, an instance of the DEFAULT_CONTEXT_SERVICE_IMPLEMENTATION is initialized.
	 * 
	 * @return A valid context service instance. 
	 */
	public static ComponentContextService getComponentContextService() 
	{
		final String METHODNAME = "getComponentContextService()"; 
		// Unsynchronized fast path; initialize() rechecks under the lock so only one instance is
		// ever created.
		if (componentContextService == null) {
			try {
				// Any loading failure is logged here and null is returned, so callers must handle
				// a null service.
				initialize();
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Failed to get context service.", e); 
			}			
		}		
		
		return componentContextService;
	}
	
	
    /**
     * Initializes the context service factory with settings from configuration bundle.
     * @exception Exception - If the implementation class cannot be loaded or instantiated.
     */
    protected static synchronized void initialize() throws Exception
    {
    	final String METHODNAME = "initialize()"; //$NON-NLS-1$
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
        // Second check inside the synchronized method, because another thread may have finished
        // initialization while this one waited.
        if (componentContextService == null) {
            ResourceBundle bundle;
            String contextServiceClassName = null;
            
            try {
                // An optional bundle on the classpath can swap in another implementation without
                // changing code.
                bundle = ResourceBundle.getBundle(CONTEXT_SERVICE_IMPLEMENTATION_PROPERTY);
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found custom extension property file for remote context implementation: " + CONTEXT_SERVICE_IMPLEMENTATION_PROPERTY);
            	}

                // The first key of the bundle names the implementation class
                Enumeration en = bundle.getKeys();
                if (en.hasMoreElements()) {
                	// Only the first key is used, and it names a class, not a value; bundle key
                	// order is not defined, so the bundle should hold a single key. An empty
                	// bundle leaves the name null, and Class.forName then throws.
                	contextServiceClassName = (String)en.nextElement();                	
                }
            } catch (MissingResourceException mre) {
                // No extension bundle, fall back to the default implementation
            	if (LoggingHelper.isTraceEnabled(LOGGER)) {
            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Cannot find custom extension property file for business context implementation: " + CONTEXT_SERVICE_IMPLEMENTATION_PROPERTY);
            	}
            	// With no bundle present, the built-in thread-local implementation is used.
            	contextServiceClassName = DEFAULT_CONTEXT_SERVICE_IMPLEMENTATION;
            }
            
            // Initialize context service correctly
            Class contextServiceClass = Class.forName(contextServiceClassName);
            if (contextServiceClass != null) {
            	// The class needs a public no-argument constructor, and the cast fails if it does
            	// not implement ComponentContextService.
            	componentContextService = (ComponentContextService)contextServiceClass.newInstance();
            }
        }
        
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
        
     }
}
