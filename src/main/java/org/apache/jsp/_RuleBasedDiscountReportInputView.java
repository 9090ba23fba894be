/*
 * Renders the input panel for the rule-based discount report as an HTML page. The page collects a
 * start date and an end date and, for one page name, a choice between revenue and volume.
 * _jspService gets the command context and two locale string bundles from the request, then writes
 * the head markup, client-side date and report-framework helpers, and a body shaped by the
 * pageName and calcodeId request parameters. generateStartDateEndDate builds the date form, whose
 * field names the emitted scripts read. On the client, initializeValues runs on load;
 * validatePanelData checks the dates; savePanelData stores the dates and report settings in the
 * parent frame's model.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _RuleBasedDiscountReportInputView extends HttpJspBase {

  /**
   * Builds the markup for a hidden calendar IFRAME and a form named formName, with year, month and
   * day text inputs for a start date (names ending SD) and an end date (names ending ED). Labels
   * and image alt texts come from bundle, so bundle must hold every StartDateEndDateHelper key
   * used here. The calendar links hard-code document.enquiryPeriod, so they reach these fields
   * only when formName is enquiryPeriod, as at the single call. A null pageTitle leaves out the
   * title row.
   */
  private String generateStartDateEndDate(String formName, Hashtable bundle, String pageTitle)
  {
    // Stays empty unless a title key is given, so the table then starts straight at the label row.
    String titleRow = "";

    if (pageTitle != null) {
      // COLSPAN=9 spans the full table: each later row has nine cells, four for the start date,
      // one 40-pixel spacer and four for the end date.
      titleRow = "    <TR>\n       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + bundle.get(pageTitle) + "</TD>\n" + "    </TR>\n";
    }

    // Year inputs allow 4 characters, month and day inputs 2. The SD and ED input names must stay
    // in step with init, setupDate, setupDate2, validateStartDateEndDate, saveStartDateEndDate and
    // the timestamp functions written by _jspService. Each calendar link first runs setupDate or
    // setupDate2, which points window.yearField, monthField and dayField at the start or end
    // inputs, and then opens the calendar.
    return "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n" + "<FORM NAME=" + formName + ">\n" + "   <TABLE CELLPADDING=0 CELLSPACING=0>" + titleRow + "      <TR HEIGHT=25>\n" + "         <TD COLSPAN=4 VALIGN=TOP>" + bundle.get("StartDateEndDateHelperStartDateRequired") + "</TD>\n" + "         <TD WIDTH=40>&nbsp;</TD>\n" + "         <TD COLSPAN=4 VALIGN=TOP>" + bundle.get("StartDateEndDateHelperEndDateRequired") + "</TD>\n" + "      </TR>\n" + "      <TR>\n" + "         <TD>" + bundle.get("StartDateEndDateHelperYear") + "</TD>\n" + "         <TD>" + bundle.get("StartDateEndDateHelperMonth") + "</TD>\n" + "         <TD>" + bundle.get("StartDateEndDateHelperDay") + "</TD>\n" + "         <TD></TD>\n" + "         <TD></TD>\n" + "         <TD><LABEL FOR=EndYear>" + bundle.get("StartDateEndDateHelperYear") + "</LABEL></TD>\n" + "         <TD>" + bundle.get("StartDateEndDateHelperMonth") + "</TD>\n" + "         <TD>" + bundle.get("StartDateEndDateHelperDay") + "</TD>\n" + "         <TD></TD>\n" + "      </TR>\n" + "      <TR>\n" + "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" + "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" + "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n" + "         <TD VALIGN=BOTTOM>\n" + "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n" + "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"" + bundle.get("StartDateEndDateHelperStartDate") + "\">\n" + "            </A>\n" + "         </TD>\n" + "         <TD WIDTH=40>&nbsp;</TD>\n" + "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" + "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" + "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n" + "         <TD VALIGN=BOTTOM>\n" + "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n" + "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"" + bundle.get("StartDateEndDateHelperEndDate") + "\">\n" + "            </A>\n" + "         </TD>\n" + "      </TR>\n" + "   </TABLE>\n" + " </FORM>\n";
  }
  /**
   * Static, so it is shared by every instance of this servlet class; once set, _jspx_init is not
   * run again.
   */
  private static boolean _jspx_inited = false;

  /**
   * Holds no work; it is run once, before the first request is served.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Handles each request by writing one complete HTML page to the page context's writer. Any
   * Throwable is routed to the page context's exception handling, and the page context is always
   * released in the finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException { JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Is released element by element in the finally block; nothing in this method pushes onto it.
    Stack _jspx_iHandlerStack = new Stack();
    try
    {
      // The flag is checked once without the lock and again inside it, so only the first requests
      // contend for the lock and _jspx_init runs a single time.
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
      // The arguments are: no error page URL, a session is needed, an 8192-character output
      // buffer, and automatic flushing when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // All markup after this point goes through this buffered writer; the catch block relies on
      // that buffer to drop partial output.
      out = pageContext.getOut();

      // Writes a markup comment banner and an HTML 4.0 doctype; similar banners recur below, one
      // for each included piece of the page.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");

      out.write("\r\n");

      out.write("\r\n\r\n");

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      // Sets the content type a second time, naming UTF-8 as the charset for the page.
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

      // The same request attribute is read again at two later steps; this first read decides
      // whether anything beyond the banners is written.
      CommandContext CC = (CommandContext)request.getAttribute("CommandContext");

      // without a command context nothing more can be rendered
      if (CC == null) {
        // Returns after the banners, so the page ends with no HEAD or BODY; the finally block
        // still releases the page context.
        System.out.println("commandContext is null");
        return;
      }

      // Strings for the date helper's labels, keyed by the command context's locale. A null result
      // is only logged, and rendering goes on.
      Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", CC.getLocale());

      if (reportStrings == null) {
        System.out.println("!!!! Reports resouces bundle is null");
      }

      // Holds the page title, the descriptions and the radio-button labels. As with the report
      // strings, a null bundle is only logged here.
      Hashtable promoStrings = (Hashtable)ResourceDirectory.lookup("RLPromotion.RLPromotionNLS", CC.getLocale());

      if (promoStrings == null) {
        System.out.println("ePromotion resource bundle is null");
      }

      // Head markup that is printed later inside HEAD: cache-control and expires meta tags, the
      // locale's stylesheet from UIUtil.getCSSFile, and a selectWidth class 300 pixels wide. The
      // pieces are joined with the server's line separator.
      String extraMeta = new StringBuffer().append("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>").append(System.getProperty("line.separator")).append("   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>").append(System.getProperty("line.separator")).append("   <link rel=stylesheet href=").append(UIUtil.getCSSFile(CC.getLocale())).append(" type=\"text/css\">").append("   <STYLE type=\"text/css\">").append(System.getProperty("line.separator")).append("      .selectWidth {width:300px;}").append(System.getProperty("line.separator")).append("   </STYLE>").toString();

      out.write("\r\n\r\n\r\n");

      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");

      out.write("\r\n");

      out.write("\r\n\r\n");
      // Looks up the same report bundle again for the current locale. The validation alert texts
      // written just below are taken from this copy.
      Hashtable reportStrings2 = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n");

      // Emits the client-side date helpers. init fills both dates with today's values.
      // validateStartDateEndDate returns false after the first failed check: missing start year,
      // missing end year, invalid start date, invalid end date, or an end date before the start
      // date. onLoadStartDateEndDate and saveStartDateEndDate read and write parent entries named
      // container plus "_StartDateEndDateHelperStartDate" or "...EndDate"; an empty year saves
      // null. For fields Y, M and D, the timestamp functions return "Y-M-D-00.00.00" for the start
      // and "Y-M-D-23.59.59" for the end, or " 00:00:00.000000000" and " 23:59:59.000000000" in
      // the Java forms.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      // Each alert text goes through UIUtil.toJavaScript before it is placed inside the
      // double-quoted alertDialog argument in the script.
      out.print(UIUtil.toJavaScript(reportStrings2.get("StartDateEndDateHelperNoStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(reportStrings2.get("StartDateEndDateHelperNoEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(reportStrings2.get("StartDateEndDateHelperInvalidStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(reportStrings2.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(reportStrings2.get("StartDateEndDateHelperInvalidEndDate")));
      // This check runs only after both dates have passed validDate, so validateStartEndDateTime
      // compares two well-formed dates.
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(reportStrings2.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");

      out.write("\r\n");

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");

      out.write("\r\n");

      out.write("\r\n\r\n");
      // Reads the same attribute as CC, which was already found non-null, so the language and
      // store IDs below can be read from it.
      CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
      // Script that takes reportResultPage and reportInputData from the parent frame's store, or
      // creates new ones when they are absent. A new reportInputData starts with the command
      // context's language and store IDs. The setReportFramework functions change only these local
      // objects; nothing is written back until saveReportFramework puts both into the parent
      // again.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // The IDs are written inside double quotes, so the client always holds them as strings.
      out.print(commandContext.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(commandContext.getStoreId().toString());
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");

      out.write("\r\n\r\n");

      // The raw calcodeId parameter; it reaches the page only as the calCodeId report parameter
      // that savePanelData sets.
      String calCodeId = request.getParameter("calcodeId");

      // Decides three things: which description is shown, whether the revenue/volume radio form is
      // written, and, in savePanelData on the client, which report name is chosen.
      String pageName = request.getParameter("pageName");

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");

      // Prints the meta, stylesheet and style markup built earlier, inside the HEAD element.
      out.print(extraMeta);

      out.write("\r\n\r\n   <TITLE>");
      out.print(promoStrings.get("RuleBasedDiscountReportInputViewTitle"));
      // savePanelData runs in a fixed order. It saves the dates to the parent, then sets the
      // DialogView output view, the XMLFile parameter and the report XML. Next it picks the report
      // name from pagename: RLDiscountList gives the order-level report; RLProdPromoList with the
      // first radio checked gives the item-level report; with the second radio it gives the item
      // volume report and sets reportType to "Volume". Last it adds the StartDate, EndDate,
      // calCodeId and reportType parameters, writes the framework objects back and calls
      // top.saveModel.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"RLPromotion.RuleBasedDiscountReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"RLPromotion.RuleBasedDiscountReport\");\r\n\t   var pagename = '");

      // A null String prints as the text null, so pagename then matches neither page name and no
      // report name is set. Any other value goes through UIUtil.toJavaScript before it is placed
      // in the single-quoted literal.
      out.print(pageName == null ? null : UIUtil.toJavaScript(pageName));

      // The radio buttons under document.SalesVolumeRevenue exist only when pageName is
      // RLProdPromoList, which is the only case in which these branches read them. Revenue is the
      // default reportType when neither RLProdPromoList branch applies.
      out.write("';\r\n\t   var reportType = \"Revenue\";\r\n\t   if ( (pagename == \"RLDiscountList\"))\r\n\t\t   setReportFrameworkReportName(\"RuleBasedDiscountOrderLevelReport\");\r\n\t   else if ( (pagename == \"RLProdPromoList\") && (document.SalesVolumeRevenue.salesVolume[0].checked) )\r\n\t\t   setReportFrameworkReportName(\"RuleBasedDiscountItemLevelReport\");\r\n\t   else if ( (pagename == \"RLProdPromoList\") && (document.SalesVolumeRevenue.salesVolume[1].checked) )\r\n\t   {\r\n\t\t   setReportFrameworkReportName(\"RuleBasedDiscountItemVolumeReport\");\r\n\t\t   reportType = \"Volume\";\r\n\t   }\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n\t     var calCodeId = '");
      // Uses the same handling as pageName: a missing parameter becomes the text null, and that
      // text is stored as the calCodeId parameter.
      out.print(calCodeId == null ? null : UIUtil.toJavaScript(calCodeId));
      // validatePanelData checks only the dates. visibleList has an empty body and changes
      // nothing.
      out.write("';\t\r\n         setReportFrameworkParameter(\"calCodeId\",calCodeId);\r\n         setReportFrameworkParameter(\"reportType\", reportType);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n\t  function visibleList(s)\r\n\t  {\r\n\t  }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print(promoStrings.get("RuleBasedDiscountReportInputViewTitle"));
      out.write("</H1>\r\n");

      // Only RLDiscountList selects the revenue description. Any other value, including a missing
      // parameter, falls to the other description.
      if ("RLDiscountList".equals(pageName)) {
        out.write("   \r\n   ");
        out.print(promoStrings.get("RuleBasedDiscountReportRevenueDescription"));
        out.write("\r\n");
      }
      else {
        out.write("\r\n\t");
        out.print(promoStrings.get("RuleBasedDiscountReportRVDescription"));
        out.write("\r\n");
      }

      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n\t  ");
      // The form name must be enquiryPeriod, because the emitted scripts and the calendar links
      // look the form up by that name. The null title leaves out the title row.
      out.print(generateStartDateEndDate("enquiryPeriod", reportStrings, null));
      out.write("  \r\n\r\n   </DIV>\r\n");

      // The first radio button is checked by default, so savePanelData chooses the item-level
      // revenue report unless the user picks volume.
      if ("RLProdPromoList".equals(pageName)) {
        out.write("\r\n\t<form name=\"SalesVolumeRevenue\">\r\n\t<BR>\r\n\t<p><input name=\"salesVolume\" type=\"RADIO\" value=\"true\" checked> ");
        out.print(promoStrings.get("salesRevenue"));
        out.write(" \r\n\t<input name=\"salesVolume\" type=\"RADIO\" value=\"false\" > ");
        out.print(promoStrings.get("salesVolume"));
        out.write(" </p>\r\n\t</form>\r\n");
      }

      out.write("\r\n</BODY>\r\n</HTML> \r\n");
    }
    catch (Throwable t) {
      // Any partly written page is dropped from the buffer before the error is handled, so the
      // error output does not follow half a page.
      if ((out != null) && (out.getBufferSize() != 0))
        out.clearBuffer();
      // The pageContext is still null if the failure came before getPageContext returned, and then
      // the error is not handled here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally { while (!_jspx_iHandlerStack.empty()) {
        ((Tag)_jspx_iHandlerStack.pop()).release();
      }
      // Returns the page context to the factory on every path, including the early return when no
      // command context is present.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }
}
