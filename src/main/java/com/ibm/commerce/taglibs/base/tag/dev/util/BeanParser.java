package com.ibm.commerce.taglibs.base.tag.dev.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Turns a validated XML bean description into nested maps and lists: bean becomes a BeanMap, list
 * an ArrayList, and data a string.
 */
public class BeanParser
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2005";
	private InputStream xmlFile = null;
	private Map topLevelBean = null;
	/**
	 * Maps elementId values to the already built map or list so later recursiveId attributes can
	 * share the same instance.
	 */
	private Map elementMap = null;

/**
 * Constructor.
 * 
 * @param xmlFileName The xml filename.  This must be in the classpath as a 
 * resource. 
 * 
 * @throws FileNotFoundException 
 * @throws IOException 
 */
public BeanParser(String xmlFileName) throws FileNotFoundException, IOException{
	if(xmlFileName == null){
		throw new FileNotFoundException("null");
	}
	URL url = getClass().getResource("/" + xmlFileName);
	
	if(url == null){
		throw new FileNotFoundException(xmlFileName);
	}
	// The stream is opened here but only read by run(); nothing in this class closes it.
	xmlFile = url.openStream();
	
	if( xmlFile == null){
		throw new FileNotFoundException(xmlFileName);
	}

}

/**
 * Runs the parser.
 *    
 * @return Map The HashMap of values.
 */
public Map run() throws Exception{
	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	factory.setIgnoringComments(true);
	factory.setValidating(true);
	factory.setIgnoringElementContentWhitespace(true);
	DocumentBuilder db = factory.newDocumentBuilder();
	db.setEntityResolver(new ClassPathEntityResolver());
		
	// run() consumes the stream, so each parser instance can be run only once.
	Document document = db.parse(xmlFile);
	parse(document);
	return topLevelBean;
}

/**
 * Parses the xml document.
 * 
 * @param document The xml docuemnt.
 */
protected void parse(Document document) {
		
	NodeList nodes = document.getChildNodes();
	if(nodes == null)
		return;

	for(int i = 0; i < nodes.getLength(); i++){
		Node node = nodes.item(i);
			
		if(node.getNodeType() != Node.ELEMENT_NODE){ continue; }
			
		String nodeName = node.getNodeName();
		
		//The first node in the xml document should be an "bean" element, so
		//create a new empty HashMap for it.
		if(BEAN_TAG_NAME.equals(nodeName)){
			topLevelBean = new BeanMap();
			elementMap = new HashMap();
				
			String elementId = getElementId(node);
			if(elementId != null){
				elementMap.put(elementId, topLevelBean);
			}	
				
			NodeList children = node.getChildNodes();
			if(children == null){
				return;
			}else{
				for(int j = 0; j < children.getLength(); j++){
					parse(topLevelBean, children.item(j));	
				}
			}
			return;
		}	
	}
	return;
}

/**
 * 
 *    @param Object parent - can be a map or a list
 *    @param Node node - the node to be parsed, can be a data, bean, list element
 *    
 *    Used to parse recursively to insert into the parent map or list.
 */
protected void parse(Object parent, Node node){
	switch(node.getNodeType()){
		case Node.ELEMENT_NODE:
			String nodeName = node.getNodeName();
			
			//Get the handling method for this element type.
			if(DATA_TAG_NAME.equals(nodeName)){
				handleData(parent, node);
			}else if(LIST_TAG_NAME.equals(nodeName)){
				handleList(parent, node);
			}else if(BEAN_TAG_NAME.equals(nodeName)){
				handleBean(parent, node);
			}else if(TO_STRING_TAG_NAME.equals(nodeName)){
				handleToString(parent, node);
			}else if(EXCEPTION_TAG_NAME.equals(nodeName)){
				// Exception elements are skipped, and so is any element with an unknown name. Text
				// and other non-element nodes are ignored, which together with ignorable
				// whitespace keeps formatting out of the result.
				return;
			}
			break;
	}	
}

/**
 * 
 * @param parent
 * @param node
 */
protected void handleBean(Object parent, Node node){
	String name = getName(node);
	
	//If this is a reference to a previously defined bean, retrieve it.
	String recId = getRecursiveId(node);
	// A recursiveId must name an elementId defined earlier in document order; otherwise null is
	// inserted. Because a map is registered before its children are parsed, a child may refer back
	// to an ancestor, creating a cyclic structure.
	if(recId != null){
		insertIntoParent(parent, elementMap.get(recId), name);
		return; 
	}
	
	//Create a new Map and insert it into the parent.
	Map map = new BeanMap();
	// Insertion happens before the children are parsed, so the parent sees the same map instance
	// that is filled below.
	insertIntoParent(parent, map, name);

	String elementId = getElementId(node);
	if(elementId != null){
		elementMap.put(elementId,map);
	}
			
	NodeList children = node.getChildNodes();
	if(children == null){
		return;
	}
	
	//Recurse into any child nodes.
	for(int i = 0; i < children.getLength(); i++){
		parse(map, children.item(i));
	}
}

