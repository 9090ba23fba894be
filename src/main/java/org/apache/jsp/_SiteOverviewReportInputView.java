/*
 * Serves an HTML input page for a site overview report: it writes the page head, several
 * client-side script blocks, and a body holding a start/end date form and a currency drop-down.
 * _jspService handles each request by reading the CommandContext request attribute for locale,
 * language and store, looking up localized strings through ResourceDirectory, and calling the two
 * private helpers, which return HTML fragments as strings. The emitted scripts find those
 * fragments by the form names the helpers are given, "enquiryPeriod" and "currency". They keep the
 * user's choices and the report parameters in the enclosing frame through parent.get and
 * parent.put. Any Throwable during rendering goes to the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.CurrencyAccessBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Page servlet built on HttpJspBase; it keeps no per-request data in fields, and instances share
 * only the static init flag.
 */
public class _SiteOverviewReportInputView extends HttpJspBase {


/**
 * Builds the start/end date form as one HTML string: an optional title row, a label row, and an
 * input row with year, month and day boxes plus a calendar link for each date. pageStrings
 * supplies every visible label by key, and a key missing from it prints as the text null because
 * string concatenation turns the null from Hashtable.get into that text. The input names are the
 * ones the page's date scripts read, e.g. StartDateEndDateHelperYearSD for the start year and
 * StartDateEndDateHelperYearED for the end year.
 */
private String generateStartDateEndDate(String FormName, Hashtable pageStrings, String TitleString) {
    String Title = "";
    // With a null TitleString no title row is written; otherwise TitleString is a key into
    // pageStrings, not the title text itself.
    if (TitleString != null) {
        Title = "    <TR>\n" +
                "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + pageStrings.get(TitleString) + "</TD>\n" +
                "    </TR>\n";
    }

    String returnString = "";

    // Hidden iframe holding the shared calendar page; the document onclick script the page emits
    // hides it again through this CalFrame id.
    returnString = returnString + "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n";
    // The calendar links below reach their fields through document.enquiryPeriod, so they line up
    // only when FormName is "enquiryPeriod", which is what _jspService passes.
    returnString = returnString + "<FORM NAME=" + FormName + ">\n";

    // start the date/end date interface
    returnString = returnString + "   <TABLE CELLPADDING=0 CELLSPACING=0>";

    // add any title that has been specified
    returnString = returnString + Title;

    // Label the columns of the start/end date interface
    returnString = returnString + "      <TR HEIGHT=25>\n" +
      "         <TD COLSPAN=4 VALIGN=TOP>" + pageStrings.get("StartDateEndDateHelperStartDateRequired") + "</TD>\n" +
      "         <TD WIDTH=40>&nbsp;</TD>\n" +
      "         <TD COLSPAN=4 VALIGN=TOP>" + pageStrings.get("StartDateEndDateHelperEndDateRequired") + "</TD>\n" +
      "      </TR>\n" +
      "      <TR>\n" +
      "         <TD>" + pageStrings.get("StartDateEndDateHelperYear") + "</TD>\n" +
      "         <TD>" + pageStrings.get("StartDateEndDateHelperMonth") + "</TD>\n" +
      "         <TD>" + pageStrings.get("StartDateEndDateHelperDay") + "</TD>\n" +
      "         <TD></TD>\n" +
      "         <TD></TD>\n" +
      "         <TD><LABEL FOR=EndYear>" + pageStrings.get("StartDateEndDateHelperYear") + "</LABEL></TD>\n" +
      "         <TD>" + pageStrings.get("StartDateEndDateHelperMonth") + "</TD>\n" +
      "         <TD>" + pageStrings.get("StartDateEndDateHelperDay") + "</TD>\n" +
      "         <TD></TD>\n" +
      "      </TR>\n" ;


    // The inputs for the Start Date and End Date
    returnString = returnString + "      <TR>\n" +
      "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
      "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
      "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n" +
        "         <TD VALIGN=BOTTOM>\n" +
        "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n" +
        "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"" + pageStrings.get("StartDateEndDateHelperStartDate") + "\">\n" +
        "            </A>\n" +
        "         </TD>\n" +
        "         <TD WIDTH=40>&nbsp;</TD>\n" +
      "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
      "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
      "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n" +
        "         <TD VALIGN=BOTTOM>\n" +
        "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n" +
        "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"" + pageStrings.get("StartDateEndDateHelperEndDate") + "\">\n" +
        "            </A>\n" +
        "         </TD>\n" +
      "      </TR>\n" ;

    // close up the interface
    returnString = returnString + "   </TABLE>\n";

    returnString = returnString + " </FORM>\n";

    return returnString;
}



/**
 * Builds a form named FormName holding a CurrencySelection drop-down with one option per currency,
 * sorted by description text in the request's language and store. Currencies come from
 * CurrencyAccessBean.findAll(). Each option's value is the currency code and its label is the
 * description. Any failure while looking up strings or reading currencies leaves iterator null,
 * and the method then returns an empty string, so the page renders without the currency form
 * instead of failing.
 */
private String generateCurrencySelection(HttpServletRequest request, String FormName, String TitleString) {
  Iterator iterator = null;
  CurrencyAccessBean currecy = null;
  TreeMap currecyMap = new TreeMap();
  // A missing CommandContext makes the first call on it inside the try throw, which also ends in
  // the empty-string return.
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  // Starts as an empty table so the variable is non-null before the lookup replaces it.
  Hashtable pageStrings =  new Hashtable();

  // get all the currencies, sorted by their description,
  // and the language specific page strings
  try {
      // Reads the bundle named reporting.reportingString; the title key passed in must be present
      // in this bundle, while the rest of the page reads reporting.reportStrings.
      pageStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportingString", commandContext.getLocale());

      // An exception from findAll skips every currency and leads to the empty-string result.
      Enumeration currecies = new CurrencyAccessBean().findAll();
      // TreeMap orders keys by String.compareTo, so with descriptions "US Dollar" for USD and
      // "Euro" for EUR, Euro comes first; the comparison is by character code, so uppercase
      // letters sort before lowercase ones.
      while (currecies.hasMoreElements()) {
        currecy = (CurrencyAccessBean) currecies.nextElement();
        // TreeMap keeps one entry per description. Two currencies with the same description leave
        // only the code of the later one. A currency whose description cannot be read is listed
        // under its code.
        try {
            currecyMap.put(currecy.getDescription(commandContext.getLanguageId(), commandContext.getStoreId()).getDescription(), currecy.getCurrencyCode());
        } catch (Exception noDesc) { // no description in this language: listed under its code
            currecyMap.put(currecy.getCurrencyCode(), currecy.getCurrencyCode());
        }
      }
      // Keys are iterated in ascending String order, which sets the option order and therefore
      // what the index stored by saveCurrency points at.
      iterator = currecyMap.keySet().iterator();
  } catch ( Exception e ) {
      // Prints the stack trace and carries on; the null iterator check below decides the output.
      e.printStackTrace();
  }

  // if the currencies could not be read then send an empty String
  String Title = "";
  if (iterator == null) return "";

  // if a Title has been supplied then use it
  if (TitleString != null)  {
      // TitleString is a key looked up in the bundle read above; _jspService passes "currency".
      Title = "    <TR>\n" +
              "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + pageStrings.get(TitleString) + "</TD>\n" +
              "    </TR>\n";
  }

  String returnString = Title ;

  // The SELECT is named CurrencySelection because saveCurrency, onLoadCurrency and returnCurrency
  // all read document.forms[container].CurrencySelection.
  returnString += "<FORM NAME=" + FormName + ">\n" +
                 " <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n" ;

  String currencyDescription;
  String currencyCode;
  // One OPTION per map entry, in the map's sorted key order.
  while (iterator.hasNext()) {
      currencyDescription = (String) iterator.next();
      // Maps the label back to its code; e.g. the key Euro returns EUR, which becomes the option
      // value returnCurrency later reports.
      currencyCode = (String) currecyMap.get(currencyDescription);
      returnString += "   <OPTION value=" + currencyCode + ">" + currencyDescription + "</OPTION> \n";
  }
  returnString += " </SELECT> \n</FORM>";

 return returnString;
}

