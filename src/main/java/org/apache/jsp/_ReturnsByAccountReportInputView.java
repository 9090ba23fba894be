/*
 * Serves the input panel for the returns-by-account report in a framed tools dialog, where the
 * server writes HTML plus client-side JavaScript and the scripts keep panel state in the parent
 * frame through parent.get and parent.put. _jspService first needs the CommandContext request
 * attribute for locale, language and store, looks up the reporting string bundle, and activates an
 * AccountDataBean for the requested account or for account 1. It then writes, in order, the date
 * helper scripts, the account helper scripts, the report framework scripts, a head defining
 * initializeValues, savePanelData and validatePanelData, and a body built by
 * generateStartDateEndDate and, only when no accountId was passed, generateAccounts. On the
 * client, savePanelData fills reportInputData with the output view, report names, the account list
 * and four date strings, then stores it in the parent before calling top.saveModel.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Each request is handled entirely inside _jspService with local variables; the only field is the
 * static once-only flag, so concurrent requests share no other state held by this class.
 */
public class _ReturnsByAccountReportInputView extends HttpJspBase {


	/**
	 * Builds the start and end date form named by thisForm: year, month and day text boxes for
	 * each end plus a calendar icon. The hidden CalFrame iframe is emitted with the form because
	 * both calendar links show it.
	 */
	private String generateStartDateEndDate(String thisForm, Hashtable acctResource, String beforeHTML) {
		// Starts empty so that, with no heading key, the concatenation below adds no row and the
		// table opens straight on the date labels.
		String before = "";
		// When beforeHTML is null no heading row is added; otherwise it is a key into
		// acctResource, not literal markup, and a missing key prints "null".
		if (beforeHTML != null) {
			// The heading cell spans nine columns to match the date rows: three inputs plus an
			// icon cell for the start date, one spacer cell, then three inputs plus an icon cell
			// for the end date, giving 4 + 1 + 4 = 9.
			before =  "    <TR>\n"
				+ "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+acctResource.get(beforeHTML)+"</TD>\n"
				+ "    </TR>\n";
		}
		
		// The calendar links name document.enquiryPeriod directly, so they only work when thisForm
		// is "enquiryPeriod", as in the one call below; the input names must also match the ones
		// read by init, setupDate and the validate and save scripts.
		return "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n"
		+ "<FORM NAME=" + thisForm + ">\n"
		+ "   <TABLE CELLPADDING=0 CELLSPACING=0>" + before
		+ "      <TR HEIGHT=25>\n"
		+ "         <TD COLSPAN=4 VALIGN=TOP>"+acctResource.get("StartDateEndDateHelperStartDateRequired")+"</TD>\n"
		+ "         <TD WIDTH=40>&nbsp;</TD>\n"
		+ "         <TD COLSPAN=4 VALIGN=TOP>"+acctResource.get("StartDateEndDateHelperEndDateRequired")+"</TD>\n"
		+ "      </TR>\n"
		+ "      <TR>\n"
		+ "         <TD>"+acctResource.get("StartDateEndDateHelperYear")+"</TD>\n"
  		+ "         <TD>"+acctResource.get("StartDateEndDateHelperMonth")+"</TD>\n"
  		+ "         <TD>"+acctResource.get("StartDateEndDateHelperDay")+"</TD>\n"
  		+ "         <TD></TD>\n"
  		+ "         <TD></TD>\n"
		+ "         <TD><LABEL FOR=EndYear>"+acctResource.get("StartDateEndDateHelperYear")+"</LABEL></TD>\n"
  		+ "         <TD>"+acctResource.get("StartDateEndDateHelperMonth")+"</TD>\n"
  		+ "         <TD>"+acctResource.get("StartDateEndDateHelperDay")+"</TD>\n"
		+ "         <TD></TD>\n"
		+ "      </TR>\n"
		+ "      <TR>\n"
		+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"
		+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"
		+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n"
  		+ "         <TD VALIGN=BOTTOM>\n"
  		+ "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n"
  		+ "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\""+acctResource.get("StartDateEndDateHelperStartDate")+"\">\n"
  		+ "            </A>\n"
  		+ "         </TD>\n"
		+ "         <TD WIDTH=40>&nbsp;</TD>\n"
		+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"
		+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"
		+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n"
  		+ "         <TD VALIGN=BOTTOM>\n"
  		+ "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n"
  		+ "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\""+acctResource.get("StartDateEndDateHelperEndDate")+"\">\n"
  		+ "            </A>\n"
  		+ "         </TD>\n"
		+ "      </TR>\n"
		+ "   </TABLE>\n"
		+ " </FORM>\n";
	}


