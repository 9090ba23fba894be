/*
 * Lets subclasses handle GET and POST in one method. Subclasses also get helpers to read a trimmed
 * parameter with a fallback to a request attribute, and to report a failure by forwarding with the
 * resolved text and its key set on the request.
 */
package com.ibm.commerce.digitalmedia.mediafolder.utils;

import java.io.IOException;
import java.util.MissingResourceException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The base of the digital media servlets: GET and POST both run performTask; a failure is
 * told by forwarding to the error page with the message of its key (request attribute
 * "errorMessage", text from the media commerce settings when they hold the key).
 */
public abstract class MediaCommerceServlet extends HttpServlet {

	public abstract void performTask(HttpServletRequest request, HttpServletResponse response);

	protected void doGet(HttpServletRequest request, HttpServletResponse response) {
		performTask(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) {
		performTask(request, response);
	}

	/**
	 * The trimmed value of the request parameter; with fromAttribute, a request attribute of
	 * that name (set by the store for the signed-in shopper) when there is no parameter.
	 */
	public static String getParameter(HttpServletRequest request, String name, boolean fromAttribute) {
		String value = request.getParameter(name);
		// A parameter, even an empty one, wins over the attribute, and the attribute is turned to
		// text with String.valueOf.
		if (value == null && fromAttribute && request.getAttribute(name) != null) {
			value = String.valueOf(request.getAttribute(name));
		}
		// For example, " 42 " gives "42", and no value gives null.
		return value == null ? null : value.trim();
	}

	/** forwards to the error page with the message of the key and its arguments */
	public void dispatchMessage(String key, Object[] args, String errorUrl, HttpServletRequest request,
		HttpServletResponse response) {
		// The key itself becomes the text when the bundle has no entry for it.
		String text = key;
		try {
			text = Utility.getMediaCommerceResourceBundle().getString(key);
			if (args != null) {
				// Arguments fill {0}, {1} and so on: "Folder {0} missing" with {"A"} gives "Folder
				// A missing".
				text = java.text.MessageFormat.format(text, args);
			}
		} catch (MissingResourceException e) {
			Message.logMessage("[MediaCommerceServlet::dispatchMessage] no text for " + key, 1);
		}
		Message.logMessage("[MediaCommerceServlet::dispatchMessage] " + key + ": " + text, 0);
		request.setAttribute("errorMessage", text);
		request.setAttribute("errorKey", key);
		doForward(errorUrl, request, response);
	}

	/** forwards the request to the page or command of the url */
	public void doForward(String url, HttpServletRequest request, HttpServletResponse response) {
		try {
			// A leading / is added because the context dispatcher takes only paths that start with
			// /, so "error.jsp" becomes "/error.jsp".
			RequestDispatcher rd = getServletContext().getRequestDispatcher(url.startsWith("/") ? url : "/" + url);
			rd.forward(request, response);
		} catch (ServletException | IOException e) {
			// A failed forward is only logged at level 2, and the caller is not told.
			Message.logMessage("[MediaCommerceServlet::doForward] " + url + ": " + e, 2);
		}
	}
}
