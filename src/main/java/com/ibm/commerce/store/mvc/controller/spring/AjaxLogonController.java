package com.ibm.commerce.store.mvc.controller.spring;

import com.ibm.commerce.component.mvc.controller.ControllerExecutor;
import com.ibm.commerce.component.mvc.controller.spring.ConfigBasedController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.controller.AjaxLogonControllerExecutor;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class may be used to handle Spring legacy AJAX Logon requests
 * received from the presentation layer.
 * 
 */
public class AjaxLogonController extends ConfigBasedController {
    private static final Logger LOGGER = LoggingHelper.getLogger(AjaxLogonController.class);  
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";
	private static final String STR_CLASSNAME = AjaxLogonController.class.getName();

	/**
	 * This method may be used to return the executor to be used within the
	 * framework to service this request.
	 * 
	 * @return ControllerExecutor
	 */
	@Override
	protected ControllerExecutor createExecutor(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse){
		// The configured executor from the superclass takes priority; the executor built into this
		// class is used only when the superclass returns null for this request.
		if (super.createExecutor(httpServletRequest, httpServletResponse) != null) {
			// The superclass is called a second time here, so the executor returned is the result
			// of this call, not the one tested above.
			return super.createExecutor(httpServletRequest, httpServletResponse);
		}
		// Reached only when no executor is configured, so logon requests always get an executor
		// and never null.
		return new AjaxLogonControllerExecutor();
	}
	

}
