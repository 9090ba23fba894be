// Stand-in for the Droids crawler framework's parse result: the text or id parsed, its data, and the links found in it.
package org.apache.droids.parse;

import java.util.Collection;

import org.apache.droids.api.Link;
import org.apache.droids.api.Parse;

public class ParseImpl implements Parse {

	private final String text;
	private final Object data;
	private final Collection<Link> outlinks;

	public ParseImpl(String text, Object data) {
		this(text, data, null);
	}

	public ParseImpl(String text, Object data, Collection<Link> outlinks) {
		this.text = text;
		this.data = data;
		this.outlinks = outlinks;
	}

	public String getText() {
		return text;
	}

	public Object getData() {
		return data;
	}

	public Collection<Link> getNewTasks() {
		return outlinks;
	}

	public Collection<Link> getOutlinks() {
		return outlinks;
	}
}
