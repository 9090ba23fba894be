/*
 * Runs the check of WcsApp.isInitialized and the call to WebApp.init under one lock on the class,
 * so servlets starting at the same time are handled one after another. The flag passed to
 * WebApp.init is true only while WcsApp reports that it is not yet initialized.
 */
package com.ibm.commerce.store.server;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebApp;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 * Starts the store web application from its dispatcher servlet: the first servlet to start reads
 * the configuration and starts the components; every servlet then binds its web module.
 */
public class WebAppWrapper {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = WebAppWrapper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(WebAppWrapper.class);

	/**
	 * No instances; only the static init is used.
	 */
	private WebAppWrapper() {
	}

	/**
	 * @param servlet the servlet that starts
	 * @throws ServletException if the configuration cannot be read or the web module bound
	 */
	public static void init(HttpServlet servlet) throws ServletException {
		final String METHODNAME = "init";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, servlet.getServletName());
		}
		// Holding the lock across both the check and the call means a second servlet reads the
		// state only after the first one's WebApp.init has returned.
		synchronized (WebAppWrapper.class) {
			WebApp.init(servlet, !WcsApp.isInitialized());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
