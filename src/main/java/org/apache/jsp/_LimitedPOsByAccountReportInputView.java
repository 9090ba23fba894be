/*
 * Renders the input panel for a report of purchase orders by account. The panel sits inside a
 * frame whose parent holds a client-side model, reached through parent.get and parent.put.
 * _jspService reads the CommandContext request attribute and looks up the locale's
 * reporting.reportStrings bundle. It then writes, in order, the date-range script, the
 * account-list script, the report framework script and a page script whose initializeValues,
 * validatePanelData and savePanelData drive the others. The scripts share state only through that
 * parent model, under keys built from the container names enquiryPeriod and myAccounts, plus
 * accountId, reportInputData and reportResultPage. The body holds the date form from
 * generateStartDateEndDate, and the account form from generateAccounts only when the accountId
 * request parameter is absent or empty.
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
 * The only field is the static init flag, so each request's writer, page context, bundles and
 * account bean live in locals of _jspService rather than in fields shared between requests.
 */
public class _LimitedPOsByAccountReportInputView extends HttpJspBase {


  /**
   * Builds the start/end date form as one HTML string. The container value becomes the form's
   * NAME. The page script addresses the form as document.enquiryPeriod, so callers must pass
   * "enquiryPeriod" for the calendar links to work. A null prompt leaves out the heading row. A
   * key missing from resources is concatenated as the text "null".
   */
  private  String generateStartDateEndDate(String container, Hashtable resources, String prompt)
  {
    // Stays empty when prompt is null, so the table then starts directly with the label row.
    String promptStr = "";
    // prompt is a key into resources, not display text. resources must not be null: even with a
    // null prompt the return statement calls resources.get several times and would throw
    // NullPointerException. The heading row spans nine columns because the rows below hold nine
    // cells: four for the start date, a spacer of width 40, and four for the end date.
    if (prompt != null)
    {
      // For example, if prompt is "DatesTitle" and resources maps it to "Period", the table opens
      // with one row whose single wide cell reads Period, followed by the label row.
      promptStr =
         "    <TR>\n" +
         "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + resources.get(prompt) + "</TD>\n" +
         "    </TR>\n";
    }

    // The hidden CalFrame iframe holds the calendar popup. setupDate()/setupDate2() point
    // window.yearField, monthField and dayField at the start or end inputs before showCalendar
    // opens it. The document onclick script hides the frame again.
    return
    "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n" +
    "<FORM NAME=" + container + ">\n" +
    "   <TABLE CELLPADDING=0 CELLSPACING=0>" + promptStr +
    "      <TR HEIGHT=25>\n" +
    "         <TD COLSPAN=4 VALIGN=TOP>" + resources.get("StartDateEndDateHelperStartDateRequired") + "</TD>\n" +
    "         <TD WIDTH=40>&nbsp;</TD>\n" +
    "         <TD COLSPAN=4 VALIGN=TOP>" + resources.get("StartDateEndDateHelperEndDateRequired") + "</TD>\n" +
    "      </TR>\n" +
    "      <TR>\n" +
    "         <TD>" + resources.get("StartDateEndDateHelperYear") + "</TD>\n" +
    "         <TD>" + resources.get("StartDateEndDateHelperMonth") + "</TD>\n" +
    "         <TD>" + resources.get("StartDateEndDateHelperDay") + "</TD>\n" +
    "         <TD></TD>\n" +
    "         <TD></TD>\n" +
    "         <TD><LABEL FOR=EndYear>" + resources.get("StartDateEndDateHelperYear") + "</LABEL></TD>\n" +
    "         <TD>" + resources.get("StartDateEndDateHelperMonth") + "</TD>\n" +
    "         <TD>" + resources.get("StartDateEndDateHelperDay") + "</TD>\n" +
    "         <TD></TD>\n" +
    "      </TR>\n" +
    "      <TR>\n" +
    "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
    "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
    "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n" +
    "         <TD VALIGN=BOTTOM>\n" +
    "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n" +
    "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"" + resources.get("StartDateEndDateHelperStartDate") + "\">\n" +
    "            </A>\n" +
    "         </TD>\n" +
    "         <TD WIDTH=40>&nbsp;</TD>\n" +
    "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
    "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
    "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n" +
    "         <TD VALIGN=BOTTOM>\n" +
    "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n" +
    "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"" + resources.get("StartDateEndDateHelperEndDate") + "\">\n" +
    "            </A>\n" +
    "         </TD>\n" +
    "      </TR>\n" +
    "   </TABLE>\n" +
    " </FORM>\n";
  }


