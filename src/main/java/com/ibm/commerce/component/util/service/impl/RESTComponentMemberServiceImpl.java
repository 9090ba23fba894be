/*
 * Wraps identity and access REST calls: guest creation and migration, integration-user logon, and
 * view access checks. Guest creation and migration share one private sender that differs only in
 * the migrateGuestUser parameter and always asks for a personalization ID. Logon uses the
 * cookie-key variant of the template call and sends the credentials as request context, while the
 * access check sends user and view as URL context. If the access check's call throws
 * RESTInvokeException, handleError issues the identical call once more and, on a second failure of
 * any kind, logs at SEVERE and rethrows. Entry and exit tracing wraps each public method when
 * enabled.
 */
package com.ibm.commerce.component.util.service.impl;

import com.ibm.commerce.component.rest.helper.RESTInvokeException;
import com.ibm.commerce.component.rest.helper.RestTemplateHelper;
import com.ibm.commerce.component.util.service.ComponentMemberService;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.json.java.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class is used to get login and guest identity information through TOKEN REST service
 */
public class RESTComponentMemberServiceImpl implements ComponentMemberService {
  private static final Logger LOGGER = LoggingHelper
      .getLogger(RESTComponentMemberServiceImpl.class);

  private final static String CLASSNAME = RESTComponentMemberServiceImpl.class.getName();

  /**
   * Returns whatever JSON the guest identity service sends back, with migrateGuestUser set to
   * "false".
   */
  @Override
  public JSONObject createGuestIdentity(HttpServletRequest request, HttpServletResponse response)
                                                                                                 throws Exception {
    final String METHODNAME = "createGuestIdentity(HttpServletRequest request, HttpServletResponse response)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    JSONObject json = sendGuestIdentityRequest(request, response, false);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, json);
    }

