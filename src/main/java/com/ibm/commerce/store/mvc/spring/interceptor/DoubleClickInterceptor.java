package com.ibm.commerce.store.mvc.spring.interceptor;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.servlet.MultiClickRequestHandler;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * This class provides core-command-based functionalities in the 
 * MVC2-based structure including
 * 
 * Check for the double click requests. If the request is not for
 * double click, let it proceed.
 * <p>
 * The methods implemented in this class include:
 * <ul>
 *  <li>boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
 *  <li>void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex);
 * </ul>
 *
 * @see        org.springframework.web.servlet.handler.HandlerInterceptorAdapter
 */

public class DoubleClickInterceptor extends HandlerInterceptorAdapter{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Co. 1996,2008";
	
	//Class name which will be displayed in RAS trace entry/exit points
	public static final String CLASSNAME = DoubleClickInterceptor.class.getName();

	//Shared static logger used while tracing RAS information for this class
	private final static Logger LOGGER = LoggingHelper.getLogger(CLASSNAME);
	
    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		final String METHODNAME = "preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)";
		
		boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
			
		// check for the multi click 
		String urlName = request.getPathInfo();
		// With no extra path info, the servlet path is the name that gets matched against the
		// command lists.
		if (urlName == null)
		{
			urlName = request.getServletPath();
		}
		// When an include list is set it takes precedence: only the listed names are checked for
		// multiple clicks, every other name passes, and the exclude list is never consulted.
		if (MultiClickRequestHandler.getIncludeCommands() != null)
		{
			if (MultiClickRequestHandler.getIncludeCommands().contains(urlName))
			{
				boolean isRequestProcess = MultiClickRequestHandler.handleRequest(request, Long.valueOf(Thread.currentThread().getId()));
				// A false result stops the handler chain, so the repeated request is not
				// processed.
				return isRequestProcess;
			}
			return true;
		}

		// With no include list, every name is checked except the ones on the exclude list.
		if (MultiClickRequestHandler.getExcludeCommands() != null)
		{
			if (MultiClickRequestHandler.getExcludeCommands().contains(urlName))
				return true;
		}
		
		// The exiting trace is written only on this path. The earlier returns skip it.
		boolean isRequestProcess = MultiClickRequestHandler.handleRequest(request, Long.valueOf(Thread.currentThread().getId()));
		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}    
		return isRequestProcess;
    }        
	
	@Override
	public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception{
		
		final String METHODNAME = "afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex)";
		
		boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}    
			
		// This runs after the view has rendered, even when the handler threw, so the client tokens
		// for the thread id are released in either case.
		super.afterCompletion(request, response, handler, ex);
		// once request is complete, remove the client tokens
		MultiClickRequestHandler.destroyClientTokens(Long.valueOf(Thread.currentThread().getId()));
		
		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
}
