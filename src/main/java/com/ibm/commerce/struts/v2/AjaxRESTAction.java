/*
 * Handles AJAX requests in Struts 2 by calling a configured REST service and storing its JSON
 * result, or an error, as request properties for a JSON view. The no-argument execute resolves the
 * action config and delegates to execute(mapping, request), which reads the request handle and
 * parameters and then calls executeAction. executeAction runs preProcess, invokeRestService, the
 * optional merge with the input parameters, and postProcess, in that order. invokeRestService
 * builds an invocation context and a RESTHandler, then calls the service either in process through
 * local binding or over HTTP, and flattens the JSON reply into a map. A recoverable failure is
 * retried once through reExecute; any other failure rolls back and ends as the AJAX_ERROR forward
 * with error properties.
 */
package com.ibm.commerce.struts.v2;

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
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.config.Configuration;
import com.opensymphony.xwork2.config.RuntimeConfiguration;
import com.opensymphony.xwork2.config.entities.ActionConfig;
import com.opensymphony.xwork2.config.entities.PackageConfig;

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
import org.apache.struts2.ServletActionContext;
import org.xml.sax.InputSource;

/**
 * Instances read the web controller's RequestHandle from the request attribute EC_requestHandle,
 * so that attribute must be set before execute runs; the field format decides how parseResponse
 * reads reply text.
 */
@SuppressWarnings("serial")
public class AjaxRESTAction extends AjaxAction {
	/**
	 * The copyright statement
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Used as the source class name in every trace and entering/exiting call below.
	 */
	private final static String CLASSNAME = AjaxRESTAction.class.getName();

	/* Name of the view that is forwarded when an AJAX action completes successfully. */
	private static final String AJAX_ACTION_RESPONSE_VIEW_NAME = "AjaxActionResponse";

	/* Name of the view that is forwarded when an AJAX action completes with errors. */
	private static final String AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME = "AjaxActionErrorResponse";

	private ServletContext iServletContext;

	/**
	 * Paired with the JSON value below, this header is added to every remote call by resolveHeader
	 * and to every local binding call in invokeRestService.
	 */
	private static final String SET_CONTENT_TYPE_HEADER = "Content-Type";

	/**
	 * This constant string represents the Content-Type header string value
	 */
	private static final String SET_CONTENT_TYPE_HEADER_JSON_VALUE = "application/json";

	/**
	 * Client headers to cookie
	 */
	final static String COOKIE = "Cookie";

	/**
	 * Client headers to Accept
	 */
	final static String ACCEPT = "Accept";

	/**
	 * format of response, default is json
	 */
	private String format ="json";

	/**
	 * Merge inMap and service execution on-put parameters for response.
	 */
	private final static String MERGE_PROPERTIES_KEY = "mergeProperties";

	/**
	 * Read from the REST_LocalBinding group; Boolean.valueOf yields true only for the text "true"
	 * in any case, so a missing property leaves local binding off.
	 */
	private static final String LOCALBINDING_ENABLED_PROPERTY_NAME = "RESTinLocalBindingEnabled";

	/**
	 * Configuration group key for resolve prefix path of local binding service.
	 */
	private static final String REST_LOCALBINDING_CONFIGURATION_GROUP_NAME = "REST_LocalBinding";

	/**
	 * Component whose configuration supplies both local binding settings; CONFIG is read once when
	 * the class loads, so both derived constants are fixed for the life of the class.
	 */
	private static final String COMPONENT_ID = "com.ibm.commerce.foundation";

	private static final ComponentConfiguration CONFIG = ComponentConfigurationRegistry.instance().getComponentConfiguration(COMPONENT_ID);

	/**
	 * Check to see if local binding is enabled via
	 * REST_LocalBinding_RESTinLocalBindingEnabled.
	 */
	private static final boolean LOCAL_BINDING_ENABLED = Boolean
			.valueOf(CONFIG.getValueByConfigGroupingNameAndPropertyName(REST_LOCALBINDING_CONFIGURATION_GROUP_NAME, LOCALBINDING_ENABLED_PROPERTY_NAME));

	/**
	 * Path prefixes of the services that are invoked through local binding.
	 */
	public static final String[] LOCAL_BINDING_PROPERTY_NAME_PATH = RESTAction.splitPathPrefixes(CONFIG
					.getValueByConfigGroupingNameAndPropertyName(REST_LOCALBINDING_CONFIGURATION_GROUP_NAME, "RESTinLocalBindingPathPrefix")); //$NON-NLS-1$

