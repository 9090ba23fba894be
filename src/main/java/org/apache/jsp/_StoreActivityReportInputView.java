/*
 * Serves the input panel of the store activity report as HTML. _jspService checks the request for
 * a CommandContext, looks up localized strings for its locale, and writes a page made of fixed
 * script blocks plus two forms built by the helper methods. generateStartDateEndDate returns the
 * start/end date form. generateCurrencySelection returns a currency drop-down filled from every
 * currency record. The emitted scripts restore and save the chosen dates and currency in the
 * parent frame, check the dates, and store the report name, view and parameters there. Field names
 * such as StartDateEndDateHelperYearSD and CurrencySelection, and the form names enquiryPeriod and
 * currency, tie the Java-built markup to those scripts, so renaming one side breaks the other.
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
import java.util.Stack;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _StoreActivityReportInputView extends HttpJspBase
{
  /**
   * Builds the date-entry form as one HTML string: an optional heading row, a hidden calendar
   * IFRAME, and a three-row table of labels and year/month/day text boxes for a start date and an
   * end date. Each side takes four columns (year, month, day, calendar icon) with one 40-pixel
   * spacer cell between them, which is why the heading cell spans 4 + 1 + 4 = 9 columns. resources
   * must not be null, and a missing key is appended as the text null.
   */
  private String generateStartDateEndDate(String formname,Hashtable resources,String disp) {
     String stuff = "";
     String disp2 = "";
     // With disp null, as the page passes it, disp2 stays empty and no heading row is written.
     if (disp != null) {
     disp2 = "";
     disp2+="    <TR>\n";
     disp2+="       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>";
     disp2+=resources.get(disp);
     disp2+="</TD>\n";
     disp2+="    </TR>\n";
     }


     // The calendar frame starts hidden, and a click anywhere on the document sets its display
     // back to none through the handler written in the page script.
     stuff+="<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n";

     // The form name is written without quotes, so it must be a single token such as
     // enquiryPeriod.
     stuff+="<FORM NAME=";
     stuff+=formname;
     stuff+=">\n";
     stuff+="   <TABLE CELLPADDING=0 CELLSPACING=0>";
     stuff+=disp2;
     stuff+="      <TR HEIGHT=25>\n";
     stuff+="         <TD COLSPAN=4 VALIGN=TOP>";
     stuff+=resources.get("StartDateEndDateHelperStartDateRequired");
     stuff+="</TD>\n";
     stuff+="         <TD WIDTH=40>&nbsp;</TD>\n";
     stuff+="         <TD COLSPAN=4 VALIGN=TOP>";
     stuff+=resources.get("StartDateEndDateHelperEndDateRequired");
     stuff+="</TD>\n";
     stuff+="      </TR>\n";
     stuff+="      <TR>\n";
     stuff+="         <TD>";
     stuff+=resources.get("StartDateEndDateHelperYear");
     stuff+="</TD>\n";
     stuff+="         <TD>";
     stuff+=resources.get("StartDateEndDateHelperMonth");
     stuff+="</TD>\n";
     stuff+="         <TD>";
     stuff+=resources.get("StartDateEndDateHelperDay");
     stuff+="</TD>\n";
     stuff+="         <TD></TD>\n";
     stuff+="         <TD></TD>\n";
     stuff+="         <TD><LABEL FOR=EndYear>";
     stuff+=resources.get("StartDateEndDateHelperYear");
     stuff+="</LABEL></TD>\n";
     stuff+="         <TD>";
     stuff+=resources.get("StartDateEndDateHelperMonth");
     stuff+="</TD>\n";
     stuff+="         <TD>";
     stuff+=resources.get("StartDateEndDateHelperDay");
     stuff+="</TD>\n";
     stuff+="         <TD></TD>\n";
     stuff+="      </TR>\n";
     stuff+="      <TR>\n";
     // The SD and ED suffixes mark the start and end boxes. init, setupDate,
     // validateStartDateEndDate, saveStartDateEndDate and the timestamp functions in the page
     // script address these exact names, and MAXLENGTH caps input at four year digits and two
     // month or day digits.
     stuff+="         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n";
     stuff+="         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n";
     stuff+="         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n";
     stuff+="         <TD VALIGN=BOTTOM>\n";
     // The link calls setupDate so the calendar writes into the start boxes. It names
     // document.enquiryPeriod directly rather than formname, so the icon only reaches these boxes
     // when the form is called enquiryPeriod.
     stuff+="            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n";
     stuff+="               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"";
     stuff+=resources.get("StartDateEndDateHelperStartDate");
     stuff+="\">\n";
     stuff+="            </A>\n";
     stuff+="         </TD>\n";
     stuff+="         <TD WIDTH=40>&nbsp;</TD>\n";
     stuff+="         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n";
     stuff+="         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n";
     stuff+="         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n";
     stuff+="         <TD VALIGN=BOTTOM>\n";
     // Works like the start link, but setupDate2 points the calendar at the ED boxes, and the icon
     // id calImg2 must stay distinct from calImg.
     stuff+="            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n";
     stuff+="               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"";
     stuff+=resources.get("StartDateEndDateHelperEndDate");
     stuff+="\">\n";
     stuff+="            </A>\n";
     stuff+="         </TD>\n";
     stuff+="      </TR>\n";
     stuff+="   </TABLE>\n";
     stuff+=" </FORM>\n";

     return stuff;
  }

    /**
     * Builds a drop-down of currencies inside a form named formname, preceded by an optional
     * heading row. Currencies are read through CurrencyAccessBean.findAll. Each is shown by its
     * description in the context's language and store, carries its currency code as its value, and
     * is ordered through a TreeMap keyed on the description.
     */
    private String generateCurrencySelection(HttpServletRequest request, String formname,String disp) {
      Iterator currencyIterator = null;
      CommandContext commandContext;
      CurrencyAccessBean aCurrencyList;

      String key1;
      String key2;
      Enumeration currencyEnumeration;
      Hashtable resources = new Hashtable();
      // Maps shown text to currency code. The TreeMap orders options by String natural order,
      // which is case-sensitive, so a description starting in lower case sorts after every
      // upper-case one, for example euro after US Dollar.
      TreeMap currencyMap = new TreeMap();

      // A currency without a description in this language is listed under its code; any other
      // failure in the lookup is printed and passed on to the page error handler.
      try {
        commandContext = (CommandContext) request.getAttribute("CommandContext");
        // The heading text for disp is read from this bundle, reporting.reportingString, not from
        // the bundle _jspService passes to the date form.
        resources = (Hashtable)ResourceDirectory.lookup("reporting.reportingString", commandContext.getLocale());
        // An empty result leaves the map empty and the drop-down with no options.
        currencyEnumeration = (new CurrencyAccessBean()).findAll();
        while( currencyEnumeration.hasMoreElements())
        {
          aCurrencyList = (CurrencyAccessBean)currencyEnumeration.nextElement();
          key2 = aCurrencyList.getCurrencyCode();
          try {
            // If this description lookup throws, the inner catch falls back to the code, so one
            // record without a description does not stop the list.
            key1 = aCurrencyList.getDescription(commandContext.getLanguageId(), commandContext.getStoreId()).getDescription();
          } catch (Exception noDesc) { // no description in this language: listed under its code
            key1 = key2;
          }
          // Two currencies with the same description share one key, so the later one overwrites
          // the earlier and only one option appears for that text.
          currencyMap.put(key1, key2);

        }
        // Iterating the key set yields descriptions in sorted order, and the loop below fetches
        // each code back from the map.
        currencyIterator = currencyMap.keySet().iterator();
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new RuntimeException(e);
      }

      String disp2="";


      // The page passes "currency" here, so a heading row with resources.get("currency") precedes
      // the form; a null disp leaves the row out.
      if (disp != null) {
          disp2+="    <TR>\n";
          disp2+="       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>";
          disp2+=resources.get(disp);
          disp2+="</TD>\n";
          disp2+="    </TR>\n";
      }

     String stuff ="";

     stuff+=disp2;
     stuff+="<FORM NAME="+formname+">\n";

     stuff+=" <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n";

     // currencyIterator is only left null when the try block failed, and in that case the method
     // has already thrown, so it is always set by this point.
     while (currencyIterator.hasNext()) {
       key1 = (String)currencyIterator.next();
       key2 = (String)currencyMap.get(key1);

       // The option value is the code, which returnCurrency reads back; the visible text is the
       // description. With entries Euro to EUR and US Dollar to USD, the Euro option is written
       // first with value EUR.
       stuff+="   <OPTION value="+key2+">"+key1+"</OPTION> \n";

     }
     // saveCurrency stores the selected position rather than the code, so restoring a choice
     // relies on this sorted order staying the same between loads.
     stuff+=" </SELECT> \n";
     stuff+="</FORM>";

     return stuff;
  }



