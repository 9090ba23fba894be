/*
 * Handles logoff in two steps that the parent controller calls: invokeService decides whether the
 * logoff service runs, and postProcess shapes the resulting view. Both read the rememberMe request
 * property from the store session context. When it equals "true", the session context is kept, the
 * service is skipped and partial credentials are marked as used. postProcess then chooses either a
 * redirect to the first URL request property or the LogoffView. It always expires the LtpaToken2
 * cookie before handing over to the parent.
 */
package com.ibm.commerce.store.mvc.controller;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.foundation.session.StoreSessionContext;
import com.ibm.commerce.store.foundation.session.StoreSessionContextHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This controller executor handles the logoff request and prepares the
 * redirection or the logoff view afterwards.
 * 
 */

public class LogoffControllerExecutor extends RESTActionControllerExecutor
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper
			.getLogger(LogoffControllerExecutor.class);

	private static final String CLASSNAME = LogoffControllerExecutor.class.getName();

	/**
	 * 
	 * Clears the session context unless "remember me" is set, prepares the
	 * redirection to the URL parameter or the logoff view, and expires the
	 * LTPA token cookie.
	 * 
	 * @return Object the prepared typed property for redirection
	 * 
	 */
	@Override
	protected Object postProcess(Map inMap, TypedProperty rsp,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		StoreSessionContext sessionContext = StoreSessionContextHelper
				.getSessionContext(request);
		String remMe = sessionContext.getRequestProperties().getString(
				"rememberMe", null);

		// Boolean.TRUE.toString() is "true", and the comparison is null-safe and case-sensitive. A
		// missing value or "TRUE" therefore clears the context.
		if (!Boolean.TRUE.toString().equals(remMe))
		{
		  StoreSessionContextHelper.updateContext(request, null, null);
		}
		
		Object objUrls = null;
		// A failed lookup is ignored, which leaves objUrls null and leads to the LogoffView below.
		try {
		    objUrls = sessionContext.getRequestProperties().get("URL");
		} catch (Exception e) {}
		
	        String[] urls = null;
	        // URL may be stored as an array or as a single String. Both are turned into an array
	        // so the first entry can be taken; for example, {"a","b"} yields "a".
	        if (objUrls != null && objUrls instanceof String[]) {
	            urls = (String[])sessionContext.getRequestProperties().get("URL");
	        } else if (objUrls != null && objUrls instanceof String) {
	            urls = new String[]{(String)objUrls};
	        }
	          
        String url = urls != null && urls.length > 0 ? urls[0] : null;

        if(rsp == null)
		{
			rsp = new TypedProperty();
		}
		
        // A redirecturl already present in rsp wins: neither key is written here and the existing
        // view settings stand.
        if (url != null && !rsp.containsKey("redirecturl")) {
            rsp.put("redirecturl", url);
            rsp.put("viewTaskName", "RedirectView");
        } else if (url == null) {
        	rsp.put("viewTaskName", "LogoffView");
        }

		// Max age 0 tells the browser to delete the cookie, and path "/" scopes the deletion to
		// the whole site.
		Cookie newCookie = new Cookie("LtpaToken2", "DEL");
        newCookie.setPath("/");
        newCookie.setMaxAge(0);
        response.addCookie(newCookie); 
		
		return super.postProcess(inMap, rsp, request, response);
	}
	
	/**
	 * 
	 * Invokes the logoff service unless "remember me" is set or the user is a
	 * guest, and returns the result in a map
	 * 
	 * @param inMap
	 *            The map contains all the parameters specified in the URL
	 * @param request
	 *            The HTTPServletRequest containing the parameters specifed in
	 *            the URL
	 * @return The output parameters in a map
	 * 
	 * @throws Exception
	 * 
	 */
	@Override
	protected Map invokeService(Map inMap, HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		final String METHODNAME = "invokeService(StoreControllerMapping mapping, Map inMap, HttpServletRequest request, HttpServletResponse response)";

		StoreSessionContext sessionContext = StoreSessionContextHelper
				.getSessionContext(request);
		String remMe = sessionContext.getRequestProperties().getString(
				"rememberMe", null);
		// Either rememberMe "true" or register type "G" skips the service and returns an empty
		// map. Only rememberMe also marks partial credentials as used.
		if (Boolean.TRUE.toString().equals(remMe)
				|| "G".equals(BusinessContextHelper.getRegisterType()))
		{
			if (Boolean.TRUE.toString().equals(remMe))
			{
				sessionContext.setPartialCredentialsUsed(true);
			}
			return new HashMap();
		}
		try
		{
			// An ECException from the service is logged and not rethrown, so this method falls
			// through and returns an empty map.
			return super.invokeService(inMap, request, response);
		} 
		catch (ECException ex)
		{
			LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME,
					ex);
		}
		
		return new HashMap();

	}

}
