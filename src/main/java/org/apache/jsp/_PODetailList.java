/*
 * Renders one page of the detail rows for a single expected-inventory record as an HTML list with
 * a checkbox per row, plus the script that opens receive dialogs for a chosen row. _jspService
 * reads the command context and the raId request parameter, fills a request-scoped
 * ExpectedInventoryRecordDetailListDataBean, activates it through DataBeanManager, then walks the
 * slice of results picked by the startindex and listsize parameters. Each row packs its ids into
 * comma-separated strings whose order must match the token positions read by the emitted script
 * functions. The row count goes back to the parent frame through getResultsize and setResultssize.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDetailDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * _jspService is called once per request; the class keeps only the two static fields, so every
 * value a request builds lives in locals.
 */
public class _PODetailList extends HttpJspBase {


    static final String fHeader = "";
/**
 * Static, so one flag is shared by every instance and every request of this class.
 */
static private boolean _jspx_inited = false;

  /**
   * Has an empty body, so the one-time step does nothing beyond letting the flag be set.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_tagstack = new Stack();


    try {
      // The second check inside the lock stops two first requests on the same instance from both
      // running _jspx_init.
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
      // The arguments ask for no session, an 8192-character output buffer and autoflush; the empty
      // string gives no error page URL.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

	response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
	// Together with the Expires and Cache-Control headers below, this asks browsers and proxies
	// not to cache the list, so a reload shows current received quantities.
	response.setHeader("Pragma", "No-cache");

      out.write("\r\n");
	response.setDateHeader("Expires",0);

      out.write("\r\n");
	response.setHeader("Cache-Control","no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDetailListDataBean vendorDetailList = null;
      boolean vendorDetailListCreated = false;
      // Locking the request makes the lookup and the store of the bean one step for code sharing
      // this request.
      synchronized (request) {
        vendorDetailList = (com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDetailListDataBean) pageContext.getAttribute("vendorDetailList", PageContext.REQUEST_SCOPE);
        if (vendorDetailList == null){
          vendorDetailListCreated = true;
          try {
            vendorDetailList = (com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDetailListDataBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDetailListDataBean");
          } catch (ClassNotFoundException exc) {
            // A missing bean class surfaces as java.lang.InstantiationException; any other
            // creation failure is wrapped in a ServletException naming the class.
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class "+"com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDetailListDataBean", exc);
          }
          // Storing the new bean in request scope lets later code in the same request find this
          // instance instead of creating another.
          pageContext.setAttribute("vendorDetailList", vendorDetailList, PageContext.REQUEST_SCOPE);
        }
      }
      // body of the bean declaration is only written when the bean was newly created
      if (vendorDetailListCreated) {
        out.write("\r\n");
      }

      out.write("\r\n\r\n");

    Hashtable    /* These are the label values being used in the javascripts */
        labels;
    int resultsize = 0;
    ExpectedInventoryRecordDetailDataBean[] expectedInventoryRecordDetailList;

    //Get the local related information
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
    String jLanguageId;
    cmdContext.getUserId();
    Locale jLocale = cmdContext.getLocale();

    // Every column heading, dialog title and the no-rows message below is read from this
    // locale-specific map by key.
    labels    = (Hashtable) ResourceDirectory.lookup("inventory.VendorPurchaseNLS", jLocale);
    jLanguageId = cmdContext.getLanguageId().toString();

    String jVendorId = request.getParameter("vendorId");
    String jRaId = request.getParameter("raId");

    //prepare the information block, filling in variables
    vendorDetailList.setLanguageId(jLanguageId);
    // Language and raId are set before activate runs; a request without raId passes null here.
    vendorDetailList.setRaId(jRaId);


    //Call back end data base to collect results
    DataBeanManager.activate(vendorDetailList, request);

    //Now we can access the results.

    //Can be NULL!
    expectedInventoryRecordDetailList = vendorDetailList.getExpectedInventoryRecordDetailList();

