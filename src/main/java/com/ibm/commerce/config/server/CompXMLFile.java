package com.ibm.commerce.config.server;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * CompXMLFile class to get a specific component from xml file and prepare
 * the CMTreeNode structure of that component.
 * 
 */
public class CompXMLFile implements Serializable{
    /**
    * content
    */
   private Document doc;
   private CMTreeNode CMTree = null;
   private String compName;
   
   /**
    * CompXMLFile constructor
    * @throws CMSysException
    *
    * @param String filename file name of the file to be parsed
    */
   public CompXMLFile(String filename) throws CMSysException {
     // Call XMLFile to get the DOMTree from xml	
	 XMLFile xmlFile = new XMLFile(filename);
	 doc = xmlFile.getDOMTree();
   }

	/**
	 * getChildren method creates a CMTreeNode structure from a component node
	 * 
	 * @param CMtreeNode curNode the current node where to place as a child
	 * @param Node compNode  component node which is to be traversed to check for its children
	 */
    public void getChildren(CMTreeNode curNode, Node compNode){
    	// Recursion ends at nodes without children; text and comment nodes are skipped below, so
    	// only elements become tree nodes.
    	if (!compNode.hasChildNodes())
			return;
		NodeList nodeList = compNode.getChildNodes();
		 
		
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node tmpNode = nodeList.item(i);

			if (tmpNode.getNodeType() == Node.ELEMENT_NODE) {
				
				NamedNodeMap nodeMap = tmpNode.getAttributes();
				//will store all attributes of the current node
				Hashtable attributes = new Hashtable();
				
				for(int j =0 ; j< nodeMap.getLength(); j++){
					//check if it's value is empty then dont put it to hashtable
					if(!(nodeMap.item(j).getNodeValue().equals("")))
						attributes.put(nodeMap.item(j).getNodeName(), nodeMap.item(j).getNodeValue());
				}	    	
				
				// The element name serves as both the label and the identifier of the tree node.
				CMTreeNode childNode = new CMTreeNode(tmpNode.getNodeName(), tmpNode.getNodeName(), attributes);
				curNode.add(childNode);
				if (tmpNode.hasChildNodes())
					getChildren(childNode, tmpNode);
			}
		}
    	
    }
   
	/**
	 * getNode method prepares the named component as a CMTreeNode
	 * structure and returns it.
	 * 
	 * @param String
	 *            componentName component name which is to be prepared
	 * @return CMTreeNode actual tree structure for the node
	 */
     
   public CMTreeNode getNode(String componentName) {
	compName = componentName;
	// Only the first element with this tag name is used; if none exists, item(0) returns null and
	// the next line fails.
	NodeList compList = doc.getElementsByTagName(componentName);
	Node compNode = compList.item(0);
	
	NamedNodeMap nodeMap = compNode.getAttributes();
	//will store all attributes of the current node
	Hashtable attributes = new Hashtable();
	
	for(int j =0 ; j< nodeMap.getLength(); j++){
		//check if it's value is empty then dont put it to hashtable
		if(!(nodeMap.item(j).getNodeValue().equals("")))
			attributes.put(nodeMap.item(j).getNodeName(), nodeMap.item(j).getNodeValue());
	}	    	
	CMTree = new CMTreeNode(compNode.getNodeName(), compNode.getNodeName(), attributes);
	CMTreeNode parent = CMTree;
	getChildren(parent, compNode);
	return CMTree;
	
  }

  /**
   * Returns the first element with this tag anywhere in the document, or null when there is none.
   */
  public Node getNodeByName(String nodeName) {
    NodeList list = doc.getElementsByTagName(nodeName);
    if (list.getLength() > 0)
      return list.item(0);
    return null;
  }
   

  public static void main(String[] args) {
	try {
		CompXMLFile compXML = new CompXMLFile("E:\\IBM\\WebSphere\\WCS\\xml\\config\\Instances.xml");
		CMTreeNode compNode = compXML.getNode("Instances");
		compXML.printNode(compNode);
	} catch (CMSysException cse) {
		cse.printStackTrace();
	}
  }
   
   /**
    * Prints the node and its attributes, then its children depth-first in order.
    */
   public void printNode(CMTreeNode curNode){
     System.out.println(curNode.toString() + " and attributes : "+curNode.getAttrs());
     if(curNode.getChildCount()==0)
    	return;
     Enumeration e = curNode.children();
     while(e.hasMoreElements())
     	printNode((CMTreeNode)(e.nextElement()));
   }

}
