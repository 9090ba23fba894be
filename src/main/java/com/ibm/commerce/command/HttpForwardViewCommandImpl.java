/*
 * Shows a view by forwarding inside the server. getDocumentName finds the target document,
 * validateParameters rejects a command that has none, and performExecute forwards the servlet
 * request and response taken from the command context. HttpRedirectViewCommandImpl reuses the
 * lookup and the request and response helpers but replaces the forward with a redirect.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Shows a view by forwarding the request, inside the server, to the document named by the
 * "docname" property: a default property of the view's registration, or else a property of the
 * request.
 */
public class HttpForwardViewCommandImpl extends AbstractECTargetableCommand implements HttpViewCommand {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = HttpForwardViewCommandImpl.class.getName();

	/**
	 * @return the document of the view, or null when neither the default properties nor the
	 *         request's properties name one
	 */
	protected String getDocumentName() {
		// The default property wins. For example, a registration that gives docname "A.jsp" and a
		// request that gives "B.jsp" resolve to "A.jsp"; the request's value is used only when the
		// registration gives none.
		String docname = null;
		if (getDefaultProperties() != null) {
			docname = getDefaultProperties().getString(DOCNAME, null);
		}
		// A missing context or missing request properties leaves docname null and throws no
		// exception.
		if (docname == null && getCommandContext() != null && getCommandContext().getRequestProperties() != null) {
			docname = getCommandContext().getRequestProperties().getString(DOCNAME, null);
		}
		return docname;
	}

	/**
	 * @return the servlet request of the command's request object
	 */
	protected HttpServletRequest getHttpRequest() {
		// Requires the context's request to be an HttpControllerRequestObject; any other type
		// fails with ClassCastException.
		return ((HttpControllerRequestObject) getCommandContext().getRequest()).getHttpRequest();
	}

	/**
	 * @return the servlet response of the command context, or else that of the request object
	 */
	protected HttpServletResponse getHttpResponse() {
		// A response set directly on the context takes precedence over the one held by the request
		// object.
		Object response = getCommandContext().getResponse();
		if (response instanceof HttpServletResponse) {
			return (HttpServletResponse) response;
		}
		return ((HttpControllerRequestObject) getCommandContext().getRequest()).getHttpResponse();
	}

	/**
	 * The document must be named.
	 */
	public void validateParameters() throws ECException {
		// Fails before execution with a missing-parameter error that names "docname".
		if (getDocumentName() == null) {
			throw new ECSystemException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, CLASSNAME, "validateParameters",
					ECMessageHelper.generateMsgParms(DOCNAME));
		}
	}

	/**
	 * Forwards the request to the document.
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		// The name is looked up again here, so it reflects the properties as they are at execution
		// time.
		String docname = getDocumentName();
		ECTrace.trace(0L, CLASSNAME, METHODNAME, "forward to " + docname);
		try {
			HttpServletRequest request = getHttpRequest();
			RequestDispatcher rd = request.getRequestDispatcher(docname);
			// Any failure, from getting the dispatcher to the forward itself, becomes an
			// ECSystemException that carries the document name and the cause's text.
			rd.forward(request, getHttpResponse());
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_FORWARD_VIEW_ERROR, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(docname, e.toString()), e);
		}
	}
}
