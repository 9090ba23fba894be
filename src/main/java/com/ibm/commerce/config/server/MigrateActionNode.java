package com.ibm.commerce.config.server;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Tree node for MigrateAction node in migration xml files
 */
public class MigrateActionNode implements Serializable {
	private String nodeName;
	private String nodeValue;
	private Hashtable nodeAttrs;
	private Vector children;

	private static final String TAG_MIGRATE_FILE = "migrateFile";
	private static final String VAR_INSTALL_DIR	 = "$INSTALL_DIR$";

	private static final String ATTR_FILE = "file";
	private static final String ATTR_MIGRATE = "migrate";

	/**
	 * Constructor 
	 */
	public MigrateActionNode(Node node) {
		parseElement(node);
	}
	
	/**
	 * Gets child node of this node
	 * NOTE: assume nodeName is unique in the xml file and it does not do recursive search
	 */
	public MigrateActionNode getNode(String nodeName) {
		Enumeration e = this.children.elements();
		while ( e.hasMoreElements()) {
			MigrateActionNode cNode = (MigrateActionNode)e.nextElement();
			if ( cNode.getNodeName().equals(nodeName)) {
				return cNode;
			}
		}
		// target node not found
		return null;
	}

	/**
	 * Checks whether the migrate attribute of this node is set to true
	 */
	public boolean isRequired() {
		// The comparison is exact and case-sensitive: only "true" counts, so "TRUE" or a missing
		// attribute gives false. The attribute values were trimmed when the node was parsed.
		String strValue = (String)this.nodeAttrs.get(ATTR_MIGRATE);
		if (strValue != null && strValue.equals("true")) {
			return true;
		}
		return false;
	}

	/**
	 * Gets an attribute value from the node attributes given the attribute name
	 */	
	public String getAttrValue(String strAttrName) {
		return (String)this.nodeAttrs.get(strAttrName);
	}	
	
	/**
	 * Gets a list of files to be migrated
	 */	
	public Vector getMigrateFiles(String strInstallDir) {
		Vector migrateFiles = new Vector();
		Enumeration e = this.children.elements();
		while (e.hasMoreElements()) {
			MigrateActionNode childNode = (MigrateActionNode)e.nextElement();
			if (childNode.getNodeName().equals(MigrateActionNode.TAG_MIGRATE_FILE)) {
				String strFile = childNode.getAttrValue(ATTR_FILE);
				// replace install dir variable with actual value passed in
				strFile = replaceVar(strFile, VAR_INSTALL_DIR, strInstallDir);
				migrateFiles.add(strFile);
			}
		}
		return migrateFiles;
	}
	
	/**
	 * Process the XML node. Stores node name, value, attributes and child element nodes.
	 */
	private void parseElement(Node node) {
		// parse node
		this.nodeName = node.getNodeName();
		this.nodeValue = node.getNodeValue();

		// parse node attributes
		this.nodeAttrs = new Hashtable();
		NamedNodeMap attrs = node.getAttributes();
		for ( int i = 0; i < attrs.getLength(); i++ ) {
			Node attrNode = attrs.item(i);
			this.nodeAttrs.put(attrNode.getNodeName(), attrNode.getNodeValue().trim());
		}

		// parse child nodes
		this.children = new Vector();
		NodeList childNodes = node.getChildNodes();
		for ( int i = 0; i < childNodes.getLength(); i++ ) {
			Node child = childNodes.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				this.children.add(new MigrateActionNode(child));
			}
		}
	}
	
	private String getNodeName() {
		return this.nodeName;
	}
	
	/**
	 * Replace occurances of sSearch in the target string by the replacement string
	 */
	private String replaceVar(String sTarget, String sSearch, String sReplace)
	{
		String sH = sTarget;

		int i;
		// Each pass searches again from the start of the string. If sReplace itself contains
		// sSearch, or sSearch is empty, this loop never ends.
		for(i = sH.indexOf(sSearch);i != -1;i = sH.indexOf(sSearch))
			sH = sH.substring(0, i) + sReplace + sH.substring(i + sSearch.length());

		return sH;
	}


}
