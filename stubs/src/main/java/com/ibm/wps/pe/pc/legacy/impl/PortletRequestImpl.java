// Stand-in for the portal server's legacy portlet request: a portlet request that wraps the servlet request it came from.
package com.ibm.wps.pe.pc.legacy.impl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * The portlet request of the portal's container: its HTTP request methods are those of the servlet
 * request it wraps; the portal gives the portlet's session, user, client and window.
 */
public abstract class PortletRequestImpl extends HttpServletRequestWrapper implements PortletRequest {

	private final HttpServletRequest request;

	protected PortletRequestImpl(HttpServletRequest request) {
		super(request);
		this.request = request;
	}

	public HttpServletRequest getHttpServletRequest() {
		return request;
	}
}
