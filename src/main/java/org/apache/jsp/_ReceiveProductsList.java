/*
 * Renders the Receive Products page, a paged HTML list of one return (RMA) with a text field per
 * row for the quantity to receive now. The request's CommandContext supplies the locale, language
 * and timestamp; the rmaid parameter and the language id key a list data bean, which
 * DataBeanManager fills before any rows are read. Each shown row also adds an entry to a
 * JavaScript RMAList array kept in the parent frame. The emitted validatePanelData script later
 * reads that array back, checks the typed quantities and builds a query string. savePanelData then
 * sends that string to the ReturnItemComponentReceive servlet.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ordermanagement.beans.ReturnRecordComponentByRmaAndLanguageDataBean;
import com.ibm.commerce.ordermanagement.beans.ReturnRecordComponentByRmaAndLanguageListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet for the page; all per-request state lives in locals of _jspService, and the only shared
 * field is the init flag.
 */
public class _ReceiveProductsList extends HttpJspBase {

    /**
     * Static, so the one-time init below runs once per class, not once per instance.
     */
    private static boolean _jspx_inited = false;

    /**
     * Called once, under the lock in _jspService, before the first request is served; it does no
     * work here.
     */
    public final void _jspx_init() throws JspException {
    }

    static final String fHeader = "";
    /**
     * Writes the page in one pass: markup and script text go to out in order, and Java values are
     * spliced in between the writes. Any Throwable thrown along the way goes to the page's error
     * handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;


        try {
            // Double-checked locking: the flag is read without the lock, then read again under it,
            // so two first requests can't both run _jspx_init.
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
            // Takes no session and an 8192-byte buffer with autoflush. Output stays buffered until
            // that size, which lets the catch block below discard a partial page.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

out.write("<!--    \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n<!-- This JSP is for Receive Products -->\r\n\r\n");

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
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Sets UTF-8 for the page, which carries localized text and data; this call comes after the
// ISO-8859-1 content type set above.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
// These three headers ask browsers and proxies not to cache the page, so each visit shows current
// received quantities.
response.setHeader("Pragma", "No-cache"); 
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");

out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n\r\n\r\n");

	ReturnRecordComponentByRmaAndLanguageListDataBean returnop5List = null;
	int first_time = 0;
	
// Locked on the request so that two pieces of the same request can't both miss the attribute and
// create two beans.
synchronized (request) {
	returnop5List = (ReturnRecordComponentByRmaAndLanguageListDataBean) pageContext.getAttribute("returnop5List", PageContext.REQUEST_SCOPE);

	// With no list bean in request scope yet, one is created by class name and stored there, so
	// later code in the same request gets this same instance.
	if (returnop5List == null) {
	    first_time = 1;
	    try {
		java.lang.ClassLoader loader = this.getClass().getClassLoader();
		returnop5List = (ReturnRecordComponentByRmaAndLanguageListDataBean) java.beans.Beans.instantiate(loader, "com.ibm.commerce.ordermanagement.beans.ReturnRecordComponentByRmaAndLanguageListDataBean");
	    } catch (java.lang.ClassNotFoundException exc) {
		// A missing bean class is rethrown as InstantiationException; any other creation failure
		// becomes a ServletException that carries the cause.
		throw new InstantiationException(exc.getMessage());
	    } catch (Exception exc) {
		throw new ServletException(" Cannot create bean of class com.ibm.commerce.ordermanagement.beans.ReturnRecordComponentByRmaAndLanguageListDataBean", exc);
	    }
	    pageContext.setAttribute("returnop5List", returnop5List, PageContext.REQUEST_SCOPE);
	}
}

	// first_time only decides whether two extra line breaks are written; it has no other effect.
	if(first_time == 1){
		
out.write("\r\n\r\n");
}
out.write("\r\n\r\n");

	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

	// With no CommandContext the response holds only this message: no list, no scripts and no
	// form.
	if( commandContext == null ) {
		out.println("CommandContext is null");
	} else {

		commandContext.getUserId();
		Locale jLocale = commandContext.getLocale();
		// Every label and alert text on the page is looked up in this locale table by key.
		Hashtable vpNLS = (Hashtable)ResourceDirectory.lookup("inventory.VendorPurchaseNLS",jLocale);

		
		// Language Id is passed over here to the DataBeans
		String lngId = commandContext.getLanguageId().toString();
		String languageId = commandContext.getLanguageId().toString();
		// The same language id goes into both key slots of the bean; both have to be set before
		// activate runs.
		returnop5List.setDataBeanKeyLanguageId1(lngId);
		returnop5List.setDataBeanKeyLanguageId2(languageId);
		

		// Code for prefilling current date into the date textboxes.
		Timestamp dateAndTime = commandContext.getTimestamp();
		// The year, day and month from the command timestamp pre-fill the date boxes, so the date
		// defaults to the time of the request.
		String currYear = TimestampHelper.getYearFromTimestamp(dateAndTime);
		String currDay = TimestampHelper.getDayFromTimestamp(dateAndTime);
		String currMonth = TimestampHelper.getMonthFromTimestamp(dateAndTime);

// RMA id from the request
String rmaID = request.getParameter("rmaid");
String rmaId = request.getParameter("rmaid");
	
// The rmaid parameter fills both RMA key slots. If it is absent, both keys are null when the bean
// is activated.
returnop5List.setDataBeanKeyRmaId1(rmaID);
returnop5List.setDataBeanKeyRmaId2(rmaId);

/* ---- Activate the input databeans ---- */
com.ibm.commerce.beans.DataBeanManager.activate(returnop5List, request);


/* ---- Get the array from the list bean ---- */
ReturnRecordComponentByRmaAndLanguageDataBean[] returnop5List_r = returnop5List.getReturnRecordComponentByRmaAndLanguageList();
// A null array counts as zero records. That keeps the script loop and the "no rows" check below
// from failing.
int size = (returnop5List_r != null ? returnop5List_r.length : 0);

	

/* ---- Populate and ReturnRecordComponentByRmaAndLanguageDataBean with attributes from database ---- */
ReturnRecordComponentByRmaAndLanguageDataBean bean;
out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
out.print("" );
out.write("\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
out.print( UIUtil.getCSSFile(jLocale) );
out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/newbutton.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n<TITLE> </TITLE>\r\n<H1> ");
out.print( UIUtil.toHTML((String)vpNLS.get("ReceiveProductsScreenTitle")) );
// validatePanelData first checks that the year is a positive integer and that the year, month and
// day form a valid date, using validDate. It then stores the date as YEAR:MONTH:DAY:00:00:00 in
// date, which savePanelData sends with the quantities.
out.write(" </H1>\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nvar RMAInputList =\"\";\r\nvar date = \"\";\r\nvar validQtyCheck = true;\r\nvar validQtyInteger = true;\r\nvar validQtyBound = true;\r\nvar validate1 = true;\r\n\r\nfunction getResultsize()\r\n{\r\n  return 1;\r\n}\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.ReturnRecordList.YEAR1;\r\n  window.monthField = document.ReturnRecordList.MONTH1;\r\n  window.dayField = document.ReturnRecordList.DAY1;\r\n}\r\n  function isValidUTF8length(UTF8String, maxlength) {\r\n    // alert('UTF8String='+UTF8String+'\\nUTF-8 length='+utf8StringByteLength(UTF8String)+'\\nmaxlength='+maxlength);\r\n    if (utf8StringByteLength(UTF8String) > maxlength) return false;\r\n    else return true;\r\n        }\r\n\r\nfunction init() {\r\n      document.ReturnRecordList.YEAR1.value = getCurrentYear();\r\n      document.ReturnRecordList.MONTH1.value = getCurrentMonth();\r\n      document.ReturnRecordList.DAY1.value = getCurrentDay();\r\n      }\r\n\r\n   function onLoad()\r\n    {\r\n\r\n     if (parent.parent.setContentFrameLoaded) {\r\n          parent.parent.setContentFrameLoaded(true);\r\n                }\r\n     \r\n      \r\n     // parent.loadFrames()\r\n      // parent.init()\r\n    }\r\n\r\nfunction validatePanelData()\r\n{\r\n  \r\n  if ( !isValidPositiveInteger(document.ReturnRecordList.YEAR1.value )) {\r\n    alertDialog('");
out.print( UIUtil.toJavaScript((String)vpNLS.get("invalidDate")) );
out.write("');\r\n    document.ReturnRecordList.YEAR1.select();\r\n    document.ReturnRecordList.YEAR1.focus();\r\n    return false;\r\n  }\r\n\r\n  if (!validDate(document.ReturnRecordList.YEAR1.value , document.ReturnRecordList.MONTH1.value, document.ReturnRecordList.DAY1.value)){\r\n    alertDialog('");
out.print( UIUtil.toJavaScript((String)vpNLS.get("invalidDate")) );
// The RMAList array that the rows put into the parent frame is read back here, so the checks below
// compare against the same expected and received values that the rows show.
out.write("');\r\n    document.ReturnRecordList.YEAR1.select();\r\n    document.ReturnRecordList.YEAR1.focus();\r\n    return false;\r\n  }\r\n  \r\n  date = document.ReturnRecordList.YEAR1.value + ':' + document.ReturnRecordList.MONTH1.value +':'+ document.ReturnRecordList.DAY1.value + ':00:00:00';\r\n  \r\n    \r\n  var validQty = 0;\r\n  var validExpQty = 0;\r\n  var validRcvQty = 0;\r\n    var q4 = 0;\r\n\r\n  var validateRMAList = parent.parent.get(\"RMAList\");\r\n  if (validateRMAList.length > 0 && validateRMAList.length <=2147483647){\r\n    ");
// A JavaScript check block is written for every index from 0 to size, but fields exist only for
// the rows on this page. The guard on quantityN and RMAList[N] skips the rest. With size 30 and
// rows 10 to 19 shown, only blocks 10 to 19 run.
for (int i=0; i<size; i++) {
out.write("\r\n      if (document.ReturnRecordList.quantity");
out.print(i);
out.write(" && validateRMAList[");
out.print(i);
out.write("]) {\r\n      validExpQty = validateRMAList[");
out.print(i);
out.write("].QtyExp;\r\n      validRcvQty = validateRMAList[");
out.print(i);
out.write("].QtyAlReceived;\r\n      //validQty = validExpQty - validRcvQty;\r\n\r\n      var quantity = document.ReturnRecordList.quantity");
out.print(i);
// Entering more than expected minus already received only clears validQtyCheck, so the user is
// asked after the loop. The sum of received and new must stay under 2147483648, one more than the
// largest 32-bit signed int. With 2147483000 received, an entry of 700 makes 2147483700, so the
// check fails.
out.write(".value;\r\n     \r\n      \r\n      \r\n      if (quantity > 0  ) {\r\n        if (quantity > validExpQty - validRcvQty){\r\n          validQtyCheck = false;\r\n        } \r\n          }\r\n       \r\n       q4 = parseInt(quantity) + parseInt(validRcvQty);\r\n        if(q4 >= 2147483648) {\r\n         \r\n        alertDialog('");
out.print( UIUtil.toJavaScript((String)vpNLS.get("QuantityLimitation")) );
out.write("');\r\n        document.ReturnRecordList.quantity");
out.print(i);
out.write(".select();\r\n        document.ReturnRecordList.quantity");
out.print(i);
out.write(".focus();\r\n        RMAInputList=\"\";\r\n        validQtyInteger = false;\r\n        validate1 = true;\r\n        validQtyCheck = true;\r\n        return false;\r\n                              }\r\n      if (quantity >= 2147483648) {\r\n           \r\n            \r\n            alertDialog('");
out.print( UIUtil.toJavaScript((String)vpNLS.get("QuantityLimit")) );
out.write("');\r\n        document.ReturnRecordList.quantity");
out.print(i);
out.write(".select();\r\n        document.ReturnRecordList.quantity");
out.print(i);
// A value that isn't a positive integer aborts validation, and RMAInputList is reset so no
// half-built list is kept.
out.write(".focus();\r\n        RMAInputList=\"\";\r\n        validQtyInteger = false;\r\n        validQtyBound = false;\r\n        validQtyCheck = true;\r\n        return false;\r\n                                  }\r\n       \r\n      \r\n      if ( !isValidPositiveInteger(quantity)   ) {\r\n        alertDialog('");
out.print( UIUtil.toJavaScript((String)vpNLS.get("ReceiveProductsInvalidQty")) );
out.write("');\r\n        document.ReturnRecordList.quantity");
out.print(i);
out.write(".select();\r\n        document.ReturnRecordList.quantity");
out.print(i);
// Only rows with a quantity above zero add an RMAItemCmpId_N and quantity_N pair. N is the
// absolute row index, matching the quantityN field name and RMAList[N].
out.write(".focus();\r\n        RMAInputList=\"\";\r\n        validQtyInteger = false;\r\n        \r\n        \r\n        return false;\r\n      }\r\n      \r\n      if (quantity > 0 ) {\r\n        var RMAItemCmpId_");
out.print(i);
out.write(" = validateRMAList[");
out.print(i);
out.write("].RmaItmCompId;\r\n        var quantity_");
out.print(i);
out.write(" = quantity;\r\n        RMAInputList += \"&RMAItemCmpId_\"+");
out.print(i);
out.write("+\"=\"+ validateRMAList[");
out.print(i);
out.write("].RmaItmCompId;\r\n        RMAInputList += \"&quantity_\"+");
out.print(i);
out.write("+\"=\"+ quantity;\r\n      }\r\n      }\r\n    \r\n    ");
}
// After the loop, any over-quantity row brings up a confirm dialog. OK keeps the built list and
// passes validation; Cancel empties the list and stops.
out.write("\r\n    if (!validQtyCheck) {\r\n      validQtyCheck = true;\r\n      if (confirmDialog('");
out.print(UIUtil.toJavaScript((String)vpNLS.get("ReceiveProductsQtyExceeding")) );
// savePanelData sends something only when at least one quantity was entered. The receive URL
// carries the date, each id and quantity pair, and a URL to return to this RMA list view. With
// nothing entered, it just goes back.
out.write("')){\r\n        return true;\r\n      } else {\r\n        RMAInputList = \"\";\r\n        return false;\r\n      }\r\n    }\r\n  }\r\n  \r\n  \r\n  return true;\r\n\r\n}\r\nfunction savePanelData()\r\n{\r\n  if (RMAInputList.length > 0) {\r\n    alertDialog('");
out.print(UIUtil.toJavaScript((String)vpNLS.get("prodMessage")) );
out.write("');  \r\n    var redirectURL = \"");
out.print("/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.ReturnRecordsListOpMgr&amp;cmd=ReturnRecordsListOpMgrView");
out.write("\";\r\n    var url = \"/webapp/wcs/tools/servlet/ReturnItemComponentReceive?\"\r\n            + \"date=\" + date \r\n            + RMAInputList\r\n            + \"&URL=\" + redirectURL;\r\n                    \r\n    if (top.setContent) {\r\n      RMAInputList = \"\";\r\n      top.goBack();\r\n      top.refreshBCT();\r\n      top.showContent(url);\r\n    }else {\r\n      parent.parent.location.replace(url);\r\n    }\r\n  } else {\r\n    top.goBack();\r\n  }\r\n  \r\n}\r\n\r\n</script>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" CLASS=\"content_list\">\r\n\r\n<SCRIPT FOR=document EVENT=\"onclick()\"> \r\ndocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n<FORM NAME=\"ReturnRecordList\">\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/tools/common/Calendar.jsp\"></IFRAME>\r\n\r\n\r\n\r\n");


	// read in current Start Index

	int startIndex = -1;
	int listSize = -1;
	// A missing or non-numeric startindex throws NumberFormatException. The catch block below then
	// hands it to the page's error handling. A negative value is raised to 0.
	startIndex = Integer.parseInt(request.getParameter("startindex"));
	if (startIndex < 0)
	{
		startIndex = 0;
	}

	// read in List Size (number of rows to display on page)
	
	listSize = Integer.parseInt(request.getParameter("listsize"));

	// calculate end index
	int endIndex = (startIndex + listSize);

	// setup row highlighting counter
	int highlightRecord = 1;

	// total number of records
	int resultSize =  size;

	// set page numbers


	int lastPage = (listSize > 0) ? (resultSize / listSize) : 0;


// lastPage is resultSize divided by listSize in integer division: 25 records at 10 per page give
// 2. With listSize 0 or less it is 0.
out.write("\r\n\r\n<TABLE> \r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n\r\n\r\n</TABLE>\r\n\r\n\r\n\r\n\r\n\r\n\r\n\t\t<TABLE>\r\n\t\t\t\r\n\t\t\t<TABLE>\r\n                           <TR> \r\n         \t\t        <TD>&nbsp;</TD>\r\n                                <TD>&nbsp;</TD>\r\n           \t\t\t<TD>");
out.print( UIUtil.toHTML((String)vpNLS.get("year")) );
out.write("</TD>\r\n           \t\t\t<TD>&nbsp;</TD>\r\n           \t\t\t<TD>");
out.print( UIUtil.toHTML((String)vpNLS.get("month")) );
out.write("</TD>\r\n           \t\t\t<TD>&nbsp;</TD>\r\n           \t\t\t<TD>");
out.print( UIUtil.toHTML ((String)vpNLS.get("day")) );
out.write("</TD>\r\n         \t\t   </TR> \r\n         \t\t   <TR> <TD>");
out.print( UIUtil.toHTML((String)vpNLS.get("ReceiveProductsdate")) );
out.write("</TD>\r\n                                \r\n                                <TD>&nbsp;</TD>\r\n           \t\t\t<TD ><INPUT TYPE=TEXT VALUE='");
out.print(currYear );
out.write("' NAME=YEAR1 SIZE=4 maxlength=4></TD>\r\n           \t\t\t<TD></TD><TD ><INPUT TYPE=TEXT VALUE='");
out.print(currMonth);
out.write("' NAME=MONTH1 SIZE=2 maxlength=2></TD>\r\n           \t\t\t<TD></TD><TD><INPUT TYPE=TEXT VALUE='");
out.print(currDay);
out.write("' NAME=DAY1 SIZE=2 maxlength=2></TD>\r\n           \t\t\t<TD>&nbsp;</TD>\r\n           \t\t\t<TD><A HREF=\"javascript:setupDate();showCalendar(document.ReturnRecordList.calImg)\">\r\n             \t\t\t<IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" ALT=\"");
out.print( vpNLS.get("chooseDate"));
out.write("\" BORDER=0 id=calImg></A></TD>   \r\n         \t\t   </TR>\r\n\t\t\t</TABLE>\r\n\t\t</TABLE>\r\n\r\n<TABLE> \r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n\r\n</TABLE>\r\n\r\n");
// lastPage and resultSize go to the control panel, which draws the paging controls for the list
// named inventory.ReceiveProductsList.
out.print(comm.addControlPanel("inventory.ReceiveProductsList", lastPage, resultSize, jLocale));
out.write("\r\n");
out.print(comm.startDlistTable((String)vpNLS.get("ReturnRecordsTableSum")));
out.write("\r\n");
out.print(comm.startDlistRowHeading());
out.write("\r\n\r\n");
out.print(comm.addDlistColumnHeading((String)vpNLS.get("ReceiveProductsProductName"), null, false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)vpNLS.get("ReceiveProductsSKU"), null, false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)vpNLS.get("ReceiveProductsQtyExpected"), null, false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)vpNLS.get("ReceiveProductsQtyAlreadyReceived"), null, false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)vpNLS.get("ReceiveProductsQtyToReceiveNow"), null, false));
out.write("\r\n\r\n");
out.print(comm.endDlistRow());
out.write("\r\n\r\n<SCRIPT> var RMAList = new Array() </SCRIPT>\r\n<!-- Need to have a for loop to look for all the member groups -->\r\n");
 
	// clamp end index to the number of records
	if (endIndex > resultSize)
	   {
		// The end index is clamped to the number of records: startIndex 20 with listSize 10 and 25
		// records stops at 25, not 30, so the array index stays in range.
		endIndex = resultSize;
	   }
	
	for (int i=startIndex; i<endIndex; i++) 
  	{  
		bean = returnop5List_r[i];

		// Keeping "DataBeanKey" as a prefix to all local variables for easy access / readability

		String DataBeanKeyShortDescription = bean.getDataBeanKeyShortDescription();
		// Null description, part number and quantity values become empty strings, so the HTML
		// escaping and the string operations below never get null.
		if (DataBeanKeyShortDescription == null)	
			DataBeanKeyShortDescription = "";

		String DataBeanKeyPartNumber = bean.getDataBeanKeyPartNumber();
		if (DataBeanKeyPartNumber == null)
			DataBeanKeyPartNumber = "";

		String DataBeanKeyTotalQuantity = bean.getDataBeanKeyTotalQuantity();
		String dot = ".";
		String empty = "";
		
		if (DataBeanKeyTotalQuantity == null)
			DataBeanKeyTotalQuantity = "";

		// cut off the decimal part of the quantity
		int index = DataBeanKeyTotalQuantity.indexOf(dot);
		// Only the part before the first dot is kept, so "5.00000" is shown as "5". That whole
		// number is also what the quantity check compares against.
		if (index != -1) {
			DataBeanKeyTotalQuantity = DataBeanKeyTotalQuantity.substring(0, index);
		}

		String DataBeanKeyReceiptQuantity = bean.getDataBeanKeyReceiptQuantity();
		if (DataBeanKeyReceiptQuantity == null)
			DataBeanKeyReceiptQuantity = "";
		
		// The component id is not null-checked; it is written into the script as it comes.
		String DataBeanKeyRmaItemComponentId = bean.getDataBeanKeyRmaItemComponentId();

		
		

out.write("\r\n");
out.print(comm.startDlistRow(highlightRecord));
out.write("\r\n\r\n\r\n\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(DataBeanKeyShortDescription), "none"));
out.write(" \r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(DataBeanKeyPartNumber), "none"));
out.write(" \r\n");
out.print(comm.addDlistColumn(DataBeanKeyTotalQuantity, "none"));
out.write(" \r\n");
out.print(comm.addDlistColumn(DataBeanKeyReceiptQuantity, "none"));
out.write(" \r\n\r\n");
// Each input is named quantity plus the absolute index i, not its position on the page. That lets
// the script's quantityN match RMAList[N]. It starts at 0, which adds nothing unless changed.
out.print(comm.addDlistColumn("<input type= 'text' size ='25' maxlength = '10' Style='text-align:left'"+"  name=quantity"+i+" value= '0' >", "none"));
out.write("\r\n\r\n\r\n");
out.print(comm.endDlistRow());
out.write("\r\n\r\n");





	// Switches the row style between 1 and 2 for striped rows.
	if (highlightRecord == 1)
		highlightRecord = 2;
	else
	   highlightRecord = 1;

out.write("\r\n\r\n<SCRIPT>\r\n");
// Each row adds an object holding its component id, received quantity and expected quantity at
// index i. The whole array is then put into the parent frame again, so after the last row it holds
// every shown row.
out.println("RMAList["+ i +"] = new Object();");
out.println("RMAList["+ i +"].RmaItmCompId = "+ DataBeanKeyRmaItemComponentId +";");
out.println("RMAList["+ i +"].QtyAlReceived = "+ DataBeanKeyReceiptQuantity +";");
out.println("RMAList["+ i +"].QtyExp = "+ DataBeanKeyTotalQuantity +";");
out.println("parent.parent.put('RMAList', RMAList);");
out.write("\r\n</SCRIPT>\r\n\r\n");
        

	}

out.write("\r\n\r\n");
out.print(comm.endDlistTable());
out.write("\r\n\r\n\r\n");
// If the data bean returned no records, the localized "no rows" message is printed under the empty
// table.
if (resultSize == 0) {    // We print "No ___" message if combination of all selections did not bring up any result.

out.write("\r\n<P>\r\n");
out.print( UIUtil.toHTML((String)vpNLS.get("NOReceiveRows")) );
out.write("\r\n");
} 

// Tells the parent frame the content has loaded and reports a result size of 1, which
// getResultsize always returns.
out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n  parent.afterLoads();\r\n  parent.setResultssize(getResultsize());\r\n  // -->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");

	} // end if 
	
        } catch (Throwable t) {
            // Any output still in the buffer is discarded, so a half-written page isn't sent ahead
            // of the error handling.
            if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            if (pageContext != null) {
                pageContext.handlePageException(t);
            }
        } finally {
            // Runs whether or not an error occurred, giving the page context back to the factory
            // that issued it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
