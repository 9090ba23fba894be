package com.ibm.commerce.store.mvc.controller.spring;

import com.ibm.commerce.component.mvc.controller.ControllerExecutor;
import com.ibm.commerce.component.mvc.controller.spring.ConfigBasedController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.controller.UserRegistrationControllerExecutor;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class may be used to handle Spring Legacy User Registration requests
 * received from the presentation layer.
 *
 * 
 */
public class UserRegistrationController extends ConfigBasedController {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";
	
	private static final String CLASSNAME = UserRegistrationController.class.getName();
	private static final String STR_CLASSNAME = "UserRegistrationController";
	
    static final Logger LOGGER = LoggingHelper.getLogger(UserRegistrationController.class);  

	/**
	 * This method may be used to return the executor to be used within the
	 * framework to service this request.
	 * 
	 * @return ControllerExecutor
	 */
	@Override
	protected ControllerExecutor createExecutor(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse){
		// A configured superclass executor always takes precedence; the registration executor
		// below is built only when the superclass returns null for this request.
		if (super.createExecutor(httpServletRequest, httpServletResponse) != null) {
			// The executor returned comes from this repeated superclass call, not from the one
			// checked in the condition above.
			return super.createExecutor(httpServletRequest, httpServletResponse);
		}
		// This is the fallback when no executor is configured, so user registration requests never
		// get a null executor.
		return new UserRegistrationControllerExecutor();
	}
	
}