  /**
   * Static flag shared by every instance; it is set only after _jspx_init has run.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has no body, so the first-request initialization guarded by the flag does nothing.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Renders the page for one request. It sets up the page context and writer, writes header
   * comments, checks the CommandContext, reads the localized strings, then writes the script
   * blocks and the HTML body, calling the two helpers for the forms. Output goes through an
   * 8192-byte buffer with autoflush, so on an exception the handler can still discard whatever has
   * not yet been flushed.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {


    // Declared null outside the try so the catch and finally blocks can test how far setup got
    // before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
      // The unsynchronized test avoids taking the lock on later requests, and the second test
      // inside the lock stops two concurrent first requests on this instance from both running
      // init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // The container's factory supplies the PageContext here and takes it back in the finally
      // block.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, a session is needed, an 8192-byte buffer, and autoflush on;
      // the session flag is what gives getSession below a session to return.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // All page output goes through this writer, which is why the catch block clears it.
      out = pageContext.getOut();

      // Header comment blocks are written before any check, so even the early return for a missing
      // CommandContext leaves them in the response.
      out.write("<!-- ========================================================================\r\n");
      out.write("  Licensed Materials - Property of Example Corp.\r\n");
      out.write("   \r\n");
      out.write("  5724-A18\r\n");
      out.write("   \r\n");
      out.write("  (c) Copyright Example Corp. 2001, 2002\r\n");
      out.write("   \r\n");
      out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
      out.write(" -----------------------------------------------------------------------------\r\n");
      out.write(" SiteOverviewReportInputView.jsp\r\n");
      out.write(" ===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

      out.write("\r\n");

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

      out.write("\r\n\r\n");

      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n");
      out.write("  Licensed Materials - Property of Example Corp.\r\n");
      out.write("   \r\n");
      out.write("  5724-A18\r\n");
      out.write("   \r\n");
      out.write("  (c) Copyright Example Corp. 2001, 2002\r\n");
      out.write("   \r\n");
      out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
      out.write("  -------------------------------------------------------------------\r\n");
      out.write("   common.jsp\r\n");
      out.write("===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

      // Replaces the ISO-8859-1 content type set when the request began with UTF-8 before the rest
      // of the page is written.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

  // get the command context of the request
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  // Without a CommandContext there is no locale, language or store to work with; the method logs
  // and returns, and the finally block still releases the page context.
  if ( commandContext == null) {
    System.out.println("commandContext is null");
    return;
  }

  //  Resource bundle which contains the text for the strings
  Hashtable pageStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());
  // Only logs; with a null bundle the later pageStrings.get calls throw, and rendering ends in the
  // catch block.
  if (pageStrings == null) System.out.println("!!!! Reports resouces bundle is null");

  // style sheet
  String cssStyle = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
     "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
                    "   <link rel=stylesheet href=" + UIUtil.getCSSFile(commandContext.getLocale()) + " type=\"text/css\">\n" +
                    "   <STYLE type=\"text/css\">\n" +
                    "      .selectWidth {width:300px;}\n" +
                    "   </STYLE>";

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n");
      out.write("  Licensed Materials - Property of Example Corp.\r\n");
      out.write("\r\n");
      out.write("  5724-A18\r\n");
      out.write("\r\n");
      out.write("  (c) Copyright Example Corp. 2001, 2002\r\n");
      out.write("\r\n");
      out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
      out.write(" ===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  // Second lookup of the same bundle, used only to fill the date-validation alert texts below; it
  // reads the CommandContext attribute again, which the earlier check has shown is present.
  Hashtable pageDateStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n");
      // Emits the date scripts. init fills both dates with today's values. setupDate and
      // setupDate2 point window.yearField, monthField and dayField at the start or end inputs
      // before showCalendar runs, so one calendar iframe serves both rows.
      // validateStartDateEndDate returns false at the first failed check, in this order: empty
      // start year, empty end year, invalid start date, invalid end date, then end before start,
      // each with its localized alert.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      // UIUtil.toJavaScript converts the localized text for use inside the double-quoted
      // JavaScript string that the surrounding writes open and close.
      out.print(UIUtil.toJavaScript(pageDateStrings.get("StartDateEndDateHelperNoStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pageDateStrings.get("StartDateEndDateHelperNoEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pageDateStrings.get("StartDateEndDateHelperInvalidStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pageDateStrings.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pageDateStrings.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pageDateStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
      // Rest of the date scripts. The onLoad and save functions keep each date in the parent frame
      // under the container name plus a suffix, e.g.
      // enquiryPeriod_StartDateEndDateHelperStartDate, as an object with year, month and day
      // strings, or null when the year box is empty. The timestamp functions join the raw fields
      // without padding, so year Y, month 7 and day 4 give Y-7-4-00.00.00 for the start and
      // Y-7-4-23.59.59 for the end, covering whole days.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n");
      out.write("  Licensed Materials - Property of Example Corp.\r\n");
      out.write("   \r\n");
      out.write("  5724-A18\r\n");
      out.write("   \r\n");
      out.write("  (c) Copyright Example Corp. 2001, 2002\r\n");
      out.write("   \r\n");
      out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
      out.write("   -------------------------------------------------------------------\r\n");
      out.write("   \r\n");
      out.write(" ===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  // Third read of the CommandContext attribute, here for the language and store ids the report
  // framework script needs.
  CommandContext currentCommandContext = (CommandContext)request.getAttribute("CommandContext");
  // A null id would make the toString calls below throw, ending in the catch block.
  Integer languageId = currentCommandContext.getLanguageId();
  Integer storeentId = currentCommandContext.getStoreId();

      // Emits the report framework script. It reuses reportResultPage and reportInputData from the
      // parent frame when they exist, so values set on an earlier visit persist, and only a newly
      // created reportInputData gets this request's LanguageID and StoreEnt_ID. The setter
      // functions change these objects in place, and nothing reaches the parent until
      // saveReportFramework puts both back.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // The ids are written between double quotes, so the script holds them as strings.
      out.print(languageId.toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(storeentId.toString());
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n");
      out.write("  Licensed Materials - Property of Example Corp.\r\n");
      out.write("\r\n");
      out.write("  5724-A18\r\n");
      out.write("\r\n");
      out.write("  (c) Copyright Example Corp. 2001, 2002\r\n");
      out.write("\r\n");
      out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
      out.write(" ===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // Emits the currency scripts. They store only the selected index under the fixed key
      // currencySelectionIndex, not the code, so a restored index picks the option at the same
      // position, which names the same currency only while the sorted list is unchanged. The key
      // carries no container prefix, so every page using these functions shares one saved
      // selection; returnCurrency yields the selected option's value, the currency code.
      out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      // Starts the HTML document proper; cssStyle supplies no-cache meta tags, the locale's
      // stylesheet from UIUtil.getCSSFile, and a selectWidth class.
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      out.print(cssStyle);
      out.write("\r\n\r\n   <TITLE>");
      out.print(pageStrings.get("SiteOverviewReportInputViewTitle"));
      // Emits the panel script and body start. initializeValues restores the date and currency
      // forms from the parent, then reports the content frame as loaded if the parent offers
      // setContentFrameLoaded. savePanelData saves panel state, sets the output view, XML names,
      // report name and the StartDate, EndDate and Currency parameters, and only then calls
      // saveReportFramework and top.saveModel, so the saved objects hold every value.
      // validatePanelData checks only the dates.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveCurrency(\"currency\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.SiteOverviewReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.SiteOverviewReport\");\r\n         setReportFrameworkReportName(\"SiteOverviewReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print(pageStrings.get("SiteOverviewReportInputViewTitle"));
      out.write("</H1>\r\n   ");
      out.print(pageStrings.get("SiteOverviewReportDescription"));
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // Passes "enquiryPeriod", the form name the date scripts and calendar links expect, and no
      // title.
      out.print(generateStartDateEndDate("enquiryPeriod",pageStrings,null));
      out.write("\r\n      ");
      // Passes "currency" as both form name and title key; the helper returns an empty string when
      // the currencies cannot be read.
      out.print(generateCurrencySelection(request,"currency","currency"));
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards buffered output not yet flushed so the error handling starts from an empty
      // buffer; out is null only when the failure came before the writer was obtained.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is null only if the failure came before it was created, and then nothing
      // further is done with the Throwable.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the early return, so the page context always goes back to
      // the factory once one was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
