/*
 * Reads one definition XML file through SAX and registers what it declares in the shared
 * MigrationConfiguration: definitions, singletons, parent links between types, and values of
 * module-typed attributes. Each element's class is found by prefixing its local name with a
 * package, "wcf" unless a package attribute overrides it. A state stack follows the element
 * nesting, and a parallel type stack holds the resolved type of each open definition element so
 * that children can link to their parent. The definitions package passed to the constructor is
 * attached to every definition and to every resource-bundle singleton registered here.
 */
package com.ibm.commerce.migration.lobtools;

import static java.util.logging.Level.FINER;
import static java.util.logging.Level.WARNING;

import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Set;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DefinitionContentHandler extends DefaultHandler {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = DefinitionContentHandler.class.getName();
	private static final transient Logger LOGGER = Logger.getLogger(DefinitionContentHandler.class.getName());

	/**
	 * PARSING_DEFINITIONS is used only for the root. PARSING_DEFINITION is used for any element
	 * whose class type resolved. UNKNOWN is used for everything else, and the switch has no case
	 * for it, so the whole subtree under an unresolved element is ignored.
	 */
	private enum State {
		PARSING_DEFINITIONS,
		PARSING_DEFINITION,
		UNKNOWN
	}

	private static final String DEFINITION_NAME = "definitionName"; //$NON-NLS-1$

	private static final String PACKAGE = "package"; //$NON-NLS-1$

	private static final String BASE_DEFINITION_NAME = "baseDefinitionName"; //$NON-NLS-1$

	private static final String PARENT_DEFINITION_NAME = "parentDefinitionName"; //$NON-NLS-1$

	private static final String ID = "id"; //$NON-NLS-1$

	private static final String RESOURCEBUNDLE_CLASS_NAME = "wcfResourceBundle"; //$NON-NLS-1$
	
	private MigrationConfiguration iMigrationConfiguration;
	
	private File iDefinitionFile;
	
	private String iTargetPackage;
	
	private Deque<State> iStateStack;
	
	/**
	 * Holds one entry for each PARSING_DEFINITION on the state stack. endElement pops from it only
	 * for that state, which keeps both stacks aligned.
	 */
	private Deque<JavaScriptTypeInfo> iTypeInfoStack;
	
	/**
	 * Looked up once per handler and compared against the types of each attribute's instance
	 * variable to spot module-valued attributes.
	 */
	private JavaScriptTypeInfo iModuleType;
	
	public DefinitionContentHandler(MigrationConfiguration migrationConfiguration, File definitionFile, 
			                        String targetPackage) {
		final String METHODNAME = "DefinitionContentHandler(MigrationConfiguration migrationConfiguration, File definitionFile, String targetPackage)"; //$NON-NLS-1$

		iStateStack = new ArrayDeque<State>();
		iTypeInfoStack = new ArrayDeque<JavaScriptTypeInfo>();
		
		if (LOGGER.isLoggable(FINER)) {
			Object [] param = {migrationConfiguration, definitionFile, targetPackage};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iMigrationConfiguration = migrationConfiguration;
		iDefinitionFile = definitionFile;
		iTargetPackage = targetPackage;
		
		//
		// Primitive module type, used to detect module-typed attributes
		//
		iModuleType = iMigrationConfiguration.getPrimitiveTypeInfo("module"); //$NON-NLS-1$
		
		if (LOGGER.isLoggable(FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		final String METHODNAME = "startElement(String uri, String localName, String qName, Attributes attributes)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(FINER)) {
			Object [] param = {uri, localName, qName, attributes};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		State newState = State.UNKNOWN;
		
		if (iStateStack.size() == 0) {
			newState = State.PARSING_DEFINITIONS;
		} else {
			State currentState = iStateStack.peek();
			
			switch (currentState) {
				case PARSING_DEFINITIONS:
					// A top-level element without definitionName is only logged. It stays UNKNOWN,
					// so its children are skipped too.
					String definitionName = attributes.getValue("", DEFINITION_NAME); //$NON-NLS-1$
					
					if (definitionName == null) {
						LOGGER.logp(WARNING, CLASSNAME, METHODNAME, "no definition name for " +
	                                "top level element " + localName + " in " + iDefinitionFile);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					} else {
						// For example, element ObjectDefinition with no package attribute looks up
						// class wcfObjectDefinition, and with package="my" it looks up
						// myObjectDefinition.
						String olPackageName = "wcf"; //$NON-NLS-1$
						if (attributes.getValue("", PACKAGE) != null) { //$NON-NLS-1$
							olPackageName = attributes.getValue("", PACKAGE); //$NON-NLS-1$
						}
						
						String olClassName = olPackageName + localName;
						
					    JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getClassTypeInfo(olClassName);

					    if (typeInfo == null) {
							LOGGER.logp(WARNING, CLASSNAME, METHODNAME, "definition type " + olClassName + " not found in file " + iDefinitionFile); //$NON-NLS-1$ //$NON-NLS-2$
					    } else {
					    	// Only the type itself or its direct base type is compared with
					    	// wcfResourceBundle. Such definitions are also registered as
					    	// singletons under the definition name.
					    	if (
					    			typeInfo.getClassName().equals(RESOURCEBUNDLE_CLASS_NAME) ||
					    			typeInfo.getBaseType().getClassName().equals(RESOURCEBUNDLE_CLASS_NAME) ) {
					    		iMigrationConfiguration.addSingleton(definitionName, iTargetPackage);
					    	}
					    	DefinitionInfo definitionInfo = iMigrationConfiguration.addDefinition(definitionName, iTargetPackage);
					    	definitionInfo.setTypeInfo(typeInfo);
					    	
					    	parseDefinitionAttributes(typeInfo, attributes);
					    	
					    	// The type is pushed so that nested elements can read it as their
					    	// parent.
					    	iTypeInfoStack.push(typeInfo);
                            
                            newState = State.PARSING_DEFINITION;
					    }
					}
					break;
				case PARSING_DEFINITION:
					// This is the type of the nearest enclosing resolved element, which is the top
					// of the type stack while the current state is PARSING_DEFINITION.
					JavaScriptTypeInfo parentType = iTypeInfoStack.peek();
					String olPackageName = "wcf"; //$NON-NLS-1$
					if (attributes.getValue("", PACKAGE) != null) { //$NON-NLS-1$
						olPackageName = attributes.getValue("", PACKAGE); //$NON-NLS-1$
					}
					
					String olClassName = olPackageName + localName;
					
				    JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getClassTypeInfo(olClassName);

				    // A child whose class is not found keeps UNKNOWN and pushes nothing onto the
				    // type stack.
				    if (typeInfo != null) {
				    	//
				    	// Set the parent in this type
				    	//
				    	typeInfo.addInstanceVariableType("parent", parentType, false); //$NON-NLS-1$
				    	
				    	parseDefinitionAttributes(typeInfo, attributes);
				    	
				    	iTypeInfoStack.push(typeInfo);
				    
				    	newState = State.PARSING_DEFINITION;
				    }
			}		
		}

		iStateStack.push(newState);

		if (LOGGER.isLoggable(FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Scans each attribute of a resolved element. An id attribute creates a singleton whose base
	 * type is the element's type. The definition-name attributes are skipped. Any other attribute
	 * is recorded as a module variable value when that instance variable of typeInfo can hold the
	 * module type.
	 */
	private void parseDefinitionAttributes(JavaScriptTypeInfo typeInfo, Attributes attributes) {
		final String METHODNAME = "parseDefinitionAttributes(JavaScriptTypeInfo typeInfo, Attributes attributes)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(FINER)) {
			Object [] param = {typeInfo, attributes};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
    	int length = attributes.getLength();
    	
    	//
    	// Iterate through the attributes
    	//
    	for (int i = 0; i < length; i++) {
    		String variableName = attributes.getLocalName(i);
    		
    		if (ID.equals(variableName)) {
    			// For example, id="myPanel" on an element of type T registers singleton myPanel,
    			// with T as its base type.
    			JavaScriptTypeInfo singletonTypeInfo = iMigrationConfiguration.addSingleton(attributes.getValue(i));
    			singletonTypeInfo.setBaseType(typeInfo);
    		} else if (BASE_DEFINITION_NAME.equals(variableName) ||
    				DEFINITION_NAME.equals(variableName) ||
    				PARENT_DEFINITION_NAME.equals(variableName)) {
    			// ignored
    		} else {
    			// variableTypes is null for a variable the type does not declare, and the null
    			// check skips such attributes.
    			Set<JavaScriptTypeInfo> variableTypes = typeInfo.getInstanceVariableTypes(variableName);
    			
    			if (variableTypes != null && variableTypes.contains(iModuleType)) {
    				iMigrationConfiguration.addModuleVariableValue(typeInfo.getClassName(), variableName, attributes.getValue(i));
    			}
    		}
    	}
    	
		if (LOGGER.isLoggable(FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		final String METHODNAME = "endElement(String uri, String localName, String qName)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(FINER)) {
			Object [] param = {uri, localName, qName};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
			
		// Every startElement pushed exactly one state, so this pop matches the element being
		// closed.
		State currentState = iStateStack.pop();
		
		switch (currentState) {
			case PARSING_DEFINITION:
				iTypeInfoStack.pop();
				break;
		}

		if (LOGGER.isLoggable(FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
}