  /**
   * Builds the account picker form. The SELECT is written empty and is filled only on the client,
   * by putColl() or retrieveAccount(). The container value becomes the form NAME used by
   * document.forms[container] in those scripts.
   */
  private String generateAccounts(String container, Hashtable resources, String prompt)
  {
    // Same pattern as the date form: prompt is a bundle key. This page passes
    // "POsByAccountWithSlReportSelectAccountsTitle", so the heading above the list shows that
    // entry's text.
    String headerStr = "";

    // With a null prompt no heading row is written.
    if (prompt != null) headerStr =
      "   <TR>\n" +
      "      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n" + resources.get(prompt) + "</TD>\n" +
      "   </TR>\n";

    // MULTIPLE with SIZE=4 shows four rows and lets the user select several options, but the
    // page's validateSelectAccounts accepts exactly one selected option. Every account script
    // function reads the field AccountHelperSelectBox through document.forms[container], so
    // renaming the SELECT here would break all of them.
    return
      "<FORM NAME=" + container + ">\n" +
      "   <TABLE CELLPADDING=0 CELLSPACING=0>\n" + headerStr +
      "      <TR>\n" +
      "         <TD ALIGN=LEFT VALIGN=TOP>\n" +
      "            <SELECT NAME=AccountHelperSelectBox TABINDEX=1 MULTIPLE width=80 SIZE=4>\n" +
      // NOTE This selectbox shall be populated by calls to method putColl();
      "            </SELECT>\n" +
      "         </TD>\n" +
      "      <TR>\n" +
      "   </TABLE>\n" +
      "</FORM>\n";


  }


