package com.ibm.commerce.struts.v2;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.webcontroller.ControllerReqObj;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.WebControllerHelper;
import com.ibm.commerce.webcontroller.exception.RequestException;
import com.ibm.commerce.webcontroller.exception.RetryRequestException;
import com.ibm.commerce.webcontroller.exception.RollbackRequestException;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.config.Configuration;
import com.opensymphony.xwork2.config.RuntimeConfiguration;
import com.opensymphony.xwork2.config.entities.ActionConfig;
import com.opensymphony.xwork2.config.entities.PackageConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * The Execute unit to handle Ajax page definition
 */
@SuppressWarnings("unchecked")
public class AjaxAction extends ActionSupport implements ServletRequestAware, ServletResponseAware{
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The name of the class.
	 */
	private static final String CLASSNAME = AjaxAction.class.getName();
	
	/**
	 * Action view name for ajax page
	 */
	private static final String AJAX_ACTION_RESPONSE_VIEW_NAME	 =	"AjaxActionResponse";
	
	/**
	 * Action view name for error response
	 */
	private static final String AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME =	"AjaxActionErrorResponse";
	
	public static final String AJAX_SUCCESS = "AJAX_SUCCESS";
	
	public static final String AJAX_ERROR = "AJAX_ERROR";
	
	/**
	 * Logger for common logging handling
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(AjaxAction.class);
	
    /**
     * Set as a side effect of getActionConfig from the default action reference of the "wcs"
     * package; stays null when that package is not configured.
     */
    private String defaultActionName = null;
	
	/**
	 * Http servlet request
	 */
	private HttpServletRequest request;
	
	/**
	 * Http servlet response
	 */
	private HttpServletResponse response;
	
	/**
	 * Never assigned inside this class; only the public setter writes it.
	 */
	private String redirectUrl = null;
	
	/**
	 * Holds the response properties on success or the error exec unit's input properties on
	 * failure, so a result view can read them after execute returns.
	 */
	private Map requestProperties = null;
	
	/**
	 * Default numerator for load factor in hash map
	 */
	private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
	
	/**
	 * Default denominator for load factor in hash map
	 */
	private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;
	
	/**
	 * Struts calls this before execute; every later step reads the request through it.
	 */
	@Override
	public void setServletRequest(HttpServletRequest httpServletRequest) {
		this.request = httpServletRequest;
    }

	@Override
    public void setServletResponse(HttpServletResponse httpServletResponse) {
        this.response = httpServletResponse;
    }

	public HttpServletRequest getRequest() {
		return request;
	}

	public HttpServletResponse getResponse() {
		return response;
	}
	
	/**
	 * @return the redirectUrl
	 */
	public String getRedirectUrl() {
		return redirectUrl;
	}

