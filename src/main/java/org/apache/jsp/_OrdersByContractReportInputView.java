/*
 * Renders the input panel of an orders-by-contract report as one HTML page with three parts: a
 * start/end date form, an optional contract list, and browser script that loads, validates and
 * saves the panel's values in a model held by the parent frame. _jspService writes the page top to
 * bottom and calls the two private generator methods for the form markup. The form names it
 * passes, "enquiryPeriod" and "myContracts", are the names the embedded script uses to find those
 * forms. On the server it reads the CommandContext request attribute for locale, language and
 * store, and looks up the report string bundle. It also activates a ContractDataBean for the
 * contractId parameter, or 1 when absent, so the contract name can be embedded in the script. The
 * contract list is emitted only when that parameter is absent or empty.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.contract.beans.ContractDataBean;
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
 * Servlet for the page. Its only state is the static init flag; each request runs _jspService,
 * which obtains a fresh page context and writes the whole response.
 */
public class _OrdersByContractReportInputView extends HttpJspBase {

   
   /**
    * Builds the date-range form as a nine-column table: year, month, day and a calendar icon for
    * the start date, a 40-pixel spacer column, then the same four cells for the end date. A
    * non-null myTitle is used as a key into strings, and the result fills a title row spanning all
    * nine columns; a key missing from the Hashtable concatenates as the text "null". The input
    * names ending in SD and ED are the names the page script reads and writes, so renaming one
    * here breaks validation, saving and reloading.
    */
   private String generateStartDateEndDate(String formName, Hashtable strings, String myTitle) {
      StringBuffer myHTML = new StringBuffer();
      String myTitleHTML  = "";

      if (myTitle != null) {
         myTitleHTML = "    <TR>\n" +
                       "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" +
                          strings.get(myTitle) + "</TD>\n" +
                       "    </TR>\n";
      }

      // The hidden CalFrame iframe is what the calendar links display. Each link first calls
      // setupDate or setupDate2 to aim at the start or end fields, then showCalendar anchored on
      // calImg or calImg2. The links address document.enquiryPeriod directly rather than formName,
      // so this helper expects formName to be enquiryPeriod. Year inputs accept four characters
      // and month and day two; nothing is zero-padded here.
      myHTML.append(
"<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n" + 
"<FORM NAME=" + formName + ">\n" + 
"   <TABLE CELLPADDING=0 CELLSPACING=0>" + 
         myTitleHTML +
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
" </FORM>\n");

      // The returned markup is printed by _jspService inside the pageBody DIV; each call builds it
      // anew from the given strings table.
      return myHTML.toString();
   }
 
//////////START SAMPLE CONTRACT HELPER JSP //////////// 

   private String generateContracts(String formName, Hashtable strings, String myTitle) {
      // Emits a form holding an empty multi-select named ContractHelperSelectBox, four rows tall.
      // Its options are filled only in the browser: by putColl on a first visit, or by
      // retrieveContract from values saved in the parent model. A non-null myTitle is looked up in
      // strings and placed in a title row spanning five columns.
      StringBuffer myHTML = new StringBuffer();
      String myTitleHTML  = "";

      if (myTitle != null) {
         myTitleHTML = "   <TR>\n" +
                       "      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n" +
                       strings.get(myTitle) + "</TD>\n" +
                       "   </TR>\n";
      }

      // formName has to equal the container string the contract script functions receive, because
      // they locate the list through document.forms[container]; the page uses "myContracts" for
      // both.
      myHTML.append(
"<FORM NAME=" + formName + ">\n" +
"   <TABLE CELLPADDING=0 CELLSPACING=0>\n" +
         myTitleHTML +
"      <TR>\n" +
"         <TD ALIGN=LEFT VALIGN=TOP>\n" +
"            <SELECT NAME=ContractHelperSelectBox TABINDEX=1 MULTIPLE width=80 SIZE=4>\n" +
"            </SELECT>\n" +
"         </TD>\n" +
"      <TR>\n" +
"   </TABLE>\n" +
"</FORM>\n");

      // Printed by _jspService only when the request carries no contractId or an empty one.
      return myHTML.toString();
   }  
//////////END SAMPLE CONTRACT HELPER JSP //////////// 

   private static boolean _jspx_inited = false;

   /**
    * Runs from _jspService before the init flag is set. Its body is empty, so the first request
    * only flips _jspx_inited to true.
    */
   public final void _jspx_init() throws JspException {
   }

