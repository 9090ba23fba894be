/*
 * Renders a paginated, sortable HTML list of discounts for a dynamic-list frame. The action XML
 * named by the ActionXMLFile request parameter supplies the list bean class, the resource bundle,
 * which request parameters to forward, the script includes, the title and the form name. The bean
 * is given the store, the language and those parameters, then activated and read for headings, row
 * cells, check-box names and default actions. Rows from startindex up to startindex plus listsize
 * go out through the comm helpers, and a trailing script reports the total result count to the
 * parent frame. Failures inside the inner block go to ExceptionHandler, and the closing form and
 * script are still written afterward.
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
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _DiscountList extends HttpJspBase {


    /**
     * Empty string printed inside HEAD, so as written it adds nothing to the page.
     */
    static final String fHeader = "";


  public _DiscountList( ) {
  }

  /**
   * Static, so it is shared by every instance; it is tested before and again inside the
   * synchronized block, so later requests skip the lock once _jspx_init has run.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    Tag telem = null;
    // Any tag handlers pushed here are released in the finally block, even when rendering fails.
    Stack _jspx_telemStack = new Stack();


    try {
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
      // Asks for a page context with no session, an 8 KB buffer and autoflush; the buffer is what
      // lets the Throwable handler below discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n\r\n<!-- Generic JSP for all components -->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write(" \r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers keep browsers and proxies from caching the list, so each scroll or
      // sort request redraws current data; an Expires value of 0 is a date long past.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1
      out.write("\r\n\r\n");
      out.write("\r\n");

      out.write("\r\n\r\n<!-- Get user bean -->\r\n");

            CommandContext cmdContext = null;
            String storeId = null;
            String langId = null;
            Locale jLocale = null;

            Hashtable action;
            Hashtable scrollControl;
 
            String clientXmlFile,resourceBundle;

            String orderby, OrderBy;
            String startIndex;
            String ListSize;


            try {
              // The CommandContext must already be a request attribute; if it is absent, getLocale
              // throws and the catch below reports the error.
              cmdContext = (CommandContext)request.getAttribute("CommandContext");
              jLocale = cmdContext.getLocale();
 	            clientXmlFile = request.getParameter("ActionXMLFile");
              // The action entry of the looked-up table drives the rest of the page: beanClass,
              // resourceBundle, parameter, jsFile, scrollcontrol and formName.
              action = (Hashtable)((Hashtable)ResourceDirectory.lookup(clientXmlFile)).get("action");
              String beanClass = (String)action.get("beanClass");
              resourceBundle = (String)action.get("resourceBundle");

              // The bean class is picked by name at run time; it needs a public no-argument
              // constructor and must be a SimpleDynamicListBean, or newInstance or the cast throws
              // into the catch.
              SimpleDynamicListBean listBean = (SimpleDynamicListBean)Class.forName(beanClass).newInstance();
              // Holds the locale's translated strings, looked up by key for the title, the script
              // messages, the headings and some cell values.
              Hashtable list = (Hashtable)ResourceDirectory.lookup(resourceBundle,jLocale);

           // Set store id
               storeId = cmdContext.getStoreId().toString();
              langId = cmdContext.getLanguageId().toString();
              listBean.setParm("storeID", storeId);
              listBean.setParm("languageID", langId);

            // Grab the parameters from the request
              Hashtable parameters = (Hashtable)action.get("parameter");
              // Only request parameters named as keys of the action's parameter table are copied;
              // a missing parameter (null) is skipped, so the bean keeps whatever value it had.
              Enumeration paramNames = parameters.keys();
              while(paramNames.hasMoreElements()) {
                String name = (String)paramNames.nextElement();
                String value = request.getParameter(name);
                if(value!=null)
                   listBean.setParm(name, value);
              }

        // initialize the parameter
        listBean.setParm("startindex", "0");
        listBean.setParm("endindex", "0");

        // Activation comes after every setParm call so the bean builds its data from them;
        // getListSize, getHeadings and getColumns below all read the activated bean.
        DataBeanManager.activate((DataBean)listBean, request);
            

      out.write("\r\n         <!-- user javascript function include here -->\r\n");

          // jsFile may hold one entry or several; each table with a src value becomes one SCRIPT
          // include, and tables without src are skipped.
          Vector vector = Util.convertToVector(action.get("jsFile"));
          if(vector!=null) {
            for(Enumeration enumer = vector.elements(); enumer.hasMoreElements(); ) {
              Hashtable jsfTable = (Hashtable)enumer.nextElement();
              String fileStr;
              if((fileStr=(String)jsfTable.get("src"))!=null) {

      out.write("\r\n           <SCRIPT SRC=\"");
      out.print(fileStr);
      out.write("\"></SCRIPT>\r\n");

              }
            }
          }

		 
      out.write("\r\n\r\n           <HTML>\r\n           <HEAD>\r\n           ");
      out.print(fHeader);
      out.write("\r\n           <link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\"> \r\n");

 	             // The TITLE element is written only when a scrollcontrol section exists; its
 	             // title value is a key into the resource bundle, not the displayed text.
 	             if((scrollControl=(Hashtable)action.get("scrollcontrol"))!=null) {
                 String title = (String)scrollControl.get("title");
          
      out.write("\r\n           <TITLE>");
      out.print(UIUtil.toHTML((String)list.get(title)));
      out.write("</TITLE>\r\n");

 	             }
                 
      // detail and remove pass the row returned by parent.getSelected as calcodeId, and remove
      // asks for confirmation first; bundle strings go through toJavaScript because they land
      // inside single-quoted script literals.
      out.write("\r\n           <SCRIPT language=\"JavaScript\">\r\n           function create() {\r\n              top.setContent('");
      out.print(UIUtil.toJavaScript((String)list.get("createDiscount")) );
      out.write("','/webapp/wcs/tools/servlet/WizardView?XMLFile=discount.discountWizard',true);\r\n           }\r\n           \r\n           function detail() {\r\n              top.setContent('");
      out.print(UIUtil.toJavaScript((String)list.get("discountDetail")) );
      out.write("','/webapp/wcs/tools/servlet/DialogView?XMLFile=discount.discountDetails&amp;calcodeId=' + parent.getSelected(),true);\r\n           }\r\n           \r\n           function remove() {\r\n              if (parent.confirmDialog('");
      out.print(UIUtil.toJavaScript((String)list.get("DiscountDeleteMsg")) );
      out.write("'))\r\n                top.showContent('/webapp/wcs/tools/servlet/DiscountPublish?calcodeId='+ parent.getSelected() +'&amp;status=2')\r\n           }\r\n\r\n           </SCRIPT>\r\n           <SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n           </HEAD>\r\n\r\n           <BODY class=\"content_list\">\r\n\r\n           ");


      out.write("<SCRIPT> parent.loadFrames()</SCRIPT>\r\n           ");


      // Store and language are embedded so scripts in the frame can read them through getStore and
      // getLang; getResultsSize returns the full row count, not the count on this page.
      out.write("<SCRIPT>\r\n                   var storeID = \"");
      out.print(storeId);
      out.write("\";\r\n                   var languageID = \"");
      out.print(langId);
      out.write("\";\r\n\r\n                   function getLang() {\r\n                       return languageID;\r\n                   }\r\n        \r\n                   function getStore() {\r\n                       return storeID;\r\n                   }\r\n\r\n                   function getResultsSize(){\r\n                       return ");
      out.print(listBean.getListSize());
      out.write(";\r\n                   }\r\n\r\n                   ");
      out.print(listBean.getUserJSfnc(list));
      out.write("\r\n\r\n           </SCRIPT>\r\n\r\n           ");


          // A missing or non-numeric startindex or listsize makes parseInt throw
          // NumberFormatException, which the catch hands to ExceptionHandler.
          startIndex = request.getParameter("startindex");
          int start = Integer.parseInt(startIndex);
          ListSize = request.getParameter("listsize"); 
          int size = Integer.parseInt(ListSize);
          // end is exclusive: a startindex of 20 with a listsize of 10 gives 30, which is clamped
          // to the list size further down.
          int end = start + size;

          int colorSwitch=1;

          int ListSize1 = listBean.getListSize();
          // Integer division, so 25 rows with a listsize of 10 give 2.
          int pageSize = ListSize1/size;

          
      out.write("\r\n           ");
      // The control panel receives the page count and the total row count to build its scroll
      // controls.
      out.print(comm.addControlPanel(clientXmlFile, pageSize,ListSize1, jLocale));
      out.write("\r\n           <FORM NAME=\"");
      out.print((String)action.get("formName"));
      out.write("\">\r\n              ");
      out.print(comm.startDlistTable((String)list.get("accessProducts")));
      out.write("\r\n              ");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n              ");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n           ");
 
              // Each heading pair holds a bundle key for the label and a sort key; the column
              // whose sort key equals the orderby parameter is marked as the current sort.
              String[][] columns = listBean.getHeadings();
              orderby=request.getParameter("orderby");
              OrderBy = orderby;
                    
            // colum header
              for(int i=0; i<columns.length;i++) {
                  
      out.write("\r\n                  ");
      out.print(comm.addDlistColumnHeading((String)list.get(columns[i][0]) , columns[i][1]  ,OrderBy.equals(columns[i][1])));
      out.write("\r\n           ");

             }
          
      out.write("\r\n              ");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n           ");

             // Clamping keeps the loop within the bean's rows: with 25 rows, start 20 and end 30,
             // rows 20 to 24 are drawn.
             if(end>listBean.getListSize()){ end=listBean.getListSize();}
             for(int i=start;i<end;i++)
             {      
               
      out.write("\r\n                 ");
      out.print(comm.startDlistRow(colorSwitch));
      out.write("\r\n                 ");
      out.print(comm.addDlistCheck(listBean.getCheckBoxName(i), "none"));
      out.write("\r\n           ");

                  // Row cells are positional: 0 is the name linked to the row's default action, 1
                  // is a bundle key, 2 and 3 are timestamps and 4 is plain text; headings 0 and 4
                  // supply the titles for their cells.
                  String[] row = listBean.getColumns(i);
                
      out.write("\r\n                 ");
      out.print(comm.addDlistColumn(row[0] , listBean.getDefaultAction(i), (String)list.get(columns[0][0]) ));
      out.write("\r\n                 ");
      out.print(comm.addDlistColumn((String)list.get(row[1]),  "none"));
      out.write("\r\n                 ");
      // Timestamp.valueOf accepts only the yyyy-mm-dd hh:mm:ss[.f...] form; any other text throws
      // IllegalArgumentException into the catch.
      out.print(comm.addDlistColumn(TimestampHelper.getDateTimeFromTimestamp(Timestamp.valueOf(row[2]),jLocale),  "none"));
      out.write("\r\n           ");
                     
                  // A null or empty fourth cell shows the bundle's neverExpire text instead of a
                  // date.
                  if ( row[3] != null && !row[3].equals("")) {
                
      out.write("\r\n                 ");
      out.print(comm.addDlistColumn(TimestampHelper.getDateTimeFromTimestamp(Timestamp.valueOf(row[3]),jLocale), "none"));
      out.write("\r\n           ");

                  } else { //Never expire
                
      out.write("\r\n                 ");
      out.print(comm.addDlistColumn((String)list.get("neverExpire"), "none"));
      out.write("                 \r\n           ");
 
                  }
                
      out.write("\r\n                 ");
      out.print(comm.addDlistColumn(row[4] , "none", (String)list.get(columns[4][0])));
      out.write("\r\n                 ");
      out.print(comm.endDlistRow());
      out.write("\r\n           ");

                  // Alternates 1, 2, 1 so that startDlistRow stripes successive rows.
                  if( colorSwitch == 1 )
                      colorSwitch=2;
                  else 
                      colorSwitch=1;
              }// end for loop

      out.write("\r\n");
        } catch ( Exception e ) {
                    // Errors in the list setup or in the rows are shown here instead of
                    // propagating, so rendering goes on with the closing FORM and script.
                    ExceptionHandler.displayJspException(request, response, e);
        } 
         

      out.write("\r\n           </FORM>");


      // Tells the parent frame that loading is done and passes it the total result count.
      out.write("\r\n           <SCRIPT>\r\n           <!--\r\n             parent.afterLoads();\r\n             parent.setResultssize(getResultsSize());\r\n           //-->\r\n           </SCRIPT>\r\n\r\n         </BODY>\r\n         </HTML>\r\n         \r\n         \r\n");
    } catch (Throwable t) {
      // Restores the original writer and drops any buffered partial page before handing the
      // Throwable to the page context's error handling.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases leftover tag handlers and then returns the page context to the factory, whether
      // rendering succeeded or failed.
      while (!_jspx_telemStack.empty()) {
        telem = (Tag) _jspx_telemStack.pop();
        telem.release();
          }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
