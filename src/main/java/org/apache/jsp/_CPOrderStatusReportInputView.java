/*
 * Renders the input panel of an order status report: a start/end date form with a pop-up calendar,
 * a currency drop-down filled from the currency records, and a group of order status radio
 * buttons, together with the browser script that fills, checks and saves them. _jspService writes
 * the page from top to bottom. It needs the CommandContext request attribute and the report string
 * table, emits several script blocks, and then emits the body, which prints the three private
 * generate helpers. In the browser, state lives in the parent frame through parent.get and
 * parent.put, keyed by form name or by fixed keys. initializeValues restores that state on load,
 * and savePanelData writes it back and chooses the report name from the checked status.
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
 * Servlet page whose three private helpers each return an HTML fragment that _jspService prints
 * into the body. Its only field is the static one-time init flag.
 */
public class _CPOrderStatusReportInputView extends HttpJspBase {

	// 
	// generateStartDateEndDate
	//
	private String	generateStartDateEndDate(String formName, Hashtable reportStrings, String tableHeader)
	{
		// Stays empty when tableHeader is null, so the table starts directly with the date labels.
		// _jspService passes null here, so this form never gets a header row.
		String columnHTML = "";

		// tableHeader is a key into reportStrings, not display text. The header cell spans 9
		// columns to cover the 4 start-date cells, the spacer and the 4 end-date cells.
		if(tableHeader != null)
			columnHTML ="    <TR>\n" +
			"       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+reportStrings.get(tableHeader)+"</TD>\n" +
			"    </TR>\n";

		// The SD and ED input names are read by setupDate, setupDate2, validateStartDateEndDate
		// and the save/load scripts, so renaming any of them breaks those scripts. The calendar
		// links address document.enquiryPeriod directly, so they only reach these fields when
		// formName is "enquiryPeriod". The hidden CalFrame iframe hosts the calendar, and the
		// document onclick script hides it again. Year fields accept 4 characters; month and day
		// fields accept 2.
		return "" +
        "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' "+
        "MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO "+
        "SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n"+

        "<FORM NAME="+formName+">\n"+
        "   <TABLE CELLPADDING=0 CELLSPACING=0>" +
        columnHTML +
        "      <TR HEIGHT=25>\n" +
        "         <TD COLSPAN=4 VALIGN=TOP>"+reportStrings.get("StartDateEndDateHelperStartDateRequired")+"</TD>\n" +
        "         <TD WIDTH=40>&nbsp;</TD>\n" +
        "         <TD COLSPAN=4 VALIGN=TOP>"+reportStrings.get("StartDateEndDateHelperEndDateRequired")+"</TD>\n" +
        "      </TR>\n" +
        "      <TR>\n" +
        "         <TD>"+reportStrings.get("StartDateEndDateHelperYear")+"</TD>\n" +
        "         <TD>"+reportStrings.get("StartDateEndDateHelperMonth")+"</TD>\n" +
        "         <TD>"+reportStrings.get("StartDateEndDateHelperDay")+"</TD>\n" +
        "         <TD></TD>\n"+
        "         <TD></TD>\n"+
        "         <TD><LABEL FOR=EndYear>"+reportStrings.get("StartDateEndDateHelperYear")+"</LABEL></TD>\n" +
        "         <TD>"+reportStrings.get("StartDateEndDateHelperMonth")+"</TD>\n" +
        "         <TD>"+reportStrings.get("StartDateEndDateHelperDay")+"</TD>\n" +
        "         <TD></TD>\n" +
        "      </TR>\n" +
        "      <TR>\n" +
        "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
        "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
        "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n" +
        "         <TD VALIGN=BOTTOM>\n" +
        "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n" +
        "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\""+reportStrings.get("StartDateEndDateHelperStartDate")+"\">\n" +
        "            </A>\n"+
        "         </TD>\n" +
        "         <TD WIDTH=40>&nbsp;</TD>\n" +
        "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
        "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
        "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n" +
        "         <TD VALIGN=BOTTOM>\n" +
        "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n" +
        "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\""+reportStrings.get("StartDateEndDateHelperEndDate")+"\">\n" +
        "            </A>\n"+
        "         </TD>\n" +
        "      </TR>\n" +
        "   </TABLE>\n"+
        " </FORM>\n";
	}

