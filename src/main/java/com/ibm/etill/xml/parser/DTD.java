/*
 * A DocumentType node holding a root element name and a system id, both fixed at construction.
 * getNodeName returns the same name as getName, and the node type is always DOCUMENT_TYPE_NODE.
 */
package com.ibm.etill.xml.parser;

import com.ibm.etill.org.w3c.dom.DocumentType;

/**
 * The document type declaration of a document of the payment server: the name of the root
 * element it declares and the system id of its DTD.
 */
public class DTD extends Parent implements DocumentType {

	private final String name;

	private final String systemId;

	public DTD(String name, String systemId) {
		this.name = name;
		this.systemId = systemId;
	}

	public String getName() {
		return name;
	}

	public String getSystemId() {
		return systemId;
	}

	public String getNodeName() {
		return name;
	}

	public short getNodeType() {
		return DOCUMENT_TYPE_NODE;
	}
}
