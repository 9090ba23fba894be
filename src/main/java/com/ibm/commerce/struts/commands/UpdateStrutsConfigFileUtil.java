package com.ibm.commerce.struts.commands;

import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.struts.ECActionMapping;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.struts.config.ModuleConfig;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * This class provides a utility to read the struts-config.xml DOM tree and insert new nodes into that DOM tree.
 */
public class UpdateStrutsConfigFileUtil {

	/**
	 * The static constant COPYRIGHT contains a copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";//$NON-NLS-1$
	private static final String CLASSNAME = UpdateStrutsConfigFileUtil.class.getName();

	/**
	 * PUBLIC DOCTYPE of definition
	 */
	private static final String XML_DOCTYPE_PUBLIC = "-//Apache Software Foundation//DTD Struts Configuration 1.2//EN";

	/**
	 * SYSTEM DOCTYPE of definition
	 */
	private static final String XML_DOCTYPE_SYSTEM = "http://struts.apache.org/dtds/struts-config_1_2.dtd";

	private static final String GLOBAL_FORWARDS_NODE = "global-forwards";//$NON-NLS-1$
	private static final String ACTION_MAPPINGS_NODE = "action-mappings";//$NON-NLS-1$
	private static final String CONTROLLER_NODE = "controller";//$NON-NLS-1$
	private static final String MESSAGE_RESOURCES_NODE = "message-resources";//$NON-NLS-1$
	private static final String PLUG_IN_NODE = "plug-in";//$NON-NLS-1$

	private static final String PATH = "path";//$NON-NLS-1$
	private static final String TYPE = "type";//$NON-NLS-1$
	private static final String PARAMETER = "parameter";//$NON-NLS-1$

	private static final String SET_PROPERTY = "set-property";//$NON-NLS-1$
	private static final String PROPERTY = "property";//$NON-NLS-1$
	private static final String VALUE = "value";//$NON-NLS-1$

	/*
	 * Action Mapping
	 */
	private class ActionMapping {

		private String iPath = null;
		private String iType = null;
		private String iParameter = null;
		private Map iProperties = null;
		private Node iNode = null;

		public ActionMapping() {
		}

		/**
		 * @return the iParameter
		 */
		public String getParameter() {
			return iParameter;
		}

		/**
		 * @return the iPath
		 */
		public String getPath() {
			return iPath;
		}

		/**
		 * @return the iProperties
		 */
		public Map getProperties() {
			return iProperties;
		}

		/**
		 * @return the iType
		 */
		public String getType() {
			return iType;
		}

		/**
		 * @param parameter the iParameter to set
		 */
		public void setParameter(String parameter) {
			this.iParameter = parameter;
		}

		/**
		 * @param path the iPath to set
		 */
		public void setPath(String path) {
			this.iPath = path;
		}

		/**
		 * @param map the iProperties to set
		 */
		public void setProperties(Map map) {
			this.iProperties = map;
		}

		/**
		 * @param type the iType to set
		 */
		public void setType(String type) {
			this.iType = type;
		}

		/**
		 * @return the iNode
		 */
		public Node getNode() {
			return iNode;
		}

		/**
		 * @param node the iNode to set
		 */
		public void setNode(Node node) {
			this.iNode = node;
		}
	}

	/**
	 * Need to keep these node in array list
	 */
	private List iAdditionalGlobalForwardNodes = new ArrayList();
	private List iAdditionalActionMappingNodes = new ArrayList();
	private List iAdditionalMessageResourcesNodes = new ArrayList();
	private List iAdditionalPluginNodes = new ArrayList();
	private Node iNewControllerNode = null;//only take one
	private URL iStrutsConfiguration = null;
	private ModuleConfig iModuleConfig = null;//only for reference purpose now

	/**
	 * Parser feature controlling the loading of the external DTD.
	 */
	public static final String XML_LOAD_EXT_DTD_FEATURE = "http://apache.org/xml/features/nonvalidating/load-external-dtd";

	/**
	 * Constructor
	 */
	public UpdateStrutsConfigFileUtil(URL strutsConfiguration, ModuleConfig moduleConfig) {
		this.iStrutsConfiguration = strutsConfiguration;
		this.iModuleConfig = moduleConfig;
		if (ECTrace.traceEnabled(0L)) {
			ECTrace.trace(0L, CLASSNAME,
						  "UpdateStrutsConfigFileUtil(URL,ModuleConfig)", "strutsConfiguration: " + strutsConfiguration + " modudleConfig: " + moduleConfig);
		}
	}

