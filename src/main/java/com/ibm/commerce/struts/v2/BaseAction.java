/*
 * Struts 2 action base that carries one request from the servlet layer through either a view or a
 * command, then picks the result name and redirect path. execute() resolves the action
 * configuration, wraps it in an ECActionMapping and hands off to execute(mapping, request,
 * response). That method first diverts static asset paths, then merges request and default
 * parameters plus any uploaded file, and calls executeAction. executeAction runs preProcess, then
 * executeView or invokeService, then postProcess and the device adapter's response handling, and
 * turns the resulting view exec unit's forward into a result. The request handle kept in the
 * request attribute EC_requestHandle is shared by every step, while defaultActionName and
 * redirectUrl are instance state written along the way. Failures become request exceptions through
 * WebControllerHelper, and execute turns those into error forwards.
 */
package com.ibm.commerce.struts.v2;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECParameterError;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.server.UploadedFile;
import com.ibm.commerce.struts.v2.util.AbstractVerificationCodeValidation;
import com.ibm.commerce.webcontroller.CommandHelper;
import com.ibm.commerce.webcontroller.ControllerReqObj;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.WebControllerHelper;
import com.ibm.commerce.webcontroller.exception.RequestException;
import com.ibm.commerce.webcontroller.exception.RetryRequestException;
import com.ibm.commerce.webcontroller.exception.RollbackRequestException;
import com.ibm.commerce.webcontroller.exception.TerminateRequestException;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.config.Configuration;
import com.opensymphony.xwork2.config.RuntimeConfiguration;
import com.opensymphony.xwork2.config.entities.ActionConfig;
import com.opensymphony.xwork2.config.entities.PackageConfig;
import com.opensymphony.xwork2.config.entities.ResultConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.RollbackException;

import org.apache.struts2.dispatcher.multipart.MultiPartRequestWrapper;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * <code>BaseAction</code> is the base class for all other action classes.
 * 
 */
public class BaseAction extends ActionSupport implements ServletRequestAware, ServletResponseAware {
	public final static String COPYRIGHT = "(c) Copyright Example Company 1996,2008";
	/**
	 * Namespace used for every action configuration lookup, so actions are resolved in the root
	 * namespace only.
	 */
	private final static String FORWARD_SLASH = "/";
	
	/**
	 * Source class name passed to every trace and log call.
	 */
	private final static String CLASSNAME = BaseAction.class.getName();
	
	/**
	 * Set before execute runs; execute(mapping, request, response) receives it again as a
	 * parameter that shadows this field.
	 */
	private HttpServletRequest request;
	
	private HttpServletResponse response;
	
	/**
	 * Path of the forward chosen for this invocation; every branch that returns a forward name
	 * from an exec unit also stores its path here, and getRedirectUrl exposes it as an action
	 * property.
	 */
	private String redirectUrl = null;
	
	/**
	 * Default action of the package holding the current action, filled in by getActionConfig;
	 * executeAction and executeView compare the mapping name against it, so it stays null, and
	 * matches nothing, until getActionConfig has run.
	 */
	private String defaultActionName = null;
	
    /**
     * A non-null file switches execute into multipart parameter handling and adds an UploadedFile
     * built from these three fields.
     */
    private File file;
    private String contentType;
    private String filename;
	
	/**
	 * Default constructor
	 */
    public BaseAction() {
    	
    }
		
    /**
     * Stores the HTTP request of the current action invocation.
     * 
     * @see org.apache.struts2.interceptor.ServletRequestAware#setServletRequest(javax.servlet.http.HttpServletRequest)
     */
	public void setServletRequest(HttpServletRequest httpServletRequest) {
		// The servlet config interceptor calls this for actions implementing ServletRequestAware,
		// which must happen before execute.
		request = httpServletRequest;
	}
	
	/**
     * Stores the HTTP response of the current action invocation.
	 * 
	 * @see org.apache.struts2.interceptor.ServletResponseAware#setServletResponse(javax.servlet.http.HttpServletResponse)
	 */
	public void setServletResponse(HttpServletResponse httpServletResponse) {
		response = httpServletResponse;
	}
	
