/*
 * Serves a small HTML page whose only effect is to move the tools frame set on to the B2C product
 * search dialog. It marks the response as not cacheable and reads the locale from the request's
 * CommandContext. With that locale it looks up the order management string table, then writes a
 * stylesheet link and a script that calls top.setContent with the localized add-products trail
 * label and the dialog URL. Any failure is passed to the page context's exception handling, and
 * the finally block releases the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _OrderItemAddRedirectB2C extends HttpJspBase
{
  static final String fHeader = "";

  /**
   * Static, so one flag covers every instance of the class; it becomes true after the first
   * request has run _jspx_init.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException
  {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
     throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    java.util.Stack trace$ = new java.util.Stack();


    try 
    {
      // The check outside the lock skips locking once initialisation is done; the check inside
      // stops a thread that waited on the lock from running _jspx_init a second time.
      if (!_jspx_inited)
      {
        synchronized(this)
        {
          if (!_jspx_inited)
          {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, no session (so session stays null), an 8192-char buffer and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);

      application = pageContext.getServletContext();
      config      = pageContext.getServletConfig();
      out         = pageContext.getOut();
      _jspx_out = out;


      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the content type set above with UTF-8; the text written so far is far below the
      // 8192-char buffer, so nothing has been sent yet.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // These three headers together ask browsers and proxies not to reuse this page; Expires 0 is a
 // date in the past.
 response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


	// If the CommandContext attribute is missing, this line throws, and the catch below hands the
	// error to handlePageException.
	Locale jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	Hashtable temp = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", jLocale);

      out.write("\r\n\r\n<HTML>\r\n   <HEAD>\r\n   <LINK REL=stylesheet HREF=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" TYPE=\"text/css\"> \r\n   <TITLE></TITLE>\r\n   \r\n   </HEAD>\r\n\r\n   <BODY class=\"content\">\r\n   \t\r\n   \t<SCRIPT>\r\n   \t\tvar redirectView = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=order.orderProductSearchDialogB2C\"; \r\n   \t\ttop.setContent(\"");
      // The label goes through toJavaScript because it is placed inside a double-quoted JavaScript
      // string literal.
      out.print(UIUtil.toJavaScript((String)temp.get("addProductsTrail")));
      out.write("\", \r\n\t\t\t\tredirectView, true);\r\n   \t\t\r\n   \t</SCRIPT>\r\n      \t\r\n   </BODY>\r\n");
      out.write("</HTML>\r\n");
    }
    catch (Throwable t)
    {
      // Drops any buffered partial page so it is not sent ahead of the error output.
      if (out != null && out.getBufferSize() != 0)
        {
          out.clearBuffer();
        }
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally 
    {
      // Nothing is pushed on trace$ in this method, so the loop ends at once; the page context is
      // then returned to the factory.
      while (!trace$.empty())
      ((Tag)trace$.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
