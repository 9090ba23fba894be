/*
 * Renders a bare page that reports the outcome of a messaging command and then navigates back. It
 * activates an ErrorDataBean from the request. The emitted script shows the bean's message in an
 * alert if one exists, and calls top.goBack() in either case. Headers forbid caching so the
 * browser does not replay an old result. Failures clear the buffer and go to the page context,
 * which is released in the finally block.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _MsgMessagingSystemResponse extends HttpJspBase {

    static final String fHeader = "";

  /**
   * Static, so the empty init hook runs once for the class.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack tagStack = new Stack();

    try {
      // Double-checked so that only one thread runs _jspx_init, and later requests skip the lock.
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
      // No session, an 8192-character buffer and auto-flush; the buffer lets the catch block below
      // discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--********************************************************************\r\n");
      out.write("*-------------------------------------------------------------------\r\n");
      out.write("* Licensed Materials - Property of IBM\r\n");
      out.write("*\r\n");
      out.write("* 5724-A18\r\n");
      out.write("*\r\n");
      out.write("* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("*\r\n");
      out.write("* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("*\r\n");
      out.write("*-------------------------------------------------------------------\r\n");
      out.write("*-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Switches the declared charset to UTF-8 while the body is still small enough to sit in the
      // buffer unflushed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // With Expires 0 and Cache-Control no-cache, this makes every result come from a new request
 // rather than a stored copy.
 response.setHeader("Pragma","No-cache");
      out.write("\r\n");
 response.setDateHeader("Expires",0);
      out.write("\r\n");
 response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
 response.setHeader("Pragma","No-cache");
      out.write("\r\n");
 response.setDateHeader("Expires",0);
      out.write("\r\n");
 response.setHeader("Cache-Control","no-cache");
      out.write("\r\n");

new JSPHelper(request);
ErrorDataBean errbean = new ErrorDataBean();
// Fills the bean from the request so that getMessage returns the message it carries, if any.
DataBeanManager.activate(errbean, request);

      out.write("\r\n\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n  <TITLE></TITLE>\r\n</HEAD>\r\n\r\n<BODY BGCOLOR=\"#FFFFFF\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n  <!-- // Hide\r\n");
  	 // A null or empty message skips the alert and only goes back. Otherwise the message is
  	 // escaped for a single-quoted JavaScript literal, shown in an alert, and then goBack runs.
  	 if (errbean.getMessage() != null && errbean.getMessage().length() > 0) {
      out.write("  \t\t\r\n  \t\twindow.alert('");
      out.print(UIUtil.toJavaScript(errbean.getMessage()));
      out.write("');\r\n  \t\ttop.goBack();\r\n");
 }  else { 
      out.write("\r\n\t\ttop.goBack();\r\n");
 }  

      out.write("\r\n  // End Hide -->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Discards buffered markup so that a half-written script is not sent before the error
      // output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) {
        ((Tag) tagStack.pop()).release();
      }
      // Releases the page context whether rendering succeeded or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
