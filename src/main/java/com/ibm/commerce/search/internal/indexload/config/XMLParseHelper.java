package com.ibm.commerce.search.internal.indexload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.SearchIndexLoadEnvironment;

import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Provides helper methods for reading properties and attributes from DOM nodes of the index load
 * configuration.
 */
public class XMLParseHelper{

	private static final String COPYRIGHT = 
		"(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * The fully qualified name of this class.
	 */
	private static final String CLASSNAME = XMLParseHelper.class.getName();
	/**
	 * The <code>Logger</code> that will be used to log messages from this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(XMLParseHelper.class);
	
	/**
	 * The prefix for variable substitution format handled by the utility.  The syntax for environment
	 * variables is "${<name>}".
	 */
	private static final String VARIABLE_PREFIX = "${";
	
	/**
	 * The suffix for variable substitution format handled by the utility.  The syntax for environment
	 * variables is "${<name>}".
	 */
	private static final String VARIABLE_SUFFIX = "}";
	
	
	/**
	 * Private constructor.  Does nothing.
	 */
	private XMLParseHelper(){}

	/**
	 * Populates the properties from the childNodes of the given node.  It iterates over
	 * the childNodes of the given node and populates the properties map with values
	 * obtained from Property tags.  Nested Property tags are not supported.  Example:
	 * <Constructor><Property name="full.config.path"  value="c:\config"/></Constructor>
	 * would result in a properties map entry that has a key of full.config.path and a value of
	 * c:\config.
	 * 
	 * @param constNode the node whose children are read
	 * @param properties the map to populate
	 */
	public static void populateChildProperties(final Node constNode, final Map properties){

		final String METHODNAME = "populateChildProperties(Node, Map)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {constNode, properties});
		}


