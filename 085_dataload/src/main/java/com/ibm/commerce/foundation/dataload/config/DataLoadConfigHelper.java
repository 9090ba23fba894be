package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.batchservice.DataLoadBatchService;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.AbstractBusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.datareader.DataReader;
import com.ibm.commerce.foundation.dataload.datawriter.AbstractDataWriter;
import com.ibm.commerce.foundation.dataload.exception.DataLoadConfigException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.idresolve.IDResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Builds the configuration of the data load components from the elements of the data load
 * configuration, creates the components the configuration names, and gives the database
 * connection the load writes to.
 * <p>
 * A component's element gives its attributes; its <code>property</code> children (attributes
 * <code>name</code> and <code>value</code>) give its local properties; every other child element
 * that has a <code>className</code> attribute is a child component, created, configured and kept
 * in a list under the element's local name.
 */
public class DataLoadConfigHelper {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = DataLoadConfigHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(DataLoadConfigHelper.class);

	/* Names in the configuration elements */
	private static final String ELEMENT_PROPERTY = "property"; //$NON-NLS-1$

	private static final String ELEMENT_DATA_WRITER = "DataWriter"; //$NON-NLS-1$

	private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$

	private static final String ATTRIBUTE_VALUE = "value"; //$NON-NLS-1$

	private static final String ATTRIBUTE_CLASS_NAME = "className"; //$NON-NLS-1$

	/* Component types */
	private static final String TYPE_DATA_READER = "DataReader"; //$NON-NLS-1$

	private static final String TYPE_BUSINESS_OBJECT_MEDIATOR = "BusinessObjectMediator"; //$NON-NLS-1$

	/**
	 * The single instance.
	 */
	private static final DataLoadConfigHelper INSTANCE = new DataLoadConfigHelper();

	/**
	 * The resolver of the primary keys of the load.
	 */
	private final IDResolver iIDResolver = new IDResolver();

	private DataLoadConfigHelper() {
	}

	/**
	 * @return the helper
	 */
	public static DataLoadConfigHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * Builds the configuration of a data reader from its element and sets it on the reader.
	 * 
	 * @param aDataReader
	 *            the reader
	 * @param aDataReaderNode
	 *            the reader's element
	 * @param aParentConfigProperties
	 *            the configuration of the load item
	 * @return the reader's configuration
	 */
	public ConfigProperties initDataReaderConfig(DataReader aDataReader, Node aDataReaderNode,
			ConfigProperties aParentConfigProperties) throws DataLoadException {
		ConfigProperties configProperties = buildConfig(aDataReaderNode, aParentConfigProperties, TYPE_DATA_READER);
		aDataReader.setConfigProperties(configProperties);
		return configProperties;
	}

	/**
	 * Builds the configuration of a business object mediator from its element, sets it on the
	 * mediator and gives the mediator the first data writer of its configuration.
	 * 
	 * @param aMediator
	 *            the mediator
	 * @param aMediatorNode
	 *            the mediator's element
	 * @param aParentConfigProperties
	 *            the configuration of the business object builder
	 * @return the mediator's configuration
	 */
	public ConfigProperties initBusinessObjectMediatorConfig(AbstractBusinessObjectMediator aMediator,
			Node aMediatorNode, ConfigProperties aParentConfigProperties) throws DataLoadException {
		ConfigProperties configProperties = buildConfig(aMediatorNode, aParentConfigProperties,
				TYPE_BUSINESS_OBJECT_MEDIATOR);
		aMediator.setConfigProperties(configProperties);
		List dataWriters = (List) configProperties.getChildConfigPropertiesMap().get(ELEMENT_DATA_WRITER);
		if (dataWriters != null && !dataWriters.isEmpty()) {
			aMediator.setDataWriter((AbstractDataWriter) dataWriters.get(0));
		}
		return configProperties;
	}

