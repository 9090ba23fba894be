package com.ibm.commerce.store.mvc.controller.spring;

import com.ibm.commerce.component.mvc.controller.ControllerExecutor;
import com.ibm.commerce.component.mvc.controller.spring.ConfigBasedController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.controller.AjaxRunAsUserControllerExecutor;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class may be used to handle Spring Legacy Ajax Run As User requests
 * received from the presentation layer.
 *
 * 
 */
public class AjaxRunAsUserController extends ConfigBasedController {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";
	
	private static final String CLASSNAME = AjaxRunAsUserController.class.getName();
	
    static final Logger LOGGER = LoggingHelper.getLogger(AjaxRunAsUserController.class);  

	/**
	 * This method may be used to return the executor to be used within the
	 * framework to service this request.
	 * 
	 * @return ControllerExecutor
	 */
	@Override
	protected ControllerExecutor createExecutor(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse){
		// The superclass executor, if any, overrides the built-in one; the fallback below runs
		// only when the superclass returns null for this request.
		if (super.createExecutor(httpServletRequest, httpServletResponse) != null) {
			// This is a second superclass call, and its result is what is returned, not the value
			// tested above.
			return super.createExecutor(httpServletRequest, httpServletResponse);
		}
		// This is the fallback when no executor is configured, so the method never returns null.
		return new AjaxRunAsUserControllerExecutor();
	}
	
}
