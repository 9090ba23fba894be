/*
 * Renders a storefront usage report input panel as HTML, plus the browser scripts that restore,
 * validate and save what the user enters. The service method reads the CommandContext request
 * attribute and loads the localized report strings. It then writes the page head with date,
 * framework and currency scripts, and a body holding a start/end date form and a currency
 * selection. The two private helpers return those form fragments. Their form names
 * ("enquiryPeriod" and "currency") and field names must match the names the emitted scripts pass
 * to document.forms and read as fields. In the browser, initializeValues restores saved values
 * from the parent frame, validatePanelData checks the dates, and savePanelData writes dates,
 * currency and report parameters back through parent.put before calling top.saveModel.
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

/**
 * Page servlet whose service method writes the whole panel; the private helpers only build strings
 * that the service method prints into the body.
 */
public class _StorefrontUsageReportInputView extends HttpJspBase
{
	/**
	* This method generates the html for the start date/end date combination
	*
	* @param formName Name of the form to which the controls will be added
	* @param strings Object containing the reporting Strings
	* @param panelHeading Key of the text to use for the panel heading
	*
	* @return Generated HTML for the start date/end date controls
	*/
	private String generateStartDateEndDate(String formName, Hashtable strings, String panelHeading)
	{
		// Built in one concatenation: a hidden calendar IFRAME, then a FORM with a three-row table
		// of labels and the start and end date inputs.
		String html;
		String heading = "";

		// With a null key no heading row is emitted, which is how the service method calls it.
		// With a key missing from strings, Java concatenation prints the text "null" in the cell.
		if (panelHeading != null) {
			heading = "    <TR>\n" +
			          "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + strings.get(panelHeading) +
		          "</TD>\n" +
		          "    </TR>\n";
		}
		
		// The input names ending in SD and ED are the ones the page scripts read (init, setupDate,
		// validateStartDateEndDate, saveStartDateEndDate, the timestamp functions), so renaming
		// one here breaks them. Year inputs accept 4 characters, month and day 2. The calendar
		// links reference document.enquiryPeriod.calImg and calImg2 directly, whatever formName is
		// passed. Each link first calls setupDate or setupDate2 so that window.yearField,
		// monthField and dayField point at the start or end inputs before the calendar opens.
		html = "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n" +
			"<FORM NAME="+formName+">\n"+
			"   <TABLE CELLPADDING=0 CELLSPACING=0>" +
		    heading +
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
			"               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"" + strings.get("StartDateEndDateHelperStartDate") + "\">\n"+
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
			"   </TABLE>\n"+
			" </FORM>\n";
		// The returned fragment always starts with the IFRAME whose ID CalFrame the document
		// onclick script hides.
		return html;
	}

	/**
	* This method generates the html for the currency selection
	*
	* @param request Servlet request
	* @param formName Name of the form into which the SELECT control will be generated
	* @param panelHeading Key of the text to use for the panel heading
	*
	* @return Generated HTML for the currency selection control
	*/
	private String generateCurrencySelection(HttpServletRequest request, String formName, String panelHeading)
	{
		// Assembled only after the currency map has been filled without an escaping exception.
		String html;
		String heading = "";
		// A TreeMap keyed by display text sorts the options alphabetically by description. A
		// second currency with the same description replaces the first, so two currencies both
		// described as "Dollar" yield one option carrying the code put last.
		TreeMap myMap = new TreeMap();
		// Stays null if anything in the try block throws before the loop finishes; the method then
		// returns an empty string and no SELECT is written.
		Iterator iter = null;
		// A null context makes the getLocale call below throw; the catch absorbs it, so the method
		// returns an empty string.
		CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
		// Replaced by the looked-up table inside the try block; its entry for panelHeading
		// supplies the heading text.
		Hashtable reportStrings = new Hashtable();
		try {
			// The bundle is chosen by the request's locale; a failing lookup skips the whole
			// currency list.
			reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportingString", cmdContext.getLocale());
			CurrencyAccessBean bean = new CurrencyAccessBean();
		    // findAll enumerates each currency; each element is cast back to the access bean to
		    // read its code and description.
		    Enumeration e = bean.findAll();
		    while(e.hasMoreElements())
		    {
		      CurrencyAccessBean cb = (CurrencyAccessBean) e.nextElement();
		      try {
		          // Key is the description for the context's language and store, value is the
		          // currency code. A currency described as "Euro" is stored as "Euro" to its code,
		          // and the option shows "Euro" while submitting the code.
		          myMap.put(cb.getDescription(cmdContext.getLanguageId(), cmdContext.getStoreId()).getDescription(), cb.getCurrencyCode());
		      } catch (Exception noDesc) { // no description in this language: listed under its code
		          myMap.put(cb.getCurrencyCode(), cb.getCurrencyCode());
		      }
		    }
		    // Assigned only after every currency has been put, so a non-null iterator means the
		    // map is complete.
		    iter = myMap.keySet().iterator();
	    } catch (Exception e) {e.printStackTrace();}

		// An empty string means the failure was already printed by printStackTrace and the page
		// shows no currency control.
		if (iter == null) return "";
	    
		// The heading row uses the bundle entry for panelHeading; the service method passes
		// "currency" as that key.
		if (panelHeading != null) {
			heading = "    <TR>\n" +
			          "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + reportStrings.get(panelHeading) +
		          "</TD>\n" +
		          "    </TR>\n";
		}
		
		// The SELECT name CurrencySelection is what saveCurrency, onLoadCurrency and
		// returnCurrency read through document.forms[container].
		html = heading +
			"<FORM NAME=" + formName + ">\n" +
			" <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n";
			// Options appear in key order. Each value is the currency code and each text the
			// description, so returnCurrency yields the code of the chosen row.
			while (iter.hasNext()) {
				String key = (String) iter.next();
				String code = (String) myMap.get(key);
				html += "   <OPTION value=" + code + ">" + key + "</OPTION> \n";
			} 
		// The fragment ends with the closing FORM tag; any heading row sits before the FORM.
		html += " </SELECT> \n" +
			    "</FORM>";
		return html;
	} // generateCurrencySelection