	/**
	 * Method type POST
	 */
	private static final String STR_POST = "POST";

	/**
	 * Method type PUT
	 */
	private static final String STR_PUT = "PUT";

	/**
	 * Method type DELETE
	 */
	private static final String STR_DELETE = "DELETE";

	/**
	 * Method type GET
	 */
	private static final String STR_GET = "GET";

	/**
	 * Content header language
	 */
	private static final String STR_CONTENT_LANGUAGE = "Content-Language";

	/**
	 * Default locale
	 */
	private static final String STR_DEFAULT_LOCALE = "en-US";

	/**
	 * This constant is the default numerator for the calculation of the
	 * default load factor.
	 */
	private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;

	/**
	 * This constant is the default denominator for the calculation of the
	 * default load factor.
	 */
	private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

	// Default action name
	private String defaultActionName = null;

    /**
     * Class logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AjaxRESTAction.class);

	/**
	 * Looks the action up only in the "/" namespace of the container's XWork configuration. As a
	 * side effect each call also stores the default action reference of the package "wcs" in
	 * defaultActionName, when that package exists.
	 */
	@Override
	public ActionConfig getActionConfig(String actionName) {
		Configuration configuration = container.getInstance(Configuration.class);
		RuntimeConfiguration runtimeConfiguration = configuration.getRuntimeConfiguration();
		ActionConfig actionConfig = runtimeConfiguration.getActionConfig("/", actionName);

		PackageConfig packageConfig = configuration.getPackageConfig("wcs");
		if(packageConfig != null)
		{
			defaultActionName = packageConfig.getDefaultActionRef();
		}
		return actionConfig;
	}
	/**
	 * Struts entry point: the action name from the ActionContext selects the config, which is
	 * wrapped in an ECActionMapping and published on the request before the real work is
	 * delegated.
	 */
	@Override
	public String execute() throws Exception {

		ActionContext context = ActionContext.getContext();
		String actionName = context.getName();
		ActionConfig mapping = getActionConfig(actionName);
		ECActionMapping ecmapping = new  ECActionMapping(mapping);
		// Stores the mapping under the attribute name used by Struts 1 style code, so code that
		// reads the mapping from the request can still find it during this request.
		getRequest().setAttribute("org.apache.struts.action.mapping.instance", ecmapping);
		return execute(ecmapping, getRequest());
	}

