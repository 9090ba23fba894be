/*
 * Static DOM helper that returns an attribute's value only when the node is an element that
 * carries that attribute.
 */
package com.ibm.commerce.marketing.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads values from the DOM nodes of marketing XML documents.
 */
public class XMLHelper {

	private XMLHelper() {
	}

	/**
	 * @param node an element
	 * @param name the name of an attribute
	 * @return the value of the attribute, or null when the node is not an element or has no such
	 *         attribute
	 */
	public static String getAttributeValue(Node node, String name) {
		// DOM getAttribute returns an empty string for a missing attribute, so hasAttribute is
		// checked first to return null in that case.
		if (!(node instanceof Element) || !((Element) node).hasAttribute(name)) {
			return null;
		}
		return ((Element) node).getAttribute(name);
	}
}
