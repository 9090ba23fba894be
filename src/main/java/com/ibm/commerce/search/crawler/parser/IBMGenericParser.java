/*
 * Implements the Droids Parser by building a ParseImpl from the link's id and a null second value,
 * without reading the fetched content.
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

/**
 * Parser that produces a result carrying only the id of the link.
 */
public class IBMGenericParser extends Loggable implements Parser {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public Parse parse(ContentEntity content, final Link newLink)
			throws DroidsException, IOException {
		// The content argument is never read; newLink must be non-null or getId throws
		// NullPointerException.
		return new ParseImpl(newLink.getId(), null);
	}

}
