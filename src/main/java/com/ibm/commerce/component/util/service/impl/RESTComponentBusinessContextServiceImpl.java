/*
 * Sends REST requests built from named templates through RestTemplateHelper to read user context
 * data, to create a preview token and to check a preview token with its password. getContextMap,
 * getPreviewContextMap and validPreviewPassword take the request and response held by
 * BusinessContextHelper when the caller passes null; createPreviewToken passes its arguments on
 * unchanged. In a secure context, getContextMap also looks for an authentication cookie that the
 * REST call set but the incoming request did not carry, and hands its value to
 * BusinessContextHelper.setSecureToken. The template call returns a JSONObject, which
 * getContextMap and getPreviewContextMap return whole, while the other two methods read one field
 * from it.
 */
package com.ibm.commerce.component.util.service.impl;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.rest.helper.RestTemplateHelper;
import com.ibm.commerce.component.util.service.ComponentBusinessContextService;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.json.java.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * REST (Representation State Transfer) Style Implementation for ComponentBusinessContext service. It will involve the REST API.
 */

public class RESTComponentBusinessContextServiceImpl implements ComponentBusinessContextService
{
    private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(RESTComponentBusinessContextServiceImpl.class);

    private static final String CLASSNAME = RESTComponentBusinessContextServiceImpl.class.getName();
    
    /**
     * Template name shared by getContextMap, which passes a null store id, and
     * getPreviewContextMap, which passes the caller's store id.
     */
    private static final String SERVICE_NAME_CONTEXTDATA = "userContext.contextData";

    /**
     * Template name used by createPreviewToken; its JSON answer is read for the "previewToken"
     * field.
     */
    private static final String SERVICE_NAME_PREVIEWTOKEN = "previewToken.generate";
	