		// Only direct children are visited, so a Property nested deeper is ignored.
		for (Node currentNode = constNode.getFirstChild(); currentNode != null; 
		currentNode = currentNode.getNextSibling()) {
			// The tag match ignores case, so "property" and "PROPERTY" count as well. getLocalName
			// is null for nodes built without namespace support, and this comparison would then
			// throw.
			if(currentNode.getNodeType() == Node.ELEMENT_NODE && 
					currentNode.getLocalName().compareToIgnoreCase("Property") == 0){
				// constructor property found
				populateProperties(currentNode, properties);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Populates an individual property based on a given Node.  The node is expected to have
	 * attributes of "name" and "value".
	 * Example:
	 * <Constructor><Property name="full.config.path"  value="c:\config"/></Constructor>
	 * would result in a properties map entry that has a key of full.config.path and a value of
	 * c:\config.
	 * 
	 * @param currentNode the Property node
	 * @param properties the map to populate
	 */
	public static void populateProperties(final Node currentNode, final Map properties){

		final String METHODNAME = "populateProperties(Node, Map)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {currentNode, properties});
		}

		NamedNodeMap attrMap = currentNode.getAttributes();
		if(attrMap != null) {
			Node name = attrMap.getNamedItem("name");
			Node value = attrMap.getNamedItem("value");
			// A Property that lacks either attribute is skipped without notice. A repeated name
			// replaces the earlier value in the map.
			if(name != null && value != null){
				// Both the key and the value have variables resolved, so a name such as "${x}" is
				// stored under x's resolved value.
				properties.put(resolveVariables(name.getNodeValue()), resolveVariables(value.getNodeValue()));
				if (LOGGER.isLoggable(Level.FINER)) {
					// The trace shows the raw attribute text, not the resolved key and value.
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,"Added: "+ name.getNodeValue() + 
							" with value: " + value.getNodeValue());
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Puts every attribute of the given node into the map, keyed by the attribute's local name,
	 * with variables in the value resolved.  Added attributes are traced.
	 * 
	 * @param currentNode the node whose attributes are read
	 * @param properties the map to populate
	 */
	public static void populateAttributes(final Node currentNode, final Map properties){

		final String METHODNAME = "populateAttributes(Node, Map)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {currentNode, properties});
		}
		
		populateAttributes(currentNode, properties, true);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	/**
	 * Puts every attribute of the given node into the map, keyed by the attribute's local name,
	 * with variables in the value resolved.  Nothing is done when the node is null.
	 * 
	 * @param currentNode the node whose attributes are read
	 * @param properties the map to populate
	 * @param logAttributes whether added attributes are traced
	 */
	public static void populateAttributes(final Node currentNode, final Map properties, final boolean logAttributes){

		final String METHODNAME = "populateAttributes(Node, Map, boolean)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {currentNode, properties, logAttributes} );
		}

		if(currentNode!=null){
			
			NamedNodeMap attrMap = currentNode.getAttributes();
			Node attrNode;
			// Unlike the two-argument populateProperties, a node with no attributes is not checked
			// here; getAttributes is null for non-element nodes.
			for(int i=0;i<attrMap.getLength();i++) {
				attrNode = attrMap.item(i);
				// Attributes without a local name, as from a parser without namespace support, are
				// skipped.
				if(attrNode != null && attrNode.getLocalName() != null) {
					// Keys are local names, so a prefix is dropped and two attributes sharing a
					// local name overwrite each other.
					properties.put(attrNode.getLocalName(), resolveVariables(attrNode.getNodeValue()));
					if (logAttributes && LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,"Added: "+ attrNode.getLocalName() + 
								" with value: " + attrNode.getNodeValue());
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	/**
	 * A handy utility for handling environment variables in a string.
	 * 
	 * <p>
	 * The syntax for variable substitution is <code>${</code><code>&lt;name&gt;</code>[<code>,</code><code>&lt;default&gt;]</code><code>}</code>
	 * where <code>&lt;name&gt;</code> is the name of the environment variable.  If the value is not found,
	 * then <code>&lt;default&gt;</code> will be used.  If <code>&lt;default&gt;</code> was not provided, then
	 * an empty string is substituted as the value.
	 * </p>
	 * <p>
	 * Variable substitution will be performed for all occurrances of the substitution syntax within a string.
	 * </p>
	 * 
	 * @param value The string containing zero or more variables to be resolved, or null.
	 * @param encrypted whether the value must be kept out of the trace
	 * @return The string with variable reference resolved, or null if value is null.
	 */
	private static String resolveVariables(String value, final boolean encrypted){
		
		final String METHODNAME = "resolveVariables(String, boolean)";

		// For encrypted values the input and result are left out of the entry and exit trace.
		if (encrypted) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
		}
		else {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, value);
			}			
		}
		

		String result = null;
		
		if (value != null) {
			final StringBuffer sb = new StringBuffer();
			int prevEnd = 0;
			int begin = 0;
			int end = 0;
			String variable = null;
			String resolvedVariable = null;
			
			while (true) {
				// The search restarts after the last closing brace, so text produced by a
				// substitution is never scanned again.
				begin = value.indexOf(VARIABLE_PREFIX, prevEnd);
				if (begin >= 0) {
					sb.append(value.substring(prevEnd, begin));
					// The first "}" after "${" closes the reference, so a brace inside a default
					// ends it early: "${a,{b}}" reads "a,{b" and leaves a trailing "}".
					end = value.indexOf(VARIABLE_SUFFIX, begin);
					if (end >= 0) {
						begin += VARIABLE_PREFIX.length();
						// Example: for "x${home,/tmp}y", begin is 1 and end is 13; the variable is
						// "home,/tmp" and prevEnd becomes 14, leaving "y" to copy.
						variable = value.substring(begin, end);
						end += VARIABLE_SUFFIX.length();
						resolvedVariable = resolveVariableValue(variable, encrypted);
						// An empty reference "${}" resolves to null, so it is removed from the
						// output.
						if (resolvedVariable != null) {
							sb.append(resolvedVariable);
						}
						prevEnd = end;
					} else {
						// There is a "${" but no "}".
						// Put the rest of the string into the buffer and get out.
						sb.append(value.substring(begin));
						break;
					}
				} else {
					// There is no "${" found in the input string.
					// Put the rest of the string into the buffer and get out.
					sb.append(value.substring(prevEnd));
					break;
				}
			}
			
			result = sb.toString();
		}

		if (encrypted) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
		else {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, result);
			}			
		}
		
		return result;
	}

	/** 
	 * A handy utility for handling environment variables in a string.
	 * 
	 * <p>
	 * The syntax for variable substitution is <code>${</code><code>&lt;name&gt;</code>[<code>,</code><code>&lt;default&gt;]</code><code>}</code>
	 * where <code>&lt;name&gt;</code> is the name of the environment variable.  If the value is not found,
	 * then <code>&lt;default&gt;</code> will be used.  If <code>&lt;default&gt;</code> was not provided, then
	 * an empty string is substituted as the value.
	 * </p>
	 * <p>
	 * Variable substitution will be performed for all occurrances of the substitution syntax within a string.
	 * </p>
	 * 
	 * @param value The string containing zero or more variables to be resolved, or null.
	 * @return The string with variable reference resolved, or null if value is null.
	 */
	public static String resolveVariables(String value){
		return resolveVariables(value, false);
	}
	
	/** 
	 * Resolve a variable value by look it up as an environment variable.  If not found, the specific default value
	 * will be used.  If no default value was specified, an empty string is returned.
	 * 
	 * @param variableValue The string in the form of <code>&lt;name&gt;</code>[<code>,</code><code>&lt;default&gt;]</code>.
	 * @param encrypted whether the resolved value must be kept out of the trace
	 * @return The resolved value.
	 */
	private static String resolveVariableValue(String variableValue, boolean encrypted) {

		final String METHODNAME = "resolveVariableValue(String, boolean)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {variableValue, encrypted});
		}
		
		final String TOKEN_DELIMITERS = ",";

		String result = null;

		// Only reached through resolveVariables, which passes a non-null substring; an empty one
		// yields null.
		if (variableValue.length() > 0) {
			String variableName = variableValue; 
			String defaultVariableValue = null;
			
			StringTokenizer st = new StringTokenizer(variableName, TOKEN_DELIMITERS);
			if (st.hasMoreTokens()) {
				// A comma after the first character means a default was written, so "name," gives
				// an empty default rather than none.
				if (variableValue.indexOf(TOKEN_DELIMITERS) > 0) {
					defaultVariableValue = "";
				}
				// StringTokenizer skips empty tokens, so ",x" yields the name "x" with no default.
				variableName = st.nextToken();
				if (st.hasMoreTokens()) {
					// Only the second token is kept; in "a,b,c" the default is "b" and "c" is
					// dropped. The default is trimmed, the name is not.
					defaultVariableValue = st.nextToken().trim();
				}
			}
			
			if (variableName.length() > 0) {
				SearchIndexLoadEnvironment env = SearchIndexLoadEnvironment.getInstance();
				result = (String) env.getProperty(variableName);
				// An empty environment value counts as unset, so the default replaces it.
				if (    ( result == null    )
					 || ( result.isEmpty()  )
				   ) {
					if (defaultVariableValue != null) {
						result = defaultVariableValue;
					} else {
						// no default given: substitute an empty string
						result = "";
					}
				}
			}
		}
		
		if (encrypted) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
		else {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, result);
			}			
		}
		