	/**
	 * Invokes the REST service named by the parameter of the given action mapping.
	 * On success the response properties are stored in the request and
	 * <code>AJAX_SUCCESS</code> is returned. On any failure the error properties are
	 * stored in the request with the error view $AjaxActionErrorResponse$ and
	 * <code>AJAX_ERROR</code> is returned.
	 *
	 * @param mapping the action mapping that defines the service to be invoked
	 * @param request the HTTP request
	 * @return the forward name
	 */
	@Override
	public String execute(ECActionMapping mapping,
			HttpServletRequest request) throws Exception {
		final String METHODNAME = "execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME,
					METHODNAME);
		}
		String forward = null;
		Integer storeId = null;
		boolean noExceptionOccurred = true;

		// Each AJAX reply depends on the current request and user, so the response is marked as
		// uncacheable before any work is done.
		JSPHelper.setUncacheable(request, true);

		Map inMap = null;
		ViewCommandContext vContext = null;
		if (traceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME,
					mapping.toString());
		}
		RequestHandle handle = null;
		// The handle is read outside the try block, so a request without EC_requestHandle fails
		// here directly instead of producing the JSON error output.
		handle = (RequestHandle)request.getAttribute("EC_requestHandle");
		vContext = handle.getViewCommandContext();
		try {
			if (traceEnabled) {
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder("mapping.name= ").append(mapping.getName()).toString());
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder("userId=").append(vContext.getUserId()).toString());
			}
			// get store id from view command context adn request params
			storeId = vContext.getStoreId();
			// inMap is built from the request, the mapping and the store id; it stays null if
			// getStoreId or this call throws, which the error branch below checks for.
			inMap = getRequestParameters(request, mapping, storeId);
			// The REST action configuration is loaded lazily on the first request that finds it
			// missing; later requests reuse the registry's copy.
			if (RESTConfigRegistry.getInstance().getRestActionConfig() == null) {
				ServletContext  context = ServletActionContext.getServletContext();
				RESTConfigRegistry.getInstance().loadRestActionConfig(context);
			}
			forward = executeAction(handle, mapping, inMap, request, this.getResponse() );
			return forward;
		} catch (Throwable e) {
			noExceptionOccurred = false;
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						new StringBuilder("Exception ").append(e).toString());
			}

			// any exception must generate a JSON error output
			Exception exception = null;
			// A RequestException only wraps the real cause, so its original exception is the one
			// reported to the view.
			if (e instanceof RequestException) {
				RequestException requestException = (RequestException) e;
				exception = requestException.getOriginalException();
				// On rollback the request process is restarted so the error view runs in a fresh
				// context; if the restart itself fails, a new transaction is begun directly
				// instead.
				if (e instanceof RollbackRequestException) {
					if (traceEnabled) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, METHODNAME,
								"RollbackRequestException");
					}
					try {
						WebControllerHelper.restartRequestProcess(handle);
					} catch (Exception ee) {
						if (traceEnabled) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME, METHODNAME,
									new StringBuilder("restart request exception ")
											.append(ee).toString());
						}
						TransactionManager.begin();
					}
				}
			} else if (e instanceof RESTInvokeException){
			 	// Converting a RESTInvokeException to an ECException sends it down the ECException
			 	// branch, so it carries the error view name like any other business error.
			 	exception = RESTExceptionHandler.convertToECException(e);
			}else if (e instanceof Exception) {
				exception = (Exception) e;
			} else {
				// Non-Exception throwables such as Errors are wrapped so the error unit below
				// always receives an Exception.
				exception = new Exception(e);
			}

			// generate JSON error
			// set the errorViewName so this task produces JSON outputs
			StrutsErrorExecUnit errorExecUnit = null;
			// An ECException carries the error view name and originating command itself; any other
			// exception gets them through inMap as errorViewName and OriginatingCommand.
			if (exception instanceof ECException) {
				ECException ecexception = (ECException) exception;
				ecexception.setErrorTaskName(AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME);
				// keep an originating command that is already set
				if(ecexception.getErrorProperties().get("OriginatingCommand",null) == null) {
					ecexception.setOrginatingCommand(mapping.getName());
				}
				errorExecUnit = new StrutsErrorExecUnit(handle.getViewCommandContext() , new MapBasedTypedProperty(
						inMap == null ? new HashMap() : inMap), ecexception);
			} else {
				// inMap is null when the failure came before the parameters were read; it is
				// rebuilt here, and if that call throws again the exception leaves this method.
				if (inMap == null) {
					inMap = getRequestParameters(request, mapping, storeId);
				}
				inMap.put("errorViewName",
						AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME);
				// keep an originating command that is already set
				if(inMap.get("OriginatingCommand") == null) {
					inMap.put("OriginatingCommand",mapping.getName());
				}
				errorExecUnit = new StrutsErrorExecUnit(handle.getViewCommandContext(), new MapBasedTypedProperty(
						inMap == null ? new HashMap() : inMap), exception);
			}
			// The error unit's input properties become the request properties that the error view
			// renders as JSON.
			setRequestProperties(errorExecUnit.getInputProperties());
			return "AJAX_ERROR";
		} finally {
			// The view command context is marked successful only when no exception was caught; on
			// the error path its result is left as it was.
			if (noExceptionOccurred && vContext != null) {
				vContext.setResult(true);
			}
			if (entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
	}

	/**
	 * Runs one service call: preProcess, invokeRestService, an optional merge with the input
	 * parameters, then postProcess. A RetryRequestException from any of these sends control to
	 * reExecute, which skips preProcess; a RESTInvokeException is traced and rethrown for execute
	 * to convert.
	 */
	protected String executeAction(RequestHandle handle,
			ECActionMapping mapping, Map inMap,
			HttpServletRequest req,HttpServletResponse res) throws RequestException, RESTInvokeException {
		final String METHODNAME = "executeAction(RequestHandle handle, ActionMapping mapping, Map inMap, HttpServletRequest req)";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		String forward = null;

		TypedProperty rspProp = null;

		// pre-process
		try {
			preProcess(handle,  mapping, inMap, req);

			// invoke the service
			Map rsp = invokeRestService(mapping, inMap, req,res);
			if (traceEnabled) {
				if (rsp != null) {
					LOGGER
							.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									new StringBuilder("resp data from command ").append(
											PropertyHelper.getProtectedString(rsp)).toString());
				} else {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"no response data returned");
				}
			}
			// A null service reply becomes an empty map so the merge and the remove calls below
			// work on a real property set.
			rspProp = new MapBasedTypedProperty(rsp == null ? new HashMap() : rsp);

			// merge with request properties, however, some properties can cause trouble in redirection
			String mergeProperties = PropertyHelper.getString(inMap,MERGE_PROPERTIES_KEY);
			// the request properties are merged unless parameter "mergeProperties" is false
			if (mergeProperties == null || Boolean.parseBoolean(mergeProperties)) {
				rspProp = WebControllerHelper
						.mergeProperties(new MapBasedTypedProperty(inMap == null ? new HashMap() : inMap), rspProp);
			}

			// post-process
			postProcess(handle, mapping, rspProp, req);
		} catch (RetryRequestException e) {
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						new StringBuilder("retry exception ").append(e).toString());
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder("original exception=").append(
										e.getOriginalException()).toString());
			}
			rspProp = reExecute(handle, mapping, inMap, req,res, 0);
		}catch (RESTInvokeException e) {
          	// The response body of the failed call is written to trace before the exception goes
          	// up unchanged.
          	ECTrace.trace(0L, CLASSNAME, METHODNAME, e.getResponseBody());
			throw e;
		}

		if (rspProp != null) {
			// These control keys are removed so they do not reach the success view's JSON output.
			rspProp.remove("viewTaskName");
			rspProp.remove("RetryableCommand");
			forward = "AJAX_SUCCESS"; // AJAX success forwarding
		}
		// set the returned TypedProperty to request for view access
		setRequestProperties(rspProp);
		if (entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, rspProp);
		}
		return forward;
	}

	/**
	 * Restarts the request process to get a new handle, calls the service again, runs postProcess
	 * with the new handle and ends that request process. Unlike executeAction, the reply is not
	 * merged with inMap here. retry is true only for a count above zero; executeAction passes 0,
	 * so a further RetryRequestException becomes a RollbackRequestException carrying the original
	 * cause.
	 */
	private TypedProperty reExecute(RequestHandle oldHandle,
			ECActionMapping mapping, Map inMap,
			HttpServletRequest req,HttpServletResponse res, int retryCount)
			throws RequestException, RESTInvokeException {
		final String METHODNAME = "reExecute(RequestHandle oldHandle, ActionMapping mapping, Map inMap, HttpServletRequest req, int retryCount)";
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled) {
			Object[] param = { oldHandle, mapping, inMap, req,new Integer(retryCount) };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		TypedProperty rspProp = null;
		boolean retry = retryCount > 0;
		RequestHandle handle = null;
		try {
			// The new handle, not oldHandle, is passed to postProcess and endRequestProcess and to
			// any recursive retry.
			handle = WebControllerHelper.restartRequestProcess(oldHandle);
			// invoke the service
			Map rsp = invokeRestService(mapping, inMap,req,res);
			rspProp = new MapBasedTypedProperty(rsp == null ? new HashMap() : rsp);
			postProcess(handle, mapping, rspProp, req);
			WebControllerHelper.endRequestProcess(handle, false, false, false);
		} catch (RetryRequestException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						new StringBuilder("Retrying original exception = ")
								.append(e.getOriginalException()).toString());
			}
			if (!retry)
				throw new RollbackRequestException(e.getOriginalException());
			rspProp = reExecute(handle, mapping, inMap, req, res,retryCount--);
		}
		if (entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, rspProp);
		}
		return rspProp;
	}

	/**
	 * Invokes a REST service.
	 *
	 * @param mapping   the Struts Action mapping
	 * @param inMap     the request parameters map for the REST service.
	 * @param request   the servlet request
	 * @param response  the servlet response
	 * @return json response
	 * @throws RetryRequestException  exception that requires retry
	 */
	protected Map invokeRestService(ECActionMapping mapping,
			Map inMap, HttpServletRequest request,HttpServletResponse response)
			throws RESTInvokeException,RequestException {
		final String METHODNAME = "invokeRestService(ActionMapping mapping, Map inMap, HttpServletRequest request)";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		// The view command context from the request handle supplies the user for negotiateUserId
		// and, on failure, the activity token whose service work is rolled back.
		RequestHandle handle = (RequestHandle) request.getAttribute("EC_requestHandle");
		ViewCommandContext context = handle.getViewCommandContext();
		boolean retriableException = false;

		ECException ecx;
		Map responseMap = null;
		try {
			// The "generic" request parameter is passed to negotiateUserId as its flag.
			boolean bGeneric = PropertyHelper.getBoolean(inMap, "generic");
			// Nothing is put into this map in this method, so it is empty when resolveHeader runs
			// and the request's Cookie headers are forwarded.
			Map headersToUpdate = new HashMap();
			CommandHelper.negotiateUserId(bGeneric, context);

			BusinessContextType businessContext = RESTConfigUtil
					.composeBusinessContext(request);
			ServletContext servletContext = ServerConfiguration
					.getServletContext();

			// Values are masked per key before logging; for String[] parameters only the first
			// element is logged.
			if (traceEnabled) {
				Map parameters = inMap;
				Iterator keyItr = parameters.keySet().iterator();
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"InMap: ");

				while (keyItr.hasNext()) {
					String key = keyItr.next().toString();
					Object valueObject = parameters.get(key);
					if (valueObject != null) {
						if (valueObject instanceof String) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									new StringBuilder("[String] key: ").append(key).append(";  value:   ").append(MaskingFactory.getInstance().mask(key, valueObject.toString())).toString());
						}
						if (valueObject instanceof String[]) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									new StringBuilder("[Array] key: ").append(key).append(";  value:   ").append(MaskingFactory.getInstance().mask(key, ((String[])valueObject)[0])).toString());
						}
					}
				}
			}

			// The builder fills one context from the business context, the request's server
			// settings, the servlet context and inMap; the clone of that context is what URL,
			// content and handler resolution receive.
			RESTInvocationContextBuilder contextBuilder = RESTInvocationContextBuilderFactory.singleton().getRESTInvocationContextBuilder();
			RESTInvocationContext invocationContext = null;
			RESTInvocationContext contextData = new RESTInvocationContextImpl();
			contextBuilder.addContext(contextData, businessContext);
			contextBuilder.addServerConfig(contextData, request);
			contextBuilder.addExtendedContext(contextData, servletContext);
			contextBuilder.addInMap(contextData, inMap);
			invocationContext = (RESTInvocationContext) contextData.clone();

			// The mapping's parameter names the REST service; the method and resource configs are
			// both looked up by that name and cloned, and setHttps below is applied to the clone.
			String serviceName = mapping.getParameter();
			MethodConfig methodConfig = (MethodConfig) RESTConfigRegistry.
					getInstance().getRestMethodConfig(serviceName).clone();
			ResourceConfig resourceConfig = (ResourceConfig) RESTConfigRegistry.
					getInstance().getRestResourceConfig(serviceName).clone();

			// When the servlet context or method config is null, no call is made and responseMap,
			// still null, is returned; executeAction then uses an empty map.
			if (servletContext != null) {
				Map parameters = inMap;
				if (methodConfig != null) {
					// The service is called over HTTPS exactly when the incoming request was
					// secure.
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

					String localBindingPathPrefix = null;
					// Local binding picks the first configured prefix that the handler URL's path
					// starts with, so order matters: with prefixes "/a/" then "/a/b/", the path
					// "/a/b/c" selects "/a/". new URL requires the resolved URL to be absolute.
					if(LOCAL_BINDING_ENABLED) {
						URL aURL = new URL(h.getUrl());
						for (final String paths : LOCAL_BINDING_PROPERTY_NAME_PATH) {
							if (aURL.getPath().startsWith(paths)){
								localBindingPathPrefix = paths;
								break;
							}
						}
					}

					// For the local call each parameter becomes a one-element list; a String[]
					// keeps only its first value, so {"q": ["x","y"]} is passed as q -> ["x"].
					if (LOCAL_BINDING_ENABLED && localBindingPathPrefix != null) {
						Map<String, List<String>> newMap = new HashMap<>();
						Iterator iterator = parameters.entrySet().iterator();
						List<String> paramsList = new ArrayList<String>();
						while (iterator.hasNext()) {
							Map.Entry mapEntry = (Map.Entry)iterator.next();
							paramsList = new ArrayList<String>();
							Object mapValue = mapEntry.getValue();
							if(mapValue instanceof String[]){
								String[] mapEntryValue = (String[])mapValue;
								paramsList.add(mapEntryValue[0]);
							}else{
								String mapEntryValue = (String)mapValue;
								paramsList.add(mapEntryValue);

							}
							newMap.put(mapEntry.getKey().toString(), paramsList);

						}
						h.addHeader(SET_CONTENT_TYPE_HEADER,SET_CONTENT_TYPE_HEADER_JSON_VALUE);
						h.addHeader(STR_CONTENT_LANGUAGE,STR_DEFAULT_LOCALE);
						// The chosen prefix is handed to the local call through this request
						// attribute.
						request.setAttribute("RESTinLocalBindingPathPrefix", localBindingPathPrefix);
						// The local call returns a wrapper that carries the status code and the
						// response under the localBindingResponse attributes.
						InternalHttpServletRequestWrapper o = h.executeLocal(request,response,newMap);
						// Any status other than 200 or 201 becomes a RESTInvokeException whose
						// message and body are the response text; an exception left by the local
						// call under com.ibm.commerce.rest.exception is attached as the cause.
						if( !o.getAttribute("com.ibm.commerce.foundation.localBindingResponseStatusCode").equals(RESTActionConstants.HTTP_CODE_200) &&
								!o.getAttribute("com.ibm.commerce.foundation.localBindingResponseStatusCode").equals(RESTActionConstants.HTTP_CODE_201)
						){

							String responseException = o.getAttribute("com.ibm.commerce.foundation.localBindingResponse").toString();
							RESTInvokeException e;
							if(request.getAttribute("com.ibm.commerce.rest.exception") != null ){
								e = new RESTInvokeException(responseException, (Exception) request.getAttribute("com.ibm.commerce.rest.exception"));
							}else{
								e = new RESTInvokeException(responseException);
							}
							e.setResponseCode((Integer)o.getAttribute("com.ibm.commerce.foundation.localBindingResponseStatusCode"));
							e.setResponseMessage(responseException);
							e.setResponseBody(new String(responseException));
							throw e;
						}

						// The response attribute is turned into a JSONObject unless it already is
						// one; its keys are then copied into a plain map, with JSON arrays turned
						// into Java arrays, and a key whose value cannot be read is left out.
						Object attribute = (Map) o.getAttribute("com.ibm.commerce.foundation.localBindingResponse");
						if (!(attribute instanceof JSONObject)) {
							attribute = new JSONObject(o.getAttribute("com.ibm.commerce.foundation.localBindingResponse"));
						}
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
									} else {
										res.put(key, value);
									}
								} catch (JSONException e) {
									if (entryExitTraceEnabled) {
										LOGGER.exiting(CLASSNAME, METHODNAME, e);
										LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME,
												METHODNAME, e);
									}
								}
							}
							return res;
						}
						return (Map) attribute;
					}
					// Remote path: the handler sends the request over HTTP; only 200 and 201 are
					// treated as success.
					HttpObj o = h.execute();
	
					// An error body is parsed as JSON and its text becomes the message of a
					// RESTInvokeException, which the catch block below rethrows as is, without any
					// rollback.
					if (o.getResponseCode() != RESTActionConstants.HTTP_CODE_200
									&& o.getResponseCode() != RESTActionConstants.HTTP_CODE_201){
							JSONObject object = (JSONObject)parseResponse(o.getResponseAsString());
							if(object instanceof JSONObject){
								Iterator keys = object.keys();
								Map res = new HashMap();
								while (keys.hasNext()) {
									String key = (String) keys.next();
									res.put(key, object.get(key));
								}
								throw new RESTInvokeException(new JSONObject(res).toString());
							}
					}else {
						// A successful JSON reply is flattened into a map the same way as the
						// local one; if parseResponse gives anything other than a JSONObject, the
						// method falls through and returns null.
						Object res = parseResponse(o.getResponseAsString());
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
									} else {
										resp.put(key, value);
									}
								} catch (JSONException e) {
									if (entryExitTraceEnabled) {
										LOGGER.exiting(CLASSNAME, METHODNAME, e);
										LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME,
												METHODNAME, e);
									}
								}
							}
							return resp;
						}
					}
				}
			}

			if (entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, PropertyHelper.getProtectedString(responseMap));
			}
			return responseMap;
		} catch (Throwable e) {
			ecx = null;
			retriableException = false;
			if(e instanceof RESTInvokeException){
				throw (RESTInvokeException)e;
			}
			if (e instanceof ECException) {
				ecx = (ECException) e;
				if (ecx.isRecoverable()) {
					retriableException = true;
				}
			} else {
				ecx = new ECSystemException(
						ECMessage._ERR_GENERIC,
						CLASSNAME,
						METHODNAME,  ECMessageHelper
						.generateMsgParms(e), e);
			}
			// Both the service activity and the current transaction are rolled back before the
			// retry or rollback exception is thrown; a failure of the transaction rollback does
			// not stop that throw.
			WebControllerHelper.rollbackService(context.getActivityToken());
			try {
				TransactionManager.rollback();
			} catch (Exception ex) {
				new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME,
						METHODNAME,  ECMessageHelper
						.generateMsgParms(e.getMessage()), ex);
			}

		}

		// RetryRequestException is caught by executeAction, which calls reExecute;
		// RollbackRequestException reaches execute, which restarts the request and reports the
		// error.
		if (retriableException) {
			if (entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME,
						"exception, retry request ");
			}
			throw new RetryRequestException(ecx);
		}

		if (entryExitTraceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME, METHODNAME, "exception, request rolledback");
		}
		throw new RollbackRequestException(ecx);
	}

	/**
	 * Builds a handler that always asks for responseFormat=json, takes its URL and body from the
	 * template, then sets the post flag and HTTP method from the method config; a method other
	 * than POST, PUT, DELETE or GET leaves the handler's defaults in place.
	 */
	protected RESTHandler resolveRestHandler(
			RESTInvocationContext invocationContext,
			MethodConfig methodConfig,
			ResourceConfig resourceConfig)
			throws Exception {
		final String METHODNAME = "resolveRestHandler(RESTInvocationContext invocationContext, MethodConfig methodConfig, ResourceConfig resourceConfig)";
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		RESTHandler h = new RESTHandler();
		h.addParam("responseFormat", "json");

		resolveUrl(h, invocationContext, methodConfig, resourceConfig);
		resolveContent(h, invocationContext, methodConfig, resourceConfig);

		if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_POST)) {
			h.setPost(true);
		}
		if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_PUT)) {
			h.setPost(false);
			h.setHttpMethod(STR_PUT);
		}
		if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_DELETE)) {
			h.setPost(false);
			h.setHttpMethod(STR_DELETE);
		}
		if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_GET)) {
			h.setPost(false);
			h.setHttpMethod(STR_GET);
		}

		if (entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		return h;
	}

	protected void resolveUrl(RESTHandler h,
			RESTInvocationContext invocationContext,
			MethodConfig methodConfig,
			ResourceConfig resourceConfig) {
		final String METHODNAME = "resolveUrl(RESTHandler h, RESTInvocationContext invocationContext, MethodConfig methodConfig, ResourceConfig resourceConfig)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		// The URL comes from the RESTTemplate singleton, combining the resource config, the method
		// config and the invocation context.
		RESTTemplate restTemplate = RESTTemplate.getInstance();
		String url = restTemplate.getURL(resourceConfig, methodConfig,
				invocationContext);
		h.setUrl(url);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}

	/**
	 * Only POST and PUT requests get a body, produced from the method config's template; GET and
	 * DELETE calls carry no content.
	 */
	protected void resolveContent(RESTHandler h,
			RESTInvocationContext invocationContext,
			MethodConfig methodConfig,
			ResourceConfig resourceConfig) throws Exception {
		final String METHODNAME = "resolveContent(RESTHandler h, RESTInvocationContext invocationContext,MethodConfig methodConfig, ResourceConfig resourceConfig)";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		RESTTemplate restTemplate = RESTTemplate.getInstance();

		if (traceEnabled) {
			// Logs the invocation context's input map with the same masking as invokeRestService:
			// per-key masking, and only the first element of a String[].
			Map parameters = invocationContext.getInMap();
			Iterator keyItr = parameters.keySet().iterator();
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
				"Invocation Context: ");

			while (keyItr.hasNext()) {
				String key = keyItr.next().toString();
				Object valueObject = parameters.get(key);
				if (valueObject != null) {
					if (valueObject instanceof String) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								new StringBuilder("[String] key: ").append(key).append(";  value:   ").append(MaskingFactory.getInstance().mask(key, valueObject.toString())).toString());
					}
					if (valueObject instanceof String[]) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								new StringBuilder("[Array] key: ").append(key).append(";  value:   ").append(MaskingFactory.getInstance().mask(key, ((String[])valueObject)[0])).toString());
					}
				}
			}
		}

		String postContent = null;
		if (methodConfig.getHttpMethod().equalsIgnoreCase(STR_POST) ||
				methodConfig.getHttpMethod().equalsIgnoreCase(STR_PUT)) {
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						new StringBuilder("MethodConfig Template: ").append(methodConfig.getTemplate()).toString());
				}
			postContent = restTemplate.getPostContent(resourceConfig,
					methodConfig, invocationContext);
			h.setContent(postContent);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}

	/**
	 * Copies selected request headers to the handler, then adds the custom headers and finally the
	 * JSON content type and the en-US content language.
	 */
	protected void resolveHeader(RESTHandler h, Map customHeader,
			HttpServletRequest httpServletRequest,
			ViewCommandContext context) {
		final String METHODNAME = "resolveHeader(RESTHandler h, Map customHeader, HttpServletRequest httpServletRequest, ViewCommandContext context)";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		//add request headers
		for (Enumeration headerNames = httpServletRequest.getHeaderNames(); headerNames != null && headerNames
						.hasMoreElements();) {
			String headerName = (String) headerNames.nextElement();
			if (headerName != null) {
				// ignore request headers which should not be mixed with reponse
				// headers
				// process only the cookie and accept headers
				if ( headerName.equalsIgnoreCase(COOKIE) || headerName.startsWith(ACCEPT)) {
					// When custom headers are present the request's Cookie is not forwarded, so
					// the two cookie sources are never mixed.
					if (headerName.equalsIgnoreCase(COOKIE) && !customHeader.isEmpty()) {
						//if both request and class property exist then do not mix
						continue;
					}
					// Every value of a repeated header is added separately, keeping the original
					// order.
					for (Enumeration headerValues = httpServletRequest.getHeaders(headerName); headerValues != null && headerValues
									.hasMoreElements();) {
						String headerValue = (String) headerValues.nextElement();
						if (traceEnabled) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									new StringBuilder("headerName: ").append(headerName).append(" headerValue: ").append(headerValue).toString());
						}
						h.addHeader(headerName, headerValue);
					}
				} else if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							new StringBuilder("Skipped mix headerName: ").append(headerName).toString());
				}
			}
		}

		//adds the custom headers
		if (customHeader != null && customHeader.size() > 0) {
			// Custom header values are cast to String, so the map must hold only String values.
			for (Object key : customHeader.keySet()) {
				h.addHeader(key.toString(), (String) customHeader.get(key));
			}
		}

		h.addHeader(SET_CONTENT_TYPE_HEADER, SET_CONTENT_TYPE_HEADER_JSON_VALUE);
		h.addHeader(STR_CONTENT_LANGUAGE, STR_DEFAULT_LOCALE);
		if (entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}

	/**
	 * This method parses the HTTP response text into an XML document, a JSONObject or the raw text,
	 * depending on the response format.
	 * @param responseText - The HTTP response text
	 * @return a Document, an org.apache.commons.json.JSONObject, the String itself, or null
	 * @throws Exception
	 */
	protected Object parseResponse(String responseText) throws Exception {
		// Reads the reply according to the field format, which starts as "json": xml gives a DOM
		// Document, json gives a JSONObject, raw gives the text itself, and a null text or any
		// other format gives null.
		final String METHODNAME = "parseResponse(String)";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		if (traceEnabled && responseText != null) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					new StringBuilder("Response Text: ").append(responseText).toString());
		}
		if (responseText != null) {
			// The text is parsed as UTF-8 bytes, and doctype declarations are refused so no
			// external entity is ever loaded.
			if ("xml".equals(format)) {
				//if the returned results is in xml format
				//create the structure
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				// reject DTDs so that external entities are never resolved
				dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				DocumentBuilder db = dbf.newDocumentBuilder();
				//generate the output structure
				if (entryExitTraceEnabled) {
					LOGGER.exiting(CLASSNAME,METHODNAME,
							format);
				}
				return db.parse(new InputSource(new ByteArrayInputStream(responseText.getBytes("utf-8"))));
			} else if ("json".equals(format)) {
				if (entryExitTraceEnabled) {
					LOGGER.exiting(CLASSNAME,METHODNAME,
							format);
				}
				// An empty reply, such as a success with no body, yields an empty JSONObject
				// instead of a parse error, so callers get an empty map.
				if(responseText.length() > 0){
					return new JSONObject(responseText);
				}else{
					return new JSONObject();
				}
			} else if ("raw".equals(format)) {
				if (entryExitTraceEnabled) {
					LOGGER.exiting(CLASSNAME,METHODNAME,
							format);
				}
				return responseText;
			}
		}

		// if format is not set, do not output it
		if (entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME,METHODNAME,
					"null");
		}
		return null;
	}
}
