/*
 * Renders the vendor purchase order list page, a paged table of expected inventory records for the
 * current store. _jspService fetches or creates a request-scoped list bean, scopes it to the store
 * in the command context, activates it, then writes the HTML head with its JavaScript actions for
 * new, change, detail, close, delete and reports. It then reads the startindex and listsize
 * request parameters to pick which slice of the records becomes table rows. Each row's checkbox
 * value carries comma-separated fields that the page's close and delete scripts split by position,
 * so the Java row builder and the script token indexes must stay in step.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDataBean;
import com.ibm.commerce.inventory.beans.ExpectedInventoryRecordListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _VendorPurchase extends HttpJspBase {


  static final String fHeader = 
  "";

  /**
   * Static, so the once-only init check below is shared by every instance of this class in the
   * class loader.
   */
  private static boolean _jspx_inited = false;



  public final void _jspx_init() throws JspException {
  }

  /**
   * Any Throwable raised while building the page is caught at the end, the buffered output is
   * discarded and the page context handles it, so a failure part way through yields no
   * half-written table.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    
    
    
    javax.servlet.jsp.JspWriter out = null;
    java.lang.Object page = this;
    java.lang.Object pageCtxTemp = null;

    
    Stack _jspx_TagTstack = new Stack();
    try {
      // Checked again inside the lock so that two first requests racing here run _jspx_init only
      // once.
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
      // Requests no session (false), an 8192-character buffer and auto-flush, so the output below
      // stays buffered and can still be cleared if an exception occurs before the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
        "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      
      out = pageContext.getOut();
      
      
      out.write("<!--       \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");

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

      out.write("\r\n");

      out.write("\r\n");

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");

      out.write("\r\n");

      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set at the start; it can still apply because only a
      // few hundred characters have gone to the 8192-character buffer, so the response is not yet
      // committed.
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
// These three headers stop caching, so the list shows current records when close or delete
// redirects the browser back to this view.
response .setHeader("Pragma", "No-cache");
      out.write("\r\n");
response .setDateHeader("Expires", 0);
      out.write("\r\n");
response .setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");

      out.write("\r\n");

      out.write("\r\n\r\n");

      com.ibm.commerce.inventory.beans.ExpectedInventoryRecordListDataBean vendorPOListBean = null;
      // Reuses a list bean already stored under "vendorPOList" in request scope, for example by an
      // including page, and only creates and stores a new one when none is there.
      synchronized (request) {
        vendorPOListBean = (com.ibm.commerce.inventory.beans.ExpectedInventoryRecordListDataBean) pageContext.getAttribute("vendorPOList", PageContext.REQUEST_SCOPE);
        if (vendorPOListBean == null){
          try {
            vendorPOListBean = (com.ibm.commerce.inventory.beans.ExpectedInventoryRecordListDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.ExpectedInventoryRecordListDataBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.inventory.beans.ExpectedInventoryRecordListDataBean", exc);
          }
          pageContext.setAttribute("vendorPOList", vendorPOListBean, PageContext.REQUEST_SCOPE);
        
      out.write("\r\n");

        }
      }
      out.write("\r\n\r\n");
   
  // style alternates between 1 and 2 per row for row shading; startIndex, listSize and endIndex
  // bound the slice of records shown; rSize is the total record count.
  Hashtable NLS_TOOLS = null;
  int style = 1;
  int startIndex = 0;
  int listSize = 0;
  int endIndex = 0;
  int pSize;
  int pNum = 0;
  int rSize =0;

  CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
  cmdContext.getUserId();
  Locale tableLocale = cmdContext.getLocale();

  // Every label and message on the page is looked up by key in this locale-specific table.
  NLS_TOOLS = (Hashtable)ResourceDirectory.lookup("inventory.VendorPurchaseNLS", tableLocale);

  // The store id must be set before activate below, which fills the bean's record list for that
  // store.
  vendorPOListBean.setStoreentId(cmdContext.getStoreId().toString());

   
  DataBeanManager.activate( vendorPOListBean, request );
  ExpectedInventoryRecordDataBean[] vendorPOs = vendorPOListBean.getExpectedInventoryRecordList();
  // A null list leaves rSize at 0, which later produces the no-rows message and a result size of 0
  // for the parent frame.
  if ( vendorPOs != null ) {
     rSize = vendorPOs.length;
  }
  String storeType = cmdContext.getStore().getStoreType();
  // Defaults to an empty string so the JavaScript storeType variable is always a valid literal;
  // openReports then treats any value other than 'B2C', empty included, as the B2B report context.
  if(storeType == null)
  {
    storeType = "";
  }
  
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/newbutton.js\"></SCRIPT>\r\n");
out.print(fHeader);
      out.write("\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
out.print(UIUtil.getCSSFile(tableLocale));
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE></TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar storeType = '");
out.print(storeType);
      out.write("';\r\n\r\nfunction getResultsize()\r\n{\r\n return ");
// getResultsize returns the server-side record count, which the closing script hands to
// parent.setResultssize.
out.print(rSize);
      out.write("; \r\n}\r\n\r\nfunction newVendorPO()\r\n{\r\n  var url = \"/webapp/wcs/tools/servlet/WizardView?XMLFile=inventory.VendorWizard\";\r\n      url += \"&status=\" + \"new\";\r\n      url += \"&raId=\" ;\r\n      url += \"&formattedExpectedDate=\";\r\n      \r\n  if (top.setContent){\r\n    top.setContent('");
out.print( UIUtil.toJavaScript((String)NLS_TOOLS.get("vendorGeneralScreenTitleNew")));
      // changeVendorPO takes the record id either from a row link or, with no argument, from token
      // 0 of the first checked row's checkbox value.
      out.write("',\r\n                       url,\r\n                       true);\r\n\r\n  } else {\r\n    parent.location.replace(url);\r\n  }\r\n}\r\n\r\nfunction changeVendorPO(rowId){\r\n\r\n  if (rowId == null) {\r\n    var rowNum = parent.getChecked();\r\n    var tokens = rowNum[0].split(\",\");\r\n    var raId = tokens[0];\r\n  } else {\r\n    var raId = rowId;\r\n  }\r\n    \r\n  var url=\"/webapp/wcs/tools/servlet/NotebookView?XMLFile=inventory.VendorNotebookChange\";\r\n  url += \"&status=\" + \"change\";\r\n  url += \"&raId=\" + raId;\r\n  url += \"&formattedExpectedDate=\";\r\n\r\n  if (top.setContent){\r\n      top.setContent('");
out.print( UIUtil.toJavaScript((String)NLS_TOOLS.get("vendorChangeScreenTitleChange")));
      out.write("',\r\n                    url,\r\n                    true);\r\n  } else {\r\n    parent.location.replace(url);\r\n  }\r\n\r\n}    \r\n\r\nfunction detailListPO() \r\n{\r\n  var tokens = parent.getSelected().split(\",\");\r\n  var raId = tokens[0];\r\n  var vendorID =  tokens[1]; \r\n          \r\n  var url=\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.PODetailList&cmd=PurchaseOrderDetailListView\";\r\n      url += \"&raId=\" + raId;\r\n      url += \"&vendorId=\" + vendorID;\r\n        \r\n  if (top.setContent) {\r\n    top.setContent('");
out.print(UIUtil.toJavaScript((String)NLS_TOOLS.get("poDetailList")));
      // closeVendorPO reads token 0 as the record id and token 3 as the external id from each
      // checked value, and picks the plural or singular confirm text by how many rows are checked.
      out.write("',\r\n                        url,\r\n                        true);\r\n  } else {\r\n    parent.location.replace(url);\r\n  }\r\n}\r\n\r\nfunction closeVendorPO() \r\n{\r\n  var checked = parent.getChecked();\r\n\r\n  if (checked.length > 0) {\r\n    //Set up the close list\r\n    var vendorPOList = \"\";\r\n    var closeList = \"\";\r\n    var EID = \"\";\r\n    for (var i = 0; i< checked.length; i++) {\r\n      var tokens = checked[i].split(\",\");\r\n      var raId = tokens[0];\r\n      EID = tokens[3];\r\n      vendorPOList += \"&raId=\" + raId;\r\n      if (closeList.length > 1) {\r\n        closeList = trim(closeList) + \", \" + EID;\r\n      } else {\r\n        closeList = EID;\r\n      }\r\n    }\r\n    if (checked.length > 1) {\r\n      var confirmClose = \"");
out.print( UIUtil.toJavaScript((String)NLS_TOOLS.get("closeConfirms")));
      out.write("\";\r\n    } else {\r\n      var confirmClose = \"");
out.print(UIUtil.toJavaScript((String)NLS_TOOLS.get("closeConfirm")));
      out.write("\";\r\n    }\r\n\r\n\r\n    if (parent.confirmDialog(confirmClose)) {//  +\r\n          //\"\\n\"+ \"");
out.print( UIUtil.toJavaScript((String)NLS_TOOLS.get("externalID2")));
      out.write("\" + closeList))  {\r\n      //close the vendor POs\r\n      var redirectURL = \"");
out.print( "/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.VendorPurchase&cmd=VendorPurchaseView");
      // deleteVendorPO keeps only rows whose token 2 equals "no"; each other row lowers size by
      // one and its external id is collected for an alert. Example: three checked rows with flags
      // no, yes, no give size 2 and two raId parameters.
      out.write("\";\r\n      var url = \"/webapp/wcs/tools/servlet/ExpectedInventoryRecordClose?\"\r\n                    + \"size=\" + checked.length\r\n                    + vendorPOList\r\n                    + \"&URL=\" + redirectURL;\r\n      //alertDialog (\"url=\" + url);\r\n      if (top.setContent) {\r\n        top.showContent(url);\r\n        top.refreshBCT();\r\n      } else {\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n  }\r\n} \r\n\r\nfunction validateChecked() \r\n{\r\n\r\n}\r\n\r\nfunction deleteVendorPO() \r\n{\r\n  var qtyReceived = null;\r\n \r\n  var checked = parent.getChecked();\r\n  var size = checked.length;\r\n\r\n  if (checked.length > 0) {\r\n    // Set up the delete list\r\n    var vendorPOList = \"\";\r\n    var invalidEID = \"\";\r\n    var validEID = \"\";\r\n    var EID = \"\";\r\n    var x = -1;\r\n    for(var i=0; i< checked.length; i++){\r\n      var tokens = checked[i].split(\",\");\r\n \r\n      var raId = tokens[0];\r\n      qtyReceived = tokens[2];\r\n      EID = tokens[3];\r\n      //alertDialog(qtyReceived);\r\n      if (qtyReceived == \"no\")  {\r\n        vendorPOList += \"&raId=\" + raId;\r\n        if (validEID.length > 1) {\r\n          validEID = trim(validEID) + \", \" + EID;\r\n        } else {\r\n          validEID = EID;\r\n        }\r\n      } else  {\r\n        size = size - 1;\r\n        if (invalidEID.length > 1) {\r\n          invalidEID = trim(invalidEID) + \", \" + EID;\r\n        } else {\r\n          invalidEID = EID;\r\n        }\r\n      }\r\n    }\r\n    if (invalidEID.length > 0) {\r\n      alertDialog(\"");
out.print( UIUtil.toJavaScript((String)NLS_TOOLS.get("cannotDelete1")));
      out.write("\");// + \r\n      //\"\\n\"+ \"");
out.print( UIUtil.toJavaScript((String)NLS_TOOLS.get("externalID2")));
      out.write("\" + invalidEID);\r\n    }\r\n    //alertDialog(vendorPOList);\r\n    if (size > 1) {\r\n      var confirmDelete = \"");
out.print( UIUtil.toJavaScript((String)NLS_TOOLS.get("deleteRows")));
      out.write("\";\r\n    } else {\r\n      var confirmDelete = \"");
out.print( UIUtil.toJavaScript((String)NLS_TOOLS.get("deleteRow")));
      out.write("\";\r\n    }\r\n    if (size > 0) {\r\n      if (parent.confirmDialog(confirmDelete)){// +\r\n        //  \"\\n\"+ \"");
out.print(UIUtil.toJavaScript((String)NLS_TOOLS.get("externalID2")));
      out.write("\" + validEID)) {\r\n        // delete the vendor POs\r\n        var redirectURL = \"");
out.print( "/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.VendorPurchase&cmd=VendorPurchaseView");
      out.write("\";\r\n \r\n        var url = \"/webapp/wcs/tools/servlet/ExpectedInventoryRecordDelete?\"\r\n                      + \"size=\" + size\r\n                      + vendorPOList\r\n                      + \"&URL=\" + redirectURL;\r\n        //alertDialog (\"url=\" + url);\r\n        if (top.setContent) {\r\n          top.showContent(url);\r\n          top.refreshBCT();\r\n        }else {\r\n          parent.location.replace(url);\r\n        }\r\n      }\r\n    }\r\n  }\r\n} \r\n\r\nfunction openReports()\r\n{\r\n if (storeType == 'B2C') {\r\n   var url=\"/webapp/wcs/tools/servlet/ShowContextList?context=B2C_ExpectedInventoryRecordReports&contextConfigXML=reporting.OperationalReportsContext&ActionXMLFile=bi.exptdInvRptscontextList\";\r\n } else {\r\n   var url=\"/webapp/wcs/tools/servlet/ShowContextList?context=B2B_ExpectedInventoryRecordReports&contextConfigXML=reporting.OperationalReportsContext&ActionXMLFile=bi.exptdInvRptscontextList\";\r\n }\r\n\r\n  if (top.setContent){\r\n    top.setContent('");
out.print(UIUtil.toJavaScript((String)NLS_TOOLS.get("reportsButton")));
      out.write("',\r\n                            url,\r\n                            true);\r\n  }else{\r\n    parent.location.replace(url);\r\n  }\r\n}\r\n\r\n\r\n  \r\nfunction onLoad()\r\n{\r\n  parent.loadFrames()\r\n}\r\n\r\nfunction getRefNum() \r\n{\r\n  //alertDialog(getRef);   \r\n}\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" CLASS=\"content\">\r\n\r\n\r\n\r\n");

  // Both parameters are parsed without defaults, so a missing or non-numeric value throws
  // NumberFormatException and reaches the page's exception handling.
  startIndex = Integer.parseInt(request.getParameter("startindex"));
  listSize = Integer.parseInt(request.getParameter("listsize"));
  // endIndex is exclusive. Example: startindex 20 and listsize 10 give endIndex 30.
  endIndex = startIndex + listSize;
  
  style = 1;
  pSize = listSize;

  // Integer division, so 25 records at 10 per page give pNum 2; a listsize of 0 makes this throw
  // ArithmeticException.
  pNum = rSize/pSize;
  
      out.write("\r\n\r\n\r\n\r\n");
// The control panel receives the page count and total record count for the
// inventory.VendorPurchase list.
out.print(comm.addControlPanel("inventory.VendorPurchase", pNum, rSize, tableLocale));
      out.write("\r\n\r\n<FORM NAME=\"vendorPOForm\">\r\n\r\n");
out.print(comm.startDlistTable((String)NLS_TOOLS.get("vendorPurchaseTableSum")));
      out.write("\r\n\r\n");
out.print(comm.startDlistRowHeading());
      out.write("\r\n\r\n");
out.print(comm.addDlistCheckHeading());
      out.write("\r\n\r\n");

      out.write("\r\n");
      out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)NLS_TOOLS.get("vendorPurchaseVendorName"), null, false));
      out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)NLS_TOOLS.get("externalID"), null, false));
      out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)NLS_TOOLS.get("vendorPurchaseOrderDateColumn"), null, false));
      out.write("\r\n\r\n");
out.print(comm.endDlistRow());
      out.write("\r\n\r\n\r\n<!-- Need to have a for loop to look for all the member groups -->\r\n");

  // Clamps the slice to the records that exist. With 25 records and endIndex 30, rows 20 to 24 are
  // written; a startIndex at or past rSize writes no rows.
  if  (endIndex > rSize)  {
     endIndex = rSize;
  }

  for ( int i = startIndex; i < endIndex; i++ ) {
    ExpectedInventoryRecordDataBean vendorPO = vendorPOs[i];
    if (vendorPO.getVendorId() == null) {
      String vendorId = "";
    }
    String orderDate = vendorPO.getOrderDate();
    String formattedOrderDate = "";
    if (orderDate == null) {
      formattedOrderDate = "";
    } else {
      // Timestamp.valueOf needs the JDBC escape form yyyy-mm-dd hh:mm:ss[.f...], so any other
      // order date string throws IllegalArgumentException; a null date is shown as an empty cell.
      Timestamp oDate = Timestamp.valueOf(orderDate);
      formattedOrderDate = TimestampHelper.getDateFromTimestamp(oDate, tableLocale);
    }
    String qtyReceived = "";
    // Records where isQtyReceived() is true get the flag "no", which deleteVendorPO treats as
    // deletable; all others get "yes".
    if (vendorPO.isQtyReceived()) {
      qtyReceived = "no";
    } else {
      qtyReceived = "yes";
    }

    String externalId = vendorPO.getExternalId();
    // Only the displayed column uses this null-to-empty default; the checkbox value below calls
    // getExternalId() directly.
    if (externalId == null) {
      externalId = "";
    }

  
      out.write("\r\n");
out.print(comm.startDlistRow(style));
      out.write("\r\n\r\n");
// The checkbox value's comma-separated field order (record id, vendor id, received flag, external
// id) is what changeVendorPO, detailListPO, closeVendorPO and deleteVendorPO index into.
out.print(comm.addDlistCheck(vendorPO.getExpectedInventoryRecordId()+","+vendorPO.getVendorId()+","+qtyReceived+","+"+vendorPO.getExternalId()+", "none"));
      out.write("\r\n\r\n");
// The vendor name is HTML-escaped and links to changeVendorPO with this row's record id, opening
// the change notebook for it.
out.print(comm.addDlistColumn(UIUtil.toHTML(vendorPO.getVendorName()), "javascript:changeVendorPO('"+vendorPO.getExpectedInventoryRecordId()+"');"));
      out.write(" \r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(externalId), "none"));
      out.write(" \r\n\r\n");
out.print(comm.addDlistColumn(formattedOrderDate, "none"));
      out.write(" \r\n\r\n");
out.print(comm.endDlistRow());
      out.write("\r\n\r\n");

  // Flips between the two row styles so consecutive rows alternate shading.
  if (style == 1) {
    style = 2;
  } else {
    style = 1;
  }

      out.write("\r\n\r\n");
  }

    
      out.write("\r\n");
out.print(comm.endDlistTable());
      out.write("\r\n\r\n");

  // Only an entirely empty result shows the no-rows message; an empty page slice of a non-empty
  // list does not.
  if (rSize == 0) {

    
      out.write("\r\n<SCRIPT>\r\n   document.writeln('<P>');\r\n   document.writeln(' ");
out.print( UIUtil.toJavaScript(NLS_TOOLS.get("vendorPurchaseNoRows")));
      out.write(" ' );\r\n</SCRIPT>\r\n");
 
  }

    
      // Tells the parent frame the list has loaded and passes it the total record count from
      // getResultsize.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n  parent.afterLoads();\r\n  parent.setResultssize(getResultsize());\r\n\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Drops whatever page output is still buffered so the error handling replaces it rather than
      // appending to it.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while(!_jspx_TagTstack.empty()) {
          ((Tag)_jspx_TagTstack.pop()).release();
      }
      // Returns the page context to the factory whether or not the page completed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
