/*
 * Renders the heading panel for assigning tax categories: a stylesheet link for the locale, a
 * heading and an explanatory message. Both texts come from the taxation.taxationNLS properties
 * looked up for the CommandContext's locale. The page has no inner catch, so a missing
 * CommandContext or bundle goes straight to the outer Throwable handler and the page context's
 * error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.resourcebundle.ResourceBundleProperties;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.io.IOException;
import java.util.Locale;
import java.util.Properties;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class _AssignTaxCategoriesTop extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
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
      _jspx_page_context = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      _jspx_page_context.getServletContext();
      _jspx_page_context.getServletConfig();
      out = _jspx_page_context.getOut();
      out.write("\r\n" );
      out.write("\r\n" );
 
  // A missing request attribute makes the next line throw NullPointerException.
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  Properties result = null;

  Locale jLocale      = commandContext.getLocale();		
  // The lookup result is cast to ResourceBundleProperties, so any other type stored under this
  // name throws ClassCastException.
  result = (ResourceBundleProperties)ResourceDirectory.lookup("taxation.taxationNLS", jLocale);
	

      out.write("\r\n" );
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      // Replaces the ISO-8859-1 content type with UTF-8 while the output is still buffered.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n" );
      // No-cache headers make the panel reload on every visit.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n" );
      response.setDateHeader("Expires", 0L);
      out.write("\r\n" );
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n" );
      out.write("\r\n" );
      out.write("\r\n<HTML>\r\n<HEAD>\r\n<LINK REL=stylesheet HREF=\"" );
      // The stylesheet file is chosen by the same locale as the text.
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" TYPE=\"text/css\">\r\n<STYLE TYPE='text/css'>\r\n.selectWidth {width: 200px;}\r\n</STYLE>\r\n</HEAD>\r\n<BODY CLASS=\"content\">\r\n <H1>" );
      // getProperty returns null for a missing key, and JspWriter.print writes it as the text
      // "null".
      out.print(result.getProperty("taxAssignTaxCategoriesTab"));
      out.write("</H1>\r\n ");
      out.print(result.getProperty("CodesMsg"));
      out.write("\r\n</BODY>\r\n</HTML>\r\n\r\n" );
    } catch (Throwable t) {
      // Discards partial output before error handling.
      if ((out != null) && (out.getBufferSize() != 0)) out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    } finally {
      while (!_jspx_iContextStack.empty()) { ((javax.servlet.jsp.tagext.Tag)_jspx_iContextStack.pop()).release(); }
      // Returns the page context even when rendering failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

}