    /**
     * Static, so one flag is shared by every instance; it makes _jspx_init run once, guarded by
     * the check-lock-check in the service method.
     */
    private static boolean _jspx_inited = false;

	/**
	 * Empty one-time initialization hook, called under the lock the first time a request arrives.
	 */
	public final void _jspx_init() throws JspException
	{
	}

	/**
	 * Handles each request by writing the complete panel. Any Throwable ends in the catch block
	 * and the page context is released in finally.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse  response)
		throws IOException, ServletException
	{
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;
		Stack _jspx_iHelpersStack = new Stack();

		try
		{
			// The unsynchronized test skips the lock after the first request; the second test
			// inside the lock stops two threads that both passed the first from initializing
			// twice.
			if (!_jspx_inited)
			{
				synchronized (this)
				{
					if (!_jspx_inited)
					{
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			// The default factory supplies the page context and later takes it back in finally.
			_jspxFactory = JspFactory.getDefaultFactory();
			// Replaced by the UTF-8 content type set a few lines further down. That later call
			// still takes effect because the 8192-character buffer is far larger than what is
			// written before it, so the response is not yet committed.
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments: no error page URL, a session is required, an 8192-character buffer, and
			// auto-flush on.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
	
		


// Static markup interleaved with the Java steps; the DOCTYPE and blank lines are written exactly
// as they stand.
out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
 // Sets the charset the browser sees for the whole panel, overriding the ISO-8859-1 set earlier.
 response.setContentType("text/html;charset=UTF-8"); 
out.write("\r\n\r\n");

	// The command context carries the locale, language id and store id used throughout the page.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	
	Hashtable reportStrings = null;
   // Without a context the method logs to standard output and returns, so the response holds only
   // the markup written so far.
   if (cmdContext == null){
   	  System.out.println("commandContext is null");
   	  return;
   	}
   else{
        // Locale-specific report strings supply the title, the description and the date labels
        // passed to generateStartDateEndDate.
        reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", cmdContext.getLocale());
        // A missing bundle is only logged; the method does not return here.
        if(reportStrings == null){
     	   System.out.println("!!!! Reports resouces bundle is null" );
     	}
   }
		
		// Head content printed later: no-cache and expires META tags, the stylesheet UIUtil picks
		// for the locale, and a selectWidth class of 300px.
		String headerData = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n   "+
		                    "<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n   "+
		                    "<link rel=stylesheet href="+UIUtil.getCSSFile(cmdContext.getLocale())+" type=\"text/css\">\n   "+
		                    "<STYLE type=\"text/css\">\n" +
		                    "      .selectWidth {width:300px;}\n"+
		                    "   </STYLE>";

	
out.write("\r\n\r\n\r\n");
out.write("\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

    // Same bundle key as reportStrings, read again from the request attribute. These strings fill
    // only the alert messages of the date validation script.
    Hashtable strings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext) request.getAttribute("CommandContext")).getLocale());
    
out.write("\r\n\r\n");
// Date scripts: init fills both dates with today, and setupDate and setupDate2 aim the calendar at
// the start or end inputs. validateStartDateEndDate checks in order: start year present, end year
// present, start date valid, end date valid, end not before start. The first failure shows an
// alert and returns false. onLoad and save functions store under container plus a suffix, so for
// "enquiryPeriod" the start date is kept as enquiryPeriod_StartDateEndDateHelperStartDate, as an
// object with year, month and day. An empty year stores null.
out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
// toJavaScript escapes the message so it can sit inside the double-quoted JavaScript literal being
// written.
out.print( UIUtil.toJavaScript(strings.get("StartDateEndDateHelperNoStartDate")) );
out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
out.print( UIUtil.toJavaScript(strings.get("StartDateEndDateHelperNoEndDate")) );
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
out.print( UIUtil.toJavaScript(strings.get("StartDateEndDateHelperInvalidStartDate")) );
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print( UIUtil.toJavaScript(strings.get("StartDateEndDateHelperInvalidEndDate")) );
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print( UIUtil.toJavaScript(strings.get("StartDateEndDateHelperInvalidEndDate")) );
out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print( UIUtil.toJavaScript(strings.get("StartDateEndDateHelperEndDatePreceedsStartDate")) );
// The timestamp helpers join the fields as typed, without zero padding. Start gets "-00.00.00" and
// end "-23.59.59", so a start of Y, 3, 5 becomes "Y-3-5-00.00.00" and the end date's whole day is
// covered. The Java variants append " 00:00:00.000000000" and " 23:59:59.000000000".
out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
out.write("\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

	// Read again from the same attribute; it is non-null here because the earlier null check
	// returned.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	
// Framework script: reportResultPage and reportInputData come from the parent frame when present,
// otherwise new objects are made. A new reportInputData is seeded with the context's language id
// and store id, written by the next prints.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
// toString output is placed inside a JavaScript string literal, so LanguageID and StoreEnt_ID are
// strings on the client.
out.print( commandContext.getLanguageId().toString() );
out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
out.print( commandContext.getStoreId().toString() );
out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
out.write("\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
// Currency scripts store the selected index, not the code. Restoring by index picks the same
// currency only while the option list keeps the same order, which the sorted map gives as long as
// the set of currencies and descriptions is unchanged.
out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
out.write("\r\n");
 // Null when the request has no HostedStoreId parameter; it is then emitted as the JavaScript
 // literal null.
 String hostedStoreId = request.getParameter("HostedStoreId"); 
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
// Printed inside HEAD, ahead of the title and script includes.
out.print( headerData );
out.write("\r\n\r\n   <TITLE>");
// The title comes from the report bundle looked up with the context's locale.
out.print( reportStrings.get("StorefrontUsageReportInputViewTitle") );
// initializeValues restores the "enquiryPeriod" dates and the "currency" selection, then tells the
// parent the content frame is loaded if that function exists. savePanelData saves dates and
// currency, sets the framework view, XML and report name, adds StartDate, EndDate, Currency and
// HostedStoreId, calls saveReportFramework, then top.saveModel(parent.model).
out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n\t saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveCurrency(\"currency\");\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.StorefrontUsageReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.StorefrontUsageReport\");\r\n         setReportFrameworkReportName(\"StorefrontUsageReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n         setReportFrameworkParameter(\"HostedStoreId\",");
// the request parameter is emitted as an escaped JavaScript string literal
out.print( hostedStoreId == null ? "null" : "\"" + UIUtil.toJavaScript(hostedStoreId) + "\"" );
// validatePanelData checks only the dates; the currency selection is not validated. The BODY
// ONLOAD runs initializeValues once the page is parsed, after the forms written below exist.
out.write(");\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
// The same title key is shown again as the visible heading.
out.print( reportStrings.get("StorefrontUsageReportInputViewTitle") );
out.write("</H1>\r\n   ");
// The report description follows the heading as plain text ahead of the form controls.
out.print( reportStrings.get("StorefrontUsageReportDescription") );
out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
// Passing null omits the heading row. The form name must stay "enquiryPeriod" to match
// initializeValues, savePanelData, validatePanelData and the calendar links.
out.print( generateStartDateEndDate("enquiryPeriod", reportStrings,  null) );
out.write("\r\n      ");
// "currency" serves both as form name, matching the currency script calls, and as the bundle key
// for the heading row.
out.print( generateCurrencySelection(request, "currency", "currency") );
out.write("\r\n   </DIV>\r\n   \r\n</BODY>\r\n</HTML>\r\n");
		}
		catch( Throwable t )
		{
			// Buffered partial output is discarded so the error handling does not follow half a
			// page; an unbuffered writer has nothing to clear.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			// Hands the throwable to the page context, which forwards to an error page or
			// rethrows; with no page context it is dropped here.
			if (pageContext != null) pageContext.handlePageException(t);
		}
		finally {
			while (!_jspx_iHelpersStack.empty()) ((Tag)_jspx_iHelpersStack.pop()).release();
			// Runs on every path, including the early return for a missing context, so the page
			// context is always given back when one was obtained.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