	/**
	 * @param redirectUrl the redirectUrl to set
	 */
	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}
	
	/**
	 * @return the requestProperties
	 */
	public Map getRequestProperties() {
		return requestProperties;
	}

	/**
	 * @param requestProperties the requestProperties to set
	 */
	public void setRequestProperties(Map requestProperties) {
		this.requestProperties = requestProperties;
	}
	
	/**
	 * Looks the action up in the root "/" namespace only, so an action declared under another
	 * namespace yields null here.
	 */
	public ActionConfig getActionConfig(String actionName) {
		Configuration configuration = container.getInstance(Configuration.class); 
        RuntimeConfiguration runtimeConfiguration = configuration.getRuntimeConfiguration();
        ActionConfig actionConfig = runtimeConfiguration.getActionConfig("/", actionName);
        // Returns the mapping but also records the default action reference as a side effect.
        PackageConfig packageConfig = configuration.getPackageConfig("wcs");
        if (packageConfig != null) {
        	defaultActionName = packageConfig.getDefaultActionRef();
        }
        return actionConfig;
	}
	
	/**
	 * Process the specified HTTP request by looking up the action mapping
	 * of the current action and executing it.
	 * 
	 * @return the result name, AJAX_SUCCESS or AJAX_ERROR
	 * @exception Exception
	 *                if processing the request fails
	 */
	@Override
	public String execute() throws Exception {
        ActionContext context = ActionContext.getContext();
        String actionName = context.getName(); 
		ActionConfig mapping = getActionConfig(actionName);
		ECActionMapping ecmapping = new ECActionMapping(mapping);
		getRequest().setAttribute("org.apache.struts.action.mapping.instance", ecmapping);	
		return execute(ecmapping, getRequest());
	}
	
	/**
	 * Any Throwable from parameter building or command execution becomes AJAX_ERROR with error
	 * properties set, never a thrown exception, so the client always gets an Ajax response.
	 */
	public String execute(final ECActionMapping mapping, 
			final HttpServletRequest request) throws Exception {
		final String METHODNAME = "execute()";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
		
		// Never returned; the method answers only AJAX_SUCCESS or AJAX_ERROR.
		String forward = "success";
		
		Integer storeId = null;
		boolean noExceptionOccurred = true;
		JSPHelper.setUncacheable(request, true);
		Map inMap = null;
		ViewCommandContext vContext = null;
		RequestHandle handle = null;
		// Assumes the web controller placed the handle on the request; without it this dereference
		// throws outside the try block.
		handle = (RequestHandle) request.getAttribute("EC_requestHandle");
		vContext = handle.getViewCommandContext();
		
		try {
			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "mapping.path= " + mapping.getName());
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "userId=" + vContext.getUserId());
			}
			storeId = vContext.getStoreId();
			// add initial request parameters
			inMap = getRequestParameters(request, mapping, storeId);
			forward = executeAction(handle, mapping, inMap, request);
			
		} catch (Throwable e){
			
			// Read in the finally block so the view context is marked successful only when no
			// exception escaped the try.
			noExceptionOccurred = false;
			
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "Exception " + e);
			Exception exception = null;
				
			if (e instanceof RequestException){
				
				exception = ((RequestException)e).getOriginalException();
				
				// A rollback restarts request processing so the error view runs on a usable
				// connection; if the restart fails, a fresh transaction is started directly
				// instead.
				if (e instanceof RollbackRequestException){
					
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "RollbackRequestException");
					
					try {
						/*
						 * WebControllerHelper.restartRequestProcess would check db connection, and if there were any problems with 
						 * the db connection, a new connection would be retrieved.
						 */
						WebControllerHelper.restartRequestProcess(handle);
					} catch (Exception ee) {
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "restart request exception " + ee);
						TransactionManager.begin();
					}
				}
			}
			else if (e instanceof Exception){
				exception = (Exception)e;
			}
			else {
				exception = new Exception(e);
			}
			
			// An ECException carries its own error view and originating command; an existing
			// originating command is kept rather than overwritten.
			if (exception instanceof ECException) {
				ECException ecexception = (ECException) exception;
				ecexception.setErrorTaskName(AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME);
				if (ecexception.getErrorProperties().get("OriginatingCommand", null) == null) {
					ecexception.setOrginatingCommand(mapping.getName());
				}
			} else{
				
				// inMap is null when the failure happened before or during parameter building.
				if (inMap == null ){
					inMap = new TypedProperty(); 
				}
				
				inMap.put("errorViewName", AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME);
				
				if (inMap.get("OriginatingCommand") == null){
					inMap.put("OriginatingCommand", mapping.getName());
				}
			}
			
			StrutsErrorExecUnit errorExecUnit = new StrutsErrorExecUnit(handle.getViewCommandContext(), new MapBasedTypedProperty(inMap), exception);
			
			// The finally block also exits the trace, so with tracing on this path logs the exit
			// twice.
			if (traceEnabled) {
				ECTrace.exit(0L, CLASSNAME, METHODNAME);
			}
			setRequestProperties(errorExecUnit.getInputProperties());
			return AJAX_ERROR;
			
		} finally{
			
			// vContext is null-checked here although it was dereferenced before the try.
			if (noExceptionOccurred && vContext != null) {
				vContext.setResult(true);
			}
			
			if (traceEnabled) {
				ECTrace.exit(0L, CLASSNAME, METHODNAME);
			}
		}
		// Reached only when the try completed; the catch block returns AJAX_ERROR itself.
		return AJAX_SUCCESS;
	}
	
	/**
	 * Builds the request parameters from the decrypted request properties,
	 * adding the default parameters of the action mapping that are not
	 * already present.
	 */
	protected Map getRequestParameters(HttpServletRequest request, ECActionMapping mapping, Integer storeId) {
		
		final String METHODNAME = "getRequestParameters";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}
			
		// get default request parameters (if any) from action mapping
		Map dMap = getDefaultRequestParameters(request, mapping, storeId);
		
		TypedProperty prop = (TypedProperty)request.getAttribute("DecryptedReqProp");
		
		// copy the decrypted request properties into a new map
		Map inMap = null;
	
		// Always true since inMap was just set to null; the decrypted properties are always
		// copied.
		if (inMap == null) {
			// Throws if the "DecryptedReqProp" attribute is missing, since prop is not
			// null-checked.
			inMap = prop.getMap();

			int len = inMap == null ? 0 : inMap.size();
			// Sizes the copy so it never needs to rehash at the 0.75 load factor, e.g. 30 entries
			// give capacity 1 + 30*100/75 = 41. Copying keeps default parameters out of the
			// original property map.
			Map mapClone = new HashMap(1 + len*DEFAULT_LOAD_FACTOR_NUMERATOR/DEFAULT_LOAD_FACTOR_DENOMINATOR);
			if (len > 0) {
				mapClone.putAll(inMap);
			}

			inMap = mapClone;
		}
		
		// add default parameters
		if (dMap != null && !dMap.isEmpty()){
			
			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "initial request Parameters = " + PropertyHelper.getProtectedString(inMap));
			}
				
			Iterator itr = dMap.keySet().iterator();
			String paramName = null;
			while (itr.hasNext()){
				paramName  = (String)itr.next();
				
				// should not overwrite initial request parameter with default parameter
				if (!inMap.containsKey(paramName))
					inMap.put(paramName, dMap.get(paramName));
			}
		}
			
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, "final request Parameters = " + PropertyHelper.getProtectedString(inMap));
		}
		
		return inMap;
	}
	
	/**
	 * Extracts the default request parameters configured for the store in the action mapping
	 * 
	 * @param request
	 * @param mapping
	 * @param storeId
	 */
	protected Map getDefaultRequestParameters(HttpServletRequest request, ECActionMapping mapping, Integer storeId) {
		
		final String METHODNAME = "getDefaultRequestParameters";
		final String DEFAULT_PARAMETERS = "defaultParameters";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
			
		// get default request parameters from action mapping
		Map dMap = null;
		// Defaults are per store, so the store id picks which configured string is used.
		String defaultParameters = mapping.getDefaultProperties(storeId);
		
		if (defaultParameters != null) {
			
			try {
				
				// The defaults are an encoded query-style string decoded with the request's
				// character encoding; on failure the error is logged and null is returned, so the
				// request goes on without defaults.
				dMap = ServletHelper.extractEncodedRequestParameters(defaultParameters, request.getCharacterEncoding()).toMap();
			
			} catch (Throwable e){
				
				if (traceEnabled) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "error extracting default action parameters " + e);
				}
				
				if (!(e instanceof ECException)) {
					// output message for generic error to log
					ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
				} else {
					// output message for struts-specific error to log
					ECMessageLog.out(ECMessage._ERR_BAD_CMD_PARAMETER, CLASSNAME, METHODNAME, 
							ECMessageHelper.generateMsgParms(DEFAULT_PARAMETERS, defaultParameters, mapping.getName()), e);
				}
			}
		}
			
		return dMap;
	}
	
	/**
	 * Always returns AJAX_SUCCESS; failures leave as RequestException for execute to handle.
	 */
	private String executeAction(RequestHandle handle, ECActionMapping mapping, Map inMap, HttpServletRequest req) throws RequestException {
		
		final String METHODNAME = "executeAction(RequestHandle handle, ActionMapping mapping, Map inMap, HttpServletRequest req)";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
		String forward =	AJAX_SUCCESS;
			
		if (traceEnabled) {
			Object [] param = new Object[] {handle, mapping, inMap, req};
			ECTrace.entry(0L, CLASSNAME, METHODNAME, param);
		}
		
		TypedProperty rspProp = null;
		
		try {
		
				/*
				 * preProcess runs the device adapter's pre-invoke step;
				 * a retry request is caught below and the command is re-executed.
				 */
				preProcess(handle, mapping, inMap, req);
		
				// call service
				Map rsp = invokeService(mapping, inMap, req);
		
				if (traceEnabled) {
					if (rsp != null) {
						ECTrace.trace(0L, CLASSNAME, METHODNAME, 
								"resp data from command " + PropertyHelper.getProtectedString(rsp));
					} else {
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "no response data returned");
					}
				}
		
				rspProp = new MapBasedTypedProperty(rsp);
				
				postProcess(handle, mapping, rspProp, req);
		
		} catch (RetryRequestException e) {
			
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "retry exception " + e);
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "original exception=" + e.getOriginalException());
		
			// A retry from the first attempt gets one re-execution with retryCount 0, so a second
			// retry becomes a rollback.
			rspProp = reExecute(handle, mapping, inMap, req, 0);
		}
			
		if (rspProp != null) {
			// These internal keys are stripped so they are not exposed in the Ajax response.
			rspProp.remove("viewTaskName");
			rspProp.remove("RetryableCommand");
		}
			
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, rspProp);
		}
		
		setRequestProperties(rspProp);
			
		return forward;
		
	}
	
	private TypedProperty reExecute(RequestHandle oldHandle, ECActionMapping mapping, Map inMap, HttpServletRequest req, int retryCount) 
				throws RequestException  {
		
		final String METHODNAME = "reExecute(RequestHandle oldHandle, ActionMapping mapping, Map inMap, HttpServletRequest req, int retryCount)";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
			
		if (traceEnabled) {
			Object [] param = new Object [] {oldHandle, mapping, inMap, req, new Integer(retryCount)};
			ECTrace.entry(0L, CLASSNAME, METHODNAME, param);
		}
			
		TypedProperty rspProp = null;
		
		// A retry is allowed only when the count is positive. The recursive call passes the value
		// before decrement, so a positive count never falls.
		boolean retry = retryCount > 0; 		
		RequestHandle handle = null;
		
		try {
			// reinitialize data from original request handle, create new request
			handle = WebControllerHelper.restartRequestProcess(oldHandle);
			
			// call service
			Map rsp = invokeService(mapping, inMap, req);
		
			rspProp = new MapBasedTypedProperty(rsp);
			
			postProcess(handle, mapping, rspProp, req);
			
			// Ends processing of the restarted handle; the first attempt never calls this.
			WebControllerHelper.endRequestProcess(handle, false, false, false);		
		
		} catch (RetryRequestException e) {
			
			ECTrace.trace(0L, CLASSNAME, METHODNAME, 
						  "Retrying original exception = " + e.getOriginalException());
				
			if (!retry) {
				throw new RollbackRequestException(e.getOriginalException());
			}
				
			rspProp = reExecute(handle, mapping, inMap, req, retryCount--);
		}
			
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, rspProp);
		}
			
		return rspProp;
	}
	
	/**
	 * Process required to be done before executing command. 
	 * @param handle
	 * @param mapping
	 * @param requestParameters
	 * @param request
	 * @throws RequestException
	 */
	protected void preProcess(RequestHandle handle, ECActionMapping mapping, Map requestParameters, HttpServletRequest request) 
	            throws RequestException {
		
		final String METHODNAME = "preProcess(RequestHandle handle, ActionMapping mapping, Map requestParameters, HttpServletRequest request)";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
			
		if (traceEnabled) {
			Object [] param = new Object[] {handle, mapping, requestParameters, request}; 
			ECTrace.entry(0L, CLASSNAME, METHODNAME, param);
		}
		
		ViewCommandContext context = handle.getViewCommandContext();
		/*
		 * In Case Ajax Action receives request from WebSphere Commerce Mobile
		 * DeviceFormatAdapter can help provide information of request device.
		 */
		try {
			// Any failure here, including a cast failure when the adapter is not an HttpAdapter,
			// turns into a rollback request.
			DeviceFormatAdapter adapter = ((ControllerReqObj) context.getRequest()).getDeviceFormatAdapter();
			((HttpAdapter)adapter).preInvokeAjaxCommand(context, mapping);
		} catch (Throwable e) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "exception " + e);
			
			throw WebControllerHelper.rollbackRequest(handle, e, false);
		}
			
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Process required to be done after executing command. 
	 * @param handle
	 * @param mapping
	 * @param rsp
	 * @param request
	 * @return the response map passed in
	 * @throws RequestException
	 */
	protected Map postProcess(RequestHandle handle, ECActionMapping mapping, Map rsp, HttpServletRequest request) 
			throws RequestException{
		
		final String METHODNAME = "postProcess";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
			
		if (traceEnabled) {
			Object [] param = new Object[] {handle, mapping, rsp, request}; 
			ECTrace.entry(0L, CLASSNAME, METHODNAME, param);
		}
		
		if (traceEnabled) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "WebControllerHelper.postInvoke");
		}
		
		//	post process command 
		WebControllerHelper.postInvokeCommand(handle);
		
		if (traceEnabled) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "updateActivityToken");
		}
			
		//	update activity token internal state
		WebControllerHelper.updateActivityToken(handle);
		
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
		return rsp;
	}
	
	/**
	 * Calls business logic for controller command
	 * 
	 * @param mapping
	 * @param inMap
	 * @param request
	 * @return rsp Map object of result to return from command
	 */
	@SuppressWarnings("unused")
	protected  Map invokeService(ECActionMapping mapping, Map inMap, HttpServletRequest request) throws RequestException {
		
		final String METHODNAME = "invokeService(ActionMapping mapping, Map inMap, HttpServletRequest request)";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
			
		if (traceEnabled) {
			Object [] param = new Object[] {mapping, inMap, request};
			ECTrace.entry(0L, CLASSNAME, METHODNAME, param);
		}
		
		RequestHandle handle = (RequestHandle) request.getAttribute("EC_requestHandle");

		//call command business logic	
		Map result = WebControllerHelper.executeCommand(handle, inMap, mapping.getParameter());
		
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, result); 
		}				
		return result;
	}
}
