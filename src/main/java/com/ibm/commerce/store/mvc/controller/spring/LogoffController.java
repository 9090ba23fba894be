package com.ibm.commerce.store.mvc.controller.spring;

import com.ibm.commerce.component.mvc.controller.ControllerExecutor;
import com.ibm.commerce.component.mvc.controller.spring.ConfigBasedController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.controller.LogoffControllerExecutor;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class may be used to handle Spring Legacy Logoff requests
 * received from the presentation layer.
 *
 * 
 */
public class LogoffController extends ConfigBasedController {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";
	
	private static final String CLASSNAME = LogoffController.class.getName();
	
    static final Logger LOGGER = LoggingHelper.getLogger(LogoffController.class);  

	/**
	 * This method may be used to return the executor to be used within the
	 * framework to service this request.
	 * 
	 * @return ControllerExecutor
	 */
	@Override
	protected ControllerExecutor createExecutor(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse){
		// A configured executor from the superclass overrides the default; the logoff executor
		// below is used only when the superclass returns null.
		if (super.createExecutor(httpServletRequest, httpServletResponse) != null) {
			// The returned executor comes from this second superclass call, not from the one
			// evaluated in the condition.
			return super.createExecutor(httpServletRequest, httpServletResponse);
		}
		// This is the fallback, so logoff requests always get a non-null executor.
		return new LogoffControllerExecutor();
	}
	
}
