/*
 * Renders a reporting input page on which a user picks a start date, an end date and a currency
 * for a store performance report. The two private helpers build HTML strings: a date-entry form
 * paired with a hidden calendar frame, and a currency drop-down sorted by description. _jspService
 * writes the page through the JSP page context, emitting client-side scripts that restore saved
 * values from a parent frame, check the dates and store the report's parameters. Those scripts
 * find the forms by the names passed to the helpers, "enquiryPeriod" and "currency", so the
 * server-side and client-side names must stay in step.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.CurrencyAccessBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * Servlet class for the page; it holds no per-request state in fields, and only the one-time
 * initialization flag is shared between requests.
 */
public class _StorePerformanceReportInputView extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

   //--------------------------------------------------------------------------
   // Methods
   //--------------------------------------------------------------------------
   //
   // Input:
   //   formName       - The calling form's name.
   //   reportsStrings - The Hashtable of reportStrings
   //   headerText     - Header text or null if no header text.
   // Output:
   //   A String holding the calendar IFRAME and a form whose table corresponds
   //   to the following example:
   //
   //    <TR>
   //       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>Period</TD>
   //    </TR>
   //    <TR HEIGHT=25>
   //       <TD COLSPAN=4 VALIGN=TOP>Start date is required</TD>
   //       <TD WIDTH=40>&nbsp;</TD>
   //       <TD COLSPAN=4 VALIGN=TOP>End date is required</TD>   
   //    </TR>
   //    <TR>
   //       <TD>Year</TD>
   //       <TD>Month</TD>
   //       <TD>Day</TD>
   //       <TD></TD>
   //       <TD></TD>
   //       <TD><LABEL FOR=EndYear>Year</LABEL></TD>   
   //       <TD>Month</TD>
   //       <TD>Day</TD>
   //       <TD></TD>
   //    </TR>
   //    <TR>
   //       <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD SIZE=4 MAXLENGTH=4>&nbsp;</TD>
   //       <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>
   //       <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD SIZE=4 MAXLENGTH=2></TD>
   //       <TD VALIGN=BOTTOM>
   //          <A HREF=" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)">
   //             <IMG SRC="/wcs/images/tools/calendar/calendar.gif" BORDER="0" id="calImg" ALT="Start Date">
   //          </A>
   //       </TD>
   //       <TD WIDTH=40>&nbsp;</TD>   
   //       <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>
   //       <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>
   //       <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED SIZE=4 MAXLENGTH=2></TD>
   //       <TD VALIGN=BOTTOM>
   //          <A HREF=" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)">
   //             <IMG SRC="/wcs/images/tools/calendar/calendar.gif" BORDER="0" id="calImg2" ALT="End Date">
   //          </A>
   //       </TD>
   //    </TR>
   //
   // Note:
   //    The <A HREF=" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)"> tag requires the
   //    <IFRAME ... ID='CalFrame' ... SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>
   //    that is generated ahead of the form.
   //
   private String generateStartDateEndDate(String formName, Hashtable reportsStrings, String headerText)
   {
      // Starts empty so that, with no header text, nothing extra is placed into the table below.
      String rv = "";      
            	   
      // The header row is built first and then placed inside the table just after the TABLE tag,
      // so it becomes the table's first row; the text shown is looked up in reportsStrings, with
      // headerText used as the key.
      if (headerText != null) {
         rv += "    <TR>\n"
                  +"       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + reportsStrings.get(headerText) + "</TD>\n"
                  +"    </TR>\n";
      }
      // The whole result is rebuilt around the header row: the hidden IFRAME named CalFrame comes
      // first, then the form and its table, so the calendar links inside the form can find the
      // frame. The date-entry scripts use the names "enquiryPeriod", "calImg" and "calImg2"
      // directly, so this form only works with them when formName is "enquiryPeriod".
      rv = "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n"
               +"<FORM NAME=" + formName + ">\n"
               +"   <TABLE CELLPADDING=0 CELLSPACING=0>"
               +rv
               +"      <TR HEIGHT=25>\n"
               +"         <TD COLSPAN=4 VALIGN=TOP>" + reportsStrings.get("StartDateEndDateHelperStartDateRequired") + "</TD>\n"
               +"         <TD WIDTH=40>&nbsp;</TD>\n"
               +"         <TD COLSPAN=4 VALIGN=TOP>" + reportsStrings.get("StartDateEndDateHelperEndDateRequired") + "</TD>\n"
               +"      </TR>\n"
               +"      <TR>\n"
               +"         <TD>" + reportsStrings.get("StartDateEndDateHelperYear") + "</TD>\n"
               +"         <TD>" + reportsStrings.get("StartDateEndDateHelperMonth") + "</TD>\n"
               +"         <TD>" + reportsStrings.get("StartDateEndDateHelperDay") + "</TD>\n"
               +"         <TD></TD>\n"
               +"         <TD></TD>\n"
               +"         <TD><LABEL FOR=EndYear>" + reportsStrings.get("StartDateEndDateHelperYear") + "</LABEL></TD>\n"
               +"         <TD>" + reportsStrings.get("StartDateEndDateHelperMonth") + "</TD>\n"
               +"         <TD>" + reportsStrings.get("StartDateEndDateHelperDay") + "</TD>\n"
               +"         <TD></TD>\n"
               +"      </TR>\n"
               +"      <TR>\n"
               +"         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"
               +"         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"
               +"         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n"
               +"         <TD VALIGN=BOTTOM>\n"
               +"            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n"
               +"               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"" + reportsStrings.get("StartDateEndDateHelperStartDate") + "\">\n"
               +"            </A>\n"               
               +"         </TD>\n"
               +"         <TD WIDTH=40>&nbsp;</TD>\n"
               +"         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"
               +"         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"
               +"         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n"
               +"         <TD VALIGN=BOTTOM>\n"
               +"            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n"
               +"               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"" + reportsStrings.get("StartDateEndDateHelperEndDate") + "\">\n"
               +"            </A>\n"               
               +"         </TD>\n"
               +"      </TR>\n"
               +"   </TABLE>\n"
               +" </FORM>\n";
      // The returned string is complete markup that the caller prints as it stands; the method
      // performs no output itself.
      return rv;
   }  
   
   // Builds a form with a drop-down of all currencies, sorted by their description.
   private String generateCurrencySelection(HttpServletRequest req, String formName, String headerText)
   {      
      // Stays null when anything in the try block throws, such as a failed bundle lookup, a null
      // command context or a failed currency query, and that null later turns into an empty
      // result.
      Iterator lookup = null;
      // Maps each visible label to its currency code; the natural String ordering of a TreeMap
      // gives the drop-down its sort order. Keys are unique, so two currencies with the same label
      // leave only the one stored last.
      TreeMap sortedListMap = new TreeMap();
      // The request attribute is read without a null check; a null here surfaces as an exception
      // inside the try block below and makes the method return "".
      CommandContext cmdContext =
         (CommandContext)req.getAttribute("CommandContext");
      // Starts as an empty table so that a header lookup after a failed bundle load still has a
      // map to read from.
      Hashtable strings = new Hashtable();
   	try{   	      
   	   // The labels bundle is looked up for the request's locale and supplies the header text
   	   // only.
   	   strings = (java.util.Hashtable)ResourceDirectory.lookup("reporting.reportingString", cmdContext.getLocale());
   	   // Walks every currency bean that findAll returns; the bean created here serves only to run
   	   // that query.
   	   Enumeration currencyList = ( new CurrencyAccessBean() ).findAll();
   	   while ( currencyList.hasMoreElements() )
   	   {
   		   // The cast depends on findAll returning currency access beans.
   		   CurrencyAccessBean cur = (CurrencyAccessBean)currencyList.nextElement();
   		   // A failure for one currency is handled inside the loop, so the rest of the list is
   		   // still built.
   		   try {
   		       // The key is the description for the context's language and store. For example, a
   		       // currency whose description is "Euro" and whose code is "EUR" is stored as "Euro"
   		       // mapped to "EUR".
   		       sortedListMap.put(cur.getDescription(cmdContext.getLanguageId(),cmdContext.getStoreId()).getDescription(),
   				cur.getCurrencyCode());
   		   } catch (Exception noDesc) { // no description in this language: listed under its code
   		       // With no description available, the code is both the label and the value. A "CAD"
   		       // entry is then sorted by String order among the descriptions, so uppercase codes
   		       // come before lowercase-led labels.
   		       sortedListMap.put(cur.getCurrencyCode(), cur.getCurrencyCode());
   		   }
   	    }
   	    // Taken only after the map is fully built, so the iterator sees every entry.
   	    lookup = sortedListMap.keySet().iterator();
   	  }catch(Exception e)
   	  {   	  
   	     // Errors are only printed to standard error, and the page continues with the empty-result
   	     // path below.
   	     e.printStackTrace();
   	  }
   	
      //if the iterator is null, nothing else to do
      if( lookup == null )
         return "";
         
      // Unlike the date helper, the header row here is written before the FORM tag, not inside a
      // table.
      String rv = "";
      // At the call in _jspService the header key is "currency", so this row is written there.
      if (headerText != null) {
         rv = "    <TR>\n"
                 +"       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + strings.get(headerText) + "</TD>\n"
                 +"    </TR>\n";
      }
      // The select's NAME is CurrencySelection; the saveCurrency, onLoadCurrency and
      // returnCurrency scripts read that field by this name.
      rv += "<FORM NAME=" + formName + ">\n"
              +" <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n";
                 
      // Keys come out in ascending order. For example, "Euro" and "US Dollar" become two OPTIONs
      // in that order, with values "EUR" and "USD".
      while(lookup.hasNext()){
         String curDescription = (String)lookup.next();
         // Reads the code back from the map, so each option value is the currency code and the
         // option text is the label.
         String curCode = (String)sortedListMap.get(curDescription);
         // The label and code are inserted into the markup without escaping.
         rv += ("   <OPTION value=" + curCode + ">" + curDescription + "</OPTION> \n");
      }
      // Closes the select and the form; the result is a complete form even when the map is empty,
      // giving a drop-down with no options.
      rv += (" </SELECT> \n"
              +"</FORM>");    	   
      return rv;
   }

  /**
   * Static flag, so initialization runs once per class rather than once per instance.
   */
  private static boolean _jspx_inited = false;

  /**
   * Hook called once before the first request is served; it does nothing here.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Writes the whole page for one request: head styles, the included date, framework and currency
   * scripts, the panel scripts, and a body containing the two generated forms.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

    // Declared before the try block so the catch and finally clauses can see what was set up
    // before a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;


    try {
      // Double-checked so that only the first request takes the lock and calls _jspx_init; later
      // requests skip the synchronized block.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // The factory is kept so the finally clause can release the page context it hands out.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: this servlet, no error page, a session is required, an 8192-character output
      // buffer, and auto-flush. Buffering is what allows the catch clause to clear partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // Every write below goes to this buffered writer rather than straight to the response.
      out = pageContext.getOut();

      // Each static block of the page and of its included fragments is written verbatim, in the
      // order it appears.
      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 
      // The command context set as a request attribute supplies the locale, language and store
      // used throughout the page.
      CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
      Hashtable reportsStrings = null;
      // Without a command context the method returns after only the leading static text; the
      // finally clause still releases the page context.
      if( cmdContext == null )
      {
         System.out.println("commandContext is null");
         return;
      }
      else
      {
         // Localized page strings for the request's locale; they supply the title, description and
         // date-form labels.
         reportsStrings = 
         (Hashtable)ResourceDirectory.lookup("reporting.reportStrings",cmdContext.getLocale());
         // A missing bundle is only logged; the later reportsStrings.get calls assume it is
         // present.
         if( reportsStrings == null )
         {
            System.out.println("!!!! Reports resouces bundle is null");      
         }
      } 
      
      // Head markup: the no-cache meta tag and an expiry in the past stop the browser from reusing
      // an old copy, and the stylesheet is chosen for the locale by UIUtil.getCSSFile.
      String styleHeader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n"
         +"   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n"
         +"   <link rel=stylesheet href="+UIUtil.getCSSFile(cmdContext.getLocale())+" type=\"text/css\">\n"
         +"   <STYLE type=\"text/css\">\n"
         +"      .selectWidth {width:300px;}\n"
         +"   </STYLE>";

      // Separator and banner text from an included fragment, written unchanged.
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

   // A second lookup of the same bundle, made by the included date-helper fragment for its script
   // messages; it reads the command context again and does not check it for null.
   Hashtable reportsStrings1 = 
     (Hashtable)ResourceDirectory.lookup("reporting.reportStrings",((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n");
      // Date-helper scripts. The document click handler hides CalFrame; setupDate and setupDate2
      // point the shared window.yearField, monthField and dayField at the start or end inputs, so
      // the one calendar frame fills whichever set was chosen. init fills both dates with today's
      // values.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      // Each message is passed through UIUtil.toJavaScript because it is placed inside a
      // JavaScript string literal that passes it to parent.alertDialog.
      out.print(UIUtil.toJavaScript(reportsStrings1.get("StartDateEndDateHelperNoStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      // The end-year check runs second. Checks run in order (start year present, end year present,
      // start date valid, end date valid, end not before start), and the first failure shows its
      // message and returns false.
      out.print(UIUtil.toJavaScript(reportsStrings1.get("StartDateEndDateHelperNoEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      // Message for a start date that validDate rejects.
      out.print(UIUtil.toJavaScript(reportsStrings1.get("StartDateEndDateHelperInvalidStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      // Message for an end date that validDate rejects.
      out.print(UIUtil.toJavaScript(reportsStrings1.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      // Message text for the repeated end-date validity check in the script.
      out.print(UIUtil.toJavaScript(reportsStrings1.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      // Message for an end date that precedes the start date, as judged by
      // validateStartEndDateTime over all six fields.
      out.print(UIUtil.toJavaScript(reportsStrings1.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
      // Save, restore and format scripts. saveStartDateEndDate stores {year, month, day} objects
      // in the parent under "<container>_StartDateEndDateHelperStartDate" and "..._EndDate", or
      // null when the year is empty. For container "enquiryPeriod" the key is
      // "enquiryPeriod_StartDateEndDateHelperStartDate". The formatters give the start date
      // 00.00.00 and the end date 23.59.59.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

   // Read again for the report-framework fragment; the earlier null check covers this, since the
   // method has already returned if the attribute is absent.
   CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

      // Report-framework scripts. reportResultPage and reportInputData are taken from the parent
      // frame's store, or created when absent; only a newly created reportInputData gets default
      // language and store IDs. The setter functions fill both objects, and saveReportFramework
      // puts them back into the parent.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // The language and store IDs are written into the script as quoted strings, so they become
      // string values on the client.
      out.print(commandContext.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      // Default store entity ID from the command context, used only when the parent holds no saved
      // reportInputData.
      out.print(commandContext.getStoreId().toString());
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
      // Currency scripts. The selection is saved and restored by position, so restoring relies on
      // the options coming out in the same order on the next load; returnCurrency yields the
      // selected option's value, which is a currency code.
      out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      // Inserts the no-cache, stylesheet and width-style markup built earlier into the HEAD.
      out.print(styleHeader);
      out.write("\r\n\r\n   <TITLE>");
      // Title text; a missing key prints "null".
      out.print(reportsStrings.get("StorePerformanceReportInputViewTitle"));
      // Panel scripts, called by the surrounding dialog. initializeValues restores the saved dates
      // and currency and signals the parent that loading is done. savePanelData saves the state,
      // sets the output view, dialog XML and report name, then stores StartDate, EndDate and
      // Currency and calls top.saveModel. For year 2002, month 03 and day 05 in both dates,
      // StartDate is "2002-03-05-00.00.00" and EndDate is "2002-03-05-23.59.59". validatePanelData
      // checks only the dates.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveCurrency(\"currency\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.StorePerformanceReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.StorePerformanceReport\");\r\n         setReportFrameworkReportName(\"StorePerformanceReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print(reportsStrings.get("StorePerformanceReportInputViewTitle"));
      out.write("</H1>\r\n   ");
      // The description is printed straight from the bundle inside the body, ahead of the forms.
      out.print(reportsStrings.get("StorePerformanceReportDescription"));
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // The "enquiryPeriod" form name is the one the date scripts and initializeValues expect;
      // with null header text, no period header row is added.
      out.print(generateStartDateEndDate("enquiryPeriod",reportsStrings, null));
      out.write("\r\n      ");
      // Produces an empty string if the currency list cannot be built, in which case
      // returnCurrency has no select to read on the client.
      out.print(generateCurrencySelection(request, "currency", "currency"));
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Drops buffered partial output so the exception handling starts from a clean response; with
      // no buffer there is nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The page context passes the error to the container's page exception handling; before the
      // context exists, the error is dropped here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early return, so the page context goes back to the
      // factory once it has been obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
