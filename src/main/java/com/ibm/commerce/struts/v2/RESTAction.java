/*
 * Forwards a storefront request to a configured REST service and turns the JSON reply into the
 * response map used to choose the next view. invokeService makes sure the REST action
 * configuration is loaded and calls invokeRestService. It converts any RESTInvokeException into an
 * ECException that rolls back the request, then adds the request parameters and a default view to
 * the result. invokeRestService builds an invocation context and clones the method and resource
 * configuration for the service named by the mapping parameter. It then has resolveRestHandler
 * assemble a RESTHandler from the URL, the body and the HTTP method, with headers copied by
 * resolveHeader. The call runs in-process when local binding is enabled and the target path
 * matches a configured prefix, and over HTTP otherwise; in both cases only accepted status codes
 * produce a map.
 */
package com.ibm.commerce.struts.v2;

import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.config.MethodConfig;
import com.ibm.commerce.foundation.internal.client.config.RESTConfigUtil;
import com.ibm.commerce.foundation.internal.client.config.ResourceConfig;
import com.ibm.commerce.foundation.internal.client.context.RESTInvocationContext;
import com.ibm.commerce.foundation.internal.client.context.RESTInvocationContextBuilder;
import com.ibm.commerce.foundation.internal.client.context.RESTInvocationContextImpl;
import com.ibm.commerce.foundation.internal.client.exception.RESTInvokeException;
import com.ibm.commerce.foundation.internal.client.template.RESTTemplate;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.foundation.internal.client.util.InternalHttpServletRequestWrapper;
import com.ibm.commerce.foundation.internal.client.util.RESTActionConstants;
import com.ibm.commerce.foundation.internal.client.util.RESTConfigRegistry;
import com.ibm.commerce.foundation.internal.client.util.RESTExceptionHandler;
import com.ibm.commerce.foundation.internal.client.util.RESTHandler;
import com.ibm.commerce.foundation.internal.client.util.RESTInvocationContextBuilderFactory;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.webcontroller.CommandHelper;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.WebControllerHelper;
import com.ibm.commerce.webcontroller.exception.RequestException;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.json.JSONArray;
import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.apache.struts2.ServletActionContext;
import org.xml.sax.InputSource;

/**
 * Per-request data travels only through method arguments and request attributes. Apart from
 * format, every field is a static constant or configuration value read once when the class is
 * initialised.
 */
public class RESTAction extends BaseAction {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Used as the source-class argument of every entering, exiting and logp call in this class.
     */
    private static final String CLASSNAME = RESTAction.class.getName();

    // Headers set on the REST request
    private static final String SET_CONTENT_TYPE_HEADER = "Content-Type";
    /**
     * Sent as Content-Type both by resolveHeader and again on the local binding path, whatever
     * Content-Type the incoming request had.
     */
    private static final String SET_CONTENT_TYPE_HEADER_JSON_VALUE = "application/json";

    // Response map keys
    private static final String PARAM_RESPONSECODE = "responseCode";
    /**
     * Added only on the HTTP path, after the body keys are copied, so a body key with the same
     * name is overwritten by the HTTP status data.
     */
    private static final String PARAM_RESPONSEMESSAGE = "responseMessage";
    private static final String PARAM_FORWARDVIEW = "fowardView";

    /**
     * parseResponse chooses its parser by this value. No code here reassigns it, so the JSON
     * branch is the one taken.
     */
    private String format = "json";

    /**
     * Each method checks isEntryExitTraceEnabled or isTraceEnabled before logging, so parameter
     * arrays and message strings are only built when tracing is on.
     */
    static final Logger LOGGER = LoggingHelper.getLogger(RESTAction.class);

    // Constants used for request headers
    static final String COOKIE = "Cookie";
    /**
     * Matched with a case-sensitive startsWith in resolveHeader, so Accept-Language and
     * Accept-Encoding also pass, while Cookie is matched ignoring case.
     */
    static final String ACCEPT = "Accept";

    /**
     * Both this property and RESTinLocalBindingPathPrefix are looked up in the configuration group
     * named on the next line.
     */
    private static final String LOCALBINDING_ENABLED_PROPERTY_NAME = "RESTinLocalBindingEnabled";
    private static final String REST_LOCALBINDING_CONFIGURATION_GROUP_NAME = "REST_LocalBinding";

    /** The component id */
    private static final String COMPONENT_ID = "com.ibm.commerce.foundation";

