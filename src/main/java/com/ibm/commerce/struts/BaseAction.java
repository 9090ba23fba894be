/*
 * Drives one commerce request through Struts. execute begins a transaction, resolves the activity
 * token and store, and runs pre-processing for duplicate submissions, logon redirects and https
 * redirects. It then runs either a view access check or a command, does post-processing, and
 * resolves a store- and device-specific ActionForward. Request attributes act as a per-request
 * cache shared by the helpers (WC_storeId, ActivityToken, WC_deviceAdapter, WC_store,
 * actionForward/baseView), so the first lookup in a request fixes the value for later calls. Any
 * throwable is turned into an error data map whose viewTaskName selects an error forward. A second
 * set of hooks (preProcess, postProcess, invokeService) works through a RequestHandle and
 * WebControllerHelper instead.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.accesscontrolservice.objects.PolicyManagerServiceAccessBean;
import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.adapter.DeviceFormatAdapterDesc;
import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.adapter.SessionContext;
import com.ibm.commerce.command.AccCommand;
import com.ibm.commerce.command.HttpForwardViewCommandImpl;
import com.ibm.commerce.command.ViewCommand;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.util.BusinessContextFacade;
import com.ibm.commerce.component.objects.WebAdapterServiceAccessBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.AuthenticationHelper;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECParameterError;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.DDThreadContext;
import com.ibm.commerce.ras.DDThreadContextManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.webcontroller.CommandHelper;
import com.ibm.commerce.webcontroller.WebAdapterContextHelper;
import com.ibm.commerce.webcontroller.WebServiceEntry;
import com.ibm.websphere.command.CommandException;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.RollbackException;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.DynaActionForm;
import org.apache.struts.config.ForwardConfig;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.webcontroller.doubleclick.MultiClickRequestHandler;
import org.apache.struts.Globals;
import org.apache.struts.taglib.html.Constants;
import com.ibm.commerce.struts.v2.util.AbstractVerificationCodeValidation;
import com.ibm.commerce.webcontroller.ControllerReqObj;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.WebControllerHelper;
import com.ibm.commerce.webcontroller.exception.RequestException;
import com.ibm.commerce.webcontroller.exception.RollbackRequestException;
import java.util.ArrayList;
import java.util.List;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Base controller class for the commerce server. Subclass of Struts Action. <br>
 * It handles any Throwable and generates the corresponding error view(s). <br>
 * Logic in class is to locate an ActionForward from request object with the
 * corresponding name and builds an ActionForward object that points to the
 * final view.<br>
 * 
 * Default exception handling is to locate an ActionForward in the following
 * order: <br>
 * 1. error view named by the errorViewName input parameter.<br>
 * 2. error (store specific)<br>
 * 3. error<br>
 * If nothing is found, return null
 * 
 * Developer implementation note: <br>
 * <li>There should be no instance variables defined in subclasses.
 * 
 */
public class BaseAction extends Action {
	private static final String COPYRIGHT = "(c) Copyright Example Company 2000,2001,2003";
	/**
	 * Separates the parts of a composed view name (base, store, device) and splits a command
	 * action parameter into service name and method name.
	 */
	private static final String FORWARD_SLASH = "/";

	private static final String TRUE = "true";
	private static final String INTERFACE_NAME = "interfaceName";
	private static final String DEFAULT_ERROR_VIEW = "error";
	/**
	 * Key of a marker that the three-argument generateExceptionData puts in error data;
	 * accessCheckForView removes it and then checks whether the caller may see the named error
	 * view.
	 */
	private static final String ACCESS_CHECK_FOR_VIEW = "accCheckView";

	/**
	 * Request attribute under which execute stores the mapping's action properties;
	 * getActionProperties reads it back.
	 */
	private static final String ATTR_ACTION_PROPERTIES = "WC_actionProperties";

	/**
	 * Static registry of WebServiceEntry objects by component service name, shared by every
	 * instance of this action and every thread; getWebServiceEntry fills it on first use.
	 */
	private static Hashtable serviceRegistry = new Hashtable();
	/**
	 * Number of 1 ms sleeps a duplicate submission makes while waiting for the first submission's
	 * IdempotentRequestData to appear in the session, so roughly one second at most.
	 */
	private static final int MAX_WAIT_TIME = 1000;

	/**
	 * One policy manager access bean is shared by all instances and used for every view access
	 * check in canCallerAccessView.
	 */
	private static final PolicyManagerServiceAccessBean policyManagerService = new PolicyManagerServiceAccessBean();
	
	/**
	 * Create a store specific view name for a base view name
	 * 
	 * @param baseName
	 *            view base name
	 * @param storeId
	 *            store Id
	 * @param deviceType
	 *            device type
	 * @return string
	 */
	private String createStoreAndDeviceSpecificViewName(String baseName, Integer storeId, Integer deviceType) {
		// With a device type the store id is appended even for the site profile store: base "V",
		// store 10, device -1 gives "V/10/-1". Without one, the store id is added only for a store
		// other than the site profile, so store 10 gives "V/10" and the site profile store gives
		// plain "V". storeId must not be null when deviceType is null, because equals is called on
		// it.
		StringBuffer sb = new StringBuffer(baseName);

		if (deviceType != null) {
			sb.append(FORWARD_SLASH);
			sb.append(storeId);
			sb.append(FORWARD_SLASH);
			sb.append(deviceType);
		} else {
			if (!storeId.equals(ECConstants.EC_SITE_PROFILE_STOREID)) {
				sb.append(FORWARD_SLASH);
				sb.append(storeId);
			}
		}
		return sb.toString();
	}

