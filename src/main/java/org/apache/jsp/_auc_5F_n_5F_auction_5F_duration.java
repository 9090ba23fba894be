/*
 * Renders the auction duration panel: an HTML page whose form collects the auction start and end
 * date and time and, for auction types other than "D", a day/hour/minute duration joined to the
 * end date by an Or/And choice. The service method reads the request's command context locale,
 * loads a localized message table, and reads six request parameters that choose which rows,
 * time-of-day selectors and radio buttons are emitted. The same parameters are also printed into
 * the page's inline script, so the browser-side functions and the server-side row choices must
 * stay in step. Those script functions copy values between the form and a model held by the parent
 * frame through parent.get and parent.put.
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

public class _auc_5F_n_5F_auction_5F_duration extends HttpJspBase {
	/**
	 * Shared by every request to this servlet instance; set once the first request has run
	 * _jspx_init.
	 */
	private static boolean _jspx_inited = false;
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}
	static final java.lang.String fHeader = "";

	/**
	 * Escapes a request value for output inside HTML markup; null is passed through unchanged.
	 */
	private static String escapeHtml(final String value) {
		// A null value returns null instead of throwing, so a missing parameter reaches
		// writer.print as null.
		if(value == null) return null;
		// Sizing the builder to the input length avoids growth for text with no special
		// characters; each escape only makes the output longer.
		final StringBuilder escaped = new StringBuilder(value.length());
		for(int index = 0; index < value.length(); index++) {
			final char c = value.charAt(index);
			// Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;, and any character not listed
			// is copied as is.
			switch(c) {
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '"': escaped.append("&quot;"); break;
				case '\'': escaped.append("&#39;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * Writes the whole page in one pass into a buffered JspWriter; any Throwable is caught, and
	 * the finally block always releases the page context it obtained.
	 */
	public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
		javax.servlet.jsp.JspFactory factory = null;
		javax.servlet.jsp.PageContext context = null;
		@SuppressWarnings("unused") java.lang.Object page = null;
		@SuppressWarnings("unused") Object fHelper = null;
		javax.servlet.jsp.JspWriter writer = null;
		@SuppressWarnings("unused") final _auc_5F_n_5F_auction_5F_duration page_2 = this;
		@SuppressWarnings("unused") final java.lang.Object fContext = null;
		// Popped and released in the finally block; nothing in this method pushes onto it, so the
		// loop there finds it empty.
		final java.util.Stack repositionHelperStack = new java.util.Stack();
		try {
			// The unlocked check keeps later requests off the lock; the second check inside the
			// lock stops a thread that waited from calling _jspx_init again.
			if(!_jspx_inited) {
				synchronized(this) {
					if(!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Asks for no error page URL, no session, an 8192-character buffer and auto-flush, so
			// the catch below can clear output not yet flushed.
			context = factory.getPageContext(this, request, response, "", false, 8192, true);
			context.getServletContext();
			context.getServletConfig();
			writer = context.getOut();
			// The static markup is copied straight to the writer; these comment blocks reach the
			// browser inside HTML comments.
			writer.write("\r\n<!-- ======================================================================== \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//* IBM Confidential\r\n//* OCO Source Materials\r\n//*\r\n//* The source code for this program is not published or otherwise\r\n//* divested of its trade secrets, irrespective of what has been\r\n//* deposited with the US Copyright Office.\r\n//*--------------------------------------------------------------------------------------\r\n//* The sample contained herein is provided to you \"AS IS\".\r\n//*\r\n//* It is furnished by IBM as a simple example and has not been thoroughly tested\r\n//* under all conditions.  IBM, therefore, cannot guarantee its reliability, \r\n//* serviceability or functionality.  \r\n//*\r\n//* This sample may include the names of individuals, companies, brands and products \r\n//* in order to illustrate concepts as completely as possible.  All of these names\r\n//* are fictitious and any similarity to the names and addresses used by actual persons \r\n//* or business enterprises is entirely coincidental.\r\n//*--------------------------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
			writer.write("\r\n");
			writer.write("\r\n");
			writer.write("\r\n");
			writer.write("\r\n");
			writer.write("\r\n");
			writer.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			writer.write("\r\n");
			writer.write("\r\n");
			// Declares UTF-8 as the page's content type after the earlier ISO-8859-1 declaration
			// above.
			response.setContentType("text/html;charset=UTF-8");
			writer.write("\r\n\r\n");
			// Together with the Expires and Cache-Control headers below, this tells browsers and
			// proxies not to reuse a cached copy, so the panel is fetched again each time it is
			// shown.
			response.setHeader("Pragma", "No-cache");
			writer.write("\r\n");
			// An Expires date of 0 is the start of the epoch, a moment always in the past.
			response.setDateHeader("Expires", 0);
			writer.write("\r\n");
			response.setHeader("Cache-Control", "no-cache");
			writer.write("\r\n\r\n");
			writer.write("\r\n");
			writer.write("\r\n\r\n");
			java.util.Locale fLocale = null;
			// The command context comes from a request attribute; when it is absent fLocale stays
			// null and that null is passed to the message lookup and the stylesheet lookup.
			final com.ibm.commerce.command.CommandContext fCommandContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
			if(fCommandContext != null) fLocale = fCommandContext.getLocale();
			// Every label and script message below is read from this table by key; a key with no
			// entry prints as the text null through JspWriter.print.
			final java.util.Hashtable nlsHashtable = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("negotiations.negotiationsNLS", fLocale);
			writer.write("\r\n\r\n");
			// None of these parameters is checked for presence: autype, auruletype, tmflag and
			// editable are later compared with equals, so a request without one of them throws
			// NullPointerException, which the catch block passes to handlePageException.
			String autype = request.getParameter("autype");
			String auruletype = request.getParameter("auruletype");
			String tmflag = request.getParameter("tmflag");
			String austdate = request.getParameter("austdate");
			String austtimDs = request.getParameter("austtim_ds");
			String editable = request.getParameter("editable");
			writer.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
			// Fills the href of the stylesheet link with the locale-specific CSS file name.
			writer.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(fLocale));
			// The script's own variables are read from the parent frame's model with defaults,
			// while each localized message is emitted as a double-quoted script string literal
			// after passing through toJavaScript.
			writer.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_datetime.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\nvar aRuletype = \"\";\r\nvar i = 0;\r\nvar aDefault = null;\r\nvar temp;\r\nvar temp1;\r\nvar temp2;\r\n\r\nvar  locale = parent.get(auctLocale, \"en_US\");  \r\nvar  lang   = parent.get(auctLang, \"1\");\r\nvar  autype = parent.get(auctType, aDefault);  \r\nvar  tmflag = parent.get(auctTimeFlag, \"0\");\r\nvar  auruletype = parent.get(auctRuleType, aDefault);\r\nvar  editable =  parent.get(auctEditable, \"false\");\r\n  \r\nvar or_checked;\r\nvar and_checked;\r\n\r\nvar msgInvalidStDate\t   =\"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgInvalidStDate")));
			writer.write("\";\r\nvar msgInvalidEndDate\t   =\"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgInvalidEndDate")));
			writer.write("\";\r\n\r\nvar msgInvalidHour         =\"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgInvalidHour")));
			writer.write("\";\r\nvar msgInvalidMinute       =\"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgInvalidMinute")));
			writer.write("\";\r\nvar msgInvalidDate         =\"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgInvalidDate")));
			writer.write("\";\r\nvar msgInvalidTime         = \"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgInvalidTime")));
			writer.write("\";\r\nvar msgInvalidDurationDay  = \"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgInvalidDurationDay")));
			writer.write("\";\r\nvar msgInvalidDurationTime = \"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgInvalidDurationTime")));
			writer.write("\";\r\n\r\nvar msgDateAndTimeTogetherMandatory   = \"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgDateAndTimeTogetherMandatory")));
			writer.write("\";\r\nvar msgDateAndTimeTogether            = \"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgDateAndTimeTogether")));
			writer.write("\";\r\nvar msgDutchEndDate                   = \"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgDutchEndDate")));
			writer.write("\";\r\nvar msgStartEndCompare                = \"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgStartEndCompare")));
			writer.write("\";\r\nvar msgWrongStartDate                 = \"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgWrongStartDate")));
			writer.write("\";\r\nvar msgWrongEndDate                   = \"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgWrongEndDate")));
			writer.write("\";\r\nvar msgCurrentEndCompare              = \"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgCurrentEndCompare")));
			writer.write("\";\r\nvar msgMissingAuctionEndCriterion     = \"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgMissingAuctionEndCriterion")));
			writer.write("\";\r\nvar msgMissingBothAuctionEndCriterion = \"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)nlsHashtable.get("msgMissingBothAuctionEndCriterion")));
			writer.write("\";\r\n\r\nfunction initializeState()\r\n{\r\n\r\n  // Get panel data from model  \r\n    if ( \"");
			// The value of editable is compiled into the script as a literal, so the browser
			// compares it to "false"; only the end-date fields exist in the read-only form, which
			// is why this branch fills and focuses just YEAR2 and its siblings.
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(editable));
			// In the editable branch all start and end fields are filled from the model; the
			// Or/And radios follow auctAndChecked, index 1 being And and index 0 Or, which
			// overrides the default checked radio chosen on the server.
			writer.write("\" == \"false\") {\r\n     document.DurationForm.YEAR2.value = parent.get(auctEndYear_ds, aDefault);   \r\n     document.DurationForm.MONTH2.value = parent.get(auctEndMonth_ds, aDefault);   \r\n     document.DurationForm.DAY2.value = parent.get(auctEndDay_ds, aDefault);   \r\n     document.DurationForm.auendtim.value = parent.get(auctEndTime_ds, aDefault);   \r\n     document.DurationForm.YEAR2.focus();\r\n\r\n    }\r\n    else {\r\n     document.DurationForm.YEAR1.value  = parent.get(auctStYear_ds, aDefault);   \r\n     document.DurationForm.MONTH1.value = parent.get(auctStMonth_ds, aDefault);   \r\n     document.DurationForm.DAY1.value   = parent.get(auctStDay_ds, aDefault);   \r\n     document.DurationForm.austtime.value = parent.get(auctStTime_ds, aDefault);   \r\n     document.DurationForm.YEAR2.value  = parent.get(auctEndYear_ds, aDefault);   \r\n     document.DurationForm.MONTH2.value = parent.get(auctEndMonth_ds, aDefault);   \r\n     document.DurationForm.DAY2.value   = parent.get(auctEndDay_ds, aDefault);   \r\n     document.DurationForm.auendtim.value = parent.get(auctEndTime_ds, aDefault);   \r\n     document.DurationForm.YEAR1.focus();\r\n\r\n    }\r\n     \r\n     if ( autype != \"D\" ) {\r\n        if ( parent.get(auctAndChecked, \"\") == \"true\")\r\n           document.DurationForm.AndOr[1].checked = true;\r\n        else    \r\n           document.DurationForm.AndOr[0].checked = true;\r\n       document.DurationForm.audaydur.value = parent.get(auctDayDur, aDefault);   \r\n       document.DurationForm.auhourdur.value = parent.get(auctHourDur, aDefault);   \r\n       document.DurationForm.aumindur.value  = parent.get(auctMinDur, aDefault);   \r\n     }\r\n     \r\n     if (\"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(tmflag));
			// With tmflag "1", selectedIndex 1 is PM and 0 is AM, matching the option order of the
			// AM/PM selects written below. checkForError then maps the error code from the parent
			// to one field and message through reprompt; the codes are distinct strings, so at
			// most one branch fires.
			writer.write("\" == \"1\" ) {\r\n        if (parent.get(auctStAMPM) == \"PM\")\r\n          document.DurationForm.austAMPM.selectedIndex = 1;\r\n        else\r\n          document.DurationForm.austAMPM.selectedIndex = 0;\r\n        if ( parent.get(auctEndAMPM) == \"PM\")\r\n          document.DurationForm.auendAMPM.selectedIndex = 1;\r\n        else\r\n          document.DurationForm.auendAMPM.selectedIndex = 0;\r\n     }\r\n\r\n  //Check if there is a validation error \r\n  checkForError(document.DurationForm);\r\n  \r\n  parent.setContentFrameLoaded(true);\r\n \r\n}\r\n\r\nfunction checkForError(form) {\r\n\r\n  var errorCode = parent.getErrorParams();\r\n  \r\n  if ( errorCode == \"errStDate\" )\r\n       reprompt(form.YEAR1, msgInvalidStDate );\r\n       \r\n  \r\n  if ( errorCode == \"errEndDate\" )\r\n       reprompt(form.YEAR2, msgInvalidEndDate );\r\n  \r\n\r\n  if ( errorCode == \"errStTime\" )\r\n       reprompt(form.austtime, msgInvalidTime );\r\n\r\n  if ( errorCode == \"errEndTime\" )\r\n       reprompt(form.auendtim, msgInvalidTime );\r\n\r\n  if ( errorCode == \"errStEndCompare\" )\r\n       reprompt(form.YEAR1, msgStartEndCompare );\r\n       \r\n  if ( errorCode == \"errCurEndCompare\" )\r\n       reprompt(form.YEAR2, msgCurrentEndCompare );\r\n\r\n  if ( errorCode == \"errCurEndCompare2\" )\r\n       reprompt(form.auendtim, msgCurrentEndCompare );\r\n       \r\n  if ( errorCode == \"errStWrongDate\" )\r\n       reprompt(form.YEAR2, msgWrongStartDate );\r\n\r\n  if ( errorCode == \"errEndWrongDate\" )\r\n       reprompt(form.YEAR2, msgWrongEndDate );\r\n       \r\n  if ( errorCode == \"errStDateTime1\" )\r\n       reprompt(form.YEAR1, msgDateAndTimeTogether );\r\n  if ( errorCode == \"errStDateTime2\" )\r\n       reprompt(form.austtime, msgDateAndTimeTogether );\r\n       \r\n  if ( errorCode == \"errEndDateTime1\" )\r\n       reprompt(form.YEAR2, msgDateAndTimeTogether );\r\n  if ( errorCode == \"errEndDateTime2\" )\r\n       reprompt(form.auendtim, msgDateAndTimeTogether );\r\n       \r\n\r\n  if ( errorCode == \"errStTimeEndCompare\" )\r\n       reprompt(form.austtime, msgStartEndCompare );\r\n\r\n  if ( errorCode == \"errDurDay\" )\r\n       reprompt(form.audaydur, msgInvalidDurationDay );\r\n\r\n  if ( errorCode == \"errDurHour\" )\r\n       reprompt(form.auhourdur, msgInvalidHour );\r\n\r\n  if ( errorCode == \"errDurMinute\" )\r\n       reprompt(form.aumindur, msgInvalidMinute );\r\n\r\n  if ( errorCode == \"errEndMissing\" )\r\n       reprompt(form.YEAR2, msgMissingAuctionEndCriterion );\r\n\r\n  if ( errorCode == \"errBothEndMissing\" )\r\n       reprompt(form.YEAR2, msgMissingBothAuctionEndCriterion );\r\n\r\n  if ( errorCode == \"errEndDutchDate\" )\r\n       reprompt(form.YEAR2, msgDutchEndDate );\r\n\r\n}\r\n\r\n\r\nfunction savePanelData() {\r\n\r\n  var form = document.DurationForm;\r\n  \r\n  if ( \"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(editable));
			// savePanelData is the reverse of initializeState: it copies form fields into the
			// parent model. In read-only mode an incomplete end date is stored as a single space,
			// while the editable branch stores an empty string, so readers of auctEndDate can see
			// either form.
			writer.write("\" == \"false\") {\r\n    parent.put(auctEndYear_ds, form.YEAR2.value);  \r\n    parent.put(auctEndMonth_ds, form.MONTH2.value);  \r\n    parent.put(auctEndDay_ds, form.DAY2.value);  \r\n    parent.put(auctEndTime_ds, document.DurationForm.auendtim.value);  \r\n\r\n    if(   !isInputStringEmpty(form.YEAR2.value)\r\n       && !isInputStringEmpty(form.MONTH2.value) \r\n       && !isInputStringEmpty(form.DAY2.value) ) \r\n      parent.put(auctEndDate, formatDate(form.YEAR2.value,form.MONTH2.value,form.DAY2.value) );  \r\n    else \r\n      parent.put(auctEndDate, \" \" );\r\n\r\n    if (\"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(tmflag));
			// In 12-hour mode the entered time and the AM/PM choice are joined, as in "2:30 PM",
			// and handed to convertTime; otherwise ":00" is appended, so "14:30" is stored as
			// "14:30:00". An empty time field leaves auctEndTime untouched here.
			writer.write("\" == \"1\" ) {\r\n      temp2 = document.DurationForm.auendAMPM.options[document.DurationForm.auendAMPM.selectedIndex].value; \r\n      parent.put(auctEndAMPM, temp2);   \r\n\r\n      if( !isInputStringEmpty(document.DurationForm.auendtim.value) ) {\r\n        temp = document.DurationForm.auendtim.value + \" \" + temp2;    \r\n        parent.put(auctEndTime, convertTime(temp) );  \r\n      }\r\n \r\n    } \r\n    else {\r\n           \r\n      if( !isInputStringEmpty(document.DurationForm.auendtim.value) ) {\r\n\ttemp = document.DurationForm.auendtim.value + \":00\";\r\n        parent.put(auctEndTime, temp );\r\n      }    \r\n    } \r\n\r\n  } \r\n  else {\r\n    parent.put(auctStYear_ds, form.YEAR1.value);   \r\n    parent.put(auctStMonth_ds, form.MONTH1.value);   \r\n    parent.put(auctStDay_ds, form.DAY1.value);   \r\n    parent.put(auctStTime_ds, document.DurationForm.austtime.value);   \r\n    parent.put(auctEndYear_ds, form.YEAR2.value);   \r\n    parent.put(auctEndMonth_ds, form.MONTH2.value);   \r\n    parent.put(auctEndDay_ds, form.DAY2.value);   \r\n    parent.put(auctEndTime_ds, document.DurationForm.auendtim.value);  \r\n\r\n    parent.put(auctStTime, document.DurationForm.austtime.value);   \r\n    parent.put(auctEndTime, document.DurationForm.auendtim.value);  \r\n\r\n    if(   !isInputStringEmpty(form.YEAR1.value)\r\n       && !isInputStringEmpty(form.MONTH1.value) \r\n       && !isInputStringEmpty(form.DAY1.value) ) \r\n      parent.put(auctStDate, formatDate(form.YEAR1.value,form.MONTH1.value,form.DAY1.value) );\r\n    else\r\n      parent.put(auctStDate, \"\" );\r\n              \r\n    if(   !isInputStringEmpty(form.YEAR2.value)\r\n       && !isInputStringEmpty(form.MONTH2.value) \r\n       && !isInputStringEmpty(form.DAY2.value) ) \r\n      parent.put(auctEndDate, formatDate(form.YEAR2.value,form.MONTH2.value,form.DAY2.value) );  \r\n    else \r\n      parent.put(auctEndDate, \"\" );\r\n      \r\n    if (\"");
			writer.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(tmflag));
			// The editable branch first stores the raw start and end times, then overwrites each
			// with its converted form only when the field is non-empty. formatDuration pads single
			// digits, so hour "5" and minute "30" give "05:30:00", and an empty field gives "00".
			// formatDate joins year, month and day with hyphens as typed, so "2024", "3", "7"
			// yields "2024-3-7". convertTime always sets seconds to "00". setupDate1 and
			// setupDate2 point the window's year, month and day fields at the start or end inputs
			// before the calendar opens, and any click on the document hides the calendar frame.
			writer.write("\" == \"1\" ) {\r\n \r\n      temp1 = document.DurationForm.austAMPM.options[document.DurationForm.austAMPM.selectedIndex].value; \r\n      parent.put(auctStAMPM,  temp1);   \r\n      temp2 = document.DurationForm.auendAMPM.options[document.DurationForm.auendAMPM.selectedIndex].value; \r\n      parent.put(auctEndAMPM, temp2);   \r\n\r\n      if( !isInputStringEmpty(document.DurationForm.austtime.value) ) {\r\n        temp = document.DurationForm.austtime.value + \" \" + temp1;    \r\n        parent.put(auctStTime, convertTime(temp) );   \r\n      }\r\n\r\n      if( !isInputStringEmpty(document.DurationForm.auendtim.value) ) {\r\n        temp = document.DurationForm.auendtim.value + \" \" + temp2;    \r\n        parent.put(auctEndTime, convertTime(temp) );  \r\n      }\r\n \r\n    } \r\n    else {\r\n      if( !isInputStringEmpty(document.DurationForm.austtime.value) ) { \r\n        temp = document.DurationForm.austtime.value + \":00\";\r\n        parent.put(auctStTime, temp );\r\n      }  \r\n           \r\n      if( !isInputStringEmpty(document.DurationForm.auendtim.value) ) { \r\n\ttemp = document.DurationForm.auendtim.value + \":00\";\r\n        parent.put(auctEndTime, temp );  \r\n      }  \r\n    } \r\n\r\n  }   // end editable\r\n\r\n\r\n\r\n  if ( autype != \"D\") {\r\n      parent.put(auctDayDur, document.DurationForm.audaydur.value);   \r\n      parent.put(auctHourDur, document.DurationForm.auhourdur.value);   \r\n      parent.put(auctMinDur, document.DurationForm.aumindur.value);   \r\n      temp = formatDuration(document.DurationForm);\r\n      parent.put(auctTimDur, temp);   \r\n\r\n      if( document.DurationForm.AndOr[0].checked == true) {\r\n        parent.put(auctOrChecked, \"true\");\r\n        parent.put(auctAndChecked, \"false\");\r\n      }   \r\n      if( document.DurationForm.AndOr[1].checked == true) {\r\n        parent.put(auctOrChecked, \"false\");\r\n        parent.put(auctAndChecked, \"true\");\r\n      }\r\n  }\r\n  else {\r\n      parent.put(auctDayDur, \"\");   \r\n      parent.put(auctTimDur, \"\");   \r\n      parent.put(auctHourDur, \"\");   \r\n      parent.put(auctMinDur, \"\");   \r\n  }\r\n\r\n\r\n}\r\nfunction formatDuration(form) {\r\n   var hour = \"00\";\r\n   var min  = \"00\";\r\n   var sec  = \"00\";\r\n   var delimiter = \":\";\r\n\r\n   if ( !isInputStringEmpty(form.auhourdur.value) ) {   \r\n     hour = form.auhourdur.value;\r\n     if ( parseInt(hour) == 0 || parseInt(hour) < 10 )\r\n       hour = \"0\" + hour;\r\n   }\r\n\r\n   if ( !isInputStringEmpty(form.aumindur.value) ) {   \r\n     min = form.aumindur.value; \r\n     if ( parseInt(min) == 0 || parseInt(min) < 10 )\r\n       min = \"0\" + min;\r\n   }\r\n\r\n   //alert(\"formatDuration returns \" + hour + delimiter + min + delimiter + sec);    \r\n   \r\n   return hour + delimiter + min + delimiter + sec;     \r\n   \r\n}\r\n//////////////////////////////////////////////////////////\r\n// Convert Date to the format acceptable by the CreateAuction Command \r\n//  input format :  year, month, day \r\n//  output format : yyyy-mm-dd \r\n//////////////////////////////////////////////////////////\r\nfunction formatDate(aYear, aMonth, aDay) {\r\n   \r\n   return aYear + \"-\" + aMonth + \"-\" + aDay; \r\n}\r\n\r\n//////////////////////////////////////////////////////////\r\n// Convert Time to the format acceptable by the CreateAuction Command \r\n//  input format : hh:mm:ss AM  \r\n//  output format : hh:mm:ss in 24 hour clock \r\n//////////////////////////////////////////////////////////\r\nfunction convertTime(aTime) {\r\n   var aHH  = getHour(aTime);\r\n   var aMin = getMinutes(aTime);\r\n   //var aSS  = getSeconds(aTime);\r\n   var aSS  = \"00\";\r\n   \r\n   return aHH + \":\" + aMin + \":\" + aSS; \r\n}\r\n\r\nfunction setupDate1(){\r\n      window.yearField = document.DurationForm.YEAR1;\r\n      window.monthField = document.DurationForm.MONTH1;\r\n      window.dayField = document.DurationForm.DAY1;\r\n}\r\n\r\nfunction setupDate2(){\r\n      window.yearField = document.DurationForm.YEAR2;\r\n      window.monthField = document.DurationForm.MONTH2;\r\n      window.dayField = document.DurationForm.DAY2;\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\"\r\nID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO\r\nSRC=\"/webapp/wcs/tools/servlet/Calendar\">\r\n</IFRAME>\r\n\r\n<BR><h1>");
			writer.print(nlsHashtable.get("AuctDuration"));
			writer.write("</h1>\r\n\r\n<FORM Name=\"DurationForm\" METHOD=\"POST\">\r\n\r\n   <TABLE>\r\n\r\n");
			// This read-only start row and the editable row below are exclusive only when editable
			// is exactly "false" or "true"; any other value writes neither.
			if(editable.equals("false")) {
				writer.write("\r\n          <TR>\r\n                   <TD width=125 >\r\n                    ");
				writer.print(nlsHashtable.get("AuctionStartDate"));
				writer.write(" \r\n                   </TD>\r\n                   <TD colspan=4> \r\n                    <I>");
				// The start date and time come straight from request parameters and are placed in
				// HTML text, so they go through escapeHtml; a missing parameter prints as null.
				writer.print(escapeHtml(austdate));
				writer.write("</I>\r\n                   </TD>\r\n                   <!--<TD width=100> -->\r\n\t\t   <TD nowrap>\r\n                     ");
				writer.print(nlsHashtable.get("AuctionStartTime"));
				writer.write("\r\n                   </TD>\r\n                   <TD> \r\n\t\t     <I>");
				writer.print(escapeHtml(austtimDs));
				writer.write("\t\r\n                   </TD>\r\n");
				// In read-only mode an AM/PM select is still written when tmflag is "1", because
				// initializeState and savePanelData use austAMPM only in the editable branch and
				// expect the select to exist there.
				if(tmflag.equals("1")) {
					writer.write("\r\n                    <SELECT Name=\"austAMPM\"> \r\n\t             <OPTION VALUE=\"AM\" SELECTED>AM\r\n\t             <OPTION VALUE=\"PM\">PM \r\n\t            </SELECT>\r\n");
				}
				writer.write(" \r\n          </TR>\r\n\r\n");
			}
			writer.write(" \r\n\r\n");
			if(editable.equals("true")) {
				writer.write("\r\n\t<TR>\r\n\t\t<TD width=125> \r\n\t\t\t&nbsp;\r\n\t\t</TD>\r\n\t\t<!--<TD width=30> -->\r\n\t\t<TD nowrap>\r\n\t\t\t");
				writer.print(nlsHashtable.get("year"));
				writer.write("\r\n\t\t</TD>\r\n\t\t<TD nowrap> \r\n\t\t\t");
				writer.print(nlsHashtable.get("month"));
				writer.write("\r\n\t\t</TD>\r\n\t\t<!--<TD width=25> -->\r\n\t\t<TD nowrap>\r\n\t\t\t");
				writer.print(nlsHashtable.get("day"));
				writer.write("\r\n\t\t</TD>\r\n\t\t<TD width=25>  \r\n\t\t\t&nbsp;\r\n\t\t</TD>\r\n\t\t<TD width=100> \r\n\t\t&nbsp;\r\n\t\t</TD>\r\n\t\t<TD> \r\n\t\t&nbsp;\r\n\t\t</TD>\r\n        </TR>  \r\n        <TR>\r\n            \t<TD  width=125> \r\n\t\t\t");
				writer.print(nlsHashtable.get("AuctionStartDate"));
				// Start date inputs are named YEAR1, MONTH1 and DAY1; the script reads these exact
				// names, so renaming one here breaks initializeState and savePanelData.
				writer.write("\r\n\t    \t</TD>\r\n\t\t<TD width=25> \r\n\t\t\t<LABEL><INPUT TYPE=TEXT VALUE=\"\" NAME=YEAR1 SIZE=4 MAXLENGTH=4></LABEL>\r\n\t\t</TD>\r\n\t\t<TD width=25> \r\n\t\t\t<LABEL><INPUT TYPE=TEXT VALUE=\"\" NAME=MONTH1 SIZE=2 MAXLENGTH=2></LABEL>\r\n\t\t</TD>\r\n\t\t<TD width=25> \r\n\t\t\t<LABEL><INPUT TYPE=TEXT VALUE=\"\" NAME=DAY1 SIZE=2 MAXLENGTH=2></LABEL>\r\n\t\t</TD>\r\n\t\t<TD width=25>  \r\n                 ");
				// The calendar link first calls setupDate1 so the calendar writes into the start
				// fields, then opens next to the calImg1 image.
				writer.write("\r\n\t\t<A HREF=\"javascript:setupDate1();showCalendar(document.DurationForm.calImg1)\">\r\n                    <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=0 id=calImg1 \r\n                     alt=\"");
				writer.print(nlsHashtable.get("calendarImgAlt"));
				writer.write("\">\r\n                 </A>\r\n\t\t</TD>\r\n                <!--<TD width=100> -->\r\n\t\t<TD nowrap>\r\n\t\t\t");
				writer.print(nlsHashtable.get("AuctionStartTime"));
				writer.write("\r\n                </TD>\r\n                <TD> \r\n\t\t\t<LABEL><INPUT TYPE=\"text\" NAME=\"austtime\" SIZE=5  MAXLENGTH=5 VALUE=\" \"></LABEL>\r\n\t\t\t");
				// The AM/PM select is written only when tmflag is "1", matching the script
				// branches that read austAMPM in 12-hour mode.
				if(tmflag.equals("1")) {
					writer.write("     \t\t      \r\n\t\t\t\t<SELECT Name=\"austAMPM\">\r\n\t\t\t\t<OPTION VALUE=\"AM\" SELECTED>AM\r\n\t\t\t\t<OPTION VALUE=\"PM\">PM\r\n\t\t\t\t</SELECT>\r\n\t\t\t");
				}
				writer.write("\r\n                </TD>\r\n         </TR>  \r\n\r\n");
			}
			// The end date row is written in both modes, since both branches of the script read
			// YEAR2, MONTH2, DAY2 and auendtim.
			writer.write("\r\n         <TR>\r\n\t\t<TD  width=125> \r\n\t\t\t");
			writer.print(nlsHashtable.get("AuctionEndDate"));
			writer.write("\r\n\t\t</TD>\r\n\t\t<TD width=25> \r\n\t\t\t<LABEL><INPUT TYPE=TEXT VALUE=\"\" NAME=YEAR2 SIZE=4 MAXLENGTH=4></LABEL>\r\n\t\t</TD>\r\n\t\t<TD width=25> \r\n\t\t\t<LABEL><INPUT TYPE=TEXT VALUE=\"\" NAME=MONTH2 SIZE=2 MAXLENGTH=2></LABEL>\r\n\t\t</TD>\r\n\t\t<TD width=25> \t\r\n\t\t\t<LABEL><INPUT TYPE=TEXT VALUE=\"\" NAME=DAY2 SIZE=2 MAXLENGTH=2></LABEL>\r\n\t\t</TD>\r\n\t\t<TD width=25> \r\n               ");
			// Uses setupDate2 so the calendar fills the end fields rather than the start fields.
			writer.write("\r\n\t\t<A HREF=\"javascript:setupDate2();showCalendar(document.DurationForm.calImg2)\">\r\n                  <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=0 id=calImg2 \r\n                   alt=\"");
			writer.print(nlsHashtable.get("calendarImgAlt"));
			writer.write("\">\r\n                </A>\r\n\t\t</TD>\r\n\t\t\r\n\t\t<TD width=100> \r\n\t\t\t");
			writer.print(nlsHashtable.get("AuctionEndTime"));
			writer.write("\r\n\t\t</TD>\r\n\t\t<TD> \r\n\t\t\t<LABEL><INPUT TYPE=\"text\" NAME=\"auendtim\" SIZE=5  MAXLENGTH=5 VALUE=\" \"></LABEL>\r\n\t\t\t");
			// The end AM/PM select exists only in 12-hour mode; the script reads auendAMPM only
			// under the same tmflag test.
			if(tmflag.equals("1")) {
				writer.write("     \t\t      \r\n                       \t\t<SELECT Name=\"auendAMPM\">\r\n\t\t         \t<OPTION VALUE=\"AM\" SELECTED>AM\r\n\t\t         \t<OPTION VALUE=\"PM\">PM\r\n                       \t\t</SELECT>\r\n                     \t");
			}
			writer.write("\r\n\t\t</TD>\r\n         </TR>  \r\n  </TABLE>      \r\n");
			// The duration block and the Or/And radios are skipped for auction type "D", matching
			// the script, which clears the stored durations for that type.
			if(!autype.equals("D")) {
				writer.write("\r\n  <TABLE>      \r\n        <TR>\r\n        <TD ALIGN=Center > \r\n");
				// Rule type "4" checks And by default and every other rule type checks Or; the
				// model value applied by initializeState then replaces this default. Both branches
				// keep Or first and And second, the order the script indexes as AndOr[0] and
				// AndOr[1].
				if(auruletype.equals("4")) {
					writer.write("\r\n\t   <LABEL for=\"R1\">\r\n\t   <B><INPUT TYPE=\"radio\" NAME=\"AndOr\" VALUE=\"Or\" id=\"R1\">");
					writer.print(nlsHashtable.get("Or"));
					writer.write("\r\n\t   </LABEL>\r\n\t   <LABEL for=\"R2\">\r\n\t   <INPUT TYPE=\"radio\" NAME=\"AndOr\" VALUE=\"And\" id=\"R2\" checked>");
					writer.print(nlsHashtable.get("And"));
					writer.write("\r\n\t   </LABEL>\r\n");
				} else {
					writer.write(" \r\n\t   <LABEL for=\"R3\">\r\n\t   <B><INPUT TYPE=\"radio\" NAME=\"AndOr\" VALUE=\"Or\" id=\"R3\" checked>");
					writer.print(nlsHashtable.get("Or"));
					writer.write("\r\n\t   </LABEL>\r\n\t   <LABEL for=\"R4\">\r\n\t   <INPUT TYPE=\"radio\" NAME=\"AndOr\" VALUE=\"And\" id=\"R4\">");
					writer.print(nlsHashtable.get("And"));
					writer.write("\r\n\t   </LABEL>\t\r\n\t   </TD></TR>\r\n");
				}
				// Field names audaydur, auhourdur and aumindur are the ones savePanelData and
				// formatDuration read; the hour and minute inputs take at most two characters.
				writer.write(" \r\n        <TR>\r\n\t   <TD>\r\n\t\t<LABEL>\r\n\t\t");
				writer.print(nlsHashtable.get("StyleDurationPrefix"));
				writer.write(" \t\t\r\n\t\t<INPUT TYPE=\"text\" NAME=\"audaydur\" SIZE =\"5\" \r\n\t\t      MAXLENGTH=\"5\" VALUE=\"\"> \r\n\t\t ");
				writer.print(nlsHashtable.get("days"));
				writer.write(" \r\n\t\t </LABEL>\r\n\t\t <LABEL>\r\n\t\t<INPUT TYPE=\"text\" NAME=\"auhourdur\" SIZE =\"2\" \r\n\t\t      MAXLENGTH=\"2\" VALUE=\"\">\r\n\t\t  ");
				writer.print(nlsHashtable.get("hours"));
				writer.write(" \r\n\t\t</LABEL>\r\n\t\t<LABEL>  \r\n\t\t<INPUT TYPE=\"text\" NAME=\"aumindur\" SIZE =\"2\" \r\n\t\t      MAXLENGTH=\"2\" VALUE=\"\">\r\n\t\t  ");
				writer.print(nlsHashtable.get("minutes"));
				writer.write("\r\n\t\t");
				writer.print(nlsHashtable.get("StyleDurationSuffix"));
				writer.write(" \r\n\t\t</LABEL>\r\n\t  </TD>\r\n       </TR>\r\n\r\n");
			}
			writer.write(" \r\n\r\n  \r\n</TABLE>\r\n   <BR>");
			// The localized time-format hint is printed below the form in every mode.
			writer.print(nlsHashtable.get("TimeFormat"));
			writer.write(" \t\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
		} catch(final Throwable E) {
			// Output still in the buffer is discarded so a partial page is not sent before the
			// exception is handled.
			if((writer != null) && (writer.getBufferSize() != 0)) writer.clearBuffer();
			// If the failure happens before the page context exists, context is null and nothing
			// further is done with the exception.
			if(context != null) context.handlePageException(E);
		} finally {
			// Any tag handler left on the stack is released before the page context goes back to
			// the factory.
			while(!repositionHelperStack.empty()) {
				((javax.servlet.jsp.tagext.Tag) repositionHelperStack.pop()).release();
			}
			// Runs on success and on failure; factory is null only when the error came before
			// getDefaultFactory returned.
			if(factory != null) factory.releasePageContext(context);
		}
	}
}
