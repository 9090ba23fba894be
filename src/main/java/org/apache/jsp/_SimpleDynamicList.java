/*
 * Renders an HTML list page whose data bean is chosen by an action configuration. The
 * ActionXMLFile request parameter names a configuration, and its "action" table supplies the bean
 * class, resource bundle, parameter names, title and form name. The bean is created by reflection,
 * given the store, the language and the matching request parameters, and then activated. The page
 * then writes the script globals, a control panel, a heading row and one table row for each entry
 * in the requested page. Errors in that part go to the exception handler, and the closing form and
 * scripts are still written after it.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBean;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.common.ui.SimpleDynamicListBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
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

public class _SimpleDynamicList extends HttpJspBase {

  /**
   * Set after the first request runs _jspx_init; it is checked again inside the lock so that
   * requests arriving at the same time call the init only once.
   */
  private static boolean _jspx_inited = false;
  final public void _jspx_init() throws JspException {
  }

  static final String fHeader = "" ;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter out = null;
    Object exception = null;

    // Holds tags pushed during rendering, which the finally block pops and releases whatever way
    // the method ends.
    Stack _jspx_push_tag_stack = new Stack();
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
      // No error page, no session, an 8192-byte buffer and autoflush; only output still in that
      // buffer can be discarded by clearBuffer in the outer catch.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n\r\n<!-- Generic JSP for all components -->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\t\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 charset set earlier, so the page is declared as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- Get user bean -->\r\n");

