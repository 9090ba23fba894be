/*
 * Defines how a controller is run against one HTTP request and response, with its attributes
 * stored and read back through a setter and getter.
 */
package com.ibm.commerce.component.mvc.controller;

import com.ibm.commerce.component.mvc.config.HttpRequestAttributes;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Contract for controller execution.
 */
public interface ControllerExecutor {
	public static final String COPYRIGHT =  "(c) Copyright Example Vendor Ltd. 1996,2008";
	
	public Object execute(HttpServletRequest request, HttpServletResponse response);
	
	public void setControllerAttributes(HttpRequestAttributes a);
	
	public HttpRequestAttributes getControllerAttributes();
}
