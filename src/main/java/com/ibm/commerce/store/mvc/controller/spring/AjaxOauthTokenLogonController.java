/*
 * Chooses the executor for AJAX token logon requests: the superclass's configured one when it
 * yields one, else a new AjaxOauthTokenLogonControllerExecutor, decided afresh on each
 * createExecutor call.
 */
package com.ibm.commerce.store.mvc.controller.spring;

import com.ibm.commerce.component.mvc.controller.ControllerExecutor;
import com.ibm.commerce.component.mvc.controller.spring.ConfigBasedController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.controller.AjaxOauthTokenLogonControllerExecutor;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A generic class that handles AJAX logon requests. 
 * <p>
 * This controller uses the configured executor, or an AjaxOauthTokenLogonControllerExecutor if none is configured.
 * 
 */
public class AjaxOauthTokenLogonController extends ConfigBasedController {

	private static final Logger LOGGER = LoggingHelper.getLogger(AjaxOauthTokenLogonController.class);
	private static final String COPYRIGHT = 
		"(c) Copyright Sample Vendor Inc. 1996,2008";
    private static final String STR_CLASSNAME = AjaxOauthTokenLogonController.class.getName();

	@Override
	protected ControllerExecutor createExecutor (HttpServletRequest request, HttpServletResponse response) {
		// A null result is taken to mean no executor is configured; otherwise createExecutor on
		// the superclass runs again and its second result is passed back to the caller.
		if (super.createExecutor(request, response) != null) {
			return super.createExecutor(request, response);
		}
			
		// This is the fallback default, and a fresh instance is created per call, so this branch
		// never shares an executor between requests.
		return new AjaxOauthTokenLogonControllerExecutor();	
	}

}
