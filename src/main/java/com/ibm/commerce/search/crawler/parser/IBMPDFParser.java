/*
 * Droids parser that builds its result from the link's id and a null second value, without reading
 * the content entity, so the parse step does no work on the fetched content.
 */
package com.ibm.commerce.search.crawler.parser;

import java.io.IOException;

import org.apache.droids.api.ContentEntity;
import org.apache.droids.api.Link;
import org.apache.droids.api.Parse;
import org.apache.droids.api.Parser;
import org.apache.droids.exception.DroidsException;
import org.apache.droids.helper.Loggable;
import org.apache.droids.parse.ParseImpl;

public class IBMPDFParser extends Loggable implements Parser {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public IBMPDFParser() {

	}

	@Override
	public Parse parse(ContentEntity content, Link link) throws DroidsException, IOException {

		return new ParseImpl(link.getId(), null);
	}
}
