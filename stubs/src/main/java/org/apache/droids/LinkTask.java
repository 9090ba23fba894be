// Stand-in for the Droids crawler framework's link task: a URI to crawl, the link it was found on, its depth and anchor text.
package org.apache.droids;

import java.net.URI;

import org.apache.droids.api.Link;

public class LinkTask implements Link {

	private static final long serialVersionUID = 1L;

	private final Link from;
	private final URI uri;
	private final int depth;
	private String anchorText;

	public LinkTask(Link from, URI uri, int depth) {
		this.from = from;
		this.uri = uri;
		this.depth = depth;
	}

	public String getId() {
		return uri.toString();
	}

	public URI getURI() {
		return uri;
	}

	public int getDepth() {
		return depth;
	}

	public Link getFrom() {
		return from;
	}

	// Nothing aborts a link task once it is queued.
	public boolean isAborted() {
		return false;
	}

	public String getAnchorText() {
		return anchorText;
	}

	public void setAnchorText(String anchorText) {
		this.anchorText = anchorText;
	}

	public String toString() {
		return "LinkTask[" + uri + ", depth " + depth + "]";
	}
}
