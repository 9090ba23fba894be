/*
 * Renders the XML error reply for a shipment confirmation: a fixed prolog and envelope, a
 * ResponseStatus element whose code and text come from an ErrorDataBean populated from the
 * request, then three request parameters echoed back. Each value taken from the request or the
 * bean passes through escapeXml before it is written. _jspService runs a one-time init behind a
 * flag, sets up the page context and its buffered writer, then writes the body. On any throwable
 * the unflushed buffer is cleared and the page context's exception handler takes over, and the
 * finally block always releases the context.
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

/**
 * Renders the XML error reply for a failed shipment confirmation, with the error details taken
 * from the request's error bean.
 */
public class _CreateShipConfirmError extends HttpJspBase {

    /**
     * Same escaping as the other reply pages; null becomes the text "null". Example: <b> becomes
     * &lt;b&gt;.
     */
    private static String escapeXml(String s) {
        if (s == null) return "null";
        // The buffer starts at the input length and grows as entities lengthen the text, e.g.
        // "a<b" (3 chars) becomes "a&lt;b" (6 chars).
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Static, so one flag serves every instance of this class and is set once per class load.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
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
        Stack _jspx_tagStack = new Stack();


        try {
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=UTF-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

		// The DOCTYPE splits a line between SYSTEM and its quoted id; XML allows whitespace there,
		// so the prolog still parses.
		out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n<!DOCTYPE Response_WCS_CreateShipConfirm SYSTEM \r\n'Response_WCS_CreateShipConfirm_10.dtd'>\r\n<Response_WCS_CreateShipConfirm version=\"1.0\">\r\n");

	JSPHelper jspHelper = new JSPHelper(request);
	// These are read before the body is written; a missing parameter later prints as the text null
	// through escapeXml.
	String ordersId = jspHelper.getParameter("ordersId");
	String ordReleaseNum = jspHelper.getParameter("ordReleaseNum");
	String packageId = jspHelper.getParameter("packageId");

	out.print("\r\n\t");
	out.print("<ControlArea>");
	out.print("\r\n\t\t");
	out.print("<Verb value=\"Response\"> </Verb>");
	out.print("\r\n\t\t");
	out.print("<Noun value=\"CreateShipConfirm\"> </Noun>");
	out.print("\r\n\t");
	out.print("</ControlArea>");
	out.print("\r\n\t");
	out.print("<DataArea>");
	out.print("\r\n\t\t");
	out.print("<ShipmentConfirmation>");
	out.print("\r\n");
	// The code attribute is left open here; both branches below must close it with "\" >", or the
	// ResponseStatus tag is malformed.
	out.print("\t\t<ResponseStatus status=\"ERROR\" code=\"");
	// If activation or any getter throws an Exception, the catch still closes the code attribute,
	// using the fixed code Unexpected_Error, so the status element parses.
	try {
		ErrorDataBean edb = new ErrorDataBean();
		// Activation fills the bean from the request; the key, exception data and message printed
		// below all come from it.
		DataBeanManager.activate(edb, request);
		// String.valueOf turns a null key, data or message into the text "null" before escaping,
		// so none of these calls can throw on null.
		out.println(escapeXml(String.valueOf(edb.getMessageKey())) + "\" >");
		out.println("\t\tExceptionData: " + escapeXml(String.valueOf(edb.getExceptionData())));
		out.println("\t\t" + escapeXml(String.valueOf(edb.getMessage())));
	} catch (Exception e) {
		out.println("Unexpected_Error" + "\" >");
	}
	// println ends lines with the platform line separator, while the print calls use \r\n, so line
	// endings in the body can differ.
	out.println("\t\t</ResponseStatus>");
	out.print("\r\n\t\t\t");
	out.print("<OrderNumber>" + escapeXml(ordersId) + "</OrderNumber>");
	out.print("\r\n\t\t\t");
	out.print("<OrderReleaseNum>" + escapeXml(ordReleaseNum) + "</OrderReleaseNum>");
	out.print("\r\n\t\t\t");
	out.print("<PackageID>" + escapeXml(packageId) + "</PackageID>");
	out.print("\r\n\t\t");
	out.print("</ShipmentConfirmation>");
	out.print("\r\n\t");
	out.print("</DataArea> ");
	out.print("\r\n");
	out.print("</Response_WCS_CreateShipConfirm>");
            }
            catch (Throwable t) {
                // Clearing the buffer drops any half-written XML before the exception handler
                // runs; this only works while nothing has been flushed yet.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
            finally {
                while (!_jspx_tagStack.empty()) {
                    ((Tag) _jspx_tagStack.pop()).release();
                }
                // Returns the context obtained from the factory; this is skipped when the failure
                // happened before the factory was looked up.
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
    }
}
