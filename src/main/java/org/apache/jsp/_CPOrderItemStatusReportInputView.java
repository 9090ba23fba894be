/*
 * Renders the input panel for an order-item status report. The panel has a start/end date form, a
 * currency drop-down and a seven-way status radio group, along with the browser scripts that
 * restore, validate and save those inputs. _jspService writes fixed markup and script blocks, then
 * calls the three private generator methods to build the forms. The form names it passes
 * ("enquiryPeriod", "currency", "myHelperOrderStatus") must match the names the scripts look up
 * through document.forms. Values survive between visits only in the browser, through parent.get
 * and parent.put. The CommandContext request attribute supplies the locale, language and store
 * IDs; without it the page stops after its first lines.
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Page servlet whose only field is a static init flag; all request data lives in locals of
 * _jspService and in the parameters of the generator methods.
 */
public class _CPOrderItemStatusReportInputView extends HttpJspBase
{

/**
 * Builds the date-range form as one HTML string: a hidden calendar IFRAME, then a nine-column
 * table with year/month/day inputs for the start (SD suffix) and end (ED suffix). The calendar
 * links address document.enquiryPeriod directly, so they reach these inputs only when container is
 * "enquiryPeriod". Labels come from sr; a missing key concatenates as the text "null".
 */
private String generateStartDateEndDate(String container, Hashtable sr, String title)
{
	   // Starts empty so that, with no title, the concatenation below adds nothing before the
	   // first row.
	   String openingLabels = "";

	   // A non-null title is a key into sr, not display text.
	   if (title != null) {
	      // Heading row spans nine columns, matching the nine cells of each row below.
	      openingLabels = "    <TR>\n"+
	                      "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+sr.get(title)+"</TD>\n"+
	                      "    </TR>\n";
	   }

    // The IFRAME ID CalFrame is what the document onclick script hides. setupDate and setupDate2
    // point window.yearField, monthField and dayField at the SD or ED inputs before showCalendar
    // runs, so the picker fills whichever side was clicked. Year inputs accept 4 characters and
    // month/day inputs accept 2.
    return "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10'"
      + " ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs"
      + "/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n"
      + "<FORM NAME="+container+">\n"
      + "   <TABLE CELLPADDING=0 CELLSPACING=0>"+openingLabels+"      <TR HEIGHT=25>\n"
      + "         <TD COLSPAN=4 VALIGN=TOP>"+ sr.get( "StartDateEndDateHelperStartDateRequired") +"</TD>\n"
      + "         <TD WIDTH=40>&nbsp;</TD>\n"
      + "         <TD COLSPAN=4 VALIGN=TOP>"+ sr.get( "StartDateEndDateHelperEndDateRequired") +"</TD>\n"
      + "      </TR>\n"
      + "      <TR>\n"
      + "         <TD>"+ sr.get( "StartDateEndDateHelperYear")      + "</TD>\n"
      + "         <TD>"+ sr.get( "StartDateEndDateHelperMonth")     + "</TD>\n"
      + "         <TD>"+ sr.get( "StartDateEndDateHelperDay")       + "</TD>\n"
      + "         <TD></TD>\n"
      + "         <TD></TD>\n"
      + "         <TD><LABEL FOR=EndYear>"+ sr.get( "StartDateEndDateHelperYear")      + "</LABEL></TD>\n"
      + "         <TD>"+ sr.get( "StartDateEndDateHelperMonth")     + "</TD>\n"
      + "         <TD>"+ sr.get( "StartDateEndDateHelperDay")       + "</TD>\n"
      + "         <TD></TD>\n"
      + "      </TR>\n"
      + "      <TR>\n"
      + "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"
      + "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"
      + "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n"
      + "         <TD VALIGN=BOTTOM>\n"
      + "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n"
      + "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\""+ sr.get( "StartDateEndDateHelperStartDate")+"\">\n"
      + "            </A>\n"
      + "         </TD>\n"
      + "         <TD WIDTH=40>&nbsp;</TD>\n"
      + "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"
      + "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"
      + "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n"
      + "         <TD VALIGN=BOTTOM>\n"
      + "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n"
      + "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\""+ sr.get( "StartDateEndDateHelperEndDate")+"\">\n"
      + "            </A>\n"
      + "         </TD>\n"
      + "      </TR>\n"
      + "   </TABLE>\n"
      + " </FORM>\n";
}


