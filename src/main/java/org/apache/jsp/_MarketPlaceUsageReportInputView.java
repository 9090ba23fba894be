/*
 * Renders a report input page that lets a user pick a start date, an end date and a currency, and
 * stores those choices for a reporting frame. _jspService writes the whole response in order: head
 * markup, several inline script blocks, then a body built by generateStartDateEndDate and
 * generateCurrencySelection. The CommandContext request attribute supplies the locale, language
 * and store. Resource tables looked up by locale supply the visible labels and alert texts. On the
 * client, the scripts keep state in the parent frame through parent.get and parent.put, and
 * savePanelData copies the form values into reportInputData. The form names "enquiryPeriod" and
 * "currency" passed to the helpers must match the names the scripts use, because every script
 * function finds its form through document.forms[container] with those names.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.CurrencyAccessBean;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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
 * The JSP page compiler generates the _MarketPlaceUsageReportInputView class
 * from the MarketPlaceUsageReportInputView.jsp file.
 */
public class _MarketPlaceUsageReportInputView extends HttpJspBase  {

	/**
	 * Builds the date-range form as one HTML string: a hidden calendar iframe, then a table with
	 * start-date and end-date year/month/day text boxes and a calendar icon for each row. Labels
	 * come from nls by fixed keys. The calendar links address document.enquiryPeriod directly, so
	 * they reach these fields only when formname is "enquiryPeriod", which is the name the page
	 * passes.
	 */
	private String generateStartDateEndDate (
			 String formname
			,Hashtable nls
			,String heading
			)
			{
				// Holds the optional heading row first, because the full markup assembled below
				// embeds this value.
				String stringBuffer = "";
				if (heading != null) {
					// A non-null heading is looked up in nls and placed in a row spanning all nine
					// columns. A key missing from the table yields null, which string
					// concatenation prints as the text "null".
					stringBuffer =
							  "    <TR>\n"
							+ "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + nls.get(heading) + "</TD>\n"
							+ "    </TR>\n";
				}
				// Reassigns the variable while embedding its earlier value, so the heading row, or
				// an empty string, becomes the first row right after the TABLE tag. The input
				// names ending in SD and ED are the names the page scripts read and fill: init,
				// setupDate, setupDate2, the validate and save functions, and the timestamp
				// builders.
				stringBuffer = "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n"
							+ "<FORM NAME=" + formname + ">\n"
							+ "   <TABLE CELLPADDING=0 CELLSPACING=0>"
							+ stringBuffer
							+ "      <TR HEIGHT=25>\n"
							+ "         <TD COLSPAN=4 VALIGN=TOP>" + nls.get("StartDateEndDateHelperStartDateRequired") + "</TD>\n"
							+ "         <TD WIDTH=40>&nbsp;</TD>\n"
							+ "         <TD COLSPAN=4 VALIGN=TOP>" + nls.get("StartDateEndDateHelperEndDateRequired") + "</TD>\n"
							+ "      </TR>\n"
							+ "      <TR>\n"
							+ "         <TD>" + nls.get("StartDateEndDateHelperYear") + "</TD>\n"
							+ "         <TD>" + nls.get("StartDateEndDateHelperMonth") + "</TD>\n"
							+ "         <TD>" + nls.get("StartDateEndDateHelperDay") + "</TD>\n"
							+ "         <TD></TD>\n"
							+ "         <TD></TD>\n"
							+ "         <TD><LABEL FOR=EndYear>" + nls.get("StartDateEndDateHelperYear") + "</LABEL></TD>\n"
							+ "         <TD>" + nls.get("StartDateEndDateHelperMonth") + "</TD>\n"
							+ "         <TD>" + nls.get("StartDateEndDateHelperDay") + "</TD>\n"
							+ "         <TD></TD>\n"
							+ "      </TR>\n"
							+ "      <TR>\n"
							+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"
							+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"
							+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n"
							+ "         <TD VALIGN=BOTTOM>\n"
							+ "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n"
							+ "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"" + nls.get("StartDateEndDateHelperStartDate") + "\">\n"
							+ "            </A>\n"
							+ "         </TD>\n"
							+ "         <TD WIDTH=40>&nbsp;</TD>\n"
							+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"
							+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"
							+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n"
							+ "         <TD VALIGN=BOTTOM>\n"
							+ "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n"
							+ "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"" + nls.get("StartDateEndDateHelperEndDate") + "\">\n"
							+ "            </A>\n"
							+ "         </TD>\n"
							+ "      </TR>\n"
							+ "   </TABLE>\n"
							+ " </FORM>\n";

				return stringBuffer;
			}

