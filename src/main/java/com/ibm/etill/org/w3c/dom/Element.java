/*
 * Declares the element operations used on the server's XML documents: reading the tag name, and
 * reading or writing attributes by name.
 */
package com.ibm.etill.org.w3c.dom;

/**
 * An element of the payment server's XML documents (the W3C DOM element, in the payment server's
 * own package).
 */
public interface Element extends Node {

	String getTagName();

	/** The value of the attribute, or the empty string when the element does not have it. */
	String getAttribute(String name);

	void setAttribute(String name, String value);
}
