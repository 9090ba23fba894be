/*
 * Wraps REST template calls to read and create business context data: it fetches the user's
 * context data, generates a preview token from optional settings, fetches context data with the
 * current preview token attached, and checks a preview password. Methods other than
 * createPreviewToken replace a null request or response with the ones held by
 * BusinessContextHelper before calling RestTemplateHelper. On secure requests getContextMap also
 * compares the authentication cookies the client sent with those set on the response after its
 * REST call, and hands the value of the first new one to BusinessContextHelper as the secure
 * token.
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

public class RESTComponentBusinessContextServiceImpl implements
		ComponentBusinessContextService {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final Logger LOGGER = LoggingHelper
			.getLogger(RESTComponentBusinessContextServiceImpl.class);
	private static final String CLASSNAME = RESTComponentBusinessContextServiceImpl.class
			.getName();

	/**
	 * Service names passed to RestTemplateHelper; the context data name is shared by getContextMap
	 * and getPreviewContextMap, which differ only in store id and the preview token header.
	 */
	private static final String SERVICE_NAME_CONTEXTDATA = "userContext.contextData";
	private static final String SERVICE_NAME_PREVIEWTOKEN = "previewToken.generate";
	private static final String SERVICE_NAME_PREVIEWTOKENVALID = "previewTokenValidate.valid";

	@Override
	public JSONObject getContextMap(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		final String METHODNAME = "getContextMap(HttpServletRequest request, HttpServletResponse response)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { request, response });
		}
		// A null argument is replaced with the request or response that BusinessContextHelper
		// supplies, so callers without servlet objects at hand can pass null.
		if (request == null) {
			request = BusinessContextHelper.getRequest();
		}

		if (response == null) {
			response = BusinessContextHelper.getResponse();
		}

		JSONObject json = RestTemplateHelper
				.issueRestServiceRequestByTemplate(null, request, response,
						SERVICE_NAME_CONTEXTDATA, null, null, null, "json", null,
						null);

		//
		// put business context token to secure token
		//
		if (BusinessContextHelper.isSecure(request)) {

			// get cookies from request
			Set authCookieSet = new HashSet();
			// Names of authentication cookies the client already sent; a cookie with one of these
			// names in the response is not new, so it is not taken as the secure token.
			Cookie[] cookies = request.getCookies();
			for (int i = 0; cookies != null && i < cookies.length; i++) {
				if (cookies[i].getName().contains("_AUTHENTICATION_")) {
					authCookieSet.add(cookies[i].getName());
				}
			}

			// get cookies from response
			String cookieHeader = response.getHeader("Set-Cookie");
			// Only the header value returned by getHeader is examined; a header such as
			// "A_AUTHENTICATION_X=v1; Path=/" splits into "A_AUTHENTICATION_X=v1" and " Path=/",
			// giving the name "A_AUTHENTICATION_X" and token "v1".
			if (cookieHeader != null) {
				String[] cookieHeaders = cookieHeader.split(";");
				for (int i = 0; i < cookieHeaders.length; i++) {
					int ind = cookieHeaders[i].indexOf("=");
					// Skips segments with no "=" (ind is -1) or an empty name (ind is 0), such as
					// flag attributes like Secure.
					if (ind > 0) {
						String name = cookieHeaders[i].substring(0, ind);
						if (name.contains("_AUTHENTICATION_")
								&& !authCookieSet.contains(name)) {
							BusinessContextHelper
									.setSecureToken(cookieHeaders[i]
											.substring(ind + 1));
							// Stops after the first new authentication cookie, so at most one
							// secure token is stored per call.
							break;
						}
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, json);
		}
		return json;
	}

	@Override
	public String createPreviewToken(HttpServletRequest request,
			HttpServletResponse response, String start, String workspaceId,
			String status, String invstatus, String timeZoneId,
			String includedMemberGroupIds, String taskId, String taskGroupId)
			throws Exception {
		final String METHODNAME = "createPreviewToken(HttpServletRequest request, HttpServletResponse response, String workspaceId, String status, \tString invstatus, String timeZoneId, String includedMemberGroupIds, String taskId, String taskGroupId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { request,
					response, start, workspaceId, status, invstatus, timeZoneId,
					includedMemberGroupIds, taskId, taskGroupId });
		}
		// Only non-null arguments become entries, so parameters the caller leaves null are left
		// out of the token request.
		Map requestContextMap = new HashMap();

		if (start != null) {
			requestContextMap.put("start", start);
		}
		if (status != null) {
			requestContextMap.put("status", status);
		}
		if (timeZoneId != null) {
			requestContextMap.put("timeZoneId", timeZoneId);
		}
		if (invstatus != null) {
			requestContextMap.put("invstatus", invstatus);
		}
		if (includedMemberGroupIds != null) {
			requestContextMap.put("includedMemberGroupIds",
					includedMemberGroupIds);
		}
		if (workspaceId != null) {
			requestContextMap.put("workspaceId", workspaceId);
		}
		if (taskGroupId != null) {
			requestContextMap.put("taskGroupId", taskGroupId);
		}
		if (taskId != null) {
			requestContextMap.put("taskId", taskId);
		}

		JSONObject json = RestTemplateHelper
				.issueRestServiceRequestByTemplate(null, request, response,
						SERVICE_NAME_PREVIEWTOKEN, null, requestContextMap,
						null, "json", false, false);
		// The token is read from the "previewToken" field of the JSON reply and returned as a
		// String.
		String previewToken = (String) json.get("previewToken");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, previewToken);
		}
		return previewToken;
	}

	@Override
	public JSONObject getPreviewContextMap(String storeId,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		final String METHODNAME = "getPreviewContextMap(String storeId, HttpServletRequest request, HttpServletResponse response)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { request,
					response });
		}
		if (request == null) {
			request = BusinessContextHelper.getRequest();
		}

		if (response == null) {
			response = BusinessContextHelper.getResponse();
		}

		// Stays null when BusinessContextHelper has no preview token, so the request goes out
		// without a WCPreviewToken header.
		Map tokenMap = null;
		if (BusinessContextHelper.getPreviewToken() != null) {
			tokenMap = new HashMap();
			tokenMap.put("WCPreviewToken",
					BusinessContextHelper.getPreviewToken());
		}

		JSONObject json = RestTemplateHelper
				.issueRestServiceRequestByTemplateWithExtraHeader(storeId,
						request, response, SERVICE_NAME_CONTEXTDATA, null, null,
						null, "json", null, false, tokenMap);

		return json;
	}

	@Override
	public boolean validPreviewPassword(String storeId,
			HttpServletRequest request, HttpServletResponse response,
			String previewToken, String password) throws Exception {
		final String METHODNAME = "getPreviewContextMap(String storeId, HttpServletRequest request, HttpServletResponse response)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { request,
					response });
		}
		if (request == null) {
			request = BusinessContextHelper.getRequest();
		}

		if (response == null) {
			response = BusinessContextHelper.getResponse();
		}
		// The password entry is always present: a null password is sent as an empty string.
		Map requestContextMap = new HashMap();
		requestContextMap.put("previewToken", previewToken);
		if (password != null) {
			requestContextMap.put("password", password);
		} else {
			requestContextMap.put("password", "");
		}
		JSONObject json = RestTemplateHelper
				.issueRestServiceRequestByTemplate(storeId, request, response,
						SERVICE_NAME_PREVIEWTOKENVALID, null,
						requestContextMap, null, "json", null, false);

		if (json != null) {
			// The "valid" field is turned into text and parsed, so a Boolean true or the text
			// "true" in any letter case gives true; any other value, or a null reply, gives false.
			if (Boolean.parseBoolean(json.get("valid").toString())) {
				return true;
			}
		}
		return false;
	}

}
