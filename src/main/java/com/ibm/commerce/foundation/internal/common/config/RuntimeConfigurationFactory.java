/*
 * Lazily creates a single RuntimeConfiguration and keeps it in a static field for later calls. The
 * class comes from the first key of a resource bundle named after this class, or is
 * FoundationRuntimeConfiguration when no such bundle exists. Failures to find the class become
 * ConfigurationException with code CWXFR0012E, and failures to create it use CWXFR0013E.
 */
package com.ibm.commerce.foundation.internal.common.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * The RuntimeConfigurationFactory returns a runtime configuration object
 * used to access configuration information.
 * 
 */
public class RuntimeConfigurationFactory {
	
	private static final String COPYRIGHT = 
		"(c) Copyright Example Vendor 1996,2008"; 

	private static final String CLASSNAME = RuntimeConfigurationFactory.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(RuntimeConfigurationFactory.class);
	
	private static final String RUNTIME_CONFIGURATION_PROPERTY_FILE
    = CLASSNAME;
	
    private static final String RUNTIME_CONFIGURATION_DEFAULT
      = "com.ibm.commerce.foundation.internal.common.config.FoundationRuntimeConfiguration";
	  
	/**
	 * Stays null until a call succeeds, so a call that throws leaves it null and the next call
	 * tries again.
	 */
	private static RuntimeConfiguration iRuntimeConfiguration;
	
	
	/**
	 * Obtain an instance of the RuntimeConfiguration.
	 * @return Instance of the RuntimeConfiguration. 
	 */
	public static RuntimeConfiguration getInstance() {
		
		final String METHODNAME = "getInstance()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (iRuntimeConfiguration==null)
		{
			String runtimeConfigurationClassName 
			 = null;
			try
			{
				ResourceBundle bundle = null;
			    try
			    {
			    	bundle = ResourceBundle.getBundle(RUNTIME_CONFIGURATION_PROPERTY_FILE);
			    	if (LoggingHelper.isTraceEnabled(LOGGER))
			    	{
			    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Found custom extension property file for runtime configuration: "+RUNTIME_CONFIGURATION_PROPERTY_FILE);
			    	}
			    	Enumeration<String> enumeration = bundle.getKeys();
			    	// An empty bundle leaves the name null, because the default below applies only
			    	// when the bundle is missing.
			    	if (enumeration.hasMoreElements())
			    	{
			    		runtimeConfigurationClassName = enumeration.nextElement();
			    	}
			    }
			    catch (MissingResourceException e)
			    {
			    	if (LoggingHelper.isTraceEnabled(LOGGER))
			    	{
			    		LOGGER.logp(
			    				LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
			    				CLASSNAME, 
			    				METHODNAME, 
			    				"Cannot find custom extension property file for runtime configuration: "+RUNTIME_CONFIGURATION_PROPERTY_FILE); 
			    		
			    		LOGGER.logp(
			    				LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
			    				CLASSNAME, 
			    				METHODNAME, 
			    				"Use default implementation: "+RUNTIME_CONFIGURATION_DEFAULT);   
			    	}    			
			    	// Reached only when no bundle exists, so the framework implementation is used.
			    	runtimeConfigurationClassName = RUNTIME_CONFIGURATION_DEFAULT;
			    }
	
				Class RuntimeConfigurationClass = Class.forName(runtimeConfigurationClassName);
				// Uses the public no-argument constructor, and the class must implement
				// RuntimeConfiguration.
				iRuntimeConfiguration = (RuntimeConfiguration) RuntimeConfigurationClass.newInstance();	
			}
			catch (ClassNotFoundException e)
		    {    	
		        // Lookup problems (class not found, security) report code CWXFR0012E with the
		        // class name, wrapping the cause.
		        throw new ConfigurationException(
		    				"CWXFR0012E", 
		    				runtimeConfigurationClassName, 
		    				CLASSNAME, 
		    				METHODNAME, 
		    				e);
		    }
			catch (SecurityException e)
		    {    	
		        throw new ConfigurationException(
		    				"CWXFR0012E", 
		    				runtimeConfigurationClassName, 
		    				CLASSNAME, 
		    				METHODNAME, 
		    				e);
		    }
		    catch (IllegalAccessException e)
		    {
		    	// Creation problems (no access, not instantiable) report code CWXFR0013E instead.
		    	throw new ConfigurationException(
		    				"CWXFR0013E", 
		    				runtimeConfigurationClassName, 
		    				CLASSNAME, 
		    				METHODNAME, 
		    				e);
		    }
		    catch (InstantiationException e)
		    {
		    	throw new ConfigurationException(
		    			"CWXFR0013E", 
		    			runtimeConfigurationClassName, 
		    			CLASSNAME, 
		    			METHODNAME, 
		    			e);
		    }
	    }
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, iRuntimeConfiguration);
		}
		
		return iRuntimeConfiguration;
	}

}