	/**
	 * Builds the account list form named by thisForm with an empty multi-select box; the options
	 * are added later on the client by onLoadAccounts, from sample entries on the first visit or
	 * from the list saved in the parent frame.
	 */
	private String generateAccounts(String thisForm, Hashtable acctResource, String beforeHTML) {
		// Starts empty so that a null heading key contributes nothing to the returned markup.
		String before = "";
		// beforeHTML is a resource key whose value becomes a heading row spanning five columns;
		// null leaves the heading out.
		if (beforeHTML != null) {
			before = "   <TR>\n"
			         + "      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n"
			         + acctResource.get(beforeHTML)
			         + "</TD>\n"
			         + "   </TR>\n";
		}

		// The select box name is fixed and must equal the name the account scripts read through
		// document.forms[container], and the form name doubles as the key those scripts pass to
		// parent.get and parent.put, so the one call passes "myAccounts" to match initializeValues
		// and savePanelData.
		return "<FORM NAME=" + thisForm + ">\n"
		+ "   <TABLE CELLPADDING=0 CELLSPACING=0>\n"
		+ before
		+ "      <TR>\n"
		+ "         <TD ALIGN=LEFT VALIGN=TOP>\n"
		+ "            <SELECT NAME=AccountHelperSelectBox TABINDEX=1 MULTIPLE width=80 SIZE=4>\n"
		+ "            </SELECT>\n"
		+ "         </TD>\n"
		+ "      <TR>\n"
		+ "   </TABLE>\n"
		+ "</FORM>\n";
	}

  /**
   * Shared by all instances and requests; read without a lock first, then checked again inside the
   * synchronized block so _jspx_init runs at most once per instance before the flag is set.
   */
  private static boolean _jspx_inited = false;

