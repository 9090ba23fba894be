// Stand-in for the portal server's legacy portlet request: a portlet request that wraps the servlet request it came from.
package com.ibm.wps.pe.pc.legacy.impl;

import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.PortletRequest;

public abstract class PortletRequestImpl implements PortletRequest {

	private final HttpServletRequest request;

	protected PortletRequestImpl(HttpServletRequest request) {
		this.request = request;
	}

	public HttpServletRequest getHttpServletRequest() {
		return request;
	}
}