    //generate statuses option radio buttons
    private String generateStatOption (String container, Hashtable sr, String title)
    {
	   // Stays empty when no title key is given, so the table opens directly with its spacer row.
	   String openingLabels = "";

	   // Here the caller passes "OrderStatusReportStatusOptionTitle", so a heading row is always
	   // written on this page.
	   if (title != null)
        {
	          // Same nine-column heading row as the date form, although this table has only two
	          // cells per row.
	          openingLabels = "    <TR>\n"+
	                      "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+sr.get(title)+"</TD>\n"+
	                      "    </TR>\n";
     	}

    // The seven MyOrderStatusOptions buttons appear in the fixed order All, PayA, Pending,
    // LowInventory, Shipped, Canceled, Backordered. The scripts address them as indexes 0 to 6 and
    // store StatusChosen as index plus one, so reordering them here changes which report is
    // requested. No button is checked in the markup; onLoadStatOption checks one after load.
    return "<FORM NAME="+container+">\n"
      + "   <TABLE CELLPADDING=0 CELLSPACING=0>"+openingLabels
      + "      <TR HEIGHT=5>\n"
      + "         <TD>&nbsp;</TD>\n"
      + "      </TR>\n"
      + "      <TR>\n"
      + "         <TD ALIGN=LEFT VALIGN=TOP>\n"
      + "            <BR>\n"
      + "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=All>\n"
      + "               "+sr.get( "OrderStatHelperStatusAll")+"\n"
      + "\t\t\t </INPUT>\n"
      + "            <BR>\n"
      + "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=PayA>\n"
      + "               "+sr.get("OrderStatHelperStatusPayA")+"\n"
      + "\t\t\t </INPUT>\n"
      + "            <BR>\n"
      + "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=Pending>\n"
      + "               "+sr.get("OrderStatHelperStatusPending")+"\n"
      + "\t\t\t </INPUT>\n"
      + "            <BR>\n"
      + "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=LowInventory>\n"
      + "               "+sr.get("OrderStatHelperStatusLowInventory")+"\n"
      + "\t\t\t </INPUT>\n"
      + "            <BR>\n"
      + "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=Shipped>\n"
      + "               "+sr.get("OrderStatHelperStatusShipped")+"\n"
      + "\t\t\t </INPUT>\n"
      + "            <BR>\n"
      + "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=Canceled>\n"
      + "               "+sr.get("OrderStatHelperStatusCanceled")+"\n"
      + "\t\t\t </INPUT>\n"
      + "            <BR>\n"
      + "            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=Backordered>\n"
      + "               "+sr.get("OrderStatHelperStatusBackordered")+"\n"
      + "\t\t\t </INPUT>\n"
      + "         </TD>\n"
      + "         <TD>&nbsp;</TD>\n"
      + "      </TR>\n"
      + "   </TABLE>\n"
      + " </FORM>\n";
}

