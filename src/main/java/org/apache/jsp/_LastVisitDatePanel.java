/*
 * Renders an HTML panel where a user picks how a customer segment is filtered by last visit date:
 * six radio choices, plus a days field, a single date or a date range. Localized labels come from
 * a resource Hashtable chosen by the locale of the CommandContext request attribute, and the date
 * widgets are built by generateDateEntryfield, which generateDateEntryfieldPair calls twice for
 * the range. On load, the embedded script loadPanelData copies values from the parent frame's
 * "segmentDetails" object into the form and then calls showDivisions to reveal the matching
 * section. It also reports any invalid-input flag the parent has set, and savePanelData copies the
 * form values back into that object.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _LastVisitDatePanel extends HttpJspBase {

	/**
	 * Builds a two-row table: the top row holds the localized Year, Month and Day labels, and the
	 * bottom row holds dateString as a prompt, then empty year (4 chars), month (2) and day (2)
	 * text inputs named by the arguments, then a calendar link. A label key missing from strings
	 * yields null, which StringBuffer.append writes as the text "null".
	 */
	private String generateDateEntryfield(Hashtable strings, String yearName, String monthName, String dayName, String dateString, String imgName, String formName) {
		StringBuffer sb = new StringBuffer();
		sb.append("<TABLE BORDER=0 CELLSPACING=0 CELLPADDING=0>\n");
		sb.append("  <TR>\n");
		sb.append("    <TD></TD>\n");
		// Empty and spacer cells keep the header cells aligned over the inputs: the first empty
		// cell sits above the prompt cell, and each "&nbsp;" cell sits above the empty cell after
		// an input.
		sb.append("    <TD>").append(strings.get("segmentDetailsYear")).append("</TD>\n");;
		sb.append("    <TD>&nbsp;</TD>\n");
		sb.append("    <TD>").append(strings.get("segmentDetailsMonth")).append("</TD>\n");;
		sb.append("    <TD>&nbsp;</TD>\n");
		sb.append("    <TD>").append(strings.get("segmentDetailsDay")).append("</TD>\n");;
		sb.append("    <TD>&nbsp;</TD>\n");
		sb.append("  </TR>\n");
		sb.append("  <TR>\n");
		sb.append("    <TD>").append(dateString).append("</TD>\n");;
		sb.append("    <TD><INPUT TYPE=TEXT VALUE=\"\" NAME=").append(yearName).append(" SIZE=4 MAXLENGTH=\"4\"></TD>\n");
		sb.append("    <TD></TD>\n");
		sb.append("    <TD><INPUT TYPE=TEXT VALUE=\"\" NAME=").append(monthName).append(" SIZE=2 MAXLENGTH=\"2\"></TD>\n");
		sb.append("    <TD></TD>\n");
		sb.append("    <TD><INPUT TYPE=TEXT VALUE=\"\" NAME=").append(dayName).append(" SIZE=2 MAXLENGTH=\"2\"></TD>\n");
		sb.append("    <TD></TD>");
		// Before calling showCalendar, the link stores the three inputs in window.dayField,
		// monthField and yearField so the calendar knows where to write the chosen date. For
		// example, with formName "segmentForm" and yearName "lastVisitDateYear" it emits
		// window.yearField=document.segmentForm.lastVisitDateYear.
		sb.append("    <TD><A HREF=\"javascript:");
		sb.append("window.dayField=document.").append(formName).append(".").append(dayName).append(";");
		sb.append("window.monthField=document.").append(formName).append(".").append(monthName).append(";");
		sb.append("window.yearField=document.").append(formName).append(".").append(yearName).append(";");
		sb.append("showCalendar(document.all.").append(imgName).append(")\">\n");
		// imgName is both the image id and the element handed to showCalendar, so every date field
		// on one page needs its own name; this page uses calImg1, calImg2 and calImg3.
		sb.append("    <IMG id=").append(imgName).append(" SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"></A></TD>\n");
		sb.append("  </TR>\n");
		sb.append("</TABLE>\n");
		return sb.toString();
	}

	/**
	 * Stacks two complete date fields in right-aligned rows: the arguments ending in 1 drive the
	 * top field and those ending in 2 the bottom one. Both share strings and formName, so both
	 * sets of inputs must belong to the same form.
	 */
	private String generateDateEntryfieldPair(Hashtable strings, String yearName1, String monthName1, String dayName1, String dateString1, String yearName2, String monthName2, String dayName2, String dateString2, String imgName1, String imgName2, String formName) {
		StringBuffer sb = new StringBuffer();
		sb.append("<TABLE CELLPADDING=0 CELLSPACING=0>\n");
		sb.append("<TR ALIGN=RIGHT>\n");
		sb.append("<TD>\n");
		sb.append(generateDateEntryfield(strings,yearName1, monthName1, dayName1, dateString1, imgName1, formName)).append("</TD>\n");
		sb.append("</TR>\n");
		sb.append("<TR ALIGN=RIGHT>");
		sb.append("<TD>");
		sb.append(generateDateEntryfield(strings,yearName2, monthName2, dayName2, dateString2, imgName2, formName)).append("</TD>\n");
		sb.append("</TR>\n");
		sb.append("</TABLE>\n");
		return sb.toString();
	}

    /**
     * Static, so one flag covers every instance of this servlet class and _jspx_init runs at most
     * once per loaded class.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has an empty body, so the one-time initialization step does no work.
     */
    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        // The finally block releases any tags left on this stack, but nothing is pushed onto it in
        // this method, so it stays empty.
        Stack _jspx_pagetagstack = new Stack();


        try {
            // The flag is checked once without the lock for speed and again inside it, so two
            // concurrent first requests cannot both run _jspx_init.
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments give no error page URL, request a session, an 8192-character buffer
            // and autoflush.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();


    // The license banner goes to the client inside an HTML comment, so it is in the page source
    // but not displayed.
    out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");

    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");
    out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");

    out.write("\r\n\r\n");
    out.write("\r\n\r\n");
    response.setContentType("text/html;charset=UTF-8");

// The locale comes from the command context stored as a request attribute
Locale jLocale = ((CommandContext) request.getAttribute("CommandContext")).getLocale();
// If the request has no "CommandContext" attribute, getLocale throws a NullPointerException; the
// catch below clears the buffer and passes the exception to the page context.
Hashtable strings = (Hashtable)ResourceDirectory.lookup("segmentation.resources",jLocale);

    out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
    out.write("<link rel=stylesheet href=\"");
    // The stylesheet link is chosen per locale, just like the label strings.
    out.print(UIUtil.getCSSFile(jLocale));
    out.write("\" type=\"text/css\">\r\n");
    out.write("<TITLE>");
    out.print(strings.get("lastVisitDatePanelTitle"));
    // showDivisions maps the selected radio value to a section: doNotUse, withinTheLast and
    // notWithinTheLast show the days section, before and after show the single date, and range
    // shows the range pair. For example, "after" reveals only lastVisitDateDateDiv. With doNotUse
    // the days section stays visible but its field is disabled.
    out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction showDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
    out.print("lastVisitDateOp");
    out.write(");\r\n\r\n    showDivision(document.all.lastVisitDateDaysDiv, (radioValue == \"");
    out.print("doNotUse");
    out.write("\" ||\r\n                                                     radioValue == \"");
    out.print("withinTheLast");
    out.write("\" ||\r\n                                                     radioValue == \"");
    out.print("notWithinTheLast");
    out.write("\"));\r\n    showDivision(document.all.lastVisitDateDateDiv, (radioValue == \"");
    out.print("before");
    out.write("\" ||\r\n                                                     radioValue == \"");
    out.print("after");
    out.write("\"));\r\n    showDivision(document.all.lastVisitDateRangeDiv, (radioValue == \"");
    out.print("range");
    out.write("\"));\r\n    disableItem(");
    out.print("lastVisitDateDays");
    out.write(", radioValue == \"");
    out.print("doNotUse");
    // loadPanelData first tells the parent the content frame has loaded. When parent.get exists,
    // it fills every field from the stored segmentDetails object, but if that object is null, the
    // fields are left empty.
    out.write("\");\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
    out.print("segmentDetails");
    out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
    out.print("lastVisitDateOp");
    out.write(", o.");
    out.print("lastVisitDateOp");
    out.write(");\r\n\r\n        loadValue(");
    out.print("lastVisitDateDays");
    out.write(", o.");
    out.print("lastVisitDateDays");
    out.write(");\r\n\r\n        loadValue(");
    out.print("lastVisitDateDay");
    out.write(", o.");
    out.print("lastVisitDateDay");
    out.write(");\r\n        loadValue(");
    out.print("lastVisitDateMonth");
    out.write(", o.");
    out.print("lastVisitDateMonth");
    out.write(");\r\n        loadValue(");
    out.print("lastVisitDateYear");
    out.write(", o.");
    out.print("lastVisitDateYear");
    out.write(");\r\n\r\n        loadValue(");
    out.print("lastVisitDateDay1");
    out.write(", o.");
    out.print("lastVisitDateDay1");
    out.write(");\r\n        loadValue(");
    out.print("lastVisitDateMonth1");
    out.write(", o.");
    out.print("lastVisitDateMonth1");
    out.write(");\r\n        loadValue(");
    out.print("lastVisitDateYear1");
    out.write(", o.");
    out.print("lastVisitDateYear1");
    out.write(");\r\n\r\n        loadValue(");
    out.print("lastVisitDateDay2");
    out.write(", o.");
    out.print("lastVisitDateDay2");
    out.write(");\r\n        loadValue(");
    out.print("lastVisitDateMonth2");
    out.write(", o.");
    out.print("lastVisitDateMonth2");
    out.write(");\r\n        loadValue(");
    out.print("lastVisitDateYear2");
    out.write(", o.");
    out.print("lastVisitDateYear2");
    // Without parent.get, all three date field sets are filled with the current date so the user
    // starts from today rather than blanks.
    out.write(");\r\n       }\r\n     }\r\n     else\r\n     {\r\n     \tloadCurrentDate(");
    out.print("lastVisitDateDay");
    out.write(",");
    out.print("lastVisitDateMonth");
    out.write(",");
    out.print("lastVisitDateYear");
    out.write(");\r\n \tloadCurrentDate(");
    out.print("lastVisitDateDay1");
    out.write(",");
    out.print("lastVisitDateMonth1");
    out.write(",");
    out.print("lastVisitDateYear1");
    out.write(");\r\n\tloadCurrentDate(");
    out.print("lastVisitDateDay2");
    out.write(",");
    out.print("lastVisitDateMonth2");
    out.write(",");
    out.print("lastVisitDateYear2");
    // The error flags are checked in a fixed order: days, date, first range date, second range
    // date. Only the first flag found is handled, and it is removed before the alert so it is not
    // reported again on the next load. The offending field is then selected and focused. With no
    // flag set, focus goes to the first radio button.
    out.write(");\r\n     }\r\n    showDivisions();\r\n    if (parent.get && parent.get(\"");
    out.print("invalidLastVisitDateDays");
    out.write("\", false))\r\n     {\r\n      parent.remove(\"");
    out.print("invalidLastVisitDateDays");
    out.write("\");\r\n      alertDialog(\"");
    // UIUtil.toJavaScript prepares the localized message before it is placed inside the quoted
    // string passed to alertDialog.
    out.print(UIUtil.toJavaScript((String)strings.get("invalidDays")));
    out.write("\");\r\n      ");
    out.print("lastVisitDateDays");
    out.write(".select();\r\n      ");
    out.print("lastVisitDateDays");
    out.write(".focus();\r\n     }\r\n    else if (parent.get && parent.get(\"");
    out.print("invalidLastVisitDateDate");
    out.write("\", false))\r\n     {\r\n      parent.remove(\"");
    out.print("invalidLastVisitDateDate");
    out.write("\");\r\n      alertDialog(\"");
    out.print(UIUtil.toJavaScript((String)strings.get("invalidDate")));
    out.write("\");\r\n      ");
    out.print("lastVisitDateYear");
    out.write(".select();\r\n      ");
    out.print("lastVisitDateYear");
    out.write(".focus();\r\n     }\r\n    else if (parent.get && parent.get(\"");
    out.print("invalidLastVisitDateDate1");
    out.write("\", false))\r\n     {\r\n      parent.remove(\"");
    out.print("invalidLastVisitDateDate1");
    out.write("\");\r\n      alertDialog(\"");
    out.print(UIUtil.toJavaScript((String)strings.get("invalidDate")));
    out.write("\");\r\n      ");
    out.print("lastVisitDateYear1");
    out.write(".select();\r\n      ");
    out.print("lastVisitDateYear1");
    out.write(".focus();\r\n     }\r\n    else if (parent.get && parent.get(\"");
    out.print("invalidLastVisitDateDate2");
    out.write("\", false))\r\n     {\r\n      parent.remove(\"");
    out.print("invalidLastVisitDateDate2");
    out.write("\");\r\n      alertDialog(\"");
    out.print(UIUtil.toJavaScript((String)strings.get("invalidDate")));
    out.write("\");\r\n      ");
    out.print("lastVisitDateYear2");
    out.write(".select();\r\n      ");
    out.print("lastVisitDateYear2");
    out.write(".focus();\r\n     }\r\n    else\r\n     {\r\n      ");
    out.print("lastVisitDateOp");
    // savePanelData is the reverse of loadPanelData and does nothing unless the parent exposes get
    // and a segmentDetails object exists. The days count is stored through getIntValue, while each
    // date part is stored as the raw text of its field.
    out.write("[0].focus();\r\n     }\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
    out.print("segmentDetails");
    out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
    out.print("lastVisitDateOp");
    out.write(" = getRadioValue(");
    out.print("lastVisitDateOp");
    out.write(");\r\n        o.");
    out.print("lastVisitDateDays");
    out.write(" = getIntValue(");
    out.print("lastVisitDateDays");
    out.write(");\r\n\r\n        o.");
    out.print("lastVisitDateDay");
    out.write(" = ");
    out.print("lastVisitDateDay");
    out.write(".value;\r\n        o.");
    out.print("lastVisitDateMonth");
    out.write(" = ");
    out.print("lastVisitDateMonth");
    out.write(".value;\r\n        o.");
    out.print("lastVisitDateYear");
    out.write(" = ");
    out.print("lastVisitDateYear");
    out.write(".value;\r\n\r\n        o.");
    out.print("lastVisitDateDay1");
    out.write(" = ");
    out.print("lastVisitDateDay1");
    out.write(".value;\r\n        o.");
    out.print("lastVisitDateMonth1");
    out.write(" = ");
    out.print("lastVisitDateMonth1");
    out.write(".value;\r\n        o.");
    out.print("lastVisitDateYear1");
    out.write(" = ");
    out.print("lastVisitDateYear1");
    out.write(".value;\r\n\r\n        o.");
    out.print("lastVisitDateDay2");
    out.write(" = ");
    out.print("lastVisitDateDay2");
    out.write(".value;\r\n        o.");
    out.print("lastVisitDateMonth2");
    out.write(" = ");
    out.print("lastVisitDateMonth2");
    out.write(".value;\r\n        o.");
    out.print("lastVisitDateYear2");
    out.write(" = ");
    out.print("lastVisitDateYear2");
    // The body's ONLOAD calls loadPanelData, so stored values and error alerts appear only after
    // the whole form exists.
    out.write(".value;\r\n\r\n       }\r\n     }\r\n   }\r\n }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\"  class=\"content\">\r\n\r\n<H1>");

    out.print(strings.get("lastVisitDatePanelTitle"));

    out.write("</H1>\r\n\r\n<P>");
    out.print(strings.get("lastVisitDatePanelPrompt"));

    // The form's ACTION is "javascript:", so it is never posted; in this page the values leave
    // only through savePanelData's writes to the parent object.
    out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
    out.print("lastVisitDateOp");
    out.write("\" TYPE=\"RADIO\" VALUE=\"");
    out.print("doNotUse");
    // The doNotUse radio is pre-checked, so a fresh panel with no stored value starts with the
    // date filter off.
    out.write("\" ONCLICK=\"showDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
    out.print(strings.get("doNotUseLastVisitDate"));
    out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
    out.print("lastVisitDateOp");
    out.write("\" TYPE=\"RADIO\" VALUE=\"");
    out.print("withinTheLast");
    out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
    out.print(strings.get("lastVisitDateWithinTheLast"));
    out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
    out.print("lastVisitDateOp");
    out.write("\" TYPE=\"RADIO\" VALUE=\"");
    out.print("notWithinTheLast");
    out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
    out.print(strings.get("lastVisitDateNotWithinTheLast"));
    out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
    out.print("lastVisitDateOp");
    out.write("\" TYPE=\"RADIO\" VALUE=\"");
    out.print("before");
    out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
    out.print(strings.get("lastVisitDateBefore"));
    out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
    out.print("lastVisitDateOp");
    out.write("\" TYPE=\"RADIO\" VALUE=\"");
    out.print("after");
    out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
    out.print(strings.get("lastVisitDateAfter"));
    out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
    out.print("lastVisitDateOp");
    out.write("\" TYPE=\"RADIO\" VALUE=\"");
    out.print("range");
    out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
    out.print(strings.get("lastVisitDateRange"));
    // All three sections start with display none; only showDivisions, run on load and on every
    // radio click, reveals one of them.
    out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE><BR>\r\n\r\n<DIV id=\"lastVisitDateDaysDiv\" style=\"display: none\">\r\n<P>");
    out.print(strings.get("daysPrompt"));
    out.write("<BR>\r\n<INPUT NAME=\"");
    out.print("lastVisitDateDays");
    out.write("\" SIZE=\"5\" MAXLENGTH=\"5\"></INPUT><BR>\r\n</DIV>\r\n\r\n<DIV id=\"lastVisitDateDateDiv\" style=\"display: none\">\r\n<P>\r\n");
    // The single-date widget uses the plain Year, Month and Day input names and the calImg1 image.
    out.print(generateDateEntryfield(strings, "lastVisitDateYear",  "lastVisitDateMonth", "lastVisitDateDay", (String)strings.get("datePrompt"), "calImg1", "segmentForm"));
    out.write("\r\n</DIV>\r\n\r\n<DIV id=\"lastVisitDateRangeDiv\" style=\"display: none\">\r\n<P>\r\n");
    // The range widgets use the input names ending in 1 and 2, and the images calImg2 and calImg3,
    // matching the names read and written by loadPanelData and savePanelData.
    out.print(generateDateEntryfieldPair(strings,"lastVisitDateYear1", "lastVisitDateMonth1", "lastVisitDateDay1", (String)strings.get("date1Prompt"), "lastVisitDateYear2", "lastVisitDateMonth2", "lastVisitDateDay2", (String)strings.get("date2Prompt"), "calImg2", "calImg3", "segmentForm"));
    // Any click on the document hides the calendar iframe, which is loaded from the Calendar
    // servlet, is absolutely positioned and starts hidden until showCalendar displays it.
    out.write("\r\n</DIV>\r\n\r\n</FORM>\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\n\tdocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO\r\nSRC=\"/webapp/wcs/tools/servlet/Calendar\">\r\n</IFRAME>\r\n</BODY>\r\n\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // On any failure, output still in the buffer is discarded so a partial page is not
            // mixed into the error response, and then the page context handles the exception.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The cleanup runs on success and on failure, so the page context obtained from the
            // factory is always returned.
            while (!_jspx_pagetagstack.empty())
                ((Tag)_jspx_pagetagstack.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
