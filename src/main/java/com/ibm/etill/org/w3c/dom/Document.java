package com.ibm.etill.org.w3c.dom;

/**
 * An XML document of the payment server (the W3C DOM document, in the payment server's own
 * package).
 */
public interface Document extends Node {

	/** The document type declaration, or null when the document has none. */
	DocumentType getDoctype();

	/** The root element, or null. */
	Element getDocumentElement();
}
