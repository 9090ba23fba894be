/*
 * Runs an Ajax Struts request through the commerce web controller. execute merges the decrypted
 * request parameters with per-store defaults from the mapping, then executeAction calls
 * preProcess, invokeService and postProcess in that order and forwards to the AjaxActionResponse
 * view with the command's response data. A RetryRequestException from that sequence sends the
 * request to reExecute, which restarts the request and runs the command again. Any throwable that
 * reaches execute is unwrapped; a rollback restarts the request, and the error goes out through
 * the AjaxActionErrorResponse view. Every step shares the request handle stored under
 * EC_requestHandle and its view command context.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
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

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class extends Struts Action class to provide Emerald
 * web controller functionality for AjaxProxy.
 * 
 */
public class AjaxAction extends Action {
	
	public final static String COPYRIGHT =	"(c) Copyright Sample Vendor Ltd 1996,2008";
	
	/**
	 * Class name passed to every trace and message log call in this class.
	 */
	private static final String CLASSNAME = AjaxAction.class.getName();
	
	/**
	 * View used for a normal response; executeAction builds a StrutsViewExecUnit with it.
	 */
	private static final String AJAX_ACTION_RESPONSE_VIEW_NAME = "AjaxActionResponse";
	
	/**
	 * View used for errors; execute puts it either on the ECException or into the parameter map as
	 * errorViewName.
	 */
	private static final String AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME = "AjaxActionErrorResponse";
	
	/**
	 * Together with the denominator this gives 1/0.75, so a HashMap sized with it holds its
	 * entries under the default load factor without rehashing.
	 */
	private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
	private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;
	
