/*
 * Adds to the targetable command base one static helper, createTextResponse, which builds the
 * response properties of a plain text document; subclasses still supply performExecute. The helper
 * encodes the text once and reports the byte count, so the content length matches the stream
 * rather than the number of characters.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.datatype.TypedProperty;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

/**
 * A view command that writes its document to the response itself instead of forwarding to a
 * page. The document and how to send it stand in the response properties: "textDocument" (an
 * input stream), "textDocumentEncoding", "contentType" and "contentLength".
 */
public abstract class AbstractDirectViewCommand extends AbstractECTargetableCommand implements ViewCommand {

	private static final long serialVersionUID = 1L;

	/** The encoding of the text documents made by createTextResponse. */
	private static final String TEXT_ENCODING = "UTF-8";

	/**
	 * Makes the response properties of a plain text document.
	 *
	 * @param text the text of the document
	 * @return properties naming the document, its encoding, its content type and its length
	 */
	public static TypedProperty createTextResponse(String text) {
		byte[] bytes;
		try {
			// The length comes from the encoded bytes, so "é" counts 2 in UTF-8, not 1. A null
			// text throws NullPointerException here.
			bytes = text.getBytes(TEXT_ENCODING);
		} catch (UnsupportedEncodingException e) {
			bytes = text.getBytes();
		}
		TypedProperty response = new TypedProperty();
		// The stream reads the byte array from its start.
		response.put("textDocument", new ByteArrayInputStream(bytes));
		response.put("textDocumentEncoding", TEXT_ENCODING);
		response.put("contentType", "text/plain; charset=" + TEXT_ENCODING);
		response.put("contentLength", Integer.valueOf(bytes.length));
		return response;
	}
}
