/*
 * Emits a script fragment, with no HTML or HEAD wrapper, that defines the JavaScript objects
 * returned by CurrencyFormatGenerator and then loads NumberFormat.js. The embedded warning asks
 * the including page to load Util.js as well. Setup and error handling follow the usual
 * page-servlet pattern: one-time init guarded by a static flag, a buffered page context, and a
 * catch that clears the buffer and hands the Throwable to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _NumberFormat extends HttpJspBase {


  static private boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Stack actionStack = new Stack();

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
      // This context requests a session (true), which getSession below obtains; the buffer is 8192
      // characters with auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "",true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // The objects are written inline before the NumberFormat.js tag, so they already exist when
      // that script runs in the browser.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");

    } catch (Throwable t) {
      // On failure, the unflushed part of the fragment is discarded before the page context
      // handles the Throwable; the finally block still returns the context to the factory.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!actionStack.empty())
        ((Tag)actionStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
