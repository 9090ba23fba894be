/*
 * Runs every store request through a try, catch and finally around the rest of the filter chain.
 * The try block starts the web controller handle, resolves the activity token, switches the thread
 * identity and fills the view command context before passing the request on. The catch block rolls
 * back the work and forwards to the error page. The finally block ends the activity requests,
 * closes the handle and puts the caller's identity back. The locals handle and token are shared by
 * all three blocks, and whether they are null tells the later blocks how far the setup got.
 */
package com.ibm.commerce.struts.v2;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.command.ViewCommandContextImpl;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.util.ActivityCache;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.identity.IdentityManager;
import com.ibm.commerce.foundation.identity.IdentityManagerFactory;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.webcontroller.CommandHelper;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.WebControllerHelper;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Starts the web controller's handling of each request of a Struts 2 store module before the
 * module's Struts filter (ECActionStrutsServletFilter) runs it, and ends it afterwards: what the
 * Struts 1 store servlet does around its request processor. The request gets its request handle
 * (request attribute "EC_requestHandle") with the request object of its device format adapter,
 * its transaction, and the view command context in the activity of the adapter's session (the
 * store, language and user of the request), which is also the identity that the services the
 * request calls in its thread run as; the module's servlet context as the request
 * attribute "EC_servletContext" and the request's parameters as "DecryptedReqProp". An error that
 * reaches the filter rolls the request back and shows the error page with the error's properties
 * ("RequestProperties"); the transaction still going on at the end is committed.
 * <p>
 * Init parameter "encoding": the character encoding of the requests, if they name none.
 */
public class ECActionStrutsRequestFilter implements Filter {

	private static final String CLASSNAME = ECActionStrutsRequestFilter.class.getName();

	/** The page that shows the error of a request that fails before its action has answered. */
	private static final String ERROR_VIEW = "/GenericSystemError.jsp";

	/**
	 * Set by init and read on every request for the encoding parameter and the servlet context, so
	 * doFilter depends on init having run first.
	 */
	private FilterConfig filterConfig = null;

