/*
 * Loads the details of one named entry from an XML migration configuration into an existing
 * MigrationConfiguration as the document streams through a SAX parser. It only acts on a direct
 * child of the root whose tag equals the configured type and whose olName or id equals the
 * configured name. Every other subtree is skipped. startElement pushes exactly one State per
 * element and endElement pops it, so the state stack always mirrors the open elements. Types,
 * child instances and nested definitions sit on their own stacks so that nested elements attach to
 * the innermost owner. Method-like elements share one current-method slot and argument counter,
 * and endElement resets both.
 */
package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This content handler loads the details of a single configuration name
 * into the migration configuration.
 *
 */
public class MigrationConfigurationDetailsContentHandler extends DefaultHandler {
	/** Copyright statement. */
	public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008"; //$NON-NLS-1$
	/** The current class name for logging. */
	private static final String CLASSNAME = MigrationConfigurationDetailsContentHandler.class.getName();
	/** The logger for this class. */
	private final static transient Logger LOGGER = Logger.getLogger(MigrationConfigurationDetailsContentHandler.class.getName()); //$NON-NLS-1$
	
	// XML tags and attributes
	private static final String CLASS_TYPE_INFO = "ClassTypeInfo"; //$NON-NLS-1$
	/**
	 * Element names and attribute names share this block; the element names are compared against
	 * the SAX local name, and the attribute names are looked up with an empty namespace URI.
	 */
	private static final String SINGLETON_TYPE_INFO = "SingletonTypeInfo"; //$NON-NLS-1$
	private static final String BASE_TYPE = "baseType"; //$NON-NLS-1$
	private static final String OBJECT_TYPE_INFO = "ObjectTypeInfo"; //$NON-NLS-1$
	private static final String ARRAY_TYPE_INFO = "ArrayTypeInfo"; //$NON-NLS-1$
	private static final String CLASS_INSTANCE_TYPE_INFO = "ClassInstanceTypeInfo"; //$NON-NLS-1$
	private static final String DEFINITION_INFO = "DefinitionInfo"; //$NON-NLS-1$
	private static final String OL_NAME = "olName"; //$NON-NLS-1$
	private static final String TARGET_NAME = "targetName"; //$NON-NLS-1$
	private static final String METHOD_INFO = "MethodInfo"; //$NON-NLS-1$
	private static final String HANDLER_INFO = "HandlerInfo"; //$NON-NLS-1$
	private static final String SETTER_INFO = "SetterInfo"; //$NON-NLS-1$
	private static final String INSTANCE_VARIABLE = "InstanceVariable"; //$NON-NLS-1$
	private static final String CHILD_INSTANCE_INFO = "ChildInstanceInfo"; //$NON-NLS-1$
	private static final String EVENT = "Event"; //$NON-NLS-1$
	private static final String EVENT_SOURCE = "eventSource"; //$NON-NLS-1$
	private static final String RETURN_TYPE = "returnType"; //$NON-NLS-1$
	private static final String TARGET_RETURN_TYPE = "targetReturnType"; //$NON-NLS-1$
	private static final String ARGUMENT = "Argument"; //$NON-NLS-1$
	private static final String LOCAL_VARIABLE = "LocalVariable"; //$NON-NLS-1$
	private static final String PORT = "port"; //$NON-NLS-1$
	private static final String TYPE = "type"; //$NON-NLS-1$
	private static final String RESOLVED_TYPES = "resolvedTypes"; //$NON-NLS-1$
	private static final String TARGET_TYPE = "targetType"; //$NON-NLS-1$
	private static final String RESOLVED_TARGET_TYPES = "resolvedTargetTypes"; //$NON-NLS-1$
	private static final String DEFER_LOAD = "deferLoad"; //$NON-NLS-1$
	private static final String PORT_VALUE = "portValue"; //$NON-NLS-1$
	private static final String DEFAULT_VALUE = "defaultValue"; //$NON-NLS-1$
	private static final String CHILD_DEFINITION_INFO = "ChildDefinitionInfo"; //$NON-NLS-1$
	private static final String PROPERTY_TYPE = "propertyType"; //$NON-NLS-1$
	private static final String ELEMENT_TYPE = "elementType"; //$NON-NLS-1$
	private static final String ID = "id"; //$NON-NLS-1$
	
