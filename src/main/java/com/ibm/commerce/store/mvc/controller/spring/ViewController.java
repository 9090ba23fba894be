package com.ibm.commerce.store.mvc.controller.spring;

import com.ibm.commerce.component.mvc.controller.ControllerExecutor;
import com.ibm.commerce.component.mvc.controller.spring.ConfigBasedController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.controller.ViewControllerExecutor;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class may be used to handle Spring Legacy View requests
 * received from the presentation layer.
 *
 * 
 */
public class ViewController extends ConfigBasedController {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";
	
    private static final Logger LOGGER = LoggingHelper.getLogger(ViewController.class);
    
	private static final String CLASSNAME = ViewController.class.getName();



	/**
	 * This method may be used to return the executor to be used within the
	 * framework to service this request.
	 * 
	 * @return ControllerExecutor
	 */
	@Override
	protected ControllerExecutor createExecutor(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse){
		// The superclass executor, when present, overrides the default; the view executor is
		// created only when the superclass returns null.
		if (super.createExecutor(httpServletRequest, httpServletResponse) != null) {
			// The returned value is from this second superclass call, separate from the one
			// tested.
			return super.createExecutor(httpServletRequest, httpServletResponse);
		}
		// This is the fallback, so view requests always receive a non-null executor.
		return new ViewControllerExecutor();
	}
}
