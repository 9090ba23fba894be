/*
 * Drives one HTTP request through its steps around the thread's transaction, keeping the
 * RequestHandle as a request attribute. startServletRequestProcess builds the request object and
 * begins a transaction, executeCommand runs the controller command, postInvokeCommand and
 * updateActivityToken bring the contexts and the session up to date, commitRequestProcess or
 * endRequestProcess commit, and endServletRequestProcess ends the request. Every failure goes
 * through rollbackRequest, which rolls back the thread's transaction and returns the exception for
 * the caller to throw. TransactionManager is asked about the current thread, not about a handle,
 * so all steps of one request must run on the same thread.
 */
package com.ibm.commerce.webcontroller;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.adapter.DeviceFormatManager;
import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.browseradapter.CacheSessionData;
import com.ibm.commerce.browseradapter.SessionConstants;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.webcontroller.exception.RequestException;
import com.ibm.commerce.webcontroller.exception.RetryRequestException;
import com.ibm.commerce.webcontroller.exception.RollbackRequestException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.util.Map;

import javax.transaction.RollbackException;

/**
 * The steps of the web controller around one HTTP request: start (request object, transaction
 * and request handle), rollback on error, and end.
 */
public class WebControllerHelper {

	/**
	 * Used as the class name in the trace and message log entries.
	 */
	private static final String CLASSNAME = WebControllerHelper.class.getName();

	/** The request attribute that holds the RequestHandle of the request. */
	private static final String REQUEST_HANDLE_ATTRIBUTE = "EC_requestHandle";

	/** The request attribute that holds the device format adapter of the request. */
	private static final String DEVICE_ADAPTER_ATTRIBUTE = "EC_deviceAdapter";

	/**
	 * Private, since the class only holds static steps.
	 */
	private WebControllerHelper() {
	}

	/**
	 * Starts handling a servlet request: sets its character encoding, has its device format
	 * adapter (kept under the request attribute "EC_deviceAdapter") build its request object,
	 * begins a transaction for it, and keeps the new request handle under the request attribute
	 * "EC_requestHandle". The caller owns the handle and must pass it to endServletRequestProcess.
	 *
	 * @param request the servlet request
	 * @param response the servlet response
	 * @param urlName the name the request is registered under
	 * @param encoding the character encoding of the request, or null to leave it as it is
	 * @param servlet the servlet that handles the request
	 * @return the handle of the request
	 * @exception Exception if the encoding is not supported, no adapter accepts the request, or the
	 *            transaction cannot begin
	 */
	public static RequestHandle startServletRequestProcess(HttpServletRequest request, HttpServletResponse response,
			String urlName, String encoding, HttpServlet servlet) throws Exception {
		// Only the servlet's context is taken from the servlet; the ServletContext overload does
		// the work.
		return startServletRequestProcess(request, response, urlName, encoding, servlet.getServletContext());
	}

