package com.ibm.commerce.component.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Loads several XML config files into one table of top-level elements, keyed by element name. An
 * element that appears in more than one file is merged into the first one seen.
 */
public class ConfigLoader {
	final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigLoader.class);
	private static final String CLASSNAME = ConfigLoader.class.getName();

	/**
	 * Map containing node names and the identifying attribute types to be used as Hashtable keys to detect duplicate properties.
	 * Update this map if there are any customized properties that need to be included.
	 * <br />
	 * Structure of the key of this map should be: ParentNodeName/ChildNodeName. This will ensure that we don't overlap
	 * on the same property on different sections<br />
	 * Value of this map should be: AttributeName.
	 *
	 */
	private static final Map<String, String> configMap = new HashMap<String, String>();
	static {
		// Map.put(ParentNodeName/ChildNodeName, IdentifyingAttribute)

		configMap.put("WebModule/Module", "contextPath");
		configMap.put("NonSecurePort/Alias", "name");
		configMap.put("SecurePort/Alias", "name");
		configMap.put("ToolsPort/Alias", "name");
		configMap.put("PaymentInformation/keyword", "name");
		configMap.put("ProhibitedAttrs/Attribute", "regex");
		configMap.put("ProhibitedChars/Character", "name");
		configMap.put("AssigningRoleInclusionList/Role", "name");
		configMap.put("AssignableRoleExemptionList/Role", "name");
		configMap.put("Attachment/Command", "name");
		configMap.put("Attachment/MimeType", "extension");
		configMap.put("Components/component", "name");
		configMap.put("property/map", "name");
		configMap.put("property/ec", "name");
		configMap.put("property/MessageMapper", "name");
		configMap.put("supportedEvents/event", "mapper");
		configMap.put("transports/transport", "name");
		configMap.put("stores/store", "storeId");
		configMap.put("ProtectedParameters/Parameter", "name");
		configMap.put("ProtectedMultiValuedParameters/Parameter", "name");
		configMap.put("NonEncryptedParameters/Parameter", "name");
		configMap.put("Registries/registry", "name");
		configMap.put("ToolsGeneralConfig/resourceConfig", "file");
		configMap.put("ToolsGeneralConfig/component", "name");
		configMap.put("ToolsGeneralConfig/nonJSConvertibleMethod", "name");
		configMap.put("supportedStoreType/wca", "storeType");
		configMap.put("Outbound/OutboundConnector", "name");
		configMap.put("ConnectionSpec/EditableProperty", "name");
		configMap.put("ConnectionSpec/UnEditableProperty", "name");
		configMap.put("InteractionSpec/EditableProperty", "name");
		configMap.put("InteractionSpec/UnEditableProperty", "name");
		configMap.put("Inbound/InboundSerialConnector", "name");
		configMap.put("Inbound/InboundParallelConnector", "name");
		configMap.put("HttpAdapters/HttpAdapter", "name");
		configMap.put("ReferenceContexts/Context", "name");
		configMap.put("NonHttpAdapters/NonHttpAdapter", "name");

		configMap.put("excludeCommands/command", "name");
	}

	/**
	 * @param 	filenames URLs of the config files to be loaded
	 * @return	Hashtable that contains the loaded properties from the config files
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	public static Hashtable load(URL filenames[]) 
		throws ParserConfigurationException, SAXException, IOException{
			final String METHODNAME = "load(String[] fileNames)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.entering(CLASSNAME, METHODNAME, filenames);
			Hashtable configTable = new Hashtable();
			// File order matters: each later file is merged into nodes already cached from earlier
			// ones, so its attribute values overwrite earlier values for the same element.
			for (int i = 0; i < filenames.length; i++){
				parseFile(filenames[i], configTable);
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, configTable);
			return configTable;			
	}

	protected static Hashtable parseFile(URL filenames, Hashtable configTable) 
		throws ParserConfigurationException, SAXException, IOException {
			final String METHODNAME = "parseFile(String fileName, Hashtable configTable)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.entering(CLASSNAME, METHODNAME, filenames);
			// External general and parameter entities and XInclude are turned off, so parsing
			// reads only the given stream.
			DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			bldrFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			bldrFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			bldrFactory.setXIncludeAware(false);
			DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();
			InputStream is = filenames.openStream();
			
			Document configRoot = docBldr.parse(is);
			// The stream is closed only after a successful parse; a parse exception leaves this
			// method before this line.
			is.close();
			Node configDOMTree = configRoot.getDocumentElement();						
			// Only direct element children of the root are cached. Text, comments and the root
			// element itself are skipped.
			for (Node node= configDOMTree.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					String nodeName = node.getNodeName();
					// check to see if node identified by name has been seen before
					if (configTable.containsKey(nodeName)) {
						if (LoggingHelper.isTraceEnabled(LOGGER))
							LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "merging node: " + nodeName);
						mergeNodes((Node)configTable.get(nodeName), node);
					} else {
						// node is unique and can be added to table
						if (LoggingHelper.isTraceEnabled(LOGGER))
							LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "caching node: " + nodeName);										
						configTable.put(nodeName, node);
					}
				}
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
			return configTable;
	}

	/**
	 * This method appends the newNode children to the oldNode children.
	 * Any duplicate children will be be merged.
	 * Note: This method makes the following assumption, the input nodes
	 * belong to a tree with no leaves. That is, all sub trees terminate with an attribute
	 * node selector.
	 *
	 * @param oldNode
	 * @param newNode
	 */
	protected static void mergeNodes(Node oldNode, Node newNode) {
		final String METHODNAME = "mergeNodes(Node oldNode, Node newNode)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// Deep-equal subtrees need no work, which also ends recursion when the same block repeats
		// in several files.
		if (oldNode.isEqualNode(newNode)){
			// no merging needs to take place...
			// we assume that root nodes considered here have children,
			// thus equality check assumption above.
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "ignoring equal node: " + oldNode.getNodeName());
			return;
		}

		// Each old child is keyed by the value of its identifying attribute when "parent/child" is
		// in configMap, otherwise by its element name. Example: old NonSecurePort has Alias
		// name="a". A new Alias name="a" is merged into it, while a new Alias name="b" is
		// appended. For unmapped children with the same name, only the last one is kept in this
		// table.
		Hashtable nodeTable = new Hashtable();

		// initialize nodeTable with oldNode children.
		if (newNode.hasChildNodes()){
			// only do work if we know we have children to merge
			if (oldNode.hasChildNodes()){
				String oldNodeName = oldNode.getNodeName();
				for (Node node = oldNode.getFirstChild(); node != null; node = node.getNextSibling()){
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						// get the element Node and use it's name as the key
						String key = oldNodeName.concat("/").concat(node.getNodeName());
						if (configMap.containsKey(key)){
							// DOM getAttribute returns an empty string when the attribute is
							// absent, so such children are all keyed by "".
							nodeTable.put(((Element)node).getAttribute(configMap.get(key)), node);
						}else {
							nodeTable.put(node.getNodeName(), node);
						}
					}
				}
			}

			for (Node node = newNode.getFirstChild(); node != null; node = node.getNextSibling()){
				if (node.getNodeType() == Node.ELEMENT_NODE){
					// get the element Node and use it's name as the key
					String newNodeName = newNode.getNodeName();
					String nodeName = node.getNodeName();
					String key = newNodeName.concat("/").concat(nodeName);
					if (configMap.containsKey(key)){
						String keyValue = ((Element)node).getAttribute(configMap.get(key));
						if (keyValue != null){
							if (nodeTable.containsKey(keyValue)){
								if (LoggingHelper.isTraceEnabled(LOGGER))
									LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Merging duplicate child node: "
											+ key);
								// Recursion combines children and copies attributes of matching
								// entries instead of adding a second copy.
								mergeNodes((Node)nodeTable.get(keyValue), node);
							}else {
								if (LoggingHelper.isTraceEnabled(LOGGER))
									LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Appending duplicate child node: "
											+ key);
							// importNode is required because the child belongs to a different
							// Document. Appending it directly would fail with a wrong-document
							// error.
							Node importedNode = oldNode.getOwnerDocument().importNode(node, true);
							oldNode.appendChild(importedNode);
							}
						}
					}else {
						if (nodeTable.containsKey(nodeName)) {
							if (LoggingHelper.isTraceEnabled(LOGGER))
								LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Merging child node: " + nodeName);
							mergeNodes((Node)nodeTable.get(nodeName), node);
						}else {
							// append the Node
							if (LoggingHelper.isTraceEnabled(LOGGER))
								LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Appending child node: " + nodeName);
						Node importedNode = oldNode.getOwnerDocument().importNode(node, true);
							oldNode.appendChild(importedNode);
						}
					}
				}
			}
		}

		// Attributes of the new node overwrite same-named attributes on the old node. Attributes
		// present only on the old node are left as they are.
		if (newNode.hasAttributes()){
			NamedNodeMap nodeMap = newNode.getAttributes();
			for (int i = 0; i < nodeMap.getLength(); i++){
				Node node = nodeMap.item(i);
				String nodeName = node.getNodeName();
				String nodeValue = node.getNodeValue();
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "setting attribute: " + nodeName + "=" + nodeValue);
				((Element)oldNode).setAttribute(nodeName, nodeValue);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	
	/**
	 * Evaluates the provided xpath expression against the node and returns the result as a string.
	 * @param node Node against which the expression is evaluated
	 * @param expression The xpath expression
	 * @return String result of the evaluation, null if the node is null or on error.
	 */
	public static String getAttributeValueByXPath(Node node, String expression){
		final String METHODNAME = "getAttributeValueByXPath(Node node, String expression)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, expression);
		
		String attr = null;
		if (node != null) {
			XPath xPath = XPathFactory.newInstance().newXPath();

			try {
				// An expression that matches nothing gives an empty string, not null. Null is
				// returned only for a null node or a failed compile or evaluation.
				attr = xPath.compile(expression).evaluate(node);
			} catch (XPathExpressionException e) {
				e.printStackTrace();
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, attr);
		
		return attr;
	}

	/**
	 * Returns the class associated with the attribute located at the provided xpath.
	 * @param node Node used to locate the attribute
	 * @param expression The xpath expression matching a non empty attribute, from which to generate the class
	 * @return Class or null if the attribute could not be located; or the attribute value is empty; or on error.
	 */
	public static Class getClassImplByXpath(Node node, String expression){
		final String METHODNAME = "getClassImplByXpath(Node node, String expression)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, expression);
		
		String className = getAttributeValueByXPath(node, expression);
		Class myClass = null;
		// Both null and empty values skip loading, so the caller gets null in either case.
		if (className != null && !className.isEmpty()) {
			try {
				// Lookup uses the class loader that defined ConfigLoader. A missing class is
				// logged only when tracing is on, and null is returned.
				myClass = Class.forName(className);
			} catch (ClassNotFoundException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Class loading failed due to "+e.getMessage());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return myClass;
	}
	
}
