/*
 * Runs the REST service named by the controller parameter and turns its reply into the response
 * parameters of a web controller. invokeService resolves the method and resource configuration,
 * sends the request parameters as JSON through the template helper, and flattens a JSON object
 * reply one level deep into a map. A RESTInvokeException is converted to an ECException and
 * rethrown, after the session is deleted if the message key reports an invalid cookie.
 * Post-processing then fills in request parameters the reply lacks and applies a returned user ID.
 * It defaults the view to RedirectView, and for redirects it switches the active organization and
 * refreshes the user session.
 */
package com.ibm.commerce.store.mvc.controller;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.internal.client.config.MethodConfig;
import com.ibm.commerce.component.internal.client.config.ResourceConfig;
import com.ibm.commerce.component.internal.client.config.RestConfigRegistry;
import com.ibm.commerce.component.mvc.config.ControllerAttributesEntry;
import com.ibm.commerce.component.rest.helper.RESTExceptionHandler;
import com.ibm.commerce.component.rest.helper.RESTInvokeException;
import com.ibm.commerce.component.rest.helper.RestTemplateHelper;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.store.context.CommandContext;
import com.ibm.commerce.store.foundation.session.StoreSessionContext;
import com.ibm.commerce.store.foundation.session.StoreSessionContextHelper;
import com.ibm.commerce.store.foundation.utils.RequestHandlingHelper;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The <code>RESTActionControllerExecutor</code> class is the base controller
 * executor for executing service following REST like pattern.
 */
public class RESTActionControllerExecutor extends WebControllerExecutor {
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final Logger LOGGER = LoggingHelper.getLogger(RESTActionControllerExecutor.class);
	/**
	 * At FINE level this logger records the name of every service invoked through invokeService.
	 */
	private static final Logger SERVICELOGGER = LoggingHelper.getLogger("com.ibm.commerce.foundation.logging.ServiceLogger");

	private static final String CLASSNAME = RESTActionControllerExecutor.class.getName();


	/**
	 * Copies the request parameters into the response and sets the viewTaskName
	 * to RedirectView when the response does not carry one.
	 */
	protected void postprocessResponseParameters(Map inMap, TypedProperty rspProp, HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		// only an updatedUserId returned by the REST service may switch the user
		boolean userIdUpdatedByService = rspProp.containsKey("updatedUserId");
		// Request values are copied only for keys the reply lacks, so a value from the service
		// always wins. The updatedUserId check above must run before this merge, because a request
		// parameter of that name copied here would otherwise look like a service value.
		Iterator keys = inMap.keySet().iterator();
		while (keys.hasNext()) {
			Object key = keys.next();
			if (!rspProp.containsKey(key)) {
				rspProp.put(key, inMap.get(key));
			}
		}

		// overwrite the user ID if a different ID is returned from the REST service
		if (userIdUpdatedByService) {
			// The value is cast to a String array and only its first element is used. A non-array
			// value throws ClassCastException, and a non-numeric one throws NumberFormatException
			// from the Long constructor.
			String[] strUpdatedUserIds = (String[])(rspProp.get("updatedUserId"));
			String strUpdatedUserId =  strUpdatedUserIds[0];
			BusinessContextHelper.setUserId(new Long(strUpdatedUserId));
		}
		
		if (!rspProp.containsKey("viewTaskName")){
			rspProp.put("viewTaskName", "RedirectView");
		}
		// This check runs after the default above, so a reply that names no view also triggers the
		// organization switch.
		if(rspProp.get("viewTaskName").equals("RedirectView")){
				postprocessContractOrgSwitch(req);
		}
		super.postprocessResponseParameters(inMap, rspProp, req, res);
	}

	/**
	 * Compares the activeOrgId request parameter as text with the current active organization of
	 * the view command context. For example, activeOrgId=7 with a current 5 sets 7 and refreshes
	 * the user session, while a missing parameter or a value of 5 changes nothing. A non-numeric
	 * value makes Long.valueOf throw NumberFormatException.
	 */
	protected void postprocessContractOrgSwitch(HttpServletRequest req) throws Exception{
		CommandContext commandContext = RequestHandlingHelper.getRequestHandle(req).getViewCommandContext();
		Long oriActiveOrgId = commandContext.getActiveOrganizationId();
		String activeOrgId = req.getParameter("activeOrgId");
		boolean refreshSession = false;
		if(activeOrgId!=null && !activeOrgId.equals(String.valueOf(oriActiveOrgId))){
			commandContext.setActiveOrganizationId(Long.valueOf(activeOrgId));
			refreshSession = true;
		}
		if(refreshSession){
			// The refresh is skipped when the store session has no user session.
			StoreSessionContext context = StoreSessionContextHelper.getSessionContext(req);
			if(context.getUserSession() != null){
				context.getUserSession().refreshSession();
			}
		}
		
	}

