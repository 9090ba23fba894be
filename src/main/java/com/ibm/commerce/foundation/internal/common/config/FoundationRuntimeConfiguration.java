/*
 * Answers runtime configuration lookups by name and caches each computed value in a concurrent
 * map. Only two names yield a value: SearchEnabled, computed by asking the infrastructure facade
 * for the search configuration of a store, and RunningOnSearchServer, always false. Any other name
 * returns null and is not cached. A value is cached under its name alone, so once SearchEnabled is
 * stored, later calls return it whatever store id they pass.
 */
package com.ibm.commerce.foundation.internal.common.config;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.client.ConfigurationException;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationDataAreaType;
import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * The {@link FoundationRuntimeConfiguration} is a class to hold
 * configuration parameters at runtime. 
 *
 */
public class FoundationRuntimeConfiguration 
	implements RuntimeConfiguration 
{
	public static final String COPYRIGHT = 
		"(c) Copyright Example Vendor 1996,2008";
	
	private static final Logger LOGGER = LoggingHelper.getLogger(FoundationRuntimeConfiguration.class);
	private static final String CLASSNAME = FoundationRuntimeConfiguration.class.getName();

	/**
	 * ConcurrentHashMap rejects null values, and only non-null Boolean results are stored here.
	 */
	private ConcurrentHashMap<String, Object> iProperties = new ConcurrentHashMap<String, Object>();
	
	public FoundationRuntimeConfiguration()
	{
		super();
	}
	
	/**
	 * Obtain arbitrary configuration property at runtime.
	 * @param propertyName the name identifying the requested property to get configuration value for
	 * @param arguments optional context data
	 * @return configuration value in Object form
	 */
	@Override
    public Object  getProperty(String propertyName, Object... arguments)
	{
		final String METHODNAME = "getProperty(String, Object...)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{propertyName, arguments});
		}
		
		// This read takes no lock, so cached properties need no synchronization. A null
		// propertyName makes ConcurrentHashMap.get throw a NullPointerException.
		Object value = iProperties.get(propertyName);
		
		if (value == null)
		{
			synchronized(iProperties)
			{
				if (propertyName.equals(RuntimeConfiguration.PROPERTY_NAME_SEARCH_ENABLED))
					{
						// SearchEnabled needs the store id as the first argument, and calling it
						// with no arguments throws ArrayIndexOutOfBoundsException. String.valueOf
						// turns any object into text, for example the Integer 10101 into "10101",
						// and a null into "null".
						value = getSearchEnabled(String.valueOf(arguments[0]));
						
						iProperties.put(RuntimeConfiguration.PROPERTY_NAME_SEARCH_ENABLED, value);
					}
				if (propertyName.equals(RuntimeConfiguration.PROPERTY_NAME_RUNNING_ON_SEARCH_SERVER))
				{
					value = Boolean.FALSE;
					
					iProperties.put(RuntimeConfiguration.PROPERTY_NAME_RUNNING_ON_SEARCH_SERVER, value);
				}
			}
			// Logged after every cache miss, including misses for names that yield no value.
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						CLASSNAME, 
						METHODNAME, 
						"Initialized runtime configuration: "+iProperties.toString()); 
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, value);
		}
	
		return value;
	}	
	
	/**
	 * Builds a business context carrying the store id, then queries the facade for the
	 * configuration whose UniqueID is the search component. It returns TRUE if a searchEnabled
	 * attribute holds true, and FALSE otherwise.
	 */
	private Object getSearchEnabled(String storeId)
	{
		final String METHODNAME = "getSearchEnabled()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId});
		}
				
		final BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
		final ContextDataType storeIdContextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
		storeIdContextData.setName("storeId");
		storeIdContextData.setValue(storeId);
		businessContext.getContextData().add(storeIdContextData);
		InfrastructureFacadeClient infrastructureFacadeClient 
		  = new InfrastructureFacadeClient(
				  businessContext, 
				  null);
		
		GetType verb = InfrastructureFacadeClient.createGetVerb(
				"_wcf:XPath",
				"/Configuration[ConfigurationIdentifier[(UniqueID='com.ibm.commerce.foundation.search')]]");
        	
		Boolean searchEnabled = Boolean.FALSE;
        
        try
        {
        	ShowConfigurationDataAreaType showConfiguration 
        	 = infrastructureFacadeClient.getConfiguration(verb);
        	
        	// The response must hold at least one configuration, and only the first one is
        	// examined.
        	ConfigurationType configuration
        	 = (ConfigurationType) showConfiguration.getConfiguration().get(0);
        	   
        	List list = configuration.getConfigurationAttribute();
        	for (int i = 0; i < list.size(); i++) 
        	{ 
        		ConfigurationAttributeType configAtt = (ConfigurationAttributeType) list.get(i); 
        		ConfigurationValueType configValue = configAtt.getPrimaryValue();
    			String name = configValue.getName();
    			String value = configValue.getValue();
        		// Attribute names match case-insensitively. Boolean.valueOf is true only for
        		// "true" in any case, so "TRUE" enables search while "yes" or "1" do not, and
        		// false entries do not stop the scan.
        		if (name.equalsIgnoreCase("searchEnabled")) {
        			if (Boolean.valueOf(value)) {
        				// Any enabled searchEnabled flag turns search on
        				searchEnabled = Boolean.TRUE;
        				break;
        			}
        		}
        		
        	}
        }
        catch (ConfigurationException e)
    	{   	
            // The facade exception is rethrown unchecked, so getProperty propagates it and caches
            // nothing for that call.
            throw new RuntimeException(e);
        }		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, searchEnabled);
		}
	
		return searchEnabled;
	}
}
