/*
 * Renders an HTML list page built around a scroll-control frameset, with markup taken from a
 * DynamicListBean stored in request scope as "list". _jspService does a one-time init and gets a
 * buffered page context. It then emits static markup and no-cache headers, finds or creates the
 * bean, passes it the request and takes the locale from the "CommandContext" request attribute.
 * The bean's form text is embedded in a script block, and its scroll-control frameset follows a
 * head with a locale-specific stylesheet.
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

public class _DynamicListSC extends HttpJspBase {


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
      // Double-checked under a lock on this servlet so that _jspx_init runs once across concurrent
      // first requests.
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
      // Overrides the ISO-8859-1 type set earlier. It and the headers below still apply because
      // the buffered text is far below 8192 characters, so the response has not been committed.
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

	// Holding the request lock turns look-up and creation into a single step for other code that
	// shares the request. An existing "list" bean is kept as is.
	synchronized (request) {
	list  = (DynamicListBean)pageContext.getAttribute("list", PageContext.REQUEST_SCOPE);
	if (list == null) {
		try {
			// A missing class is rethrown as an InstantiationException and any other error wrapped
			// in a ServletException; both go to the outer catch.
			list  = (DynamicListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.DynamicListBean");
		} catch (ClassNotFoundException exc) {
			throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
			throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.DynamicListBean", exc);
		}
		// Putting the new bean in request scope lets later look-ups in this request share it.
		pageContext.setAttribute("list", list, PageContext.REQUEST_SCOPE);
		}
	}

      out.write("\r\n\r\n");

   
	// The bean gets the request before getForm and getScrollControlFrameset are called below.
	list.setRequest(request);
			
	// A missing CommandContext attribute makes this throw a NullPointerException, which the outer
	// catch passes to the page context.
	Locale jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	
	

      // visibleList forwards its argument to the scrollcontrol frame only when that frame and its
      // visibleList function are both defined; generateFullURL prepends top.getWebPath() to paths
      // that do not start with "/".
      out.write("\r\n\r\n<script>\r\n\r\n  function getHelp()\r\n  {\r\n      if (defined(this.basefrm.getHelp)==true)\r\n         return this.basefrm.getHelp();\r\n  }\r\n\r\n  function visibleList(s)\r\n  {\r\n      if (defined(this.scrollcontrol) && defined(this.scrollcontrol.visibleList))\r\n         this.scrollcontrol.visibleList(s);\r\n  }\r\n\r\n  function generateFullURL(urlString)\r\n  {\r\n      if (urlString.indexOf(\"/\") != 0)\r\n         return top.getWebPath() + urlString;\r\n      else\r\n         return urlString;\r\n  }\r\n\r\n  var formStr = \" ");
      // The form text sits inside a double-quoted script literal, with one space before and after
      // it.
      out.print( list.getForm() );
      out.write(" \";\r\n\r\n</script>\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\"> \r\n<TITLE>List Title</TITLE>\r\n</HEAD>\r\n\r\n");
      out.print( list.getScrollControlFrameset() );
      out.write("\r\n\r\n\r\n</HTML>\r\n\r\n");
    }
    catch (Throwable t) {
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally {
      // Any tag handlers still on the stack are released, and then the page context goes back to
      // the factory, on success or failure.
      while (!_jspx_nestedTags.empty())
        ((Tag) _jspx_nestedTags.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
