/*
 * Renders an HTML input panel for an orders-by-account report: a start date, an end date and, when
 * no accountId request parameter is given, a list of accounts to pick from. _jspService gets a
 * page context, reads the CommandContext request attribute and looks up locale strings. It then
 * writes several script blocks that read, validate and save form values into an object store on
 * the parent frame through parent.get and parent.put. generateStartDateEndDate and
 * generateAccounts return the form markup that those scripts find by form name, so the names
 * "enquiryPeriod" and "myAccounts" passed near the end must match the container names the scripts
 * use. The panel's savePanelData copies dates and accounts into a reportInputData object that also
 * names the report, its XML definition and the output view.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * The input view for the Orders By Account Report.
 * Lets the user enter a start date, an end date and an account.
 */
public class _OrdersByAccountReportInputView extends HttpJspBase {

   // This utility routine generates the expanded HTML for the start/end dates 
   // (This is done so the start/end dates HTML doesn't have to be coded over and over again 
   // on many report input pages.)
   // (The returned string of the generated html will be placed directly by the server page 
   // into the HTML on the page)
   private String generateStartDateEndDate(String formName, Hashtable strings, String generateHeaderProperty) {
            // headerHTML stays empty unless a header property key is passed. With a key, its
            // looked-up string fills one row spanning all nine columns of the date table. A key
            // missing from the table gives null, which the concatenation prints as the text
            // "null".
            String headerHTML = "";
            if (generateHeaderProperty != null) headerHTML = "    <TR>\n" + 
                                                             "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + strings.get(generateHeaderProperty) +"</TD>\n" + 
                                                             "    </TR>\n";
      // The table has nine columns: year, month and day inputs plus a calendar link for the start
      // date, a 40-pixel spacer, then the same for the end date. Input names end in SD or ED, and
      // the page scripts find them by those exact names. Each calendar link calls setupDate or
      // setupDate2 first, which points window.yearField, monthField and dayField at the matching
      // trio, and then calls showCalendar. Both links refer to document.enquiryPeriod directly,
      // whatever formName is.
      return 
      "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n" +
      "<FORM NAME=" + formName + ">\n" + 
      "   <TABLE CELLPADDING=0 CELLSPACING=0>" + headerHTML +
      "      <TR HEIGHT=25>\n" +
      "         <TD COLSPAN=4 VALIGN=TOP>" + strings.get("StartDateEndDateHelperStartDateRequired") + "</TD>\n" +
      "         <TD WIDTH=40>&nbsp;</TD>\n" +
      "         <TD COLSPAN=4 VALIGN=TOP>" + strings.get("StartDateEndDateHelperEndDateRequired") + "</TD>\n" +
      "      </TR>\n" +
      "      <TR>\n" +
      "         <TD>" + strings.get("StartDateEndDateHelperYear") + "</TD>\n" +
      "         <TD>" + strings.get("StartDateEndDateHelperMonth") + "</TD>\n" +
      "         <TD>" + strings.get("StartDateEndDateHelperDay") + "</TD>\n" +
      "         <TD></TD>\n" +
      "         <TD></TD>\n" +
      "         <TD><LABEL FOR=EndYear>" + strings.get("StartDateEndDateHelperYear") + "</LABEL></TD>\n" +
      "         <TD>" + strings.get("StartDateEndDateHelperMonth") + "</TD>\n" +
      "         <TD>" + strings.get("StartDateEndDateHelperDay") + "</TD>\n" +
      "         <TD></TD>\n" +
      "      </TR>\n" +
      "      <TR>\n" +
      "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" + 
      "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
      "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n" +
      "         <TD VALIGN=BOTTOM>\n" + 
      "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n" +
      "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"" + strings.get("StartDateEndDateHelperStartDate") + "\">\n" +
      "            </A>\n" + 
      "         </TD>\n" +
      "         <TD WIDTH=40>&nbsp;</TD>\n" + 
      "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" + 
      "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
      "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n" + 
      "         <TD VALIGN=BOTTOM>\n" + 
      "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n" +
      "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"" + strings.get("StartDateEndDateHelperEndDate") + "\">\n" +
      "            </A>\n" + 
      "         </TD>\n" +
      "      </TR>\n" +
      "   </TABLE>\n" + 
      " </FORM>\n";
   }

