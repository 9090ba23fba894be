/*
 * Declares the contract for building a forward instance from a configured forward registration,
 * the current request and response, its activity token and typed properties, with flags marking
 * store and mobile targets.
 */
package com.ibm.commerce.struts.v2;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.datatype.TypedProperty;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Factory that creates a forward instance for a configured action forward.
 *
 */
public interface ECActionForwardFactory
{
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Declared to throw any Exception, so each caller must handle checked failures raised by an
	 * implementation.
	 */
	public IForwardInstance getForwardInstance(
			ActivityToken activityToken,
			ECActionForward forwardRegistration,
			HttpServletRequest request,
			HttpServletResponse response,
			TypedProperty properties,
			boolean isStore,
			boolean isMobile) throws Exception;

}
