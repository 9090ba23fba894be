/*
 * Takes an order ID from the request and returns a page that stores it in the browser-side model
 * and then navigates back. On the server, the locale from the CommandContext request attribute
 * picks the stylesheet, and orderId, read through a JSPHelper, is escaped by toJavaScriptString
 * and written into a quoted script literal. When the page loads, its script tells the frame two
 * levels up that the content frame has loaded, creates x.order.firstOrder in model 1 if it is
 * undefined or null, sets its id to the order ID and calls top.goBack(). No-cache headers keep the
 * browser from reusing a page that holds an older ID.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _OrderProductListRedirect extends HttpJspBase {
	/**
	 * Static and checked twice in _jspService, so concurrent first requests on this instance do
	 * not both run _jspx_init.
	 */
	private static boolean _jspx_inited = false;

	static final String fHeader = "";

	public final void _jspx_init() throws JspException {
	}

	/** Escapes a value for use inside a double-quoted JavaScript string literal. */
	private static String toJavaScriptString(String value) {
		// A null argument comes back as null; JspWriter.print then writes the text null between
		// the quotes.
		if (value == null) {
			return null;
		}
		// Sized to the input length; each escape adds characters, so the buffer may grow.
		StringBuffer result = new StringBuffer(value.length());
		// Each character is looked at once, so an escape written here is never escaped again; for
		// example 12"3 becomes 12\"3 and a line break becomes the two characters \n.
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '\\': result.append("\\\\"); break;
				case '"': result.append("\\\""); break;
				case '\'': result.append("\\'"); break;
				case '\r': result.append("\\r"); break;
				case '\n': result.append("\\n"); break;
				// Angle brackets become hex escapes so a value such as </script> cannot close the
				// surrounding script element, while the JavaScript string still holds the same
				// characters.
				case '<': result.append("\\x3C"); break;
				case '>': result.append("\\x3E"); break;
				// Every other character, including tabs and non-ASCII text, is copied as it is.
				default: result.append(c);
			}
		}
		return result.toString();
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
JspWriter out = null;
_OrderProductListRedirect page = this;
		Stack _jspxTagStack = new Stack();

		try {

			if (!_jspx_inited) {
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// No error page URL, no session, an 8192-character buffer and autoflush on; with the
			// output buffered, headers set further down still reach the client while the buffer is
			// unflushed.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();


	out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write(" \r\n");
	out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");
	// Sets the content type again, declaring UTF-8 after the ISO-8859-1 value set before the page
	// context was created.
	response.setContentType("text/html;charset=UTF-8");
	out.write("\r\n\r\n");

	// Force NO HTML caching
	response.setHeader("Pragma", "No-cache");                    // for HTTP 1.0
	out.write("\r\n");
	// An Expires date of 0 is the epoch, already past, so HTTP/1.0 caches treat the page as stale
	// at once.
	response.setDateHeader("Expires", 0);
	out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");                     // HTTP 1.1

	out.write("\r\n\r\n");
	out.write("\r\n");
	// If the request has no CommandContext attribute, the next statement throws
	// NullPointerException and the catch block handles it.
	out.write("\r\n\r\n");

	// Get the locale and the selected order ID
	Locale mLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	// The empty default is replaced by the parameter read below.
	String orderId = "";
	JSPHelper dataHelper = new JSPHelper(request);


	orderId = dataHelper.getParameter("orderId");

	out.write("\r\n<!-- Get the resource bundle with all the NLS strings and the Selected Order Reference Numbers -->\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK REL=stylesheet HREF=\"");
// The stylesheet link depends on the locale taken from the CommandContext.
out.print(UIUtil.getCSSFile(mLocale));
	out.write("\" TYPE=\"text/css\"> \r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n<script src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n<SCRIPT>\r\nfunction initialize() {    \r\n\tparent.parent.setContentFrameLoaded(true);\r\n  \t\r\n\tvar x = top.getModel(1);\r\n\tif (!defined(x.order.firstOrder) || (x.order.firstOrder == null)) \r\n\t\tx.order.firstOrder = new Object();\r\n\t\r\n\tx.order.firstOrder.id = \"");
	// Escaping keeps quotes, backslashes, line breaks and angle brackets in the ID from ending the
	// string literal or the script block.
	out.print(toJavaScriptString(orderId));
	out.write("\";\r\n\t\r\n//\talert(parent.parent.convertToXML(top.getModel(1),\"XML\"));\r\n\ttop.goBack();\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"initialize();\" class=\"content\">\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
        } catch (Throwable e){
          // Drops partly written page output before the exception is handed on, so error output is
          // not mixed with a half-written script.
          if (out != null  && out.getBufferSize() != 0) {
            out.clearBuffer();
          }
          if (pageContext != null) pageContext.handlePageException(e);
        }
        finally {
          // Releases any tag handlers left on the stack; this page pushes none.
          while(!_jspxTagStack.empty()) {
            ((Tag)_jspxTagStack.pop()).release();
          }
          // Returns the page context to the factory on every exit path, including after an
          // exception.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
	}
}
