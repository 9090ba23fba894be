package com.ibm.commerce.webcontroller;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.webcontroller.exception.RequestException;
import com.ibm.commerce.webcontroller.exception.RollbackRequestException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.RollbackException;

/**
 * The steps of the web controller around one HTTP request: start (request object, transaction
 * and request handle), rollback on error, and end.
 */
public class WebControllerHelper {

	private static final String CLASSNAME = WebControllerHelper.class.getName();

	/** The request attribute that holds the RequestHandle of the request. */
	private static final String REQUEST_HANDLE_ATTRIBUTE = "EC_requestHandle";

	private WebControllerHelper() {
	}

	/**
	 * Starts handling a servlet request: sets its character encoding, builds its request object,
	 * begins a transaction for it, and keeps the new request handle under the request attribute
	 * "EC_requestHandle". The caller owns the handle and must pass it to endServletRequestProcess.
	 *
	 * @param request the servlet request
	 * @param response the servlet response
	 * @param urlName the name the request is registered under
	 * @param encoding the character encoding of the request, or null to leave it as it is
	 * @param servlet the servlet that handles the request
	 * @return the handle of the request
	 * @exception Exception if the encoding is not supported or the transaction cannot begin
	 */
	public static RequestHandle startServletRequestProcess(HttpServletRequest request, HttpServletResponse response,
			String urlName, String encoding, HttpServlet servlet) throws Exception {
		final String METHODNAME = "startServletRequestProcess";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { urlName, encoding });
		}

		// The encoding must be set before the parameters are read.
		if (encoding != null) {
			request.setCharacterEncoding(encoding);
		}

		HttpControllerRequestObject reqObj = new HttpControllerRequestObject();
		reqObj.setHttpRequest(request);
		reqObj.setHttpResponse(response);
		reqObj.setRequestName(urlName);
		reqObj.setRequestParameters(new TypedProperty(request.getParameterMap()));
		reqObj.setSecure(request.isSecure());
		reqObj.setServletContext(servlet.getServletContext());

		RequestHandle handle = new RequestHandle(reqObj);
		handle.setOwner(true);
		handle.setTransactionHandle(TransactionManager.begin());
		request.setAttribute(REQUEST_HANDLE_ATTRIBUTE, handle);

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, handle);
		}
		return handle;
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
		if (t instanceof ECException) {
			ece = (ECException) t;
		} else {
			ece = new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(String.valueOf(t)), t);
		}
		if (logException) {
			ece.logException();
		}

		try {
			if (TransactionManager.isTransactionActive()) {
				TransactionManager.rollback();
			}
		} catch (ECSystemException e) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, "cannot roll back the request: " + e);
		}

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

		if (handle != null) {
			Object reqObj = handle.getRequestObject();
			if (reqObj instanceof HttpControllerRequestObject) {
				HttpControllerRequestObject httpReqObj = (HttpControllerRequestObject) reqObj;
				if (httpReqObj.getHttpRequest() != null) {
					httpReqObj.getHttpRequest().removeAttribute(REQUEST_HANDLE_ATTRIBUTE);
				}
				httpReqObj.setUsable(false);
			}
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
	}
}
