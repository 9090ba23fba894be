/*
 * Reaches the per-request handle through a request attribute and checks redirect targets for the
 * current store. getRequestHandle creates the handle on first use and stores it on the request.
 * Later callers in the same request share that handle, getRequestName included, and so share its
 * session context.
 */
package com.ibm.commerce.store.foundation.utils;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.store.servlet.RequestHandle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Static services of the store layer around the request being handled: the request handle kept as
 * an attribute of the request, the request's name and the servlet context.
 */
public class RequestHandlingHelper {

	/** The name of the request attribute that holds the request handle. */
	private static final String REQUEST_HANDLE_ATTRIBUTE = RequestHandle.class.getName();

	private RequestHandlingHelper() {
	}

	/**
	 * Returns the handle of the request, creating it the first time it is asked for, so every
	 * caller in one request gets the same handle.
	 */
	public static RequestHandle getRequestHandle(HttpServletRequest request) {
		RequestHandle handle = (RequestHandle) request.getAttribute(REQUEST_HANDLE_ATTRIBUTE);
		// Each new request starts without the attribute, so it gets a fresh handle; repeated calls
		// in that request reuse it.
		if (handle == null) {
			handle = new RequestHandle();
			request.setAttribute(REQUEST_HANDLE_ATTRIBUTE, handle);
		}
		return handle;
	}

	/**
	 * Returns the name of the request as the session context of the request holds it now; the
	 * request handling may change it (to an error view, for instance). The session context must
	 * have been created.
	 */
	public static String getRequestName(HttpServletRequest request) {
		// The name is read on each call rather than copied, so a name changed during handling is
		// the one returned.
		return getRequestHandle(request).getSessionContext().getRequestName();
	}

	/** Returns the servlet context of the web application the request runs in. */
	public static ServletContext getServletContext(HttpServletRequest request) {
		return request.getServletContext();
	}

	/**
	 * Checks that the response of the current request may redirect to the URL, against the
	 * allowed hosts and domains of the web module and of the store of the business context.
	 * @param url the URL to redirect to
	 * @param servletContextName the name of the web module of the request
	 * @exception ECException if the redirect is not allowed
	 */
	public static void checkRedirectAllowed(String url, String servletContextName) throws ECException {
		// When the business context cannot be read or holds no store, the exception is swallowed.
		// The check then still runs, with a null store.
		String storeId = null;
		try {
			Integer id = BusinessContextHelper.getStoreId();
			if (id != null) {
				storeId = id.toString();
			}
		} catch (Exception e) {
			// no business context: only the web module's lists apply
		}
		ServletHelper.checkRedirectAllowed(url, servletContextName, storeId);
	}
}