		return result;
	}
	
	/**
	 * Returns the node's attribute with given name, with variables resolved.  If the attribute is
	 * encrypted, set encrypted to true so that its value is kept out of the entry/exit trace.
	 * 
	 * @param elementNode element node  
	 * @param attrName attribute name
	 * @param encrypted is encrypted or not? 
	 * @return the attribute value, or null if the attribute is absent
	 */
	public static String getAttribute(final Node elementNode, final String attrName, final boolean encrypted){

		final String METHODNAME = "getAttribute(Node, String, boolean)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {elementNode, attrName, encrypted});
		}


		String attValue = null;
		NamedNodeMap attrMap = elementNode.getAttributes();
		// elementNode must be an element; getAttributes returns null otherwise and this call would
		// throw.
		Node att = attrMap.getNamedItem(attrName);
		if(att != null){
			if (LOGGER.isLoggable(Level.FINER)) {
				// Attribute node:{0}
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,"Attribute node:" + att);
			}
			attValue = att.getNodeValue();
			// resolve environment variables
			attValue = resolveVariables(attValue, encrypted);
		}

		if (encrypted) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
		else {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, attValue);
			}			
		}

		return attValue;	
	}
	
	/**
	 * Returns the node's attribute with given name.
	 * @param elementNode element node
	 * @param attrName attribute name
	 * @return the attribute value, or null if the attribute is absent
	 */
	public static String getAttribute(final Node elementNode, final String attrName) {
		return getAttribute(elementNode, attrName, false);
	}

}
