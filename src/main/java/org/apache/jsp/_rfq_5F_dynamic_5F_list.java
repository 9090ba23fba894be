/*
 * Renders an HTML page around a dynamic list. It first turns off browser caching, then gets or
 * creates a request-scoped NewDynamicListBean and passes it the request. Around fixed markup it
 * writes the bean's script fragments, buttons, control panel, form and frameset. The stylesheet
 * follows the locale of the request's "CommandContext" attribute, which must already be set. A
 * page context from the default JspFactory is released in the finally block, and any Throwable
 * clears the buffer and goes to handlePageException.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.NewDynamicListBean;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _rfq_5F_dynamic_5F_list extends HttpJspBase {

  static final String fHeader = "";

  public _rfq_5F_dynamic_5F_list( ) {
  }

  /**
   * Guards the one-time call to _jspx_init in _jspService.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has an empty body, so the guarded call in _jspService only sets the flag.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;


    try {
        // The check outside the lock avoids locking on every request. The check repeated inside
        // the lock keeps a thread that waited from running init again.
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
        // No error page URL (""), no session (false), an 8192-byte buffer and autoflush (true).
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			"", false, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2001, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*-------------------------------------------------------------------\r\n" +
" ===========================================================================-->\r\n" +
"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" +
"<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n" +
"<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n" +
"\r\n" +
"");
      out.write("\r\n" +
"\r\n" +
"\r\n" +
"\t\r\n" +
"<!--\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n" +
"\r\n");
      out.write("\r\n" +
"\r\n");
      // Replaces the ISO-8859-1 type set earlier. This still takes effect because the short markup
      // written so far fits in the 8192-byte buffer, so nothing has been sent yet.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n" +
"\r\n" +
"");
      response.setHeader( "Pragma", "No-cache" );
      out.write("\r\n" +
"");
      response.setDateHeader( "Expires", 0 );
      out.write("\r\n" +
"");
      response.setHeader( "Cache-Control", "no-cache" );
      out.write("\r\n" +
"\r\n" +
"");
      out.write("\r\n" +
"\r\n" +
"\r\n");
      NewDynamicListBean list ;
      // begin JavaBean: list
      synchronized (request) {
        list = (NewDynamicListBean)pageContext.getAttribute("list", PageContext.REQUEST_SCOPE);
        if (list == null) {
          try {
            // A ClassNotFoundException becomes an InstantiationException and any other failure a
            // ServletException. Both reach the outer catch below.
            list = (NewDynamicListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.NewDynamicListBean");
          }
          catch (java.lang.ClassNotFoundException exc) {
            throw new java.lang.InstantiationException(exc.getMessage());
          }
          catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.tools.common.ui.NewDynamicListBean", exc);
          }
          // Storing the new bean in request scope lets later code in the same request find the
          // same instance.
          pageContext.setAttribute("list", list, PageContext.REQUEST_SCOPE);
        }
      }
      // end JavaBean: list
      out.write("\r\n" +
"\r\n");
      // Both calls come before any of the bean's getters below are printed.
      list.setRequest(request);
      list.setParameters(request);
      Locale jLocale = null;
      // If the "CommandContext" attribute is absent, this cast-and-call throws a
      // NullPointerException, which the outer catch hands to handlePageException.
      jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
      out.write("\r\n" +
"\r\n" +
"  ");
      // The bean's text goes into the page as is, before the shared list and button scripts load.
      out.print( list.getUserJSfnc() );
      out.write("\r\n" +
"<SCRIPT SRC=\"/wcs/javascript/tools/common/newlist.js\"></SCRIPT>\r\n" +
"<SCRIPT SRC=\"/wcs/javascript/tools/common/newbutton.js\"></SCRIPT>\r\n" +
"\r\n" +
"<script>\r\n" +
"  var button_frame_loaded = false;\r\n" +
"  var scroll_frame_loaded = false;\r\n" +
"\r\n" +
"  ");
      // Printed inside the script block opened above, before the buttons and control panel that
      // follow.
      out.print( list.getJSvars() );
      out.write("\r\n" +
"  ");
      out.print( list.getButtons() );
      out.write("\r\n" +
"  ");
      out.print( list.getControlPanel() );
      out.write("\r\n" +
"</script>\r\n" +
"\r\n" +
"<HTML>\r\n" +
"<HEAD>\r\n" +
"<link rel=stylesheet href=\"");
      // The stylesheet path comes from the locale read from the command context.
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\"> \r\n" +
"<TITLE>List Title</TITLE>\r\n" +
"<script language=\"JavaScript\">\r\n" +
"function loadPanelData()\r\n" +
" {\r\n" +
"  if (parent.setContentFrameLoaded) {\r\n" +
"     parent.setContentFrameLoaded(true);\r\n" +
"  }\r\n" +
" }\r\n" +
"\r\n" +
"function savePanelData()\r\n" +
" {\r\n" +
"  self.basefrm.savePanelData();\r\n" +
" }\r\n" +
"\r\n" +
"function validatePanelData()\r\n" +
" {\r\n" +
"  self.basefrm.validatePanelData();\r\n" +
" }\r\n" +
"</script>\r\n" +
"\r\n" +
"\r\n" +
"</HEAD>\r\n" +
"\r\n");
      // The form and frameset are printed after HEAD closes and take the place of a BODY.
      out.print( list.getGeneralForm() );
      out.write("\r\n" +
"");
      out.print( list.getFrameset() );
      out.write("\r\n" +
"");
      // The text this call returns is printed after the frameset.
      out.print( list.setJSvars() );
      out.write("\r\n" +
"\r\n" +
"<script>\r\n" +
"  function visibleList(s)\r\n" +
"  {\r\n" +
"      if ( defined(this.scrollcontrol) && defined(this.scrollcontrol.document.all.viewname) ){\r\n" +
"             scrollcontrol.document.all.viewname.style.visibility = s;\r\n" +
"      }\r\n" +
"      if ( defined(this.basefrm.visibleList) ){\r\n" +
"             basefrm.visibleList(s);\r\n" +
"      }\r\n" +
"  }\r\n" +
"\r\n" +
"</script>\r\n" +
"</HTML>\r\n" +
"\r\n");

      } catch( Throwable exc ) {
        // A buffer size of 0 means output was unbuffered and there is nothing to clear. Otherwise
        // the unflushed partial page is dropped before the error is handled.
        if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();

        // If the failure came before the page context was obtained, the exception goes no further.
        if (pageContext != null) pageContext.handlePageException( exc );
      } finally {
        // Runs on success and on failure. It is skipped only when the factory was never obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
