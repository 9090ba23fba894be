/*
 * Represents the document node. It keeps no fields of its own: the document type and the root
 * element are found on each call by scanning the children, and the first match of each kind wins.
 */
package com.ibm.etill.xml.parser;

import com.ibm.etill.org.w3c.dom.Document;
import com.ibm.etill.org.w3c.dom.DocumentType;
import com.ibm.etill.org.w3c.dom.Element;
import com.ibm.etill.org.w3c.dom.Node;
import com.ibm.etill.org.w3c.dom.NodeList;

/**
 * A document of the payment server's XML tree: its document type declaration and its root
 * element.
 */
public class TXDocument extends Parent implements Document {

	public TXDocument() {
	}

	public String getNodeName() {
		return "#document";
	}

	public short getNodeType() {
		return DOCUMENT_NODE;
	}

	public DocumentType getDoctype() {
		// getChildNodes copies the list on each call, so the loop walks a snapshot; with no
		// DocumentType child the result is null.
		NodeList children = getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i) instanceof DocumentType) {
				return (DocumentType) children.item(i);
			}
		}
		return null;
	}

	public Element getDocumentElement() {
		NodeList children = getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				return (Element) child;
			}
		}
		return null;
	}
}
