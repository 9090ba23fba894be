package com.ibm.etill.org.w3c.dom;

/**
 * The document type declaration of a document (the W3C DOM document type, in the payment
 * server's own package).
 */
public interface DocumentType extends Node {

	/** The name of the document type: the name of the root element it declares. */
	String getName();
}
