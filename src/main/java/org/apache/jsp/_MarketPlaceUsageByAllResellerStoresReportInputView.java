/*
 * Serves an HTML input panel whose script asks for a start date, an end date and a currency, then
 * hands them to a parent frame as parameters of MarketPlaceUsageByAllResellerStoresReport.
 * _jspService writes the page in a fixed order: banners, client-side date helpers,
 * report-framework helpers, currency helpers, then HEAD and BODY. Into the BODY it prints the
 * markup returned by generateStartDateEndDate and generateCurrencySelection, which only build
 * strings. The form and field names they emit must match the names the written script reads, such
 * as enquiryPeriod, currency, CurrencySelection and the StartDateEndDateHelper inputs. Locale,
 * language and store all come from the request's CommandContext attribute; without it only the
 * banners are written.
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
 * The container calls _jspService once per request; the only field is the static init flag, so no
 * per-request state lives on the instance.
 */
public class _MarketPlaceUsageByAllResellerStoresReportInputView
        extends HttpJspBase {
    /**
     * Returns the markup for the date-range form named by container: a hidden calendar IFRAME,
     * then a table with year, month and day inputs for a start date (names ending SD) and an end
     * date (names ending ED), each followed by a calendar icon link. Visible text is looked up in
     * reportStrings by fixed StartDateEndDateHelper keys; a key absent from the table is appended
     * as the text null, as StringBuffer.append(Object) does with a null value.
     */
    private String generateStartDateEndDate(
            String container,
            Hashtable reportStrings,
            String label) {
        // Stays empty unless a label key is given, so the page's own call, which passes null,
        // produces no heading row.
        String labelString = "";

        if (label != null) {
            labelString = (new StringBuffer()).append("    <TR>\n")
                    .append("       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>")
                    .append(reportStrings.get(label))
                    .append("</TD>\n")
                    .append("    </TR>\n")
                    .toString();
        }

        // The calendar links address document.enquiryPeriod directly rather than the container
        // argument, so the icons reach their inputs only when container is enquiryPeriod, as the
        // page passes it. The input names are the ones the page script's setupDate, setupDate2,
        // validate, save and timestamp functions read through document.forms[container], so
        // renaming a field here means renaming it there too.
        return (new StringBuffer()).append(
                "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n")
                .append("<FORM NAME=")
                .append(container)
                .append(">\n")
                .append("   <TABLE CELLPADDING=0 CELLSPACING=0>")
                .append(labelString)
                .append("      <TR HEIGHT=25>\n")
                .append("         <TD COLSPAN=4 VALIGN=TOP>")
                .append(reportStrings.get("StartDateEndDateHelperStartDateRequired"))
                .append("</TD>\n")
                .append("         <TD WIDTH=40>&nbsp;</TD>\n")
                .append("         <TD COLSPAN=4 VALIGN=TOP>")
                .append(reportStrings.get("StartDateEndDateHelperEndDateRequired"))
                .append("</TD>\n")
                .append("      </TR>\n")
                .append("      <TR>\n")
                .append("         <TD>")
                .append(reportStrings.get("StartDateEndDateHelperYear"))
                .append("</TD>\n")
                .append("         <TD>")
                .append(reportStrings.get("StartDateEndDateHelperMonth"))
                .append("</TD>\n")
                .append("         <TD>")
                .append(reportStrings.get("StartDateEndDateHelperDay"))
                .append("</TD>\n")
                .append("         <TD></TD>\n")
                .append("         <TD></TD>\n")
                .append("         <TD><LABEL FOR=EndYear>")
                .append(reportStrings.get("StartDateEndDateHelperYear"))
                .append("</LABEL></TD>\n")
                .append("         <TD>")
                .append(reportStrings.get("StartDateEndDateHelperMonth"))
                .append("</TD>\n")
                .append("         <TD>")
                .append(reportStrings.get("StartDateEndDateHelperDay"))
                .append("</TD>\n")
                .append("         <TD></TD>\n")
                .append("      </TR>\n")
                .append("      <TR>\n")
                .append("         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n")
                .append("         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n")
                .append("         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n")
                .append("         <TD VALIGN=BOTTOM>\n")
                .append("            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n")
                .append("               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"")
                .append(reportStrings.get("StartDateEndDateHelperStartDate"))
                .append("\">\n")
                .append("            </A>\n")
                .append("         </TD>\n")
                .append("         <TD WIDTH=40>&nbsp;</TD>\n")
                .append("         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n")
                .append("         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n")
                .append("         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n")
                .append("         <TD VALIGN=BOTTOM>\n")
                .append("            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n")
                .append("               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"")
                .append(reportStrings.get("StartDateEndDateHelperEndDate"))
                .append("\">\n")
                .append("            </A>\n")
                .append("         </TD>\n")
                .append("      </TR>\n")
                .append("   </TABLE>\n")
                .append(" </FORM>\n")
                .toString();
    }

    /**
     * Returns a form named container holding one SELECT named CurrencySelection, with an option
     * per currency from CurrencyAccessBean.findAll. Each option's value is the currency code and
     * its text is the description for the request's language and store. Options come from a
     * TreeMap keyed by that text, so they appear in ascending String order, and two currencies
     * sharing a description collapse to the one put last. An exception in the lookup or
     * enumeration makes the method return an empty string.
     */
    private String generateCurrencySelection(
            HttpServletRequest request,
            String container,
            String label) {
        // Stays null unless the whole try block completes, and a null here is what makes the
        // method return an empty string.
        Iterator selectOptions = null;
        // Maps displayed text to currency code; for example, descriptions Euro for EUR and US
        // Dollar for USD give the options Euro then US Dollar, whatever order findAll returns them
        // in.
        TreeMap allCurrencyCodes = new TreeMap();
        // Read from the request itself rather than passed in; if the attribute is absent, the
        // getLocale call below throws inside the try and the method returns an empty string.
        CommandContext commandContext = (CommandContext)
                request.getAttribute("CommandContext");
        // Left empty if an exception comes before the lookup, but in that case the method returns
        // before reading it.
        Hashtable reportStrings = new Hashtable();

        try {
            // This table supplies only the heading text for label; the option texts come from the
            // currency beans.
            reportStrings = (Hashtable) ResourceDirectory
                    .lookup("reporting.reportingString", commandContext.getLocale());

            Enumeration currencies = (new CurrencyAccessBean()).findAll();
            CurrencyAccessBean iter;

            while (currencies.hasMoreElements()) {
                iter = (CurrencyAccessBean) currencies.nextElement();
                // A currency without a description for the current language and store is listed
                // under its code, so every currency is still offered.
                try {
                    allCurrencyCodes.put(
                            iter.getDescription(commandContext.getLanguageId(), commandContext.getStoreId()).getDescription(),
                            iter.getCurrencyCode());
                } catch (Exception e) {
                    // For example, a currency whose description lookup throws appears with text
                    // CAD and value CAD.
                    allCurrencyCodes.put(iter.getCurrencyCode(), iter.getCurrencyCode());
                }
            }

            // Taken only after the map is complete, so an exception anywhere earlier leaves
            // selectOptions null even if some currencies were already added.
            selectOptions = allCurrencyCodes.keySet().iterator();
        } catch (Exception ex) {
            // The failure is only printed to standard error; the caller sees it only as an empty
            // return.
            ex.printStackTrace();
        }

        String labelString = "";

        // Skips the form entirely, so no CurrencySelection element is produced and the page's
        // currency script has no list to read.
        if (selectOptions == null) {
            return "";
        }

        // Heading row with the text stored under label, placed ahead of the FORM tag; the page's
        // call passes currency as the key.
        if (label != null) {
            labelString = (new StringBuffer()).append("    <TR>\n")
                    .append("       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>")
                    .append(reportStrings.get(label))
                    .append("</TD>\n")
                    .append("    </TR>\n")
                    .toString();
        }

        String code = "";
        String currency = "";
        // labelString is reused from here on as the accumulator for the whole result, starting
        // with any heading row.
        labelString = (new StringBuffer()).append(labelString)
                .append("<FORM NAME=")
                .append(container)
                .append(">\n")
                .append(" <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n")
                .toString();

        // Walks keys in the TreeMap's sorted order, so a currency keeps the same option index
        // across requests while the currency set and descriptions stay the same; the page saves
        // and restores the choice by that index.
        while (selectOptions.hasNext()) {
            currency = (String) selectOptions.next();
            code = (String) allCurrencyCodes.get(currency);
            // For example, key Euro with code EUR yields an option valued EUR that shows Euro.
            labelString = (new StringBuffer()).append(labelString)
                    .append("   <OPTION value=")
                    .append(code)
                    .append(">")
                    .append(currency)
                    .append("</OPTION> \n")
                    .toString();
        }

        // Closes the SELECT and FORM; with no currencies at all, the result is a form holding an
        // empty list.
        labelString = (new StringBuffer()).append(labelString)
                .append(" </SELECT> \n")
                .append("</FORM>")
                .toString();
        return labelString;
    }

    /**
     * Writes the whole panel for one request. The CommandContext attribute decides the path: when
     * it is absent, the method logs to standard output and ends after the banners; when it is
     * present, it writes the scripts and the HTML document. Any Throwable is passed to the page
     * context's error handling, and the page context is released on every path.
     */
    public void _jspService(
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;

        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;

        Object page = this;
        JspWriter _jspx_out = null;

        try {
            // Double-checked on the static flag, so _jspx_init runs once for the class before the
            // first request is served, and the lock is taken only until the flag is set.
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
            // Arguments to getPageContext: no error page URL, a session is required, an 8192-byte
            // buffer and autoflush on; this buffer is what the catch block can clear.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // Comment banners and DOCTYPE lines go out before the CommandContext check, so they
            // are written even when the context is missing.
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2002, 2003\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n -----------------------------------------------------------------------------\r\n OrderSummaryReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n");
            // Requests UTF-8 as the response character set, replacing the ISO-8859-1 value set
            // before the page context was created.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            
// The same request attribute is read again by generateCurrencySelection and as
// panelCommandContext, so all three see one object.
CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
if (commandContext == null)
{
	// Only logged; nothing further is written, so the client receives the banners alone.
	System.out.println("commandContext is null");
}
else
{	// reportStrings
	// Localized table used for the title, the description and the date-form labels.
	Hashtable indivInventReportStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());

	if(indivInventReportStrings == null)
	{
		// Only logged: the page continues, and the later get calls on this table throw, which
		// sends control to the catch block after whatever was already flushed.
		System.out.println("!!!! Reports resouces bundle is null");
	}

		//style sheet
		String style = UIUtil.getCSSFile(commandContext.getLocale());
		// Meta tags asking the browser not to cache the panel, plus the locale-specific stylesheet
		// named by UIUtil.getCSSFile.
		String nocache = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n   " +
                    		 "<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n   " +
				"<link rel=stylesheet href=" + style + " type=\"text/css\">\n";	
		// Head content printed into HEAD later; it adds a selectWidth class 300 pixels wide.
		String defauClass = nocache + "   <STYLE type=\"text/css\">\n      .selectWidth {width:300px;}\n   </STYLE>";

            
            
            out.write("\r\n\r\n\r\n");
            out.write("\r\n");
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");

// Fresh lookup of the same bundle name through the request attribute; this table feeds only the
// alert texts of validateStartDateEndDate.
Hashtable reportStrings = 
(Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());
            out.write("\r\n\r\n");
            // Date script: a click anywhere on the document hides the calendar IFRAME again.
            // setupDate and setupDate2 point window.yearField, monthField and dayField at the
            // start or end inputs before showCalendar opens. validateStartDateEndDate checks in
            // order that both years are filled, that both dates pass validDate, and then that
            // validateStartEndDateTime accepts all six fields. It alerts on the first failure and
            // returns false.
            out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
            // Each message is passed through UIUtil.toJavaScript because it is placed inside a
            // double-quoted JavaScript string literal in the alertDialog call.
            out.print(UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperNoStartDate")));
            out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
            out.print(UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperNoEndDate")));
            out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
            out.print(UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperInvalidStartDate")));
            out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
            out.print(UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperInvalidEndDate")));
            out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
            out.print(UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperInvalidEndDate")));
            out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
            out.print(UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
            // Remaining date script: onLoadStartDateEndDate restores the fields from objects the
            // parent holds under container plus _StartDateEndDateHelperStartDate or
            // _StartDateEndDateHelperEndDate. saveStartDateEndDate stores them back, or stores
            // null when the year is empty. The four return functions join the raw field values
            // into timestamp strings: year Y, month M and day D give Y-M-D-00.00.00 for the start
            // and Y-M-D-23.59.59 for the end, so the whole end day falls in range. Fields are
            // joined as typed, without zero padding.
            out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
            out.write("\r\n");
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");

	// input parameters from page request context
	CommandContext panelCommandContext = (CommandContext)request.getAttribute("CommandContext");
            // Framework script: reportResultPage and reportInputData are taken from the parent
            // frame. A new reportInputData is seeded with this request's language and store IDs
            // only when the parent holds none, so values saved earlier survive a reload. The
            // setter functions change only these in-page objects until saveReportFramework puts
            // both back into the parent.
            out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
            // toString is called on the IDs directly, so a context without them throws here and
            // ends the page through the catch block.
            out.print(panelCommandContext.getLanguageId().toString());
            out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
            out.print(panelCommandContext.getStoreId().toString());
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
            // Currency script: the choice is stored in the parent as selectedIndex rather than as
            // a code, so restoring it relies on the same option order, which the sorted map in
            // generateCurrencySelection provides; returnCurrency yields the selected option's
            // code.
            out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
            out.write("\r\n<HTML>\r\n<HEAD>\r\n   ");
            out.print(defauClass);
            out.write("\r\n\t\r\n   <TITLE>");
            // Title text; the same key is printed again as the H1 heading.
            out.print(indivInventReportStrings.get("MarketPlaceUsageByAllResellerStoresReportInputViewTitle"));
            // Panel life cycle in script: initializeValues runs on body load, restores the date
            // and currency fields, then tells the parent the frame is loaded if it offers
            // setContentFrameLoaded. savePanelData saves the fields, sets the output view, XML
            // file, report XML and report name, and adds StartDate, EndDate and Currency. It then
            // saves the framework objects and the parent model and returns true. validatePanelData
            // checks only the dates. The names enquiryPeriod and currency used here must equal the
            // container arguments passed when the forms are generated.
            out.write("</TITLE>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n\t saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveCurrency(\"currency\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.MarketPlaceUsageByAllResellerStoresReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.MarketPlaceUsageByAllResellerStoresReport\");\r\n         setReportFrameworkReportName(\"MarketPlaceUsageByAllResellerStoresReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n\t saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
            out.print(indivInventReportStrings.get("MarketPlaceUsageByAllResellerStoresReportInputViewTitle"));
            out.write("</H1>\r\n   ");
            out.print(indivInventReportStrings.get("MarketPlaceUsageByAllResellerStoresReportDescription"));
            out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
            // A null label gives no heading row above the dates; the container must be
            // enquiryPeriod because the calendar links are tied to that form name.
            out.print(generateStartDateEndDate("enquiryPeriod", indivInventReportStrings, null));
            out.write("\r\n      ");
            // Form named currency with its heading taken from key currency; if currencies cannot
            // be read this prints nothing, and the page has no currency list.
            out.print(generateCurrencySelection(request, "currency", "currency"));
            out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
}
        } catch (Throwable t) {
            // With autoflush on, content already sent cannot be recalled; clearing drops only what
            // is still buffered before the error handling writes its output.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on every exit path, including the missing-context branch and thrown errors, and
            // returns the page context to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Empty one-time hook; _jspService calls it under the lock before setting _jspx_inited.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Shared by all instances of the class; once it is true, requests skip the synchronized block.
     */
    private static boolean _jspx_inited = false;
}