	public void init(FilterConfig filterConfig) throws ServletException {
		this.filterConfig = filterConfig;
	}

	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {
		final String METHODNAME = "doFilter";
		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) res;
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, ServletHelper.servletRequestToString(request));
		}

		RequestHandle handle = null;
		ActivityToken token = null;
		IdentityManager identityManager = IdentityManagerFactory.getIdentityManager();
		// The thread's identity before this request is kept so that the finally block can restore
		// it, because setIdentity below replaces it with the activity token.
		Object callerIdentity = identityManager.getIdentity();
		try {
			String urlName = ServletHelper.getRequestName(request);
			// If this call throws, handle stays null, and the catch and finally blocks then pass
			// null to rollbackRequest and endServletRequestProcess.
			handle = WebControllerHelper.startServletRequestProcess(request, response, urlName,
					filterConfig.getInitParameter("encoding"), filterConfig.getServletContext());
			request.setAttribute("EC_servletContext", filterConfig.getServletContext());

			// the view command context: in the activity of the session of the request's adapter,
			// which begins for the request's store and language when the session has none
			HttpControllerRequestObject reqObj = (HttpControllerRequestObject) handle.getRequestObject();
			DeviceFormatAdapter adapter = reqObj.getDeviceFormatAdapter();
			TypedProperty parameters = reqObj.getRequestParameters();
			// the request's parameters as the adapter read (and decrypted) them, for the actions
			if (request.getAttribute("DecryptedReqProp") == null) {
				request.setAttribute("DecryptedReqProp", parameters);
			}
			// The token is assigned before startRequest, so if startRequest throws, the catch
			// block can still roll back this token's service.
			token = adapter.getSessionContext().resolveActivityToken(new ActivityData(parameters));
			CommandHelper.startRequest(token, parameters);
			request.setAttribute("ActivityToken", token);
			// the services that the request's actions call in this thread run in its activity
			identityManager.setIdentity(token);

			ViewCommandContextImpl context = new ViewCommandContextImpl(token);
			// The store and language are set only when the request names them. For example, a
			// query of storeId=10 with no langId sets store 10 and leaves the context's language
			// as the constructor left it.
			Integer storeId = parameters.getInteger("storeId", null);
			if (storeId != null) {
				context.setStoreId(storeId);
			}
			Integer languageId = parameters.getInteger("langId", null);
			if (languageId != null) {
				context.setLanguageId(languageId);
			}
			context.setRequestProperties(parameters);
			context.setCommandName(urlName);
			context.setRequest(reqObj);
			context.setResponse(response);
			context.setSecure(reqObj.getSecure());
			context.setEncoding(request.getCharacterEncoding());
			context.setDeviceFormatTypeId(adapter.getDeviceFormatTypeId());
			context.setDefaultDeviceFormat(adapter.getDefaultDeviceFormatId());
			context.setWebpath(request.getServletPath());
			context.setResolvedEncodedQueryString(request.getQueryString());
			handle.setViewCommandContext(context);

			// The Struts filter and the action run here, inside the transaction, identity and
			// context set up above.
			chain.doFilter(request, response);
		} catch (Throwable e) {
			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "request failed: " + e);
			}
			JSPHelper.setUncacheable(request, true);
			// the request's work is rolled back, then the error page shows the error (as the store
			// servlet of the Struts 1 module does), in a new transaction
			ECException ece = WebControllerHelper.rollbackRequest(handle, e, true).getOriginalException();
			if (token != null) {
				WebControllerHelper.rollbackService(token);
				// Clearing the token keeps the finally block from ending the request of an
				// activity whose service was just rolled back.
				token = null;
			}
			// A forward is no longer possible on a committed response, so the failure is rethrown,
			// wrapped in a ServletException.
			if (response.isCommitted()) {
				throw new ServletException(e);
			}
			try {
				ece.setOrginatingCommand(request.getRequestURI());
				TypedProperty excepProperties = ExceptionHandler.getExceptionProperties(ece);
				request.setAttribute("RequestProperties", excepProperties);
				// Begun after the rollback, so the error page runs in a transaction of its own.
				TransactionManager.begin();
				request.getRequestDispatcher(ERROR_VIEW).forward(request, response);
			} catch (Exception ee) {
				// A failed forward is logged and rethrown, and the finally block still runs.
				ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, "cannot forward to error view: " + ee);
				throw new ServletException(ee);
			}
		} finally {
			// the request of the activity (and of the activity the request changed to, at a logon)
			// ends, so that its contexts keep what the request changed, unless the action has
			// ended it already; before the transaction ends
			if (token != null) {
				// Here handle is not null, because token is only set after the handle has started.
				// The action may have moved the context to another token, as at a logon. In that
				// case the requests of both the first activity and the new one are ended.
				ActivityToken current = handle.getViewCommandContext() == null ? null
						: handle.getViewCommandContext().getActivityToken();
				endActivityRequest(token);
				if (current != null && !current.equals(token)) {
					endActivityRequest(current);
				}
			}
			// Runs on every path, including when handle is null after a failed start.
			WebControllerHelper.endServletRequestProcess(handle);
			identityManager.setIdentity(callerIdentity);
			if (traceEnabled) {
				ECTrace.exit(0L, CLASSNAME, METHODNAME);
			}
		}
	}

	/**
	 * Ends the request of the activity that this thread still runs.
	 */
	private static void endActivityRequest(ActivityToken token) {
		// An activity is only ended while this thread is still active for it, so an activity whose
		// request the action already ended is skipped rather than ended twice.
		if (ActivityCache.getInstance().isCurrentThreadActiveForActivity(token)) {
			try {
				CommandHelper.endRequest(token, null);
			} catch (Exception e) {
				// The failure is only logged, so doFilter's finally block still goes on to end the
				// servlet request and restore the identity.
				ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, "endActivityRequest", "cannot end the activity request: " + e);
			}
		}
	}

	public void destroy() {
		filterConfig = null;
	}
}
