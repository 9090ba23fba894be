package com.ibm.commerce.store.mvc.controller.spring;

import com.ibm.commerce.component.mvc.controller.ControllerExecutor;
import com.ibm.commerce.component.mvc.controller.spring.ConfigBasedController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.controller.RESTActionControllerExecutor;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class may be used to handle Spring Legacy REST Action requests
 * received from the presentation layer.
 *
 * 
 */
public class RESTActionController extends ConfigBasedController {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";
	
    private static final Logger LOGGER = LoggingHelper.getLogger(RESTActionController.class);
	private static final String CLASSNAME = RESTActionController.class.getName();
	
	/**
	 * This method may be used to return the executor to be used within the
	 * framework to service this request.
	 * 
	 * @return ControllerExecutor
	 */
	@Override
	protected ControllerExecutor createExecutor(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse){
		// An executor obtained by the superclass from configuration takes priority; the default
		// REST action executor is used only when it returns null.
		if (super.createExecutor(httpServletRequest, httpServletResponse) != null) {
			// The superclass is invoked again here, and this second result is the one returned.
			return super.createExecutor(httpServletRequest, httpServletResponse);
		}
		// This is the fallback path, so REST action requests always get a non-null executor.
		return new RESTActionControllerExecutor();
	 } 
}