	/*
	 * Access method for global-forwards node
	 */
	private void addGlobalForwards(Node globalForwardNode) {
		iAdditionalGlobalForwardNodes.add(globalForwardNode);
	}

	/*
	 * Access method for action mapping node
	 */
	private void addActionMapping(Node actionMappingNode) {
		iAdditionalActionMappingNodes.add(actionMappingNode);
	}

	/*
	 * Access method for message resource node
	 */
	private void addMessageResources(Node messageResourceNode) {
		iAdditionalMessageResourcesNodes.add(messageResourceNode);
	}

	/*
	 * Access method for plug-in node
	 */
	private void addPlugin(Node pluginNode) {
		iAdditionalPluginNodes.add(pluginNode);
	}

	/*
	 * Access method for controller node
	 */
	private void setController(Node controllerNode) {
		iNewControllerNode = controllerNode;
	}

	/**
	 * Reset all.
	 */
	public void reset() {
		iAdditionalGlobalForwardNodes.clear();
		iAdditionalActionMappingNodes.clear();
		iAdditionalMessageResourcesNodes.clear();
		iAdditionalPluginNodes.clear();
		iNewControllerNode = null;
	}

	/**
	 * Merge the new struts configuration
	 * @param newStrutsConfiguration
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 * @throws IOException
	 */
	public void merge(String newStrutsConfiguration) throws ParserConfigurationException,
																		 FactoryConfigurationError, SAXException, IOException {

		DocumentBuilderFactory factory =
			DocumentBuilderFactory.newInstance();
		factory.setValidating(false);
		// disable the dtd load, which calls http to load
		factory.setAttribute(XML_LOAD_EXT_DTD_FEATURE, new Boolean(false));
		// do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder builder = null;
		builder = factory.newDocumentBuilder();
		// The string is passed through encode(), so either a URI or a plain file path is accepted.
		// The collected nodes stay owned by this parsed document, so they are later copied rather
		// than moved into the target.
		Document document = builder.parse(encode(newStrutsConfiguration));
		Node startNode = document.getDocumentElement();
		Node node = null;
		String name = null;


		//Go through the document tree node by node.
		if (startNode.hasChildNodes()) {
			node = startNode.getFirstChild();
			while (node != null) {
				if (Node.ELEMENT_NODE == node.getNodeType()) {
					name = node.getNodeName();

					if (GLOBAL_FORWARDS_NODE.equals(name)) {
						addGlobalForwards(node);
					} else if (ACTION_MAPPINGS_NODE.equals(name)) {
						addActionMapping(node);
					} else if (CONTROLLER_NODE.equals(name)) {
						setController(node);
					} else if (MESSAGE_RESOURCES_NODE.equals(name)) {
						addMessageResources(node);
					} else if (PLUG_IN_NODE.equals(name)) {
						addPlugin(node);
					}
				}
				node = node.getNextSibling();
			}//end of while
		}
	}

	/**
	 * Save the struts configuration
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 * @throws IOException
	 * @throws TransformerException 
	 */
	public void save() throws ParserConfigurationException, FactoryConfigurationError,
																SAXException, IOException, TransformerException {

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setValidating(false);
		// disable the dtd load, which calls http to load
		dbf.setAttribute(XML_LOAD_EXT_DTD_FEATURE, new Boolean(false));
		// do not resolve external entities
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

		DocumentBuilder builder = null;
		builder = dbf.newDocumentBuilder();
		Document document = builder.parse(encode(iStrutsConfiguration.getFile()));
		Node startNode = document.getDocumentElement();
		Node node = null;
		String name = null;

		List removeNodes = new ArrayList();

		//Go through the document tree node by node.
		if (startNode.hasChildNodes()) {
			node = startNode.getFirstChild();
			while (node != null) {
				if (Node.ELEMENT_NODE == node.getNodeType()) {
					name = node.getNodeName();
					Element element = (Element)node;
					if (GLOBAL_FORWARDS_NODE.equals(name)) {
						mergeGlobalForwards(element);
					} else if (ACTION_MAPPINGS_NODE.equals(name)) {
						mergeActionMapping(element);
					} else if (CONTROLLER_NODE.equals(name)) {
						// A replaced controller is only collected here and not removed yet.
						// Removing it now would clear its next-sibling link, which would end this
						// walk early.
						Node remove = mergeController(element);
						if (remove != null) {
							removeNodes.add(remove);
						}
					} else if (MESSAGE_RESOURCES_NODE.equals(name)) {
						mergeMessageResources(element);
					} else if (PLUG_IN_NODE.equals(name)) {
						mergePlugin(element);
					}
				}
				node = node.getNextSibling();
			}//end of while
		}
		//handle plug-in need to be added
		mergePlugin(startNode, null);
		//remove node
		Iterator itr = removeNodes.iterator();
		// Removal happens only after the walk has finished, for the reason given where the
		// controller is collected.
		while (itr.hasNext()) {
			node = (Node)itr.next();
			startNode.removeChild(node);
		}//end of while
		//write DOM document tree to the file system.
		writeXMLFile(document, iStrutsConfiguration);
	}

