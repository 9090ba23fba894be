/*
 * Renders the XML success response for an inventory receipt update request. It writes a fixed
 * header and control area, then a ResponseStatus element with status OK, then the six request
 * parameters echoed back escaped inside InventoryReceipt. Output goes through the page context's
 * buffered writer: a throwable clears the buffer and is passed to the page context, and the
 * finally block releases the body-stack tags and returns the page context to the factory.
 */
package org.apache.jsp;

import com.ibm.commerce.server.JSPHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/*
 * This JSP show the response of UpdateInvReceipt Request
*/


public class _UpdateInvReceiptOK extends HttpJspBase {

    /**
     * Shared across requests; the first request to run _jspService sets it after calling the empty
     * init hook.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    // Escapes XML markup characters; null is passed through unchanged.
    private static String escapeXml(String value) {
	if (value == null) return null;
	// Ampersand goes first, so "a&<b" becomes "a&amp;&lt;b" without double escaping.
	return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
		.replace("\"", "&quot;").replace("'", "&apos;");
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;


	Stack _jspx_bodyStack = new Stack();


	try {
	    // The flag is checked before and after taking the lock, so later requests skip
	    // synchronization and the init hook runs once.
	    if (!_jspx_inited) {
		synchronized (this) {
		    if (!_jspx_inited) {
			_jspx_init();
			_jspx_inited = true;
		    }
		}
	    }
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html;charset=UTF-8");
	    // Same settings as the error page except an 8192-character buffer: session enabled,
	    // autoflush on, no error page URL.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			""
               , true, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

	    out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n<!DOCTYPE Response_WCS_UpdateInvReceipt SYSTEM 'Response_WCS_UpdateInvReceipt_10.dtd'>\r\n<Response_WCS_UpdateInvReceipt version=\"1.0\">\r\n");

// All six parameters are read before any data element is written; a missing one prints as the text
// null through JspWriter.print.
JSPHelper jspH = new JSPHelper(request);
String memberId = jspH.getParameter("memberId");
String partNumber = jspH.getParameter("partNumber");
String storeId = jspH.getParameter("storeId");
String ffmcenterId = jspH.getParameter("ffmcenterId");
String quantity = jspH.getParameter("quantity");
String invAdjCodeId = jspH.getParameter("invAdjCodeId");

	    // Unlike the error page, the status is a fixed, self-closing element with no code or
	    // message, written in the same literal as the opening tags.
	    out.write("\r\n\t<ControlArea>\r\n\t\t<Verb value=\"Response\"> </Verb>\r\n\t\t<Noun value=\"UpdateInvReceipt\"> </Noun>\r\n\t</ControlArea>\r\n\t<DataArea>\r\n\t\t<InventoryReceipt>\r\n\t\t\t<ResponseStatus status=\"OK\" />\r\n\t\t\t<ItemOwnerID>");
	    out.print( escapeXml(memberId) );
	    out.write("</ItemOwnerID>\r\n\t\t\t<ProductSKU>");
	    out.print( escapeXml(partNumber) );
	    out.write("</ProductSKU>\r\n\t\t\t<StoreID>");
	    out.print( escapeXml(storeId) );
	    out.write("</StoreID>\r\n\t\t\t<FulfillmentCenterID>");
	    out.print( escapeXml(ffmcenterId) );
	    out.write("</FulfillmentCenterID>\r\n\t\t\t<QTYAdjusted>");
	    out.print( escapeXml(quantity) );
	    out.write("</QTYAdjusted>\r\n\t\t\t<InvAdjCodeID>");
	    out.print( escapeXml(invAdjCodeId) );
	    out.write("</InvAdjCodeID>\r\n\t\t</InventoryReceipt>\r\n\t</DataArea> \r\n</Response_WCS_UpdateInvReceipt>\r\n");
	} catch (Throwable t) {
	    // The buffer is cleared only if one exists; with a zero buffer size, partial XML may
	    // already have been sent.
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
	} finally {
	    Object tag;
	    while (!_jspx_bodyStack.empty()) {
		tag = _jspx_bodyStack.pop();
		((Tag)tag).release();
	    }
	    // This is guarded because an exception before the factory was obtained leaves it null.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
