/*
 * Renders the input panel for a product sales report as an HTML page, using the request's
 * CommandContext for locale, language and store. _jspService checks that context and loads the
 * locale's report strings. It then writes client-side scripts that validate, save and restore the
 * date and currency choices. Last it writes the page body from the two fragment builders,
 * generateStartDateEndDate and generateCurrencySelection. The fragments name their forms
 * "enquiryPeriod" and "currency", and the scripts address those forms and the input names inside
 * them, so a renamed field must be renamed in both the Java strings and the script text. Panel
 * state is kept in the parent frame through parent.get and parent.put: initializeValues restores
 * it when the page loads, and savePanelData stores it and turns it into report parameters.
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
 * Servlet page class whose _jspService writes the whole response; the two private helpers return
 * HTML strings that _jspService prints into the body.
 */
public class _ProductSalesReportInputView extends HttpJspBase {
  /**
   * Builds the start/end date entry block as one HTML string: a hidden calendar iframe, a form
   * named formName, and a table of year/month/day inputs for each date, with the text taken from
   * reportStrings. A null label leaves out the heading row. A key missing from reportStrings
   * appears as the text "null", because Java string concatenation turns a null value into "null".
   */
  private String generateStartDateEndDate(String formName, Hashtable reportStrings, String label) {
    String header = "";
    String result = "";

    // The heading cell spans all 9 columns of the row below it: four start-date cells, one
    // 40-pixel spacer and four end-date cells.
    if (label != null) header = 
       "    <TR>\n" + 
       "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + reportStrings.get(label) + "</TD>\n" + 
       "    </TR>\n";

    // The input names ending in SD and ED are the names that init, setupDate, setupDate2,
    // validateStartDateEndDate and the save and restore scripts look up. The calendar links call
    // setupDate or setupDate2 and then showCalendar on document.enquiryPeriod whatever formName
    // is, so the only call passes "enquiryPeriod". MAXLENGTH caps the year at 4 characters and the
    // month and day at 2, but no digit check happens here.
    result =
     "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n" + 
     "<FORM NAME=" + formName + ">\n" +
     "   <TABLE CELLPADDING=0 CELLSPACING=0>" +
        header +
     "      <TR HEIGHT=25>\n" + 
     "         <TD COLSPAN=4 VALIGN=TOP>" + reportStrings.get("StartDateEndDateHelperStartDateRequired") + "</TD>\n" + 
     "         <TD WIDTH=40>&nbsp;</TD>\n" + 
     "         <TD COLSPAN=4 VALIGN=TOP>" + reportStrings.get("StartDateEndDateHelperEndDateRequired") + "</TD>\n" + 
     "      </TR>\n" + 
     "      <TR>\n" + 
     "         <TD>" + reportStrings.get("StartDateEndDateHelperYear") + "</TD>\n" + 
     "         <TD>" + reportStrings.get("StartDateEndDateHelperMonth") + "</TD>\n" + 
     "         <TD>" + reportStrings.get("StartDateEndDateHelperDay") + "</TD>\n" + 
     "         <TD></TD>\n" + 
     "         <TD></TD>\n" + 
     "         <TD><LABEL FOR=EndYear>" + reportStrings.get("StartDateEndDateHelperYear") + "</LABEL></TD>\n" + 
     "         <TD>" + reportStrings.get("StartDateEndDateHelperMonth") + "</TD>\n" + 
     "         <TD>" + reportStrings.get("StartDateEndDateHelperDay") + "</TD>\n" +
     "         <TD></TD>\n" + 
     "      </TR>\n" + 
     "      <TR>\n" + 
     "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" + 
     "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" + 
     "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n" + 
     "         <TD VALIGN=BOTTOM>\n" + 
     "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n" + 
     "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"" + reportStrings.get("StartDateEndDateHelperStartDate") + "\">\n" + 
     "            </A>\n" + 
     "         </TD>\n" + 
     "         <TD WIDTH=40>&nbsp;</TD>\n" + 
     "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" + 
     "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" + 
     "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n" + 
     "         <TD VALIGN=BOTTOM>\n" + 
     "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n" + 
     "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"" + reportStrings.get("StartDateEndDateHelperEndDate") + "\">\n" + 
     "            </A>\n" + 
     "         </TD>\n" + 
     "      </TR>\n" + 
     "   </TABLE>\n" + 
     " </FORM>\n";

    return result;
  }

