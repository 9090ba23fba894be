/*
 * Droids link task that also carries an optional index URI beside the crawl URI passed to its
 * parent. getIndexURI returns the index URI when one was given, and otherwise falls back to the
 * crawl URI.
 */
package com.ibm.commerce.search.crawler.task;

import java.net.URI;

import org.apache.droids.LinkTask;
import org.apache.droids.api.Link;

public class IBMLinkTask extends LinkTask {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private URI indexURL = null;

	public IBMLinkTask(Link from, URI crawlURL, URI indexURL, int depth) {
		super(from, crawlURL, depth);
		this.indexURL = indexURL;
	}

	public IBMLinkTask(Link from, URI crawlURL, int depth) {
		super(from, crawlURL, depth);
		this.indexURL = null;
	}

	public URI getIndexURI() {
		if (indexURL != null) {
			return indexURL;
		}

		return getURI();
	}
}
