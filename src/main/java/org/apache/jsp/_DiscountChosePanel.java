/*
 * Renders the wizard panel page for picking exactly one discount. It reads the CommandContext, and
 * with none it returns before writing the page body. Otherwise it loads the discount wizard NLS
 * table and gets or creates the request-scoped DynamicListBean "list", then binds it to the
 * request. It then writes scripts that validate and save the selection into the parent wizard,
 * followed by the bean's form string and scroll-control frameset. The calcodeId and categoryId
 * keys saved here are the same names the list frame exposes.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.DynamicListBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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

public class _DiscountChosePanel extends HttpJspBase {

  public _DiscountChosePanel( ) {
  }

  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    Stack _jspx_iGottaC_Stack = new Stack();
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
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;


  out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<?xml version=\"1.0\"?>\r\n  \r\n\r\n");
  out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n ");
  out.write("\r\n");
  out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n");
  // This replaces the ISO-8859-1 type set earlier. It still takes effect because the buffered
  // output has not been committed.
  response.setContentType("text/html;charset=UTF-8");
  out.write("\r\n\r\n");
  response.setHeader("Pragma", "No-cache");
  out.write("\r\n");
  response.setDateHeader("Expires", 0);
  out.write("\r\n");
  response.setHeader("Cache-Control", "no-cache");
  out.write("\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n\r\n\r\n");

      // Get command context
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
    // An early return still passes through the finally block, so the page context is released.
    if (cmdContext == null) return;

    String langID = cmdContext.getLanguageId().toString();
    cmdContext.getStoreId();


    Locale localName = cmdContext.getLocale();

    // The resource name is fixed here, unlike the list frame, which takes its bundle name from the
    // action table.
    Hashtable nlsProp = (Hashtable)ResourceDirectory.lookup("discount.discountWizardNLS", localName);


      StringBuffer cssHrefTag = new StringBuffer();
      cssHrefTag.append("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 2000 10:00:00 GMT'>");
      cssHrefTag.append("<LINK rel='stylesheet' href='").append(UIUtil.getCSSFile(localName)).append("' type='text/css'>");
      String cssTags = cssHrefTag.toString();

  out.write("\r\n\r\n");
  DynamicListBean list = null;
  // Locking the request keeps two code paths in the same request from both creating the bean. The
  // instance is stored back in request scope under "list" so later users in this request share it.
  synchronized (request) {
    list = (DynamicListBean) pageContext.getAttribute("list", PageContext.REQUEST_SCOPE);
    if (list == null){
      try {
        list = (DynamicListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.DynamicListBean");
      } catch (ClassNotFoundException exc) {
          // A missing class becomes a java.lang.InstantiationException, and other failures are
          // wrapped in ServletException. Both reach the outer Throwable handler.
          throw new InstantiationException(exc.getMessage());
      } catch (Exception exc) {
          throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.tools.common.ui.DynamicListBean", exc);
      }
      pageContext.setAttribute("list", list, PageContext.REQUEST_SCOPE);
    }
  }
  out.write("\r\n\r\n");
  // The bean is bound to the current request before getForm and getScrollControlFrameset are
  // called.
  list.setRequest(request);
  // savePanelData stores the first checked id from the basefrm frame under calcodeId. It also
  // stores the category id from top.getData("categoryId",1), converted to a string, under
  // categoryId.
  out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n    var checkedId = new Array();\r\n    checkedId = basefrm.getChecked();\r\n    var aCalCode_Id = checkedId[0];\r\n    parent.put(\"");
  out.print( "calcodeId" );
  out.write("\",aCalCode_Id);\r\n    \r\n    var aCategoryId=top.getData(\"categoryId\",1);\r\n    parent.put(\"");
  out.print( "categoryId" );
  out.write("\",aCategoryId.toString());\r\n    \t\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n\tcheckedId = basefrm.getChecked();\r\n\tif(checkedId==\"\")\r\n\t{\r\n\t\tparent.alertDialog('");
  // A missing NLS key makes toString throw NullPointerException, which ends in the outer handler.
  out.print( UIUtil.toJavaScript(nlsProp.get("discountMissMsg").toString()));
  out.write("');\r\n\t\treturn false;\r\n\t}\r\n\tif(checkedId.length!=1)\r\n\t{\r\n\t\tparent.alertDialog('");
  out.print( UIUtil.toJavaScript(nlsProp.get("discountMoreMsg").toString()));
  // Validation example: no boxes checked shows discountMissMsg, and two checked gives length 2 and
  // shows discountMoreMsg. Only exactly one checked returns true, so savePanelData's checkedId[0]
  // is the sole choice.
  out.write("');\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction getHelp()\r\n{\r\n   if (defined(this.basefrm.getHelp)==true)\r\n         return this.basefrm.getHelp();\r\n}\r\n\r\nfunction visibleList(s)\r\n  {\r\n      if (defined(this.scrollcontrol.visibleList)==true)\r\n         this.scrollcontrol.visibleList(s);\r\n  }\r\n\r\nvar formStr = \" ");
  // The bean's form text is embedded inside a double-quoted JavaScript string assigned to formStr.
  out.print( list.getForm());
  out.write(" \";  \r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n");
  // The scripts reach frames named basefrm and scrollcontrol. getHelp and visibleList check their
  // functions with defined() before calling them.
  out.print( list.getScrollControlFrameset());
  out.write("\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Unflushed output is cleared so the error page replaces the partial panel.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iGottaC_Stack.empty()) ((Tag)_jspx_iGottaC_Stack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  static  final String fHeader = "";
}
