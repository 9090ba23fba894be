/*
 * Handles a click-tracking request and turns it into a redirect. It reads the target from the
 * "URL" entry of the parameter map. If that target is empty or points back at the ClickInfo
 * command, nothing is sent. Otherwise the non-null map values and the first value of each HTTP
 * request parameter go into a JSON body, which is passed with the store id and response cookie
 * headers to a ClickInfoSender that is then started. invokeRestService is the override the parent
 * controller calls, getUrl is its only helper, and the same map is always returned, changed in
 * place.
 */
package com.ibm.commerce.store.mvc.controller;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.rest.helper.RestHandlerHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.marketing.ClickInfoSender;
import com.ibm.json.java.JSONObject;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This controller executor prepares input parameters for an internal get service starting request.
 * The attribute "serviceName" of this controller should be set as the name of the service,
 * such as "marketingEvent.clickInfo". 
 * 
 * Extended from RESTActionControllerExecutor.

 */

public class ClickMonitorControllerExecutor extends RESTActionControllerExecutor{
	
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final Logger LOGGER = LoggingHelper.getLogger(ClickMonitorControllerExecutor.class);
    private static final String CLASSNAME = ClickMonitorControllerExecutor.class.getName();
    
    /**
     * Two forms of a self-redirect: "ClickInfo?" anywhere in the target, or "ClickInfo" at its
     * very end. For example, "/shop/ClickInfo?URL=x" and "/shop/ClickInfo" both match.
     */
    private static final String URLcmdName = "ClickInfo";   
    private static final String URLcmdNameWithQuestionMark = "ClickInfo?";
    private static final String EMPTY_STRING = "";
    private static final String SERVICE_NAME_CLICK_INFO = "marketingEvent.clickInfo";
    
	/**
	 * Sends the click information asynchronously and prepares the redirection to the URL
	 * given in the parameter 'URL', unless that URL points back to the ClickInfo command.
	 * 
	 * @param inMap The request parameters, including the parameter 'URL'.
	 * 
	 * @return Map The request parameters prepared for the redirection
	 * 
	 */

	@Override
	protected Map invokeRestService(Map inMap, String serviceName, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		final String METHODNAME = "invokeRestService(Map inMap,\tString serviceName, HttpServletRequest request,\tHttpServletResponse response)";

		boolean isDebugging = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		boolean isFiner     = LoggingHelper.isTraceEnabled(LOGGER);
        
		if (isDebugging)
		{
			LOGGER.entering( CLASSNAME, METHODNAME );
		}
		
		// getUrl never returns null, so the equals, indexOf and endsWith calls below cannot fail
		// on a missing URL parameter.
		String redirUrl = this.getUrl(inMap);

		if (isFiner){
	   	    LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "redirUrl: " + redirUrl );
		}
             
		// For an empty or self-referencing target, no event is sent and no redirect entries are
		// added, so the caller gets the input map back untouched.
		if (redirUrl.equals(EMPTY_STRING) || redirUrl.indexOf(URLcmdNameWithQuestionMark) >= 0 || redirUrl.endsWith(URLcmdName) ) {
			if (isFiner){
			    LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "WARNING: An attempt has been made to redirect the ClickInfo command to itself.");
			}
		} else {
			// This constructs the request body as a JSONObject.
			JSONObject content = new JSONObject();
			String key, value;
			Object obj;

			// The raw iterator casts each key to String, so every key in inMap must be a String.
			for (Iterator it = inMap.keySet().iterator(); it.hasNext();) {
				key = (String) it.next();
				obj = inMap.get(key);
				value = TypedProperty.objectToString(obj, null);
				if (isFiner){
				    LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "key: " + key + ", value: " + value);
				}
				// Entries whose conversion yields null are left out, so the JSON body only holds
				// entries that have a value.
				if (value != null)
					content.put(key, value);
			}

			// The event is sent only when at least one map entry survived. The redirect below is
			// prepared either way.
			if (!content.isEmpty()) {
				// add HTTP request parameters
				Enumeration paramNames = request.getParameterNames();
				while (paramNames.hasMoreElements()){
					String name = (String)paramNames.nextElement();
					// instanceof is false for null, so names without values are skipped. Only the
					// first value of a multi-valued parameter is kept, and it replaces any
					// same-named entry copied from inMap above.
					if (request.getParameterValues(name) instanceof String[]){
						String[] paramValue = request.getParameterValues(name);
						content.put(name,paramValue[0]);
					} 
				}
				// launch the event asynchronously
				List<String> cookieHeaders = RestHandlerHelper.getCookieHeadersFromResponse(request, response);
				ClickInfoSender sender = new ClickInfoSender(BusinessContextHelper.getStoreId(), content, cookieHeaders);
				sender.start();
			}
			// A target starting with "http" is treated as remote, which also covers "https".
			// Relative targets keep every parameter.
			if (redirUrl.indexOf("http") == 0 || redirUrl.indexOf("https") == 0){
				// If the URL is redirecting to a remote site, let's remove all the command parameters
				inMap.remove("catalogId");
				inMap.remove("langId");
				inMap.remove("WcUseHttps");
				inMap.remove("storeId");
				inMap.remove("intv_id");
				inMap.remove("mpe_id");
				inMap.remove("evtype");
				if (isFiner){
				    LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "NOTE: Redirecting to an external site.");
				}
			}
			// These two entries are what make the returned map redirect to redirUrl.
			inMap.put("viewTaskName", "RedirectView");
			inMap.put("redirecturl", redirUrl);
		}
	        
		if (isDebugging)
		{
			LOGGER.exiting( CLASSNAME, METHODNAME);
		}
		
		return inMap;
		
	}
    
	/**
	 * Extracts the URL to the site where the user will be redirected to.
	 * 
	 * @param inMap The request parameters, which should contain the parameter 'URL'.
	 * 
	 * @return String The URL to the site where the user will be redirected to, or an empty string if none is given
	 */

    private String getUrl(Map inMap)
    {
        final String METHODNAME = "invokeInternalService(RequestHandle handle, Map inMap,\tString serviceName, HttpServletRequest request,\tHttpServletResponse response)";
        boolean isDebugging = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if(isDebugging) LOGGER.entering(CLASSNAME, METHODNAME);
        
        // The URL entry is converted with a null default, and a null result is turned into
        // EMPTY_STRING below, so callers only need to test for emptiness.
        Object urlObject = inMap.get("URL");
        String url = TypedProperty.objectToString(urlObject, null);
        
        if(isDebugging) 
        { 
        	if(url == null) LOGGER.exiting(CLASSNAME, METHODNAME);
        	else LOGGER.exiting(CLASSNAME, METHODNAME, url);
        }
        if(url == null)
        	return EMPTY_STRING;
        else
        	return url;
    }   
    
}