	/**
	 * The context an element is read in, chosen from its parent's state and its own tag. UNKNOWN
	 * has no case in either switch, so once it is pushed, every descendant also gets UNKNOWN and
	 * the whole subtree is ignored.
	 */
	private enum State {
		PARSING_MIGRATION_CONFIGURATION,
		PARSING_JAVA_SCRIPT_TYPE_INFO,
		PARSING_METHOD_INFO,
		PARSING_DEFINITION_INFO,
		UNKNOWN		
	}
	/**
	 * The configuration whose existing entries are filled in; every type name found in attributes
	 * is resolved against it.
	 */
	private MigrationConfiguration iMigrationConfiguration;
	/**
	 * Compared with the local name of each child of the root to pick which kind of entry to load.
	 */
	private String iConfigurationType;
	/**
	 * Compared with the olName attribute (class, singleton, definition) or the id attribute
	 * (object, array, class instance) of the matching element.
	 */
	private String iConfigurationName;
	private XmlSource iConfigurationSource;
	/**
	 * Holds one entry per currently open element; pushed in startElement, popped in endElement.
	 */
	private Deque<State> iStateStack = new ArrayDeque<State>();
	/**
	 * The top is the type whose members are being read, either the matched entry itself or a
	 * ChildInstanceInfo nested inside it.
	 */
	private Deque<JavaScriptTypeInfo> iJavaScriptTypeInfoStack = new ArrayDeque<JavaScriptTypeInfo>();
	/**
	 * The top is the definition that the next ChildDefinitionInfo is attached to.
	 */
	private Deque<DefinitionInfo> iDefinitionInfoStack = new ArrayDeque<DefinitionInfo>();
	/**
	 * Set when a MethodInfo, HandlerInfo or SetterInfo with an olName opens; endElement clears it
	 * when that element closes.
	 */
	private JavaScriptMethodInfo iMethodInfo;
	/**
	 * Zero-based position for the next Argument under the current method.
	 */
	private int iArgumentIndex = 0;
	
	/**
	 * Creates a content handler that will populate the details defined for
	 * one type name into an existing migration configuration.
	 * @param migrationConfiguration The configuration to populate
	 * @param configurationType SingletonTypeInfo, ClassTypeInfo, ClassInstanceTypeInfo,
	 * ObjectTypeInfo, ArrayTypeInfo, or DefinitionInfo
	 * @param configurationName name of the type within the configuration
	 * @param configurationSource XML loading info for logging
	 */
	public MigrationConfigurationDetailsContentHandler(MigrationConfiguration migrationConfiguration, String configurationType, String configurationName, XmlSource configurationSource) {
		final String METHODNAME = "MigrationConfigurationDetailsContentHandler(MigrationConfiguration migrationConfiguration, String configurationType, String configurationName, XmlSource configurationSource)"; //$NON-NLS-1$
		// The parameter array is only built when FINER tracing is enabled, so normal parsing skips
		// the allocation.
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object[] param = {
				migrationConfiguration,
				configurationSource
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// The handler keeps only references; all loaded data is written into
		// migrationConfiguration.
		iMigrationConfiguration = migrationConfiguration;
		iConfigurationType = configurationType;
		iConfigurationName = configurationName;
		iConfigurationSource = configurationSource;
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASSNAME,METHODNAME);
	}

