package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class creates and provides an interface to the XML given a tree.
 */
public class ConfigXMLFile implements Serializable
{
	public CMTreeNode tree;
	public String classID = "com.ibm.commerce.config.server.ConfigXMLFile";
	public String methodID;

	/**
	 * Initializes this object with an already built static tree structure
	 * (CMTreeNode object).
	 * @param newTree        the tree representing the XML file 
	 * @see #getNewTree()
	 * @see #getTree()
	 */
	public ConfigXMLFile(CMTreeNode newTree)
	{
		// methodID is a shared field that each logging method sets before calling writeLog.
		methodID = "ConfigXMLFile";
		// A null tree is only logged and tree stays null, so later calls such as getRootName or
		// print would throw NullPointerException.
		if (newTree == null)
		{
			writeLog("Parameter newTree is null.  Cannot initialize ConfigXMLFile.", 8);
		}
		else
		{
			tree = newTree;
			writeLog("Tree, " + newTree + ", is successfully initialized.", 8);
		}
	}

	/**
	 * ConfigXMLFile takes an XML file (filename) and converts it into a static tree structure 
	 * (CMTreeNode object).
	 * @param XMLFilename    string containing filename and path
	 * @exception CMSysException
	 * @see #getNewTree()
	 * @see #getTree()
	 */
	public ConfigXMLFile(String XMLFilename) throws CMSysException
	{
		methodID = "ConfigXMLFile";
		CMXMLReader reader = null;
		Document doc = null;

		// A reader failure comes back as CMSysException and the object is never built.
		reader = new CMXMLReader(XMLFilename);
		doc = reader.getDOMTree();

		tree = toTree(doc);
		writeLog(XMLFilename+" is successfully initialized.", 8);
	}

	/**
	 * This is just an empty constructor
	 * @exception CMSysException
	 */
	public ConfigXMLFile() throws CMSysException
	{

	}

	/**
	 * Create a DOM element, XML format, from the given tag, CMTreeNode.
	 * @param   d        XML Document, DOM
	 * @param   tag      CMTreeNode, static tree structure
	 * @return  Element, XML DOM element
	 */
	private Element createElement(Document d, CMTreeNode tag)
	{
		String s = tag.getTagName();
		Element ele = d.createElement(s);
		String key = null;
		Object element = null;

		if (!tag.isAttrsEmpty())
		{
			// Both enumerations walk the same unchanged Hashtable, so the i-th key pairs with the
			// i-th value; a change to the attributes between the two calls would pair keys with
			// the wrong values.
			Enumeration  enumKey = tag.getAttrs().keys();
			Enumeration  enumElement = tag.getAttrs().elements();
			while (enumKey.hasMoreElements())
			{
				key = (String) enumKey.nextElement();
				element = enumElement.nextElement();
				// Attribute values can be any object and are written as their toString() text.
				ele.setAttribute(key, element.toString());
			}
		}
		if (!tag.isLeaf())
		{
			// Children are converted recursively in their stored order, so the XML output keeps
			// the tree's sibling order.
			for (Enumeration childs = tag.children(); childs.hasMoreElements();)
			{
				CMTreeNode nchild = (CMTreeNode) childs.nextElement();
				ele.appendChild(createElement(d, nchild));
			}
			return ele;
		}
		else
		{
			return ele;
		}
	}

	/**
	 * @param item
	 * The DOM node for the tree structure
	 */
	public CMTreeNode createTreeNode(Node item)
	{
		switch (item.getNodeType())
		{
			case Node.ELEMENT_NODE :
				int numOfChild = 0;
				Node child = null;
				CMTreeNode addNode = null;
				// In XML document, node name is a tag name
				String tagName = item.getNodeName();
				// Create a hashtable to hold a list of attributes
				Hashtable attrs = setAttrsToHash(item);

				// In order to display in GUI, need to get a name of the node
				// from the XML file.
				String displayValue = null;
				if (attrs.isEmpty())
				{
					// No attributes for this node, so display the tag name
					displayValue = tagName;
				}
				else
				{
					// Try to get "name" attribute for GUI display
					displayValue = (String) attrs.get("name");
					if (displayValue == null)
					{
						// XML element does not have "name" attribute, so display the tag name
						displayValue = tagName;
					}
				}

				try
				{
					// A resource string for the tag name, when there is one and it differs from
					// the tag, wins over the "name" attribute; a missing resource leaves the
					// display value as it was.
					String strDisplayValue = ConfigManagerString.get(tagName);
					if (strDisplayValue != null && !strDisplayValue.equals(tagName))
					{
						displayValue = strDisplayValue;
					}
				}
				catch (MissingResourceException e)
				{
				}

				// Create a new node with the XML tag name, display name, and attributes list
				CMTreeNode treeNode = new CMTreeNode(tagName, displayValue, attrs);

				// Get the children of the element node
				NodeList children = item.getChildNodes();
				numOfChild = (children == null) ? 0 : children.getLength();

				// Loop over all of the child nodes and create tree nodes
				for (int i = 0; i < numOfChild; i++)
				{
					child = children.item(i);
					// Only element children become tree nodes; text, comments and other node types
					// give null and are dropped, so element text content is not kept in the tree.
					addNode = createTreeNode(child);
					if (addNode != null)
					{
						// Add the tree node to the parent
						treeNode.add(addNode);
					}
				}

				// Return the new tree node
				return treeNode;

			case Node.DOCUMENT_NODE :
				// Retrieve the document's child nodes
				NodeList children_1 = item.getChildNodes();
				Node child_1 = null;
				// Get the element of the first child that is of type element node
				// normally, <?xml: /> would be the first child then root element follows
				for (int i = 0; i < children_1.getLength(); i++)
				{
					child_1 = children_1.item(i);
					if (child_1.getNodeType() == Node.ELEMENT_NODE)
						break;
				}

				// If the document has no element child, child_1 holds the last child looked at (or
				// null when there are none), and the recursion then gives null or fails on the
				// null node.
				return createTreeNode(child_1);

			default :
				return null;
		}
	}

