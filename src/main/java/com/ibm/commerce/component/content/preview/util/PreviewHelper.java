/*
 * Tells whether a request is served by the preview web application: it reads the ServletContext
 * stored as the request attribute "EC_servletContext" and reports true only when that context's
 * name equals "Preview".
 */
package com.ibm.commerce.component.content.preview.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PreviewHelper {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = PreviewHelper.class.getName();

	/**
	 * Logger instance
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(PreviewHelper.class);

	
	/**
	 * Returns the flag for whether preview is active for the current command invocation.
	 * 
	 * @return a flag determining whether preview is active for the current command invocation.
	 */
	public static boolean isPreviewActive(HttpServletRequest request)
	{
		final String METHODNAME = "isPreviewActive(HttpServletRequest)"; //$NON-NLS-1$ 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Defaults to false, so a request without the attribute, or whose context has another name
		// or no name, is treated as not in preview.
		boolean previewActive = false;
		// The request must not be null, and the cast assumes that the attribute, when present,
		// holds a ServletContext.
		ServletContext servletContext = (ServletContext)request.getAttribute("EC_servletContext");
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "ServletContext: " + servletContext);
		}
		if (servletContext != null) {
			String servletContextName = servletContext.getServletContextName();
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Servlet Context Name: " + servletContextName);
			}
			// Constant-first equals tolerates a null name and is case-sensitive, so a context
			// named "preview" yields false.
			if ("Preview".equals(servletContextName)) {
				previewActive = true;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, previewActive);
		}
		return previewActive;
	}

}
