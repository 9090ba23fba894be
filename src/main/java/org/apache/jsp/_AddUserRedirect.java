/*
 * Sends the browser back two steps in the tool frame set's navigation by writing a page whose only
 * script calls top.goBack(2). The page has no dynamic text; everything written is one fixed
 * string. Unlike the search and launch pages, it asks the page context for a session.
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

public class _AddUserRedirect extends HttpJspBase {


	/**
	 * Shared static flag; once it is set, later requests skip the synchronized init block.
	 */
	private static boolean _jspx_inited = false;

	    public final void _jspx_init() throws JspException {
	    }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Stack tagHandlerStack = new Stack();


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
      // The true argument asks for an HTTP session; the buffer is 8192 characters with autoflush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // The session is requested here, but the result is not used.
      pageContext.getSession();
      out = pageContext.getOut();

      // The goBack(2) call runs as soon as the HEAD script loads, because the page has no BODY
      // content.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleCo\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleCo Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n<HTML>\r\n<HEAD>\r\n<SCRIPT>\r\n\r\ntop.goBack(2);\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards any buffered output before the exception is passed to the page context.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      if (pageContext != null) {
	pageContext.handlePageException(t);
      }
      return;
    } finally {
      while (!tagHandlerStack.empty()) {
        Tag tagHandler = (Tag)tagHandlerStack.pop();
        tagHandler.release();
      }
      // Returns the page context to the factory whether or not an exception occurred.
      if(_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
