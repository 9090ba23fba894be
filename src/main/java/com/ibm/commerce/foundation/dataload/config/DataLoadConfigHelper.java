/*
 * Reads the XML configuration of a load into ConfigProperties trees and uses reflection to create
 * every component the configuration names. initializeForSearch parses the load configuration file
 * and merges in the environment (data source, target database and business context). It then turns
 * each LoadItem element into a LoadItem object whose DataLoader is configured recursively through
 * readConfig and createComponent, which descend into every child element that carries a className.
 * The finished root, with its load order list, is kept in the singleton and read back by
 * getRootConfigurationProperties and getLoadItem. Both of these return null until
 * initializeForSearch has completed. The target database attributes are handed to the DBManager
 * singleton, which later supplies the connection and closes it.
 */
package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.DataLoader;
import com.ibm.commerce.foundation.dataload.batchservice.DataLoadBatchService;
import com.ibm.commerce.foundation.dataload.businessobjectbuilder.BusinessObjectBuilder;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.BusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.AbstractBusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.datareader.AbstractDataReader;
import com.ibm.commerce.foundation.dataload.datareader.DataReader;
import com.ibm.commerce.foundation.dataload.datawriter.AbstractDataWriter;
import com.ibm.commerce.foundation.dataload.exception.DataLoadConfigException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.idresolve.IDResolver;
import com.ibm.commerce.foundation.dataload.report.LoadItemReport;
import com.ibm.commerce.foundation.dataload.report.ReportManager;
import com.ibm.commerce.foundation.dataload.report.error.LoadItemErrorReport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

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

	/**
	 * Class name passed to the entering, exiting and logp calls of the logger.
	 */
	private static final String CLASSNAME = DataLoadConfigHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(DataLoadConfigHelper.class);

	/* Names in the configuration elements */
	private static final String ELEMENT_PROPERTY = "property"; //$NON-NLS-1$

	/**
	 * Local name under which a mediator's data writers are listed in its child map. The lookup is
	 * an exact map key, so an element spelled with different case is stored under a different key
	 * and is not found there.
	 */
	private static final String ELEMENT_DATA_WRITER = "DataWriter"; //$NON-NLS-1$

	private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$

	private static final String ATTRIBUTE_VALUE = "value"; //$NON-NLS-1$

	/**
	 * A child element with this attribute becomes a component to create. readConfig ignores an
	 * element without it unless the element is one of the special kinds it handles.
	 */
	private static final String ATTRIBUTE_CLASS_NAME = "className"; //$NON-NLS-1$

	/* Component types */
	private static final String TYPE_DATA_READER = "DataReader"; //$NON-NLS-1$

	/**
	 * Component type stamped on a mediator's configuration by initBusinessObjectMediatorConfig.
	 */
	private static final String TYPE_BUSINESS_OBJECT_MEDIATOR = "BusinessObjectMediator"; //$NON-NLS-1$

	/**
	 * The single instance.
	 */
	private static final String TYPE_BUSINESS_OBJECT_BUILDER = "BusinessObjectBuilder"; //$NON-NLS-1$

	/**
	 * Serves both as the component type of a loader's configuration and as the element name
	 * searched for, ignoring case, in a business object configuration file.
	 */
	private static final String TYPE_DATA_LOADER = ConfigProperties.DATA_LOADER_COMPONENT_TYPE;

	/* Elements of the load configuration, its environment and the business object configuration */
	private static final String ELEMENT_DATA_LOAD_ENVIRONMENT = "DataLoadEnvironment"; //$NON-NLS-1$

	/**
	 * Element name in the load configuration. PROPERTY_LOAD_ORDER has the same text but names the
	 * root property that holds the list of LoadItem objects.
	 */
	private static final String ELEMENT_LOAD_ORDER = "LoadOrder"; //$NON-NLS-1$

	private static final String ELEMENT_LOAD_ITEM = "LoadItem"; //$NON-NLS-1$

	private static final String ELEMENT_DATA_SOURCE = "DataSource"; //$NON-NLS-1$

	private static final String ELEMENT_TARGET_DATABASE = "TargetDatabase"; //$NON-NLS-1$

	private static final String ELEMENT_BUSINESS_CONTEXT = "BusinessContext"; //$NON-NLS-1$

	private static final String ELEMENT_DATA_SOURCE_LOCATION = "DataSourceLocation"; //$NON-NLS-1$

	private static final String ELEMENT_DATA_OUTPUT_LOCATION = "DataOutputLocation"; //$NON-NLS-1$

	private static final String ELEMENT_QUERY = "Query"; //$NON-NLS-1$

	private static final String ELEMENT_SQL = "SQL"; //$NON-NLS-1$

	private static final String ELEMENT_PARAM = "Param"; //$NON-NLS-1$

	private static final String ELEMENT_COLUMN_MAPPING = "ColumnMapping"; //$NON-NLS-1$

	private static final String ELEMENT_EXTENSION = "extension"; //$NON-NLS-1$

	private static final String ELEMENT_DATA = "Data"; //$NON-NLS-1$

	private static final String ELEMENT_DATA_MAPPING = "DataMapping"; //$NON-NLS-1$

	/**
	 * Property under which readConfig gathers the DataMappingProperties of every DataMapping
	 * element of a node.
	 */
	private static final String PROPERTY_DATA_MAPPING_LIST = "DL_BUSINESS_OBJECT_DATA_MAPPING_LIST"; //$NON-NLS-1$

	private static final String ELEMENT_DYNAMIC_FIELDS = "DynamicFields"; //$NON-NLS-1$

	private static final String ATTRIBUTE_CONFIG_FILE = "configFile"; //$NON-NLS-1$

	private static final String ATTRIBUTE_BUSINESS_OBJECT_CONFIG_FILE = "businessObjectConfigFile"; //$NON-NLS-1$

	private static final String ATTRIBUTE_LOCATION = "location"; //$NON-NLS-1$

	private static final String ATTRIBUTE_VALUE_FROM = "valueFrom"; //$NON-NLS-1$

	private static final String ATTRIBUTE_COLUMN_NAME = "columnName"; //$NON-NLS-1$

	private static final String ATTRIBUTE_INDEX_FIELD_NAME = "indexFieldName"; //$NON-NLS-1$

	/**
	 * Name of a loader's own property. readLoadItem sets it to the item name when the loader's
	 * configuration has no local value for it.
	 */
	private static final String PROPERTY_UNIQUE_NAME = "uniqueName"; //$NON-NLS-1$

	private static final String PROPERTY_LOAD_ORDER = "LoadOrder"; //$NON-NLS-1$

	/* The root configuration of the load read by initializeForSearch */
	private ConfigProperties iRootConfigurationProperties = null;

	/**
	 * Created eagerly when the class loads, and the private constructor prevents any other
	 * instance. All callers therefore share the root configuration and the ID resolver.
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
	 * @return the root configuration of the load that initializeForSearch read: the data source,
	 *         the target database and the business context of the environment, the properties of
	 *         the load and its load order (property "LoadOrder", a list of load items)
	 */
	public ConfigProperties getRootConfigurationProperties() {
		// Null until initializeForSearch completes. Each later successful call replaces the whole
		// value.
		return iRootConfigurationProperties;
	}

	/**
	 * @param astrLoadItemName
	 *            the name of a load item of the load order
	 * @return the load item of that name in the load order that was read, or null when there is
	 *         none
	 */
	public LoadItem getLoadItem(String astrLoadItemName) {
		// A null root or a missing load order leaves loadOrder null, so the loop below is skipped
		// and null is returned instead of an exception.
		List loadOrder = iRootConfigurationProperties == null ? null : (List) iRootConfigurationProperties
				.getPropertiesMap().get(PROPERTY_LOAD_ORDER);
		for (int i = 0; loadOrder != null && i < loadOrder.size(); i++) {
			LoadItem item = (LoadItem) loadOrder.get(i);
			// Linear search by name. With duplicate names the earliest item in the load order
			// wins, and a null name never matches.
			if (astrLoadItemName != null && astrLoadItemName.equals(item.getLoadItemName())) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Reads the configuration of an index load. The environment file gives the data source
	 * (element DataSource), the target database (TargetDatabase) and the business context
	 * (BusinessContext), each as attributes. The load configuration file gives the properties of
	 * the load and its LoadOrder: each LoadItem names a business object configuration file whose
	 * DataLoader element, with its className, configures the item's loader, its data readers,
	 * business object builders, mediators and data writers. File names are taken relative to the
	 * file that names them.
	 * 
	 * @param astrDataLoadConfigFile
	 *            the load configuration file
	 * @param astrEnvConfigFile
	 *            the environment configuration file; null to take the one the load configuration
	 *            names in its DataLoadEnvironment element
	 */
	public synchronized void initializeForSearch(String astrDataLoadConfigFile, String astrEnvConfigFile)
			throws DataLoadException {
		final String METHODNAME = "initializeForSearch"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrDataLoadConfigFile, astrEnvConfigFile });
		}
		// The path is made absolute first so that relative file names inside this file resolve
		// against its own folder through resolve.
		File configFile = new File(XMLConfigHelper.getAbsolutePath(astrDataLoadConfigFile));
		Node configRoot = parse(configFile);
		// The root has no parent. The attributes of the file's root element become its attributes.
		ConfigProperties root = new ConfigProperties(null);
		putAttributes(configRoot, root.getAttributeMap());

		String envFileName = astrEnvConfigFile;
		Node envNode = firstChild(configRoot, ELEMENT_DATA_LOAD_ENVIRONMENT);
		// An explicit environment file overrides the one named by the configFile attribute of the
		// DataLoadEnvironment element.
		if (envFileName == null && envNode != null) {
			envFileName = attribute(envNode, ATTRIBUTE_CONFIG_FILE);
		}
		if (envFileName != null) {
			File envFile = resolve(configFile, envFileName);
			readEnvironment(parse(envFile), root);
		}
		// An inline environment, meaning a DataLoadEnvironment element without configFile, is read
		// even after an explicit file. putAttributes overwrites existing keys, so inline
		// attributes win over the file's attributes of the same name.
		if (envNode != null && attribute(envNode, ATTRIBUTE_CONFIG_FILE) == null) {
			readEnvironment(envNode, root);
		}

		List loadOrder = new ArrayList();
		// Only direct children of the root are scanned, and only property and LoadOrder elements
		// are acted on. Several LoadOrder elements all append to the same list in document order.
		// Property elements here are read after the environment, so they override environment
		// properties of the same name.
		for (Node child = configRoot.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			String name = localName(child);
			if (ELEMENT_PROPERTY.equalsIgnoreCase(name)) {
				putProperty(child, root.getPropertiesMap());
			} else if (ELEMENT_LOAD_ORDER.equalsIgnoreCase(name)) {
				for (Node item = child.getFirstChild(); item != null; item = item.getNextSibling()) {
					if (item.getNodeType() != Node.ELEMENT_NODE) {
						continue;
					}
					if (ELEMENT_LOAD_ITEM.equalsIgnoreCase(localName(item))) {
						// Each item is read completely, which includes parsing its business object
						// file and creating its loader. Any failure aborts the whole call before
						// the root is stored.
						loadOrder.add(readLoadItem(item, configFile, root));
					} else if (ELEMENT_PROPERTY.equalsIgnoreCase(localName(item))) {
						putProperty(item, root.getPropertiesMap());
					}
				}
			}
		}
		// Put after the loop, so a property element named LoadOrder cannot take the place of the
		// list.
		root.getPropertiesMap().put(PROPERTY_LOAD_ORDER, loadOrder);
		// DBManager receives the target database attributes here. getDBConnection relies on this
		// step having run.
		DBManager.getInstance().setTargetDatabaseProperties(root.getTargetDatabasePropertyMap());
		// Assigned last, so when an exception is thrown earlier the previous root stays in place.
		iRootConfigurationProperties = root;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, root);
		}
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
		// The reader's configuration is a child of the load item's configuration and is typed
		// DataReader.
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
		// Data writers are child components that readConfig has already created and configured.
		// Only the first one is handed to the mediator, and any others stay in the list.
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
			// The class needs an accessible no-argument constructor. Class.newInstance rethrows
			// any exception the constructor throws without wrapping it, so only the three failures
			// caught below become DataLoadConfigException.
			return Class.forName(astrClassName).newInstance();
		} catch (ClassNotFoundException e) {
			// All three failures use the same message key, with the class name as its argument and
			// the original exception kept as the cause.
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
		// The connection comes from the target database properties that initializeForSearch passed
		// to DBManager.
		return DBManager.getInstance().getTargetDatabaseConnection();
	}

	/**
	 * @return the resolver of the primary keys of the load
	 */
	public IDResolver getIDResolver() {
		return iIDResolver;
	}

	/**
	 * @param aConfigProperties
	 *            the configuration of a component of a load item
	 * @return the summary report of the load item the component belongs to, null when it has none
	 */
	public LoadItemReport getLoadItemReport(ConfigProperties aConfigProperties) {
		// Reports are looked up by the unique name of the loader that owns the component, as given
		// by the configuration's getParentDataLoaderUniqueName.
		return aConfigProperties == null ? null : ReportManager.getInstance().getLoadItemSummaryReport(
				aConfigProperties.getParentDataLoaderUniqueName());
	}

	/**
	 * @param aConfigProperties
	 *            the configuration of a component of a load item
	 * @return the error report of the load item the component belongs to, null when it has none
	 */
	public LoadItemErrorReport getLoadItemErrorReport(ConfigProperties aConfigProperties) {
		// Uses the same lookup as getLoadItemReport, but against the error reports.
		return aConfigProperties == null ? null : ReportManager.getInstance().getLoadItemErrorReport(
				aConfigProperties.getParentDataLoaderUniqueName());
	}

	/**
	 * Releases the database connections of the load.
	 */
	public void close() {
		// Only the database connections are released. The root configuration and the ID resolver
		// are kept as they are.
		DBManager.getInstance().close();
	}

	/**
	 * Builds a component's configuration from its element.
	 */
	private ConfigProperties buildConfig(Node aNode, ConfigProperties aParentConfigProperties, String astrType)
			throws DataLoadException {
		// The new configuration keeps the enclosing component's configuration as its parent.
		ConfigProperties configProperties = new ConfigProperties(aParentConfigProperties);
		configProperties.setDataLoadComponentType(astrType);
		readConfig(aNode, configProperties);
		return configProperties;
	}

	/**
	 * Reads the attributes, properties and child components of an element into a configuration.
	 * A data reader's queries are kept as query properties under "Query", its Data and
	 * DynamicFields elements as the properties "DataReaderDataNode" and
	 * "DataReaderDynamicFieldsNode"; the extension elements of a mediator are kept under
	 * "extension" as the attributes of each by its class name.
	 */
	private void readConfig(Node aNode, ConfigProperties configProperties) throws DataLoadException {
		final String METHODNAME = "readConfig"; //$NON-NLS-1$
		putAttributes(aNode, configProperties.getAttributeMap());
		// the attributes of a component (its className, a reader's firstLineIsHeader, ...) are also
		// its properties; property elements set the others
		putAttributes(aNode, configProperties.getPropertiesMap());
		// Property elements are read after the attributes, so they overwrite an attribute of the
		// same name in the properties map. The attribute map still holds the raw attribute.
		for (Node child = aNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			String name = localName(child);
			if (ELEMENT_PROPERTY.equalsIgnoreCase(name)) {
				putProperty(child, configProperties.getPropertiesMap());
			} else if (ELEMENT_QUERY.equalsIgnoreCase(name)) {
				// Each Query element adds one QueryProperties, in document order, to the child
				// list named Query.
				childList(configProperties, ELEMENT_QUERY).add(readQuery(child));
			} else if (ELEMENT_DATA_MAPPING.equalsIgnoreCase(name)) {
				// The mapping list lives in the properties map, not the child map. It is created
				// at the first DataMapping element, and every later DataMapping element of the
				// node appends to the same list.
				List mappings = (List) configProperties.getPropertiesMap().get(PROPERTY_DATA_MAPPING_LIST);
				if (mappings == null) {
					mappings = new ArrayList();
					configProperties.getPropertiesMap().put(PROPERTY_DATA_MAPPING_LIST, mappings);
				}
				for (Node mapping = child.getFirstChild(); mapping != null; mapping = mapping.getNextSibling()) {
					if (mapping.getNodeType() == Node.ELEMENT_NODE) {
						// Every element child counts as a mapping whatever its name. Missing
						// attributes are passed as null.
						mappings.add(new DataMappingProperties(attribute(mapping, "xpath"), attribute(mapping, //$NON-NLS-1$
								ATTRIBUTE_VALUE), attribute(mapping, ATTRIBUTE_VALUE_FROM), attribute(mapping, "empty"), //$NON-NLS-1$
								attribute(mapping, "deleteValue"))); //$NON-NLS-1$
					}
				}
			} else if (ELEMENT_DATA.equalsIgnoreCase(name) || ELEMENT_DYNAMIC_FIELDS.equalsIgnoreCase(name)) {
				// The key is built from the element's name as written. For example, an element
				// Data gives DataReaderDataNode, while data gives DataReaderdataNode. The element
				// node itself is stored.
				configProperties.getPropertiesMap().put(TYPE_DATA_READER + name + "Node", child); //$NON-NLS-1$
			} else if (ELEMENT_EXTENSION.equalsIgnoreCase(name) && attribute(child, ATTRIBUTE_CLASS_NAME) != null) {
				// Extensions are kept in a map keyed by className, not in a list. A second
				// extension with the same className replaces the first one's attributes but keeps
				// its position in the LinkedHashMap.
				Map extensions = (Map) configProperties.getChildConfigPropertiesMap().get(ELEMENT_EXTENSION);
				if (extensions == null) {
					extensions = new LinkedHashMap();
					configProperties.getChildConfigPropertiesMap().put(ELEMENT_EXTENSION, extensions);
				}
				Map extensionAttributes = new LinkedHashMap();
				putAttributes(child, extensionAttributes);
				extensions.put(attribute(child, ATTRIBUTE_CLASS_NAME), extensionAttributes);
			} else if (attribute(child, ATTRIBUTE_CLASS_NAME) != null) {
				// Any other element that has a className becomes a component, listed under its
				// local name as written. The order of the checks above matters, so a Query,
				// DataMapping, Data or extension element with a className never reaches this
				// branch. Children create their own children recursively through createComponent
				// and buildConfig.
				childList(configProperties, name).add(createComponent(child, configProperties, name));
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, configProperties.toString());
		}
	}

	/**
	 * Returns the list stored under the name in the child map, creating and registering an empty
	 * list on first use. Keys are case-sensitive.
	 */
	private static List childList(ConfigProperties aConfigProperties, String astrName) {
		List components = (List) aConfigProperties.getChildConfigPropertiesMap().get(astrName);
		if (components == null) {
			components = new ArrayList();
			aConfigProperties.getChildConfigPropertiesMap().put(astrName, components);
		}
		return components;
	}

	/**
	 * Creates a child component and gives it its configuration.
	 */
	private Object createComponent(Node aNode, ConfigProperties aParentConfigProperties, String astrType)
			throws DataLoadException {
		// Callers reach this line only when the element has a className attribute.
		Object component = createClassInstance(attribute(aNode, ATTRIBUTE_CLASS_NAME));
		// AbstractDataReader is checked before DataReader, so a reader of that kind configures
		// itself through initConfig, while any other DataReader gets its configuration built here.
		// Builders and loaders get fixed types, writers and batch services take the element's
		// local name as their type, and an instance of none of these types is returned
		// unconfigured.
		if (component instanceof AbstractDataReader) {
			((AbstractDataReader) component).initConfig(aNode, aParentConfigProperties);
		} else if (component instanceof DataReader) {
			initDataReaderConfig((DataReader) component, aNode, aParentConfigProperties);
		} else if (component instanceof BusinessObjectMediator) {
			((BusinessObjectMediator) component).initConfig(aNode, aParentConfigProperties);
		} else if (component instanceof BusinessObjectBuilder) {
			((BusinessObjectBuilder) component).setConfigProperties(buildConfig(aNode, aParentConfigProperties,
					TYPE_BUSINESS_OBJECT_BUILDER));
		} else if (component instanceof DataLoader) {
			((DataLoader) component).setConfigProperties(buildConfig(aNode, aParentConfigProperties, TYPE_DATA_LOADER));
		} else if (component instanceof AbstractDataWriter) {
			((AbstractDataWriter) component).setConfigProperties(buildConfig(aNode, aParentConfigProperties, astrType));
		} else if (component instanceof DataLoadBatchService) {
			((DataLoadBatchService) component).setConfigProperties(buildConfig(aNode, aParentConfigProperties, astrType));
		}
		return component;
	}

	/**
	 * Copies every attribute, keyed by its local name and overwriting existing keys. A node
	 * without an attribute map leaves the target map unchanged. Attributes that differ only in
	 * prefix share a key, so one of them replaces the other.
	 */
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

	/**
	 * Looks the attribute up by its full name. Returns null for a missing attribute or for a node
	 * without attributes.
	 */
	private static String attribute(Node aNode, String astrName) {
		NamedNodeMap attributes = aNode.getAttributes();
		Node attribute = attributes == null ? null : attributes.getNamedItem(astrName);
		return attribute == null ? null : attribute.getNodeValue();
	}

	private static String localName(Node aNode) {
		// Under the namespace-aware parser used here, elements and attributes have a local name.
		// The node name is the fallback for nodes that have none.
		return aNode.getLocalName() != null ? aNode.getLocalName() : aNode.getNodeName();
	}

	/**
	 * Reads the data source, target database and business context of the environment.
	 */
	private void readEnvironment(Node aEnvironmentNode, ConfigProperties aRoot) {
		// Only direct children are read. Repeated elements of the same kind merge, with later
		// attributes overwriting earlier ones.
		for (Node child = aEnvironmentNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			String name = localName(child);
			if (ELEMENT_DATA_SOURCE.equalsIgnoreCase(name)) {
				putAttributes(child, aRoot.getDataSourcePropertyMap());
			} else if (ELEMENT_TARGET_DATABASE.equalsIgnoreCase(name)) {
				putAttributes(child, aRoot.getTargetDatabasePropertyMap());
			} else if (ELEMENT_BUSINESS_CONTEXT.equalsIgnoreCase(name)) {
				putAttributes(child, aRoot.getBusinessContextPropertyMap());
			} else if (ELEMENT_PROPERTY.equalsIgnoreCase(name)) {
				putProperty(child, aRoot.getPropertiesMap());
			}
		}
	}

	/**
	 * Reads a load item and the loader of its business object configuration file.
	 */
	private LoadItem readLoadItem(Node aItemNode, File aConfigFile, ConfigProperties aRoot) throws DataLoadException {
		final String METHODNAME = "readLoadItem"; //$NON-NLS-1$
		// The item starts with an empty ordered property map, which its property elements fill.
		LoadItem item = new LoadItem(new LinkedHashMap());
		item.setLoadItemName(attribute(aItemNode, ATTRIBUTE_NAME));
		// Numeric attributes are trimmed, and an absent or blank value gives null. Non-numeric
		// text makes Integer.valueOf throw NumberFormatException out of this method.
		item.setBatchSize(integerAttribute(aItemNode, "batchSize")); //$NON-NLS-1$
		item.setCommitCount(integerAttribute(aItemNode, "commitCount")); //$NON-NLS-1$
		item.setMaxError(integerAttribute(aItemNode, "maxError")); //$NON-NLS-1$
		item.setRetry(integerAttribute(aItemNode, "retry")); //$NON-NLS-1$
		item.setDataLoadMode(attribute(aItemNode, "dataLoadMode")); //$NON-NLS-1$
		// Read here but checked only after the children, so the error for a missing attribute can
		// carry the item's name.
		String businessObjectConfigFile = attribute(aItemNode, ATTRIBUTE_BUSINESS_OBJECT_CONFIG_FILE);
		for (Node child = aItemNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			String name = localName(child);
			if (ELEMENT_PROPERTY.equalsIgnoreCase(name)) {
				putProperty(child, item.getPropertyMap());
			} else if (ELEMENT_BUSINESS_CONTEXT.equalsIgnoreCase(name)) {
				putAttributes(child, item.getBusinessContextProperties());
			} else if (ELEMENT_DATA_SOURCE_LOCATION.equalsIgnoreCase(name)) {
				item.setDataSourceLocation(attribute(child, ATTRIBUTE_LOCATION));
			} else if (ELEMENT_DATA_OUTPUT_LOCATION.equalsIgnoreCase(name)) {
				item.setDataOutputLocation(attribute(child, ATTRIBUTE_LOCATION));
			}
		}
		if (businessObjectConfigFile == null) {
			throw new DataLoadConfigException("_ERR_CONFIG_MISSING_ATTRIBUTE", new Object[] { //$NON-NLS-1$
					ATTRIBUTE_BUSINESS_OBJECT_CONFIG_FILE, item.getLoadItemName() }, CLASSNAME, METHODNAME);
		}
		// A relative name is taken from the load configuration's folder. For example, objects.xml
		// named in /load/order.xml becomes /load/objects.xml.
		File objectConfigFile = resolve(aConfigFile, businessObjectConfigFile);
		item.setBusinessObjectConfigFile(objectConfigFile.getPath());
		// The DataLoader element may be the root of the file or one of its direct children, and
		// the first match is used.
		Node loaderNode = firstChild(parse(objectConfigFile), TYPE_DATA_LOADER);
		if (loaderNode == null || attribute(loaderNode, ATTRIBUTE_CLASS_NAME) == null) {
			throw new DataLoadConfigException("_ERR_CONFIG_MISSING_ELEMENT", new Object[] { TYPE_DATA_LOADER, //$NON-NLS-1$
					objectConfigFile.getPath() }, CLASSNAME, METHODNAME);
		}
		// The loader is created before its configuration is built. A class that is not a
		// DataLoader fails here with ClassCastException.
		DataLoader loader = (DataLoader) createClassInstance(attribute(loaderNode, ATTRIBUTE_CLASS_NAME));
		// the item's properties and business context are the loader's unless the loader sets them
		ConfigProperties loaderConfig = new ConfigProperties(aRoot);
		loaderConfig.setDataLoadComponentType(TYPE_DATA_LOADER);
		// The item's properties are copied in first. The loader element's own attributes and
		// property elements, read later by readConfig, override them.
		loaderConfig.getPropertiesMap().putAll(item.getPropertyMap());
		loaderConfig.getBusinessContextPropertyMap().putAll(item.getBusinessContextProperties());
		if (item.getCommitCount() != null) {
			// The commitCount attribute of the item overrides an item property of the same name
			// and is stored as a string.
			loaderConfig.getPropertiesMap().put("commitCount", item.getCommitCount().toString()); //$NON-NLS-1$
		}
		// the data readers read the item's data source location: a file taken relative to the load
		// order file, or the address of a feed
		String location = item.getDataSourceLocation();
		// A value containing :// after its first character is kept as an address. Any other value
		// is resolved like a file, so data/in.csv named in /load/order.xml becomes
		// /load/data/in.csv.
		if (location != null) {
			loaderConfig.getPropertiesMap().put("dataSourceLocation", //$NON-NLS-1$
					location.indexOf("://") > 0 ? location : resolve(aConfigFile, location).getPath()); //$NON-NLS-1$
		}
		// The configuration is set on the loader before readConfig fills it, so the loader holds
		// the same object that then receives its properties and children.
		loader.setConfigProperties(loaderConfig);
		// Child components such as readers and builders are created here with loaderConfig as
		// their parent.
		readConfig(loaderNode, loaderConfig);
		// Checked after readConfig, so a uniqueName that the loader element supplies takes
		// precedence over the item name.
		if (loaderConfig.getLocalProperty(PROPERTY_UNIQUE_NAME) == null) {
			loaderConfig.getPropertiesMap().put(PROPERTY_UNIQUE_NAME, item.getLoadItemName());
		}
		item.setDataLoader(loader);
		return item;
	}

	/**
	 * Parsing is namespace-aware so that localName works on prefixed elements, and only the root
	 * element is returned. Every parser or I/O failure is reported under one message key with the
	 * file path and the original cause.
	 */
	private static Node parse(File aFile) throws DataLoadException {
		final String METHODNAME = "parse"; //$NON-NLS-1$
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().parse(aFile).getDocumentElement();
		} catch (ParserConfigurationException e) {
			throw new DataLoadConfigException("_ERR_CONFIG_PARSE", new Object[] { aFile.getPath() }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		} catch (SAXException e) {
			throw new DataLoadConfigException("_ERR_CONFIG_PARSE", new Object[] { aFile.getPath() }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		} catch (IOException e) {
			throw new DataLoadConfigException("_ERR_CONFIG_PARSE", new Object[] { aFile.getPath() }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		}
	}

	/**
	 * An absolute name is kept. A relative name is taken from the folder of the referring file,
	 * whatever the current working directory is.
	 */
	private static File resolve(File aReferringFile, String astrFileName) {
		File file = new File(astrFileName);
		return file.isAbsolute() ? file : new File(aReferringFile.getAbsoluteFile().getParentFile(), astrFileName);
	}

	/**
	 * Names match ignoring case. The node itself is checked first, so a file whose root is the
	 * wanted element returns the root. Otherwise the first matching direct element child is
	 * returned, or null when there is none, including for a null node.
	 */
	private static Node firstChild(Node aNode, String astrName) {
		if (aNode != null && astrName.equalsIgnoreCase(localName(aNode))) {
			return aNode;
		}
		for (Node child = aNode == null ? null : aNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE && astrName.equalsIgnoreCase(localName(child))) {
				return child;
			}
		}
		return null;
	}

	/**
	 * A property without a name or a value is skipped without any error. An existing key is
	 * overwritten.
	 */
	private static void putProperty(Node aPropertyNode, Map aProperties) {
		String propertyName = attribute(aPropertyNode, ATTRIBUTE_NAME);
		String propertyValue = attribute(aPropertyNode, ATTRIBUTE_VALUE);
		if (propertyName != null && propertyValue != null) {
			aProperties.put(propertyName, propertyValue);
		}
	}

	/**
	 * Treats an absent attribute and a blank one alike, both giving null.
	 */
	private static Integer integerAttribute(Node aNode, String astrName) {
		String value = attribute(aNode, astrName);
		return value == null || value.trim().length() == 0 ? null : Integer.valueOf(value.trim());
	}

	/**
	 * A query of a data reader: its SQL, its parameters and the fields its columns map to.
	 */
	private static QueryProperties readQuery(Node aQueryNode) {
		// The query's name comes from its name attribute. Children other than SQL, Param,
		// ColumnMapping and property are ignored.
		QueryProperties query = new QueryProperties();
		query.setName(attribute(aQueryNode, ATTRIBUTE_NAME));
		for (Node child = aQueryNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			String name = localName(child);
			if (ELEMENT_SQL.equalsIgnoreCase(name)) {
				// The text of the whole SQL element, including the text of nested nodes, is
				// trimmed of surrounding whitespace.
				query.setSQL(child.getTextContent().trim());
			} else if (ELEMENT_PARAM.equalsIgnoreCase(name)) {
				query.addParam(attribute(child, ATTRIBUTE_NAME), attribute(child, ATTRIBUTE_VALUE), attribute(child,
						ATTRIBUTE_VALUE_FROM));
			} else if (ELEMENT_COLUMN_MAPPING.equalsIgnoreCase(name)) {
				// Column mappings share the query's property map with property elements, keyed by
				// column name with the index field name as the value. A property with the same
				// name as a column overwrites the mapping, or is overwritten by it, depending on
				// document order.
				query.getPropertyMap().put(attribute(child, ATTRIBUTE_COLUMN_NAME), attribute(child,
						ATTRIBUTE_INDEX_FIELD_NAME));
			} else if (ELEMENT_PROPERTY.equalsIgnoreCase(name)) {
				putProperty(child, query.getPropertyMap());
			}
		}
		return query;
	}
}
