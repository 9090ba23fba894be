/*
 * Renders a small toolbar page that shows a localized title for one pane, next to a logo image. It
 * first sends headers that stop caching. It then picks a locale: the request's CommandContext
 * locale, else the JVM default, else US English. It reads the pane name and resource bundle from
 * the request parameters and looks the name up in the table that ResourceDirectory returns for
 * that bundle and locale. Any failure in that lookup gives an empty title rather than an error
 * page. The body is mostly fixed HTML, with the title as the only value that changes.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _paneNav
  extends  HttpJspBase {


    static final String fHeader = "";
  
    /**
     * Static flag, shared by every request, that makes _jspx_init run once before the first
     * request is served.
     */
    private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
        Object _jspx_insertG = null;
        Object _jspx_insertP = null;
        JspWriter out = null;
    _paneNav page = this;
    Object params = null;
    
    Stack _jspx_iState = new Stack();

    try {
      // The flag is checked again inside the lock, so two requests that both see false still run
      // _jspx_init only once.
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
      // Arguments: no error page URL, no HTTP session, an 8192-character output buffer, and
      // auto-flush when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
                        pageContext.getServletContext();
                        pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
            // Sets the content type again, now with UTF-8, so the localized title below can hold
            // characters outside ISO-8859-1.
            response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader( "Pragma", "No-cache" );
            
      out.write("\r\n");
      response.setDateHeader( "Expires", 0 );
            
      out.write("\r\n");
      response.setHeader( "Cache-Control", "no-cache" );
            
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
  // Get the user's locale
   Locale jLocale = null;
   // The CommandContext request attribute is the first choice for the locale; without it the JVM
   // default is used.
   CommandContext command = (CommandContext) request.getAttribute("CommandContext");
   if (command != null)
      jLocale = command.getLocale();
   else 
      jLocale = Locale.getDefault();
   // Last fallback, so that the lookup below always gets a non-null locale.
   if (jLocale == null)
      jLocale = Locale.US;

  // Retrieve the pane name and resource bundle of this pane

  String paneName = request.getParameter("name");
  // Either parameter is null when it is missing from the request, and the lookup below then ends
  // in the catch.
  String resourceBundle = request.getParameter("resourceBundle");


  // Look up the passed in resource bundle and take the title keyed by the pane name;
  // any failure falls back to an empty title

  
   String title;
   try{
          // Any exception ends in the catch and gives an empty title: whatever the lookup throws,
          // a null table, or a null pane name, for which Hashtable.containsKey throws
          // NullPointerException.
          Hashtable configs = (Hashtable)ResourceDirectory.lookup(resourceBundle, jLocale);

              // Example: with name=orders and a table holding orders=Order Management, the title
              // is "Order Management"; with a key that is not in the table, the title is "".
              if(configs.containsKey(paneName)) {
                     title = (String)configs.get(paneName);
              } else {
                     title = new String("");
              }
           } catch (Exception e) {
                     title = new String("");
           }
  

      out.write("\r\n\r\n<!doctype html public \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<html>\r\n<head>\r\n<style>\r\nimg { border-right: 2px solid; border-top: 2px solid; margin: 0px 0px; border-left: 2px solid; border-bottom: 2px solid; }\r\n.normal { border-left-color: #296dad; border-bottom-color: #296dad; border-top-color: #296dad; border-right-color: #296dad; }\r\n.hover { border-top-style: outset; border-right-style: outset; border-left-style: outset; border-bottom-style: outset; }\r\n#toolbar { border-top: white 1px solid; height: 100%; background-color: #296dad; }\r\n.text {\tfont-size: 16px; color: black; font-family: Tahoma; }\r\n.bodymargin { margin: 0px 0px 0px; }\r\n</style>\r\n\r\n</head>\r\n\r\n<body class=bodymargin bgColor=\"#296dad\">\r\n<div id=toolbar>\r\n<table cellSpacing=0 cellPadding=0 border=0>\r\n\t<tbody>\r\n\t<tr>\r\n\t\t<td class=text vAlign=center noWrap align=middle width=25 height=25>\r\n\t\t\t<img class=normal height=15 src=\"/wcs/images/tools/mcc/ibm_logo_sm.gif\" width=44 border=0>\r\n\t\t</td>\r\n\t\t<td class=text vAlign=center noWrap align=left width=\"100%\" height=25>\r\n\t\t\t<b>&nbsp;");
      out.print(title );
      out.write("</b>\r\n\t\t</td>\r\n\t\t<td class=text vAlign=center noWrap align=left height=25>\r\n\r\n\t\t<td class=text vAlign=center noWrap align=middle width=16 height=25>&nbsp;\r\n\t\t</td>\r\n\t</tr>\r\n\t</tbody>\r\n</table>\r\n</div>\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Drops any output still in the buffer so the error page does not follow half-written HTML;
      // output already flushed past 8192 characters stays sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        // Releases any tag handlers left on the local stack, even when the page failed.
        while (!_jspx_iState.empty()) {
            ((Tag)_jspx_iState.pop()).release();
        }
      // Returns the page context to the factory; the null check covers a failure before the
      // factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
