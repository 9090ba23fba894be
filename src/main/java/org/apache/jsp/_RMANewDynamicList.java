/*
 * Writes an HTML list page whose script variables, buttons, control panel, form and frameset come
 * from a NewDynamicListBean kept in request scope under "list". _jspService runs a one-time init,
 * gets a page context, turns off caching, and then finds or creates the bean. It gives the bean
 * the request and prints the bean's output pieces in a fixed order, mixed with static script
 * includes and the stylesheet link for the CommandContext locale. The closing script passes
 * visibility, validation and finish calls to the basefrm frame, but only for functions that
 * basefrm defines.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _RMANewDynamicList extends HttpJspBase {
  static final String fHeader = "";
  /**
   * Static flag shared by all instances; once it is true, _jspx_init is not run again.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  @SuppressWarnings("unchecked")
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;

    Stack _jspx_depTrackDirectives = new Stack();
try {

// Double-checked: the lock is taken only until the first request has set the flag.
if (!_jspx_inited) {
  synchronized (this) {
    if (!_jspx_inited) {
      _jspx_init();
      _jspx_inited = true;
    }
  }
}
      _jspxFactory = JspFactory.getDefaultFactory();
      ((ServletResponse)response).setContentType("text/html;charset=ISO-8859-1");
      // No error page, no session, an 8192-character buffer and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                      "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\t\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      ((ServletResponse)response).setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

// Browser caching of the page needs to be disabled for dynamic data

response.setHeader("Pragma","No-cache");
      out.write("\r\n");
// An expiry date of zero makes the browser treat the page as expired at once.
response.setDateHeader("Expires",0);
      out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // Lookup and creation happen while holding the request's lock, so two threads using one
      // request cannot both create a bean. A bean already stored in the request is reused together
      // with its state.
      com.ibm.commerce.tools.common.ui.NewDynamicListBean list = null;
      synchronized (request) {
        list = (com.ibm.commerce.tools.common.ui.NewDynamicListBean) pageContext.getAttribute("list", PageContext.REQUEST_SCOPE);
        if (list == null){
          try {
            // Created through the loader of this class. A missing class becomes an
            // InstantiationException carrying only the message; any other failure becomes a
            // ServletException that wraps the cause. Both reach the catch block below.
            list = (com.ibm.commerce.tools.common.ui.NewDynamicListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.NewDynamicListBean");
          } catch (ClassNotFoundException e) {
            throw new InstantiationException(e.getMessage());
          } catch (Exception e) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.NewDynamicListBean", e);
          }
          // Stored in request scope so later lookups in the same request get this instance.
          pageContext.setAttribute("list", list, PageContext.REQUEST_SCOPE);
        }
      }
      out.write("\r\n\r\n");
 // The request and its parameters are given to the bean before any of its output methods are
 // called below.
 list.setRequest(request); 
 list.setParameters(request); 
// There is no null check here. If the CommandContext attribute is missing, a NullPointerException
// goes to the catch block and then to handlePageException.
Locale locale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
      out.write("\r\n\r\n  ");
      // The bean's user script functions are written before newlist.js, newbutton.js and the HTML
      // element.
      out.print(list.getUserJSfnc());
      // button_frame_loaded and scroll_frame_loaded both start out false in the page script.
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/newlist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/newbutton.js\"></SCRIPT>\r\n\r\n<script>\r\n  var button_frame_loaded = false;\r\n  var scroll_frame_loaded = false;\r\n\r\n  ");
      out.print(list.getJSvars());
      out.write("\r\n  ");
      out.print(list.getButtons());
      out.write("\r\n  ");
      out.print(list.getControlPanel());
      out.write("\r\n</script>\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\"> \r\n<TITLE>List Title</TITLE>\r\n</HEAD>\r\n\r\n");
      out.print(list.getGeneralForm());
      out.write("\r\n");
      out.print(list.getFrameset());
      out.write("\r\n");
      // setJSvars output comes after the frameset, and getJSvars output comes inside the first
      // script block.
      out.print(list.setJSvars());
      // Each function checks with defined() before calling into basefrm. The validate functions
      // return false only when basefrm defines the function and that function returns false;
      // otherwise they return true.
      out.write("\r\n\r\n<script>\r\n  function visibleList(s)\r\n  {\r\n      if ( defined(this.scrollcontrol) && defined(this.scrollcontrol.document.all.viewname) ){\r\n             scrollcontrol.document.all.viewname.style.visibility = s;\r\n      }\r\n      if ( defined(this.basefrm.visibleList) ){\r\n             basefrm.visibleList(s);\r\n      }\r\n  }\r\n\r\nfunction validatePanelData()\r\n{\r\n\tif (defined(basefrm.validatePanelData)==true && basefrm.validatePanelData()==false) \r\n\t\treturn false;\r\n\treturn true;\r\n} \r\nfunction validateNoteBookPanel()\r\n{\r\n\tif (defined(basefrm.validateNoteBookPanel)==true && basefrm.validateNoteBookPanel()==false) \r\n\t\treturn false;\r\n\treturn true;\r\n} \r\nfunction rmaFinishHandler(finishMessage)\r\n{\r\n\tif (defined(basefrm.rmaFinishHandler)==true) \r\n\t\tbasefrm.rmaFinishHandler(finishMessage);\r\n}\r\n</script>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Clears buffered output, if any, so the error handling does not follow half-written markup.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers on the stack, then returns the page context, whether the page
      // finished normally or failed.
      while (!_jspx_depTrackDirectives.empty()) {
        ((Tag)_jspx_depTrackDirectives.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
