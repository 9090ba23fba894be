/*
 * Builds the order item status report input page for each request and writes it to the response.
 * The command context stored in the request supplies the locale, language and store, and
 * resource-bundle lookups supply the visible text. The private generator methods return three HTML
 * forms, named enquiryPeriod, currency and myHelperOrderStatus, which are printed into the body.
 * Inline script blocks written before the body read, validate and save those forms through
 * parent.get and parent.put, so the form names and the input order in the generators must match
 * what the scripts address. On save, the scripts assemble the report parameters, and the chosen
 * status radio button selects the report name.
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
 * A single servlet instance serves all requests, so the only state shared between requests is the
 * static initialization flag; everything else is local to one call of _jspService.
 */
public class _OrderItemStatusReportInputView extends HttpJspBase {

    /**
     * Returns the markup for the start and end date pickers: a hidden calendar iframe followed by
     * a form named by the first argument, holding year, month and day text fields for each date.
     * Labels come from the given strings table. The field names ending in SD (start) and ED (end)
     * are fixed, and the script functions written by _jspService look them up by these exact
     * names, so renaming a field breaks validation, loading and saving.
     */
    private String generateStartDateEndDate(String StartDateEndDateHelperName, Hashtable strings, String containerTitleKey) {
	
	// Stays empty when no title key is given, so the table starts directly with the label row. The
	// page passes null here, so the date form has no heading row.
	String displayHeadRow = "";
	if (containerTitleKey != null) {
	
		displayHeadRow =
		    "    <TR>\n" +
		    "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + strings.get(containerTitleKey) + "</TD>\n" +
		    "    </TR>\n";
	}
		    
	// Year fields accept at most 4 characters, and month and day fields at most 2. Each calendar
	// link first calls setupDate or setupDate2, which point window.yearField, monthField and
	// dayField at the start or end fields, then opens the calendar. The links address the form as
	// document.enquiryPeriod, which is the name the page passes in.
	return
	    // The approach that follows uses an I-FRAME to load a calendar, it's only 'shown' for your selection when the user clicks on the CALENDAR icon
	    "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n" +
	    // The form contains the Date UI
	    "<FORM NAME=" + StartDateEndDateHelperName + ">\n" +
	    "   <TABLE CELLPADDING=0 CELLSPACING=0>" +
		displayHeadRow +
	    "      <TR HEIGHT=25>\n" +
	    "         <TD COLSPAN=4 VALIGN=TOP>" + strings.get("StartDateEndDateHelperStartDateRequired") + "</TD>\n" + 
	    "         <TD WIDTH=40>&nbsp;</TD>\n" + 
	    "         <TD COLSPAN=4 VALIGN=TOP>" + strings.get("StartDateEndDateHelperEndDateRequired")   + "</TD>\n" + 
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
	    "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"" + strings.get("StartDateEndDateHelperEndDate")   + "\">\n" +
	    "            </A>\n" +
	    "         </TD>\n" +
	    "      </TR>\n" +
	    "   </TABLE>\n" +
	    " </FORM>\n";
    }
    /**
     * Returns a form of seven radio buttons, all named MyOrderStatusOptions, in this order: All,
     * PayA, Pending, LowInventory, Shipped, Canceled, Backordered. The client scripts never read
     * the VALUE attributes and address the buttons only by index 0 to 6. The order here therefore
     * decides which report savePanelData chooses. Inserting or moving a button shifts every later
     * index.
     */
    private String generateStatOption(String OrderStatusHelperName, Hashtable strings, String containerTitleKey) {
	// Holds the optional heading row. The page passes OrderItemStatusReportOptionTitle, so this
	// form shows a heading taken from the strings table.
	String displayHeadRow = "";
	if (containerTitleKey != null) {
	
		displayHeadRow =
		    "    <TR>\n" +
		    "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + strings.get(containerTitleKey) + "</TD>\n" +
		    "    </TR>\n";
	}
		    
	// No button is marked checked in the markup. onLoadStatOption checks one when the page loads,
	// choosing All on the first visit or the saved choice on later visits.
	return
	    // The form contains the order status UI
	    "<FORM NAME=" + OrderStatusHelperName + ">\n" +
	    "   <TABLE CELLPADDING=0 CELLSPACING=0>" +
		displayHeadRow +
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
     * Returns a form with a drop-down of every currency that CurrencyAccessBean.findAll yields.
     * Each option shows the currency's description for the context's language and store and
     * carries the currency code as its value. This method loads its own strings table from the
     * request's command context instead of taking one as a parameter. It returns an empty string
     * when any lookup throws.
     */
    private String generateCurrencySelection(HttpServletRequest request, String currencySelectionName, String containerTitleKey) {
        Iterator iterator = null;
	// A TreeMap keeps the keys sorted, so options appear alphabetically by description. Two
	// currencies with the same description share one key, and the later one replaces the earlier,
	// so only one of them is listed.
	TreeMap currencies = new TreeMap();
        CurrencyAccessBean cab = null;

	// Read outside the try block. If the attribute is absent, the NullPointerException from
	// cc.getLocale() below is raised inside the try block and ends in the empty-string return.
	CommandContext cc = (CommandContext)request.getAttribute("CommandContext");
        // Replaced by the lookup below. Only the heading row reads it, and only when the lookup
        // succeeded.
        Hashtable strings = new Hashtable();

	try {
		strings = (Hashtable)ResourceDirectory.lookup("reporting.reportingString", cc.getLocale());

		// create the map (key=currency description, value=currency code)
		cab = new CurrencyAccessBean();
		// The enumeration's elements are the currency beans themselves; the bean created above
		// only serves to call findAll.
		Enumeration e = cab.findAll();

		while (e.hasMoreElements()) {
			// Each element is cast back to the bean type so that its description and code can be
			// read.
			cab = (CurrencyAccessBean)e.nextElement();
			try {
				// Example: a currency with code EUR and description Euro becomes the entry Euro →
				// EUR, and the option shows Euro with value EUR.
				currencies.put(cab.getDescription(cc.getLanguageId(), cc.getStoreId()).getDescription(), cab.getCurrencyCode());
			} catch (Exception noDesc) { // no description in this language: listed under its code
				// A code used as a key sorts among the descriptions, so an undescribed currency
				// can appear between described ones.
				currencies.put(cab.getCurrencyCode(), cab.getCurrencyCode());
			}
		}	
		// Assigned only after the whole enumeration has been read, so a failure partway through
		// leaves the iterator null.
		iterator = currencies.keySet().iterator();
	} catch (Exception e) {
		// The exception is only printed. The caller sees nothing but the empty return below.
		e.printStackTrace();
	}
	String displayHeadRow = "";
	
	// The iterator stays null when the bundle lookup or the currency lookup throws. The page then
	// gets no currency form at all, rather than an empty selection list.
	if (iterator == null) return "";
	
	// The page passes currency as the key, which is looked up in the table loaded by this method,
	// not in the table the page uses.
	if (containerTitleKey != null) {
		displayHeadRow =
		    "    <TR>\n" +
		    "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + strings.get(containerTitleKey) + "</TD>\n" +
		    "    </TR>\n";
	}
		    
	// The heading row is placed before the form, outside any table, unlike the other two
	// generators, which put it inside their table.
	String _currencySelection = displayHeadRow + "<FORM NAME=" + currencySelectionName + ">\n" +
				" <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n";
		    
	// Walks the keys in sorted order. Example: Euro → EUR and US Dollar → USD yield an option Euro
	// with value EUR followed by an option US Dollar with value USD. With no currencies, the
	// select is written with no options.
	while(iterator.hasNext()) {
		String stringKey = (String)iterator.next();
		String stringValue = (String)currencies.get(stringKey);
                _currencySelection +=
			"   <OPTION value=" + stringValue + ">" + stringKey + "</OPTION> \n";	
	}
	// Closes the select and the form. returnCurrency in the page script reads the selected option
	// of this select by its name, CurrencySelection.
	_currencySelection += " </SELECT> \n" +  
			"</FORM>";
	       
           return _currencySelection;

    }
  /**
   * Static, so it is shared by every instance. It is set once, after _jspx_init has run for the
   * first request.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has no body. The guarded call in _jspService exists only so that the method runs once.
   */
  public final void _jspx_init() throws JspException {
  }
  /**
   * Writes the whole page for one request into a buffered JSP writer. Any exception is routed to
   * the page context's error handling, and the page context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


    try {
      // Checks the flag once without a lock so that later requests skip synchronization. The
      // second check inside the lock stops two racing first requests from both running the
      // initialization.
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
      // The arguments ask for no error page URL, a session, an 8192-byte buffer and automatic
      // flushing when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      // Writes static comment banners and doctype declarations; the browser receives them but does
      // not display them.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n -----------------------------------------------------------------------------\r\n OrderItemStatusReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	// Everything after this point depends on the command context. When it is missing, only a
	// console message is produced, and the response holds just the banners written so far.
	CommandContext cmdContext = (CommandContext)request.getAttribute( "CommandContext" );
	if( cmdContext == null )
	{
		System.out.println("commandContext is null");
	} else {
		// A null table is only logged. The page keeps going, and the first reportStrings.get call
		// then throws, which the catch at the end passes to the page context's error handling.
		Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", cmdContext.getLocale());
		if (reportStrings == null) System.out.println("!!!! Reports resouces bundle is null");
	   		
	
	  
	// The no-cache header and the long-past expiry date make the browser fetch the page again
	// instead of reusing a cached copy. The stylesheet is chosen per locale, and the selectWidth
	// class fixes a width of 300 pixels.
	String HEAD_TAGS =
	  "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
	  "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
	  "   <link rel=stylesheet href=" + UIUtil.getCSSFile(cmdContext.getLocale()) + " type=\"text/css\">\n" +
	  "   <STYLE type=\"text/css\">\n" +
	  "      .selectWidth {width:300px;}\n" +
	  "   </STYLE>";

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

      // Supplies the alert messages inserted into the date validation script below. These texts
      // are resolved on the server and written into the script as literals.
      Hashtable jsStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n");
      // The document-level onclick handler hides the calendar frame on any click in the page.
      // validateStartDateEndDate checks, in order, for an empty start year, an empty end year, an
      // invalid start date, an invalid end date, and an end date before the start date. It shows
      // the message for the first failing check and returns false.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      // Each message is passed through UIUtil.toJavaScript and printed between the double quotes
      // of a parent.alertDialog call in the script.
      out.print(UIUtil.toJavaScript(jsStrings.get("StartDateEndDateHelperNoStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsStrings.get("StartDateEndDateHelperNoEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsStrings.get("StartDateEndDateHelperInvalidStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsStrings.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsStrings.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
      // The load and save functions keep each date under the key
      // container_StartDateEndDateHelperStartDate or container_StartDateEndDateHelperEndDate in
      // the parent, storing null when the year field is empty. The timestamp functions join the
      // raw field text without padding. Example: start 2002, 3, 7 gives 2002-3-7-00.00.00, and the
      // same end date gives 2002-3-7-23.59.59, so the range covers whole days.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // StatusChosen holds the checked radio index plus one, from 1 for All to 7 for Backordered.
      // Example: Shipped at index 4 is saved as 5 and restored to index 4. On the first load,
      // onLoadStatOption stores a new object under the container name with All checked.
      // saveStatOption returns without saving when no such object exists, so it depends on
      // onLoadStatOption having run first.
      out.write("\r\n\r\n<HEAD>\r\n   <META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate is done by the HTML radio button\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStatOption(container)\r\n   {\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the status dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n     \r\n   function onLoadStatOption(container)\r\n   {\r\n\t  var myContainer = parent.get(container, null);\r\n    \t\r\n\t  // If this is the first time set it to the default.\t    \t\r\n      if (myContainer == null) {\r\n\t\t\tmyContainer = new Object();\r\n\t\r\n\t\t\tmyContainer.StatusChosen = 1;\r\n\t\t\twith (document.forms[container]) {\r\n\t\t\t\tMyOrderStatusOptions[0].checked = true;\r\n\t\t\t}\r\n\t\t\tparent.put(container, myContainer);\r\n\t\t\treturn;  \t    \r\n      } else {\r\n      \t\t// If it is not the first time set it to the last selected.\t\t\r\n\t\t\tif(myContainer.StatusChosen == 7){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[6].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 2){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[1].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 3){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[2].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 4){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[3].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 5){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[4].checked = true;\r\n\t\t\t} else if(myContainer.StatusChosen == 6){\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[5].checked = true;\r\n\t\t\t} else {\r\n\t\t\t\tdocument.forms[container].MyOrderStatusOptions[0].checked = true;\r\n\t\t\t}\r\n\t\t\tparent.put(container, myContainer);\r\n      \t\treturn;\r\n      }\r\n   }\r\n   \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the Staus selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStatOption(container)\r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n\r\n      with (document.forms[container]) {\r\n\t      \t if(MyOrderStatusOptions[6].checked){\r\n\t      \t \tmyContainer.StatusChosen = 7;\r\n\t      \t } else if (MyOrderStatusOptions[1].checked){\r\n\t      \t \tmyContainer.StatusChosen = 2;\r\n\t      \t } else if (MyOrderStatusOptions[2].checked){\r\n\t      \t \tmyContainer.StatusChosen = 3;\r\n\t      \t } else if (MyOrderStatusOptions[3].checked){\r\n\t      \t \tmyContainer.StatusChosen = 4;\r\n\t      \t } else if (MyOrderStatusOptions[4].checked){\r\n\t      \t \tmyContainer.StatusChosen = 5;\r\n\t      \t } else if (MyOrderStatusOptions[5].checked){\r\n\t      \t \tmyContainer.StatusChosen = 6;\r\n\t      \t } else {\r\n\t      \t \tmyContainer.StatusChosen = 1;\r\n\t      \t } \t \r\n      }\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the Status Chosen\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////  \r\n   function returnStatOptionAll(container) {\r\n      return document.forms[container].MyOrderStatusOptions[0].checked;\r\n   }\r\n   function returnStatOptionPayA(container) {\r\n      return document.forms[container].MyOrderStatusOptions[1].checked;\r\n   }\r\n   function returnStatOptionPending(container) {\r\n      return document.forms[container].MyOrderStatusOptions[2].checked;\r\n   }\r\n   function returnStatOptionLowInventory(container) {\r\n      return document.forms[container].MyOrderStatusOptions[3].checked;\r\n   }\r\n   function returnStatOptionShipped(container) {\r\n      return document.forms[container].MyOrderStatusOptions[4].checked;\r\n   }\r\n    function returnStatOptionCanceled(container) {\r\n      return document.forms[container].MyOrderStatusOptions[5].checked;\r\n   }\r\n   function returnStatOptionBackordered(container) {\r\n      return document.forms[container].MyOrderStatusOptions[6].checked;\r\n   }\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

      // This script runs as soon as it is parsed, not on load. It takes the shared
      // reportResultPage and reportInputData objects from the parent, or creates them. The
      // language and store IDs are seeded only when reportInputData is newly created, so values
      // kept in the parent win.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // Printed inside the quotes of a script string literal, so the ID reaches the script as a
      // string.
      out.print(cmdContext.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(cmdContext.getStoreId().toString());
      // The setter functions only change the two objects held in the page. Nothing reaches the
      // parent until saveReportFramework calls parent.put for both.
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // saveCurrency stores the selected position under one fixed key, currencySelectionIndex,
      // whatever the container name is. onLoadCurrency restores that position, not a currency
      // code, so the same index selects a different currency if the sorted list changes between
      // visits. returnCurrency reads the code from the selected option's value.
      out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      // Places the cache-control headers, stylesheet link and style rule built above into the page
      // head.
      out.print(HEAD_TAGS);
      out.write("\r\n\r\n   <TITLE>");
      // The same title key also fills the H1 heading in the body below.
      out.print(reportStrings.get("OrderItemStatusReportInputViewTitle"));
      // initializeValues runs on body load and fills the three forms from saved state, then tells
      // the parent that the content frame has loaded if the parent provides setContentFrameLoaded.
      // savePanelData saves the three forms and sets the output view, dialog XML and report XML.
      // It names the report after the first checked non-All option, falling back to
      // OrderItemStatusReportAll, then adds the date range and currency. validatePanelData checks
      // only the dates.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         onLoadStatOption(\"myHelperOrderStatus\");     \r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveStatOption(\"myHelperOrderStatus\");\r\n         saveCurrency(\"currency\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.OrderItemStatusReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.OrderItemStatusReport\");\r\n         \r\n         if (returnStatOptionPayA(\"myHelperOrderStatus\")) {\r\n         \tsetReportFrameworkReportName(\"OrderItemStatusReportPayA\");\r\n \t\t }  else if (returnStatOptionPending(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderItemStatusReportPending\");\r\n \t\t }  else if (returnStatOptionLowInventory(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderItemStatusReportLowInventory\");\r\n \t\t }  else if (returnStatOptionShipped(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderItemStatusReportShipped\");\r\n \t\t }  else if (returnStatOptionCanceled(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderItemStatusReportCanceled\");\r\n \t\t }  else if (returnStatOptionBackordered(\"myHelperOrderStatus\")) {\r\n \t\t \tsetReportFrameworkReportName(\"OrderItemStatusReportBackordered\");\r\n \t\t }  else {\r\n \t\t \tsetReportFrameworkReportName(\"OrderItemStatusReportAll\"); \t\t \r\n \t\t}\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print(reportStrings.get("OrderItemStatusReportInputViewTitle"));
      out.write("</H1>\r\n   ");
      out.print(reportStrings.get("OrderItemStatusReportDescription"));
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // The name enquiryPeriod must match the container name that the body scripts pass and the
      // form that the calendar links address. The null key suppresses the heading row.
      out.print(generateStartDateEndDate("enquiryPeriod", reportStrings, null));
      out.write("\r\n      ");
      // The string currency serves both as the form name the scripts expect and as the heading
      // key. If the currency lookup fails, no form is written.
      out.print(generateCurrencySelection(request, "currency", "currency"));
      out.write("\r\n      ");
      // myHelperOrderStatus is also the key under which onLoadStatOption and saveStatOption keep
      // the saved status in the parent.
      out.print(generateStatOption("myHelperOrderStatus", reportStrings, "OrderItemStatusReportOptionTitle"));
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
         }
    } catch (Throwable t) {
      // Discards whatever is still buffered, so a failure does not send a half-built page ahead of
      // the error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs after success or failure and returns the page context to the factory. The null check
      // covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
