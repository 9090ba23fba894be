package com.ibm.commerce.context.preview.servlet;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Define this interface to create a plugin for the PreviewServlet to intercept
 * requests coming in for preview and handle the request plug-in code.
 * <p>
 * 
 * Other plug-ins can be registered via a wc-preview-plugin.xml file stored in
 * the WEB-INF directory of the custom store war This file will be read and all
 * the plugins will be called sequentially until one returns <code>true</code> from the
 * handleRequest() method, in which case it is considered handled.
 * 
 * </p>
 * 
 * 
 * <p>
 * Sample wc-preview-plugin.xml (add custom plugins as needed).
 * 
 * <pre>
 * 
 *  &lt;?xml version=&quot;1.0&quot; encoding=&quot;UTF-8&quot;?&gt;
 *  &lt;preview-plugins&gt;
 * 	&lt;PreviewPlugin classname=&quot;com.ibm.commerce.context.preview.servlet.plugin.PreviewDataPlugin&quot;/&gt;
 *  &lt;/preview-plugins&gt;
 * </pre>
 * 
 * </p>
 */
public interface PreviewRequestPlugin {

	/**
	 * Constant inherited by every plugin implementation; renaming it changes the public API.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Handle the request from the PreviewServlet. If this is handled, <code>true</code> must be returned from
	 * the method so that the PreviewServlet knows when to stop processing. 
	 * 
	 * @param httpRequest The current request being made.
	 * @param httpResponse The response for the request being made.
	 * @param storesServletContext The servlet context of the PreviewServlet.
	 * 
	 * @return <code>true</code> if the request was handled by this plugin, otherwise <code>false</code>. 
	 */
	public boolean handleRequest(javax.servlet.http.HttpServletRequest httpRequest, javax.servlet.http.HttpServletResponse httpResponse, ServletContext storesServletContext) throws ServletException, IOException;
    
}