    return json;
  }

  /**
   * Same service call as createGuestIdentity except that migrateGuestUser is "true"; the reply is
   * returned unchanged.
   */
  @Override
  public JSONObject migrateGuest(HttpServletRequest request, HttpServletResponse response)
                                                                                          throws Exception {
    final String S_METHOD_NAME = "migrateGuest(HttpServletRequest request, HttpServletResponse response)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, S_METHOD_NAME);
    }

    JSONObject json = sendGuestIdentityRequest(request, response, true);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, S_METHOD_NAME, json);
    }

    return json;
  }

  /**
   * Send guest identity request for creating or migration
   * 
   * @param request
   * @param response
   * @param migrateGuest
   *          set to false for create, set to true for migration
   * @return the created guest identity, or guest identity from migration
   */
  private JSONObject sendGuestIdentityRequest(HttpServletRequest request,
                                              HttpServletResponse response,
                                              boolean migrateGuest)
                                                                   throws Exception {
    // Flags go as the strings "true" or "false", as Boolean.toString produces them. The call
    // passes a null store ID and no URL or request context, so this parameter map carries all the
    // request data.
    Map<String, String> parameters = new HashMap<String, String>();
    parameters.put("assignPersonalizationId", Boolean.toString(true));
    parameters.put("migrateGuestUser", Boolean.toString(migrateGuest)); // handle
                                                                        // migration

    return RestTemplateHelper.issueRestServiceRequestByTemplate(
            null,
            request,
            response,
            SERVICE_NAME_GUEST_IDENTITY,
            null,
            null,
            parameters,
            "json",
            null,
            null);
  }

  /**
   * Logon authorized user though REST service loginIdentityHandler.logon
   * 
   * @param storeId
   * @param request
   * @param response
   * @param userName
   * @param password
   * @return the JSON object data of the REST response
   * @throws Exception
   */
  @Override
  public Map logonIntegrationUser(String storeId,
                                  HttpServletRequest request,
                                  HttpServletResponse response,
                                  String userName,
                                  String password) throws Exception {
    final String S_METHOD_NAME =
        "logon(String storeId, HttpServletRequest request, HttpServletResponse response, String userName, String password)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, S_METHOD_NAME);
    }

    // Credentials go in the request context map, not the URL context or parameters, under logonId
    // and logonPassword. The returned JSONObject satisfies the declared Map return type because
    // JSONObject is itself a Map.
    Map<String, String> requestContextMap = new HashMap<String, String>();
    requestContextMap.put("logonId", userName);
    requestContextMap.put("logonPassword", password);

    // Call REST with the cookie key variant
    JSONObject json =
        RestTemplateHelper.issueRestServiceRequestByTemplateWithCookieKey(
            storeId,
            request,
            response,
            SERVICE_NAME_LOGON_IDENTITY,
            null,
            requestContextMap,
            null,
            "json",
            false,
            false,
            true);

    // The exit trace records the full JSON reply of the logon service.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, S_METHOD_NAME, json);
    }

    return json;
  }

  /**
   * Invoke REST service accessControlHandler.checkUserAccessView
   * 
   * @param request
   * @param response
   * @param userId
   * @param viewName
   */
  @Override
  public Map checkUserAccessView(HttpServletRequest request,
                                 HttpServletResponse response,
                                 String userId,
                                 String viewName)
                                                 throws Exception {
    final String S_METHOD_NAME =
        "checkUserAccessView(HttpServletRequest request,\tHttpServletResponse response, String userId, String viewName)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, S_METHOD_NAME);
    }

    JSONObject result = null;

    // The view name is sent under the key viewId, not viewName, and both values go as URL context
    // with a null store ID.
    Map parmList = new HashMap<String, String>();
    parmList.put("userId", userId);
    parmList.put("viewId", viewName);

    // Only RESTInvokeException leads to the second attempt. Any other exception from the first
    // call propagates to the caller unchanged.
    try {
      result =
          RestTemplateHelper.issueRestServiceRequestByTemplate(
              null,
              request,
              response,
              SERVICE_NAME_USER_ACCESS_VIEW,
              parmList,
              null,
              null,
              "json",
              false,
              false);
    }
    // If REST service fail, will try to refresh integration user session
    catch (RESTInvokeException e) {
      // Repeats the call with the very same arguments, including the null store ID and both false
      // flags. A failure of this second attempt surfaces from handleError.
      result =
          handleError(
              e,
              null,
              request,
              response,
              SERVICE_NAME_USER_ACCESS_VIEW,
              parmList,
              null,
              null,
              "json",
              false,
              false);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, S_METHOD_NAME, result);
    }

    return result;
  }

  /*
   * Handles the REST Service error by retrying the service
   */
  protected JSONObject handleError(RESTInvokeException restInvokeExp,
                                   String storeId,
                                   HttpServletRequest request,
                                   HttpServletResponse response,
                                   String serviceName,
                                   Map urlContext,
                                   Map requestContext,
                                   Map parameters,
                                   String format,
                                   Boolean propagateResponseCookies,
                                   Boolean forcePreview) throws Exception {
    final String METHODNAME =
        "handleError(RESTInvokeException e, String storeId, HttpServletRequest request,"
            + "\tHttpServletResponse response, String serviceName,\tMap urlContext, Map requestContext, Map parameters, String format, Boolean propagateResponseCookies, Boolean forcePreview)";
    // Makes exactly one more attempt, passing every argument through as given. Being protected, it
    // may be overridden by a subclass to change how the check recovers.
    try {
      return RestTemplateHelper.issueRestServiceRequestByTemplate(
          storeId,
          request,
          response,
          serviceName,
          urlContext,
          requestContext,
          parameters,
          format,
          propagateResponseCookies,
          forcePreview);
    }
    // the retry will use the same non-cookie REST call flow, if Exception, that means integration
    // user session refresh failed
    catch (Exception e) {
      // Logs a fixed SEVERE message, then rethrows the second attempt's exception as is. The
      // caller therefore sees that exception, not the RESTInvokeException from the first call.
      LOGGER.logp(
          Level.SEVERE,
          CLASSNAME,
          METHODNAME,
          "Fail to refresh integration user session");
      throw e;
    }

  }

  /**
   * Service names handed to RestTemplateHelper; each public method is tied to exactly one of them.
   */
  private static final String SERVICE_NAME_GUEST_IDENTITY = "guestIdentityHandler.logIn";

  private static final String SERVICE_NAME_LOGON_IDENTITY = "loginIdentityHandler.logon";

  private static final String SERVICE_NAME_USER_ACCESS_VIEW = "accessControlHandler.checkUserAccessView";

}
