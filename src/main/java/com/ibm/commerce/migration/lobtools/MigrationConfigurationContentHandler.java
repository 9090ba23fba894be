/*
 * Turns a migration configuration XML document into load calls on a MigrationConfiguration as a
 * SAX parser reports elements. The first element seen (the root) pushes
 * PARSING_MIGRATION_CONFIGURATION. Each direct child of the root is dispatched by local name to
 * one loader, with its attributes read from the empty namespace. Every element pushes a state in
 * startElement and pops it in endElement, so the stack depth always equals the current nesting
 * depth, and anything below the root's children is ignored.
 */
package com.ibm.commerce.migration.lobtools;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class is used by the content handler of SAX parser. It parses the 
 * migration configuration file and initializes data structures used in migration.
 */
public class MigrationConfigurationContentHandler extends DefaultHandler {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	/**
	 * Passed as the source class to every entering, exiting and logp call so that log records name
	 * this handler.
	 */
	private static final String CLASSNAME = MigrationConfigurationContentHandler.class.getName();
	private final static transient Logger LOGGER = Logger.getLogger(MigrationConfigurationContentHandler.class.getName());
	
	// Tag names
	private final static String PACKAGE_MAPPING = "PackageMapping"; //$NON-NLS-1$
	private final static String EXEMPT_LZX_FILE = "ExemptLzxFile"; //$NON-NLS-1$
	private final static String CMC_CONFIG_VARIABLE = "CMCConfigVariable"; //$NON-NLS-1$
	private final static String CLASS_TYPE_INFO = "ClassTypeInfo"; //$NON-NLS-1$
	private final static String SINGLETON_TYPE_INFO = "SingletonTypeInfo"; //$NON-NLS-1$
	private final static String OBJECT_TYPE_INFO = "ObjectTypeInfo"; //$NON-NLS-1$
	private final static String ARRAY_TYPE_INFO = "ArrayTypeInfo"; //$NON-NLS-1$
	private final static String CLASS_INSTANCE_TYPE_INFO = "ClassInstanceTypeInfo"; //$NON-NLS-1$
	private final static String DEFINITION_INFO = "DefinitionInfo"; //$NON-NLS-1$
	private final static String IMAGE_INFO = "ImageInfo"; //$NON-NLS-1$
	
	// Attribute names
	private final static String OL_NAME = "olName"; //$NON-NLS-1$
	private final static String OL_LOCATION = "olLocation"; //$NON-NLS-1$
	private final static String OL_PACKAGE = "olPackage"; //$NON-NLS-1$
	private final static String TARGET_NAME = "targetName"; //$NON-NLS-1$
	private final static String TARGET_PACKAGE = "targetPackage"; //$NON-NLS-1$
	private final static String TARGET_MODULE_NAME = "targetModuleName"; //$NON-NLS-1$
	private final static String TARGET_FILE = "targetFile"; //$NON-NLS-1$
	private final static String FILE = "file"; //$NON-NLS-1$
	private final static String IS_PREDEFINED_TYPE = "isPredefinedType"; //$NON-NLS-1$
	private final static String PORT = "port"; //$NON-NLS-1$
	private final static String ROOT_COMPONENT_CLASS = "rootComponentClass"; //$NON-NLS-1$
	private final static String REGISTER_ID = "registerId"; //$NON-NLS-1$
	private final static String ID = "id"; //$NON-NLS-1$
	private final static String BASE_TYPE = "baseType"; //$NON-NLS-1$
	private final static String MODULE_NAME = "moduleName"; //$NON-NLS-1$
	private final static String LOCAL_NAME = "localName"; //$NON-NLS-1$
	private final static String DEFINITION_NAME_REGISTRY_KEY = "definitionNameRegistryKey"; //$NON-NLS-1$
	private final static String NAME = "name"; //$NON-NLS-1$
	
	// The states
	private enum State {
		/**
		 * Only the root element gets this state, and only elements whose parent is in this state
		 * are dispatched to loaders.
		 */
		PARSING_MIGRATION_CONFIGURATION, // Parsing the migration configuration file 
		/**
		 * Pushed for every non-root element, including recognized ones, so their children reach no
		 * case in the switch and are skipped.
		 */
		UNKNOWN; // Unknown state
	}
	
