/*
 * Renders an HTML input page for a report: the user enters a start date and an end date, and the
 * page's scripts pass them, with the report settings, to a report framework kept in the parent
 * frame. _jspService reads the CommandContext request attribute and uses its locale to look up a
 * string table. It then writes script blocks for date validation, saving and timestamp building,
 * plus the report framework helpers, then the page head and body. generateStartDateEndDate
 * supplies the date form; its form name and the container name the scripts pass are both
 * enquiryPeriod, which is how the scripts reach its fields. In the browser, ONLOAD restores saved
 * dates, validatePanelData checks them and savePanelData stores them.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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
 * Serves the page through _jspService; the only other member that produces output is
 * generateStartDateEndDate, whose HTML _jspService writes into the page body.
 */
public class _OrderSummaryReportInputView extends HttpJspBase {

  /**
   * Builds the HTML for a hidden calendar frame and a form named by container, holding a year,
   * month and day field for the start date and another set for the end date. Labels come from rsc
   * by key, so a missing key gives a null lookup that is concatenated as text. When help is
   * non-null, rsc.get(help) becomes an extra first row; _jspService passes null, so that row is
   * left out.
   */
  private java.lang.String generateStartDateEndDate (java.lang.String container, Hashtable rsc, java.lang.String help) {
     StringBuffer html;
     // Stays empty unless a help key is given, so the concatenation below adds nothing to the
     // table in that case.
     String helpRow = "";

     if (help != null) {
        // COLSPAN=9 makes the help text span all nine columns: four for the start date, one
        // 40-pixel spacer and four for the end date.
        helpRow = "    <TR>\n" +
                  "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + rsc.get(help) + "</TD>\n" +
                  "    </TR>\n";
     }

     html    = new StringBuffer("");

     // The form NAME is container, which the page scripts use through document.forms[container].
     // The calendar links, however, address document.enquiryPeriod and calImg/calImg2 directly, so
     // they only reach these fields when container is enquiryPeriod, as _jspService passes. The
     // field names ending in SD and ED are the exact names the validate, save and timestamp
     // scripts read. MAXLENGTH limits typed input to 4 digits for the year and 2 for the month and
     // day.
     html.append("<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n" +
                 "<FORM NAME=" + container + ">\n" +
                 "   <TABLE CELLPADDING=0 CELLSPACING=0>" +
                 helpRow +
                 "      <TR HEIGHT=25>\n" +
                 "         <TD COLSPAN=4 VALIGN=TOP>" + rsc.get("StartDateEndDateHelperStartDateRequired") + "</TD>\n" +
                 "         <TD WIDTH=40>&nbsp;</TD>\n" +
                 "         <TD COLSPAN=4 VALIGN=TOP>" + rsc.get("StartDateEndDateHelperEndDateRequired") + "</TD>\n" +
                 "      </TR>\n" +
                 "      <TR>\n" +
                 "         <TD>" + rsc.get("StartDateEndDateHelperYear") + "</TD>\n" +
                 "         <TD>" + rsc.get("StartDateEndDateHelperMonth") + "</TD>\n" +
                 "         <TD>" + rsc.get("StartDateEndDateHelperDay") + "</TD>\n" +
                 "         <TD></TD>\n" +
                 "         <TD></TD>\n" +
                 "         <TD><LABEL FOR=EndYear>" + rsc.get("StartDateEndDateHelperYear") + "</LABEL></TD>\n" +
                 "         <TD>" + rsc.get("StartDateEndDateHelperMonth") + "</TD>\n" +
                 "         <TD>" + rsc.get("StartDateEndDateHelperDay") + "</TD>\n" +
                 "         <TD></TD>\n" +
                 "      </TR>\n" +
                 "      <TR>\n" +
                 "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
                 "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
                 "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n" +
                 "         <TD VALIGN=BOTTOM>\n" +
                 "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n" +
                 "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"" + rsc.get("StartDateEndDateHelperStartDate") + "\">\n" +
                 "            </A>\n" +
                 "         </TD>\n" +
                 "         <TD WIDTH=40>&nbsp;</TD>\n" +
                 "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
                 "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
                 "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n" +
                 "         <TD VALIGN=BOTTOM>\n" +
                 "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n" +
                 "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"" + rsc.get("StartDateEndDateHelperEndDate") + "\">\n" +
                 "            </A>\n" +
                 "         </TD>\n" +
                 "      </TR>\n" +
                 "   </TABLE>\n" +
                 " </FORM>\n"
                 );

     // The StringBuffer is built by a single append of one concatenated string, so the result is
     // that string unchanged.
     return html.toString();
  }