    /** The Configuration object for the component */
    private static final ComponentConfiguration CONFIG = ComponentConfigurationRegistry
            .instance().getComponentConfiguration(COMPONENT_ID);

    /**
     * Boolean.valueOf(String) gives true only for "true" in any letter case, so a missing or
     * misspelled property leaves local binding off. The value is fixed when the class is
     * initialised.
     */
    private static final boolean LOCAL_BINDING_ENABLED = Boolean
            .valueOf(CONFIG.getValueByConfigGroupingNameAndPropertyName(
                    REST_LOCALBINDING_CONFIGURATION_GROUP_NAME,
                    LOCALBINDING_ENABLED_PROPERTY_NAME)).booleanValue();

    /**
     * Holds URL path prefixes whose services are called in-process. invokeRestService takes the
     * first prefix in this order that the target path starts with, so overlapping prefixes should
     * be listed most specific first.
     */
    public static final String[] LOCAL_BINDING_PROPERTY_NAME_PATH = splitPathPrefixes(CONFIG
            .getValueByConfigGroupingNameAndPropertyName(
                    REST_LOCALBINDING_CONFIGURATION_GROUP_NAME,
                    "RESTinLocalBindingPathPrefix"));

    /**
     * Removes all whitespace before splitting on commas, so " /a/b , /c " becomes ["/a/b", "/c"].
     * A null property yields an empty array, which means no path ever matches.
     */
    static String[] splitPathPrefixes(String value) {
        return value == null ? new String[0] : value.replaceAll("\\s", "").trim().split(",");
    }

    /**
     * These verbs are compared with equalsIgnoreCase against the configured HTTP method, so "post"
     * and "POST" select the same branch.
     */
    private static final String STR_POST = "POST";
    private static final String STR_PUT = "PUT";
    private static final String STR_DELETE = "DELETE";
    private static final String STR_GET = "GET";
    /**
     * Sent as Content-Language on every REST call, together with the default locale below,
     * whatever language the incoming request used.
     */
    private static final String STR_CONTENT_LANGUAGE = "Content-Language";
    private static final String STR_DEFAULT_LOCALE = "en-US";

    /**
     * Entry point for the action: runs the REST call, then shapes its result for view selection.
     * Values returned by the service win over request parameters of the same name. A missing
     * viewTaskName becomes RedirectView, and an updatedUserId in the service reply switches the
     * user on the view command context.
     */
    @Override
    protected Map invokeService(ECActionMapping mapping, Map inMap,
            HttpServletRequest request, HttpServletResponse response)
            throws RequestException {
        // Used only as the method label in trace output; it does not have to match the real
        // signature.
        final String METHODNAME = "invokeService(ActionMapping mapping, ActionForm form,"
                + "\tMap inMap, HttpServletRequest request, HttpServletResponse response)";
        boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (entryExitTraceEnabled) {
            Object param[] = { mapping, inMap, request };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // Read from a request attribute. Its view command context supplies the store and user ids
        // and receives any user switch below, so the attribute must already be set when this runs.
        RequestHandle handle = (RequestHandle) request
                .getAttribute("EC_requestHandle");

        // If RestActionConifguration is not loaded yet
        if (RESTConfigRegistry.getInstance().getRestActionConfig() == null) {
            // Load the actions from the config xml
            ServletContext context = ServletActionContext.getServletContext();
            // Loaded on the first request that finds no configuration. Later requests skip this
            // step because getRestActionConfig no longer returns null.
            RESTConfigRegistry.getInstance().loadRestActionConfig(context);
        }

        // A RESTInvokeException thrown by the call is converted and rethrown through
        // rollbackRequest, so the code after the try only runs when the call succeeded.
        Map responseMap = null;
        try {
            // Invoke the REST service
            responseMap = invokeRestService(handle, inMap, mapping, request, response);
        }
        catch (RESTInvokeException e) {
            // Convert the RESTInvokeException to an ECException
            ECException e1 = RESTExceptionHandler.convertToECException(e);
            // Roll back the request and rethrow
            throw WebControllerHelper.rollbackRequest(handle, e1, true);
        }
        // Only an updatedUserId returned by the REST service may switch the user
        boolean bUpdatedUserIdInResponse = responseMap.containsKey("updatedUserId");
        // Map response elements back to task parameters
        Iterator keys = inMap.keySet().iterator();
        // The updatedUserId test above runs before this merge, so a value supplied only in inMap
        // cannot switch the user. Keys already present in the response are kept: inMap
        // {orderId:[1], storeId:[10]} with response {orderId:5} gives {orderId:5, storeId:[10]}.
        while (keys.hasNext()) {
            Object key = keys.next();
            if (!responseMap.containsKey(key)) {
                responseMap.put(key, inMap.get(key));
            }
        }
        // If neither the service nor the request named a view, the action falls back to
        // RedirectView.
        if (!responseMap.containsKey("viewTaskName")) {
            responseMap.put("viewTaskName", "RedirectView");
        }

        if (bUpdatedUserIdInResponse) {
            // The value is cast to String[] and only its first element is used. new Long throws
            // NumberFormatException when that element is not numeric, before the command context
            // is changed.
            String[] strUpdatedUserIds = (String[]) (responseMap.get("updatedUserId"));
            String strUpdatedUserId = strUpdatedUserIds[0];
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                Long strOrigUserId = handle.getViewCommandContext().getUserId();
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "updatedUserId was specified, so updating command context from user: "
                                + strOrigUserId + " to user: " + strUpdatedUserId);
            }
            // Switch the command context to the updated user
            handle.getViewCommandContext().setUserId(new Long(strUpdatedUserId));
        }
        if (entryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // The map goes back to the caller and mixes service results, request parameters and the
        // chosen viewTaskName.
        return responseMap;
    }

