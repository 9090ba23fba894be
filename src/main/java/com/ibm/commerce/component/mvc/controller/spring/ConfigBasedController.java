/*
 * Serves each request by running a shared executor that is looked up in the component context, and
 * turns its result into a Spring view. The bean setters fill one attributes entry per controller
 * instance. For each request, the last path segment overwrites that entry's name before the entry
 * is passed to the executor. The executor's returned string becomes a redirect, a named view or no
 * view.
 */
package com.ibm.commerce.component.mvc.controller.spring;

import com.ibm.commerce.component.context.ComponentContextServiceFactory;
import com.ibm.commerce.component.mvc.config.ControllerAttributesEntry;
import com.ibm.commerce.component.mvc.controller.ControllerExecutor;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.AbstractController;
import org.springframework.web.servlet.view.RedirectView;

public class ConfigBasedController extends AbstractController {
	private static final String CLASSNAME = ConfigBasedController.class.getName();
	/**
	 * Static data members
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	static final Logger LOGGER = LoggingHelper
			.getLogger(ConfigBasedController.class);
	private static final Logger SERVICELOGGER = LoggingHelper.getLogger("com.ibm.commerce.foundation.logging.ServiceLogger");
	
	/**
	 * One entry per controller instance, reused by every request; only the name changes per call.
	 */
	private ControllerAttributesEntry attributes = new ControllerAttributesEntry();

	public ControllerAttributesEntry getAttributes() {
		return attributes;
	}

	public void setName(String name) {
		attributes.setName(name);
	}

	public void setGeneric(String newValue) {
		attributes.setGeneric(newValue);
	}

	public void setHttps(String newValue) {
		attributes.setHttps(newValue);
	}

	public void setAuthenticate(String newValue) {
		attributes.setAuthenticate(newValue);
	}

	public void setCredentialsAccepted(String newValue) {
		attributes.setCredentialsAccepted(newValue);
	}
	
	public void setCsrfProtected(String newValue) {
		attributes.setCsrfProtected(newValue);
	}

	/**
	 * The bean property name differs from the entry's setSkipAccessControlCheck, which is what it
	 * sets.
	 */
	public void setSkipAccessControlAccess(String newValue) {
		attributes.setSkipAccessControlCheck(newValue);
	}
	
	public void setParameter(String parameter) {
		attributes.setParameter(parameter);
	}

	/**
	 * Retrieve the controller executor from the component context
	 */
	protected ControllerExecutor getExecutor()  {
		ControllerExecutor res = null;
		// Any exception from the context lookup is swallowed, leaving null as the result.
		try {
			res = (ControllerExecutor) ComponentContextServiceFactory.getComponentContextService().getContextObject(
					"CONTROLLER_EXECUTOR");
		}
		catch (Exception e) {
		}
		return res;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request , HttpServletResponse response) throws Exception {
		ControllerExecutor executor = createExecutor(request, response);
		String name = getRelativePath(request); 
		// The controller name is the last segment of the request path
		attributes.setName(name);
		executor.setControllerAttributes(attributes);
		String viewName = (String) executor.execute(request, response);
		if (viewName != null) {
			// For example, "redirect:/LogonForm" yields the redirect URL "LogonForm", since
			// everything up to and including the first slash is dropped.
			if (viewName.contains("redirect:" + "/")){
				String redirectUrl = viewName.substring(viewName.indexOf("/")+1, viewName.length());
				RedirectView view = new RedirectView(redirectUrl);
				return new ModelAndView(view);
			}
			else {
				return new ModelAndView(viewName);
	    	}
		}
		// Returning a null ModelAndView tells Spring that no view is to be rendered.
		return null;
	}
	
	
	protected String getRelativePath(HttpServletRequest request) {
		// Trace output is logged under the caller's method name rather than this one.
		String METHODNAME = "handleRequestInternal";
	    String path = request.getPathInfo();
	    String relativePath = path;
	    if (relativePath != null) {
	    	// For example, "/store/OrderItemAdd" gives "OrderItemAdd" and "/" gives ""; a null
	    	// path info is returned as null.
	    	int k = relativePath.lastIndexOf("/"); 
	    	if (k >= 0) 
	    		relativePath = relativePath.substring(k+1);
	    }
        boolean serviceLoggerFineLoggable = SERVICELOGGER.isLoggable(Level.FINE);
        if (serviceLoggerFineLoggable) {
            SERVICELOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, relativePath);
        }
	  	return relativePath;
	}
	
	/**
	 * set controller executor into the component context
	 */
	public void setExecutor(ControllerExecutor executor) {
		// Stored under the same key that getExecutor reads, so every controller shares this
		// executor.
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"CONTROLLER_EXECUTOR", executor);
	}

	/**
	 * Subclasses can override this hook to supply a per-request executor; the default returns the
	 * shared one.
	 */
	protected ControllerExecutor createExecutor(HttpServletRequest request , HttpServletResponse response) {
		return getExecutor();
	}
}
