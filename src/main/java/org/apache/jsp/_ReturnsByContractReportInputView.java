/*
 * Renders the input panel for a returns-by-contract report. The panel has a start and end date
 * form and, when the request has no non-empty contractId parameter, a multi-select contract list.
 * _jspService takes the CommandContext from the request and loads the "reporting.reportStrings"
 * table for its locale. It then writes three inline script blocks (date helpers, contract helpers,
 * report-framework setters), builds a ContractDataBean for the requested or default contract id,
 * and writes the page head and body, calling generateStartDateEndDate and generateContracts for
 * the form markup. The browser script keeps panel state in the parent frame through parent.get and
 * parent.put and, on save, fills a reportInputData object with view, XML names, contract and date
 * parameters.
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
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Holds no per-request state: the two private helpers only build and return markup strings, and
 * the one field is a static initialisation flag shared by every instance.
 */
public class _ReturnsByContractReportInputView extends HttpJspBase {

/**
 * Returns markup for a hidden calendar IFRAME plus a form named formName holding a nine-column
 * table: year, month and day text boxes for the start date (names ending SD), a spacer column,
 * then the same for the end date (names ending ED). Every label comes from reportStrings by a
 * fixed key; Hashtable.get returns null for a missing key and string concatenation prints that as
 * "null". A null reportStrings makes the first get throw NullPointerException.
 */
private String generateStartDateEndDate(String formName,Hashtable reportStrings, String prompt) {

   // Stays empty unless a prompt key is given, so by default the table starts directly with the
   // label row.
   String promptString = "";

   // The single call in this class passes null, so the date form is rendered without a title row;
   // a non-null key adds a row spanning all nine columns with reportStrings.get(prompt).
   if (prompt != null) {
      promptString = "    <TR>\n"+
                     "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + reportStrings.get(prompt) + "</TD>\n"+
                     "    </TR>\n";
   }

   // The calendar links address document.enquiryPeriod directly and call setupDate or setupDate2
   // first, so they only reach these inputs when formName is "enquiryPeriod", as the caller
   // passes. The input names must match the ones read by the date helper script
   // (validateStartDateEndDate, saveStartDateEndDate and the timestamp functions). MAXLENGTH
   // limits the year to 4 characters and month and day to 2 each.
   return "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n"+
                         "<FORM NAME="+formName+">\n"+
                         "   <TABLE CELLPADDING=0 CELLSPACING=0>"+
                         promptString +
                         "      <TR HEIGHT=25>\n"+
                         "         <TD COLSPAN=4 VALIGN=TOP>"+reportStrings.get("StartDateEndDateHelperStartDateRequired")+"</TD>\n"+
                         "         <TD WIDTH=40>&nbsp;</TD>\n"+
                         "         <TD COLSPAN=4 VALIGN=TOP>"+reportStrings.get("StartDateEndDateHelperEndDateRequired")+"</TD>\n"+
                         "      </TR>\n"+
                         "      <TR>\n"+
                         "         <TD>"+reportStrings.get("StartDateEndDateHelperYear")+"</TD>\n"+
                         "         <TD>"+reportStrings.get("StartDateEndDateHelperMonth")+"</TD>\n"+
                         "         <TD>"+reportStrings.get("StartDateEndDateHelperDay")+"</TD>\n"+
                         "         <TD></TD>\n"+
                         "         <TD></TD>\n"+
                         "         <TD><LABEL FOR=EndYear>"+reportStrings.get("StartDateEndDateHelperYear")+"</LABEL></TD>\n"+
                         "         <TD>"+reportStrings.get("StartDateEndDateHelperMonth")+"</TD>\n"+
                         "         <TD>"+reportStrings.get("StartDateEndDateHelperDay")+"</TD>\n"+
                         "         <TD></TD>\n"+
                         "      </TR>\n"+
                         "      <TR>\n"+
                         "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"+
                         "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"+
                         "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n"+
                         "         <TD VALIGN=BOTTOM>\n"+
                         "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n"+
                         "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\""+reportStrings.get("StartDateEndDateHelperStartDate")+"\">\n"+
                         "            </A>\n"+
                         "         </TD>\n"+
                         "         <TD WIDTH=40>&nbsp;</TD>\n"+
                         "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"+
                         "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"+
                         "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n"+
                         "         <TD VALIGN=BOTTOM>\n"+
                         "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n"+
                         "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\""+reportStrings.get("StartDateEndDateHelperEndDate")+"\">\n"+
                         "            </A>\n"+
                         "         </TD>\n"+
                         "      </TR>\n"+
                         "   </TABLE>\n"+
                         " </FORM>\n";
}

/**
 * Returns a form named formName holding one MULTIPLE select of height 4 named
 * ContractHelperSelectBox. The select is emitted with no options; the browser fills it through
 * onLoadContracts, which calls initializeContract on first use or retrieveContract when the parent
 * frame already holds saved options.
 */
private String generateContracts(String formName,Hashtable reportStrings, String prompt) {

   // Empty by default, so without a prompt the table starts with the select row.
   String promptString = "";

   // When a key is given, its localized text fills a row spanning five columns above the select;
   // the one call uses "ReturnsByContractReportSelectContractsTitle".
   if (prompt != null) {
      promptString = "   <TR>\n"+
                     "      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n"+
                     reportStrings.get(prompt) +
                     "</TD>\n"+
                     "   </TR>\n";
   }

   // The select name must stay ContractHelperSelectBox, because every contract helper function
   // reaches the list as document.forms[container].ContractHelperSelectBox.
   return "<FORM NAME="+formName+">\n"+
                         "   <TABLE CELLPADDING=0 CELLSPACING=0>\n"+
                         promptString +
                         "      <TR>\n"+
                         "         <TD ALIGN=LEFT VALIGN=TOP>\n"+
                         "            <SELECT NAME=ContractHelperSelectBox TABINDEX=1 MULTIPLE width=80 SIZE=4>\n"+
                         "            </SELECT>\n"+
                         "         </TD>\n"+
                         "      <TR>\n"+
                         "   </TABLE>\n"+
                         "</FORM>\n";
}

