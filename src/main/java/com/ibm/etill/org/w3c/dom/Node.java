/*
 * Declares the node type codes and the calls for walking and building a node tree: parent,
 * children, first and last child, attributes and appendChild.
 */
package com.ibm.etill.org.w3c.dom;

/**
 * A node of the payment server's XML documents (the W3C DOM node, in the payment server's own
 * package): an element, a text, a document, or an attribute of an element.
 */
public interface Node {

	/**
	 * These are the values getNodeType returns. They follow the W3C DOM numbering, so the codes 4
	 * to 8 are absent here.
	 */
	short ELEMENT_NODE = 1;
	short ATTRIBUTE_NODE = 2;
	short TEXT_NODE = 3;
	short DOCUMENT_NODE = 9;
	short DOCUMENT_TYPE_NODE = 10;

	String getNodeName();

	/** The text of a text or attribute node; null for the other nodes. */
	String getNodeValue();

	short getNodeType();

	Node getParentNode();

	/** The children, in document order; an empty list when there are none. */
	NodeList getChildNodes();

	Node getFirstChild();

	Node getLastChild();

	boolean hasChildNodes();

	/** The attributes of an element; null for the other nodes. */
	NamedNodeMap getAttributes();

	/** Adds the node as the last child and returns it. */
	Node appendChild(Node newChild);
}
