/*
 * Renders an HTML frameset page for a list view whose markup comes from a DynamicListBean kept in
 * request scope under "list". _jspService does a one-time init and gets a buffered page context.
 * It then writes static markup and no-cache headers, finds or creates the bean, gives it the
 * request and reads the locale from the "CommandContext" request attribute. The bean's form text
 * goes into a script block and its frameset becomes the page body.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.DynamicListBean;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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

public class _DynamicList extends HttpJspBase {


	static final String fHeader = "";






  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse 
response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


    Stack _jspx_nestedTags = new Stack();


    try {
      // Checked again inside the lock so that threads arriving together run _jspx_init only once.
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
      // Arguments: no error page, no session, an 8192-character buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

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
      out.write("//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\t\r\n");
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
      out.write("//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      // Replaces the earlier ISO-8859-1 type. This and the cache headers below still take effect
      // because the text written so far is well under the 8192-character buffer, so the response
      // is not yet committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


	DynamicListBean list;

	// Locking the request makes look-up and creation a single step for other code that shares this
	// request. A bean already stored under "list" is reused, not replaced.
	synchronized (request) {
	list  = (DynamicListBean)pageContext.getAttribute("list", PageContext.REQUEST_SCOPE);
	if (list == null) {
		try {
			// A ClassNotFoundException becomes an InstantiationException and any other failure a
			// ServletException; both end in the outer catch.
			list  = (DynamicListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.DynamicListBean");
		} catch (ClassNotFoundException exc) {
			throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
			throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.DynamicListBean", exc);
		}
		// Stored so that later look-ups in the same request get this instance.
		pageContext.setAttribute("list", list, PageContext.REQUEST_SCOPE);
		}
	}

      out.write("\r\n\r\n");

   
	list.setRequest(request);
			
	// Requires a CommandContext request attribute; if it is absent, getLocale on null throws a
	// NullPointerException, which the outer catch hands to the page context.
	Locale jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	
	

      // generateFullURL prefixes paths without a leading slash with top.getWebPath(), so
      // "list.jsp" becomes the web path plus "list.jsp", while "/x" is returned unchanged.
      out.write("\r\n\r\n<script>\r\n\r\n  function getHelp()\r\n  {\r\n      if (defined(this.basefrm.getHelp)==true)\r\n         return this.basefrm.getHelp();\r\n  }\r\n\r\n  function generateFullURL(urlString)\r\n  {\r\n      if (urlString.indexOf(\"/\") != 0)\r\n         return top.getWebPath() + urlString;\r\n      else\r\n         return urlString;\r\n  }\r\n\r\n  var formStr = \" ");
      // The form text lands inside a double-quoted script literal, padded by one space on each
      // side.
      out.print( list.getForm() );
      out.write(" \";\r\n\r\n\r\n</script>\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\"> \r\n\r\n<TITLE>List Title</TITLE>\r\n</HEAD>\r\n\r\n");
      out.print( list.getFrameset() );
      out.write("\r\n\r\n\r\n</HTML>\r\n");
    }
    catch (Throwable t) {
      // Partial output still in the buffer is discarded before the exception is handled.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally {
      // Releases any tag handlers left on the stack, then returns the page context to the factory,
      // whether the page succeeded or failed.
      while (!_jspx_nestedTags.empty())
        ((Tag) _jspx_nestedTags.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