    if(expectedInventoryRecordDetailList != null)
    {
      // A null list leaves resultsize at 0, which later clamps endIndex to 0 so the row loop never
      // indexes the array and the no-rows message is shown.
      resultsize = expectedInventoryRecordDetailList.length;
    }



      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      // getResultsize returns the row count fixed at render time, not a count taken in the
      // browser.
      out.write("\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction getResultsize(){\r\n     return ");
      out.print(resultsize);
      // receivedInventoryDetailList reads only the first token of the selected checkbox value, the
      // raDetailId, to build its URL.
      out.write("; \r\n}\r\n    \r\n    \r\n    \r\n    function receivedInventoryDetailList()\r\n              {\r\n                \r\n                var tokens = parent.getSelected().split(\",\");\r\n\t\tvar raDetailId = tokens[0];\r\n\r\n                var url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.POReceivedInventoryDetailListInterim\";\r\n          \turl += \"&raDetailId=\" + raDetailId;\r\n          \t\r\n          \t\r\n                if (top.setContent)\r\n                {\r\n                  top.setContent('");
      // The label is passed through UIUtil.toJavaScript because it is placed inside a
      // single-quoted script string.
      out.print( UIUtil.toJavaScript((String) labels.get("receivedInventory")));
      // With no rowId the checkbox value is split as raDetailId, unit of measure, fulfillment
      // center, item, received; a rowId from a link is split as item, fulfillment center,
      // raDetailId, unit of measure, received, matching the two strings built per row below.
      out.write("',\r\n                                 url,\r\n                                 true);\r\n                }\r\n                else\r\n                {\r\n                  parent.location.replace(url);\r\n                }\r\n                  \r\n              }\r\n  \t          \r\n      \r\n      \r\n       function receiveInventoryDialog(rowId)\r\n              {\r\n               var urlParams = new Object();\r\n               \r\n               if(rowId == null){  \r\n\t\tvar tokens = parent.getSelected().split(\",\");\r\n\t\tvar raDetailId = tokens[0];\r\n\t\tvar uOM = tokens[1];\r\n                var ffmcenterId = tokens[2];\r\n                var itemSpcId = tokens[3];\r\n                var received =  tokens[4];\r\n               \r\n                }else{\r\n                var valueArray = rowId.split(\",\");\r\n\t\tvar itemSpcId  = valueArray[0];\r\n\t\tvar ffmcenterId = valueArray[1];\r\n\t\tvar raDetailId = valueArray[2];\r\n                var uOM =  valueArray[3];\r\n                var received =  valueArray[4];\r\n                }\r\n                \r\n                                \r\n                urlParams.uOM=uOM;\r\n                urlParams.itemSpcId=itemSpcId;\r\n                urlParams.ffmcenterId=ffmcenterId;\r\n                urlParams.raDetailId=raDetailId;\r\n                urlParams.vendorId=");
      // the vendor id is written unquoted into the script, so only numeric values are emitted
      out.print(jVendorId != null && jVendorId.matches("-?\\d+") ? jVendorId : "null");
      // For example a vendorId of 42 gives urlParams.vendorId=42; while a missing or non-numeric
      // value gives null.
      out.write(";\r\n                urlParams.received=received;\r\n                \r\n              \r\n                var url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.POReceiveInventoryDialog\";\r\n          \t\r\n          \t\r\n                if (top.setContent)\r\n                {\r\n                  top.setContent('");
      out.print( UIUtil.toJavaScript((String) labels.get("receiveInventory")));
      // urlParams go only to top.setContent; the fallback location.replace loads the bare dialog
      // URL.
      out.write("',\r\n                                 url,\r\n                                 true, urlParams);\r\n                }\r\n                else\r\n                {\r\n                  parent.location.replace(url);\r\n                }\r\n                \r\n           }\r\n        \r\n    function onLoad()\r\n    {\r\n      parent.loadFrames()\r\n    }\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY onload=\"onLoad()\"CLASS=\"content\">\r\n\r\n\r\n\r\n");

  

// Read listing information.
int startIndex = Integer.parseInt(request.getParameter("startindex"));
// A missing or non-numeric startindex or listsize makes parseInt throw, which the catch below
// hands to handlePageException.
int listSize = Integer.parseInt(request.getParameter("listsize"));
// endIndex is exclusive; startindex 20 with listsize 10 asks for rows 20 to 29.
int endIndex = startIndex + listSize;
int dlistRowNumber = 1;

// pagination
  int numEntries = resultsize;
  // Integer division, so 25 entries with listsize 10 gives 2; a listsize of 0 throws
  // ArithmeticException here.
  int lastIndex = numEntries / listSize;


