/*
 * Sends a no-cache HTML page with an empty body whose onload script calls top.goBack(), returning
 * the top-level window to its previous view. Nothing is read from the request; the name
 * ApproveReturnRedirect is what the approve-return form passes as its URL parameter.
 */
package org.apache.jsp;

import java.io.IOException;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class _ApproveReturnRedirect extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
    static final String fHeader = "";
    private static boolean _jspx_inited = false;

  public final void
  _jspx_init() throws org.apache.jasper.runtime.JspException {
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;
    JspWriter out = null;
    Stack _jspx_iContextStack = new Stack();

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
      response.setContentType("text/html;charset=ISO-8859-1");
      // No session, an 8192-byte buffer and autoflush.
      _jspx_page_context = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      _jspx_page_context.getServletContext();
      _jspx_page_context.getServletConfig();
      out = _jspx_page_context.getOut();
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" );
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      // Switches the content type to UTF-8 before any output leaves the buffer.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n" );
      // The no-cache headers stop a cached copy from skipping the goBack call.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n" );
      response.setDateHeader("Expires", 0L);
      out.write("\r\n" );
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n" );
      out.write("\r\n" );
      out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<SCRIPT>\r\nfunction initialize() {    \r\n\ttop.goBack();\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onload=\"initialize();\">\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Clears the partial output before the page context handles the error.
      if ((out != null) && (out.getBufferSize() != 0)) out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    } finally {
      while (!_jspx_iContextStack.empty()) { ((javax.servlet.jsp.tagext.Tag)_jspx_iContextStack.pop()).release(); }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

}
