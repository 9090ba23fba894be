/*
 * Loads an XML file into a DOM tree and can merge one document into another, matching elements
 * level by level and adding whatever the target lacks. merge sets doc to a clone of the target,
 * then insert walks the source recursively against it. copyNode creates its elements through doc,
 * which is why doc must already be the merged document before insert runs. After a merge,
 * getDOMTree returns the merged result instead of the loaded tree.
 */
package com.ibm.commerce.config.server;

import java.io.Serializable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CMXMLReader implements Serializable
{
    Document doc;

	public CMXMLReader(String filename) throws CMSysException
	{
        XMLFile instXML =  new XMLFile(filename);
		doc = instXML.getDOMTree();
	}

    /**
    * Copy a node. The copy includes its attributes only.
    *
    * @param node, the node to be copied
    *
    * @return the new node that is copied
    */
    private Node copyNode(Node node)
    {
        // The element is created in doc, so it can only be appended within doc's tree. Children
        // are not copied; insert fills them in afterwards.
        Element newNode = doc.createElement(node.getNodeName());

        NamedNodeMap attrs = node.getAttributes();

        for (int i=0;  i<attrs.getLength(); i++)
        {
            Attr attr = (Attr)attrs.item(i);

            String attrName = attr.getName();
            String attrValue = attr.getValue();

            newNode.setAttribute(attrName, attrValue);
        }
        return newNode;
    }

	public Document getDOMTree()
	{
		return doc;
	}

    /**
    * Get next element node. Node type can be attribute, text etc.
    *
    * @param node, the node to start the search
   * 
   * @return the element node after search. Null if element node not found
   */
    private Node getNextElementNode(Node node)
    {
        // Starts at node itself, so an element passed in is returned as is; a null input gives
        // null.
        Node tempNode = node;

        while (tempNode != null)
        {
            if (tempNode.getNodeType() == Node.ELEMENT_NODE)
            {
                break;
            }
            tempNode = tempNode.getNextSibling();
        }
        return tempNode;
    }

    /**
    * Insert a node below target node
    *
    * @param targetNode, the target node
    * @param srcNode, the source node to be inserted
    *
    * @return true if inserted successfully. false otherwise
    */
    private boolean insert(Node targetNode, Node srcNode)
    {
        // Returns false only for a null argument; otherwise the source ends up placed and true is
        // returned. A false from the sibling recursion below therefore means the sibling chain has
        // run out.
        if ( (targetNode == null) ||
             (srcNode == null) )
        {
         return false;
        }

        String uniqueAttr = "name";
        String srcTagName = srcNode.getNodeName();
        String targetTagName = targetNode.getNodeName();
        String srcAttrNameValue="";
        String targetAttrNameValue="";

        // Elements match on tag plus one key attribute: name by default, type for logSeverity and
        // activityType, file for resourceConfig, and id for Language.
        if (srcTagName.equals(targetTagName))
        {
            if (srcTagName.equals("logSeverity"))
                uniqueAttr = "type";
            else
                if (srcTagName.equals("activityType"))
                    uniqueAttr = "type";
                else
                   if (srcTagName.equals("resourceConfig"))
                      uniqueAttr = "file";
                   else
                      if (srcTagName.equals("Language"))
                         uniqueAttr = "id";   
        }

        // For Instance both key values stay empty, so any two Instance elements match.
        // getAttribute gives an empty string for a missing attribute, so elements that both lack
        // the key also match.
        if (!srcTagName.equals("Instance"))
        {
            srcAttrNameValue = ((Element)srcNode).getAttribute(uniqueAttr);
            targetAttrNameValue = ((Element)targetNode).getAttribute(uniqueAttr);
        }

        if (srcTagName.equals(targetTagName) && srcAttrNameValue.equals(targetAttrNameValue))
        {
            // copy attributes
            NamedNodeMap attrs = srcNode.getAttributes();
            
            // Only attributes that are absent or empty on the target are filled, so existing
            // target values win.
            for (int i=0;  i<attrs.getLength(); i++)
               {
                  Attr attr = (Attr)attrs.item(i);
          
                  String attrName = attr.getName();
                  String attrValue = attr.getValue();

                  // if the attribute is not set then do so
                  if ( ((Element)targetNode).getAttribute(attrName).equals(""))
                     ((Element)targetNode).setAttribute(attrName, attrValue);
               }
        
            // Get the children of source node
            NodeList children = srcNode.getChildNodes();
            for (int i=0;  i<children.getLength(); i++)
            {
                Node child = children.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE)
                {
                    // Each source element child is matched among the target's children, starting
                    // from the first element child. When none matches, an attribute-only copy is
                    // appended and filled recursively.
                    if (!insert(getNextElementNode(targetNode.getFirstChild()), child))
                    {
                        Node cloneNode = copyNode(child);
                        targetNode.appendChild(cloneNode);
                        insert(cloneNode, child);
                    }
                }
            }
            return true;
        }
        else
        {
            // No match here, so the next element sibling is tried. The copy is appended to the
            // parent once, after the whole sibling chain fails to match.
            if (!insert(getNextElementNode(targetNode.getNextSibling()), srcNode))
            {
                Node cloneNode = copyNode(srcNode);
                targetNode.getParentNode().appendChild(cloneNode);
                insert(cloneNode, srcNode);
            }
        }
        return true;
    }
    
    private void merge(Document targetDOMTree, Document srcDOMTree)
    {

        DocumentBuilderFactory factory = null;
        DocumentBuilder	builder	= null;
        try {
			factory = DocumentBuilderFactory.newInstance();
			builder = factory.newDocumentBuilder();
		    doc = builder.newDocument();			
		}
        catch ( ParserConfigurationException pce )
        {
                  pce.printStackTrace();
        }

        // A deep clone of the target, so copyNode creates nodes owned by the document being
        // changed and targetDOMTree itself is left untouched.
        doc = (Document) targetDOMTree.cloneNode(true);
        insert(doc.getDocumentElement(), srcDOMTree.getDocumentElement());
    }
}
