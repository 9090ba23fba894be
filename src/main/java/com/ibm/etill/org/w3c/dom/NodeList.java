/*
 * Gives indexed, read-only access to nodes; valid indexes run from 0 to getLength() - 1.
 */
package com.ibm.etill.org.w3c.dom;

/**
 * An ordered list of nodes (the W3C DOM node list, in the payment server's own package).
 */
public interface NodeList {

	/** The node at the index, or null when the index is out of range. */
	Node item(int index);

	int getLength();
}
