/*
 * Renders a localized HTML panel for setting a registration-change-date condition. The panel
 * offers six radio choices, a day-count field, a single date entry and a two-date range.
 * _jspService takes the locale from the request's CommandContext and loads the segmentation
 * resource table for that locale. It then writes the page head with client scripts, followed by
 * the form, whose date blocks come from the two private helpers; the pair helper calls the
 * single-date helper twice. The client scripts copy field values to and from a segmentDetails
 * object held by the parent frame and switch which input block is visible. A rendering failure
 * clears buffered output and goes to the page context, and the finally block releases leftover tag
 * handlers and the page context.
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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _RegistrationChangeDatePanel extends HttpJspBase
     {
    /**
     * Builds a two-row table of plain HTML. The first row holds the localized year, month and day
     * labels, read from the table under segmentDetailsYear, segmentDetailsMonth and
     * segmentDetailsDay. The second row holds the prompt, three text inputs named by year, month
     * and day, and a calendar link. A key missing from the table appends the text "null", since
     * StringBuffer.append(Object) prints null that way. Field names go unquoted after NAME= and
     * after document.<form>., so they must be single tokens that are valid script identifiers.
     */
    private String generateDateEntryfield(Hashtable hashtableSegmentDetails,
            String year, String month, String day, String prompt, String calImg,
            String form) {
        // The year input allows 4 characters, and month and day allow 2 each. The link stores the
        // three inputs as window.dayField, window.monthField and window.yearField, then calls
        // showCalendar with the element whose id is calImg. For example, form "segmentForm" and
        // year "registrationChangeDateYear" yield
        // window.yearField=document.segmentForm.registrationChangeDateYear. calImg serves as both
        // the IMG id and the lookup key, so each call on one page needs its own value.
        return new StringBuffer()        .append("<TABLE BORDER=0 CELLSPACING=0 CELLPADDING=0>\n")        .append("  <TR>\n")        .append("    <TD></TD>\n")        .append("    <TD>")        .append(hashtableSegmentDetails.get("segmentDetailsYear"))        .append("</TD>\n")        .append("    <TD>&nbsp;</TD>\n")        .append("    <TD>")        .append(hashtableSegmentDetails.get("segmentDetailsMonth"))        .append("</TD>\n")        .append("    <TD>&nbsp;</TD>\n")        .append("    <TD>")        .append(hashtableSegmentDetails.get("segmentDetailsDay"))        .append("</TD>\n")        .append("    <TD>&nbsp;</TD>\n")        .append("  </TR>\n")        .append("  <TR>\n")        .append("    <TD>")        .append(prompt)        .append("</TD>\n")        .append("    <TD><INPUT TYPE=TEXT VALUE=\"\" NAME=")        .append(year)        .append(" SIZE=4 MAXLENGTH=\"4\"></TD>\n")        .append("    <TD></TD>\n")        .append("    <TD><INPUT TYPE=TEXT VALUE=\"\" NAME=")        .append(month)        .append(" SIZE=2 MAXLENGTH=\"2\"></TD>\n")        .append("    <TD></TD>\n")        .append("    <TD><INPUT TYPE=TEXT VALUE=\"\" NAME=")        .append(day)        .append(" SIZE=2 MAXLENGTH=\"2\"></TD>\n")        .append("    <TD></TD>")        .append("    <TD><A HREF=\"javascript:window.dayField=document.")        .append(form)        .append(".")        .append(day)        .append(";window.monthField=document.")        .append(form)        .append(".")        .append(month)        .append(";window.yearField=document.")        .append(form)        .append(".")        .append(year)        .append(";showCalendar(document.all.")        .append(calImg)        .append(")\">\n")        .append("    <IMG id=")        .append(calImg)        .append(" SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"></A></TD>\n")        .append("  </TR>\n")        .append("</TABLE>\n").toString();
    }

    /**
     * Stacks two single-date tables in right-aligned rows. The first row uses the
     * year1/month1/day1/prompt1/calImg1 names and the second uses the "2" names. Both share the
     * label table and form name, so each row repeats its own year/month/day header.
     */
    private String generateDateEntryfieldPair(Hashtable hashtableSegmentDetails,
            String year1, String month1, String day1, String prompt1,
            String year2, String month2, String day2, String prompt2,
            String calImg1, String calImg2, String form) {
        // calImg1 and calImg2 here are this method's parameters. Callers must pass values that
        // differ from each other and from any other date block on the page, or the calendar link
        // resolves to the wrong image.
        return new StringBuffer()        .append("<TABLE CELLPADDING=0 CELLSPACING=0>\n")        .append("<TR ALIGN=RIGHT>\n")        .append("<TD>\n")        .append(generateDateEntryfield(hashtableSegmentDetails, year1,month1,day1, prompt1, calImg1, form))        .append("</TD>\n")        .append("</TR>\n")        .append("<TR ALIGN=RIGHT>")        .append("<TD>")        .append(generateDateEntryfield(hashtableSegmentDetails, year2,month2,day2, prompt2, calImg2, form))        .append("</TD>\n")        .append("</TR>\n")        .append("</TABLE>\n").toString();
    }	

    /**
     * Records whether _jspx_init has run. It is tested before and again inside the lock, so the
     * lock is taken only until the flag is set.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has no setup work. It is the hook the first request calls once before the page body is
     * written.
     */
    public final void _jspx_init() throws JspException {
    }

                       
    /**
     * Writes the whole page for each request. It must run after the request carries a
     * CommandContext attribute, because the locale, stylesheet and every label depend on it.
     */
    public void 
      _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

    // These three are declared outside the try and start as null so the catch and finally blocks
    // can tell how far setup got before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // tag handlers still to be released when the page ends
    Stack stack = new Stack();

    try {
        // Double-checked test: the unsynchronized read skips the lock on every request after the
        // first, and the second read inside the lock stops two first requests from both running
        // init.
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
      // Arguments: no error-page URL, a session is used, an 8192-byte output buffer, and autoflush
      // on. The buffer is what lets the catch block discard a half-written page.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      // Replaces the ISO-8859-1 type set above, so the localized text below is sent as UTF-8.
      // Under the servlet API a later setContentType wins as long as the response is not yet
      // committed.
      response.setContentType("text/html;charset=UTF-8");

 Locale    jLocale; 

	// If the attribute is absent, the cast yields null and getLocale throws. The exception reaches
	// the catch block and is passed to handlePageException.
	jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
        // Maps resource keys to localized strings. It supplies every visible label and is also
        // passed to the date helpers as their label table.
        Hashtable resources = (Hashtable)ResourceDirectory.lookup("segmentation.resources", jLocale);


      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print( resources.get("registrationChangeDatePanelTitle") );
      // showDivisions reads the checked radio and shows one input block. The days block shows for
      // doNotUse, withinTheLast and notWithinTheLast, the single-date block for before and after,
      // and the range block for range. The days input is disabled only under doNotUse. For
      // example, choosing "after" shows only the single-date block.
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction showDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
      out.print( "registrationChangeDateOp"   );
      out.write(");\r\n    showDivision(document.all.registrationChangeDateDaysDiv, (radioValue == \"");
      out.print( "doNotUse"             );
      out.write("\" ||\r\n                                                              radioValue == \"");
      out.print( "withinTheLast"        );
      out.write("\" ||\r\n                                                              radioValue == \"");
      out.print( "notWithinTheLast"     );
      out.write("\"));\r\n\r\n    showDivision(document.all.registrationChangeDateDateDiv, (radioValue == \"");
      out.print( "before"               );
      out.write("\" ||\r\n                                                              radioValue == \"");
      out.print( "after"                );
      out.write("\"));\r\n\r\n    showDivision(document.all.registrationChangeDateRangeDiv, (radioValue == \"");
      out.print( "range"                );
      out.write("\"));\r\n\r\n    disableItem(");
      out.print( "registrationChangeDateDays" );
      out.write(", radioValue == \"");
      out.print( "doNotUse"             );
      // loadPanelData first tells the parent frame that the content frame has loaded. It then
      // copies the operator, the day count and the nine date parts from the parent's
      // segmentDetails object into the same-named fields. When the parent has no get function, the
      // three date triples are filled with the current date instead. When get exists but returns
      // null, nothing is loaded.
      out.write("\");\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
      out.print( "registrationChangeDateOp" );
      out.write(", o.");
      out.print( "registrationChangeDateOp" );
      out.write(");\r\n        loadValue(");
      out.print( "registrationChangeDateDays" );
      out.write(", o.");
      out.print( "registrationChangeDateDays" );
      out.write(");\r\n\r\n        loadValue(");
      out.print( "registrationChangeDateDay" );
      out.write(", o.");
      out.print( "registrationChangeDateDay" );
      out.write(");\r\n        loadValue(");
      out.print( "registrationChangeDateMonth" );
      out.write(", o.");
      out.print( "registrationChangeDateMonth" );
      out.write(");\r\n        loadValue(");
      out.print( "registrationChangeDateYear" );
      out.write(", o.");
      out.print( "registrationChangeDateYear" );
      out.write(");\r\n\r\n        loadValue(");
      out.print( "registrationChangeDateDay1" );
      out.write(", o.");
      out.print( "registrationChangeDateDay1" );
      out.write(");\r\n        loadValue(");
      out.print( "registrationChangeDateMonth1" );
      out.write(", o.");
      out.print( "registrationChangeDateMonth1" );
      out.write(");\r\n        loadValue(");
      out.print( "registrationChangeDateYear1" );
      out.write(", o.");
      out.print( "registrationChangeDateYear1" );
      out.write(");\r\n\r\n        loadValue(");
      out.print( "registrationChangeDateDay2" );
      out.write(", o.");
      out.print( "registrationChangeDateDay2" );
      out.write(");\r\n        loadValue(");
      out.print( "registrationChangeDateMonth2" );
      out.write(", o.");
      out.print( "registrationChangeDateMonth2" );
      out.write(");\r\n        loadValue(");
      out.print( "registrationChangeDateYear2" );
      out.write(", o.");
      out.print( "registrationChangeDateYear2" );
      out.write(");       }\r\n     }\r\n     else\r\n     {\r\n     \tloadCurrentDate(");
      out.print( "registrationChangeDateDay" );
      out.write(",");
      out.print( "registrationChangeDateMonth" );
      out.write(",");
      out.print( "registrationChangeDateYear" );
      out.write(");\r\n\tloadCurrentDate(");
      out.print( "registrationChangeDateDay1" );
      out.write(",");
      out.print( "registrationChangeDateMonth1" );
      out.write(",");
      out.print( "registrationChangeDateYear1" );
      out.write(");\r\n\tloadCurrentDate(");
      out.print( "registrationChangeDateDay2" );
      out.write(",");
      out.print( "registrationChangeDateMonth2" );
      out.write(",");
      out.print( "registrationChangeDateYear2" );
      // The four error flags are checked in a fixed order: days first, then the single date, then
      // range date 1, then range date 2. Only the first flag found is removed and reported. Its
      // field is selected and focused, so one reload shows one error. With no flag set, focus goes
      // to the first operator radio.
      out.write(");\r\n     }\r\n    showDivisions();\r\n    if (parent.get && parent.get(\"");
      out.print( "invalidRegistrationChangeDateDays" );
      out.write("\", false))\r\n     {\r\n      parent.remove(\"");
      out.print( "invalidRegistrationChangeDateDays" );
      out.write("\");\r\n      alertDialog(\"");
      // The message is passed through UIUtil.toJavaScript before it is placed inside a
      // double-quoted script string, so the localized text's quotes do not end the string.
      out.print( UIUtil.toJavaScript((String)resources.get("invalidDays")) );
      out.write("\");\r\n      ");
      out.print( "registrationChangeDateDays" );
      out.write(".select();\r\n      ");
      out.print( "registrationChangeDateDays" );
      out.write(".focus();\r\n     }\r\n    else if (parent.get && parent.get(\"");
      out.print( "invalidRegistrationChangeDateDate" );
      out.write("\", false))\r\n     {\r\n      parent.remove(\"");
      out.print( "invalidRegistrationChangeDateDate" );
      out.write("\");\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("invalidDate")) );
      out.write("\");\r\n      ");
      out.print( "registrationChangeDateYear" );
      out.write(".select();\r\n      ");
      out.print( "registrationChangeDateYear" );
      out.write(".focus();\r\n     }\r\n    else if (parent.get && parent.get(\"");
      out.print( "invalidRegistrationChangeDateDate1" );
      out.write("\", false))\r\n     {\r\n      parent.remove(\"");
      out.print( "invalidRegistrationChangeDateDate1" );
      out.write("\");\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("invalidDate")) );
      out.write("\");\r\n      ");
      out.print( "registrationChangeDateYear1" );
      out.write(".select();\r\n      ");
      out.print( "registrationChangeDateYear1" );
      out.write(".focus();\r\n     }\r\n    else if (parent.get && parent.get(\"");
      out.print( "invalidRegistrationChangeDateDate2" );
      out.write("\", false))\r\n     {\r\n      parent.remove(\"");
      out.print( "invalidRegistrationChangeDateDate2" );
      out.write("\");\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("invalidDate")) );
      out.write("\");\r\n      ");
      out.print( "registrationChangeDateYear2" );
      out.write(".select();\r\n      ");
      out.print( "registrationChangeDateYear2" );
      out.write(".focus();\r\n     }\r\n    else\r\n     {\r\n      ");
      out.print( "registrationChangeDateOp"   );
      // savePanelData is the reverse of loadPanelData. It writes the checked operator, the day
      // count read through getIntValue, and the nine raw date strings back onto the parent's
      // segmentDetails object. It does nothing when the parent has no get function or holds no
      // object. It keeps the same field names as the loader, so a renamed field must change in
      // both.
      out.write("[0].focus();\r\n     }\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
      out.print( "registrationChangeDateOp" );
      out.write(" = getRadioValue(");
      out.print( "registrationChangeDateOp" );
      out.write(");\r\n        o.");
      out.print( "registrationChangeDateDays" );
      out.write(" = getIntValue(");
      out.print( "registrationChangeDateDays" );
      out.write(");\r\n\r\n        o.");
      out.print( "registrationChangeDateDay" );
      out.write(" = ");
      out.print( "registrationChangeDateDay" );
      out.write(".value;\r\n        o.");
      out.print( "registrationChangeDateMonth" );
      out.write(" = ");
      out.print( "registrationChangeDateMonth" );
      out.write(".value;\r\n        o.");
      out.print( "registrationChangeDateYear" );
      out.write(" = ");
      out.print( "registrationChangeDateYear" );
      out.write(".value;\r\n\r\n        o.");
      out.print( "registrationChangeDateDay1" );
      out.write(" = ");
      out.print( "registrationChangeDateDay1" );
      out.write(".value;\r\n        o.");
      out.print( "registrationChangeDateMonth1" );
      out.write(" = ");
      out.print( "registrationChangeDateMonth1" );
      out.write(".value;\r\n        o.");
      out.print( "registrationChangeDateYear1" );
      out.write(" = ");
      out.print( "registrationChangeDateYear1" );
      out.write(".value;\r\n\r\n        o.");
      out.print( "registrationChangeDateDay2" );
      out.write(" = ");
      out.print( "registrationChangeDateDay2" );
      out.write(".value;\r\n        o.");
      out.print( "registrationChangeDateMonth2" );
      out.write(" = ");
      out.print( "registrationChangeDateMonth2" );
      out.write(".value;\r\n        o.");
      out.print( "registrationChangeDateYear2" );
      out.write(" = ");
      out.print( "registrationChangeDateYear2" );
      // The body's onload runs loadPanelData, so the fields are filled and one block made visible
      // only after the whole form exists.
      out.write(".value;\r\n\r\n       }\r\n     }\r\n   }\r\n }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print( resources.get("registrationChangeDatePanelTitle") );
      out.write("</H1>\r\n\r\n<P>");
      out.print( resources.get("registrationChangeDatePanelPrompt") );
      // The form has no server target. Its values leave the page only through savePanelData, which
      // writes them into the parent frame's object.
      out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "registrationChangeDateOp"   );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "doNotUse"             );
      // doNotUse is checked in the markup, so the panel has a valid choice even before
      // loadPanelData restores a saved one.
      out.write("\" ONCLICK=\"showDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("doNotUseRegistrationChangeDate") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "registrationChangeDateOp"   );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "withinTheLast"        );
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("registrationChangeDateWithinTheLast") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "registrationChangeDateOp"   );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "notWithinTheLast"     );
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("registrationChangeDateNotWithinTheLast") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "registrationChangeDateOp"   );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "before"               );
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("registrationChangeDateBefore") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "registrationChangeDateOp"   );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "after"                );
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("registrationChangeDateAfter") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "registrationChangeDateOp"   );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "range"                );
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("registrationChangeDateRange") );
      // All three blocks start hidden, and only showDivisions makes one visible. The days input
      // takes up to 5 characters, which getIntValue reads when saving.
      out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE><BR>\r\n\r\n<DIV id=\"registrationChangeDateDaysDiv\" style=\"display: none\">\r\n<P>");
      out.print( resources.get("daysPrompt") );
      out.write("<BR>\r\n<INPUT NAME=\"");
      out.print( "registrationChangeDateDays" );
      out.write("\" SIZE=\"5\" MAXLENGTH=\"5\"></INPUT>\r\n</DIV>\r\n\r\n<DIV id=\"registrationChangeDateDateDiv\" style=\"display: none\">\r\n<P>\r\n");
      // The single-date block uses calImg1, while the range below uses calImg2 and calImg3. This
      // keeps the three calendar image ids, and so the three showCalendar targets, distinct.
      out.print( generateDateEntryfield(resources, "registrationChangeDateYear" , "registrationChangeDateMonth" , "registrationChangeDateDay" , (String)resources.get("datePrompt" ), "calImg1", "segmentForm"));
      out.write("\r\n</DIV>\r\n\r\n<DIV id=\"registrationChangeDateRangeDiv\" style=\"display: none\">\r\n<P>\r\n");
      out.print( generateDateEntryfieldPair(resources, "registrationChangeDateYear1"  , "registrationChangeDateMonth1" , "registrationChangeDateDay1" , (String)resources.get("date1Prompt"), "registrationChangeDateYear2"  , "registrationChangeDateMonth2" , "registrationChangeDateDay2" , (String)resources.get("date2Prompt"), "calImg2", "calImg3", "segmentForm"));
      // Any click on the document hides the CalFrame iframe. That iframe is absolutely positioned,
      // loads the Calendar servlet, and starts hidden.
      out.write("\r\n</DIV>\r\n\r\n</FORM>\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\n\tdocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO\r\nSRC=\"/webapp/wcs/tools/servlet/Calendar\">\r\n</IFRAME>\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch( Throwable t ) {
      // The buffered, partly written page is discarded first, so the page context's exception
      // handling does not add its output after half a panel. The buffer-size check avoids clearing
      // when the writer is unbuffered.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException( t );
    } finally {
      // Runs on both success and failure. It releases any tag handlers left on the stack, then
      // returns the page context to the factory. The factory check skips the return when setup
      // failed before the factory was obtained.
      while (!stack.empty())
        ((Tag) stack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