  /**
   * Builds a drop-down list of every currency, sorted by its description in the context's language
   * and store, inside a form named formName, with an optional heading row before it. It returns an
   * empty string if anything fails before the sorted keys are ready: a missing CommandContext, a
   * failed bundle lookup or a failed currency query.
   */
  private String generateCurrencySelection(HttpServletRequest req, String formName, String label){
    Iterator it = null;
    TreeMap treeMap = new TreeMap();
    // May be null; the null only surfaces as an exception inside the try below, which leads to the
    // empty result.
    CommandContext commandContext = (CommandContext)req.getAttribute("CommandContext");
    Hashtable reportStrings = new Hashtable();
    String result = "";
    String currencyDesc = "";
    String currencyCode = "";
    
    try {
      // Reads the "reporting.reportingString" bundle, which is a different key from the
      // "reporting.reportStrings" bundle that _jspService reads; only the heading row uses it.
      reportStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportingString", commandContext.getLocale());
      CurrencyAccessBean callAllCur = new CurrencyAccessBean();
      // A fresh access bean is used only as the entry point to enumerate all currency records.
      Enumeration currencyElements = callAllCur.findAll();
      while (currencyElements.hasMoreElements()) {
         CurrencyAccessBean currencyBean = (CurrencyAccessBean) currencyElements.nextElement();
         try {
            // Keys are descriptions and values are currency codes, so the TreeMap orders the
            // options by description. Two currencies with the same description share one key, and
            // the later one replaces the earlier, so only one option appears for them.
            treeMap.put(currencyBean.getDescription(commandContext.getLanguageId(), commandContext.getStoreId()).getDescription(), currencyBean.getCurrencyCode());
         } catch (Exception noDesc) { // no description in this language: listed under its code
            // With no description for this language and store, the code is both key and display
            // text, so it sorts among the descriptions by its code string.
            treeMap.put(currencyBean.getCurrencyCode(), currencyBean.getCurrencyCode());
         }
      }

      // The iterator is set only after all currencies have been put in, so a non-null value means
      // the map is complete; an exception anywhere earlier leaves it null.
      it = treeMap.keySet().iterator();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    String header = "";
    // Any failure above gives no markup at all, not even the heading or an empty form.
    if (it == null) return "";

    // The heading row is appended before the FORM tag, outside any TABLE element.
    if (label != null) header = 
       "    <TR>\n" + 
       "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + reportStrings.get(label) + "</TD>\n" + 
       "    </TR>\n";
    
    result += header;

    // The select is named CurrencySelection because saveCurrency, onLoadCurrency and
    // returnCurrency read it by that name.
    result += 
       "<FORM NAME=" + formName + ">\n" +
       " <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n"; 
  
    // Walks the keys in sorted order and writes each code as the option value and its description
    // as the text. For example, descriptions "Euro"→EUR and "Yen"→JPY yield the EUR option first,
    // then JPY.
    while (it.hasNext()){
      currencyDesc = (String)it.next();
      currencyCode = (String)treeMap.get(currencyDesc);
      result += "   <OPTION value="+ currencyCode + ">" + currencyDesc + "</OPTION> \n";
    }

    result += " </SELECT> \n" +
    "</FORM>";

    return result;
  }
  
  /**
   * Static flag, so _jspx_init runs at most once per loaded class, even though the lock below is
   * taken on the instance.
   */
  private static boolean _jspx_inited = false;
  /**
   * Initialisation hook called once from _jspService; it does nothing here.
   */
  public final void _jspx_init() throws JspException {
  }
  /**
   * Writes the whole page for one request. It stops after the opening comments if there is no
   * CommandContext. Any Throwable is passed to the page context's error handling, and the page
   * context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


    try {
      // The flag is checked again inside the lock so two threads that both saw it false do not
      // both run _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // This first content type is replaced by the UTF-8 type set below, while the text written so
      // far is still in the page buffer.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Requests a session, an 8192-byte output buffer and auto-flush; out then writes into that
      // buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n -----------------------------------------------------------------------------\r\n ProductSalesReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      // Switches the declared charset to UTF-8 before any report text or localised strings are
      // written.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
    
  //.......................................................
  //  Get stuff from the request
  //.......................................................
  
  //getting CommandContext
  CommandContext jspCommandContext = (CommandContext)request.getAttribute("CommandContext");
  
  //Error check the CommandContext
  if (jspCommandContext == null) {
     // Without the context there is no locale, language or store, so the method returns here and
     // no form is rendered.
     System.out.println("commandContext is null");
    return;
  }
  
  //getting resource files
  Hashtable reportStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", jspCommandContext.getLocale());
  //Error Check the Resource Bundle
  if ( reportStrings == null ) {
    // Only logs. Processing continues, and the later reportStrings.get calls would then throw a
    // NullPointerException that lands in the catch block at the end.
    System.out.println("!!!! Reports resouces bundle is null");
  }
  
  //updating the header tag
  String headerTags = 
    "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
    "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
    "   <link rel=stylesheet href=" + UIUtil.getCSSFile(jspCommandContext.getLocale()) +" type=\"text/css\">\n" + 
    "   <STYLE type=\"text/css\">\n" +
    "      .selectWidth {width:300px;}\n" +
    "   </STYLE>";
  
  
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
    

  // The same bundle is read again under this name for the script messages; if it is null, the
  // first get below throws into the catch block.
  Hashtable jsResourceBundle = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", jspCommandContext.getLocale());

  
      out.write("\r\n\r\n");
      // The script section defines init, setupDate and setupDate2, which point the calendar at the
      // start or end fields. It also defines validation, save and restore functions, each taking
      // the form name. Dates are stored in the parent under the form name plus
      // "_StartDateEndDateHelperStartDate" or "_StartDateEndDateHelperEndDate", or as null when
      // the year is blank. The timestamp helpers join the fields exactly as typed, with no zero
      // padding: year field Y, month "3" and day "7" give "Y-3-7-00.00.00".
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      // Each message is run through UIUtil.toJavaScript before it is placed inside the
      // double-quoted parent.alertDialog argument of the script.
      out.print(UIUtil.toJavaScript(jsResourceBundle.get("StartDateEndDateHelperNoStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsResourceBundle.get("StartDateEndDateHelperNoEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsResourceBundle.get("StartDateEndDateHelperInvalidStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsResourceBundle.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsResourceBundle.get("StartDateEndDateHelperInvalidEndDate")));
      // The order check runs last, so it only sees dates that have already passed validDate; a
      // failure shows the end-before-start message.
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsResourceBundle.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
    
  //.......................................................
  //  Get stuff from the request
  //.......................................................
  
  //getting CommandContext
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  
  
      // Reuses the framework objects held by the parent frame, so settings survive a reload of
      // this panel. A new reportInputData gets the context's language and store IDs only when the
      // parent has none stored yet.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // This is the same request attribute checked earlier, so it is non-null here; toString
      // assumes the language and store IDs are also set.
      out.print( commandContext.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print( commandContext.getStoreId().toString());
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // The currency choice is stored as a selected index under one fixed key, whatever the
      // container name. Restoring it picks the same position in the description-sorted list, so it
      // names the same currency only while that list is unchanged.
      out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      out.print( headerTags );
      out.write("\r\n\r\n   <TITLE>");
      out.print( reportStrings.get("ProductSalesReportInputViewTitle") );
      // The page writes a title from the report strings, loads the shared script libraries, and
      // defines three functions the parent frame drives. initializeValues restores the dates and
      // then the currency, and reports the frame as loaded when the parent offers that hook.
      // savePanelData saves both controls, then sets the output view, XML names, StartDate and
      // EndDate in the dash-and-dot timestamp form, and the currency code, and finally stores
      // everything through the parent. validatePanelData checks only the dates, because the
      // currency list always has a selection when it has options.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveCurrency(\"currency\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.ProductSalesReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.ProductSalesReport\");\r\n         setReportFrameworkReportName(\"ProductSalesReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print( reportStrings.get("ProductSalesReportInputViewTitle") );
      out.write("</H1>\r\n   ");
      out.print( reportStrings.get("ProductSalesReportDescription") );
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // "enquiryPeriod" must match the form name used by initializeValues, savePanelData and
      // validatePanelData. A null label means no heading row.
      out.print( this.generateStartDateEndDate("enquiryPeriod",reportStrings,null) );
      out.write("\r\n      ");
      // The form name "currency" matches the container that onLoadCurrency, saveCurrency and
      // returnCurrency use; the label key "currency" is looked up in the bundle the helper loads
      // itself.
      out.print( this.generateCurrencySelection(request, "currency","currency") );
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards buffered output that has not been flushed so the error handling does not add to a
      // half-written page; a buffer size of 0 means there is nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // If getPageContext itself failed, pageContext is null and the Throwable is dropped here
      // without further handling.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context on every path, including the early return when CommandContext is
      // missing.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