    /**
     * Performs the REST call described by the mapping and returns a flat map of the reply. It
     * negotiates the user, builds the invocation context and handler, and picks local binding or
     * HTTP. Any non-accepted status, and any failure on either path, surfaces as
     * RESTInvokeException. It returns null when no servlet context is available.
     */
    protected Map invokeRestService(RequestHandle handle, Map inMap,
            ECActionMapping mapping, HttpServletRequest request,
            HttpServletResponse response) throws RESTInvokeException {
        final String METHODNAME = "invokeRestService(RequestHandle handle, String serviceName, HttpServletRequest request)";
        boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (entryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The generic flag from the request parameters tells negotiateUserId how to treat the
        // current user.
        boolean bGeneric = PropertyHelper.getBoolean(inMap, "generic");

        Map headersToUpdate = new HashMap();
        try {
            CommandHelper.negotiateUserId(bGeneric, handle.getViewCommandContext());
        }
        catch (ECException e) {
            // Wrapping in an unchecked exception means this failure is not caught by the
            // RESTInvokeException handler in invokeService, so it bypasses that conversion and
            // rollback.
            throw new RuntimeException(e);
        }
        // The business context is composed from the incoming request and becomes part of the
        // invocation context used for URL and body templating.
        BusinessContextType businessContext = RESTConfigUtil
                .composeBusinessContext(request);
        ServletContext servletContext = ServerConfiguration.getServletContext();

        boolean isHttps = false;

        ECActionMapping ecActionMapping = mapping;
        Integer storeId = handle.getViewCommandContext().getStoreId();
        isHttps = ecActionMapping.isHttps(storeId);

        // The mapping's authentication setting is copied onto the method configuration below, so
        // the same service can be called with different authentication per action.
        String authentication = ecActionMapping.getAuthenticate();

        RESTInvocationContextBuilder contextBuilder = RESTInvocationContextBuilderFactory
                .singleton().getRESTInvocationContextBuilder();
        RESTInvocationContext invocationContext = null;

        // The builder fills the context step by step from the business context, request, servlet
        // context and parameters. A clone is then used for the call, so later changes to
        // contextData do not reach the template resolution.
        RESTInvocationContext contextData = new RESTInvocationContextImpl();

        contextBuilder.addContext(contextData, businessContext);
        contextBuilder.addServerConfig(contextData, request);
        contextBuilder.addExtendedContext(contextData, servletContext);
        contextBuilder.addInMap(contextData, inMap);
        invocationContext = (RESTInvocationContext) contextData.clone();
        Map responseMap = null;
        // With no servlet context, nothing is invoked and responseMap stays null to the end.
        if (servletContext != null) {
            String serviceName = mapping.getParameter();

            // The method and resource configurations are cloned before setAuthentication and
            // setHttps are applied. Those per-request settings therefore go to the clone rather
            // than to the object held by the registry.
            MethodConfig methodConfig = (MethodConfig) RESTConfigRegistry.getInstance()
                    .getRestMethodConfig(serviceName).clone();
            ResourceConfig resourceConfig = (ResourceConfig) RESTConfigRegistry
                    .getInstance().getRestResourceConfig(serviceName).clone();
            // Parameters are read from the same map that was put into the invocation context, so
            // the template and the local binding path see the same values.
            Map parameters = inMap;
            if (methodConfig != null) {
                methodConfig.setAuthentication(authentication);
                // Accept codes from the configuration decide success on the HTTP path only. The
                // local binding path always accepts 200 and 201.
                List<String> acceptCodeConfig = methodConfig.getAcceptCode();
                // HTTPS for the outgoing call follows whether the incoming request arrived over a
                // secure connection.
                methodConfig.setHttps(request.isSecure());
                RESTHandler h = null;

                try {
                    // The handler is built first, then request headers are copied onto it. If
                    // header copying fails after the build, h is still set and the call goes ahead
                    // with whatever headers were added.
                    h = resolveRestHandler(invocationContext, methodConfig,
                            resourceConfig);
                    resolveHeader(h, true, headersToUpdate, request);
                } catch (Exception e) {
                    if (traceEnabled) {
                        LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME,
                                METHODNAME, e);
                    }
                }
                // Any exception while building the handler is only logged, and only when tracing
                // is on. A null handler then surfaces as a NullPointerException instead of a
                // RESTInvokeException.
                if (h == null)
                    throw new NullPointerException();

                // For Local Binding
                String localBindingPathPrefix = null;
                // The URL is parsed only to test its path. A malformed URL is logged and leaves
                // the prefix null, which sends the call down the HTTP path.
                if (LOCAL_BINDING_ENABLED) {
                    // Check if Local Binding is enabled globally. If yes
                    // check for the current URL, whether does it require
                    // Local Binding, or not
                    // Create a URL object using the current URL
                    URL aURL = null;
                    try {
                        aURL = new URL(h.getUrl());
                        for (String paths : LOCAL_BINDING_PROPERTY_NAME_PATH) {
                            if (aURL.getPath().startsWith(paths)) {
                                localBindingPathPrefix = paths;
                                break;
                            }
                        }
                    } catch (MalformedURLException e) {
                        if (traceEnabled) {
                            LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME,
                                    METHODNAME, e);
                        }
                    }
                }
                // Both conditions must hold: the global flag and a matching prefix. Otherwise the
                // call goes through h.execute() over HTTP.
                if (LOCAL_BINDING_ENABLED && localBindingPathPrefix != null) {

                    // Local Binding is both globally enabled and required
                    // for the current URL - invoke the service locally.

                    // Following code converts inMap to a Map<String,
                    // List<String>> format

                    Map<String, List<String>> newMap = new HashMap<String, List<String>>();
                    // Each parameter becomes a one-element list: {"quantity":["2","3"], "x":"y"}
                    // becomes {"quantity":["2"], "x":["y"]}. Extra array values are dropped.
                    Iterator iterator = parameters.entrySet().iterator();
                    List<String> paramsList = new ArrayList<String>();
                    while (iterator.hasNext()) {
                        Map.Entry mapEntry = (Map.Entry) iterator.next();
                        paramsList = new ArrayList<String>();
                        Object mapValue = mapEntry.getValue();
                        // For a String array only the first value is kept,
                        // anything else is taken as a String.
                        if (mapValue instanceof String[]) {
                            String[] mapEntryValue = (String[]) mapValue;
                            paramsList.add(mapEntryValue[0]);
                        }
                        else {
                            // Any value that is neither a String[] nor a String fails this cast
                            // with ClassCastException. That happens before the try below, so it is
                            // not converted to RESTInvokeException here.
                            String mapEntryValue = (String) mapValue;
                            paramsList.add(mapEntryValue);
                        }
                        newMap.put(mapEntry.getKey().toString(), paramsList);
                    }

                    InternalHttpServletRequestWrapper o = null;

                    // Set the "Content-Type" and "Content-Language" headers for
                    // the current URL
                    h.addHeader(SET_CONTENT_TYPE_HEADER,
                            SET_CONTENT_TYPE_HEADER_JSON_VALUE);
                    // These fixed headers are added to the handler used for the local call,
                    // independent of the headers copied by resolveHeader.
                    h.addHeader(STR_CONTENT_LANGUAGE,
                            STR_DEFAULT_LOCALE);

                    // Pass the matched path prefix on to the local call.
                    request.setAttribute(
                            "RESTinLocalBindingPathPrefix",
                            localBindingPathPrefix);

                    try {
                        // The returned wrapper carries the outcome as attributes: the status code
                        // under localBindingResponseStatusCode and the body, as a JSONObject or in
                        // another form, under localBindingResponse.
                        o = h.executeLocal(request, response, newMap);
                    }
                    catch (RuntimeException e1) {
                        if (traceEnabled) {
                            LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME,
                                    METHODNAME, e1);
                        }
                        if (entryExitTraceEnabled) {
                            LOGGER.exiting(CLASSNAME, METHODNAME, e1);
                        }
                        // Each failure type of the local call is rethrown as RESTInvokeException
                        // with the same message, so invokeService converts it and rolls back the
                        // request.
                        throw new RESTInvokeException(e1.getMessage(), e1);
                    }
                    catch (ServletException e1) {
                        if (traceEnabled) {
                            LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME,
                                    METHODNAME, e1);
                        }
                        if (entryExitTraceEnabled) {
                            LOGGER.exiting(CLASSNAME, METHODNAME, e1);
                        }
                        throw new RESTInvokeException(e1.getMessage(), e1);
                    }
                    catch (JSONException e) {
                        if (traceEnabled) {
                            LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME,
                                    METHODNAME, e);
                        }
                        if (entryExitTraceEnabled) {
                            LOGGER.exiting(CLASSNAME, METHODNAME, e);
                        }
                        throw new RESTInvokeException(e.getMessage(), e);
                    }

