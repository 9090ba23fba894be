/*
 * Wraps one HTTP request and response for the web controller. preprocessRequest builds the
 * controller's request object from the servlet request and records it, so getRequestObject returns
 * null until that call. The session context is made once per adapter around the same request and
 * is the only link to the browser's activity. Every other method answers with a fixed browser
 * value, except getDefaultDeviceFormatId, which reads the web module's configuration.
 */
package com.ibm.commerce.browseradapter;

import com.ibm.commerce.adapter.DeviceFormatAdapterDesc;
import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.adapter.SessionContext;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.webcontroller.ControllerReqObj;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;


/**
 * The device format adapter of web browsers. It accepts every HTTP request; the request's
 * session is the browser's HTTP session (BrowserSessionContext). Its device format is the
 * browser (ECConstants.EC_HTTP_DEVFMTID_BROWSER), whose documents are the views' own documents,
 * and the web controller builds the view of every response.
 * <p>
 * DeviceFormatManager creates it for a request when its class name,
 * "com.ibm.commerce.browseradapter.HttpBrowserAdapter", is in the "adapters" list of the web module.
 */
public class HttpBrowserAdapter implements HttpAdapter {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = "com.ibm.commerce.browseradapter.HttpBrowserAdapter";

	/** The name of the device format the adapter serves. */
	public static final String DEVICE_FORMAT_NAME = "browser";

	/** The servlet context attribute that holds the configuration of the web module. */
	private static final String MODULE_CONFIG_ATTRIBUTE = "EC_moduleConfig";

	/**
	 * One descriptor is shared by every adapter, as it carries only the device format's name.
	 */
	private static final DeviceFormatAdapterDesc ADAPTER_DESC = new DeviceFormatAdapterDesc(DEVICE_FORMAT_NAME);

	private final HttpServletRequest request;

	private final HttpServletResponse response;

	private final BrowserSessionContext sessionContext;

	/**
	 * Null until preprocessRequest runs, and replaced if it runs again.
	 */
	private HttpControllerRequestObject requestObject = null;

	/**
	 * The adapter of a browser request.
	 * @param request the request
	 * @param response the response
	 */
	public HttpBrowserAdapter(HttpServletRequest request, HttpServletResponse response) {
		this.request = request;
		this.response = response;
		// Built around the same request, so its activity token lives in this browser's HTTP
		// session.
		this.sessionContext = new BrowserSessionContext(request);
	}

	/**
	 * Builds the request object of the servlet request: the request name (the path info, or the
	 * servlet path, without its leading slash), the request parameters, whether it came over SSL,
	 * and this adapter.
	 * @return the request object
	 * @exception ECException if the parameters cannot be read
	 */
	public HttpControllerRequestObject preprocessRequest() throws ECException {
		final String METHODNAME = "preprocessRequest";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		HttpControllerRequestObject reqObj = new HttpControllerRequestObject();
		reqObj.setHttpRequest(request);
		reqObj.setHttpResponse(response);
		// ServletHelper derives the command or view name that the controller dispatches on from
		// the request's path.
		reqObj.setRequestName(ServletHelper.getRequestName(request));
		reqObj.setRequestParameters(ServletHelper.extractRequestParameters(request));
		reqObj.setSecure(ServletHelper.isSSLRequest(request));
		reqObj.setServletContext(request.getServletContext());
		reqObj.setDeviceFormatAdapter(this);
		// Kept so that getRequestObject hands the controller this same object later in the
		// request.
		requestObject = reqObj;

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, reqObj.getRequestName());
		}
		return reqObj;
	}

	/**
	 * Returns null when called before preprocessRequest.
	 */
	public ControllerReqObj getRequestObject() {
		return requestObject;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public String getRequestURI() {
		return request.getRequestURI();
	}

	/**
	 * @return the id of the browser's HTTP session (begun if the browser has none yet)
	 */
	public String getUniqueIdentifier() {
		// Starts a session when the browser has none, so every browser request gets an id.
		return request.getSession(true).getId();
	}

	/**
	 * @return true: repeated requests of a browser (double clicks) are checked
	 */
	public boolean isDoubleClickHandlerEnabled() {
		return true;
	}

	/**
	 * @return null: the command of a browser request runs
	 */
	public TypedProperty preInvokeCommand(CommandContext context, Object mapping) throws ECException {
		// A null result adds no properties of the adapter's own before the command runs.
		return null;
	}

	/**
	 * The command of a browser's Ajax request runs as it is.
	 */
	public void preInvokeAjaxCommand(CommandContext context, Object mapping) throws ECException {
	}

	/**
	 * @return the browser's session: its HTTP session
	 */
	public SessionContext getSessionContext() {
		return sessionContext;
	}

	public Object getAdapterDesc() {
		return ADAPTER_DESC;
	}

	/**
	 * @return the browser device format
	 */
	public Integer getDeviceFormatTypeId() {
		return ECConstants.EC_HTTP_DEVFMTID_BROWSER;
	}

	public String getDeviceFormatName() {
		return DEVICE_FORMAT_NAME;
	}

	/**
	 * @return the browser device format
	 */
	public Integer getDeviceFormatType() {
		return ECConstants.EC_HTTP_DEVFMTID_BROWSER;
	}

	/**
	 * @return the default device type of the request's web module ("defaultDeviceType"), the
	 *         browser when the module names none
	 */
	public Integer getDefaultDeviceFormatId() {
		// The module's configuration is found on the servlet context; a missing context or
		// attribute falls back to the browser below.
		ServletContext context = request.getServletContext();
		// An attribute of another type is ignored, as if the module named no default.
		Object config = context == null ? null : context.getAttribute(MODULE_CONFIG_ATTRIBUTE);
		if (config instanceof WebModuleConfig) {
			Integer deviceType = ((WebModuleConfig) config).getDefaultDeviceType();
			if (deviceType != null) {
				return deviceType;
			}
		}
		// The same constant as getDeviceFormatTypeId, so a module without a default device type
		// treats every request as a browser.
		return ECConstants.EC_HTTP_DEVFMTID_BROWSER;
	}

	/**
	 * @param baseName the name of the view's document
	 * @return the same name: the browser's documents are the views' own
	 */
	public String getDocumentPathName(String baseName) {
		return baseName;
	}

	/**
	 * @return true: the web controller builds the view of the response for the browser
	 */
	public boolean processResponse(CommandContext context, TypedProperty responseProperties) throws ECException {
		return true;
	}

	public String toString() {
		// Shows the request URI, which excludes the query string.
		return "HttpBrowserAdapter[" + request.getRequestURI() + "]";
	}
}
