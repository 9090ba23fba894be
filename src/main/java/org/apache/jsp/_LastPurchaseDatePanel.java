/*
 * Builds the HTML panel where a user chooses how a customer segment filters on the last purchase
 * date. The choices are six radio options, a day count, one date, or a date range. _jspService
 * writes the page from top to bottom. It calls generateDateEntryfield for the single date, and
 * generateDateEntryfieldPair, which stacks two of those rows, for the range. The emitted
 * JavaScript does three jobs: showDivisions shows the block that matches the checked radio,
 * loadPanelData and savePanelData copy field values to and from a segmentDetails object held by
 * the parent frame, and loadPanelData also reports validation flags the parent has set. Field
 * names printed in Java must match the names the script uses inside "with (document.segmentForm)",
 * or the script finds no field.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * Servlet that renders the panel per request; its only state is the static init flag, and each
 * request builds its own page context and writer.
 */
public class _LastPurchaseDatePanel extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

	/**
	 * Returns the markup for one date row as a string. The first row holds localized Year, Month
	 * and Day labels, and the second holds the prompt, three empty text inputs and a calendar
	 * link. Labels come from segmentDetailsNLS by key; if a key is absent, Hashtable.get gives
	 * null, which StringBuffer.append writes as the text "null". The field, image and form names
	 * go unquoted into NAME= and into JavaScript property paths, so they must be plain
	 * identifiers.
	 */
	private String generateDateEntryfield(
			java.util.Hashtable segmentDetailsNLS,
			String yearFieldName,
			String monthFieldName,
			String dayFieldName,
			String datePrompt, 
			String calendarImgName, 
			String formName
			)
	{ 
		StringBuffer result = new StringBuffer();
		
		// The label row has seven cells: a blank one over the prompt, then Year, gap, Month, gap,
		// Day, gap. This way each label sits above its input in the eight-cell row below, where
		// the eighth cell holds the calendar link.
		result.append("<TABLE BORDER=0 CELLSPACING=0 CELLPADDING=0>\n");
		result.append("  <TR>\n");
		result.append("    <TD></TD>\n");
		result.append("    <TD>").append(segmentDetailsNLS.get("segmentDetailsYear")).append("</TD>\n");
		result.append("    <TD>&nbsp;</TD>\n");
		result.append("    <TD>").append(segmentDetailsNLS.get("segmentDetailsMonth")).append("</TD>\n");
		result.append("    <TD>&nbsp;</TD>\n");
		result.append("    <TD>").append(segmentDetailsNLS.get("segmentDetailsDay")).append("</TD>\n");
		result.append("    <TD>&nbsp;</TD>\n");
		result.append("  </TR>\n");
		result.append("  <TR>\n");
		result.append("    <TD>").append(datePrompt).append("</TD>\n");
		// Year accepts at most 4 characters and month and day at most 2 each. The inputs start
		// empty, and loadPanelData fills them on the client after the page loads.
		result.append("    <TD><INPUT TYPE=TEXT VALUE=\"\" NAME=").append(yearFieldName).append(" SIZE=4 MAXLENGTH=\"4\"></TD>\n");
		result.append("    <TD></TD>\n");
		result.append("    <TD><INPUT TYPE=TEXT VALUE=\"\" NAME=").append(monthFieldName).append(" SIZE=2 MAXLENGTH=\"2\"></TD>\n");
		result.append("    <TD></TD>\n");
		result.append("    <TD><INPUT TYPE=TEXT VALUE=\"\" NAME=").append(dayFieldName).append(" SIZE=2 MAXLENGTH=\"2\"></TD>\n");
		result.append("    <TD></TD>");
		
		// The link first stores this row's day, month and year fields on window, then calls
		// showCalendar with the image element. Whatever reads window.dayField and the others then
		// sees the fields of the row that was clicked. With three rows on the page, each click
		// overwrites these properties with its own row's fields.
		result.append("    <TD><A HREF=\"javascript:");
		result.append("window.dayField=document.").append(formName).append(".").append(dayFieldName);
		result.append(";window.monthField=document.").append(formName).append(".").append(monthFieldName);
		result.append(";window.yearField=document.").append(formName).append(".").append(yearFieldName);
		result.append(";showCalendar(document.all.").append(calendarImgName).append(")\">\n");
		// The image id is the same name the link passes to document.all, so each row needs a
		// distinct calendarImgName; this page uses calImg1, calImg2 and calImg3.
		result.append("    <IMG id=").append(calendarImgName).append(" SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"></A></TD>\n");
		result.append("  </TR>\n");
		result.append("</TABLE>\n");

		return result.toString();
	}

	/**
	 * Returns an outer two-row table, each row holding one full date row from
	 * generateDateEntryfield. Rows are right-aligned, so two prompts of different lengths still
	 * end their input columns at the same edge. Both rows share the same labels table and form
	 * name; only the field names, prompts and image names differ.
	 */
	private String generateDateEntryfieldPair(
				java.util.Hashtable segmentDetailsNLS,
				String yearFieldName1,
				String monthFieldName1,
				String dayFieldName1,
				String datePrompt1,
				String yearFieldName2,
				String monthFieldName2,
				String dayFieldName2,
				String datePrompt2,             		
				String calendarImgName1,
				String calendarImgName2,
				String formName
				)
	{ 
		StringBuffer result = new StringBuffer();
		result.append("<TABLE CELLPADDING=0 CELLSPACING=0>\n<TR ALIGN=RIGHT>\n<TD>\n");
		result.append(generateDateEntryfield(segmentDetailsNLS, yearFieldName1, monthFieldName1, dayFieldName1, datePrompt1, calendarImgName1, formName));
		result.append("</TD>\n");
		result.append("</TR>\n");
		result.append("<TR ALIGN=RIGHT>");
		result.append("<TD>");
		result.append(generateDateEntryfield(segmentDetailsNLS, yearFieldName2, monthFieldName2, dayFieldName2, datePrompt2, calendarImgName2, formName));
		result.append("</TD>\n");
		result.append("</TR>\n");
		result.append("</TABLE>\n");

		return result.toString();
	}
																																				
  /**
   * Guards the one-time call to _jspx_init; _jspx_init has an empty body, so the guard only flips
   * this flag.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }
  /**
   * Handles one request. It sets up the page context and writer, looks up the locale and localized
   * strings, then writes the head, the script functions, the form and the calendar frame in that
   * order. Any Throwable goes to the page context's error handling, and the context is released in
   * every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;


    try {
      // The outer check skips locking once init has run; the inner check inside the lock stops a
      // second thread that was waiting from running init again.
      if (!_jspx_inited) {
        synchronized(this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, a session is required, an 8192-byte output buffer, and
      // auto-flush on. The buffer is what lets the catch block below discard output that has not
      // yet been sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      // Writes a license comment block into the HTML output; the browser shows nothing for it.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind Systems\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Systems 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind Systems\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Systems 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
 // Set Content Type As Required By Standard WCS JSP Pages
  response.setContentType("text/html;charset=UTF-8");

  // Get Command Context Bean
  CommandContext   cmdContext = (CommandContext)request.getAttribute("CommandContext");

  // Get Locale
  Locale locale = cmdContext.getLocale();

  // Get Locale Specific Resources
  java.util.Hashtable segmentDetailsNLS = (java.util.Hashtable) ResourceDirectory.lookup("segmentation.resources", locale);

      // Opens the head with a stylesheet chosen for the request locale and a localized title.
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(segmentDetailsNLS.get("lastPurchaseDatePanelTitle"));
      // Client-side showDivisions reads the checked lastPurchaseDateOp value and shows exactly the
      // matching block. The days block shows for doNotUse, withinTheLast and notWithinTheLast, the
      // single-date block for before and after, and the range block for range. The days input is
      // disabled only for doNotUse. Example: choosing "before" hides the days and range blocks and
      // shows the single date row.
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction showDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
      out.print( "lastPurchaseDateOp" );
      out.write(");\r\n\r\n    showDivision(document.all.lastPurchaseDateDaysDiv, (radioValue == \"");
      out.print( "doNotUse" );
      out.write("\" ||\r\n                                                        radioValue == \"");
      out.print( "withinTheLast" );
      out.write("\" ||\r\n                                                        radioValue == \"");
      out.print( "notWithinTheLast" );
      out.write("\"));\r\n    showDivision(document.all.lastPurchaseDateDateDiv, (radioValue == \"");
      out.print( "before" );
      out.write("\" ||\r\n                                                        radioValue == \"");
      out.print( "after" );
      out.write("\"));\r\n    showDivision(document.all.lastPurchaseDateRangeDiv, (radioValue == \"");
      out.print( "range" );
      out.write("\"));\r\n    disableItem(");
      out.print( "lastPurchaseDateDays" );
      out.write(", radioValue == \"");
      out.print( "doNotUse" );
      // Client-side loadPanelData first tells the parent frame the content has loaded. It then
      // copies each saved value from the parent's segmentDetails object into the form: the radio
      // choice, the day count, and the three date groups. When no object exists, the else branch
      // that belongs to "if (o != null)" calls loadCurrentDate on each of the three date groups
      // instead.
      out.write("\");\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
      out.print( "lastPurchaseDateOp" );
      out.write(", o.");
      out.print( "lastPurchaseDateOp" );
      out.write(");\r\n\r\n        loadValue(");
      out.print( "lastPurchaseDateDays" );
      out.write(", o.");
      out.print( "lastPurchaseDateDays" );
      out.write(");\r\n\r\n        loadValue(");
      out.print( "lastPurchaseDateDay" );
      out.write(", o.");
      out.print( "lastPurchaseDateDay" );
      out.write(");\r\n        loadValue(");
      out.print( "lastPurchaseDateMonth" );
      out.write(", o.");
      out.print( "lastPurchaseDateMonth" );
      out.write(");\r\n        loadValue(");
      out.print( "lastPurchaseDateYear" );
      out.write(", o.");
      out.print( "lastPurchaseDateYear" );
      out.write(");\r\n\r\n        loadValue(");
      out.print( "lastPurchaseDateDay1" );
      out.write(", o.");
      out.print( "lastPurchaseDateDay1" );
      out.write(");\r\n        loadValue(");
      out.print( "lastPurchaseDateMonth1" );
      out.write(", o.");
      out.print( "lastPurchaseDateMonth1" );
      out.write(");\r\n        loadValue(");
      out.print( "lastPurchaseDateYear1" );
      out.write(", o.");
      out.print( "lastPurchaseDateYear1" );
      out.write(");\r\n\r\n        loadValue(");
      out.print( "lastPurchaseDateDay2" );
      out.write(", o.");
      out.print( "lastPurchaseDateDay2" );
      out.write(");\r\n        loadValue(");
      out.print( "lastPurchaseDateMonth2" );
      out.write(", o.");
      out.print( "lastPurchaseDateMonth2" );
      out.write(");\r\n        loadValue(");
      out.print( "lastPurchaseDateYear2" );
      out.write(", o.");
      out.print( "lastPurchaseDateYear2" );
      out.write(");\r\n       }\r\n     else\r\n     {\r\n     \tloadCurrentDate(");
      out.print( "lastPurchaseDateDay" );
      out.write(",");
      out.print( "lastPurchaseDateMonth" );
      out.write(",");
      out.print( "lastPurchaseDateYear" );
      out.write(");\r\n \tloadCurrentDate(");
      out.print( "lastPurchaseDateDay1" );
      out.write(",");
      out.print( "lastPurchaseDateMonth1" );
      out.write(",");
      out.print( "lastPurchaseDateYear1" );
      out.write(");\r\n\tloadCurrentDate(");
      out.print( "lastPurchaseDateDay2" );
      out.write(",");
      out.print( "lastPurchaseDateMonth2" );
      out.write(",");
      out.print( "lastPurchaseDateYear2" );
      // showDivisions runs after loading, so the visible block matches the restored radio value.
      // The parent's error flags are then checked in a fixed order: days, date, date1, date2. Only
      // the first true flag is handled. It is removed so its alert shows once, and its field is
      // selected and focused. Example: if only invalidLastPurchaseDateDate1 is set, the
      // invalidDate message appears and lastPurchaseDateYear1 gets focus. With no flags set, the
      // first radio button gets focus.
      out.write(");\r\n     }       \r\n     }\r\n    showDivisions();\r\n    if (parent.get && parent.get(\"");
      out.print( "invalidLastPurchaseDateDays" );
      out.write("\", false))\r\n     {\r\n      parent.remove(\"");
      out.print( "invalidLastPurchaseDateDays" );
      out.write("\");\r\n      alertDialog(\"");
      // The message is passed through UIUtil.toJavaScript because it is printed inside a
      // double-quoted JavaScript string literal.
      out.print( UIUtil.toJavaScript((String)segmentDetailsNLS.get("invalidDays")));
      out.write("\");\r\n      ");
      out.print( "lastPurchaseDateDays" );
      out.write(".select();\r\n      ");
      out.print( "lastPurchaseDateDays" );
      out.write(".focus();\r\n     }\r\n    else if (parent.get && parent.get(\"");
      out.print( "invalidLastPurchaseDateDate" );
      out.write("\", false))\r\n     {\r\n      parent.remove(\"");
      out.print( "invalidLastPurchaseDateDate" );
      out.write("\");\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)segmentDetailsNLS.get("invalidDate")));
      out.write("\");\r\n      ");
      out.print( "lastPurchaseDateYear" );
      out.write(".select();\r\n      ");
      out.print( "lastPurchaseDateYear" );
      out.write(".focus();\r\n      }\r\n    else if (parent.get && parent.get(\"");
      out.print( "invalidLastPurchaseDateDate1" );
      out.write("\", false))\r\n     {\r\n      parent.remove(\"");
      out.print( "invalidLastPurchaseDateDate1" );
      out.write("\");\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)segmentDetailsNLS.get("invalidDate")));
      out.write("\");\r\n      ");
      out.print( "lastPurchaseDateYear1" );
      out.write(".select();\r\n      ");
      out.print( "lastPurchaseDateYear1" );
      out.write(".focus();\r\n      }\r\n    else if (parent.get && parent.get(\"");
      out.print( "invalidLastPurchaseDateDate2" );
      out.write("\", false))\r\n     {\r\n      parent.remove(\"");
      out.print( "invalidLastPurchaseDateDate2" );
      out.write("\");\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)segmentDetailsNLS.get("invalidDate")));
      out.write("\");\r\n      ");
      out.print( "lastPurchaseDateYear2" );
      out.write(".select();\r\n      ");
      out.print( "lastPurchaseDateYear2" );
      out.write(".focus();\r\n     }\r\n    else\r\n     {\r\n      ");
      out.print( "lastPurchaseDateOp" );
      // Client-side savePanelData writes the form back into the same segmentDetails object, using
      // the same property names loadPanelData reads, so a save followed by a load restores the
      // panel. The day count goes through getIntValue; the date parts are stored as the raw input
      // strings. It does nothing when the parent has no get function or holds no object.
      out.write("[0].focus();\r\n     }\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
      out.print( "lastPurchaseDateOp" );
      out.write(" = getRadioValue(");
      out.print( "lastPurchaseDateOp" );
      out.write(");\r\n        o.");
      out.print( "lastPurchaseDateDays" );
      out.write(" = getIntValue(");
      out.print( "lastPurchaseDateDays" );
      out.write(");\r\n\r\n        o.");
      out.print( "lastPurchaseDateDay" );
      out.write(" = ");
      out.print( "lastPurchaseDateDay" );
      out.write(".value;\r\n        o.");
      out.print( "lastPurchaseDateMonth" );
      out.write(" = ");
      out.print( "lastPurchaseDateMonth" );
      out.write(".value;\r\n        o.");
      out.print( "lastPurchaseDateYear" );
      out.write(" = ");
      out.print( "lastPurchaseDateYear" );
      out.write(".value;\r\n\r\n        o.");
      out.print( "lastPurchaseDateDay1" );
      out.write(" = ");
      out.print( "lastPurchaseDateDay1" );
      out.write(".value;\r\n        o.");
      out.print( "lastPurchaseDateMonth1" );
      out.write(" = ");
      out.print( "lastPurchaseDateMonth1" );
      out.write(".value;\r\n        o.");
      out.print( "lastPurchaseDateYear1" );
      out.write(" = ");
      out.print( "lastPurchaseDateYear1" );
      out.write(".value;\r\n\r\n        o.");
      out.print( "lastPurchaseDateDay2" );
      out.write(" = ");
      out.print( "lastPurchaseDateDay2" );
      out.write(".value;\r\n        o.");
      out.print( "lastPurchaseDateMonth2" );
      out.write(" = ");
      out.print( "lastPurchaseDateMonth2" );
      out.write(".value;\r\n        o.");
      out.print( "lastPurchaseDateYear2" );
      out.write(" = ");
      out.print( "lastPurchaseDateYear2" );
      // The body's onload calls loadPanelData, so restoring values and focusing happen only after
      // every form field below exists.
      out.write(".value;\r\n       }\r\n     }\r\n   }\r\n }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\"  class=\"content\">\r\n\r\n<H1>");
      out.print(segmentDetailsNLS.get("lastPurchaseDatePanelTitle"));
      out.write("</H1>\r\n\r\n<P>");
      out.print(segmentDetailsNLS.get("lastPurchaseDatePanelPrompt"));
      // The form is named segmentForm, which is the name both the script's "with" blocks and the
      // calendar links refer to. The first radio option, doNotUse, is checked by default, so
      // before any saved value loads the days block is the one showDivisions reveals, with its
      // input disabled.
      out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "lastPurchaseDateOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "doNotUse" );
      out.write("\" ONCLICK=\"showDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(segmentDetailsNLS.get("doNotUseLastPurchaseDate"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "lastPurchaseDateOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "withinTheLast" );
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(segmentDetailsNLS.get("lastPurchaseDateWithinTheLast"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "lastPurchaseDateOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "notWithinTheLast" );
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(segmentDetailsNLS.get("lastPurchaseDateNotWithinTheLast"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "lastPurchaseDateOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "before" );
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(segmentDetailsNLS.get("lastPurchaseDateBefore"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "lastPurchaseDateOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "after" );
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(segmentDetailsNLS.get("lastPurchaseDateAfter"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "lastPurchaseDateOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "range" );
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(segmentDetailsNLS.get("lastPurchaseDateRange"));
      // All three option blocks start hidden with display:none; only showDivisions makes one
      // visible.
      out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE><BR>\r\n\r\n<DIV id=\"lastPurchaseDateDaysDiv\" style=\"display: none\">\r\n<P>");
      out.print(segmentDetailsNLS.get("daysPrompt"));
      out.write("<BR>\r\n<INPUT NAME=\"");
      out.print( "lastPurchaseDateDays" );
      // The day count input allows up to 5 characters.
      out.write("\" SIZE=\"5\" MAXLENGTH=\"5\"></INPUT><BR>\r\n</DIV>\r\n\r\n<DIV id=\"lastPurchaseDateDateDiv\" style=\"display: none\">\r\n<P>\r\n\r\n");
      // The single-date row uses the unnumbered field names and calImg1, matching the names
      // loadPanelData, savePanelData and the invalidLastPurchaseDateDate handler use.
      out.print(generateDateEntryfield(
           segmentDetailsNLS, "lastPurchaseDateYear", "lastPurchaseDateMonth", "lastPurchaseDateDay", 
           (String)segmentDetailsNLS.get("datePrompt"), "calImg1", "segmentForm"
           ));
      out.write("\r\n</DIV>\r\n\r\n<DIV id=\"lastPurchaseDateRangeDiv\" style=\"display: none\">\r\n<P>\r\n");
      // The range uses the fields suffixed 1 and 2 with calImg2 and calImg3, matching the date1
      // and date2 names in the script.
      out.print(generateDateEntryfieldPair(
           segmentDetailsNLS, "lastPurchaseDateYear1", "lastPurchaseDateMonth1", "lastPurchaseDateDay1", (String)segmentDetailsNLS.get("date1Prompt"),
           "lastPurchaseDateYear2", "lastPurchaseDateMonth2", "lastPurchaseDateDay2", (String)segmentDetailsNLS.get("date2Prompt"),
           "calImg2", "calImg3", "segmentForm" 
           ));
      // Any click on the document hides the frame with id CalFrame. That frame loads the Calendar
      // servlet, starts hidden, and is absolutely positioned at a fixed 198 by 230 size above the
      // page content.
      out.write("\r\n</DIV>\r\n\r\n</FORM>\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\n\tdocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO\r\nSRC=\"/webapp/wcs/tools/servlet/Calendar\">\r\n</IFRAME>\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards whatever is still buffered, so the error handling does not follow a half-written
      // panel; output already flushed cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Leaves the Throwable to the page context's error handling; with no page context yet, the
      // exception is dropped here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike, returning the page context to the factory; it is
      // skipped only if the factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
