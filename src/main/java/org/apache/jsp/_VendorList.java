/*
 * Renders an HTML page that lists the current store's vendors, in the language of the request's
 * command context, as one page of a dynamic list. _jspService reads the CommandContext request
 * attribute, sets language and store on a request-scoped VendorListDataBean and activates it. It
 * then writes rows startindex up to startindex+listsize of the returned array through the comm
 * table helpers. Embedded JavaScript reads checked rows from the parent frame to open the
 * new-vendor wizard, the change notebook or the delete command. Output is buffered, and any
 * failure clears the buffer and goes to the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.VendorDataBean;
import com.ibm.commerce.inventory.beans.VendorListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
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

public class _VendorList extends HttpJspBase {


/**
 * Set once _jspx_init has run, so the first request through _jspService does the initialisation
 * and later requests skip it.
 */
private static boolean _jspx_inited = false;

/**
 * Runs once, under the lock in _jspService, before the first request is served; it holds no
 * statements.
 */
final public void _jspx_init() throws JspException {

}
  static final String  fHeader     = "";


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_iftagstack = new Stack();
    try {
      // Checked again inside the synchronized block so that two threads arriving together run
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

      // Gets a page context with no session, an 8192-character output buffer and automatic
      // flushing; the buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


	
      out.write("<!-- \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n\r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Content type is set again here with UTF-8, after the earlier ISO-8859-1 value, before any
      // page text depends on the charset.
      response.setContentType ("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      
  response.setHeader ("Pragma", "No-cache");

      out.write("\r\n");
      
  // A date value of 0 is the epoch, which marks the response as already expired.
  response.setDateHeader ("Expires", 0);

      out.write("\r\n");
      
    response.setHeader("Cache-Control", "no-cache");    // HTTP 1.1
  
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
VendorListDataBean vendorList = null;
    boolean insert = false;
    // Locking the request keeps the look-up and store of the bean together, so a bean already
    // placed in request scope by another component is reused rather than replaced.
    synchronized (request) {
      vendorList = (VendorListDataBean)pageContext.getAttribute("vendorList", PageContext.REQUEST_SCOPE);
      if (vendorList == null) {
        insert = true;
        try {
          String beanName = "com.ibm.commerce.inventory.beans.VendorListDataBean";
          // Beans.instantiate builds the bean through this class's loader; a missing class
          // surfaces as InstantiationException and any other failure as ServletException.
          vendorList = (VendorListDataBean)Beans.instantiate(this.getClass().getClassLoader(), beanName);
        } catch (ClassNotFoundException ce) {
          throw new InstantiationException(ce.getMessage());
        } catch (Exception ce) {
          throw new ServletException(" Cannot create bean of class com.ibm.commerce.inventory.beans.VendorListDataBean", ce);
        }
        pageContext.setAttribute("vendorList", vendorList, PageContext.REQUEST_SCOPE);
      }
    }
    // insert is true only when the bean was created here; it affects nothing but an extra line
    // break in the output.
    if (insert) {
      out.write("\r\n");
    }
      out.write("\r\n\r\n");
    // Get Command with general Information in it
    CommandContext mycmdctx = (CommandContext)request.getAttribute("CommandContext");

    // Get User Information
    mycmdctx.getUserId();
    // The locale drives both the resource bundle below and the stylesheet chosen by
    // UIUtil.getCSSFile.
    Locale jLocale = mycmdctx.getLocale();
    String LanguageId     = mycmdctx.getLanguageId().toString();	
    // vendorStrings holds the translated labels and messages looked up by key throughout the page.
    Hashtable vendorStrings = (Hashtable)ResourceDirectory.lookup("inventory.VendorPurchaseNLS",jLocale);

    // Get Store Information
    Integer storeId = mycmdctx.getStoreId();
    String strStoreId = storeId.toString();

    // Get the bean data
    vendorList.setLanguageId(LanguageId);  
    // Language and store must be set before DataBeanManager.activate, since they define which
    // vendors the activated bean returns.
    vendorList.setStoreentId(strStoreId);
    
    

    DataBeanManager.activate(vendorList, request);
    
    int vendorSize = 0;
    // A null array is treated as an empty list, leaving vendorSize at 0 so the no-rows message is
    // shown.
    VendorDataBean[] newList = vendorList.getVendorList(); 
    
    if (newList != null)
       vendorSize = newList.length;

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
out.print("");

      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction getResultsize(){\r\n     return ");
// vendorSize is written into getResultsize, which the closing script passes to
// parent.setResultssize.
out.print(vendorSize );
      out.write("; \r\n}\r\n    \r\n    function newVendor(){\r\n          var url = \"/webapp/wcs/tools/servlet/WizardView?XMLFile=inventory.VendorNewWizard\";\r\n          url += \"&status=\" + \"new\";\r\n          if (top.setContent){\r\n             top.setContent('");
// UIUtil.toJavaScript is applied to each label placed inside a quoted JavaScript string, so that
// its characters fit inside the quotes.
out.print( UIUtil.toJavaScript((String)vendorStrings.get("vendorNewGeneralScreenTitle")));
      out.write("',\r\n                           url,\r\n                           true);\r\n    \r\n          }else{\r\n            parent.location.replace(url);\r\n          }\r\n        }\r\n\r\n    \r\n   function changeVendor(row){\r\n            \r\n    if(row == null){ \r\n      var vendorId =getCheckedValue(\"vendorId\");\r\n    \r\n      } else {\r\n      var valueArray = row.split(\",\");\r\n      var vendorId  = valueArray[0];\r\n    \r\n      }\r\n     \r\n      var url = \"/webapp/wcs/tools/servlet/NotebookView?XMLFile=inventory.VendorChangeNotebook\";\r\n             url += \"&status=\" + \"change\";\r\n             url += \"&vendorId=\" + vendorId;\r\n            \r\n             \r\n             if (top.setContent){\r\n                top.setContent('");
out.print( UIUtil.toJavaScript((String)vendorStrings.get("vendorChangeScreenTitle")));
      // deleteVendor expects each checked value as "id,description" and keeps the first token,
      // building a query such as vendorId=5&vendorId=9 for the VendorDelete command.
      out.write("',\r\n                              url,\r\n                              true);\r\n       \r\n             }else{\r\n               parent.location.replace(url);\r\n             }\r\n        }\r\n              \r\n        \r\n    function deleteVendor()\r\n       {\r\n             var checked = parent.getChecked();\r\n             \r\n\t    \r\n\t      \tif (checked.length > 0) \r\n\t            {\r\n\t              // Set up the delete list\r\n\t              var vendorList = \"\";\r\n\t             \r\n\t              for(var i=0; i< checked.length; i++)\r\n\t              {\r\n\t                if (i == 0){\r\n\t                  var tokens = checked[i].split(\",\");\r\n\t                  vendorList = \"vendorId=\" + tokens[0];\r\n\t                }else{\r\n\t                var tokens = checked[i].split(\",\");\r\n\t                vendorList += \"&vendorId=\" + tokens[0];\r\n\t                }\r\n\t                  \r\n\t              }\r\n\t              \r\n\t            }\r\n\r\n            var confirmClose = \"");
out.print( UIUtil.toJavaScript((String)vendorStrings.get("deleteVendor")) );
      out.write("\";\r\n\t    if (confirmDialog(confirmClose)) {\r\n            var redirectURL = \"");
// After deletion the browser is sent back to this same vendor list view.
out.print("/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.VendorList&cmd=VendorListView");
      out.write("\";\r\n            var url = \"/webapp/wcs/tools/servlet/VendorDelete?\"\r\n\t                            + vendorList\r\n                        + \"&URL=\" + redirectURL;\r\n            parent.location.replace(url);\r\n     \t  }  \r\n     \t}\r\n       \r\n        \r\n    function onLoad()\r\n    {\r\n      parent.loadFrames()\r\n    }\r\n\r\nfunction getCheckedValue(value){\r\n    \r\n    \r\n    var checkValues = parent.getChecked();\r\n     var valueArray = checkValues[0].split(\",\");\r\n    \r\n     var vendorId  = valueArray[0];\r\n     \r\n     var vendorDescription =  valueArray[1];\r\n\r\n     if (value == \"vendorId\"){\r\n          return vendorId;   \r\n    \r\n     }else if (value == \"vendorDescription\"){\r\n          return vendorDescription ;      \r\n     }\r\n}\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY onload=\"onLoad()\" CLASS=\"content\">\r\n\r\n\r\n\r\n");

 
    int listStart     = 0;
    int listSize      = 0;
    int listStop      = 0;

    // Both parameters must be present and numeric; a missing or non-numeric value makes
    // Integer.parseInt throw NumberFormatException, which the outer catch hands to
    // handlePageException.
    String listStartStr = request.getParameter ("startindex");
    String listSizeStr  = request.getParameter ("listsize");

    
    listStart     = Integer.parseInt (listStartStr);
    listSize      = Integer.parseInt (listSizeStr);
    // listStop is exclusive: startindex 20 and listsize 10 give rows 20 to 29 before clamping.
    listStop      = listStart + listSize;

    
    // Setup the dynamic list
    int rowselect = 1;
    
    int resultSize        = vendorSize;    
    // Integer division, so 25 vendors with a list size of 10 give lastpage 2; listsize must be
    // nonzero or this throws ArithmeticException.
    int lastpage          = resultSize / listSize;

      out.write("\r\n\r\n \r\n \r\n\r\n\r\n");
      out.write("\r\n");
// The control panel receives the page count and total so it can offer paging across the whole
// result.
out.print(comm.addControlPanel("inventory.VendorPurchase",lastpage,resultSize,jLocale));
      out.write("\r\n\r\n\r\n<FORM NAME=\"vendorForm\">\r\n\r\n");
out.print(comm.startDlistTable((String)vendorStrings.get("expectedInventoryDetails")));
      out.write("\r\n\r\n");
out.print(comm.startDlistRowHeading());
      out.write("\r\n");
out.print(comm.addDlistCheckHeading());
      out.write("\r\n");
      out.write("   \r\n\r\n");
      out.write("\r\n\r\n");
out.print(comm.addDlistColumnHeading((String)vendorStrings.get("name"),null, false));
      out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)vendorStrings.get("description"),null, false));
      out.write("\r\n");
out.print(comm.endDlistRow());
      out.write("\r\n\r\n\r\n<!-- Need to have a for loop to look for all the member groups -->\r\n");

    
    // Clamping keeps the loop inside the array: with 25 vendors and listStop 30, listStop becomes
    // 25 and rows 20 to 24 are shown.
    if(listStop > resultSize)
    {
        listStop = resultSize;
    }

    for(int i=listStart; i<listStop; i++)
    {
        // Get the data

        VendorDataBean vendorItem = newList[i];
        

      out.write("\r\n\r\n");
out.print(comm.startDlistRow(rowselect));
      out.write("\r\n\r\n<!-- CheckBox column added-->\r\n\r\n");
// The checkbox value is the vendor id, which the JavaScript functions read back through
// parent.getChecked.
out.print(comm.addDlistCheck(vendorItem.getVendorId(),"none"));
      out.write("\r\n\r\n");
// The name is HTML-escaped, and clicking it calls changeVendor with the vendor id to open the
// change notebook.
out.print(comm.addDlistColumn( UIUtil.toHTML(vendorItem.getVendorName()), "javascript:changeVendor('"+vendorItem.getVendorId()+"');"));
      out.write(" \r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(vendorItem.getDescription()), "none"));
      out.write(" \r\n");
out.print(comm.endDlistRow());
      out.write("\r\n\r\n");
 
        // rowselect alternates between 1 and 2 so that consecutive rows get alternating styles
        // from startDlistRow.
        if (rowselect == 1) 
          rowselect = 2; 
        else 
          rowselect = 1;
      
      out.write("\r\n\r\n");

    }

      out.write("\r\n");
out.print(comm.endDlistTable());
      out.write("\r\n\r\n");
 // When no vendors came back, the table has no rows and the translated vendorsNoRows message is
 // shown below it.
 if (vendorSize == 0) {
      out.write("\r\n\r\n<br>\r\n");
out.print( (String)vendorStrings.get("vendorsNoRows")  );
      out.write("\r\n");
}
      // The closing script tells the parent frame that loading is done and passes it the total
      // result size.
      out.write("\r\n\r\n\r\n</FORM>\r\n<SCRIPT>\r\n  parent.afterLoads();\r\n  parent.setResultssize(getResultsize());\r\n  </SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Clearing the buffer drops the partly written page so the error handling does not emit it
      // along with the error.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iftagstack.empty()) ((Tag) _jspx_iftagstack.pop()).release();
      // The finally block releases any tags left on the stack and returns the page context to the
      // factory, whether the page succeeded or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
