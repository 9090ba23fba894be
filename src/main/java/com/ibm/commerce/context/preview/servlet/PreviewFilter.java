/*
 * Marks each request that passes through the filter as uncacheable in JSPHelper and then hands it
 * down the chain, so the flag is set before any later filter or servlet runs. init and destroy do
 * nothing, and the filter holds no state.
 */
package com.ibm.commerce.context.preview.servlet;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.JSPHelper;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * Servlet filter used to mark preview requests as uncacheable in the JSPHelper class.
 * 
 * @see JSPHelper
 * 
 */
public class PreviewFilter implements Filter {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = PreviewFilter.class.getName();

	public void init(FilterConfig filterConfiguration) throws ServletException {
		    }

	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain filterChain) throws IOException, ServletException {
		final String METHODNAME = "doFilter(ServletRequest request, ServletResponse response, FilterChain filterChain)"; //$NON-NLS-1$

		// A request that is not an HttpServletRequest fails the cast; the exception is only
		// traced, and the request still continues unmarked.
		try {
			JSPHelper.setUncacheable((HttpServletRequest) request, true);
		} catch (ClassCastException e) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger
						.trace(
								CLASSNAME,
								METHODNAME,
								"the request was not an HTTP request! why??? : " //$NON-NLS-1$
										+ ExceptionHandler
												.convertStackTraceToString(e));
			}
		}

		// Reached after both the cast and its failure, so this filter never cuts the chain short.
		filterChain.doFilter(request, response);

	}

	public void destroy() {
				}

}
