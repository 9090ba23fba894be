package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class is used by the content handler of SAX parser. It parses the migration configuration
 * file and extracts the class instance variable information for a specific class.
 */
public class MigrationConfigurationClassVariablesContentHandler extends DefaultHandler {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = MigrationConfigurationClassVariablesContentHandler.class.getName();
	private final static transient Logger LOGGER = Logger.getLogger(MigrationConfigurationClassVariablesContentHandler.class.getName());
	
	// Tag names
	private final static String CLASS_TYPE_INFO = "ClassTypeInfo"; //$NON-NLS-1$
	
	// Attribute names
	private final static String OL_NAME = "olName"; //$NON-NLS-1$
	
	// Tag names
	private final static String INSTANCE_VARIABLE = "InstanceVariable"; //$NON-NLS-1$
	
	// The states
	private enum State {
		PARSING_MIGRATION_CONFIGURATION, // Parsing the migration configuration file 
		PARSING_JAVA_SCRIPT_TYPE_INFO, // Processing the class type info section
		UNKNOWN; // Unknown state, we might be inside a section we will ignore
	}
	
	private MigrationConfiguration iMigrationConfiguration;
	private String iClassName;
	private XmlSource iConfigurationSource;
	// The state stack
	private Deque<State> iStateStack = new ArrayDeque<State>();
	// The JavaScriptTypeInfo stack keeps track of the nested JavaScriptTypeInfo sections. This
	// is only used when the State stack is in the state PARSING_JAVA_SCRIPT_TYPE_INFO.
	private Deque<JavaScriptTypeInfo> iJavaScriptTypeInfoStack = new ArrayDeque<JavaScriptTypeInfo>();
	
	/**
	 * Constructor
	 * 
	 * @param MigrationConfiguration migrationConfiguration
	 * @param String className
	 * @param XmlSource configurationSource
	 */
	public MigrationConfigurationClassVariablesContentHandler(
			MigrationConfiguration migrationConfiguration,
			String className,
			XmlSource configurationSource) {
		final String METHODNAME = "MigrationConfigurationClassVariablesContentHandler(MigrationConfiguration migrationConfiguration, String className, XmlSource configurationSource)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object param[] = { migrationConfiguration, className, configurationSource };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iMigrationConfiguration = migrationConfiguration;
		iClassName = className;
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
		
		// Any element not matched below is pushed as UNKNOWN so that its endElement still has an
		// entry to pop. Without it the state stack would get out of step with the element nesting.
		State newState = State.UNKNOWN;
		
		// An empty stack means this is the document's root element. The root is always treated as
		// the configuration section, whatever its name is.
		if (iStateStack.size() == 0) {
			newState = State.PARSING_MIGRATION_CONFIGURATION;
		} else {
			State currentState = iStateStack.peek();
			
			switch (currentState) {
			case PARSING_MIGRATION_CONFIGURATION:
				// A ClassTypeInfo is entered only when it is a direct child of the root and its
				// olName equals iClassName. Every other ClassTypeInfo becomes UNKNOWN, and its
				// whole subtree is then ignored.
				if (CLASS_TYPE_INFO.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					// iClassName is on the left, so a missing olName attribute (null) does not
					// match and raises no exception. A null iClassName would throw here.
					if (iClassName.equals(olName)) {
						// We are getting the variables associated to iClassName
						JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getClassTypeInfo(olName);
						// The type info is pushed only when the state is also
						// PARSING_JAVA_SCRIPT_TYPE_INFO. This keeps the two stacks paired, so that
						// endElement pops them together.
						iJavaScriptTypeInfoStack.push(typeInfo);
						
						newState = State.PARSING_JAVA_SCRIPT_TYPE_INFO;
					}
				}
				break;
			case PARSING_JAVA_SCRIPT_TYPE_INFO:
				// Top of the stack will contain the class that is being modified
				JavaScriptTypeInfo typeInfo = iJavaScriptTypeInfoStack.peek();
				// Only direct children of the matched ClassTypeInfo reach this point, because each
				// child is itself pushed as UNKNOWN. An InstanceVariable nested any deeper is not
				// collected.
				if (INSTANCE_VARIABLE.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					
					if (olName == null) {
						// The instance variable has no olName attribute. Print a warning
						LOGGER.logp(
								Level.WARNING,
								CLASSNAME,
								METHODNAME,
								new StringBuilder("Instance variable under ") //$NON-NLS-1$
									.append(typeInfo.getIdentifier())
									.append(" has no olName attribute. Configuration file is ") //$NON-NLS-1$
									.append(iConfigurationSource)
									.toString());
					} else {
						// A duplicate InstanceVariable olName is passed through as it is. What
						// happens to repeats depends on addInstanceVariable.
						typeInfo.addInstanceVariable(olName);
					}
				}
				break;
			}
		}
		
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
		
		State currentState = iStateStack.pop();
		
		switch(currentState) {
		case PARSING_MIGRATION_CONFIGURATION:
			break;
		case PARSING_JAVA_SCRIPT_TYPE_INFO:
			// Pop the top of the javascript type info stack
			iJavaScriptTypeInfoStack.pop();
			break;
		case UNKNOWN:
			break;
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
