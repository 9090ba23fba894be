package com.ibm.commerce.pagelayout.widget.management;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.client.WidgetDefinitionException;
import com.ibm.commerce.pagelayout.facade.datatypes.GenericSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.widget.management.spi.WidgetManager;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parses the XML of a widget definition into slots and widget properties, and
 * merges widget definition XMLs.
 * 
 */
public class WidgetDefinitionParser {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	private static final String CLASSNAME = WidgetDefinitionParser.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(WidgetDefinitionParser.class);

	/**
	 * A constant representing the name of the "slotType" attribute.
	 */
	public static final String SLOT_TYPE_ATTRIBUTE = "slotType";

	/**
	 * A constant representing the name of the "internalSlotId" attribute.
	 */
	public static final String INTERNAL_SLOT_ID_ATTRIBUTE = "internalSlotId";

	/**
	 * A constant representing the name of a <i>value</i> node element when it is used
	 * as a sub-node of a <i>widget-property</i> element.
	 */
	public static final String VALUE_NODE = "value";

	/**
	 * A constant representing the name of the "name" attribute.
	 */
	public static final String NAME_ATTRIBUTE = "name";

	/**
	 * A constant representing the name of the "id" attribute.
	 */
	public static final String ID_ATTRIBUTE = "id";

	/**
	 * A constant representing the name of the <i>widget-manager</i> element. This
	 * names the widget manager class of the widget.
	 */
	public static final String WIDGET_MANAGER_ELEMENT_NAME = "widget-manager";

	/**
	 * A constant representing the name of the <i>widget-property</i> element. These
	 * are used to store arbitrary name/value string pairs.
	 */
	public static final String WIDGET_PROPERTY_ELEMENT_NAME = "widget-property";

	/**
	 * A constant representing the name of the <i>slot</i> element. These are used to
	 * define editable areas in a widget.
	 */
	public static final String SLOT_ELEMENT_NAME = "slot";

	/**
	 * A constant representing the name of the <i>supported-device-class</i> element.
	 * These are used to define the device class in which the widget can be displayed.
	 */
	public static final String SUPPORTED_DEVICE_CLASS_ELEMENT_NAME = "supported-device-class";

	/**
	 * A constant representing the name of the <i>definition</i> element.
	 */
	public static final String DEFINITION_ELEMENT_NAME = "Definition";

	/**
	 * A constant representing the name of the <i>x</i> position property of the slot.
	 */
	public static final String POSITIONAL_PROPERTY_X = "x";

	/**
	 * A constant representing the name of the <i>y</i> position property of the slot.
	 */
	public static final String POSITIONAL_PROPERTY_Y = "y";

	/**
	 * A constant representing the name of the <i>top</i> position property of the slot.
	 */
	public static final String POSITIONAL_PROPERTY_TOP = "top";

	/**
	 * A constant representing the name of the <i>left</i> position property of the slot.
	 */
	public static final String POSITIONAL_PROPERTY_LEFT = "left";

	/**
	 * An empty unmodifiable list to return when no properties are found.
	 */
	protected static final List<WidgetPropertyType> EMPTY_WIDGET_PROPERTY_LIST = Collections
			.<WidgetPropertyType> emptyList();

	/**
	 * A constant set to the default value for the slot type.
	 */
	private static final String SLOT_TYPE_EDITABLE = "Editable";

	private static final String DEFAULT_TYPE = "java.lang.String";

	/**
	 * A list to hold all of the slots defined in this widget definition.
	 */
	private List<GenericSlotType> slotsDefined = null;

	/**
	 * A list to hold all of the widget properties defined in this widget definition.
	 */
	private List<WidgetPropertyType> propertiesDefined = null;

	/**
	 * This contains a set of names for all the properties that are marked as mandatory in the
	 * widget definition. An example usage is to check for the presence of these properties before
	 * deploying a widget definition.
	 */
	private Set<String> aSetOfMandatoryPropertyName = new HashSet<String>();

