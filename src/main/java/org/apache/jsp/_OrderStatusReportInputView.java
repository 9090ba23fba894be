/*
 * Renders the order status report input page: a start/end date form, a currency drop-down and an
 * order-status radio group, plus the browser script that loads, checks and saves those fields.
 * _jspService writes the page top to bottom, takes locale strings from the resource directory
 * through the request's CommandContext, and splices the three private generators into the page
 * body. The field and form names the generators emit (StartDateEndDateHelper*, CurrencySelection,
 * MyOrderStatusOptions; enquiryPeriod, currency, myHelperOrderStatus) must match the names the
 * embedded script reads. In the browser, initializeValues restores earlier choices from the parent
 * frame's get/put store on load, and savePanelData writes them back together with the report name,
 * dates and currency.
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Each request runs _jspService on this instance. The only field is the static _jspx_inited flag,
 * so no per-request data is kept between calls; every helper builds its markup from its arguments.
 */
public class _OrderStatusReportInputView extends HttpJspBase {

   /////////////////////////////////////////////////////////////////////////////////////////////////////////
   // This method generates the HTML/JavaScript for the Reporting start-date and end-date components
   /////////////////////////////////////////////////////////////////////////////////////////////////////////
   private String generateStartDateEndDate(String theName, Hashtable strings, String headerString) 
   {
      // Empty by default, so when no header key is given the concatenation adds nothing and the
      // table starts directly with the date rows. The page passes null here, so no header row is
      // emitted.
      String header = "";
      // When a key is given, the header row spans 9 columns: four start-date cells, a 40-pixel
      // spacer and four end-date cells.
      if (headerString != null) {
      header =
               "    <TR>\n" +
               "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + strings.get(headerString) + "</TD>\n" +
               "    </TR>\n";
      }

      // The hidden IFRAME hosts the calendar picker, and the document onclick script the page
      // emits hides it again. The calendar links reach their images through
      // document.enquiryPeriod, so the form name passed in must be enquiryPeriod for them to
      // resolve. Year inputs take up to 4 characters and month and day up to 2. The LABEL
      // FOR=EndYear only works because the end-year input carries ID=EndYear. A key missing from
      // strings is concatenated as the text null.
      return "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n" +
             "<FORM NAME=" + theName + ">\n" +
             "   <TABLE CELLPADDING=0 CELLSPACING=0>" + header +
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

   /////////////////////////////////////////////////////////////////////////////////////////////////////////
   // This method generates the HTML/JavaScript for the reporting status components.
   /////////////////////////////////////////////////////////////////////////////////////////////////////////
   private String generateStatOption(String theName, Hashtable strings, String headerString) 
   {
      // Same optional header row as the date form. A null key leaves it empty.
      String header = "";
      // The header text is looked up in strings, so strings must be non-null whenever a key is
      // given.
      if (headerString != null)
         header =
               "    <TR>\n" +
               "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + strings.get(headerString) + "</TD>\n" +
               "    </TR>\n";
 
      // The seven radios share the name MyOrderStatusOptions, and the page script addresses them
      // by position: 0 All, 1 PayA, 2 Pending, 3 LowInventory, 4 Shipped, 5 Canceled, 6
      // Backordered. Reordering or inserting a radio here changes what onLoadStatOption,
      // saveStatOption and the returnStatOption functions mean. None is checked in the markup;
      // onLoadStatOption checks one once the page loads.
      return "<FORM NAME=" +theName + ">\n" +
             "   <TABLE CELLPADDING=0 CELLSPACING=0>" + header +
              "      <TR HEIGHT=5>\n" +
            "         <TD>&nbsp;</TD>\n" + 
             "      </TR>\n" +
            "      <TR>\n" +
            "         <TD ALIGN=LEFT VALIGN=TOP>\n" +
            "            <BR>\n" +
            "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=All>\n" + 
            "               " + strings.get("OrderStatHelperStatusAll") + "\n" +
            "\t\t\t </INPUT>\n" +
            "            <BR>\n" +
            "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=PayA>\n" + 
            "               " + strings.get("OrderStatHelperStatusPayA") + "\n" +
            "\t\t\t </INPUT>\n" +
             "            <BR>\n" +
            "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=Pending>\n" + 
            "               " + strings.get("OrderStatHelperStatusPending") + "\n" +
            "\t\t\t </INPUT>\n" +
            "            <BR>\n" +
            "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=LowInventory>\n" + 
            "               " + strings.get("OrderStatHelperStatusLowInventory") + "\n" +
            "\t\t\t </INPUT>\n" +
            "            <BR>\n" +
            "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=Shipped>\n" + 
            "               " + strings.get("OrderStatHelperStatusShipped") + "\n" +
            "\t\t\t </INPUT>\n" +
             "            <BR>\n" +
            "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=Canceled>\n" + 
            "               " + strings.get("OrderStatHelperStatusCanceled") + "\n" +
            "\t\t\t </INPUT>\n" +
                "            <BR>\n" +
            "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=Backordered>\n" + 
            "               " + strings.get("OrderStatHelperStatusBackordered") + "\n" +
            "\t\t\t </INPUT>\n" +
            "         </TD>\n" +
            "         <TD>&nbsp;</TD>\n" +
            "      </TR>\n" +
             "   </TABLE>\n" +
             " </FORM>\n";
   }
   
/**
 * Has no body. _jspService calls it once, guarded by _jspx_inited, before the first request is
 * served.
 */
public final void _jspx_init() throws JspException {
}

     
/**
 * Builds a FORM holding a SELECT of all currencies, sorted by their description in the request's
 * language and store. Returns an empty string when the lookup fails, so the caller then prints
 * nothing for this part.
 */
private String generateCurrencySelection(HttpServletRequest request, String theName, String headerString)
    {
    // Stays null unless the whole lookup below completes. A null value is the signal that makes
    // the method return an empty string.
    Iterator theIterator=null;      
    // Description-to-code map. Key order gives the display order, and two currencies with the same
    // description collapse into one entry, the later one winning.
    TreeMap cMap = new TreeMap();
    
    // Read from the request. If the attribute is missing, the getLocale call inside the try
    // throws, and the method ends up returning an empty string.
    CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	     
    // Starts as an empty table; the lookup below replaces it.
    Hashtable strings = new Hashtable();
    try {
	// This looks up reporting.reportingString, a different bundle name from the
	// reporting.reportStrings that _jspService reads. The header key passed in is resolved against
	// this bundle, and a key it lacks prints as null.
	strings = (Hashtable)ResourceDirectory.lookup("reporting.reportingString", commandContext.getLocale());
   
 	// Enumerates every currency the access bean returns. Each element is cast back to
 	// CurrencyAccessBean below.
 	Enumeration eList = new CurrencyAccessBean().findAll();
 	// Walks the enumeration once; an empty enumeration leaves the map empty and yields a SELECT
 	// with no options.
 	while(eList.hasMoreElements())
 	{
 		// Cast is required because Enumeration yields Object.
 		com.ibm.commerce.common.objects.CurrencyAccessBean cBean = 
 		(com.ibm.commerce.common.objects.CurrencyAccessBean) eList.nextElement();
 		// The inner try keeps one currency's failure from dropping the rest of the list.
 		try {
 			// Key is the description for the context's language and store; value is the currency
 			// code that becomes the option value.
 			cMap.put(cBean.getDescription(commandContext.getLanguageId(),
 									  commandContext.getStoreId()).getDescription(),
 				 cBean.getCurrencyCode());
 		} catch (Exception noDesc) { // no description in this language: listed under its code
 			// Fallback: the code itself becomes the key, so the entry sorts by its code text among
 			// the descriptions.
 			cMap.put(cBean.getCurrencyCode(), cBean.getCurrencyCode());
 		}
 	}
 	// Assigned only after the loop finishes, so any exception earlier leaves theIterator null.
 	theIterator = cMap.keySet().iterator();
	    }
	catch (Exception e) {
	// The failure is only printed, not rethrown, and page rendering carries on without the
	// currency form.
	e.printStackTrace();
	}
    
    // Header row markup, empty unless a header key is given.
    String header = "";
    // Empty result means no currency form on the page, and the currency script functions then find
    // no currency form.
    if(theIterator == null)
    	return "";
    	
    // Header text comes from the bundle looked up in this method, not from the page's strings
    // table.
    if (headerString != null) {
            // The header row is placed ahead of the FORM tag rather than inside a table.
            header =
               "    <TR>\n" +
               "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" 
                                                    + strings.get(headerString) + "</TD>\n" +
               "    </TR>\n";
    }
        
    ////////////////////////////////////////////////////////////////////////////////////////
    // Build the currency selection list, sorted by description
    ////////////////////////////////////////////////////////////////////////////////////////
    String myTag = header + "<FORM NAME=" + theName + ">\n <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n";
    // TreeMap iterates keys in ascending String order, which is case-sensitive. For example,
    // descriptions Yen and Euro come out as Euro then Yen, and an upper-case Z sorts before a
    // lower-case a.
    while (theIterator.hasNext())
      {
    		// Keys are always Strings, because only descriptions or codes were put into the map.
    		String myKey = (String)theIterator.next();
    		// Looks up the code paired with this description.
    		String myCurrency = (String)cMap.get(myKey);
    		// Each option shows the description and submits the code, e.g. value=EUR with the text
    		// Euro. The option index later stored by saveCurrency depends on this order staying
    		// the same between renders.
    		myTag = myTag + "   <OPTION value=" + myCurrency + ">" + myKey + "</OPTION> \n";
    	}
    // Closes the SELECT and FORM opened in myTag.
    return myTag + " </SELECT> \n</FORM>" ;
    }
    	
      /**
       * Static, so the once-only init in _jspService is shared by every instance of this class in
       * the class loader.
       */
      private static boolean _jspx_inited = false;

  /**
   * Writes the whole page in order: the date helper script, the status helper script, the report
   * framework script, the currency script, then the HTML head and a body holding the three
   * generated forms. Any Throwable is routed to the page context's exception handling, and cleanup
   * runs in the finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    // Page objects start as null so the catch and finally blocks can tell how far setup got.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    // Standard page alias for this servlet instance.
    Object page = this;
    // Holds any tag handlers still open; the finally block releases whatever remains on it.
    Stack _jspxTagObjects = new Stack();


    try {
      // Double-checked test: the unsynchronized check skips the lock on later requests, and the
      // inner check stops two first requests from both running init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            // Runs before the flag is set, so a throwing init leaves the flag false and it is
            // tried again on the next request.
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // The factory supplies and later reclaims the PageContext.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and writer are obtained.
      response.setContentType("text/html;charset=ISO-8859-1");
      // No error page URL, session participation on, an 8192-byte buffer and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because session participation was requested, a session is taken from the page context.
      session = pageContext.getSession();
      // All markup below goes through this buffered writer.
      out = pageContext.getOut();


    // Leading whitespace and DOCTYPE text are written before any check on the request, so they
    // reach the buffer even when the page stops early below.
    out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");
    // Static comment block and DOCTYPE emitted as part of the page text.
    out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
    out.write("\r\n");
    // Content type is set again, here with a UTF-8 charset, after output has already begun.
    response.setContentType("text/html;charset=UTF-8");
    out.write("\r\n\r\n");
 
  // Without a CommandContext attribute there is no locale or store, so the page stops after
  // printing a console message.
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  if (commandContext == null) {
	System.out.println("commandContext is null");
	// Returning here still runs the finally block, so the page context is released and only the
	// markup written so far is sent.
	return;
  }
  // Page strings for title, description and status header, keyed by the command context's locale.
  Hashtable strings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());
  // A null table is only reported; rendering continues, and the later strings.get calls then
  // throw, which the outer catch passes to handlePageException.
  if (strings == null) System.out.println("!!!! Reports resouces bundle is null");

  // Set the meta and style tags
  String myHeader =
          "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
           "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
           "   <link rel=stylesheet href=" + UIUtil.getCSSFile(commandContext.getLocale()) + " type=\"text/css\">\n" +
           "   <STYLE type=\"text/css\">\n" +
           "      .selectWidth {width:300px;}\n" +
           "   </STYLE>";

    out.write("\r\n\r\n\r\n");
    out.write("\r\n");
    out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");
 // Separate lookup of the same bundle, reading the CommandContext attribute again, used for the
 // validation alert texts.
 Hashtable validationStrings = ((Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale()));    out.write("\r\n\r\n");
    // Date helper script. setupDate and setupDate2 point window.yearField, monthField and dayField
    // at the start or end inputs before showCalendar opens the picker, so the chosen date lands in
    // whichever set of inputs was picked last. validateStartDateEndDate alerts through
    // parent.alertDialog and stops at the first failed check.
    out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      // toJavaScript turns the message into text that can sit inside the double-quoted script
      // string being written.
      out.print( UIUtil.toJavaScript(validationStrings.get("StartDateEndDateHelperNoStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(validationStrings.get("StartDateEndDateHelperNoEndDate")));
      // Order of checks: start year present, end year present, start date valid, end date valid,
      // then end not before start. Only the year fields are tested for emptiness; month and day
      // are left to validDate.
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(validationStrings.get("StartDateEndDateHelperInvalidStartDate")));
      // Alert for an end date that validDate rejects.
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(validationStrings.get("StartDateEndDateHelperInvalidEndDate")));
      // The same end-date validity test is emitted a second time, with the same message.
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(validationStrings.get("StartDateEndDateHelperInvalidEndDate")));
      // validateStartEndDateTime receives all six fields; a false result reports that the end date
      // precedes the start date.
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(validationStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
      // Remaining date helpers. onLoad and save keep each date as a year/month/day object in the
      // parent store under container plus _StartDateEndDateHelperStartDate or _EndDate, and store
      // null when the year is blank. The timestamp builders join fields as typed: Y, M, D become
      // Y-M-D-00.00.00 for the start and Y-M-D-23.59.59 for the end, so the range covers whole
      // days and a one-digit month stays one digit. The Java timestamp variants append
      // 00:00:00.000000000 and 23:59:59.000000000 instead.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
    out.write("\r\n");
    // Static comment block and DOCTYPE emitted as part of the page text.
    out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");
    // Status helper script. StatusChosen holds the checked radio's position plus one, 1 to 7. On
    // first load the container object is created with 1 and All is checked; later loads check the
    // stored position, so a saved Shipped (index 4, StatusChosen 5) is checked again at index 4.
    // Any unknown value falls back to All. saveStatOption does nothing if no container was stored
    // by onLoadStatOption. validateStatOption always returns true.
    out.write("\r\n\r\n<HEAD>\r\n   <META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate is done by the HTML radio button\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStatOption(container)\r\n   {\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the status dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n     \r\n   function onLoadStatOption(container)\r\n   {\r\n\t  var myContainer = parent.get(container, null);\r\n    \t\r\n\t  // If this is the first time set it to the default.\t    \t\r\n      if (myContainer == null) {\r\n\t\t\tmyContainer = new Object();\r\n\t\r\n\t\t\tmyContainer.StatusChosen = 1;\r\n\t\t\twith (document.forms[container]) {\r\n\t\t\t\tMyOrderStatusOptions[0].checked = true;\r\n\t\t\t}\r\n\t\t\tparent.put(container, myContainer);\r\n\t\t\treturn;  \t    \r\n      } else {\r\n      \t\t// If it is not the first time set it to the last selected.\t\t\r\n\t\t\tif(myContainer.StatusChosen == 7){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[6].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 2){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[1].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 3){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[2].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 4){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[3].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 5){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[4].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 6){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[5].checked = true;\r\n\t\t\t} else {\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[0].checked = true;\r\n\t\t\t}\r\n\t\t\tparent.put(container, myContainer);\r\n      \t\treturn;\r\n      }\r\n   }\r\n   \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the Staus selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStatOption(container)\r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n\r\n      with (document.forms[container]) {\r\n\t      \t if(MyOrderStatusOptions[6].checked){\r\n\t      \t \tmyContainer.StatusChosen = 7;\r\n\t      \t } else if (MyOrderStatusOptions[1].checked){\r\n\t      \t \tmyContainer.StatusChosen = 2;\r\n\t      \t } else if (MyOrderStatusOptions[2].checked){\r\n\t      \t \tmyContainer.StatusChosen = 3;\r\n\t      \t } else if (MyOrderStatusOptions[3].checked){\r\n\t      \t \tmyContainer.StatusChosen = 4;\r\n\t      \t } else if (MyOrderStatusOptions[4].checked){\r\n\t      \t \tmyContainer.StatusChosen = 5;\r\n\t      \t } else if (MyOrderStatusOptions[5].checked){\r\n\t      \t \tmyContainer.StatusChosen = 6;\r\n\t      \t } else {\r\n\t      \t \tmyContainer.StatusChosen = 1;\r\n\t      \t } \t \r\n      }\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the Status Chosen\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////  \r\n   function returnStatOptionAll(container) {\r\n      return document.forms[container].MyOrderStatusOptions[0].checked;\r\n   }\r\n   function returnStatOptionPayA(container) {\r\n      return document.forms[container].MyOrderStatusOptions[1].checked;\r\n   }\r\n   function returnStatOptionPending(container) {\r\n      return document.forms[container].MyOrderStatusOptions[2].checked;\r\n   }\r\n   function returnStatOptionLowInventory(container) {\r\n      return document.forms[container].MyOrderStatusOptions[3].checked;\r\n   }\r\n   function returnStatOptionShipped(container) {\r\n      return document.forms[container].MyOrderStatusOptions[4].checked;\r\n   }\r\n    function returnStatOptionCanceled(container) {\r\n      return document.forms[container].MyOrderStatusOptions[5].checked;\r\n   }\r\n   function returnStatOptionBackordered(container) {\r\n      return document.forms[container].MyOrderStatusOptions[6].checked;\r\n   }\r\n</SCRIPT>\r\n");
    out.write("\r\n");
    out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");

     // Read again for the language and store IDs written into the report framework script.
     commandContext = (CommandContext)request.getAttribute("CommandContext");

    // Report framework script. reportResultPage and reportInputData come from the parent store and
    // are created when absent. A new reportInputData gets LanguageID and StoreEnt_ID from the
    // command context. The setters only change these objects; nothing reaches the parent store
    // until saveReportFramework runs.
    out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // The ID is written inside quotes, so the script holds it as a string.
      out.print( commandContext.getLanguageId().toString() );
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      // The store ID is embedded the same way.
      out.print( commandContext.getStoreId().toString() );
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
    out.write("\r\n");
    out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");
    // Currency script. The selected index is saved under the single key currencySelectionIndex,
    // whatever container is passed, and is restored by index, so it picks the same currency only
    // while the option order is unchanged. returnCurrency yields the selected option's value, the
    // currency code.
    out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
    out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
 // Cache-control and a past expires header keep the browser from reusing a stored copy; the
 // stylesheet is chosen by locale.
 out.print(myHeader);
    out.write("\r\n\r\n   <TITLE>");
      // Window title from the page strings table.
      out.print( strings.get("OrderStatusReportInputViewTitle"));
    // Page script. initializeValues runs on body load, restores the date, currency and status
    // helpers and then tells the parent frame the content has loaded. savePanelData saves each
    // helper, sets view DialogView, the output dialog XML and the report XML. It picks the report
    // name from the first checked status radio, PayA through Backordered, and defaults to
    // OrderStatusReportAll. It then adds StartDate, EndDate and Currency, and saves the framework
    // and model. validatePanelData checks only the dates.
    out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         onLoadStatOption(\"myHelperOrderStatus\");     \r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////////// \r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\"); \r\n         saveStatOption(\"myHelperOrderStatus\");\r\n         saveCurrency(\"currency\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.OrderStatusReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.OrderStatusReport\");\r\n         if (returnStatOptionPayA(\"myHelperOrderStatus\")) {\r\n         \tsetReportFrameworkReportName(\"OrderStatusReportPayA\");\r\n \t\t }  else if (returnStatOptionPending(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderStatusReportPending\");\r\n \t\t }  else if (returnStatOptionLowInventory(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderStatusReportLowInventory\");\r\n \t\t }  else if (returnStatOptionShipped(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderStatusReportShipped\");\r\n \t\t }  else if (returnStatOptionCanceled(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderStatusReportCanceled\");\r\n \t\t }  else if (returnStatOptionBackordered(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderStatusReportBackordered\");\r\n \t\t }  else {\r\n \t\t \tsetReportFrameworkReportName(\"OrderStatusReportAll\"); \t\t \r\n \t\t}\t\t \r\n\r\n        ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      // Page heading uses the same title string.
      out.print( strings.get("OrderStatusReportInputViewTitle"));
    out.write("</H1>\r\n   ");
      // Introductory description text printed below the heading.
      out.print( strings.get("OrderStatusReportDescription"));
    out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // Null header key, so the date form has no header row. The form name enquiryPeriod is the
      // one the calendar links and page script reference.
      out.print( generateStartDateEndDate("enquiryPeriod", strings, null));
    out.write("\r\n      ");
      // The header key currency is resolved in generateCurrencySelection's own bundle. An empty
      // result leaves this slot blank.
      out.print(generateCurrencySelection(request,"currency", "currency"));
    out.write("\r\n      ");
      // The form name must match myHelperOrderStatus used by the status load, save and return
      // calls in the page script.
      out.print( generateStatOption("myHelperOrderStatus", strings, "OrderStatusReportStatusOptionTitle") );
    out.write("\r\n   </DIV>\r\n  \r\n</BODY>\r\n</HTML>\r\n");
  } catch (Throwable t) {
      // Discards buffered page output so the error handling can write into an empty buffer.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // If the failure happened before the page context existed, the Throwable goes no further.
      if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Releases any tag handlers still on the stack, last pushed first.
    while (!_jspxTagObjects.empty())
      ((Tag) _jspxTagObjects.pop()).release();
    // Returns the page context to the factory on every path, including the early return for a
    // missing CommandContext.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