	/**
	 * Invoke the REST service configured as the controller parameter with the
	 * given parameters and return its response as a map.
	 */
	protected Map invokeService(Map inMap, HttpServletRequest request, HttpServletResponse response) throws Exception {
		final String METHODNAME = "invokeService";
		// The controller parameter holds the service name, which is used both for the
		// configuration lookup and in error messages.
		String serviceName = ((ControllerAttributesEntry) getControllerAttributes()).getParameter();
		if (SERVICELOGGER.isLoggable(Level.FINE)){
			SERVICELOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, serviceName);
		}

		Map responseMap = null;
		try {
			responseMap = invokeRestService(inMap, serviceName, request, response);
		} catch (RESTInvokeException e) {
			// responseMap is still null at this point, and handleRESTException always throws, so
			// this assignment never completes normally.
			responseMap = handleRESTException(e, responseMap, serviceName, inMap, request, response);
		}

		return responseMap;
	}

	/**
	 * Invoke REST service for the given parameters. Returns the converted JSON
	 * object response, or null when the response is not a JSON object.
	 */
	protected Map invokeRestService(Map inMap, String serviceName, HttpServletRequest request, HttpServletResponse response) throws Exception {
		final String METHODNAME = "invokeRestService";
		Object resp = null;
		Map responseMap = null;
		try {
				// Both configurations are looked up by the same service name, and the resource
				// lookup runs only when a method config exists. If either is missing, the call
				// ends in ECApplicationException with the command-not-found message.
				MethodConfig methodConfig = RestConfigRegistry.getInstance().getRestMethodConfig(serviceName);
				ResourceConfig resourceConfig = null;
				if (methodConfig != null) {
					resourceConfig = RestConfigRegistry.getInstance().getRestResourceConfig(serviceName);
				}
				
				if (methodConfig == null || resourceConfig == null) {
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
						LOGGER.exiting(CLASSNAME, METHODNAME, "Unable to resolve method config.");
					throw new ECApplicationException(ECMessage._ERR_CMD_CMD_NOT_FOUND, CLASSNAME, CLASSNAME, ECMessageHelper.generateMsgParms(serviceName));
				}

				// The input map is sent as the request parameters and the reply is requested as
				// json. The remaining arguments are passed as null.
				resp = RestTemplateHelper.issueRestServiceRequestByTemplate(null, request, response, methodConfig, resourceConfig, null, (Map<String, Object>) inMap, null, "json", null, null);

				// A reply that is not a JSONObject, such as an array or null, leaves responseMap
				// null.
				if (resp instanceof JSONObject) {
					responseMap = (Map<String, Object>) convertResponseMap(resp, request, response);
				}
		} catch (RESTInvokeException e) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, "Error executing REST action. ");
			throw e;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, PropertyHelper.getProtectedString(responseMap));

		return responseMap;
	}

	/**
	 * Flatten the response by looking at the first level mapping only. Currently,
	 * the second level mapping will not be accessible.
	 */
	protected Map convertResponseMap(Object res, HttpServletRequest request, HttpServletResponse response) {
		final String METHODNAME = "convertResponseMap(Object res, HttpServletRequest request, HttpServletResponse response)";
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled)
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { res, request, response });

		// Each top-level key is copied into a new HashMap. JSONArray values become Object arrays
		// through toArray, and all other values are stored as they are, including nested objects.
		// For example, {"a":[1,2],"b":"x"} yields a mapped to Object[]{1,2} and b mapped to "x".
		if (res instanceof JSONObject) {
			Iterator keys = ((JSONObject) res).keySet().iterator();
			Map resp = new HashMap();
			while (keys.hasNext()) {
				String key = (String) keys.next();
				Object value = ((JSONObject) res).get(key);
				if (value instanceof JSONArray) {
					JSONArray valueArray = (JSONArray) value;
					resp.put(key, valueArray.toArray());
				} else {
					resp.put(key, value);
				}
			}

			if (entryExitTraceEnabled)
				LOGGER.exiting(CLASSNAME, METHODNAME, PropertyHelper.getProtectedString(resp));
			return resp;

		}
		if (entryExitTraceEnabled)
			LOGGER.exiting(CLASSNAME, METHODNAME, "null");
		return null;
	}

	protected Map handleRESTException(RESTInvokeException e, Map responseMap, String serviceName, Map inMap, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The REST failure is mapped to an ECException for this service and always thrown at the
		// end. The responseMap argument is never read.
		ECException e1 = RESTExceptionHandler.convertToECException(e, serviceName);

		if (e1 instanceof ECSystemException) {
			ECSystemException ecExp = (ECSystemException) e1;
			// Only a system exception with the _ERR_INVALID_COOKIE key deletes the session. An
			// error while deleting is logged and does not replace the exception thrown below.
			if (ecExp.getMessageKey().equals("_ERR_INVALID_COOKIE")) {
				// The session cookie is invalid, so delete the current session
				try {
					StoreSessionContextHelper.deleteCurrentSession(request, response);
				} catch (Exception ex) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, "execute", "Error deleting session", ex);
				}
			}
		}
		throw e1;
	}
}
