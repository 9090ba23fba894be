/*
 * Redirects the browser instead of forwarding, reusing the parent's document lookup, request and
 * response helpers and its validateParameters check. Only the step that sends the response
 * differs.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Shows a view by redirecting the browser to the document named by the "docname" property. A
 * document that starts with "/" lies in the web application of the request, so its context path
 * is put in front.
 */
public class HttpRedirectViewCommandImpl extends HttpForwardViewCommandImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * A separate CLASSNAME so that traces and errors name this class and not the parent.
	 */
	private static final String CLASSNAME = HttpRedirectViewCommandImpl.class.getName();

	/**
	 * Redirects the browser to the document.
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		String docname = getDocumentName();
		try {
			HttpServletRequest request = getHttpRequest();
			HttpServletResponse response = getHttpResponse();
			// For example, with context path "/shop", "/Cart.jsp" becomes "/shop/Cart.jsp", while
			// "Cart.jsp" is left unchanged.
			String url = docname.startsWith("/") ? request.getContextPath() + docname : docname;
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "redirect to " + url);
			// encodeRedirectURL lets the servlet container add the session ID to the URL when it
			// needs to.
			response.sendRedirect(response.encodeRedirectURL(url));
		} catch (Exception e) {
			// Uses the same message key as the forward view, so a failed redirect reports the way
			// a failed forward does.
			throw new ECSystemException(ECMessage._ERR_FORWARD_VIEW_ERROR, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(docname, e.toString()), e);
		}
	}
}