	/**
	 * Method to get ActionConfig given a name.
	 * 
	 * @param actionName
	 * @return ActionConfig
	 */
    public ActionConfig getActionConfig(String actionName) {
    	final String METHODNAME = "getActionConfig";
    	
    	// container is inherited from the XWork action support base and injected by the framework;
    	// the runtime configuration holds the resolved action configurations.
    	Configuration configuration = container.getInstance(Configuration.class);
		RuntimeConfiguration runtimeConfiguration = configuration.getRuntimeConfiguration();
		// An unknown name yields null here, and the next line then throws a NullPointerException.
		ActionConfig actionConfig = runtimeConfiguration.getActionConfig(FORWARD_SLASH, actionName);
				
		String packageName = actionConfig.getPackageName();
		PackageConfig packageConfig = configuration.getPackageConfig(packageName);
		// A missing package leaves defaultActionName at whatever value it already held.
		if(packageConfig != null){
			defaultActionName = packageConfig.getDefaultActionRef();
		}		
	
		// The result names are collected only for tracing; both branches return the same
		// configuration.
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled)
		{	
	        Map<String, ResultConfig> results = actionConfig.getResults();
			java.util.Iterator<String> keys = results.keySet().iterator();        
            StringBuffer sb =  new StringBuffer("ActionConfig mapping.name=")
            	            .append(actionName).append("; result=");    
			while ( keys.hasNext() ){
                sb.append(keys.next()).append(",");			
			}
			ECTrace.trace(0L, CLASSNAME, METHODNAME, sb.toString());
			return actionConfig;
		}
		else
		{   
			return actionConfig;
		}
	
    }	
    
    /**
     * execute (extracting required parameters) 
     * 
     * @return forward name
     * @throws Exception
     */
    public String execute() throws Exception {
    	ActionContext context = ActionContext.getContext();
    	// The name under which the current invocation was mapped drives the configuration lookup.
    	String actionName = context.getName();    	
  	    // Must run before the delegating execute because it sets defaultActionName, which the view
  	    // and access checks read.
  	    ActionConfig mapping = getActionConfig(actionName);  	    
        ECActionMapping ecmapping = new ECActionMapping(mapping);
	    // Published under the request attribute key for the action mapping so that code rendering
	    // the view can reach the ECActionMapping wrapper.
	    request.setAttribute("org.apache.struts.action.mapping.instance", ecmapping);
	    return execute(ecmapping, request, response);
    }
        
	/**
	 * Process the specified HTTP request, and create the corresponding HTTP
	 * response (or forward to another web component that will create it).
	 * 
	 * @param mapping   - The ActionMapping used to select this instance
	 * @param request   - The HTTP request we are processing
	 * @param response  - The HTTP response we are creating
	 *
	 * @exception Exception if business logic throws an exception
	 */ 
		public String execute(ECActionMapping mapping, HttpServletRequest request, HttpServletResponse response) throws Exception
		{
			final String METHODNAME = "execute";

		        String forward = null;
		        Integer storeId = null;
			boolean traceEnabled = ECTrace.traceEnabled(0L);
			boolean noExceptionOccurred = true;
			Map inMap = null;
		        ViewCommandContext vContext = null;

			if (traceEnabled)
			{
				ECTrace.entry(0L, CLASSNAME, METHODNAME);
				ECTrace.trace(0L, CLASSNAME, METHODNAME, mapping.toString());
			}

			RequestHandle handle = null;

			// The handle must already be in the request under EC_requestHandle; if it is missing,
			// the next line throws a NullPointerException before the try block, so none of the
			// error forwards below apply.
			handle = (RequestHandle) request.getAttribute("EC_requestHandle");
			vContext = handle.getViewCommandContext();
			try
			{
				if (traceEnabled)
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "mapping.name= "+ mapping.getName());
				}
	
				// A non-null result means the path named a static asset whose forward and
				// redirectUrl are already set, so no command or view runs.
				forward = processImages(vContext, request, mapping);
				if (forward != null)
				{
					//
					// request was intended to retrieve static images
					// return and cause an early exit.
					//
					if (traceEnabled)
					{
						ECTrace.exit(0L, CLASSNAME, METHODNAME, "return dummy forward for images");
					}
					return forward;
				}

				if (traceEnabled)
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "userId="+ vContext.getUserId());
				}
	
		                // The store id selects which default parameters of the mapping apply.
		                storeId = vContext.getStoreId();
				inMap = getRequestParameters(request, mapping, storeId);
				
				UploadedFile uploadedFile = null;
				// For an upload the multipart wrapper's parameters are copied over the merged map,
				// overwriting defaults and decrypted values with the same key, and the file is
				// added under UpLoadedFile. The cast requires a multipart wrapper; any other
				// request raises a ClassCastException that falls into the Throwable handler below.
				if(file != null){
					request = (MultiPartRequestWrapper)request;
					@SuppressWarnings("unchecked")
					Enumeration<String> params = request.getParameterNames();
					if(params != null){
						while(params.hasMoreElements()){
							String key = params.nextElement();
							inMap.put(key, request.getParameter(key));
						}
					}
					
					uploadedFile = new UploadedFile(file, contentType, filename);
					inMap.put("UpLoadedFile", uploadedFile);
				}
				// executeAction returns null when no forward was produced, for example when the
				// device adapter wrote the response itself.
				forward = executeAction(handle, mapping, inMap, request, response);
				
				if (traceEnabled)
				{
					ECTrace.exit(0L, CLASSNAME, METHODNAME);
				}
	
				return forward;
			}
			catch (RequestException reqEx)
			{
				// Clearing this flag keeps the finally block from marking the command context
				// result as successful.
				noExceptionOccurred = false;
				if (traceEnabled)
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "setUncacheable, RequestException " + reqEx);
				}
				// Error responses must not be cached, so the page is marked uncacheable before any
				// error forward is chosen.
				JSPHelper.setUncacheable(request, true);
	
				ECException ecx = reqEx.getOriginalException();
	
				// Only a rollback request exception gets exception data and the adapter's error
				// handling; other request exceptions go straight to the error exec unit.
				if(!(reqEx instanceof RollbackRequestException)){
					if (traceEnabled)
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "non rollback exception, just return");
					}
			
					//at some point in the execution flow an exception occurred
					//that should just return error page
	
					StrutsErrorExecUnit errorExecUnit = new StrutsErrorExecUnit(handle.getViewCommandContext(), new MapBasedTypedProperty(inMap), ecx);
					if (traceEnabled)
					{
						ECTrace.exit(0L, CLASSNAME, METHODNAME);
					}
					// The error exec unit picks the error forward from the original ECException
					// and the request parameters; its path becomes redirectUrl and its name the
					// result.
					IForwardInstance forwardInstance = errorExecUnit.getForwardInstance();
					
					setRedirectUrl(forwardInstance.getPath());
					return forwardInstance.getName();
				}
				if (traceEnabled)
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "RollbackRequestException");
				}										
				// generate exception data (use struts mechanism for relaying
				// error messages)				
				generateExceptionData(ecx, request);
			
	                 // The exception's messages have just been added as action errors for the
	                 // error page. When the device adapter reports that it processed the error
	                 // response, the request process is restarted before the error forward is
	                 // returned; if the restart fails, a new transaction is begun so the error
	                 // view can still run.
	                 try
				{
					if(processErrorResponse(handle, reqEx)){
						StrutsErrorExecUnit errorExecUnit = null; 	             	  	
						// The error exec unit is built before the restart, so it uses the view
						// command context of the failing request.
						errorExecUnit = new StrutsErrorExecUnit(handle.getViewCommandContext(), new MapBasedTypedProperty(inMap), ecx);
	
						 try
						{
							WebControllerHelper.restartRequestProcess(handle);
						}
						 catch (Exception e)
						{
							if (traceEnabled)
							{
								ECTrace.trace(0L, CLASSNAME, METHODNAME, "restart request exception "+ e);
							}
							TransactionManager.begin();
						}
	               
						IForwardInstance forwardInstance = errorExecUnit.getForwardInstance();
						
						setRedirectUrl(forwardInstance.getPath());
						if (traceEnabled)
						{
							ECTrace.exit(0L, CLASSNAME, METHODNAME);
						}
						return forwardInstance.getName();
					}
					else{
						// Without adapter handling no restart happens and the forward comes from
						// the error exec unit alone.
						StrutsErrorExecUnit errorExecUnit = new StrutsErrorExecUnit(handle.getViewCommandContext(), new MapBasedTypedProperty(inMap), ecx);
						if (traceEnabled)
						{
							ECTrace.exit(0L, CLASSNAME, METHODNAME);
						}
						IForwardInstance forwardInstance = errorExecUnit.getForwardInstance();
						
						setRedirectUrl(forwardInstance.getPath());
						
						return forwardInstance.getName();
					}
				}
				catch (Exception e)
				{
					// A failure while handling the rollback, such as failing to begin the new
					// transaction, is logged and gets an error forward built for that new
					// exception instead of the original one.
					ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e));		
					
					StrutsErrorExecUnit errorExecUnit = new StrutsErrorExecUnit(handle.getViewCommandContext(), new MapBasedTypedProperty(inMap), e);
					if (traceEnabled)
					{
						ECTrace.exit(0L, CLASSNAME, METHODNAME);
					}
					IForwardInstance forwardInstance = errorExecUnit.getForwardInstance();
					
					setRedirectUrl(forwardInstance.getPath());
					return forwardInstance.getName();
				}
				
			}
			catch (Throwable t)
	                {
				// Catches everything not caught above, including runtime errors and Errors from
				// any earlier step.
				noExceptionOccurred = false;
				JSPHelper.setUncacheable(request, true);				
				//exception occurred not marked to return error page
				ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(t), t);			
				
				Exception exKnowsErrorPage = null;
				// Throwables that are not Exceptions are wrapped because the error exec unit takes
				// an Exception.
				if(t instanceof Exception){
					exKnowsErrorPage = (Exception)t;
				} else {
					exKnowsErrorPage = new Exception(t);
				}
				StrutsErrorExecUnit errorExecUnit = new StrutsErrorExecUnit(handle.getViewCommandContext(), new MapBasedTypedProperty(inMap), exKnowsErrorPage);
				if (traceEnabled)
				{
					ECTrace.exit(0L, CLASSNAME, METHODNAME);
				}
				IForwardInstance forwardInstance = errorExecUnit.getForwardInstance();
				
				setRedirectUrl(forwardInstance.getPath());
				return forwardInstance.getName();				
			}
			finally {
				// Only a run that caught no exception, including the early return for static
				// assets, marks the view command context result as true; the error paths leave it
				// unchanged.
				if(noExceptionOccurred && vContext != null){
					vContext.setResult(true);
				}
			}

		}
		
		/**
		 * Lets the device format adapter handle the response data. A true answer means the data
		 * goes on to a view and is returned as is; false, or any throwable, makes the page
		 * uncacheable and returns null, which callers read as no view to run.
		 */
		private TypedProperty processCommandResponse(RequestHandle handle, TypedProperty oMap)
		{
			final String METHODNAME = "processCommandResponse";
			boolean traceEnabled = ECTrace.traceEnabled(0L);

			ViewCommandContext context = handle.getViewCommandContext();
			// The command context's request must be an HTTP controller request object, or this
			// cast fails.
			HttpControllerRequestObject reqObj = (HttpControllerRequestObject)context.getRequest();
			HttpServletRequest req = reqObj.getHttpRequest();
			try
			{
				if(reqObj.getDeviceFormatAdapter().processResponse(context, oMap)){
					if (traceEnabled)
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "processResponse data="+ oMap.toProtectedString());
					}										
					return oMap;
				}
				else{
					if (traceEnabled)
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "response transferred, setUncacheable");
					}			
					JSPHelper.setUncacheable(req, true);
				}
				return null;
			}
			catch (Throwable ex)
			{
				if (traceEnabled)
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "response transferred, setUncacheable");
				}

				JSPHelper.setUncacheable(req, true);				
				
				return null;
			}
		}

		/*
		 * Returns the default parameters defined for the action mapping, if any.
		 * They are added to the request properties only for keys that the
		 * request itself does not supply.
		 */
		protected Map getDefaultRequestParameters(HttpServletRequest request, ECActionMapping mapping, Integer storeId)
		{   
			final String METHODNAME = "getDefaultRequestParameters";
			final String DEFAULT_PARAMETERS = "defaultParameters";
			boolean traceEnabled = ECTrace.traceEnabled(0L);
			Map dMap = null;

			// Default parameters are read per store, so one mapping can supply different defaults
			// for different stores.
			if (mapping instanceof ECActionMapping)
			{
				ECActionMapping ecMapping = mapping;
	                        String defaultParameters = ecMapping.getDefaultProperties(storeId);	

				if (defaultParameters != null)
				{
					try
					{
						// Decodes the encoded default parameter string using the request's
						// character encoding and converts the result into a plain map.
						dMap = ServletHelper.extractEncodedRequestParameters(defaultParameters, request.getCharacterEncoding()).toMap();
					}
					catch (Throwable e)
					{
						if (traceEnabled)
						{
							ECTrace.trace(0L, CLASSNAME, METHODNAME, "error extracting default action parameters "+ e);
						}			
						// Any decoding failure is logged and dMap stays null, so the request
						// proceeds with its own parameters only; an ECException is logged as a bad
						// value for defaultParameters, naming the mapping.
						if (!(e instanceof ECException))
						{	
							ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
						}
						else
						{
							ECMessageLog.out(ECMessage._ERR_BAD_CMD_PARAMETER, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(DEFAULT_PARAMETERS, defaultParameters, mapping.getName()), e);
						}
					}                 
				}   
			}       

			return dMap;
		}

		protected Map getRequestParameters(HttpServletRequest request, ECActionMapping mapping, Integer storeId)
		{

			final String METHODNAME = "getRequestParameters";
			boolean traceEnabled = ECTrace.traceEnabled(0L);

			if (traceEnabled)
			{
				ECTrace.entry(0L, CLASSNAME, METHODNAME);
			}

			//
			// fetch the default parameters, if any. these values are used to
			// augment the request parameters. new values are inserted only if the
			// request parameter is not currently defined.
			//
			Map dMap = getDefaultRequestParameters(request, mapping, storeId);

			// Decrypted request parameters must already be present as the DecryptedReqProp
			// attribute; without it a NullPointerException follows, which execute's Throwable
			// handler turns into an error forward.
			TypedProperty prop = (TypedProperty)request.getAttribute("DecryptedReqProp");
			Map inMap = null;
			// The map is copied so that merging defaults, upload fields and later view keys never
			// changes the map inside the decrypted property. Capacity is sized for a 0.75 load
			// factor: 6 entries give 1 + 600/75 = 9.
			if(inMap == null){
				inMap = prop.getMap();				
				int len = inMap==null?0 : inMap.size();
				Map mapClone = new HashMap(1 + len*100/75);
				if(len > 0){
					mapClone.putAll(inMap);
				}
				inMap = mapClone;
			}			

			if (dMap != null && !dMap.isEmpty())
			{
				//
				// first merge values from default parameters
				//
				if (traceEnabled)
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "initial request Parameters = "+ PropertyHelper.getProtectedString(inMap));
				}			

				Iterator itr = dMap.keySet().iterator();
				String paramName = null;
				while(itr.hasNext())
				{
					paramName = (String)itr.next();
					// Request values win: a default is added only when its key is absent, so a
					// request carrying storeId=10 keeps 10 even if the defaults set storeId=1.
					if(!inMap.containsKey(paramName))
					{
						inMap.put(paramName, dMap.get(paramName));
					}
				}
			}
			if (traceEnabled)
			{
				ECTrace.exit(0L, CLASSNAME, METHODNAME, "final request Parameters = "+ PropertyHelper.getProtectedString(inMap));
			}

			return inMap;
		}

		/**
		 * Runs one action: preProcess, then either the view path or the command named by the
		 * mapping parameter, then post-processing and the adapter's response handling, and turns
		 * the resulting view exec unit into a result. Returns null with no exec unit or forward,
		 * success for a direct forward, error when the forward has no path, and otherwise the
		 * forward's name with its path stored as redirectUrl.
		 */
		private String executeAction(RequestHandle handle, ECActionMapping mapping, Map inMap, HttpServletRequest req, HttpServletResponse res)
				throws RequestException
		{
			final String METHODNAME = "executeAction";
			boolean traceEnabled = ECTrace.traceEnabled(0L);

			if (traceEnabled)
			{
				ECTrace.entry(0L, CLASSNAME, METHODNAME);
			}
			TypedProperty rspProp = null;
			StrutsViewExecUnit execUnit = null;
			Map rsp = null;
			// Set when the command marks itself retryable; passed to commitRequestProcess when the
			// view needs its own transaction.
			boolean retryAction = false;
			// Stays true for views and becomes false for command results; it is handed to the view
			// exec unit.
			boolean accessCheck = true;

			boolean negotiateUserId = false;
			// The mapping parameter names the command to run; null means the action only renders a
			// view.
			String actionParameter = mapping.getParameter();

			try
			{
				String actionName = mapping.getName();
				// A non-null result from preProcess is used as the response data directly,
				// skipping both the view and command paths and the access check.
				rspProp = preProcess(handle, mapping, inMap, req, res, actionName);

				boolean performAccessControlCheck = true;
	
				if (rspProp == null)
				{
					if (actionParameter == null)
					{
						// executeView returns the request parameter map itself with viewTaskName,
						// and for JSP paths docname, added.
						rsp = executeView(handle, req, inMap, actionName, mapping);
						//
						// a view was rendered, valid user was in the req, this is done
						// within executeView
						//
						negotiateUserId = true;
	
					}
					else
					{
						//
						// invoke the service supplied
						//
						rsp = invokeService(mapping, inMap, req, res);
						accessCheck = false;
						if (rsp != null)
						{
							if (traceEnabled)
							{
								ECTrace.trace(0L, CLASSNAME, METHODNAME, "resp data from command "+ PropertyHelper.getProtectedString(rsp));
							}
	
							//
							// remove retriable command indication if any
							//
							String retriableCmd = (String)rsp.get("RetryableCommand");
	
							// The RetryableCommand key is removed before the data reaches the
							// view; only the exact string true enables retry, any other value just
							// drops the key.
							if (retriableCmd != null)
							{
								rsp.remove("RetryableCommand");
								if ("true".equals(retriableCmd))
								{
									if (traceEnabled)
									{
										ECTrace.trace(0L, CLASSNAME, METHODNAME, "is retriable command");
									}
	
									retryAction = true;
								}
							}
						}
						else
						{
							ECTrace.trace(0L, CLASSNAME, METHODNAME, "no response data returned");
						}
					}
	
					// Wraps whatever came back, possibly null, as typed response properties.
					rspProp = new MapBasedTypedProperty(rsp);
				}
				else
				{
					//
					// preProcess has returned the response data
					//
					performAccessControlCheck = false;
				}
				// executeView checks access for JSP paths itself when it finds a forward config,
				// so the wildcard JSP action skips the check here.
				if(actionName.equals("*.jsp")){
					// no access control check here for the JSP action
					performAccessControlCheck = false;
				}

				// A command may leave the transaction rolled back; a new one is begun so the view
				// can run, and if that fails the request is rolled back with a RollbackException.
				if (TransactionManager.transactionHasRolledback())
				{
					//
					// the transaction was rolled back during execution
					//
					ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, "No active transaction on return from execution of command : " + actionParameter);
	
					//
					// begin a new transaction so that the next view can be executed
					//
					try
					{
						if (traceEnabled)
						{
							ECTrace.trace(0L, CLASSNAME, METHODNAME, "begin a new transaction.");
						}
						TransactionManager.begin();
					}
					catch (Exception e)
					{
						ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, "cannot begin new transaction "+ e);
						throw WebControllerHelper.rollbackRequest(handle, new RollbackException(), false);
					}
				}
	
				//
				// there might be a view to render, and perhaps not
				//
				postProcess(handle, mapping, rspProp, req, res);
	
				// After this call null means the adapter took over the response and no view runs.
				rspProp = processCommandResponse(handle, rspProp);
	
				if (rspProp != null)
				{
					//
					// we've got valid resp data, process forwarding if necessary
					//
					execUnit = new StrutsViewExecUnit(rspProp.getString("viewTaskName", null), handle.getViewCommandContext(), null, rspProp, accessCheck);
					if (traceEnabled)
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "created execUnit "+ execUnit);
					}
	
					// The viewTaskName entry, set by executeView or by the command, selects the
					// view of the exec unit; a missing entry passes null.
					if (execUnit != null)
					{
						// User id negotiation and the view access check apply only to the view
						// path, and the package's default action is not checked here.
						if (actionParameter == null)
						{
							CommandHelper.negotiateUserId(execUnit.isGeneric(), handle.getViewCommandContext());
							if(!mapping.getName().equals(defaultActionName)){
							    // Retrieve the resource class name of the view.
							    String strResourceClassName = null;
								ECActionForward ecActFwd = execUnit.getForward();
								if (ecActFwd != null)
								{
									strResourceClassName = ecActFwd.getResourceClassName();
								}
							    // The check uses the activity token, the action name and the
							    // resource class of the view's forward; denial raises an
							    // application exception with error view AccessControlErrorView,
							    // handled below as an ECException.
							    if (performAccessControlCheck 
							            && !StrutsActionHelper.canCallerAccessView(handle.getViewCommandContext().getActivityToken(), actionName, strResourceClassName, handle.getViewCommandContext()))
							    {
							        throw new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(actionName), "AccessControlErrorView");
							    }
							}
						}
						// A view needing a new transaction requires the current one to be
						// committed first, so the context result is set to true before
						// commitRequestProcess, with retryAction passed through.
						if (execUnit.isNewTransaction())
						{
							if (traceEnabled)
							{
								ECTrace.trace(0L, CLASSNAME, METHODNAME, "commitRequestProcess for redirect view");
							}
							handle.getViewCommandContext().setResult(true);
							WebControllerHelper.commitRequestProcess(handle, true, retryAction, false);
						}
					}
				}
				else
				{
					//
					// there is no view to be executed
					//
					if (traceEnabled)
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "view data, endRequest now");
					}
				}
			}
			catch (RequestException reqEx)
			{
				if (traceEnabled)
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "exception="+ reqEx);
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "original exception="+ reqEx.getOriginalException());
				}
				//Checking to see if RetryRequestException was thrown.
				
				if(reqEx instanceof RetryRequestException){
					if (traceEnabled)
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "retry exception");
					}
	
					//
					// it's ok to re-execute the command
					//
					
					execUnit = reExecute(handle, mapping, inMap, req, res, 0);
					
				}
				else {
					if (traceEnabled)
						{
							ECTrace.trace(0L, CLASSNAME, METHODNAME, "request exception "+ reqEx);
					    }
					if(reqEx.getClass().getName().equals(RetryRequestException.class.getName())) 
					{
						if (traceEnabled)
						{
							ECTrace.trace(0L, CLASSNAME, METHODNAME, "class name is retry exeption, retry");
	
					    }
						execUnit = reExecute(handle, mapping, inMap, req, res, 0);
					
						
					}
					else {
					// Other request exceptions propagate unchanged to execute after making the
					// page uncacheable.
					JSPHelper.setUncacheable(req, true);
					throw reqEx;
					}
					
				}  
			}
			catch (ECException ecx)
			{
				JSPHelper.setUncacheable(req, true);
				// Application and system exceptions, such as the access denial above, become a
				// rollback request exception that execute answers with exception data and the
				// adapter's error handling.
				throw WebControllerHelper.rollbackRequest(handle, ecx, true);
			}
			catch (NullPointerException npe)
			{
				// A NullPointerException anywhere above ends the request as a terminate request
				// exception wrapping a system exception.
				ECException ecx = new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(npe), npe);
				JSPHelper.setUncacheable(req, true);
				throw new TerminateRequestException(ecx);
			}
	
			// A null exec unit is reached when the adapter took over the response or a retry
			// produced no view data.
			if (execUnit == null)
			{
				if (traceEnabled)
				{
					ECTrace.exit(0L, CLASSNAME, METHODNAME, "cannot get execUnit, return null!");
				}
				return null;
			}
			IForwardInstance forward = execUnit.getForwardInstance();
			if (forward == null)
			{
				JSPHelper.setUncacheable(req, true);
	
				if (traceEnabled)
				{
					ECTrace.exit(0L, CLASSNAME, METHODNAME, "forward instance is null!");
				}
				return null;
			}

			// A direct forward returns the fixed result success and leaves redirectUrl unset.
			if (forward instanceof ECDirectActionForward) {
				((ECDirectActionForward)forward).getPath();	// getPath() is called for its side effect
				if (traceEnabled)
				{
					ECTrace.exit(0L, CLASSNAME, METHODNAME, "ECDirectActionForward, call getPath() and return NULL.");
				}
				return "success";
			}

			// A forward without a path means the response was already transferred, so the fixed
			// result error is returned.
			if (forward.getPath() == null)
			{
				JSPHelper.setUncacheable(req, true);
	
				if (traceEnabled)
				{
					ECTrace.exit(0L, CLASSNAME, METHODNAME, "transferred, forward.getPath()==null");
				}
				return "error";
			}
			setRedirectUrl(forward.getPath());
			if (traceEnabled)
			{
				ECTrace.exit(0L, CLASSNAME, METHODNAME, "forward instance="+ forward);
			}
	
			return forward.getName();
		}

		/**
		 * Restarts the request process to get a new handle, runs the command again, then
		 * post-processes and commits as executeAction does. With retryCount 0, which both callers
		 * in executeAction pass, retry is false, so commitRequestProcess gets false and true as
		 * its last two flags and a further RetryRequestException is rethrown instead of retried.
		 */
		private StrutsViewExecUnit reExecute(RequestHandle oldHandle, ECActionMapping mapping, Map inMap, HttpServletRequest req,
				HttpServletResponse res, int retryCount) throws RequestException
		{
			final String METHODNAME = "reExecute";
			boolean traceEnabled = ECTrace.traceEnabled(0L);

			if (traceEnabled)
			{
				ECTrace.entry(0L, CLASSNAME, METHODNAME);
			}
			TypedProperty rspProp = null;
			StrutsViewExecUnit execUnit = null;
			Map rsp = null;
			boolean retry = (retryCount > 0);
			RequestHandle handle = null;

			try
			{
				// The new handle replaces the old one for every later step, including the rollback
				// in the catch blocks.
				handle = WebControllerHelper.restartRequestProcess(oldHandle);

				rsp = invokeService(mapping, inMap, req, res);

				// rsp must be non-null here; a null result raises a NullPointerException that
				// becomes a terminate request exception.
				rsp.remove("RetryableCommand");
				rspProp = new MapBasedTypedProperty(rsp);

				postProcess(handle, mapping, rspProp, req, res);

				rspProp = processCommandResponse(handle, rspProp);

				if (rspProp != null)
				{
					//
					// we've got valid resp data, process forwarding if necessary
					//
					execUnit = new StrutsViewExecUnit(rspProp.getString("viewTaskName", null), handle.getViewCommandContext(), null,
							rspProp, false);

					// Re-executed results always get accessCheck false, and the handle is made
					// owner before the commit when the view needs a new transaction.
					if (execUnit != null && execUnit.isNewTransaction())
					{
						if (traceEnabled)
						{
							ECTrace.trace(0L, CLASSNAME, METHODNAME, "commitRequestProcess");
						}
						handle.setOwner(true);
						WebControllerHelper.commitRequestProcess(handle, true, retry, !retry);
					}
				}
				else
				{
					if (traceEnabled)
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "view data, endRequest now");
					}
					// Without view data the request process is committed here as well.
					WebControllerHelper.commitRequestProcess(handle, true, retry, !retry);
				}
				// Every successful pass ends the request process of the new handle.
				WebControllerHelper.endRequestProcess(handle, false, false, false);
			}
			catch (RequestException reqEx)
			{
				if (traceEnabled)
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "exception="+ reqEx);
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "original exception="+ reqEx.getOriginalException());
				}
				if ((retry) && (reqEx instanceof RetryRequestException))
				{
					if (traceEnabled)
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "retry exception");
					}

					execUnit = reExecute(handle, mapping, inMap, req, res, retryCount--);
				}
				else
				{
					if (traceEnabled)
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "request exception");
					}
					JSPHelper.setUncacheable(req, true);
					throw reqEx;
				}
			}
			catch (ECException ecx)
			{
				JSPHelper.setUncacheable(req, true);
				throw WebControllerHelper.rollbackRequest(handle, ecx, true);
			}
			catch (NullPointerException npe)
			{
				ECException ecx = new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(npe), npe);
				JSPHelper.setUncacheable(req, true);
				throw new TerminateRequestException(ecx);
			}

			if (traceEnabled)
			{
				ECTrace.exit(0L, CLASSNAME, METHODNAME);
			}
			return execUnit;

		}

		/**
		 * Turns the exception's messages into action errors for the error page. Application
		 * exceptions with parameter errors add one message per parameter error; otherwise the key
		 * of the exception's message is used, extended by the ErrorCode from the exception data,
		 * and an action error is added only when that message has at least one parameter.
		 */
		private void generateExceptionData(ECException ecExcep, HttpServletRequest request)
		{
			final String METHODNAME = "generateExceptionData(ECException,HttpServletRequest)";
			boolean traceEnabled = ECTrace.traceEnabled(0L);

			if (traceEnabled)
			{
				ECTrace.entry(0L, CLASSNAME, METHODNAME);
			}
		
			TypedProperty excepProperties = ExceptionHandler.getExceptionProperties(ecExcep);
			TypedProperty excepData = (TypedProperty) excepProperties.get("excData", null);

		    if ((ecExcep instanceof ECApplicationException) &&
			    (((ECApplicationException)ecExcep).getECParameterErrors() != null))
			{
			    ECParameterError[] ecParameterErrors = ((ECApplicationException)ecExcep).getECParameterErrors();
				for(int i = 0; i < ecParameterErrors.length; i++){
					// Each text is looked up through getText with the parameter error's own key
					// and parameters.
					addActionError(getText(ecParameterErrors[i].getMessageKey(), (String[])ecParameterErrors[i].getMessageParameters()));
				}
			}
			else
			{
			    ECMessage ecMessage = (ECMessage) ecExcep.getErrorProperties().get("excMsg", null);
			    if (ecMessage != null) {
					StringBuilder key = new StringBuilder(ecMessage.getMessageKey());

					if (excepData != null) {
						String errorCode = excepData.getString("ErrorCode", null);
						if (errorCode != null) {
							// A message key K with ErrorCode 7 becomes the lookup key K.7, so each
							// error code can have its own text.
							key.append(".");
							key.append(errorCode);
						} 
					}
					
					Object param[] = (Object[]) ecExcep.getErrorProperties().get("excMsgParm", null);
					if (param != null && param.length > 0) {
						ArrayList<String> msgParams = new ArrayList<String>();
						for (int i=0; i<param.length; i++) {						
							// Each parameter is converted to its string form for the text lookup.
							msgParams.add(param[i].toString());
						}
						addActionError(getText(key.toString(), msgParams));
					}
			    }
			}		
			if (traceEnabled)
			{
				ECTrace.exit(0L, CLASSNAME, METHODNAME);
			}

		}
		
		/**
		 * Asks the device adapter whether it handled the error response itself. Returns true only
		 * when it did; an adapter exception is logged and counts as not handled.
		 */
		private boolean processErrorResponse(RequestHandle handle, Exception ex)
		{
			final String METHODNAME = "processErrorResponse";

			boolean traceEnabled = ECTrace.traceEnabled(0L);
			if (traceEnabled)
			{
				ECTrace.entry(0L, CLASSNAME, METHODNAME);
			}
			
			try{
				if(handle.getDeviceAdapter().processErrorResponse(handle.getViewCommandContext(), ex)){
					if (traceEnabled)
					{
						ECTrace.exit(0L, CLASSNAME, METHODNAME, "process error response");
					}
					return true;
				}
			}
			catch(Exception e){
				if (traceEnabled)
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "adapter exception "+ e);
				}
				ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e));
			}
			if (traceEnabled)
			{
				ECTrace.exit(0L, CLASSNAME, METHODNAME, "do not process error response");
			}
			return false;
		}


		/**
		 * Detects requests for static assets and picks their forward. A path whose last dot is
		 * past position 0 and that ends in neither .jsp nor .do counts as an asset:
		 * /images/logo.gif qualifies, while /Logon and /Logon.do do not. Returns the forward name
		 * and sets redirectUrl, or null so normal processing goes on.
		 */
		private String processImages(ViewCommandContext context, HttpServletRequest req, ECActionMapping mapping)
		{

			final String METHODNAME = "processImages";
			boolean traceEnabled = ECTrace.traceEnabled(0L);

			IForwardInstance forward = null;

			// Without path info, as with an extension mapping, the servlet path is examined
			// instead.
			String pathInfo = req.getPathInfo();
			if (pathInfo == null)
			{
				pathInfo = req.getServletPath();
			}
			if (pathInfo.lastIndexOf(".") > 0)
			{
				if (traceEnabled)
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "pathInfo has an extension. pathInfo="+ pathInfo);
				}
				if ((!pathInfo.endsWith(".jsp")) && (!pathInfo.endsWith(".do")))
				{

					if (traceEnabled)
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "static web asset");
					}

					//
					// a request to fetch a static web asset
					// 
					HashMap map = new HashMap();
					// The asset path is passed to the forward as docname.
					map.put("docname",pathInfo);
					try
					{			
						// The forward is looked up under the mapping's own name; none found leaves
						// forward null and the request goes on as normal.
						ECActionForward config = mapping.findForward(mapping.getName());
						if (config != null)
						{
							forward = StrutsActionHelper.getForwardInstance(config, context, mapping, new MapBasedTypedProperty(map), false);
						}					
					}
					catch (ECException ecx)
					{
						// A lookup failure adds its messages as action errors and answers with the
						// error exec unit's forward.
						generateExceptionData(ecx,req);
						StrutsErrorExecUnit erroExecUnit= new StrutsErrorExecUnit(context, null, ecx);
						if (erroExecUnit != null )
						{
							forward = erroExecUnit.getForwardInstance();
						}
					}
					catch(NullPointerException npe)
					{
						// A NullPointerException is converted to an ECException so it gets the
						// same exception data and error forward.
						ECException ecx = ExceptionHandler.convertToECException(npe);
						generateExceptionData(ecx, req);
						StrutsErrorExecUnit erroExecUnit= new StrutsErrorExecUnit(context, null, ecx);
						if (erroExecUnit != null )
						{
							forward = erroExecUnit.getForwardInstance();
						}
					}
				}
			}
			if (forward != null)
			{
				setRedirectUrl(forward.getPath());
				return forward.getName();
			}
			else
			{
				return null;
			}
		}

		/**
		 * Prepares the view path when the mapping has no command. For a JSP path the view name
		 * comes from the file name, the user id is negotiated and view access is checked; for
		 * other paths only viewTaskName is set and the package's default action is reported as an
		 * unknown view. Adds its keys to the passed map and returns that same map; any throwable
		 * becomes a rollback request exception.
		 */
		private Map executeView(RequestHandle handle, HttpServletRequest req, Map map, String actionName, ECActionMapping mapping) throws RequestException
		{

			final String METHODNAME = "executeView";
			boolean traceEnabled = ECTrace.traceEnabled(0L);

			if (traceEnabled)
			{
				ECTrace.entry(0L, CLASSNAME, METHODNAME);
			}

			String pathInfo = req.getPathInfo();
			if (pathInfo == null)
			{
				pathInfo = req.getServletPath();
			}
			/*
			 * viewName starts as the action name; for a JSP path it is
			 * derived from the path and used for the access control check
			 */
			String viewName = actionName;
			ViewCommandContext context = handle.getViewCommandContext();
			// The command context is published under both attribute names for the page that
			// renders the view.
			req.setAttribute("CommandContext", context);
			req.setAttribute("ViewCommandContext", context);

			if (traceEnabled)
			{
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "actionName="+ actionName);
			}
			boolean generic = true;

			try
			{
				if (pathInfo.endsWith(".jsp"))
				{

					if (traceEnabled)
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "input path refers to a jsp "+ pathInfo);
					}				
					// Remove .jsp from the jsp path to get the view name.
					viewName = extractViewName(pathInfo.substring(0, pathInfo.length() - 4));		
				    // For /storefront/Logon.jsp the .jsp suffix is cut off and only the text after
				    // the last slash is kept, giving Logon.
				    int iFwdSlash = viewName.lastIndexOf("/");
				    if (iFwdSlash > -1) {
				    	viewName = viewName.substring(iFwdSlash + 1);
				    }				
				    
					if (traceEnabled)
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "find config for "+ viewName);
					}
					// The device adapter must be an HTTP adapter, or this cast fails into the
					// rollback below.
					DeviceFormatAdapter adapter = (HttpAdapter)handle.getDeviceAdapter();		
					ECActionForward config = StrutsActionHelper.findForwardConfig(context.getActivityToken(), adapter, viewName, req.getServletContext(), mapping);

					// When no forward configuration is found the JSP is served without user id
					// negotiation or an access check.
					if (config != null)
					{
						String strResourceClassName =  null;
						if (config instanceof ECActionForward)
						{
							// generic starts as true and is replaced by the forward's own flag;
							// with the context it decides how the user id is negotiated.
							generic = config.isGeneric();
							strResourceClassName = config.getResourceClassName();
						}
						CommandHelper.negotiateUserId(generic, context);

						if (traceEnabled)
						{
							ECTrace.trace(0L, CLASSNAME, METHODNAME, "view name for access control ="+ viewName);
						}
						if (!StrutsActionHelper.canCallerAccessView(context.getActivityToken(), viewName, strResourceClassName, context))
						{
							//
							// permission denied
							//
							throw new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(actionName), "AccessControlErrorView");
						}
					}
					if (traceEnabled)
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "forward to "+ pathInfo);
					}				
					
					map.put("viewTaskName", actionName);
					map.put("docname", pathInfo);
					// docname carries the JSP path to the view, and excStoreDirPrefix is set to
					// the true constant.
					map.put("excStoreDirPrefix", ECConstants.EC_BOOL_TRUE);
				
				}
				else
				{
	           // This part is for getting views generated by commands. (Ex: storefront/login.jsp will not go into the below part of the code)
					map.put("viewTaskName", actionName);
					
					// Reaching the default action means no mapping matched the requested name, so
					// a not-found error is raised naming either the path info without its first
					// character or the request name.
					if(mapping.getName().equals(defaultActionName)){
						String requestedView = null;
				        
				        if (req.getPathInfo() != null)
				        {
				            // Path info /Foo gives the reported name Foo.
				            requestedView = req.getPathInfo().substring(1);
				            if (traceEnabled)
				            {
				                ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "unknown view from path info: " + requestedView);
				            }
				            throw new ECApplicationException(ECMessage._ERR_CMD_CMD_NOT_FOUND, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(requestedView));
				        }
				        else
				        {
				            String view = ((HttpControllerRequestObject) handle.getRequestObject()).getRequestName();
				            
				            if (traceEnabled)
					        {
					            ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "unknown view from request name: " + view);
					        }
					        throw new ECApplicationException(ECMessage._ERR_CMD_CMD_NOT_FOUND, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(view));            
				        }
					}
				}

				return map;
			}
			catch (Throwable t)
			{   
				if (traceEnabled)
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "exception "+ t);
				}      
		
				// rollbackRequest returns the exception to throw; throwing it here lets execute
				// run its rollback handling.
				throw WebControllerHelper.rollbackRequest(handle, t, false);
			}	finally
			{
				if (traceEnabled)
				{
					ECTrace.exit(0L, CLASSNAME, METHODNAME);
				}
	
			}

		}

		/**
		 * Runs before the command or view: validates the verification code when the mapping
		 * requires it for the store, then lets the HTTP adapter run its pre-invoke step. A
		 * non-null result is response data that replaces the command; any failure becomes a
		 * rollback request exception.
		 */
		protected TypedProperty preProcess(RequestHandle handle, ECActionMapping mapping, Map requestParameters, HttpServletRequest request, HttpServletResponse response, String viewName) throws RequestException
		{

			final String METHODNAME = "preProcess";
			boolean traceEnabled = ECTrace.traceEnabled(0L);

			if (traceEnabled)
			{
				ECTrace.entry(0L, CLASSNAME, METHODNAME);
			}

			ViewCommandContext context = handle.getViewCommandContext();
		        Integer storeId = context.getStoreId();

			//
			// if the mapping is verification code protected then the verification
			// code must be validated before executing the command
			//
			if (mapping != null && mapping.isVerficationCodeProtected(storeId)) {

				boolean passValidation = false;
				Throwable veriException = null;

				// The validation class is looked up per store, so storeId must not be null for
				// protected mappings.
				AbstractVerificationCodeValidation verCodeValidation = VerificationCodePlugInImpl.getVerificationCodeValidation(storeId.toString());

				if (verCodeValidation != null) {

					try {

						// A false result becomes a code mismatch error; a thrown ECException is
						// kept as is, and anything else is wrapped as a system exception.
						passValidation = verCodeValidation.validationVerificationCode(requestParameters, request, response);

						if(!passValidation){

							veriException = new ECApplicationException(ECMessage._ERR_VER_CODE_MISMATCH, CLASSNAME, METHODNAME);
						}

					} catch (Throwable t) {

						if( t instanceof ECException){

							veriException = (ECException)t;

						} else {

							veriException = new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(t), t);

							if (traceEnabled) {
								ECTrace.trace(0L, CLASSNAME, METHODNAME, "exception "+ t);
							}
						}
					}  

				} else {

					// A protected mapping with no validation class for the store fails instead of
					// skipping the check.
					veriException = new ECSystemException(ECMessage._ERR_MISSING_VER_CODE_VALID_CLASS, CLASSNAME, METHODNAME);
				} 

				if (veriException != null) {

					throw WebControllerHelper.rollbackRequest(handle, veriException, false);
				}	
			}

			TypedProperty resProp = null;

			try
			{
				DeviceFormatAdapter adapter = ((ControllerReqObj)context.getRequest()).getDeviceFormatAdapter();
				// The adapter must be an HTTP adapter; any failure here, including a
				// ClassCastException, goes to the catch below.
				resProp = ((HttpAdapter)adapter).preInvokeCommand(context, mapping);

				if (resProp == null)
				{
					if (traceEnabled)
					{
						ECTrace.exit(0L, CLASSNAME, METHODNAME, "proceed");
					}
				}
				else
				{
					if (traceEnabled)
					{
						ECTrace.exit(0L, CLASSNAME, METHODNAME, "response data returned");
					}
				}
			}
			catch (Throwable t)
			{
				if (traceEnabled)
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "exception "+ t);
				}
				throw WebControllerHelper.rollbackRequest(handle, t, false);
			}

			if (traceEnabled)
			{
				ECTrace.exit(0L, CLASSNAME, METHODNAME, resProp);
			}
			return resProp;

		}

		/**
		 * Runs after the command or view: the controller's post-invoke step first, then the
		 * activity token update, in that order. Returns rsp unchanged, and the callers in this
		 * class ignore the return value.
		 */
		protected Map postProcess(RequestHandle handle, ECActionMapping mapping, Map rsp, HttpServletRequest request, HttpServletResponse response) throws RequestException
		{
			final String METHODNAME = "postProcess";
			boolean traceEnabled = ECTrace.traceEnabled(0L);

			if (traceEnabled)
			{
				ECTrace.entry(0L, CLASSNAME, METHODNAME);
			}

			ViewCommandContext cmdCtxt = handle.getViewCommandContext();

			if (traceEnabled)
			{
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "doubleClickPostCommandProcessing, userId="+ cmdCtxt.getUserId());
			}

			if (traceEnabled)
			{
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "WebControllerHelper.postInvoke");
			}

			WebControllerHelper.postInvokeCommand(handle);

			if (traceEnabled)
			{
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "updateActivityToken");
			}
			WebControllerHelper.updateActivityToken(handle);

			if (traceEnabled)
			{
				ECTrace.exit(0L, CLASSNAME, METHODNAME);
			}
			return rsp;

		}

		private String extractViewName(String path)
		{
			String viewName = null;
			int i = path.lastIndexOf("/");
			int j = path.lastIndexOf("\\");
			if (j > i)
			{
				viewName = path.substring(j);
			}
			else if (i > j)
			{
				viewName = path.substring(i);
			}
			return path;
		}

		/**
		 * Runs the command named by the mapping parameter through the web controller with the
		 * handle from the request attribute and returns its response map.
		 */
		protected Map invokeService(ECActionMapping mapping, Map inMap, HttpServletRequest request, HttpServletResponse response) throws RequestException
		{
			RequestHandle handle = (RequestHandle) (request.getAttribute("EC_requestHandle"));
			return WebControllerHelper.executeCommand(handle, inMap, mapping.getParameter());

		}

		protected boolean isValidationEnabled()
		{
			// Returns true; subclasses can override it.
			return true;
		}

		/**
		 * Called by every path that chooses a forward, including processImages and the error
		 * handlers; the last call wins.
		 */
		public void setRedirectUrl(String location)
		{
			final String METHODNAME = "setRedirectUrl";
			boolean traceEnabled = ECTrace.traceEnabled(0L);

			if (traceEnabled)
			{
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "result location="+ location);
			}
			redirectUrl = location;
		}		
		
		public String getRedirectUrl()
		{
			return this.redirectUrl;
		}

		/**
		 * The Struts 2 upload interceptor sets this and the two setters below from a file field
		 * named filename; execute reads all three when building the UploadedFile.
		 */
		public void setFilename(File file) {   
	    	this.file = file; 
	    } 
		 
		public void setFilenameContentType(String contentType) {   
		    	this.contentType = contentType; 
		    } 
		    
	   public void setFilenameFileName(String filename) {   
		    	this.filename = filename; 
		   }
}
