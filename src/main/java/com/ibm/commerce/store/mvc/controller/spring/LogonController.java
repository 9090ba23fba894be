package com.ibm.commerce.store.mvc.controller.spring;

import com.ibm.commerce.component.mvc.controller.ControllerExecutor;
import com.ibm.commerce.component.mvc.controller.spring.ConfigBasedController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.controller.LogonControllerExecutor;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class may be used to handle Spring Legacy Logon requests
 * received from the presentation layer.
 *
 * 
 */
public class LogonController extends ConfigBasedController {
    private static final Logger LOGGER = LoggingHelper.getLogger(LogonController.class);  

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";
	
	private static final String CLASSNAME = LogonController.class.getName();

	/**
	 * This method may be used to return the executor to be used within the
	 * framework to service this request.
	 * 
	 * @return ControllerExecutor
	 */
	@Override
	protected ControllerExecutor createExecutor(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse){
		// The superclass executor wins when present; the built-in logon executor is created only
		// when the superclass returns null.
		if (super.createExecutor(httpServletRequest, httpServletResponse) != null) {
			// What is returned is the result of this second superclass call, not the value tested
			// just above.
			return super.createExecutor(httpServletRequest, httpServletResponse);
		}
		// This is the fallback when none is configured, so this method never returns null.
		return new LogonControllerExecutor();
	}
}
