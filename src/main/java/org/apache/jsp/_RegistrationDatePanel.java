/*
 * Renders an HTML panel where a user picks a registration-date condition for a segment: six radio
 * options, a days field, a single date and a date range, each shown or hidden in the browser. On
 * the server, the request's locale selects a table of localized labels and messages from the
 * segmentation resources. The two private helpers build the date-entry tables from that table. The
 * page script's loadPanelData and savePanelData copy field values from and to a segmentDetails
 * object kept by the parent frame, and loadPanelData also reports validation flags the parent has
 * set. Calendar links record which inputs to fill in window globals, then call showCalendar, which
 * works with the hidden CalFrame iframe written at the end of the page.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _RegistrationDatePanel extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

  // Builds a year/month/day entry table with a link that opens the calendar popup for these fields.
  private String generateDateEntryfield(Hashtable p, String yearField, String monthField, String dayField, String prompt, String calImg, String formName) {

    // The header row takes its labels from the keys segmentDetailsYear, segmentDetailsMonth and
    // segmentDetailsDay of p; a missing key appends the text "null", because
    // StringBuffer.append(Object) writes null that way. The second row holds the prompt, the three
    // inputs and the calendar link.
    StringBuffer sb = new StringBuffer();

	sb.append("<TABLE BORDER=0 CELLSPACING=0 CELLPADDING=0>\n");
	sb.append("  <TR>\n");
	sb.append("    <TD></TD>\n");
	sb.append("    <TD>").append( p.get("segmentDetailsYear") ).append("</TD>\n");
	sb.append("    <TD>&nbsp;</TD>\n");
	sb.append("    <TD>").append( p.get("segmentDetailsMonth") ).append("</TD>\n");
	sb.append("    <TD>&nbsp;</TD>\n");
	sb.append("    <TD>").append( p.get("segmentDetailsDay")).append("</TD>\n");
	sb.append("    <TD>&nbsp;</TD>\n");         
	sb.append("  </TR>\n");
	sb.append("  <TR>\n");
	sb.append("    <TD>").append( prompt ).append("</TD>\n");
	// MAXLENGTH limits the year to four characters and the month and day to two; nothing here
	// checks that the values are numbers or valid dates.
	sb.append("    <TD><INPUT TYPE=TEXT VALUE=\"\" NAME=").append(yearField).append(" SIZE=4 MAXLENGTH=\"4\"></TD>\n");
	sb.append("    <TD></TD>\n");
	sb.append("    <TD><INPUT TYPE=TEXT VALUE=\"\" NAME=").append(monthField).append(" SIZE=2 MAXLENGTH=\"2\"></TD>\n");
	sb.append("    <TD></TD>\n");
	sb.append("    <TD><INPUT TYPE=TEXT VALUE=\"\" NAME=").append(dayField).append(" SIZE=2 MAXLENGTH=\"2\"></TD>\n");
	sb.append("    <TD></TD>");
	// The link sets the three window globals first and calls showCalendar last, so the globals
	// hold this table's inputs when the calendar opens. For example, formName "segmentForm" and
	// dayField "registrationDateDay" give
	// window.dayField=document.segmentForm.registrationDateDay.
	sb.append("    <TD><A HREF=\"javascript:");
	sb.append("window.dayField=" + "document." + formName + "." + dayField);
	sb.append(";");
	sb.append("window.monthField=" + "document." + formName + "." + monthField );
	sb.append(";");
	sb.append("window.yearField=" + "document." + formName + "." + yearField );
	sb.append(";");
	// calImg is both the IMG id and the document.all lookup key passed to showCalendar, so each
	// table on one page needs its own value; this page uses calImg1, calImg2 and calImg3.
	sb.append("showCalendar(document.all.").append(calImg).append(")\">\n");
	sb.append("    <IMG id=").append(calImg).append(" SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"></A></TD>\n");
	sb.append("  </TR>\n");
	sb.append("</TABLE>\n");
 
	return sb.toString();
  }
  
  /**
   * Stacks two date-entry tables in a two-row, right-aligned table. Both share the label table p
   * and formName, and each has its own field names, prompt and calendar image id.
   */
  private String generateDateEntryfieldPair(Hashtable p, String yearField1, String monthField1, String dayField1, String prompt1, String yearField2, String monthField2, String dayField2, String prompt2,
   String calImg1, String calImg2, String formName) {

    StringBuffer sb = new StringBuffer();

	sb.append("<TABLE CELLPADDING=0 CELLSPACING=0>\n");
    sb.append("<TR ALIGN=RIGHT>\n<TD>\n").append(generateDateEntryfield(p, yearField1, monthField1, dayField1, prompt1, calImg1, formName)).append("</TD>\n");
    sb.append("</TR>\n");
    sb.append("<TR ALIGN=RIGHT>"); 
    sb.append("<TD>").append( generateDateEntryfield(p, yearField2, monthField2, dayField2, prompt2, calImg2, formName) ).append("</TD>\n");
    sb.append("</TR>\n"); 
    sb.append("</TABLE>\n");
    
    return sb.toString();
  }
  
  
  /**
   * Static flag, set once _jspx_init has run. _jspService tests it before and again inside a lock
   * on this, so requests that arrive together on first use do not both run the init step, which is
   * empty here.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init()
    throws JspException
  {
  }
  /**
   * Handles each request. It gets a page context, writes the whole page through its buffered
   * writer, sends any failure to the page context's exception handling, and always releases the
   * page context afterward.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
    throws java.io.IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Nothing in this method pushes onto this stack, so the release loop in the finally block
    // finds it empty.
    Stack _jspx_tags = new Stack();

    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // A second setContentType call further down changes this to UTF-8; only blank lines have
      // been buffered when that call is made.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments give no error page URL, ask for a session, and set an 8192-character buffer
      // with autoflush on, which is the buffer the catch block may clear.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      ((ServletResponse) response).setContentType("text/html;charset=UTF-8");
      // The CommandContext request attribute is required. If it is absent, getLocale throws a
      // NullPointerException, and the catch block handles it like any other failure.
      CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
      Locale locale = commandContext.getLocale();
      
      // Every title, prompt, option label and alert message on the page comes from this
      // locale-specific table; out.print writes "null" for any key it lacks.
      Hashtable segmentationNLS = (Hashtable) ResourceDirectory.lookup("segmentation.resources" , locale);
      out.write("\r\n\r\n");
      out.write("<HTML>\r\n\r\n");
      out.write("<HEAD>\r\n");
      out.write("<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n");
      out.write("<TITLE>");
      out.print( segmentationNLS.get("registrationDatePanelTitle"));
      out.write("</TITLE>\r\n\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT>\r\n");
      // Shows the days section for doNotUse, withinTheLast and notWithinTheLast, the single-date
      // section for before and after, and the range section for range, and disables the days field
      // only for doNotUse. Selecting "after", for example, shows only registrationDateDateDiv.
      out.write("function showDivisions()\r\n");
      out.write(" {\r\n");
      out.write("  with (document.segmentForm)\r\n");
      out.write("   {\r\n");
      // The names printed into this script, such as registrationDateOp and registrationDateDays,
      // must match the NAME attributes written into the form below, because the with block
      // resolves them as form elements.
      out.write("    var radioValue = getRadioValue(");
      out.print("registrationDateOp");
      out.write(");\r\n");
      out.write("    showDivision(document.all.registrationDateDaysDiv, (radioValue == \"");
      out.print("doNotUse");
      out.write("\" ||\r\n");
      out.write("                                                        radioValue == \"");
      out.print("withinTheLast");
      out.write("\" ||\r\n");
      out.write("                                                        radioValue == \"");
      out.print("notWithinTheLast");
      out.write("\"));\r\n\r\n");
      out.write("    showDivision(document.all.registrationDateDateDiv, (radioValue == \"");
      out.print("before");
      out.write("\" ||\r\n");
      out.write("                                                        radioValue == \"");
      out.print("after");
      out.write("\"));\r\n\r\n");
      out.write("    showDivision(document.all.registrationDateRangeDiv, (radioValue == \"");
      out.print("range");
      out.write("\"));\r\n\r\n");
      out.write("    disableItem(");
      out.print("registrationDateDays");
      out.write(", radioValue == \"");
      out.print("doNotUse");
      out.write("\");\r\n");
      out.write("   }\r\n");
      out.write(" }\r\n\r\n");
      // Marks the content frame as loaded when the parent offers setContentFrameLoaded. It then
      // restores each field from the parent's segmentDetails object, where every field maps to the
      // property of the same name, and shows the matching sections.
      out.write("function loadPanelData()\r\n");
      out.write(" { \r\n");
      out.write("  if (parent.setContentFrameLoaded)\r\n");
      out.write("   {\r\n");
      out.write("    parent.setContentFrameLoaded(true);\r\n");
      out.write("   }\r\n");
      out.write("  with (document.segmentForm)\r\n");
      out.write("   {\r\n");
      out.write("    if (parent.get)\r\n");
      out.write("     {\r\n");
      out.write("      var o = parent.get(\"");
      out.print("segmentDetails");
      out.write("\", null);\r\n");
      // When parent.get exists but returns null, no field is loaded and the inputs keep their
      // blank defaults.
      out.write("      if (o != null)\r\n");
      out.write("       {\r\n");
      out.write("        loadRadioValue(");
      out.print("registrationDateOp");
      out.write(", o.");
      out.print("registrationDateOp");
      out.write(");\r\n");
      out.write("        loadValue(");
      out.print("registrationDateDays");
      out.write(", o.");
      out.print("registrationDateDays");
      out.write(");\r\n\r\n");
      out.write("        loadValue(");
      out.print("registrationDateDay");
      out.write(", o.");
      out.print("registrationDateDay");
      out.write(");\r\n");
      out.write("        loadValue(");
      out.print("registrationDateMonth");
      out.write(", o.");
      out.print("registrationDateMonth");
      out.write(");\r\n");
      out.write("        loadValue(");
      out.print("registrationDateYear");
      out.write(", o.");
      out.print("registrationDateYear");
      out.write(");\r\n\r\n");
      out.write("        loadValue(");
      out.print("registrationDateDay1");
      out.write(", o.");
      out.print("registrationDateDay1");
      out.write(");\r\n");
      out.write("        loadValue(");
      out.print("registrationDateMonth1");
      out.write(", o.");
      out.print("registrationDateMonth1");
      out.write(");\r\n");
      out.write("        loadValue(");
      out.print("registrationDateYear1");
      out.write(", o.");
      out.print("registrationDateYear1");
      out.write(");\r\n\r\n");
      out.write("        loadValue(");
      out.print("registrationDateDay2");
      out.write(", o.");
      out.print("registrationDateDay2");
      out.write(");\r\n");
      out.write("        loadValue(");
      out.print("registrationDateMonth2");
      out.write(", o.");
      out.print("registrationDateMonth2");
      out.write(");\r\n");
      out.write("        loadValue(");
      out.print("registrationDateYear2");
      out.write(", o.");
      out.print("registrationDateYear2");
      out.write(");       }\r\n");
      out.write("     }\r\n");
      out.write("     else\r\n");
      out.write("     {\r\n");
      // Current dates are filled in only when the parent has no get function. This else belongs to
      // the parent.get test, not to the null check on o.
      out.write("     \tloadCurrentDate(");
      out.print("registrationDateDay");
      out.write(",");
      out.print("registrationDateMonth");
      out.write(",");
      out.print("registrationDateYear");
      out.write(");\r\n");
      out.write("        loadCurrentDate(");
      out.print("registrationDateDay1");
      out.write(",");
      out.print("registrationDateMonth1");
      out.write(", ");
      out.print("registrationDateYear1");
      out.write(");\r\n");
      out.write("        loadCurrentDate(");
      out.print("registrationDateDay2");
      out.write(",");
      out.print("registrationDateMonth2");
      out.write(", ");
      out.print("registrationDateYear2");
      out.write(");       \r\n\r\n");
      out.write("     }\r\n");
      // showDivisions runs after the radio value is restored, so the visible section matches the
      // saved option. The flags are then checked in a fixed order: days, date, date1, date2. Only
      // the first flag found is removed and reported, and its field is selected and focused. With
      // no flag set, focus goes to the first radio button.
      out.write("    showDivisions();\r\n");
      out.write("    if (parent.get && parent.get(\"");
      out.print("invalidRegistrationDateDays");
      out.write("\", false))\r\n");
      out.write("     {\r\n");
      // Removing the flag before the alert means a later load of this panel does not show the same
      // message again.
      out.write("      parent.remove(\"");
      out.print("invalidRegistrationDateDays");
      out.write("\");\r\n");
      out.write("      alertDialog(\"");
      // The localized message passes through UIUtil.toJavaScript before it is placed between the
      // double quotes of the alertDialog argument.
      out.print( UIUtil.toJavaScript((String)segmentationNLS.get("invalidDays")) );
      out.write("\");\r\n");
      out.write("      ");
      out.print("registrationDateDays");
      out.write(".select();\r\n");
      out.write("      ");
      out.print("registrationDateDays");
      out.write(".focus();\r\n");
      out.write("     }\r\n");
      out.write("    else if (parent.get && parent.get(\"");
      out.print("invalidRegistrationDateDate");
      out.write("\", false))\r\n");
      out.write("     {\r\n");
      out.write("      parent.remove(\"");
      out.print("invalidRegistrationDateDate");
      out.write("\");\r\n");
      out.write("      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)segmentationNLS.get("invalidDate")) );
      out.write("\");\r\n");
      out.write("      ");
      out.print("registrationDateYear");
      out.write(".select();\r\n");
      out.write("      ");
      out.print("registrationDateYear");
      out.write(".focus();\r\n");
      out.write("     }\r\n");
      out.write("    else if (parent.get && parent.get(\"");
      out.print("invalidRegistrationDateDate1");
      out.write("\", false))\r\n");
      out.write("     {\r\n");
      out.write("      parent.remove(\"");
      out.print("invalidRegistrationDateDate1");
      out.write("\");\r\n");
      out.write("      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)segmentationNLS.get("invalidDate")) );
      out.write("\");\r\n");
      out.write("      ");
      out.print("registrationDateYear1");
      out.write(".select();\r\n");
      out.write("      ");
      out.print("registrationDateYear1");
      out.write(".focus();\r\n");
      out.write("     }\r\n");
      out.write("    else if (parent.get && parent.get(\"");
      out.print("invalidRegistrationDateDate2");
      out.write("\", false))\r\n");
      out.write("     {\r\n");
      out.write("      parent.remove(\"");
      out.print("invalidRegistrationDateDate2");
      out.write("\");\r\n");
      out.write("      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)segmentationNLS.get("invalidDate")) );
      out.write("\");\r\n");
      out.write("      ");
      out.print("registrationDateYear2");
      out.write(".select();\r\n");
      out.write("      ");
      out.print("registrationDateYear2");
      out.write(".focus();\r\n");
      out.write("     }\r\n");
      out.write("    else\r\n");
      out.write("     {\r\n");
      out.write("      ");
      out.print("registrationDateOp");
      out.write("[0].focus();\r\n");
      out.write("     }\r\n");
      out.write("   }\r\n");
      out.write(" }\r\n\r\n");
      // Copies every field into the parent's segmentDetails object, whichever option is selected.
      // The days value goes through getIntValue, and the date parts are stored as the raw input
      // strings. Nothing is saved when the parent has no get function or the object is null.
      out.write("function savePanelData()\r\n");
      out.write(" {\r\n");
      out.write("  with (document.segmentForm)\r\n");
      out.write("   {\r\n");
      out.write("    if (parent.get)\r\n");
      out.write("     {\r\n");
      out.write("      var o = parent.get(\"");
      out.print("segmentDetails");
      out.write("\", null);\r\n");
      out.write("      if (o != null)\r\n");
      out.write("       {\r\n");
      out.write("        o.");
      out.print("registrationDateOp");
      out.write(" = getRadioValue(");
      out.print("registrationDateOp");
      out.write(");\r\n");
      out.write("        o.");
      out.print("registrationDateDays");
      out.write(" = getIntValue(");
      out.print("registrationDateDays");
      out.write(");\r\n\r\n");
      out.write("        o.");
      out.print("registrationDateDay");
      out.write(" = ");
      out.print("registrationDateDay");
      out.write(".value;\r\n");
      out.write("        o.");
      out.print("registrationDateMonth");
      out.write(" = ");
      out.print("registrationDateMonth");
      out.write(".value;\r\n");
      out.write("        o.");
      out.print("registrationDateYear");
      out.write(" = ");
      out.print("registrationDateYear");
      out.write(".value;\r\n\r\n");
      out.write("        o.");
      out.print("registrationDateDay1");
      out.write(" = ");
      out.print("registrationDateDay1");
      out.write(".value;\r\n");
      out.write("        o.");
      out.print("registrationDateMonth1");
      out.write(" = ");
      out.print("registrationDateMonth1");
      out.write(".value;\r\n");
      out.write("        o.");
      out.print("registrationDateYear1");
      out.write(" = ");
      out.print("registrationDateYear1");
      out.write(".value;\r\n\r\n");
      out.write("        o.");
      out.print("registrationDateDay2");
      out.write(" = ");
      out.print("registrationDateDay2");
      out.write(".value;\r\n");
      out.write("        o.");
      out.print("registrationDateMonth2");
      out.write(" = ");
      out.print("registrationDateMonth2");
      out.write(".value;\r\n");
      out.write("        o.");
      out.print("registrationDateYear2");
      out.write(" = ");
      out.print("registrationDateYear2");
      out.write(".value;\r\n");
      out.write("       }\r\n");
      out.write("     }\r\n");
      out.write("   }\r\n");
      out.write(" }\r\n");
      out.write("</SCRIPT>\r\n");
      out.write("</HEAD>\r\n\r\n");
      // loadPanelData runs from ONLOAD so that the form elements it fills exist when it runs.
      out.write("<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n");
      out.write("<H1>");
      out.print(segmentationNLS.get("registrationDatePanelTitle"));
      out.write("</H1>\r\n\r\n");
      out.write("<P>");
      out.print(segmentationNLS.get("registrationDatePanelPrompt"));
      out.write("\r\n\r\n");
      // The name segmentForm must match the with (document.segmentForm) blocks in the script and
      // the formName argument passed to the date helpers, which build the calendar links'
      // document.segmentForm paths from it.
      out.write("<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n");
      out.write("<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n");
      out.write(" <TR>\r\n");
      out.write("  <TD>\r\n");
      // doNotUse is the only radio marked CHECKED, so it is the default before loadPanelData
      // restores a saved value. Each radio calls showDivisions on click to update the visible
      // sections.
      out.write("   <INPUT NAME=\"");
      out.print("registrationDateOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("doNotUse");
      out.write("\" ONCLICK=\"showDivisions()\" CHECKED></INPUT>\r\n");
      out.write("  </TD>\r\n");
      out.write("  <TD>\r\n");
      out.write("   ");
      out.print(segmentationNLS.get("doNotUseRegistrationDate"));
      out.write("\r\n");
      out.write("  </TD>\r\n");
      out.write(" </TR>\r\n");
      out.write(" <TR>\r\n");
      out.write("  <TD>\r\n");
      out.write("   <INPUT NAME=\"");
      out.print("registrationDateOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("withinTheLast");
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n");
      out.write("  </TD>\r\n");
      out.write("  <TD>\r\n");
      out.write("   ");
      out.print(segmentationNLS.get("registrationDateWithinTheLast"));
      out.write("\r\n");
      out.write("  </TD>\r\n");
      out.write(" </TR>\r\n");
      out.write(" <TR>\r\n");
      out.write("  <TD>\r\n");
      out.write("   <INPUT NAME=\"");
      out.print("registrationDateOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("notWithinTheLast");
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n");
      out.write("  </TD>\r\n");
      out.write("  <TD>\r\n");
      out.write("   ");
      out.print(segmentationNLS.get("registrationDateNotWithinTheLast"));
      out.write("\r\n");
      out.write("  </TD>\r\n");
      out.write(" </TR>\r\n");
      out.write(" <TR>\r\n");
      out.write("  <TD>\r\n");
      out.write("   <INPUT NAME=\"");
      out.print("registrationDateOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("before");
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n");
      out.write("  </TD>\r\n");
      out.write("  <TD>\r\n");
      out.write("   ");
      out.print(segmentationNLS.get("registrationDateBefore"));
      out.write("\r\n");
      out.write("  </TD>\r\n");
      out.write(" </TR>\r\n");
      out.write(" <TR>\r\n");
      out.write("  <TD>\r\n");
      out.write("   <INPUT NAME=\"");
      out.print("registrationDateOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("after");
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n");
      out.write("  </TD>\r\n");
      out.write("  <TD>\r\n");
      out.write("   ");
      out.print(segmentationNLS.get("registrationDateAfter"));
      out.write("\r\n");
      out.write("  </TD>\r\n");
      out.write(" </TR>\r\n");
      out.write(" <TR>\r\n");
      out.write("  <TD>\r\n");
      out.write("   <INPUT NAME=\"");
      out.print("registrationDateOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("range");
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n");
      out.write("  </TD>\r\n");
      out.write("  <TD>\r\n");
      out.write("   ");
      out.print(segmentationNLS.get("registrationDateRange"));
      out.write("\r\n");
      out.write("  </TD>\r\n");
      out.write(" </TR>\r\n");
      out.write("</TABLE><BR>\r\n\r\n");
      // All three sections start with display none, and only showDivisions reveals them. The days
      // input accepts up to five characters.
      out.write("<DIV id=\"registrationDateDaysDiv\" style=\"display: none\">\r\n");
      out.write("<P>\r\n");
      out.print(segmentationNLS.get("daysPrompt"));
      out.write("<BR>\r\n");
      out.write("<INPUT NAME=\"");
      out.print("registrationDateDays");
      out.write("\" SIZE=\"5\" MAXLENGTH=\"5\"></INPUT><BR>\r\n");
      out.write("</DIV>\r\n\r\n");
      out.write("<DIV id=\"registrationDateDateDiv\" style=\"display: none\">\r\n");
      out.write("<P>\r\n");
      // The single date uses calImg1 and the range uses calImg2 and calImg3, so no two calendar
      // images share an id.
      out.print(generateDateEntryfield(segmentationNLS, "registrationDateYear", "registrationDateMonth" ,"registrationDateDay", (String)segmentationNLS.get("datePrompt"), "calImg1", "segmentForm"));
      out.write("\r\n");
      out.write("</DIV>\r\n\r\n");
      out.write("<DIV id=\"registrationDateRangeDiv\" style=\"display: none\">\r\n");
      out.write("<P>\r\n");
      out.print(generateDateEntryfieldPair(segmentationNLS,"registrationDateYear1", "registrationDateMonth1", "registrationDateDay1", (String)segmentationNLS.get("date1Prompt"),
          "registrationDateYear2", "registrationDateMonth2", "registrationDateDay2", (String)segmentationNLS.get("date2Prompt"), "calImg2", "calImg3", "segmentForm"));
      out.write("\r\n");
      out.write("</DIV>\r\n\r\n");
      out.write("</FORM>\r\n");
      // A click anywhere in the document hides the calendar iframe again.
      out.write("<SCRIPT FOR=document EVENT=\"onclick()\">\r\n");
      out.write("\tdocument.all.CalFrame.style.display=\"none\";\r\n");
      out.write("</SCRIPT>\r\n");
      // CalFrame loads the calendar page from the tools servlet path. It stays hidden and
      // absolutely positioned, with a z-index of 100, until it is shown.
      out.write("<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO\r\n");
      out.write("SRC=\"/webapp/wcs/tools/servlet/Calendar\">\r\n");
      out.write("</IFRAME>\r\n\r\n");
      out.write("</BODY>\r\n\r\n");
      out.write("</HTML>\r\n");
    } catch (Throwable e) {
      // out is reset to the original page writer. If the writer is buffered, the buffer is cleared
      // so partly written page text is not sent before the error handling. When the failure
      // happened before the page context existed, nothing further is done with the exception here.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(e);
    } finally {
      while (!_jspx_tags.isEmpty()) {
        ((Tag) _jspx_tags.pop()).release();
      }
      // The page context goes back to the factory on every request, including those that failed,
      // as long as the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