  /**
   * Static, so one flag covers all instances of this class; it turns true after the first
   * _jspx_init call and is never reset.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty hook, run once before the first request is served.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes the whole page to the PageContext writer. It returns early, after the banners, if the
   * request carries no CommandContext. Any Throwable from the body goes to the catch block, and
   * the finally block runs on every path, including that early return.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Both start as null so the catch and finally blocks can tell whether the factory and page
    // context were obtained before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;

    JspWriter out = null;
    // Tags to release in finally; nothing is pushed onto it in this method, so the release loop
    // finds it empty here.
    Stack _jspxTagObjects = new Stack();


    try {
      // Double-checked test: the unsynchronized read skips the lock once initialisation is done,
      // and the second read inside the lock stops two threads that both saw false from both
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
      // Initial content type; a later call in this method sets it to UTF-8 before any localized
      // text is written.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: this servlet, the request and response, an empty error page URL, session
      // required, an 8192-byte buffer and autoflush on, so output past 8192 bytes is flushed to
      // the client as it is written.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Writes a fixed HTML comment banner and a DOCTYPE line; several more such banners follow
      // before the real HTML element.
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n -----------------------------------------------------------------------------\r\n ReturnsByContractReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write('\r');
      out.write('\n');
      // Sets the UTF-8 charset so the localized strings written later are encoded with it.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

    // The command context supplies the locale for the string tables and CSS file, plus the
    // language and store ids used further down.
    CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");


    // Without it there is no locale, so the method prints a message and returns; the banners
    // already written stay in the response and the finally block still releases the page context.
    if (commandContext == null) {
      System.out.println("commandContext is null");
      // nothing more can be rendered without a command context
      return;
    }

    // Locale-specific table of report labels and messages, used for the title, description and
    // both form helpers.
    Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());
    // A null table is only logged here; execution goes on.
    if (reportStrings == null) {
      System.out.println("!!!! Reports resouces bundle is null");
    }

    // Head fragment printed inside HEAD later: no-cache meta tags, the locale's stylesheet from
    // UIUtil.getCSSFile, and a selectWidth class fixing a width of 300 pixels.
    String metaHeader =
      "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n"+
      "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
      "   <link rel=stylesheet href=" + UIUtil.getCSSFile(commandContext.getLocale()) + " type=\"text/css\">\n"+
      "   <STYLE type=\"text/css\">\n"+
      "      .selectWidth {width:300px;}\n"+
      "   </STYLE>";

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n");

    // Same lookup again, reading the CommandContext attribute afresh; the cast and getLocale call
    // depend on the null check above. This copy supplies the date validation messages.
    Hashtable reportStrings1 = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n");
      // Date helper script. init copies today's date into all six boxes; setupDate and setupDate2
      // point window.yearField, monthField and dayField at the start or end boxes before the
      // calendar opens. validateStartDateEndDate checks, in order, an empty start year, an empty
      // end year, an invalid start date, an invalid end date, then the start and end pair; the
      // first failure shows a localized alert and returns false.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      // Each message passes through UIUtil.toJavaScript before it is placed inside the
      // double-quoted alertDialog argument of the emitted script.
      out.print( UIUtil.toJavaScript(reportStrings1.get("StartDateEndDateHelperNoStartDate")) );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(reportStrings1.get("StartDateEndDateHelperNoEndDate")) );
      // The invalid-date checks pass the three typed values for one date to validDate, which comes
      // from DateUtil.js.
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(reportStrings1.get("StartDateEndDateHelperInvalidStartDate")) );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(reportStrings1.get("StartDateEndDateHelperInvalidEndDate")) );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(reportStrings1.get("StartDateEndDateHelperInvalidEndDate")) );
      // This last check passes all six values to validateStartEndDateTime from DateUtil.js; a
      // false result shows the end-date-before-start-date message.
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(reportStrings1.get("StartDateEndDateHelperEndDatePreceedsStartDate")) );
      // onLoadStartDateEndDate and saveStartDateEndDate keep each date in the parent frame under
      // container plus "_StartDateEndDateHelperStartDate" or "_StartDateEndDateHelperEndDate". An
      // empty year saves null; otherwise an object with year, month and day is saved, and on load
      // only non-null entries are copied back. The timestamp helpers join the raw typed values
      // without padding: start Y, month 3, day D gives "Y-3-D 00:00:00.000000000" or
      // "Y-3-D-00.00.00", and end dates get 23:59:59 or 23.59.59.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write('\r');
      out.write('\n');
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  -------------------------------------------------------------------\r\n  ReportContractHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n");

   // Third lookup of the same table, here for the contract helper's validation messages.
   Hashtable reportStrings2 = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n\r\n");
      // Contract helper script. onLoadContracts checks parent.get(container): null means first
      // load, so initializeContract adds two fixed options and stores an empty object under the
      // container name; otherwise retrieveContract rebuilds the options from the saved
      // ContractHelperSelectBox array. saveColl saves the text and value of every option, selected
      // or not, into that object. The returnSelected functions collect only the selected options,
      // and getNumberOfContract counts them.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadContracts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n     ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeContract(container);\r\n      else                     retrieveContract(container);\r\n\r\n \r\n   \r\n      return;\r\n   }\r\n\r\n\r\n  /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the containers available contracts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveContract(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved available Contracts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Contracts = myContainer.ContractHelperSelectBox;\r\n      if (Contracts != null ) {\r\n         for (var i=0; i<Contracts.length; i++) {\r\n            document.forms[container].ContractHelperSelectBox.options[i] = new Option(Contracts[i].text,Contracts[i].value, false, false);\r\n         }\r\n      }\r\n   }\r\n\r\n  ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the contract center data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeContract(container) \r\n   {\r\n      var myContainer = new Object();\r\n\r\n      putColl(container, \"sampleContract1\", \"1\");\r\n      putColl(container, \"sampleContract2\", \"2\");\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Puts a new option to the available contracts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function putColl(container, text, value) \r\n   {\r\n      with (document.forms[container]) {\r\n         var index = ContractHelperSelectBox.length;\r\n         ContractHelperSelectBox.options[index] = new Option(text, value, false, false);\r\n      }\r\n   }\r\n\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the contract data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectContracts(container) \r\n   {\r\n      saveColl(container);\r\n   }\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the containers available contracts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveColl(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved selected contracts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Contracts = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ContractHelperSelectBox.length; i++) {\r\n            Contracts[i] = new Object();\r\n            Contracts[i].text  = ContractHelperSelectBox.options[i].text;\r\n            Contracts[i].value = ContractHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      myContainer.ContractHelperSelectBox = Contracts;\r\n      parent.put(container,myContainer);\r\n   }\r\n\r\n   \r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected contract ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectContractIDs(container)\r\n   {\r\n     return returnSelectedValue(container); \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected contract names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectContractNames(container)\r\n   {\r\n      return returnSelectedText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected contract Ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedValue(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<ContractHelperSelectBox.length; i++) {\r\n            if (ContractHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = ContractHelperSelectBox.options[i].value;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected contract name\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedText(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<ContractHelperSelectBox.length; i++) {\r\n            if (ContractHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = ContractHelperSelectBox.options[i].text;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected contracts\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfContract(container)\r\n   {\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<ContractHelperSelectBox.length; i++) {\r\n            if (ContractHelperSelectBox.options[i].selected)  j++;\r\n         }\r\n      }\r\n       return j;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a contract has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectContracts(container)\r\n   {\r\n       \r\n      if (getNumberOfContract(container) == 0) {\r\n         alertDialog(\"");
      // validateSelectContracts rejects a count of 0 with ContractHelperNoSelection and a count
      // above 1 with ContractHelperNoMoreThanOneSelection, so only exactly one selection passes,
      // even though the list allows multiple selection.
      out.print( UIUtil.toJavaScript(reportStrings2.get("ContractHelperNoSelection")) );
      out.write("\");\r\n         return false;\r\n      }\r\n\r\n      if (getNumberOfContract(container) > 1) {\r\n         alertDialog(\"");
      out.print( UIUtil.toJavaScript(reportStrings2.get("ContractHelperNoMoreThanOneSelection")) );
      // areMultipleContracts returns true only when two or more options are selected; nothing on
      // this page calls it.
      out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that multiple contracts has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function areMultipleContracts(container)\r\n   {\r\n      if (getNumberOfContract(container) < 2) {\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n\r\n</SCRIPT>\r\n");
      out.write('\r');
      out.write('\n');
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n");

  // Read again for the language and store ids written into the framework script.
  CommandContext commandContext1 = (CommandContext)request.getAttribute("CommandContext");

      // Report-framework script. Its top-level lines run as the page parses: reportResultPage and
      // reportInputData are fetched from the parent frame and created when absent. A newly created
      // reportInputData gets LanguageID and StoreEnt_ID from the command context; an existing one
      // keeps its values. The set functions only change these two objects, and saveReportFramework
      // writes both back with parent.put.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      out.print(commandContext1.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(commandContext1.getStoreId().toString());
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n\r\n");

    // Converted to Integer for the bean below; it is read once more from the request attribute.
    String languageId = ((CommandContext)request.getAttribute("CommandContext")).getLanguageId().toString();
    String contractId = request.getParameter("contractId");
    // A missing or empty parameter falls back to "1". The same condition later decides whether the
    // contract list is rendered, so the default id is only used for the bean's name, which the
    // client writes only when the parent frame holds a contractId.
    if (contractId == null || contractId.equals("")){
         contractId = new String("1");
    }

    // new Long and new Integer throw NumberFormatException for non-numeric text, which reaches the
    // catch block and handlePageException.
    ContractDataBean contractBean = new ContractDataBean(new Long(contractId), new Integer(languageId));
    // The bean is activated against this request before getContractName is read for the page
    // script.
    DataBeanManager.activate(contractBean, request);

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      // Puts the cache-control meta tags and stylesheet link at the top of HEAD.
      out.print(metaHeader);
      out.write("\r\n\r\n   <TITLE>");
      out.print(reportStrings.get("ReturnsByContractReportInputViewTitle"));
      // Page script. initializeValues loads the saved dates, fills the contract list only when the
      // parent has no contractId, then reports the frame as loaded. savePanelData saves dates and
      // (if listed) contracts, sets the view, XML file, report XML and report name, the
      // ContractList and ContractListNames parameters, StartDate and EndDate in the Java form and
      // startDate and endDate in the dotted form, then saves the framework objects and calls
      // top.saveModel(parent.model).
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         \r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if(parent.get(\"contractId\") ==  null) onLoadContracts(\"myContracts\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         var contractIds = new Array();\r\n         contractIds[0] = parent.get(\"contractId\");\r\n\r\n         var contractNames = new Array();\r\n         contractNames[0] = parent.get(\"contractId\");\r\n\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         if(parent.get(\"contractId\") ==  null) saveSelectContracts(\"myContracts\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.ReturnsByContractReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.ReturnsByContractReport\");\r\n         setReportFrameworkReportName(\"ReturnsByContractReport\");\r\n          \r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         if(parent.get(\"contractId\") ==  null) {\r\n\t\tsetReportFrameworkParameter(\"ContractList\", returnArrayAsSQLList(returnSelectContractIDs(\"myContracts\"), false));\r\n         \tsetReportFrameworkParameter(\"ContractListNames\", returnArrayAsSQLList(returnSelectContractNames(\"myContracts\"), false));\r\n         }\r\n\t if(parent.get(\"contractId\") !=  null) {\r\n\t\tsetReportFrameworkParameter(\"ContractList\", contractIds);\r\n                contractNames[0] = \"");
      // When the parent frame holds a contractId, ContractList is a one-element array with that
      // id, and this escaped bean name becomes the only ContractListNames entry.
      out.print(UIUtil.toJavaScript(contractBean.getContractName()));
      // validatePanelData checks the dates first and, only when the parent has no contractId, the
      // contract selection; the first false result is returned at once.
      out.write("\";\r\n         \tsetReportFrameworkParameter(\"ContractListNames\", contractNames);\r\n         }\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsJavaTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsJavaTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"startDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"endDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n        \r\n        saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         if(parent.get(\"contractId\") ==  null) {\r\n\t\tif (validateSelectContracts(\"myContracts\") == false) return false;\r\n\t }\r\n           return true;\r\n      }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print(reportStrings.get("ReturnsByContractReportInputViewTitle"));
      out.write("</H1>\r\n   <i>");
      out.print(reportStrings.get("ReturnsByContractReportDescription"));
      out.write("</i>\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // Date form under the fixed name "enquiryPeriod", which the calendar links and every date
      // script call rely on; null means no title row.
      out.print(generateStartDateEndDate("enquiryPeriod",reportStrings,null));
      out.write("\r\n");
 // Server-side test on the request parameter, while the client script tests
 // parent.get("contractId"). The two must agree, because the client functions expect a form named
 // "myContracts" to exist whenever the parent has no contractId.
 if (request.getParameter("contractId") == null || request.getParameter("contractId").equals("")) { 
      out.write("\r\n      ");
      // Contract list form named "myContracts" with its localized title row.
      out.print(generateContracts("myContracts",reportStrings,"ReturnsByContractReportSelectContractsTitle"));
      out.write("\r\n");
}
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards output still in the buffer so the error handling starts from an empty page;
      // anything already flushed under autoflush stays sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Hands the Throwable to the page context's exception handling, which uses the empty error
      // page URL given at creation.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the early return for a missing command context, so tag
      // handlers and the page context are always released.
      while (!_jspxTagObjects.empty())
        ((Tag) _jspxTagObjects.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
