/*
 * Handles an Ajax Struts request by calling a configured REST service and forwarding its JSON
 * result to the AjaxActionResponse view. execute builds the parameter map, loads the REST
 * configuration and calls executeAction. executeAction runs preProcess, then invokeRestService,
 * merges the response with the parameters, runs postProcess and builds the view forward.
 * invokeRestService builds a RESTHandler through resolveRestHandler, resolveUrl, resolveContent
 * and resolveHeader. It then runs the handler either in-process (local binding) or over HTTP and
 * converts the JSON reply into a Map. Failures become retry or rollback exceptions; execute turns
 * any remaining failure into a forward to the AjaxActionErrorResponse view.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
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
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.webcontroller.CommandHelper;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.WebControllerHelper;
import com.ibm.commerce.webcontroller.exception.RequestException;
import com.ibm.commerce.webcontroller.exception.RetryRequestException;
import com.ibm.commerce.webcontroller.exception.RollbackRequestException;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.json.JSONArray;
import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.xml.sax.InputSource;

/**
 *
 * This class is the RestAction equivalent of AjaxAction
 *
 */

public class  AjaxRESTAction extends AjaxAction {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = AjaxRESTAction.class.getName();

	/**
	 * Success view name. executeAction hands it to StrutsViewExecUnit, and it is also the view
	 * that receives the merged response properties.
	 */
	private static final String AJAX_ACTION_RESPONSE_VIEW_NAME = "AjaxActionResponse"; //$NON-NLS-1$
	/**
	 * Error view name. execute sets it as the error task on ECExceptions, or puts it in the
	 * parameter map as errorViewName for other exceptions.
	 */
	private static final String AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME = "AjaxActionErrorResponse"; //$NON-NLS-1$
	private ServletContext iServletContext;
	private static final String SET_CONTENT_TYPE_HEADER = "Content-Type";
	private static final String SET_CONTENT_TYPE_HEADER_JSON_VALUE = "application/json";
	/**
	 * Used in resolveHeader: Cookie headers are matched case-insensitively, while ACCEPT is
	 * matched as a case-sensitive prefix, so Accept-Language and Accept-Encoding are copied too.
	 */
	static final String COOKIE = "Cookie";
	static final String ACCEPT = "Accept";

	/**
	 * Request parameter read by executeAction: when it is absent or parses as true, the request
	 * parameters are merged into the response properties.
	 */
	private static final String MERGE_PROPERTIES_KEY = "mergeProperties"; //$NON-NLS-1$
	private static final String LOCALBINDING_ENABLED_PROPERTY_NAME = "RESTinLocalBindingEnabled"; //$NON-NLS-1$
	private static final String REST_LOCALBINDING_CONFIGURATION_GROUP_NAME = "REST_LocalBinding"; //$NON-NLS-1$
	private static final String COMPONENT_ID = "com.ibm.commerce.foundation";
	/**
	 * Resolved once when the class loads, so configuration changes only take effect after a
	 * reload.
	 */
	private static final ComponentConfiguration CONFIG
        = ComponentConfigurationRegistry.instance().getComponentConfiguration(COMPONENT_ID);
    /**
     * Boolean.valueOf(String) yields true only for "true" in any letter case; a missing property
     * (null) or any other text turns local binding off.
     */
    private static final boolean LOCAL_BINDING_ENABLED = Boolean.valueOf(
        CONFIG.getValueByConfigGroupingNameAndPropertyName(REST_LOCALBINDING_CONFIGURATION_GROUP_NAME, LOCALBINDING_ENABLED_PROPERTY_NAME));
    /**
     * Path prefixes whose URLs are executed in-process rather than over HTTP; invokeRestService
     * uses the first prefix that matches the handler URL path.
     */
    public static final String[] LOCAL_BINDING_PROPERTY_NAME_PATH = splitPathPrefixes(CONFIG.getValueByConfigGroupingNameAndPropertyName(REST_LOCALBINDING_CONFIGURATION_GROUP_NAME,
        "RESTinLocalBindingPathPrefix"));

    /**
     * All whitespace is removed before splitting, so " /wcs/resources , /search " becomes
     * ["/wcs/resources", "/search"]; a null value gives an empty array, so no prefix can match.
     */
    private static String[] splitPathPrefixes(String value) {
        return value == null ? new String[0] : value.replaceAll("\\s", "").trim().split(",");
    }
	
	private static final String STR_POST = "POST"; //$NON-NLS-1$
    private static final String STR_PUT = "PUT"; //$NON-NLS-1$
    private static final String STR_DELETE = "DELETE"; //$NON-NLS-1$
    private static final String STR_GET = "GET"; //$NON-NLS-1$

