/*
 * Lets callers read an element's attributes by name, or walk them by index from 0 up to
 * getLength() - 1.
 */
package com.ibm.etill.org.w3c.dom;

/**
 * The attributes of an element, by name and by index (the W3C DOM named node map, in the payment
 * server's own package).
 */
public interface NamedNodeMap {

	/** The node of the name, or null. */
	Node getNamedItem(String name);

	/** The node at the index, or null when the index is out of range. */
	Node item(int index);

	int getLength();
}
