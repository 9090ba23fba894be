package com.ibm.commerce.store.mvc.controller.spring;

import com.ibm.commerce.component.mvc.controller.ControllerExecutor;
import com.ibm.commerce.component.mvc.controller.spring.ConfigBasedController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.controller.ClickMonitorControllerExecutor;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class may be used to handle Spring Legacy Click Monitor requests
 * received from the presentation layer.
 *
 * 
 */
public class ClickMonitorController extends ConfigBasedController {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";
	
    private static final Logger LOGGER = LoggingHelper.getLogger(ClickMonitorController.class);
	
	private static final String CLASSNAME = ClickMonitorController.class.getName();

	/**
	 * This method may be used to return the executor to be used within the
	 * framework to service this request.
	 * 
	 * @return ControllerExecutor
	 */
	@Override
	protected ControllerExecutor createExecutor(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse){
		// The executor from the superclass configuration is preferred; the click monitor executor
		// is created only when the superclass returns null.
		if (super.createExecutor(httpServletRequest, httpServletResponse) != null) {
			// A second superclass call supplies the value returned, so the tested result and the
			// returned result come from separate calls.
			return super.createExecutor(httpServletRequest, httpServletResponse);
		}
		// This is the fallback when nothing is configured, so the method never returns null.
		return new ClickMonitorControllerExecutor();
	}
	
}
