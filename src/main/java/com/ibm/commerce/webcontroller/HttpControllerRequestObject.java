/*
 * Holds the per-request state that the web controller passes around for one HTTP request. Every
 * field is filled through a plain setter by whoever builds the object, such as an adapter's
 * preprocessRequest or WebControllerHelper.createHttpControllerRequestObject. The servlet context
 * falls back to the servlet request's own, and the session is read through the device format
 * adapter rather than stored. WebControllerHelper turns the usable flag off when a request ends
 * and on again when it restarts one.
 */
package com.ibm.commerce.webcontroller;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.adapter.SessionContext;
import com.ibm.commerce.datatype.TypedProperty;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The web controller's view of one HTTP request: the servlet request and response, the name the
 * request is registered under, its parameters, whether it came over a secure connection, and the
 * servlet context of the web application that runs it. It is usable while the request is being
 * handled and becomes unusable when the request ends.
 */
public class HttpControllerRequestObject implements ControllerReqObj {

	private HttpServletRequest httpRequest = null;

	private HttpServletResponse httpResponse = null;

	private String requestName = null;

	private TypedProperty requestParameters = null;

	private boolean secure = false;

	private ServletContext servletContext = null;

	/**
	 * Starts true; WebControllerHelper.endServletRequestProcess sets it false and
	 * restartRequestProcess sets it true again, so callers check it before touching the servlet
	 * request or response.
	 */
	private boolean usable = true;

	private DeviceFormatAdapter deviceFormatAdapter = null;

	public HttpServletRequest getHttpRequest() {
		return httpRequest;
	}

	public void setHttpRequest(HttpServletRequest httpRequest) {
		this.httpRequest = httpRequest;
	}

	public HttpServletResponse getHttpResponse() {
		return httpResponse;
	}

	public void setHttpResponse(HttpServletResponse httpResponse) {
		this.httpResponse = httpResponse;
	}

	/**
	 * @return the name of the request, such as the URL name "OrderItemAdd"
	 */
	public String getRequestName() {
		return requestName;
	}

	public void setRequestName(String requestName) {
		this.requestName = requestName;
	}

	/**
	 * @return the parameters of the request, or null while they have not been read
	 */
	public TypedProperty getRequestParameters() {
		return requestParameters;
	}

	public void setRequestParameters(TypedProperty requestParameters) {
		this.requestParameters = requestParameters;
	}

	/**
	 * @return true when the request came over a secure connection
	 */
	public boolean getSecure() {
		return secure;
	}

	public void setSecure(boolean secure) {
		this.secure = secure;
	}

	/**
	 * @return the servlet context of the web application that runs the request; when none was
	 *         set, that of the servlet request
	 */
	public ServletContext getServletContext() {
		// Falls back to the servlet request only when no context was set; with neither set the
		// result is null.
		if (servletContext == null && httpRequest != null) {
			return httpRequest.getServletContext();
		}
		return servletContext;
	}

	public void setServletContext(ServletContext servletContext) {
		this.servletContext = servletContext;
	}

	/**
	 * @return true while the request is being handled, so its servlet request and response can
	 *         still be used
	 */
	public boolean isUsable() {
		return usable;
	}

	public void setUsable(boolean usable) {
		this.usable = usable;
	}

	/** The adapter the request came in through. */
	public DeviceFormatAdapter getDeviceFormatAdapter() {
		return deviceFormatAdapter;
	}

	public void setDeviceFormatAdapter(DeviceFormatAdapter deviceFormatAdapter) {
		this.deviceFormatAdapter = deviceFormatAdapter;
	}

	/** The session of the request: that of its adapter, or null before the adapter is set. */
	public SessionContext getSessionContext() {
		// Not stored here but read from the adapter on each call; an object built by
		// createHttpControllerRequestObject has no adapter, so this returns null for it.
		return deviceFormatAdapter == null ? null : deviceFormatAdapter.getSessionContext();
	}
}