                    // Any status other than 200 or 201 is turned into a
                    // RESTInvokeException.
                    if (!o
                            .getAttribute(
                                    "com.ibm.commerce.foundation.localBindingResponseStatusCode")
                            .equals(RESTActionConstants.HTTP_CODE_200)
                            && !o
                                    .getAttribute(
                                            "com.ibm.commerce.foundation.localBindingResponseStatusCode")
                                    .equals(RESTActionConstants.HTTP_CODE_201)) {
                        // Copy the response details into the exception and
                        // throw it.
                        String responseException = o
                                .getAttribute(
                                        "com.ibm.commerce.foundation.localBindingResponse")
                                .toString();
                        // Reached when the local status equals neither the 200 nor the 201
                        // constant. The configured accept codes are not consulted on this path, so
                        // a service that returns 204 is treated as an error here.
                        RESTInvokeException e;
                        // Attach the exception recorded on the request, if any
                        if (request
                                .getAttribute("com.ibm.commerce.rest.exception") != null) {
                            // A cause stored under com.ibm.commerce.rest.exception is chained into
                            // the exception so it is not lost. Otherwise only the response text is
                            // used as the message.
                            e = new RESTInvokeException(responseException,
                                    (Exception) request
                                            .getAttribute("com.ibm.commerce.rest.exception"));
                        }
                        else {
                            e = new RESTInvokeException(responseException);
                        }
                        // The status attribute is cast to Integer here. The comparison above uses
                        // equals, so it matches only when the attribute is an equal Integer-valued
                        // object.
                        e.setResponseCode(((Integer) (o
                                .getAttribute("com.ibm.commerce.foundation.localBindingResponseStatusCode"))).intValue());
                        e.setResponseMessage(responseException);
                        e.setResponseBody(new String(responseException));
                        throw e;
                    }

