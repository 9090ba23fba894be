/*
 * Renders an HTML list page whose body is a scroll-control frameset without buttons, with markup
 * from a DynamicListBean held in request scope as "list". _jspService does a one-time init and
 * obtains a buffered page context. It then writes static markup and no-cache headers, finds or
 * creates the bean, gives it the request and reads the locale from the "CommandContext" request
 * attribute. The bean's form text is written into a script block, and the buttonless frameset
 * follows a head carrying a locale-specific stylesheet.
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

public class _DynamicListSCButtonless extends HttpJspBase {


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
      // The second check inside the lock keeps concurrent first requests from running _jspx_init
      // twice.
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
      out.write("");
      out.write("\r\n");
      out.write("");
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
      // Supersedes the ISO-8859-1 type from the start of the method. Like the cache headers after
      // it, it still applies because output so far fits in the 8192-character buffer and the
      // response is uncommitted.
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

	// The request lock makes finding or creating the bean one step for other code using the same
	// request. A bean already under "list" is reused.
	synchronized (request) {
	list  = (DynamicListBean)pageContext.getAttribute("list", PageContext.REQUEST_SCOPE);
	if (list == null) {
		try {
			// A ClassNotFoundException is turned into an InstantiationException and other failures
			// into a ServletException; both end in the outer catch.
			list  = (DynamicListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.DynamicListBean");
		} catch (ClassNotFoundException exc) {
			throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
			throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.DynamicListBean", exc);
		}
		// Request scope makes this instance the one found by later look-ups in the same request.
		pageContext.setAttribute("list", list, PageContext.REQUEST_SCOPE);
		}
	}

      out.write("\r\n\r\n");

   
	// The request must reach the bean before getForm and getScrollControlButtonlessFrameset run
	// below.
	list.setRequest(request);
			
	// Depends on a CommandContext request attribute; without it, getLocale on null throws a
	// NullPointerException, which the outer catch hands to the page context.
	Locale jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	
	

      // visibleList calls scrollcontrol.visibleList only when both exist; generateFullURL leaves
      // "/a" as is but turns "a.jsp" into top.getWebPath() plus "a.jsp".
      out.write("\r\n\r\n<script>\r\n\r\n  function getHelp()\r\n  {\r\n      if (defined(this.basefrm.getHelp)==true)\r\n         return this.basefrm.getHelp();\r\n  }\r\n\r\n  function visibleList(s)\r\n  {\r\n      if (defined(this.scrollcontrol) && defined(this.scrollcontrol.visibleList))\r\n         this.scrollcontrol.visibleList(s);\r\n  }\r\n\r\n  function generateFullURL(urlString)\r\n  {\r\n      if (urlString.indexOf(\"/\") != 0)\r\n         return top.getWebPath() + urlString;\r\n      else\r\n         return urlString;\r\n  }\r\n\r\n  \r\n  var formStr = \" ");
      // The form text is embedded inside a double-quoted script literal, padded by a space on each
      // side.
      out.print( list.getForm() );
      out.write(" \";\r\n\r\n\r\n</script>\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\"> \r\n<TITLE>List Title</TITLE>\r\n</HEAD>\r\n\r\n");
      out.print( list.getScrollControlButtonlessFrameset() );
      out.write("\r\n\r\n\r\n</HTML>\r\n");
    }
    catch (Throwable t) {
      // Buffered partial output is cleared so that exception handling starts from an empty buffer.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally {
      // Releases leftover tag handlers, then hands the page context back to the factory, whether
      // or not an exception occurred.
      while (!_jspx_nestedTags.empty())
        ((Tag) _jspx_nestedTags.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