  /**
   * The body is empty, so the once-only guard in _jspService does nothing beyond setting the flag;
   * any one-time setup placed here would run under the instance lock on the first request.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Renders the returns-by-account report input panel: the date helper and account helper scripts,
   * the report framework script, the page header with savePanelData and validatePanelData, and the
   * body forms.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Declared before the try so the catch and finally blocks can test them; each stays null if
    // setup throws before it is assigned, which is why those blocks check for null before use.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    // Everything from setup to the closing HTML tag runs inside this one try, so any failure, and
    // also the early return when the command context is missing, passes through the finally block.
    try {
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // The default factory supplies the page context here and must be the same factory that
      // releases it in the finally block.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and writer exist; a second call further down replaces the
      // charset with UTF-8 as long as the response has not been committed by then.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments after the response: no error page, a session is required, an 8192-byte output
      // buffer, and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // All markup below goes through this buffered writer rather than straight to the response
      // stream, which is what lets the catch block discard partial output that has not yet been
      // flushed.
      out = pageContext.getOut();

      // The response opens with a header comment and a DOCTYPE line; four more such blocks follow
      // further down, each with its own DOCTYPE, and all of them are written before the HTML
      // element.
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n -----------------------------------------------------------------------------\r\n ReturnsByAccountReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
 
         // These writes only add line breaks between blocks and change nothing in how the page
         // renders.
         out.write("\r\n");
         out.write("\r\n");
        out.write("\r\n");

        out.write("\r\n\r\n");
        // Second header block, written before the setup code that reads the command context and
        // the string bundle.
        out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
        out.write("\r\n");
        // The content type is set again here after output has already started; the page context
        // was created with an 8192-byte buffer and autoflush, so this second call only takes
        // effect while nothing has been flushed yet.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
    
  // Every later step reads the locale, language and store from this context, so without it the
  // page writes nothing more and just returns; the header comment already written stays in the
  // buffer.
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  
  // The message goes only to standard output; the response keeps its default status and carries
  // only what was written so far, and the finally block still releases the page context.
  if (commandContext == null) {
  	System.out.println("commandContext is null");
  	return;
  }
  
  // A null bundle is only logged, not stopped on, so every later acctResource.get call would then
  // throw NullPointerException and be routed to the catch block.
  Hashtable acctResource = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());
  // With a null bundle the first failure actually comes from acctResource0, which repeats this
  // lookup, while the date script is being written, so the catch block receives that
  // NullPointerException.
  if (acctResource == null) {
  	System.out.println("!!!! Reports resouces bundle is null");
  }
  
  // The no-cache and past-expiry meta tags make the browser reload the panel rather than reuse a
  // cached copy; the stylesheet follows the request locale.
  String headHtml = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n"
                  + "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n"
                  + "   <link rel=stylesheet href=" + UIUtil.getCSSFile(commandContext.getLocale()) + " type=\"text/css\">\n"
                  + "   <STYLE type=\"text/css\">\n"
                  + "      .selectWidth {width:300px;}\n"
                  + "   </STYLE>";
   
     // Third header block; the head markup built above is held in headHtml and only written once
     // the HEAD element opens further down.
     out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  // This and acctResource1 below repeat the same lookup for the same locale; each feeds only the
  // script section that follows it, so changing the bundle name must be done in all three places.
  Hashtable acctResource0 = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n");
      // Writes the date helper scripts. setupDate and setupDate2 point window.yearField,
      // monthField and dayField at the start or end inputs of the enquiryPeriod form just before
      // the matching calendar link calls showCalendar, and the document onclick handler hides
      // CalFrame again. onLoadStartDateEndDate and saveStartDateEndDate pass year, month and day
      // objects through the parent under keys built from the container name, for example
      // enquiryPeriod_StartDateEndDateHelperStartDate for the start date.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      // Alert messages are escaped with UIUtil.toJavaScript because they are spliced into
      // double-quoted JavaScript strings inside validateStartDateEndDate.
      out.print( UIUtil.toJavaScript(acctResource0.get("StartDateEndDateHelperNoStartDate")) );
      // validateStartDateEndDate stops at the first failed check, showing one alert and returning
      // false; the emptiness tests look only at the year boxes, so an empty month or day is left
      // to the validDate checks that follow.
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(acctResource0.get("StartDateEndDateHelperNoEndDate"))  );
      // Each validDate call receives the three raw box strings of one end; the message printed
      // between the quotes is the escaped bundle text for that case.
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(acctResource0.get("StartDateEndDateHelperInvalidStartDate"))  );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(acctResource0.get("StartDateEndDateHelperInvalidEndDate"))  );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(acctResource0.get("StartDateEndDateHelperInvalidEndDate"))  );
      // The last check passes all six strings to validateStartEndDateTime, and the
      // EndDatePreceedsStartDate message is shown when that call returns false.
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(acctResource0.get("StartDateEndDateHelperEndDatePreceedsStartDate"))  );
      // saveStartDateEndDate stores null for an end whose year box is empty and otherwise an
      // object holding the three box values as strings, so onLoadStartDateEndDate later refills
      // only the ends that were saved. The four return functions join the boxes without padding:
      // year 2002, month 1, day 5 gives "2002-1-5-00.00.00" and "2002-1-5 00:00:00.000000000" for
      // the start, while the end versions append 23.59.59 and 23:59:59.000000000.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      // Fourth header block, written ahead of the account helper script.
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  -------------------------------------------------------------------\r\n  ReportAccountHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");

  // Used only for the two account alert messages printed inside validateSelectAccounts further
  // down.
  Hashtable acctResource1 = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n\r\n");
      // onLoadAccounts asks the parent for an entry under the container key. With none,
      // initializeAccount adds two fixed options, texts sampleAccount1 and sampleAccount2 with
      // values 1 and 2, and stores an empty object under the key; with one, retrieveAccount
      // rebuilds the options from its saved AccountHelperSelectBox array. saveColl copies the text
      // and value of every option into that array but not which options were selected, so a
      // revisit shows the list with nothing selected; it does nothing when the key has no entry.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadAccounts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n     ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeAccount(container);\r\n      else                     retrieveAccount(container);\r\n\r\n \r\n   \r\n      return;\r\n   }\r\n\r\n\r\n  /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the containers available accounts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveAccount(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved available Accounts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Accounts = myContainer.AccountHelperSelectBox;\r\n      if (Accounts != null ) {\r\n         for (var i=0; i<Accounts.length; i++) {\r\n            document.forms[container].AccountHelperSelectBox.options[i] = new Option(Accounts[i].text,Accounts[i].value, false, false);\r\n         }\r\n      }\r\n   }\r\n\r\n  ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the account data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeAccount(container) \r\n   {\r\n      var myContainer = new Object();\r\n\r\n      putColl(container, \"sampleAccount1\", \"1\");\r\n      putColl(container, \"sampleAccount2\", \"2\");\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Puts a new option to the available accounts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function putColl(container, text, value) \r\n   {\r\n        with (document.forms[container]) {\r\n         var index = AccountHelperSelectBox.length;\r\n         AccountHelperSelectBox.options[index] = new Option(text, value, false, false);\r\n      }\r\n   }\r\n\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the account data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectAccounts(container) \r\n   {\r\n      saveColl(container);\r\n   }\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the containers available accounts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveColl(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved selected accounts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Accounts = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            Accounts[i] = new Object();\r\n            Accounts[i].text  = AccountHelperSelectBox.options[i].text;\r\n            Accounts[i].value = AccountHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      myContainer.AccountHelperSelectBox = Accounts;\r\n      parent.put(container,myContainer);\r\n   }\r\n\r\n   \r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected account ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectAccountIDs(container)\r\n   {\r\n     return returnSelectedValue(container); \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected account names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectAccountNames(container)\r\n   {\r\n      return returnSelectedText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected account ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedValue(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            if (AccountHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = AccountHelperSelectBox.options[i].value;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected account names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedText(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            if (AccountHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = AccountHelperSelectBox.options[i].text;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected accounts\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfAccount(container)\r\n   {\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            if (AccountHelperSelectBox.options[i].selected)  j++;\r\n         }\r\n      }\r\n       return j;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a account has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectAccounts(container)\r\n   {\r\n       \r\n      if (getNumberOfAccount(container) == 0) {\r\n         alertDialog(\"");
      // Unlike the date messages above, these two account messages are printed without
      // UIUtil.toJavaScript, so a resource value containing a double quote or line break would end
      // the JavaScript string early.
      out.print( acctResource1.get("AccountHelperNoSelection") );
      // getNumberOfAccount counts selected options, so a count of 0 shows the first message and a
      // count of 2 or more shows the second; only exactly one selected account passes, even though
      // the list box allows multiple selection.
      out.write("\");\r\n         return false;\r\n      }\r\n\r\n      if (getNumberOfAccount(container) > 1) {\r\n         alertDialog(\"");
      out.print( acctResource1.get("AccountHelperNoMoreThanOneSelection") );
      // areMultipleAccounts is true for two or more selected accounts; returnSelectedValue and
      // returnSelectedText collect the values or texts of the selected options in list order, so
      // their arrays line up index by index.
      out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that multiple accounts has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function areMultipleAccounts(container)\r\n   {\r\n      if (getNumberOfAccount(container) < 2) {\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      // Fifth header block, written ahead of the report framework script.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  CommandContext commandContext1 = (CommandContext)request.getAttribute("CommandContext");

      // reportResultPage and reportInputData are taken from the parent frame when they already
      // exist, so LanguageID and StoreEnt_ID are filled from the command context only on the first
      // visit and are otherwise kept as saved.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // getLanguageId and getStoreId are dereferenced without a null check; commandContext1 is the
      // same request attribute already checked above, so it is not null here.
      out.print( commandContext1.getLanguageId().toString() );
      // Both ids are written inside double quotes, so reportInputData.LanguageID and StoreEnt_ID
      // are strings on the client even though their values are numeric.
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print( commandContext1.getStoreId().toString() );
      // The setters only change the page-level reportResultPage and reportInputData objects;
      // nothing reaches the parent frame until saveReportFramework puts both back, which
      // savePanelData does after setting every parameter. setReportFrameworkParameter stores under
      // any name, so a parameter named LanguageID or reportName would overwrite the value set by
      // the dedicated setter.
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n\r\n");

	// language is parsed as an Integer when the account bean is built, so the language id must be
	// numeric.
	String language=((CommandContext)request.getAttribute("CommandContext")).getLanguageId().toString();
	// The raw parameter string is passed to new Long below, so values such as " 12" or "12a" throw
	// NumberFormatException there rather than being trimmed or skipped.
	String accountId = request.getParameter("accountId");
	
	// fall back to account 1 when no account was passed in
	if (accountId == null || accountId.equals("")) {
		// With no accountId the bean is still built for account 1 so the page can render; in that
		// case the account name it supplies is not used, because savePanelData reads names from
		// the picker when parent.get("accountId") is null.
		accountId = new String("1");
	}
	
	// Both values come straight from strings: accountId from the request (or the "1" fallback) and
	// language from the command context, so a non-numeric accountId throws NumberFormatException
	// here and lands in the catch block below, which hands it to the page exception handler.
	AccountDataBean accountBean = new AccountDataBean(new Long(accountId), new Integer(language));
	// The bean must be activated before the header script below prints
	// accountBean.getAccountName(), since that name is written into savePanelData as the single
	// entry of accountListNames.
	DataBeanManager.activate(accountBean, request);

      // The HTML element starts only here, after every server-side lookup and the bean activation
      // have succeeded, so a failure in those steps leaves no partial head or body in the output.
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      // headHtml is written first inside HEAD, so the cache-control meta tags and the locale
      // stylesheet come before the title and the script links.
      out.print(headHtml);
      out.write("\r\n\r\n   <TITLE>");
      // The same resource text serves as the window title and as the H1 heading in the body; a
      // missing key prints null in both places.
      out.print( acctResource.get("ReturnsByAccountReportInputViewTitle") );
      // The client script keys its choice between the picker and a single account on
      // parent.get("accountId") rather than on the request parameter, so the two must agree for
      // the saved accountList to make sense; the start date gets time 00:00:00 and the end date
      // 23:59:59, so a range from 2002-1-5 to 2002-1-5 covers the whole day.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         \r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if(parent.get(\"accountId\") ==  null) onLoadAccounts(\"myAccounts\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page \r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         var accountIds = new Array();\r\n         accountIds[0] = parent.get(\"accountId\");\r\n\r\n         var accountNames = new Array();\r\n         accountNames[0] = parent.get(\"accountId\");\r\n\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         if(parent.get(\"accountId\") ==  null) saveSelectAccounts(\"myAccounts\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.ReturnsByAccountReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.ReturnsByAccountReport\");\r\n         setReportFrameworkReportName(\"ReturnsByAccountReport\");\r\n         \r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         if(parent.get(\"accountId\") ==  null) {\r\n            setReportFrameworkParameter(\"accountList\", returnArrayAsSQLList(returnSelectAccountIDs(\"myAccounts\"), false));\r\n            setReportFrameworkParameter(\"accountListNames\", returnArrayAsSQLList(returnSelectAccountNames(\"myAccounts\"), false));\r\n         }\r\n\r\n         if(parent.get(\"accountId\") !=  null) {\r\n            setReportFrameworkParameter(\"accountList\", accountIds);\r\n            accountNames[0] = \"");
      // The account name is passed through UIUtil.toJavaScript because it is placed inside a
      // double-quoted JavaScript string literal in the generated page.
      out.print(UIUtil.toJavaScript(accountBean.getAccountName()));
      // In single-account mode accountList is an array holding the parent's accountId, and
      // accountListNames an array whose first element, first set to that id, is replaced by the
      // bean's account name; in picker mode both come from returnArrayAsSQLList over the selected
      // ids and names. The four date parameters are set before saveReportFramework and
      // top.saveModel, and validatePanelData checks the dates first and the account choice only in
      // picker mode.
      out.write("\";\r\n            setReportFrameworkParameter(\"accountListNames\",accountNames );\r\n         }\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsJavaTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsJavaTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"startDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"endDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      /////////////////////////////////////////////////////////////////////// ////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         if(parent.get(\"accountId\") ==  null) {\r\n                 if (validateSelectAccounts(\"myAccounts\") == false) return false;\r\n         }\r\n           return true;\r\n      }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print( acctResource.get("ReturnsByAccountReportInputViewTitle") );
      out.write("</H1>\r\n   <i>");
      // The description text is printed without escaping inside an i element, so any markup in the
      // resource value is kept as markup.
      out.print( acctResource.get("ReturnsByAccountReportDescription") );
      // Both forms sit inside the pageBody block; the date form comes first and the account form,
      // when rendered, follows it.
      out.write("</i>\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // Passing null leaves out the heading row above the date fields.
      out.print( generateStartDateEndDate("enquiryPeriod", acctResource, null) );
      out.write("\r\n");
// The account picker is rendered only when the request has no accountId or an empty one, matching
// the fallback above; when a parameter is present the client script relies on
// parent.get("accountId") instead and skips the picker's load, save and validate calls.
if (request.getParameter("accountId") == null || request.getParameter("accountId").equals("")) { 
      out.write("\r\n      ");
      // The heading key supplies the select-accounts title shown as a row above the list box; the
      // list itself stays empty until onLoadAccounts runs from initializeValues.
      out.print( generateAccounts("myAccounts", acctResource, "ReturnsByAccountReportSelectAccountsTitle") );
      out.write("\r\n");
} 
      // Closes the page; initializeValues, named in the BODY ONLOAD attribute, runs only after
      // both forms exist, which the load and refill scripts need because they reach the inputs
      // through document.forms.
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Anything written before the failure is dropped from the buffer so the page exception
      // handler starts from an empty response, as long as nothing has been flushed yet.
      if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
      // The throwable, for example a NumberFormatException from a non-numeric accountId, goes to
      // the page context's handler; if the page context was never created, nothing further is done
      // with it.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is always released, even after an exception or the early return when the
      // command context is missing.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