                    // responseMap is not what this path returns. Both branches below return a map
                    // built from the local response instead.
                    responseMap = new HashMap();

                    Object attribute = (Map) o.getAttribute("com.ibm.commerce.foundation.localBindingResponse");
                    // A response that is not already a JSONObject is passed to the JSONObject
                    // constructor. If that fails, attribute keeps its original value and is
                    // returned by the else branch cast to Map.
                    if (!(attribute instanceof JSONObject)) {
                        try {
                            attribute = (new JSONObject(o.getAttribute("com.ibm.commerce.foundation.localBindingResponse")));
                        }
                        catch (JSONException e) {
                            if (entryExitTraceEnabled) {
                                LOGGER.exiting(CLASSNAME, METHODNAME, e);
                                LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME,
                                        METHODNAME, e);
                            }
                        }
                    }
                    // Top-level JSON keys are copied into a plain map. Arrays become Object[] and
                    // other values are kept as they are, so {"orderId":["1"], "total":"5"} yields
                    // orderId Object[]{"1"} and total "5". Unlike the HTTP path, no responseCode
                    // or responseMessage keys are added.
                    if (attribute instanceof JSONObject) {
                        Iterator keys = ((JSONObject) attribute).keys();
                        Map res = new HashMap();
                        while (keys.hasNext())
                        {
                            String key = (String) keys.next();
                            try
                            {
                                Object value = ((JSONObject) attribute).get(key);
                                if (value instanceof JSONArray)
                                {
                                    JSONArray valueArray = (JSONArray) value;
                                    // Callers receive Object[] rather than JSONArray, so array
                                    // values can be read without the JSON library.
                                    res.put(key, valueArray.toArray());
                                }
                                else
                                {
                                    res.put(key, value);
                                }
                            }
                            catch (JSONException e)
                            {
                                if (entryExitTraceEnabled)
                                {
                                    LOGGER.exiting(CLASSNAME, METHODNAME, e);
                                    LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME,
                                            METHODNAME, e);
                                }
                            }
                        }
                        return res;
                    }
                    else {
                        return (Map) attribute;
                    }
                }
                else {
                    // Local Binding is not used: call the service over HTTP.
                    HttpObj o = h.execute();
                    // Success is decided by the configured accept codes when any exist; otherwise
                    // only 200 and 201 count.
                    boolean isAccept = false;
                    // With accept codes ["200","204"], a 201 reply is rejected even though it
                    // would pass the default test. A non-numeric code in the configuration makes
                    // Integer.parseInt throw NumberFormatException.
                    if (acceptCodeConfig != null && acceptCodeConfig.size() > 0) {
                        for (int i = 0; i < acceptCodeConfig.size(); i++) {
                            String acceptCode = acceptCodeConfig.get(i);
                            if (o.getResponseCode() == Integer.parseInt(acceptCode)) {
                                isAccept = true;
                            }
                        }
                    }
                    else {
                        if (o.getResponseCode() == RESTActionConstants.HTTP_CODE_200
                                .intValue()
                                || o.getResponseCode() == RESTActionConstants.HTTP_CODE_201
                                        .intValue()) {
                            isAccept = true;
                        }
                    }
                    // A rejected status becomes a RESTInvokeException carrying the HTTP code,
                    // message and body, so invokeService can convert and roll back with the
                    // service's error details.
                    if (!isAccept) {
                        // Copy the response details into the exception and
                        // throw it.
                        RESTInvokeException e;
                        // Attach the exception recorded on the request, if any
                        if (request
                                .getAttribute("com.ibm.commerce.rest.exception") != null)
                        {
                            // As on the local path, a cause stored on the request under
                            // com.ibm.commerce.rest.exception is chained into the exception.
                            e = new RESTInvokeException(o.getResponseAsString(),
                                    (Exception) request
                                            .getAttribute("com.ibm.commerce.rest.exception"));
                        }
                        else {
                            e = new RESTInvokeException(o.getResponseAsString());
                        }
                        e.setResponseCode(o.getResponseCode());
                        e.setResponseMessage(o.getResponseMessage());
                        e.setResponseBody(new String(o.getResponseBody()));
                        throw e;
                    }
                    try {
                        // The reply text goes through parseResponse, which yields a JSONObject
                        // under the default format. An empty body gives a JSONObject with no keys,
                        // so the result then holds only the two status keys.
                        Object res = parseResponse(o.getResponseAsString());

                        // Any other parse result skips this block, so the method falls through and
                        // returns the still-null responseMap.
                        if (res instanceof JSONObject)
                        {
                            Iterator keys = ((JSONObject) res).keys();
                            Map resp = new HashMap();
                            while (keys.hasNext())
                            {
                                String key = (String) keys.next();
                                try
                                {
                                    Object value = ((JSONObject) res).get(key);
                                    if (value instanceof JSONArray)
                                    {
                                        JSONArray valueArray = (JSONArray) value;
                                        // JSON arrays are turned into Object[], matching the local
                                        // binding path. A key whose value cannot be read is only
                                        // logged and left out of the map.
                                        resp.put(key, valueArray.toArray());
                                    }
                                    else
                                    {
                                        resp.put(key, value);
                                    }
                                }
                                catch (JSONException e)
                                {
                                    if (entryExitTraceEnabled)
                                    {
                                        LOGGER.exiting(CLASSNAME, METHODNAME, e);
                                        LoggingHelper.logUnexpectedException(LOGGER,
                                                CLASSNAME, METHODNAME, e);
                                    }
                                }
                            }
                            // Status code and message are added last, so they replace body keys
                            // named responseCode or responseMessage.
                            resp.put(PARAM_RESPONSECODE, o.getResponseCode());
                            resp.put(PARAM_RESPONSEMESSAGE, o.getResponseMessage());
                            return resp;
                        }
                    }
                    catch (Exception e) {
                        // A parse failure such as non-JSON text, or any other exception in this
                        // block, is always logged and then rethrown as RESTInvokeException.
                        LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME,
                                e);
                        throw new RESTInvokeException(e.getMessage(), e);

                    }
                }
            }
        }
        // getProtectedString is used for the exit trace instead of logging the map directly.
        if (entryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME,
                    PropertyHelper.getProtectedString(responseMap));
        }
        // Reached only when no servlet context was available, or when the HTTP reply did not parse
        // to a JSONObject; in both cases this is null.
        return responseMap;
    }

    /**
     * Builds a RESTHandler for one call. It always requests JSON and fills in the URL and body
     * from the templates, then sets the HTTP verb. Any exception from URL or body resolution
     * propagates to invokeRestService, where it is logged and leaves the handler null.
     */
    protected RESTHandler resolveRestHandler(RESTInvocationContext invocationContext,
            MethodConfig methodConfig, ResourceConfig resourceConfig) throws Exception {
        final String METHODNAME = "resolveRestHandler(RESTInvocationContext invocationContext, MethodConfig methodConfig, ResourceConfig resourceConfig)";
        boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (entryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        RESTHandler h = new RESTHandler();
        // The responseFormat parameter asks the service for JSON, which matches the default format
        // that parseResponse expects.
        h.addParam("responseFormat", "json");

        resolveUrl(h, invocationContext, methodConfig, resourceConfig);
        // The URL is resolved before the content. Both rely on the same invocation context and
        // configuration, but neither depends on the other's result.
        resolveContent(h, invocationContext, methodConfig, resourceConfig);
        // POST is signalled only through setPost(true), while the other verbs clear that flag and
        // name the method explicitly. A verb outside these four leaves the handler's defaults in
        // place.
        if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_POST)) {
            h.setPost(true);
        }
        if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_PUT)) {
            h.setPost(false);
            h.setHttpMethod(STR_PUT);
        }
        if (methodConfig.getHttpMethod()
                .equalsIgnoreCase(STR_DELETE)) {
            h.setPost(false);
            h.setHttpMethod(STR_DELETE);
        }
        if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_GET)) {
            h.setPost(false);
            h.setHttpMethod(STR_GET);
        }
        if (entryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return h;
    }

    /**
     * Converts a reply body according to format. "xml" gives a parsed DOM document, "json" a
     * JSONObject, "raw" the text itself, and any other value null. Parse errors propagate to the
     * caller.
     */
    protected Object parseResponse(String responseText) throws Exception {
        final String METHODNAME = "parseResponse(String)";
        boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (entryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if ("xml".equals(format)) {
            // Entity handling is disabled on the factory before the builder is created, because
            // builders take their settings from the factory when newDocumentBuilder is called.
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities in the response
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            if (entryExitTraceEnabled) {
                LOGGER.exiting(CLASSNAME, METHODNAME, "xml");
            }
            // The text is encoded as UTF-8 bytes before parsing, so the parser reads it as UTF-8
            // bytes rather than as characters.
            return db.parse(
                    new InputSource(new ByteArrayInputStream(responseText.getBytes("utf-8"))));
        }
        else if ("json".equals(format)) {
            if (entryExitTraceEnabled) {
                LOGGER.exiting(CLASSNAME, METHODNAME, "json");
            }
            // An empty body yields an empty JSONObject, so a successful reply with no content
            // still produces a map. Text that is not a JSON object makes the constructor throw
            // JSONException.
            if (responseText.length() > 0) {
                return new JSONObject(responseText);
            }
            else {
                return new JSONObject();
            }
        }
        else if ("raw".equals(format)) {
            if (entryExitTraceEnabled) {
                LOGGER.exiting(CLASSNAME, METHODNAME, "raw");
            }
            // The raw text is returned unchanged and is not turned into a map by
            // invokeRestService.
            return responseText;
        }
        if (entryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "null");
        }
        // An unknown format returns null, which invokeRestService treats like any other
        // non-JSONObject result.
        return null;
    }

    /**
     * Sets the handler's target URL from the template instance, which combines the resource and
     * method configuration with values from the invocation context.
     */
    protected void resolveUrl(RESTHandler h, RESTInvocationContext invocationContext,
            MethodConfig methodConfig, ResourceConfig resourceConfig) {
        final String METHODNAME = "resolveUrl(RESTHandler h, RESTInvocationContext invocationContext, MethodConfig methodConfig, ResourceConfig resourceConfig)";
        boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (entryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        RESTTemplate restTemplate = RESTTemplate.getInstance();
        // The resulting URL is also what invokeRestService parses to test the local binding path
        // prefixes.
        String url = restTemplate.getURL(resourceConfig, methodConfig, invocationContext);
        h.setUrl(url);
        if (entryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Only POST and PUT get a body, generated from the template with the same context used for the
     * URL. GET, DELETE and any other verb leave the handler's content unset.
     */
    protected void resolveContent(RESTHandler h,
            RESTInvocationContext invocationContext, MethodConfig methodConfig,
            ResourceConfig resourceConfig) throws Exception {
        final String METHODNAME = "resolveContent(RESTHandler h, RESTInvocationContext invocationContext,"
                + "MethodConfig methodConfig, ResourceConfig resourceConfig)";
        boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (entryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        RESTTemplate restTemplate = RESTTemplate.getInstance();

        String postContent = null;
        // getHttpMethod is called before any null check, so a missing verb in the configuration
        // throws here. That exception reaches resolveRestHandler's caller.
        if (methodConfig.getHttpMethod()
                .equalsIgnoreCase(STR_POST)
                || methodConfig.getHttpMethod()
                        .equalsIgnoreCase(STR_PUT)) {
            postContent = restTemplate.getPostContent(resourceConfig, methodConfig,
                    invocationContext);
            h.setContent(postContent);
        }
        if (entryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Copies selected incoming headers onto the handler, then adds the custom headers and the
     * fixed JSON content headers. Example: incoming Cookie, Accept, Accept-Language and User-Agent
     * give the first three copied and User-Agent skipped. With sendCookies false, Cookie is
     * dropped as well.
     */
    protected void resolveHeader(RESTHandler h, boolean sendCookies, Map customHeader,
            HttpServletRequest httpServletRequest) {
        final String METHODNAME = "resolveHeader";
        boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (entryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        boolean bTrace = LoggingHelper.isTraceEnabled(LOGGER);
        Enumeration headerNames = httpServletRequest.getHeaderNames();
        // A container that returns null for the header names is treated as a request with no
        // headers.
        while (headerNames != null && headerNames.hasMoreElements()) {
            String headerName = (String) headerNames.nextElement();
            if (headerName != null) {
                // Only Cookie and Accept* headers are passed on
                if (headerName.equalsIgnoreCase(COOKIE)
                        || headerName.startsWith(ACCEPT)) {
                    // Cookie passes the filter above but is dropped here when sendCookies is
                    // false. Accept headers are always kept.
                    if (headerName.equalsIgnoreCase(COOKIE)) {
                        if (sendCookies == false) {
                            continue;
                        }
                    }
                }
                else {
                    // Every header that is neither Cookie nor an Accept header is skipped, and its
                    // name is traced only when tracing is on.
                    if (bTrace) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                                METHODNAME, "Skipped mix headerName: " + headerName);
                    }
                    continue;
                }
                // All values of a repeated header are copied, one addHeader call per value, in the
                // order the request gives them.
                Enumeration headerValues = httpServletRequest.getHeaders(headerName);
                if (headerValues != null) {
                    while (headerValues.hasMoreElements()) {
                        String headerValue = (String) headerValues.nextElement();
                        if (bTrace) {
                            // Cookie values carry session data; keep them out of the trace
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                                    METHODNAME, "headerName: " + headerName
                                            + " headerValue: "
                                            + (headerName.equalsIgnoreCase(COOKIE) ? "****" : headerValue));
                        }
                        // Values are passed on as received. Only the trace output masks cookie
                        // values.
                        h.addHeader(headerName, headerValue);
                    }
                }
            }
        }
        if (customHeader != null && customHeader.size() > 0) {
            for (Object key : customHeader.keySet()) {
                // Custom header values are cast to String, so any other value type fails with
                // ClassCastException. invokeRestService passes an empty map here, so this loop
                // does not run on that path.
                h.addHeader(key.toString(), (String) customHeader.get(key));
            }
        }
        // These are added after the copied headers, so the outgoing call always declares JSON
        // content and the default locale.
        h.addHeader(SET_CONTENT_TYPE_HEADER,
                SET_CONTENT_TYPE_HEADER_JSON_VALUE);
        h.addHeader(STR_CONTENT_LANGUAGE,
                STR_DEFAULT_LOCALE);
        if (entryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