	/**
	 * Builds a form holding a drop-down of the currencies returned by CurrencyAccessBean.findAll.
	 * It shows one option per distinct display text, sorted by that text, and each option's value
	 * is the currency code. It returns an empty string when the table lookup, the currency query
	 * or the loop throws, and the page then shows no currency form.
	 */
	private String generateCurrencySelection (
			 javax.servlet.http.HttpServletRequest request
			,String formname
			,String heading
			)
			{

		Hashtable nls = null;		
		Iterator keySet = null;
		// Keys are display texts and values are currency codes. TreeMap keeps keys in String
		// order, so options come out alphabetically, and two currencies with the same text
		// collapse into the one put last.
		TreeMap treemap = new TreeMap();
		final CommandContext commandContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
		nls = new Hashtable();
		try {
			// Looks up a table of its own by locale instead of using the page's table, so the
			// heading key passed in is resolved against this table.
			nls = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("reporting.reportingString", commandContext.getLocale());
			Enumeration allCurrencies = (new com.ibm.commerce.common.objects.CurrencyAccessBean()).findAll();
	
			CurrencyAccessBean currency = null;
			while (allCurrencies.hasMoreElements()) {
				currency = (CurrencyAccessBean)allCurrencies.nextElement();
				try {
					// The description is looked up for the session's language and store.
					treemap.put(currency.getDescription(commandContext.getLanguageId(),commandContext.getStoreId()).getDescription(),currency.getCurrencyCode());
				} catch (Exception noDesc) { // no description in this language: listed under its code
					treemap.put(currency.getCurrencyCode(), currency.getCurrencyCode());
				}
  	        }
			// The iterator is taken as the last step of the try block. It therefore stays null
			// whenever an earlier step threw, and the null check below relies on that.
			keySet = treemap.keySet().iterator();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		// Null means the try block failed. An empty currency list takes the other path and yields
		// a form with an empty SELECT.
		if (keySet == null){
			return "";
		}
		String stringBuffer = "";
		if (heading != null) {
			stringBuffer =
					  "    <TR>\n"
					+ "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + nls.get(heading) + "</TD>\n"
					+ "    </TR>\n";
		}
		stringBuffer += "<FORM NAME=" + formname + ">\n "
				     + "<SELECT NAME=CurrencySelection ID=currencySelection width=100> \n";
		while (keySet.hasNext()){						  
		    String key = (String)keySet.next();
			String value = (String) treemap.get(key);
			// Example: a currency with display text "Euro" and code "EUR" becomes <OPTION
			// value=EUR>Euro</OPTION>, so the submitted value is the code and the visible text is
			// the description.
			stringBuffer += "   <OPTION value=" + value + ">" + key + "</OPTION> \n";
		}		
		stringBuffer += " </SELECT> \n</FORM>";						
		return stringBuffer;
	}

/**
 * Static flag shared by every instance of this class; once it is true, later requests skip
 * _jspx_init.
 */
private static boolean _jspx_inited = false;
/**
 * Has an empty body, so the one-time step only results in the flag being set.
 */
public final void _jspx_init() throws JspException {
}
 /**
  * Produces the whole page for one request. It writes the header markup, then either stops after a
  * console message when CommandContext is missing, or writes the scripts, head and body that
  * follow.
  */
 public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

   PageContext pageContext = null;
   JspWriter out = null;


  try {
    // Checks the flag first without a lock so most requests skip synchronisation. It checks again
    // inside the lock so two threads entering together on this instance do not both run the init.
    if (!_jspx_inited) {
      synchronized (this) {
        if (!_jspx_inited) {
          _jspx_init();
          _jspx_inited = true;
        }
      }
    }
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html;charset=ISO-8859-1");
    // Passes no error page URL, requires a session, and requests an 8192-character buffer with
    // autoflush. Output is buffered, which lets the catch block discard partial output.
    pageContext = _jspxFactory.getPageContext(this, request, response,
	"", true, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    pageContext.getSession();
    out = pageContext.getOut();

out.write("\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
  // Sets the content type a second time, now with UTF-8, after the first block of header markup
  // has been buffered.
  response.setContentType("text/html;charset=UTF-8"); 
out.write("\r\n\r\n");

        // Without this attribute, nothing beyond the initial header markup is written. The else
        // branch holds all remaining output, so the page ends early.
        com.ibm.commerce.command.CommandContext commandContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
        if (commandContext == null) {
          System.out.println("commandContext is null");
        }
        else
        {
		Hashtable nls = null;

		java.util.Locale locale = commandContext.getLocale();
		// The title, description and date labels come from this table. A null result is only
		// reported on the console, and execution continues.
		nls = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("reporting.reportStrings",locale);
        if (nls == null) {
          System.out.println("!!!! Reports resouces bundle is null");
        }
		// Head markup that is kept until the HEAD element is written. It holds cache-control and
		// past-expiry meta tags so browsers fetch the page again, the locale's stylesheet from
		// UIUtil.getCSSFile, and a selectWidth style class.
		String stringBuffer = 
				  "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n"
			    + "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n"
				+ "   <link rel=stylesheet href=" + com.ibm.commerce.tools.util.UIUtil.getCSSFile(locale) + " type=\"text/css\">\n"
				+ "   <STYLE type=\"text/css\">\n"
				+ "      .selectWidth {width:300px;}\n"
				+ "   </STYLE>";

out.write("\r\n\r\n\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");


	// Fetched again from the request, which is safe here because this branch runs only when the
	// attribute is non-null. This table provides the alert texts embedded in the date scripts.
	Hashtable scriptStrings = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("reporting.reportStrings",
		   ((com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext")).getLocale());

out.write("\r\n\r\n");
// init fills both date rows with today's values. setupDate and setupDate2 point window.yearField,
// monthField and dayField at the start or end boxes, so the shared calendar frame writes into the
// row whose icon was clicked. Any click on the document hides CalFrame again.
out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
   // Each alert text goes through UIUtil.toJavaScript because it is printed between double quotes
   // inside a script string literal.
   out.print( UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperNoStartDate")) );
out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
   out.print( UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperNoEndDate")) );
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
   out.print( UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperInvalidStartDate")) );
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
   out.print( UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperInvalidEndDate")) );
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
   out.print( UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperInvalidEndDate")) );
// The checks run in this order: empty start year, empty end year, validDate on each date, then
// validateStartEndDateTime for the order of the two dates. The first failing check shows its alert
// and returns false, so later checks are skipped.
out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
   out.print( UIUtil.toJavaScript(scriptStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")) );
// The timestamp builders join the field text as typed, without padding. A month of 5 and a day of
// 7 give "-5-7-00.00.00" for the start and "-5-7-23.59.59" for the end, so the range covers the
// whole final day. The save and onLoad functions keep each date in the parent under the container
// name followed by "_StartDateEndDateHelperStartDate" or "_StartDateEndDateHelperEndDate", and an
// empty year box stores null.
out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");


	
		CommandContext cmdcontext = (CommandContext)request.getAttribute("CommandContext");

// reportResultPage and reportInputData are reused from the parent frame when a previous visit
// saved them. Only a freshly created reportInputData gets LanguageID and StoreEnt_ID from the
// session context, so earlier saved values persist.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
// The ids are converted with toString and written inside double quotes, so the script receives
// them as strings.
out.print(cmdcontext.getLanguageId().toString());
out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
out.print(cmdcontext.getStoreId().toString());
// The setter functions only assign properties on the two objects. Nothing reaches the parent frame
// until saveReportFramework calls parent.put.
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
// The currency choice is kept as selectedIndex, not as a code. Restoring it picks the same
// currency only while the option list keeps the same order, which the sorted map preserves for an
// unchanged set of currencies and texts. returnCurrency reads the code from the selected option's
// value.
out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
out.write("\r\n");
 // getParameter returns null when the request has no HostedStoreId, and the script parameter is
 // then written as null.
 String hostStoreId = request.getParameter("HostedStoreId");
out.write("\r\n<HTML>\r\n<HEAD>\r\n   ");
// Emits the head markup prepared earlier: meta tags, stylesheet link and style block.
out.print(stringBuffer);
out.write("\r\n\t\r\n   <TITLE>");
// The same title key also fills the H1 heading in the body.
out.print(nls.get("MarketPlaceUsageReportInputViewTitle"));
// initializeValues runs on body load. It restores dates and currency from the parent frame, then
// reports the frame as loaded if the parent offers setContentFrameLoaded. savePanelData saves the
// panel state first, then sets the output view, dialog XML, report XML and report name, and then
// the StartDate, EndDate and Currency parameters.
out.write("</TITLE>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n\t saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveCurrency(\"currency\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.MarketPlaceUsageReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.MarketPlaceUsageReport\");\r\n         setReportFrameworkReportName(\"MarketPlaceUsageReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n\t //top.put(\"ResellerStoreId\",\"0\");\r\n         //setReportFrameworkParameter(\"ResellerStoreId\",top.get(\"ResellerStoreId\",\"0\"));\r\n         setReportFrameworkParameter(\"HostedStoreId\",");
// the store id lands unquoted in script code, so only a plain number is written
out.print(hostStoreId != null && hostStoreId.matches("-?\\d+") ? hostStoreId : "null");
// saveReportFramework and top.saveModel run last, after every parameter has been set.
// validatePanelData checks only the dates, so the currency choice is not validated.
out.write(");\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
out.print(nls.get("MarketPlaceUsageReportInputViewTitle"));
out.write("</H1>\r\n   ");
out.print(nls.get("MarketPlaceUsageReportDescription"));
out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
// A null heading means no heading row. The form name matches the "enquiryPeriod" argument used by
// initializeValues, savePanelData and validatePanelData.
out.print(generateStartDateEndDate(
			 "enquiryPeriod"
			,nls
			,null));
out.write("\r\n      ");
// The heading key "currency" is resolved in the helper's own table. The form name "currency"
// matches what onLoadCurrency, saveCurrency and returnCurrency look up.
out.print(generateCurrencySelection(
			 request
			,"currency"
			,"currency"));
out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
        }
  } catch (Throwable t) {
    // Catches any Throwable from the page body. With a buffered writer, clearBuffer drops
    // unflushed partial output before handlePageException takes over. If the failure happened
    // before the page context existed, nothing further is done with it.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Runs on both success and failure, so the page context obtained for this request is handed
    // back whenever a default factory exists.
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
