/*
 * Represents an element with a fixed tag name, attributes held by name, and the children it
 * inherits from Parent.
 */
package com.ibm.etill.xml.parser;

import com.ibm.etill.org.w3c.dom.Element;
import com.ibm.etill.org.w3c.dom.NamedNodeMap;
import com.ibm.etill.org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of the payment server's XML tree: its tag name, its attributes in the order they
 * were set, and its children.
 */
public class TXElement extends Parent implements Element {

	private final String tagName;

	/**
	 * A LinkedHashMap keeps attributes in the order they were first set; setting a name again
	 * replaces its TXAttribute but keeps its place.
	 */
	private final Map<String, TXAttribute> attributes = new LinkedHashMap<String, TXAttribute>();

	public TXElement(String tagName) {
		this.tagName = tagName;
	}

	public String getTagName() {
		return tagName;
	}

	public String getNodeName() {
		return tagName;
	}

	public short getNodeType() {
		return ELEMENT_NODE;
	}

	public String getAttribute(String name) {
		TXAttribute attribute = attributes.get(name);
		// A missing attribute gives "" rather than null, so it cannot be told apart from one set
		// to "".
		return attribute == null ? "" : attribute.getValue();
	}

	public void setAttribute(String name, String value) {
		attributes.put(name, new TXAttribute(name, value));
	}

	public NamedNodeMap getAttributes() {
		// item and getLength read this copy taken now, while getNamedItem reads the live map, so
		// an attribute set later is found by name but not by index.
		final List<TXAttribute> list = new ArrayList<TXAttribute>(attributes.values());
		return new NamedNodeMap() {
			public Node getNamedItem(String name) {
				return attributes.get(name);
			}

			public Node item(int index) {
				return index < 0 || index >= list.size() ? null : list.get(index);
			}

			public int getLength() {
				return list.size();
			}
		};
	}
}
