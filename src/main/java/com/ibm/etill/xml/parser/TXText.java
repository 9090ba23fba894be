/*
 * Models a text node as a leaf holding a changeable string, which is also its node value and what
 * Parent.getText joins.
 */
package com.ibm.etill.xml.parser;

import com.ibm.etill.org.w3c.dom.NamedNodeMap;
import com.ibm.etill.org.w3c.dom.Node;
import com.ibm.etill.org.w3c.dom.NodeList;

import java.util.Collections;

/**
 * A text node of the payment server's XML tree.
 */
public class TXText implements Node {

	private String data;

	/**
	 * Set only through setParentNode, which Parent.appendChild calls; it stays null until the node
	 * is appended.
	 */
	private Node parentNode;

	public TXText(String data) {
		this.data = data;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getNodeName() {
		return "#text";
	}

	public String getNodeValue() {
		return data;
	}

	public short getNodeType() {
		return TEXT_NODE;
	}

	public Node getParentNode() {
		return parentNode;
	}

	/**
	 * Package-private so that only code in this package, such as Parent.appendChild, can re-parent
	 * a text node.
	 */
	void setParentNode(Node parent) {
		parentNode = parent;
	}

	public NodeList getChildNodes() {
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

	/** A text node has no children. */
	public Node appendChild(Node newChild) {
		throw new IllegalStateException("a text node has no children");
	}
}