	/**
	 * Both headers are added to every outgoing call, with en-US as the language whatever the
	 * incoming request says.
	 */
	private static final String STR_CONTENT_LANGUAGE = "Content-Language";
	private static final String STR_DEFAULT_LOCALE = "en-US";

	final static Logger LOGGER = LoggingHelper.getLogger(AjaxRESTAction.class);

	/**
	 * Chooses the branch in parseResponse; with "json" the remote response body becomes a
	 * JSONObject, which invokeRestService relies on when it casts the result.
	 */
	private String format = "json";

	/**
	 * Executes the request.
	 * 
	 * @param mapping
	 *            reference on the ActionMapping
	 * @param form
	 *            reference on the ActionForm
	 * @param request
	 *            reference on the HttpServletRequest
	 * @param response
	 *            reference on the HttpServletResponse
	 * 
	 * @return reference on the ActionForward
	 * 
	 * @exception Exception
	 *                throws unexpected exception
	 */

	public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception {

		final String METHODNAME = "execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)"; //$NON-NLS-1$

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		ActionForward forward = null;
		Integer storeId = null;
		boolean noExceptionOccurred = true;

		// Marks the response of this request as uncacheable before any work is done.
		JSPHelper.setUncacheable(request, true);

		// request parameters and view command context
		Map inMap = null;
		ViewCommandContext vContext = null;

		if (traceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, mapping.toString());
		}

		RequestHandle handle = null;
		// The web controller's RequestHandle must be present under this attribute; the next line
		// dereferences it with no null check.
		handle = (RequestHandle) request.getAttribute("EC_requestHandle");

		vContext = handle.getViewCommandContext();