	//
	// generateStatOption
	//
	private String	generateStatOption(String formName, Hashtable reportStrings, String tableHeader)
	{
		// Stays empty when tableHeader is null. _jspService passes
		// "OrderStatusReportStatusOptionTitle", so here the header row is always present.
		String columnHTML = "";

		if(tableHeader != null)
			columnHTML ="    <TR>\n" +
			"       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+reportStrings.get(tableHeader)+"</TD>\n" +
			"    </TR>\n";

		// All seven radio buttons share the name MyOrderStatusOptions, so the browser exposes them
		// as an array in this order: 0 All, 1 PayA, 2 Pending, 3 LowInventory, 4 Shipped, 5
		// Canceled, 6 Backordered. onLoadStatOption, saveStatOption and every returnStatOption
		// function use these fixed indexes, so inserting or reordering a button shifts all of
		// them. The markup checks none of them; onLoadStatOption checks one when the page loads.
		return "" +
        "<FORM NAME="+formName+">\n"+
        "   <TABLE CELLPADDING=0 CELLSPACING=0>" +
        columnHTML +
		"      <TR HEIGHT=5>\n" +
		"         <TD>&nbsp;</TD>\n" +
		"      </TR>\n" +
		"      <TR>\n" +
		"         <TD ALIGN=LEFT VALIGN=TOP>\n" +
        "            <BR>\n" +
		"            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=All>\n" +
		"               "+ reportStrings.get("OrderStatHelperStatusAll")+"\n"+
		"\t\t\t </INPUT>\n" +
		"            <BR>\n" +
		"            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=PayA>\n" +
		"               "+ reportStrings.get("OrderStatHelperStatusPayA")+"\n"+
		"\t\t\t </INPUT>\n" +
		"            <BR>\n" +
		"            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=Pending>\n" +
		"               "+ reportStrings.get("OrderStatHelperStatusPending")+"\n"+
		"\t\t\t </INPUT>\n" +
        "            <BR>\n" +
		"            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=LowInventory>\n" +
		"               "+ reportStrings.get("OrderStatHelperStatusLowInventory")+"\n"+
		"\t\t\t </INPUT>\n" +
        "            <BR>\n" +
		"            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=Shipped>\n" +
		"               "+ reportStrings.get("OrderStatHelperStatusShipped")+"\n"+
		"\t\t\t </INPUT>\n" +
        "            <BR>\n" +
		"            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=Canceled>\n" +
		"               "+ reportStrings.get("OrderStatHelperStatusCanceled")+"\n"+
		"\t\t\t </INPUT>\n" +
        "            <BR>\n" +
		"            <INPUT TYPE=RADIO NAME=MyOrderStatusOptions VALUE=Backordered>\n" +
		"               "+ reportStrings.get("OrderStatHelperStatusBackordered")+"\n"+
		"\t\t\t </INPUT>\n" +
		"         </TD>\n" +
		"         <TD>&nbsp;</TD>\n" +
		"      </TR>\n" +
        "   </TABLE>\n"+
        " </FORM>\n";
	}