    /**
     * this method returns a HTML select string of currency code existing in database
    */
    private String generateCurrencySelection(HttpServletRequest request, String container, String title)
    {
		// The method returns an empty string when sortedCurrency stays null. That happens when the
		// bundle lookup or the findAll call throws. The page then has no currency form, even if
		// some rows were read before the failure.
		Iterator sortedCurrency = null;
		// Keyed by display description with the currency code as the value. The TreeMap therefore
		// emits options in natural String order of the descriptions. Two currencies with the same
		// description collapse into one entry that holds the code read last.
		TreeMap entrys = new TreeMap();
		// With no CommandContext attribute, the getLocale call below throws inside the try, and
		// the method returns "".
		CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
		// The title key is read from this "reporting.reportingString" bundle, not from the
		// reportStrings bundle that _jspService passes to the other two generators.
		Hashtable sr = new Hashtable();

		try
        {
			sr = (Hashtable)ResourceDirectory.lookup("reporting.reportingString",commandContext.getLocale());
			// The bean created here serves only as the finder; each loop pass replaces currBean
			// with the next element of the enumeration.
			CurrencyAccessBean currBean = new CurrencyAccessBean();
			Enumeration elements = currBean.findAll();
			while (elements.hasMoreElements())
            {
				currBean = (CurrencyAccessBean)elements.nextElement();
				String value = currBean.getCurrencyCode();
				String name = value; // no description in this language: listed under its code
				// Asks for the description in the context's language and store; any exception
				// keeps the code as the name.
				try {
					name = currBean.getDescription(commandContext.getLanguageId(),commandContext.getStoreId()).getDescription();
				} catch (Exception noDesc) {
				}
				// For example, code USD with description "US Dollar" is stored as "US Dollar" ->
				// "USD".
				entrys.put(name,value);
		 	}
		// Assigned only after the whole enumeration is read, so a non-null iterator means the map
		// is complete.
		sortedCurrency = entrys.keySet().iterator();
        }
        catch (Exception e)
        {
			// The trace is printed and sortedCurrency stays null, which selects the empty return
			// below.
			e.printStackTrace();
		}

		String openingLabels = "";
		if (sortedCurrency == null)
		{
			return "";
		}

		// Unlike the other two forms, this heading row is placed before the FORM tag rather than
		// inside a table.
		if (title != null)
		{
	        	openingLabels = "    <TR>\n"+
	                      "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+sr.get(title)+"</TD>\n"+
	                      "    </TR>\n";
     	}

     	String result = openingLabels+"<FORM NAME="+container+">\n";

     	// The select name CurrencySelection is what saveCurrency, onLoadCurrency and
     	// returnCurrency reach through the form. No option is marked selected, so the browser
     	// shows the first description in sorted order until onLoadCurrency restores a saved index.
     	result = result.concat(" <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n");

     	java.lang.String key = null;
     	java.lang.String val = null;
		while (sortedCurrency.hasNext())
		{
			// Keys arrive in the TreeMap's sorted order; each key maps back to its code.
			key = (java.lang.String)sortedCurrency.next();
			val = (java.lang.String)entrys.get(key);
			// Option value is the code and the text is the description, for example <OPTION
			// value=USD>US Dollar</OPTION>; returnCurrency later submits the value.
			result = result.concat("   <OPTION value="+val+">"+key+"</OPTION> \n");
     	}
     	result = result.concat(" </SELECT> \n");
     	result = result.concat("</FORM>");
     	return result;
    }


  /**
   * Static, so one flag covers every instance of this class; _jspService reads it before and after
   * taking a lock so _jspx_init runs once.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty hook; the flag logic in _jspService is the only caller.
   */
  public final void _jspx_init() throws JspException
  {
  }