 // This utility routine generates the expanded HTML for the select accounts  
   // (This is done so the accounts HTML doesn't have to be coded over and over again 
   // on many report input pages.)
   // (The returned string of the generated html will be placed directly by the server page 
   // into the HTML on the page)
   private String generateAccounts(String formName, Hashtable strings, String generateHeaderProperty) {
            // Same header rule as the date helper, here spanning five columns.
            String headerHTML = "";
            if (generateHeaderProperty != null) headerHTML = "   <TR>\n" + 
                                                             "      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n" + 
                                                             strings.get(generateHeaderProperty) + "</TD>\n" + 
                                                             "   </TR>\n";
      // The select list is written with no options. In the browser, onLoadAccounts fills it,
      // either from data saved on the parent frame or through initializeAccount. MULTIPLE lets the
      // user pick several rows, though validateSelectAccounts accepts exactly one.
      return 
      "<FORM NAME=" + formName + ">\n" + 
      "   <TABLE CELLPADDING=0 CELLSPACING=0>\n" +
      headerHTML +
      "      <TR>\n" +
      "         <TD ALIGN=LEFT VALIGN=TOP>\n" +
      "            <SELECT NAME=AccountHelperSelectBox TABINDEX=1 MULTIPLE width=80 SIZE=4>\n" +
      "            </SELECT>\n" +
      "         </TD>\n" +
      "      <TR>\n" +  
      "   </TABLE>\n" +
      "</FORM>\n";
   }


  	/**
  	 * Static, so one flag is shared by every instance of this class. _jspService checks it once
  	 * without a lock and again under synchronized(this) before it calls _jspx_init and sets it.
  	 */
  	private static boolean _jspInited = false;

  	/**
  	 * Empty hook, called from the first-request check in _jspService.
  	 */
  	public final void _jspx_init() throws JspException {
  	}

