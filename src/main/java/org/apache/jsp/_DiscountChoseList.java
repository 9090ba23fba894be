/*
 * Builds the HTML list frame that shows discount rows for selection. It reads the request's
 * CommandContext and loads the action table named by the ActionXMLFile parameter. It creates the
 * list bean class named in that table, fills it with store, language and the declared request
 * parameters, and activates it. It then writes helper scripts, a control panel, a heading row and
 * one row per entry in the requested page window. Failures while building the list go to
 * ExceptionHandler, but the closing form and the scripts that notify the parent frame are still
 * written.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.common.ui.SimpleDynamicListBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.sql.Timestamp;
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

public class _DiscountChoseList extends HttpJspBase {

  public _DiscountChoseList( ) {
  }

  /**
   * Static, so it is shared by every instance; the check below is repeated inside the lock so that
   * _jspx_init runs at most once even when requests arrive together.
   */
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
      // This ISO-8859-1 type is replaced by the UTF-8 type set further down. That works because
      // output sits in the 8192-byte buffer and the response is not yet committed when the header
      // changes.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, no session, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;


  out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n\r\n<!-- Generic JSP for all components -->\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n ");
  out.write("\r\n\r\n");
  out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n");
  response.setContentType("text/html;charset=UTF-8");
  out.write("\r\n\r\n");
  // Together with Expires set to 0, which is a date already in the past, these headers tell
  // browsers and proxies not to reuse a cached copy.
  response.setHeader("Pragma", "No-cache");
  out.write("\r\n");
  response.setDateHeader("Expires", 0);
  out.write("\r\n");
  response.setHeader("Cache-Control", "no-cache");
  out.write("\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n\r\n<!-- Get user bean -->\r\n");

  // This inner try lets a failure anywhere in building the list be reported through
  // ExceptionHandler while the page still ends normally.
  try {
      // Get command context
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");


    Locale localName = cmdContext.getLocale();

    // The resource looked up is a nested Hashtable. Its "action" entry supplies beanClass,
    // resourceBundle, parameter, scrollcontrol and formName.
    String XML = request.getParameter("ActionXMLFile");
    // Get action xml file
    Hashtable actionTable = (Hashtable)ResourceDirectory.lookup(XML);
    actionTable = (Hashtable)actionTable.get("action");
    String beanname = (String)actionTable.get("beanClass");
    String nlsName = (String)actionTable.get("resourceBundle");

    // Instantiate user bean
    SimpleDynamicListBean bean  = (SimpleDynamicListBean)Class.forName(beanname).newInstance();

    // Get nls file
    Hashtable nlsProp = (Hashtable)ResourceDirectory.lookup(nlsName, localName);

    String storeID = cmdContext.getStoreId().toString();
    String langID = cmdContext.getLanguageId().toString();
    // Set parameter to bean
    bean.setParm("storeID", storeID);
    bean.setParm("languageID", langID);
    // Only keys declared in the action's parameter table are copied, and absent request values are
    // skipped. A declared key named storeID or languageID would overwrite the values set just
    // above.
    Hashtable paramSet = (Hashtable)actionTable.get("parameter");
    Enumeration e = paramSet.keys();
    while (e.hasMoreElements()) {
      String key = (String)e.nextElement();
      String value = request.getParameter(key);
      if (value != null)
        bean.setParm(key, value);
    }

    // The bean's own index parameters are fixed at "0", while the rows drawn below are chosen by
    // the startindex sent in the request.
    bean.setParm("startindex", "0");
    bean.setParm("endindex", "0");

    // Get results list
    DataBeanManager.activate(bean, request);

  out.write("\r\n         <!-- user javascript function include here -->\r\n         <!-- javascript function defined in XML will be included in parent frame -->\r\n\r\n           <HTML>\r\n           <HEAD>\r\n           ");
  out.print("");
  out.write(" \r\n          <link rel=stylesheet href=\"");
  out.print(UIUtil.getCSSFile(localName));
  out.write("\" type=\"text/css\">\r\n");
 // A TITLE is written only when the action defines scrollcontrol. Its title value is a key into
 // the NLS table, not the text itself.
 Hashtable scrollControl = (Hashtable)actionTable.get("scrollcontrol"); if (scrollControl != null) { String titleName = (String)scrollControl.get("title"); 
  out.write("\r\n           <TITLE>");
  out.print(UIUtil.toHTML((String) nlsProp.get(titleName)));
  out.write("</TITLE>\r\n");
 } 
  out.write("\r\n           <SCRIPT language=\"JavaScript\">\r\n           function create() {\r\n              top.setContent('");
  out.print(UIUtil.toJavaScript((String)nlsProp.get("createDiscount")));
  // detail opens the discount details dialog for the row chosen in the parent frame, passing
  // parent.getSelected() as calcodeId.
  out.write("','/webapp/wcs/tools/servlet/WizardView?XMLFile=discount.discountWizard',true);\r\n           }\r\n           \r\n           function detail() {\r\n              top.setContent('");
  out.print(UIUtil.toJavaScript((String)nlsProp.get("discountDetail")));
  out.write("','/webapp/wcs/tools/servlet/DialogView?XMLFile=discount.discountDetails&amp;calcodeId=' + parent.getSelected(),true);\r\n           }\r\n           \r\n           var discountMissMsg = \"");
  out.print( (String)nlsProp.get("discountMissMsg") );
  out.write("\";\r\n           var discountMoreMsg = \"");
  out.print( (String)nlsProp.get("discountMoreMsg") );
  out.write("\";\r\n           var ecCalcodeId = \"");
  // These literal key names match the keys under which the panel's savePanelData stores the chosen
  // calcode and category.
  out.print( "calcodeId" );
  out.write("\";\r\n           var ecCategoryId = \"");
  out.print( "categoryId" );
  out.write("\";\r\n\r\n           </SCRIPT>\r\n           <SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n           </HEAD>\r\n\r\n           <BODY class=\"content_list\">\r\n\r\n           <SCRIPT> parent.loadFrames()</SCRIPT>\r\n           <SCRIPT>\r\n                   var storeID = \"");
  out.print( storeID );
  out.write("\";\r\n                   var languageID = \"");
  out.print( langID );
  out.write("\";\r\n\r\n                   function getLang() {\r\n                       return languageID;\r\n                   }\r\n        \r\n                   function getStore() {\r\n                       return storeID;\r\n                   }\r\n\r\n                   function getResultsSize(){\r\n                       return ");
  // This is the total number of entries, not the page size. The closing script passes it to
  // parent.setResultssize.
  out.print( bean.getListSize() );
  out.write(";\r\n                   }\r\n\r\n                   ");
  out.print( bean.getUserJSfnc(nlsProp));
  out.write("\r\n\r\n           </SCRIPT>\r\n\r\n           ");
 // Get scroll information
              int startIndex = Integer.parseInt(request.getParameter("startindex"));
              int listsize = Integer.parseInt(request.getParameter("listsize"));
              int endIndex = startIndex + listsize;
              int rownum = 1;
              int listCount = bean.getListSize();
              int totalPageNum = listCount / listsize;
  out.write("\r\n           ");
  out.print( comm.addControlPanel(XML, totalPageNum, listCount, localName) );
  out.write("\r\n           <FORM NAME=\"");
  out.print( (String)actionTable.get("formName"));
  out.write("\">\r\n              ");
  out.print( comm.startDlistTable((String)nlsProp.get("accessProducts")) );
  out.write("\r\n              ");
  out.print( comm.startDlistRowHeading() );
  out.write("\r\n              ");
  out.print( comm.addDlistCheckHeading() );
  out.write("\r\n           ");
 // Retrieve headings and ids from bean
              String[][] columInfo = bean.getHeadings();
              // Add heading
              String orderBy = request.getParameter("orderby");
              for(int i=0; i<columInfo.length; i++) { 
  out.write("\r\n                  ");
  // Each heading shows its NLS label, and it is flagged as the current sort column when its id
  // equals the orderby parameter.
  out.print( comm.addDlistColumnHeading((String)nlsProp.get(columInfo[i][0]), columInfo[i][1], orderBy.equals(columInfo[i][1])) );
  out.write("\r\n           ");
 } 
  out.write("\r\n              ");
  out.print( comm.endDlistRow() );
  out.write("\r\n\r\n           ");
 // Decide if the end of list is larger than actual list size
              if(endIndex > bean.getListSize())
                endIndex = bean.getListSize();

              // Add item
              for(int j=startIndex; j<endIndex; j++) { 
  out.write("\r\n                 ");
  out.print( comm.startDlistRow(rownum) );
  out.write("\r\n                 ");
  out.print( comm.addDlistCheck(bean.getCheckBoxName(j), "none") );
  out.write("\r\n           ");
 // Column layout: 0 is the name linked to the row's default action, 1 is an NLS key, 2 is a start
 // timestamp, 3 is an optional end timestamp and 4 is plain text. Timestamp.valueOf needs the
 // yyyy-mm-dd hh:mm:ss[.f...] form and otherwise throws IllegalArgumentException.
 String[] columns = bean.getColumns(j); 
  out.write("\r\n                 ");
  out.print( comm.addDlistColumn(columns[0], bean.getDefaultAction(j), (String)nlsProp.get(columInfo[0][0])) );
  out.write("\r\n                 ");
  out.print( comm.addDlistColumn((String)nlsProp.get(columns[1]), "none") );
  out.write("\r\n                 ");
  out.print( comm.addDlistColumn(TimestampHelper.getDateTimeFromTimestamp(Timestamp.valueOf(columns[2]), localName),"none"));
  out.write("\r\n           ");
  // A null or empty end time shows the neverExpire text instead of a date.
  if(columns[3] != null && !(columns[3].equals(""))){ 
  out.write("\r\n                 ");
  out.print( comm.addDlistColumn(TimestampHelper.getDateTimeFromTimestamp(Timestamp.valueOf(columns[3]), localName), "none"));
  out.write("\r\n           ");
  } else { 
  out.write("\r\n                 ");
  out.print( comm.addDlistColumn((String)nlsProp.get("neverExpire"), "none"));
  out.write("                 \r\n           ");
  } 
  out.write("\r\n                 ");
  out.print( comm.addDlistColumn(columns[4], "none", (String)nlsProp.get(columInfo[4][0])) );
  out.write("\r\n                 ");
  out.print( comm.endDlistRow() );
  out.write("\r\n           ");
 // rownum alternates between 1 and 2 across rows, starting at 1, and is passed to startDlistRow.
 if (rownum == 1) rownum = 2; else rownum = 1; } 
  out.write("\r\n");
  
      } catch (Exception e) {

        // After the error is displayed, execution continues to the closing FORM and scripts. The
        // closing tag is written even if the opening FORM was never reached.
        ExceptionHandler.displayJspException(request, response, e);

      }

  out.write("\r\n           </FORM>\r\n           <SCRIPT>\r\n           <!--\r\n             parent.afterLoads();\r\n             parent.setResultssize(getResultsSize());\r\n           //-->\r\n           </SCRIPT>\r\n\r\n         </BODY>\r\n         </HTML>");
    } catch (Throwable t) {
      // Any unflushed partial page is discarded so that handlePageException's output is not mixed
      // with it.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iGottaC_Stack.empty()) ((Tag)_jspx_iGottaC_Stack.pop()).release();
      // This runs on every path, including failures, and returns the page context to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  static  final String fHeader = "";
}