	/**
	 * Find an ActionForward by look for an ActionForward using the specified
	 * base name and target store Id.
	 * 
	 * @param mapping
	 *            struts ActionMapping
	 * @param baseName
	 *            view/ActionForward base name
	 * @param vstoreId
	 *            view/ActionForward store Id
	 * @param deviceType
	 *            device type
	 * @return ActionForward
	 */
	private ActionForward findStoreAndDeviceSpecificForwardConfig(ActionMapping mapping, String baseName, Integer vstoreId,
			Integer deviceType) {
		final String METHODNAME = "findStoreSpecificForwardConfig";

		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		String vName = createStoreAndDeviceSpecificViewName(baseName, vstoreId, deviceType);
		ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
				new StringBuffer().append("look for view ").append(vName).toString());
		// Only the exact composed name is tried here; the search across store paths and fallback
		// devices is done by findForwardConfigForDevice and findForwardConfig.
		ActionForward config = mapping.findForward(vName);
		if (config != null) {
			ECTrace.exit(0L, getClass().getName(), METHODNAME,
					new StringBuffer().append("found view ").append(vName).toString());
		} else {
			ECTrace.exit(0L, getClass().getName(), METHODNAME,
					new StringBuffer().append("cannot find view ").append(vName).toString());
		}
		return config;
	}

	/**
	 * Resolution order: an id already cached in the request, then the storeId input parameter,
	 * then the store of the token's BaseContext, and finally the site profile store. The result is
	 * therefore never null.
	 */
	private Integer getStoreId(ActivityToken aToken, HttpServletRequest request, Map iMap) {
		final String METHODNAME = "getStoreId";
		BaseContext baseCtx = null;
		Integer storeId = (Integer) request.getAttribute("WC_storeId");

		// Once WC_storeId is cached, every later call in the same request returns it without
		// reading the input map, so the second call in execute gives the first call's store.
		if (storeId == null) {
			storeId = PropertyHelper.getInteger(iMap, "storeId");
			if (storeId == null) {
				BusinessContextFacade service = BusinessContextFacade.getInstance();
				try {
					baseCtx = (BaseContext) service.findContext(aToken, "com.ibm.commerce.context.base.BaseContext");
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
							"getStoreId from base context");
					storeId = baseCtx.getStoreId();
				} catch (Throwable e) {
					if (e instanceof ECException) {
						new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper
								.generateMsgParms(new StringBuffer().append("use default storeId, find Base context exception ").append(e).toString()));
					} else
						new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper
								.generateMsgParms(new StringBuffer().append("use default storeId, find Base context exception ").append(e).toString()), e);
				}
				if (storeId == null) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "use default store Id");
					storeId = ECConstants.EC_SITE_PROFILE_STOREID;
				} else {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
							new StringBuffer().append("session storeId = ").append(storeId).toString());
				}
			} else {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
						new StringBuffer().append("inputStoreId=").append(storeId).toString());
			}
			// forStoreId overrides the resolved id. It is put under the request attribute
			// "storeId" and returned without being cached in WC_storeId, so each later call
			// resolves it again from the input map.
			Integer forStoreId = PropertyHelper.getInteger(iMap, "forStoreId");
			if (forStoreId != null) {
				request.setAttribute("storeId", forStoreId);
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
						"use for store Id =").append(forStoreId).toString());
				return forStoreId;
			}

			// save store Id in request
			request.setAttribute("WC_storeId", storeId);
			return storeId;
		}
		return storeId;
	}

	/**
	 * This method will update the current device's adapter, using the specified
	 * activity token.
	 * 
	 * @param aToken
	 *            <code>ActivityToken</code> the object containing the
	 *            authenticated user's identity information
	 * @param req
	 *            <code>HttpServletRequest</code> the request object
	 * @exception com.ibm.commerce.exception.ECException
	 *                it can be thrown by SessionContext.updateActivityToken.
	 */
	private void updateActivityToken(ActivityToken aToken, HttpServletRequest req) throws ECException {
		// The device adapter must already be in the request, as getDeviceAdapter stores it during
		// getActivityToken; the cast assumes it is a DeviceFormatAdapter.
		HttpAdapter adapter = (HttpAdapter) req.getAttribute("WC_deviceAdapter");

		SessionContext sessionContext = ((DeviceFormatAdapter) adapter).getSessionContext();

		// The session context is given the token even when it is null; only a non-null token is
		// republished in the request.
		sessionContext.updateActivityToken(aToken);
		if (aToken != null) {
			req.setAttribute("ActivityToken", aToken);
		}
	}

	/**
	 * Resolves the user and session for this request through the device adapter's session context,
	 * building ActivityData from the input map.
	 */
	private ActivityToken getActivityToken(HttpServletRequest request, HttpServletResponse response, Map iMap) throws Exception {
		final String METHODNAME = "getActivityToken";
		ECTrace.entry(0L, getClass().getName(), METHODNAME);

		// A token already resolved for this request is reused, so the several calls made by
		// execute and preProcessAuthenticatedRequest resolve the session and user only once.
		ActivityToken aToken = (ActivityToken) request.getAttribute("ActivityToken");

		if (aToken == null) {
			ActivityData iData = new ActivityData(iMap);
			HttpAdapter adapter = getDeviceAdapter(request, response, iMap);

			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"Adapter: ").append(((DeviceFormatAdapterDesc) adapter.getAdapterDesc()).getDeviceFormatName()).toString());
			SessionContext sessionContext = ((DeviceFormatAdapter) adapter).getSessionContext();

			// If resolution yields null nothing is cached, and the next call tries again.
			aToken = sessionContext.resolveActivityToken(iData);
			if (aToken != null) {
				request.setAttribute("ActivityToken", aToken);
			}
		}
		return aToken;
	}

	/**
	 * Hook run by execute before its try block, after the action properties are stored in the
	 * request. It does nothing here, and anything an override throws leaves execute directly
	 * without the error-view handling.
	 */
	protected void processActionProperties(WcActionMapping mapping, HttpServletRequest request) {
	}

	/**
	 * Process the specified HTTP request, and create the corresponding HTTP
	 * response (or forward to another web resource that will create it). Return
	 * an <code>ActionForward</code> instance describing where and how control
	 * should be forwarded, or <code>null</code> if the response has already
	 * been completed.
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance
	 * @param form
	 *            The ActionForm for this request (if any)
	 * @param request
	 *            The HTTP request we are processing
	 * @param response
	 *            The HTTP response we are creating
	 * @exception Exception
	 *                it can be thrown from getActivityToken or
	 *                findForwardConfig during error handling
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		final String METHODNAME = "execute";
		ActionForward forward = null;
		ActionForward config = null;
		Map oMap = null;
		ActivityToken activityToken = null;
		String viewName = null;
		Integer storeId = null;
		Integer vstoreId = null;
		String errorTaskName = null;
		Map inMap = null;
		boolean secureRedirect = false;

		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		ECTrace.trace(0L, this.getClass().getName(), METHODNAME, mapping.toString());

		// The mapping must be a WcActionMapping; any other mapping type fails this cast before any
		// error handling is in place.
		WcActionMapping wcMapping = (WcActionMapping) mapping;
		Map map = wcMapping.getActionProperties();
		// The mapping's action properties are published in the request first, so
		// processActionProperties and later code can read them through getActionProperties.
		request.setAttribute(ATTR_ACTION_PROPERTIES, map);
		processActionProperties(wcMapping, request);

		try {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"mapping.path= ").append(mapping.getPath()).toString());
			// Requests for static files end here with the forward built by processImages, before a
			// transaction is begun or a token resolved.
			forward = processImages(request, response, mapping);
			if (forward != null) {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "return dummy action for images");
				return forward;
			}

			ServletContext context = (ServletContext) request.getAttribute("WC_servletContext");
			if (context == null) {
				context = getServlet().getServletContext();
				request.setAttribute("WC_servletContext", context);
			}

			// begin transaction
			TransactionManager.begin();

			// get action input properties and merge with some useful data
			// get activity token (call context service to resolve session and
			// user)
			inMap = getInputMap(request, form);
			// The token and store are resolved before pre-processing, so the https check below and
			// preProcessAction can use the mapping's per-store settings.
			activityToken = getActivityToken(request, response, inMap);
			storeId = getStoreId(activityToken, request, inMap);

			// secureRedirect is later passed to the forward factory for both the normal forward
			// and the error forward. It is set when the mapping requires https for this store or
			// when the request already arrived over SSL.
			if (wcMapping.isHttps(storeId) || ServletHelper.isSSLRequest(request))
				secureRedirect = true;
			// A null result means normal processing. Any non-null map is response data that
			// replaces running the action.
			oMap = preProcessAction(wcMapping, request, response, form, storeId);
			if (oMap == null) {
				errorTaskName = PropertyHelper.getString(inMap, "errorViewName");
				// The token and store are looked up again; the request-attribute caches in
				// getActivityToken and getStoreId normally give back the first values.
				activityToken = getActivityToken(request, response, inMap);
				storeId = getStoreId(activityToken, request, inMap);
				// startRequest is called before the action runs; executeAction calls
				// CommandHelper.endRequest only when a command's forward is a redirect.
				CommandHelper.startRequest(activityToken, inMap);

				// get response data from running business logics
				oMap = executeAction(activityToken, wcMapping, inMap, request, response, storeId, errorTaskName, wcMapping.isRetriable(storeId));
				if (ECTrace.traceEnabled(0L))
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
							"execute action returns view ").append(PropertyHelper.getString(oMap, "viewTaskName")).toString());
				// postProcessAction returns null when the response was handed to another waiting
				// thread for the same submission; this request then ends with no forward.
				oMap = postProcessAction(wcMapping, oMap, request, response);
				if (ECTrace.traceEnabled(0L))
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
							"post process action returns view ").append(PropertyHelper.getString(oMap, "viewTaskName"))
							.toString());
				if (oMap != null) {
					request.setAttribute("WC_responseData", oMap);
				}
				// A null map or the TerminateView name ends the request with a null forward, which
				// tells Struts that the response is already complete or is produced elsewhere.
				if ((oMap == null) || (oMap.get("viewTaskName").equals("TerminateView"))) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
							"terminate current request now, can be because response is transferred to another thread or because it is already handled.");
					return null;
				}
				// Output values are written back into the form so the view shows what the command
				// returned.
				if (form != null) {
					updateFormProperties(form, oMap);
				}
			} else {
				// preProcessAction returned response data; it may carry an
				// ActionForward transferred from another thread
				if (ECTrace.traceEnabled(0L)) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
							"preprocess action returns view ").append(PropertyHelper.getString(oMap, "viewTaskName"))
							.toString());
				}
				// In this class TerminateView is produced by terminateRequest, when another thread
				// or clone answers this submission.
				if (oMap.get("viewTaskName").equals("TerminateView")) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
							"terminate current request now");
					return null;
				}

				// if it is an action forward, when view needs to be viewed
				// under another transaction
				forward = (ActionForward) oMap.get("WC_forwardConfig");
				// A WC_forwardConfig entry means the response data was handed over from another
				// thread together with the forward it chose. A redirect forward is returned at
				// once; otherwise the entry is removed and the data is published as
				// WC_responseData.
				if (forward != null) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
							new StringBuffer().append("forward config transferred from another thread ").append(forward.getName()).toString());

					request.setAttribute("WC_forwardConfig", forward);
					if (forward.getRedirect())
						return forward;
					else {
						oMap.remove("WC_forwardConfig");
						request.setAttribute("WC_responseData", oMap);
					}
					// The input map, token and store are rebuilt from this request, so
					// CommandHelper.startRequest runs with this request's own parameters and token
					// before the transferred forward is returned.
					if (form != null) {
						ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "action has form");
						// return action form
						inMap = convertFormDataToMap(request, form);
						errorTaskName = PropertyHelper.getString(inMap, "errorViewName");
					} else {
						ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
								"action do not have form");
						TypedProperty prop = ServletHelper.extractRequestParametersAsMap(request);
						inMap = prop.getMap();
						errorTaskName = prop.getString("errorViewName", null);
					}
					if (ECTrace.traceEnabled(0L))
						ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
								"input prop =").append(new MapBasedTypedProperty(inMap).toString()).toString());
					activityToken = getActivityToken(request, response, inMap);
					storeId = getStoreId(activityToken, request, inMap);
					CommandHelper.startRequest(activityToken, inMap);
					if (form != null) {
						updateFormProperties(form, oMap);
					}
					return forward;
				}
			}

			// find action forward based on returned view name
			viewName = (String) oMap.get("viewTaskName");
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"returned view name = ").append(viewName).toString());

			// Input, token and store are filled in if any is still missing, in the same order the
			// normal path uses.
			if (storeId == null) {
				if (inMap == null) {
					inMap = getInputMap(request, form);
					errorTaskName = PropertyHelper.getString(inMap, "errorViewName");
				}
				if (activityToken == null) {
					activityToken = getActivityToken(request, response, inMap);
				}
				storeId = getStoreId(activityToken, request, inMap);
			}
			// Outside a store web application, views are looked up at site level; see
			// getViewStoreId.
			vstoreId = getViewStoreId(request, storeId);

			config = findForwardConfig(request, wcMapping, viewName, vstoreId);

			// When the named view has no forward, error data for a missing view definition is
			// built. Its error view is tried first (the client's errorViewName if the caller may
			// access it), then the plain "error" view; if neither exists, execute returns null.
			if (config == null) {
				oMap = generateExceptionData(new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME,
						ECMessageHelper.generateMsgParms(new StringBuffer().append("cannot find definition for view ").append(viewName)
								.toString())), errorTaskName, activityToken, request);
				config = findForwardConfig(request, wcMapping, (String) oMap.get("viewTaskName"), vstoreId);
				if (config == null) {
					// nothing we can do
					config = findForwardConfig(request, wcMapping, DEFAULT_ERROR_VIEW, vstoreId);
					if (config == null) {
						return null;
					}
				}
			}

			// For mappings that save a token, a new Struts transaction token is stored in the
			// session so the next form submission can be checked by
			// doubleClickPreCommandProcessing.
			if (wcMapping.isSaveToken(storeId)) {
				saveToken(request);
				if (ECTrace.traceEnabled(0L)) {
					String token = (String) request.getSession().getAttribute("org.apache.struts.action.TOKEN");
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
							"created transaction token, set = ").append(token != null).toString());
				}
			}
			// The factory builds the concrete forward from the response data, the secure flag and
			// whether this is a store web application.
			forward = getWcForwardInstance(activityToken, config, request, response, oMap, secureRedirect, isStoreWebApp(request));
			// save the ActionForward in request scope.
			request.setAttribute("WC_forwardConfig", forward);
			return forward;
		} catch (Throwable e) {
			// The exception object built here is discarded; the original throwable e is what
			// drives the error data below.
			if (e instanceof ECException) {
				new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper.generateMsgParms(e));
			} else {
				new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper.generateMsgParms(e), e);
			}
			// error handling
			// prepare error handling for exceptions
			if (storeId == null) {
				if (inMap == null) {
					inMap = getInputMap(request, form);
					errorTaskName = PropertyHelper.getString(inMap, "errorViewName");
				}
				if (activityToken == null) {
					activityToken = getActivityToken(request, response, inMap);
				}

				storeId = getStoreId(activityToken, request, inMap);
			}
			vstoreId = getViewStoreId(request, storeId);

			Map eMap = generateExceptionData(e, errorTaskName, activityToken, request);
			// The error view in the error data (the client's view only if the caller may access
			// it) is tried first, then the generic error view; if neither exists, null is returned.
			config = findForwardConfig(request, wcMapping, (String) eMap.get("viewTaskName"), vstoreId);
			if (config == null) {
				config = findForwardConfig(request, wcMapping, DEFAULT_ERROR_VIEW, vstoreId);
				if (config == null) {
					return null;
				}
			}

			// The error forward receives only the error data map; unlike the error data built in
			// executeAction, the input parameters are not merged into it.
			forward = getWcForwardInstance(activityToken, config, request, response, eMap, secureRedirect, isStoreWebApp(request));
			return forward;
		}
	}

	private Map getInputMap(HttpServletRequest request, ActionForm form) {
		final String METHODNAME = "getInputMap";
		// WCParamValues, when present in the request, is the input as it stands; otherwise form
		// data or the request parameters are used.
		Map inMap = (Map) request.getAttribute("WCParamValues");
		if (inMap == null) {
			try {
				if (form != null) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "action has form");
					// return action form
					inMap = convertFormDataToMap(request, form);
				} else {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
							"action do not have form");
					TypedProperty prop = ServletHelper.extractRequestParametersAsMap(request);
					inMap = prop.getMap();
				}
				if (ECTrace.traceEnabled(0L))
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
							"input prop =").append(new MapBasedTypedProperty(inMap).toString()).toString());
			} catch (Throwable e) {
				// A failure while reading input is only traced, and null is returned, so callers
				// must cope with a null input map.
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
						"exception ").append(e).toString());
			}
		}
		return inMap;
	}

	/**
	 * Runs the business logic and returns view data: the input merged with the view or command
	 * response, or error data. retry allows one re-run after a rollback, remote or system
	 * exception.
	 */
	protected Map executeAction(ActivityToken activityToken, WcActionMapping mapping, Map inMap, HttpServletRequest req,
			HttpServletResponse res, Integer storeId, String errorView, boolean retry) {
		final String METHODNAME = "executeAction";
		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		Map oMap = null;
		String viewName = null;
		ActionForward config = null;
		Map rsp = null;

		// The action name is the mapping path without its leading slash, e.g. "/ProductDisplay"
		// gives "ProductDisplay"; for actions without a parameter it is also the view name.
		String actionName = mapping.getPath().substring(1);
		String actionParameter = mapping.getParameter();

		try {
			// A mapping without a parameter is a view-only action: executeView checks access and
			// fills the input map as view data. A parameter names the command or service method
			// that executeCommand runs.
			if (actionParameter == null) {
				rsp = executeView(activityToken, req, inMap, actionName, mapping);
				// update activity token in adapter in case adapter references a
				// removed activity token
				updateActivityToken(activityToken, req);
			} else {
				rsp = executeCommand(activityToken, inMap, actionParameter);
				// A command can leave the transaction marked for rollback without throwing; this
				// turns that case into a RollbackException, so the retry logic below handles it.
				if (TransactionManager.transactionHasRolledback()) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "transaction has rolled back ");
					throw new RollbackException();
				}
				viewName = (String) rsp.get("viewTaskName");
				// A command that names no view goes on to the request's URL (or its redirecturl)
				if (viewName == null) {
					viewName = "RedirectView";
					rsp.put("viewTaskName", viewName);
				}

				Integer vstoreId = getViewStoreId(req, storeId);

				// The forward is resolved here only to learn whether it is a redirect. execute's
				// later lookup of the same name is served from the request cache that
				// findForwardConfig fills.
				config = findForwardConfig(req, mapping, viewName, vstoreId);

				// update activity token in adapter in case adapter references a
				// removed activity token
				ActivityToken token = (ActivityToken) rsp.get("ConversationToken");
				if (token != null) {
					activityToken = token;
				}
				updateActivityToken(activityToken, req);

				// Before a redirect, the request is ended and its transaction committed, so the
				// command's changes are stored before the browser is sent elsewhere. A fresh
				// transaction is opened for the remaining work.
				if (config != null && config.getRedirect()) {
					CommandHelper.endRequest(activityToken, rsp);
					TransactionManager.commit();
					TransactionManager.begin();
				}
			}
			// merge the response data with request parameters
			oMap = getViewInputProperties(inMap, rsp);
			if (oMap == null) {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "null view data");
			}
		} catch (Throwable e) {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"exception=").append(e).toString());
			// ECApplicationException is not printed; every other throwable gets a stack trace on
			// standard error.
			if (!(e instanceof ECApplicationException)) {
				e.printStackTrace();
			}
			// The failed work is rolled back and a new transaction begun, so a retry or the error
			// data runs in a fresh transaction. If either step throws, error data is built at once
			// and retry is switched off.
			try {
				TransactionManager.rollback();
				TransactionManager.begin();
			} catch (Exception ex) {
				ECTrace.exit(0L, getClass().getName(), METHODNAME);
				oMap = generateExceptionData(e, errorView, activityToken, req);
				retry = false;
			}
			// Unless the error data is built already (begin failed), the command is retried or its
			// error data is built.
			if (oMap == null) {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "check for retry");
				// At most one retry occurs, because the recursive call passes retry as false. Only
				// RollbackException, RemoteException and ECSystemException are retried; an
				// ECApplicationException, or an InvocationTargetException from the reflective call
				// in executeCommand, goes straight to error data.
				if ((retry == true)
						&& (e instanceof RollbackException || e instanceof RemoteException || e instanceof ECSystemException)) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "retry command");
					oMap = executeAction(activityToken, mapping, inMap, req, res, storeId, errorView, false);
				} else {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "no retry");
					// the error view shows the request's parameters with the error data, as the error
					// view exec units give them
					oMap = getViewInputProperties(inMap, generateExceptionData(e, errorView, activityToken, req));
				}
			}
		}

		String commandName = mapping.getPath();
		if (commandName.length() > 1) {
			commandName = commandName.substring(1);
		}
		// Every non-null result carries the current token under ConversationToken and passes
		// accessCheckForView, which acts only on maps marked by the three-argument
		// generateExceptionData.
		if (oMap != null) {
			oMap.put("ConversationToken", activityToken);
			// access check for view in oMap
			oMap = accessCheckForView(oMap, activityToken, PropertyHelper.getString(inMap, "errorViewName"), req);
		}
		ECTrace.exit(0L, getClass().getName(), METHODNAME);
		return oMap;
	}

	/**
	 * Convert a throwable to a commerce error data map. Do not forward
	 * view. It adds an error view name to the converted output map <br>
	 * 
	 * @param aExcep
	 *            exception object thrown by command
	 * @param errorViewName
	 *            error view name entered by client
	 * @param token
	 *            activity token for current session
	 * @param request
	 *            http servlet request / session
	 * @return Map object
	 */
	private Map generateExceptionData(Throwable aExcep, String errorViewName, ActivityToken token, HttpServletRequest request) {
		final String METHODNAME = "generateExceptionData";
		// The client's error view replaces the exception's view only when a token is present and
		// the policy manager allows it; otherwise the view from the exception properties stays. A
		// failing check never propagates, and the exception's view is kept.
		Map map = generateExceptionData(aExcep, request);
		if (errorViewName != null) {
			if (token != null) {
				try {
					if (canCallerAccessView(token, errorViewName)) {
						ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer()
								.append("use input error view ").append(errorViewName).toString());
						map.put("viewTaskName", errorViewName);
					}
				} catch (Exception e) {
					if (e instanceof ECException) {
						ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper
								.generateMsgParms(new StringBuffer().append("access check for view exception ").append(e.toString()).toString()));
					} else {
						new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper
								.generateMsgParms(e.toString()), e);
					}
				}
			}
		}
		return map;
	}

	/**
	 * Try to find forward config for store (and sub stores) under a StoreConfig
	 * for a specific device.
	 * 
	 * @param req
	 *            HttpServletRequest object
	 * @param mapping
	 *            ActionMapping object
	 * @param baseName
	 *            base view name for the ActionForward
	 * @param store
	 *            StoreAccessBean object
	 * @param storePaths
	 *            array of Integer object containing store Ids
	 * @param deviceType
	 *            device type
	 * @return ActionForward object
	 * @throws Exception
	 */
	protected ActionForward findForwardConfigForDevice(HttpServletRequest req, WcActionMapping mapping, String baseName,
			StoreAccessBean store, Integer[] storePaths, Integer deviceType) throws Exception {
		final String METHODNAME = "findForwardConfigForDevice";
		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		Integer vstoreId = null;
		ActionForward forward = null;

		// Store paths are tried in order, and the first store that defines the name wins; its
		// directory becomes jspStoreDir. Example: paths [20, 10] with a forward only for "V/10"
		// select store 10 and its directory.
		if (storePaths != null) {
			for (int i = 0; i < storePaths.length; i++) {
				// find for a store level specific view
				vstoreId = storePaths[i];
				forward = findStoreAndDeviceSpecificForwardConfig(mapping, baseName, vstoreId, deviceType);
				if (forward == null)
					continue;
				StoreAccessBean vstore = StoreRegistry.singleton().find(vstoreId);
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
						"setJspStore dir to ").append(vstore.getDirectory()).toString());
				req.setAttribute("jspStoreDir", vstore.getDirectory());
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
						"found view using store Id = ").append(vstoreId).toString());
				break;
			}
		}
		// With no store-level match the site-level name is tried. jspStoreDir is then the
		// requested store's directory, or an empty string when there is no store, as in site
		// profile lookups.
		if (forward == null) {
			// find for a generic level view
			vstoreId = ECConstants.EC_SITE_PROFILE_STOREID;
			forward = findStoreAndDeviceSpecificForwardConfig(mapping, baseName, vstoreId, deviceType);
			if (forward != null) {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
						"found view using store Id = ").append(vstoreId).toString());
				if (store != null) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
							"setJspStore dir to ").append(store.getDirectory()).toString());
					req.setAttribute("jspStoreDir", store.getDirectory());
				} else {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "do not use store dir");
					req.setAttribute("jspStoreDir", "");
				}
			}
		}

		if (forward != null) {
			ECTrace.exit(0L, getClass().getName(), METHODNAME,
					new StringBuffer().append("found forward config for device ").append(deviceType).toString());
		} else {
			ECTrace.exit(0L, getClass().getName(), METHODNAME,
					new StringBuffer().append("cannot find forward config for device ").append(deviceType).toString());
		}
		return forward;
	}

	/**
	 * Convert a throwable to a commerce error data map. Do not forward
	 * view. This method does not handle resubmission.
	 * 
	 * @param aExcep
	 *            exception object thrown by command
	 * @param request
	 *            http servlet request / session
	 * @return Map object
	 */
	public Map generateExceptionData(Throwable aExcep, HttpServletRequest request) {
		final String METHODNAME = "generateExceptionData";
		// Every throwable is normalised to an ECException. An ECException is used as is, a
		// CommandException is converted by ExceptionHandler, and anything else is wrapped in an
		// ECSystemException with the remote exception message.
		ECException ecExcep;
		Map map;

		// var excepProperties will be set to exception properties
		TypedProperty excepProperties;

		// check if aExcep is already an ECException
		if (aExcep instanceof ECException) {
			ecExcep = (ECException) aExcep;
		} else {
			// check if aExcep is a CommandException
			if (aExcep instanceof CommandException) {
				// convert from a command exception to an ECException.
				ecExcep = ExceptionHandler.convertToECException(aExcep);
			} else {
				// convert from an unknown exception to an ECException
				ecExcep = new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(), METHODNAME, ECMessageHelper
						.generateMsgParms(aExcep.toString()), aExcep);
			}
		}

		// exception typed properties, include standard exception parameters,
		// error message parameters, exception data parameters
		excepProperties = ExceptionHandler.getExceptionProperties(ecExcep);

		// The returned map holds the exception properties, including the viewTaskName that callers
		// use to pick an error forward.
		map = excepProperties.toMap();

		// Struts errors are also saved in the request for the error page. Parameter errors give
		// one ActionError each, keyed by the parameter identifier; otherwise a single error is
		// keyed by the message key.
		if (ecExcep instanceof ECApplicationException && ((ECApplicationException) ecExcep).getECParameterErrors() != null) {
			ECParameterError[] ecParameterErrors = ((ECApplicationException) ecExcep).getECParameterErrors();
			ActionErrors errors = new ActionErrors();
			for (int i = 0; i < ecParameterErrors.length; i++) {
				errors.add(ecParameterErrors[i].getParameterIdentifier(), new ActionError(ecParameterErrors[i].getMessageKey(),
						ecParameterErrors[i].getMessageParameters()));
			}
			saveErrors(request, errors);
		} else {
			ECMessage ecMessage = (ECMessage) ecExcep.getErrorProperties().get("excMsg", null);
			// Without a message, no Struts error is saved and only the map is returned.
			if (ecMessage != null) {
				ActionErrors errors = new ActionErrors();
				StringBuffer key = new StringBuffer(ecMessage.getMessageKey());
				TypedProperty exceptionData = (TypedProperty) ecExcep.getErrorProperties().get(
						"excData", null);
				if (exceptionData != null) {
					// An ErrorCode in the exception data refines the key: message key "K" with
					// ErrorCode "42" gives "K.42", which is used as both the property name and the
					// message key.
					String errorCode = exceptionData.getString("ErrorCode", null);
					if (errorCode != null) {
						key.append(".");
						key.append(errorCode);
					}
				}
				errors.add(key.toString(), new ActionError(key.toString(), (Object[]) ecExcep.getErrorProperties().get(
						"excMsgParm", null)));
				saveErrors(request, errors);
			}
		}
		ECTrace.exit(0L, getClass().getName(), METHODNAME, new StringBuffer().append(
				"error view=").append(map.get("viewTaskName")).toString());
		return map;
	}

	/**
	 * Convert a throwable to a commerce error data map. If an error view name
	 * is given, it is used as the view and marked for an access check.
	 * 
	 * @param aExcep
	 *            exception object thrown by command
	 * @param errorViewName
	 *            error view name, may be null
	 * @param request
	 *            http servlet request / session
	 * @return Map object
	 */
	private Map generateExceptionData(Throwable aExcep, String errorViewName, HttpServletRequest request) {
		final String METHODNAME = "generateExceptionData";
		// Unlike the four-argument form, this sets the error view without a check. The
		// accCheckView marker defers the check to accessCheckForView, which executeAction runs on
		// the data that executeView returns.
		Map map = generateExceptionData(aExcep, request);
		if (errorViewName != null) {
			map.put("viewTaskName", errorViewName);
			map.put(ACCESS_CHECK_FOR_VIEW, "T");
		}
		ECTrace.exit(0L, getClass().getName(), METHODNAME);
		return map;
	}

	/**
	 * This method combines the input and output map of a command's
	 * execution. Input properties not present in the output map are copied
	 * into it, so the view can reuse the command's input properties.
	 * 
	 * @param iMap
	 *            input properties map
	 * @param oMap
	 *            output properties map
	 */
	protected Map getViewInputProperties(Map iMap, Map oMap) {
		final String METHODNAME = "getViewInputProperties";
		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		// If either map is null, the other is returned as it is, without the clearForUser step.
		if (iMap == null) {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "input map is null");
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"output map is ").append(PropertyHelper.getProtectedStringObject(oMap)).toString());
			return oMap;
		}
		if (oMap == null) {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "output map is null");
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"input map is ").append(PropertyHelper.getProtectedStringObject(iMap)).toString());
			return iMap;
		}
		if (ECTrace.traceEnabled(0L)) {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"iMap=").append(PropertyHelper.getProtectedStringObject(iMap)).toString());
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"oMap=").append(PropertyHelper.getProtectedStringObject(oMap)).toString());
		}

		// merge input and output maps
		Iterator itr = iMap.keySet().iterator();
		// Output values win; an input value is copied only when the output has no entry or a null
		// one. Example: input {a=1, b=2} and output {b=3} give {a=1, b=3}. The output map is
		// changed in place and returned.
		while (itr.hasNext()) {
			String name = (String) itr.next();
			if ((oMap.get(name)) == null) {
				oMap.put(name, iMap.get(name));
			}
		}

		// drop the forUser related parameters when the clear flag is set to
		// "true"
		String clearForUser = PropertyHelper.getString(iMap, "clearForUser");
		// clearForUser is read from the input map. When it equals "true", the forUser, forUserId
		// and clearForUser entries are dropped from the merged map, even if the command returned
		// them.
		if (clearForUser != null) {
			if (clearForUser.equals(TRUE)) {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "clear the forUser parameter");
				oMap.remove("forUser");
				oMap.remove("forUserId");
				oMap.remove("clearForUser");
			}
		}
		ECTrace.exit(0L, getClass().getName(), METHODNAME, new StringBuffer().append(
				"merged map is ").append(PropertyHelper.getProtectedStringObject(oMap)).toString());
		return oMap;
	}

	/**
	 * This method updates some of the properties of an ActionForm based on
	 * content of a command's output map.
	 * 
	 * @param form
	 *            ActionForm
	 * @param oMap
	 *            output map
	 * @return ActionForm
	 */
	protected ActionForm updateFormProperties(ActionForm form, Map oMap) {
		final String METHODNAME = "updateFormProperties";
		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		// For a DynaActionForm, only properties the form already has are set, so output keys
		// unknown to the form are ignored. A WcActionForm applies the map itself, and any other
		// form type is left unchanged.
		if (form instanceof DynaActionForm) {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "input is a dynamic action form");
			Map iMap = ((DynaActionForm) form).getMap();
			Iterator oitr = oMap.keySet().iterator();
			while (oitr.hasNext()) {
				String name = (String) oitr.next();
				if (iMap.containsKey(name)) {
					((DynaActionForm) form).set(name, oMap.get(name));
				}
			}
		} else {
			if (form instanceof WcActionForm) {
				((WcActionForm) form).updateProperties(oMap);
			}
		}
		ECTrace.exit(0L, getClass().getName(), METHODNAME);
		return form;
	}

	private ActionForward getWcForwardInstance(ActivityToken token, ActionForward config, HttpServletRequest request,
			HttpServletResponse response, Map map, boolean secure, boolean isStore) throws Exception {
		final String METHODNAME = "getWcForwardInstance";
		ECTrace.entry(0L, getClass().getName(), METHODNAME);

		ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
				"config.path=").append(((ForwardConfig) config).getPath()).toString());

		// create forward instance
		WcActionForwardFactory factory = WcDefaultActionForwardFactory.getInstance();
		// The response map is wrapped as a typed property for the factory, which builds the
		// concrete forward from it.
		TypedProperty prop = new MapBasedTypedProperty(map);
		ActionForward forward = factory.getWcForwardInstance(token, config, request, response, prop, secure, isStore);

		ECTrace.exit(0L, getClass().getName(), METHODNAME,
				new StringBuffer().append("config.name=").append(config.getName()).toString());
		return forward;
	}

	/**
	 * Decide whether the store directory is appended to the forward path.
	 * This is only done for store web applications, and only when the path
	 * has no file name extension.
	 * 
	 * @param request
	 * @return true if the store directory is appended
	 */
	protected boolean appendStoreDirToPath(HttpServletRequest request) {
		final String METHODNAME = "appendStoreDirToPath";
		// Example: in a store web application, "/ProductView" gives true, while "/images/logo.gif"
		// gives false because it has a dot after the first character. Outside a store web
		// application the result is false.
		boolean isStore = isStoreWebApp(request);
		if (isStore) {
			String pathInfo = request.getPathInfo();
			if (pathInfo == null) {
				pathInfo = request.getServletPath();
			}
			// A dot at index 0 does not count as an extension, since lastIndexOf must be greater
			// than 0.
			if (pathInfo.lastIndexOf(".") > 0) {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
						"path is not view or request, do not add store dir");
				return false;
			}
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"append store dir = ").append(isStore).toString());
			return isStore;
		}
		return false;
	}

	private boolean isStoreWebApp(HttpServletRequest request) {
		// The flag is cached in the request. The servlet context's WC_store supplies it, and a
		// missing value counts as false and is cached as false.
		Boolean isStore = (Boolean) request.getAttribute("WC_store");
		if (isStore == null) {
			ServletContext context = getServlet().getServletContext();
			isStore = (Boolean) context.getAttribute("WC_store");
			if (isStore == null) {
				request.setAttribute("WC_store", new Boolean(false));
				return false;
			} else
				request.setAttribute("WC_store", isStore);
		}
		return isStore.booleanValue();
	}

	private HttpAdapter getDeviceAdapter(HttpServletRequest req, HttpServletResponse resp, Map map) throws Exception {
		// The adapter is created once per request by DeviceAdapterHelper and cached under
		// WC_deviceAdapter, where updateActivityToken and findForwardConfig read it.
		HttpAdapter adapter = (HttpAdapter) req.getAttribute("WC_deviceAdapter");
		if (adapter == null) {
			adapter = DeviceAdapterHelper.getDeviceAdapter(req, resp, getServlet().getServletContext(), map);
			req.setAttribute("WC_deviceAdapter", adapter);
		}
		return adapter;
	}

	protected WebServiceEntry getWebServiceEntry(String name) throws Exception {
		// An entry is created on the first request for a name and then reused for all later
		// requests.
		WebServiceEntry entry = (WebServiceEntry) serviceRegistry.get(name);
		if (entry == null) {
			entry = new WebServiceEntry(name);
			serviceRegistry.put(name, entry);
		}
		return entry;
	}

	private Map doubleClickPostCommandProcessing(HttpServletRequest req, Map map) {
		final String METHODNAME = "doubleClickPostCommandProcessing";
		Map rsp = map;
		// In a clone environment with the double-click check on, the response is saved in the
		// session's IdempotentRequestData and its state set to 1, so a duplicate submission
		// polling in wcDoubleClickPreCommandProcessing can pick it up.
		DDThreadContext tctxt = DDThreadContextManager.getThreadContext();
		if (tctxt != null) {
			if (tctxt.getDoubleClickCheckEnabled()) {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "dd check enabled");
				if (StrutsDoubleClickHandler.isCloneEnvironment()) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "clone environment");
					HttpSession session = req.getSession();
					if (session != null) {
						IdempotentRequestData reqData = (IdempotentRequestData) session.getAttribute("WC_transactionData");
						if (reqData != null) {
							reqData.setResponseData(map);
							reqData.setState(1);
						}
					}
				}
			}
		}
		// transfer response processing to next waiting thread if needed.
		int rc = StrutsDoubleClickHandler.transferResponseProcessingToWaitingThread(map, false);
		// A result other than 1 means a waiting thread will write the response. This thread
		// commits its transaction and returns null, which makes execute return no forward; a
		// commit failure is not propagated.
		if (rc != 1) {
			// response has been transferred to another thread
			rsp = null;
			try {
				TransactionManager.commit();
			} catch (Exception e) {
				new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper.generateMsgParms(e
						.toString()), e);
			}
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "response transferred to another thread");
		} else {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "response NOT transferred");
		}
		return rsp;
	}

	protected Map convertFormDataToMap(HttpServletRequest req, ActionForm form) throws Exception {
		Map inMap = null;
		// Form data wins over request parameters. A form that is neither a DynaActionForm nor a
		// WcActionForm, or one without a map, falls back to the extracted request parameters.
		if (form instanceof DynaActionForm) {
			inMap = ((DynaActionForm) form).getMap();
		} else {
			if (form instanceof WcActionForm) {
				inMap = ((WcActionForm) form).getMap();
			}
		}
		if (inMap == null) {
			TypedProperty prop = ServletHelper.extractRequestParametersAsMap(req);
			inMap = prop.getMap();
		}
		return inMap;
	}

	protected Integer getViewStoreId(HttpServletRequest req, Integer storeId) {
		final String METHODNAME = "getViewStoreId";
		ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
				"request store Id = ").append(storeId).toString());

		// Example: in a store web application store 10 stays 10; otherwise the site profile store
		// id is used, so only site-level views are found.
		Integer vstoreId = isStoreWebApp(req) ? storeId : ECConstants.EC_SITE_PROFILE_STOREID;
		if (ECTrace.traceEnabled(0L)) {
			StringBuffer sb = new StringBuffer();
			sb.append("use storeId ");
			sb.append(vstoreId);
			sb.append(" to find view ");
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, sb.toString());
		}
		return vstoreId;
	}

	private ActionForward findForwardConfig(HttpServletRequest req, WcActionMapping mapping, String baseName, Integer storeId)
			throws Exception {
		final String METHODNAME = "findForwardConfig";
		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		ActionForward forward = null;

		// This is a one-entry request cache: if this base name was the last one resolved in this
		// request, its forward is returned without a new search. The cache is keyed by the base
		// name alone, not by the store.
		if (baseName.equals(req.getAttribute("baseView"))) {
			forward = (ActionForward) req.getAttribute("actionForward");
			if (forward != null) {
				ECTrace.exit(0L, getClass().getName(), METHODNAME, new StringBuffer().append(
						"found view ").append(forward.getName()).toString());
				return forward;
			}
		}

		// Device lookup applies only when the servlet context has WC_deviceSpecificView.
		// deviceType is then taken from the adapter, even for the default device. A fallback
		// device is kept only for a non-default device whose own default format differs from it.
		Integer deviceType = null;
		Integer fallbackDevice = null;
		// check in the servlet context to see if the target view is device
		// specific
		if (getServlet().getServletContext().getAttribute("WC_deviceSpecificView") != null) {
			// we need to add a device sub dir below the specified view layer.
			// Get the device type Id.
			Integer defaultDeviceType = (Integer) getServlet().getServletContext().getAttribute("WC_defaultDeviceType");
			HttpAdapter adapter = getDeviceAdapter(req, null, null);
			deviceType = ((DeviceFormatAdapter) adapter).getDeviceFormatTypeId();
			if (((DeviceFormatAdapter) adapter).getDeviceFormatTypeId().intValue() != defaultDeviceType.intValue()) {
				// not doing default device, need to look for a device
				// specific forward config

				deviceType = ((DeviceFormatAdapter) adapter).getDeviceFormatTypeId();
				fallbackDevice = ((DeviceFormatAdapter) adapter).getDefaultDeviceFormatId();
				if (fallbackDevice.intValue() == deviceType.intValue()) {
					fallbackDevice = null;
				}
			}
		}

		StoreAccessBean store = null;

		// A null store id means the site profile store, which has no store path, so only the
		// site-level name is searched.
		if (storeId == null) {
			storeId = ECConstants.EC_SITE_PROFILE_STOREID;
		}
		ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
				"find view for store ").append(storeId).toString());

		Integer[] storePaths = null;

		// A store other than the site profile must be in the registry, or an ECSystemException is
		// thrown; its view store path gives the stores to search. Non-EC exceptions from the path
		// lookup are wrapped.
		if (storeId.intValue() != ECConstants.EC_SITE_PROFILE_STOREID.intValue()) {
			store = StoreRegistry.singleton().find(storeId);
			if (store == null) {
				throw new ECSystemException(ECMessage._ERR_UNDEFINED_STORE_ID, this.getClass().getName(), METHODNAME, new StringBuffer()
						.append("storeId=").append(storeId).toString());
			}

			try {
				storePaths = store.getStorePath("com.ibm.commerce.view");
			} catch (Exception e) {
				if (e instanceof ECException) {
					throw (ECException) e;
				} else {
					throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper
							.generateMsgParms(e), e);
				}
			}
		}

		// The device's own names are searched first, then the fallback device's names through the
		// same store path.
		forward = findForwardConfigForDevice(req, mapping, baseName, store, storePaths, deviceType);

		if (forward == null) {
			if (deviceType != null && fallbackDevice != null) {
				forward = findForwardConfigForDevice(req, mapping, baseName, store, storePaths, fallbackDevice);
			}
		}
		// A found forward is cached under actionForward and baseView for the next lookup in this
		// request.
		if (forward != null) {
			req.setAttribute("actionForward", forward);
			req.setAttribute("baseView", baseName);
			ECTrace.exit(0L, getClass().getName(), METHODNAME,
					new StringBuffer().append("path=").append(((ForwardConfig) forward).getPath()).toString());
		} else {
			ECTrace.exit(0L, getClass().getName(), METHODNAME, "cannot find forward config");
		}
		return forward;
	}

	/**
	 * Returns null to let the request run, or response data that stops it: a transferred response,
	 * TerminateView or DuplicateRequestView.
	 */
	private Map doubleClickPreCommandProcessing(HttpServletRequest request, boolean validateToken) throws Exception {
		final String METHODNAME = "doubleClickPreCommandProcessing";
		int requestCount = 0;
		if (ECTrace.traceEnabled(0L)) {
			HttpSession session = request.getSession();
			if (session != null) {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
						"sessionId set=").append(session.getId() != null).toString());
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
						"sessionHashCode=").append(session.hashCode()).toString());
			} else {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "session not create");
			}
		}
		// The token check runs only for mappings that validate tokens. A request without the
		// Struts token parameter returns null and proceeds like any other request.
		if (validateToken) {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "idempotent request");
			String sessionTkn = (String) request.getSession().getAttribute("org.apache.struts.action.TOKEN");
			String reqToken = request.getParameter("org.apache.struts.taglib.html.TOKEN");
			if (ECTrace.traceEnabled(0L)) {
				StringBuffer sb = new StringBuffer();
				sb.append(new StringBuffer().append("idempotent call, session transaction token set = ").append(sessionTkn != null).toString());
				sb.append(new StringBuffer().append("input token set = ").append(reqToken != null).toString());
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, sb.toString());
			}
			if (reqToken == null) {
				return null;
			} else {
				// isTokenValid with reset false compares the request token with the session token
				// without clearing it. resetToken then removes it, so any later submission
				// carrying the same token fails this check and is treated as a duplicate.
				if (isTokenValid(request, false)) {
					resetToken(request);
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "token valid, continue");

					if (StrutsDoubleClickHandler.isEnabled()) {
						// The first valid submission records its token in a new
						// IdempotentRequestData in the session. Duplicates later find it there and
						// take their request count from it.
						IdempotentRequestData reqData = new IdempotentRequestData(WcsApp.instanceName, reqToken);
						request.getSession().setAttribute("WC_transactionData", reqData);
						ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
								"transaction data saved in session");
						return wcDoubleClickPreCommandProcessing(request, 0, reqToken);
					}
					return null;
				} else {
					if (StrutsDoubleClickHandler.isEnabled()) {
						IdempotentRequestData reqData = (IdempotentRequestData) request.getSession().getAttribute(
								"WC_transactionData");
						// wait 1 ms and test again, at most MAX_WAIT_TIME times
						for (int count = 0; ((reqData == null) && (count < MAX_WAIT_TIME)); count++, reqData = (IdempotentRequestData) request
								.getSession().getAttribute("WC_transactionData"))
							Thread.sleep(1);
						// The first submission may not have stored its data yet, hence the waiting
						// loop above. The value from incrementCount is this submission's request
						// count, which processResponse and wcDoubleClickPreCommandProcessing
						// compare later.
						requestCount = reqData.incrementCount();
						return wcDoubleClickPreCommandProcessing(request, requestCount, reqToken);
					} else {
						// simply duplicate request token, then terminate
						// current request
						return duplicateRequest();
					}
				}
			}
		} else {
			// Without token validation, the handler's per-thread coordination still runs, with
			// count 0 and no token.
			return wcDoubleClickPreCommandProcessing(request, 0, null);
		}
	}

	private boolean processResponse(HttpServletRequest request, String token, int count) {
		final String METHODNAME = "processResponse";
		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		IdempotentRequestData reqData = (IdempotentRequestData) request.getSession().getAttribute("WC_transactionData");
		// Without a token or session data there is nothing to compare, so the response is
		// processed.
		if ((token == null) || (reqData == null)) {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "no transaction data to compare, process response");
			return true;
		}
		// Only the newest submission uses the response. For example, when the session data shows
		// request count 2, a submission with count 2 and the same token processes it, while one
		// with count 1 does not.
		if ((count == reqData.getRequestCount()) && (token.equals(reqData.getTransactionToken()))) {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "is last request for client");
			return true;
		} else {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "not last request for client");
			return false;
		}
	}

	private Map wcDoubleClickPreCommandProcessing(HttpServletRequest request, int reqCount, String saveTkn) throws Exception {
		final String METHODNAME = "wcDoubleClickPreCommandProcessing";
		// When the handler is disabled, this returns null and the request runs normally.
		if (StrutsDoubleClickHandler.isEnabled()) {
			Map rsp;
			// When another thread is already processing, this one waits for that thread's
			// response. A null result terminates this request, and in a clone environment only the
			// newest submission (see processResponse) uses the response.
			if (!StrutsDoubleClickHandler.proceedToProcess()) {
				rsp = StrutsDoubleClickHandler.waitForResponseProcessing();
				if (rsp == null) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
							"NULL return from waitForResponseProcessing");
					return terminateRequest();
				} else {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "transfer from another thread");
					if (StrutsDoubleClickHandler.isCloneEnvironment()) {
						if (processResponse(request, saveTkn, reqCount)) {
							return rsp;
						} else {
							return terminateRequest();
						}
					}
					return rsp;
				}
			} else {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
						"first request for this clone ").append(WcsApp.instanceName).toString());
				// A later submission that is the first on this clone does not run the action.
				// Outside a clone environment it gets DuplicateRequestView; inside one it polls
				// the session every 10 ms for the first submission's response.
				if (reqCount > 0) {
					WcTrace.trace(this, METHODNAME, "first request for this clone but NOT first request");
					// Response data is kept in the session only in a clone environment, so there is
					// nothing to wait for otherwise.
					if (!StrutsDoubleClickHandler.isCloneEnvironment()) {
						return duplicateRequest();
					}
					IdempotentRequestData reqData;
					int loopCount = 0;
					rsp = null;
					do {
						if (rsp != null) {
							return rsp;
						}
						Thread.sleep(10);
						loopCount++;
						WcTrace.trace(this, METHODNAME, new StringBuffer().append("wake up from sleep n=").append(loopCount).toString());
						reqData = (IdempotentRequestData) request.getSession().getAttribute("WC_transactionData");
						// A changed token in the session means a newer valid submission has
						// started, so this waiting request ends with TerminateView.
						if (!reqData.getTransactionToken().equals(saveTkn)) {
							WcTrace.trace(this, METHODNAME, "a new valid request is being processed, terminate old request");
							return terminateRequest();
						}
						rsp = reqData.getResponseData();
					} while (rsp == null);
					// the response was produced by the same clone as this one.
					// Need to check with other clones to see if this is really
					// the last request.
					if (StrutsDoubleClickHandler.transferResponseProcessingToWaitingThread(rsp, false) != 1) {
						// this is not the last request from all clones.
						WcTrace.trace(this, METHODNAME, "response transferred to another thread, terminate current request");
						return terminateRequest();
					} else {
						WcTrace.trace(this, METHODNAME, "response NOT transferred to another thread, check to see if this is really the last request");

						// If another clone's submission holds a higher count, that submission
						// answers and this request terminates; otherwise this is the newest
						// submission and it uses the response.
						int lastReqCount = reqData.getRequestCount();
						WcTrace.trace(this, METHODNAME, new StringBuffer().append("request count = ").append(reqCount).toString());
						WcTrace.trace(this, METHODNAME, new StringBuffer().append("lastest request count = ").append(lastReqCount).toString());

						if (lastReqCount > reqCount) {
							WcTrace.trace(this, METHODNAME, "last request from another clone, terminate current request");
							return terminateRequest();
						} else {
							WcTrace.trace(this, METHODNAME, "this is really the last request from all clones, process response");
							return rsp;
						}
					}
				}
			}
		}
		// A first submission (count 0) that may proceed reaches this point and runs normally.
		return null;
	}

	private Map duplicateRequest() {
		Map map = new HashMap();
		// The view name for a duplicate submission that will not receive the first submission's
		// response.
		map.put("viewTaskName", "DuplicateRequestView");
		return map;
	}

	private Map terminateRequest() {
		Map map = new HashMap();
		// execute treats TerminateView as an already handled response and returns a null forward.
		map.put("viewTaskName", "TerminateView");
		return map;
	}

	private ActionForward processImages(HttpServletRequest req, HttpServletResponse res, ActionMapping mapping) throws Exception {
		final String METHODNAME = "processImages";
		// The path info, or the servlet path when there is none, decides whether this is a static
		// asset: it has a dot after the first character and ends in neither .jsp nor .do.
		String pathInfo = req.getPathInfo();

		if (pathInfo == null) {
			pathInfo = req.getServletPath();
		}

		// static resources have a file name extension.
		if (pathInfo.lastIndexOf(".") > 0) {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"pathInfo has an extension. pathInfo=").append(pathInfo).toString());

			// jsp pages and actions are not static assets
			if (pathInfo.endsWith(".jsp") || pathInfo.endsWith(".do")) {
				// good enough
			} else {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "static web asset");
				HashMap map = new HashMap();
				map.put("docname", pathInfo);
				// The asset is served through a forward named after the action path without its
				// slash, with the file path passed as docname. If that forward is missing, the
				// error view from the exception properties is tried. Both forwards are built with
				// the secure flag set; if neither exists, null is returned and normal processing
				// goes on.
				ActionForward config = mapping.findForward(mapping.getPath().substring(1));
				if (config != null) {
					return getWcForwardInstance(null, config, req, res, map, true, isStoreWebApp(req));
				} else {
					Map eMap = generateExceptionData(new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME,
							ECMessageHelper.generateMsgParms(new StringBuffer().append("cannot find default view ").append(
									mapping.getPath().substring(1)).toString())), req);
					config = mapping.findForward((String) eMap.get("viewTaskName"));
					if (config != null) {
						return getWcForwardInstance(null, config, req, res, eMap, true, isStoreWebApp(req));
					}
				}
			}
		}
		return null;
	}

	private Map executeView(ActivityToken token, HttpServletRequest req, Map map, String actionName, WcActionMapping mapping) {
		final String METHODNAME = "executeView";
		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		String pathInfo = req.getPathInfo();
		if (pathInfo == null) {
			pathInfo = req.getServletPath();
		}
		String viewName = actionName;
		try {
			// For a .jsp path, the view name comes from the path without its ".jsp" suffix. A
			// forward defined for that name puts the JSP under the access check; an undefined one
			// is forwarded to directly.
			if (pathInfo.endsWith(".jsp")) {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "input path referss to a jsp");
				viewName = extractViewName(pathInfo.substring(0, pathInfo.length() - 4));
				// The lookup uses the request store, not the view store from getViewStoreId.
				Integer storeId = getStoreId(token, req, map);
				ActionForward config = findForwardConfig(req, mapping, viewName, storeId);
				if (config != null) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
							"view name for access control =").append(viewName).toString());

					if (canCallerAccessView(token, viewName)) {
						WcTrace.trace(this, METHODNAME, "path refers to a jsp file, use pathInfo as final jsp name ");
						// viewTaskName is the action name and docname is the JSP path; storeDir
						// "no" is put in the map for the forward factory.
						map.put("viewTaskName", actionName);
						map.put("docname", pathInfo);
						map.put("storeDir", "no");
					} else {
						// A denied view becomes an ECApplicationException whose error view is
						// AccessControlErrorView; the client's errorViewName, if one is given, is
						// marked for a later access check.
						Exception e = new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, this.getClass().getName(), METHODNAME,
								ECMessageHelper.generateMsgParms(actionName), "AccessControlErrorView");
						return generateExceptionData(e, (String) map.get("errorViewName"), req);
					}
				} else {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
							"view for jsp not defined, just forward to ").append(pathInfo).toString());
					map.put("viewTaskName", actionName);
					map.put("docname", pathInfo);
					// For an undefined JSP, the storeDir marker is set only when this is the
					// unknown mapping.
					if (mapping.getUnknown())
						map.put("storeDir", "no");
				}
			} else {
				// A non-JSP view-only action is checked against the action name itself.
				if (canCallerAccessView(token, actionName)) {
					map.put("viewTaskName", actionName);
					if (mapping.getUnknown())
						map.put("storeDir", "no");
				} else {
					Exception e = new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, this.getClass().getName(), METHODNAME,
							ECMessageHelper.generateMsgParms(actionName), "AccessControlErrorView");
					return generateExceptionData(e, (String) map.get("errorViewName"), req);
				}
			}
			ECTrace.exit(0L, getClass().getName(), METHODNAME);
			return map;
		} catch (Throwable t) {
			// Any failure becomes error data marked with the client's error view. executeAction
			// receives it as normal view data, so it is not retried.
			ECTrace.exit(0L, getClass().getName(), METHODNAME, new StringBuffer().append("exception=")
					.append(t).toString());
			return generateExceptionData(t, (String) map.get("errorViewName"), req);
		}
	}

	private Map preProcessHttpsRedirection(HttpServletRequest req, WcActionMapping mapping, ActionForm form, Integer storeId)
			throws Exception {
		final String METHODNAME = "preProcessHttpsRedirection";

		boolean sslRequest = ServletHelper.isSSLRequest(req);

		// Only a plain http request to a mapping that requires https is redirected; a request
		// already over SSL goes on.
		if (mapping.isHttps(storeId) && !sslRequest) {
			// the action requires https but the request is not secure
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "needs to redirect call");
			return createHttpsRedirectResponse(req, form);
		}
		return null;
	}

	private Map createHttpsRedirectResponse(HttpServletRequest req, ActionForm form) {
		final String METHODNAME = "createHttpsRedirectResponse";

		ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "needs to redirect call");

		Map map = null;
		try {
			if (form != null) {
				map = convertFormDataToMap(req, form);
			} else {
				TypedProperty prop = ServletHelper.extractRequestParametersAsMap(req);
				map = prop.toMap();
			}
			// The redirect data is the input plus the store id, RedirectView, the WC_useHttps flag
			// and the current request URI as redirecturl; getStoreId is called here without a
			// token.
			map.put("storeId", getStoreId(null, req, map));
			map.put("viewTaskName", "RedirectView");
			map.put("WC_useHttps", TRUE);
			map.put("redirecturl", req.getRequestURI());
		} catch (Throwable e) {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"exception=").append(e).toString());
			// A failure returns error data instead, which still stops normal processing because
			// preProcessAction returns any non-null map.
			map = generateExceptionData(e, req);
		}
		return map;
	}

	private Map createRedirectToLogonFormResponse(HttpServletRequest req, HttpServletResponse res, ActionForm form,
			WcActionMapping mapping) {
		final String METHODNAME = "createRedirectToLogonFormResponse";
		ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "needs to redirect call");
		Map map = null;
		try {
			TypedProperty prop = null;
			if (form != null) {
				map = convertFormDataToMap(req, form);
				prop = new MapBasedTypedProperty(map);
			} else {
				prop = ServletHelper.extractRequestParametersAsMap(req);
				map = prop.toMap();
			}
			String basePath = mapping.getPath().substring(1);
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"basePath= ").append(basePath).toString());
			String redirectURL = ServletHelper.buildRedirectUrl(basePath, prop, res, false, req.getCharacterEncoding());
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"URL= ").append(basePath).toString());
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"redirectURL= ").append(redirectURL).toString());
			map.put("URL", redirectURL);
			map.put("storeId", getStoreId(null, req, map));
			map.put("viewTaskName", "RedirectLogonView");
			map.put("redirecturl", "/");
			req.setAttribute("WC_useHttps", new Boolean(true));
			map.put("WC_useHttps", "true");
		} catch (Throwable e) {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"exception=").append(e).toString());
			map = generateExceptionData(e, req);
		}
		return map;
	}

	/**
	 * Returns the service's or command's response map and rethrows whatever it throws.
	 */
	private Map executeCommand(ActivityToken conversationToken, Map map, String actionParameter) throws Throwable {
		final String METHODNAME = "executeCommand";

		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		Map rsp = null;
		String compServiceName = null;
		String methodName = null;

		// Example: "catalog/getItem" splits at the last slash into service "catalog" and method
		// "getItem". "/X" has its only slash at index 0, so like a name without a slash it is run
		// as a command name through the web adapter.
		int i = actionParameter.lastIndexOf(FORWARD_SLASH);

		if (i > 0) {
			compServiceName = actionParameter.substring(0, i);
			methodName = actionParameter.substring(i + 1);

			if (ECTrace.traceEnabled(0L)) {
				StringBuffer sb = new StringBuffer();
				sb.append("compServiceName=");
				sb.append("compServiceName=");
				sb.append(compServiceName);
				sb.append(" methodName=");
				sb.append(methodName);
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, sb.toString());
			}

			Method method = null;
			try {
				WebServiceEntry entry = getWebServiceEntry(compServiceName);
				if (entry != null) {
					// A method the entry knows is invoked reflectively with the token and input
					// map; Method.invoke wraps anything that method throws in an
					// InvocationTargetException.
					method = entry.getMethod(methodName);
					if (method != null) {
						Object[] args = new Object[2];
						args[0] = conversationToken;
						args[1] = map;
						ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
								"invoke method ").append(methodName).toString());
						rsp = (Map) (method.invoke(entry.getWebComponentService(), args));
						ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
								"return from invoke method ");
					} else {
						// Otherwise the method name is run as a command through the web adapter,
						// with interfaceName set in the input map around the call. If the entry
						// has no invokeCommand method, an Exception is thrown instead.
						method = entry.getMethod("invokeCommand");
						if (method == null) { // should never happen
							throw new Exception(new StringBuffer().append("undefined method :").append(methodName).toString());
						}
						ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
								"invoke default method invokeCommand");
						map.put(INTERFACE_NAME, methodName);
						rsp = getWebAdapter().executeCommand(conversationToken, map, methodName);
						map.remove(INTERFACE_NAME);
						ECTrace
								.trace(0L, this.getClass().getName(), METHODNAME,
										"return from invoke default method ");
					}
				}
			} catch (Exception e) {
				// Exceptions are printed and traced, then rethrown for executeAction to handle.
				e.printStackTrace();
				if (e instanceof ClassNotFoundException) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
							"cannot invoke command ").append(e.toString()).toString());
				} else {
					if (ECTrace.traceEnabled(0L)) {
						if (method != null) {
							StringBuffer sb = new StringBuffer();
							sb.append("cannot invoke method ");
							sb.append(methodName);
							sb.append(". exception=");
							sb.append(e.getLocalizedMessage());
						} else {
							StringBuffer sb = new StringBuffer();
							sb.append("cannot invoke undefined method :");
							sb.append(methodName);
						}
						ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
								"cannot invoke command ").append(e.toString()).toString());
					}
				}
				throw e;
			}
		} else {
			try {
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
						"invokeCommand ").append(actionParameter).toString());

				rsp = getWebAdapter().executeCommand(conversationToken, map, actionParameter);
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
						"return from invokeCommand=").append(actionParameter).toString());
			} catch (Throwable e) {
				ECTrace.exit(0L, getClass().getName(), METHODNAME, new StringBuffer().append(
						"invokeCommand exception").append(e).toString());
				throw e;
			}
		}
		if (ECTrace.traceEnabled(0L)) {
			StringBuffer sb = new StringBuffer("response: ");
			Iterator itr = rsp.keySet().iterator();
			while (itr.hasNext()) {
				String tmp = (String) itr.next();
				sb.append(new StringBuffer().append(tmp).append("=").append(rsp.get(tmp)).toString());
			}
			ECTrace.exit(0L, getClass().getName(), METHODNAME, sb.toString());
			return rsp;
		} else {
		return rsp;
		}
	}

	/**
	 * Called before the business logic runs. A non-null returned map stops
	 * normal processing and supplies the response data, e.g. for a double
	 * click, a duplicate request, a logon redirect or an https redirect.
	 */
	protected Map preProcessAction(WcActionMapping mapping, HttpServletRequest request, HttpServletResponse response,
			ActionForm form, Integer storeId) throws Exception {
		final String METHODNAME = "preProcessAction";

		ECTrace.entry(0L, getClass().getName(), METHODNAME);

		// Duplicate-submission handling runs first, before any logon or https redirect is
		// considered.
		Map rsp = doubleClickPreCommandProcessing(request, mapping.isValidateToken(storeId));
		if (rsp != null) {
			// we are done. Need to either handle a double click or a duplicate
			// request.
			ECTrace.exit(0L, getClass().getName(), METHODNAME, "busyView or transferred response");
			return rsp;
		}
		// An unauthenticated caller of a protected mapping gets a logon redirect; this is checked
		// before the https redirect.
		rsp = preProcessAuthenticatedRequest(request, response, mapping, form, storeId);
		if (rsp != null) {
			// caller is not authenticated yet, need to redirect for
			// authentication
			// return redirect view data to terminate further processing.
			return rsp;
		}

		// check if the request need to forwarded to a different request URL
		rsp = preProcessHttpsRedirection(request, mapping, form, storeId);

		ECTrace.exit(0L, getClass().getName(), METHODNAME, "proceed");
		return rsp; // null output will allow action to run. Return from here
					// means the request will not be processed
	}

	/**
	 * Called after the business logic has run. It performs the double click
	 * post processing; a null result means the response was transferred to
	 * another thread.
	 */
	protected Map postProcessAction(ActionMapping mapping, Map rsp, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		final String METHODNAME = "postProcessAction";

		ECTrace.entry(0L, getClass().getName(), METHODNAME);

		// check for double click processing, it may starts a waiting request
		// processing
		rsp = doubleClickPostCommandProcessing(request, rsp);
		ECTrace.exit(0L, getClass().getName(), METHODNAME);
		return rsp;
	}

	protected boolean isCallerAuthenticated(ActivityToken token) throws Exception {
		final String METHODNAME = "isCallerAuthenticated";

		boolean rc = false;
		try {
			ECTrace.entry(0L, getClass().getName(), METHODNAME);
			// Exceptions from the helper are traced and rethrown; preProcessAuthenticatedRequest's
			// catch turns them into error data.
			rc = AuthenticationHelper.isUserAuthneticated(token);
			ECTrace.exit(0L, getClass().getName(), METHODNAME, new StringBuffer()
					.append("authenticated? ").append(rc).toString());
		} catch (Exception e) {
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"exception ").append(e).toString());
			throw e;
		}
		return rc;
	}

	/**
	 * Verify whether the caller is authenticated or not. If the caller is not
	 * authenticated, and the caller is requesting to run a protected resource,
	 * then the caller will be redirected to login (LogonForm).
	 */
	protected Map preProcessAuthenticatedRequest(HttpServletRequest req, HttpServletResponse res, WcActionMapping mapping,
			ActionForm form, Integer storeId) throws Exception {
		final String METHODNAME = "preProcessAuthenticatedRequest";
		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		Map oMap = null;

		// Input and token are resolved outside the try, so a failure there propagates to execute
		// instead of becoming error data.
		Map iMap = getInputMap(req, form);
		ActivityToken aToken = getActivityToken(req, res, iMap);
		try {
			if (mapping.isAuthenticate(storeId) && (!isCallerAuthenticated(aToken))) {
				TypedProperty prop = new MapBasedTypedProperty(iMap);
				String basePath = mapping.getPath().substring(1);
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
						"basePath= ").append(basePath).toString());
				// The original action's URL with its input parameters is stored under URL, and
				// redirecturl names LogonForm; the request attribute WC_useHttps and the map entry
				// of the same name are set to true.
				String redirectURL = ServletHelper.buildRedirectUrl(basePath, prop, res, false, req.getCharacterEncoding());
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
						"URL= ").append(basePath).toString());
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
						"redirectURL= ").append(redirectURL).toString());
				oMap = new HashMap();
				oMap.put("URL", redirectURL);
				oMap.put("storeId", getStoreId(aToken, req, iMap));
				oMap.put("viewTaskName", "RedirectView");
				oMap.put("redirecturl", "LogonForm");
				req.setAttribute("WC_useHttps", new Boolean(true));
				oMap.put("WC_useHttps", "true");
			} else {
				ECTrace.exit(0L, getClass().getName(), METHODNAME);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			// Any failure gives error data, which also stops normal processing because the map is
			// non-null.
			oMap = generateExceptionData(e, req);
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append(
					"exception ").append(e).toString());
		}
		return oMap;
	}

	private String extractViewName(String path) {
		String viewName = null;

		int i = path.lastIndexOf(FORWARD_SLASH);

		int j = path.lastIndexOf("\\");

		if (j > i) {
			viewName = path.substring(j);
		} else {
			if (i > j) {
				viewName = path.substring(i);
			}
		}
		return path;
	}

	/**
	 * Checks whether the caller may run the given view, using the owner of
	 * the current store.
	 * 
	 * @param token
	 * @param viewName
	 * @return true if access is allowed
	 */
	protected boolean canCallerAccessView(ActivityToken token, String viewName) throws Exception {
		final String METHODNAME = "canCallerAccessView";
		ECTrace.trace(0L, this.getClass().getName(), METHODNAME, new StringBuffer().append("viewName=")
				.append(viewName).toString());
		// The owner comes from the store in the token's BaseContext. If it cannot be read, the
		// site organization is used as owner and the check still runs.
		BaseContext baseContext = (BaseContext) WebAdapterContextHelper.getContext(token,
				"com.ibm.commerce.context.base.BaseContext");
		Long lStoreOwner = null;

		try {
			StoreAccessBean abStore = new StoreAccessBean();
			abStore.setInitKey_storeEntityId(baseContext.getStoreId().toString());
			lStoreOwner = abStore.getOwner();
		} catch (Throwable ex) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper.generateMsgParms(ex), ex);
			lStoreOwner = ECConstants.EC_SITE_ORGANIZATION;
		}

		// The view is checked as an HttpForwardViewCommandImpl resource owned by that store owner;
		// the policy manager decides whether the token's user may run viewName.
		ViewCommand resource = new HttpForwardViewCommandImpl();
		((AccCommand) resource).setOwner(lStoreOwner);
		return policyManagerService.isAllowed(token, viewName, resource);
	}

	/**
	 * This method performs an access control check for the response view.
	 * 
	 * @param map
	 *            the output map
	 * @return the output map, or error data if access is denied
	 */
	protected Map accessCheckForView(Map map, ActivityToken token, String errorViewName, HttpServletRequest request) {
		final String METHODNAME = "accessCheckForView";
		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		boolean ok;
		Map oMap = map;

		// Only maps marked with accCheckView are checked, and the marker is removed first so it
		// never reaches the view data.
		if (map.get(ACCESS_CHECK_FOR_VIEW) != null) {
			map.remove(ACCESS_CHECK_FOR_VIEW);
			try {
				ok = canCallerAccessView(token, (String) map.get("viewTaskName"));
				if (ok == false) {
					Exception e = new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, this.getClass().getName(), METHODNAME,
							ECMessageHelper.generateMsgParms(map.get("viewTaskName")), "AccessControlErrorView");
					// The error data built here passes no error view name, so it carries no marker
					// and is not checked again.
					oMap = generateExceptionData(e, null, request);
				}
			} catch (Throwable t) {
				if (!(t instanceof ECException)) {
					Exception e = new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper
							.generateMsgParms(t.toString()), t);
					oMap = generateExceptionData(e, null, request);
				} else {
					oMap = generateExceptionData(t, null, request);
				}
			}
		}
		return oMap;
	}

	private WebAdapterServiceAccessBean getWebAdapter() {
		// A new access bean is created for each call.
		return new WebAdapterServiceAccessBean();
	}

	/**
	 * Return specific properties for an action mapping
	 * 
	 * @param request
	 *            - HttpServletRequest object
	 * @return Map object
	 */
	protected Map getActionProperties(HttpServletRequest request) {
		// Returns the mapping's action properties stored by execute; before execute runs, the
		// attribute is null.
		return (Map) request.getAttribute(ATTR_ACTION_PROPERTIES);
	}

	private static final String CLASSNAME = BaseAction.class.getName();

	/**
	 * Together with the denominator below, sizes the copy in getRequestParameters with a capacity
	 * of 1 + size * 100 / 75.
	 */
	private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;

	private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

	/**
	 * Construct a map of default parameters provided for a specified action
	 * @param request the servlet request.
	 * @param mapping The current action mapping.
	 * @param storeId the current store.
	 * 
	 * @return the map of default action parameters.
	 */
	protected Map getDefaultRequestParameters(HttpServletRequest request, ActionMapping mapping, Integer storeId) {

		String METHODNAME = "getDefaultRequestParameters";
		final String DEFAULT_PARAMETERS = "defaultParameters";
		boolean traceEnabled = ECTrace.traceEnabled(0L);

		Map dMap = null;
		// Only an ECActionMapping can supply default parameters. They are read per store as one
		// encoded parameter string and decoded with the request's character encoding.
		if (mapping instanceof ECActionMapping) {
			ECActionMapping ecMapping = (ECActionMapping) mapping;
			String defaultParameters;
			defaultParameters = ecMapping.getDefaultProperties(storeId);
			if (defaultParameters != null) {
				try {
					// use the encoding specified for the initial request
					// if there is one
					dMap =
						ServletHelper
							.extractEncodedRequestParameters(
								defaultParameters,
								request.getCharacterEncoding())
							.toMap();
				} catch (Throwable e) {
					// Parse failures are traced and logged, and null is returned, so the request
					// runs without defaults. An ECException is logged as a bad parameter naming
					// defaultParameters, its value and the mapping.
					if (traceEnabled) {
						ECTrace.trace(
							0L,
							CLASSNAME,
							METHODNAME,
							"error extracting default action parameters " + e);
					}
					if (!(e instanceof ECException)) {
						ECMessageLog.out(
							ECMessage._ERR_GENERIC,
							CLASSNAME,
							METHODNAME,
							ECMessageHelper.generateMsgParms(e),
							e);
					} else {
						ECMessageLog.out(
							ECMessage._ERR_BAD_CMD_PARAMETER,
							CLASSNAME,
							METHODNAME,
							ECMessageHelper.generateMsgParms(
								DEFAULT_PARAMETERS,
								defaultParameters,
								mapping.getName()),
							e);
					}
				}
			}
		}

		return dMap;
	}

	/**
	 * Builds an action's input map from the decrypted request parameters, filled in with the
	 * mapping's per-store default parameters.
	 */
	protected Map getRequestParameters(
		HttpServletRequest request,
		ActionForm form,
		ActionMapping mapping,
		Integer storeId) {

		String METHODNAME = "getRequestParameters";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if( traceEnabled ) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME );
		}

		// get any default parameters
		Map dMap = getDefaultRequestParameters( request, mapping, storeId );

		// the request parameters, already decrypted
		TypedProperty prop =
			(TypedProperty) request.getAttribute( "DecryptedReqProp" );

		// The parameters come from the DecryptedReqProp request attribute, which must be set
		// before this call.
		Map inMap = null;
		if (inMap == null) {
			inMap = prop.getMap();

			// Optimize map size in order to prevent rehash of HashMap.putAll( Map )
			// when adding the default request parameters
			int len = (inMap == null) ? 0 : inMap.size();
			// Example: 6 request parameters give a capacity of 1 + 600 / 75 = 9. Because defaults
			// are merged into this copy, the map held by DecryptedReqProp is not changed.
			Map mapClone = new HashMap (1 + len*DEFAULT_LOAD_FACTOR_NUMERATOR/DEFAULT_LOAD_FACTOR_DENOMINATOR);

			if( len > 0 )
				mapClone.putAll( inMap );

			inMap = mapClone;
		}

		// The request may contain default parameters for this action
		// if so, merge these in....
		String paramName = null;
		if (dMap != null && !dMap.isEmpty()) {
			if (traceEnabled) {
				ECTrace.exit(
					0L,
					CLASSNAME,
					METHODNAME,
					"initial request Parameters = "
					+ PropertyHelper.getProtectedString(inMap));
			}
			// Defaults fill only missing names: request {a=1} with defaults {a=2, b=3} gives {a=1,
			// b=3}.
			Iterator itr = dMap.keySet().iterator();
			while (itr.hasNext()) {
				paramName = (String) itr.next();
				// don't override values supplied in the request
				if (!inMap.containsKey( paramName ))
					inMap.put( paramName, dMap.get( paramName ));
			}
		}
		if (traceEnabled) {
			ECTrace.exit(
				0L,
				CLASSNAME,
				METHODNAME,
				"final request Parameters = " + PropertyHelper.getProtectedString(inMap));
		}

		return inMap;
	}

	/**
	 * After the command, gives mappings that save tokens a new Struts token in the session for the
	 * next form.
	 */
	private void doubleClickPostCommandProcessing(
		HttpServletRequest req,
		ViewCommandContext context,
		ECActionMapping mapping) {

		String METHODNAME = "doubleClickPostCommandProcessing";
		boolean traceEnabled = ECTrace.traceEnabled(0L);

		java.lang.Integer storeId = context.getStoreId();

		if (mapping.isSaveToken(storeId)) {
			// store
			if( traceEnabled ) {
				ECTrace.trace(
						0L,
					CLASSNAME,
					METHODNAME,
					"generate new transaction token");
			}
			saveToken(req);
		}
	}

	/**
	 * Marks the request active or inactive with MultiClickRequestHandler according to the Struts
	 * transaction token, for mappings that validate tokens; it never throws or stops the request
	 * itself.
	 */
	private void doubleClickPreCommandProcessing(
		HttpServletRequest request,
		ViewCommandContext context,
		ECActionMapping mapping) {

		String METHODNAME = "doubleClickPreCommandProcessing";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if( traceEnabled ) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME );
		}
		
		HttpSession session = null;
		String sessionTkn = null;
		String reqToken = null;
		
		java.lang.Integer storeId = context.getStoreId();

		// for double click, we need to process the action token
		// test the transaction token, if valid, allow the command to be instantiated
		if (mapping.isValidateToken(storeId)) {
			
			session = request.getSession();
			
			if( traceEnabled ) {
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
					"validate request");
				
				if (session != null) {
					
					ECTrace.trace(
						0L,
						CLASSNAME,
						METHODNAME,
						"session found");
					
					ECTrace.trace(
						0L,
						CLASSNAME,
						METHODNAME,
						"sessionHashCode=" + session.hashCode());
					
				} else {
					ECTrace.trace(
						0L,
						CLASSNAME,
						METHODNAME,
						"session not created");
				}
			}
			
			// extract both session and request transaction token
			sessionTkn =
				(session != null)
					? (String) session.getAttribute(Globals.TRANSACTION_TOKEN_KEY)
					: null;
			reqToken = request.getParameter(Constants.TOKEN_KEY);
			
			if( traceEnabled ) {
				StringBuffer sb = new StringBuffer();
				sb.append( "session transaction token set = " + (sessionTkn != null) );
				sb.append( "input token set = " + (reqToken != null) );
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
					sb.toString());
			}
			
			// A matching token makes this the active request for its token. A mismatch marks it
			// inactive rather than ending it here.
			if (isTokenValid(request, true)) {
				// set active request
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
				"token valid, make this the active request");
					MultiClickRequestHandler.setActiveRequest(request, true, reqToken);
			} else {
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
				"invalid transaction token");
					
					/*
					 * Transaction token is invalid. Restore the session attribute
					 * indicated by Globals.TRANSACTION_TOKEN_KEY to its original value
					 * as it was changed in the call to "isTokenValid".
					 */
					if( session != null && sessionTkn != null) {
						ECTrace.trace(
							0L,
							CLASSNAME,
							METHODNAME,
							"restore token to original value" );
						session.setAttribute(
							Globals.TRANSACTION_TOKEN_KEY,
							sessionTkn);
					}
					
					// mark the request token as invalid
					MultiClickRequestHandler.setActiveRequest(request, false, reqToken);
			}
		}

	}

	/**
	 * Steps run in a fixed order: duplicate-token handling, the per-store verification code check,
	 * the device adapter's pre-invoke hook, then form validation. Any failure is thrown as a
	 * RequestException.
	 */
	protected TypedProperty preProcess( RequestHandle handle, ActionMapping mapping, ActionForm form, Map requestParameters, HttpServletRequest request, HttpServletResponse response, String viewName ) throws RequestException {
		// preinvoke returns data map if current invocation behaviour is overridden.
		
		String METHODNAME = "preProcess";
		
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if( traceEnabled ) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME );
		}

		ViewCommandContext context = handle.getViewCommandContext();
		
		ECActionMapping ecMapping = null;
		
		// Double-click handling runs only for an ECActionMapping. Any other mapping is replaced by
		// a bare ECActionMapping with the same path, so the later checks have one to read.
		if( mapping instanceof ECActionMapping ) {
			ecMapping = (ECActionMapping) mapping;
			// double click transaction token processing
			doubleClickPreCommandProcessing( request, handle.getViewCommandContext(), ecMapping );
		} else {
			ecMapping = new ECActionMapping();
			ecMapping.setPath(mapping.getPath());
		}
		
		java.lang.Integer storeId = context.getStoreId();

		// verification code check for protected mappings
		if (ecMapping != null && ecMapping.isVerficationCodeProtected(storeId)) {
			// ecException is set for a missing validator for the store, for a mismatch, or for a
			// throw from the validator (non-EC throwables are wrapped). It then ends preProcess as
			// the exception from WebControllerHelper.rollbackRequest.
			ECException ecException = null;

			AbstractVerificationCodeValidation verCodeValidation =
				VerificationCodePlugInImpl.getVerificationCodeValidation(storeId.toString());
			if (verCodeValidation != null) {
				try {
					boolean passValidation =
						verCodeValidation.validationVerificationCode(requestParameters, request, response);
					if (!passValidation) {
						ecException =
							new ECApplicationException(ECMessage._ERR_VER_CODE_MISMATCH, CLASSNAME, METHODNAME);
					}
				} catch (Throwable e) {
					if (e instanceof ECException) {
						ecException = (ECException) e;
					} else {
						ecException =
							new ECSystemException(
								ECMessage._ERR_GENERIC,
								CLASSNAME,
								METHODNAME,
								ECMessageHelper.generateMsgParms(e),
								e);
						ECTrace.trace(
							0L,
							CLASSNAME,
							METHODNAME,
							"exception " + e);
					}
				}
			} else {
				ecException =
					new ECSystemException(
						ECMessage._ERR_MISSING_VER_CODE_VALID_CLASS,
						CLASSNAME,
						METHODNAME);
			}
			if (ecException != null) {
				throw WebControllerHelper.rollbackRequest(handle, ecException, false);
			}
		}
		TypedProperty resProp = null;

		// execute the pre-invocation hook of the device adapter
	
		try {

			// The device adapter's preInvokeCommand may return response data; a non-null result is
			// returned to the caller and skips form validation.
			DeviceFormatAdapter adapter = ((ControllerReqObj)context.getRequest()).getDeviceFormatAdapter();
			resProp = ((HttpAdapter)adapter).preInvokeCommand(context, ecMapping);

			if( resProp == null ) {
				if (traceEnabled) {
					ECTrace.exit(
							0L,
							CLASSNAME,
							METHODNAME,
						"proceed");
				}
			} else {
				if (traceEnabled) {
					ECTrace.exit(
							0L,
							CLASSNAME,
							METHODNAME,
						"response data returned");
				}
				
			}
			
		} catch (Throwable e) {

			ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
				"exception " + e);
			// Any failure in the adapter hook becomes a rollback request exception.
			throw WebControllerHelper.rollbackRequest(handle, e, false);
		}

        // start pre-validation
		if (resProp == null && form != null) {  // there was not a preprocess response
												// and there is a form
			if( isValidationEnabled() ) {

				// Form validation runs only when no response data was returned, a form exists and
				// isValidationEnabled is true.
				ActionMessages errors = form.validate( mapping, request );

				if( errors != null && errors.size() > 0 ) {


					if( traceEnabled ) {
						ECTrace.trace(
								0L,
								CLASSNAME,
								METHODNAME,
							"the action form validate returned action errors");
					}

					// Each ActionMessage becomes an ECParameterError with a user message of the
					// same key and values, and the first one also supplies the exception's message
					// and parameters. Example: errors with keys A then B give a message from A and
					// parameter errors for both A and B.
					List exceptionParameters = new ArrayList();		
					Iterator itr = errors.get();
					ECMessage defaultECMessage = null;
					Object[] defaultObjectValues = null;
					
					while( itr.hasNext() ) {
						
						ActionMessage actionMessage = (ActionMessage) itr.next();
						ECMessage ecMessage = new ECMessage(ECMessage.TYPE_USER, actionMessage.getKey());
						
						ECParameterError ecError =
							new ECParameterError(
								ecMessage,
								actionMessage.getValues() );
						
						exceptionParameters.add( ecError );
						
						if( defaultECMessage == null ) {
							// use first message and its parameters
							defaultECMessage = ecMessage;
							defaultObjectValues = actionMessage.getValues();
						}							
						
					}
					
					ECParameterError[] ecParameterErrors =
						(ECParameterError[]) exceptionParameters.toArray(
							new ECParameterError[exceptionParameters.size()]);
					
					/*
					 * A field validation failure returns to the mapping.input page.
					 * The message used in the exception is the first message in the
					 * list; the whole list is also put into the
					 * ECApplicationException.
					*/
					ECApplicationException ecApplicationException =
						new ECApplicationException(
							defaultECMessage,
							form.getClass().getName(),
							"validate()",
							defaultObjectValues,
							mapping.getInput(),
							null,
							ecParameterErrors);
					RollbackRequestException requestException =
						new RollbackRequestException(ecApplicationException);
					throw requestException;					
				}

			}
		}

		if( traceEnabled ) {
			ECTrace.exit(
					0L,
					CLASSNAME,
					METHODNAME,
					resProp);
		}
		
		return resProp;
	}

	protected Map postProcess( RequestHandle handle, ActionMapping mapping, ActionForm form, Map rsp, HttpServletRequest request, HttpServletResponse response ) throws RequestException {

		String METHODNAME = "postProcess";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		
		if( traceEnabled ) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME );
		}

		ViewCommandContext cmdCtxt = handle.getViewCommandContext();
			
		if (traceEnabled)
		{
			ECTrace.trace(
					0L,
					CLASSNAME,
				METHODNAME,
				"doubleClickPostCommandProcessing, userId=" + cmdCtxt.getUserId() );
		}
		
		// Steps run in order: token save for an ECActionMapping, the controller's post-invoke
		// step, then the activity token update. The response map is returned unchanged.
		if( mapping instanceof ECActionMapping ) {
			doubleClickPostCommandProcessing( request, handle.getViewCommandContext(), (ECActionMapping)mapping );
		}

		if( traceEnabled ) {
			ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
				"WebControllerHelper.postInvoke");
		}
		
		WebControllerHelper.postInvokeCommand( handle );

		if( traceEnabled ) {
			ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
				"updateActivityToken");
		}
		WebControllerHelper.updateActivityToken( handle );

		if( traceEnabled ) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME );
		}
		
		return rsp;
	}

	protected Map invokeService( 
			  ActionMapping mapping,
			  ActionForm form,
			  Map inMap,
			  HttpServletRequest request,
			  HttpServletResponse response ) throws RequestException {

		// The RequestHandle must be in the request under EC_requestHandle; the mapping parameter
		// names the command that WebControllerHelper runs with the input map.
		RequestHandle handle = (RequestHandle)request.getAttribute( "EC_requestHandle" );

		return WebControllerHelper.executeCommand( handle, inMap, mapping.getParameter() );

	}

	/**
	 * Subclasses can return false to skip form validation in preProcess.
	 */
	protected boolean isValidationEnabled() {
		return true;
	}
}
