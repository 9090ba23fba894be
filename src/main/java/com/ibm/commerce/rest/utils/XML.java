/*
 * Turns an XML document read from a stream into JSON text. toJson parses the stream into a DOM and
 * puts the document element under its own tag name. It hands that element to toValue, which walks
 * child elements depth-first, gathers repeated tag names into arrays and collects the element's
 * direct text. Neither method keeps state between calls.
 */
package com.ibm.commerce.rest.utils;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.json.JSONArray;
import org.apache.commons.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Converts an XML request body to JSON: the document element becomes the one member of the JSON
 * object, named by its tag; an element with neither attributes nor child elements becomes its
 * text, any other element an object of its attributes and child elements (elements of the same
 * name in an array), its text, if any, under "content".
 */
public class XML {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CONTENT = "content";

	/**
	 * @param aInputStream
	 *            the XML document
	 * @return the JSON text of the document
	 * @throws Exception
	 *             when the document cannot be read
	 */
	public static String toJson(InputStream aInputStream) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// With this feature on, parse throws for any document that carries a DOCTYPE declaration,
		// so no DTD or entity definitions are ever read.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Element root = factory.newDocumentBuilder().parse(aInputStream).getDocumentElement();
		JSONObject json = new JSONObject();
		json.put(root.getTagName(), toValue(root));
		return json.serialize();
	}

	/**
	 * Returns a String for an element with no attributes and no child elements, otherwise a
	 * JSONObject: <a>x</a> gives "x", and <a id="1">x</a> gives {"id":"1","content":"x"}.
	 */
	private static Object toValue(Element aElement) {
		JSONObject object = new JSONObject();
		NamedNodeMap attributes = aElement.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			object.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
		}
		StringBuilder text = new StringBuilder();
		NodeList children = aElement.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				String name = ((Element) child).getTagName();
				Object value = toValue((Element) child);
				// Attributes and child elements share one object, so a child named like an
				// attribute joins it: with id="1" and <id>2</id> the member becomes ["1","2"].
				Object present = object.get((Object) name);
				// A second sibling of the same name turns the single value into a two-entry array,
				// and later siblings are appended: <a><b>1</b><b>2</b></a> yields {"b":["1","2"]},
				// while a lone <b> stays a plain value.
				if (present == null) {
					object.put(name, value);
				} else if (present instanceof JSONArray) {
					((JSONArray) present).add(value);
				} else {
					JSONArray array = new JSONArray();
					array.add(present);
					array.add(value);
					object.put((Object) name, array);
				}
			} else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
				// Text and CDATA pieces are concatenated, including the whitespace between child
				// elements. Comments and processing instructions are skipped.
				text.append(child.getNodeValue());
			}
		}
		// Trimming drops indentation, so an element that holds only child elements gets no content
		// member. An element with nothing in it becomes a zero-length string.
		String content = text.toString().trim();
		if (object.isEmpty()) {
			return content;
		}
		if (content.length() > 0) {
			object.put(CONTENT, content);
		}
		return object;
	}
}
