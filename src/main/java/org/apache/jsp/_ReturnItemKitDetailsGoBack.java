/*
 * Writes a page with no visible content that calls top.goBack() when it loads, which sends the
 * top-level window back one step. Its name matches the URL value that the kit details page posts
 * with its component update. The response is marked non-cacheable so that every visit runs the
 * script again. As in the other pages, a Throwable clears any buffered output before
 * handlePageException, and the finally block releases the page context.
 */
package org.apache.jsp;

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

public class _ReturnItemKitDetailsGoBack extends HttpJspBase {
   static final String fHeader = "";

  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

JspFactory factory = null;
PageContext pageContext = null;
JspWriter out = null;

final Stack _jspx_tagstack = new Stack();

    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }

      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Overrides the ISO-8859-1 type set earlier; allowed because the buffered output is not yet
      // committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // No-cache headers, so a cached copy cannot skip the goBack call.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<SCRIPT>\r\nfunction initialize() {    \r\n\ttop.goBack();\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onload=\"initialize();\">\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tagstack.empty()) ((Tag)_jspx_tagstack.pop()).release();
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
