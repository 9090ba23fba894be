/*
 * Renders one step of a purchase-order wizard as an HTML page with an embedded script. The page
 * reads the request parameters status and raId. When status is not "change", it loads the store's
 * vendors into three parallel vectors that feed both the vendor SELECT and script arrays.
 * Otherwise it loads one expected inventory record and splits its order date into year, month and
 * day for the script to seed. The script's initializeState, validatePanelData and savePanelData
 * move values between the form fields and the wizard's top and parent stores. Any Throwable clears
 * the buffered page and goes to the page context's exception handling, and the page context is
 * released in every case.
 */
package org.apache.jsp;

import com.ibm.commerce.inventory.beans.VendorDataBean;
import com.ibm.commerce.component.util.TimestampHelper;

import java.beans.Beans;
import java.sql.Timestamp;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class _VendorWizardHeader extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


static final String fHeader = "";

    /**
     * Set to true after _jspx_init has run once for this instance, so later requests skip the
     * initialisation block.
     */
    private static boolean _jspx_inited = false;

/**
 * Does no work; _jspService calls it once, before the first request on this instance is handled.
 */
public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
}

  /**
   * Writes the whole page for each request, in order: headers, request-scope beans, data loading
   * for the chosen mode, then the markup and script with the loaded values inlined.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      // The outer test avoids taking the lock on every request, and the second test inside the
      // lock lets only the first thread that gets in run _jspx_init.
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
      // Arguments are: no error page URL, no session, an 8192-character output buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
					"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Keeps a second reference to the page writer so the catch block can reach the same buffer
      // to clear it.
      _jspx_out = out;

        out.write("<!--          \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
        out.write("\r\n  \r\n");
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
        out.write("\r\n");
        out.write("\r\n\r\n");
        out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        // Replaces the ISO-8859-1 type set earlier, so the page is declared as UTF-8; the text
        // written before this point is still held in the 8192-character buffer.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
        // The three no-cache headers, including an Expires date of 0 (already past), make the
        // browser fetch the page again on each wizard visit instead of showing stale vendor or
        // order data.
        response.setHeader("Pragma", "No-cache");
        out.write("\r\n");
        response.setDateHeader("Expires", 0L);
        out.write("\r\n");
        response.setHeader("Cache-Control", "no-cache");
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n");

        //  jsp:useBean
        String id1 = null;
        // Bean lookup pattern, also used for vendorPO and vendorDetailList: it reuses a bean
        // already stored under this id in request scope and creates one only if none exists.
        // Locking on the request keeps concurrent code on the same request from creating two
        // beans.
        com.ibm.commerce.inventory.beans.VendorListDataBean vendorList = null;
        boolean vendorListCreated = false;
        synchronized (request) {
          id1 = "vendorList";
          vendorList = (com.ibm.commerce.inventory.beans.VendorListDataBean) pageContext.getAttribute(id1, PageContext.REQUEST_SCOPE);
          if (vendorList == null){
            vendorListCreated = true;
            try {
              // Creates the bean through its class name, using the class loader of this page
              // class.
              vendorList = (com.ibm.commerce.inventory.beans.VendorListDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.VendorListDataBean");
            } catch (java.lang.ClassNotFoundException exc) {
              // Either exception thrown here leaves the try block, and the outer catch passes it
              // to the page context.
              throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
              throw new ServletException(" Cannot create bean of class com.ibm.commerce.inventory.beans.VendorListDataBean", exc);
            }
            // Stores the new bean under the same id so that later lookups in this request find it
            // instead of creating another.
            pageContext.setAttribute(id1, vendorList, PageContext.REQUEST_SCOPE);
          }
        }
        if (vendorListCreated) {
          out.write("\r\n");
        }
        out.write("\r\n\r\n");

        //  jsp:useBean
        String id2 = null;
        // Used only when status is "change", to load the existing order named by raId.
        com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDataBean vendorPO = null;
        boolean vendorPOCreated = false;
        synchronized (request) {
          id2 = "vendorPO";
          vendorPO = (com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDataBean) pageContext.getAttribute(id2, PageContext.REQUEST_SCOPE);
          if (vendorPO == null){
            vendorPOCreated = true;
            try {
              vendorPO = (com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDataBean");
            } catch (java.lang.ClassNotFoundException exc) {
              throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
              throw new ServletException(" Cannot create bean of class com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDataBean", exc);
            }
            pageContext.setAttribute(id2, vendorPO, PageContext.REQUEST_SCOPE);
          }
        }
        if (vendorPOCreated) {
          out.write("\r\n");
        }
        out.write("\r\n\r\n");

        //  jsp:useBean
        String id3 = null;
        boolean vendorDetailListCreated = false;
        synchronized (request) {
          id3 = "vendorDetailList";
          // After this block only the request-scope attribute remains; the local variable ends
          // with the block.
          com.ibm.commerce.inventory.beans.ExpectedInventoryRecordListDataBean vendorDetailList = null;
          vendorDetailList = (com.ibm.commerce.inventory.beans.ExpectedInventoryRecordListDataBean) pageContext.getAttribute(id3, PageContext.REQUEST_SCOPE);
          if (vendorDetailList == null){
            vendorDetailListCreated = true;
            try {
              vendorDetailList = (com.ibm.commerce.inventory.beans.ExpectedInventoryRecordListDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.ExpectedInventoryRecordListDataBean");
            } catch (java.lang.ClassNotFoundException exc) {
              throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
              throw new ServletException(" Cannot create bean of class com.ibm.commerce.inventory.beans.ExpectedInventoryRecordListDataBean", exc);
            }
            pageContext.setAttribute(id3, vendorDetailList, PageContext.REQUEST_SCOPE);
          }
        }
        if (vendorDetailListCreated) {
          out.write("\r\n");
        }
        out.write("\r\n\r\n");

        // The command context must already be stored on the request; it supplies the locale, store
        // id and language id used below.
        com.ibm.commerce.command.CommandContext cmdContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
  java.util.Locale jLocale = cmdContext.getLocale();

        out.write("\r\n\r\n");

        // Locale-specific table of label and message text, read with RS.get for every heading,
        // label and alert on the page.
        java.util.Hashtable RS = (java.util.Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup("inventory.VendorPurchaseNLS", jLocale);
  // An empty lookup result is only reported on standard output; no other handling follows.
  if (RS == null) System.out.println("!!!! RS is null");
  String userGeneralAdminTypeUpdateFailed = com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) RS.get("userGeneralAdminTypeUpdateFailed"));

        // status selects the mode ("change" edits an existing order). raId identifies that order
        // and is also passed on to the wizard through parent.put.
        String raId = request.getParameter("raId");
  String status = request.getParameter("status");
  
        out.write("\r\n  \r\n");

        String vendorName = null;
  String vendorDisplayName = null;
  String orderDate = null;
  String orderYear = null;
  String orderDay = null;
  String orderMonth = null;
  // Defaults to an empty string so the script's exId literal gets text even when no order is
  // loaded.
  String externalId = "";
  int vendorCount = 0;
  int j = 0;
  // The three vectors are filled in step, so index i in each refers to the same vendor. That index
  // is also the SELECT option value, and savePanelData maps it back to an id.
  Vector vecVendorId = new Vector();
  Vector vecVendorName = new Vector();
  Vector vecVendorDisplayName = new Vector();
  String storeId = cmdContext.getStoreId().toString();
  String languageId = cmdContext.getLanguageId().toString();
  String vendorId = null;
  
        // Case-insensitive match: any spelling of "change" chooses the edit branch; everything
        // else lists the vendors.
        if(!status.equalsIgnoreCase("change"))
  {     
            //get the vendor list data bean to get the vendor list
            vendorList.setLanguageId(languageId);
      vendorList.setStoreentId(storeId);
      com.ibm.commerce.beans.DataBeanManager.activate(vendorList, request);
      VendorDataBean [] vendorListInfo = vendorList.getVendorList();
      // A null result leaves vendorCount at 0. initializeState then alerts "noVendors" and calls
      // top.goBack().
      if(vendorListInfo != null){
        vendorCount = vendorListInfo.length;
      }
      for(int i = 0; i < vendorCount; i++){
        VendorDataBean vendorData = vendorListInfo[i];
        vendorId = vendorData.getVendorId();
        vendorName = vendorData.getVendorName();
        vendorDisplayName = vendorData.getVendorName();
        // With no name, the vendor id becomes the display name in the script's vendor-name array.
        // For example, a vendor with id "V7" and a null name is stored as "V7".
        if(vendorDisplayName == null){
          vendorDisplayName = vendorId;
        }
        vecVendorId.addElement(vendorId);
          vecVendorName.addElement(vendorName);
        vecVendorDisplayName.addElement(vendorDisplayName);
      }
  }
  else
  {
      // existing purchase order: load it and split its order date
      vendorCount = 1;
      vendorPO.setLanguageId(languageId);
      vendorPO.setExpectedInventoryRecordId(raId);
      com.ibm.commerce.beans.DataBeanManager.activate(vendorPO, request);
      vendorDisplayName = vendorPO.getVendorName();
      orderDate = vendorPO.getOrderDate();
      externalId = vendorPO.getExternalId();
      if(externalId == null){
        externalId = "";
      }
      vendorId = vendorPO.getVendorId();
      // Timestamp.valueOf accepts only the JDBC form yyyy-[m]m-[d]d hh:mm:ss[.f...]. Other text
      // throws IllegalArgumentException, which the outer catch handles.
      Timestamp orderTimestamp = Timestamp.valueOf(orderDate);
      orderYear = TimestampHelper.getYearFromTimestamp(orderTimestamp);
      orderDay = TimestampHelper.getDayFromTimestamp(orderTimestamp);
      orderMonth = TimestampHelper.getMonthFromTimestamp(orderTimestamp);
  }

        out.write("   \r\n \r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
        out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(jLocale));
  
        // status is escaped with toJavaScript before being placed inside the script's string
        // literal.
        out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nvar status = \"");
        out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(status));
  
        // In change mode each value is saved to the top store only if it is not already there, so
        // values the user saved on an earlier visit to this step are kept over the loaded ones.
        out.write("\";\r\n//alertDialog(status);\r\n\r\nif (status == \"change\") {\r\n   if (top.getData(\"orderYear\") == null) {\r\n     top.saveData(\"");
        out.print( orderYear );
  
        out.write("\", \"orderYear\");\r\n   }\r\n   if (top.getData(\"orderMonth\") == null) {\r\n     top.saveData(\"");
        out.print( orderMonth );
  
        out.write("\", \"orderMonth\");\r\n   }\r\n   if (top.getData(\"orderDay\") == null) {\r\n     top.saveData(\"");
        out.print( orderDay );
  
        out.write("\", \"orderDay\");\r\n   }\r\n   if (top.getData(\"vendorId\") == null) {\r\n     top.saveData(\"");
        // When vendorId is null the expression stays null, and JspWriter.print writes the text
        // "null". Otherwise the id is escaped for the string literal.
        out.print( vendorId == null ? vendorId : com.ibm.commerce.tools.util.UIUtil.toJavaScript(vendorId) );
  
        out.write("\", \"vendorId\");\r\n   }\r\n\r\n   if (top.getData(\"externalId\") == null) {\r\n     var exId = \"");
        out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(externalId));
  
        // initializeState first shows any pending date or external-id error flagged in the parent
        // store, and resets the flag to "null" so each alert appears once. It then refills the
        // form fields from the top store.
        out.write("\";\r\n     top.saveData(exId, \"externalId\");\r\n   }\r\n\r\n}\r\n\r\n\r\nfunction init()\r\n{\r\n  document.wizard1.YEAR1.value = getCurrentYear();\r\n  document.wizard1.MONTH1.value = getCurrentMonth();\r\n  document.wizard1.DAY1.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.wizard1.YEAR1;\r\n  window.monthField = document.wizard1.MONTH1;\r\n  window.dayField = document.wizard1.DAY1;\r\n}\r\n\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n \r\n  var validOrderDate = parent.get(\"validOrderDate\");\r\n  if ( validOrderDate != null ) {\r\n    if ( validOrderDate == \"false\"){\r\n      parent.put(\"validOrderDate\", \"null\");\r\n      alertDialog('");
        out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) RS.get("invalidDate")));
  
        out.write("');\r\n      document.wizard1.YEAR1.select();\r\n      document.wizard1.YEAR1.focus();\r\n    }\r\n  }\r\n\r\n  var validExternalId = parent.get(\"validExternalId\");\r\n  if ( validExternalId != null ) {\r\n    if ( validExternalId == \"false\"){\r\n      parent.put(\"validExternalId\", \"null\");\r\n      alertDialog('");
        out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) RS.get("externalIdExceedMaxLength")));
  
        out.write("');\r\n    }\r\n  }\r\n\r\n  var year = top.getData(\"orderYear\");\r\n  if(year != null) {\r\n    document.wizard1.YEAR1.value = year;\r\n  }\r\n\r\n  var month = top.getData(\"orderMonth\");\r\n  if(month != null) {\r\n    document.wizard1.MONTH1.value = month;\r\n  }\r\n\r\n  var day = top.getData(\"orderDay\");\r\n  if(day != null) {\r\n    document.wizard1.DAY1.value = day;\r\n  }\r\n  \r\n  var externalId = top.getData(\"externalId\");\r\n  if (externalId != null) {\r\n    document.wizard1.externalId.value = externalId;\r\n  }\r\n  \r\n  if (status != \"change\") {\r\n    var vendorIndex2= top.getData(\"vendorIndex\");\r\n    if (vendorIndex2 != null) {\r\n      document.wizard1.vendorId.value = vendorIndex2;\r\n    }\r\n  }\r\n  \r\n  if (");
        // Written as a bare number into the script's test. For example, 0 gives "if (0 < 1)",
        // which shows the noVendors alert and goes back.
        out.print( vendorCount );
  
        out.write(" < 1){\r\n    alertDialog('");
        out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) RS.get("noVendors"))  );
  
        // validatePanelData stops at the first failure, alerts, focuses the field and returns
        // false. The checks are: the year is a positive integer, the year, month and day form a
        // valid date, and isValidUTF8length accepts the external id at a limit of 20.
        out.write("');\r\n    top.goBack();\r\n  }\r\n  \r\n  parent.setContentFrameLoaded(true);\r\n  \r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction validatePanelData()\r\n{\r\n\r\n  if ( !isValidPositiveInteger(document.wizard1.YEAR1.value)) {\r\n    alertDialog('");
        out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) RS.get("invalidDate"))  );
  
        out.write("');\r\n    document.wizard1.YEAR1.select();\r\n    document.wizard1.YEAR1.focus();\r\n    return false;\r\n  }\r\n\r\n  if (!validDate(document.wizard1.YEAR1.value , document.wizard1.MONTH1.value, document.wizard1.DAY1.value)){\r\n    alertDialog('");
        out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) RS.get("invalidDate"))  );
  
        out.write("');\r\n    document.wizard1.YEAR1.select();\r\n    document.wizard1.YEAR1.focus();\r\n    return false;\r\n  }\r\n\r\n  if (!isValidUTF8length( document.wizard1.externalId.value, 20)) {\r\n    alertDialog('");
        out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) RS.get("externalIdExceedMaxLength")) );
  
        // savePanelData joins the fields as Y-M-D plus " 00:00:00.0", the same layout
        // Timestamp.valueOf reads on the server side.
        out.write("');\r\n    document.wizard1.externalId.select();\r\n    document.wizard1.externalId.focus();\r\n    return false;\r\n  }\r\n\r\n  return true;\r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n   top.saveData(document.wizard1.YEAR1.value, \"orderYear\");\r\n   top.saveData(document.wizard1.MONTH1.value, \"orderMonth\");\r\n   top.saveData(document.wizard1.DAY1.value, \"orderDay\");\r\n   var orderDate = document.wizard1.YEAR1.value + '-' + document.wizard1.MONTH1.value + '-' + document.wizard1.DAY1.value + ' 00:00:00.0'; \r\n   top.saveData(orderDate , \"orderDate\");\r\n   top.saveData(document.wizard1.externalId.value, \"externalId\");\r\n   \r\n  if (status != \"change\") {\r\n     var vendorIndex = document.wizard1.vendorId.value;\r\n     \r\n     var vecVendorId = new Array();\r\n     var vecVendorName = new Array();\r\n     vecVendorId = ");
        // Writes a script array literal of the vendor ids. The comma is added only before items
        // after the first, so ids A and B become ["A", "B"].
        out.print("[");
        for (int k = 0; k < vecVendorId.size(); k++) {
          if (k > 0) out.print(", ");
          String vecId = (String) vecVendorId.elementAt(k);
          out.print("\"" + (vecId == null ? vecId : com.ibm.commerce.tools.util.UIUtil.toJavaScript(vecId)) + "\"");
        }
        out.print("]");
  
        out.write(";\r\n     vecVendorName = ");
        out.print("[");
        // Built from the display-name vector in the same order as the id array, so one vendorIndex
        // selects a matching id and name.
        for (int k = 0; k < vecVendorDisplayName.size(); k++) {
          if (k > 0) out.print(", ");
          String vecName = (String) vecVendorDisplayName.elementAt(k);
          out.print("\"" + (vecName == null ? vecName : com.ibm.commerce.tools.util.UIUtil.toJavaScript(vecName)) + "\"");
        }
        out.print("]");
  
        out.write(";\r\n     vendorId = vecVendorId[vendorIndex];\r\n     var vendorName = vecVendorName[vendorIndex];\r\n     top.saveData(vendorId, \"vendorId\");\r\n  }\r\n   top.saveData(vendorIndex, \"vendorIndex\");\r\n   \r\n   top.saveData(vendorName, \"vendorName\");\r\n   \r\n   parent.put(\"raId\", \"");
        // Passes the order id into the parent store for the wizard, using the same null-or-escape
        // rule as vendorId.
        out.print( raId == null ? raId : com.ibm.commerce.tools.util.UIUtil.toJavaScript(raId) );
  
        out.write("\");\r\n   //parent.put(\"vendorId\", \"");
        out.print( vendorId == null ? vendorId : com.ibm.commerce.tools.util.UIUtil.toJavaScript(vendorId) );
  
        // The added, removed and changed counts are set to "0" only when absent, so a count
        // already stored survives a return to this step.
        out.write("\");\r\n   \r\n   if (parent.get(\"addedSize\") == null) {\r\n     parent.put(\"addedSize\", \"0\");\r\n   }\r\n   \r\n   if (parent.get(\"removedSize\") == null) {\r\n     parent.put(\"removedSize\", \"0\");\r\n   }\r\n   \r\n   if (parent.get(\"changedSize\") == null) {\r\n     parent.put(\"changedSize\", \"0\");\r\n   }\r\n   \r\n   parent.put(\"orderDate\", orderDate);\r\n   parent.put(\"externalId\", trim(document.wizard1.externalId.value));\r\n   \r\n   //alertDialog(parent.get(\"vendorId\"));\r\n   \r\n   if (status != null){\r\n     top.saveData(status, \"status\");\r\n   }\r\n \r\n\r\n}\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  2000,2001.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n \r\n</head>\r\n<BODY ONLOAD=\"initializeState()\" CLASS=\"content\">\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\ndocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/tools/common/Calendar.jsp\"></IFRAME>\r\n\r\n<H1>");
        out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) RS.get("VendorPOHeaderHeading")) );
  
        out.write("</H1>\r\n\r\n\r\n<FORM NAME=\"wizard1\">\r\n<table border=0 summary=\"");
        out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String) RS.get("PurchaseOrderTableSumWizardHeader")));
  
        out.write("\">\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
        out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(jLocale));
  
        out.write("\" type=\"text/css\">\r\n<P>\r\n<BngIdR>\r\n\r\n<SCRIPT>\r\n//alertDialog('");
        out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript(status) );
  
        out.write("');\r\n</SCRIPT>\r\n\r\n\r\n");
        // List mode shows a SELECT whose option values are vector indexes, with the first option
        // selected. Change mode shows the vendor's display name as plain italic text, so the
        // vendor cannot be changed there.
        if(!status.equalsIgnoreCase("change")){
          out.println("<TABLE border=0 cellspacing=0 cellpadding=0>");
          out.println("<TR>");
          out.println("<TD>");
          out.println(com.ibm.commerce.tools.util.UIUtil.toHTML((String) RS.get("purchaseOrderVendor")));
          out.println("</TD>");
          out.println("</TR>");
          out.println("<TR>");
          out.println("<TD>");
          out.println("<SELECT NAME=vendorId ID='vendorlb' width='100%'>");
          boolean first = true;
          for(j = 0; j < vendorCount; j++){
            String selItem = (String)vecVendorName.elementAt(j);
            // println splits the tag across lines. HTML treats these line breaks as spaces, so the
            // output "<OPTION value=0", "SELECTED", ">" still forms one valid tag.
            out.println("<OPTION value=" + j);
            if(first){
              out.println("SELECTED");
            }
            out.println(">");
            // The option text is escaped with toHTML before output.
            out.print(com.ibm.commerce.tools.util.UIUtil.toHTML(selItem));
            out.println("</OPTION>");
                first = false;                          
          }
          out.println("</SELECT>");
          out.println("</TD>");
          out.println("</TR>");
          out.println("</TABLE>");
        }else{
          out.println("<TABLE border=0 cellspacing=0 cellpadding=0>");
          out.println("<TR>");
          out.println("<TD>");
          out.println(com.ibm.commerce.tools.util.UIUtil.toHTML((String)RS.get("purchaseOrderVendor2")));
          out.println("<I>");
          out.println(com.ibm.commerce.tools.util.UIUtil.toHTML(vendorDisplayName));
          out.println("</I>");
          out.println("</TD>");
          out.println("</TR>");
          out.println("</TABLE>");
        }//endif
            
        // The externalId input's maxlength of 20 matches the limit in validatePanelData. The names
        // YEAR1, MONTH1, DAY1 and externalId are the fields the script reads and writes.
        out.write("\r\n\r\n<P>\r\n\r\n<TABLE border=0 cellspacing=0 cellpadding=0>\r\n<TH colspan=\"1\"></TH>\r\n  <TR>\r\n    <TD>");
        out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) RS.get("externalID")));
  
        out.write("</TD>\r\n  </TR>\r\n  <TR>\r\n    <TD><INPUT TYPE=TEXT VALUE=\"\" NAME=externalId SIZE=60 maxlength=\"20\"></TD>\r\n  </TR>\r\n</TABLE>\r\n\r\n<P>\r\n<TABLE border=0 cellspacing=0 cellpadding=0>\r\n<TH colspan=\"1\"></TH>\r\n  <TR>\r\n      <TD colspan=2>");
        out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) RS.get("purchaseOrderDateRequired")) );
  
        out.write("</TD>\r\n  </TR>\r\n  \r\n  <TR>\r\n    <TD width=25></TD>\r\n    <TD>\r\n       <TABLE border=0 cellspacing=0 cellpadding=0>\r\n       <TH colspan=\"1\"></TH>\r\n         <TR>\r\n           <TD>");
        out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) RS.get("year")) );
  
        out.write("</TD>\r\n           <TD>&nbsp;</TD>\r\n           <TD>");
        out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) RS.get("month")) );
  
        out.write("</TD>\r\n           <TD>&nbsp;</TD>\r\n           <TD>");
        out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) RS.get("day")) );
  
        out.write("</TD>\r\n         </TR>\r\n         <TR>\r\n           <TD ><INPUT TYPE=TEXT VALUE=\"\" NAME=YEAR1 SIZE=4 MAXLENGTH=4></TD>\r\n           <TD></TD><TD ><INPUT TYPE=TEXT VALUE=\"\" NAME=MONTH1 SIZE=2 MAXLENGTH=2></TD>\r\n           <TD></TD><TD><INPUT TYPE=TEXT VALUE=\"\" NAME=DAY1 SIZE=2 MAXLENGTH=2></TD>\r\n           <TD>&nbsp;</TD>\r\n           <TD><A HREF=\"javascript:setupDate();showCalendar(document.wizard1.calImg)\">\r\n             <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" ALT=\"");
        out.print( RS.get("chooseDate") );
  
        out.write("\" BORDER=0 id=calImg></A></TD>   \r\n         </TR>\r\n       </TABLE>\r\n     </TD>\r\n  </TR>\r\n</TABLE>\r\n\r\n\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>");

    } catch (Throwable t) {
      // Points out back at the page writer, then discards any partly written page so the error
      // output is not mixed with it.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on error alike, returning the page context to the factory that created
      // it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