	/**
	 * Executes the command invocation on the controller side
	 * and forwards to the defined template.
	 * 
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	throws Exception {
    
		final String METHODNAME = "execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
        
		if(traceEnabled){
			Object[] param = {mapping,form,request,response};
			ECTrace.entry(0L,CLASSNAME, METHODNAME, param);
		}

		ActionForward forward = null;
		Integer storeId = null;
		// Cleared in the catch block, so finally marks the view context successful only when no
		// throwable was caught.
		boolean noExceptionOccurred = true;

		// turn off page caching
		JSPHelper.setUncacheable(request, true);
		
		Map inMap = null;
		ViewCommandContext vContext = null;
		RequestHandle handle =null;
		
		// get the View Context before processing the request.
		handle  = (RequestHandle)request.getAttribute("EC_requestHandle");
		// Fetched before the try so that the catch and finally blocks can use handle and vContext.
		vContext = handle.getViewCommandContext();
		
		try{
        	if(traceEnabled){
    			ECTrace.trace(0L,CLASSNAME, METHODNAME, "mapping.path= " + mapping.getPath());
    			ECTrace.trace(0L,CLASSNAME, METHODNAME, "userId=" + vContext.getUserId()); 
        	}

    		storeId = vContext.getStoreId();
    		
    		// The store id selects which default parameters the mapping supplies.
    		inMap = getRequestParameters(request, mapping, storeId);
            
    		forward = executeAction(handle, mapping, inMap, request);
    		// The finally block still runs after this return, marking the context successful.
    		return forward;
    		
		} catch (Throwable e){
			// Unwrap the original exception, restart the request on a
			// rollback, and forward to the error view.
			
			noExceptionOccurred = false;
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "Exception " + e);
			Exception exception = null;
			// RequestException wraps the real cause, so the original exception is what later
			// reaches the error view.
			if (e instanceof RequestException) {
				exception = ((RequestException)e).getOriginalException();
				if(e instanceof RollbackRequestException) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "RollbackRequestException");
					try {
						// A rollback, such as the one executeAction throws when building the
						// response view fails, restarts the request so the error view runs on a
						// restarted request.
						WebControllerHelper.restartRequestProcess(handle);
					} catch (Exception ee) {
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "restart request exception " + ee);					
						// If the restart itself fails, a transaction is started directly instead.
						TransactionManager.begin();
					}
					
				}
			} else if (e instanceof Exception) {
				exception = (Exception)e;
			} else {
				exception = new Exception(e);
			}
			
	    	// An ECException carries the error view and originating command itself; any other
	    	// exception has them written into the parameter map instead.
	    	if (exception instanceof ECException) {
	    		ECException ecexception = (ECException) exception;
	    		ecexception.setErrorTaskName(AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME);
				if (ecexception.getErrorProperties().get("OriginatingCommand", null) == null) {
					// Drops the first character of the mapping path, so "/AjaxFoo" becomes
					// "AjaxFoo".
					ecexception.setOrginatingCommand(mapping.getPath().substring(1));
				}
			} else {
				inMap.put("errorViewName", AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME);
				if (inMap.get("OriginatingCommand") == null) {
					inMap.put("OriginatingCommand", mapping.getPath().substring(1));
				}
			}
				
	        // The parameter map, wrapped as a typed property, travels with the exception to the
	        // error execution unit.
	        StrutsErrorExecUnit errorExecUnit = new StrutsErrorExecUnit(handle.getViewCommandContext(), new MapBasedTypedProperty(inMap), exception);
	        return errorExecUnit.getForwardInstance();
		} finally {
			// reset the view Context as a sign as the end of the request
			// processing. 
			if (noExceptionOccurred && vContext != null) {
				vContext.setResult(true);
			}
			if(traceEnabled) ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
    }
    
 
    /**
    * Returns the set of parameters used in the execution of the command
    * 
    * @param request HTTP servlet request
    * @param mapping struts mapping object
    * @param storeId store identifier
    * 
    * @return set of parameters used in the execution of the command
    */
    protected Map getRequestParameters(HttpServletRequest request, ActionMapping mapping, Integer storeId) {
    	    	    	
    	final String METHODNAME = "getRequestParameters(HttpServletRequest request, ActionMapping mapping, Integer storeId)";
    	final boolean traceEnabled = ECTrace.traceEnabled(0L);
    	
    	if(traceEnabled){
			Object[] param = {request, mapping, storeId};            
			ECTrace.entry(0L,CLASSNAME, METHODNAME, param);
		}
    	
    	// get default parameters
		Map dMap = getDefaultRequestParameters(request, mapping, storeId);
        
		// get request parameters  
		TypedProperty prop = (TypedProperty)request.getAttribute("DecryptedReqProp");
		// Request parameters come from the DecryptedReqProp request attribute, not from the raw
		// servlet request.
		Map inMap = prop.getMap();

		int len = (inMap == null) ? 0 : inMap.size();
		// Capacity is 1 + len*100/75 in integer arithmetic; for 6 parameters that is 1 + 600/75 =
		// 9, and 6/9 stays under the 0.75 load factor.
		Map mapClone = new HashMap(1 + len * DEFAULT_LOAD_FACTOR_NUMERATOR / DEFAULT_LOAD_FACTOR_DENOMINATOR);
		if (len > 0) {
			mapClone.putAll(inMap);
		}
		// From here on, additions go into the new map, not into the one returned by prop.getMap().
		inMap = mapClone;

		// if any default parameters available, add them to the request object
		if (dMap != null && !dMap.isEmpty()){

			if(traceEnabled) ECTrace.exit(0L, CLASSNAME, METHODNAME, "initial request Parameters = " + PropertyHelper.getProtectedString(inMap));

			Iterator itr = dMap.keySet().iterator();
			String paramName = null;
			while(itr.hasNext()){
				paramName = (String)itr.next();
				// Values sent with the request win; a default is added only when its key is
				// absent, so the defaults never overwrite input.
				if(!inMap.containsKey(paramName)){
					inMap.put(paramName, dMap.get(paramName));
				}                
			}
		}

		if(traceEnabled) ECTrace.exit(0L, CLASSNAME, METHODNAME,  PropertyHelper.getProtectedString(inMap));
		return inMap;

    }
    