	/**
	 * Writes the whole page in one pass. Any Throwable raised inside reaches the catch at the end,
	 * including a NumberFormatException from a non-numeric accountId parameter. The finally block
	 * releases the page context in every case.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

		// These start as null outside the try so that the catch and finally blocks can test
		// whether each was obtained before a failure.
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;


		try {
			// The unlocked read lets later requests skip the lock. The re-read inside the lock
			// stops two concurrent first requests from both running the init hook.
			if (!_jspInited) {
				synchronized(this) {
					if (!_jspInited) {
						_jspx_init();
						_jspInited = true;
					}
				}
			}
			// The default factory supplies the page context that owns the writer; the same factory
			// takes it back in finally.
			_jspxFactory = JspFactory.getDefaultFactory();
			// The content type is set before the page context and writer exist. It is changed to
			// UTF-8 once the first banners are written.
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments: no error page URL, a session is joined or created, an 8192-character
			// output buffer, and automatic flushing when it fills.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();

			// Writes an HTML comment banner and a doctype. The same pattern comes before each
			// section of the page, so the output holds several banners and doctype lines ahead of
			// the real HEAD.
			out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n -----------------------------------------------------------------------------\r\n OrderByAccountReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
// Switches the declared charset to UTF-8 for the localized text that follows. The text written so
// far is far smaller than the 8192-character buffer, so none of it has been flushed yet.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");

   // get the command context
   CommandContext cmdContext   = (CommandContext) request.getAttribute("CommandContext");
   // Without the CommandContext attribute there is no locale, language or store, so the method
   // logs and returns. Only the banners already buffered are sent, and the finally block still
   // releases the page context.
   if (cmdContext == null) {
      System.out.println("commandContext is null");           
      return;    
   }               
   // Looks up the locale's table of report strings under the key "reporting.reportStrings". Every
   // title, label and message on the page is read from it with get.
   Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", cmdContext.getLocale()); 
   if (reportStrings == null) { 
      System.out.println("!!!! Reports resouces bundle is null");           
   } 
   // Printed inside HEAD further down. The no-cache and past expires directives tell the browser
   // not to reuse a cached copy. The stylesheet path depends on the locale, and the selectWidth
   // class fixes a 300-pixel width.
   String metaHeader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" + 
                       "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" + 
                       "   <link rel=stylesheet href=" + UIUtil.getCSSFile(cmdContext.getLocale()) + " type=\"text/css\">\n" + 
                       "   <STYLE type=\"text/css\">\n" + 
                       "      .selectWidth {width:300px;}\n" + 
                       "   </STYLE>";

out.write("\r\n\r\n\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// The same strings table is looked up again next for the date script's alert texts. This lookup
// reads the CommandContext attribute straight from the request instead of reusing cmdContext.
out.write("\r\n\r\n");
   // Get the report strings
		   Hashtable scriptStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());	

out.write("\r\n\r\n");

   /////////////////////////////////////////////////////////////////////////////////////////////////////
   // Generate the local javascript for the page
   /////////////////////////////////////////////////////////////////////////////////////////////////////

out.write("\r\n\r\n\r\n");
// A document-level onclick handler hides the CalFrame iframe. init fills both date trios with
// today's values. setupDate and setupDate2 choose which trio the calendar writes to.
// validateStartDateEndDate checks in a fixed order and stops at the first failure: empty start
// year, empty end year, invalid start date per validDate, invalid end date, then end before start
// per validateStartEndDateTime. Only the year fields are tested for emptiness, so a blank month or
// day is left to validDate.
out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
				     // Each alert text goes through UIUtil.toJavaScript because it is printed
				     // between the double quotes of a parent.alertDialog call.
				     out.print( UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperNoStartDate")) );
		       out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
				     out.print( UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperNoEndDate")) );
		       out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
				     out.print( UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperInvalidStartDate")) );
		       out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
				     out.print( UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperInvalidEndDate")) );
		       out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
				     out.print( UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperInvalidEndDate")) );
		       // The start/end order check compares all six fields. It is reached only after both
		       // dates have passed validDate.
		       out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
				     out.print( UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")) );
		       // onLoadStartDateEndDate restores dates saved under container +
		       // "_StartDateEndDateHelperStartDate" and container +
		       // "_StartDateEndDateHelperEndDate", for example
		       // "enquiryPeriod_StartDateEndDateHelperStartDate". saveStartDateEndDate writes them
		       // back: null when the year field is blank, otherwise an object with year, month and
		       // day strings. The four return functions join the fields without padding. For year
		       // Y, month 5 and day 7, the start Java timestamp is "Y-5-7 00:00:00.000000000" and
		       // the end one is "Y-5-7 23:59:59.000000000", so the whole end day is covered.
		       out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  -------------------------------------------------------------------\r\n  ReportAccountHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n\r\n");
   // Get the report strings
		   Hashtable accountStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());	

// The account script written next keeps the list's options on the parent frame under the container
// name. onLoadAccounts calls initializeAccount when nothing is stored there; it adds two options
// through putColl and stores an empty object. Otherwise retrieveAccount rebuilds the options from
// the saved AccountHelperSelectBox array of text/value pairs. saveColl copies every option's text
// and value, not which ones are selected, and does nothing if no object was stored.
// returnSelectedValue and returnSelectedText walk the options in order and collect the selected
// ones.
out.write("\r\n\r\n\r\n");

   /////////////////////////////////////////////////////////////////////////////////////////////////////
   // Generate the local javascript for the page
   /////////////////////////////////////////////////////////////////////////////////////////////////////

out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadAccounts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n     ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeAccount(container);\r\n      else                     retrieveAccount(container);\r\n\r\n \r\n   \r\n      return;\r\n   }\r\n\r\n\r\n  /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the containers available accounts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveAccount(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved available Accounts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Accounts = myContainer.AccountHelperSelectBox;\r\n      if (Accounts != null ) {\r\n         for (var i=0; i<Accounts.length; i++) {\r\n            document.forms[container].AccountHelperSelectBox.options[i] = new Option(Accounts[i].text,Accounts[i].value, false, false);\r\n         }\r\n      }\r\n   }\r\n\r\n  ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the account data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeAccount(container) \r\n   {\r\n      var myContainer = new Object();\r\n\r\n      putColl(container, \"sampleAccount1\", \"1\");\r\n      putColl(container, \"sampleAccount2\", \"2\");\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Puts a new option to the available accounts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function putColl(container, text, value) \r\n   {\r\n        with (document.forms[container]) {\r\n         var index = AccountHelperSelectBox.length;\r\n         AccountHelperSelectBox.options[index] = new Option(text, value, false, false);\r\n      }\r\n   }\r\n\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the account data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectAccounts(container) \r\n   {\r\n      saveColl(container);\r\n   }\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the containers available accounts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveColl(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved selected accounts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Accounts = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            Accounts[i] = new Object();\r\n            Accounts[i].text  = AccountHelperSelectBox.options[i].text;\r\n            Accounts[i].value = AccountHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      myContainer.AccountHelperSelectBox = Accounts;\r\n      parent.put(container,myContainer);\r\n   }\r\n\r\n   \r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected account ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectAccountIDs(container)\r\n   {\r\n     return returnSelectedValue(container); \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected account names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectAccountNames(container)\r\n   {\r\n      return returnSelectedText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected account ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedValue(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            if (AccountHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = AccountHelperSelectBox.options[i].value;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected account names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedText(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            if (AccountHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = AccountHelperSelectBox.options[i].text;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected accounts\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfAccount(container)\r\n   {\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            if (AccountHelperSelectBox.options[i].selected)  j++;\r\n         }\r\n      }\r\n       return j;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a account has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectAccounts(container)\r\n   {\r\n       \r\n      if (getNumberOfAccount(container) == 0) {\r\n         alertDialog(\"");
				// validateSelectAccounts counts selected options with getNumberOfAccount. Zero
				// shows AccountHelperNoSelection and more than one shows
				// AccountHelperNoMoreThanOneSelection, so only exactly one selection passes.
				// areMultipleAccounts returns true for two or more.
				out.print( accountStrings.get("AccountHelperNoSelection") );
		    out.write("\");\r\n         return false;\r\n      }\r\n\r\n      if (getNumberOfAccount(container) > 1) {\r\n         alertDialog(\"");
				out.print( accountStrings.get("AccountHelperNoMoreThanOneSelection") );
		    out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that multiple accounts has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function areMultipleAccounts(container)\r\n   {\r\n      if (getNumberOfAccount(container) < 2) {\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n\r\n</SCRIPT>\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

   // Reads the same attribute again; cmdContext was already confirmed non-null above.
   CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");

// reportResultPage and reportInputData are taken from the parent frame when present, so values
// from an earlier visit survive. A new reportInputData is seeded with the language ID and store ID
// printed below; an existing one keeps its values. The setReportFramework functions change only
// these two objects in the page. Nothing reaches the parent until saveReportFramework puts both
// back.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
			    // Language and store IDs are printed between double quotes, so reportInputData
			    // holds them as strings.
			    out.print( commandContext.getLanguageId().toString() );
		  out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
			    out.print( commandContext.getStoreId().toString() );
		  out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
out.write("\r\n\r\n");

   /////////////////////////////////////////////////////////////////////////////////////////////////////
   // This page generates a input panel which allows the user to enter in a start date, end date 
   // and a account.
   //
   /////////////////////////////////////////////////////////////////////////////////////////////////////

	String xLanguageId = (((CommandContext) request.getAttribute("CommandContext")).getLanguageId()).toString();
	// The accountId request parameter decides between one fixed account and the account picker.
	String xAccountId = request.getParameter("accountId");
        if (xAccountId == null || xAccountId.equals(""))
		xAccountId = new String("1");
	// Both IDs are parsed as numbers here, and a non-numeric value throws into the catch block.
	// DataBeanManager.activate readies the bean against the request before getAccountName is read
	// while savePanelData is written.
	AccountDataBean xAccountDataBean = new AccountDataBean(new Long(xAccountId), new Integer(xLanguageId));
	DataBeanManager.activate(xAccountDataBean, request);

out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
out.print( metaHeader );
out.write("\r\n\r\n   <TITLE>");
// The page title comes from the reportStrings table, the same string as the H1 heading in the
// body.
out.print( reportStrings.get("OrderByAccountReportInputViewTitle") );
// initializeValues restores the dates. Only when the parent frame holds no "accountId" does it
// load the account list. It then calls parent.setContentFrameLoaded(true) if the parent has that
// function. savePanelData saves the form state, then sets the output view, the dialog XML, the
// report XML and the report name. Next it sets accountList and accountListNames: from the selected
// options through returnArrayAsSQLList when the parent has no accountId, otherwise from the
// parent's accountId and the bean's account name printed next. The script tests the parent's
// accountId, while the list on the page depends on the request parameter, so the two must agree
// for "myAccounts" to exist.
out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         \r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if(parent.get(\"accountId\") == null) onLoadAccounts(\"myAccounts\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page \r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         var accountIds = new Array();\r\n         accountIds[0] = parent.get(\"accountId\");\r\n\r\n         var accountNames = new Array();\r\n\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         if(parent.get(\"accountId\") == null) saveSelectAccounts(\"myAccounts\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.OrdersByAccountReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.OrdersByAccountReport\");\r\n\t setReportFrameworkReportName(\"OrderByAccountReport\");\r\n        \r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         if(parent.get(\"accountId\") == null) {\r\n            setReportFrameworkParameter(\"accountList\", returnArrayAsSQLList(returnSelectAccountIDs(\"myAccounts\"), false));\r\n            setReportFrameworkParameter(\"accountListNames\", returnArrayAsSQLList(returnSelectAccountNames(\"myAccounts\"), false));\r\n         }\r\n\r\n         if(parent.get(\"accountId\") != null) {\r\n            setReportFrameworkParameter(\"accountList\", accountIds); \r\n            accountNames[0] = \"");
// the account name is placed inside a JavaScript string literal
out.print( xAccountDataBean.getAccountName() == null ? null : UIUtil.toJavaScript(xAccountDataBean.getAccountName()) );
// After the account name, savePanelData sets four date parameters. StartDate and EndDate use the
// Java timestamp form, and startDate and endDate use the dash-and-dot form. It then saves both
// framework objects and calls top.saveModel with the parent's model. validatePanelData checks the
// dates first, and checks the account selection only when the parent holds no accountId. The body
// runs initializeValues on load.
out.write("\";\r\n            setReportFrameworkParameter(\"accountListNames\", accountNames);\r\n         }\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsJavaTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsJavaTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"startDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"endDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      /////////////////////////////////////////////////////////////////////// ////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         if(parent.get(\"accountId\") == null) {\r\n                 if (validateSelectAccounts(\"myAccounts\") == false) return false;\r\n         }\r\n           return true;\r\n      }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
out.print( reportStrings.get("OrderByAccountReportInputViewTitle") );
out.write("</H1>\r\n   <i>");
out.print( reportStrings.get("OrderByAccountReportDescription") );
out.write("</i>\r\n    <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
// A null header key leaves out the header row. The form name "enquiryPeriod" matches the container
// argument the date scripts use and the document.enquiryPeriod references inside the calendar
// links.
out.print( generateStartDateEndDate("enquiryPeriod", reportStrings, null) );
out.write("\r\n");
// Same missing-or-empty test as above. Only then is the account list written, under the form name
// "myAccounts" that the account scripts use as their container, with a header row from
// OrderByAccountReportSelectAccountsTitle.
if (request.getParameter("accountId") == null || request.getParameter("accountId").equals("")) {
out.write("           \r\n              \r\n             ");
out.print( generateAccounts("myAccounts", reportStrings, "OrderByAccountReportSelectAccountsTitle") );
out.write("\r\n");
}
out.write("   \r\n   </DIV>\r\n</BODY>\r\n</HTML>\r\n");
		} catch( Throwable t ) {
			// Clears any output still in the buffer so that error handling does not follow a
			// half-written page; a zero buffer size means there is nothing to clear.
			// handlePageException then deals with the throwable.
			if( out != null && out.getBufferSize() != 0 )
			  out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException( t );
		} finally {
			// Runs after success, after the early return and after errors. It is skipped only if
			// the default factory was never obtained.
			if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
