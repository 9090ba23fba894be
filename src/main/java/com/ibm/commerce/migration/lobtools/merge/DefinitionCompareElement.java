/*
 * Holds one node of a tree of UI definitions and compares it with another node for a merge. The
 * node stores a base class name, a package, an optional definition name, singleton and class
 * flags, a sorted attribute map, and lists of dependencies, variables, events, child definitions,
 * XML data, methods and handlers, filled through the add methods. The child constructor links each
 * child into its parent and sets its indent one level deeper. write emits the node and its nested
 * elements as indented XML. calculateMatchFactor scores how alike two nodes are, recursing into
 * children and pairing them greedily by highest score; name lookups scan the lists in order and
 * return the first match.
 */
package com.ibm.commerce.migration.lobtools.merge;

import com.ibm.commerce.migration.lobtools.DefinitionXmlUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * DefinitionCompareElement class represents a Definition comparison node
 *
 */
public class DefinitionCompareElement implements HierarchicalCompareElement {

	/** The copyright statement */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /** The class name for tracing */
	private static final String CLASSNAME = DefinitionCompareElement.class.getName();

	/** The logger for tracing */
	private static final transient Logger LOGGER = Logger.getLogger(DefinitionCompareElement.class.getName());
    
	/** The attribute names that must match in order to compare nodes */
	private static final Set<String> MUST_MATCH_VARIABLES;
	/**
	 * These attribute names are written from dedicated fields in write and toString, and are then
	 * removed from the sorted name set so that a same-named entry in the attribute map is not
	 * written a second time.
	 */
	private static final String PACKAGE = "package";
	private static final String DEFINITION_NAME = "definitionName";
	private static final String CLASS_DEFINITION = "classDefinition";
	private static final String SINGLETON_DEFINITION = "singletonDefinition";
	private static final String ID = "id";
	
	static {
		// A differing value for any of these names makes calculateMatchFactor return -1. A name
		// present on only one side also counts as differing, because the lookup on the other map
		// returns null.
		MUST_MATCH_VARIABLES = new HashSet<String>();
		MUST_MATCH_VARIABLES.add("name");
		MUST_MATCH_VARIABLES.add("id");
		MUST_MATCH_VARIABLES.add("cellViewerClass");
		MUST_MATCH_VARIABLES.add("cellEditorClass");
		MUST_MATCH_VARIABLES.add("childObjectType");
		MUST_MATCH_VARIABLES.add("childPropertyName");
		MUST_MATCH_VARIABLES.add("conditionId");
		MUST_MATCH_VARIABLES.add("conditionType");
		MUST_MATCH_VARIABLES.add("conditionId");
		MUST_MATCH_VARIABLES.add("validatorId");
		MUST_MATCH_VARIABLES.add("objectPath");
		MUST_MATCH_VARIABLES.add("parentProperty");
		MUST_MATCH_VARIABLES.add("parentType");
		MUST_MATCH_VARIABLES.add("contextName");
		MUST_MATCH_VARIABLES.add("axis");
		MUST_MATCH_VARIABLES.add("listClass");
		MUST_MATCH_VARIABLES.add("listDefinition");
		MUST_MATCH_VARIABLES.add("objectType");
	}

	/** The attribute names to ignore when comparing nodes */
	private static final Set<String> IGNORE_MATCH_VARIABLES;
	
	static {
		// These attributes are skipped during matching and count as neither a compare nor a match,
		// but write and toString still output them.
		IGNORE_MATCH_VARIABLES = new HashSet<String>();
		IGNORE_MATCH_VARIABLES.add("visible");
		IGNORE_MATCH_VARIABLES.add("x");
		IGNORE_MATCH_VARIABLES.add("y");
		IGNORE_MATCH_VARIABLES.add("width");
		IGNORE_MATCH_VARIABLES.add("height");
	}
	
	/** The parent definition */
	private DefinitionCompareElement iParentDefinition;

	/** The base class name */
	private String iBaseClassName;
	
	/** The base class package */
	private String iBaseClassPackage;
	
	/** The definition name */
	private String iDefinitionName;
	
	/** Indicates a singleton definition */
	private boolean iSingletonDefinition;

	/** The singleton registry Id */
	private String iSingletonRegistryId;
	
