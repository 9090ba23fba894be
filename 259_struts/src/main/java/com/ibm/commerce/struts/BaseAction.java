/*
 * Handles a Struts request in one action. execute reads the RequestHandle already stored on the
 * request. It serves static assets through a forward of their own, merges store defaults into the
 * request parameters and passes them to executeAction. executeAction runs preProcess, then
 * executeView for a view path or invokeService for a command, then postProcess and
 * processCommandResponse, and builds a StrutsViewExecUnit whose forward Struts follows. Failures
 * rise as RequestException subclasses: a retry restarts the request through reExecute, and a
 * rollback has its messages saved as Struts errors before a StrutsErrorExecUnit forward is
 * returned.
 */
package com.ibm.commerce.struts;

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
import com.ibm.commerce.webcontroller.doubleclick.MultiClickRequestHandler;
import com.ibm.commerce.webcontroller.exception.RequestException;
import com.ibm.commerce.webcontroller.exception.RetryRequestException;
import com.ibm.commerce.webcontroller.exception.RollbackRequestException;
import com.ibm.commerce.webcontroller.exception.TerminateRequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.RollbackException;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.action.DynaActionForm;
import org.apache.struts.taglib.html.Constants;
import org.apache.struts.upload.FormFile;

/**
 * Holds no instance fields; per-request values travel in locals, request attributes and the
 * RequestHandle. The protected methods are the points a subclass can override: execute calls
 * getRequestParameters, and executeAction calls preProcess, invokeService and postProcess in that
 * order.
 */
public class BaseAction extends Action {
	
	public static final String COPYRIGHT =
		"(c) Copyright Example Software Vendor 1996,2008";
	
