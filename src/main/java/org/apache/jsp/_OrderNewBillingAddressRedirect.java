/*
 * Takes a customer id and a billing address id from the request and writes a page that hands them
 * back to the enclosing frames. Its onload script marks the content frame loaded, stores both ids
 * on the order object of the top frame's model 1, and then calls top.goBack. No beans are loaded;
 * the server side only reads two parameters and the locale.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Locale;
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

public class _OrderNewBillingAddressRedirect extends 
    HttpJspBase {

    static final  String fHeader ="";
    
    /**
     * Static, so _jspx_init runs once for the class; the double check below takes the lock only
     * until then.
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
	// No session and no error page URL; output goes through an 8192-byte buffer with autoflush.
	pageContext = _jspxFactory.getPageContext(this, request, response, "",false, 8192, true);
	application = pageContext.getServletContext();
	config = pageContext.getServletConfig();
	out = pageContext.getOut();
	_jspx_out = out;
    
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

response.setHeader("Pragma", "No-cache");

      out.write("\r\n");

response.setDateHeader("Expires", 0);

      out.write("\r\n");

response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	// The locale is used only to choose the stylesheet.
	Locale locale = cmdContext.getLocale();
	String op = "";
	// Either parameter may be absent; a missing value stays null and reaches the script below.
	JSPHelper helper = new JSPHelper(request);
	String customerId = helper.getParameter("customerId");
	String addressId = helper.getParameter("addressId");

      out.write("\r\n<!-- Get the resource bundle with all the NLS strings and the Selected Order Reference Numbers -->\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      // Creates x.order when the model has none, so the ids can always be stored.
      out.write("\" type=\"text/css\">\r\n\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n<script src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n<SCRIPT>\r\nfunction initialize() {    \r\n\tparent.setContentFrameLoaded(true);\r\n  \t\r\n\tvar x = top.getModel(1);\r\n\tif (!defined(x.order) || (x.order == null)) \r\n\t\tx.order = new Object();\r\n\t\r\n\tx.order.customerId = \"");
      // A null id is printed as the text null inside the quotes; otherwise toJavaScript prepares
      // it for the string literal.
      out.print(customerId == null ? null : UIUtil.toJavaScript(customerId));
      out.write("\";\r\n\tx.order.billingAddressId = \"");
      out.print(addressId == null ? null : UIUtil.toJavaScript(addressId));
      // goBack runs only after both ids are set, so the previous panel finds them in the model.
      out.write("\";\r\n\t\r\n\ttop.goBack();\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"initialize();\" class=\"content\">\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    }catch( Throwable t){
      // Partial output is dropped before error handling when the writer has a buffer.
      if (out != null && out.getBufferSize() != 0) out.clearBuffer();
      if (pageContext != null) {
		pageContext.handlePageException(t);
      }
    }finally{
      while(!_jspx_tagStack.empty()) ( (Tag)_jspx_tagStack.pop()).release();
      // Always returns the page context to the factory, even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