	/**
	 * Get a copy of the tree.
	 * @return the static tree structure built from the XML file
	 */
	public CMTreeNode getNewTree()
	{
		// Deep clone, so callers can change the copy without touching this object's tree.
		return (CMTreeNode)tree.clone(true);
	}

	/**
	 * Get the name of the root node on the tree
	 * @return the root name of the tree
	 * @see #removeRootName()
	 * @see #setRootName(String)
	 */
	public String getRootName()
	{
		// Gives null when the root has no "name" attribute; print() then does not put one back.
		return (String)tree.getAttrs().get("name");
	}

	/**
	 * Get the tree that was previously built.
	 * @return the static tree structure built from XML file
	 */
	public CMTreeNode getTree()
	{
		return tree;
	}

	/**
	 * Print the tree as XML to the given stream while taking out the name attribute
	 * of the root node.
	 * The name attribute is put back on the tree afterwards.
	 * @param pw        output stream
	 * @see #print(String filename)
	 */
	public void print(PrintWriter pw)
	{
		methodID = "print" ;
		writeLog("Creating XML file.  Printing out to the given output stream.", 8);
		// Get the file name from the tree
		String rootName = getRootName();
		// Remove the name attribute from the root node of the tree
		removeRootName();
		// Convert CMTreeNode to the DOM (document object model) tree structure
		Document doc = toDoc(tree);
		try
		{
			// A writer failure is logged and the name attribute is still restored, so the tree is
			// left as it was.
			CMXMLWriter writer = new CMXMLWriter(doc);
			writer.print(pw);
		}
		catch (CMSysException e)
		{
			writeLog(e.getMessage(), 1);
			e.printStackTrace();
		}

		// Restoring only when a name existed keeps print() from adding a "name" attribute the root
		// never had.
		if (rootName != null)
			setRootName(rootName);
	}

	/**
	 * Print an XML file to the filesystem.
	 * @param filename
	 * filename of the XML document (dir/{abs_filename}.xml)
	 * @see #print(PrintWriter pw)
	 */
	public void print(String filename)
	{
		methodID = "print" ;
		writeLog("Creating XML file, "+filename+".", 8);
		// Backup the given file
		CMUtil.backupFile(filename);
		// Create a path to the given file if do not exists
		CMUtil.createPathToFile(filename);
		// Store the root name from tree
		String rootName = getRootName();
		// Remove the name atribute from the root
		removeRootName();
		Document doc = toDoc(tree);

		try
		{
			CMXMLWriter writer = new CMXMLWriter(doc);
			writer.print(filename);
		}
		catch (CMSysException e)
		{
			writeLog(e.getMessage(), 1);
			e.printStackTrace();
		}

		// Set the name attribute for the root back
		if (rootName != null)
			setRootName(rootName);
	}

	/**
	 * Remove the "name" attribute from the root tag
	 * @see #setRootName(String)
	 * @see #getRootName()
	 */
	public void removeRootName()
	{
		tree.removeAttr("name");
	}

	/**
	 * Retrieve and store the attributes of a node to a hashtable
	 * @param node   a node in a tree structure
	 * @return a hashtable with the attributes list of the given node
	 */
	public Hashtable setAttrsToHash(Node node)
	{
		methodID = "setAttrsToHash" ;
		Hashtable attributes = new Hashtable();

		if (node != null)
		{
			NamedNodeMap attrs = node.getAttributes();

			// getAttributes() is non-null only for element nodes; this method is called only with
			// element nodes.
			for (int i = 0; i < attrs.getLength(); i++)
			{
				Node attr = attrs.item(i);
				attributes.put(attr.getNodeName(), attr.getNodeValue());
			}
		}
		else
		{
			writeLog("Parameter node is null.  Cannot get attributes list for this node.", 8);
		}

		return attributes;
	}


	/**
	 * Set the name for the root node of the tree
	 * @param name     given name to be used to name root node
	 * @see #removeRootName()
	 * @see #getRootName()
	 */
	public void setRootName(String name)
	{
		tree.modifyAttrValue("name", name);
	}

	/**
	 * Create an DOM style XML document from the given node(tag)
	 * @param root     pointer to the starting node of the tree structure
	 * @return Document, an XML document
	 */
	private Document toDoc(CMTreeNode root)
	{
		methodID = "toDoc";
		Document d = null;
		DocumentBuilderFactory bldrFactory;
		DocumentBuilder docBldr;

		writeLog("Converting the tree to an XML document.", 8);
		try
		{
			// Create a DOM tree factory
			bldrFactory = DocumentBuilderFactory.newInstance();
			docBldr = bldrFactory.newDocumentBuilder();
			// Create a new xml document
			d = docBldr.newDocument();
			// Append a root element
			d.appendChild(createElement(d,root));
		}
		catch (ParserConfigurationException pce)
		{
			pce.printStackTrace();
		}

		// Gives null if the parser could not be configured, and callers pass this on to the
		// writer.
		return d;
	}

	/**
	 * @param doc The dom document to convert to a tree structure
	 * @return How the tree structure of the DOM document looks
	 */
	private CMTreeNode toTree(Document doc)
	{
		methodID = "toTree";
		writeLog("Converting the XML document to a tree format.", 8);

		// Starting from the document node makes createTreeNode skip to the root element.
		return createTreeNode(doc);
	}

	/**
	 * write to log in one method
	 */
	private void writeLog(String msg, int nType)
	{
		Log.instance().write(msg, nType);
	}
}
