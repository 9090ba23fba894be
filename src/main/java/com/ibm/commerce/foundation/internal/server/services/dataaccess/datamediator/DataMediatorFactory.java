package com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.AbstractAssociatedQueryService;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigurationProperty;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The factory for creating <b>DataMediator</b> instances.
 * DataMediatorFactory is an abstract class, extension classes must fill in the
 * blanks.
 */
public abstract class DataMediatorFactory {
	/**
	 * Never read inside this class.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME = DataMediatorFactory.class.getName();
	
	// Data service configuration properties of the foundation component
	private static Properties p_configurations = loadConfigFile();
	
	/**
	 * Caches one factory per configuration key. getInstance is synchronized as well, so the check
	 * and the put below happen as one step.
	 */
	private static Map dataMediatorFactories = Collections.synchronizedMap(new HashMap());
	/**
	 * The shared fallback returned for every key that has no class name configured. Because it is
	 * shared, its component ID and mediator type are shared too.
	 */
	private static DataMediatorFactory o_dataMediatorFactory = new DefaultDataMediatorFactory();

	/**
	 * The Data Mediator type, for example, JDBC data mediator, orm, file data mediator.
	 */
	private String s_dataMediatorType;

	/**
	 * Create a DataMediatorFactory instance. It simply delegates to
	 * DataMediatorFactory.getInstance("DATA_SERVICE_FACTORY_CLASS");
	 * 
	 * @return a DataMediatorFactory instance
	 */
	public static DataMediatorFactory getInstance() {
		// Uses the same key as DefaultDataMediatorFactory.FACTORY_CLASS_KEY.
		return DataMediatorFactory.getInstance("DATA_SERVICE_FACTORY_CLASS");
	}

	/**
	 * Create a DataMediatorFactory instance. The class name of the factory is
	 * read from the data service configuration properties using the given key.
	 * If no class name is configured, the default factory is returned.
	 * Factories are cached per key.
	 * 
	 * @return a DataMediatorFactory instance
	 */
	public static synchronized DataMediatorFactory getInstance(String astrDataMediatorFactoryKey) {
		final String METHODNAME = "getInstance(String)";

		// A cache hit returns the instance made on the first call with this key, so later changes
		// to the configuration are not seen.
		DataMediatorFactory dataMediatorFactory = (DataMediatorFactory) dataMediatorFactories.get(astrDataMediatorFactoryKey);
		if (dataMediatorFactory != null)
			return dataMediatorFactory;

		String className = p_configurations.getProperty(astrDataMediatorFactoryKey);
		// A blank or whitespace-only class name is treated the same as an absent one.
		if (className == null || className.trim().length() <= 0) {
			dataMediatorFactory = o_dataMediatorFactory;
		} else {
            try {
                // The class must have a public no-argument constructor and must extend this class.
                // A class of the wrong type fails with ClassCastException, which is not wrapped in
                // ConfigurationException.
                dataMediatorFactory = (DataMediatorFactory) Class.forName(className).newInstance();
            } catch (InstantiationException e) {
                throw new ConfigurationException("CWXFD0007E", className, CLASSNAME, METHODNAME, e);
            } catch (IllegalAccessException e) {
                throw new ConfigurationException("CWXFD0007E", className, CLASSNAME, METHODNAME, e);
            } catch (ClassNotFoundException e) {
                throw new ConfigurationException("CWXFD0007E", className, CLASSNAME, METHODNAME, e);
            }
		}
		
		// Failures throw before this point, so a key whose class cannot be loaded is retried on
		// the next call.
		dataMediatorFactories.put(astrDataMediatorFactoryKey, dataMediatorFactory);
		return dataMediatorFactory;
	}

	/**
	 * Create an DataMediator instance
	 * 
	 * @param componentId The ID of the component with which this DataMediator is associated.<br>
	 * @return an DataMediator instance for use by the component.
	 */
	public abstract DataMediator newDataMediator(String componentId);

	/**
	 * Create an instance of a query service class for querying based on AssociatedQueryInfo
	 * 
	 * @param componentId The ID of the component with which this query service is associated.<br>
	 * @return an instance for use by the component. 
	 *           
	 */
	public abstract AbstractAssociatedQueryService newAbstractAssociatedQueryService(String componentId);
	
	/**
	 * Sets the data mediator type, for example, JDBC data mediator, orm, file data mediator.
	 * @param dataMediatorType
	 */
	public void setDataMediatorType(String dataMediatorType) {
		// Only stored here; this class does not use the type itself.
		s_dataMediatorType = dataMediatorType;
			
	}
	
	/**
	 * @return data mediator type
	 */
	public String getDataMediatorType(){
		return s_dataMediatorType;
	}
	
	/**
	 * Return the component id of this data mediator factory.
	 * 
	 * @return the componentID associated with this factory instance
	 */
	public abstract String getComponentId();
	
	/**
	 * Load the ComponentConfiguration object for the commerce foundation and get the corresponding properties object using the common
	 * data service configuration properties file.
	 * 
	 * @return the data service properties of the commerce foundation
	 */
    private static Properties loadConfigFile() {
        final String METHODNAME = "loadConfigFile";
        
        ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(
            "com.ibm.commerce.foundation");
        // Only the first DataServiceConfigurationProperty node is used. Any further nodes are
        // ignored.
        List cfgNodes = config.getComponentConfiguration(DataServiceConfigurationProperty.class.getName());
        if (cfgNodes != null && cfgNodes.size() > 0) {
            DataServiceConfigurationProperty dsConfig = (DataServiceConfigurationProperty) cfgNodes.get(0);
            return dsConfig.getDataServiceProperties();
        }
        // Reached when the node list is null or empty.
        throw new ConfigurationException("CWXFD0009E", "com.ibm.commerce.foundation",
            CLASSNAME, METHODNAME);
    }
}
