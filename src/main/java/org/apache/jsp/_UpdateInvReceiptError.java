/*
 * Renders an XML error response for an inventory receipt update request. It writes a fixed XML
 * header and control area, then a ResponseStatus element with status ERROR whose code, exception
 * data and message come from an ErrorDataBean activated against the request. It then echoes the
 * six request parameters back, escaped, inside the InventoryReceipt element. All output goes
 * through the page context's buffered writer: any throwable clears that buffer and is handed to
 * the page context, and the finally block releases the body-stack tags and the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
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


public class _UpdateInvReceiptError extends HttpJspBase {

    /**
     * Shared by every request to this class; it becomes true after the first request runs the
     * empty init hook.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    // Escapes XML markup characters; null is passed through unchanged.
    private static String escapeXml(String value) {
	// Ampersand is replaced first so the entities added by the later replacements are not escaped
	// a second time; for example "<" becomes "&lt;", not "&amp;lt;".
	if (value == null) return null;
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
	    // The flag is tested both outside and inside the lock, so only the earliest concurrent
	    // requests synchronize, and the init hook runs once.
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
	    // The arguments are no error page URL, session enabled, a 32768-character buffer and
	    // autoflush. Output stays buffered, and clearable by the catch block, until that much has
	    // been written.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			""
               , true, 32768, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

	    out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n<!DOCTYPE Response_WCS_UpdateInvReceipt SYSTEM 'Response_WCS_UpdateInvReceipt_10.dtd'>\r\n<Response_WCS_UpdateInvReceipt version=\"1.0\">\r\n");

// Each parameter is escaped when echoed below; a null value is printed by JspWriter.print as the
// text null.
JSPHelper jspH = new JSPHelper(request);
String memberId = jspH.getParameter("memberId");
String partNumber = jspH.getParameter("partNumber");
String storeId = jspH.getParameter("storeId");
String ffmcenterId = jspH.getParameter("ffmcenterId");
String quantity = jspH.getParameter("quantity");
String invAdjCodeId = jspH.getParameter("invAdjCodeId");

	    out.write("\r\n\t<ControlArea>\r\n\t\t<Verb value=\"Response\"> </Verb>\r\n\t\t<Noun value=\"UpdateInvReceipt\"> </Noun>\r\n\t</ControlArea>\r\n\t<DataArea>\r\n\t\t<InventoryReceipt>\r\n");

	 // The tag is left open here so the inner try can finish the code attribute. It uses the
	 // bean's message key, or the literal Unexpected_Error if activation or any getter throws.
	 // Either way, the element is closed after the try.
	 out.print("\t\t<ResponseStatus status=\"ERROR\" code=\"");
	 try {
			ErrorDataBean errordb = new ErrorDataBean();
			DataBeanManager.activate(errordb,request);
			out.println(errordb.getMessageKey()+"\" >");
			// String.valueOf turns null exception data into the text "null" before escaping.
			out.println("\t\tExceptionData: "+escapeXml(String.valueOf(errordb.getExceptionData())));
			out.println("\t\t"+escapeXml(errordb.getMessage()));
		  } catch (Exception ex) {
			out.println("Unexpected_Error\" >");
		  }
    	out.println("\t\t</ResponseStatus>");

	    out.write("\r\n\t\t\t<ItemOwnerID>");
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
	    // The buffer can be cleared only while output is still buffered; a buffer size of zero
	    // means earlier writes have already reached the response.
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
	} finally {
	    Object tag;
	    // Every tag left on the body stack is released before the page context goes back to the
	    // factory.
	    while (!_jspx_bodyStack.empty()) {
		tag = _jspx_bodyStack.pop();
		((Tag)tag).release();
	    }
	    // This is guarded because a failure before the factory was obtained leaves it null.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