	/**
	 * Writes the XML Document to the file system (struts-config.xml).
	 *
	 * @param   document Document to write.
	 *
	 * @exception   IOException
	 */
	public static void writeXMLFile(Document document, URL url)
		throws  IOException, TransformerException {

		final String METHODNAME = "writeXMLFile(Document, URL)"; //$NON-NLS-1$
		StreamResult result = null;

		if (ECTrace.traceEnabled(0L)) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "URL Path: " + url.getPath());
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "URL Filename : " + url.getFile());
		}

		FileOutputStream fos = null;
		TransformerFactory tFactory = TransformerFactory.newInstance();
		Transformer transformer = tFactory.newTransformer();
		PrintWriter out = null;
		
		try {

			// setup the outputproperties
			transformer.setOutputProperty(OutputKeys.METHOD, "xml"); //$NON-NLS-1$
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, XML_DOCTYPE_PUBLIC);
			transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM,XML_DOCTYPE_SYSTEM);


			// Only the path part of the URL is used, so this writes to a local file.
			fos = new FileOutputStream(decodePath(url.getPath()));
			out = new PrintWriter(fos);

			DOMSource source = new DOMSource(document);
			if (ECTrace.traceEnabled(0L)) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "document root: " +	document.getDocumentElement().getTagName());
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "DOMSource.systemId: " +	source.getSystemId());

			}
			result = new StreamResult(out);
			transformer.transform(source, result);
		} finally {
			// Clean up
			if (out != null) {
				out.close();
			}
			if (fos != null) {
				fos.close();
			}
		}
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}
	/**
	 * Merges Struts nodes into struts configuration file.
	 *
	 * @param   copyNode DOM tree to read.
	 * @param   destination DOM tree to merge with.
	 * @param   positionNode indicates insertion place. If null new node(s) are appened to the destination node.
	 * @param includeNext indicates sibling nodes are included in merge process.
	 */
	public static void addNodesAfterDestination(Node copyNode, Node destination, Node positionNode, boolean includeNext) {

		final String METHODNAME = "addNodesAfterDestination(Node source, Node destination, Node positionNode)"; //$NON-NLS-1$

		ECTrace.entry(5L, CLASSNAME, METHODNAME);

		Node newNode = null;
		NamedNodeMap nodeMap = null;
		Node attr = null;
		Document destinationDocument = destination.getOwnerDocument();

		boolean first = true;
		while ((first || includeNext) && copyNode != null) {
			first = false;
			newNode = null;

			switch (copyNode.getNodeType()) {
				case Node.COMMENT_NODE:
					// Comment and text nodes are first created with the node name as a
					// placeholder. The setNodeValue call below replaces that with the real
					// content.
					newNode = destinationDocument.createComment(copyNode.getNodeName());
					break;
				case Node.ATTRIBUTE_NODE:
					newNode = destinationDocument.createAttribute(copyNode.getNodeName());
					break;
				case Node.TEXT_NODE:
					newNode = destinationDocument.createTextNode(copyNode.getNodeName());
					break;
				case Node.ELEMENT_NODE:
					newNode = destinationDocument.createElement(copyNode.getNodeName());
					nodeMap = copyNode.getAttributes();
					for (int i = 0; i < nodeMap.getLength(); i++) {
						attr = nodeMap.item(i);
						((Element)newNode).setAttribute(attr.getNodeName(), attr.getNodeValue());
					}
					break;
				default:
					break;
			}

			// This copies the content of comment and text nodes. For elements the node value is
			// null, so the call has no effect.
			newNode.setNodeValue(copyNode.getNodeValue());

			// invoke the children
			if (copyNode.hasChildNodes()) {
				// Children are attached to the new node before it is placed, so the whole subtree
				// arrives in one insert.
				addNodesAfterDestination(copyNode.getFirstChild(), newNode, null, true);
			}

			// With positionNode set, each copied sibling goes just before it, so the siblings keep
			// their original order.
			if (positionNode != null) {
				destination.insertBefore(newNode, positionNode);
			} else {
				destination.appendChild(newNode);
			}

			copyNode = copyNode.getNextSibling();
		}

		ECTrace.exit(5L, CLASSNAME, METHODNAME);
	}


	/**
	 * Merges the children of the collected global-forwards nodes into an existing global-forwards element.
	 *
	 * @param   targetGlobalForwards represents destination global-forwards element.
	 */
	private void mergeGlobalForwards(Element targetGlobalForwards) {

		Node node = null;
		Node merge = null;

		//Merge child element to global forwards element.
		Iterator itr = iAdditionalGlobalForwardNodes.iterator();
		while (itr.hasNext()) {
			node = (Node)itr.next();
			//copy new child elements to new global forwards element.
			merge = node.getFirstChild();
			while (merge != null) {
				addNodesAfterDestination(merge, targetGlobalForwards, null, false);
				merge = merge.getNextSibling();
			}//end of while
		}
		iAdditionalGlobalForwardNodes.clear();
	}

	/**
	 * Inserts the collected global forwards as a new global-forwards node into the configuration document.
	 *
	 * @param   documentnode represents node of struts-config file configuration document
	 * @param   before insertion place, or null to append
	 */
	private void mergeGlobalForwards(Node documentnode, Node before) {
		// The first collected node becomes the new element, and the children of the remaining
		// collected nodes are first folded into it. For example, with three collected
		// global-forwards nodes, one element is inserted that holds all their children.
		if (iAdditionalGlobalForwardNodes.size() > 0) {
			Node node = (Node)iAdditionalGlobalForwardNodes.remove(0);
			mergeGlobalForwards((Element)node);
			//insert the merged global-forwards node at the given position
			addNodesAfterDestination(node, documentnode, before, false);
		}
		iAdditionalGlobalForwardNodes.clear();
	}

	/**
	 * Merges the collected action mappings into an existing action-mappings element.
	 *
	 * @param   targetActionMappings represents destination action-mappings element.
	 */
	private void mergeActionMapping(Element targetActionMappings) {

		Node node = null;
		Node merge = null;

		//step 1 merge global forward
		mergeGlobalForwards(targetActionMappings.getParentNode(), (Node)targetActionMappings);

		//Resolve new action mappings.
		List actionMappings = resolveNewActionMappings();
		Iterator itr = actionMappings.iterator();

		while (itr.hasNext()) {

			ActionMapping actionMapping = (ActionMapping)itr.next();
			boolean found = false;
			//now look at the existing
			merge = targetActionMappings.getFirstChild();
			while (merge != null) {
				if (Node.ELEMENT_NODE != merge.getNodeType()) {
					merge = merge.getNextSibling();
					continue;
				}
				// Every existing element child is expected to have a path attribute.
				String path = merge.getAttributes().getNamedItem(PATH).getNodeValue();
				// For a matching path, the mapping is not copied. Only its set-property values are
				// merged into the existing entry.
				if (path.equals(actionMapping.getPath())) {
					//Add all properties to set-property elements.
					Map properties = actionMapping.getProperties();
					//now add the properties
					if (properties != null && properties.size() > 0) {
						//check existing properties
						if (merge.hasChildNodes()) {
							Node prop = merge.getFirstChild();
							while (prop != null) {
								if (Node.ELEMENT_NODE != prop.getNodeType() || !SET_PROPERTY.equals(prop.getNodeName())) {
									prop = prop.getNextSibling();
									continue;
								}
								//comments OK
								NamedNodeMap propMap = prop.getAttributes();
								// Existing set-property children are expected to have property and
								// value attributes.
								String name = propMap.getNamedItem(PROPERTY).getNodeValue();
								String value = propMap.getNamedItem(VALUE).getNodeValue();
								//this is existing, append
								if (properties.get(name) != null) {
									//merge
									value = new StringBuilder(value).append(",").append(properties.get(name)).toString();
									properties.remove(name);
									((Element)prop).setAttribute(PROPERTY, name);
									((Element)prop).setAttribute(VALUE, value);
								}
								prop = prop.getNextSibling();
							}//end of while on prop
						}//end of prop has child node
						//now add the remaining properties
						Iterator keys = properties.keySet().iterator();
						while (keys.hasNext()) {
							String name = (String)keys.next();
							String value = (String)properties.get(name);
							Element element = merge.getOwnerDocument().createElement(SET_PROPERTY);
							element.setAttribute(PROPERTY, name);
							element.setAttribute(VALUE, value);
							merge.appendChild(element);
						}
					}//end of properties size >0
					found = true;
					break;
				}
				merge = merge.getNextSibling();
			}//end of merge node
			// A mapping with no matching path is copied in whole, including its own set-property
			// children.
			if (!found) {
				//copy new action mapping node to CurrentActionMappings as a child.
				merge = actionMapping.getNode();
				addNodesAfterDestination(merge, targetActionMappings, null, false);
			}//end of not found
		}//end of while through new action mappings

		iAdditionalActionMappingNodes.clear();
	}

	/**
	 * Inserts the collected action mappings as a new action-mappings node into the configuration document.
	 * @param   documentnode represents node of struts-config file configuration document
	 * @param   before insertion place, or null to append
	 */
	private void mergeActionMapping(Node documentnode, Node before) {
		//Merge global forwards first
		mergeGlobalForwards(documentnode, before);
		if (iAdditionalActionMappingNodes.size() > 0) {
			Element element = documentnode.getOwnerDocument().createElement(ACTION_MAPPINGS_NODE);
			element.setAttribute(TYPE, ECActionMapping.class.getName());
			if (before != null) {
				documentnode.insertBefore(element, before);
			} else {
				documentnode.appendChild(element);
			}
			mergeActionMapping(element);
		}
	}

	/*
	 * Get new action mappings
	 * @return List
	 */
	private List resolveNewActionMappings() {

		Node node = null;
		Node merge = null;
		String path = null;
		String parameter = null;
		String type = null;
		List actionMappings = new ArrayList();

		//Start process of action mapping nodes
		Iterator itr = iAdditionalActionMappingNodes.iterator();
		while (itr.hasNext()) {
			node = (Node)itr.next();
			merge = node.getFirstChild();

			//Prepare processing child action mappings of new action mappings.
			while (merge != null) {

				if (Node.ELEMENT_NODE != merge.getNodeType()) {
					merge = merge.getNextSibling();
					continue;
				}

				//Prepare current element attributes for retrieval
				/*
				 * Action mapping should have type, parameter, path
				 */
				parameter = null;
				path = null;
				type = null;
				Map properties = null;
				NamedNodeMap nodeMap = merge.getAttributes();

				//Retrieve attribute value.
				if (nodeMap.getNamedItem(PARAMETER) != null) {
					parameter = nodeMap.getNamedItem(PARAMETER).getNodeValue();
				}
				if (nodeMap.getNamedItem(PATH) != null) {
					path = nodeMap.getNamedItem(PATH).getNodeValue();
				}
				if (nodeMap.getNamedItem(TYPE) != null) {
					type = nodeMap.getNamedItem(TYPE).getNodeValue();
				}
				//set-property
				if (merge.hasChildNodes()) {
					// The properties map is null when the mapping has no children, and empty when
					// it has only non-element children. The merge step treats both cases as having
					// nothing to add.
					properties = new HashMap();
					Node prop = merge.getFirstChild();
					while (prop != null) {
						if (Node.ELEMENT_NODE != prop.getNodeType() || !SET_PROPERTY.equals(prop.getNodeName())) {
							prop = prop.getNextSibling();
							continue;
						}
						//comments OK
						NamedNodeMap propMap = prop.getAttributes();
						String name = propMap.getNamedItem(PROPERTY).getNodeValue();
						String value = propMap.getNamedItem(VALUE).getNodeValue();
						// Within one new mapping, a repeated property name keeps the last value.
						properties.put(name, value);
						prop = prop.getNextSibling();
					}//end of while
				}
				//Save action mapping to the list.
				ActionMapping actionMapping = new ActionMapping();
				actionMapping.setParameter(parameter);
				actionMapping.setPath(path);
				actionMapping.setType(type);
				actionMapping.setProperties(properties);
				actionMapping.setNode(merge);
				actionMappings.add(actionMapping);

				merge = merge.getNextSibling();
			}//end of while
		}//end of while through new action mappings
		return actionMappings;
	}

	/**
	 * Inserts the new controller before an existing controller element.
	 *
	 * @param   targetController represents the existing controller element.
	 * @return  the existing controller element if it is to be removed, otherwise null
	 */
	private Node mergeController(Element targetController) {
		//step 1 merge action mappings
		mergeActionMapping(targetController.getParentNode(), (Node)targetController);
		if (iNewControllerNode != null) {
			addNodesAfterDestination(iNewControllerNode, targetController.getParentNode(), targetController, false);
			// This is cleared so the controller is inserted only once, even if the file holds
			// several controller elements.
			iNewControllerNode = null;
			//this element should be removed
			return targetController;
		}
		return null;
	}

	/**
	 * Inserts the new controller into the configuration document.
	 *
	 * @param   documentnode represents node of struts-config file configuration document
	 * @param   before insertion place, or null to append
	 */
	private void mergeController(Node documentnode, Node before) {
		//step 1 merge action mappings
		mergeActionMapping(documentnode, before);
		if (iNewControllerNode != null) {
			addNodesAfterDestination(iNewControllerNode, documentnode, before, false);
			iNewControllerNode = null;
		}
	}

	/**
	 * Inserts the collected message resources before an existing message-resources element.
	 *
	 * @param   targetMessageResources represents the existing message-resources element.
	 */
	private void mergeMessageResources(Element targetMessageResources) {
		//Step 1 merge controller
		mergeController(targetMessageResources.getParentNode(), (Node)targetMessageResources);

		//step 2 handle message resources, append the new message resources to the file
		Node node = null;
		Iterator itr = iAdditionalMessageResourcesNodes.iterator();
		while (itr.hasNext()) {
			node = (Node)itr.next();
			addNodesAfterDestination(node, targetMessageResources.getParentNode(), targetMessageResources, false);
		}
		// This is emptied after the first existing element, so a second message-resources element
		// in the file does not receive copies again.
		iAdditionalMessageResourcesNodes.clear();
	}

	/**
	 * Inserts the collected message resources into the configuration document.
	 *
	 * @param   documentnode represents node of struts-config file configuration document
	 * @param   before insertion place, or null to append
	 */
	private void mergeMessageResources(Node documentnode, Node before) {
		//Step 1 merge controller
		mergeController(documentnode, before);

		//step 2 handle message resources, append the new message resources to the file
		Node node = null;
		Iterator itr = iAdditionalMessageResourcesNodes.iterator();
		while (itr.hasNext()) {
			node = (Node)itr.next();
			addNodesAfterDestination(node, documentnode, before, false);
		}
		iAdditionalMessageResourcesNodes.clear();
	}

	/**
	 * Inserts the collected plug-ins before an existing plug-in element.
	 *
	 * @param   targetPlugins represents the existing plug-in element.
	 */
	private void mergePlugin(Element targetPlugins) {
		//Step 1 merge message resources
		mergeMessageResources(targetPlugins.getParentNode(), (Node)targetPlugins);
		//step 2 handle plug-in, append the new plug-in to the file
		Node node = null;
		Iterator itr = iAdditionalPluginNodes.iterator();
		while (itr.hasNext()) {
			node = (Node)itr.next();
			addNodesAfterDestination(node, targetPlugins.getParentNode(), targetPlugins, false);
		}
		iAdditionalPluginNodes.clear();
	}

	/**
	 * Inserts the collected plug-ins into the configuration document.
	 *
	 * @param   documentnode represents node of struts-config file configuration document
	 * @param   before insertion place, or null to append
	 */
	private void mergePlugin(Node documentnode, Node before) {
		//Step 1 merge message resources
		mergeMessageResources(documentnode, before);
		//step 2 handle plug-in, append the new plug-ing to the file
		Node node = null;
		Iterator itr = iAdditionalPluginNodes.iterator();
		while (itr.hasNext()) {
			node = (Node)itr.next();
			addNodesAfterDestination(node, documentnode, before, false);
		}
		iAdditionalPluginNodes.clear();
	}

	//decode an escaped URL path into a file path, or keep it as is if it is not valid URI syntax
	static String decodePath(String path) {
		try {
			return new URI(path).getPath();
		} catch (Exception e) {
			return path;
		}
	}

	//encode file path in URI compatible format
	public static String encode(String infile)
	{
		final String METHODNAME = "encode";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);
		String encodeURI = null ;
		
		try{
			// The parsed URI is not used. The call is made only to check whether the string is
			// valid URI syntax, for example a path with backslashes or spaces fails it.
			URI uri = new URI(infile);
			return infile;
		}catch(Exception x)
		{
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "fail to parse URI, " + " continue processing.");  //$NON-NLS-1$
			try{
				File file = new File(infile);
				encodeURI = file.toURI().toASCIIString();
				return encodeURI;
			}catch(Exception e1)
			{
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "fail to parse file, exception: " + e1.getMessage());  //$NON-NLS-1$
			}
		}	
		
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
		return null;
	}	
}