	// javadoc from superclass
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		final String METHODNAME = "startElement(String uri, String localName, String qName, Attributes attributes)"; //$NON-NLS-1$
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object[] param = {
				uri,
				localName,
				qName,
				attributes
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Elements that no branch below recognises keep UNKNOWN, which makes their whole subtree
		// inert.
		State newState = State.UNKNOWN;
		// The document root always gets this state, whatever its tag is, so its direct children
		// are the candidate entries.
		if (iStateStack.size() == 0)
			newState = State.PARSING_MIGRATION_CONFIGURATION;
		else {
			State currentState = iStateStack.peek();
			switch (currentState) {
			case PARSING_MIGRATION_CONFIGURATION:
				// Entries of any other kind stay UNKNOWN, so only one kind is ever examined per
				// handler.
				if (localName.equals(iConfigurationType)) {
					if (CLASS_TYPE_INFO.equals(localName) ||
						SINGLETON_TYPE_INFO.equals(localName)) {
						String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
						// equals returns false for a missing (null) olName, so entries without the
						// attribute are skipped.
						if (iConfigurationName.equals(olName)) {
							// The result is used without a null check, so the configuration must
							// already hold an entry of this kind under this name.
							JavaScriptTypeInfo typeInfo = CLASS_TYPE_INFO.equals(localName) ? iMigrationConfiguration.getClassTypeInfo(olName) :
								iMigrationConfiguration.getSingletonTypeInfo(olName);
							// Class types are also registered through addLZNodeClass; singletons
							// are not.
							if (CLASS_TYPE_INFO.equals(localName))
								iMigrationConfiguration.addLZNodeClass(typeInfo);
							else {
								// A singleton named with the "lz." prefix also becomes an instance
								// variable of the "lz" singleton. For example, olName "lz.Focus"
								// gives the variable "Focus" with this singleton as its type. The
								// "lz" singleton must already exist.
								if (olName.startsWith("lz.")) { //$NON-NLS-1$
									String instanceVariableName = olName.substring(3);
									JavaScriptTypeInfo lz = iMigrationConfiguration.getSingletonTypeInfo("lz"); //$NON-NLS-1$
									lz.addInstanceVariable(instanceVariableName);
									lz.addInstanceVariableType(instanceVariableName, typeInfo, false);
								}
							}
							// The base type is looked up among class types first, then through the
							// general resolveType. If both fail, a warning is logged, the base
							// type stays unset and parsing continues.
							String baseType = attributes.getValue("", BASE_TYPE); //$NON-NLS-1$
							if (baseType != null) {
								JavaScriptTypeInfo baseTypeInfo = iMigrationConfiguration.getClassTypeInfo(baseType);
								if (baseTypeInfo == null)
									baseTypeInfo = iMigrationConfiguration.resolveType(baseType);
								if (baseTypeInfo == null)
									LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined base type " + baseType); //$NON-NLS-1$
								else
									typeInfo.setBaseType(baseTypeInfo);
							}
							// Pushing the type and entering PARSING_JAVA_SCRIPT_TYPE_INFO lets
							// nested members attach to it; endElement pops it when this element
							// closes.
							iJavaScriptTypeInfoStack.push(typeInfo);
							newState = State.PARSING_JAVA_SCRIPT_TYPE_INFO;
						}
					} else if (OBJECT_TYPE_INFO.equals(localName)) {
						String id = attributes.getValue("", ID); //$NON-NLS-1$
						if (iConfigurationName.equals(id)) {
							JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getObjectTypeInfo(id);
							// The attribute may name several types. Each is resolved in turn, and
							// the flag is true only for the final list position. For example, "A,
							// B" gives addObjectPropertyType(A, false), then (B, true). Unresolved
							// names are logged and skipped.
							String propertyType = attributes.getValue("", PROPERTY_TYPE);
							if (propertyType != null) {
								String types[] = DefinitionXmlUtil.splitAndTrim(propertyType);
								for (int i = 0; i < types.length; i++) {
									JavaScriptTypeInfo propertyTypeInfo = iMigrationConfiguration.resolveType(types[i]);
									if (propertyTypeInfo != null)
										typeInfo.addObjectPropertyType(propertyTypeInfo, i == types.length - 1);
									else
										LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined property type " + types[i]);
								}
							}
							iJavaScriptTypeInfoStack.push(typeInfo);
							newState = State.PARSING_JAVA_SCRIPT_TYPE_INFO;
						}
					} else if (ARRAY_TYPE_INFO.equals(localName)) {
						String id = attributes.getValue("", ID); //$NON-NLS-1$
						if (iConfigurationName.equals(id)) {
							JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getArrayTypeInfo(id);
							// Same list handling as propertyType, applied to the array's element
							// types.
							String elementType = attributes.getValue("", ELEMENT_TYPE);
							if (elementType != null) {
								String types[] = DefinitionXmlUtil.splitAndTrim(elementType);
								for (int i = 0; i < types.length; i++) {
									JavaScriptTypeInfo propertyTypeInfo = iMigrationConfiguration.resolveType(types[i]);
									if (propertyTypeInfo != null)
										typeInfo.addArrayElementType(propertyTypeInfo, i == types.length - 1);
									else
										LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined element type " + types[i]);
								}
							}
							iJavaScriptTypeInfoStack.push(typeInfo);
							newState = State.PARSING_JAVA_SCRIPT_TYPE_INFO;
						}
					} else if (CLASS_INSTANCE_TYPE_INFO.equals(localName)) {
						String id = attributes.getValue("", ID); //$NON-NLS-1$
						if (iConfigurationName.equals(id)) {
							JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getClassInstanceTypeInfo(id);
							// Base type resolution follows the same class-first, then resolveType
							// order as for class and singleton entries.
							String baseType = attributes.getValue("", BASE_TYPE); //$NON-NLS-1$
							if (baseType != null) {
								JavaScriptTypeInfo baseTypeInfo = iMigrationConfiguration.getClassTypeInfo(baseType);
								if (baseTypeInfo == null)
									baseTypeInfo = iMigrationConfiguration.resolveType(baseType);
								if (baseTypeInfo == null)
									LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined base type " + baseType); //$NON-NLS-1$
								else
									typeInfo.setBaseType(baseTypeInfo);
							}
							iJavaScriptTypeInfoStack.push(typeInfo);
							newState = State.PARSING_JAVA_SCRIPT_TYPE_INFO;
						}
					} else if (DEFINITION_INFO.equals(localName)) {
						String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
						if (iConfigurationName.equals(olName)) {
							// Definitions use their own stack and state, so their children are
							// read by the PARSING_DEFINITION_INFO branch instead of the type
							// branch.
							DefinitionInfo definitionInfo = iMigrationConfiguration.getDefinitionInfo(olName);
							iDefinitionInfoStack.push(definitionInfo);
							newState = State.PARSING_DEFINITION_INFO;							
						}
					}
				}
				break;
			case PARSING_JAVA_SCRIPT_TYPE_INFO: {
				// This is the innermost type, so members under a ChildInstanceInfo go to the child
				// and not to the outer entry.
				JavaScriptTypeInfo typeInfo = iJavaScriptTypeInfoStack.peek();
				// MethodInfo, HandlerInfo and SetterInfo all enter PARSING_METHOD_INFO even when
				// olName is missing, so their end tags unwind consistently. In that case
				// iMethodInfo is not set.
				if (METHOD_INFO.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					if (olName == null)
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "MethodInfo in " + iConfigurationSource + " has no olName attribute"); //$NON-NLS-1$ //$NON-NLS-2$
					else {
						this.iMethodInfo = typeInfo.addMethod(olName);
						parseMethodInfoAttributes(typeInfo, iMethodInfo, attributes);
					}
					newState = State.PARSING_METHOD_INFO;
				} else if (HANDLER_INFO.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					if (olName == null)
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "HandlerInfo in " + iConfigurationSource + " has no olName attribute."); //$NON-NLS-1$ //$NON-NLS-2$
					else {
						String eventSource = attributes.getValue("", EVENT_SOURCE); //$NON-NLS-1$
						// The handler is registered with its eventSource, which may be null when
						// the attribute is absent.
						this.iMethodInfo = typeInfo.addHandler(olName, eventSource);
						parseMethodInfoAttributes(typeInfo, iMethodInfo, attributes);
						// A non-empty eventSource is parsed as an expression in the context of
						// this type, using a fresh SyntaxAnalyzer over the same configuration. A
						// null result leaves the handler without a parsed fragment.
						if (eventSource != null && eventSource.length() > 0) {
							SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(this.iMigrationConfiguration);
							ExpressionFragment expressionFragment = syntaxAnalyzer.parseExpression(typeInfo, olName, eventSource);
							if (expressionFragment != null)
								iMethodInfo.setHandlerEventSourceExpressionFragment(expressionFragment);						
						}
					}
					newState = State.PARSING_METHOD_INFO;
				} else if (SETTER_INFO.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					if (olName == null)
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "SetterInfo in " + iConfigurationSource + " has no olName attribute"); //$NON-NLS-1$ //$NON-NLS-2$
					else {
						this.iMethodInfo = typeInfo.addSetter(olName);
						parseMethodInfoAttributes(typeInfo, iMethodInfo, attributes);
					}
					newState = State.PARSING_METHOD_INFO;
				} else if (INSTANCE_VARIABLE.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					if (olName == null)
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Instance variable under " + typeInfo.getIdentifier() + " has no olName attribute."); //$NON-NLS-1$ //$NON-NLS-2$
					else {
						typeInfo.addInstanceVariable(olName);
						String targetName = attributes.getValue("", TARGET_NAME); //$NON-NLS-1$
						if (targetName != null)
							typeInfo.setInstanceVariableTargetName(olName, targetName);
						// This set gathers the variable's possible types from resolvedTypes, then
						// type, then targetType. It is stored only if at least one name resolved.
						Set<JavaScriptTypeInfo> typeSet = new HashSet<JavaScriptTypeInfo>();
						String resolvedTypes = attributes.getValue("", RESOLVED_TYPES); //$NON-NLS-1$
						if (resolvedTypes != null) {
							String types[] = DefinitionXmlUtil.splitAndTrim(resolvedTypes);
							for (int i = 0; i < types.length; i++) {
								JavaScriptTypeInfo variableTypeInfo = iMigrationConfiguration.resolveType(types[i]);
								if (variableTypeInfo != null)
									typeSet.add(variableTypeInfo);
									else
									LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined instance variable resolved type " + types[i]); //$NON-NLS-1$
							}
						}
						String type = attributes.getValue("", TYPE); //$NON-NLS-1$
						if (type != null) {
							typeInfo.setInstanceVariableDeclaredType(olName, type);
							// The declared type is always recorded, but it adds to the set only
							// when resolvedTypes produced nothing. For example,
							// resolvedTypes="A,B" with type="C" gives the set {A, B}. targetType,
							// by contrast, is always added when it resolves.
							if (typeSet.size() == 0) {
								JavaScriptTypeInfo variableTypeInfo = iMigrationConfiguration.resolveType(type);
								if (variableTypeInfo != null)
									typeSet.add(variableTypeInfo);
								else
									LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined instance variable type " + type); //$NON-NLS-1$
							}
						}
						String targetType = attributes.getValue("", TARGET_TYPE); //$NON-NLS-1$
						if (targetType != null) {
							typeInfo.setInstanceVariableTargetDeclaredType(olName, targetType);
							JavaScriptTypeInfo variableTypeInfo = iMigrationConfiguration.resolveType(targetType);
							if (variableTypeInfo != null)
								typeSet.add(variableTypeInfo);
								else
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined instance variable target type " + targetType); //$NON-NLS-1$
						}
						if (typeSet.size() > 0)
							typeInfo.addInstanceVariableTypes(olName, typeSet, true);

						// Target types go into a new set kept apart from the variable's own types,
						// so a failed lookup here cannot affect the set stored above.
						String resolvedTargetTypes = attributes.getValue("", RESOLVED_TARGET_TYPES); //$NON-NLS-1$
						if (resolvedTargetTypes != null) {
							typeSet = new HashSet<JavaScriptTypeInfo>();
							String types[] = DefinitionXmlUtil.splitAndTrim(resolvedTargetTypes);
							for (int i = 0; i < types.length; i++) {
								JavaScriptTypeInfo variableTypeInfo = iMigrationConfiguration.resolveType(types[i]);
								if (variableTypeInfo != null)
									typeSet.add(variableTypeInfo);
									else
									LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined instance variable resolved target type " + types[i]); //$NON-NLS-1$
							}
							if (typeSet.size() > 0)
								typeInfo.addInstanceVariableTargetTypes(olName, typeSet, true);
						}
						// Only the exact text "true" turns on deferred loading; a missing or
						// different value leaves the variable's default untouched.
						boolean deferLoad = "true".equals(attributes.getValue("", DEFER_LOAD)); //$NON-NLS-1$ //$NON-NLS-2$
						if (deferLoad)
							typeInfo.setInstanceVariableDeferLoad(olName, true);

						// The port flag defaults to true; only the exact text "false" clears it.
						boolean portValue = ! "false".equals(attributes.getValue("", PORT_VALUE)); //$NON-NLS-1$ //$NON-NLS-2$
						if (!portValue)
							typeInfo.setPortInstanceVariableValue(olName, false);
					}
					
				} else if (EVENT.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					if (olName == null)
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Event under " + typeInfo.getIdentifier() + " has no olName attribute."); //$NON-NLS-1$ //$NON-NLS-2$
					else
						typeInfo.addEvent(olName);
				} else if (CHILD_INSTANCE_INFO.equals(localName)) {
					// The child is fetched from the enclosing type by its olName and gets a base
					// type resolved as above. It is then registered as an instance variable of the
					// enclosing type, typed as the child itself. Pushing it lets nested
					// MethodInfo, InstanceVariable or further ChildInstanceInfo elements describe
					// the child, to any depth.
					String childName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					JavaScriptTypeInfo childInfo = typeInfo.getChildInstance(childName);
					String baseType = attributes.getValue("", BASE_TYPE); //$NON-NLS-1$
					if (baseType != null) {
						JavaScriptTypeInfo baseTypeInfo = iMigrationConfiguration.getClassTypeInfo(baseType);
						if (baseTypeInfo == null)
							baseTypeInfo = iMigrationConfiguration.resolveType(baseType);
						if (baseTypeInfo == null)
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined base type " + baseType); //$NON-NLS-1$
						else
							childInfo.setBaseType(baseTypeInfo);
					}					
					typeInfo.addInstanceVariable(childName);
					typeInfo.addInstanceVariableType(childName, childInfo, true);
					iJavaScriptTypeInfoStack.push(childInfo);
					newState = State.PARSING_JAVA_SCRIPT_TYPE_INFO;
				}
				break;
			}
			case PARSING_METHOD_INFO:
				// The index advances for every Argument, even one without olName, so positions
				// follow document order. Three Arguments get indexes 0, 1 and 2 whether or not one
				// of them is skipped.
				if (ARGUMENT.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					if (olName == null)
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "argument under " + iMethodInfo.getMethodName() + " in " + iConfigurationSource + " has no olName attribute."); //$NON-NLS-1$
					else {
						String defaultValue = attributes.getValue("", DEFAULT_VALUE);
						// The argument is created at the current index with its defaultValue,
						// which is null when the attribute is absent.
						JavaScriptMethodInfo.Argument argument = iMethodInfo.addArgument(iArgumentIndex, olName, defaultValue);
						String targetName = attributes.getValue("", TARGET_NAME); //$NON-NLS-1$
						// The target name is keyed by the argument's olName, the same key used for
						// local variables.
						if (targetName != null)
							iMethodInfo.setVariableTargetName(olName, targetName);
						
						String type = attributes.getValue("", TYPE); //$NON-NLS-1$
						// Each listed type is resolved and added at this argument's index. The
						// flag is true only for the final list position, and unresolved names are
						// logged and skipped.
						if (type != null) {
							String types[] = DefinitionXmlUtil.splitAndTrim(type);
							for (int i = 0; i < types.length; i++) {
								JavaScriptTypeInfo typeInfo = iMigrationConfiguration.resolveType(types[i]);
								if (typeInfo != null)
									iMethodInfo.addArgumentType(iArgumentIndex, typeInfo, i == types.length - 1);
								else
									LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined argument type " + types[i]); //$NON-NLS-1$
							}
						}
						String targetType = attributes.getValue("", TARGET_TYPE); //$NON-NLS-1$
						if (targetType != null) {
							String targetTypes[] = DefinitionXmlUtil.splitAndTrim(targetType);
							for (int i = 0; i < targetTypes.length; i++) {
								JavaScriptTypeInfo typeInfo = iMigrationConfiguration.resolveType(targetTypes[i]);
								if (typeInfo != null)
									iMethodInfo.addArgumentTargetType(iArgumentIndex, typeInfo, i == targetTypes.length - 1);
								else
									LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined argument target type " + targetTypes[i]); //$NON-NLS-1$
							}
						}
						// Unlike the method-level port attribute, a present value here is always
						// applied: "true" sets the flag, and any other text clears it.
						String port = attributes.getValue("", PORT); //$NON-NLS-1$
						if (port != null)
							argument.setPort("true".equals(port)); //$NON-NLS-1$
					}
					iArgumentIndex ++;
				} else if (LOCAL_VARIABLE.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					iMethodInfo.addVariable(olName);
					String type = attributes.getValue("", TYPE); //$NON-NLS-1$
					if (type != null) {
						JavaScriptTypeInfo typeInfo = iMigrationConfiguration.resolveType(type);
						if (typeInfo != null)
							iMethodInfo.addVariableType(olName, typeInfo, true);
						else
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined local variable type " + type); //$NON-NLS-1$
					}
				}
				break;
			case PARSING_DEFINITION_INFO:
				// The top of the stack is either the matched DefinitionInfo or the innermost
				// ChildDefinitionInfo open around this element.
				DefinitionInfo definitionInfo = iDefinitionInfoStack.peek();
				if (CHILD_DEFINITION_INFO.equals(localName)) {
					String olName = attributes.getValue("", OL_NAME); //$NON-NLS-1$
					if (olName == null)
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "ChildDefinitionInfo missing olName attribute in " + iConfigurationSource);
					else {
						// The child definition is looked up under the current definition by olName
						// and pushed, so a deeper ChildDefinitionInfo attaches beneath it.
						DefinitionInfo childDefinitionInfo = definitionInfo.getChildDefinition(olName, true);
						String targetName = attributes.getValue("", TARGET_NAME); //$NON-NLS-1$
						if (targetName != null)
							childDefinitionInfo.setTargetName(targetName);
						iDefinitionInfoStack.push(childDefinitionInfo);
						newState = State.PARSING_DEFINITION_INFO;						
					}
				}
				break;
			}
		}
		// Exactly one push per start tag keeps the state stack in step with the single pop in
		// endElement.
		iStateStack.push(newState);
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASSNAME,METHODNAME);
	}
	
	/**
	 * Parses common attributes for methods/setters/handlers
	 * @param typeInfo containing JavaScriptTypeInfo
	 * @param methodInfo containing JavaScriptMethodInfo
	 * @param attributes XML Attributes
	 */
	private void parseMethodInfoAttributes(JavaScriptTypeInfo typeInfo, JavaScriptMethodInfo methodInfo, Attributes attributes) {
		final String METHODNAME = "parseMethodInfoAttributes(JavaScriptTypeInfo typeInfo, JavaScriptMethodInfo methodInfo, Attributes attributes)"; //$NON-NLS-1$
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object[] param = {
				typeInfo,
				methodInfo,
				attributes
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Shared by MethodInfo, HandlerInfo and SetterInfo, so these attributes behave the same
		// for all three.
		String targetName = attributes.getValue("", TARGET_NAME); //$NON-NLS-1$
		if (targetName != null)
			methodInfo.setTargetMethodName(targetName);
		
		// The method's port flag is only ever cleared, and only by the exact text "false"; any
		// other value leaves it unchanged.
		if ("false".equals(attributes.getValue("", PORT))) //$NON-NLS-1$ //$NON-NLS-2$
			methodInfo.setPort(false);
		
		String returnType = attributes.getValue("", RETURN_TYPE); //$NON-NLS-1$
		if (returnType != null) {
			// Return types are resolved one by one, with the flag true only for the final list
			// position. Unresolved names are logged with the method name and skipped.
			String returnTypes[] = DefinitionXmlUtil.splitAndTrim(returnType);
			for (int i = 0; i < returnTypes.length; i++) {
				JavaScriptTypeInfo returnTypeInfo = iMigrationConfiguration.resolveType(returnTypes[i]);
				if (returnTypeInfo == null)
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined return type " + returnTypes[i] + " for method " + methodInfo.getMethodName()); //$NON-NLS-1$ //$NON-NLS-2$
				else
					methodInfo.addReturnType(returnTypeInfo, i == returnTypes.length - 1);
			}
		}
		
		String targetReturnType = attributes.getValue("", TARGET_RETURN_TYPE); //$NON-NLS-1$
		if (targetReturnType != null) {
			// Target return types use the same list handling, but go to addTargetReturnType.
			String targetReturnTypes[] = DefinitionXmlUtil.splitAndTrim(targetReturnType);
			for (int i = 0; i < targetReturnTypes.length; i++) {
				JavaScriptTypeInfo targetReturnTypeInfo = iMigrationConfiguration.resolveType(targetReturnTypes[i]);
				if (targetReturnTypeInfo == null)
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined target return type " + targetReturnTypes[i] + " for method " + methodInfo.getMethodName()); //$NON-NLS-1$ //$NON-NLS-2$
				else
					methodInfo.addTargetReturnType(targetReturnTypeInfo, i == targetReturnTypes.length - 1);
			}
		}
				
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASSNAME,METHODNAME);
	}
	
	// javadoc from superclass
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		final String METHODNAME = "endElement(String uri, String localName, String qName)"; //$NON-NLS-1$
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object[] param = {
				uri,
				localName,
				qName
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// The popped state is the one pushed for this element, and it decides which extra stack to
		// unwind. UNKNOWN and PARSING_MIGRATION_CONFIGURATION need no cleanup.
		State currentState = iStateStack.pop();
		switch (currentState) {
		case PARSING_JAVA_SCRIPT_TYPE_INFO:
			// This removes the type or child instance pushed when the element opened, exposing the
			// enclosing type for any later siblings.
			iJavaScriptTypeInfoStack.pop();
			break;
		case PARSING_METHOD_INFO:
			// Clearing the current method and resetting the counter makes the next method's
			// arguments start again at index 0.
			iMethodInfo = null;
			iArgumentIndex = 0;
			break;
		case PARSING_DEFINITION_INFO:
			// This removes the definition or child definition that this element pushed.
			iDefinitionInfoStack.pop();
			break;
		}
		
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASSNAME,METHODNAME);
	}

}