   /**
    * Writes the page in one pass. It sets up the page context and writer, writes the header markup
    * and helper scripts, and resolves the command context, string bundles and contract bean. It
    * then emits HEAD and BODY. Any Throwable is routed to the page context's exception handling,
    * and the page context is released in finally on every exit, including the early return when
    * the command context is missing.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

       // Declared null outside the try so the catch and finally blocks can tell how far setup got
       // before a failure.
       JspFactory _jspxFactory = null;
       PageContext pageContext = null;
       JspWriter out = null;

       try {
         // Double-checked test of the static flag. The unsynchronized read skips the lock once
         // init has run, and the second read inside the lock keeps two threads that both saw false
         // from both running _jspx_init on this instance.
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
        // The arguments ask for no error page URL, a session, an 8192-byte output buffer and
        // auto-flush. Output is held in the buffer and flushed whenever the buffer fills, rather
        // than overflowing.
        pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        pageContext.getSession();
        out = pageContext.getOut();

      // Static markup from the page and its included fragments is written verbatim before any
      // request data is read. It stays in the 8192-byte buffer until the buffer fills or the page
      // finishes.
      out.write(" <!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n -----------------------------------------------------------------------------\r\n OrderByContractReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 
   // Every server-side value below depends on this request attribute: the locale for the string
   // bundles and stylesheet, and the language and store ids for the report defaults. Without it
   // the page logs to standard output and returns, leaving only the static header markup already
   // written; finally still releases the page context.
   CommandContext jspCmdCtx = (CommandContext)request.getAttribute("CommandContext");
	if (jspCmdCtx == null) { System.out.println("commandContext is null"); return;}
 
   // Looks up the report string table for the request locale; the same lookup is repeated for the
   // script and contract sections below. A null table is only logged here, so the first
   // strings.get afterwards throws and the exception reaches the catch block.
   Hashtable strings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", jspCmdCtx.getLocale());
   if (strings == null) { System.out.println("!!!! Reports resouces bundle is null"); }

   
   // Assembled once and printed inside HEAD. It holds cache directives, the locale-specific
   // stylesheet path from UIUtil.getCSSFile, and a selectWidth class that fixes select lists at
   // 300 pixels.
   String headerHtml = 
      "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n"        +
      "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
      "   <link rel=stylesheet href=" + UIUtil.getCSSFile(jspCmdCtx.getLocale()) + " type=\"text/css\">\n" +
      "   <STYLE type=\"text/css\">\n" +
      "      .selectWidth {width:300px;}\n" +
      "   </STYLE>";

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
 // Reads CommandContext from the request again instead of reusing jspCmdCtx. The earlier null
 // check has already returned if it is absent, so the cast result is non-null here.
 Hashtable scriptStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());
      out.write("\r\n\r\n");
      // Date helper script. setupDate and setupDate2 point the shared window.yearField, monthField
      // and dayField at the start or end trio of the enquiryPeriod form just before the calendar
      // opens. The document onclick handler hides CalFrame again. validateStartDateEndDate runs
      // its checks in a fixed order and stops at the first failure: empty start year, empty end
      // year, invalid start date, invalid end date, then the start/end comparison. Only the year
      // fields are tested for emptiness; an empty month or day is left to validDate.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      // Each alert text comes from the bundle through UIUtil.toJavaScript. It is printed between
      // the double quotes that the surrounding writes open and close, so every print here must
      // stay paired with the write that follows it.
      out.print(UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperNoStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperNoEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperInvalidStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperInvalidEndDate")));
      // The last check hands all six field values to validateStartEndDateTime. When that returns
      // false, the alert uses the message keyed StartDateEndDateHelperEndDatePreceedsStartDate.
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
      // saveStartDateEndDate stores a year/month/day object in the parent model under the
      // container name plus a suffix, or null when the year is empty. For "enquiryPeriod" the keys
      // are enquiryPeriod_StartDateEndDateHelperStartDate and
      // enquiryPeriod_StartDateEndDateHelperEndDate, and onLoadStartDateEndDate reads the same
      // keys back. The four return functions join the raw field text. Fields Y, M and D give
      // "Y-M-D-00.00.00" or "Y-M-D 00:00:00.000000000" for the start, and the same with 23.59.59
      // or 23:59:59.000000000 for the end. A one-digit month or day is not padded.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  -------------------------------------------------------------------\r\n  ReportContractHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
 // Same bundle looked up a third time, used here only for the two contract validation messages.
 Hashtable contractStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());
      out.write("\r\n\r\n\r\n");
      // Contract helper script. onLoadContracts treats the parent model entry named after the
      // container as a first-visit marker. When it is absent, initializeContract adds two sample
      // options through putColl and stores an empty object under that name. When it is present,
      // retrieveContract rebuilds the options from the saved text/value pairs. saveColl records
      // every option, selected or not, back into that object. The select allows several choices,
      // but validateSelectContracts accepts exactly one: zero selections and two or more each
      // raise their own alert. areMultipleContracts is true from two selections up.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadContracts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n     ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeContract(container);\r\n      else                     retrieveContract(container);\r\n\r\n \r\n   \r\n      return;\r\n   }\r\n\r\n\r\n  /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the containers available contracts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveContract(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved available Contracts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Contracts = myContainer.ContractHelperSelectBox;\r\n      if (Contracts != null ) {\r\n         for (var i=0; i<Contracts.length; i++) {\r\n            document.forms[container].ContractHelperSelectBox.options[i] = new Option(Contracts[i].text,Contracts[i].value, false, false);\r\n         }\r\n      }\r\n   }\r\n\r\n  ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the contract center data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeContract(container) \r\n   {\r\n      var myContainer = new Object();\r\n\r\n      putColl(container, \"sampleContract1\", \"1\");\r\n      putColl(container, \"sampleContract2\", \"2\");\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Puts a new option to the available contracts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function putColl(container, text, value) \r\n   {\r\n      with (document.forms[container]) {\r\n         var index = ContractHelperSelectBox.length;\r\n         ContractHelperSelectBox.options[index] = new Option(text, value, false, false);\r\n      }\r\n   }\r\n\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the contract data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectContracts(container) \r\n   {\r\n      saveColl(container);\r\n   }\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the containers available contracts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveColl(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved selected contracts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Contracts = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ContractHelperSelectBox.length; i++) {\r\n            Contracts[i] = new Object();\r\n            Contracts[i].text  = ContractHelperSelectBox.options[i].text;\r\n            Contracts[i].value = ContractHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      myContainer.ContractHelperSelectBox = Contracts;\r\n      parent.put(container,myContainer);\r\n   }\r\n\r\n   \r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected contract ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectContractIDs(container)\r\n   {\r\n     return returnSelectedValue(container); \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected contract names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectContractNames(container)\r\n   {\r\n      return returnSelectedText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected contract Ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedValue(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<ContractHelperSelectBox.length; i++) {\r\n            if (ContractHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = ContractHelperSelectBox.options[i].value;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected contract name\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedText(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<ContractHelperSelectBox.length; i++) {\r\n            if (ContractHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = ContractHelperSelectBox.options[i].text;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected contracts\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfContract(container)\r\n   {\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<ContractHelperSelectBox.length; i++) {\r\n            if (ContractHelperSelectBox.options[i].selected)  j++;\r\n         }\r\n      }\r\n       return j;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a contract has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectContracts(container)\r\n   {\r\n       \r\n      if (getNumberOfContract(container) == 0) {\r\n         alertDialog(\"");
      // The bundle text is printed as it stands between the quotes opened by the preceding write
      // and closed by the next one.
      out.print(contractStrings.get("ContractHelperNoSelection"));
      out.write("\");\r\n         return false;\r\n      }\r\n\r\n      if (getNumberOfContract(container) > 1) {\r\n         alertDialog(\"");
      // Message for the second rejected case, reached when getNumberOfContract counts more than
      // one selected option.
      out.print(contractStrings.get("ContractHelperNoMoreThanOneSelection"));
      out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that multiple contracts has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function areMultipleContracts(container)\r\n   {\r\n      if (getNumberOfContract(container) < 2) {\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
 
   // Fourth read of the same request attribute, here for the language and store ids embedded in
   // the report framework script.
   CommandContext contractCommandContext = (CommandContext)request.getAttribute("CommandContext");
   
      // The report framework script reads reportResultPage and reportInputData from the parent
      // model and creates each one when it is missing. LanguageID and StoreEnt_ID defaults go only
      // into a newly created reportInputData, so values saved on an earlier visit are kept.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // The id is printed between quotes, so the browser holds it as a string rather than a
      // number.
      out.print( contractCommandContext.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print( contractCommandContext.getStoreId().toString());
      // The setters only change the two in-memory objects. Nothing reaches the parent model until
      // saveReportFramework puts both back, which savePanelData does as its last framework step
      // before top.saveModel.
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n\r\n");

   // languageId is later parsed as an Integer for the contract bean. contractId comes from the
   // request, not from the parent model that the page script consults.
   CommandContext jspCmdCtx1 = (CommandContext)request.getAttribute("CommandContext");

   String languageId = jspCmdCtx1.getLanguageId().toString();
   String contractId = request.getParameter("contractId");

      // fall back to contract 1 when no contract is passed in
      if(contractId == null || contractId.equals(""))
	  {
	     contractId = new String("1") ;
	  }
	  
   // The bean is activated even when the contract list will be shown, because its name is printed
   // into savePanelData in every case.
   ContractDataBean contractBean = null;
   {
   // new Long and new Integer throw NumberFormatException for non-numeric text, which the catch
   // block passes to handlePageException. Activation with the request completes before
   // getContractName is read further down.
   DataBeanManager.activate(contractBean = new ContractDataBean(new Long(contractId), new Integer(languageId)), request);
   }

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      out.print(headerHtml);
      out.write("\r\n\r\n   <TITLE>");
      // Bundle key for the window title; the same key fills the H1 in the body.
      out.print(strings.get("OrderByContractReportInputViewTitle"));
      // initializeValues runs on BODY load. It reloads the dates from the parent model and fills
      // the contract list only when the parent model holds no contractId. It then tells the parent
      // the frame has loaded, if the parent offers setContentFrameLoaded.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         \r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if(parent.get(\"contractId\") ==  null) onLoadContracts(\"myContracts\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         var contractIds = new Array();\r\n         contractIds[0] = parent.get(\"contractId\");\r\n\r\n         var contractNames = new Array();\r\n         contractNames[0] = parent.get(\"contractId\");\r\n\t \r\n\t saveStartDateEndDate(\"enquiryPeriod\");\r\n         if(parent.get(\"contractId\") ==  null) saveSelectContracts(\"myContracts\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.OrdersByContractReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.OrdersByContractReport\");\r\n\t setReportFrameworkReportName(\"OrderByContractReport\");\r\n            \r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         if(parent.get(\"contractId\") ==  null) {\r\n\t\tsetReportFrameworkParameter(\"ContractList\", returnArrayAsSQLList(returnSelectContractIDs(\"myContracts\"), false));\r\n         \tsetReportFrameworkParameter(\"ContractListNames\", returnArrayAsSQLList(returnSelectContractNames(\"myContracts\"), false));\r\n         }\r\n\t if(parent.get(\"contractId\") !=  null) {\r\n\t\tsetReportFrameworkParameter(\"ContractList\", contractIds);\r\n                contractNames[0] = \"");
      // savePanelData saves the dates, plus the contract list when no contractId is stored, then
      // sets the view, XML file, report XML and report name. ContractList and ContractListNames
      // take one of two forms. Either they come from the selected options, joined by
      // returnArrayAsSQLList. Or they are one-element arrays: the parent contractId and this
      // bean's name, escaped by UIUtil.toJavaScript. Dates are sent twice: StartDate and EndDate
      // in the space-separated form, startDate and endDate in the dotted form.
      out.print(UIUtil.toJavaScript(contractBean.getContractName()));
      // validatePanelData checks the dates first and the contract selection only when no
      // contractId is stored; the first failure returns false and shows its alert.
      out.write("\";\r\n         \tsetReportFrameworkParameter(\"ContractListNames\", contractNames);\r\n         }\r\n\t setReportFrameworkParameter(\"StartDate\", returnStartDateAsJavaTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsJavaTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"startDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"endDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n        \r\n        saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         if(parent.get(\"contractId\") ==  null) {\r\n\t\tif (validateSelectContracts(\"myContracts\") == false) return false;\r\n\t }\r\n           return true;\r\n      }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print(strings.get("OrderByContractReportInputViewTitle"));
      out.write("</H1>\r\n   <i>");
      out.print(strings.get("OrderByContractReportDescription"));
      out.write("</i>\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // Passes "enquiryPeriod" because both the calendar links and the date script address that
      // form name; the null title gives no title row.
      out.print(generateStartDateEndDate("enquiryPeriod", strings, null));
      out.write("\r\n");
 // The contract list is emitted only when the request has no contractId or an empty one; with a
 // contractId the body shows the date form alone.
 if(request.getParameter("contractId") == null || request.getParameter("contractId").equals("")) { 
      out.write("\r\n      ");
      // The title key gives the list a heading row above the select box, and "myContracts" matches
      // the container name used throughout the page script.
      out.print(generateContracts("myContracts",strings, "OrderByContractReportSelectContractsTitle"));
      out.write("\r\n");
 } 
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
      } catch (Throwable t) {
        // Discards buffered output that has not yet been flushed, so exception handling starts
        // from an empty buffer; a zero-size buffer has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is null only when the failure came before getPageContext returned, and then
        // nothing further is done with the Throwable.
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Runs on every exit path, including the early return for a missing command context, and
        // hands the page context back to the factory. It is skipped only when the factory was
        // never obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }

}