    /**
    * Returns the (optional) set of default parameters for a command
    * 
    *	@param request HTTP servlet request
    *	@param mapping struts mapping object
    *	@param storeId store identifier
    * 
    * @return set of default parameters, or null if there are none
    */
   protected Map getDefaultRequestParameters(HttpServletRequest request, ActionMapping mapping, Integer storeId) {

		final String METHODNAME = "getDefaultRequestParameters(HttpServletRequest request, ActionMapping mapping, Integer storeId)";
		final String DEFAULT_PARAMETERS = "defaultParameters";
	   final boolean traceEnabled = ECTrace.traceEnabled(0L);
		
		if(traceEnabled) {
			Object[] param = {request, mapping, storeId};
			ECTrace.entry(0L,CLASSNAME, METHODNAME, param);
		}

		Map dMap = null;
		// Only an ECActionMapping can supply defaults; for any other mapping the method returns
		// null.
		if (mapping instanceof ECActionMapping){
			ECActionMapping ecMapping = (ECActionMapping)mapping;
			String defaultParameters = ecMapping.getDefaultProperties(storeId);
	
			if(defaultParameters != null) {
				try {
					// The defaults are an encoded parameter string, decoded with the request's
					// character encoding and turned into a map.
					dMap = ServletHelper.extractEncodedRequestParameters(defaultParameters, request.getCharacterEncoding()).toMap();
				} catch (Throwable e) {
					// Any failure while decoding is logged and dMap stays null, so the request
					// goes on without defaults rather than failing.
					if(traceEnabled) ECTrace.trace(0L, CLASSNAME, METHODNAME, "error extracting default action parameters " + e);
			   	if (!(e instanceof ECException)){
						ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
			   	} else {
			   		// For an ECException the message names the defaultParameters setting, its
			   		// value and the mapping name.
			   		ECMessageLog.out(ECMessage._ERR_BAD_CMD_PARAMETER, CLASSNAME, METHODNAME, 
												ECMessageHelper.generateMsgParms(DEFAULT_PARAMETERS, defaultParameters, mapping.getName()), e);
			   	}
				}	
			}		
		}		
	
		if(traceEnabled) ECTrace.exit(0L ,CLASSNAME, METHODNAME, dMap);
		return dMap;
	
   }
    
    
    private ActionForward executeAction(RequestHandle handle, ActionMapping mapping, 
    		Map inMap, HttpServletRequest req) throws RequestException{
    	final String METHODNAME = "executeAction(RequestHandle handle, ActionMapping mapping, Map inMap, HttpServletRequest req)";
    	final boolean traceEnabled = ECTrace.traceEnabled(0L);
    	
    	if(traceEnabled){
			Object[] param = {handle, mapping, inMap, req};            
			ECTrace.entry(0L,CLASSNAME, METHODNAME, param);
		}
    	
    	ActionForward forward = null;

    	TypedProperty rspProp = null;
    	
		try {    		
    		// Order matters: preProcess prepares the HTTP adapter before the command runs, and
    		// postProcess runs only after it returns.
    		preProcess(handle, mapping, inMap, req);
    		
    		Map rsp = invokeService(mapping, inMap, req);
    		
    		if(traceEnabled && rsp != null) ECTrace.trace(0L, CLASSNAME, METHODNAME, "resp data from command " + PropertyHelper.getProtectedString(rsp));
    		else if(traceEnabled && rsp == null) ECTrace.trace(0L, CLASSNAME, METHODNAME, "no response data returned");

    		// The command's response map is wrapped so the control keys can be removed and the
    		// result handed to the view unit.
    		rspProp = new MapBasedTypedProperty(rsp);
    		postProcess(handle, mapping, rspProp, req);
    		
		} catch (RetryRequestException e) {	
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "retry exception " + e);
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "original exception=" + e.getOriginalException());
			// Called with a retry count of 0, so a second RetryRequestException inside reExecute
			// becomes a RollbackRequestException.
			rspProp = reExecute(handle, mapping, inMap, req, 0);
		}
    	
    	// If rspProp is null, forward stays null and execute returns that null.
    	if (rspProp != null){
	    	try {	
	    		// drop control keys before building the response view
	    		rspProp.remove("viewTaskName");
	    		// viewTaskName and RetryableCommand are removed before rspProp becomes the view's
	    		// data.
	    		rspProp.remove("RetryableCommand");	    		
	    		
	    		StrutsViewExecUnit execUnit = new StrutsViewExecUnit(AJAX_ACTION_RESPONSE_VIEW_NAME, handle.getViewCommandContext(), null, rspProp, false);
	    		
	        	if(traceEnabled) ECTrace.trace(0L, CLASSNAME, METHODNAME, "created execUnit " + execUnit);
	        	forward = execUnit.getForwardInstance();
	    	} catch (ECException e) {
	    		ECTrace.trace(0L, CLASSNAME, METHODNAME, e.toString());
	    		// The rollback exception thrown here is caught in execute, which restarts the
	    		// request and forwards to the error view.
	    		throw(WebControllerHelper.rollbackRequest(handle, e, true));
	    	}
    	}
    	
    	if(traceEnabled){
			ECTrace.exit(0L,CLASSNAME, METHODNAME, rspProp);            
		}
    	return forward;
    }

    private TypedProperty reExecute(RequestHandle oldHandle, ActionMapping mapping, 
			Map inMap, HttpServletRequest req, int retryCount) throws RequestException {
	
    	final String METHODNAME = "reExecute(RequestHandle oldHandle, ActionMapping mapping, Map inMap, HttpServletRequest req, int retryCount)";
    	final boolean traceEnabled = ECTrace.traceEnabled(0L);
		
		if(traceEnabled){
			Object[] param = {oldHandle, mapping, inMap, req, new Integer(retryCount)};            
			ECTrace.entry(0L,CLASSNAME, METHODNAME, param);
		}
		
		TypedProperty rspProp = null;
		boolean retry = (retryCount>0);	
		RequestHandle handle = null;
		
		try {
			// Restarting returns a new handle, which postProcess and endRequestProcess use below.
			handle = WebControllerHelper.restartRequestProcess(oldHandle);
			
			// invokeService reads its handle from the request attribute, not from the restarted
			// handle held here.
			Map rsp = invokeService(mapping, inMap, req);
			
    		rspProp = new MapBasedTypedProperty(rsp);
			postProcess(handle,mapping, rspProp, req);
			
			WebControllerHelper.endRequestProcess(handle, false, false, false);
		} catch (RetryRequestException e) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "Retrying original exception = " + e.getOriginalException());            

			if (!retry) {
				// With no retries left, the original cause is rethrown as a rollback, which
				// execute handles by restarting the request.
				throw(new RollbackRequestException(e.getOriginalException()));
			}
			rspProp = reExecute(handle, mapping, inMap, req, retryCount--);
		} 	

		 if(traceEnabled){
				ECTrace.exit(0L,CLASSNAME, METHODNAME, rspProp);            
			}
		return rspProp;
	}


	protected void preProcess(RequestHandle handle, ActionMapping mapping, Map requestParameters, HttpServletRequest request) throws RequestException {
        
    	final String METHODNAME = "preProcess(RequestHandle handle, ActionMapping mapping, Map requestParameters, HttpServletRequest request)";
    	final boolean traceEnabled = ECTrace.traceEnabled(0L);
		
		if(traceEnabled){
			Object[] param = {handle, mapping, requestParameters, request};            
			ECTrace.entry(0L,CLASSNAME, METHODNAME, param);
		}
		
		ViewCommandContext context = handle.getViewCommandContext();
		ECActionMapping ecMapping = null;
		// A plain Struts mapping is replaced by a new ECActionMapping that carries only the path,
		// because the adapter call needs that type.
		if(mapping instanceof ECActionMapping) 
		    ecMapping = (ECActionMapping)mapping;
		else{
			ecMapping = new ECActionMapping();
			ecMapping.setPath(mapping.getPath());
		}
		
		try {
			// The request's device format adapter is cast to HttpAdapter, whose
			// preInvokeAjaxCommand receives the view context and mapping.
			DeviceFormatAdapter adapter = ((ControllerReqObj)context.getRequest()).getDeviceFormatAdapter();            			
			HttpAdapter httpAdapter = (HttpAdapter)adapter;					
			httpAdapter.preInvokeAjaxCommand(context, ecMapping);
        } catch (Throwable e) {
        	ECTrace.trace(0L, CLASSNAME, METHODNAME, "exception " + e);
        	// Every failure, including a failed cast, is turned into a rollback exception tied to
        	// this handle and thrown to the caller.
        	throw(WebControllerHelper.rollbackRequest(handle, e, false));
        }	
		
		if(traceEnabled){
			ECTrace.exit(0L,CLASSNAME, METHODNAME);            
		}
	}
	
	protected Map postProcess(RequestHandle handle, ActionMapping mapping, Map rsp, HttpServletRequest request) throws RequestException {
		final String METHODNAME = "postProcess";
    	final boolean traceEnabled = ECTrace.traceEnabled(0L);
		
    	if(traceEnabled){
			Object[] param = {handle, mapping, rsp, request};            
			ECTrace.entry(0L,CLASSNAME, METHODNAME, param);
		}
    	
		if(traceEnabled) ECTrace.trace(0L, CLASSNAME, METHODNAME, "WebControllerHelper.postInvoke");
    	// The command's post-invoke step runs first, then the activity token is updated on the
    	// same handle.
    	WebControllerHelper.postInvokeCommand(handle);
    	if(traceEnabled) ECTrace.trace(0L, CLASSNAME, METHODNAME, "updateActivityToken");
    	WebControllerHelper.updateActivityToken(handle);
    	
    	if(traceEnabled){
			ECTrace.exit(0L,CLASSNAME, METHODNAME);            
		}
		// rsp is returned unchanged; executeAction ignores this return value.
		return rsp;
	}
	
   /**
    * Executes the command named by the mapping parameter with the given
    * input parameters and returns the command's response data.
    */
	protected Map invokeService(ActionMapping mapping, Map inMap, HttpServletRequest request) throws RequestException {
		final String METHODNAME = "invokeService(ActionMapping mapping, Map inMap, HttpServletRequest request)";
    	final boolean traceEnabled = ECTrace.traceEnabled(0L);
		
    	if(traceEnabled){
			Object[] param = {mapping, inMap, request};            
			ECTrace.entry(0L,CLASSNAME, METHODNAME, param);
		}
		
		// The handle comes from the same request attribute that execute reads, so both share the
		// request's controller state.
		RequestHandle handle = (RequestHandle)request.getAttribute("EC_requestHandle");
		// The command to run is named by the mapping's parameter attribute, and its response data
		// is returned as a map.
		Map result = WebControllerHelper.executeCommand(handle, inMap, mapping.getParameter());
		if(traceEnabled){
			ECTrace.exit(0L,CLASSNAME, METHODNAME, result);            
		}
		
		return result;
	}
}