/**
 * Static, so it is shared by all instances; it records whether _jspx_init has run.
 */
private static boolean _jspx_inited = false;
public final void _jspx_init() throws JspException
  {
  }
public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
{
  JspFactory _jspxFactory = null;
  PageContext pageContext = null;
  JspWriter out = null;
  Object page = this;
  JspWriter _jspx_out = null;
  Stack _jspx_TagStack = new Stack();
  try {
    // The flag is tested again inside the lock so that two first requests arriving together on
    // this instance do not both run _jspx_init. The unlocked test lets later requests skip the
    // lock.
    if (!_jspx_inited) {
      synchronized (this) {
        if (!_jspx_inited) {
          _jspx_init();
          _jspx_inited = true;
        }
      }
    }
    _jspxFactory = JspFactory.getDefaultFactory();
    // This type is set before the page context and writer exist; the call further down replaces
    // it.
    response.setContentType("text/html;charset=ISO-8859-1");
    // The arguments ask for no error page URL, a session, an 8192-byte output buffer, and
    // automatic flushing when that buffer fills.
    pageContext = _jspxFactory.getPageContext(this,request,response,
			"",true,8192,true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Corp.\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n -----------------------------------------------------------------------------\r\n StoreActivityReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Corp.\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
        // Replaces the ISO-8859-1 type set earlier so the page is sent as UTF-8. This only takes
        // hold while the response is not yet committed, which holds here because the output so far
        // is well under the 8192-byte buffer.
        response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");


  // Every later step depends on this attribute, which the request must carry under the name
  // CommandContext.
  CommandContext commandContext = (CommandContext)
    request.getAttribute("CommandContext");

  // Without a CommandContext, only a console message is printed and the else branch is skipped.
  // The response then holds just the comment headers written above and no page body.
  if(commandContext == null) {
    System.out.println("commandContext is null");
  }
  else {

    // The title, the description and the date-form labels come from this bundle for the context's
    // locale. A null result is only logged, so the next use of the bundle throws and the catch
    // block below takes over.
    Hashtable reportResources= (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());
    if(reportResources == null)
        System.out.println("!!!! Reports resouces bundle is null");

    String headerMeta;
    // The Cache-Control and expiry meta tags ask the browser not to reuse a cached copy. The style
    // sheet is chosen by locale through UIUtil.getCSSFile, and selectWidth gives a 300-pixel width
    // class.
    headerMeta  = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n";
    headerMeta += "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n";
    headerMeta += "   <link rel=stylesheet href="+UIUtil.getCSSFile(commandContext.getLocale())+" type=\"text/css\">\n";
    headerMeta += "   <STYLE type=\"text/css\">\n";
    headerMeta += "      .selectWidth {width:300px;}\n";
    headerMeta += "   </STYLE>";

out.write("\r\n\r\n\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Corp.\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

// Printed into the HEAD below as the source of a script tag.
String dateUtilJS            = "/wcs/javascript/tools/common/DateUtil.js";

    Hashtable resources2;
    // Uses the same bundle and locale as reportResources, fetched again through the request
    // attribute; it supplies the alert texts of the date check.
    resources2 = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

out.write("\r\n\r\n");
// setupDate and setupDate2 point window.yearField, monthField and dayField at the start or end
// boxes for the calendar. The load and save functions keep objects in the parent under the
// container plus a suffix, such as enquiryPeriod_StartDateEndDateHelperStartDate, and store null
// when the year box is blank. The timestamp functions join the boxes without padding, so year Y,
// month 3 and day 7 give Y-3-7-00.00.00 for the start and Y-3-7-23.59.59 for the end, covering the
// whole end day.
out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
// The checks run in order: start year blank, end year blank, start date invalid, end date invalid,
// end before start. The first failing check shows its message and returns false. Only the year box
// is tested for blank, and a blank month or day is left to validDate. Each message lands inside a
// double-quoted script string, which is why it goes through UIUtil.toJavaScript instead of a raw
// print.
out.print(UIUtil.toJavaScript(resources2.get("StartDateEndDateHelperNoStartDate")));
out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(resources2.get("StartDateEndDateHelperNoEndDate")));
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(resources2.get("StartDateEndDateHelperInvalidStartDate")));
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(resources2.get("StartDateEndDateHelperInvalidEndDate")));
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(resources2.get("StartDateEndDateHelperInvalidEndDate")));
out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(resources2.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Corp.\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

   // Fetched again for the framework script; its language and store IDs become the defaults of
   // reportInputData.
   CommandContext commandContext1 = (CommandContext)request.getAttribute("CommandContext");

// reportResultPage and reportInputData are taken from the parent frame when present, so values set
// on earlier loads carry over. Only a fresh reportInputData gets LanguageID and StoreEnt_ID from
// the CommandContext. The setReportFramework functions change these objects in place until
// saveReportFramework puts both back in the parent.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
// The IDs are printed between double quotes, so the script holds them as strings.
out.print(commandContext1.getLanguageId().toString());
out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
out.print(commandContext1.getStoreId().toString());
out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Corp.\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
// saveCurrency keeps only the selected index under the single key currencySelectionIndex, whatever
// container is passed. onLoadCurrency puts that index back when one is present. returnCurrency
// reads the option value, which is the currency code written by generateCurrencySelection.
out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
// Writes the cache meta tags, the locale style sheet and the selectWidth class into HEAD.
out.print(headerMeta);
out.write("\r\n\r\n   <TITLE>");
out.print(reportResources.get("StoreActivityReportInputViewTitle"));
out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"");
out.print( dateUtilJS );
// initializeValues runs from BODY onload; it restores the saved dates and currency and, when the
// parent defines setContentFrameLoaded, reports the frame as loaded. savePanelData saves both
// forms, then sets the output view, the output dialog XML, the report XML and name, and the
// StartDate, EndDate and Currency parameters. It then calls saveReportFramework and top.saveModel.
// StartDate and EndDate use the dash-and-dot timestamp form, not the Java form. validatePanelData
// checks only the dates.
out.write("\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveCurrency(\"currency\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.StoreActivityReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.StoreActivityReport\");\r\n         setReportFrameworkReportName(\"StoreActivityReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
out.print(reportResources.get("StoreActivityReportInputViewTitle"));
out.write("</H1>\r\n   ");
out.print(reportResources.get("StoreActivityReportDescription"));
out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
// enquiryPeriod must match the form name used by the calendar links and by the load, save and
// validate calls. The null disp omits the heading row.
out.print(generateStartDateEndDate("enquiryPeriod",reportResources,null));
out.write("\r\n      ");
// The form name currency matches the container passed to onLoadCurrency, saveCurrency and
// returnCurrency. The third argument adds a heading row read under the key currency.
out.print(generateCurrencySelection(request,"currency", "currency"));
out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
  }
  } catch (Throwable t) {
    // Restores the writer taken at start and clears what is still buffered, so markup not yet sent
    // is dropped before the error is handled. Anything already flushed from the 8192-byte buffer
    // has been sent and stays sent.
    out = _jspx_out;
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    while (!_jspx_TagStack.empty()) ((Tag)_jspx_TagStack.pop()).release();
    // Returns the page context to the factory on every path, after any tags left on the stack are
    // released.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
