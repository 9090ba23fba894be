/*
 * Answers a create-inventory-receipt request with a fixed XML success document that echoes the
 * request's parameters back. _jspService runs the one-time init check, sets up the page context
 * and writer, and writes the XML prolog. It then reads eight parameters through JSPHelper and
 * prints each into its own element through escapeXml. The status element is always OK, and no
 * parameter is checked or stored. A throwable clears the buffered output and goes to the page
 * context's error handling, and the context is released whether or not the body threw.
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

public class _CreateInvReceiptOK extends HttpJspBase {

    /**
     * Escapes the five XML-special characters so a parameter value cannot break the element it is
     * printed into. A null input yields the literal text "null", so an absent parameter shows up
     * as the word null instead of an empty element. Example: a&b becomes a&amp;b.
     */
    private static String escapeXml(String s) {
        if (s == null) return "null";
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
     * Static, so the flag is shared by every instance of the class and the init step runs once per
     * class, not once per request.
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
            // The flag is tested outside the lock and again inside it. When two first requests
            // both see false, only the one that takes the lock first calls _jspx_init, and the
            // other then finds the flag already set.
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // The header declares UTF-8, matching the XML prolog below, so any non-ASCII
            // parameter value is encoded as the prolog says.
            response.setContentType("text/html;charset=UTF-8");
            // The arguments give no error page URL, request a session, set an 8192-character
            // buffer and turn auto-flush on. The buffer is what lets the catch block discard
            // output that has not been sent yet.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

		// The prolog has to be the first thing in the body, so nothing is written before it. The
		// DOCTYPE names the DTD that the response element follows.
		out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n<!DOCTYPE Response_WCS_CreateInvReceipt SYSTEM 'Response_WCS_CreateInvReceipt_10.dtd'>\r\n<Response_WCS_CreateInvReceipt version=\"1.0\">\r\n");

	// A missing parameter stays null here and is later printed as the word null by escapeXml.
	JSPHelper jspHelper = new JSPHelper(request);
	String receiptId = jspHelper.getParameter("receiptId");
	String memberId = jspHelper.getParameter("memberId");
	String partNumber = jspHelper.getParameter("partNumber");
	String storeId = jspHelper.getParameter("storeId");
	String ffmcenterId = jspHelper.getParameter("ffmcenterId");
	String vendorId = jspHelper.getParameter("vendorId");
	String qtyReceived = jspHelper.getParameter("qtyReceived");
	String receiptDate = jspHelper.getParameter("receiptDate");
	
	out.print("\r\n\t");
	out.print("<ControlArea>");
	out.print("\r\n\t\t");
	out.print("<Verb value=\"Response\"> </Verb>");
	out.print("\r\n\t\t");
	out.print("<Noun value=\"CreateInvReceipt\"> </Noun>");
	out.print("\r\n\t");
	out.print("</ControlArea>");
	out.print("\r\n\t");
	out.print("<DataArea>");
	out.print("\r\n\t\t");
	out.print("<InventoryReceipt>");
	out.print("\r\n\t\t\t");
	// Status is fixed at OK, and the page reaches this line whatever values the parameters hold.
	out.print("<ResponseStatus status=\"OK\" />");
	out.print("\r\n\t\t\t");
	// Every echoed value passes through escapeXml, so a receiptId of 1<2 is printed as 1&lt;2 and
	// the element stays well-formed.
	out.print("<ReceiptID>" + escapeXml(receiptId) + "</ReceiptID>");
	out.print("\r\n\t\t\t");
	out.print("<ItemOwnerID>" + escapeXml(memberId) + "</ItemOwnerID>");
	out.print("\r\n\t\t\t");
	out.print("<ProductSKU>" + escapeXml(partNumber) + "</ProductSKU>");
	out.print("\r\n\t\t\t");
	out.print("<StoreID>" + escapeXml(storeId) + "</StoreID>");
	out.print("\r\n\t\t\t");
	out.print("<FulfillmentCenterID>" + escapeXml(ffmcenterId) + "</FulfillmentCenterID>");
	out.print("\r\n\t\t\t");
	out.print("<VendorID>" + escapeXml(vendorId) + "</VendorID>");
	out.print("\r\n\t\t\t");
	out.print("<QTYReceived>" + escapeXml(qtyReceived) + "</QTYReceived>");
	out.print("\r\n\t\t\t");
	out.print("<ReceiptDate>" + escapeXml(receiptDate) + "</ReceiptDate>");
	out.print("\r\n\t\t");
	out.print("</InventoryReceipt>");
	out.print("\r\n\t");
	out.print("</DataArea> ");
	out.print("\r\n");
	out.print("</Response_WCS_CreateInvReceipt>");
	out.print("\r\n");
            }
            catch (Throwable t) {
                // Discards buffered output that has not been sent, so the error handling does not
                // start after a half-written XML document. Output that auto-flush has already sent
                // cannot be taken back.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
            finally {
                // Releases any tag handlers still left on the stack, then returns the page context
                // to the factory, whether or not the body threw.
                while (!_jspx_tagStack.empty()) {
                    ((Tag) _jspx_tagStack.pop()).release();
                }
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
    }
}
