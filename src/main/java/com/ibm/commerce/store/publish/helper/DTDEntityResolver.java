/*
 * Hands a SAX parser one fixed stream for any external entity it asks for, so the DTD is read from
 * the stream given here.
 */
package com.ibm.commerce.store.publish.helper;

import java.io.InputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Resolves the external subset of the document that DTDReaderImpl parses to the DTD stream it was
 * given.
 */
public class DTDEntityResolver implements EntityResolver {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private InputStream dtdStream;

	public DTDEntityResolver(InputStream is) {
		dtdStream = is;
	}

	/**
	 * Both identifiers are ignored; every call wraps the same stream object.
	 */
	public InputSource resolveEntity(String publicId, String systemId) {
		return new InputSource(dtdStream);
	}
}
