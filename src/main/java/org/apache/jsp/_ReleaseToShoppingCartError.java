/*
 * Renders the error view for the release-to-shopping-cart dialog. It reads the failure message
 * from an ErrorDataBean and falls back to a localized general error if reading it fails. It then
 * emits a page whose onload handler shows the message and resubmits the original orderIds,
 * orderItemIds, ffmcIds and FFMStores to DialogView for inventory.releaseToShoppingCart. This
 * reopens the dialog with the same selection.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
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

public class _ReleaseToShoppingCartError extends HttpJspBase
{


static final String fHeader =  "";


    public _ReleaseToShoppingCartError( )
    {
    }


  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException
  {
  }

  // Escapes a value written into a JavaScript string literal
  private static String jsValue(String value)
  {
    return value == null ? null : UIUtil.toJavaScript(value);
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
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
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("<!--\r\n//********************************************************************\r\n" +
					"//*-------------------------------------------------------------------\r\n" +
					"//* Licensed Materials - Property of IBM\r\n" +
					"//*\r\n" +
					"//* 5724-A18\r\n" +
					"//*\r\n" +
					"//* (c) Copyright IBM Corp. 2000, 2002\r\n" +
					"//*\r\n" +
					"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
					"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
					"//*\r\n" +
					"//*--------------------------------------------------------------------->\r\n" +
					"\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	response.setHeader("Pragma","No-cache");
      out.write("\r\n");
   response.setDateHeader("Expires",0);
      out.write("\r\n");
	response.setHeader("Cache-Control","no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");




  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
  Locale locale = cmdContext.getLocale();
  Hashtable	nls					= (Hashtable)ResourceDirectory.lookup("inventory.releaseOrderItemsNLS", locale);
  JSPHelper jspHelper = new JSPHelper(request);
  String orderIds = jspHelper.getParameter("orderIds");
  String orderItemIds = jspHelper.getParameter("orderItemIds");
  String ffmcIds = jspHelper.getParameter("ffmcIds");
  String ffmStores = jspHelper.getParameter("FFMStores");

  
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");


	// An empty message means no alert is shown in the browser.
	String errorMessage = "";
  ErrorDataBean e =  new ErrorDataBean();
  try {
		// initialize error data bean
		DataBeanManager.activate(e, request);
		String errorCode = e.getMessageKey();
		// message type 2 carries a system-level message
		if (e.getECMessage().getType() == 2)
			errorMessage = 	e.getSystemMessage();
		else
			errorMessage = e.getMessage();
		// For the generic key, the first message parameter replaces the text chosen above,
		// whatever its type.
		if (errorCode.equals("_ERR_GENERIC")) {
			String[] messageParams = (String[])e.getMessageParam();
			errorMessage = messageParams[0];
		}
  } catch (Exception ex) {
	errorMessage = (String)nls.get("ReleaseToShoppingCartGeneralError");
  }

  
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK REL=stylesheet HREF=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" TYPE=\"text/css\"> \r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<SCRIPT>\r\nfunction initialize() {\r\n\tif (\"");
      // The escaped message is compared with an empty string in the browser, so the alert appears
      // only when the server produced text.
      out.print(UIUtil.toJavaScript(errorMessage));
      out.write("\" != \"\") {\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript(errorMessage));
      // These are the same four values the dialog received, escaped again, so the reopened dialog
      // gets the same items, centers, stores and orders.
      out.write("\");\r\n\t}\r\n\t\r\n\tvar URLParam = new Object();\r\n\tURLParam.orderItemIds = \"");
      out.print( jsValue(orderItemIds) );
      out.write("\";\r\n\tURLParam.ffmcIds = \"");
      out.print( jsValue(ffmcIds) );
      out.write("\";\r\n\tURLParam.FFMStores = \"");
      out.print( jsValue(ffmStores) );
      out.write("\";\r\n\tURLParam.orderIds = \"");
      out.print( jsValue(orderIds) );
      out.write("\";\r\n\t\r\n\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.releaseToShoppingCart\", URLParam);\r\n      \ttop.refreshBCT();\t\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"initialize();\" class=\"content\">\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t)
		{
      // Clears buffered output before delegating, so a failure in this error page does not send
      // partial HTML.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while(!_jspx_tagStack.empty()) ((Tag)_jspx_tagStack.pop()).release();
      if (_jspxFactory != null) {
        _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
}