	//
	// generateCurrencySelection currency selection (localization)
	//
	private String	generateCurrencySelection(HttpServletRequest request, String formName, String tableHeader)
	{
		// Stays null whenever any step of the try block throws. That null is the signal tested
		// below that makes the method return an empty string.
		Iterator i=null;
		// Keyed by display name, so the TreeMap yields the options in alphabetical order of
		// description, each mapped to its currency code. Two currencies with the same description
		// collapse into one entry, and the code put later wins.
		TreeMap currencyMap = new TreeMap();
		// If the attribute is absent, the getLocale call inside the try throws a
		// NullPointerException. That exception is caught, and the method returns "".
		CommandContext commandContext= (CommandContext)request.getAttribute("CommandContext");

		// lets handle null
		Hashtable reportStrings = new Hashtable();
		
		// Any exception from the string lookup or from findAll is printed, leaves i null, and so
		// suppresses the whole currency section.
		try{
			// load string resource
			reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportingString", commandContext.getLocale());

			CurrencyAccessBean currencyBean = new CurrencyAccessBean();
			// Enumerates every currency record. Each record is added to the map once, under either
			// its description or its code.
			Enumeration e = currencyBean.findAll();
			CurrencyAccessBean aCurrency = null;

			while(e.hasMoreElements()) {
				aCurrency = (CurrencyAccessBean) e.nextElement();
				try {
					// The key is the currency's description for the command context's language and
					// store, and the value is its code. For example, a description "Euro" with
					// code "EUR" becomes the entry Euro -> EUR.
					currencyMap.put(aCurrency.getDescription(commandContext.getLanguageId(), commandContext.getStoreId()).getDescription(), aCurrency.getCurrencyCode());
				} catch (Exception noDesc) { // no description in this language: listed under its code
					currencyMap.put(aCurrency.getCurrencyCode(), aCurrency.getCurrencyCode());
				}
			}
			// The iterator is taken only after the map is fully built, so a non-null i means the
			// lookup and the loop both completed.
			i = currencyMap.keySet().iterator();
		}
		catch (Exception ex)
		{
			// The failure is only logged to standard error. The page still renders, just without
			// the currency form.
			ex.printStackTrace();
		}

		String columnHTML = "";

		// Returning "" means neither the header nor the form named currency is written into the
		// page body.
		if(i == null)
			return "";

		// The header text is looked up by the key the caller passes; _jspService passes
		// "currency". The row is placed ahead of the form in the returned string.
		if(tableHeader != null)
			columnHTML ="    <TR>\n" +
				"       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+reportStrings.get(tableHeader)+"</TD>\n" +
				"    </TR>\n";
		// form holding the currency drop-down
		String returnHTML = columnHTML;
        // The SELECT is named CurrencySelection because saveCurrency, onLoadCurrency and
        // returnCurrency address it by that name inside the form given as their container.
        returnHTML += "<FORM NAME="+formName+">\n"+
                                        " <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n";
		// Options come out in the map's sorted key order. The index saved by saveCurrency and
		// restored by onLoadCurrency is a position in this order.
		while(i.hasNext()) {
			String currencyName = (String) i.next();
			String currencyCode = (String) currencyMap.get(currencyName);
			// The value is the code and the text is the description. For example, Euro -> EUR
			// yields <OPTION value=EUR>Euro</OPTION>, and returnCurrency then reports EUR.
			returnHTML+= "   <OPTION value="+currencyCode+">"+currencyName+"</OPTION> \n";
		}
		returnHTML += " </SELECT> \n</FORM>";
		return returnHTML;
	}
 
  /**
   * Static, so the flag is shared by every instance of the class. It is read without a lock and
   * set only inside the synchronized block in _jspService.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty hook that runs once, under the lock, the first time a request arrives.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes the whole page for one request in document order: the content type, the context and
   * string lookups, the script blocks, then the HEAD and BODY that print the helper fragments.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Holds tag handlers to be released in the finally block. Nothing in this method pushes onto
    // it, so it stays empty.
    Stack _jspxTagObjects = new Stack();

    try {
      // Double-checked start-up: the outer test skips the lock once init has run, and the inner
      // test stops a second thread that passed the outer test at the same time from running init
      // again.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // This content type is replaced further down by the UTF-8 one. The later call still takes
      // effect because output is buffered and nothing has been committed yet.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments give no error page URL, session creation enabled, an 8192-byte buffer and
      // auto-flush on.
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

/*
  common.jsp
*/

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");

  // Overrides the ISO-8859-1 type set earlier. This works only because the few bytes written so
  // far are still in the 8192-byte buffer and no header has been sent.
  response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n");
      out.write("\r\n");

    	// Read from the request attribute set before this page runs. Every later context use,
    	// including the scripts' language and store ids, depends on this check.
    	CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
		if(cmdContext == null) {
			System.out.println("commandContext is null");
			// Returns after only the doctype text has been written. The finally block still
			// returns the page context to the factory.
			return;
		}
		// This table supplies the title, the description and the headers, and it is passed to
		// generateStartDateEndDate and generateStatOption.
		Hashtable messages = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", cmdContext.getLocale());
			if(messages==null)
				System.out.println("!!!! Reports resouces bundle is null");
				
			// Printed inside HEAD further down. It holds the no-cache meta tags, the stylesheet
			// that UIUtil picks for the locale, and a selectWidth style class.
			String headTags = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
					   "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n"+
					   "   <link rel=stylesheet href=" + UIUtil.getCSSFile(cmdContext.getLocale()) + " type=\"text/css\">\n" +
	                   "   <STYLE type=\"text/css\">\n"+
	                   "      .selectWidth {width:300px;}\n"+
	                   "   </STYLE>";			

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// A second lookup under the same bundle key, used for the alert texts in the date script. The
	// CommandContext is known to be non-null here because the earlier check would have returned.
	Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext) request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n");