      out.write("\r\n\r\n \r\n \r\n\r\n\r\n");
      out.write("\r\n");
      // The control panel receives lastIndex and the total entry count to build its paging
      // controls.
      out.print(comm.addControlPanel("inventory.VendorPurchase",lastIndex,numEntries,jLocale));
      out.write("\r\n\r\n\r\n<FORM NAME=\"vendorPOForm\">\r\n\r\n");
      out.print(comm.startDlistTable((String) labels.get("expectedInventoryDetails")));
      out.write("\r\n\r\n");
      out.print( comm.startDlistRowHeading());
      out.write("\r\n");
      out.print( comm.addDlistCheckHeading());
      out.write("\r\n");
      out.write("   \r\n\r\n");
      out.write("\r\n\r\n");
      out.print(comm.addDlistColumnHeading((String) labels.get("sku"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)  labels.get("pofulfillmentCenter"),null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)  labels.get("itemDescription"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) labels.get("unitofmeasure"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) labels.get("qtyOrdered"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) labels.get("qtyReceived"), null, false));
      out.write("   \r\n");
      out.print(comm.addDlistColumnHeading((String) labels.get("qtyRemaining"), null, false));
      out.write("\r\n\r\n");
      out.print( comm.endDlistRow());
      out.write("\r\n\r\n\r\n<!-- Need to have a for loop to look for all the member groups -->\r\n");

ExpectedInventoryRecordDetailDataBean detail_bean;
// Clamping keeps the loop inside the array: with 25 results, rows 20 to 29 shrink to 20 to 24.
if(endIndex > resultsize) { endIndex = resultsize; }
for(int loc = startIndex; loc < endIndex; loc++)
{
	// Indexes are absolute positions in the full result array, not offsets within the page.
	detail_bean = expectedInventoryRecordDetailList[loc];

      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(dlistRowNumber));
      out.write("\r\n\r\n<!-- CheckBox column added-->\r\n");
      // Checkbox value order is raDetailId, unit of measure, fulfillment center, item, received,
      // the order receiveInventoryDialog and receivedInventoryDetailList split when no rowId is
      // given.
      out.print(comm.addDlistCheck(detail_bean.getRaDetailId() + "," + detail_bean.getQtyDescription() + "," + detail_bean.getFfmCenterId() + "," + detail_bean.getItemSpcId() + "," + detail_bean.getQtyReceived(), "none"));
      out.write("\r\n\r\n");
      // The part-number link passes item, fulfillment center, raDetailId, unit of measure,
      // received, a different order that receiveInventoryDialog reads when rowId is given.
      out.print(comm.addDlistColumn(UIUtil.toHTML(detail_bean.getPartNumber()), "javascript:receiveInventoryDialog('" + detail_bean.getItemSpcId() + "," + detail_bean.getFfmCenterId() + "," + detail_bean.getRaDetailId() + "," + detail_bean.getQtyDescription() + "," + detail_bean.getQtyReceived() + "');"));
      out.write(" \r\n\r\n");
      // Each displayed value is passed through UIUtil.toHTML before it becomes cell text.
      out.print(comm.addDlistColumn(UIUtil.toHTML(detail_bean.getDisplayName()), "none"));
      out.write(" \r\n\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(detail_bean.getShortDescription()), "none"));
      out.write(" \r\n\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(detail_bean.getQtyDescription()), "none"));
      out.write(" \r\n\r\n");
      // The quantity columns are shown as the bean returns them, with no arithmetic done on this
      // page.
      out.print(comm.addDlistColumn(UIUtil.toHTML(detail_bean.getQtyOrdered()), "none"));
      out.write(" \r\n\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(detail_bean.getQtyReceived()), "none"));
      out.write(" \r\n\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(detail_bean.getQtyRemaining()), "none"));
      out.write(" \r\n\r\n\r\n");
      out.print( comm.endDlistRow());
      out.write("\r\n\r\n");

    // switch the row number from 1 to 2 renders different color for two neighbor rows
    if(dlistRowNumber == 1){
    dlistRowNumber = 2;
    }
    else {
    dlistRowNumber = 1;
    }

      out.write("\r\n\r\n");

}


      out.write("\r\n");
      out.print( comm.endDlistTable());
      out.write("\r\n\r\n");

  // The table is closed before this check, so an empty result still shows headings followed by the
  // message.
  if( resultsize == 0 )
  {

      out.write("\r\n<br>\r\n");
      out.print(UIUtil.toHTML((String) labels.get("vendorPurchaseDetailsNoRows")));
      out.write("\r\n");

  }

      // afterLoads and setResultssize are called on the parent frame after the form markup,
      // handing it the count from getResultsize.
      out.write("\r\n\r\n\r\n</FORM>\r\n<SCRIPT>\r\n  parent.afterLoads();\r\n  parent.setResultssize(getResultsize());\r\n  </SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Clearing the buffer drops page output not yet flushed so it is not mixed with the error
      // handling output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tagstack.empty()) ((Tag)_jspx_tagstack.pop()).release();
      // Runs on success and failure alike, returning the page context to the factory that issued
      // it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
