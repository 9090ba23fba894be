/*
 * Provides one static method that turns a DOM document into a UTF-8 byte stream through an
 * identity JAXP Transformer. The isXsd flag decides whether the document type declaration is
 * carried across.
 */
package com.ibm.commerce.contract.dataload.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

/**
 * Serializes the contract and account documents of the data load back to a stream for the import commands.
 */
public class XMLHelper {

	/**
	 * The constructor is private, so no instances are made and only the static method is used.
	 */
	private XMLHelper() {
	}

	/**
	 * The document as UTF-8 XML. A document that follows its DTD (isXsd false) keeps its document type, so the
	 * import can resolve the DTD (ForeignKeys.dtd) again; a document that follows the schema (isXsd true) is written
	 * without one.
	 *
	 * @return the serialized document, or null when it cannot be serialized
	 */
	public static InputStream documentToInputStream(Document document, boolean isXsd) {
		try {
			// newTransformer without a stylesheet copies the tree unchanged. A fresh one is built
			// per call because JAXP Transformer instances are not thread-safe.
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			DocumentType doctype = document.getDoctype();
			// Only the ids the doctype actually has are set. For example, a doctype with just a
			// system id is written as a SYSTEM declaration.
			if (!isXsd && doctype != null) {
				if (doctype.getPublicId() != null) {
					transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, doctype.getPublicId());
				}
				if (doctype.getSystemId() != null) {
					transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, doctype.getSystemId());
				}
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			transformer.transform(new DOMSource(document), new StreamResult(out));
			// The whole serialized document is held in memory before the stream is handed back.
			return new ByteArrayInputStream(out.toByteArray());
		} catch (TransformerException e) {
			e.printStackTrace();
			// A transform failure is printed to standard error, and the caller sees null instead
			// of an exception.
			return null;
		}
	}
}
