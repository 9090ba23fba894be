package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The configuration of one data load component (the data load, a load item, a data reader, a
 * business object builder, mediator or writer). The configurations form a tree: a property that
 * a component does not set itself is looked up in its parent configuration.
 */
public class ConfigProperties {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Class name.
	 */
	private static final String CLASSNAME = ConfigProperties.class.getName();

	/**
	 * Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigProperties.class);

	/**
	 * The component type of the data loader configuration, the one whose unique name
	 * getParentDataLoaderUniqueName returns.
	 */
	static final String DATA_LOADER_COMPONENT_TYPE = "DataLoader"; //$NON-NLS-1$

	/* The parent configuration, null for the root */
	private ConfigProperties iParentConfigProperties = null;

	/* The type of the component this configuration belongs to */
	private String iDataLoadComponentType = null;

	/* The attributes of the component's element */
	private Map iAttributeMap = new LinkedHashMap();

	/* The local properties of the component */
	private Map iPropertiesMap = new LinkedHashMap();

	/* The configurations and objects of the child components, by element name */
	private Map iChildConfigPropertiesMap = new LinkedHashMap();

	/* The properties of the data source section */
	private Map iDataSourcePropertyMap = new LinkedHashMap();

	/* The properties of the data writer section */
	private Map iDataWriterPropertyMap = new LinkedHashMap();

	/* The properties of the target database section */
	private Map iTargetDatabasePropertyMap = new LinkedHashMap();

	/* The properties of the business context section */
	private Map iBusinessContextPropertyMap = new LinkedHashMap();

	/**
	 * @param aParentConfigProperties
	 *            the parent configuration, null for the root
	 */
	public ConfigProperties(ConfigProperties aParentConfigProperties) {
		iParentConfigProperties = aParentConfigProperties;
	}

	/**
	 * @return the parent configuration, null for the root
	 */
	public ConfigProperties getParentConfigProperties() {
		return iParentConfigProperties;
	}

	/**
	 * @return the root of the configuration tree
	 */
	public ConfigProperties getRootConfigProperties() {
		ConfigProperties root = this;
		while (root.getParentConfigProperties() != null) {
			root = root.getParentConfigProperties();
		}
		return root;
	}

	/**
	 * @return the type of the component
	 */
	public String getDataLoadComponentType() {
		return iDataLoadComponentType;
	}

	/**
	 * @param astrDataLoadComponentType
	 *            the type of the component
	 */
	public void setDataLoadComponentType(String astrDataLoadComponentType) {
		iDataLoadComponentType = astrDataLoadComponentType;
	}

	/**
	 * @return the attributes of the component's element
	 */
	public Map getAttributeMap() {
		return iAttributeMap;
	}

	/**
	 * @return the local properties of the component
	 */
	public Map getPropertiesMap() {
		return iPropertiesMap;
	}

	/**
	 * @return the child components by element name
	 */
	public Map getChildConfigPropertiesMap() {
		return iChildConfigPropertiesMap;
	}

	/**
	 * @return the properties of the data source section
	 */
	public Map getDataSourcePropertyMap() {
		return iDataSourcePropertyMap;
	}

	/**
	 * @return the properties of the data writer section
	 */
	public Map getDataWriterPropertyMap() {
		return iDataWriterPropertyMap;
	}

	/**
	 * @return the properties of the target database section
	 */
	public Map getTargetDatabasePropertyMap() {
		return iTargetDatabasePropertyMap;
	}

	/**
	 * @return the properties of the business context section
	 */
	public Map getBusinessContextPropertyMap() {
		return iBusinessContextPropertyMap;
	}

	/**
	 * Returns a property of this component only.
	 * 
	 * @param astrPropertyName
	 *            the property name
	 * @return the value, or null when this component does not set it
	 */
	public String getLocalProperty(String astrPropertyName) {
		Object value = iPropertiesMap.get(astrPropertyName);
		return value == null ? null : value.toString();
	}

	/**
	 * Returns a property: from this component, else from its parents up to the root, else from
	 * the system properties.
	 * 
	 * @param astrPropertyName
	 *            the property name
	 * @return the value, or null when it is not found
	 */
	public String getProperty(String astrPropertyName) {
		final String METHODNAME = "getProperty";
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrPropertyName });
		}
		String value = null;
		for (ConfigProperties config = this; config != null && value == null; config = config.getParentConfigProperties()) {
			value = config.getLocalProperty(astrPropertyName);
		}
		if (value == null) {
			value = System.getProperty(astrPropertyName);
		}
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, value);
		}
		return value;
	}

	/**
	 * Returns a property of the business context that the load runs in, from this component or
	 * the nearest parent that sets it.
	 * 
	 * @param astrPropertyName
	 *            the business context property name, e.g. storeId
	 * @return the value, or null when no component sets it
	 */
	public String getBusinessContextProperty(String astrPropertyName) {
		for (ConfigProperties config = this; config != null; config = config.getParentConfigProperties()) {
			Object value = config.getBusinessContextPropertyMap().get(astrPropertyName);
			if (value != null) {
				return value.toString();
			}
		}
		return null;
	}

	/**
	 * @return the unique name of the data loader (load item) this component belongs to, or null
	 *         when it belongs to none
	 */
	public String getParentDataLoaderUniqueName() {
		for (ConfigProperties config = this; config != null; config = config.getParentConfigProperties()) {
			if (DATA_LOADER_COMPONENT_TYPE.equals(config.getDataLoadComponentType())) {
				return config.getLocalProperty("uniqueName"); //$NON-NLS-1$
			}
		}
		return null;
	}

	/**
	 * @return the component type and the local properties
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("componentType:"); //$NON-NLS-1$
		sb.append(iDataLoadComponentType);
		sb.append(" propertiesMap:"); //$NON-NLS-1$
		sb.append(iPropertiesMap);
		return sb.toString();
	}
}