    /**
     * Template name used by validPreviewPassword; its JSON answer is read for the "valid" field.
     */
    private static final String SERVICE_NAME_PREVIEWTOKENVALID = "previewTokenValidate.valid";
    
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.component.util.service.ComponentBusinessContextService#getContextMap(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    public JSONObject getContextMap(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        final String METHODNAME = "getContextMap(HttpServletRequest request, HttpServletResponse response)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { request, response });
        }
        
        // get the request from the service context
        if (request == null)
        {
            // Falls back to the request held by BusinessContextHelper so that callers without
            // servlet objects can still issue the call.
            request = BusinessContextHelper.getRequest();
        }
        
        // get the response from the service context
        if (response == null)
        {
            response = BusinessContextHelper.getResponse();
        }
        
        // get the context map
        JSONObject json = RestTemplateHelper.issueRestServiceRequestByTemplate(null, request, response, SERVICE_NAME_CONTEXTDATA,
            null, null, null, "json", null, null);
        
        // execute only if the context is secure
        if (BusinessContextHelper.isSecure(request)){
           
            // create a temporal set containing the authentication cookies already present in the request
            Set authCookieSet = new HashSet();
            // Collects the names of authentication cookies the client already sent, so that a
            // cookie the REST call newly set can be told apart from one that only echoes the
            // request; getCookies may return null, and the loop guard then skips the scan.
            Cookie[] cookies = request.getCookies();
            for (int i = 0; cookies != null && i < cookies.length; ++i){
                if (cookies[i].getName().contains("_AUTHENTICATION_")){
                    authCookieSet.add(cookies[i].getName());
                }
            }
            
            // get the cookies from this REST service call response
            String cookieHeader = response.getHeader("Set-Cookie");
            // HttpServletResponse.getHeader returns a single value, the first one when several
            // Set-Cookie headers exist, so only that header text is scanned.
            if (cookieHeader != null){
                
                // split the cookie header
                String[] cookieHeaders = cookieHeader.split(";");
                // The header is split on ";" into the cookie pair and its attributes; for
                // "X_AUTHENTICATION_7=tok;Path=/" the segments are "X_AUTHENTICATION_7=tok" and
                // "Path=/", and only the first has a name containing the marker.
                for (int i = 0; i < cookieHeaders.length; ++i){
                    
                    // get the cookie name
                    int ind = cookieHeaders[i].indexOf("=");
                    // ind greater than 0 skips segments with no "=" (indexOf gives -1) and
                    // segments with an empty name (ind is 0).
                    if (ind > 0){
                        String name = cookieHeaders[i].substring(0, ind);
                        if (name.contains("_AUTHENTICATION_") && !authCookieSet.contains(name)){
                            
                            // Stores only the text after "=", so in the example above the saved
                            // token is "tok".
                            BusinessContextHelper.setSecureToken(cookieHeaders[i].substring(ind+1)); // save the new authentication cookie value
                            
                            // Stops at the first new authentication cookie, so any later matching
                            // segment is ignored.
                            break;
                        }
                    }
                    
                }
                
            }
            
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, json);
        }
        
        return json;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.component.util.service.ComponentBusinessContextService#createPreviewToken(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
	public String createPreviewToken(HttpServletRequest request,
			HttpServletResponse response, String start, String workspaceId, String status,
			String invstatus, String timeZoneId, String includedMemberGroupIds,
			String taskId, String taskGroupId) throws Exception 
	{
		final String METHODNAME = "createPreviewToken(HttpServletRequest request, "
				+ "HttpServletResponse response, String workspaceId, String status, "
				+ "\tString invstatus, String timeZoneId, String includedMemberGroupIds, "
				+ "String taskId, String taskGroupId)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { request,response,
            	start, workspaceId, status, invstatus, timeZoneId, includedMemberGroupIds, taskId, taskGroupId });
        }
		
		//gather parameters for call
		Map requestContextMap = new HashMap();
		// Only non-null arguments are put into the map, so a null argument adds no key at all
		// rather than a null value.
		if (start != null)
			requestContextMap.put("start", start);
		if (status != null)
			requestContextMap.put("status", status);
		if (timeZoneId != null)
			requestContextMap.put("timeZoneId", timeZoneId);
		if (invstatus != null)
			requestContextMap.put("invstatus", invstatus);
		if (includedMemberGroupIds != null)
			requestContextMap.put("includedMemberGroupIds", includedMemberGroupIds);
		if (workspaceId != null)
			requestContextMap.put("workspaceId", workspaceId);
		if (taskGroupId != null)
			requestContextMap.put("taskGroupId", taskGroupId);
		if (taskId != null)
			requestContextMap.put("taskId", taskId);
		
		// get the preview token
		JSONObject json = RestTemplateHelper.issueRestServiceRequestByTemplate(null, request, response, 
				SERVICE_NAME_PREVIEWTOKEN, null, requestContextMap, null,
	            	"json", Boolean.valueOf(false), Boolean.valueOf(false));
		
		// The token comes from the "previewToken" field of the JSON answer and is cast to String;
		// a missing field yields null.
		String previewToken = (String) json.get("previewToken");
				
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, previewToken);
        }
		
		return previewToken;
	}
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.component.util.service.ComponentBusinessContextService#getPreviewContextMap(java.lang.String, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    public JSONObject getPreviewContextMap(String storeId,HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        final String METHODNAME = "getPreviewContextMap(String storeId, HttpServletRequest request, HttpServletResponse response)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { request, response });
        }
        
        // get the request from the service context
        if (request == null)
        {
            // Same fallback as getContextMap, so a null request or response is replaced by the one
            // held in the business context before the store-scoped call.
            request = BusinessContextHelper.getRequest();
        }
        
        // get the response from the service context
        if (response == null)
        {
            response = BusinessContextHelper.getResponse();
        }
        
        // get the context map
        return RestTemplateHelper.issueRestServiceRequestByTemplate(storeId, request, response, SERVICE_NAME_CONTEXTDATA,
            null, null, null, "json", null, Boolean.valueOf(false));
    }

	/**
	 * Checks a preview token and its password through the validation template and reduces the JSON
	 * answer to a boolean.
	 */
	@Override
	public boolean validPreviewPassword(String storeId,
			HttpServletRequest request, HttpServletResponse response,
			String previewToken, String password) throws Exception 
	{
        final String METHODNAME = "getPreviewContextMap(String storeId, HttpServletRequest request, HttpServletResponse response)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { request, response });
        }
        
        // get the request from the service context
        if (request == null)
        {
            request = BusinessContextHelper.getRequest();
        }
        
        // get the response from the service context
        if (response == null)
        {
            response = BusinessContextHelper.getResponse();
        }
        
		//gather parameters for call
		Map<String,String> requestContextMap = new HashMap<String,String>();
		// The map always holds both keys; a null password is sent as an empty string rather than
		// being left out.
		requestContextMap.put("previewToken", previewToken);
		if (password != null)
			requestContextMap.put("password", password);
		else
			requestContextMap.put("password", "");

        //validate the preview token and password
		JSONObject json = RestTemplateHelper.issueRestServiceRequestByTemplate(storeId, request, response, 
				SERVICE_NAME_PREVIEWTOKENVALID, null, requestContextMap, null,
	            "json", null, Boolean.valueOf(false));
        
        // Starts false, so a null JSON answer reports the token as not valid.
        boolean valid = false;
        
        if (json != null)
        {
        	// The field is turned into text and parsed with Boolean.parseBoolean, which is true
        	// only for "true" in any letter case; for example "TRUE" gives true and "yes" gives
        	// false.
        	valid = Boolean.parseBoolean(json.get("valid").toString());
        }
        
        return valid;
	}

	
}
