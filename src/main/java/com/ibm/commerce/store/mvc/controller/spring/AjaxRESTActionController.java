package com.ibm.commerce.store.mvc.controller.spring;

import com.ibm.commerce.component.mvc.controller.ControllerExecutor;
import com.ibm.commerce.component.mvc.controller.spring.ConfigBasedController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.controller.AjaxRESTActionControllerExecutor;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class may be used to handle Spring Legacy Ajax REST Action requests
 * received from the presentation layer.
 *
 * 
 */
public class AjaxRESTActionController extends ConfigBasedController {	
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(AjaxRESTActionController.class);
	
	private static final String CLASSNAME = AjaxRESTActionController.class.getName();
	
	/**
	 * This method may be used to return the executor to be used within the
	 * framework to service this request.
	 * 
	 * @return ControllerExecutor
	 */
	@Override
	protected ControllerExecutor createExecutor(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse){
		// Any executor the superclass supplies from configuration wins; this class supplies its
		// own only when the superclass returns null.
		if (super.createExecutor(httpServletRequest, httpServletResponse) != null) {
			// The value returned comes from this second call to the superclass, not from the call
			// checked in the condition above.
			return super.createExecutor(httpServletRequest, httpServletResponse);
		}
		// Used only as the fallback when nothing is configured, so this method never returns null
		// for REST action requests.
		return new AjaxRESTActionControllerExecutor();
	}
	
}
