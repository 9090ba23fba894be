package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class represents a node in the XML tree where a single node represents 
 * an update to a single table in the database. 
 */
public class DBUpdateNode implements Serializable
{
	// These represent the keys to be used when creating the hashtable of this object
	private static final String	KEY_NODENAME = "nodeName";
	private static final String KEY_NODEVALUE = "nodeValue";
	private static final String KEY_NODEATTRS = "nodeAttrs";
	private static final String KEY_CHILDREN = "children";

	private String nodeName;
	private String nodeValue;
	private Hashtable nodeAttrs;
	private Vector children;

	/**
	 * DBUpdateNode constructor takes in the filename
	 * which loads in the file and parses it
	 * storing the contents in the object.
	 * @param strFilename
	 * @exception com.ibm.commerce.config.server.CMSysException
	 */
	public DBUpdateNode(String strFilename) throws CMSysException
	{
		XMLFile xmlFile = new XMLFile(strFilename);
		Document domTree = xmlFile.getDOMTree();
		// Only the root element is parsed; whatever comes before it in the document is ignored.
		Element root = domTree.getDocumentElement();

		parseElement(root);
	}

	/**
	 * DBUpdateNode constructor takes in elements to initialize the object. 
	 * @param nodeName Name of the node
	 * @param nodeValue Value of the node
	 * @param nodeAttrs Attributes of the node
	 * @param children All children of the node
	 * {@link #setNodeName(String name)}
	 * {@link #setNodeValue(String value)}
	 * {@link #setNodeAttrs(Hashtable attrs)}
	 * {@link #setChildren(Vector children)}
	 */
	public DBUpdateNode(String nodeName, String nodeValue, Hashtable nodeAttrs, Vector children)
	{
		this.nodeName = nodeName;
		this.nodeValue = nodeValue;
		this.nodeAttrs = nodeAttrs;
		this.children = children;
		
		// A null children list is turned into an empty Vector so that toHashtable and toString can
		// loop without checking; nodeAttrs gets no such default and may stay null.
		if( this.children == null ){
			this.children = new Vector();
		}
	}

	/**
	 * DBUpdateNode constructor that takes in an org.w3c.dom.Node object 
	 * which will parse it to set the state of the object
	 * @param node
	 * {@link #parseElement(Node node)}
	 */
	public DBUpdateNode(org.w3c.dom.Node node)
	{
		parseElement(node);
	}

	/**
	 * getAttrValue gets the 
	 * value of an attribute
	 * from this node
	 * @param attrName
	 * @return String
	 */
	public String getAttrValue(String attrName)
	{
		String value = null;

		if (attrName != null)
		{
			// Throws NullPointerException if nodeAttrs was set to null through the constructor or
			// setNodeAttrs.
			value = (String) nodeAttrs.get(attrName);
		}

		return value;
	}

	/**
	 * getChildren gets
	 * the children of this node
	 * @return Vector
	 */
	public Vector getChildren()
	{
		return children;
	}

	/**
	 * getNodeAttrs gets 
	 * the attributes of this 
	 * node
	 * @return Hashtable
	 */
	public Hashtable getNodeAttrs()
	{
		return nodeAttrs;
	}

	/**
	 * getNodeName gets
	 * the name of this node
	 * @return String
	 */
	public String getNodeName()
	{
		return nodeName;
	}

	/**
	 * getNodeValue gets
	 * the value of this node
	 * @return String
	 */
	public String getNodeValue()
	{
		return nodeValue;
	}

	/**
	 * main used for testing
	 * @param args String[]
	 */
	public static void main(String[] args)
	{
		try{
			//use a test filename specify it here..
			DBUpdateNode newNode = new DBUpdateNode("f:\\52_build\\xml\\DBUpdate.xml");

			System.out.println(newNode);

			Hashtable ht = newNode.toHashtable();

			System.out.println(newNode.printHashtable(ht));
		}catch(CMSysException e)
		{
			System.out.println(e.getMessage());
		}
	}

