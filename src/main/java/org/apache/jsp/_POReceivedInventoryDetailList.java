/*
 * Renders, for one purchase-order receipt detail id, an HTML list of its received inventory
 * receipts inside a parent frame, one page at a time. A list data bean is fetched from or created
 * in request scope, given the raDetailId parameter, activated, and its receipt array is counted.
 * The startindex and listsize parameters then pick the rows to print. Labels come from a
 * locale-specific resource table, and the total count is handed to the parent frame through
 * script. Any exception clears the buffer and goes to the page context's error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.ExpectedInventoryRecordReceiptDataBean;
import com.ibm.commerce.inventory.beans.ExpectedInventoryRecordReceiptListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;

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

public class _POReceivedInventoryDetailList extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
  static private boolean _jspx_init = false;
  public final void _jspx_init() throws JspException {
  }
  static final String fHeader = "";

  public _POReceivedInventoryDetailList() {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
    throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out=null;
    Stack _jspx_bodyTagInstances = new Stack();

    try {
      // One-time setup guarded by a second check inside the lock so only one thread runs
      // _jspx_init(), which does nothing here.
      if( !_jspx_init ) {
        synchronized( this ) {
          if( !_jspx_init ) {
            _jspx_init();
            _jspx_init = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();

      response.setContentType("text/html;charset=ISO-8859-1");
      // The page context supplies the buffered writer (8192 chars, autoflush), and it must be
      // released in the finally block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      		"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
  out = pageContext.getOut();
        out.write("<!-- \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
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

  // the list bean lives in request scope; create it if not there yet
  ExpectedInventoryRecordReceiptListDataBean vendorPOReceivedList = null;
  boolean vendorPOReceivedListCreated = false;
  // Lookup and creation run under the request's lock so a bean already stored under
  // vendorPOReceivedList in request scope is reused rather than replaced.
  synchronized(request) {
    vendorPOReceivedList = (ExpectedInventoryRecordReceiptListDataBean)pageContext.getAttribute("vendorPOReceivedList", PageContext.REQUEST_SCOPE);
    if (vendorPOReceivedList == null){
      vendorPOReceivedListCreated = true;
      try {
        // Beans.instantiate loads the class through this page's class loader; any failure other
        // than a missing class is wrapped in a ServletException.
        vendorPOReceivedList = (ExpectedInventoryRecordReceiptListDataBean)java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.ExpectedInventoryRecordReceiptListDataBean");
      }
      catch (ClassNotFoundException exc) {
          throw new InstantiationException(exc.getMessage());
      } catch (Exception exc) {
          throw new ServletException(" Cannot create bean of class com.ibm.commerce.inventory.beans.ExpectedInventoryRecordReceiptListDataBean", exc);
      }
      pageContext.setAttribute("vendorPOReceivedList", vendorPOReceivedList, PageContext.REQUEST_SCOPE);
    }
  }
  if (vendorPOReceivedListCreated) {
        out.write("\r\n");
  }
        out.write("\r\n\r\n");
     
      int resultsSize = 0;
     	// The CommandContext must already be a request attribute; its locale drives the label
     	// table, the stylesheet and date formatting.
     	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
     	cmdContext.getUserId();
     	Locale locale = cmdContext.getLocale();
     	Hashtable inventoryVendorPurchaseNLS = (Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup("inventory.VendorPurchaseNLS", locale);

   // The detail id is set before activation so the bean holds it when it is populated from the
   // request.
   vendorPOReceivedList.setRaDetailId(request.getParameter("raDetailId"));
 DataBeanManager.activate(vendorPOReceivedList, request); 
ExpectedInventoryRecordReceiptDataBean[] receiptInventoryList = vendorPOReceivedList.getExpectedInventoryRecordReceiptList(); 
// A null array leaves resultsSize at 0, so the loop prints nothing and the no-rows message
// appears.
if (receiptInventoryList != null) {
          resultsSize = receiptInventoryList.length;
        }

        out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n\r\n<HEAD>\r\n\r\n");
out.print(fHeader); 
        out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(locale)); 
        // The row count is written as a literal into getResultsize(), which the closing script
        // passes to the parent frame.
        out.write("\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction getResultsize(){\r\n     return ");
out.print(resultsSize); 
        out.write("; \r\n}\r\n\r\n   function onLoad()\r\n    {\r\n      parent.loadFrames()\r\n    }\r\n\r\n    \r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n\r\n\r\n</HEAD>\r\n\r\n<BODY onload=\"onLoad()\" CLASS=\"content\">\r\n\r\n\r\n");
 
   // Both parameters must be integer strings, otherwise parseInt throws and the outer catch
   // handles it; listsize must also be non-zero for the division below.
   int start = Integer.parseInt(request.getParameter("startindex"));
   int listSize = Integer.parseInt(request.getParameter("listsize"));
   int end = start + listSize;
   int lineStyle = 1;

  // Need to setup the next and previous page feature on the list panel
   int resultsSetSize = resultsSize;
   // Integer division truncates: 25 results with listsize 10 give 2.
   int totalPages = resultsSetSize / listSize;
   
        out.write("\r\n\r\n\r\n");
        out.write("\r\n");
out.print(comm.addControlPanel("inventory.VendorPurchase", totalPages, resultsSetSize, locale)); 
        out.write("\r\n\r\n\r\n<FORM NAME=\"ReceivedPOForm\">\r\n\r\n");
out.print(comm.startDlistTable((String)inventoryVendorPurchaseNLS.get("vendorPurchaseTableSum"))); 
        out.write("\r\n\r\n");
out.print(comm.startDlistRowHeading()); 
        out.write("\r\n\r\n\r\n");
        out.write("\r\n\r\n");
out.print(comm.addDlistColumnHeading((String)inventoryVendorPurchaseNLS.get("receiptNumber"),null,false)); 
        out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)inventoryVendorPurchaseNLS.get("receiptDate"),null,false)); 
        out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)inventoryVendorPurchaseNLS.get("qtyReceived"),null,false)); 
        out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)inventoryVendorPurchaseNLS.get("comment1"),null,false)); 
        out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)inventoryVendorPurchaseNLS.get("comment2"),null,false)); 
        out.write("\r\n\r\n\r\n");
out.print(comm.endDlistRow()); 
        out.write("\r\n\r\n\r\n<!-- Need to have a for loop to look for all the member groups -->\r\n");
 
    // end is clamped to the array length, so with start 20, listsize 10 and 25 results it drops
    // from 30 to 25 and rows 20 to 24 are printed.
    if (end > resultsSize) {
	  end = resultsSize;
	}
    for (int index=start; index<end; index++) {
      ExpectedInventoryRecordReceiptDataBean db = receiptInventoryList[index];
	  
	   // A null receipt date shows as an empty cell. Any other value must be in Timestamp.valueOf
	   // form, yyyy-mm-dd hh:mm:ss, before it is formatted for the locale.
	   String receiptDate = db.getReceiptDate();
	   String date;
	   if(receiptDate==null) {
	   		date = "";
	   }
	   else {
	   	date  =((TimestampHelper.getDateFromTimestamp(java.sql.Timestamp.valueOf(receiptDate),locale)));
	   }

        out.write("\r\n\r\n");
out.print(comm.startDlistRow(lineStyle)); 
        out.write("\r\n\r\n\r\n");
// Every cell value passes through UIUtil.toHTML before it is placed in the column, so markup
// characters in receipt data are escaped.
out.print(comm.addDlistColumn(UIUtil.toHTML(db.getReceiptId()),"none")); 
        out.write(" \r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(date),"none")); 
        out.write(" \r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(db.getQtyReceived()),"none")); 
        out.write(" \r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(db.getComment1()),"none")); 
        out.write(" \r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(db.getComment2()),"none")); 
        out.write(" \r\n\r\n");
out.print(comm.endDlistRow());
        out.write("\r\n\r\n");

          // lineStyle alternates between 1 and 2 on each row, so rows get alternating styles: 1,
          // 2, 1, and so on.
          if (lineStyle == 1) {
            lineStyle = 2;
          }
          else {
            lineStyle = 1;
          }

        out.write("\r\n\r\n");
}
        out.write("\r\n");
out.print(comm.endDlistTable());
        out.write("\r\n\r\n");
// The message is printed only when there are no rows; a non-empty list adds nothing after the
// table.
if(resultsSize != 0) {
   } 
   else {
     String Msg = (String)inventoryVendorPurchaseNLS.get("vendorReceivedPONoRows");
      
        out.write("\r\n<br>\r\n");
out.print(com.ibm.commerce.tools.util.UIUtil.toHTML(Msg)); 
        out.write("\r\n");
}

        // afterLoads() runs in the parent frame before setResultssize() gets the count from
        // getResultsize().
        out.write("\r\n\r\n\r\n</FORM>\r\n<SCRIPT>\r\n\r\n  parent.afterLoads();\r\n  parent.setResultssize(getResultsize());\r\n   \r\n </SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch( Throwable t ) {
      // Buffered output is discarded so a half-built page is not sent before the page context
      // handles the exception.
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      while( !_jspx_bodyTagInstances.empty() ) ((Tag)_jspx_bodyTagInstances.pop()).release();
      // The finally block runs on both success and failure, releasing any tags still on the stack
      // and then returning the page context to the factory.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
    }
  }
}
