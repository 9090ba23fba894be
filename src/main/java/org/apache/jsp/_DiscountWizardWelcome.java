/*
 * Renders a wizard panel as HTML: a form with a name, two descriptions, a currency and an optional
 * start and end date and hour, plus the JavaScript that fills, saves and checks that form. On the
 * server, the page reads the request's CommandContext, loads localized strings for its locale and
 * gets the currencies supported by its store. It then writes the page, printing those strings and
 * currencies into the markup and script. In the browser, the panel keeps its state in the parent
 * frame through parent.get and parent.put: initializeState restores or defaults the fields on
 * load, savePanelData copies them back, and validatePanelData checks lengths and dates.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.component.server.WcsApp;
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

/**
 * Requests are served by _jspService; the only state kept across requests is the one-time init
 * flag.
 */
public class _DiscountWizardWelcome extends HttpJspBase {
static final String fHeader =
"";
  //
  // Methods
  //
  public final void _jspx_init() throws JspException {
  }
  /**
   * Shared by every request; it is set to true only after _jspx_init has run inside the lock in
   * _jspService.
   */
  private static boolean _jspx_inited = false;

  /**
   * Builds the whole response in one pass: headers first, then markup and script into a buffered
   * writer, with localized text and currency codes printed between the fixed fragments.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    // Holds tag handlers that the finally block must release; nothing in the shown body pushes
    // onto it, so the release loop normally finds it empty.
    Stack _jspx_tags = new Stack();

    try {
      // The outer check avoids taking the lock once init is done; the inner check stops two
      // requests that both passed the outer check from running _jspx_init twice.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }

      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Passing false means no session is attached to the page; 8192 is the output buffer size in
      // bytes, and true lets the buffer flush itself when full.
      pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // JSP content begins
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // This replaces the ISO-8859-1 content type set earlier, so the page is sent as UTF-8; it
      // takes effect because only a few bytes of whitespace sit in the 8192-byte buffer and the
      // response has not yet been committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers, together with the Expires date of 0 (the epoch, so already past),
      // tell browsers and proxies not to cache the panel and to fetch fresh values on each visit.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");

    // The request attribute named "CommandContext" supplies the language, store and locale used
    // below.
    CommandContext tempCommandContext = (CommandContext) request.getAttribute("CommandContext");
    // without a command context the page renders nothing further
    if (tempCommandContext == null) {
		// Returning here skips the HTML body, but the finally block still releases the page
		// context, so the blank lines written so far are still sent.
		return;
    }

	String langId = tempCommandContext.getLanguageId().toString();
	// The store id is used only to find the store whose supported currencies fill the currency
	// list.
	Integer storeIdObj = tempCommandContext.getStoreId();
    String mGETMsg = null;
    Locale locale = tempCommandContext.getLocale();
    // Every label and message printed below is read from this table by key, so a key missing from
    // the locale's table prints as null.
    Hashtable discountWizardNLS = (Hashtable) ResourceDirectory.lookup("discount.discountWizardNLS", locale);
    // Printed into the HEAD section after the title: two no-cache meta tags and a link to the
    // stylesheet chosen for the locale.
    mGETMsg = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>" + "<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 2000 10:00:00 GMT'>" +
	          "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(locale) + "' type='text/css'>";

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  /*
   * Get the currency array.
   */
  CurrencyManager currMgr = CurrencyManager.getInstance();
  // The order of this array becomes the order of the currency options, and savePanelData maps a
  // selected index back to an entry of that same order.
  String[] currencies = currMgr.getSupportedCurrencies(WcsApp.storeRegistry.find(storeIdObj));

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
      out.print(discountWizardNLS.get("discountWizardWelcome_title"));
      out.write("</TITLE>\r\n");
      out.print(mGETMsg);
      // In the script: on a revisit (visitedWizWelcome true), fields come back from the parent
      // frame, and empty start fields reset both dates to today with hours 0 and 23; on a first
      // visit, currArray stores the currencies before loadDiscCurr reads them. savePanelData saves
      // the date fields only when the second radio button is checked, and stores the currency code
      // found at the selected index.
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT Language=\"JavaScript\">\r\n\r\nvar startWin;\r\nvar endWin;\r\n\r\nfunction initializeState()\r\n{\r\n\t\r\n\t// put hour values into hour selects\r\n\tloadDiscHours();\r\n\r\n\tvar visitedWizWelcome = parent.get(\"visitedWizWelcome\", false);\r\n\tif (visitedWizWelcome)  // if we've been here already ... \r\n\t{\r\n\t\t// get name & desc\r\n\t\tdocument.welcomeForm.discName.value = parent.get(\"discName\");\r\n\t\tdocument.welcomeForm.discDesc.value = parent.get(\"discDesc\");\r\n\t\tdocument.welcomeForm.discAdminDesc.value = parent.get(\"discAdminDesc\");\r\n\t\t\r\n\t\t// check if we have a date time range ..\r\n\t\tvar hasDateTime=parent.get(\"hasDateTimeRange\",false);\r\n\t\tif (hasDateTime) \r\n\t\t{\r\n\t\t\tdocument.welcomeForm.discStartYear.value=parent.get(\"discStartYear\");\r\n\t\t\tdocument.welcomeForm.discStartMonth.value=parent.get(\"discStartMonth\");\r\n\t\t\tdocument.welcomeForm.discStartDay.value=parent.get(\"discStartDay\");\r\n\t\t\t\r\n\t\t\tdocument.welcomeForm.discEndYear.value=parent.get(\"discEndYear\");\r\n\t\t\tdocument.welcomeForm.discEndMonth.value=parent.get(\"discEndMonth\");\r\n\t\t\tdocument.welcomeForm.discEndDay.value=parent.get(\"discEndDay\");\r\n\r\n\t\t\t// select the hour for start & end -- the information is indexed against the \r\n\t\t\t// select elements\r\n\t\t\tdocument.welcomeForm.discStartTimeSelect.selectedIndex = parent.get(\"discStartTimeSelectedIndex\");\r\n\t\t\tdocument.welcomeForm.discEndTimeSelect.selectedIndex = parent.get(\"discEndTimeSelectedIndex\");\r\n\r\n\t\t\tdocument.welcomeForm.hasDateTime[1].checked = true;\r\n\t\t\tshowDateTimeFields();\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.welcomeForm.hasDateTime[0].checked = true;\r\n\t\t}\r\n\r\n\t\t// put currency options into box ... \r\n\t\tloadDiscCurr();\r\n\r\n\t\t// select the right currency -- the information is indexed against the \r\n\t\t// array of names stored in the top frame\r\n\t\tdocument.welcomeForm.discCurr.selectedIndex = parent.get(\"discCurrSelectedIndex\");\r\n\r\n\t\tif ((trim(document.welcomeForm.discStartYear.value).length == 0)||(trim(document.welcomeForm.discStartMonth.value).length == 0)||(trim(document.welcomeForm.discStartDay.value).length == 0))\r\n\t\t{\r\n\t\t\t// default the dates/times\r\n\t\t\tdocument.welcomeForm.discStartYear.value=getCurrentYear();\r\n\t\t\tdocument.welcomeForm.discStartMonth.value=getCurrentMonth();\r\n\t\t\tdocument.welcomeForm.discStartDay.value=getCurrentDay();\r\n\t\t\t\r\n\t\t\tdocument.welcomeForm.discEndYear.value=getCurrentYear();\r\n\t\t\tdocument.welcomeForm.discEndMonth.value=getCurrentMonth();\r\n\t\t\tdocument.welcomeForm.discEndDay.value=getCurrentDay();\r\n\t\t\t\r\n\t\t\tdocument.welcomeForm.discStartTimeSelect.selectedIndex = 0;\r\n\t\t\tdocument.welcomeForm.discEndTimeSelect.selectedIndex = 23;\r\n\t\t}\r\n\r\n\t}\r\n\telse\r\n\t{\r\n\r\n\t\t// populate the currency array and the select\r\n\t\tcurrArray();\r\n\t\t\r\n\t\t// put currency options into box ... \r\n\t\tloadDiscCurr();\r\n\t\t\r\n\t\t// default the dates/times\r\n\t\tdocument.welcomeForm.discStartYear.value=getCurrentYear();\r\n\t\tdocument.welcomeForm.discStartMonth.value=getCurrentMonth();\r\n\t\tdocument.welcomeForm.discStartDay.value=getCurrentDay();\r\n\t\t\r\n\t\tdocument.welcomeForm.discEndYear.value=getCurrentYear();\r\n\t\tdocument.welcomeForm.discEndMonth.value=getCurrentMonth();\r\n\t\tdocument.welcomeForm.discEndDay.value=getCurrentDay();\r\n\t\t\r\n\t\tdocument.welcomeForm.discStartTimeSelect.selectedIndex = 0;\r\n\t\tdocument.welcomeForm.discEndTimeSelect.selectedIndex = 23;\r\n\t\r\n\t}\r\n\tdocument.welcomeForm.discName.focus();\r\n\tparent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\t parent.put(\"discName\", document.welcomeForm.discName.value);\r\n\t if (document.welcomeForm.hasDateTime[1].checked)\r\n    \t{\r\n    \t    parent.put(\"hasDateTimeRange\", true);\r\n    \t    \r\n\t    parent.put(\"discStartYear\",  document.welcomeForm.discStartYear.value);\r\n\t    parent.put(\"discStartMonth\",  document.welcomeForm.discStartMonth.value);\r\n\t    parent.put(\"discStartDay\",  document.welcomeForm.discStartDay.value);\r\n\t    \r\n\t    parent.put(\"discEndYear\",  document.welcomeForm.discEndYear.value);\r\n\t    parent.put(\"discEndMonth\",  document.welcomeForm.discEndMonth.value);\r\n\t    parent.put(\"discEndDay\",  document.welcomeForm.discEndDay.value);\r\n\t    \r\n\t    parent.put(\"discStartTimeSelectedIndex\",  document.welcomeForm.discStartTimeSelect.selectedIndex);\r\n\t    parent.put(\"discEndTimeSelectedIndex\",  document.welcomeForm.discEndTimeSelect.selectedIndex);\t\r\n    \t}\r\n    \telse\r\n    \t\tparent.put(\"hasDateTimeRange\", false);\r\n    \t\r\n    \t\t// put desc in top frame\r\n    parent.put(\"discDesc\", document.welcomeForm.discDesc.value);\r\n    parent.put(\"discAdminDesc\", document.welcomeForm.discAdminDesc.value);\r\n\r\n\t// put currency choice in the top frame ... \r\n\tparent.put(\"discCurrSelectedIndex\", document.welcomeForm.discCurr.selectedIndex);\r\n\r\n\t// put actual currency in top frame to be used by server side command\r\n\tvar storeCurrs = parent.get(\"storeCurrArray\");\r\n\tparent.put(\"discCurr\", storeCurrs[document.welcomeForm.discCurr.selectedIndex]);\r\n\r\n\t// show that we've been here\r\n    parent.put(\"visitedWizWelcome\", true);\r\n    \t\t\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n    if ( !(document.welcomeForm.discName.value) )\r\n    {\r\n\t    reprompt(document.welcomeForm.discName, \"");
      // Each message goes through UIUtil.toJavaScript before it lands inside the quoted script
      // literal that reprompt or alertDialog receives.
      out.print(UIUtil.toJavaScript(discountWizardNLS.get("discountNameBlankMsg").toString()));
      // A name passes only if it is not blank and isValidUTF8length accepts it against a limit of
      // 30; the two descriptions below are then checked against 254, in that order, stopping at
      // the first failure.
      out.write("\");\r\n\t    return false;\r\n\t}\r\n\telse if ( !isValidUTF8length(document.welcomeForm.discName.value, 30) )\r\n\t{\r\n\t\tparent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(discountWizardNLS.get("discountFieldTooLong").toString()));
      out.write("\");\r\n\t\tdocument.welcomeForm.discName.focus();\r\n\t\tdocument.welcomeForm.discName.select();\r\n\t\treturn false;\r\n\t}\r\n\telse if (!isValidUTF8length(document.welcomeForm.discAdminDesc.value, 254))\r\n\t{\r\n\t    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(discountWizardNLS.get("discountFieldTooLong").toString()));
      out.write("\");\r\n\t    document.welcomeForm.discAdminDesc.focus();\r\n\t    document.welcomeForm.discAdminDesc.select();\r\n\t    return false;\r\n\t}\r\n\telse if (!isValidUTF8length(document.welcomeForm.discDesc.value, 254))\r\n\t{\r\n\t    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(discountWizardNLS.get("discountFieldTooLong").toString()));
      // Dates are checked only when the second radio button is checked. Each time is built from
      // the hour select's index, so index 9 becomes "9:00"; this works because loadDiscHours adds
      // the hours 0 to 23 in order.
      out.write("\");\r\n\t    document.welcomeForm.discDesc.focus();\r\n\t    document.welcomeForm.discDesc.select();\r\n\t    return false;\r\n\t}\r\n\telse if (document.welcomeForm.hasDateTime[1].checked)\r\n    {\r\n    \tvar startTime=document.welcomeForm.discStartTimeSelect.selectedIndex+\":00\";\r\n    \tvar endTime=document.welcomeForm.discEndTimeSelect.selectedIndex+\":00\";\r\n\r\n\t\tif ( !validDate(document.welcomeForm.discStartYear.value,document.welcomeForm.discStartMonth.value,document.welcomeForm.discStartDay.value))\r\n\t\t{\r\n\t\t    parent.alertDialog('");
      // This literal is single-quoted, unlike the messages above it.
      out.print(UIUtil.toJavaScript(discountWizardNLS.get("discountInvalidStartDateMsg").toString()));
      out.write("');\r\n\t\t    return false;\r\n\t\t}\r\n\t\telse if ( !validDate(document.welcomeForm.discEndYear.value,document.welcomeForm.discEndMonth.value,document.welcomeForm.discEndDay.value))\r\n\t\t{\r\n\t\t    parent.alertDialog('");
      out.print(UIUtil.toJavaScript(discountWizardNLS.get("discountInvalidEndDateMsg").toString()));
      // The range is rejected when validateStartEndDateTime returns false or a value that
      // evaluates to -1, which is checked only after both dates pass validDate.
      out.write("');\r\n\t\t    return false;\r\n\t\t}\r\n\r\n\t\trc = validateStartEndDateTime(document.welcomeForm.discStartYear.value,document.welcomeForm.discStartMonth.value,document.welcomeForm.discStartDay.value, document.welcomeForm.discEndYear.value,document.welcomeForm.discEndMonth.value,document.welcomeForm.discEndDay.value, startTime, endTime);\r\n\r\n\t\tif ((rc==false)||(eval(rc)==-1))\r\n\t\t{\r\n\t\t    parent.alertDialog('");
      out.print(UIUtil.toJavaScript(discountWizardNLS.get("discountNotOrderedMsg").toString()));
      // The body of currArray is written by the loop below, one assignment per supported currency,
      // before the array is stored in the parent frame under storeCurrArray.
      out.write("');\r\n\t\t    return false;\r\n\t\t}\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\nfunction setupStartDate()\r\n{\r\n\twindow.yearField = document.welcomeForm.discStartYear;\r\n\twindow.monthField = document.welcomeForm.discStartMonth;\r\n\twindow.dayField = document.welcomeForm.discStartDay;\r\n}\r\n\r\nfunction openStartDateWin()\r\n{\r\n\tstartWin=window.open('/webapp/commerce/tools/servlet/Calendar','cal','WIDTH=200,HEIGHT=250,left=630,top=310');\r\n}\r\n\r\nfunction openEndDateWin()\r\n{\r\n\tendWin=window.open('/webapp/commerce/tools/servlet/Calendar','cal','WIDTH=200,HEIGHT=250,left=630,top=310');\r\n}\r\n\r\nfunction closeCalWindow()\r\n{\r\n\tif (startWin != undefined)\r\n\t{\r\n\t\tif (!startWin.closed)\r\n\t\t{\r\n\t\t\tstartWin.close();\r\n\t\t}\r\n\t}\r\n\t\r\n\tif (endWin != undefined)\r\n\t{\r\n\t\tif (!endWin.closed)\r\n\t\t{\r\n\t\t\tendWin.close();\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction setupEndDate()\r\n{\r\n\twindow.yearField = document.welcomeForm.discEndYear;\r\n\twindow.monthField = document.welcomeForm.discEndMonth;\r\n\twindow.dayField = document.welcomeForm.discEndDay;\r\n}\r\n\r\nfunction hideDateTimeFields()\r\n{\r\n\tdocument.all[\"dateTimeArea\"].style.display = \"none\";\r\n}\r\n\r\nfunction showDateTimeFields()\r\n{\r\n\tdocument.all[\"dateTimeArea\"].style.display = \"block\";\r\n}\r\n\r\n\r\nfunction currArray()\r\n{\r\n\r\n\tvar currArray = new Array();\r\n\t");
      // For currencies {"USD", "EUR"} this writes currArray[0] = "USD"; and currArray[1] = "EUR";
      // an empty array writes no assignments, leaving an empty list and no currency options.
      for(int i = 0; i < currencies.length; i++) {
      out.write("\r\n\t\tcurrArray[");
      out.print(i);
      out.write("] = \"");
      // The currency code is printed as it is, between double quotes in the script.
      out.print(currencies[i]);
      out.write("\";\r\n\t\t");
      }
      // loadDiscCurr adds options in array order, so option i always holds storeCurrArray[i];
      // loadDiscHours then adds 24 options, 0 through 23, to both hour selects.
      out.write("\r\n\r\n\r\n\tparent.put(\"storeCurrArray\", currArray);\r\n}\r\n\r\nfunction loadDiscCurr()\r\n{\r\n\tvar storeCurrs = parent.get(\"storeCurrArray\");\r\n\r\n\tfor(var i=0; i<storeCurrs.length; i++)\r\n\t{\r\n\t\tdocument.welcomeForm.discCurr.options[i] = new Option(storeCurrs[i], storeCurrs[i], false, false);\r\n\t}\r\n}\r\n\r\nfunction loadDiscHours()\r\n{\r\n\r\n\tfor(var i=0; i<24; i++)\r\n\t{\r\n\t\tdocument.welcomeForm.discStartTimeSelect.options[i] = new Option(i + \"");
      // Each hour option's text and value are the hour number followed by the localized
      // colonZeroZero string, so hour 5 reads as 5 plus that suffix.
      out.print(discountWizardNLS.get("colonZeroZero"));
      out.write("\", i + \"");
      out.print(discountWizardNLS.get("colonZeroZero"));
      out.write("\", false, false);\r\n\t\tdocument.welcomeForm.discEndTimeSelect.options[i] = new Option(i + \"");
      out.print(discountWizardNLS.get("colonZeroZero"));
      out.write("\", i + \"");
      out.print(discountWizardNLS.get("colonZeroZero"));
      // The BODY runs initializeState on load and closeCalWindow on unload, which closes any
      // calendar windows the page opened. Clicking anywhere in the document hides the calendar
      // frame again.
      out.write("\", false, false);\r\n\t}\r\n\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onload=\"initializeState();\" onunload=\"closeCalWindow();\">\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\ndocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO\r\nSRC=\"/webapp/wcs/tools/servlet/Calendar\">\r\n</IFRAME> \r\n\r\n\r\n<FORM NAME=\"welcomeForm\">\r\n\r\n<H1>");
      out.print(discountWizardNLS.get("welcome"));
      out.write("</H1>\r\n\r\n<p>");
      out.print(discountWizardNLS.get("discountNameLabel"));
      // MAXLENGTH limits the field to 30 characters, while validatePanelData also checks the value
      // with isValidUTF8length against 30.
      out.write("<br>\r\n<INPUT NAME=\"discName\" TYPE=\"TEXT\" SIZE=15 MAXLENGTH=30></p>\r\n\r\n<p>");
      out.print(discountWizardNLS.get("discountDescLabel"));
      out.write("<br>\r\n<TEXTAREA NAME=\"discAdminDesc\" ROWS=\"5\" COLS=\"50\"></TEXTAREA></p>\r\n\r\n<p>");
      out.print(discountWizardNLS.get("discountShopperDescLabel"));
      out.write("<br>\r\n<TEXTAREA NAME=\"discDesc\" ROWS=\"5\" COLS=\"50\"></TEXTAREA></p>\r\n\r\n<p>");
      out.print(discountWizardNLS.get("discountCurrLabel"));
      // Radio index 0 ("no") starts checked and hides the date area; the script reads
      // hasDateTime[1], the "yes" button, to decide whether a date range applies.
      out.write("<br>\r\n<SELECT NAME=\"discCurr\"></SELECT></p>\r\n\r\n\r\n<p><input name=\"hasDateTime\" type=\"RADIO\" value=\"no\"  onclick=\"javascript:hideDateTimeFields();\" checked> ");
      out.print(discountWizardNLS.get("discountAlways"));
      out.write(" <br>\r\n<input name=\"hasDateTime\" type=\"RADIO\" value=\"yes\" onclick=\"javascript:showDateTimeFields();\" > ");
      out.print(discountWizardNLS.get("discountHasDateTime"));
      // The date and time table stays hidden until showDateTimeFields sets this DIV's display to
      // block, either from the radio click or from initializeState when a saved range exists.
      out.write("</p>\r\n\r\n<DIV ID=\"dateTimeArea\" STYLE=\"display:none;\">\r\n<BLOCKQUOTE>\r\n\r\n        <TABLE BORDER=0 CELLSPACING=3 CELLPADDING=0>\r\n          <TR ALIGN=\"left\" VALIGN=\"middle\">\r\n            <TD id=\"t01\">&nbsp;</TD>\r\n            <TD id=\"t02\">");
      out.print(discountWizardNLS.get("discountYear"));
      out.write("</TD>\r\n            <TD id=\"t03\">&nbsp;</TD>\r\n            <TD id=\"t04\">");
      out.print(discountWizardNLS.get("discountMonth"));
      out.write("</TD>\r\n            <TD id=\"t05\">&nbsp;</TD>\r\n            <TD id=\"t06\">");
      out.print(discountWizardNLS.get("discountDay"));
      out.write("</TD>\r\n            <TD id=\"t07\">&nbsp;</TD>\r\n            <TD id=\"t08\">&nbsp;</TD>\r\n            <TD id=\"t09\">&nbsp;</TD>\r\n            <TD id=\"t10\">&nbsp;</TD>            \r\n          </TR>\r\n          \r\n          <TR>\r\n            <TD headers=\"t01\" id=\"startDate\">");
      out.print(discountWizardNLS.get("startDateLabel"));
      // Before the calendar opens, the link runs setupStartDate, which points window.yearField,
      // monthField and dayField at the start inputs, so a picked date fills these fields.
      out.write("</TD>\r\n            <TD headers=\"startDate t02\"><INPUT TYPE=TEXT VALUE=\"\" NAME=discStartYear SIZE=4 MAXLENGTH=4></TD>\r\n            <TD headers=\"t03\">&nbsp;</TD>\r\n            <TD headers=\"startDate t04\"><INPUT TYPE=TEXT VALUE=\"\" NAME=discStartMonth SIZE=2 MAXLENGTH=2></TD>\r\n            <TD headers=\"t05\">&nbsp;</TD>\r\n            <TD headers=\"startDate t06\"><INPUT TYPE=TEXT VALUE=\"\" NAME=discStartDay SIZE=2 MAXLENGTH=2></TD>\r\n            <TD headers=\"t07\">&nbsp;</TD>\r\n            <TD headers=\"t08\"><A HREF=\"javascript:setupStartDate();showCalendar(document.welcomeForm.calImg1)\">\r\n\t\t \t<IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=0 alt=\"");
      out.print(discountWizardNLS.get("discountOpenCalendar"));
      out.write("\" id=\"calImg1\"></A></TD>     \r\n            <TD headers=\"t09\" id=\"startTime\">  ");
      out.print(discountWizardNLS.get("startTimeLabel"));
      // This select is filled with the hours 0 to 23 by loadDiscHours when the page loads, and its
      // selected index is the saved start hour.
      out.write("</TD>\r\n            <TD headers=\"startTime t10\"><SELECT NAME=\"discStartTimeSelect\"></SELECT></SELECT></TD>\r\n          </TR>     \r\n\r\n          <TR>\r\n            <TD headers=\"t01\" id=\"endDate\">");
      out.print(discountWizardNLS.get("endDateLabel"));
      // setupEndDate redirects the same window fields to the end inputs, so one calendar serves
      // both rows.
      out.write("</TD>\r\n            <TD headers=\"endDate t02\"><INPUT TYPE=TEXT VALUE=\"\" NAME=discEndYear SIZE=4 MAXLENGTH=4></TD>\r\n            <TD headers=\"t03\"></TD>\r\n            <TD headers=\"endDate t04\"><INPUT TYPE=TEXT VALUE=\"\" NAME=discEndMonth SIZE=2 MAXLENGTH=2></TD>\r\n            <TD headers=\"t05\"></TD>\r\n            <TD headers=\"endDate t06\"><INPUT TYPE=TEXT VALUE=\"\" NAME=discEndDay SIZE=2 MAXLENGTH=2></TD>\r\n            <TD headers=\"t07\">&nbsp;</TD>\r\n            <TD headers=\"t08\"><A HREF=\"javascript:setupEndDate(); showCalendar(document.welcomeForm.calImg2)\">\r\n\t\t \t<IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=0 alt=\"");
      out.print(discountWizardNLS.get("discountOpenCalendar"));
      out.write("\" id=\"calImg2\"></A></TD>     \r\n            <TD headers=\"t09\" id=\"endTime\">  ");
      out.print(discountWizardNLS.get("endTimeLabel"));
      out.write(" </TD>\r\n            <TD headers=\"endTime t10\"><SELECT NAME=\"discEndTimeSelect\"></SELECT></SELECT></TD>\r\n          </TR>   \r\n        </table> \r\n\r\n</BLOCKQUOTE>\r\n</DIV>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n");
      // End of JSP content

    } catch (Throwable ouch) {
      // Buffered output that has not been flushed is discarded, so the error page does not follow
      // a half-written panel.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      // The throwable reaches the container's page exception handling only when a page context was
      // obtained.
      if (pageContext != null) pageContext.handlePageException(ouch);
    } finally {
      // Releases any tag handlers still on the stack, whether the page ended normally, returned
      // early or failed.
      while (!_jspx_tags.empty()) {
        ((Tag)_jspx_tags.pop()).release();
      }
      // The page context is handed back to the same factory that created it; factory stays null if
      // the failure came before JspFactory.getDefaultFactory returned.
      if (factory != null) {
        factory.releasePageContext(pageContext);
      }
    }
  }

}
