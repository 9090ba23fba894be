package com.ibm.commerce.component.server;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Provides capabilities to the Advanced Configuration API to read and parse the 
 * properties from the xml configuration file into the ConfigProperties
 */
public class PropertiesConfigurator implements Serializable{
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	protected static String merchantKey = null;

	//singleton
	private static PropertiesConfigurator singleton = new PropertiesConfigurator();

	private PropertiesConfigurator() {
	}

	/*
	 * Getter for merchantKey
	 */
	public static String getMerchantKey() {
		return merchantKey;
	}
	
	/**
	 * This method is used to retrieve the separator in the property key
	 * @return String a delimiter string
	 */
	public String getSeparator() {
		return "/";
	}
	
	/**
	 * This method parses the DOM tree and loads the values from 
	 * the DOM tree nodes into the ConfigProperties instance
	 */
	public void initialize() {

		String key = null;
		String name = null;
		Vector values = null;
		
		// The cache is read as filled by PropertyManager.initialize, so that must run first; keys
		// are the top-level element names of InstanceProperties.
		Hashtable table = WcsApp.propertyManager.getPropertyCache();
		// Set before any put below, since every step writes through WcsApp.configProperties.
		WcsApp.configProperties = ConfigProperties.singleton();

		// handle database first
		Node dbNode = (Node) table.get("Database");
		if (dbNode != null) {
			key = "Database";
			for (Node dbChild = dbNode.getFirstChild(); dbChild != null; dbChild = dbChild.getNextSibling()) {
				// Reset per child so each key is "Database/<child>" and not a chain of earlier
				// children.
				key = "Database";
				if (dbChild.getNodeType() == Node.ELEMENT_NODE) {
					key += getSeparator() + dbChild.getNodeName().trim();
					NamedNodeMap attrMap = dbChild.getAttributes();
					// Each element child of Database must carry an "active" attribute; without
					// one, propNode is null and the next line throws.
					Node propNode = attrMap.getNamedItem("active");
					String propValue = propNode.getNodeValue();
					// Only an exact, case-sensitive "true" loads the block; all its attributes,
					// "active" included, become "Database/<child>/<attr>" with a one-element
					// Vector.
					if (propValue.equals("true")) {
						for (int i = 0; i < attrMap.getLength(); i++) {
							values = new Vector();
							Node propEntry = attrMap.item(i);
							name = key + getSeparator() + propEntry.getNodeName().trim();
							values.addElement(propEntry.getNodeValue().trim());
							WcsApp.configProperties.put(name, values);
						}
					}
				}
			}

			table.remove("Database");
		}

		// handle the rest of the properties
		Enumeration propKeys = table.keys();
		while (propKeys.hasMoreElements()) {
			key = (String) propKeys.nextElement();
			Node propNode = (Node) table.get(key);
			parserProperty(key, propNode);
		}

		// setup web server aliases
		initializeWebAliases((Element) table.get("WebServer"));
		// load web module configuration
		loadWebModuleConfig((Element) table.get("Websphere"));		
	};
	
	/**
	 * This method parses the property key and DOM tree node 
	 * @param akey the property key
	 * @param aNode a node on the DOM tree
	 */
	private void parserProperty(String akey, Node aNode) {

		String key = null;
		String name = null;
		Vector values = null;
		key = akey;

		// Every attribute becomes "<key>/<attr>", e.g. attribute port="80" on a WebServer node
		// gives "WebServer/port" -> ["80"].
		NamedNodeMap nodeMap = aNode.getAttributes();

		if (nodeMap != null) {
			for (int i = 0; i < nodeMap.getLength(); i++) {
				values = new Vector();
				Node propEntry = nodeMap.item(i);
				name = key + getSeparator() + propEntry.getNodeName().trim();
				
				// A repeated key, such as two sibling elements of the same name, appends to the
				// existing Vector, so values keep document order.
				if (WcsApp.configProperties.containsKey(name)) {
					values = (Vector) WcsApp.configProperties.get(name);
					values.addElement(propEntry.getNodeValue().trim());
				} else {
					values.addElement(propEntry.getNodeValue().trim());
				}
				WcsApp.configProperties.put(name, values);
			}
		}

		if (aNode.hasChildNodes()) {
			for (Node child = aNode.getFirstChild(); child != null; child = child.getNextSibling()) {
				// Text and comment children are skipped; recursion extends the key by
				// "/<childName>".
				if ((child.getNodeType() == Node.ELEMENT_NODE) || (child.getNodeType() == Node.ATTRIBUTE_NODE)) {
					String temp = key + getSeparator() + child.getNodeName().trim();
					parserProperty(temp, child);
				}
			}
		}

	}

	/**
	 * getter for the singleton itself
	 * @return PropertiesConfigurator
	 */
	public static PropertiesConfigurator singleton() {
		return singleton;
	}
	
	/**
	 * This method initializes the web server aliases of the Tools port.
	 * @param wsNode a WebServer node on the DOM tree
	 */
	private void initializeWebAliases(Node wsNode) {
		if (wsNode != null) {
			for (Node aNode = wsNode.getFirstChild(); aNode != null; aNode = aNode.getNextSibling()) {
				// Element names in this walk match case-insensitively, unlike the case-sensitive
				// "true" check above.
				if (aNode.getNodeType() == Node.ELEMENT_NODE && aNode.getNodeName().equalsIgnoreCase("WebServerAliases")) {
					for (Node aChild = aNode.getFirstChild(); aChild != null; aChild = aChild.getNextSibling()) {
						if (aChild.getNodeType() == Node.ELEMENT_NODE && aChild.getNodeName().equalsIgnoreCase("ToolsPort")) {
							for (Node bChild = aChild.getFirstChild(); bChild != null; bChild = bChild.getNextSibling()) {
								if (bChild.getNodeType() == Node.ELEMENT_NODE && bChild.getNodeName().equalsIgnoreCase("Alias")) {
									String name = ((Element) bChild).getAttribute("name");
									String value = ((Element) bChild).getAttribute("value");
									WcsApp.configProperties.setWebServerAlias(name, value);
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * This method loads the web module configuration.
	 * @param wsNode a Websphere node on the DOM tree
	 */
	private void loadWebModuleConfig(Node wsNode) {
		if (wsNode != null) {
			for (Node aNode = wsNode.getFirstChild(); aNode != null; aNode = aNode.getNextSibling()) {
				// Every Module under every WebModule adds one WebModuleConfig; nothing here
				// removes duplicates.
				if (aNode.getNodeType() == Node.ELEMENT_NODE && aNode.getNodeName().equalsIgnoreCase("WebModule")) {
					for (Node aChild = aNode.getFirstChild(); aChild != null; aChild = aChild.getNextSibling()) {
						if (aChild.getNodeType() == Node.ELEMENT_NODE && aChild.getNodeName().equalsIgnoreCase("Module")) {
							WebModuleConfig webConfig = new WebModuleConfig();
							webConfig.init((Element) aChild);
							WcsApp.configProperties.addWebModule(webConfig);
						}
					}
				}
			}
		}
	}
}
