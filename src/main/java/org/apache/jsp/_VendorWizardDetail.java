/*
 * Renders one panel of a vendor purchase wizard or notebook: an HTML page whose embedded
 * JavaScript keeps a list of expected-inventory detail rows in the outer frame's model and lets
 * the user add, change and remove rows. On the server, _jspService reads the command context and
 * locale, and when status is change it loads the existing rows for the raId parameter through a
 * request-scoped data bean and writes them into the script as literal objects. In the browser,
 * initialize merges rows returned from the add and change dialogs into the model list, numbers
 * them, and publishes added, changed and removed lists with their sizes. The table is then drawn
 * from that list. Each request must carry integer startindex and listsize parameters and a
 * CommandContext attribute.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet whose whole response is produced by _jspService; the only class state is the one-time
 * init flag and the header text printed into the HEAD.
 */
public class _VendorWizardDetail
        extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{

	static final String fHeader = "";
	/**
	 * Shared by all requests to this class and set once _jspx_init has run.
	 */
	private static boolean _jspx_inited = false;

    /**
     * Called once, under the guard in _jspService; its body does nothing, so the guard only
     * records that the first request has passed.
     */
    final public void _jspx_init() throws org.apache.jasper.runtime.JspException
    {
    }

    /**
     * Handles every request: sets the no-cache headers, loads existing rows in change mode, and
     * writes the page and its script. Any exception thrown on the way is caught at the end and
     * handed to the page context's error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        JspFactory        _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.ServletContext  application = null;
        javax.servlet.ServletConfig   config = null;
        JspWriter         out  = null;
        Object            page = this;
        java.util.Stack   _jspx_iafinPool = new java.util.Stack();
        
        try {
            // The unlocked test skips the lock once the flag is set, and the repeat test inside
            // the lock stops a thread that waited on it from running _jspx_init a second time.
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType ("text/html;charset=ISO-8859-1");
            // Gets a page context that takes no session, with an 8192 buffer that flushes
            // automatically when full; the writer taken from it below is the out used for all page
            // output.
            javax.servlet.jsp.PageContext _page = pageContext = _jspxFactory.getPageContext (this, request, response, "", false, 8192, true); 
            application = pageContext.getServletContext();
            config      = pageContext.getServletConfig();
            out         = _page.getOut();

out.write("<!--       \r\n");
out.write("//********************************************************************\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//* Licensed Materials - Property of IBM\r\n");
out.write("//*\r\n");
out.write("//* 5724-A18\r\n");
out.write("//*\r\n");
out.write("//* (c) Copyright IBM Corp. 2001, 2002\r\n");
out.write("//*\r\n");
out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
out.write("//*\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("-->\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!--\r\n");
out.write("//********************************************************************\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//* Licensed Materials - Property of IBM\r\n");
out.write("//*\r\n");
out.write("//* 5724-A18\r\n");
out.write("//*\r\n");
out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
out.write("//*\r\n");
out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
out.write("//*\r\n");
out.write("//*--------------------------------------------------------------------->\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");

    response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");

    // disable caching
    response.setHeader("Pragma", "No-cache");
out.write("\r\n");
    response.setDateHeader("Expires", 0);
out.write("\r\n");
    response.setHeader("Cache-Control", "no-cache");

out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n\r\n\r\n");

    boolean newbean = false;
    com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDetailListDataBean vendorDetailList = null;
    // Looks up the detail-list bean in request scope and creates it only when absent, storing it
    // back so later lookups in the same request share one instance; the lock on the request keeps
    // two threads on one request from both creating it.
    synchronized (request) {
            vendorDetailList = (com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDetailListDataBean)(pageContext.getAttribute("vendorDetailList", PageContext.REQUEST_SCOPE));
         if (vendorDetailList == null){
                newbean = true;
                try { 
                    vendorDetailList = (com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDetailListDataBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDetailListDataBean");
                } 
                catch (ClassNotFoundException exc) {
                    // Both failure paths end in the outer catch, which passes the exception to
                    // handlePageException.
                    throw new InstantiationException(exc.getMessage());
                } 
                catch (Exception exc) {
                    throw new ServletException(" Cannot create bean of class "+"com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDetailListDataBean", exc);
                } 
                pageContext.setAttribute("vendorDetailList", vendorDetailList, PageContext.REQUEST_SCOPE);
        }  
    }

if(newbean){
out.write("\r\n");
}
out.write("\r\n\r\n\r\n");

  
 //Populate some view related beans and variables 
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
cmdContext.getUserId();
// The CommandContext request attribute must be present; when it is missing, the calls on
// cmdContext throw and the outer catch handles the error.
Locale jLocale =cmdContext.getLocale();
String storeId = cmdContext.getStoreId().toString();

// Localized message table for this locale; each user-visible string below is fetched from it by
// key and cast to String.
Hashtable vendorPurchaseT = (Hashtable)ResourceDirectory.lookup("inventory.VendorPurchaseNLS", jLocale);

//load the existing details when the status is change
 String status = request.getParameter("status");
     // numraitem stays 0 unless the change branch loads rows, so for a new purchase the
     // server-side row loop below emits nothing.
     int numraitem = 0;
    com.ibm.commerce.inventory.beans.ExpectedInventoryRecordDetailDataBean[] theraitem = null;
    String vendorDetailListInRAId = null;
    // Every row loaded from the server is tagged O. initialize copies only C rows into the changed
    // list and N rows into the added list, so untouched loaded rows appear in neither, and
    // deleteEntry records any removed row that is not N.
    String busObjStatus = "O"; 
    if (status != null) {
      // Existing rows are loaded only when status equals change, ignoring case; any other or
      // missing status leaves the server-side list empty.
      if (status.equalsIgnoreCase("change")) { 
        //get all of the vendor details for the selected RA.
        vendorDetailList.setLanguageId(cmdContext.getLanguageId().toString());
        vendorDetailListInRAId = request.getParameter("raId");
        vendorDetailList.setRaId(vendorDetailListInRAId);

        // activate runs after the language and raId are set on the bean, and the row array is read
        // from the bean only afterwards, so the setters must stay first.
        DataBeanManager.activate(vendorDetailList,request);
        theraitem = vendorDetailList.getExpectedInventoryRecordDetailList();
        // A null array leaves numraitem at 0.
        if (theraitem != null) {
          numraitem = theraitem.length ;
        }
      }
    }

out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("<HTML>\r\n<HEAD>\r\n");
out.print(fHeader);
out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
// The stylesheet is chosen by the user's locale.
out.print(UIUtil.getCSSFile(jLocale));
out.write("\" type=\"text/css\">\r\n\r\n<TITLE></TITLE>\r\n\r\n");
out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
out.write("<!---- hide script from old browsers\r\n");
out.write("//Declare variables to be used throughout the entire page\r\n");
out.write("var numRows = 0 ;\r\n");
out.write("var vendorDetailList;\r\n");
out.write("var tempItemName = '';\r\n");
out.write("var newlyRemovedDetailList = new Array();\r\n\r\n");
out.write("\r\n");
out.write("var removedSize = 0;\r\n");
out.write("\r\n\r\n");
out.write("//if (parent.parent.get(\"status\") != \"changing\") {\r\n");
out.write("  var status = \"");
// When status is null the page prints the text null, so the script's status is the string "null"
// and every status == "change" test in the script is false.
out.print(status == null ? null : UIUtil.toJavaScript(status));
out.write("\";\r\n");
out.write("  //alert(status);\r\n");
out.write("//}\r\n");
out.write("\r\n\r\n");
// The server rows are emitted inside this client-side test, so they fill the model only on the
// first visit in change mode; once the model holds a list, later visits keep the user's edits
// instead of reloading the rows from the server.
out.write("if ((status == \"change\") && (parent.parent.get(\"vendorDetailList\") == null)) {\r\n");
out.write("  \r\n");
out.write("  var vendorDetailList = new Array()\r\n  ");

    // Writes one JavaScript object per loaded row; text fields go through toJavaScript for a
    // single-quoted literal, while ids and quantities are printed bare as numbers.
    for (int i = 0; i < numraitem; i++) 
    {
      out.println("vendorDetailList["+ i + "] = new Object()");
      // The display name is escaped for JavaScript and then for HTML; ffmName is the value later
      // passed to addDlistColumn for the fulfillment center column.
      String theFfmName =UIUtil.toHTML(UIUtil.toJavaScript(theraitem[i].getDisplayName()));
      out.println("vendorDetailList["+ i + "].ffmName = '" + theFfmName + "'");   
      out.println("vendorDetailList["+ i + "].ffmcenterId = " + theraitem[i].getFfmCenterId()) ;
      // itemName joins part number and short description with one space before escaping, e.g. part
      // AB-1 with description Bolt gives 'AB-1 Bolt'.
      out.println("vendorDetailList["+ i + "].itemName = '" + UIUtil.toJavaScript(theraitem[i].getPartNumber() + " " + theraitem[i].getShortDescription()) + "'");   
      out.println("vendorDetailList["+ i + "].itemspcId = " + theraitem[i].getItemSpcId());   
      out.println("vendorDetailList["+ i + "].expectedDate = '" + theraitem[i].getExpectedDate() + "'") ;

      // Timestamp.valueOf accepts only the yyyy-mm-dd hh:mm:ss[.f...] form and throws
      // IllegalArgumentException otherwise, so a stored date in another form ends the page through
      // the outer catch.
      Timestamp someDate = Timestamp.valueOf(theraitem[i].getExpectedDate());
          
      // The year, day and month parts travel on each row object and are copied by deleteEntry and
      // initialize together with formattedExpectedDate, the locale-formatted form shown in the
      // table.
      String expYear = TimestampHelper.getYearFromTimestamp(someDate);
      String expDay = TimestampHelper.getDayFromTimestamp(someDate);
      String expMonth = TimestampHelper.getMonthFromTimestamp(someDate);
          
      java.lang.String theExpectedFormattedDate = com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(someDate, jLocale);

      out.println("vendorDetailList["+ i + "].formattedExpectedDate = '" + theExpectedFormattedDate + "'");   

      out.println("vendorDetailList["+ i + "].expectedYear = '" + expYear + "'");   
      out.println("vendorDetailList["+ i + "].expectedMonth ='" + expMonth + "'");   
      out.println("vendorDetailList["+ i + "].expectedDay = '" + expDay + "'");   

     
      String theRaDetailComment =UIUtil.toJavaScript(theraitem[i].getRaDetailComment());
      out.println("vendorDetailList["+ i + "].raDetailComment = '" + theRaDetailComment + "'");   
      out.println("vendorDetailList["+ i + "].qtyOrdered = " + theraitem[i].getQtyOrdered()) ;
      out.println("vendorDetailList["+ i + "].raDetailId = " + theraitem[i].getRaDetailId());  
      out.println("vendorDetailList["+ i + "].status = '" + busObjStatus + "'");   
      
      // A missing part number or unit description prints as the literal text 'null' rather than an
      // empty string.
      out.println("vendorDetailList["+ i + "].sku = '" + (theraitem[i].getPartNumber() == null ? null : UIUtil.toJavaScript(theraitem[i].getPartNumber())) + "'");   
      out.println("vendorDetailList["+ i + "].uom = '" + (theraitem[i].getQtyDescription() == null ? null : UIUtil.toJavaScript(theraitem[i].getQtyDescription())) + "'");   
      out.println("vendorDetailList["+ i + "].qtyReceived = " + theraitem[i].getQtyReceived());   
    }

// Storing the built array in the model is what makes the test above skip the server rows on later
// visits.
out.write("\r\n  \r\n  parent.parent.put(\"vendorDetailList\", vendorDetailList);\r\n");
out.write("  \r\n}\r\n");
out.write("\r\n");
// Recomputes the item count and page count for the list footer, e.g. 14 rows with a listsize of 10
// give real_pages 1.4 and remainder 4, and since 4 < 7 the page count is Math.round(1.4) + 1 = 2;
// the counts are written only when document.all exists.
out.write("function resetControl()\r\n");
out.write("{\r\n");
out.write("   var totalitem = vendorDetailList.length;\r\n");

out.write("   var list = ");
// listsize and startindex must be integer request parameters; parseInt throws
// NumberFormatException for a missing or non-numeric value, which ends the page in the outer
// catch.
out.print(Integer.parseInt (request.getParameter("listsize")));
out.write(";\r\n");
out.write("   var real_pages = totalitem/list;\r\n");
out.write("   var remainder = totalitem%list ;\r\n\r\n");
out.write("   var pages = (remainder < totalitem/2 ) ? Math.round(real_pages) + 1 : Math.round(real_pages) ;\r\n");
out.write("   if(document.all){\r\n");
out.write("     document.all(\"numofitem\").innerHTML=totalitem;\r\n");
out.write("     document.all(\"totalpage\").innerHTML=pages;\r\n");
out.write("   }\r\n\r\n");
out.write("}\r\n\r\n");
// Returns numRows as left by initialize; the parent reads it at the end of the page through
// setResultssize.
out.write("function getResultsize()\r\n");
out.write("{\r\n");
out.write("  return numRows;\r\n");
out.write("}\r\n\r\n\r\n");
// Saves the list under validateVendorDetailList and the wizard data, then sends the outer frame to
// the item search dialog, with status2 telling that dialog whether this is an add in change mode
// or in a new purchase. The model is saved before location.replace because navigation discards
// this page's script state, and replace adds no browser history entry.
out.write("function newEntry()\r\n");
out.write("{ \r\n");
out.write("   //alert(status);\r\n");
out.write("   \r\n");
out.write("   parent.parent.put(\"validateVendorDetailList\", vendorDetailList);\r\n");
out.write("   top.saveData('");
out.print(status == null ? null : UIUtil.toJavaScript(status));
out.write("',\"current\");\r\n");
out.write("   if (status == \"change\"){\r\n");
out.write("     var url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.AddItemSearchDialog\";\r\n");
out.write("     //var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.VendorDetailDialogChange\";\r\n");
out.write("     url += \"&status2=\" + \"changeAdd\";\r\n");
out.write("     url += \"&status=\" + status;\r\n");
out.write("     \r\n");
out.write("   }else{ \r\n");
out.write("     var url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.AddItemSearchDialog\";\r\n");
out.write("     //var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.VendorDetailDialog\";\r\n");
out.write("     url += \"&status2=\" + \"newAdd\";\r\n");
out.write("     url += \"&status=\" + status;\r\n");
out.write("   }\r\n");
out.write("   top.saveModel(parent.parent.model);\r\n");
out.write("   //alert(url);\r\n");
out.write("   parent.parent.location.replace(url);\r\n");
out.write("}\r\n\r\n");
// Opens the detail dialog for the checked row; rows with any received quantity are refused with
// the cannotChange message. The row is handed over under changeRow, which initialize writes back
// at the row's rowNum when the panel loads again, with status2 naming the change-mode or
// new-purchase case.
out.write("function changeEntry()\r\n");
out.write("{\r\n\r\n");
out.write("  parent.parent.put(\"validateVendorDetailList\", vendorDetailList);\r\n\r\n");
out.write("  var rowNum = parent.getChecked();\r\n");
out.write("  \r\n");
out.write("  if (vendorDetailList[rowNum].qtyReceived > 0) {\r\n");
out.write("    alertDialog(\"");
out.print(UIUtil.toJavaScript((String)vendorPurchaseT.get("cannotChange" )));
out.write("\" );\r\n");
out.write("  } else {\r\n");
out.write("    if (rowNum != null){\r\n");
out.write("      var changeRow = new Object();\r\n");
out.write("      changeRow = vendorDetailList[rowNum];\r\n");
out.write("      parent.parent.put(\"changeRow\", changeRow);\r\n");
out.write("      if (status == \"change\"){\r\n");
out.write("        var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.VendorDetailDialogChange\";\r\n");
out.write("        url += \"&status2=\" + \"changeChange\";\r\n");
out.write("        url += \"&status=\" + status;\r\n");
out.write("      }else{\r\n");
out.write("        var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.VendorDetailDialog\";\r\n");
out.write("        url += \"&status2=\" + \"newChange\";\r\n");
out.write("        url += \"&status=\" + status;\r\n");
out.write("      }\r\n");
out.write("      top.saveModel(parent.parent.model);\r\n");
out.write("      parent.parent.location.replace(url);\r\n");
out.write("    }\r\n");
out.write("  }\r\n");
out.write("}\r\n\r\n");
// Removes the checked rows after a confirmation. Kept rows are copied into a new array; removed
// rows whose status is not N are appended to removedRaItem and counted in removedSize, while N
// rows are dropped. E.g. statuses O, N, C with rows 0 and 1 checked leave only the C row, add the
// O row to removedRaItem and raise removedSize by one.
out.write("function deleteEntry()\r\n");
out.write("{\r\n");
out.write("  var cannotRemoveList = vendorDetailList;\r\n");
out.write("  var tempCannotRemoveList;\r\n");
out.write("  var checkedEntries = parent.getChecked();\r\n\r\n");
// The received-quantity check reads each checked row in turn. When it fires,
// checkedEntries becomes 0. The number 0 has no length, so the removal block below is skipped.
out.write("  var hasReceived = false;\r\n");
out.write("  for (var k = 0; k < checkedEntries.length; k++) {\r\n");
out.write("    if (cannotRemoveList[checkedEntries[k]].qtyReceived > 0) hasReceived = true;\r\n");
out.write("  }\r\n");
out.write("  if (hasReceived) {\r\n");
out.write("    alertDialog(\"");
out.print(UIUtil.toJavaScript((String)vendorPurchaseT.get("cannotRemove" )));
out.write("\" );\r\n");
out.write("    checkedEntries = 0;\r\n      \r\n");
out.write("  }\r\n  \r\n");
out.write("  if (checkedEntries.length > 0) {\t\r\n");
out.write("   \r\n");
out.write("    if (confirmDialog(\"");
out.print(UIUtil.toJavaScript((String)vendorPurchaseT.get("removeRows" )));
out.write("\")) {\r\n");
out.write(" \r\n ");
// removedSize and removedRaItem are read back from the model so removals from earlier visits
// accumulate instead of restarting; a null count becomes 1 on its first increment, as null counts
// as 0.
out.write("\tremovedSize = parent.parent.get(\"removedSize\");\r\n ");
out.write("\r\n        //alertDialog(\"removedSize=\" + parent.parent.get(\"removedSize\"));\r\n");
out.write("\t  \r\n");
out.write("        newlyRemovedDetailList = parent.parent.get(\"removedRaItem\");\r\n");
// The first removal finds no stored list and starts an empty one.
out.write("        if (newlyRemovedDetailList == null) {\r\n");
out.write("          newlyRemovedDetailList = new Array();\r\n        }\r\n");
out.write("        \r\n");
out.write("        var thisAssignedList = vendorDetailList;\r\n");
out.write("        if (thisAssignedList.length > 0) {\r\n");
out.write("          var newAssignedList = new Array();\r\n");
out.write("          // loop through all the entries...\r\n");
out.write("          // if a choice is not marked for deletion, store it in the new array, \r\n");
out.write("          // otherwise skip.\r\n");
// Each kept row is rebuilt property by property, so a property added to the row objects must also
// be added here, in the removed-row copy and in initialize's copies, or it is lost on the first
// delete; rowNum is not copied and addRowNumbers restores it.
out.write("          for (var i = 0; i < thisAssignedList.length; i++) {\r\n");
out.write("            var doDelete = false;\r\n");
out.write("              for (var j = 0; j < checkedEntries.length; j++) {\r\n");
out.write("                if (checkedEntries[j] == i) {\r\n");
out.write("                  // the entry checkbox \"name\" was found in the checked array,\r\n");
out.write("                  // set delete flag \r\n");
out.write("                  ////////////////////////////check here if qtyReceived > 0\r\n");
out.write("                  doDelete = true;\r\n");
out.write("                  break;\r\n");
out.write("                }\r\n");
out.write("              }\r\n");
out.write("              //if (thisAssignedList[i].qtyReceived > 0) {\r\n");
out.write("              //  doDelete = false;\r\n");
out.write("              //  alertDialog(\"");
out.print(UIUtil.toJavaScript((String)vendorPurchaseT.get("cannotRemove" )));
out.write("\" );//+\r\n");
out.write("              //  break;\r\n                //tempCannotRemoveList = thisAssignedList[i].ffmName + \" - \" + thisAssignedList[i].sku + \" - \" + thisAssignedList[i].formattedExpectedDate;\r\n                //if (cannotRemoveList.length > 1) {\r\n");
out.write("\t\t//  cannotRemoveList = cannotRemoveList + \"\\n\" + tempCannotRemoveList;\r\n");
out.write("\t\t//} else {\r\n");
out.write("\t\t//  cannotRemoveList = tempCannotRemoveList\r\n                //} \r\n              //}\r\n");
out.write("              // if this entry is not to be deleted, copy it to the new array\r\n");
out.write("              //alertDialog(doDelete + \" \"  +  thisAssignedList[i].status);   \r\n");
out.write("              // if this entry is not to be deleted, copy it to the new array -- || (qtyReceived > 0 ))\r\n");
out.write("              if (!doDelete) {\r\n");
out.write("                newAssignedList[newAssignedList.length] = new Object();\r\n");
out.write("                newAssignedList[newAssignedList.length-1].ffmIndex = \r\n");
out.write("                                                          thisAssignedList[i].ffmIndex;\r\n");
out.write("                newAssignedList[newAssignedList.length-1].ffmName  = \r\n");
out.write("                                                          thisAssignedList[i].ffmName ;\r\n");
out.write("                newAssignedList[newAssignedList.length-1].ffmcenterId  = \r\n");
out.write("                                                          thisAssignedList[i].ffmcenterId ;\r\n");
out.write("                newAssignedList[newAssignedList.length-1].itemIndex  = \r\n");
out.write("                                                          thisAssignedList[i].itemIndex ;\r\n");
out.write("                newAssignedList[newAssignedList.length-1].itemName  = \r\n");
out.write("                                                          thisAssignedList[i].itemName ;\r\n");
out.write("                newAssignedList[newAssignedList.length-1].itemspcId   = \r\n");
out.write("                                                          thisAssignedList[i].itemspcId  ;\r\n");
out.write("                newAssignedList[newAssignedList.length-1].expectedDate   = \r\n");
out.write("                                                          thisAssignedList[i].expectedDate  ;\r\n");
out.write("                \r\n");
out.write("                newAssignedList[newAssignedList.length-1].expectedYear   = \r\n");
out.write("                                                          thisAssignedList[i].expectedYear  ;\r\n");
out.write("                newAssignedList[newAssignedList.length-1].expectedMonth   = \r\n");
out.write("                                                          thisAssignedList[i].expectedMonth  ;\r\n");
out.write("                newAssignedList[newAssignedList.length-1].expectedDay   = \r\n");
out.write("                                                          thisAssignedList[i].expectedDay  ;\r\n");
out.write("                \r\n");
out.write("                newAssignedList[newAssignedList.length-1].raDetailComment   = \r\n");
out.write("                                                          thisAssignedList[i].raDetailComment  ;/////\r\n");

out.write("                newAssignedList[newAssignedList.length-1].qtyOrdered   = \r\n");
out.write("                                                          thisAssignedList[i].qtyOrdered  ;\r\n");
out.write("                \r\n");
out.write("                newAssignedList[newAssignedList.length-1].raDetailId   = \r\n");
out.write("                                                          thisAssignedList[i].raDetailId  ;\r\n");
out.write("                                                          \r\n");
out.write("                newAssignedList[newAssignedList.length-1].status   = \r\n");
out.write("                                                          thisAssignedList[i].status  ;\r\n");
out.write("                \r\n");
out.write("                newAssignedList[newAssignedList.length-1].formattedExpectedDate   = \r\n");
out.write("                                                          thisAssignedList[i].formattedExpectedDate  ;\r\n");
out.write("                \r\n");
out.write("                newAssignedList[newAssignedList.length-1].sku   = \r\n");
out.write("                                                          thisAssignedList[i].sku  ;\r\n");
out.write("                \r\n");
out.write("                newAssignedList[newAssignedList.length-1].uom   = \r\n");
out.write("                                                          thisAssignedList[i].uom  ;\r\n");
out.write("                                                          \r\n");
out.write("                newAssignedList[newAssignedList.length-1].qtyReceived  = \r\n");
out.write("                                                          thisAssignedList[i].qtyReceived  ;\r\n");
out.write("              } else {\r\n");
out.write("                                 \r\n");
// Only rows whose status is not N are recorded as removed; an N row, which initialize reports as
// added, is simply left out.
out.write("                if (thisAssignedList[i].status != \"N\") { \r\n");
out.write("                \r\n");
out.write("                  newlyRemovedDetailList[newlyRemovedDetailList.length] = new Object();\r\n");
out.write("                  newlyRemovedDetailList[newlyRemovedDetailList.length-1].ffmIndex = \r\n");
out.write("                                                    thisAssignedList[i].ffmIndex;\r\n");
out.write("                \r\n");
out.write("                  newlyRemovedDetailList[newlyRemovedDetailList.length-1].ffmName  = \r\n");
out.write("                                                    thisAssignedList[i].ffmName ;\r\n");
out.write("                  newlyRemovedDetailList[newlyRemovedDetailList.length-1].ffmcenterId  = \r\n");
out.write("                                                    thisAssignedList[i].ffmcenterId ;\r\n");
out.write("                  newlyRemovedDetailList[newlyRemovedDetailList.length-1].itemIndex  = \r\n");
out.write("                                                    thisAssignedList[i].itemIndex ;\r\n");
out.write("\t\t  newlyRemovedDetailList[newlyRemovedDetailList.length-1].itemName  = \r\n");
out.write("                                                    thisAssignedList[i].itemName ;\r\n");
out.write("\t\t  newlyRemovedDetailList[newlyRemovedDetailList.length-1].itemspcId   = \r\n");
out.write("                                                    thisAssignedList[i].itemspcId  ;\r\n");
out.write("\t\t  newlyRemovedDetailList[newlyRemovedDetailList.length-1].expectedDate   = \r\n");
out.write("                                                    thisAssignedList[i].expectedDate  ;\r\n");
out.write("                  \r\n");
out.write("                  newlyRemovedDetailList[newlyRemovedDetailList.length-1].expectedYear   = \r\n");
out.write("\t\t                                    thisAssignedList[i].expectedYear  ;\r\n");
out.write("\t\t  newlyRemovedDetailList[newlyRemovedDetailList.length-1].expectedMonth   = \r\n");
out.write("\t\t                                    thisAssignedList[i].expectedMonth  ;\r\n");
out.write("\t\t  newlyRemovedDetailList[newlyRemovedDetailList.length-1].expectedDay   = \r\n");
out.write("                                                    thisAssignedList[i].expectedDay  ;\r\n");
out.write("\r\n");
out.write("\t\t  newlyRemovedDetailList[newlyRemovedDetailList.length-1].raDetailComment   = \r\n");
out.write("                                                    thisAssignedList[i].raDetailComment  ;\r\n");
out.write("\t\t  newlyRemovedDetailList[newlyRemovedDetailList.length-1].qtyOrdered   = \r\n");
out.write("                                                    thisAssignedList[i].qtyOrdered  ;\r\n");
out.write("                                                    \r\n");
out.write("                  newlyRemovedDetailList[newlyRemovedDetailList.length-1].raDetailId   = \r\n");
out.write("                                                          thisAssignedList[i].raDetailId;\r\n");
out.write("                  \r\n");
out.write("                  newlyRemovedDetailList[newlyRemovedDetailList.length-1].status   = \r\n");
out.write("                                                          thisAssignedList[i].status  ;\r\n");
out.write("                  \r\n");
out.write("                   newlyRemovedDetailList[newlyRemovedDetailList.length-1].formattedExpectedDate   = \r\n");
out.write("                                                          thisAssignedList[i].formattedExpectedDate  ;\r\n");
out.write("                                                          \r\n");
out.write("                   newlyRemovedDetailList[newlyRemovedDetailList.length-1].sku   = \r\n");
out.write("                                                          thisAssignedList[i].sku  ;\r\n");
out.write("                                                          \r\n");
out.write("                   newlyRemovedDetailList[newlyRemovedDetailList.length-1].uom   = \r\n");
out.write("                                                          thisAssignedList[i].uom  ;\r\n");
out.write("                                                          \r\n");
out.write("                   newlyRemovedDetailList[newlyRemovedDetailList.length-1].qtyReceived   = \r\n");
out.write("                                                          thisAssignedList[i].qtyReceived  ;\r\n");
out.write("                                                          \r\n");
out.write("                    removedSize++;\r\n");
out.write("                  \r\n  \r\n                }\r\n                \r\n                //  parent.parent.put(\"removedSizeTemp\", removedSize);\r\n                \r\n                \r\n              }\r\n              \r\n            } \r\n            \r\n          //}           \r\n\r\n        //if (cannotRemoveList.length > 0) {\r\n        //  alertDialog(\"");
out.print(UIUtil.toJavaScript((String)vendorPurchaseT.get("cannotRemove" )));
// The filtered list replaces both the page's list and the model's, and the removed list and count
// are stored beside it.
out.write("\" );//+\r\n        //         \"\\n\" + cannotRemoveList);\r\n        //}\r\n        \r\n        vendorDetailList = newAssignedList;\r\n        parent.parent.put(\"vendorDetailList\", vendorDetailList); \r\n");
out.write("        parent.parent.put(\"removedRaItem\", newlyRemovedDetailList);\r\n");
out.write("        parent.parent.put(\"removedSize\", removedSize);\r\n");
out.write("        \r\n");
out.write("        // parent.parent.put(\"removedSizeTemp\", removedSize);\r\n");
out.write("        \r\n");
out.write("        }\r\n\r\n");
out.write("       \r\n");
// When the top frame offers setContent, the panel is reopened through showContent at the notebook
// page in change mode or the wizard page otherwise, carrying raId and status (each printed as null
// when the request had none); without it the outer frame reloads after the model is saved.
out.write("      if (top.setContent) {\r\n");
out.write("        if (status == \"change\") {\r\n");
out.write("          var url = \"/webapp/wcs/tools/servlet/NotebookView?XMLFile=inventory.VendorNotebookChange&startingPage=vendorPurchaseOrderDetailListChange\";\r\n");
out.write("        } else {\r\n");
out.write("          var url = \"/webapp/wcs/tools/servlet/WizardView?XMLFile=inventory.VendorWizard&startingPage=vendorPurchaseOrderDetailList\"\r\n");
out.write("        }\r\n");
out.write("        url += \"&raId=\" + \"");
out.print(vendorDetailListInRAId == null ? null : UIUtil.toJavaScript(vendorDetailListInRAId));
out.write("\";\r\n");
out.write("        url += \"&status=\" + \"");
out.print(status == null ? null : UIUtil.toJavaScript(status));
out.write("\";\r\n");
out.write("        url += \"&formattedExpectedDate=\";\r\n\r\n");
out.write("        parent.parent.put(\"vendorDetailList\", vendorDetailList); \r\n");
out.write("\tparent.parent.put(\"removedRaItem\", newlyRemovedDetailList);\r\n");
out.write("        parent.parent.put(\"removedSize\", removedSize);\r\n");
out.write("        top.saveModel(parent.parent.model);\r\n");
out.write("        top.showContent(url); \r\n");
out.write("        top.refreshBCT(); \r\n");
out.write("        \r\n");
out.write("      } else {\r\n");
out.write("        top.saveModel(parent.parent.model);\r\n");
out.write("        parent.parent.location.reload();\r\n");
out.write("      } \r\n");
out.write("    }\r\n");
// Renumbers the remaining rows so each rowNum again equals its array index for changeEntry and
// initialize.
out.write("      addRowNumbers();\r\n");
out.write("  }\r\n");
out.write("}\r\n\r\n");
// Stores each row's index as rowNum; a row sent to the change dialog carries this number back, so
// the list order must stay the same between numbering and the write-back in initialize.
out.write("function addRowNumbers()\r\n");
out.write("{\r\n");
out.write("  for (var i = 0 ; i < vendorDetailList.length ; i++){\r\n");
out.write("    vendorDetailList[i].rowNum = i;\r\n");
out.write("  }\r\n");
out.write("}\r\n\r\n");
// Runs from the body onload, after the table has been drawn; it lets the parent load its frames
// and reports the content frame as loaded when the outer frame supports that.
out.write("function onLoad()\r\n");
out.write("{\r\n");
out.write("  parent.loadFrames();\r\n");
out.write("  if (parent.parent.setContentFrameLoaded) {\r\n");
out.write("    parent.parent.setContentFrameLoaded(true);\r\n");
out.write("  }\r\n");
out.write("}\r\n\r\n");
// Runs inline at the start of the body, before the table script, so numRows and vendorDetailList
// are set when the rows are drawn. It clears leftover dialog state, appends a row returned from
// the add dialog, writes back a row returned from the change dialog, renumbers, and rebuilds the
// added and changed lists on every load.
out.write("function initialize()\r\n");
out.write("{\r\n");
out.write("  var newlyAddedDetailList = new Array();\r\n");
out.write("  var newlyChangedDetailList = new Array();\r\n");
out.write("  var addedSize = 0;\r\n");
out.write("  var changedSize = 0;\r\n");
out.write("  \r\n");
out.write("  var temp = parent.parent.get(\"tempVendorDetail\");\r\n");
out.write("  if (temp != null){\r\n");
out.write("    parent.parent.remove(\"tempVendorDetail\");\r\n");
out.write("  }\r\n");
out.write("  \r\n");
// A validNumberRows value of "false" shows the noRowsToSave alert once; setting it to the string
// "null" keeps the alert from firing again on the next load.
out.write("  var validNumberRows = parent.parent.get(\"validNumberRows\");\r\n");
out.write("  if ( validNumberRows == \"false\"){\r\n");
out.write("    parent.parent.put(\"validNumberRows\", \"null\");\r\n");
out.write("    alertDialog(\"");
out.print(UIUtil.toJavaScript((String)vendorPurchaseT.get("noRowsToSave" )));
out.write("\");\r\n");
out.write("  }\r\n");
out.write("  \r\n");
out.write("  \r\n");
out.write("  //get rows that have been stored in parent \r\n");
// With no list in the model, numRows is 0 and an empty array is used; otherwise numRows is the
// stored length, which is also the index where a new row goes.
out.write("  vendorDetailList = parent.parent.get(\"vendorDetailList\") ;\r\n");
out.write("    \r\n");
out.write("  if (vendorDetailList == null){\r\n");
out.write("    //no rows have been entered yet\r\n");
out.write("    numRows = 0;\r\n");
out.write("    vendorDetailList  = new Array();\r\n");
out.write("  } else {\r\n");
out.write("    //find out how many rows have been saved\r\n");
out.write("    \r\n");
out.write("    numRows = vendorDetailList.length;\r\n");
out.write("  }\r\n\r\n");
out.write("  //get the info that has been sent over from dialog\r\n");
out.write("  var detail = parent.parent.get(\"vendorDetail\");\r\n");
out.write("  \r\n");
out.write("  ");


    String theExpectedDate = null;
    String formattedExpectedDate = null;
    // The date handed back by the dialog is reformatted on the server for the user's locale; a
    // missing parameter leaves theExpectedDate null, which prints into the script as 'null', and a
    // blank one is printed unchanged.
    theExpectedDate = request.getParameter("formattedExpectedDate");
    
    if (theExpectedDate != null && theExpectedDate.trim().length() > 0) {
      
      // valueOf needs the yyyy-mm-dd hh:mm:ss form, so the dialog must send the date that way;
      // anything else throws and the page fails through the outer catch.
      java.sql.Timestamp queryDate = java.sql.Timestamp.valueOf(theExpectedDate);
      formattedExpectedDate = com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(queryDate, jLocale);
      
      theExpectedDate = formattedExpectedDate;
    }

// A row from the add dialog goes at index numRows, the end of the list, and its key is removed so
// the next load does not add it a second time.
out.write("\r\n  \r\n  \r\n   if (detail != null){\r\n");
out.write("    parent.parent.remove(\"vendorDetail\");\r\n");
out.write("    //add this data to the array\r\n");
out.write("    vendorDetailList[numRows] = detail;\r\n");
out.write("    \r\n");
out.write("     //set formatted date into the model  \r\n");
out.write("     vendorDetailList[numRows].formattedExpectedDate = '");
out.print(theExpectedDate);
out.write("';\r\n");
out.write("     //end format date\r\n");
out.write("     \r\n");
// A list created empty above is not yet in the model, so the first row triggers a put; later rows
// are added to the array already read from the model.
out.write("    if (numRows == 0){\r\n");
out.write("      //if this is the first row to be entered\r\n");
out.write("      parent.parent.put(\"vendorDetailList\", vendorDetailList);\r\n");
out.write("      vendorDetailList = parent.parent.get(\"vendorDetailList\") ;\r\n");
out.write("    }\r\n");
out.write("    numRows = numRows + 1;\r\n");
out.write("  }\r\n\r\n");
// A changed row replaces the entry at its rowNum and gets the same server-formatted date as an
// added row, since one request carries a single date parameter.
out.write("  var updatedRow =  parent.parent.get(\"changeRow\");\r\n");
out.write("  if (updatedRow != null){\r\n");
out.write("    parent.parent.remove(\"changeRow\");\r\n");
out.write("    //add this data to the array\r\n");
out.write("    vendorDetailList[updatedRow.rowNum] = updatedRow;\r\n");
out.write("    \r\n");
out.write("    //set formatted date into the model for changed rows\r\n");
out.write("    vendorDetailList[updatedRow.rowNum].formattedExpectedDate = '");
out.print(theExpectedDate);
out.write("';\r\n");
out.write("    //end format date\r\n");
out.write("    \r\n");
out.write("  }\r\n ");
out.write("\r\n");
out.write("  addRowNumbers();\r\n");
out.write("  \r\n");
// Splits rows by status: C rows are copied to the changed list and N rows to the added list, each
// with a count; rows with any other status, such as O, go to neither. E.g. statuses O, C, N, N
// give changedSize 1 and addedSize 2.
out.write("  for (var i=0; i<numRows; i++){\r\n");
out.write("    if (vendorDetailList[i].status == \"C\"){\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length] = new Object();\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].ffmIndex =  vendorDetailList[i].ffmIndex;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].ffmName  = vendorDetailList[i].ffmName ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].ffmcenterId  = vendorDetailList[i].ffmcenterId ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].itemIndex  = vendorDetailList[i].itemIndex ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].itemName  = vendorDetailList[i].itemName ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].itemspcId = vendorDetailList[i].itemspcId  ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].expectedDate   = vendorDetailList[i].expectedDate  ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].expectedYear   = vendorDetailList[i].expectedYear  ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].expectedMonth   = vendorDetailList[i].expectedMonth  ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].expectedDay   = vendorDetailList[i].expectedDay  ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].raDetailComment   = vendorDetailList[i].raDetailComment  ;");
out.write("/////\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].qtyOrdered   = vendorDetailList[i].qtyOrdered  ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].raDetailId   = vendorDetailList[i].raDetailId  ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].status   = vendorDetailList[i].status  ;\r\n");
out.write("      \r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].formattedExpectedDate   = vendorDetailList[i].formattedExpectedDate  ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].sku   = vendorDetailList[i].sku  ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].uom   = vendorDetailList[i].uom  ;\r\n");
out.write("      newlyChangedDetailList[newlyChangedDetailList.length - 1].qtyReceived   = vendorDetailList[i].qtyReceived  ;\r\n");
out.write("      \r\n");
out.write("      changedSize++;\r\n");
out.write("      //alertDialog(\"newlyChangedDetailList.length=\"+newlyChangedDetailList.length);\r\n");
out.write("      //alertDialog(\"newlyChangedDetailList=\" + newlyChangedDetailList[newlyChangedDetailList.length - 1].raDetailId);\r\n");
out.write("    }\r\n");
out.write("    //alert(vendorDetailList[i].status);\r\n");
out.write("   if (vendorDetailList[i].status == \"N\"){\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length] = new Object();\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].ffmIndex =  vendorDetailList[i].ffmIndex;\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].ffmName  = vendorDetailList[i].ffmName ;\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].ffmcenterId  = vendorDetailList[i].ffmcenterId ;\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].itemIndex  = vendorDetailList[i].itemIndex ;\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].itemName  = vendorDetailList[i].itemName ;\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].itemspcId = vendorDetailList[i].itemspcId  ;\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].expectedDate   = vendorDetailList[i].expectedDate  ;\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].expectedYear   = vendorDetailList[i].expectedYear  ;\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].expectedMonth   = vendorDetailList[i].expectedMonth  ;\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].expectedDay   = vendorDetailList[i].expectedDay  ;\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].raDetailComment   = vendorDetailList[i].raDetailComment  ;");
out.write("/////\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].qtyOrdered   = vendorDetailList[i].qtyOrdered  ;\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].raDetailId   = vendorDetailList[i].raDetailId  ;\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].status   = vendorDetailList[i].status  ;\r\n");
out.write("      \r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].formattedExpectedDate   = vendorDetailList[i].formattedExpectedDate  ;\r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].sku   = vendorDetailList[i].sku  ; \r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].uom   = vendorDetailList[i].uom  ; \r\n");
out.write("      newlyAddedDetailList[newlyAddedDetailList.length - 1].qtyReceived   = vendorDetailList[i].qtyReceived  ; \r\n");
out.write("      \r\n");
out.write("      addedSize++;\r\n");
out.write("      \r\n");
out.write("      //alertDialog(\"newlyAddedDetailList=\" + newlyAddedDetailList[newlyAddedDetailList.length - 1].raDetailId);\r\n");
out.write("    }\r\n");
out.write("  }\r\n");
out.write("  \r\n");
// storeId comes from the command context, vendorId and orderDate from the wizard data, and all
// three are copied into the model next to the row lists.
out.write("  var store = '");
out.print(UIUtil.toJavaScript(storeId));
out.write("' ;\r\n");
out.write("  var vendor =  top.getData(\"vendorId\");\r\n");
out.write("  var odate =  top.getData(\"orderDate\");// added\r\n");
out.write("  parent.parent.put(\"orderDate\", odate) ;// added\r\n");
out.write("  parent.parent.put(\"storeId\", store);\r\n");
out.write("  parent.parent.put(\"vendorId\", vendor) ;\r\n");
out.write("                     \r\n");
out.write("  parent.parent.put(\"addedRaItem\", newlyAddedDetailList);\r\n");
out.write("  parent.parent.put(\"addedSize\", addedSize);\r\n");
out.write("    \r\n");
out.write("  \r\n");
// removedSize is seeded with 0 only when the model has none, so a count built by deleteEntry
// survives reloads, while the added and changed lists are replaced each time.
out.write("  var removedSizeTemp = parent.parent.get(\"removedSize\");\r\n");
out.write("  if (removedSizeTemp == null) {\r\n");
out.write("     parent.parent.put(\"removedSize\", removedSize);\r\n");
out.write("  }\r\n");
out.write("  \r\n");
out.write("  parent.parent.put(\"changedRaItem\", newlyChangedDetailList);\r\n");
out.write("  parent.parent.put(\"changedSize\", changedSize);\r\n\r\n");
out.write("  \r\n");
out.write("  \r\n");
out.write("  \r\n");
out.write("}\r\n\r\n");
// Shows noRowsToSave and returns false when numRows is 0, true otherwise, so an empty list cannot
// pass this panel.
out.write("function validatePanelData()\r\n");
out.write("{\r\n");
out.write("  //called when using the Wizard\r\n");
out.write("  if (numRows == 0){ \r\n");
out.write("    alertDialog(\"");
out.print(UIUtil.toJavaScript((String)vendorPurchaseT.get("noRowsToSave" )));
out.write("\");\r\n");
out.write("    return false;\r\n");
out.write("  } else {\r\n");
out.write("    return true;\r\n");
out.write("  }\r\n");
out.write("}\r\n\r\n\r\n\r\n\t  \r\n");
out.write("// -->\r\n");
out.write("</script>\r\n\r\n");
// These scripts load after the inline script, and its functions that use them, such as alertDialog
// and addDlistCheck, only run later, from initialize onward in the body.
out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n");
out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n");
out.write("</HEAD>\r\n\r\n\r\n\r\n");
// onLoad fires after initialize and the table scripts in the body have run.
out.write("<BODY onload=\"onLoad()\" CLASS=\"content\">\r\n");
out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
out.write("  initialize();\r\n");
out.write("</SCRIPT>\r\n\r\n\r\n");
     int endindex = Integer.parseInt (request.getParameter("startindex")) + Integer.parseInt (request.getParameter("listsize"));
  
out.write("\r\n\r\n\r\n\r\n\r\n");
out.write("<FORM NAME=\"VendorWizardDetail\">\r\n\r\n");
// The table opens with the dlist helpers: a check-box column plus four headings for item,
// fulfillment center, expected date and quantity, with widths 10%, 40%, 40% and 10%.
out.print(comm.startDlistTable((String)vendorPurchaseT.get("vendorPurchaseTableSum" )));
out.write("\r\n");
out.print(comm.startDlistRowHeading());
out.write("\r\n\r\n");
out.print(comm.addDlistCheckHeading());
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)vendorPurchaseT.get("detailListItem" ), null, false, "10%"));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)vendorPurchaseT.get("detailFulfillmentCenter" ), null, false, "40%"));
out.write("\r\n\r\n");
out.print(comm.addDlistColumnHeading((String)vendorPurchaseT.get("detailListExpectedDate" ), null, false, "40%"));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)vendorPurchaseT.get("detailListQuantity" ), null, false, "10%"));
out.write("\r\n");
out.print(comm.endDlistRow());
out.write("\r\n\r\n<!-- Need to have a for loop to look for all the member groups -->\r\n\r\n\r\n");
out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
out.write("<!---- hide script from old browsers\r\n");
out.write("\r\n\r\n\r\n");
out.write("  var startIndex = ");
out.print(Integer.parseInt (request.getParameter("startindex")));
out.write(";\r\n");
out.write("  var listSize = ");
out.print(Integer.parseInt (request.getParameter("listsize")));
out.write(";\r\n");
out.write("  var endIndex = startIndex + listSize;\r\n");
out.write("  var j = 0;\r\n");
out.write("  if (endIndex > numRows){\r\n");
out.write("    endIndex = numRows;\r\n");
out.write("  }\r\n");
// Draws every row of the list, alternating list_row1 and list_row2 through j; the check box for
// row i is added with index i, and changeEntry and deleteEntry use the checked values as indexes
// into vendorDetailList.
out.write("  for (var i = 0; i < numRows ; i++){\r\n");
out.write("  //for (var i = startIndex; i < endIndex ; i++){\r\n");
out.write("    if (j == 0){\r\n");
out.write("      document.writeln('<TR CLASS=\"list_row1\">');\r\n");
out.write("      j = 1;\r\n");
out.write("    }else{\r\n");
out.write("      document.writeln('<TR CLASS=\"list_row2\">');\r\n");
out.write("      j = 0;\r\n");
out.write("    }\r\n");
out.write("    \r\n");
out.write("    addDlistCheck( i, \"none\" );\r\n");
out.write("    addDlistColumn( vendorDetailList[i].sku, \"none\" );\r\n");
out.write("    addDlistColumn( vendorDetailList[i].ffmName , \"none\" );\r\n");
out.write("    \r\n");
out.write("    var tempDisplayName = vendorDetailList[i].formattedExpectedDate;\r\n");
out.write("    addDlistColumn( vendorDetailList[i].formattedExpectedDate, \"none\" );\r\n");
out.write("    addDlistColumn( vendorDetailList[i].qtyOrdered, \"none\" );\r\n");
out.write("    //document.writeln('<TR>');\r\n\r\n");
out.write("  }\r\n");
out.write("       //-->\r\n");
out.write("</SCRIPT>\r\n\r\n\r\n\r\n");
out.print(comm.endDlistTable());
out.write("\r\n");
out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
out.write("<!---- hide script from old browsers\r\n");
// An empty list gets the vendorPODetailNoRows message below the table.
out.write("  if (numRows == 0){\r\n");
out.write("    document.writeln('<br>');\r\n");
out.write("    document.writeln ('");
out.print(UIUtil.toJavaScript(vendorPurchaseT.get("vendorPODetailNoRows")));
out.write("');\r\n");
out.write("   \r\n");
out.write("   \r\n");
out.write("  }\r\n\r\n");
out.write("     //-->\r\n");
out.write("</SCRIPT>\r\n\r\n\r\n");
out.write("</FORM>\r\n");
out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
out.write("<!---- hide script from old browsers\r\n");
// Tells the parent the content is in place and passes numRows as the result size.
out.write("  parent.afterLoads();\r\n");
out.write("  parent.setResultssize(getResultsize());\r\n");
out.write(" \r\n");
out.write("   //-->\r\n");
out.write("</SCRIPT>\r\n\r\n");
out.write("</BODY>\r\n");
out.write("</HTML>\r\n");
        } catch (Throwable t) {
            // Clears buffered output so the error handling does not follow a partly written page.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!_jspx_iafinPool.empty())
              ((Tag)_jspx_iafinPool.pop()).release();
            // Releasing the page context in finally returns it to the factory on success and on
            // error alike.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
