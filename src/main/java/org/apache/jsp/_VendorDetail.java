/*
 * Renders the vendor purchase-order detail panel as an HTML page, and embeds the client-side
 * script that loads, checks and saves one detail row. The server side reads the command context,
 * loads the store's fulfillment centers through a request-scoped list bean, and flattens them into
 * three parallel vectors. Those vectors are printed straight into the script as array literals,
 * and also drive the fulfillment-center select list. The script then moves row data between the
 * form and the parent frame's model through the keys changeRow, vendorDetail, tempVendorDetail and
 * itemSearchData. All Java work happens in one request method; any exception ends in the
 * page-exception handler, and the page context is released in finally.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.FulfillmentCenterDataBean;
import com.ibm.commerce.inventory.beans.FulfillmentCenterListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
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

/**
 * Servlet page class: the container calls _jspService once per request, and the only shared state
 * across requests is the static init flag.
 */
public class _VendorDetail extends HttpJspBase {


    static final String fHeader = "";

    /**
     * Static flag, so one-time initialisation runs once per loaded class, not once per instance or
     * per request.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Builds the whole response in one pass, writing markup in document order. Values computed
     * earlier, such as listLength and the vectors, must exist before the script text that prints
     * them is written.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        // Whatever is on this stack is released in the finally block, whether the page succeeds or
        // fails.
        Stack tagStack = new Stack();


  try {
    // Double-checked locking: the flag is read without a lock first, so later requests skip
    // synchronisation. It is checked again inside the lock, so two first requests cannot both run
    // _jspx_init.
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
    // No session is requested (needsSession false). Output goes through an 8192-byte buffer with
    // autoflush on, and the empty error-page argument leaves handlePageException with no forward
    // target.
    pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();


      out.write("<!--      \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write(" \r\n\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
    // Replaces the ISO-8859-1 content type set earlier. This works because only a few short
    // literals have been written, which stay in the 8192-byte buffer, so the response is not yet
    // committed.
    response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // These three headers, sent together, tell both older and newer caches not to store the page, so
 // every open of the panel rebuilds it from the current model.
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 // An Expires date of 0 is the epoch, so the page is already stale when it arrives.
 response.setDateHeader("Expires", 0);      
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache");  
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");

  // jsp:useBean with request scope
  FulfillmentCenterListDataBean fulfillmentCenterListBean = null;
  // Records whether the bean was made here rather than found. Below, it only decides whether a
  // blank line is written.
  boolean beanCreated = false;
  // Lookup and creation run under the request's lock, so two threads on one request cannot both
  // create and store a bean. Scope 2 is PageContext.REQUEST_SCOPE.
  synchronized (request) {
    fulfillmentCenterListBean = (FulfillmentCenterListDataBean) pageContext.getAttribute("fulfillmentCenterList", 2);
    if (fulfillmentCenterListBean == null){
      beanCreated = true;
      try {
        // Beans.instantiate loads the class by name through this page's class loader. Either
        // failure below is thrown out to the outer catch of Throwable.
        fulfillmentCenterListBean = (FulfillmentCenterListDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.FulfillmentCenterListDataBean");
      } catch (ClassNotFoundException exc) {
        throw new InstantiationException(exc.getMessage());
      } catch (Exception exc) {
        throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.inventory.beans.FulfillmentCenterListDataBean", exc);
      }
      // Storing the new bean in request scope lets later code in the same request find this
      // instance instead of making another.
      pageContext.setAttribute("fulfillmentCenterList", fulfillmentCenterListBean, 2);
    }
  }
  if (beanCreated) {
      out.write("\r\n");
  }
      out.write("\r\n\r\n");
 String storeId = null; 
 String langId = null; 
 // A missing CommandContext attribute makes the next call throw a NullPointerException, which the
 // outer catch hands to handlePageException.
 CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
 Locale locale = cmdContext.getLocale();
 // Message table for the panel, chosen by the request locale. Every label, alert and heading below
 // is read from it by key.
 Hashtable resources = (Hashtable) ResourceDirectory.lookup("inventory.VendorPurchaseNLS", locale);
 // A null table is only logged here; the page goes on, and the first resources.get call below
 // would then throw into the outer handler.
 if (resources == null) { System.out.println("!!!! RS is null"); }
 storeId = cmdContext.getStoreId().toString();
 langId =  cmdContext.getLanguageId().toString();

  // The store id is set before DataBeanManager.activate is called, so the activated bean carries
  // this store's id.
  fulfillmentCenterListBean.setStoreentId(storeId);
  FulfillmentCenterDataBean itemArray[] = null;
  int listLength = 0;

      DataBeanManager.activate(fulfillmentCenterListBean, request);
  itemArray = fulfillmentCenterListBean.getFulfillmentCenterList();
  // A null list leaves listLength at 0. The select then has no options, and initializeState shows
  // noFulfillmentCenters and sends the browser back to the detail list page.
  if (itemArray != null) {
    listLength = itemArray.length;
  }
  // Three parallel vectors share one index: the id, the plain display name used for the option
  // text, and a quoted, escaped name for the script. Index k in one always matches index k in the
  // others.
  Vector vecFFM = new Vector();
  // Construct a vector of FFM names and short descriptions.
  Vector vecFFMShortDesc = new Vector();
  Vector vecSelectFFM = new Vector();
  String ffm = null;
  String ffmShortDesc = null;
  String ffmSelect = null;
  for (int j=0; j < listLength; j++){
    FulfillmentCenterDataBean ffmb = itemArray[j];
    ffm = ffmb.getFulfillmentCenterId();
    ffmShortDesc = ffmb.getDisplayName();
    // The name is escaped for JavaScript and then for HTML. It is then wrapped in double quotes,
    // so it prints as a string literal inside the script's array.
    String dispName = UIUtil.toHTML( UIUtil.toJavaScript( ffmb.getDisplayName() ) );
    ffmSelect = "\""+dispName+"\"";
    if(ffmSelect == null){
      ffmSelect = ffm;
    }
    vecFFM.addElement(ffm);
    vecFFMShortDesc.addElement(ffmShortDesc);
    vecSelectFFM.addElement(ffmSelect);
  }

  // Both parameters are printed into single-quoted script strings after toJavaScript escaping. A
  // missing parameter prints as the text null, so the script compares against 'null', not an empty
  // string.
  String status2 = request.getParameter("status2");
  String status = request.getParameter("status");

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      // The first script block declares page-wide state. changeRow comes from the parent model and
      // marks edit mode; the passed* variables hold the chosen item; updating switches
      // savePanelData between storing changeRow and storing vendorDetail.
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n<SCRIPT>\r\nvar updating = false;\r\nvar changeRow = parent.get(\"changeRow\"); \r\nvar passedItemspc_id = null;\r\nvar passedShortDesc = null;\r\nvar passedSku = null;\r\nvar passedUom = \"\";\r\nvar itemData;\r\n\r\nvar status = '");
      out.print(status == null ? null : UIUtil.toJavaScript(status));
      out.write("';\r\nvar status2 = '");
      out.print(status2 == null ? null : UIUtil.toJavaScript(status2));
      out.write("';\r\n\r\n//alertDialog(status2 + \" \" + status);\r\n \r\nfunction init()\r\n{\r\n  document.dialog1.YEAR1.value = getCurrentYear();\r\n  document.dialog1.MONTH1.value = getCurrentMonth();\r\n  document.dialog1.DAY1.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.dialog1.YEAR1;\r\n  window.monthField = document.dialog1.MONTH1;\r\n  window.dayField = document.dialog1.DAY1;\r\n}\r\n\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n\r\ntop.saveData(\"null\", \"formattedExpectedDate\");\r\n \r\n if (changeRow != null) {\r\n    updating = true;\r\n    var blank = null;\r\n\r\n    \r\n    var ffmcenterId = changeRow.ffmcenterId;\r\n    var vecffmId = new Array();\r\n    vecffmId = ");
      // Vector.toString renders as [a, b, ...]. For example, ids 10 and 12 print as [10, 12],
      // which the script reads as an array literal; the ids get no quotes, unlike the names
      // vector.
      out.print(vecFFM);
      out.write(";\r\n    for (var i=0; (i < ");
      // The loop stops at index listLength - 1, so i never runs past the last element. With ids
      // [5, 7, 9] and a target of 7, it stops at i = 1. If no id matches, the row's old ffmIndex
      // stays as it was.
      out.print(listLength );
      // After returning from the item search, initializeState refills the form from
      // tempVendorDetail and then removes that key, so the restore happens only once.
      out.write(" - 1) && (vecffmId[i] != ffmcenterId); i++){\r\n    }\r\n    if (vecffmId[i] == ffmcenterId)\r\n       changeRow.ffmIndex = i; \r\n       //alertDialog (\"i=\" + i + \";ffmIndex=\" + changeRow.ffmIndex);\r\n    \r\n       //var itemspcId = changeRow.itemspcId;\r\n       passedItemspc_id = changeRow.itemspcId ;\r\n       passedShortDesc = changeRow.itemName ;\r\n       passedSku = changeRow.sku;\r\n       passedUom = changeRow.uom;\r\n       //alertDialog (\"itemspcId=\"+passedItemspc_id);\r\n  \r\n    //document.dialog1.itemId.value = changeRow.itemIndex  ;\r\n    document.dialog1.ffmId.value = changeRow.ffmIndex ;\r\n    document.dialog1.YEAR1.value = changeRow.expectedYear  ;\r\n    document.dialog1.MONTH1.value = changeRow.expectedMonth;\r\n    document.dialog1.DAY1.value =  changeRow.expectedDay;\r\n    document.dialog1.quantity.value = changeRow.qtyOrdered ; \r\n    \r\n    if (changeRow.raDetailComment.value == null) {\r\n      changeRow.raDetailComment.value = \"\"\r\n    }\r\n    \r\n    document.dialog1.raDetailComment.value = changeRow.raDetailComment ;\r\n    \r\n    top.saveData(changeRow.expectedYear + '-' + changeRow.expectedMonth +'-'+ changeRow.expectedDay + ' 00:00:00.0' , \"formattedExpectedDate\");\r\n    \r\n  }\r\n  \r\n   var tempVendorDetail = parent.get(\"tempVendorDetail\");\r\n   if (tempVendorDetail != null) {\r\n     \r\n     var ffmcenterId = tempVendorDetail.ffmcenterId;\r\n     var vecffmId = new Array();\r\n     vecffmId = ");
      out.print(vecFFM);
      out.write(";\r\n     for (var i=0; (i < ");
      out.print(listLength );
      out.write(" - 1) && (vecffmId[i] != ffmcenterId); i++){\r\n     }\r\n     if (vecffmId[i] == ffmcenterId)\r\n       tempVendorDetail.ffmIndex = i; \r\n\r\n       document.dialog1.ffmId.value = tempVendorDetail.ffmIndex ;\r\n       document.dialog1.YEAR1.value = tempVendorDetail.expectedYear  ;\r\n       document.dialog1.MONTH1.value = tempVendorDetail.expectedMonth;\r\n       document.dialog1.DAY1.value =  tempVendorDetail.expectedDay;\r\n       document.dialog1.quantity.value = tempVendorDetail.qtyOrdered ;\r\n\r\n       document.dialog1.raDetailComment.value= tempVendorDetail.raDetailComment ;\r\n       parent.remove(\"tempVendorDetail\");\r\n  \r\n   }\r\n  \r\n\r\n  if (");
      // A count of zero fulfillment centers is checked in the browser, after the form has loaded,
      // rather than on the server.
      out.print(listLength);
      out.write(" < 1){\r\n    alertDialog('");
      out.print(UIUtil.toJavaScript((String) resources.get("noFulfillmentCenters")));
      // validatePanelData checks in order: an item is chosen, the year is a positive integer, the
      // date is valid, quantity, comment length, then duplicates. Each failure alerts, clears
      // vendorDetail, changeRow and formattedExpectedDate, and returns false.
      out.write("');\r\n    parent.location.replace(\"/webapp/wcs/tools/servlet/WizardView?XMLFile=inventory.VendorWizard&startingPage=vendorPurchaseOrderDetailList\");\r\n  }\r\n\r\n  \r\n  if (parent.setContentFrameLoaded){\r\n    parent.setContentFrameLoaded(true);\r\n  }\r\n}\r\n\r\nfunction getItemDescription(){\r\n return passedShortDesc ;\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n\r\n  if (passedItemspc_id  == null ){\r\n    alertDialog('");
      out.print(UIUtil.toJavaScript((String) resources.get("noItemSelected")));
      out.write("');\r\n    parent.remove(\"vendorDetail\");\r\n    parent.remove(\"changeRow\");\r\n    top.saveData(\"null\", \"formattedExpectedDate\");\r\n    return false;\r\n  }\r\n\r\n  if ( !isValidPositiveInteger(document.dialog1.YEAR1.value )) {\r\n    alertDialog('");
      out.print(UIUtil.toJavaScript((String) resources.get("invalidDate")));
      out.write("');\r\n    document.dialog1.YEAR1.select();\r\n    document.dialog1.YEAR1.focus();\r\n    parent.remove(\"vendorDetail\");\r\n    parent.remove(\"changeRow\");\r\n    top.saveData(\"null\", \"formattedExpectedDate\");\r\n    return false;\r\n  }\r\n\r\n  if (!validDate(document.dialog1.YEAR1.value , document.dialog1.MONTH1.value, document.dialog1.DAY1.value)){\r\n    alertDialog('");
      out.print(UIUtil.toJavaScript((String) resources.get("invalidDate")));
      out.write("');\r\n    document.dialog1.YEAR1.select();\r\n    document.dialog1.YEAR1.focus();\r\n    parent.remove(\"vendorDetail\");\r\n    parent.remove(\"changeRow\");\r\n    top.saveData(\"null\", \"formattedExpectedDate\");\r\n    return false;\r\n  }\r\n\r\n  var quantity = document.dialog1.quantity.value;\r\n  if ( !isValidPositiveInteger(quantity)) {\r\n    alertDialog('");
      out.print(UIUtil.toJavaScript((String) resources.get("invalidQuantity")));
      // Quantity must pass the positive-integer test, must not be the literal string 0, and must
      // not exceed 2147483647. The last test compares the string after JavaScript converts it to a
      // number.
      out.write("');\r\n    document.dialog1.quantity.select();\r\n    document.dialog1.quantity.focus();\r\n    parent.remove(\"vendorDetail\");\r\n    parent.remove(\"changeRow\");\r\n    top.saveData(\"null\", \"formattedExpectedDate\");\r\n    return false;\r\n  } else {\r\n    if (quantity == \"0\" ) {\r\n      alertDialog('");
      out.print(UIUtil.toJavaScript((String) resources.get("invalidQuantity")));
      out.write("');\r\n      document.dialog1.quantity.select();\r\n      document.dialog1.quantity.focus();\r\n      parent.remove(\"vendorDetail\");\r\n      parent.remove(\"changeRow\");\r\n      top.saveData(\"null\", \"formattedExpectedDate\");\r\n      return false;\r\n    }\r\n    if (document.dialog1.quantity.value > 2147483647) {\r\n      alertDialog('");
      out.print(UIUtil.toJavaScript((String) resources.get("quantityOrderedExceed")));
      // 254 matches the textarea's maxlength below, but this check counts UTF-8 bytes, so
      // multibyte text can fail it while still fitting the character limit.
      out.write("');\r\n      document.dialog1.quantity.select();\r\n      document.dialog1.quantity.focus();\r\n      parent.remove(\"vendorDetail\");\r\n      parent.remove(\"changeRow\");\r\n      top.saveData(\"null\", \"formattedExpectedDate\");\r\n      return false;\r\n    }\r\n  }\r\n\r\n  var raDetailComment = document.dialog1.raDetailComment.value;\r\n  if ( !isValidUTF8length( raDetailComment, 254 )) {\r\n    alertDialog('");
      out.print(UIUtil.toJavaScript((String) resources.get("commentExceedMaxLength")));
      // Each entry in validateVendorDetailList is matched on item name, fulfillment center id and
      // expected date. In edit mode, a row whose three keys equal changeRow's is accepted at once,
      // so saving an unchanged row is not reported as a duplicate.
      out.write("');\r\n    document.dialog1.raDetailComment.select();\r\n    document.dialog1.raDetailComment.focus();\r\n    parent.remove(\"vendorDetail\");\r\n    parent.remove(\"changeRow\");\r\n    top.saveData(\"null\", \"formattedExpectedDate\");\r\n    return false;\r\n  }\r\n\r\n\r\n  var validateVendorDetailList = parent.get(\"validateVendorDetailList\");\r\n  if ( validateVendorDetailList != null ) {\r\n    var validateItemName = null;\r\n    var validateFfmCenterID = null;\r\n    var validateExpectedDate = null;\r\n    for ( i=0; i < validateVendorDetailList.length; i++ ) {\r\n      validateItemName = validateVendorDetailList[i].itemName;\r\n      validateFfmCenterID = validateVendorDetailList[i].ffmcenterId;\r\n      validateExpectedDate = validateVendorDetailList[i].expectedDate;\r\n      //alertDialog(validateItemName+validateFfmCenterID+validateExpectedDate);\r\n      if (changeRow != null) {\r\n        if (vendorDetail.itemName == changeRow.itemName &&\r\n                                vendorDetail.ffmcenterId == changeRow.ffmcenterId &&\r\n                                vendorDetail.expectedDate == changeRow.expectedDate ) {\r\n            \r\n            return true;\r\n        }\r\n      }\r\n      if (validateItemName == vendorDetail.itemName &&\r\n                              validateFfmCenterID == vendorDetail.ffmcenterId &&\r\n                              validateExpectedDate == vendorDetail.expectedDate) {\r\n        \r\n        alertDialog('");
      out.print(UIUtil.toJavaScript((String) resources.get("duplicate")));
      // savePanelData maps the selected option's index back to an id and a display name through
      // the two printed arrays. For example, option value 1 picks vecffmId[1] and vecffmName[1].
      out.write("');\r\n        parent.remove(\"vendorDetail\");\r\n        parent.remove(\"changeRow\");\r\n        top.saveData(\"null\", \"formattedExpectedDate\");\r\n        return false;\r\n      }\r\n    }\r\n  }\r\n\r\n\r\n  return true;\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n   \r\n   var ffmIndex = document.dialog1.ffmId.value;\r\n      \r\n   var vecffmId = new Array();\r\n   var vecffmName = new Array();\r\n\r\n   vecffmId = ");
      out.print(vecFFM);
      out.write(";\r\n   vecffmName =  ");
      // The names array carries quoted string literals, so a display name survives as text even
      // when it contains commas or spaces.
      out.print(vecSelectFFM);
      // A one-digit month or day gets a leading zero, so 3 becomes 03, before the parts are joined
      // as year-month-day with a fixed 00:00:00.0 time. Status starts as N; it becomes C when an
      // existing raDetailId is carried over, or when the edited row's status was O. Edit mode
      // stores the row back under changeRow with its rowNum; otherwise it goes under vendorDetail.
      out.write(" ;\r\n\r\n   var ffmId = vecffmId[ffmIndex];\r\n   var ffmName = vecffmName[ffmIndex];\r\n\r\n   vendorDetail = new Object();\r\n\r\n   vendorDetail.ffmIndex = document.dialog1.ffmId.value;\r\n   vendorDetail.ffmName = ffmName;\r\n   vendorDetail.ffmcenterId = ffmId;\r\n\r\n   vendorDetail.itemName = passedShortDesc;\r\n   vendorDetail.itemspcId = passedItemspc_id;\r\n   vendorDetail.sku = passedSku;\r\n   vendorDetail.uom = passedUom;\r\n   \r\n   if ((document.dialog1.MONTH1.value != \"\") && (trim(document.dialog1.MONTH1.value.length) < 2)) {\r\n     document.dialog1.MONTH1.value = \"0\" + document.dialog1.MONTH1.value;\r\n   }\r\n   \r\n   if ((document.dialog1.DAY1.value != \"\") && (trim(document.dialog1.DAY1.value.length) < 2)) {\r\n     document.dialog1.DAY1.value = \"0\" + document.dialog1.DAY1.value;\r\n   }\r\n   \r\n   vendorDetail.expectedYear = document.dialog1.YEAR1.value;\r\n   vendorDetail.expectedMonth = document.dialog1.MONTH1.value;\r\n   vendorDetail.expectedDay = document.dialog1.DAY1.value ;\r\n   \r\n   vendorDetail.expectedDate = document.dialog1.YEAR1.value + '-' + document.dialog1.MONTH1.value +'-'+ document.dialog1.DAY1.value + ' 00:00:00.0'; \r\n   vendorDetail.formattedExpectedDate = vendorDetail.expectedDate;\r\n\r\n\t\r\n\t\r\n   vendorDetail.raDetailComment = trim(document.dialog1.raDetailComment.value);\r\n   vendorDetail.qtyOrdered = document.dialog1.quantity.value;\r\n   \r\n   vendorDetail.raDetailId = null;\r\n   vendorDetail.status = \"N\";\r\n   vendorDetail.qtyReceived = 0 ;\r\n\r\n   if ((status== \"change\") && (status2 != \"changeAdd\") && (status2 != \"newAdd\")){\r\n     vendorDetail.raDetailId = changeRow.raDetailId;\r\n     vendorDetail.qtyReceived = changeRow.qtyReceived;\r\n     if (vendorDetail.raDetailId != null) {\r\n       vendorDetail.status = \"C\";\r\n     }\r\n   }\r\n\r\n\r\n     if ( updating == true){\r\n       if (changeRow.status == \"O\") {\r\n         vendorDetail.status = \"C\";\r\n       }\r\n       vendorDetail.rowNum = changeRow.rowNum;\r\n       parent.put(\"changeRow\", vendorDetail);\r\n     }else{\r\n       parent.put(\"vendorDetail\", vendorDetail);\r\n     }\r\n     \r\n     top.saveData('");
      out.print(status == null ? null : UIUtil.toJavaScript(status));
      // findItem saves the current form first, then moves the row from vendorDetail to
      // tempVendorDetail. That way the search dialog's return does not count as a finished row,
      // while initializeState can still restore the typed values.
      out.write("',\"current\");\r\n     \r\n     top.saveData(vendorDetail.formattedExpectedDate, \"formattedExpectedDate\");\r\n     \r\n\r\n  //}\r\n}\r\n\r\nfunction findItem(){ \r\n   url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.AddItemSearchDialog\" \r\n   \r\n   savePanelData();\r\n   \r\n   parent.put(\"tempVendorDetail\", vendorDetail);\r\n   parent.remove(\"vendorDetail\");\r\n   \r\n   top.saveData('");
      out.print(status == null ? null : UIUtil.toJavaScript(status));
      // cancel returns the user's answer from the parent's confirm dialog; the caller decides
      // whether to leave.
      out.write("',\"current\");\r\n   top.saveModel(parent.model);\r\n   parent.location.replace(url);\r\n\r\n}\r\n\r\n\r\nfunction cancel () \r\n{\r\n  \r\n  var answer = parent.confirmDialog('");
      out.print(UIUtil.toJavaScript((String) resources.get("VendorPurchaseCancelConfirmation")));
      // This body script runs while the page parses, before initializeState. It fills the passed*
      // item fields from changeRow, or from itemSearchData, which it then removes so the same
      // search result is not reused. The heading shows the add text when status2 is changeAdd or
      // newAdd, and the change text otherwise.
      out.write("');\r\n\r\n  return answer;\r\n}\r\n\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  2000,2001.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState()\" CLASS=\"content\">\r\n\r\n<SCRIPT>\r\n  if (changeRow != null){\r\n    passedItemspc_id = changeRow.itemspcId ;\r\n    passedShortDesc = changeRow.itemName ;\r\n    passedSku = changeRow.sku;\r\n    passedUom = changeRow.uom;\r\n  }else{\r\n    itemData =   parent.get(\"itemSearchData\");\r\n    if (itemData != null){\r\n      passedItemspc_id  =   itemData.itemspc_id ;\r\n      passedShortDesc  =  itemData.shortDescription ;\r\n      passedSku = itemData.sku ;\r\n      passedUom = itemData.uom;\r\n      parent.remove(\"itemSearchData\");\r\n    }\r\n  }\r\n</SCRIPT>\r\n\r\n\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\ndocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/tools/common/Calendar.jsp\"></IFRAME>\r\n\r\n<SCRIPT>\r\nif ( (status2 == \"changeAdd\") || (status2 == \"newAdd\") ) {\r\n  document.writeln('<H1>');\r\n  document.writeln('");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String) resources.get("vendorPurchaseOrderDetailAdd")));
      out.write("');\r\n  document.writeln('</H1>');\r\n  document.writeln('<P>');\r\n  } else {\r\n  document.writeln('<H1>');\r\n  document.writeln('");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String) resources.get("vendorPurchaseOrderDetailChange")));
      out.write("');\r\n  document.writeln('</H1>');\r\n  document.writeln('<P>');\r\n}                          \r\n</SCRIPT>                      \r\n\r\n<FORM NAME=\"dialog1\">\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n<P>\r\n    <TABLE border=0 cellspacing=0 cellpadding=0>\r\n      <TR>\r\n        <TD>");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String) resources.get("itemLabel")));
      // With no item description, a Find button is written to start the item search; otherwise the
      // description itself is shown in place of the button.
      out.write("  \r\n      \t<i>\r\n        <SCRIPT>\r\n          var noButton = getItemDescription();\r\n            if (noButton == \"\"){\r\n      \t      noButton = null;\r\n      \t    }\r\n      \t    if ((noButton == null) || (noButton == \"\")){\r\n      \t      document.write('<INPUT TYPE = \"button\" name = \"getItem\" value = \"' + '");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String) resources.get("findButton")));
      out.write("'  + '\" onClick = \"findItem()\">');\r\n      \t    } else{\r\n      \t      document.write(noButton);\r\n            }\r\n      \t</SCRIPT>\r\n      \t</i>\r\n      \t</TD>\r\n      </TR>\r\n    </TABLE>\r\n    <P>\r\n\r\n\r\n    <TABLE border=0 cellspacing=0 cellpadding=0>\r\n       <TBODY>\r\n          \r\n           <TR>          \r\n            <TD>");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String) resources.get("fulfillmentCenter")));
      out.write("</TD>\r\n          </TR>\r\n          <TR>\r\n            <TD>\r\n              <SELECT NAME=ffmId ID=\"ffmlb\" width=\"100%\">\r\n");

                // flag is 1 only on the first pass, so only the first option is written SELECTED.
                // initializeState may later pick another option by setting ffmId's value.
                int flag =1;
                for (int k=0; k < listLength; k++){
                  String fulfillmentCenterName = (String) vecFFMShortDesc.elementAt(k);
                  String fulfillmentCenterId = (String) vecFFM.elementAt(k);

      out.write("\r\n                <OPTION value=\"");
      // The option value is the list index, not the fulfillment center id. savePanelData and
      // initializeState both convert through the printed id array.
      out.print(k);
      out.write("\"\r\n");
      if (flag == 1){
      out.write("\r\n                  SELECTED\r\n");
      }
      out.write("\r\n                  >\r\n                  ");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML(fulfillmentCenterName));
      out.write("\r\n                </OPTION>\r\n");

                  flag = 0;
                }

      out.write("\r\n              </SELECT>\r\n            </TD>\r\n          </TR>\r\n        </TBODY>\r\n        \r\n     </TABLE>          \r\n     <P>\r\n     <TABLE border=0 cellspacing=0 cellpadding=0>\r\n       <TR>\r\n         <TD colspan=2>");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String) resources.get("expectedDateRequired")));
      out.write("</TD>\r\n       </TR>\r\n  \r\n       <TR>\r\n         <TD width=25></TD>\r\n       <TD>\r\n         <TABLE>\r\n           <TR>\r\n             <TD>");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String) resources.get("year")));
      out.write("</TD>\r\n             <TD>&nbsp;</TD>\r\n             <TD>");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String) resources.get("month")));
      out.write("</TD>\r\n             <TD>&nbsp;</TD>\r\n             <TD>");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String) resources.get("day")));
      // The field limits of 4, 2 and 2 characters match the zero padding savePanelData adds to
      // month and day.
      out.write("</TD>\r\n           </TR>\r\n           <TR>\r\n             <TD ><INPUT TYPE=TEXT VALUE=\"\" NAME=YEAR1 SIZE=4 MAXLENGTH=4></TD>\r\n             <TD></TD><TD ><INPUT TYPE=TEXT VALUE=\"\" NAME=MONTH1 SIZE=2 MAXLENGTH=2></TD>\r\n             <TD></TD><TD><INPUT TYPE=TEXT VALUE=\"\" NAME=DAY1 SIZE=2 MAXLENGTH=2></TD>\r\n             <TD>&nbsp;</TD>\r\n             <TD><A HREF=\"javascript:setupDate();showCalendar(document.dialog1.calImg)\">\r\n               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" ALT=\"");
      out.print(resources.get("chooseDate"));
      out.write("\" BORDER=0 id=calImg></A></TD>   \r\n           </TR>\r\n         </TABLE>\r\n        </TD>\r\n      </TR>\r\n    </TABLE>\r\n    <P>\r\n    <TABLE border=0 cellspacing=0 cellpadding=0>\r\n      <TR>\r\n        <TD>");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String) resources.get("quantityRequired")));
      out.write("</TD>\r\n      </TR>\r\n      <TR>\r\n        <TD><INPUT NAME=quantity size=\"15\" type=\"text\" MAXLENGTH=10></TD>\r\n      </TR>\r\n    </TABLE>\r\n    <TABLE border=0 cellspacing=0 cellpadding=0>\r\n      <TR>\r\n        <TD>");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String) resources.get("unitOfMeasure")));
      out.write("\r\n        <i>\r\n          <SCRIPT>\r\n          if (changeRow != null) {\r\n            document.writeln(changeRow.uom);\r\n          } else {\r\n            document.writeln(passedUom);\r\n          }\r\n          </SCRIPT>\r\n        </i>\r\n        </TD>\r\n      </TR>\r\n    </TABLE>\r\n    <P>\r\n    <TABLE border=0 cellspacing=0 cellpadding=0>\r\n      <TR>\r\n        <TD>");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String) resources.get("comments")));
      out.write("</TD>\r\n      </TR>\r\n      <TR>\r\n        <TD><TEXTAREA NAME=raDetailComment rows=\"7\" cols=\"40\" maxlength=\"254\"></TEXTAREA></TD>\r\n    </TABLE>\r\n  \r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>");
    }
    catch (Throwable t) {
      // clearBuffer drops only output not yet flushed. With autoflush on, anything past the first
      // 8192 bytes may already have been sent before the error page is handled.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    }
    finally {
      // release any tag handlers still on the stack
      while (!tagStack.empty()) {
        ((Tag) tagStack.pop()).release();
      }
      // Runs on success and on failure, so the page context from getPageContext is always handed
      // back to the factory. The null check covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
