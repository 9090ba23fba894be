/*
 * Renders the region report input page as HTML: a start/end date entry form, a currency drop-down
 * and the browser scripts that validate, restore and save those inputs. The request must carry a
 * CommandContext attribute; it supplies the locale for resource lookups and the language and store
 * IDs used for currency descriptions and for the report defaults. _jspService writes static script
 * blocks first, then the HTML document, and calls generateStartDateEndDate and
 * generateCurrencySelection to build the two forms. The scripts work on those forms by name
 * ("enquiryPeriod" and "currency") and keep their state in the parent frame through parent.get and
 * parent.put. That saved state lets the panel restore its inputs when it loads again.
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _RegionReportInputView extends HttpJspBase
    {

  /**
   * Builds the date entry markup: a hidden calendar IFRAME, then a form named formName holding a
   * nine-column table with a start-date group and an end-date group separated by a spacer cell.
   * Every label comes from reportStrings by key. The input names end in SD (start) or ED (end),
   * and the script functions written by _jspService read those exact names. The year fields take
   * up to 4 characters and the month and day fields up to 2. The two calendar links always address
   * document.enquiryPeriod, whatever formName is. Their setupDate or setupDate2 call first points
   * window.yearField, monthField and dayField at the start or end inputs, and only then does
   * showCalendar open.
   */
  private String generateStartDateEndDate(String formName, Hashtable reportStrings, String leftHeaderMsg) {

    String labelStatement = "";
    
    // The extra header row appears only when a message key is given. Its text is
    // reportStrings.get(leftHeaderMsg) and it spans all 9 columns. The page passes null, so it
    // renders no header row.
    if (leftHeaderMsg != null) {
        labelStatement =
           "    <TR>\n" +
           "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + reportStrings.get(leftHeaderMsg) + "</TD>\n" +
           "    </TR>\n";
    }

    return 
          "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n"+
          "<FORM NAME=" + formName + ">\n" +
          "   <TABLE CELLPADDING=0 CELLSPACING=0>" +
          labelStatement +
          "      <TR HEIGHT=25>\n" +
          "         <TD COLSPAN=4 VALIGN=TOP>" + reportStrings.get("StartDateEndDateHelperStartDateRequired") + "</TD>\n" +
          "         <TD WIDTH=40>&nbsp;</TD>\n" +
          "         <TD COLSPAN=4 VALIGN=TOP>" + reportStrings.get("StartDateEndDateHelperEndDateRequired") + "</TD>\n" +
          "      </TR>\n" +
          "      <TR>\n" +
          "         <TD>" + reportStrings.get("StartDateEndDateHelperYear") + "</TD>\n" +
          "         <TD>" + reportStrings.get("StartDateEndDateHelperMonth") + "</TD>\n" +
          "         <TD>" + reportStrings.get("StartDateEndDateHelperDay") + "</TD>\n" +
          "         <TD></TD>\n" +
          "         <TD></TD>\n" +
          "         <TD><LABEL FOR=EndYear>" + reportStrings.get("StartDateEndDateHelperYear") + "</LABEL></TD>\n" +
          "         <TD>" + reportStrings.get("StartDateEndDateHelperMonth") + "</TD>\n" +
          "         <TD>" + reportStrings.get("StartDateEndDateHelperDay") + "</TD>\n" +
          "         <TD></TD>\n" +
          "      </TR>\n" +
          "      <TR>\n" +
          "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
          "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
          "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n" +
          "         <TD VALIGN=BOTTOM>\n" +
          "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n" +
          "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"" +  reportStrings.get("StartDateEndDateHelperStartDate") + "\">\n" +
          "            </A>\n" +
          "         </TD>\n" +
          "         <TD WIDTH=40>&nbsp;</TD>\n" +
          "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
          "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
          "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n" +
          "         <TD VALIGN=BOTTOM>\n" +
          "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n" +
          "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"" +  reportStrings.get("StartDateEndDateHelperEndDate") + "\">\n" +
          "            </A>\n" +
          "         </TD>\n" +
          "      </TR>\n" +
          "   </TABLE>\n"+
          " </FORM>\n";
 
  }

  /**
   * Builds a form named formName holding a SELECT named CurrencySelection, with one OPTION per
   * currency. If anything in the lookup throws, it returns an empty string, so the page shows no
   * currency form at all. The header row uses the key leftHeaderMsg in the
   * reporting.reportingString bundle.
   */
  private String generateCurrencySelection(HttpServletRequest request, String formName, String leftHeaderMsg)
         {

    Iterator i = null;
    // Maps display text to currency code. A TreeMap keeps its String keys in ascending natural
    // order, so the options come out sorted by description. If two currencies share a description,
    // the later put replaces the earlier code.
    TreeMap tm = new TreeMap();

    // This method reads the CommandContext from the request itself. It uses the locale for the
    // bundle, and the language and store IDs for the descriptions.
    CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");


    Hashtable s=new Hashtable();
    try
    {
      // Loads the bundle that supplies the optional header label text.
      s=(Hashtable)ResourceDirectory.lookup("reporting.reportingString",commandContext.getLocale());

      Enumeration currencies;
      CurrencyAccessBean currencyAB=new CurrencyAccessBean();
      // Walks every currency returned by findAll. The enumeration is consumed in this single pass.
      for(currencies=currencyAB.findAll(); currencies.hasMoreElements();)
      {
        CurrencyAccessBean element = (CurrencyAccessBean)currencies.nextElement();
        try {
            // Keys the entry by the description for the context's language and store, and stores
            // the currency code as the value.
            tm.put(element.getDescription(commandContext.getLanguageId(), commandContext.getStoreId()).getDescription(), ( element.getCurrencyCode()));
        } catch (Exception noDesc) { // no description in this language: listed under its code
            // The code then serves as both the visible text and the option value, and it sorts
            // among the descriptions by plain string order.
            tm.put(element.getCurrencyCode(), element.getCurrencyCode());
        }
      }
      // The iterator is assigned only after the whole loop finishes. Any exception before this
      // point leaves i null.
      i = tm.keySet().iterator();
    } catch (Exception e) {
        // The failure is only printed. The null iterator then selects the empty-string result
        // below.
        e.printStackTrace();
    }

    // here I have an Iterator with the currency descriptions
    // and a TreeMap with Key:description / Value:currency code
    String labelStatement = "";

    // A null i means the lookup failed, so no markup is emitted. An empty currency list still
    // gives a non-null iterator and produces an empty SELECT.
    if (i == null) {
        return "";
    }

    // The page passes "currency" here, so the header text is s.get("currency").
    if (leftHeaderMsg != null) {
        labelStatement =
           "    <TR>\n" +
           "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + s.get(leftHeaderMsg) + "</TD>\n" +
           "    </TR>\n";
    }

    String comboSelection =    labelStatement + 
                               "<FORM NAME=" + formName + ">\n" + 
                               " <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n";

    // Emits options in TreeMap key order. Each option's value is the currency code and its text is
    // the key. The returnCurrency script later reads the value of the selected option.
    while (i.hasNext()) {
        String localeString = (String)i.next();
        String localeID = (String)tm.get(localeString);
        comboSelection = comboSelection +
                         "   <OPTION value="+ localeID + ">"+localeString + "</OPTION> \n";
    }


    comboSelection += " </SELECT> \n" + "</FORM>";
    return comboSelection;
  }

  /**
   * Static flag, set once _jspx_init has run. It is shared by every instance of this class.
   */
  private static boolean _jspx_inited = false;

  /**
   * The one-time init hook has an empty body, so the first request only sets the flag.
   */
  public final void _jspx_init()
    throws org.apache.jasper.runtime.JspException
  {
  }

  /**
   * Handles each request in one pass. It sets up the page context, returns early if there is no
   * CommandContext, and writes the shared script blocks. It then writes the HTML head and body
   * with both generated forms. Any Throwable is passed to the page context, and the context is
   * always released in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
    {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    _RegionReportInputView page = this;
    Stack nestedFileStack = new Stack();

    try {


      // Checks the flag before and again inside the lock. Concurrent first requests that both see
      // false then run _jspx_init only once between them.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // The default factory supplies the page context. The finally block returns that context to
      // the same factory.
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The page context gets no error page URL, takes part in a session, and buffers 8192
      // characters with autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      // All markup goes through this buffered writer. The catch block can still clear output that
      // has not yet been flushed.
      out = pageContext.getOut();

      // Writes static HTML comment banners and DOCTYPE lines. Nothing here depends on the request.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n -----------------------------------------------------------------------------\r\nRegionReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	//
	//	Get the command context from the current request.
	//	Without it nothing more is rendered.
	//
    	CommandContext commandContext=(CommandContext)request.getAttribute("CommandContext");
    	// Without the context there is no locale and no language or store ID, so the method
    	// returns. Only the banners are written, and the finally block still releases the page
    	// context.
    	if (commandContext == null) {
    	    System.out.println("commandContext is null");
    	    return;
    	}
    	Hashtable reportStrings;
    	// Looks up the report label bundle for the request's locale. It supplies the page title,
    	// the description and the date form labels.
    	reportStrings=(Hashtable)ResourceDirectory.lookup("reporting.reportStrings",commandContext.getLocale());
    	// A missing bundle is only logged here, and rendering continues.
    	if (reportStrings==null) System.out.println("!!!! Reports resouces bundle is null");
    	// headTags contains the html code to load the right style sheet
    	String headTags = 
    		  "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
    	      "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
    	      "   <link rel=stylesheet href="+com.ibm.commerce.tools.util.UIUtil.getCSSFile(commandContext.getLocale())+" type=\"text/css\">\n" +
          "   <STYLE type=\"text/css\">\n" +
          "      .selectWidth {width:300px;}\n" +
          "   </STYLE>";

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // Looks up the same bundle again, under a separate variable, for the alert texts embedded in
      // the validation script. The context cast cannot be null here because of the earlier return.
      Hashtable helperStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings",
            ((CommandContext)request.getAttribute("CommandContext")).getLocale());
      out.write("\r\n\r\n");
      // Writes the date helper script. validateStartDateEndDate checks, in this order: an empty
      // start year, an empty end year, an invalid start date, an invalid end date, and an end date
      // before the start date. The first failure shows parent.alertDialog and returns false.
      // onLoadStartDateEndDate and saveStartDateEndDate keep each date in the parent frame under
      // container plus "_StartDateEndDateHelperStartDate" or "_EndDate". An empty year field is
      // saved as null.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      // Each message is passed through UIUtil.toJavaScript before being placed between the double
      // quotes of the alertDialog call written just before it.
      out.print( UIUtil.toJavaScript(helperStrings.get("StartDateEndDateHelperNoStartDate")) );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(helperStrings.get("StartDateEndDateHelperNoEndDate")) );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(helperStrings.get("StartDateEndDateHelperInvalidStartDate")) );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(helperStrings.get("StartDateEndDateHelperInvalidEndDate")) );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(helperStrings.get("StartDateEndDateHelperInvalidEndDate")) );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      // This last check uses validateStartEndDateTime from DateUtil.js, loaded by the script tag
      // above. It runs only after both dates have passed validDate.
      out.print( UIUtil.toJavaScript(helperStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")) );
      // Closes the validation function and writes the timestamp helpers. They join the raw field
      // values without padding. For example, year 2002, month 3 and day 7 give "2002-3-7-00.00.00"
      // for a start date and "2002-3-7-23.59.59" for an end date, and the Java forms give
      // "2002-3-7 00:00:00.000000000" and "2002-3-7 23:59:59.000000000".
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	CommandContext frameworkContext;
	// The framework script below reads the language and store IDs from this context. It is the
	// same request attribute already checked for null.
	frameworkContext=(CommandContext)request.getAttribute("CommandContext");

      // Reuses the reportResultPage and reportInputData objects saved in the parent frame, or
      // creates them. A new reportInputData starts with the language and store IDs printed next.
      // Saved objects keep their earlier values. The setter functions in this block only change
      // the in-memory objects until saveReportFramework puts both back into the parent.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // The IDs are printed inside JavaScript string literals, so the script always holds them as
      // strings.
      out.print(frameworkContext.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(frameworkContext.getStoreId().toString());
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
      // Writes the currency script. The saved state is the selectedIndex under the fixed key
      // "currencySelectionIndex", so a restore picks by position in the option list, not by
      // currency code. returnCurrency returns the value, which is the code, of the selected
      // option.
      out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      // The HTML document proper starts here, after all the script blocks written above.
      out.write("\r\n<HTML>\r\n<HEAD>\r\n   ");
      out.print(headTags);
      out.write("\r\n\r\n   <TITLE>");
      // The same bundle key supplies both the window title and the H1 heading further down.
      out.print(reportStrings.get("RegionReportInputViewTitle"));
      // Writes the page driver script. initializeValues restores both forms on load and then calls
      // parent.setContentFrameLoaded(true) if the parent defines it. savePanelData must save the
      // form state before it fills in the framework parameters. It sets the output view, the XML
      // names and the report name, then StartDate, EndDate and Currency, then calls
      // saveReportFramework and top.saveModel. validatePanelData checks only the dates.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveCurrency(\"currency\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.RegionReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.RegionReport\");\r\n         setReportFrameworkReportName(\"RegionReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print(reportStrings.get("RegionReportInputViewTitle"));
      out.write("</H1>\r\n   ");
      out.print(reportStrings.get("RegionReportDescription"));
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // The form name must be "enquiryPeriod". That is the name the driver script passes and the
      // name the calendar links address. With null as the last argument, no header row is added.
      out.print(generateStartDateEndDate("enquiryPeriod", reportStrings, null));
      out.write("\r\n      ");
      // "currency" serves as the form name that onLoadCurrency and saveCurrency use, and also as
      // the bundle key for the header row.
      out.print(generateCurrencySelection(request, "currency", "currency"));
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
  }
  catch (Throwable t) {
    // Drops buffered output that has not been flushed, so the error handling does not follow a
    // partly written page. The check on the buffer size skips the clear when the writer is
    // unbuffered.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    // The exception goes to the page context only if one was created. A failure before
    // getPageContext has no handler here.
    if (pageContext != null) pageContext.handlePageException(t);
  }
  finally {
    while (!nestedFileStack.empty())
    {
      ((Tag)nestedFileStack.pop()).release();
    }
    // Runs on every exit, including the early return for a missing context, and hands the page
    // context back to the factory that created it.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
 }
}