/*
     StartDateEndDate.js - this is the javascript controlling the start date and end date selection of reporting applications
*/

      out.write("\r\n\r\n\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n");
      // Clicking anywhere in the document hides the CalFrame iframe written by
      // generateStartDateEndDate, which closes an open calendar.
      out.write("  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n");
      out.write("   document.all.CalFrame.style.display=\"none\";\r\n");
      out.write("  </SCRIPT>\r\n ");
      out.write("\r\n<SCRIPT>\r\n\r\n\r\n");
      // Fills both the start and end fields with the current year, month and day from the date
      // helpers.
      out.write("function init()\r\n");
      out.write("{\r\n");
      out.write("  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n");
      out.write("  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n");
      out.write("  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n");
      out.write("  \r\n");
      out.write("  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n");
      out.write("  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n");
      out.write("  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n");
      out.write("}\r\n\r\n");
      // Points the shared window.yearField, monthField and dayField at the start-date inputs so
      // that the calendar writes the picked date there. The link runs this before showCalendar;
      // setupDate2 retargets the same three globals at the end-date inputs.
      out.write("function setupDate()\r\n");
      out.write("{\r\n");
      out.write("  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n");
      out.write("  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n");
      out.write("  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n");
      out.write("  \r\n");
      out.write("}\r\n\r\n");
      out.write("function setupDate2()\r\n");
      out.write("{\r\n");
      out.write("  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n");
      out.write("  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n");
      out.write("  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n");
      out.write("  \r\n");
      out.write("}\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // The checks run in order, and the first failure shows a localized alert through
      // parent.alertDialog and returns false. Only an empty year counts as missing. Month and day
      // are left to validDate, and the last test compares the two dates as a range.
      out.write("   function validateStartDateEndDate(container)\r\n");
      out.write("   {\r\n");
      out.write("      with (document.forms[container]) {\r\n");
      out.write("         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n");
      out.write("            parent.alertDialog(\"");
      // Each message is passed through UIUtil.toJavaScript before it is placed between the double
      // quotes of the alertDialog argument, so the text sits inside a script string.
      out.print( UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperNoStartDate")) );
      out.write("\");\r\n");
      out.write("            return false;\r\n");
      out.write("         }\r\n");
      out.write("         if (StartDateEndDateHelperYearED.value == \"\") {\r\n");
      out.write("            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperNoEndDate")) );
      out.write("\");\r\n");
      out.write("            return false;\r\n");
      out.write("         }\r\n");
      out.write("         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n");
      out.write("            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperInvalidStartDate")) );
      out.write("\");\r\n");
      out.write("            return false;\r\n");
      out.write("         }\r\n");
      out.write("         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n");
      out.write("            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperInvalidEndDate")) );
      out.write("\");\r\n");
      out.write("            return false;\r\n");
      out.write("         }\r\n");
      out.write("         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n");
      out.write("            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperInvalidEndDate")) );
      out.write("\");\r\n");
      out.write("            return false;\r\n");
      out.write("         }\r\n");
      // Runs only after both dates have passed validDate. It rejects a range whose end falls
      // before its start, which the message key names.
      out.write("         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n");
      out.write("            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")) );
      out.write("\");\r\n");
      out.write("            return false;\r\n");
      out.write("         }\r\n");
      out.write("      }\r\n");
      out.write("      return true;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // initialize function for the start/end dates\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // State keys are the container name plus a suffix. For "enquiryPeriod" these are
      // enquiryPeriod_StartDateEndDateHelperStartDate and
      // enquiryPeriod_StartDateEndDateHelperEndDate. A stored object fills its year, month and day
      // fields, and a missing one leaves the fields blank.
      out.write("   function onLoadStartDateEndDate(container)\r\n");
      out.write("   {\r\n");
      out.write("      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n");
      out.write("      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n");
      out.write("      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n");
      out.write("      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n");
      out.write("      with (document.forms[container]) {\r\n");
      out.write("         if (StartDateEndDateHelperStartDate != null) {\r\n");
      out.write("            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n");
      out.write("            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n");
      out.write("            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n");
      out.write("         }\r\n\r\n");
      out.write("         if (StartDateEndDateHelperEndDate != null) {\r\n");
      out.write("            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n");
      out.write("            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n");
      out.write("            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n");
      out.write("         }\r\n");
      out.write("      }\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // save function for the start/end dates\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // An empty year stores null, so the next load leaves that date blank. Otherwise the raw
      // field strings are stored as year, month and day without any checking; validatePanelData
      // does the checking.
      out.write("   function saveStartDateEndDate(container)\r\n");
      out.write("   {\r\n");
      out.write("      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n");
      out.write("      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n");
      out.write("      with (document.forms[container]) {\r\n");
      out.write("         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n");
      out.write("            parent.put(StartDateEndDateHelperStartDateName,null);\r\n");
      out.write("         } else {\r\n");
      out.write("            var StartDateEndDateHelperStartDate = new Object();\r\n");
      out.write("            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n");
      out.write("            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n");
      out.write("            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n");
      out.write("            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n");
      out.write("         }\r\n");
      out.write("         if (StartDateEndDateHelperYearED.value == \"\") {\r\n");
      out.write("            parent.put(StartDateEndDateHelperEndDateName,null);\r\n");
      out.write("         } else {\r\n");
      out.write("            var StartDateEndDateHelperEndDate   = new Object();\r\n");
      out.write("            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n");
      out.write("            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n");
      out.write("            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n");
      out.write("            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n");
      out.write("         }\r\n");
      out.write("      }\r\n\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Joins the raw field text with no zero padding. Month "3" and day "7" give Y-3-7-00.00.00,
      // where Y is the year text. savePanelData sends this string as the StartDate parameter.
      out.write("   function returnStartDateAsTimestamp(container)\r\n");
      out.write("   {\r\n");
      out.write("      with (document.forms[container]) {\r\n");
      out.write("         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n");
      out.write("                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n");
      out.write("                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n");
      out.write("      return returnString;\r\n");
      out.write("      }\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Same shape as the start value but ends in 23.59.59, so the range covers the whole of the
      // end day. savePanelData sends it as EndDate.
      out.write("   function returnEndDateAsTimestamp(container)\r\n");
      out.write("   {\r\n");
      out.write("      with (document.forms[container]) {\r\n");
      out.write("         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n");
      out.write("                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n");
      out.write("                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n");
      out.write("      return returnString;\r\n");
      out.write("      }\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Builds the space-and-colon form, for example Y-3-7 00:00:00.000000000, from the same
      // unpadded start fields.
      out.write("   function returnStartDateAsJavaTimestamp(container)\r\n");
      out.write("   {\r\n");
      out.write("      with (document.forms[container]) {\r\n");
      out.write("         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n");
      out.write("                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n");
      out.write("                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n");
      out.write("      return returnString;\r\n");
      out.write("      }\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // End-date counterpart of the previous function, fixed at 23:59:59.000000000.
      out.write("   function returnEndDateAsJavaTimestamp(container)\r\n");
      out.write("   {\r\n");
      out.write("      with (document.forms[container]) {\r\n");
      out.write("         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n");
      out.write("                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n");
      out.write("                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n");
      out.write("      return returnString;\r\n");
      out.write("      }\r\n");
      out.write("   }\r\n\r\n");
      out.write("</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

/*
  OrderStatSelection.js 

  This is the Javascript that allows a user to select from the various types of Order Status reports 
  that are available.
*/

      out.write("\r\n\r\n");
      out.write("<HEAD>\r\n");
      out.write("   <META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n");
      out.write("</HEAD>\r\n ");
      out.write("\r\n<SCRIPT>\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // Validate is done by the HTML radio button\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Always returns true, because once onLoadStatOption has checked a button the radio group
      // always has one selection.
      out.write("   function validateStatOption(container)\r\n");
      out.write("   {\r\n");
      out.write("      return true;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // initialize function for the status dates\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("     \r\n");
      // StatusChosen codes 1 to 7 stand for radio index code minus 1. For example, code 7 checks
      // index 6 (Backordered). On the first visit, or for any unknown code, index 0 (All) is
      // checked. The container object is stored back in either case, which saveStatOption relies
      // on.
      out.write("   function onLoadStatOption(container)\r\n");
      out.write("   {\r\n");
      out.write("\t  var myContainer = parent.get(container, null);\r\n");
      out.write("    \t\r\n");
      out.write("\t  // If this is the first time set it to the default.\t    \t\r\n");
      out.write("      if (myContainer == null) {\r\n");
      out.write("\t\t\tmyContainer = new Object();\r\n\t\r\n");
      out.write("\t\t\tmyContainer.StatusChosen = 1;\r\n");
      out.write("\t\t\twith (document.forms[container]) {\r\n");
      out.write("\t\t\t\tMyOrderStatusOptions[0].checked = true;\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t\tparent.put(container, myContainer);\r\n");
      out.write("\t\t\treturn;  \t    \r\n");
      out.write("      } else {\r\n");
      out.write("      \t\t// If it is not the first time set it to the last selected.\t\t\r\n");
      out.write("\t\t\tif(myContainer.StatusChosen == 7){\r\n");
      out.write("\t\t\t\tdocument.forms[container].MyOrderStatusOptions[6].checked = true;\r\n");
      out.write("\t\t\t} else if(myContainer.StatusChosen == 2){\r\n");
      out.write("\t\t\t\tdocument.forms[container].MyOrderStatusOptions[1].checked = true;\r\n");
      out.write("\t\t\t} else if(myContainer.StatusChosen == 3){\r\n");
      out.write("\t\t\t\tdocument.forms[container].MyOrderStatusOptions[2].checked = true;\r\n");
      out.write("\t\t\t} else if(myContainer.StatusChosen == 4){\r\n");
      out.write("\t\t\t\tdocument.forms[container].MyOrderStatusOptions[3].checked = true;\r\n");
      out.write("\t\t\t} else if(myContainer.StatusChosen == 5){\r\n");
      out.write("\t\t\t\tdocument.forms[container].MyOrderStatusOptions[4].checked = true;\r\n");
      out.write("\t\t\t} else if(myContainer.StatusChosen == 6){\r\n");
      out.write("\t\t\t\tdocument.forms[container].MyOrderStatusOptions[5].checked = true;\r\n");
      out.write("\t\t\t} else {\r\n");
      out.write("\t\t\t\tdocument.forms[container].MyOrderStatusOptions[0].checked = true;\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t\tparent.put(container, myContainer);\r\n");
      out.write("      \t\treturn;\r\n");
      out.write("      }\r\n");
      out.write("   }\r\n");
      out.write("   \r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // save function for the Staus selected\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Turns the checked index into code index+1, with index 6 tested first and All as the
      // fallback. It returns without saving when no container object exists, so onLoadStatOption
      // must have run first.
      out.write("   function saveStatOption(container)\r\n");
      out.write("   {\r\n");
      out.write("      myContainer = parent.get(container,null);\r\n");
      out.write("      if (myContainer == null) return;\r\n\r\n");
      out.write("      with (document.forms[container]) {\r\n");
      out.write("\t      \t if(MyOrderStatusOptions[6].checked){\r\n");
      out.write("\t      \t \tmyContainer.StatusChosen = 7;\r\n");
      out.write("\t      \t } else if (MyOrderStatusOptions[1].checked){\r\n");
      out.write("\t      \t \tmyContainer.StatusChosen = 2;\r\n");
      out.write("\t      \t } else if (MyOrderStatusOptions[2].checked){\r\n");
      out.write("\t      \t \tmyContainer.StatusChosen = 3;\r\n");
      out.write("\t      \t } else if (MyOrderStatusOptions[3].checked){\r\n");
      out.write("\t      \t \tmyContainer.StatusChosen = 4;\r\n");
      out.write("\t      \t } else if (MyOrderStatusOptions[4].checked){\r\n");
      out.write("\t      \t \tmyContainer.StatusChosen = 5;\r\n");
      out.write("\t      \t } else if (MyOrderStatusOptions[5].checked){\r\n");
      out.write("\t      \t \tmyContainer.StatusChosen = 6;\r\n");
      out.write("\t      \t } else {\r\n");
      out.write("\t      \t \tmyContainer.StatusChosen = 1;\r\n");
      out.write("\t      \t } \t \r\n");
      out.write("      }\r\n");
      out.write("      parent.put(container, myContainer);\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // Return the Status Chosen\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////  \r\n");
      // Each returnStatOption function reports whether one fixed radio index is checked.
      // savePanelData tests them in order to choose the report name.
      out.write("   function returnStatOptionAll(container) {\r\n");
      out.write("      return document.forms[container].MyOrderStatusOptions[0].checked;\r\n");
      out.write("   }\r\n");
      out.write("   function returnStatOptionPayA(container) {\r\n");
      out.write("      return document.forms[container].MyOrderStatusOptions[1].checked;\r\n");
      out.write("   }\r\n");
      out.write("   function returnStatOptionPending(container) {\r\n");
      out.write("      return document.forms[container].MyOrderStatusOptions[2].checked;\r\n");
      out.write("   }\r\n");
      out.write("   function returnStatOptionLowInventory(container) {\r\n");
      out.write("      return document.forms[container].MyOrderStatusOptions[3].checked;\r\n");
      out.write("   }\r\n");
      out.write("   function returnStatOptionShipped(container) {\r\n");
      out.write("      return document.forms[container].MyOrderStatusOptions[4].checked;\r\n");
      out.write("   }\r\n");
      out.write("    function returnStatOptionCanceled(container) {\r\n");
      out.write("      return document.forms[container].MyOrderStatusOptions[5].checked;\r\n");
      out.write("   }\r\n");
      out.write("   function returnStatOptionBackordered(container) {\r\n");
      out.write("      return document.forms[container].MyOrderStatusOptions[6].checked;\r\n");
      out.write("   }\r\n");
      out.write("</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// Fetched again for the language and store ids written into the script. It cannot be null here
// because of the early return above.
CommandContext contextForScripts = (CommandContext) request.getAttribute("CommandContext");

      out.write("\r\n\r\n<SCRIPT>\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Both objects live in the parent frame and are read once when the script loads. This page
      // edits local references, and saveReportFramework writes them back. A new reportInputData
      // starts with LanguageID and StoreEnt_ID from the context, while an existing one keeps the
      // values it already has.
      out.write("   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n");
      out.write("   var reportInputData = parent.get(\"reportInputData\",null);\r\n");
      out.write("   if ( reportResultPage == null) reportResultPage = new Object();\r\n");
      out.write("   if ( reportInputData  == null) {\r\n");
      out.write("      reportInputData  = new Object();\r\n");
      out.write("      reportInputData.LanguageID  = \"");
      out.print( contextForScripts.getLanguageId().toString() );
      out.write("\";\r\n");
      out.write("      reportInputData.StoreEnt_ID = \"");
      out.print( contextForScripts.getStoreId().toString() );
      out.write("\";\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // save the reporting framework reportResultPage and reportInputData\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Must run after every set function in savePanelData, otherwise the parent keeps the earlier
      // objects.
      out.write("   function saveReportFramework() \r\n");
      out.write("   {\r\n");
      out.write("      parent.put(\"reportResultPage\",reportResultPage);\r\n");
      out.write("      parent.put(\"reportInputData\",reportInputData);\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework output view\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkOutputView(viewname) \r\n");
      out.write("   {\r\n");
      out.write("      reportResultPage.view = viewname;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework language ID\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkLanguageID(languageID) \r\n");
      out.write("   {\r\n");
      out.write("      reportInputData.LanguageID = languageID;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework Store entity ID\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkStoreentID(storeentID) \r\n");
      out.write("   {\r\n");
      out.write("      reportInputData.StoreEnt_ID = storeentID;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework source XML file\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkReportXML(XML) \r\n");
      out.write("   {\r\n");
      out.write("      reportInputData.reportXML = XML;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework report name (looked up in the ReportXML)\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkReportName(name) \r\n");
      out.write("   {\r\n");
      out.write("      reportInputData.reportName = name;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // add a name,value pair to the report input data\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Adds or overwrites any named property. For example, ("Currency","EUR") sets
      // reportInputData.Currency to EUR, which is how the dates, the currency and HostedStoreId
      // reach the report.
      out.write("   function setReportFrameworkParameter(name,value) \r\n");
      out.write("   {\r\n");
      out.write("      reportInputData[name] = value;\r\n");
      out.write("   }\r\n");
      out.write("   \r\n");
      out.write("</SCRIPT>\r\n\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

/*
   Currency.js 

   This is the Javascript that allows a user to select a currency for a report 
*/

      out.write("\r\n ");
      out.write("\r\n<SCRIPT>\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // save function for currency\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Saves the selected index under the fixed key currencySelectionIndex rather than a key
      // built from the container, so the container only chooses which form to read.
      out.write("   function saveCurrency(container)\r\n");
      out.write("   {\r\n");
      out.write("      with (document.forms[container]) {\r\n");
      out.write("         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n");
      out.write("      }\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // initialize function for currency\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Restores the saved index when one exists. On a first visit the browser default stays
      // selected, which is the alphabetically first description.
      out.write("   function onLoadCurrency(container)\r\n");
      out.write("   {\r\n");
      out.write("      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n");
      out.write("      if (curIndex != null) {\r\n");
      out.write("         with (document.forms[container]) {\r\n");
      out.write("            CurrencySelection.selectedIndex  = curIndex;\r\n");
      out.write("         }\r\n");
      out.write("      }\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // This function returns the currency \r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Returns the selected option's value, which is the currency code rather than the
      // description.
      out.write("   function returnCurrency(container)\r\n");
      out.write("   {\r\n");
      out.write("      with (document.forms[container]) {\r\n");
      out.write("         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n");
      out.write("      }\r\n");
      out.write("   }\r\n\r\n");
      out.write("</SCRIPT>\r\n");
      out.write("\r\n");
 // Raw request parameter. After the check below it is either a string of digits or null.
 String storeId = request.getParameter("HostedStoreId"); 
 // the value is written unquoted into the script, so only a numeric id is let through
 if (storeId != null && !storeId.matches("\\d+")) storeId = null;
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      // The no-cache meta tags and the stylesheet link built before the date script.
      out.print( headTags );
      out.write("\r\n\r\n   <TITLE>");
      // The title text comes from messages, and the same key supplies the H1 further down.
      out.print( messages.get("OrderStatusReportInputViewTitle") );
      // initializeValues calls the onLoad routines for enquiryPeriod, currency and
      // myHelperOrderStatus, the same form names passed to the helpers in the body. savePanelData
      // saves the three parts, sets DialogView and the two XML names, and picks the first checked
      // status's report name, falling back to OrderStatusReportAll. It then sets StartDate,
      // EndDate, Currency and HostedStoreId, whose value is printed next.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         onLoadStatOption(\"myHelperOrderStatus\");     \r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveStatOption(\"myHelperOrderStatus\");\r\n         saveCurrency(\"currency\");\r\n         \r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.CPOrderStatusReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.CPOrderStatusReport\");\r\n         \r\n         if (returnStatOptionPayA(\"myHelperOrderStatus\")) {\r\n         \tsetReportFrameworkReportName(\"OrderStatusReportPayA\");\r\n \t\t }  else if (returnStatOptionPending(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderStatusReportPending\");\r\n \t\t }  else if (returnStatOptionLowInventory(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderStatusReportLowInventory\");\r\n \t\t }  else if (returnStatOptionShipped(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderStatusReportShipped\");\r\n \t\t }  else if (returnStatOptionCanceled(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderStatusReportCanceled\");\r\n \t\t }  else if (returnStatOptionBackordered(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderStatusReportBackordered\");\r\n \t\t }  else {\r\n \t\t \tsetReportFrameworkReportName(\"OrderStatusReportAll\"); \t\t \r\n \t\t}\t\t\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n         setReportFrameworkParameter(\"HostedStoreId\",");
      // Printed without quotes, so "123" becomes the number 123 in the script. A null storeId
      // prints as the text null, so the parameter is set to the script value null.
      out.print( storeId );
      // Finishes savePanelData by writing the framework objects to the parent and then calling
      // top.saveModel(parent.model). validatePanelData checks only the dates, and BODY ONLOAD runs
      // initializeValues.
      out.write(");\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print( messages.get("OrderStatusReportInputViewTitle"));
      out.write("</H1>\r\n   ");
      out.print( messages.get("OrderStatusReportDescription"));
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // A null header means no header row. The name enquiryPeriod matches the calendar links and
      // the date save and load calls.
      out.print( generateStartDateEndDate("enquiryPeriod", messages, null) );
      out.write("\r\n      ");
      // The header key is "currency". This prints nothing when the currency lookup failed.
      out.print( generateCurrencySelection(request, "currency", "currency") );
      out.write("\r\n      ");
      // The header key is looked up in messages. The form name matches the status save, load and
      // return calls.
      out.print( generateStatOption("myHelperOrderStatus", messages, "OrderStatusReportStatusOptionTitle") );
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n");
    } catch (Throwable t) {
      // On any failure, buffered output is discarded and the page context handles the exception.
      // Both steps are guarded because the failure may come before out or pageContext is assigned.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the early return, releasing any stacked tag handlers and
      // then the page context.
      while (!_jspxTagObjects.empty())
        ((Tag) _jspxTagObjects.pop()).release();
      // The factory is null only when the failure came before getDefaultFactory, and in that case
      // there is no page context to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