  /**
   * Writes the page top to bottom. The steps run in this order: page-context setup, the context
   * check, the bundle lookups, the date, status, framework and currency script blocks, then the
   * HTML body with the three generated forms. Any Throwable is routed to the page context's
   * exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      // Unlocked first check so later requests skip synchronization once the flag is set.
      if (!_jspx_inited) {
        synchronized (this) {
          // Second check inside the lock stops two first requests from both running _jspx_init.
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments ask for no error page URL, a session, an 8192-byte output buffer and
      // autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      // Declares UTF-8 for the response, replacing the ISO-8859-1 type set before the page context
      // was created.
      response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");

// Only this context check guards the page; every later use of the attribute assumes it is present.
CommandContext commandContext7 = (CommandContext)request.getAttribute("CommandContext");
if (commandContext7 == null) {
  System.out.println("commandContext is null");
  // Returning here still runs the finally block, which releases the page context.
  return;
}

// Bundle for the page title, description and the date and status form labels. A null result is
// only logged, and execution continues. The first get on it, or on sr below, then throws, and the
// catch block passes the exception to handlePageException.
Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", commandContext7.getLocale());
if (reportStrings == null) {
  System.out.println("!!!! Reports resouces bundle is null");
}

// Printed inside HEAD below. The no-cache and past expiry meta tags ask the browser to refetch the
// panel rather than reuse a cached copy. The stylesheet path depends on the locale.
String headMeta =
  "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
  "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
  "   <link rel=stylesheet href="+UIUtil.getCSSFile(commandContext7.getLocale())+" type=\"text/css\">\n" +
  "   <STYLE type=\"text/css\">\n" +
  "      .selectWidth {width:300px;}\n" +
  "   </STYLE>"; 


      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  // Same bundle and locale as reportStrings, looked up again; it supplies the alert texts embedded
  // in the date validation script.
  Hashtable sr = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings",((CommandContext)request.getAttribute("CommandContext")).getLocale());
  
      out.write("\r\n\r\n");
      // Defines the date helpers. validateStartDateEndDate checks, in order, an empty start year,
      // an empty end year, an invalid start date, an invalid end date, and an end before the
      // start. It alerts and returns false at the first failure; month and day are checked only
      // through validDate. Each message passes through UIUtil.toJavaScript before being placed
      // between the double quotes of a parent.alertDialog call.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(sr.get("StartDateEndDateHelperNoStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(sr.get("StartDateEndDateHelperNoEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(sr.get("StartDateEndDateHelperInvalidStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(sr.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(sr.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      // Last check, reached only when both dates parse, compares the start and end triples.
      out.print( UIUtil.toJavaScript(sr.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
      // onLoadStartDateEndDate restores from parent keys container +
      // "_StartDateEndDateHelperStartDate" and "_EndDate", each an object with year, month and
      // day. saveStartDateEndDate stores null for a side whose year is empty. The timestamp
      // helpers join the fields with "-" without padding: year yyyy, month 3, day 7 becomes
      // "yyyy-3-7-00.00.00" for a start and "yyyy-3-7-23.59.59" for an end, so the range covers
      // whole days.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // StatusChosen values 1 to 7 map to button indexes 0 to 6. On first load no object exists
      // under the container name, so All is checked and StatusChosen 1 is stored. Later loads
      // re-check the saved choice, and any unknown value falls back to All. saveStatOption returns
      // without saving when the parent holds no object. validateStatOption always passes because
      // the radio group always has one button checked after load.
      out.write("\r\n\r\n<HEAD>\r\n   <META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate is done by the HTML radio button\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStatOption(container)\r\n   {\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the status dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n     \r\n   function onLoadStatOption(container)\r\n   {\r\n\t  var myContainer = parent.get(container, null);\r\n    \t\r\n\t  // If this is the first time set it to the default.\t    \t\r\n      if (myContainer == null) {\r\n\t\t\tmyContainer = new Object();\r\n\t\r\n\t\t\tmyContainer.StatusChosen = 1;\r\n\t\t\twith (document.forms[container]) {\r\n\t\t\t\tMyOrderStatusOptions[0].checked = true;\r\n\t\t\t}\r\n\t\t\tparent.put(container, myContainer);\r\n\t\t\treturn;  \t    \r\n      } else {\r\n      \t\t// If it is not the first time set it to the last selected.\t\t\r\n\t\t\tif(myContainer.StatusChosen == 7){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[6].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 2){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[1].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 3){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[2].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 4){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[3].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 5){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[4].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 6){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[5].checked = true;\r\n\t\t\t} else {\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[0].checked = true;\r\n\t\t\t}\r\n\t\t\tparent.put(container, myContainer);\r\n      \t\treturn;\r\n      }\r\n   }\r\n   \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the Staus selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStatOption(container)\r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n\r\n      with (document.forms[container]) {\r\n\t      \t if(MyOrderStatusOptions[6].checked){\r\n\t      \t \tmyContainer.StatusChosen = 7;\r\n\t      \t } else if (MyOrderStatusOptions[1].checked){\r\n\t      \t \tmyContainer.StatusChosen = 2;\r\n\t      \t } else if (MyOrderStatusOptions[2].checked){\r\n\t      \t \tmyContainer.StatusChosen = 3;\r\n\t      \t } else if (MyOrderStatusOptions[3].checked){\r\n\t      \t \tmyContainer.StatusChosen = 4;\r\n\t      \t } else if (MyOrderStatusOptions[4].checked){\r\n\t      \t \tmyContainer.StatusChosen = 5;\r\n\t      \t } else if (MyOrderStatusOptions[5].checked){\r\n\t      \t \tmyContainer.StatusChosen = 6;\r\n\t      \t } else {\r\n\t      \t \tmyContainer.StatusChosen = 1;\r\n\t      \t } \t \r\n      }\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the Status Chosen\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////  \r\n   function returnStatOptionAll(container) {\r\n      return document.forms[container].MyOrderStatusOptions[0].checked;\r\n   }\r\n   function returnStatOptionPayA(container) {\r\n      return document.forms[container].MyOrderStatusOptions[1].checked;\r\n   }\r\n   function returnStatOptionPending(container) {\r\n      return document.forms[container].MyOrderStatusOptions[2].checked;\r\n   }\r\n   function returnStatOptionLowInventory(container) {\r\n      return document.forms[container].MyOrderStatusOptions[3].checked;\r\n   }\r\n   function returnStatOptionShipped(container) {\r\n      return document.forms[container].MyOrderStatusOptions[4].checked;\r\n   }\r\n    function returnStatOptionCanceled(container) {\r\n      return document.forms[container].MyOrderStatusOptions[5].checked;\r\n   }\r\n   function returnStatOptionBackordered(container) {\r\n      return document.forms[container].MyOrderStatusOptions[6].checked;\r\n   }\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// Same request attribute already checked for null at the top of the page.
CommandContext commandContext1 = (CommandContext)request.getAttribute("CommandContext");

      // reportResultPage and reportInputData are reused from the parent when present. A new
      // reportInputData is created only on first use, seeded with the language and store IDs
      // printed from the context. An existing object keeps the IDs it already holds.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      out.print( commandContext1.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print( commandContext1.getStoreId().toString());
      // setReportFrameworkParameter stores any name as a property of reportInputData, so the same
      // object carries both framework fields and report parameters.
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // The currency state is stored under one fixed key, "currencySelectionIndex", whatever the
      // container. It holds the list position, not the code, so a restored index picks whichever
      // currency sits at that position in the current sorted list. returnCurrency yields the
      // selected option's value, the currency code.
      out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");

// Optional request parameter printed as a bare script argument in savePanelData.
String hostedStoreId = request.getParameter("HostedStoreId");
// the value is written unquoted into the script, so only a numeric id is let through
if (hostedStoreId != null && !hostedStoreId.matches("-?\\d+")) {
  // A null is printed by out.print as the text null, giving
  // setReportFrameworkParameter("HostedStoreId",null); a value such as "10001" passes unchanged.
  hostedStoreId = null;
}

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      out.print( headMeta );
      out.write("\r\n\r\n   <TITLE>");
      out.print( reportStrings.get("OrderItemStatusReportInputViewTitle") );
      // initializeValues restores dates, currency and status, then signals the parent if it offers
      // setContentFrameLoaded. savePanelData first saves each helper's state, then sets the
      // DialogView output view, the XMLFile parameter and the report XML. It picks the report name
      // by checking PayA through Backordered in turn, with All as the fallback. Next it adds
      // StartDate, EndDate, Currency and HostedStoreId, and finally saves the framework objects
      // and calls top.saveModel. validatePanelData checks only the date form.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         onLoadStatOption(\"myHelperOrderStatus\");     \r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveStatOption(\"myHelperOrderStatus\");\r\n         saveCurrency(\"currency\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.CPOrderItemStatusReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.CPOrderItemStatusReport\");\r\n         \r\n         if (returnStatOptionPayA(\"myHelperOrderStatus\")) {\r\n         \tsetReportFrameworkReportName(\"OrderItemStatusReportPayA\");\r\n \t\t }  else if (returnStatOptionPending(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderItemStatusReportPending\");\r\n \t\t }  else if (returnStatOptionLowInventory(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderItemStatusReportLowInventory\");\r\n \t\t }  else if (returnStatOptionShipped(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderItemStatusReportShipped\");\r\n \t\t }  else if (returnStatOptionCanceled(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderItemStatusReportCanceled\");\r\n \t\t }  else if (returnStatOptionBackordered(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderItemStatusReportBackordered\");\r\n \t\t }  else {\r\n \t\t \tsetReportFrameworkReportName(\"OrderItemStatusReportAll\"); \t\t \r\n \t\t}\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n         setReportFrameworkParameter(\"HostedStoreId\",");
      out.print( hostedStoreId );
      out.write(");\r\n\t     saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print( reportStrings.get("OrderItemStatusReportInputViewTitle") );
      out.write("</H1>\r\n   ");
      out.print( reportStrings.get("OrderItemStatusReportDescription") );
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // No title key, so the date form starts straight with the "required" label row.
      out.print( generateStartDateEndDate("enquiryPeriod", reportStrings, null) );
      out.write("\r\n      ");
      // The "currency" title key is resolved inside the method against its own bundle; an empty
      // return leaves no currency form on the page.
      out.print( generateCurrencySelection(request, "currency", "currency") );
      out.write("\r\n      ");
      // Form name matches the container string passed to every status script call in savePanelData
      // and initializeValues.
      out.print( generateStatOption("myHelperOrderStatus", reportStrings,"OrderStatusReportStatusOptionTitle") );
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards any buffered, unflushed page output before the exception is handled, so partial
      // markup is not sent ahead of the error handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on normal completion, on the early return and after an exception, releasing the page
      // context obtained from the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