    /**
     * Static flag for the double-checked initialization at the start of _jspService; once set,
     * _jspx_init is not called again.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has an empty body, so setting the flag is the only effect of the initialization step.
     */
    public final void _jspx_init() throws JspException {
    }

  /**
   * Writes the whole page in one pass to the page context's buffered writer. If the CommandContext
   * attribute is missing, it returns after the banner text, and the finally block still releases
   * the page context. Any Throwable is passed to the page context's exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Holds tag handlers that the finally block releases one by one; no code here pushes onto it.
    Stack _jspx_tagStack = new Stack();
    try {
        // The flag is tested once without the lock and once inside it, so the lock is only taken
        // before the first initialization has finished.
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
      // Requests a page context with a session, an 8192-byte output buffer and autoflush on. Until
      // that buffer fills or is flushed, the catch block can still clear what was written.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // The licence banners and DOCTYPE lines below are sent to the browser as part of the output,
      // before the CommandContext check.
      out.write("<!-- ========================================================================\r\n");
      out.write("  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n");
      out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("  disclosure restricted by GSA ADP Schedule Contract with Example Vendor\r\n");
      out.write(" -----------------------------------------------------------------------------\r\n");
      out.write(" OrderSummaryReportInputView.jsp\r\n");
      out.write(" ===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n");
      out.write("  Licensed Materials - Property of Example Vendor\r\n   \r\n");
      out.write("  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n");
      out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("  disclosure restricted by GSA ADP Schedule Contract with Example Vendor\r\n");
      out.write("  -------------------------------------------------------------------\r\n   common.jsp\r\n");
      out.write("===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
 // Sets the content type a second time, now with UTF-8, after the ISO-8859-1 type set when the
 // page context was created.
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");

	// Carries the locale, language ID and store ID that the rest of the page depends on; without
	// it the page stops here, after logging to standard output.
	CommandContext     commandContext = (CommandContext)request.getAttribute("CommandContext");
  
        // without a command context the rest of the page is skipped
        if (commandContext == null) {
          System.out.println("commandContext is null");
          return;
        }
        
	// Looks up the reporting string table for the user's locale. A null result is only logged; the
	// later rsc.get calls for the title, description and form labels assume it is present.
	Hashtable rsc = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());
        if (rsc == null) System.out.println("!!!! Reports resouces bundle is null");
	// Header markup placed in the page HEAD: no-cache and expiry meta tags, the locale's
	// stylesheet from UIUtil.getCSSFile, and a selectWidth class of 300 pixels.
	String headerHtml =  new StringBuffer(
                                       "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
               		               "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
              	                       "   <link rel=stylesheet href=" + UIUtil.getCSSFile(commandContext.getLocale()) + " type=\"text/css\">\n" +
                                       "   <STYLE type=\"text/css\">\n" +
                                       "      .selectWidth {width:300px;}\n" +
                                       "   </STYLE>"
                                     ).toString();
  
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n");
      out.write("  Licensed Materials - Property of Example Vendor\r\n\r\n");
      out.write("  5724-A18\r\n\r\n  (c) Copyright Example Vendor 2001, 2002\r\n\r\n");
      out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("  disclosure restricted by GSA ADP Schedule Contract with Example Vendor\r\n");
      out.write(" ===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

    // Looks up the same string table again, through the same CommandContext request attribute
    // checked above; the alert texts in the validation script below are read from this copy.
    Hashtable rsc2 = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n");
      // Opens the date helper script. Clicking anywhere in the document hides the calendar frame.
      // setupDate and setupDate2 point window.yearField, monthField and dayField at the start or
      // end fields before showCalendar runs, so the calendar writes into whichever date was
      // clicked. validateStartDateEndDate checks in order: start year empty, end year empty, start
      // date valid, end date valid, then date order. It shows an alert and returns false at the
      // first failure.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      // Each alert text passes through UIUtil.toJavaScript before it is placed inside the
      // double-quoted JavaScript string that the surrounding write opened.
      out.print(UIUtil.toJavaScript(rsc2.get("StartDateEndDateHelperNoStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(rsc2.get("StartDateEndDateHelperNoEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(rsc2.get("StartDateEndDateHelperInvalidStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(rsc2.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(rsc2.get("StartDateEndDateHelperInvalidEndDate")));
      // The order check runs only after both dates have passed validDate, so
      // validateStartEndDateTime receives six field values already known to form valid dates.
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(rsc2.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
      // onLoadStartDateEndDate and saveStartDateEndDate share keys made from the container name,
      // for example enquiryPeriod_StartDateEndDateHelperStartDate. Save stores null when the year
      // field is empty, otherwise an object with year, month and day, and load copies only
      // non-null objects back. The timestamp functions join the fields as typed with dashes, so
      // fields Y, M and D give Y-M-D-00.00.00 for the start and Y-M-D-23.59.59 for the end. The
      // end date therefore covers its whole last day.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n");
      out.write("  Licensed Materials - Property of Example Vendor\r\n   \r\n");
      out.write("  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n");
      out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("  disclosure restricted by GSA ADP Schedule Contract with Example Vendor\r\n");
      out.write("   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// Read again for the language and store IDs written into the script below; the null check
	// above has already stopped the page when the attribute is missing.
	CommandContext     commandcontext = (CommandContext)request.getAttribute("CommandContext");
	
      out.write("\r\n\r\n");
      out.write("<SCRIPT>\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Both objects are shared through the parent frame under fixed keys, so values set by
      // earlier visits to the page are kept. A missing reportResultPage is replaced by an empty
      // object.
      out.write("   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n");
      out.write("   var reportInputData = parent.get(\"reportInputData\",null);\r\n");
      out.write("   if ( reportResultPage == null) reportResultPage = new Object();\r\n");
      // LanguageID and StoreEnt_ID are seeded from the command context only when no
      // reportInputData exists yet; an existing object keeps whatever IDs it already holds.
      out.write("   if ( reportInputData  == null) {\r\n");
      out.write("      reportInputData  = new Object();\r\n");
      out.write("      reportInputData.LanguageID  = \"");
      out.print(commandcontext.getLanguageId().toString() );
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(commandcontext.getStoreId().toString() );
      out.write("\";\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // save the reporting framework reportResultPage and reportInputData\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Writes both objects back to the parent under the keys they were read from. savePanelData
      // calls it after all settings and parameters have been placed on them.
      out.write("   function saveReportFramework() \r\n   {\r\n");
      out.write("      parent.put(\"reportResultPage\",reportResultPage);\r\n");
      out.write("      parent.put(\"reportInputData\",reportInputData);\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework output view\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkOutputView(viewname) \r\n   {\r\n");
      out.write("      reportResultPage.view = viewname;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework language ID\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n");
      out.write("      reportInputData.LanguageID = languageID;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework Store entity ID\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n");
      out.write("      reportInputData.StoreEnt_ID = storeentID;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework source XML file\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkReportXML(XML) \r\n   {\r\n");
      out.write("      reportInputData.reportXML = XML;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework report name (looked up in the ReportXML)\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkReportName(name) \r\n   {\r\n");
      out.write("      reportInputData.reportName = name;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // add a name,value pair to the report input data\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Adds any name as a property of reportInputData, so a name such as LanguageID or reportName
      // would overwrite the value set by the dedicated setters above.
      out.write("   function setReportFrameworkParameter(name,value) \r\n   {\r\n");
      out.write("      reportInputData[name] = value;\r\n");
      out.write("   }\r\n   \r\n");
      out.write("</SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      // Places the header markup built earlier into the HEAD; the title after it comes from the
      // locale string table.
      out.print(headerHtml);
      out.write("\r\n\r\n   <TITLE>");
      out.print(rsc.get("OrderSummaryReportInputViewTitle"));
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n");
      out.write("   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n");
      out.write("   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n");
      out.write("   <SCRIPT>\r\n");
      out.write("\r\n");
      out.write("      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("      // Call the initialize routines for the various elements of the page\r\n");
      out.write("      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Runs from BODY ONLOAD: it first restores any saved dates for the enquiryPeriod form, then
      // tells the parent the content frame has loaded, if the parent defines that function.
      out.write("      function initializeValues() \r\n      {\r\n");
      out.write("         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n");
      out.write("         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n");
      out.write("      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("      // Call the save routines for the various elements of the page\r\n");
      out.write("      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // The order matters. The dates are saved to the parent first, the output view, dialog XML,
      // report XML and report name are set, and then StartDate and EndDate are added as timestamps
      // built from the form fields. Only after that is saveReportFramework called, and
      // top.saveModel runs last with the parent model. It returns true without running validation,
      // which validatePanelData handles separately.
      out.write("      function savePanelData() \r\n      {\r\n");
      out.write("         saveStartDateEndDate(\"enquiryPeriod\");\r\n\r\n");
      out.write("         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("         // Specify the report framework particulars\r\n");
      out.write("         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("         setReportFrameworkOutputView(\"DialogView\");\r\n");
      out.write("         setReportFrameworkParameter(\"XMLFile\",\"reporting.OrderSummaryReportOutputDialog\");\r\n");
      out.write("         setReportFrameworkReportXML(\"reporting.OrderSummaryReport\");\r\n");
      out.write("         setReportFrameworkReportName(\"OrderSummaryReport\");\r\n\r\n");
      out.write("         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("         // Specify the report specific parameters and save\r\n");
      out.write("         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n");
      out.write("         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n");
      out.write("         saveReportFramework();\r\n");
      out.write("         top.saveModel(parent.model);\r\n");
      out.write("         return true;\r\n      }\r\n\r\n");
      out.write("      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("      // Call the validate routines for the various elements of the page\r\n");
      out.write("      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Delegates to the date validation for the enquiryPeriod form and returns false as soon as
      // that fails.
      out.write("      function validatePanelData()\r\n      {\r\n");
      out.write("         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n");
      out.write("         return true;\r\n      }\r\n\r\n");
      // ONLOAD triggers initializeValues, so the saved dates are restored once the form fields
      // below exist.
      out.write("</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n");
      out.write("   <H1>");
      out.print(rsc.get("OrderSummaryReportInputViewTitle"));
      out.write("</H1>\r\n");
      out.write("   ");
      out.print(rsc.get("OrderSummaryReportDescription"));
      out.write("\r\n");
      out.write("   <p>\r\n\r\n");
      out.write("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n");
      out.write("      ");
      // Passes enquiryPeriod as the form name, matching the container name used by every script
      // call above, and null for help, so no help row is drawn.
      out.print(generateStartDateEndDate("enquiryPeriod",rsc,null) );
      out.write("\r\n");
      out.write("   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards buffered output only when the writer has a buffer, then leaves the Throwable to
      // the page context's exception handling. When the failure happened before pageContext was
      // set, nothing handles it here.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers left on the stack, then returns the page context to the factory,
      // on success, early return or failure alike.
      for (;!_jspx_tagStack.empty();)
        ((Tag) _jspx_tagStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
