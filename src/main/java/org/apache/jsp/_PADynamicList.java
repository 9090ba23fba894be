/*
 * Renders a list page around a request-scoped NewDynamicListBean. The bean first receives the
 * request and its parameters, then supplies in turn user script functions, script variables,
 * buttons and a control panel, a general form, a frameset and a closing variable script. The page
 * adds its own script whose save and validate functions forward to the basefrm frame and whose
 * load function reports to the parent. The stylesheet's locale comes from the CommandContext
 * request attribute. Output is buffered behind no-cache headers, and any failure drops the
 * unflushed output and goes to handlePageException.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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

public class _PADynamicList extends HttpJspBase
{

  public final void _jspx_init()
      throws JspException
  {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out       = null;
    _PADynamicList page = this;

    Stack _jspxTagStack = new Stack();

    try {
      // Double-checked so _jspx_init runs at most once per class without locking on later
      // requests.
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
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("<!-- ==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\t');
      out.write('\r');
      out.write('\n');
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      // Replaces the earlier ISO-8859-1 type; it applies because the response is still uncommitted
      // inside the 8192-character buffer.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	//Cache control
	response.setHeader("Pragma","No-cache");
	out.write("\r\n");
	response.setDateHeader("Expires", 0);
	out.write("\r\n");
	response.setHeader("Cache-Control","no-cache");

      out.write("\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n");
      com.ibm.commerce.tools.common.ui.NewDynamicListBean list = null;
      // A list bean already stored under list in request scope is reused; only when none exists is
      // a new one created and stored there.
      synchronized (request) {
        list = (com.ibm.commerce.tools.common.ui.NewDynamicListBean) pageContext.getAttribute("list", PageContext.REQUEST_SCOPE);
        if (list == null){
          try {
            list = (com.ibm.commerce.tools.common.ui.NewDynamicListBean)Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.NewDynamicListBean");
          }
          catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          }
          catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.tools.common.ui.NewDynamicListBean", exc);
          }
          pageContext.setAttribute("list", list, PageContext.REQUEST_SCOPE);
        }
      }
      out.write("\r\n\r\n");
 // Both calls run before any of the getters below that produce output.
 list.setRequest( request ); 
		 list.setParameters(request);
		 Locale locale = null;
		 // A missing CommandContext attribute throws NullPointerException here, which the outer
		 // catch hands to handlePageException before any list markup is written.
		 locale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
      out.write("\r\n\r\n  ");
      out.print(list.getUserJSfnc());
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/newlist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/newbutton.js\"></SCRIPT>\r\n\r\n<script>\r\n  var button_frame_loaded = false;\r\n  var scroll_frame_loaded = false;\r\n\r\n  ");
      out.print(list.getJSvars());
      out.write("\r\n  ");
      // These bean outputs are written inside the script block opened just above, which comes
      // before the HTML element opens.
      out.print(list.getButtons());
      out.write("\r\n  ");
      out.print(list.getControlPanel());
      out.write("\r\n</script>\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.write("<link rel=stylesheet href=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(locale));
      // loadPanelData tells the parent only when it defines setContentFrameLoaded; savePanelData
      // and validatePanelData forward to the frame named basefrm, which must exist when they run.
      out.write("\" type=\"text/css\"> \r\n<TITLE>List Title</TITLE>\r\n<script language=\"JavaScript\">\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded) {\r\n     parent.setContentFrameLoaded(true);\r\n  }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  self.basefrm.savePanelData();\r\n }\r\n\r\nfunction validatePanelData()\r\n {\r\n return self.basefrm.validatePanelData();\r\n }\r\n</script>\r\n\r\n</HEAD>\r\n\r\n");
      out.print(list.getGeneralForm());
      out.write("\r\n");
      out.print(list.getFrameset());
      out.write("\r\n");
      out.print(list.setJSvars());
      // visibleList sets the viewname element's visibility in the scrollcontrol frame and passes
      // the same value to basefrm.visibleList, each only when its target is defined.
      out.write("\r\n\r\n<script>\r\n  function visibleList(s)\r\n  {\r\n      if ( defined(this.scrollcontrol) && defined(this.scrollcontrol.document.all.viewname) ){\r\n             scrollcontrol.document.all.viewname.style.visibility = s;\r\n      }\r\n      if ( defined(this.basefrm.visibleList) ){\r\n             basefrm.visibleList(s);\r\n      }\r\n  }\r\n\r\n</script>\r\n</HTML>\r\n");

    }
    catch (Throwable t) {
      // Drops unflushed output so the error output does not follow a partial list page.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      if (pageContext != null) {
          pageContext.handlePageException(t);
      }
    }
    finally {
      while (!_jspxTagStack.empty()) {
        ((Tag)_jspxTagStack.pop()).release();
      }
      if (_jspxFactory != null) {
        // The page context goes back to the factory even after an error.
        _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
  private static boolean _jspx_inited = false;
  static final String fHeader = "";
}