	private final static String FORWARD_SLASH = "/";
	/**
	 * Passed as the source class to most trace and log calls here.
	 */
	private static final String CLASSNAME = BaseAction.class.getName();
	/**
	 * With the denominator, scales a map size by 100/75 so the parameter copy in
	 * getRequestParameters fits under HashMap's default 0.75 load factor.
	 */
	private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
	private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {

		// Struts calls this for each mapped request. Inside the try, any RequestException or other
		// Throwable becomes a StrutsErrorExecUnit forward, so only code before the try can throw
		// out of this method. A null forward from executeAction tells Struts the response is
		// already complete.
		String METHODNAME = "execute";

		ActionForward forward = null;
		Integer storeId = null;
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		boolean noExceptionOccurred = true;
		Map inMap = null;
		ViewCommandContext vContext = null;

		if( traceEnabled ) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME );
			ECTrace.trace( 0L, CLASSNAME, METHODNAME, mapping.toString() );
		}

		RequestHandle handle = null;
		
		// The handle must already be on the request under EC_requestHandle; later steps get the
		// view command context, device adapter and transaction state from it.
		handle = (RequestHandle)request.getAttribute( "EC_requestHandle" );
		vContext = handle.getViewCommandContext();
		try {

			if (traceEnabled) {
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
					"mapping.path= " + mapping.getPath());

			}

			// special handling for GIF and other static resource in webcontent.
			forward = processImages(vContext, request, mapping);
			// jump out here
			if (forward != null) {
				// A non-null forward is either the asset forward or an error forward from
				// processImages; in both cases command processing is skipped, and the finally
				// block still calls setResult(true).
				ECTrace.exit(
					0L,
					CLASSNAME,
					METHODNAME,
					"return dummy forward for images");
				return forward; // only returned for images
			}

			if( traceEnabled ) {
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
					"userId=" + vContext.getUserId());
			}

			storeId = vContext.getStoreId();
			//	prepare request parameter map
			inMap = getRequestParameters(request, form, mapping, storeId);

			// run the request
			forward = executeAction(handle, mapping, inMap, form, request, response);
			return forward;
			
		} catch (RequestException e) {
			// Cleared in both catch blocks, so the finally block leaves the context result unset
			// after any failure.
			noExceptionOccurred = false;
			ECTrace.trace(
				0L,
				CLASSNAME,
				METHODNAME,
				"setUncacheable, RequestException " + e);
			JSPHelper.setUncacheable(request, true);
			ECException ex = e.getOriginalException();
			// Only a RollbackRequestException goes on to save Struts messages and consult the
			// device adapter. Any other RequestException, such as the TerminateRequestException
			// from executeAction, goes to the error view with no Struts messages saved.
			if (!(e instanceof RollbackRequestException)) {
				// not a rollback exception, just return the error view with the exception
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
					"non rollback exception, just return");
				StrutsErrorExecUnit errorExecUnit =	new StrutsErrorExecUnit( handle.getViewCommandContext(), new MapBasedTypedProperty( inMap ), ex );
				return errorExecUnit.getForwardInstance();
			}

			ECTrace.trace(
				0L,
				CLASSNAME,
				METHODNAME,
				"RollbackRequestException" );


			// Saves the exception's messages on the request for the error view; a form validation
			// failure from preProcess arrives here carrying one parameter error per failed
			// message.
			generateExceptionData(ex, request);

			// When the device adapter handled the error response, the request process is restarted
			// before the error forward is built. If the restart fails, a transaction is begun
			// directly instead. Otherwise the error view is taken within the current request.
			try {
				// check for error response
				if (processErrorResponse(handle, e)) {
					// Create executeForward based on the errorDataMap
					StrutsErrorExecUnit errorExecUnit =	new StrutsErrorExecUnit( handle.getViewCommandContext(), new MapBasedTypedProperty( inMap ), ex );

					// now for the error view
					// end the current request and create a new request for display the error view
					try {
						WebControllerHelper.restartRequestProcess( handle );
					} catch( Exception ee ) {
						ECTrace.trace(
								0L,
								CLASSNAME,
								METHODNAME,
								"restart request exception " + ee);
						TransactionManager.begin();
					}

					forward = errorExecUnit.getForwardInstance();

					return forward;

				} else { // otherwise forward to the error view

					StrutsErrorExecUnit errorExecUnit =	new StrutsErrorExecUnit( handle.getViewCommandContext(), new MapBasedTypedProperty( inMap ), ex );

					return errorExecUnit.getForwardInstance();
				}

			} catch (Exception ex1) {
				// A failure while building the rollback response is logged and replaces the
				// original exception in the error unit, so the error view reports ex1, not ex.
				ECMessageLog.out(
					ECMessage._ERR_GENERIC,
					CLASSNAME,
					METHODNAME,
					ECMessageHelper.generateMsgParms(ex1));
				// Create executeForward based on the errorDataMap
				StrutsErrorExecUnit errorExecUnit = new StrutsErrorExecUnit( handle.getViewCommandContext(), new MapBasedTypedProperty( inMap ), ex1 );
				// now forward to the page to display the error message
				
				return errorExecUnit.getForwardInstance();
			}

		} catch (Throwable e) {
			// catches all
			noExceptionOccurred = false;
			JSPHelper.setUncacheable(request, true);
			// Reached by anything that is not a RequestException, Errors included, and logged with
			// its stack trace.
			ECMessageLog.out(
				ECMessage._ERR_GENERIC,
				CLASSNAME,
				METHODNAME,
				ECMessageHelper.generateMsgParms(e),
				e);

			// StrutsErrorExecUnit takes an Exception, so a bare Throwable such as an Error is
			// wrapped, keeping it as the cause.
			Exception exception = null;
			if (e instanceof Exception) {
				exception = (Exception) e;
			} else {
				exception = new Exception(e);
			}
			//	Create executeForward based on the errorDataMap
			StrutsErrorExecUnit errorExecUnit = new StrutsErrorExecUnit( handle.getViewCommandContext(), new MapBasedTypedProperty( inMap ), exception );
			return errorExecUnit.getForwardInstance();

		} finally {
			// signal commit if no exception occurred
			if ( noExceptionOccurred && vContext != null) {
				// Also reached after the early return for a static asset, so those requests set
				// the result too.
				vContext.setResult(true);
			}

		}

	}


	/**
	 * Lets the device format adapter produce the response. When processResponse returns true, oMap
	 * is returned unchanged. When it returns false or throws, the request is flagged uncacheable
	 * and null is returned. Callers take null to mean the response was transferred and build no
	 * exec unit. Adapter exceptions are only traced, never rethrown.
	 */
	private TypedProperty processCommandResponse( RequestHandle handle, TypedProperty oMap ) {
		
		String METHODNAME = "processCommandResponse";
		
		boolean traceEnabled = ECTrace.traceEnabled(0L);
			
		ViewCommandContext context = handle.getViewCommandContext();
		HttpControllerRequestObject reqObj = (HttpControllerRequestObject) context.getRequest();
		HttpServletRequest req = reqObj.getHttpRequest();
			
		try {

			DeviceFormatAdapter adapter = reqObj.getDeviceFormatAdapter();
			if (adapter.processResponse(context, oMap)) {
				if( traceEnabled ) {
					ECTrace.trace(
						0L,
						CLASSNAME,
						METHODNAME,
						"processResponse data=" + oMap.toProtectedString());
				}
			} else {
				if( traceEnabled ) {
					ECTrace.trace(
						0L,
						CLASSNAME,
						METHODNAME,
						"response transferred, setUncacheable");
				}
				JSPHelper.setUncacheable(req, true);
				return null; // request done
			}
		
		} catch (Throwable ex) {
			if( traceEnabled ) {
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
					"response transferred, setUncacheable");
			}
			JSPHelper.setUncacheable(req, true);
			return null;
		}
		
		return oMap;
	}

	/**
	 * Construct a map of default parameters provided for a specified action
	 * @param request the servlet request.
	 * @param mapping The current action mapping.
	 * @param storeId the current store.
	 * 
	 * @return the map of default action parameters.
	 */
	protected Map getDefaultRequestParameters(HttpServletRequest request, ActionMapping mapping, Integer storeId) {

		// Only an ECActionMapping carries default parameters, chosen by store id; for a plain
		// Struts mapping, or a store with none, null is returned. A failure to decode the string
		// is logged, as a bad command parameter for an ECException and as a generic error
		// otherwise. Null is then returned, so the request goes on without defaults.
		String METHODNAME = "getDefaultRequestParameters";
		final String DEFAULT_PARAMETERS = "defaultParameters";
		boolean traceEnabled = ECTrace.traceEnabled(0L);

		Map dMap = null;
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
	 * Builds the map the command or view receives: a new HashMap copy of the decrypted parameters
	 * found under the DecryptedReqProp request attribute, plus each default whose name the request
	 * lacks. Request {a=1} with defaults {a=2, b=3} gives {a=1, b=3}. Because the copy is new,
	 * adding defaults never touches the map taken from the TypedProperty.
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

		Map inMap = null;
		if (inMap == null) {
			inMap = prop.getMap();

			// Optimize map size in order to prevent rehash of HashMap.putAll( Map )
			// when adding the default request parameters
			int len = (inMap == null) ? 0 : inMap.size();
			// Integer arithmetic: 30 parameters give 1 + 3000/75 = 41. HashMap rounds that up to a
			// table of 64 with a threshold of 48, so the 30 copied entries go in without a resize.
			// An empty or null source gives capacity 1, and putAll is skipped.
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
	 * Runs one action and returns the forward to follow, or null when the response is already
	 * written. A null mapping parameter makes the path a view; otherwise the parameter names the
	 * command. Command data gets an exec unit with access checking off. View data gets one with it
	 * on, plus user id negotiation and, except for the unknown mapping, a canCallerAccessView
	 * check. A retry goes to reExecute. An ECException is thrown through rollbackRequest, and a
	 * NullPointerException ends the request.
	 */
	private ActionForward executeAction(
		RequestHandle handle,
		ActionMapping mapping,
		Map inMap,
		ActionForm form,
		HttpServletRequest req,
		HttpServletResponse res)
		throws RequestException {

		String METHODNAME = "executeAction";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		
		if( traceEnabled ) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME );
		}
		
		TypedProperty rspProp = null;
		StrutsViewExecUnit execUnit = null;
		
		Map rsp = null;
		
		boolean retryAction = false;
		boolean accessCheck = true;
		boolean negotiateUserId = false;
		
		String actionParameter = mapping.getParameter();
		
		try {
			// Drops the leading slash of the mapping path: "/MyView" gives "MyView", the name used
			// by preProcess, executeView and the access check.
			String actionName = mapping.getPath().substring(1);

			// Non-null data from preProcess came from the device adapter and replaces both the
			// view or command and the view access check.
			rspProp = preProcess(handle, mapping, form, inMap, req, res, actionName);

			boolean performAccessControlCheck = true;
			
			if (rspProp == null) {
				
				if (actionParameter == null) {
					// path refers to a view
					rsp = executeView( handle, req, inMap, actionName, mapping );
					negotiateUserId = true;
				} else {
					rsp = invokeService( mapping, form, inMap, req, res );
					accessCheck = false;
					// reply returned is simply the data map.
					if (traceEnabled) {
						if (rsp != null) {
							ECTrace.trace(
								0L,
								CLASSNAME,
								METHODNAME,
								"resp data from command "
								+ PropertyHelper.getProtectedString(rsp));
						} else {
							ECTrace.trace(
								0L,
								CLASSNAME,
								METHODNAME,
								"no response data returned");
						}	
					}
					
					// Only the exact string "true" under RetryableCommand turns retry on, and that
					// flag is later passed to commitRequestProcess. The key is removed in any case
					// before the map becomes view data.
					String retriableCmd = (rsp == null) ? null : (String) rsp.get("RetryableCommand");
					if( retriableCmd != null ) {
						rsp.remove("RetryableCommand");
						if( retriableCmd.equals( "true" )) {
							if (traceEnabled) {
								ECTrace.trace(
									0L,
									CLASSNAME,
									METHODNAME,
									"is retriable command");
							}								
							retryAction = true;
						}
					}
				}
				rspProp = new MapBasedTypedProperty( rsp );
				
			} else {
				// pre-processing returned the response data
				
				performAccessControlCheck = false;
			}
				
			// A command can leave the transaction rolled back without throwing. A new one is then
			// begun before postProcess runs. If beginning fails, the exception built by
			// rollbackRequest is thrown and passes through the RequestException catch below.
			if( TransactionManager.transactionHasRolledback() ) {
				ECMessageLog.out(
					ECMessage._ERR_GENERIC,
					CLASSNAME,
					METHODNAME,
					"No active transaction on return from execution of command : " + actionParameter);
				try {
					ECTrace.trace(
						0L,
						CLASSNAME,
						METHODNAME,
						"begin a new transaction." );
					TransactionManager.begin();
				} catch( Exception e ) {
					ECMessageLog.out(
						ECMessage._ERR_GENERIC,
						CLASSNAME,
						METHODNAME,
						"cannot begin new transaction " + e);
					throw WebControllerHelper.rollbackRequest( handle, new RollbackException(), false );
				}
			}

			// Runs for every outcome, including data the adapter supplied in preProcess.
			postProcess(handle, mapping, form, rspProp, req, res);
		
			// perform response processing
			rspProp = processCommandResponse( handle, rspProp );
	
			// null when the response was already transferred by processResponse
			if( rspProp != null ) {
				
				// The exec unit picks its view from viewTaskName: for a view path, executeView set
				// it to the action name; for a command, it comes from the command's response map.
				execUnit =
					new StrutsViewExecUnit(
						rspProp.getString("viewTaskName", null),
						handle.getViewCommandContext(),
						null,
						rspProp,
						accessCheck );
					
				if( traceEnabled ) {
					ECTrace.trace(
						0L,
						CLASSNAME,
						METHODNAME,
						"created execUnit " + execUnit );
				}
				
				if( execUnit != null ) {
			
					if (actionParameter == null) {
						// need to negotiate userid
						CommandHelper.negotiateUserId(execUnit.isGeneric(), handle.getViewCommandContext());
		
						ECActionForward ecActFwd = null;

						// For the unknown mapping, executeView has either thrown not-found or, for
						// a .jsp path, run its own access check when a forward config existed.
						if (!mapping.getUnknown()) {

							String strResourceClassName = null;
							ecActFwd = execUnit.getForward();
							if (ecActFwd != null) {
								strResourceClassName = ecActFwd.getResourceClassName();
							}

							// Check if the current user has access to the view to be displayed
							if (performAccessControlCheck
								&& !StrutsActionHelper.canCallerAccessView(
									handle.getViewCommandContext().getActivityToken(),
									actionName,
									strResourceClassName,
									handle.getViewCommandContext())) {

								// AccessControlErrorView is named as the error view. The exception
								// is caught below as an ECException and thrown through
								// rollbackRequest.
								throw new ECApplicationException(
										ECMessage._ERR_USER_AUTHORITY,
										CLASSNAME,
										METHODNAME,
										ECMessageHelper.generateMsgParms(actionName), "AccessControlErrorView");
							}
						}
						
					}
			
					// A view that needs a new transaction, such as a redirect, commits this
					// request process now, passing the retry flag from the command response.
					// setResult(true) marks the context successful first.
					if( execUnit.isNewTransaction() ) {						
						if (traceEnabled) {
							ECTrace.trace(
								0L,
								CLASSNAME,
								METHODNAME,
								"commitRequestProcess for redirect view");
						}
						handle.getViewCommandContext().setResult(true);
						WebControllerHelper.commitRequestProcess(handle, true, retryAction, false );
					}

				}

			} else {
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
					"view data, endRequest now");
			}
			
		} catch (RequestException e) {
			if( traceEnabled ) {
				ECTrace.trace( 0L, CLASSNAME, METHODNAME, "exception=" + e );
				ECTrace.trace( 0L, CLASSNAME, METHODNAME, "original exception=" + e.getOriginalException() );
			}
			
			// A RetryRequestException reruns the command in a restarted request through reExecute,
			// whose exec unit replaces the one built here.
			if( e instanceof RetryRequestException ) {
				ECTrace.trace(
						0L,
						CLASSNAME,
						METHODNAME,
						"retry exception" );
				execUnit = reExecute(handle, mapping, inMap, form, req, res, 0);
			} else {
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
					"request exception " + e);
				// The name test matches only a class named RetryRequestException that failed the
				// instanceof test, as with a copy loaded by another class loader. Any other
				// exception is rethrown to execute.
				String newReqStr = e.getClass().getName();
				if( !(newReqStr.equals( RetryRequestException.class.getName() ))) {
					// an exception occured we won't handle
					JSPHelper.setUncacheable(req, true);
					throw e;
				}			
				ECTrace.trace(
						0L,
						CLASSNAME,
						METHODNAME,
						"class name is retry exeption, retry" );
					execUnit = reExecute(handle, mapping, inMap, form, req, res, 0);
			}
				
			
		} catch (ECException e) {
			// rollback request
			JSPHelper.setUncacheable(req, true);
			// Covers every ECException raised above, the access denial included; rollbackRequest
			// builds the exception thrown to execute.
			throw WebControllerHelper.rollbackRequest(handle, e, true);
		} catch (NullPointerException e) {
			// rollback request
			ECException ex =
				new ECSystemException(
					ECMessage._ERR_GENERIC,
					CLASSNAME,
					METHODNAME,
					ECMessageHelper.generateMsgParms(e),
					e);
			JSPHelper.setUncacheable(req, true);
			// A NullPointerException is wrapped in an ECSystemException inside a
			// TerminateRequestException instead of going through rollbackRequest.
			throw new TerminateRequestException(ex);
		}

		// execUnit is null when processCommandResponse returned null or reExecute built no unit;
		// Struts treats a null forward as a finished response.
		if (execUnit == null) {
			if (traceEnabled) {
				ECTrace.exit(
					0L,
					CLASSNAME,
					METHODNAME,
					"cannot get execUnit, return null!");
			}
			return null;
		}

		ActionForward forward = execUnit.getForwardInstance();
		if (forward == null) {
			ECTrace.exit(
				0L,
				CLASSNAME,
				METHODNAME,
				"forward instance is null!");
			JSPHelper.setUncacheable(req, true);
			return null;
		} else if (forward instanceof ECDirectActionForward) {
			// the ECDirectActionForward handles the forward itself when its path is requested
			ECTrace.exit(
				0L,
				CLASSNAME,
				METHODNAME,
				"ECDirectActionForward, call getPath() and return NULL.");
			((ECDirectActionForward) forward).getPath();
			return null;
		} else {
			if (forward.getPath() == null) {
				// the response has already been transferred
				ECTrace.exit(
					0L,
					CLASSNAME,
					METHODNAME,
					"transferred, forward.getPath()==null");
				JSPHelper.setUncacheable(req, true);
				return null;			
			}
	
			ECTrace.exit(
				0L,
				CLASSNAME,
				METHODNAME,
				"forward instance=" + forward);
			
			return forward;
		}
	}

	/**
	 * Restarts the request process and invokes the command again.
	 */
	private StrutsViewExecUnit reExecute(
			RequestHandle oldHandle,
			ActionMapping mapping,
			Map inMap,
			ActionForm form,
			HttpServletRequest req,
			HttpServletResponse res,
			int retryCount) throws RequestException {
		
		// Restarts the request process from oldHandle, reruns the command with the same parameters
		// and form, then commits and ends the new process itself. Unlike executeAction, it skips
		// preProcess and view access checks, and it commits after a transferred response too.
		// retry is true only for a positive count. executeAction passes 0, so commitRequestProcess
		// gets retry false and a last flag of true, and a second RetryRequestException is
		// rethrown.
		final String METHODNAME = "reExecute";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		
		if( traceEnabled ) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME );
		}

		TypedProperty rspProp = null;
		StrutsViewExecUnit execUnit = null;
		
		Map rsp = null;
		boolean retry = retryCount > 0;
		RequestHandle handle = null;
			
		try {
			// Every later step uses the restarted handle; oldHandle only seeds the restart.
			handle = WebControllerHelper.restartRequestProcess( oldHandle );

			rsp = invokeService(mapping, form, inMap, req, res);
			// reply returned is simply the data map.
			rsp.remove("RetryableCommand");

			rspProp = new MapBasedTypedProperty( rsp );
			
			postProcess(handle, mapping, form, rspProp, req, res);
		
			// perform response processing
			rspProp = processCommandResponse(handle, rspProp);

			// null when the response was already transferred by processResponse
			if( rspProp != null ) {
				
				execUnit =
					new StrutsViewExecUnit(
						rspProp.getString("viewTaskName", null),
						handle.getViewCommandContext(),
						null,
						rspProp,
						false );
					
				if( execUnit != null ) {

					if( execUnit.isNewTransaction() ) {
						if (traceEnabled) {
							ECTrace.trace(
								0L,
								CLASSNAME,
								METHODNAME,
								"commitRequestProcess");
						}
						handle.setOwner( true );
						WebControllerHelper.commitRequestProcess( handle, true, retry, !retry );
					}

				}

			} else {
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
					"view data, endRequest now");
				WebControllerHelper.commitRequestProcess( handle, true, retry, !retry );
			}

			// Ends the restarted process after any commit above, whether an exec unit was built or
			// the response was transferred.
			WebControllerHelper.endRequestProcess( handle, false, false, false );
			
		} catch (RequestException e) {
			if( traceEnabled ) {
				ECTrace.trace( 0L, CLASSNAME, METHODNAME, "exception=" + e );
				ECTrace.trace( 0L, CLASSNAME, METHODNAME, "original exception=" + e.getOriginalException() );
			}
			if( retry && (e instanceof RetryRequestException)) {
				ECTrace.trace(
						0L,
						CLASSNAME,
						METHODNAME,
						"retry exception" );
				execUnit = reExecute(handle, mapping, inMap, form, req, res, retryCount--);
			} else {
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
					"request exception");
				// an exception occured we won't handle
				JSPHelper.setUncacheable(req, true);
				throw e;
			}
			
		} catch (ECException e) {
			// rollback request
			JSPHelper.setUncacheable(req, true);
			throw WebControllerHelper.rollbackRequest(handle, e, true);
		} catch (NullPointerException e) {
			// rollback request
			ECException ex =
				new ECSystemException(
					ECMessage._ERR_GENERIC,
					CLASSNAME,
					METHODNAME,
					ECMessageHelper.generateMsgParms(e),
					e);
			JSPHelper.setUncacheable(req, true);
			throw new TerminateRequestException(ex);
		}
		if( traceEnabled ) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME );
		}
		
		return execUnit;
	}
	

	/**
	 * Turns an ECException into Struts messages saved with saveErrors, under the request attribute
	 * the Struts error tags read. An ECApplicationException with parameter errors gives one
	 * message per error, keyed by its parameter identifier. Any other exception gives one message
	 * from its excMsg, and none when excMsg is absent. An ErrorCode in excData extends that key:
	 * key "msg.key" with code "E1" gives "msg.key.E1".
	 */
	private void generateExceptionData(ECException ecExcep, HttpServletRequest request) {

		String METHODNAME = "generateExceptionData(ECException,HttpServletRequest)";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		
		if( traceEnabled ) {
			ECTrace.entry(
				0L,
				CLASSNAME,
				METHODNAME);
		}

		TypedProperty excepProperties =
			ExceptionHandler.getExceptionProperties(ecExcep);

		TypedProperty excepData = (TypedProperty)excepProperties.get("excData", null);
		
		if ((ecExcep instanceof ECApplicationException)
			&& ((ECApplicationException) ecExcep).getECParameterErrors() != null) {
			// one message per parameter error
			ECParameterError[] ecParameterErrors = null;
			ecParameterErrors =
				((ECApplicationException) ecExcep).getECParameterErrors();
			ActionErrors errors = new ActionErrors();
			for (int i = 0; i < ecParameterErrors.length; i++) {
				errors.add(
					ecParameterErrors[i].getParameterIdentifier(),
					new ActionMessage(
						ecParameterErrors[i].getMessageKey(),
						ecParameterErrors[i].getMessageParameters()));
			}
			saveErrors(request, errors);
		} else {

			// standard exception. only one exception message is displayed.
			ECMessage ecMessage =
				(ECMessage) ecExcep.getErrorProperties().get(
					"excMsg",
					null);
			if (ecMessage != null) {
				ActionMessages errors = new ActionMessages();
				StringBuffer key = new StringBuffer( ecMessage.getMessageKey() );
				
				// if there is an error code, it is appended to the message key
				if( excepData != null ) {
					String errorCode = 
						excepData.getString( "ErrorCode", null );
					if( errorCode != null ) {
						key.append( "." );
						key.append( errorCode );
					}
				}
				
				// The full key serves as both the message property and the resource key;
				// excMsgParm supplies the arguments and may be absent.
				errors.add(
						key.toString(),
						new ActionMessage(key.toString(), 
								(Object[])ecExcep.getErrorProperties().get("excMsgParm", null)));
					saveErrors(request, errors);
				
			}
			
		}
		
		if( traceEnabled ) {
			ECTrace.exit(
					0L,
				CLASSNAME,
				METHODNAME);
		}
	}


	/**
	 * Copies the values in the map into the matching properties of the action form.
	 */
	protected ActionForm updateFormProperties(ActionForm form, Map oMap) {

		// For a DynaActionForm, only names already in the form's map are set: oMap {a=1, z=2} on a
		// form with property a sets only a. An ECActionForm applies the map itself. Any other
		// form, or null, is returned unchanged, and the same object is always returned.
		String METHODNAME = "updateFormProperties";
		ECTrace.entry(
				0L,
				CLASSNAME,
				METHODNAME);
		
		if( form instanceof DynaActionForm ) {
			ECTrace.trace(0L, CLASSNAME,
					METHODNAME, "input is a dynamic action form");
			
			Map iMap = ((DynaActionForm) form).getMap();
			Iterator oitr = oMap.keySet().iterator();
			String name = null;
			while (oitr.hasNext()) {
				name = (String) oitr.next();
				if (iMap.containsKey(name)) {
					((DynaActionForm) form).set(name, oMap.get(name));
				}
			}
		} else if (form instanceof ECActionForm) {
			((ECActionForm) form).updateProperties(oMap);
		}

		ECTrace.exit(
				0L,
				CLASSNAME,
				METHODNAME);

		return form;
	}

	/**
	 * Lets the device adapter process the error response.
	 * @return true if the adapter processed the error response
	 */
	private boolean processErrorResponse(RequestHandle handle, Exception e) {

		// An adapter failure is logged and counted as not handled, so execute falls back to the
		// plain error view.
		final String METHODNAME = "processErrorResponse";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if( traceEnabled ) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME );
		}

		try {
			if (handle.getDeviceAdapter().processErrorResponse(handle.getViewCommandContext(), e)) {
				if( traceEnabled ) {
					ECTrace.exit(0L, CLASSNAME, METHODNAME, "process error response" );
				}		
				return true;
			}
		} catch (Exception ex) {
			ECTrace.trace(
				0L,
				CLASSNAME,
				METHODNAME,
				"adapter exception " + ex);
			ECMessageLog.out(
				ECMessage._ERR_GENERIC,
				CLASSNAME,
				METHODNAME,
				ECMessageHelper.generateMsgParms(ex));
		}
		// here we are just going to the view
		if( traceEnabled ) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, "do not process error response" );
		}		
		return false;
	}

	/* *******************************************************
	 * doubleClickPostCommandProcessing
	 * 
	 * generates a new transaction token when the mapping
	 * asks to save one
	 * *******************************************************/

	private void doubleClickPostCommandProcessing(
		HttpServletRequest req,
		ViewCommandContext context,
		ECActionMapping mapping) {

		// Runs after the command. When the mapping saves tokens for this store, Struts' saveToken
		// puts a new transaction token in the session, and the next submitted form must carry it
		// to pass doubleClickPreCommandProcessing.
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
	 * Returns the map obtained from a DynaActionForm or ECActionForm, and null for any other form.
	 * Each FormFile value is replaced in that same map by an UploadedFile wrapper. Storing under
	 * an existing key leaves the key set as it is, so for a HashMap the iteration goes on without
	 * a ConcurrentModificationException.
	 */
	protected Map convertFormDataToMap(HttpServletRequest req, ActionForm form) throws Exception
	{
		Map inMap = null;

		if( form instanceof DynaActionForm ) {
			inMap = ((DynaActionForm)form).getMap();
			
		} else if( form instanceof ECActionForm ) {
			inMap = ((ECActionForm)form).getMap();
			
		}

		// start parsing the map and replacing form file objects....
		if( inMap != null ) {

			Set keySet = inMap.keySet();

			Iterator itrKeys = keySet.iterator();
			Object aKey = null;
			Object aValue = null;
			
			while( itrKeys.hasNext() ) {
				aKey = itrKeys.next();
				aValue = inMap.get( aKey );
				
				if( aValue instanceof FormFile ) {

					// wrap the formfile in an uploaded file.
					UploadedFile uploadedFile = new UploadedFile((FormFile) aValue);
					
					// set the uploadedFile wrapper back into the map.
					inMap.put( aKey, uploadedFile );
				}				
			}
			return inMap;
		}

		return inMap;

	}

	/**
	 * Runs before the command when the mapping validates tokens for this store. Struts'
	 * isTokenValid(request, true) compares the request's token parameter with the session token
	 * and, when a session token exists, clears it. sessionTkn keeps a copy so the invalid branch
	 * can restore it. MultiClickRequestHandler is told whether this request, with its token, is
	 * the active one.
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
			
			// getSession() creates a session when the request has none.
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
	 * Decides whether the request is for a static asset rather than an action. A path with a dot
	 * after its first character, other than one ending in .jsp or .do, counts: "/images/logo.gif"
	 * does, "/MyView" and "/cart.jsp" do not. For an asset, the mapping's forward named after the
	 * action is instantiated with docname set to the path. Without that forward, null is returned
	 * and execute processes the request normally.
	 */
	private ActionForward processImages( 
			ViewCommandContext context,
			HttpServletRequest req,
			ActionMapping mapping ) {

		String METHODNAME = "processImages";
		ActionForward forward = null;

		// unknown views such as images and other web assets are
		// forwarded directly

		String pathInfo = req.getPathInfo();

		if (pathInfo == null) {
			// getPathInfo is null when the servlet is mapped by extension or exact path; the
			// servlet path then holds the whole resource path.
			pathInfo = req.getServletPath();
		}

		if (pathInfo.lastIndexOf(".") > 0) {

			ECTrace.trace(
				0L,
				CLASSNAME,
				METHODNAME,
				"pathInfo has an extension. pathInfo=" + pathInfo);

			if( pathInfo.endsWith( ".jsp" ) || pathInfo.endsWith( ".do" ) ) {
				// any URI which references a '.jsp' and '.do' will appear in mapping
				return null;
			}			
						

			ECTrace.trace(0L, CLASSNAME, METHODNAME, "static web asset" );
				
			// generate a forward for the asset through the current action mapping
			
			HashMap map = new HashMap();
			map.put( "docname", pathInfo );
			
			try {

				ActionForward config = mapping.findForward(mapping.getPath().substring(1));
				if (config != null)	{
					forward =
						StrutsActionHelper.getForwardInstance(
							config,
							context,
							mapping,
							new MapBasedTypedProperty( map ),
							false);
				}
			}catch (ECException e) {
				// A lookup failure saves its Struts messages and answers with an error forward
				// instead of the asset.
				generateExceptionData(e, req);
				StrutsErrorExecUnit erroExecUnit = new StrutsErrorExecUnit(context, null, e);
				if (erroExecUnit != null) {
					forward = erroExecUnit.getForwardInstance();
				} else {
					ECTrace.trace(
						0L,
						CLASSNAME,
						METHODNAME,
						"cannot find action forward for " + e.getErrorTaskName());
				}

			} catch (NullPointerException e) {
				ECException ecx = ExceptionHandler.convertToECException(e);
				generateExceptionData(ecx, req);
				StrutsErrorExecUnit erroExecUnit = new StrutsErrorExecUnit(context, null, ecx);
				if (erroExecUnit != null) {
					forward = erroExecUnit.getForwardInstance();
				} else {
					ECTrace.trace(
						0L,
						CLASSNAME,
						METHODNAME,
						"cannot find action forward for " + ecx.getErrorTaskName());
				}

			} 

		}
		return forward;
	}

	/**
	 * Fills in and returns the caller's parameter map for a view path, after putting the context
	 * on the request under both attribute names. A .jsp path is checked against its forward config
	 * and forwarded to directly through docname. Any other path only records viewTaskName, and an
	 * unknown mapping is rejected as command not found. Every failure, the access denial included,
	 * is thrown through rollbackRequest.
	 */
	private Map executeView( RequestHandle handle, HttpServletRequest req, Map map, String actionName, ActionMapping mapping ) throws RequestException {

		String METHODNAME = "executeView";

		ECTrace.entry(
				0L,
				CLASSNAME,
				METHODNAME);

			
		// Two possibilities here....

		// 1. We are forwarding to a specific jsp page: check access to the view
		// and fill in the map to forward to it.

		// 2. The path info is just a name which should represent an action mapping in the file.

		String pathInfo = req.getPathInfo();

		// Same fallback as in processImages.
		if (pathInfo == null) {
			pathInfo = req.getServletPath();
		}
			
		String viewName = actionName;
	


		ViewCommandContext context = handle.getViewCommandContext();
		
		req.setAttribute("CommandContext", context);
		req.setAttribute("ViewCommandContext", context);
		
		ECTrace.trace(
			0L,
			CLASSNAME,
			METHODNAME,
			"actionName=" + actionName );
		
		boolean generic = true;
		
		try {
			
			if (pathInfo.endsWith(".jsp")) {
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
					"input path refers to a jsp " + pathInfo);

				// compute the request name.....
				viewName = extractViewName(pathInfo.substring(0, pathInfo.length() - 4));
				
				// strip any leading path
				int iFwdSlash = viewName.lastIndexOf( FORWARD_SLASH );
				
				// Keeps the last path segment: "/store/Cart.jsp" becomes "/store/Cart" and then
				// "Cart", the name used to find the forward config and to check access.
				if( iFwdSlash > -1 )
					viewName = viewName.substring( iFwdSlash + 1 );

				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
					"find config for " + viewName);

				DeviceFormatAdapter adapter = (HttpAdapter) handle.getDeviceAdapter();

				ActionForward config =
					StrutsActionHelper.findForwardConfig(
						context.getActivityToken(),
						adapter,
						viewName,
						getServlet().getServletContext(),
						mapping );

				// Negotiation and the access check both need a forward config. Without one, the
				// map is still filled in and the JSP is forwarded to.
				if( config != null ) {
					String strResourceClassName = null;
					if( config instanceof ECActionForward ) {
						// Any other forward counts as generic and has no resource class.
						generic = ((ECActionForward)config).isGeneric();
						strResourceClassName = ((ECActionForward)config).getResourceClassName();
					}
				
					CommandHelper.negotiateUserId(generic, context );

					ECTrace.trace( 0L, CLASSNAME, METHODNAME, "view name for access control =" + viewName );

					// Check if the current user has access to the view to be displayed
					if (! StrutsActionHelper.canCallerAccessView( context.getActivityToken(),
														   viewName,
														   strResourceClassName,
														   (ViewCommandContext)context )) {
						throw new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(actionName), "AccessControlErrorView");
					}						
				}										

				// fill in the map with pathInfo and docname and proceed
				ECTrace.trace(
					0L,
					CLASSNAME,
					METHODNAME,
					"forward to " + pathInfo);

				
				// viewTaskName keeps the action name, not the stripped JSP name.
				map.put("viewTaskName", actionName);
				map.put("docname", pathInfo);
				map.put("excStoreDirPrefix", ECConstants.EC_BOOL_TRUE);
				
			} else {

				// in some cases we need to know the name of the view
				map.put("viewTaskName", actionName);
								
				// getUnknown marks Struts' fallback mapping. The error names the path info without
				// its leading slash when there is one, else the request name.
				if (mapping.getUnknown()) {
					// only the "unknown" mapping was found: the requested view does not exist.
					// name it from the path info if there is one, else from the request name
					String requestedView = null;
					
					if (req.getPathInfo() != null) {
	
						requestedView = req.getPathInfo().substring( 1 );
						
						ECTrace.trace(0L, this.getClass().getName(),
						        METHODNAME, "unknown view from path info: " + requestedView);
						
						
						throw new ECApplicationException(ECMessage._ERR_CMD_CMD_NOT_FOUND, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(requestedView));
											
					} else {
						
						requestedView = handle.getRequestObject().getRequestName();
						
						ECTrace.trace(0L, this.getClass().getName(),
						        METHODNAME, "unknown view from request name: " + requestedView);

						
						throw new ECApplicationException(ECMessage._ERR_CMD_CMD_NOT_FOUND, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(requestedView));
					
					}
				
				}

			}

			return map;
			
			
		} catch (Throwable t){	
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "exception " + t);			
			throw WebControllerHelper.rollbackRequest(handle, t, false);
		} finally {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Runs, in order: double-click token handling for an ECActionMapping, the store's verification
	 * code check, the device adapter's preInvokeCommand hook, and form validation. A non-null
	 * return is adapter data that replaces the command or view; null lets executeAction go on.
	 * Verification and hook failures are thrown through rollbackRequest. A validation failure is
	 * thrown as a RollbackRequestException whose error view is the mapping's input page.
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
		
		if( mapping instanceof ECActionMapping ) {
			ecMapping = (ECActionMapping) mapping;
			// double click transaction token processing
			doubleClickPreCommandProcessing( request, handle.getViewCommandContext(), ecMapping );
		} else {
			// A plain Struts mapping gets a fresh ECActionMapping holding only its path, so the
			// checks below always receive one; the token step is skipped for it.
			ecMapping = new ECActionMapping();
			ecMapping.setPath(mapping.getPath());
		}
		
		java.lang.Integer storeId = context.getStoreId();

		// verification code check for protected mappings
		if (ecMapping != null && ecMapping.isVerficationCodeProtected(storeId)) {
			ECException ecException = null;

			// The validator is looked up per store by the store id as a string; a protected
			// mapping with no validator is itself an error.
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
					// An ECException from the validator keeps its own message; anything else is
					// wrapped as a generic system exception.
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

			// A device adapter that is not an HttpAdapter fails this cast and, like any hook
			// failure, is thrown through rollbackRequest.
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
			throw WebControllerHelper.rollbackRequest(handle, e, false);
		}

        // start pre-validation
		if (resProp == null && form != null) {  // there was not a preprocess response
												// and there is a form
			if( isValidationEnabled() ) {

				ActionMessages errors = form.validate( mapping, request );

				if( errors != null && errors.size() > 0 ) {


					if( traceEnabled ) {
						ECTrace.trace(
								0L,
								CLASSNAME,
								METHODNAME,
							"the action form validate returned action errors");
					}

					// Each ActionMessage becomes an ECParameterError with the same key and values.
					// The first one the iterator returns also supplies the exception's main
					// message and arguments. generateExceptionData later turns these errors back
					// into Struts messages.
					List exceptionParameters = new ArrayList();		
					Iterator itr = errors.get();
					ECMessage defaultECMessage = null;
					Object[] defaultObjectValues = null;
					
					while( itr.hasNext() ) {
						
						ActionMessage actionMessage = (ActionMessage) itr.next();
						ECMessage ecMessage = new ECMessage(1, actionMessage.getKey());
						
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

	/**
	 * Runs after the data is ready, including data preProcess supplied. It saves a new token when
	 * an ECActionMapping asks for one, then calls postInvokeCommand and updateActivityToken on the
	 * handle in that order. rsp is returned unchanged, and both callers ignore the result.
	 */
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
	
	private String extractViewName(String path) {

		String viewName = null;
		int i, j;
		i = path.lastIndexOf("/");
		j = path.lastIndexOf("\\");
		if (j > i) {
			viewName = path.substring(j);
		} else if (i > j) {
			viewName = path.substring(i);
		}
		return path;
	}

	/**
	 * Runs the command named by the mapping parameter through WebControllerHelper.executeCommand
	 * with the merged map, using the handle stored on the request. The command's response map
	 * becomes the view data. form and response are unused here but are available to an override.
	 */
	protected Map invokeService( 
			  ActionMapping mapping,
			  ActionForm form,
			  Map inMap,
			  HttpServletRequest request,
			  HttpServletResponse response ) throws RequestException {

		RequestHandle handle = (RequestHandle)request.getAttribute( "EC_requestHandle" );

		return WebControllerHelper.executeCommand( handle, inMap, mapping.getParameter() );

	}

	/**
	 * Always true here, so preProcess validates any form; an override can return false to skip it.
	 */
	protected boolean isValidationEnabled() {
		return true;
	}

}