	/**
	 * Creates an instance of a class by its no-argument constructor.
	 * 
	 * @param astrClassName
	 *            the class name
	 * @return the instance
	 * @throws DataLoadConfigException
	 *             _ERR_CREATE_CLASS_INSTANCE when the class cannot be loaded or created
	 */
	public Object createClassInstance(String astrClassName) throws DataLoadException {
		final String METHODNAME = "createClassInstance"; //$NON-NLS-1$
		try {
			return Class.forName(astrClassName).newInstance();
		} catch (ClassNotFoundException e) {
			throw new DataLoadConfigException("_ERR_CREATE_CLASS_INSTANCE", new Object[] { astrClassName }, CLASSNAME, //$NON-NLS-1$
					METHODNAME, e);
		} catch (InstantiationException e) {
			throw new DataLoadConfigException("_ERR_CREATE_CLASS_INSTANCE", new Object[] { astrClassName }, CLASSNAME, //$NON-NLS-1$
					METHODNAME, e);
		} catch (IllegalAccessException e) {
			throw new DataLoadConfigException("_ERR_CREATE_CLASS_INSTANCE", new Object[] { astrClassName }, CLASSNAME, //$NON-NLS-1$
					METHODNAME, e);
		}
	}

	/**
	 * @return the connection to the target database of the load
	 */
	public DBConnection getDBConnection() throws DataLoadException {
		return DBManager.getInstance().getTargetDatabaseConnection();
	}

	/**
	 * @return the resolver of the primary keys of the load
	 */
	public IDResolver getIDResolver() {
		return iIDResolver;
	}

	/**
	 * Releases the database connections of the load.
	 */
	public void close() {
		DBManager.getInstance().close();
	}

	/**
	 * Builds a component's configuration from its element.
	 */
	private ConfigProperties buildConfig(Node aNode, ConfigProperties aParentConfigProperties, String astrType)
			throws DataLoadException {
		final String METHODNAME = "buildConfig"; //$NON-NLS-1$
		ConfigProperties configProperties = new ConfigProperties(aParentConfigProperties);
		configProperties.setDataLoadComponentType(astrType);
		putAttributes(aNode, configProperties.getAttributeMap());
		for (Node child = aNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			String name = localName(child);
			if (ELEMENT_PROPERTY.equalsIgnoreCase(name)) {
				String propertyName = attribute(child, ATTRIBUTE_NAME);
				String propertyValue = attribute(child, ATTRIBUTE_VALUE);
				if (propertyName != null && propertyValue != null) {
					configProperties.getPropertiesMap().put(propertyName, propertyValue);
				}
			} else if (attribute(child, ATTRIBUTE_CLASS_NAME) != null) {
				Object component = createComponent(child, configProperties, name);
				List components = (List) configProperties.getChildConfigPropertiesMap().get(name);
				if (components == null) {
					components = new ArrayList();
					configProperties.getChildConfigPropertiesMap().put(name, components);
				}
				components.add(component);
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, configProperties.toString());
		}
		return configProperties;
	}

	/**
	 * Creates a child component and gives it its configuration.
	 */
	private Object createComponent(Node aNode, ConfigProperties aParentConfigProperties, String astrType)
			throws DataLoadException {
		Object component = createClassInstance(attribute(aNode, ATTRIBUTE_CLASS_NAME));
		if (component instanceof DataReader) {
			initDataReaderConfig((DataReader) component, aNode, aParentConfigProperties);
		} else if (component instanceof AbstractBusinessObjectMediator) {
			initBusinessObjectMediatorConfig((AbstractBusinessObjectMediator) component, aNode, aParentConfigProperties);
		} else if (component instanceof AbstractDataWriter) {
			((AbstractDataWriter) component).setConfigProperties(buildConfig(aNode, aParentConfigProperties, astrType));
		} else if (component instanceof DataLoadBatchService) {
			((DataLoadBatchService) component).setConfigProperties(buildConfig(aNode, aParentConfigProperties, astrType));
		}
		return component;
	}

	private static void putAttributes(Node aNode, Map aAttributes) {
		NamedNodeMap attributes = aNode.getAttributes();
		if (attributes == null) {
			return;
		}
		for (int i = 0; i < attributes.getLength(); i++) {
			Node attribute = attributes.item(i);
			aAttributes.put(localName(attribute), attribute.getNodeValue());
		}
	}

	private static String attribute(Node aNode, String astrName) {
		NamedNodeMap attributes = aNode.getAttributes();
		Node attribute = attributes == null ? null : attributes.getNamedItem(astrName);
		return attribute == null ? null : attribute.getNodeValue();
	}

	private static String localName(Node aNode) {
		return aNode.getLocalName() != null ? aNode.getLocalName() : aNode.getNodeName();
	}
}
