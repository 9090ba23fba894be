package com.ibm.commerce.store.mvc.controller.spring;

import com.ibm.commerce.component.mvc.controller.ControllerExecutor;
import com.ibm.commerce.component.mvc.controller.spring.ConfigBasedController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.controller.BrowsingViewControllerExecutor;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class may be used to handle Spring Legacy Browsing View requests
 * received from the presentation layer.
 *
 * 
 */
public class BrowsingViewController extends ConfigBasedController{
    private static final Logger LOGGER = LoggingHelper.getLogger(BrowsingViewController.class);  
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";
	private static final String CLASSNAME = BrowsingViewController.class.getName();

	/**
	 * This method may be used to return the executor to be used within the
	 * framework to service this request.
	 * 
	 * @return ControllerExecutor
	 */
	@Override
	protected ControllerExecutor createExecutor(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse){
		// If the superclass supplies an executor, it is returned unchanged and the generic routing
		// flag below is never set.
		if (super.createExecutor(httpServletRequest, httpServletResponse) != null) {
			// The executor returned here is the result of this second superclass call, not of the
			// call tested above.
			return super.createExecutor(httpServletRequest, httpServletResponse);
		}
	    //  default to generic application routing
		this.getAttributes().setGeneric("1");
		// The generic flag is set on the attributes before this fallback executor is created, and
		// only on this path, so configured executors keep their own routing.
		return new BrowsingViewControllerExecutor();
	}
	
}
