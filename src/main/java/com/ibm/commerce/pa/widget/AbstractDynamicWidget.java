/*
 * Base of the product advisor's HTML widgets: a subclass implements execute and finds its data
 * through getDataBean, using the dataBeanName set on the widget. The static helpers build a link
 * back to the current page and escape text for HTML output.
 */
package com.ibm.commerce.pa.widget;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * A widget of the product advisor's store pages: it writes the HTML of the data bean that the page keeps in the
 * request under the data bean name.
 */
public abstract class AbstractDynamicWidget implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String dataBeanName;

	/**
	 * Writes the widget's HTML.
	 */
	public abstract void execute(HttpServletRequest request, HttpServletResponse response, JspWriter out) throws Exception;

	/**
	 * @return the data bean that the request holds under the data bean name; null when it holds none
	 */
	protected Object getDataBean(HttpServletRequest request) {
		// With no name set, or no attribute under it, the result is null, and the subclasses shown
		// then write nothing.
		return dataBeanName == null ? null : request.getAttribute(dataBeanName);
	}

	/**
	 * @return the address of the page with the request's parameters, except those named; the address that the browser
	 *         asked for when the page was forwarded to
	 */
	protected static String pageLink(HttpServletRequest request, String[] except) throws Exception {
		// After a forward, the servlet container keeps the address the browser asked for under
		// this attribute, while getRequestURI would give the forwarded-to page.
		Object asked = request.getAttribute("javax.servlet.forward.request_uri");
		StringBuffer link = new StringBuffer(asked != null ? asked.toString() : request.getRequestURI());
		char separator = '?';
		for (Enumeration names = request.getParameterNames(); names.hasMoreElements();) {
			String name = (String) names.nextElement();
			boolean skip = false;
			// except must not be null; its names match parameter names exactly and
			// case-sensitively.
			for (int i = 0; i < except.length; i++) {
				skip |= except[i].equals(name);
			}
			// A skipped name gets no values, so it drops out of the link entirely.
			String[] values = skip ? new String[0] : request.getParameterValues(name);
			for (int i = 0; i < values.length; i++) {
				// Names and values are URL-encoded as UTF-8, the first pair after '?' and the rest
				// after '&'. For example, sortBy=price and page=2 with except {sortBy} give
				// uri?page=2.
				link.append(separator).append(java.net.URLEncoder.encode(name, "UTF-8")).append('=').append(java.net.URLEncoder.encode(values[i], "UTF-8"));
				separator = '&';
			}
		}
		return link.toString();
	}

	/**
	 * @return the text with the characters that HTML reserves escaped
	 */
	protected static String html(Object text) {
		if (text == null) {
			return "";
		}
		// Escapes only <, >, & and "; every other character passes through unchanged.
		String s = text.toString();
		StringBuffer escaped = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '<') {
				escaped.append("&lt;");
			} else if (c == '>') {
				escaped.append("&gt;");
			} else if (c == '&') {
				escaped.append("&amp;");
			} else if (c == '"') {
				escaped.append("&quot;");
			} else {
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

	public String getDataBeanName() {
		return dataBeanName;
	}

	public void setDataBeanName(String dataBeanName) {
		this.dataBeanName = dataBeanName;
	}
}