	/**
	 * parseElement parses the org.w3c.dom.Node 
	 * and sets data members of this class for it
	 * @param node org.w3c.dom.Node
	 */
	private void parseElement(org.w3c.dom.Node node)
	{
		// Use node to set nodeValue and nodeName
		this.nodeName = node.getNodeName();
		// For an element node getNodeValue() is null, so nodeValue stays null for nodes built from
		// the DOM, and text content is not kept.
		this.nodeValue = node.getNodeValue();
		this.nodeAttrs = new Hashtable();

		// This method is only called with element nodes, which always have an attribute map.
		NamedNodeMap attrs = node.getAttributes();

		for (int i = 0; i < attrs.getLength(); i++)
		{
			Node attr = attrs.item(i);
			nodeAttrs.put(attr.getNodeName(), attr.getNodeValue());
		}

		children = new Vector();

		// Loop through and get children
		NodeList childList = node.getChildNodes();
		for (int i = 0; i < childList.getLength(); i++)
		{
			org.w3c.dom.Node child = childList.item(i);
			// Only element children are kept, so text and comment nodes between elements are
			// skipped.
			if (child.getNodeType() == Node.ELEMENT_NODE)
			{
				children.add(new DBUpdateNode(child));
			}
		}
	}
	/**
	 * printHashtable formats the given hashtable in a string and returns it.
	 * @param ht
	 * @return String
	 */
	public String printHashtable(Hashtable ht)
	{
		StringBuffer sb = new StringBuffer();

		// The literal keys here must match the KEY_ constants used in toHashtable.
		sb.append("nodeName=" + ht.get("nodeName") + ", nodeValue=" + ht.get("nodeValue"));
		sb.append(CMUtil.getLineSeparator());

		// Expects the shape made by toHashtable; a table without "nodeAttrs" or "children" causes
		// a NullPointerException.
		Enumeration keys = ((Hashtable) ht.get("nodeAttrs")).keys();

		String key;
		String temp;
		int index = 0;

		while (keys.hasMoreElements())
		{
			key = (String) keys.nextElement();
			temp = (String) ((Hashtable) ht.get("nodeAttrs")).get(key);
			sb.append("    attr[" + index + "]: " + key + "=" + temp);
			sb.append(CMUtil.getLineSeparator());
			index++;
		}

		Enumeration e = ((Vector) ht.get("children")).elements();

		Hashtable tempht;
		int count = 0;

		while (e.hasMoreElements())
		{
			tempht = (Hashtable) e.nextElement();
			// Children print depth-first straight after their parent, with no extra indent for
			// deeper levels.
			sb.append(printHashtable(tempht));
		}

		return sb.toString();
	}

	/**
	 * setAttrValue sets the attribute of the node
	 * @param attrName String
	 * @param attrValue String
	 */
	public void setAttrValue(String attrName, String attrValue)
	{
		if (attrName != null)
		{
			// A null attrName is ignored. A null attrValue makes Hashtable.put throw
			// NullPointerException.
			nodeAttrs.put(attrName, attrValue);
		}
	}
	/**
	 * setChildren replaces the list
	 * of children 
	 * @param children Vector
	 */
	public void setChildren(Vector children)
	{
		// The passed Vector is stored as is, not copied; null here breaks toHashtable and
		// toString.
		this.children = children;
	}

	/**
	 * setNodeAttrs sets the attribute to the node
	 * @param attrs Hashtable
	 */
	public void setNodeAttrs(Hashtable attrs)
	{
		nodeAttrs = attrs;
	}

	/**
	 * setNodeName sets the name of the node
	 * @param name
	 */
	public void setNodeName(String name)
	{
		nodeName = name;
	}

	/**
	 * setNodeValue sets the value of the node
	 * @param value String
	 */
	public void setNodeValue(String value)
	{
		nodeValue = value;
	}

	/**
	 * toHashtable converts DBUpdateNode to a Hashtable
	 * @return Hashtable
	 */
	public Hashtable toHashtable()
	{
		DBUpdateNode node;

		Hashtable ht = new Hashtable();

		// Hashtable does not accept null values, so null fields are left out instead of stored.
		if (nodeName != null)
		{
			ht.put(KEY_NODENAME, nodeName);
		}

		if (nodeValue != null)
		{
			ht.put(KEY_NODEVALUE, nodeValue);
		}

		// The attribute table is shared, not copied, so changes through the result also change
		// this node; a null nodeAttrs makes put throw NullPointerException.
		ht.put(KEY_NODEATTRS, nodeAttrs);

		Vector childrenVector = new Vector();

		// Children become nested Hashtables in the same order, giving a tree of plain collections.
		for (int i = 0; i < children.size(); i++)
		{
			node = (DBUpdateNode) children.elementAt(i);

			Hashtable ht_child = node.toHashtable();
			childrenVector.add(ht_child);

		}

		ht.put(KEY_CHILDREN, childrenVector);

		return ht;
	}

	/**
	 * toString prints this object to a string
	 * @return String
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("nodeName=" + nodeName + ", nodeValue=" + nodeValue);
		sb.append(CMUtil.getLineSeparator());

		Enumeration keys = nodeAttrs.keys();

		String key;
		String temp;
		int index = 0;

		while (keys.hasMoreElements())
		{
			key = (String) keys.nextElement();
			temp = (String) nodeAttrs.get(key);
			sb.append("    attr[" + index + "]: " + key + "=" + temp);
			sb.append(CMUtil.getLineSeparator());
			index++;
		}

		Enumeration e = children.elements();

		DBUpdateNode tempNode;
		int count = 0;

		while (e.hasMoreElements())
		{
			tempNode = (DBUpdateNode) e.nextElement();
			// Each child's toString output is appended in turn, so nested nodes print depth-first.
			sb.append(tempNode);

		}

		return sb.toString();
	}

}
