/*
 * Models an element attribute as a leaf node: a fixed name and a changeable value, which are also
 * its node name and node value.
 */
package com.ibm.etill.xml.parser;

import com.ibm.etill.org.w3c.dom.NamedNodeMap;
import com.ibm.etill.org.w3c.dom.Node;
import com.ibm.etill.org.w3c.dom.NodeList;

import java.util.Collections;

/**
 * An attribute of an element of the payment server's XML tree: its name and value.
 */
public class TXAttribute implements Node {

	private final String name;

	private String value;

	public TXAttribute(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getNodeName() {
		return name;
	}

	public String getNodeValue() {
		return value;
	}

	public short getNodeType() {
		return ATTRIBUTE_NODE;
	}

	/** An attribute hangs under no node. */
	public Node getParentNode() {
		return null;
	}

	public NodeList getChildNodes() {
		// An empty list rather than null lets callers walk the children of any node the same way.
		return new Parent.ChildList(Collections.<Node>emptyList());
	}

	public Node getFirstChild() {
		return null;
	}

	public Node getLastChild() {
		return null;
	}

	public boolean hasChildNodes() {
		return false;
	}

	public NamedNodeMap getAttributes() {
		return null;
	}

	/** An attribute has no children. */
	public Node appendChild(Node newChild) {
		// Throwing keeps attributes out of the child lists; TXElement holds them in its own map
		// instead.
		throw new IllegalStateException("an attribute has no children");
	}
}