	/** Indicates a class definition */
	private boolean iClassDefinition;

	/** The base definition */
	private String iBaseDefinition;
	
	/** The attribute name/value pairs */
	private Map<String,String> iAttributeMap;
	
	/** The dependencies */
	private List<DependencyCompareElement> iDependencies;
	
	/** The variables */
	private List<VariableCompareElement> iVariables;
	
	/** The methods */
	private List<MethodCompareElement> iMethods;
	
	/** The handlers */
	private List<HandlerCompareElement> iHandlers;
	
	/** The XML data elements */
	private List<XmlCompareElement> iXmls;

	/** The events */
	private List<EventCompareElement> iEvents;
	
	/** The child definitions */
	private List<HierarchicalCompareElement> iChildDefinitions;
	
	/** The indent level */
	private int iIndent;
	
	/** The comment */
	private String iComment;
	
	/**
	 * Construct a top-level definition element
	 */
	public DefinitionCompareElement(String baseClassName, String baseClassPackage, String definitionName) {
		final String METHODNAME = "DefinitionCompareElement(String baseClassName, String baseClassPackage, String definitionName)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {baseClassName, baseClassPackage, definitionName};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Every collection starts empty rather than null, so the getters, write and
		// calculateMatchFactor can iterate without checks. The TreeMap keeps attribute names
		// sorted and rejects a null name with NullPointerException.
		iAttributeMap = new TreeMap<String,String>();
		iDependencies = new ArrayList<DependencyCompareElement>(0);
		iVariables = new ArrayList<VariableCompareElement>(0);
		iMethods = new ArrayList<MethodCompareElement>(0);
		iHandlers = new ArrayList<HandlerCompareElement>(0);
		iXmls = new ArrayList<XmlCompareElement>(0);
		iEvents = new ArrayList<EventCompareElement>(0);
		iChildDefinitions = new ArrayList<HierarchicalCompareElement>(0);
		
		iBaseClassName = baseClassName;
		iBaseClassPackage = baseClassPackage;
		iDefinitionName = definitionName;
		// A top-level element sits at indent 1, and each descendant sits one level deeper.
		iIndent = 1;
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Construct a child definition element
	 */
	public DefinitionCompareElement(DefinitionCompareElement parentDefinition, String baseClassName, String baseClassPackage) {
		final String METHODNAME = "DefinitionCompareElement(DefinitionCompareElement parentDefinition, String baseClassName, String baseClassPackage)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {parentDefinition, baseClassName, baseClassPackage};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iAttributeMap = new TreeMap<String,String>();
		iDependencies = new ArrayList<DependencyCompareElement>(0);
		iVariables = new ArrayList<VariableCompareElement>(0);
		iMethods = new ArrayList<MethodCompareElement>(0);
		iHandlers = new ArrayList<HandlerCompareElement>(0);
		iXmls = new ArrayList<XmlCompareElement>(0);
		iEvents = new ArrayList<EventCompareElement>(0);
		iChildDefinitions = new ArrayList<HierarchicalCompareElement>(0);
		
		// iDefinitionName stays null for a child, so write and toString omit the definitionName
		// attribute for it.
		iParentDefinition = parentDefinition;
		iBaseClassName = baseClassName;
		iBaseClassPackage = baseClassPackage;
		// The child registers itself with its parent here. A caller must not also call
		// addChildDefinition for the same child, or the child would be written and matched twice.
		if (parentDefinition != null) {
			parentDefinition.addChildDefinition(this);
		}
		// The indent is the parent's indent plus one, so a child of a top-level element (indent 1)
		// gets 2 and its own child gets 3. With a null parent it falls back to 1, like a top-level
		// element.
		iIndent = parentDefinition != null ? parentDefinition.iIndent + 1 : 1;
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Get the parent definition
	 */
	public DefinitionCompareElement getParentDefinition() {
		return iParentDefinition;
	}
	
	/**
	 * Get the base class name
	 */
	public String getBaseClassName() {
		return iBaseClassName;
	}
	
	/**
	 * Get the base class package
	 */
	public String getBaseClassPackage() {
		return iBaseClassPackage;
	}
	
	/**
	 * Get the definition name
	 */
	public String getDefinitionName() {
		return iDefinitionName;
	}
	
	/**
	 * Set the singleton definition flag
	 */
	public void setSingletonDefinition(boolean singletonDefinition) {
		final String METHODNAME = "setSingletonDefinition(boolean singletonDefinition)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {singletonDefinition};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// In write and toString the singleton flag takes precedence: if both flags are true, only
		// singletonDefinition is written. calculateMatchFactor still compares the two flags
		// separately.
		iSingletonDefinition = singletonDefinition;
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Get the singleton definition flag
	 */
	public boolean getSingletonDefinition() {
		return iSingletonDefinition;
	}
	
	/**
	 * Set the singleton registry Id
	 */
	public void setSingletonRegistryId(String singletonRegistryId) {
		final String METHODNAME = "setSingletonRegistryId(String singletonRegistryId)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {singletonRegistryId};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// The registry id is written as the id attribute only when the singleton flag is set.
		iSingletonRegistryId = singletonRegistryId;
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Get the singleton registry Id
	 */
	public String getSingletonRegistryId() {
		return iSingletonRegistryId;
	}
	
	/**
	 * Set the class definition flag
	 */
	public void setClassDefinition(boolean classDefinition) {
		final String METHODNAME = "setClassDefinition(boolean classDefinition)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {classDefinition};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iClassDefinition = classDefinition;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Get the class definition flag
	 */
	public boolean getClassDefinition() {
		return iClassDefinition;
	}
	
	/**
	 * Set the base definition
	 */
	public void setBaseDefinition(String baseDefinition) {
		final String METHODNAME = "setBaseDefinition(String baseDefinition)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {baseDefinition};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// The base definition is not written by write, but calculateMatchFactor requires it to be
		// equal on both sides, with two nulls counting as equal.
		iBaseDefinition = baseDefinition;
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Get the base definition
	 */
	public String getBaseDefinition() {
		return iBaseDefinition;
	}
	
	/**
	 * Add an attribute name/value pair
	 */
	public void addAttribute(String name, String value) {
		final String METHODNAME = "addAttribute(String name, String value)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {name, value};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// A repeated name replaces the earlier value. Values must be non-null for
		// calculateMatchFactor, which calls equals on them.
		iAttributeMap.put(name, value);
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Get the attribute name/value pairs
	 */
	public Map<String,String> getAttributeMap() {
		// This returns the live map, so changes made through it alter what this element writes and
		// matches.
		return iAttributeMap;
	}
	
	/**
	 * Add a dependency
	 * @param dependency the dependency to add
	 */
	public void addDependency(DependencyCompareElement dependency) {
		final String METHODNAME = "addDependency(DependencyCompareElement dependency)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {dependency};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iDependencies.add(dependency);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Get the dependency names
	 */
	public Set<String> getDependencyNames() {
		// Duplicate names collapse into one entry, and the HashSet gives no particular order.
		Set<String> dependencyNames = new HashSet<String>();
		for (DependencyCompareElement dependency : iDependencies) {
			dependencyNames.add(dependency.getLocalName());
		}
		return dependencyNames;
	}
	
	/**
	 * Get a dependency
	 * @param localName the local name
	 */
	public DependencyCompareElement getDependency(String localName) {
		// This is a linear scan that returns the first dependency whose local name equals the
		// argument, or null if there is none. localName must be non-null because equals is called
		// on it.
		DependencyCompareElement dependency = null;
		for (DependencyCompareElement currentDependency : iDependencies) {
			if (localName.equals(currentDependency.getLocalName())) {
				dependency = currentDependency;
				break;
			}
		}
		return dependency;
	}
	
	/**
	 * Add a variable
	 * @param variable the variable to add
	 */
	public void addVariable(VariableCompareElement variable) {
		final String METHODNAME = "addVariable(VariableCompareElement variable)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {variable};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iVariables.add(variable);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Get the variable names
	 */
	public Set<String> getVariableNames() {
		Set<String> variableNames = new HashSet<String>();
		for (VariableCompareElement variable : iVariables) {
			variableNames.add(variable.getName());
		}
		return variableNames;
	}
	
	/**
	 * Get a variable element
	 * @param name the variable name
	 */
	public VariableCompareElement getVariable(String name) {
		VariableCompareElement variable = null;
		for (VariableCompareElement currentVariable : iVariables) {
			if (name.equals(currentVariable.getName())) {
				variable = currentVariable;
				break;
			}
		}
		return variable;
	}
	
	/**
	 * Delete a variable element
	 * @param name the variable name
	 */
	public void deleteVariable(String name) {
		final String METHODNAME = "deleteVariable(String name)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {name};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Only the first variable with this name is removed. The loop breaks right after remove,
		// so the shifted indices are never read. An unknown name leaves the list unchanged.
		for (int i = 0; i < iVariables.size(); i++) {
			if (name.equals(iVariables.get(i).getName())) {
				iVariables.remove(i);
				break;
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Add a method
	 * @param method the method to add
	 */
	public void addMethod(MethodCompareElement method) {
		final String METHODNAME = "addMethod(MethodCompareElement method)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {method};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iMethods.add(method);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Get the method names
	 */
	public Set<String> getMethodNames() {
		Set<String> methodNames = new HashSet<String>();
		for (MethodCompareElement method : iMethods) {
			methodNames.add(method.getName());
		}
		return methodNames;
	}
	
	/**
	 * Get a method element
	 * @param name the method name
	 */
	public MethodCompareElement getMethod(String name) {
		MethodCompareElement method = null;
		for (MethodCompareElement currentMethod : iMethods) {
			if (name.equals(currentMethod.getName())) {
				method = currentMethod;
				break;
			}
		}
		return method;
	}

	/**
	 * Delete a method element
	 * @param name the method name
	 */
	public void deleteMethod(String name) {
		final String METHODNAME = "deleteMethod(String name)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {name};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		for (int i = 0; i < iMethods.size(); i++) {
			if (name.equals(iMethods.get(i).getName())) {
				iMethods.remove(i);
				break;
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Add a handler
	 * @param handler the handler to add
	 */
	public void addHandler(HandlerCompareElement handler) {
		iHandlers.add(handler);
	}
	
	/**
	 * Get the handler names
	 */
	public Set<String> getHandlerNames() {
		Set<String> handlerNames = new HashSet<String>();
		for (HandlerCompareElement method : iHandlers) {
			handlerNames.add(method.getName());
		}
		return handlerNames;
	}
	
	/**
	 * Get a handler element
	 * @param name the handler name
	 */
	public HandlerCompareElement getHandler(String name) {
		HandlerCompareElement handler = null;
		for (HandlerCompareElement currentHandler : iHandlers) {
			if (name.equals(currentHandler.getName())) {
				handler = currentHandler;
				break;
			}
		}
		return handler;
	}
	
	/**
	 * Delete a handler element
	 * @param name the handler name
	 */
	public void deleteHandler(String name) {
		final String METHODNAME = "deleteHandler(String name)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {name};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		for (int i = 0; i < iHandlers.size(); i++) {
			if (name.equals(iHandlers.get(i).getName())) {
				iHandlers.remove(i);
				break;
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Add an XML data
	 * @param xml the XML data to add
	 */
	public void addXml(XmlCompareElement xml) {
		final String METHODNAME = "addXml(XmlCompareElement xml)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {xml};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iXmls.add(xml);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Get the XML data names
	 */
	public Set<String> getXmlNames() {
		Set<String> xmlNames = new HashSet<String>();
		for (XmlCompareElement xml : iXmls) {
			xmlNames.add(xml.getName());
		}
		return xmlNames;
	}
	
	/**
	 * Get a XML element
	 * @param name the XML name
	 */
	public XmlCompareElement getXml(String name) {
		XmlCompareElement xml = null;
		for (XmlCompareElement currentXml : iXmls) {
			if (name.equals(currentXml.getName())) {
				xml = currentXml;
				break;
			}
		}
		return xml;
	}
	
	/**
	 * Delete an XML element
	 * @param name the XML name
	 */
	public void deleteXml(String name) {
		final String METHODNAME = "deleteXml(String name)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {name};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		for (int i = 0; i < iXmls.size(); i++) {
			if (name.equals(iXmls.get(i).getName())) {
				iXmls.remove(i);
				break;
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Add an event
	 * @param event the event to add
	 */
	public void addEvent(EventCompareElement event) {
		iEvents.add(event);
	}
	
	/**
	 * Get the event names
	 */
	public Set<String> getEventNames() {
		Set<String> eventNames = new HashSet<String>();
		for (EventCompareElement event : iEvents) {
			eventNames.add(event.getName());
		}
		return eventNames;
	}
	
	/**
	 * Get an event element
	 * @param name the event name
	 */
	public EventCompareElement getEvent(String name) {
		EventCompareElement event = null;
		for (EventCompareElement currentEvent : iEvents) {
			if (name.equals(currentEvent.getName())) {
				event = currentEvent;
				break;
			}
		}
		return event;
	}
	
	/**
	 * Delete an event element
	 * @param name the event name
	 */
	public void deleteEvent(String name) {
		final String METHODNAME = "deleteEvent(String name)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {name};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		for (int i = 0; i < iEvents.size(); i++) {
			if (name.equals(iEvents.get(i).getName())) {
				iEvents.remove(i);
				break;
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Add a child definition
	 * @param childDefinition the child definition to add
	 */
	public void addChildDefinition(DefinitionCompareElement childDefinition) {
		final String METHODNAME = "addChildDefinition(DefinitionCompareElement childDefinition)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {childDefinition};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// This appends only; it does not set the child's parent or indent, which come from the
		// child constructor that already calls this method.
		iChildDefinitions.add(childDefinition);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Get the children elements
	 */
	public List<HierarchicalCompareElement> getChildren() {
		// This returns the live list that write and calculateMatchFactor iterate.
		return iChildDefinitions;
	}

	/**
	 * Write the comparison element
	 * @param writer the writer to write into
	 */
	public void write(Writer writer)
	throws IOException {
		final String METHODNAME = "write(Writer writer)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {writer};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// An optional comment is written as a multi-line XML comment before the tag. The markers
		// sit at this element's indent and the text one level deeper, so at indent 2 the markers
		// are at 2 and the text at 3.
		if (iComment != null) {
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent());
			writer.write("<!--");
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent() + 1);
			writer.write(iComment);
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent());
			writer.write("-->");
		}
		
		// Each element opens on a new line at its own indent level.
		writer.write("\n");
		DefinitionXmlUtil.writeIndent(writer, getIndent());
		writer.write("<");
		writer.write(iBaseClassName);

		// The TreeSet copy orders the remaining attributes alphabetically and lets the removals
		// below leave the stored map untouched.
		Set<String> attributeNames = new TreeSet<String>();
		attributeNames.addAll(iAttributeMap.keySet());
		
		if (iBaseClassPackage != null) {
			DefinitionXmlUtil.writeAttribute(writer, PACKAGE, iBaseClassPackage);
			attributeNames.remove(PACKAGE);
		}
		if (iDefinitionName != null) {
			DefinitionXmlUtil.writeAttribute(writer, DEFINITION_NAME, iDefinitionName);
			attributeNames.remove(DEFINITION_NAME);
		}
		// The singleton and class flags are never both written. When the singleton flag is true,
		// its registry id replaces any id entry from the map.
		if (iSingletonDefinition) {
			writer.write(" " + SINGLETON_DEFINITION + "=\"true\"");
			attributeNames.remove(SINGLETON_DEFINITION);
			if (iSingletonRegistryId != null) {
				DefinitionXmlUtil.writeAttribute(writer, ID, iSingletonRegistryId);
				attributeNames.remove(ID);
			}
		} else if (iClassDefinition) {
			writer.write(" " + CLASS_DEFINITION + "=\"true\"");
			attributeNames.remove(CLASS_DEFINITION);
		}

		// This writes the map attributes not already emitted from fields. For example, a map of
		// {package, width, name} with iBaseClassPackage set writes package from the field, then
		// name, then width.
		for (String name : attributeNames) {
			DefinitionXmlUtil.writeAttribute(writer, name, iAttributeMap.get(name));
		}
		
		// Without nested content the tag is closed with "/>" at the end. Otherwise ">" is written
		// now and a separate closing tag is written after the nested elements.
		boolean hasChildTags = iDependencies.size() > 0 || iVariables.size() > 0 ||
			iEvents.size() > 0 || iChildDefinitions.size() > 0 ||
			iXmls.size() > 0 || iMethods.size() > 0 || iHandlers.size() > 0;
		if (hasChildTags) {
			writer.write(">");
		}
		
		// This flag records whether any group has been written yet. The dependency, variable,
		// event and child groups are each preceded by an extra newline except for the first group
		// written, which separates the groups with a blank line.
		boolean first = false;
		// Write the dependencies
		if (iDependencies.size() > 0) {
			first = true;
			for (DependencyCompareElement dependency : iDependencies) {
				dependency.write(writer);
			}
		}
		
		// Write the variables
		if (iVariables.size() > 0) {
			if (first) {
				writer.write("\n");
			} else {
				first = true;
			}
			for (VariableCompareElement variable : iVariables) {
				variable.write(writer);
			}
		}
		
		// Write the events
		if (iEvents.size() > 0) {
			if (first) {
				writer.write("\n");
			} else {
				first = true;
			}
			for (EventCompareElement event : iEvents) {
				event.write(writer);
			}
		}
		
		// Write the child definitions
		if (iChildDefinitions.size() > 0) {
			if (first) {
				writer.write("\n");
			} else {
				first = true;
			}
			// Each child writes itself at its own indent level, which is one deeper than this
			// element.
			for (HierarchicalCompareElement childDefinition : iChildDefinitions) {
				childDefinition.write(writer);
			}
		}
		
		// Write the XML data
		for (XmlCompareElement xml : iXmls) {
			if (first) {
				writer.write("\n");
			} else {
				first = true;
			}
			xml.write(writer);
		}
		
		// Write the methods
		for (MethodCompareElement method : iMethods) {
			if (first) {
				writer.write("\n");
			} else {
				first = true;
			}
			method.write(writer);
		}
		
		// Write the handlers
		for (HandlerCompareElement handler : iHandlers) {
			if (first) {
				writer.write("\n");
			} else {
				first = true;
			}
			handler.write(writer);
		}
		
		// An element with only attributes becomes a single self-closed tag such as <Name a="1"/>.
		// Otherwise the closing tag goes on its own line at the same indent as the opening tag.
		if (!hasChildTags) {
			writer.write("/>");
		} else {
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent());
			writer.write("</");
			writer.write(iBaseClassName);
			writer.write(">");
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Compare this comparison element with another
	 *
	 * @return the ratio of matches to compares between this element and the specified element,
	 *         or -1 if the elements cannot match
	 */
	public double calculateMatchFactor(HierarchicalCompareElement compareElement) {
		final String METHODNAME = "calculateMatchFactor(HierarchicalCompareElement compareElement)";

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {compareElement};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// The argument must be a DefinitionCompareElement, or this cast throws ClassCastException.
		DefinitionCompareElement compareDefinition = (DefinitionCompareElement) compareElement;
		double compareFactor = -1;
		
		// The labeled block lets each failed check jump straight to the return with -1. The gate
		// requires equal base class names, equal packages and base definitions (two nulls count as
		// equal), and equal singleton and class flags. Definition name, registry id and comment
		// are not compared, and iBaseClassName must be non-null.
		on: {		
			// Compare the base class names
			if (!iBaseClassName.equals(compareDefinition.iBaseClassName) ||
				!((iBaseClassPackage == null && compareDefinition.iBaseClassPackage == null) ||
					(iBaseClassPackage != null && iBaseClassPackage.equals(compareDefinition.iBaseClassPackage))) ||
				!((iBaseDefinition == null && compareDefinition.iBaseDefinition == null) ||
					(iBaseDefinition != null && iBaseDefinition.equals(compareDefinition.iBaseDefinition))) ||
				iSingletonDefinition != compareDefinition.iSingletonDefinition ||
				iClassDefinition != compareDefinition.iClassDefinition) {
				break on;
			}
			
			// Initial compare factor is 1
			compareFactor = 1;
			
			// Initial compare and match totals
			double totalCompares = compareFactor;
			// Passing the gate counts as one compare and one match, so the ratio is never zero
			// from attributes alone. For example, a passed gate plus one differing ordinary
			// attribute gives 1/2 = 0.5.
			double totalMatches = compareFactor;
			
			// These are key views of the TreeMaps, so both passes visit names in sorted order.
			Set<String> attributeNames = iAttributeMap.keySet();
			Set<String> compareAttributeNames = compareDefinition.iAttributeMap.keySet();
			
			// In the first pass, each non-ignored attribute of this element adds a compare, and an
			// equal value on the other side adds a match. A differing or missing must-match
			// attribute aborts with -1.
			for (String attributeName : attributeNames) {
				if (IGNORE_MATCH_VARIABLES.contains(attributeName)) {
					continue;
				}
				
				totalCompares += 1.0;
				
				if (iAttributeMap.get(attributeName).equals(compareDefinition.iAttributeMap.get(attributeName))) {
					totalMatches += 1.0;
				} else if (MUST_MATCH_VARIABLES.contains(attributeName)) {
					compareFactor = -1.0;
					break;
				}
			}
			if (compareFactor < 0) {
				break on;
			}
			
			// The second pass visits only names found solely on the other element. These never
			// match, because this map returns null for them, so each one adds a compare, and a
			// must-match name aborts. For example, this {name=a, label=x, width=5} against other
			// {name=a, label=y, title=t} gives 2 matches over 4 compares, which is 0.5.
			for (String attributeName : compareAttributeNames) {
				if (attributeNames.contains(attributeName) || IGNORE_MATCH_VARIABLES.contains(attributeName)) {
					continue;
				}
				
				totalCompares += 1.0;
				
				if (compareDefinition.iAttributeMap.get(attributeName).equals(iAttributeMap.get(attributeName))) {
					totalMatches += 1.0;
				} else if (MUST_MATCH_VARIABLES.contains(attributeName)) {
					compareFactor = -1.0;
					break;
				}
			}
			if (compareFactor < 0) {
				break on;
			}

			List<HierarchicalCompareElement> compareChildDefinitions = compareDefinition.iChildDefinitions;
			
			// Only compare children if there are children on both sets
			if (iChildDefinitions.size() > 0 && compareChildDefinitions.size() > 0) {
				// Construct match factor array
				double[] matchFactorArray = new double[iChildDefinitions.size() * compareChildDefinitions.size()];
				int index = 0;
				for (HierarchicalCompareElement childDefinition : iChildDefinitions) {
					for (HierarchicalCompareElement compareChildDefinition : compareChildDefinitions) {
						matchFactorArray[index++] = childDefinition.calculateMatchFactor(compareChildDefinition);
					}
				}
		
				// Process match factor array
				Set<HierarchicalCompareElement> matchedChildren = new HashSet<HierarchicalCompareElement>();
				Set<HierarchicalCompareElement> matchedCompareChildren = new HashSet<HierarchicalCompareElement>();
				// Pairing is greedy. The highest remaining score is taken each time, and a pair is
				// accepted only if neither child is already paired. For the 2x2 scores [0.9, 0.8,
				// 0.7, 0.1], index 0 pairs child 0 with compare child 0. Indices 1 and 2 are then
				// skipped, and index 3 pairs the rest at 0.1, adding 2 compares and 1.0 in
				// matches.
				int bestMatchIndex = getBestMatchIndex(matchFactorArray);
				while (bestMatchIndex >= 0) {
					double matchFactor = matchFactorArray[bestMatchIndex];
					// This reverses the row-major layout. With 3 compare children, index 5 maps to
					// child 1 and compare child 2.
					int childIndex = bestMatchIndex / compareChildDefinitions.size();
					int compareChildIndex = bestMatchIndex % compareChildDefinitions.size();
		
					HierarchicalCompareElement childDefinition = iChildDefinitions.get(childIndex);
					HierarchicalCompareElement compareChildDefinition = compareChildDefinitions.get(compareChildIndex);
					
					if (!matchedChildren.contains(childDefinition) &&
						!matchedCompareChildren.contains(compareChildDefinition)) {
						matchedChildren.add(childDefinition);
						matchedCompareChildren.add(compareChildDefinition);
						
						totalCompares += 1.0;
						totalMatches += matchFactor;
						
						// Once either side is fully paired no further pair can be accepted, so the
						// search stops early.
						if (matchedChildren.size() == iChildDefinitions.size() ||
							matchedCompareChildren.size() == compareChildDefinitions.size()) {
							// All children or all compare children have been matched
							break;
						}
					}
					
					// Remove the match from the array
					matchFactorArray[bestMatchIndex] = -1;
	
					// Find the next best match
					bestMatchIndex = getBestMatchIndex(matchFactorArray);
				}
		
				// Increment the total compares for each unmatched child
				if (iChildDefinitions.size() > matchedChildren.size()) {
					// Each child left unpaired on either side adds a compare but no match, which
					// lowers the score. For example, 3 children against 1 yields one pair and 2
					// extra compares.
					totalCompares += iChildDefinitions.size() - matchedChildren.size();
				}
				
				// Increment the total compares for each unmatched compare child
				if (compareChildDefinitions.size() > matchedCompareChildren.size()) {
					totalCompares += compareChildDefinitions.size() - matchedCompareChildren.size();
				}
			}
			
			// Calculate the compare factor
			compareFactor = totalMatches / totalCompares;
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, compareFactor);
		}
		
		// The result is -1 when the gate or a must-match attribute fails, and otherwise the ratio
		// of total matches to total compares.
		return compareFactor;
	}
	
	/**
	 * Get a string representation of the comparison element
	 */
	public String toString() {
		// This builds a one-line, self-closed tag with the same attribute order as write, leaving
		// out the comment and all nested elements. It falls back to Object.toString when the base
		// class name is null.
		String result = null;
		if (iBaseClassName != null) {
			StringBuilder sb = new StringBuilder("<");
			sb.append(iBaseClassName);
			Set<String> attributeNames = new TreeSet<String>();
			attributeNames.addAll(iAttributeMap.keySet());
			
			if (iBaseClassPackage != null) {
				DefinitionXmlUtil.appendAttribute(sb, PACKAGE, iBaseClassPackage);
				attributeNames.remove(PACKAGE);
			}
			if (iDefinitionName != null) {
				DefinitionXmlUtil.appendAttribute(sb, DEFINITION_NAME, iDefinitionName);
				attributeNames.remove(DEFINITION_NAME);
			}
			if (iSingletonDefinition) {
				sb.append(" " + SINGLETON_DEFINITION + "=\"true\"");
				attributeNames.remove(SINGLETON_DEFINITION);
				if (iSingletonRegistryId != null) {
					DefinitionXmlUtil.appendAttribute(sb, ID, iSingletonRegistryId);
					attributeNames.remove(ID);
				}
			} else if (iClassDefinition) {
				sb.append(" " + CLASS_DEFINITION + "=\"true\"");
				attributeNames.remove(CLASS_DEFINITION);
			}
			
			for (String name : attributeNames) {
				DefinitionXmlUtil.appendAttribute(sb, name, iAttributeMap.get(name));
			}
			sb.append("/>");
			result = sb.toString();
		} else {
			result = super.toString();
		}
		return result;
	}
	
	/**
	 * Get the index of the maximum value in the compare array
	 * 
	 * @param matchFactorArray the array of match factors
	 */
	private static int getBestMatchIndex(double[] matchFactorArray) {
		// Starting from -1 means entries of -1 are never chosen: these are impossible pairs and
		// entries already consumed by the pairing loop. The strict comparison keeps the earliest
		// index on ties. An empty or exhausted array returns -1, which ends the loop in
		// calculateMatchFactor.
		int bestMatchIndex = -1;
		double bestMatch = -1;
		for (int i = 0; i < matchFactorArray.length; i++) {
			if (matchFactorArray[i] > bestMatch) {
				bestMatch = matchFactorArray[i];
				bestMatchIndex = i;
			}
		}
		return bestMatchIndex;
	}
	
	/**
	 * Get the indent level
	 */
	public int getIndent() {
		// write uses this level for the tag line, the closing tag and the comment markers.
		return iIndent;
	}

	/**
	 * Set the comment
	 */
	public void setComment(String comment) {
		// A non-null comment is written unchanged inside an XML comment before the tag. It plays
		// no part in calculateMatchFactor.
		iComment = comment;
	}
	
	/**
	 * Get the comment
	 */
	public String getComment() {
		return iComment;
	}
	
}