	/**
	 * Starts handling a servlet request as startServletRequestProcess with a servlet does, for a
	 * request that a filter starts before the web module's servlet or Struts filter runs.
	 *
	 * @param servletContext the context of the web module that handles the request
	 */
	public static RequestHandle startServletRequestProcess(HttpServletRequest request, HttpServletResponse response,
			String urlName, String encoding, ServletContext servletContext) throws Exception {
		final String METHODNAME = "startServletRequestProcess";
		// Read once, so the exit trace is written only when the entry trace was.
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { urlName, encoding });
		}

		// The encoding must be set before the parameters are read.
		if (encoding != null) {
			request.setCharacterEncoding(encoding);
		}

		// The adapter of the request (the first of the web module's adapters that accepts it)
		// builds the request object; the Struts actions and forwards find it under
		// "EC_deviceAdapter".
		HttpAdapter adapter = DeviceFormatManager.singleton().getDeviceFormatAdapter(request, response);
		request.setAttribute(DEVICE_ADAPTER_ATTRIBUTE, adapter);
		// The response, name and context are set after the adapter has built the object, so these
		// values replace any the adapter put there.
		HttpControllerRequestObject reqObj = adapter.preprocessRequest();
		reqObj.setHttpResponse(response);
		reqObj.setRequestName(urlName);
		// Because a context is set here, getServletContext returns this one instead of falling
		// back to the servlet request's.
		reqObj.setServletContext(servletContext);

		RequestHandle handle = new RequestHandle(reqObj);
		// The starting handle owns the request, so commitRequestProcess and endRequestProcess
		// commit through it.
		handle.setOwner(true);
		// If begin fails, the exception leaves the method before the handle is stored, although
		// the adapter attribute is already set.
		handle.setTransactionHandle(TransactionManager.begin());
		// Stored only once the transaction has begun; endServletRequestProcess removes it and
		// restartRequestProcess replaces it.
		request.setAttribute(REQUEST_HANDLE_ATTRIBUTE, handle);

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, handle);
		}
		return handle;
	}

	/**
	 * Builds the request object of a request that is seen before its servlet runs (by a filter):
	 * the servlet request, its parameters and whether it came over SSL. The request name is the URL
	 * name (the path info) for a request of the store servlet, else the servlet path; both without
	 * the leading slash.
	 *
	 * @param request the servlet request
	 * @param storeCommand true for a request of the store servlet
	 * @return the request object; it has no adapter
	 * @exception ECException if the parameters cannot be read
	 */
	public static HttpControllerRequestObject createHttpControllerRequestObject(HttpServletRequest request,
			boolean storeCommand) throws ECException {
		HttpControllerRequestObject reqObj = new HttpControllerRequestObject();
		reqObj.setHttpRequest(request);
		// For example a servlet path of /Logon becomes Logon once the slash is stripped below.
		String name = storeCommand ? ServletHelper.getRequestName(request) : request.getServletPath();
		// A null name stays null; only one leading slash is removed, so //X becomes /X.
		if (name != null && name.startsWith("/")) {
			name = name.substring(1);
		}
		reqObj.setRequestName(name);
		// The parameters are read now, before any servlet runs; a failure leaves the method as an
		// ECException and no object is returned.
		reqObj.setRequestParameters(ServletHelper.extractRequestParameters(request));
		reqObj.setSecure(ServletHelper.isSSLRequest(request));
		// No adapter is set, so getSessionContext on the result returns null.
		return reqObj;
	}

	/**
	 * Builds the command context of a browser request before its servlet runs (for a filter): in
	 * the activity of the browser's session when it has one, else for the generic user, with the
	 * store, language and currency of the session data, the request's parameters, the request
	 * object and the response, and the browser device format.
	 *
	 * @param request the servlet request
	 * @param response the servlet response
	 * @param reqObj the request object of the request
	 * @param sessionData the session data of the request, already initialized
	 * @return the command context
	 */
	public static CommandContext createCommandContext(HttpServletRequest request, HttpServletResponse response,
			HttpControllerRequestObject reqObj, CacheSessionData sessionData) {
		// A null sessionData, or a session without an activity, gives a context with no activity;
		// only in that case is the user set to the generic user here.
		ActivityToken token = sessionData == null ? null : sessionData.getActivityToken();
		CommandContextImpl context = token == null ? new CommandContextImpl() : new CommandContextImpl(token);
		if (token == null) {
			context.setUserId(SessionConstants.GENERIC_USER_ID);
		}
		if (sessionData != null) {
			if (sessionData.getStoreId() != null) {
				// Store and language are set only when the session holds them, so a missing one
				// leaves the context's default.
				context.setStoreId(Integer.valueOf(sessionData.getStoreId()));
			}
			if (sessionData.getCurrentLanguageId() != null) {
				context.setLanguageId(Integer.valueOf(sessionData.getCurrentLanguageId()));
				// Must follow setLanguageId, because the locale is looked up from the language id
				// set just before.
				context.setLocale(context.getLocale(context.getLanguageId()));
			}
			// The currency is copied even when null, unlike the store and the language.
			context.setCurrency(sessionData.getUserPreferredCurrency());
		}
		// The request object supplies the parameters, the command name and the secure flag, so it
		// must be fully built, for example by createHttpControllerRequestObject, before this call.
		context.setRequestProperties(reqObj.getRequestParameters());
		context.setCommandName(reqObj.getRequestName());
		context.setRequest(reqObj);
		context.setResponse(response);
		context.setSecure(reqObj.getSecure());
		// Read from the servlet request, so it reflects any setCharacterEncoding done earlier.
		context.setEncoding(request.getCharacterEncoding());
		// The device format is the browser one for every request built here.
		context.setDeviceFormatTypeId(ECConstants.EC_HTTP_DEVFMTID_BROWSER);
		context.setDefaultDeviceFormat(ECConstants.EC_HTTP_DEVFMTID_BROWSER);
		return context;
	}

	/**
	 * Rolls back the work of a request after an error: the transaction of the thread is rolled
	 * back when it is still going on. The error is turned into an ECException when it is not one.
	 *
	 * @param handle the handle of the request; may be null when the request did not start
	 * @param t the error
	 * @param logException true to write the error to the message log
	 * @return the exception the caller throws to end the request
	 */
	public static RequestException rollbackRequest(RequestHandle handle, Throwable t, boolean logException) {
		final String METHODNAME = "rollbackRequest";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, t);
		}

		ECException ece;
		// A null t fails this test and is wrapped below, where String.valueOf gives the text null
		// for the message.
		if (t instanceof ECException) {
			ece = (ECException) t;
		} else {
			// Anything that is not an ECException, Errors included, becomes a generic system error
			// that keeps the original as its cause.
			ece = new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(String.valueOf(t)), t);
		}
		// Logging comes before the rollback, so the error is recorded even if the rollback fails.
		if (logException) {
			ece.logException();
		}

		try {
			// Checked first, so a request whose transaction already ended or never began does not
			// fail here.
			if (TransactionManager.isTransactionActive()) {
				TransactionManager.rollback();
			}
		} catch (ECSystemException e) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, "cannot roll back the request: " + e);
		}

		// A RollbackRequestException wrapping the ECException is always returned, never thrown;
		// the callers in this class throw it themselves.
		RequestException result = new RollbackRequestException(ece);
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Ends the handling of a servlet request: a transaction still going on in the thread is
	 * committed (one marked for rollback is rolled back by the commit), the request object becomes
	 * unusable, and the handle leaves the request's attributes. Failures are logged, not thrown,
	 * since the response is already decided.
	 *
	 * @param handle the handle of the request; may be null when the request did not start
	 */
	public static void endServletRequestProcess(RequestHandle handle) {
		final String METHODNAME = "endServletRequestProcess";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, handle);
		}

		try {
			// Only a transaction still active is committed; after rollbackRequest, or after
			// endRequestProcess has committed, there may be none.
			if (TransactionManager.isTransactionActive()) {
				TransactionManager.commit();
			}
		} catch (RollbackException e) {
			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "transaction was rolled back: " + e);
			}
		} catch (ECSystemException e) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, "cannot end the transaction of the request: " + e);
		}

		// A null handle, from a request that failed to start, still gets the thread's transaction
		// ended above.
		if (handle != null) {
			Object reqObj = handle.getRequestObject();
			if (reqObj instanceof HttpControllerRequestObject) {
				HttpControllerRequestObject httpReqObj = (HttpControllerRequestObject) reqObj;
				if (httpReqObj.getHttpRequest() != null) {
					// Removing the attribute keeps later code on this servlet request from finding
					// a handle whose request has ended.
					httpReqObj.getHttpRequest().removeAttribute(REQUEST_HANDLE_ATTRIBUTE);
				}
				// Marked unusable even when the servlet request is null.
				httpReqObj.setUsable(false);
			}
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Runs the controller command registered under the given name for the request: the command
	 * gets the request's command context and the given properties laid over the defaults of its
	 * registration, and its response properties are returned. Any error rolls the request back.
	 *
	 * @param handle the handle of the request, holding its view command context
	 * @param inMap the properties of the request
	 * @param commandName the interface name of the controller command
	 * @return the response properties of the command
	 * @exception RequestException if the command cannot be created or fails
	 */
	public static Map executeCommand(RequestHandle handle, Map inMap, String commandName) throws RequestException {
		final String METHODNAME = "executeCommand";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, commandName);
		}

		TypedProperty rspProp;
		try {
			ViewCommandContext context = handle.getViewCommandContext();
			// A plain Map is copied into a new TypedProperty; a TypedProperty is used as given,
			// not copied.
			TypedProperty reqProp = (inMap instanceof TypedProperty) ? (TypedProperty) inMap : new TypedProperty(inMap);
			// The shared context gets the properties and the command name before the command is
			// created, so later steps reading the context see the current command.
			context.setRequestProperties(reqProp);
			context.setCommandName(commandName);

			// The command is created for the store of the request's context.
			ControllerCommand command = (ControllerCommand) CommandFactory.createCommand(commandName, context.getStoreId());
			command.setCommandContext(context);
			// The context is pointed at the command now running in it.
			context.setCommand(command);
			command.setRequestProperties(command.mergeProperties(reqProp));
			command.execute();
			rspProp = command.getResponseProperties();
		} catch (Throwable t) {
			// The error is logged and the thread's transaction rolled back before the exception
			// leaves.
			throw rollbackRequest(handle, t, true);
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, rspProp);
		}
		return rspProp;
	}

	/**
	 * Hands the activity token of the request's command context to the session of the adapter the
	 * request came in through, so that the next request of the session runs in the same activity
	 * (a logon or logoff during the command may have changed it).
	 *
	 * @param handle the handle of the request
	 * @exception RequestException if the session cannot take the token; the request is rolled back
	 */
	public static void updateActivityToken(RequestHandle handle) throws RequestException {
		final String METHODNAME = "updateActivityToken";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, handle);
		}

		// Both come from the handle, so the request object's adapter and the command context must
		// be set on it before this call.
		DeviceFormatAdapter adapter = handle.getDeviceAdapter();
		ViewCommandContext context = handle.getViewCommandContext();
		try {
			adapter.getSessionContext().updateActivityToken(context.getActivityToken());
		} catch (ECException e) {
			throw rollbackRequest(handle, e, true);
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Starts the request again after its transaction was rolled back (or to run it once more for
	 * a retry): when no transaction is going on in the thread, a new one begins, which also takes
	 * a new database connection. The new handle holds the request object and the command context
	 * of the old one and replaces it under the request attribute "EC_requestHandle"; it does not
	 * own the request until the caller says so.
	 *
	 * @param oldHandle the handle of the request that is started again
	 * @return the new handle of the request
	 * @exception RequestException if no transaction can begin; the request is rolled back
	 */
	public static RequestHandle restartRequestProcess(RequestHandle oldHandle) throws RequestException {
		final String METHODNAME = "restartRequestProcess";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, oldHandle);
		}

		// Only the request object and the command context carry over; the owner flag stays false
		// and the transaction handle is chosen below.
		RequestHandle handle = new RequestHandle(oldHandle.getRequestObject());
		handle.setViewCommandContext(oldHandle.getViewCommandContext());
		try {
			// If the thread still has a transaction, the new handle shares the old handle's
			// transaction instead of beginning another.
			if (TransactionManager.isTransactionActive()) {
				handle.setTransactionHandle(oldHandle.getTransactionHandle());
			} else {
				handle.setTransactionHandle(TransactionManager.begin());
			}
		} catch (ECSystemException e) {
			// rollbackRequest receives the new handle, and the error is logged.
			throw rollbackRequest(handle, e, true);
		}

		Object reqObj = handle.getRequestObject();
		if (reqObj instanceof HttpControllerRequestObject) {
			HttpControllerRequestObject httpReqObj = (HttpControllerRequestObject) reqObj;
			// Set usable again, undoing endServletRequestProcess if it already ran with the old
			// handle.
			httpReqObj.setUsable(true);
			if (httpReqObj.getHttpRequest() != null) {
				// The attribute now points at the new handle, so later lookups through the request
				// find it and not the old one.
				httpReqObj.getHttpRequest().setAttribute(REQUEST_HANDLE_ATTRIBUTE, handle);
			}
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, handle);
		}
		return handle;
	}

	/**
	 * Commits the work of the request so far and lets the request go on in a new transaction
	 * (a view that needs a new transaction runs after this). Only the owner of the request
	 * commits. When the commit fails, the request is rolled back; a retriable request is asked
	 * to run again.
	 *
	 * @param handle the handle of the request
	 * @param commit true to commit the transaction of the request
	 * @param retry true when the request may run again after a failed commit
	 * @param endContext true to end the request of the activity in the business context service
	 *        too; false when the request goes on in the same activity request (another view runs)
	 * @exception RequestException a RetryRequestException when the commit failed and the request
	 *            may run again, else a RollbackRequestException
	 */
	public static void commitRequestProcess(RequestHandle handle, boolean commit, boolean retry, boolean endContext)
			throws RequestException {
		final String METHODNAME = "commitRequestProcess";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { handle, Boolean.valueOf(commit),
					Boolean.valueOf(retry), Boolean.valueOf(endContext) });
		}

		// A non-owner neither commits nor begins a new transaction, so its work stays in the
		// transaction already running.
		if (commit && handle.isOwner()) {
			// Throws on failure, in which case no new transaction begins and the activity request
			// is not ended.
			commitTransaction(handle, retry, METHODNAME);
			try {
				// The new transaction begins right after the commit, so a later view, such as one
				// whose ViewExecUnit reports isNewTransaction, runs in it.
				handle.setTransactionHandle(TransactionManager.begin());
			} catch (ECSystemException e) {
				throw rollbackRequest(handle, e, true);
			}
		}
		// Runs whether or not a commit happened, also for a non-owner.
		if (endContext) {
			endContextRequest(handle, METHODNAME);
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Ends the processing of a request handle that restartRequestProcess gave: the transaction is
	 * committed when asked (by the owner only, no new one begins), the activity request ends when
	 * asked, and the handle no longer owns the request. The transaction still going on is ended by
	 * endServletRequestProcess with the handle the request started with.
	 *
	 * @param handle the handle of the request
	 * @param commit true to commit the transaction of the request
	 * @param retry true when the request may run again after a failed commit
	 * @param endContext true to end the request of the activity in the business context service
	 * @exception RequestException a RetryRequestException when the commit failed and the request
	 *            may run again, else a RollbackRequestException
	 */
	public static void endRequestProcess(RequestHandle handle, boolean commit, boolean retry, boolean endContext)
			throws RequestException {
		final String METHODNAME = "endRequestProcess";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { handle, Boolean.valueOf(commit),
					Boolean.valueOf(retry), Boolean.valueOf(endContext) });
		}

		// The same commit as in commitRequestProcess but with no new begin, so after it the thread
		// may have no transaction until endServletRequestProcess.
		if (commit && handle.isOwner()) {
			commitTransaction(handle, retry, METHODNAME);
		}
		if (endContext) {
			endContextRequest(handle, METHODNAME);
		}
		// Cleared last; a thrown commit failure skips this, so the owner flag then keeps its
		// value.
		handle.setOwner(false);

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Commits the transaction of the thread. A failed commit rolls the request back; it may run
	 * again when retry is true.
	 */
	private static void commitTransaction(RequestHandle handle, boolean retry, String methodName) throws RequestException {
		// Both kinds of commit failure become one ECException, so the code below treats them
		// alike.
		ECException failure = null;
		try {
			if (TransactionManager.isTransactionActive()) {
				TransactionManager.commit();
			}
		} catch (RollbackException e) {
			failure = new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, methodName,
					ECMessageHelper.generateMsgParms(String.valueOf(e)), e);
		} catch (ECSystemException e) {
			failure = e;
		}
		if (failure != null) {
			// The rollback happens in both cases, but the error is logged only when retry is
			// false.
			RequestException rollback = rollbackRequest(handle, failure, !retry);
			if (retry) {
				// A retriable request gets a RetryRequestException carrying the failure, and the
				// rollback exception built above is dropped.
				throw new RetryRequestException(failure);
			}
			throw rollback;
		}
	}

	/**
	 * Ends the request of the handle's activity in the business context service; the contexts
	 * keep what the request changed. A failure is logged, since the work is already committed.
	 */
	private static void endContextRequest(RequestHandle handle, String methodName) {
		ViewCommandContext context = handle.getViewCommandContext();
		// Without a context or an activity there is no activity request to end, so nothing
		// happens.
		if (context == null || context.getActivityToken() == null) {
			return;
		}
		try {
			CommandHelper.endRequest(context.getActivityToken(), null);
		} catch (BusinessContextServiceException e) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, methodName, "cannot end the activity request: " + e);
		}
	}

	/**
	 * Rolls back the request of an activity in the business context service, so that its
	 * contexts lose what the failed request changed. A failure is logged, not thrown: the caller
	 * is already handling an error.
	 *
	 * @param token the activity of the request
	 */
	public static void rollbackService(ActivityToken token) {
		final String METHODNAME = "rollbackService";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, token);
		}

		try {
			// Only BusinessContextServiceException is caught and logged; other failures reach the
			// caller.
			BusinessContextServiceFactory.getBusinessContextService().rollbackRequest(token);
		} catch (BusinessContextServiceException e) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, "cannot roll back the activity request: " + e);
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Combines the properties of a request with the response properties of its command, for the
	 * view: the response properties win where both hold a name.
	 *
	 * @param requestProperties the properties of the request
	 * @param responseProperties the response properties of the command
	 * @return the combined properties
	 */
	public static TypedProperty mergeProperties(TypedProperty requestProperties, TypedProperty responseProperties) {
		// Always a new TypedProperty, so neither argument is written to; for example request {a=1,
		// b=2} and response {b=3} give {a=1, b=3}.
		TypedProperty merged = new TypedProperty();
		if (requestProperties != null) {
			// Request properties go in first, so the response's putAll overwrites shared names; a
			// null side is skipped, and two nulls give an empty set.
			merged.putAll(requestProperties);
		}
		if (responseProperties != null) {
			merged.putAll(responseProperties);
		}
		return merged;
	}

	/**
	 * The step after the command of a request has run: the contexts of the request's activity are
	 * brought in line with what the command changed, while the activity request is still going
	 * on, so that the view sees them.
	 *
	 * @param handle the handle of the request
	 * @exception RequestException if the contexts cannot be brought in line; the request is
	 *            rolled back
	 */
	public static void postInvokeCommand(RequestHandle handle) throws RequestException {
		final String METHODNAME = "postInvokeCommand";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, handle);
		}

		ViewCommandContext context = handle.getViewCommandContext();
		// With no context or no activity the step is skipped without an error.
		if (context != null && context.getActivityToken() != null) {
			try {
				BusinessContextServiceFactory.getBusinessContextService().synchronizeContexts(context.getActivityToken(), true);
			} catch (BusinessContextServiceException e) {
				// A failure rolls back the thread's transaction through rollbackRequest and is
				// logged there.
				throw rollbackRequest(handle, e, true);
			}
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
	}
}