try {

       // get the command context and locale
       CommandContext commContext = (CommandContext)request.getAttribute("CommandContext");
       // A missing CommandContext attribute raises a NullPointerException here, which the inner
       // catch passes to the exception handler.
       Locale myLocale = commContext.getLocale();

       String xmlFile = request.getParameter("ActionXMLFile");

       // The "action" table read next supplies beanClass, resourceBundle, parameter, scrollcontrol
       // and formName.
       Hashtable contents = (Hashtable)ResourceDirectory.lookup(xmlFile);
       Hashtable action = (Hashtable)contents.get("action");

       String beanClassName = (String)action.get("beanClass");
       String resourceBundle = (String)action.get("resourceBundle");

       // The named class needs a public no-argument constructor and must implement
       // SimpleDynamicListBean, or the cast below fails and the inner catch handles it.
       Class userBeanCls = Class.forName(beanClassName);
       SimpleDynamicListBean userBean = (SimpleDynamicListBean) userBeanCls.newInstance();

       // Holds the locale's strings, used for the title, the column headings and the column
       // labels.
       Hashtable rbTable = 
                 (Hashtable)ResourceDirectory.lookup(resourceBundle,myLocale);

       // retrieving storeID & languageID
       String storeID = commContext.getStoreId().toString();
       String languageID = commContext.getLanguageId().toString();
       userBean.setParm("storeID", storeID);
       userBean.setParm("languageID", languageID);

       // set the requested action parameters to the user bean
       Hashtable parmList = (Hashtable)action.get("parameter");
       Enumeration e = parmList.keys();
       while (e.hasMoreElements()) {
             String parmName = (String)e.nextElement();
             String parmValue = request.getParameter(parmName);
             if (parmValue != null) {
                userBean.setParm(parmName,parmValue);
             }
       }
       // These are set after the loop, so they override any request values of the same name. The
       // page itself is cut out below from the request's startindex and listsize.
       userBean.setParm("startindex", "0");
       userBean.setParm("endindex", "0");

       // Activation comes after every setParm so the bean sees all parameters; getListSize,
       // getHeadings and getColumns below read its result.
       DataBeanManager.activate((DataBean) userBean, request);

      out.write("\r\n         <!-- user javascript function include here -->\r\n         <!-- javascript function defined in XML will be included in parent frame -->\r\n\r\n           <HTML>\r\n           <HEAD>\r\n            <link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(myLocale));
      out.write("\" type=\"text/css\"> \r\n            <SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n");

       Hashtable title = (Hashtable) action.get("scrollcontrol");
       // The title element is written only when the action has a scrollcontrol entry; its title
       // value is a key into the resource bundle, and toHTML escapes the text.
       if (title != null) {
              String titleName = (String) title.get("title");

      out.write("\r\n           <TITLE>");
out.print(UIUtil.toHTML((String) rbTable.get(titleName)));
      out.write("</TITLE>\r\n");

       }
      out.write("\r\n           </HEAD>\r\n\r\n           <BODY class=\"content_list\">\r\n\r\n           <SCRIPT> parent.loadFrames()</SCRIPT>\r\n           <SCRIPT>\r\n                   var storeID = \"");
out.print(storeID);
      out.write("\";\r\n                   var languageID = \"");
out.print(languageID);
      // getResultsSize reports the full list size, not the page size, and the closing script
      // passes it to the parent frame.
      out.write("\";\r\n\r\n                   function getLang() {\r\n                       return languageID;\r\n                   }\r\n        \r\n                   function getStore() {\r\n                       return storeID;\r\n                   }\r\n\r\n                   function getResultsSize(){\r\n                       return ");
out.print(userBean.getListSize());
      out.write(";\r\n                   }\r\n\r\n                   ");
out.print(userBean.getUserJSfnc(rbTable));
      out.write("\r\n\r\n           </SCRIPT>\r\n\r\n           ");
 
                     // A missing or non-numeric startindex or listsize raises
                     // NumberFormatException, and a listsize of 0 makes the division below throw.
                     // For example, startindex 20 and listsize 10 give endPageIndex 30, and 45
                     // results give maxPageIndex 45/10 = 4.
                     int startPageIndex = Integer.parseInt(request.getParameter("startindex"));
                     int listSize = Integer.parseInt(request.getParameter("listsize"));
                     int endPageIndex = startPageIndex + listSize;
                     int opColor = 1;
                     int totalResults = userBean.getListSize();
                     int maxPageIndex = totalResults / listSize;
      out.write("\r\n           ");
out.print(comm.addControlPanel(xmlFile, maxPageIndex, totalResults, myLocale));
      out.write("\r\n           <FORM NAME=\"");
out.print((String)action.get("formName"));
      out.write("\">\r\n              ");
out.print(comm.startDlistTable((String)rbTable.get("accessProducts")));
      out.write("\r\n              ");
out.print(comm.startDlistRowHeading());
      out.write("\r\n              ");
out.print(comm.addDlistCheckHeading());
      out.write("\r\n           ");
 
                // Each heading pairs a resource key in [0], shown as is when the bundle lacks it,
                // with a sort name in [1]; a heading is marked when it equals the orderby
                // parameter.
                String sName[][] = userBean.getHeadings();
                String obStr = request.getParameter("orderby");
                String color = "";
                for (int i=0; i < sName.length; i++) {
                    String str = (String)rbTable.get(sName[i][0]);
      out.write("\r\n                  ");
out.print(comm.addDlistColumnHeading(str == null ? sName[i][0] : str, sName[i][1], obStr == null ? false : obStr.equals(sName[i][1])));
      out.write("\r\n           ");
 
                }
      out.write("\r\n              ");
out.print(comm.endDlistRow());
      out.write("\r\n\r\n           ");
 
                // Clamps the last page. For example, with 45 results, startindex 40 and listsize
                // 10, the end becomes 45 instead of 50, so rows 40 to 44 are drawn.
                if (endPageIndex > userBean.getListSize())
                        endPageIndex = userBean.getListSize();
                for (int r = startPageIndex; r < endPageIndex; r++) {
      out.write("\r\n                 ");
out.print(comm.startDlistRow(opColor));
      out.write("\r\n                 ");
out.print(comm.addDlistCheck(userBean.getCheckBoxName(r), "none"));
      out.write("\r\n           ");
 
                   String columnValues[] = userBean.getColumns(r);
      out.write("\r\n                 ");
// Only the first column gets the row's default action; the others get "none". Each column y takes
// its label from heading y, so a row must have no more values than there are headings.
out.print(comm.addDlistColumn(columnValues[0], userBean.getDefaultAction(r), (String) rbTable.get(sName[0][0])));
      out.write("\r\n           ");
 

                   for (int y =1; y < columnValues.length; y++) {
      out.write("\r\n                    ");
out.print(comm.addDlistColumn(columnValues[y], "none", (String) rbTable.get(sName[y][0])));
      out.write("\r\n           ");
 
                  }
      out.write("\r\n                 ");
out.print(comm.endDlistRow());
      out.write("\r\n           ");
 
                // Swaps between 1 and 2 so that neighbouring rows get different styles.
                if (opColor == 1) { 
                        opColor = 2; 
                } else { 
                        opColor= 1; 
                }
                }

      out.write('\r');
      out.write('\n');

} catch (Exception ex) {

        // Output already written stays in place, and the form, the scripts and the closing tags
        // after this block are still sent.
        ExceptionHandler.displayJspException(request, response, ex);

}

      out.write("\r\n           </FORM>\r\n           <SCRIPT>\r\n           <!--\r\n             parent.afterLoads();\r\n             parent.setResultssize(getResultsSize());\r\n           //-->\r\n           </SCRIPT>\r\n\r\n         </BODY>\r\n         </HTML>");
    } catch (Throwable t) {
      // Drops any buffered output before the page context handles the error, so a partial page is
      // not mixed with the error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_push_tag_stack.empty())
        ((Tag)_jspx_push_tag_stack.pop()).release();
      // Always runs, so the page context goes back to the factory even when rendering fails.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