		try {
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "mapping.path= " + mapping.getPath()); //$NON-NLS-1$
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "userId=" + vContext.getUserId()); //$NON-NLS-1$
			}
			// The store id is taken from the view command context and passed on to
			// getRequestParameters to build the parameter map.
			storeId = vContext.getStoreId();

			inMap = getRequestParameters(request, mapping, storeId);
			// Loads the REST action configuration before executeAction, since invokeRestService
			// looks up the method and resource configuration by the mapping's parameter.
			RESTConfigRegistry.getInstance().loadRestActionConfig(this.servlet.getServletContext());
			forward = executeAction(handle, mapping, inMap, request, response);
		}

		catch (Throwable e) {
			// Cleared so the finally block does not mark the view command context as successful.
			noExceptionOccurred = false;
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception " + e); //$NON-NLS-1$
			}

			ECException ecexception;
			Exception exception = null;
			// A RequestException is unwrapped to its original exception. For a rollback, the
			// request process is restarted, and if the restart fails a new transaction is begun
			// instead.
			if (e instanceof RequestException) { 
				exception = ((RequestException) e).getOriginalException();
				if (e instanceof RollbackRequestException) {
					if (traceEnabled) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "RollbackRequestException");
					}
					try {
						WebControllerHelper.restartRequestProcess(handle);
					} catch (Exception ee) {
						if (traceEnabled) {	
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "restart request exception " + ee); //$NON-NLS-1$
						}

						TransactionManager.begin();
					}
				}
			} else if (e instanceof RESTInvokeException) {
				// Converts the REST failure into an ECException, so it takes the ECException
				// branch below and carries error properties.
				exception = RESTExceptionHandler.convertToECException(e);
			} else if (e instanceof Exception) {
				exception = (Exception) e;
			} else {
				// A Throwable that is not an Exception (for example an Error) is wrapped so it can
				// reach the error exec unit.
				exception = new Exception(e);
			}
			StrutsErrorExecUnit errorExecUnit = null;

			// Originating command defaults to the mapping path without its leading slash, so
			// "/AjaxUpdateCart" becomes "AjaxUpdateCart"; a value already present in the error
			// properties is kept.
			if (exception instanceof ECException) {
				ecexception = (ECException) exception;
				ecexception.setErrorTaskName(AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME);
				if (((ecexception.getErrorProperties()).get("OriginatingCommand", null)) == null) {
					ecexception.setOrginatingCommand(mapping.getPath().substring(1));
				}
				errorExecUnit = new StrutsErrorExecUnit(handle.getViewCommandContext(), new MapBasedTypedProperty(inMap == null ? new HashMap<Object, Object>() : inMap), ecexception);
			} else { 
				// Non-EC exceptions carry the error view and originating command in the parameter
				// map instead. The map is rebuilt when the failure happened before
				// getRequestParameters returned.
				if (inMap == null)
					inMap = getRequestParameters(request, mapping, storeId);
				inMap.put("errorViewName", AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME); //$NON-NLS-1$
				if (inMap.get("OriginatingCommand") == null) {
					inMap.put("OriginatingCommand", mapping.getPath().substring(1));
				}
				errorExecUnit = new StrutsErrorExecUnit(handle.getViewCommandContext(), new MapBasedTypedProperty(inMap == null ? new HashMap<Object, Object>() : inMap), exception);
			}

			// Returns from inside the catch block; the finally block still runs, but because
			// noExceptionOccurred is false it does not call setResult(true).
			return errorExecUnit.getForwardInstance();
		}

		finally {
			// The view command context is marked successful only when no Throwable escaped the try
			// block.
			if (noExceptionOccurred && vContext != null) {
				vContext.setResult(true);
			}
			if (entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME);

			}
		}
		return forward;

	}

	/**
	 * Execute a command
	 * 
	 * @param handle
	 *            RequestHandle
	 * @param mapping
	 *            ActionMapping
	 * @param inMap
	 *            Map
	 * @param req
	 *            HttpServletRequest
	 * @param res
	 *            HttpServletResponse
	 * 
	 * @return ActionForward
	 * @exception RequestException
	 * @exception RESTInvokeException
	 */
	protected ActionForward executeAction( RequestHandle handle, ActionMapping mapping, Map inMap,HttpServletRequest req,HttpServletResponse res) throws RequestException, RESTInvokeException {
		final String METHODNAME = "executeAction(RequestHandle handle, ActionMapping mapping, Map inMap, HttpServletRequest req)"; //$NON-NLS-1$
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		ActionForward forward = null;
		TypedProperty rspProp = null; // store response data

		try {

			// preProcess (inherited) runs once here before the service call; reExecute does not
			// repeat it on a retry.
			preProcess(handle, mapping, inMap, req);

			// Returns the service response as a Map, or null when no response map was produced; a
			// null value is treated as an empty map below.
			Map rsp = invokeRestService(mapping, inMap , req,res);

			if (traceEnabled) {
			    if (rsp != null)
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "resp data from command " + PropertyHelper.getProtectedString(rsp)); //$NON-NLS-1$
                else
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "no response data returned"); //$NON-NLS-1$
             }

			// merge outMap from command execution and inMap
			rspProp = new MapBasedTypedProperty(rsp == null ? new HashMap() : rsp);
			// Any value other than a parsable true (for example "false") skips the merge, so the
			// view sees only the service response.
			String mergeProperties = PropertyHelper.getString(inMap, MERGE_PROPERTIES_KEY);

			// by default the mergeProperties is set as true.
			if (mergeProperties == null || Boolean.parseBoolean(mergeProperties)) {
				// Merges the request parameters with the response properties through
				// WebControllerHelper, so the view can read both.
				rspProp = WebControllerHelper.mergeProperties(new MapBasedTypedProperty(inMap == null ? new HashMap() : inMap), rspProp);
			}

			// postProcess receives the merged properties, so changes it makes reach the view built
			// below.
			postProcess(handle, mapping, rspProp, req);

		} catch (RetryRequestException e) {
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "retry exception " + e); //$NON-NLS-1$
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "original exception=" + e.getOriginalException()); //$NON-NLS-1$
			}

			rspProp = reExecute(handle, mapping, inMap, req,res, 0);
		}
		catch(RESTInvokeException e){
		    ECTrace.trace(0L, CLASSNAME, METHODNAME, e.getResponseBody());
            throw e;
		}

		if (rspProp != null) {
			try {
				// These two keys are removed from the response properties before they are handed
				// to the response view.
				rspProp.remove("viewTaskName");
				rspProp.remove("RetryableCommand");

				// Builds the forward to the AjaxActionResponse view, with the response properties
				// as its data.
				StrutsViewExecUnit execUnit = new StrutsViewExecUnit(AJAX_ACTION_RESPONSE_VIEW_NAME, handle.getViewCommandContext(), null, rspProp, false);

				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "created execUnit " + execUnit); //$NON-NLS-1$
				}
				forward = execUnit.getForwardInstance();
			} catch (ECException e) {
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.toString());
				}
				// rollback here
				throw WebControllerHelper.rollbackRequest(handle, e, true);
			}
		}

		if (entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, rspProp);
		}
		return forward;
	}

	/**
	 * Repeats the service call on a restarted request handle, then runs postProcess and ends the
	 * request process. Unlike executeAction, it does not merge the request parameters into the
	 * result.
	 */
	private TypedProperty reExecute( RequestHandle oldHandle, ActionMapping mapping, Map inMap, HttpServletRequest req,HttpServletResponse res, int retryCount) throws RequestException, RESTInvokeException {
		final String METHODNAME = "reExecute(RequestHandle oldHandle, ActionMapping mapping, Map inMap, HttpServletRequest req, int retryCount)"; //$NON-NLS-1$
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (entryExitTraceEnabled) {
			Object param[] = new Object[] { oldHandle, mapping, inMap, req, new Integer(retryCount) };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// store the response data of the command execution
		TypedProperty rspProp = null;
		// retry is true only for a positive count. executeAction passes 0, so a second
		// RetryRequestException here is turned into a RollbackRequestException.
		boolean retry = (retryCount > 0 ? true : false);

		RequestHandle handle = null;
		try {
			// Later steps use the new handle returned by the restart; oldHandle is used only to
			// restart.
			handle = WebControllerHelper.restartRequestProcess(oldHandle);

			Map rsp = invokeRestService(mapping, inMap, req,res);
			rspProp = new MapBasedTypedProperty(rsp == null ? new HashMap() : rsp);

			postProcess(handle, mapping, rspProp, req);

			// Ends the restarted request process only after postProcess has succeeded; the
			// exception path does not reach this call.
			WebControllerHelper.endRequestProcess(handle, false, false, false);
		} catch (RetryRequestException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Retrying original exception = " + e.getOriginalException()); //$NON-NLS-1$
			}

			if (!retry) {
				throw new RollbackRequestException(e.getOriginalException());
			}
			rspProp = reExecute(handle, mapping, inMap, req, res,retryCount--);
		}

		if (entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, rspProp);
		}

		return rspProp;
	}

	protected Map invokeRestService( ActionMapping mapping, Map inMap, HttpServletRequest request,HttpServletResponse response) throws RESTInvokeException, RequestException {

		final String METHODNAME = "invokeRestService(ActionMapping mapping, Map inMap, HttpServletRequest request)"; //$NON-NLS-1$
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Reads the same RequestHandle that execute read from the request attribute.
		RequestHandle handle = (RequestHandle) request.getAttribute("EC_requestHandle");
		ViewCommandContext context = handle.getViewCommandContext();

		try {
			// The "generic" request parameter is passed to negotiateUserId before any context is
			// composed.
			boolean bGeneric = PropertyHelper.getBoolean(inMap, "generic"); //$NON-NLS-1$

			// Stays empty in this method. As a result, resolveHeader copies the incoming Cookie
			// headers and adds no custom headers.
			Map headersToUpdate = new HashMap();
			CommandHelper.negotiateUserId(bGeneric, context);

			/*
			 * Compose resource context containing session state, locale, storeId and catalogId
			 */
			BusinessContextType businessContext = RESTConfigUtil.composeBusinessContext(request);

			/*
			 * Compose server context
			 */
			ServletContext servletContext = ServerConfiguration.getServletContext(); 

			// Parameter values are masked by key before tracing; for array values only the first
			// element is logged.
			if (traceEnabled) {
				Map parameters = inMap;
				Iterator keyItr = parameters.keySet().iterator();

				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "InMap: "); //$NON-NLS-1$
				while (keyItr.hasNext()) {
					String key;
					key = keyItr.next().toString();
					Object valueObject = parameters.get(key);
					if (valueObject != null) {
						if (valueObject instanceof String) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "[String] key: " + key + ";  value:   " + MaskingFactory.getInstance().mask(key, valueObject.toString())); //$NON-NLS-1$ //$NON-NLS-2$
						}
						if (valueObject instanceof String[]) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "[Array] key: " + key + ";  value:   " + MaskingFactory.getInstance().mask(key, ((String[]) valueObject)[0])); //$NON-NLS-1$ //$NON-NLS-2$

						}
					}
				}
			}
			// The invocation context is filled with the business context, the server configuration
			// from the request, the servlet context and the parameter map, then cloned for use by
			// the handler.
			RESTInvocationContextBuilder contextBuilder = RESTInvocationContextBuilderFactory.singleton().getRESTInvocationContextBuilder();

			RESTInvocationContext invocationContext = null;

			RESTInvocationContext contextData = new RESTInvocationContextImpl();
			contextBuilder.addContext(contextData, businessContext);
			contextBuilder.addServerConfig(contextData, request);
			contextBuilder.addExtendedContext(contextData, servletContext);
			contextBuilder.addInMap(contextData, inMap);

			invocationContext = (RESTInvocationContext) contextData.clone();

			// The service name is the Struts mapping's parameter attribute. It selects both the
			// method configuration (HTTP method, template) and the resource configuration from the
			// registry.
			String serviceName = mapping.getParameter();
			MethodConfig methodConfig = (MethodConfig) ((RESTConfigRegistry.getInstance().getRestMethodConfig(serviceName)).clone());
			ResourceConfig resourceConfig = (ResourceConfig) ((RESTConfigRegistry.getInstance().getRestResourceConfig(serviceName)).clone());

			Map responseMap = null;
			// When there is no servlet context or no method configuration, no call is made and the
			// null responseMap is returned.
			if (servletContext != null) {
				Map parameters = inMap;
				if (methodConfig != null) {
					// The call uses HTTPS only if the incoming request arrived over a secure
					// channel.
					methodConfig.setHttps(request.isSecure());
					RESTHandler h = resolveRestHandler(invocationContext, methodConfig, resourceConfig);
					resolveHeader(h, headersToUpdate, request, context);
					if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_PUT)) {
						h.setPost(false);
						h.setHttpMethod(STR_PUT);
					}
					if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_POST)) {
						h.setPost(true);
					}
					if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_DELETE)) {
						h.setPost(false);
						h.setHttpMethod(STR_DELETE);
					}
					// Finds the first configured prefix that starts the handler URL's path. For
					// example, a URL path of /wcs/resources/store/1/cart matches the prefix
					// /wcs/resources.
					String localBindingPathPrefix = null;
					if (AjaxRESTAction.LOCAL_BINDING_ENABLED) {
						// A URL that cannot be parsed throws MalformedURLException, which the
						// catch below turns into a generic ECSystemException and a rollback.
						URL aURL = new URL(h.getUrl());
						for (String pathPrefix : AjaxRESTAction.LOCAL_BINDING_PROPERTY_NAME_PATH) {
							if (aURL.getPath().startsWith(pathPrefix)) {
								localBindingPathPrefix = pathPrefix;
								break;
							}
						}
					}
					if ( AjaxRESTAction.LOCAL_BINDING_ENABLED && localBindingPathPrefix != null) {
						// Converts the parameters into the name-to-list form that executeLocal
						// takes. Each list holds one value, so for a String[] only its first
						// element is passed.
						Map<String, List<String>> newMap = new HashMap<String, List<String>>();
						List<String> paramsList = null;
						Iterator iterator = parameters.entrySet().iterator();
						paramsList = new ArrayList<String>();
						while (iterator.hasNext()) {
							Map.Entry mapEntry = (Map.Entry) iterator.next();
							paramsList = new ArrayList<String>();
							Object mapValue = mapEntry.getValue();
							if (mapValue instanceof String[]) {
    							String[] mapEntryValue = (String[]) mapValue;
    							paramsList.add(mapEntryValue[0]);
							} else {
							    String mapEntryValue = (String) mapValue;
                                paramsList.add(mapEntryValue);
                            }
							newMap.put(mapEntry.getKey().toString(), paramsList);
						}
						// Same JSON content type and language headers as resolveHeader, added
						// again for the in-process call.
						h.addHeader(SET_CONTENT_TYPE_HEADER, SET_CONTENT_TYPE_HEADER_JSON_VALUE);
						h.addHeader(STR_CONTENT_LANGUAGE, STR_DEFAULT_LOCALE);
						// Passes the matched prefix to the in-process execution through a request
						// attribute.
						request.setAttribute("RESTinLocalBindingPathPrefix", localBindingPathPrefix);
						// The returned wrapper carries the status code and response body as
						// request attributes.
						InternalHttpServletRequestWrapper localResponse = h.executeLocal(request, response, newMap);
						// Any status other than 200 or 201 becomes a RESTInvokeException carrying
						// the status and body; the catch below rethrows it without rolling back.
						if (!localResponse.getAttribute("com.ibm.commerce.foundation.localBindingResponseStatusCode").equals(RESTActionConstants.HTTP_CODE_200)
								&& !localResponse.getAttribute("com.ibm.commerce.foundation.localBindingResponseStatusCode").equals(RESTActionConstants.HTTP_CODE_201)) {

							String responseException = localResponse.getAttribute("com.ibm.commerce.foundation.localBindingResponse").toString();
							RESTInvokeException e = new RESTInvokeException(responseException);
							e.setResponseCode((Integer) localResponse.getAttribute("com.ibm.commerce.foundation.localBindingResponseStatusCode"));
							e.setResponseMessage(responseException);
							e.setResponseBody(new String(responseException));
							throw e;
						}
						Map localResults = new HashMap();
						Object attribute = (Map) localResponse.getAttribute("com.ibm.commerce.foundation.localBindingResponse");

						// A response body that is not already a JSONObject is wrapped into one
						// before conversion.
						if (!(attribute instanceof JSONObject)) {
							attribute = new JSONObject(localResponse.getAttribute("com.ibm.commerce.foundation.localBindingResponse"));
						}

						// JSON arrays become Object[] through toArray and other values are copied
						// as they are; a key whose value cannot be read is skipped, and it is
						// logged only when entry/exit tracing is on.
						if (attribute instanceof JSONObject) {
							Iterator keys = ((JSONObject) attribute).keys();
							Map res = new HashMap();
							while (keys.hasNext()) {
								String key = (String) keys.next();
								try {
									Object value = ((JSONObject) attribute).get(key);
									if (value instanceof JSONArray) {
										JSONArray valueArray = (JSONArray) value;
										res.put(key, valueArray.toArray());

									} else
										res.put(key, value);
								} catch (JSONException e) {
									if (entryExitTraceEnabled) {
										LOGGER.exiting(CLASSNAME, METHODNAME, e);
										LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, e);
									}
								}
							}
							return res;
						} else {
							return (Map) attribute;
						}

					} else {
						// Remote call over HTTP; only status 200 and 201 count as success.
						HttpObj httpObj = h.execute();
						// On an error status, the JSON body is copied key by key and thrown as the
						// message of a RESTInvokeException, e.g. {"errors":[...]} becomes that
						// exception's message text.
						if (httpObj.getResponseCode() != RESTActionConstants.HTTP_CODE_200.intValue() && httpObj.getResponseCode() != RESTActionConstants.HTTP_CODE_201.intValue()) {
							Map res = new HashMap();
							JSONObject resp = (JSONObject) parseResponse(httpObj.getResponseAsString());
							if (resp instanceof JSONObject) {
								Iterator keys = resp.keys();
								while (keys.hasNext()) {
									String key = (String) keys.next();
									res.put(key, resp.get(key));
								}
								throw new RESTInvokeException(new JSONObject(res).toString());
							}
						} else {
							// A successful body is converted the same way as the local-binding
							// response: arrays to Object[], other values unchanged.
							Object res = parseResponse(httpObj.getResponseAsString());
							if (res instanceof JSONObject) {
								Iterator keys = ((JSONObject) res).keys();
								Map resp = new HashMap();
								while (keys.hasNext()) {
									String key = (String) keys.next();
									try {
										Object value = ((JSONObject) res).get(key);
										if (value instanceof JSONArray) {
											JSONArray valueArray = (JSONArray) value;
											resp.put(key, valueArray.toArray());

										} else
											resp.put(key, value);
									} catch (JSONException e) {
										if (entryExitTraceEnabled) {
											LOGGER.exiting(CLASSNAME, METHODNAME, e);
											LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, e);
										}
									}
								}
								return resp;
							}
						}
					}
				}
			}

			// Reached with responseMap still null when no call was made or the parsed success
			// response is not a JSONObject; executeAction treats that null as an empty map.
			if (entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, PropertyHelper.getProtectedString(responseMap));
			}
			return responseMap;
		} catch (Throwable e) {
			ECException ecx = null;
			boolean retriableException = false;
			// REST failures pass through without the rollback below and reach execute unchanged.
			if (e instanceof RESTInvokeException) {
				throw ((RESTInvokeException) e);
			}
			// A recoverable ECException makes the request retryable; any other Throwable is
			// wrapped in a generic ECSystemException.
			if (e instanceof ECException) {
				ecx = (ECException) e;
				if (ecx.isRecoverable()) {
					retriableException = true;
				}
			} else {
				ecx = new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
			}

			// rollback service block
			WebControllerHelper.rollbackService(context.getActivityToken());
			// Rolls back the current transaction after the service rollback; a failure here is
			// caught, so the exception below is still thrown.
			try {
				TransactionManager.rollback();
			} catch (Exception ex) {
				new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.getMessage()), ex);
			}

			// executeAction catches RetryRequestException and calls reExecute; a
			// RollbackRequestException reaches execute, which restarts the request process and
			// forwards to the error view.
			if (retriableException) {
				if (entryExitTraceEnabled) {
					LOGGER.exiting(CLASSNAME, METHODNAME, "exception, retry request "); //$NON-NLS-1$
				}
				throw new RetryRequestException(ecx);
			} else {
				if (entryExitTraceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "exception, request rolledback"); //$NON-NLS-1$

				}

				throw new RollbackRequestException(ecx);
			}
		}
	}

    /**
     * Creates a handler that always asks for a JSON response. It sets the URL, then the body, then
     * the HTTP method; POST only sets the post flag, while PUT, DELETE and GET also set the method
     * name explicitly.
     */
    protected RESTHandler resolveRestHandler(RESTInvocationContext invocationContext,
            MethodConfig methodConfig, ResourceConfig resourceConfig) throws java.lang.Exception
    {
        final String METHODNAME = "resolveRestHandler(RESTInvocationContext invocationContext, MethodConfig methodConfig, ResourceConfig resourceConfig)"; //$NON-NLS-1$
        final boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (entryExitTraceEnabled)
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        RESTHandler h = new RESTHandler();
        h.addParam("responseFormat", "json");
        resolveUrl(h, invocationContext, methodConfig, resourceConfig);
        resolveContent(h, invocationContext, methodConfig, resourceConfig);
        if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_POST))
        {
            h.setPost(true);
        }
        if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_PUT))
        {
            h.setPost(false);
            h.setHttpMethod(STR_PUT);
        }
        if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_DELETE))
        {
            h.setPost(false);
            h.setHttpMethod(STR_DELETE);
        }
        if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_GET))
        {
            h.setPost(false);
            h.setHttpMethod(STR_GET);
        }
        
        if (entryExitTraceEnabled)
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return h;
    }

	/**
	 * This method builds the Url of the service from the resource and method configuration and sets it on the handler.
	 * 
	 * @param h
	 *            RESTHandler
	 * @param invocationContext
	 *            contains the parameters to be used in extracting the values for the url.
	 * @param methodConfig
	 *            MethodConfig
	 * @param resourceConfig
	 *            ResourceConfig
	 */

    protected void resolveUrl(RESTHandler h, RESTInvocationContext invocationContext, MethodConfig methodConfig, ResourceConfig resourceConfig) {

		final String METHODNAME = "resolveUrl(RESTHandler h, RESTInvocationContext invocationContext, MethodConfig methodConfig, ResourceConfig resourceConfig)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

        // The URL comes from the REST template, built from the resource and method configuration
        // plus values in the invocation context.
        RESTTemplate restTemplate = RESTTemplate.getInstance();
        String url = restTemplate.getURL(resourceConfig, methodConfig, invocationContext);
        h.setUrl(url);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);

		}
	}

    /**
     * This method builds the request body for POST and PUT methods from the method
     * template and sets it on the handler.
     * 
     * @param h RESTHandler
     * @param invocationContext contains the parameters to be used in building the content.
     * @param methodConfig MethodConfig
     * @param resourceConfig ResourceConfig
     * 
     * @throws Exception
     */
    protected void resolveContent(
            RESTHandler h, 
            RESTInvocationContext invocationContext, 
            MethodConfig methodConfig, 
            ResourceConfig resourceConfig) throws Exception
    { 
        final String METHODNAME = "resolveContent(RESTHandler h, RESTInvocationContext invocationContext,MethodConfig methodConfig, ResourceConfig resourceConfig)"; //$NON-NLS-1$
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        RESTTemplate restTemplate = RESTTemplate.getInstance();
        if (traceEnabled)
        {
            // Traces the invocation context's parameter map with masked values, logging only the
            // first element of an array.
            Map parameters = invocationContext.getInMap();
            Iterator keyItr = parameters.keySet().iterator();

            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Invocation Context: "); //$NON-NLS-1$
            while (keyItr.hasNext())
            {
                String key;
                key = keyItr.next().toString();
                Object valueObject = parameters.get(key);
                if (valueObject != null)
                {
                    if (valueObject instanceof String)
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "[String] key: " + key + ";  value:   " + MaskingFactory.getInstance().mask(key, valueObject.toString())); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    if (valueObject instanceof String[])
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "[Array] key: " + key + ";  value:   " + MaskingFactory.getInstance().mask(key, ((String[])valueObject)[0])); //$NON-NLS-1$ //$NON-NLS-2$

                    }
                }
            }
        }
        String postContent = null;
        // Only POST and PUT get a request body from the template; GET and DELETE calls are sent
        // without content.
        if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_POST) || methodConfig.getHttpMethod().equalsIgnoreCase(STR_PUT))
        {            
            if (traceEnabled)
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "MethodConfig Template: " + methodConfig.getTemplate());                 
            }
            postContent = restTemplate.getPostContent(resourceConfig, methodConfig, invocationContext);
            h.setContent(postContent);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	/**
	 * This method copies the Cookie and Accept headers of the HttpServletRequest to the HTTP request of the handler,
	 * adds the custom headers and sets the JSON content type and default content language
	 * 
	 * @param h
	 *            RESTHandler
	 * @param customHeader
	 *            Map
	 * @param httpServletRequest
	 *            HttpServletRequest
	 * @param context
	 *            ViewCommandContext
	 */

	protected void resolveHeader(RESTHandler h, Map customHeader, HttpServletRequest httpServletRequest, ViewCommandContext context) {

		final String METHODNAME = "resolveHeader(RESTHandler h, Map customHeader, HttpServletRequest httpServletRequest, ViewCommandContext context)"; //$NON-NLS-1$
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Only Cookie and Accept-prefixed headers are copied from the incoming request; every
		// other header is skipped and traced by name.
		Enumeration headerNames = httpServletRequest.getHeaderNames();

		while (headerNames != null && headerNames.hasMoreElements()) {
			String headerName = (String) headerNames.nextElement();

			// Null header names are skipped so that the name comparisons below cannot fail on
			// them.
			if (headerName == null) {
				continue;
			}

			if (headerName.equalsIgnoreCase(COOKIE) || headerName.startsWith(ACCEPT)) {
				// Incoming cookies are dropped when custom headers are supplied, so the custom
				// headers fully replace the caller's cookies.
				if (headerName.equalsIgnoreCase(COOKIE) && !customHeader.isEmpty()) {
					continue;
				}

				Enumeration headerValues = httpServletRequest.getHeaders(headerName);
				if (headerValues != null) {
					while (headerValues.hasMoreElements()) {
						String headerValue = (String) headerValues.nextElement();
						if (traceEnabled) {
							// cookie values carry session credentials and are not written to the trace
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "headerName: " + headerName + " headerValue: " + (headerName.equalsIgnoreCase(COOKIE) ? "****" : headerValue)); //$NON-NLS-1$ //$NON-NLS-2$
						}
						// Each value of a repeated header is added separately, so multi-valued
						// headers keep all their values.
						h.addHeader(headerName, headerValue);
					}
				}

			} else {
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Skipped mix headerName: " + headerName); //$NON-NLS-1$
				}
			}

		}

		// Custom headers are added after the copied ones, and each value is cast to String.
		if (customHeader != null && customHeader.size() > 0) {
			Iterator iterator = customHeader.keySet().iterator();
			Object key;
			while (iterator.hasNext()) {
				key = iterator.next();
				h.addHeader(key.toString(), (String) customHeader.get(key));

			}
		}
        // The JSON content type and the en-US language are appended on every call, after all
        // copied and custom headers.
        h.addHeader(SET_CONTENT_TYPE_HEADER, SET_CONTENT_TYPE_HEADER_JSON_VALUE);
        h.addHeader(STR_CONTENT_LANGUAGE, STR_DEFAULT_LOCALE);

		if (entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Turns the response text into a DOM Document, a JSONObject, the raw String or null, depending
	 * on format.
	 */
	protected Object parseResponse( String responseText ) throws Exception {
		final String METHODNAME = "parseResponse(String)"; //$NON-NLS-1$
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (traceEnabled) {
			if (responseText != null) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Response Text: " + responseText); //$NON-NLS-1$
			}
		}

		// The XML parser is set not to load external entities or external DTDs, and the text is
		// parsed as UTF-8 bytes.
		if (("xml").equals(format)) {

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs of the response
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();

			if (entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "xml"); //$NON-NLS-1$
			}
			return db.parse(new InputSource(new ByteArrayInputStream(responseText.getBytes("utf-8"))));

		}
		else if (("json").equals(format)) {
			if (entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "json"); //$NON-NLS-1$
			}
			// An empty body yields an empty JSONObject, so invokeRestService's key loop simply
			// produces an empty map.
			if(responseText.length()>0){
				return new JSONObject(responseText);
				}
			else{
				return new JSONObject();
			}
		}
		else if (("raw").equals(format)) {
			if (entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "raw"); //$NON-NLS-1$
			}

			return responseText;
		} else {
			if (entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "null"); //$NON-NLS-1$

			}
			return null;

		}
	}
}
