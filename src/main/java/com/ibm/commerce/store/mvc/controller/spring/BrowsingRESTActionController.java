package com.ibm.commerce.store.mvc.controller.spring;

import com.ibm.commerce.component.mvc.controller.ControllerExecutor;
import com.ibm.commerce.component.mvc.controller.spring.ConfigBasedController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.controller.BrowsingRESTActionControllerExecutor;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class may be used to handle Spring Legacy Browsing REST Action requests
 * received from the presentation layer.
 *
 * 
 */
public class BrowsingRESTActionController extends ConfigBasedController {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";
	
	private static final String CLASSNAME = BrowsingRESTActionController.class.getName();
	
    static final Logger LOGGER = LoggingHelper.getLogger(BrowsingRESTActionController.class);  

	/**
	 * This method may be used to return the executor to be used within the
	 * framework to service this request.
	 * 
	 * @return ControllerExecutor
	 */
	@Override
	protected ControllerExecutor createExecutor(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse){
		// A configured executor from the superclass always takes precedence; the built-in browsing
		// executor is used only when the superclass returns null here.
		if (super.createExecutor(httpServletRequest, httpServletResponse) != null) {
			// The executor returned comes from this second superclass call rather than from the
			// one checked in the condition.
			return super.createExecutor(httpServletRequest, httpServletResponse);
		}
		// This is the fallback path, so browsing REST requests always receive a non-null executor.
		return new BrowsingRESTActionControllerExecutor();
	}
	
}