  /**
   * Static, so one-time initialisation runs once per class, not per request.
   */
  private static boolean _jspx_inited = false;
  /**
   * The body is empty, so the once-only guard in _jspService has nothing to set up. Anything added
   * here would run on the first request, before that request's page context exists.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes one HTML page per request through the page context's buffered writer. The steps run in
   * a fixed order: factory and page context, content type, CommandContext check, bundle lookups,
   * the four script blocks, the account bean, then head and body. The page's later JavaScript
   * calls functions defined by the earlier script blocks, so those blocks keep their place ahead
   * of the HEAD section that uses them.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    // Declared null outside the try so the catch and finally blocks can tell how far setup got. A
    // null factory or page context means the failure came before that step.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    // Holds the writer obtained from the page context. The catch block restores out from it before
    // clearing the buffer.
    JspWriter _jspx_out = null;
    // The finally block releases tag handlers pushed here in reverse push order, because Stack.pop
    // returns the most recent entry first.
    Stack _jspx_tags = new Stack();

    try {
      // Double-checked so concurrent first requests run _jspx_init() only once. The synchronized
      // block is entered only while the flag is still false.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            // Runs before the flag is set. If _jspx_init throws, the flag stays false and the next
            // request tries again.
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // The same factory creates the page context below and takes it back in the finally block.
      // The getPageContext call passes an empty error page URL, true for needing a session, 8192
      // for the buffer size and true for autoflush.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The 8192-byte buffer with autoflush means output reaches the client only after 8 KB or at
      // the end. That is what lets the catch block discard a partial page and the later content
      // type call still apply.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Because the page context was obtained with needsSession true, the request has an HTTP
      // session, created if the client had none. This call only reads it, and the result is not
      // kept.
      pageContext.getSession();
      // Every write below goes to this buffered writer, not straight to the response stream. That
      // is why content type and error handling can still change after several writes.
      out = pageContext.getOut();
      _jspx_out = out;



// Opens the response with an HTML comment header and a DOCTYPE declaration. The sections written
// later each begin with their own comment header and DOCTYPE, so several such declarations come
// before the HTML element.
out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n -----------------------------------------------------------------------------\r\n POsByAccountWithSlReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n\r\n");
// Comment header of the shared common section. Its Java part below reads the CommandContext, the
// report bundle and the head content used by the page's HEAD element.
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
// Replaces the ISO-8859-1 content type set above. Nothing has been committed yet, because only
// short comment blocks are buffered before this point.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");


// The attribute has to be set on the request before it is forwarded to this page. If it holds some
// other type, the cast throws ClassCastException, which the catch block passes to the page
// context's error handling.
CommandContext  commandContext = (CommandContext) request.getAttribute("CommandContext");

// Without a CommandContext the locale, store and language are unknown. The page stops here,
// leaving only the comment preamble in the response. Every later cast of the attribute relies on
// this check having passed.
if (commandContext == null)
{
  // The message goes only to standard output. The client gets an ordinary response containing just
  // the comment preamble, with no error text or error status.
  System.out.println("commandContext is null");
  // Returning from inside the try still runs the finally block, so the page context goes back to
  // the factory on this path too.
  return;
}

// A null bundle is only logged. Later reportStrings.get calls assume it is present.
Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());
// reportStrings feeds the title, heading, description and both form helpers further down. Each of
// those get calls throws NullPointerException when the bundle is null, and the catch block then
// takes over.
if (reportStrings == null)  System.out.println("!!!! Reports resouces bundle is null");

// The no-cache header and an expiry date in the past make the browser refetch the panel each time,
// instead of showing stale dates or accounts.
String headContent = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
                     "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
                     "   <link rel=stylesheet href=" + UIUtil.getCSSFile(commandContext.getLocale()) + " type=\"text/css\">\n" +
                     "   <STYLE type=\"text/css\">\n" +
                     "      .selectWidth {width:300px;}\n" +
                     "   </STYLE>";

out.write("\r\n\r\n\r\n");
out.write("\r\n");
// Comment header of the date-range section, whose bundle lookup and script follow.
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

// Same bundle and locale as reportStrings, looked up again under the name the date script expects.
Hashtable resources = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext) request.getAttribute("CommandContext")).getLocale());

// The lookup above supplies the date script's messages. Each one is printed through
// UIUtil.toJavaScript into the argument of a parent.alertDialog call.
out.write("\r\n\r\n");
// Date-range script. It loads DateUtil.js and hides the calendar frame on any click in the
// document. init fills both dates with today's year, month and day. setupDate and setupDate2
// differ only in whether window.yearField, monthField and dayField point at the start (SD) or the
// end (ED) inputs, so the calendar writes into whichever pair was chosen last.
// validateStartDateEndDate works inside document.forms[container], checks in a fixed order and
// stops at the first failure, showing a message and returning false.
out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
// toJavaScript is applied because the message is placed inside a double-quoted JavaScript string
// literal in the generated script.
out.print(UIUtil.toJavaScript(resources.get("StartDateEndDateHelperNoStartDate")));
// End-year emptiness is tested after start-year emptiness, so when both are empty the user sees
// only the start-date message.
out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(resources.get("StartDateEndDateHelperNoEndDate")));
// Only the year fields are tested for emptiness. A filled year with an empty month or day is left
// for validDate to judge.
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(resources.get("StartDateEndDateHelperInvalidStartDate")));
// Start validity is checked before end validity, and both come before the ordering check, so
// validateStartEndDateTime only sees dates that validDate accepted.
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(resources.get("StartDateEndDateHelperInvalidEndDate")));
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(resources.get("StartDateEndDateHelperInvalidEndDate")));
// The ordering check passes all six field strings: start year, month and day, then end year, month
// and day. Its failure message says the end date precedes the start date.
out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(resources.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
// The remaining functions move dates between the form and the parent model and format them. Model
// keys are the container name plus a suffix; for "enquiryPeriod" they are
// "enquiryPeriod_StartDateEndDateHelperStartDate" and
// "enquiryPeriod_StartDateEndDateHelperEndDate". Saving stores null when the year field is empty,
// otherwise an object with year, month and day strings. Loading copies a stored object back and
// leaves the fields unchanged when nothing is stored. For an end date of 2002, 3, 31 the
// formatters give "2002-3-31-23.59.59" and "2002-3-31 23:59:59.000000000".
out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
out.write("\r\n");
// Comment header of the account-list section, whose bundle lookup and script follow.
out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  -------------------------------------------------------------------\r\n  ReportAccountHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n\r\n");

// Looked up again under the name the account script uses. It reads the same request attribute,
// already checked for null above.
Hashtable accountResources = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext) request.getAttribute("CommandContext")).getLocale());

out.write("\r\n\r\n\r\n");
// Account script. onLoadAccounts looks for a parent model entry under the container name. When
// there is none, initializeAccount appends two fixed options through putColl and stores an empty
// object under that name. Otherwise retrieveAccount rebuilds the options from the stored
// AccountHelperSelectBox array. saveColl stores each option's text and value but not whether it is
// selected, so after a reload no option starts selected. returnSelectedValue and
// returnSelectedText collect the selected entries in list order. With options "1" and "2" and only
// the second selected, they return ["2"] and ["sampleAccount2"].
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadAccounts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n     ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeAccount(container);\r\n      else                     retrieveAccount(container);\r\n\r\n \r\n   \r\n      return;\r\n   }\r\n\r\n\r\n  /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the containers available accounts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveAccount(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved available Accounts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Accounts = myContainer.AccountHelperSelectBox;\r\n      if (Accounts != null ) {\r\n         for (var i=0; i<Accounts.length; i++) {\r\n            document.forms[container].AccountHelperSelectBox.options[i] = new Option(Accounts[i].text,Accounts[i].value, false, false);\r\n         }\r\n      }\r\n   }\r\n\r\n  ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the account data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeAccount(container) \r\n   {\r\n      var myContainer = new Object();\r\n\r\n      putColl(container, \"sampleAccount1\", \"1\");\r\n      putColl(container, \"sampleAccount2\", \"2\");\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Puts a new option to the available accounts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function putColl(container, text, value) \r\n   {\r\n        with (document.forms[container]) {\r\n         var index = AccountHelperSelectBox.length;\r\n         AccountHelperSelectBox.options[index] = new Option(text, value, false, false);\r\n      }\r\n   }\r\n\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the account data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectAccounts(container) \r\n   {\r\n      saveColl(container);\r\n   }\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the containers available accounts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveColl(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved selected accounts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Accounts = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            Accounts[i] = new Object();\r\n            Accounts[i].text  = AccountHelperSelectBox.options[i].text;\r\n            Accounts[i].value = AccountHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      myContainer.AccountHelperSelectBox = Accounts;\r\n      parent.put(container,myContainer);\r\n   }\r\n\r\n   \r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected account ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectAccountIDs(container)\r\n   {\r\n     return returnSelectedValue(container); \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected account names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectAccountNames(container)\r\n   {\r\n      return returnSelectedText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected account ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedValue(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            if (AccountHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = AccountHelperSelectBox.options[i].value;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected account names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedText(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            if (AccountHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = AccountHelperSelectBox.options[i].text;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected accounts\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfAccount(container)\r\n   {\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            if (AccountHelperSelectBox.options[i].selected)  j++;\r\n         }\r\n      }\r\n       return j;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a account has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectAccounts(container)\r\n   {\r\n       \r\n      if (getNumberOfAccount(container) == 0) {\r\n         alertDialog(\"");
// Shown when getNumberOfAccount, which counts options whose selected flag is set, returns zero.
out.print(accountResources.get("AccountHelperNoSelection"));
out.write("\");\r\n         return false;\r\n      }\r\n\r\n      if (getNumberOfAccount(container) > 1) {\r\n         alertDialog(\"");
// Shown when more than one option is selected. Together with the zero check,
// validateSelectAccounts returns true only for exactly one selection, while areMultipleAccounts
// returns true from two selections up.
out.print(accountResources.get("AccountHelperNoMoreThanOneSelection"));
out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that multiple accounts has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function areMultipleAccounts(container)\r\n   {\r\n      if (getNumberOfAccount(container) < 2) {\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n\r\n</SCRIPT>\r\n");
out.write("\r\n");
// Comment header of the report framework section, which writes the reportInputData defaults and
// the setter functions.
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

// Same request attribute again. It supplies the language and store ids written as reportInputData
// defaults below.
CommandContext pageCommandContext = (CommandContext)request.getAttribute("CommandContext");

// The defaults are written only when the parent frame has no reportInputData yet. A value the
// parent already holds keeps its LanguageID and StoreEnt_ID.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
// The language id's text, for example "-1", lands between the quotes, so
// reportInputData.LanguageID is a JavaScript string, not a number.
out.print(pageCommandContext.getLanguageId().toString());
out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
// The store id is written the same way. Both defaults apply only to a reportInputData object
// created fresh on this load.
out.print(pageCommandContext.getStoreId().toString());
// The framework setters only change the page-level reportResultPage and reportInputData objects.
// Those changes reach the parent model when saveReportFramework puts both objects back, which
// savePanelData does after setting every parameter.
out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
out.write("\r\n\r\n");

	// The language id is used as a string so it can be parsed into an Integer for the account
	// bean. It must be a numeric text, for example "-1".
	String localeId = ( ( CommandContext ) request.getAttribute( "CommandContext" ) ).getLanguageId().toString();
	// The account is taken from the request, not from the client-side parent store that the page
	// script checks.
	String accountId = request.getParameter( "accountId" );
	
	// With no accountId parameter the bean is built for account 1. In that case the account list
	// is rendered instead, and this bean's name is not used by the script branch that depends on a
	// stored accountId.
	if( accountId == null || accountId.equals("") )
		accountId =  new String("1");
	
	// new Long throws NumberFormatException for non-numeric text such as "abc". The exception
	// reaches the catch block below and is handled as a page exception.
	AccountDataBean accountBean = new AccountDataBean( new Long(accountId) , new Integer( localeId ) );
	// Activation loads the bean from the request context before getAccountName() is called further
	// down.
	DataBeanManager.activate( accountBean, request );

// Starts the HTML document proper, after all the script blocks already written to the response.
out.write(" \r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
// headContent, built in the common section, adds the no-cache meta tags, the locale's stylesheet
// link and the .selectWidth style rule.
out.print(headContent);
out.write("\r\n\r\n   <TITLE>");
// A key missing from the bundle prints as the text "null", because printing a null object writes
// that string.
out.print(reportStrings.get("POsByAccountWithSlReportInputViewTitle"));
// savePanelData stores the dates and accounts into the parent model. When the parent holds an
// accountId, that single id is sent as accountList. Otherwise the ids selected in myAccounts are
// turned into an SQL list. The start timestamps use midnight and the end timestamps use 23:59:59,
// so both whole days are covered. For example, 2002/3/5 gives "2002-3-5 00:00:00.000000000" and
// "2002-3-5-00.00.00". Month and day are copied as typed and are not zero-padded.
out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         \r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if(parent.get(\"accountId\") ==  null) onLoadAccounts(\"myAccounts\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         var accountIds = new Array();\r\n         accountIds[0] = parent.get(\"accountId\");\r\n\r\n         var accountNames = new Array();\r\n         accountNames[0] = parent.get(\"accountId\");\r\n\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         if(parent.get(\"accountId\") ==  null) saveSelectAccounts(\"myAccounts\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.LimitedPOsByAccountReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.LimitedPOsByAccountReport\");\r\n         setReportFrameworkReportName(\"POsByAccountWithSlReport\");\r\n        \r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         if(parent.get(\"accountId\") ==  null) {\r\n            setReportFrameworkParameter(\"accountList\", returnArrayAsSQLList(returnSelectAccountIDs(\"myAccounts\"), false));\r\n            setReportFrameworkParameter(\"accountListNames\", returnArrayAsSQLList(returnSelectAccountNames(\"myAccounts\"), false));\r\n         }\r\n\r\n         if(parent.get(\"accountId\") !=  null) {\r\n            setReportFrameworkParameter(\"accountList\", accountIds);\r\n            accountNames[0] = \"");
// The account name is written into a JavaScript string literal, so it goes through toJavaScript
// like the alert texts.
out.print(UIUtil.toJavaScript(accountBean.getAccountName()));
// validatePanelData checks the dates first and the account list only when the parent holds no
// accountId, matching initializeValues and savePanelData. With a stored accountId, accountList is
// a one-element array holding that id, and accountListNames holds the bean's account name. On the
// list path both parameters are strings built by returnArrayAsSQLList from the selection. Both
// timestamp forms are saved, under StartDate/EndDate and under startDate/endDate, and
// savePanelData returns true after top.saveModel. The BODY onload runs initializeValues.
out.write("\";\r\n            setReportFrameworkParameter(\"accountListNames\",accountNames );\r\n         }\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsJavaTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsJavaTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"startDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"endDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         if(parent.get(\"accountId\") ==  null) {\r\n                 if (validateSelectAccounts(\"myAccounts\") == false) return false;\r\n         }\r\n           return true;\r\n      }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
// Same title key as the TITLE element, shown again as the visible page heading.
out.print(reportStrings.get("POsByAccountWithSlReportInputViewTitle"));
out.write("</H1>\r\n   <i>");
// The description under the heading comes from the same bundle, so a missing key shows as the text
// "null" there as well.
out.print(reportStrings.get("POsByAccountWithSlReportDescription"));
// The pageBody DIV, indented by 20, holds the date form and, when it is written, the account form.
out.write("</i>\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
// "enquiryPeriod" must match the name used by onLoadStartDateEndDate, saveStartDateEndDate and the
// calendar links. A null prompt means no heading row.
out.print(generateStartDateEndDate("enquiryPeriod", reportStrings, null));
// The date form is always written. It is written before the account form, so the two FORM elements
// stay separate, each named by its own container.
out.write("\r\n");

   // The server decides whether to render the account list from the request parameter. The client
   // script decides whether to load, validate and save it from parent.get("accountId"). Both need
   // to agree for the list and its scripts to line up.
   if( request.getParameter("accountId") == null ||  request.getParameter("accountId").equals("") ) 
   {

out.write("\r\n      ");
// "myAccounts" must match the container name passed to onLoadAccounts, saveSelectAccounts and
// validateSelectAccounts.
out.print(generateAccounts("myAccounts", reportStrings, "POsByAccountWithSlReportSelectAccountsTitle"));
out.write("\r\n");
} 
// Closes the DIV, BODY and HTML on both paths. When the account form is written, it sits inside
// pageBody below the date form.
out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // The writer is reset to the page's own writer before the buffer is cleared.
      out = _jspx_out;
      // Partial output still in the buffer is discarded so the error page is not appended to half
      // a report panel. Content already flushed past 8 KB stays with the client.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // A failure before the page context existed has nothing to report through and is dropped
      // here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack, even after an exception.
      while (!_jspx_tags.empty()) {
        ((Tag) _jspx_tags.pop()).release();
      }
      // Returns the page context to the factory on every path. The null check covers a failure
      // before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
