/*
 * Takes a page name, a bundle name and the pane elements of the named XML file from the request,
 * then writes the panes as a frameset of side-by-side frames. setRequest must run before
 * getFrameset. Before it, the pane list is empty, and the frameset gets a single "*" column with
 * no frames.
 */
package com.ibm.commerce.tools.common.ui;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

/**
 * A page of the tools made of panes side by side: its name and resource bundle (the name and
 * resourceBundle parameters) and its panes, the pane elements of its XML file (the XMLFile
 * parameter), each with a name, a url and a size.
 */
public class ToolsUIPaneBean {

	/** The size of a pane that names none. */
	public static final String DEFAULT_SIZE = "*";

	private String name;
	private String resourceBundle;
	/**
	 * Pane definitions, each a Hashtable with name, url and size attributes.
	 */
	private Vector panes = new Vector();

	public ToolsUIPaneBean() {
	}

	/**
	 * Takes the name, resource bundle and XML file of the request.
	 */
	public void setRequest(HttpServletRequest request) {
		name = request.getParameter("name");
		resourceBundle = request.getParameter("resourceBundle");
		// A fresh list drops the panes of any earlier request.
		panes = new Vector();
		String xml = request.getParameter("XMLFile");
		Object doc = xml == null ? null : ResourceDirectory.lookup(xml);
		if (doc instanceof Hashtable) {
			for (java.util.Enumeration e = ((Hashtable) doc).elements(); e.hasMoreElements();) {
				Object root = e.nextElement();
				// Only each root's pane element is read; roots without one are ignored.
				Object p = root instanceof Hashtable ? ((Hashtable) root).get("pane") : null;
				if (p instanceof Vector) {
					// A repeated pane element replaces the list, including panes appended from
					// other roots; a single one is appended.
					panes = (Vector) p;
				} else if (p instanceof Hashtable) {
					panes.addElement(p);
				}
			}
		}
	}

	public String getName() {
		return name;
	}

	public String getResourceBundle() {
		return resourceBundle;
	}

	/**
	 * Writes the frameset of the panes, side by side.
	 *
	 * @param attributes more attributes of the FRAMESET tag, or null
	 */
	public void getFrameset(Writer out, String attributes) throws IOException {
		StringBuffer cols = new StringBuffer();
		StringBuffer frames = new StringBuffer();
		for (int i = 0; i < panes.size(); i++) {
			// Entries that are not Hashtables get neither a column nor a frame.
			if (!(panes.elementAt(i) instanceof Hashtable)) {
				continue;
			}
			Hashtable pane = (Hashtable) panes.elementAt(i);
			String size = (String) pane.get("size");
			// Missing or empty sizes become "*"; for example, sizes "200", none and "30%" give
			// COLS="200,*,30%".
			cols.append(cols.length() == 0 ? "" : ",").append(size == null || size.length() == 0 ? DEFAULT_SIZE : size);
			String url = (String) pane.get("url");
			frames.append("  <FRAME NAME=\"").append(UIUtil.toHTML(pane.get("name"))).append("\" SRC=\"")
					.append(UIUtil.toHTML(url == null ? "" : url)).append("\" FRAMEBORDER=\"0\">\n");
		}
		// With no usable pane, COLS falls back to "*", so the tag is never empty.
		out.write("<FRAMESET COLS=\"" + (cols.length() == 0 ? DEFAULT_SIZE : cols.toString()) + "\" BORDER=\"0\""
				+ (attributes == null ? "" : " " + attributes) + ">\n");
		out.write(frames.toString());
		out.write("</FRAMESET>\n");
	}
}
