package com.ibm.commerce.foundation.internal.server.services.search.processor;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.AbstractAssociatedQueryService;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.DataMediator;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.DataMediatorFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Search expression processor factory.
 * 
 * This factory class creates search expression processor instances. The processor 
 * class name is read as the first key of the custom extension property file; if that 
 * file cannot be found, the default property file named after this class is used. 
 * The processor class must provide a public constructor taking the component ID.
 */
public class SearchExpressionProcessorFactory extends DataMediatorFactory
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Get fully qualified class name
	private static final String CLASSNAME = SearchExpressionProcessorFactory.class.getName();

	// Establish logger for this class
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchExpressionProcessorFactory.class);
	
	// Default property file name, used when the extension property file is missing
	private static final String SEARCH_EXPRESSION_PROCESSOR_PROPERTY_FILE_DEFAULT = CLASSNAME;
	
	// Search expression processor extension property file
	private static final String SEARCH_EXPRESSION_PROCESSOR_PROPERTY_FILE = "com.ibm.commerce.foundation.server.services.search.processor.SearchExpressionProcessorFactory";	
	
	// Mapping between componentId and search expression processor class names
	private static Map<String, String> iSearchExpressionProcessorClassNames = new ConcurrentHashMap();
	
	// Mapping between componentId and search expression processor classes
	private static Map<String, Class> iSearchExpressionProcessorClasses = new ConcurrentHashMap();
	
	// Mapping between componentId and search expression processor constructors
	private static Map<String, Constructor> iSearchExpressionProcessorConstructors = new ConcurrentHashMap();
	
	// SearchExpressionProcessorFactory instance
	private static SearchExpressionProcessorFactory iSearchExpressionProcessorFactory = new SearchExpressionProcessorFactory();
	
    /**
     * Creates new instance of data mediator.
     * 
     * @param String Component ID for which to return data mediator.
     * 
     * @return DataMediator Instance of the requested data mediator.
     */
	public DataMediator newDataMediator(String componentId)
	{
		// The cache is keyed by component ID, but every ID reads the same property file, so each
		// component ends up with the same processor class; only the constructor argument differs.
		final String METHODNAME = "newDataMediator(String)";		// String to identify current method
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, componentId);
		}
		
		// Retrieve processor class name from HashMap, if it exists
		String searchExpressionProcessorClassName = iSearchExpressionProcessorClassNames.get(componentId);
		
		// Retrieve processor class from HashMap, if it exists
		Class searchExpressionProcessorClass = iSearchExpressionProcessorClasses.get(componentId);
		
		// Retrieve processor constructor from HashMap, if it exists
		Constructor searchExpressionProcessorConstructor = iSearchExpressionProcessorConstructors.get(componentId);
		
		// Data mediator instance
		DataMediator searchExpressionProcessor = null;
		
		// If there is no available search expression processor class
		if(searchExpressionProcessorClassName == null || searchExpressionProcessorClass == null || searchExpressionProcessorConstructor == null)
		{
			// Wrap creation of Class and Constructor in try block
			try
			{			
				// Create resource bundle based on the extension property file, falling back to the default one
				ResourceBundle bundle = null;
				// The extension file is tried first, so a custom file on the classpath overrides
				// the default one named after this class. If neither exists, the second getBundle
				// throws MissingResourceException, which is not caught here.
				try
				{
					bundle = ResourceBundle.getBundle(SEARCH_EXPRESSION_PROCESSOR_PROPERTY_FILE);
					if(LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found custom extension property file for search processor factory: " + SEARCH_EXPRESSION_PROCESSOR_PROPERTY_FILE);
					}
				}
				catch (MissingResourceException e)
				{
					if(LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Cannot find custom extension property file for search processor factory: " + SEARCH_EXPRESSION_PROCESSOR_PROPERTY_FILE);
					}
					bundle = ResourceBundle.getBundle(SEARCH_EXPRESSION_PROCESSOR_PROPERTY_FILE_DEFAULT);
				}
				// Retrieve enumeration of resource bundle keys
				Enumeration enumeration = bundle.getKeys();
			
				// Get class and constructor objects based on property file keys	
				if(enumeration.hasMoreElements())
				{
					// Create class array containing one Class object for a string
					Class[] constructorTypes = {String.class};
					
					// Get the class name
					searchExpressionProcessorClassName = (String)enumeration.nextElement();
						
					// Create class object based on concrete class name
					searchExpressionProcessorClass = Class.forName(searchExpressionProcessorClassName);
						
					// Create constructor based on class object and constructor types
					searchExpressionProcessorConstructor = searchExpressionProcessorClass.getConstructor(constructorTypes);
						
					// Store the metadata in HashMaps for future retrieval
					iSearchExpressionProcessorClassNames.put(componentId, searchExpressionProcessorClassName);
					// The constructor is stored last so that a reader seeing a non-null
					// constructor will usually find the class name and class already present.
					iSearchExpressionProcessorClasses.put(componentId, searchExpressionProcessorClass);
					iSearchExpressionProcessorConstructors.put(componentId, searchExpressionProcessorConstructor);
				}
			}
			// Catch class not found exception and throw configuration exception
			catch (ClassNotFoundException e)
			{
				// All reflective failures map to the same CWXFS0002E code with the class name. The
				// cause is kept in the wrapped exception.
				throw new ConfigurationException("CWXFS0002E", searchExpressionProcessorClassName, CLASSNAME, METHODNAME, e);
			}
			// Catch security exception and throw configuration exception
			catch (SecurityException e)
			{
				throw new ConfigurationException("CWXFS0002E", searchExpressionProcessorClassName, CLASSNAME, METHODNAME, e);
			}
			// Catch no such method exception and throw configuration exception
			catch (NoSuchMethodException e)
			{
				throw new ConfigurationException("CWXFS0002E", searchExpressionProcessorClassName, CLASSNAME, METHODNAME, e);
			}
		}
		
		// If there is an available search expression processor constructor
		if(searchExpressionProcessorConstructor != null)
		{
			// Wrap instance creation in try block
			try
			{				
				// Create array of objects containing parameters for new processor instance
				Object[] constructorValues = {componentId};
				
				// Create new instance of processor using concrete processor constructor
				searchExpressionProcessor = (DataMediator)searchExpressionProcessorConstructor.newInstance(constructorValues);
			}
			// Catch instantiation exception and throw configuration exception
			catch (InstantiationException e)
			{
				throw new ConfigurationException("CWXFS0002E", searchExpressionProcessorClassName, CLASSNAME, METHODNAME, e);
			}
			// Catch illegal access exception and throw configuration exception
			catch (IllegalAccessException e)
			{
				throw new ConfigurationException("CWXFS0002E", searchExpressionProcessorClassName, CLASSNAME, METHODNAME, e);
			}
			// Catch invocation target exception and throw configuration exception
			catch (InvocationTargetException e)
			{
				throw new ConfigurationException("CWXFS0002E", searchExpressionProcessorClassName, CLASSNAME, METHODNAME, e);
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, searchExpressionProcessor);
		}
		
		// Return processor instance
		return searchExpressionProcessor;
	}
	
    /**
     * Creates new instance of associated query service. Not supported by this factory.
     * 
     * @param String Metadata component ID with which to create associated query.
     * 
     * @return AbstractAssociatedQueryService Always null.
     */
	public AbstractAssociatedQueryService newAbstractAssociatedQueryService(String componentId)
	{
		// This factory builds no associated query services, so callers must handle a null result.
		final String METHODNAME = "newAbstractAssociatedQueryService(String)";		// String to identify current method
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, componentId);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return null;		
	}

	/**
	 * Get instance of SearchExpressionProcessorFactory.
	 * 
	 * @return SearchExpressionProcessorFactory factory instance.
	 */
	public static SearchExpressionProcessorFactory getInstance()
	{
		return iSearchExpressionProcessorFactory;
	}
	

	// (non-Javadoc)
	// @see com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.DataMediatorFactory#getComponentId()
	public String getComponentId()
	{
		// A null component ID is returned because this factory is not tied to one component.
		// Processors are keyed by the ID passed to newDataMediator instead.
		return null;
	}
}
