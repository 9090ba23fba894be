/*
 * Renders a localized HTML page for the category parent view. The page's title, heading and
 * instruction text come from the catalog.CategoryNLS string table, looked up for the locale held
 * in the request's CommandContext. The response is marked non-cacheable and switched to UTF-8
 * before the localized text is written. A PageContext supplies the buffered writer, and the
 * finally block releases it whether or not rendering fails.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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

import org.apache.jasper.runtime.JspException;

public class _CategoryParentTop extends HttpJspBase {


  static final String fHeader = "";


  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;

    java.util.Stack _jspx_iterTagStack=new Stack();
    try {
      // Runs _jspx_init at most once for the class; the flag is tested again inside the lock so
      // two first requests arriving together do not both run it.
      if (!_jspx_inited) {
        synchronized(this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments mean no error page URL, no session (false), an 8192-character buffer, and
      // autoflush (true), so a full buffer is flushed instead of raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // Replaces the ISO-8859-1 content type set earlier with UTF-8 so the localized strings are
 // encoded correctly; a content type change only applies while the response is still uncommitted.
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
      response.setDateHeader("Expires", 0); 
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n");

{ {

      out.write("\r\n");
      out.write("\r\n\r\n");

// Retrieve the command context.


	Locale jLocale = null;
	// The request must carry the CommandContext attribute; its locale picks both the string table
	// and the stylesheet below.
	CommandContext jCmdContext = (CommandContext)request.getAttribute("CommandContext");
	jLocale = jCmdContext.getLocale();

	Hashtable categoryNLS = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("catalog.CategoryNLS", jLocale);


      out.write("\r\n\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n\r\n<TITLE>");
      out.print( UIUtil.toHTML((String)categoryNLS.get("categoryParentTitle")));
      out.write("</TITLE>\r\n\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\"> \r\n</HEAD>\r\n\r\n<BODY class=\"content\">\r\n<H1>");
      out.print(UIUtil.toHTML((String)categoryNLS.get("categoryParentTitle")));
      out.write("</H1>\r\n");
      out.print( UIUtil.toHTML((String)categoryNLS.get("parentPageInstruction")));
      out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n");
}}
    } catch (Throwable t) {
      // Drops any partly buffered markup so error output is not mixed with half a page, then hands
      // the throwable to the page context's error handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
       while (!_jspx_iterTagStack.empty())
                 ((javax.servlet.jsp.tagext.Tag)_jspx_iterTagStack.pop()).release();
       if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