/**
 * 
 * @param parent
 * @param node
 */
protected void handleToString(Object parent, Node node){

	if(!(parent instanceof BeanMap)){
		throw new IllegalArgumentException("parent is not of type BeanMap.  Type=" + parent.getClass().getName());
	}

	Node firstChild = node.getFirstChild();
	// An empty toString element, or one whose first child is an exception element, gives an empty
	// string rather than falling back to HashMap.toString.
	if(firstChild == null || EXCEPTION_TAG_NAME.equals(firstChild.getNodeName())){
		((BeanMap)parent).setToString("");
		return;
	}

	// Only the first child node is read, so text split by a comment or CDATA section is truncated
	// to its first piece.
	String s = firstChild.getNodeValue();
	((BeanMap)parent).setToString(s);
}

/**
 * 
 * @param parent
 * @param node
 */
protected void handleList(Object parent, Node node){
	String name = getName(node);

	//If this is a reference to a previously defined list.
	String recId = getRecursiveId(node);
	if(recId != null){
		insertIntoParent(parent, elementMap.get(recId), name);
		return; 
	}

	//Create a new ArrayList and add it to its parent.
	List list = new ArrayList();
	insertIntoParent(parent, list, name);

	String elementId = getElementId(node);
	if(elementId != null){
		elementMap.put(elementId,list);
	}
			
	NodeList children = node.getChildNodes();
	if(children == null){
		return;
	}
	
	//Recurse into any child nodes.
	for(int i = 0; i < children.getLength(); i++){
		parse(list, children.item(i));
	}
}

/**
 * 
 * @param parent
 * @param node
 */
protected void handleData(Object parent, Node node){

	String name = getName(node);

	Node firstChild = node.getFirstChild();
	if(firstChild == null){
		// An empty data element stores a null value, while a leading exception element stores no
		// entry at all.
		insertIntoParent(parent, null, name);
		return;
	}
	else if(EXCEPTION_TAG_NAME.equals(firstChild.getNodeName())){
		return;
	}

	String s = firstChild.getNodeValue();
	insertIntoParent(parent, s, name);
}

/**
 * Inserts the text into the parent.  The parent can be a List or a Map.
 * 
 * @param parent The parent list or map.
 * @param text The text to be inserted into the parent list/map.
 * @param name The name of the node.
 */
protected void  insertIntoParent(Object parent, Object text, String name){
	if(parent == null){
		throw new NullPointerException();
	}
	// For a list the name is ignored and duplicates are kept; for a map a repeated name overwrites
	// the earlier value.
	if(parent instanceof List){
		((List)parent).add(text);
	}else if(parent instanceof Map){
		if(name == null){
			throw new NullPointerException();
		}
		((Map)parent).put(name, text);
	}else{
		throw new IllegalArgumentException("parent is neither a map or list.  type=" + parent.getClass().getName());
	}
}

/**
 * Retrieves the 'name' attribute of node.
 *  
 * @param node a Node object
 * @return the name of target Node
 */
protected String getName(Node node){
	// Throws NullPointerException if the element has no name attribute; this applies even to items
	// added to a list.
	Node nameNode = node.getAttributes().getNamedItem("name");
	return nameNode.getNodeValue();
}

/**
 * Retrieves the 'elementId' attribute of node.
 *  
 * @param node a Node object
 * @return the elementIDof target Node
 */
protected String getElementId(Node node){
	Node elemIdNode = node.getAttributes().getNamedItem("elementId");
	if(elemIdNode == null){
		return null;
	}
	return elemIdNode.getNodeValue();
}

/**
 * Retrieves the 'recursiveId' attribute of node.
 *  
 * @param node a Node object
 * @return the ID of target Node
 */
protected String getRecursiveId(Node node){
	Node recursiveIdNode = node.getAttributes().getNamedItem("recursiveId");
	if(recursiveIdNode == null){
		return null;
	}
	return recursiveIdNode.getNodeValue();
}

private static final String BEAN_TAG_NAME = "bean";
private static final String LIST_TAG_NAME = "list";
private static final String EXCEPTION_TAG_NAME = "exception";
private static final String DATA_TAG_NAME = "data";
private static final String TO_STRING_TAG_NAME = "toString";

}