	/**
	 * Receives every entry read from the file; the caller owns it and reads the loaded data after
	 * parsing ends.
	 */
	private MigrationConfiguration iMigrationConfiguration;
	/**
	 * Used in warning text and handed to the type-info and definition loaders along with each
	 * entry.
	 */
	private XmlSource iConfigurationSource;
	
	// The state stack
	private Deque<State> iStateStack = new ArrayDeque<State>();
	
	/**
	 * Constructor
	 * 
	 * @param MigrationConfiguration migrationConfiguration the data structures that hold
	 * the mapping and type info information
	 * @param XmlSource configurationSource the source of the xml configuration file
	 */
	public MigrationConfigurationContentHandler(
			MigrationConfiguration migrationConfiguration,
			XmlSource configurationSource) {
		// Method signature string used only as the method name in log records.
		final String METHODNAME = "MigrationConfigurationContentHandler(MigrationConfiguration migrationConfiguration, XmlSource configurationSource)";
		// The check skips building the parameter array when FINER tracing is off.
		if (LOGGER.isLoggable(Level.FINER)) {
			Object param[] = { migrationConfiguration, configurationSource };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iMigrationConfiguration = migrationConfiguration;
		iConfigurationSource = configurationSource;
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Start element
	 * 
	 * @param String uri
	 * @param String localName
	 * @param String qName
	 * @param Attributes attributes
	 */
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		final String METHODNAME = "startElement(String uri, String localName, String qName, Attributes attributes)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object param[] = { uri, localName, qName, attributes };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// Defaults to UNKNOWN, so any element that is not the root is pushed as UNKNOWN after it
		// is handled. For example, an InstanceVariable inside a ClassTypeInfo finds UNKNOWN on top
		// and is ignored here; the class-variables handler in this document reads those.
		State newState = State.UNKNOWN;
		
		// An empty stack means this is the root element, whatever its name is.
		if (iStateStack.size() == 0) {
			newState = State.PARSING_MIGRATION_CONFIGURATION;
		} else {
			State currentState = iStateStack.peek();
			
			// UNKNOWN has no case, so nothing is loaded for elements nested deeper than the root's
			// children.
			switch (currentState) {
			case PARSING_MIGRATION_CONFIGURATION:
				if (PACKAGE_MAPPING.equals(localName)) {
					// Attributes are looked up with an empty namespace URI, and getValue returns
					// null for an absent attribute. A null is passed to the loader unchanged.
					String olLocation = attributes.getValue("", OL_LOCATION); //$NON-NLS-1$
					String olPackage = attributes.getValue("", OL_PACKAGE); //$NON-NLS-1$
					String targetPackage = attributes.getValue("", TARGET_PACKAGE); //$NON-NLS-1$
					
					iMigrationConfiguration.loadPackageMapping(olLocation, olPackage, targetPackage);
				} else if (EXEMPT_LZX_FILE.equals(localName)) {
					String file = attributes.getValue("", FILE); //$NON-NLS-1$
					
					iMigrationConfiguration.loadExemptLzxFile(file);
				} else if (CLASS_TYPE_INFO.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					String baseType = attributes.getValue("", BASE_TYPE); //$NON-NLS-1$
					String targetName = attributes.getValue("", TARGET_NAME); //$NON-NLS-1$
					String targetModuleName = attributes.getValue("", TARGET_MODULE_NAME); //$NON-NLS-1$
					String targetFile = attributes.getValue("", TARGET_FILE); //$NON-NLS-1$
					// True only for the exact value "true". An absent or differently cased value
					// gives false.
					boolean isPredefinedType = "true".equals(attributes.getValue("", IS_PREDEFINED_TYPE)); //$NON-NLS-1$ //$NON-NLS-2$
					// Defaults to true. Only the exact value "false" turns it off. For example,
					// with port absent, getValue gives null, "false".equals(null) is false, and
					// the negation gives true.
					boolean port = !("false".equals(attributes.getValue("", PORT))); //$NON-NLS-1$ //$NON-NLS-2$
					// Like isPredefinedType, true only for the exact value "true".
					boolean rootComponentClass = "true".equals(attributes.getValue("", ROOT_COMPONENT_CLASS)); //$NON-NLS-1$ //$NON-NLS-2$
					
					// The configuration source is passed along with the attributes so that the
					// loader has the file the entry came from.
					iMigrationConfiguration.loadClassTypeInfo(
							olName,
							baseType,
							targetName,
							targetModuleName,
							targetFile,
							isPredefinedType,
							port,
							rootComponentClass,
							iConfigurationSource);
				} else if (SINGLETON_TYPE_INFO.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					String targetName = attributes.getValue("", TARGET_NAME); //$NON-NLS-1$
					String targetModuleName = attributes.getValue("", TARGET_MODULE_NAME); //$NON-NLS-1$
					boolean isPredefinedType = "true".equals(attributes.getValue("", IS_PREDEFINED_TYPE)); //$NON-NLS-1$ //$NON-NLS-2$
					boolean port = !("false".equals(attributes.getValue("", PORT))); //$NON-NLS-1$ //$NON-NLS-2$
					// Opt-in flag: true only when the attribute is exactly "true".
					boolean registerId = "true".equals(attributes.getValue("", REGISTER_ID)); //$NON-NLS-1$ //$NON-NLS-2$
					
					iMigrationConfiguration.loadSingletonTypeInfo(
							olName,
							targetName,
							targetModuleName,
							isPredefinedType,
							port,
							registerId,
							iConfigurationSource);
				} else if (OBJECT_TYPE_INFO.equals(localName)) {
					// Object, array and class-instance type infos are identified by their id
					// attribute alone.
					String id = attributes.getValue("", ID); //$NON-NLS-1$
					
					iMigrationConfiguration.loadObjectTypeInfo(id, iConfigurationSource);
				} else if (ARRAY_TYPE_INFO.equals(localName)) {
					String id = attributes.getValue("", ID); //$NON-NLS-1$
					
					iMigrationConfiguration.loadArrayTypeInfo(id, iConfigurationSource);
				} else if (CLASS_INSTANCE_TYPE_INFO.equals(localName)) {
					String id = attributes.getValue("", ID); //$NON-NLS-1$
					
					iMigrationConfiguration.loadClassInstanceTypeInfo(id, iConfigurationSource);
				} else if (CMC_CONFIG_VARIABLE.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					
					// Only the olName attribute is read for a config variable.
					iMigrationConfiguration.loadCMCConfigVariable(olName);
				} else if (DEFINITION_INFO.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					String moduleName = attributes.getValue("", MODULE_NAME); //$NON-NLS-1$
					// Stored under a different variable name because localName is already the
					// element-name parameter of this method.
					String localDefinitionName = attributes.getValue("", LOCAL_NAME); //$NON-NLS-1$
					String targetName = attributes.getValue("", TARGET_NAME); //$NON-NLS-1$
					String definitionNameRegistryKey = attributes.getValue("", DEFINITION_NAME_REGISTRY_KEY); //$NON-NLS-1$
					
					iMigrationConfiguration.loadDefinitionInfo(
							olName,
							moduleName,
							localDefinitionName,
							targetName,
							definitionNameRegistryKey,
							iConfigurationSource);
				} else if (IMAGE_INFO.equals(localName)) {
					// The image is registered by its name attribute only.
					String imageName = attributes.getValue("", NAME); //$NON-NLS-1$
					
					iMigrationConfiguration.addImage(imageName);
				} else {
					// Unknown direct children of the root are only logged. Parsing continues, and
					// the element is still pushed as UNKNOWN so that its end tag pops correctly.
					LOGGER.logp(
							Level.WARNING,
							CLASSNAME,
							METHODNAME,
							new StringBuilder("Unrecognized element ") //$NON-NLS-1$
								.append(localName)
								.append(" in file ") //$NON-NLS-1$
								.append(iConfigurationSource)
								.toString());
				}
				break;
			}
		}
		
		// The push happens for every element, including ignored ones, so each endElement pop
		// matches its startElement.
		iStateStack.push(newState);
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * End element
	 * 
	 * @param String uri
	 * @param String localName
	 * @param String qName
	 */
	public void endElement(String uri, String localName, String qName) throws SAXException {
		final String METHODNAME = "endElement(String uri, String localName, String qName)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object param[] = { uri, localName, qName };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// Relies on the parser sending balanced start and end events. An extra end event would
		// call pop on an empty ArrayDeque, which throws NoSuchElementException.
		State currentState = iStateStack.pop();
		
		// No per-element data is kept beyond the state, so neither state needs cleanup when its
		// element closes.
		switch(currentState) {
		case PARSING_MIGRATION_CONFIGURATION:
			break;
		case UNKNOWN:
			break;
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
