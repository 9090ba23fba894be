/*
 * Renders an e-coupon wizard's product panel as an HTML page from the request's CommandContext.
 * One-time init runs first, then a page context is built and no-cache headers are set. The page
 * stops early if the request carries no CommandContext. Otherwise it loads locale-specific
 * messages and hands the request to an ECouponDynamicListBean. It then writes a script block that
 * checks and saves the parent frame's product list, followed by the bean's form and frameset
 * markup. On failure, buffered output is discarded and the error goes to the page context; the
 * finally block always releases tag handlers and the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.ecoupon.ECouponDynamicListBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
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

public class _eCouponProductPanel extends HttpJspBase {

static final String	fHeader	= "";
/**
 * Static flag shared by every request, so the init hook runs once per class rather than once per
 * request.
 */
private static boolean _jspx_inited = false;
public final void _jspx_init() throws JspException {
}

public void _jspService(HttpServletRequest request, HttpServletResponse response)
	
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    
   Stack freeContexts = new Stack();

  try {
    // The flag is checked again inside the synchronized block so that two requests arriving
    // together cannot both run the init hook.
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
    // No error page URL, no HTTP session, an 8192-byte output buffer and autoflush on.
    pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();
    _jspx_out = out;

      out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n  \r\n");
      out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

// This call overrides the ISO-8859-1 content type set before the page context was created.
response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

// Pragma HTTP 1.0
response.setHeader("Pragma", "No-cache");

      out.write("\r\n");

// Prevents caching at the proxy server
response.setDateHeader("Expires", 0);

      out.write("\r\n");

// Cache-Control HTTP 1.1
response.setHeader("Cache-Control", "no-cache");
	
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 
	// Without a CommandContext the method returns at once, and the response holds only the comment
	// and header text already written.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	if ( cmdContext == null )
		return;
		
	String		lang		= cmdContext.getLanguageId().toString();
	Integer		jStoreId	= cmdContext.getStoreId();
	Locale		jLocale		=cmdContext.getLocale();
	// Holds the wizard's messages for the request locale; the key eCouponNothingDefined is read
	// below for the empty-list alert.
	Hashtable cKeyValue = (Hashtable)ResourceDirectory.lookup("eCoupon.eCouponWizardNLS", jLocale);
	
	String css = new StringBuffer()
	.append("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>").append(
		"<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>")
	.append(
		"<LINK rel='stylesheet' href='")
	.append(
		UIUtil.getCSSFile(jLocale))
	.append("'type='text/css'>").toString();
	
      out.write("\r\n");
      out.write("\r\n\r\n");

// The bean gets the request before its getForm and getFrameset output is written further down.
ECouponDynamicListBean couponBean = new ECouponDynamicListBean();
couponBean.setRequest(request);

      // savePanelData turns the parent's product list into two parallel arrays stored back on the
      // parent. With two products, productSKUArray and qtyProductArray each get two entries, in
      // the same order. validatePanelData returns false and shows the message below when the list
      // is empty.
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n  var products=new Array();\r\n  \r\n  products=parent.get(\"product\",\"\");\r\n  \r\n  var productSKUArray=new Array();\r\n  var qtyProductArray=new Array();\r\n\r\n  for(var i=0;i<products.length;i++)\r\n  {\r\n  \t\r\n  \tproductSKUArray[i]=products[i].productSKU;\r\n  \tqtyProductArray[i]=products[i].qty;\r\n  }\r\n  \r\n  parent.put(\"productSKUArray\",productSKUArray);\r\n  parent.put(\"qtyProductArray\",qtyProductArray);\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n    products=parent.get(\"product\",\"\");\r\n    \r\n    if(products.length==0)\r\n    {\r\n    \t\t  alertDialog('");
      // The message goes through UIUtil.toJavaScript before it is placed between the single quotes
      // of the alertDialog call.
      out.print(UIUtil.toJavaScript((String)cKeyValue.get("eCouponNothingDefined")));
      out.write("');\r\n    \treturn false;\r\n    }\r\n    else\r\n    \treturn true;\r\n}\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction getHelp()\r\n{\r\n   if (defined(this.basefrm.getHelp)==true)\r\n         return this.basefrm.getHelp();\r\n}\r\n\r\nvar formStr = \" ");
      // The bean's form markup is placed inside the double-quoted JavaScript string assigned to
      // formStr.
      out.print(couponBean.getForm());
      out.write(" \";\r\n</SCRIPT>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n");
      // The bean's frameset follows HEAD as the page body.
      out.print(couponBean.getFrameset());
      out.write("\r\n\r\n</HTML>\r\n</jsp:root><HTML></HTML>");
  } catch (Throwable t) {
    out = _jspx_out;
    // Clears any partly written page so the error output does not follow it; this is skipped when
    // the writer is unbuffered.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    // If the failure happened before the page context existed, the throwable is not passed on.
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Pops each pooled tag handler and releases it, whether or not an error occurred.
    while (!freeContexts.isEmpty()) {
      Tag tag = (Tag) freeContexts.pop();
      tag.release();
    }
    // Returns the page context to the factory that supplied it; this is skipped if the factory was
    // never obtained.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}

}
