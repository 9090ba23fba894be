/*
 * Turns a view command into a forward to a page. performExecute asks getDocumentPathName for the
 * document, fails when there is none, and otherwise forwards the context's HTTP request through
 * the servlet request dispatcher. The request and response properties are only held here by
 * getters and setters. The context's request must be an HttpControllerRequestObject for the
 * forward to succeed.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.datatype.TypedProperty;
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
 * A view command that shows its view by forwarding to a document (a page) inside the server. It
 * takes the request's properties as input and may leave response properties; the document is the
 * "docname" of the registration's default properties or of the request's properties.
 */
public abstract class AbstractForwardViewCommand extends AbstractECTargetableCommand implements ViewCommand {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = AbstractForwardViewCommand.class.getName();

	/** The property that names the document of the view. */
	public static final String DOCNAME = "docname";

	/**
	 * The second place "docname" is looked for, after the default properties.
	 */
	private TypedProperty requestProperties;

	private TypedProperty responseProperties;

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	public TypedProperty getResponseProperties() {
		return responseProperties;
	}

	public void setResponseProperties(TypedProperty responseProperties) {
		this.responseProperties = responseProperties;
	}

	/**
	 * @return the document of the view: the "docname" default property, or else the "docname"
	 *         request property; null when neither names one
	 */
	public String getDocumentPathName() throws ECException {
		String docname = null;
		// Default properties are read first, so the registration's docname wins: a default of
		// "Store.jsp" and a request value of "Other.jsp" forward to Store.jsp.
		if (getDefaultProperties() != null) {
			docname = getDefaultProperties().getString(DOCNAME, null);
		}
		if (docname == null && requestProperties != null) {
			docname = requestProperties.getString(DOCNAME, null);
		}
		return docname;
	}

	/**
	 * Forwards the request of the command context to the document.
	 */
	protected void forwardDocument(String docPathName) throws ECException {
		final String METHODNAME = "forwardDocument";
		ECTrace.trace(0L, CLASSNAME, METHODNAME, "forward to " + docPathName);
		try {
			// A request object of another type makes this cast throw, and the catch turns that
			// into a forward error.
			HttpControllerRequestObject requestObject = (HttpControllerRequestObject) getCommandContext().getRequest();
			HttpServletRequest request = requestObject.getHttpRequest();
			// Prefers the context's response when it is an HttpServletResponse; otherwise uses the
			// response the request object holds.
			Object response = getCommandContext().getResponse();
			HttpServletResponse httpResponse = response instanceof HttpServletResponse
					? (HttpServletResponse) response : requestObject.getHttpResponse();
			RequestDispatcher rd = request.getRequestDispatcher(docPathName);
			// Any exception in this block, including one raised while the page runs, surfaces as
			// an ECSystemException carrying the document name and the cause.
			rd.forward(request, httpResponse);
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_FORWARD_VIEW_ERROR, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(docPathName, e.toString()), e);
		}
	}

	/**
	 * Forwards to the document of the view.
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		String docname = getDocumentPathName();
		// Without a docname the command fails as a missing "docname" parameter instead of
		// forwarding to null.
		if (docname == null) {
			throw new ECSystemException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(DOCNAME));
		}
		forwardDocument(docname);
	}
}