	/**
	 * This contains a mapping of the names for all the properties in the widget definition
	 * and the corresponding data types specified. The name for the property is derived
	 * from the "name" attribute for the property and the value set is derived from the
	 * "datatype" attribute of the property. If property datatype attribute is set to null
	 * then by default 'java.lang.String' data type is used.
	 * 
	 * An example usage:
	 * <b>	<widget-property name="x" datatype="java.lang.Double" />
	 * 		<widget-property name="y" />
	 * 
	 * Here the x property is of type java.lang.Double and y defaults to java.lang.String
	 * </b>
	 * An example usage is to fetch the data type information of all the properties in the widget definition
	 * before the presentation tier widgets are initialized. 
	 */
	private Map<String, String> aMapOfPropertyNameAndDataType = null;

	/**
	 * The reference to the Definition.
	 */
	private WidgetDefinitionType widgetDefinition;

	/**
	 * Constructor.
	 * 
	 * @param definition The Definition to be parsed.
	 */
	public WidgetDefinitionParser(WidgetDefinitionType definition) {
		super();
		this.widgetDefinition = definition;
	}

	/**
	 * Constructor.
	 * 
	 */
	public WidgetDefinitionParser() {
		super();
	}

	/**
	 * Parses the definition into slots, widget properties and the meta information
	 * of the properties.
	 * 
	 * @throws WidgetDefinitionException
	 *             This is thrown if a problem occurs parsing the widget definition.
	 */
	public void parse() throws WidgetDefinitionException {
		final String METHODNAME = "parse";
		final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Parse the raw definition string
		Document document = getDocument(getWidgetDefinition().getDefinitionXML());
		if (document == null) {
			throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
					"_APP_WIDGET_DEFINITION_XML_NOT_WELL_FORMED", new Object[0], LOGGER.getResourceBundleName())));
		}

		// Get the root Definition element
		Element definitionElement = document.getDocumentElement();
		// Process the definition element
		if (DEFINITION_ELEMENT_NAME.equals(definitionElement.getNodeName())) {
			// Handle any slots in the widget definition
			NodeList slotNodes = definitionElement.getElementsByTagName(SLOT_ELEMENT_NAME);
			// As with properties, slot elements nested anywhere below Definition are picked up, in
			// document order.
			if (slotNodes != null && slotNodes.getLength() > 0) {
				// Create a list with an initial size of the number of slots
				slotsDefined = new ArrayList<GenericSlotType>(slotNodes.getLength());
				int length = slotNodes.getLength();
				for (int i = 0; i < length; i++) {
					Element slotElement = (Element) slotNodes.item(i);
					addSlot(createSlotFromElement(slotElement));
				}
			}

			// Handle any properties in the widget definition
			NodeList propertyNodes = definitionElement.getElementsByTagName(WIDGET_PROPERTY_ELEMENT_NAME);
			if (propertyNodes != null && propertyNodes.getLength() > 0) {
				// Create a list with an initial size of the number of properties
				propertiesDefined = new ArrayList<WidgetPropertyType>(propertyNodes.getLength());
				// Also attempt to create the mapping of Property and Corresponding DataTypes with initial size to be the number of properties +1
				aMapOfPropertyNameAndDataType = new HashMap<String, String>((1 + propertyNodes.getLength() * 1), 0.75f);
				
				int length = propertyNodes.getLength();
				for (int i = 0; i < length; i++) {
					Element propertyElement = (Element) propertyNodes.item(i);
					// One element can yield several properties, one per nested value element, so
					// propertiesDefined may hold more entries than there are widget-property
					// elements.
					addWidgetProperties(createWidgetPropertyFromElement(propertyElement));

					//Initialize the container for the property name and its datatype
					createMetaInformationForProperty(propertyElement);
				}
			}

			// Handle the widget manager if there is one specified
			NodeList widgetManagerNodes = definitionElement.getElementsByTagName(WIDGET_MANAGER_ELEMENT_NAME);
			if (widgetManagerNodes != null && widgetManagerNodes.getLength() > 0) {
				Element widgetManagerElement = (Element) widgetManagerNodes.item(0);
				// The attribute read here is named by WidgetManager.CURRENT_ENVIRONMENT, so the
				// class chosen depends on that constant. Only the first widget-manager element is
				// used.
				String widgetManagerClass = widgetManagerElement.getAttribute(WidgetManager.CURRENT_ENVIRONMENT);
				if (widgetManagerClass != null) {
					WidgetPropertyType widgetProperty = getPageLayoutFactory().createWidgetPropertyType();
					widgetProperty.setName("_pgl:widgetManager");
					widgetProperty.setValue(widgetManagerClass);
					// This property is appended after the regular widget properties, and before
					// the device class properties added below.
					addWidgetProperties(Collections.singletonList(widgetProperty));
				}
			}

			// Handle the supported device class if there is one specified
			NodeList supportedDeviceClassNodes = definitionElement.getElementsByTagName(SUPPORTED_DEVICE_CLASS_ELEMENT_NAME);
			if (supportedDeviceClassNodes != null && supportedDeviceClassNodes.getLength() > 0) {
				// Only the first supported-device-class element is read; any others are ignored.
				Element supportedDeviceClassElement = (Element) supportedDeviceClassNodes.item(0);
				addWidgetProperties(createSupportedDeviceClassWidgetProperty(supportedDeviceClassElement));
			}
		}
		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method parses the xml to a DOM Document.
	 * 
	 * @param defXML definition XML
	 * @return the document that is created from the xml, or <code>null</code> if the
	 *         xml is <code>null</code> or empty
	 * @throws WidgetDefinitionException
	 *             This is thrown if a problem occurs parsing the widget definition.
	 */
	protected Document getDocument(final String defXML) throws WidgetDefinitionException {
		// Trace entries from this method are logged under the method name "parse".
		final String METHODNAME = "parse";
		final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Document document = null;

		// A null or zero-length string is not parsed, and null is returned instead of a document.
		if (defXML != null && defXML.length() > 0) {

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

			dbf.setValidating(false);
			dbf.setIgnoringComments(true);
			dbf.setNamespaceAware(false);
			// Do not resolve external entities or DTDs
			dbf.setExpandEntityReferences(false);
			dbf.setXIncludeAware(false);

			try {
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				final DocumentBuilder parser = dbf.newDocumentBuilder();
				// The string is read as characters, so no byte encoding is involved.
				document = parser.parse(new InputSource(new StringReader(defXML)));

				// Get the root Definition element
				final Element definitionElement = document.getDocumentElement();
				// Process the definition element
				if (DEFINITION_ELEMENT_NAME.equals(definitionElement.getNodeName()) == false) {
					if (isTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The XML is missing the root Definition element");
					}
					// The ROOT node Definition node is missing, So throw an exception
					throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
							"_APP_WIDGET_DEFINITION_XML_NOT_WELL_FORMED", new Object[0], LOGGER.getResourceBundleName())));
				}
			}
			catch (ParserConfigurationException e) {
				if (isTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"An exception occured while parsing the XML definition", e);
				}
				throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
						"_APP_WIDGET_DEFINITION_PARSING_ERROR", new Object[0], LOGGER.getResourceBundleName())));
			}
			catch (SAXException e) {
				if (isTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"An exception occured while parsing the XML definition", e);
				}
				throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
						"_APP_WIDGET_DEFINITION_XML_NOT_WELL_FORMED", new Object[0], LOGGER.getResourceBundleName())));
			}
			catch (IOException e) {
				if (isTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"An exception occured while parsing the XML definition", e);
				}
				throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
						"_APP_WIDGET_DEFINITION_XML_NOT_WELL_FORMED", new Object[0], LOGGER.getResourceBundleName())));
			}
		}

		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, document);
		}

		return document;
	}

	/**
	 * This method 
	 * 1) creates a DOM Document from the given xml
	 * 2) adds the child node of the definition node in the dom.
	 * 
	 * 3) If in the dom map, no value exist corresponding to the key, then 
	 * it creates the new HashMap and adds it as value for that key in the 
	 * dom map. 
	 * 
	 * @param defXML definition XML which is to be added to dom
	 * @param dom map of sub dom for all the elements in the definition
	 *  for corresponding property
	 * @throws WidgetDefinitionException
	 *             This is thrown if a problem occurs parsing the widget definition.
	 */
	protected void updateDOM(final String defXML, final Map<String, Map<String, Node>> dom)
			throws WidgetDefinitionException {
		final String METHODNAME = "updateDOM(String, Map<String,Map<String,Node>>)";
		final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// A null or empty definition adds nothing to the map. Merging relies on this to keep the entries
		// from the other XML.
		if (defXML == null || defXML.length() == 0) {
			if (isEntryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Definition XML is null");
			}
			return;
		}

		Map<String, Map<String, Node>> theDOM = dom;
		if (theDOM == null) {
			theDOM = new HashMap<String, Map<String, Node>>();
		}

		Document document = getDocument(defXML);

		// Get the root "definition" element
		Element definitionElement = document.getDocumentElement();
		// Process the definition element
		if (DEFINITION_ELEMENT_NAME.equals(definitionElement.getNodeName())) {

			// Get all the definition elements.
			NodeList nodes=definitionElement.getChildNodes();

			if (nodes != null && nodes.getLength() > 0) {

				// Iterate the child nodes of the definition node
				int length = nodes.getLength();
				for (int i = 0; i < length; i++) {
					Node el=nodes.item(i);
					if (el.getNodeType() == Node.ELEMENT_NODE){

						Element elm = (Element)nodes.item(i);

						//get the node name
						String nodeElementName = elm.getNodeName();
						String value = null;

						/* 
						 * Determine the value attribute for the node. This value attribute is going to act as a key 
						 * in the dom along with the node name.
						 */
						if (elm.hasAttribute(ID_ATTRIBUTE)) {
							value = elm.getAttribute(ID_ATTRIBUTE);
						}
						else if (elm.hasAttribute(NAME_ATTRIBUTE)) {
							value = elm.getAttribute(NAME_ATTRIBUTE);
						}
						else if (elm.hasAttribute(INTERNAL_SLOT_ID_ATTRIBUTE)) {
							value = elm.getAttribute(INTERNAL_SLOT_ID_ATTRIBUTE);
						}

						if(value==null) {
							continue;
						}

						Map<String, Node> propDom = theDOM.get(nodeElementName);
						if (propDom == null) {
							propDom = new HashMap<String, Node>();
							theDOM.put(nodeElementName, propDom);
						}
						// Entries are keyed by element name plus key value. An element from a
						// later call replaces an earlier one with the same pair. Example: two
						// widget-property elements with name "x" leave only the one from the
						// second XML.
						propDom.put(value, elm);
					}
				}
			}
		}

		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, document);
		}
	}

	/**
	 * This method merges two xmls into a single xml.
	 * 
	 * @param defXML1 xml to update
	 * @param defXML2 xml to be merged with defXML1
	 * @return Merged xml.
	 * @throws WidgetDefinitionException This is thrown if a problem occurs parsing the widget definition.
	 */
	public String mergeXML(String defXML1, String defXML2) throws WidgetDefinitionException {
		final String METHODNAME = "mergeXML(String, String)";
		final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String finalXML = null;

		// When either input is null, the other is returned unchanged, without being parsed. When
		// both are null, the result is null.
		if (defXML1 == null) {
			finalXML = defXML2;
		}
		else if (defXML2 == null) {
			finalXML = defXML1;
		}
		else {

			Map<String, Map<String, Node>> dom = new HashMap<String, Map<String, Node>>();
			// Order matters: defXML2 is applied second, so its elements win wherever both XMLs
			// share an element name and key.
			updateDOM(defXML1, dom);
			updateDOM(defXML2, dom);
			finalXML = createXML(dom);

		}

		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder().append("Final merged XML == ").append(finalXML)
					.toString());
		}

		return finalXML;
	}

	/** 
	 * This method creates and returns the definition xml by processing the dom.
	 * The key for the first map is the node Element name. The map corresponding 
	 * to the key is another map with key the value attribute of the element and 
	 * map values the corresponding Element node.
	 * 
	 * All the elements and corresponding properties are added to the definition 
	 * xml as per their node element names.
	 * 
	 * 
	 * @param dom map of maps where key for the first map is the node element name,
	 *  and values are another map with key the value attribute of the element node
	 *  and map values the corresponding Element node.
	 * @return definition xml created after processing the dom.
	 * @throws WidgetDefinitionException when there is some parsing on the given xml.
	 */
	protected String createXML(Map<String, Map<String, Node>> dom) throws WidgetDefinitionException {
		final String METHODNAME = "createXML(Map<String,Map<String,Node>>)";
		final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String xml=null;
		StringWriter stringWriter = new StringWriter();
		try{
			//Now the dom is ready to give the transformed document
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db=dbf.newDocumentBuilder();

			// Create a XML document
			Document document = db.newDocument();
			
			Element definitionElement = document.createElement(DEFINITION_ELEMENT_NAME);
			document.appendChild(definitionElement);

			// Both map levels are HashMaps, so children are written in hash order. The original
			// element order of the input XMLs is not kept.
			for (String nodeName : dom.keySet()){

				//Get all the elements for the property.
				Map<String,Node> nodeMap = dom.get(nodeName);
				for(Node elem : nodeMap.values()){
					// The nodes belong to the documents parsed in updateDOM. They must be imported
					// with a deep copy into this document before they can be appended.
					Node propertyElement=document.importNode(elem, true);
					definitionElement.appendChild(propertyElement);
				}		
			}

			//And finally transform the document to string.
			OutputFormat format = new OutputFormat(document);
			// The output is indented, so its whitespace differs from the inputs even when no
			// element changed.
			format.setIndenting(true);
			XMLSerializer serializer = new XMLSerializer(stringWriter,format);
			serializer.serialize(document);
			xml=stringWriter.toString();


		}  catch (ParserConfigurationException e) {
			if (isTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"An exception occured while creating the merged XML definition", e);
			}

			throw new WidgetDefinitionException(	Collections.singletonList(new ClientError((short) 0,
					"_APP_WIDGET_DEFINITION_PARSING_ERROR", new Object[0], LOGGER.getResourceBundleName())));
		} catch (IOException e) {
			if (isTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"An exception occured while merging the XML definition", e);
			}

			throw new WidgetDefinitionException(	Collections.singletonList(new ClientError((short) 0,
					"_APP_WIDGET_DEFINITION_XML_NOT_WELL_FORMED", new Object[0], LOGGER.getResourceBundleName())));
		}finally{
			try {
				// Closing a StringWriter has no effect. The string has already been taken above.
				stringWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			} 
		}

		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, xml);
		}
		return xml;
	}

	/**
	 * Retrieves all of the slots defined in this widget definition.
	 * 
	 * @return A list of all the slots defined in this widget
	 *         definition. If there are no slots defined, this will be <code>null</code>.
	 */
	public List<GenericSlotType> getSlotsDefined() {
		return slotsDefined;
	}

	/**
	 * Retrieves all of the widget properties defined in this widget definition.
	 * 
	 * @return A list of all the widget properties defined in this widget
	 *         definition. If there are no widget properties defined, this will be
	 *         <code>null</code>.
	 */
	public List<WidgetPropertyType> getWidgetPropertiesDefined() {
		return propertiesDefined;
	}
	/**
	 * Check whether a property name is marked as mandatory in the widget definition.
	 * An example usage is to check for the presence of these properties before deploying a widget definition.
	 *  
	 * @param propertyName the local name of the property who needs to be validated as a mandatory field or not.
	 * @return true, if this property is mandatory.
	 */
	public Boolean isMandatoryProperty(String propertyName){
		// The boolean from contains is autoboxed to the Boolean return type.
		return aSetOfMandatoryPropertyName.contains(propertyName);
	}


	/**
	 * Get all the properties marked as mandatory in the widget definition.
	 * An example usage is to check for the presence of these properties before deploying a widget definition.
	 *  
	 * @return the a set of local names of Mandatory Widget Properties
	 */
	public Set<String> getMandatoryWidgetProperties() {
		// This returns the internal set itself, so changes made by a caller affect later
		// isMandatoryProperty results.
		return aSetOfMandatoryPropertyName;
	}
	/**
	 * Get the data type information for the corresponding property.
	 * Property data type information can be specified by the business manager developer
	 * to provide a data type  information for any property. By default if this data type
	 * information is missing then the data type is assumed to be a java.lang.String
	 * An example usage is to fetch the data type information of all the properties in the widget definition
	 * before the presentation tier widgets are initialized. 
	 * 
	 * @param propertyName the local name of the property for which data type information is required.
	 * @return String the data type information. 'java.lang.String' if no properties were parsed.
	 */
	public String getDataTypeForProperty(String propertyName){
		
		if(null != aMapOfPropertyNameAndDataType){
			// Once properties have been parsed, a name that was not parsed returns null. The
			// default type is returned only when no widget-property element was seen.
			return aMapOfPropertyNameAndDataType.get(propertyName);	
		}
		
		return DEFAULT_TYPE;
	}
	
	/**
	 * @return The definition that should be parsed.
	 */
	protected WidgetDefinitionType getWidgetDefinition() {
		return widgetDefinition;
	}

	/**
	 * Retrieves a factory for the XSI model objects.
	 * 
	 * @return The XSI factory.
	 */
	protected PageLayoutFactory getPageLayoutFactory() {
		return PageLayoutFactory.eINSTANCE;
	}

	/**
	 * Adds a slot to the parsed definition.
	 * 
	 * @param slot
	 *            The slot type to be added.
	 */
	protected void addSlot(GenericSlotType slot) {
		// parse presizes this list, but direct callers rely on this lazy creation.
		if(slotsDefined == null) {
			// Create the list on first use
			slotsDefined = new ArrayList<GenericSlotType>();
		}
		slotsDefined.add(slot);
	}

	/**
	 * Adds a collection of widget properties to the parsed definition.
	 * 
	 * @param widgetProperties
	 *            A list of the widget property types to be added. Ignored if <code>null</code>.
	 */
	protected void addWidgetProperties(List<WidgetPropertyType> widgetProperties) {
		// The list passed in is copied element by element, so later changes to it do not reach
		// propertiesDefined.
		if(widgetProperties != null) {
			if(propertiesDefined == null) {
				// Create the list on first use
				propertiesDefined = new ArrayList<WidgetPropertyType>();
			}
			propertiesDefined.addAll(widgetProperties);
		}
	}

	/**
	 * Creates a list of widget properties based on an XML definition element.
	 * 
	 * @param propertyElement
	 *            The element containing the XML representation of a widget property.
	 * 
	 * @return A list of the widget properties generated, one for each value.
	 */
	protected List<WidgetPropertyType> createWidgetPropertyFromElement(Element propertyElement) {
		final String METHODNAME = "createWidgetPropertyFromElement";
		final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		List<WidgetPropertyType> widgetProperties = EMPTY_WIDGET_PROPERTY_LIST;

		String propertyName = propertyElement.getAttribute(NAME_ATTRIBUTE);

		if (propertyName != null) {
			// A single slot holds the value attribute when no value elements exist, so one
			// property is always produced for the name.
			String[] includeValueStrs = new String[1];
			// Value elements are matched at any depth below the property element.
			NodeList valueNodes = propertyElement.getElementsByTagName(VALUE_NODE);
			if(valueNodes != null && valueNodes.getLength() > 0) {
				includeValueStrs = new String[valueNodes.getLength()];
				for(int i = 0; i < valueNodes.getLength(); i++) {
					Element valueNode = (Element) valueNodes.item(i);
					// getTextContent concatenates all descendant text, including whitespace around
					// nested markup.
					includeValueStrs[i] = valueNode.getTextContent();
				}
			}
			else {
				String propertyValue = propertyElement.getAttribute("value");

				if (propertyValue != null) {
					includeValueStrs[0] = propertyValue;
				}
			}

			// The result list is newly created and modifiable, unlike EMPTY_WIDGET_PROPERTY_LIST,
			// which is returned only when the name check fails.
			widgetProperties = new ArrayList<WidgetPropertyType>(includeValueStrs.length);
			for(int i = 0; i < includeValueStrs.length; i++) {
				WidgetPropertyType widgetProperty = getPageLayoutFactory().createWidgetPropertyType();
				widgetProperty.setName(propertyName);
				widgetProperty.setValue(includeValueStrs[i]);
				// The sequence order is the position of the value, 0.0, 1.0, 2.0 and so on, so
				// several values for one name keep their document order.
				widgetProperty.setSequenceOrder(Double.valueOf(i));
				widgetProperties.add(widgetProperty);
			}
		}

		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, widgetProperties);
		}

		return widgetProperties;
	}

	/**
	 * Creates a slot based on an XML definition element.
	 * 
	 * @param slotElement
	 *            The element containing the XML representation of a slot.
	 * 
	 * @return The generic slot type representing this slot.
	 */
	protected GenericSlotType createSlotFromElement(Element slotElement) {
		final String METHODNAME = "createSlotFromElement";
		final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		GenericSlotType slot = getPageLayoutFactory().createGenericSlotType();
		slot.setInternalSlotId(slotElement.getAttribute(INTERNAL_SLOT_ID_ATTRIBUTE));
		String slotType = slotElement.getAttribute(SLOT_TYPE_ATTRIBUTE);
		// A missing or empty slot type falls back to Editable.
		slot.setSlotType(slotType != null && slotType.length() > 0 ? slotType : SLOT_TYPE_EDITABLE); // Use the default slot type if this isn't found

		// Populate position properties.
		slot.getPositionProperty().put(POSITIONAL_PROPERTY_X, slotElement.getAttribute(POSITIONAL_PROPERTY_X));
		slot.getPositionProperty().put(POSITIONAL_PROPERTY_Y, slotElement.getAttribute(POSITIONAL_PROPERTY_Y));
		slot.getPositionProperty().put(POSITIONAL_PROPERTY_TOP, slotElement.getAttribute(POSITIONAL_PROPERTY_TOP));
		slot.getPositionProperty().put(POSITIONAL_PROPERTY_LEFT, slotElement.getAttribute(POSITIONAL_PROPERTY_LEFT));

		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, slot);
		}

		return slot;
	}

	/**
	 * Creates a list of widget properties based on the <i>_pgl:supportedDeviceClass</i>
	 * property name and <i>supported-device-class</i> element under the <i>Definition</i>
	 * element in the XML definition.
	 * 
	 * @param supportedDeviceClassElement
	 *            The element containing the XML representation of supported devices.
	 * 
	 * @return A list of the widget properties generated, one for each value.
	 */
	protected List<WidgetPropertyType> createSupportedDeviceClassWidgetProperty(Element supportedDeviceClassElement) {
		final String METHODNAME = "createSupportedDeviceClassWidgetProperty";
		final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		List<WidgetPropertyType> widgetProperties = EMPTY_WIDGET_PROPERTY_LIST;

		// The property name is fixed, and it shares the value expansion rules of
		// createWidgetPropertyFromElement.
		final String propertyName = "_pgl:supportedDeviceClass";

		String[] includeValueStrs = new String[1];
		// Value elements are matched at any depth below the supported-device-class element.
		NodeList valueNodes = supportedDeviceClassElement.getElementsByTagName(VALUE_NODE);
		if(valueNodes != null && valueNodes.getLength() > 0) {
			includeValueStrs = new String[valueNodes.getLength()];
			for(int i = 0; i < valueNodes.getLength(); i++) {
				Element valueNode = (Element) valueNodes.item(i);
				includeValueStrs[i] = valueNode.getTextContent();
			}
		}
		else {
			String propertyValue = supportedDeviceClassElement.getAttribute("value");
			if (propertyValue != null) {
				includeValueStrs[0] = propertyValue;
			}
		}

		widgetProperties = new ArrayList<WidgetPropertyType>(includeValueStrs.length);
		for(int i = 0; i < includeValueStrs.length; i++) {
			WidgetPropertyType widgetProperty = getPageLayoutFactory().createWidgetPropertyType();
			widgetProperty.setName(propertyName);
			widgetProperty.setValue(includeValueStrs[i]);
			// As for widget properties, the sequence order is the zero-based position of the
			// value.
			widgetProperty.setSequenceOrder(Double.valueOf(i));
			widgetProperties.add(widgetProperty);
		}

		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, widgetProperties);
		}

		return widgetProperties;
	}

	/**	
	 * Create the meta information for the provided value object.
	 * Create the mapping between the 'name' and 'datatype' attribute for the provided object
	 * and if marked required, add it to the aSetOfMandatoryPropertyName
	 * @param current the widget-property element
	 */
	private void createMetaInformationForProperty(Element current) {
		String propertyName = current.getAttribute(NAME_ATTRIBUTE);
		if (propertyName != null) {
			// parseBoolean yields true only for "true", ignoring case. Any other text, or an
			// absent attribute, counts as not required.
			Boolean required = Boolean.parseBoolean(current.getAttribute("required"));
			String type = current.getAttribute("datatype");
			
			//Determine the property datatype, if null then assume java.lang.String as the default datatype.
			if(null == type || type.isEmpty()){
				type = DEFAULT_TYPE;
			}
			
			// Here if there is a different data type for the same property, 
			//then simply override it with the new value.
			aMapOfPropertyNameAndDataType.put(propertyName, type);
			
			//Check if this is a mandatory property
			if(required) {
				// Names are only ever added. A later duplicate that is not marked required does
				// not remove the mandatory flag set by an earlier one.
				aSetOfMandatoryPropertyName.add(propertyName);
			}
			
		}
	}
}
