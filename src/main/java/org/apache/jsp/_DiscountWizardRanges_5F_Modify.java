/*
 * Renders an HTML page for editing one entry of a discount range list that a wizard keeps in its
 * top browser frame. _jspService reads the "CommandContext" request attribute and writes the page
 * only when that attribute is present. It looks up localized strings for the user's locale. It
 * inserts the language id into every client-side number and currency conversion call, and it
 * passes resource text through UIUtil.toJavaScript wherever that text sits inside script literals.
 * The emitted script reads "discountRanges", "modifyRangeIndex", "rangeType", "discSubType" and
 * "discCurr" from the top frame, validates the edited values, writes them back and returns to the
 * ranges page. Any Throwable goes to the page context's exception handler, and the page context is
 * released in the finally block.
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

/**
 * The container calls _jspService once per request; the class keeps no per-request data in fields,
 * so concurrent requests share only the static init flag.
 */
public class _DiscountWizardRanges_5F_Modify extends HttpJspBase
{

	// Initializations
	static final String fHeader="";	 // Header comments
	/**
	 * Static, so one flag covers every instance of this servlet class; it is set only after
	 * _jspx_init returns, so an init that throws is tried again on the next request.
	 */
	private static boolean _jspx_inited = false;

	// One-time page initialization hook
	public final void _jspx_init()throws JspException{}

	// Start the JSP Servlet
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
	{

		// These start as null so the catch and finally blocks can tell how far setup got before a
		// failure.
		JspFactory jspFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;
      // Tag handlers pushed onto this stack are released newest first in the finally block.
      Stack tagStack = new Stack();


		try
		{
			// The unlocked test avoids taking the lock on every request; the test inside the
			// synchronized block repeats it because another thread may have finished init while
			// this one waited.
			if(_jspx_inited == false)
			{
				synchronized (this)
				{
					if (_jspx_inited == false)
					{
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			jspFactory = JspFactory.getDefaultFactory ();
			response.setContentType("text/html;charset=ISO-8859-1" );
			// The arguments ask for no error page URL, no HTTP session, an 8192-byte output buffer
			// and automatic flushing when that buffer fills.
			pageContext = jspFactory .getPageContext(this, request, response, "",false, 8192, true );
			pageContext.getServletContext();
			pageContext.getServletConfig();
			// Output goes through this buffered writer, which lets the catch block discard
			// unflushed page text before error handling.
			out = pageContext.getOut();


// Define output stream. Get and set response header information.

			out.write("\r\n<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n");
			out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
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
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");

      // Set page to reload every time

		      
		    
			response.setHeader("Pragma","No-cache");
			out.write("\r\n");
			response.setDateHeader("Expires",0);
			out.write("\r\n");
			response.setHeader("Cache-Control","no-cache");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n\r\n");


// Retrieve current Store ID and current language ID from Command Context.

			CommandContext m_cmdContext = (CommandContext)request.getAttribute("CommandContext");
			// Everything from the HTML element onward depends on this check; without a
			// CommandContext the response carries only the headers and the leading comment and
			// blank-line text.
			if(m_cmdContext != null){

			// The id is printed into each client-side parse, format and validation call so that
			// numbers are read and shown in the user's locale; if getLanguageId returns null,
			// toString throws and the catch block handles the failure.
			String languageId = m_cmdContext.getLanguageId().toString();
			m_cmdContext.getStoreId();


// Initialize variables required to set header information.

			Hashtable resources = null;
			Locale jLocale = m_cmdContext.getLocale();
			// Keys later read with toString() must exist in this table; a missing one raises a
			// NullPointerException that ends up in the catch block.
			resources = (Hashtable)ResourceDirectory.lookup("discount.discountWizardNLS",jLocale);
			// Builds the HEAD content: client-side no-cache and expiry META tags, plus a
			// stylesheet link chosen for the locale by UIUtil.getCSSFile.
			String sHTTP = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>" +
			"<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 2000 10:00:00 GMT'>" +
			"<LINK rel='stylesheet' href='" +
			UIUtil.getCSSFile(jLocale) +  "' type='text/css'>";

			out.write("\r\n \r\n<HTML>\r\n<HEAD>\r\n");
			out.print(sHTTP);
			// initializeState runs on body load and copies ranges[modifyRangeIndex] into the form.
			// A rangeType of 1 shows rangeFrom as a whole number (0 decimals); any other value
			// formats it as currency in fCurr. A discSubType of 0 shows the discount as a plain
			// percent number; any other value shows it as currency.
			out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY CLASS=\"content\" ONLOAD=\"initializeState();\">\r\n<SCRIPT>\r\n\r\n\r\n//global var to get the selected currency\r\nvar fCurr=top.getData(\"discCurr\");\r\n\r\n//////////////////////////////////////////////////////////\r\n// Load data and initialize the data from state of info\r\n//////////////////////////////////////////////////////////\r\nfunction initializeState()\r\n{  \r\n  var ranges = new Array();\r\n  ranges = top.getData(\"discountRanges\"); \r\n\r\n  \r\n  var index=top.getData(\"modifyRangeIndex\");\r\n  var modifyEntryOfRangeFrom    = ranges[index].rangeFrom;\r\n  \r\n  var modifyEntryOfRangeDiscount= ranges[index].discount;\r\n  \r\n  \r\n  // add them to GUI\r\n  var whichDiscountType = top.getData(\"rangeType\");\r\n  if ( whichDiscountType == 1 ) \r\n  {\r\n  \tdocument.f1.rangefrom.value= parent.numberToStr(modifyEntryOfRangeFrom.toString(),\"");
			// Each printed language id closes a double-quoted JavaScript string argument, and the
			// write that follows continues the script text after it.
			out.print(languageId);
			out.write("\",0);\r\n  }\r\n  else\r\n  \tdocument.f1.rangefrom.value= parent.numberToCurrency(modifyEntryOfRangeFrom.toString(),fCurr,\"");
			out.print(languageId);
			out.write("\");\r\n   if(top.getData(\"discSubType\")==0)\r\n  {\r\n  \t//percent discount\r\n     document.f1.discount.value = parent.numberToStr(modifyEntryOfRangeDiscount.toString(),\"");
			out.print(languageId);
			out.write("\", 0);\r\n     \r\n  }\r\n  else\r\n  {\r\n       document.f1.discount.value = parent.numberToCurrency(modifyEntryOfRangeDiscount.toString(),fCurr,\"");
			out.print(languageId);
			// discountType() writes the currency code in parentheses for a rangeType of 0, and
			// otherwise writes the localized "byUnit" text; it is called inline beside each range
			// label.
			out.write("\");\r\n  }\r\n  \r\n  document.f1.rangefrom.focus();\r\n  document.f1.rangefrom.select();\r\n  \r\n}\r\n\r\n\r\nfunction discountType()\r\n{\r\n  if(top.getData(\"rangeType\")==0)\r\n    document.write(\"(\"+fCurr+\")\");\r\n  else\r\n    document.write('");
			out.print(UIUtil.toJavaScript((String)resources.get("byUnit")));
			// cancelAction reloads the wizard at the ranges page and saves nothing. savePanelData
			// does nothing unless validatePanelData returns true. It then parses the two fields
			// back into numbers, using an integer for quantity or percent and a currency number
			// otherwise. It replaces only rangeFrom and discount of ranges[index], stores the
			// array with top.saveData and then reloads the ranges page; rangeTo is left unchanged.
			out.write("');\r\n}\r\n\r\nfunction cancelAction()\r\n{\r\n  parent.location.replace(\"WizardView?XMLFile=discount.discountWizard&startingPage=DiscountWizardRanges\");\r\n\r\n}\r\n\r\n////////////////////////////////////////////////////////////\r\n// Add new range to the state of info\r\n////////////////////////////////////////////////////////////\r\nfunction savePanelData() \r\n{  \r\nif(validatePanelData())\r\n{\r\n  var ranges; \r\n  ranges = top.getData(\"discountRanges\");\r\n\r\n  // get the modified row index\r\n  \r\n  var index=top.getData(\"modifyRangeIndex\");\r\n  var whichDiscountType = top.getData(\"rangeType\");\r\n  \r\n  if ( whichDiscountType == 1 )\r\n  { \r\n\tranges[index].rangeFrom = parent.strToInteger(trim(document.f1.rangefrom.value),\"");
			out.print(languageId);
			out.write("\");\r\n  }\r\n  else\r\n  {\r\n  \tranges[index].rangeFrom = parent.currencyToNumber(trim(document.f1.rangefrom.value),fCurr,\"");
			out.print(languageId);
			out.write("\");\r\n  }\r\n  if(top.getData(\"discSubType\")==0)\r\n  {\r\n  \t//percent discount\r\n  \tranges[index].discount  = parent.strToInteger(trim(document.f1.discount.value),\"");
			out.print(languageId);
			out.write("\");\r\n  }\r\n  else\r\n  {\r\n  \t//currency discount\r\n  \tranges[index].discount = parent.currencyToNumber(trim(document.f1.discount.value),fCurr,\"");
			out.print(languageId);
			// showFormatRange formats quantities with 0 decimals and money values as currency; for
			// a rangeType other than 0 or 1 it returns undefined.
			out.write("\");\r\n  }\t\r\n  top.saveData(ranges,\"discountRanges\");\r\n  parent.location.replace(\"WizardView?XMLFile=discount.discountWizard&startingPage=DiscountWizardRanges\");\r\n  }\r\n}\r\n\r\nfunction showFormatRange(range){\r\n  var whichDiscountType = top.getData(\"rangeType\");\r\n  if ( whichDiscountType == 1 ) {\r\n\t   // This is the quantity\r\n\treturn parent.numberToStr(range.toString(),\"");
			out.print(languageId);
			out.write("\",0);\t   \r\n  }\r\n  else if(whichDiscountType == 0){\r\n  // this is a $ value\r\n  \treturn parent.numberToCurrency(range.toString(),fCurr,\"");
			out.print(languageId);
			out.write("\");\r\n  }\r\n}\r\n\r\nfunction showFormatDiscount(d){\r\n if (top.getData(\"discSubType\")==0)\r\n      return parent.numberToStr(d.toString(),\"");
			out.print(languageId);
			out.write("\",0);\r\n else\r\n      return parent.numberToCurrency(d.toString(),fCurr,\"");
			out.print(languageId);
			// isValidPercentage accepts only integers from 0 to 100 inclusive, so "50" passes and
			// "150" or "-5" fail. validatePanelData first checks that rangeFrom parses, then that
			// it is not negative, then that the parsed number's string form has at most 14
			// characters.
			out.write("\");\r\n}\r\n\r\nfunction isValidPercentage(pValue, languageId)\r\n{\r\n\tif ( !parent.isValidInteger(pValue, languageId))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if( ! (eval(pValue) <= 100))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if (! (eval(pValue) >= 0) )\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction validatePanelData() {\r\n  //check in cell \"range Start\"\r\n\r\n    var whichDiscountType = top.getData(\"rangeType\");\r\n  if ( whichDiscountType == 1 ) \r\n  {\r\n  // This is the quantity range\r\n\r\n\r\n     if ( !parent.isValidInteger(trim(document.f1.rangefrom.value), \"");
			out.print(languageId);
			out.write("\"))\r\n     {\r\n        // range from must be a integer\r\n   \t  parent.alertDialog('");
			out.print(UIUtil.toJavaScript(resources.get("rangeFromNotNumber").toString()));
			// Each failing check shows a localized alert, selects the field and returns false, so
			// the first failing check is the only one reported.
			out.write("');\r\n   \t  document.f1.rangefrom.focus();\r\n   \t  document.f1.rangefrom.select();\r\n   \t  return false;\r\n     }\r\n     \r\n     if(parent.strToInteger(trim(document.f1.rangefrom.value), \"");
			out.print(languageId);
			out.write("\")< 0)\r\n     {\r\n   \t  parent.alertDialog('");
			out.print(UIUtil.toJavaScript(resources.get("rangeFromNotNumber").toString()));
			// Length check example: 123456789012345 has 15 digits, is longer than 14 and triggers
			// the "rangeTooLong" alert.
			out.write("');\r\n   \t  document.f1.rangefrom.select();\r\n   \t  return false;\r\n     }\r\n     \r\n   if((parent.strToInteger(trim(document.f1.rangefrom.value), \"");
			out.print(languageId);
			out.write("\")).toString().length >14)\r\n   {\r\n   \tparent.alertDialog('");
			out.print(UIUtil.toJavaScript(resources.get("rangeTooLong").toString()));
			// Money ranges get the same three checks as quantity ranges, with currency parsing in
			// fCurr in place of integer parsing.
			out.write("');\r\n   \tdocument.f1.rangefrom.focus();\r\n   \tdocument.f1.rangefrom.select();\r\n   \treturn false;\r\n   }\r\n  }\r\n  else if ( whichDiscountType == 0)\r\n  {\r\n  \t//this is a $ value range\r\n  \tif(!parent.isValidCurrency(trim(document.f1.rangefrom.value),fCurr,\"");
			out.print(languageId);
			out.write("\"))\r\n  \t{\r\n        // range from must be a currency value\r\n   \t  parent.alertDialog('");
			out.print(UIUtil.toJavaScript(resources.get("rangeFromNotNumber").toString()));
			out.write("');\r\n   \t  document.f1.rangefrom.focus();\r\n   \t  document.f1.rangefrom.select();\r\n   \t  return false;\r\n     \t}\r\n     \r\n       \tif(parent.currencyToNumber(trim(document.f1.rangefrom.value), \"");
			out.print(languageId);
			out.write("\")<0)\r\n     \t{\r\n        // range from must >=0\r\n   \t  parent.alertDialog('");
			out.print(UIUtil.toJavaScript(resources.get("rangeFromNotNumber").toString()));
			out.write("');\r\n   \t  document.f1.rangefrom.select();\r\n   \t  return false;\r\n     \t}\r\n     \t\t\r\n   if((parent.currencyToNumber(trim(document.f1.rangefrom.value), \"");
			out.print(languageId);
			out.write("\")).toString().length >14)\r\n   {\r\n   \tparent.alertDialog('");
			out.print(UIUtil.toJavaScript(resources.get("rangeTooLong").toString()));
			// When the list holds more than one range, the new start must be strictly below the
			// next entry's start and strictly above the previous entry's start. Example: with
			// starts 0, 100 and 500 and index 1 being edited, any value from 1 to 499 passes, 500
			// or more raises "rangeFromBig", and 0 or less raises "rangeFromSmall". With a single
			// range this ordering check is skipped.
			out.write("');\r\n   \tdocument.f1.rangefrom.focus();\r\n   \tdocument.f1.rangefrom.select();\r\n   \treturn false;\r\n   }\r\n  }\r\n  \r\n  var ranges = new Array();\r\n  if(top.getData(\"discountRanges\"))\r\n      ranges = top.getData(\"discountRanges\"); \r\n  \r\n\r\n  var index=top.getData(\"modifyRangeIndex\");\r\n  if(ranges.length>1)\r\n  {\r\n      if(eval(index)<ranges.length-1)\r\n      {\r\n         if(eval(parseFloat(parent.strToNumber(trim(document.f1.rangefrom.value), \"");
			out.print(languageId);
			out.write("\")))>= eval(parseFloat(parent.strToNumber(ranges[eval(index)+1].rangeFrom), \"");
			out.print(languageId);
			out.write("\" )))\r\n         {\r\n            parent.alertDialog('");
			out.print(UIUtil.toJavaScript(resources.get("rangeFromBig").toString()));
			out.write("');\r\n            document.f1.rangefrom.focus();\r\n            document.f1.rangefrom.select();\r\n            return false;\r\n         }\r\n       }\r\n      if(eval(index)>0)\r\n      { \r\n      \tif(eval(parseFloat(parent.strToNumber(trim(document.f1.rangefrom.value), \"");
			out.print(languageId);
			out.write("\")))<= eval(parseFloat(parent.strToNumber(ranges[eval(index)-1].rangeFrom), \"");
			out.print(languageId);
			out.write("\" )))\r\n      \t{\r\n         \tparent.alertDialog('");
			out.print(UIUtil.toJavaScript(resources.get("rangeFromSmall").toString()));
			// Discount checks: a percent discount (discSubType 0) must pass isValidPercentage; a
			// currency discount must be valid currency, not negative and at most 14 characters
			// once converted.
			out.write("');\r\n         \tdocument.f1.rangefrom.focus();\r\n        \tdocument.f1.rangefrom.select();\r\n        \treturn false;\r\n      \t}\r\n      }\r\n   \r\n  }\t \r\n  \r\n  \r\n  // check in cell \"discount\"\r\n\r\n  if (top.getData(\"discSubType\")==0)\r\n  {\r\n     if ( !isValidPercentage(trim(document.f1.discount.value),\"");
			out.print(languageId);
			out.write("\")) \r\n     {\r\n\t parent.alertDialog('");
			out.print(UIUtil.toJavaScript(resources.get("percentageInvalid").toString()));
			out.write("'); \r\n\t document.f1.discount.focus();\r\n\t document.f1.discount.select();\r\n\t return false;\r\n     }\r\n  }\r\n  else\r\n  {\r\n    if(!parent.isValidCurrency(trim(document.f1.discount.value),fCurr,\"");
			out.print(languageId);
			out.write("\"))\r\n    {\r\n\t parent.alertDialog('");
			out.print(UIUtil.toJavaScript(resources.get("discountNotNumber").toString()));
			out.write("'); \r\n\t document.f1.discount.focus();\r\n\t document.f1.discount.select();\r\n\t return false;\r\n    }\r\n    \r\n    if(parent.currencyToNumber(trim(document.f1.discount.value), \"");
			out.print(languageId);
			out.write("\") <0)\r\n    {\r\n\t parent.alertDialog('");
			out.print(UIUtil.toJavaScript(resources.get("discountNotNumber").toString()));
			out.write("'); \r\n\t document.f1.discount.select();\r\n\t return false;\r\n    }\r\n    \r\n   if((parent.currencyToNumber(trim(document.f1.discount.value), \"");
			out.print(languageId);
			out.write("\")).toString().length >14)\r\n   {\r\n   \tparent.alertDialog('");
			out.print(UIUtil.toJavaScript(resources.get("currencyTooLong").toString()));
			// For money ranges (rangeType 0) the discount may not exceed the range start; for
			// example, a start of 20.00 with a discount of 25.00 raises "discountOverRange", while
			// 20.00 is allowed.
			out.write("');\r\n   \tdocument.f1.discount.focus();\r\n   \tdocument.f1.discount.select();\r\n   \treturn false;\r\n   }\r\n   \r\n   if(whichDiscountType == 0)\r\n   {\r\n    if(parent.currencyToNumber(trim(document.f1.discount.value), \"");
			out.print(languageId);
			out.write("\")>eval(parseFloat(parent.strToNumber(trim(document.f1.rangefrom.value), \"");
			out.print(languageId);
			out.write("\"))))\r\n    {\r\n    parent.alertDialog('");
			out.print(UIUtil.toJavaScript(resources.get("discountOverRange").toString()));
			out.write("');\r\n   \tdocument.f1.discount.focus();\r\n   \tdocument.f1.discount.select();\r\n   \treturn false;\r\n    }\r\n   }\r\n  }\r\n  return true;\r\n}   \r\n\r\n</SCRIPT>\r\n<H1>");
			out.print(resources.get("modifyRangeWindowTitle"));
			out.write("</H1>\r\n\t   <P>");
			out.print(resources.get("rangeToMsg"));
			out.write("</P>\r\n   <FORM NAME=\"f1\">\t  \t \t   \r\n     ");
			out.print(resources.get("discountRangeFrom"));
			// Both input fields allow at most 14 characters, the same limit the length checks
			// apply to the parsed values.
			out.write("<SCRIPT LANGUAGE=\"JavaScript\">discountType()</script>\r\n     <BR>\t\t  \t\r\n     <INPUT TYPE='TEXTFIELD' NAME='rangefrom' VALUE=\"\" LENGTH=10 maxlength=14><BR><BR>\r\n\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n   if(top.getData(\"discSubType\")==0)\r\n   {\r\n      document.write('");
			out.print(UIUtil.toJavaScript((String)resources.get("discountInPercent")));
			out.write(" ')\r\n   }\r\n   else\r\n   {\r\n      document.write('");
			out.print(UIUtil.toJavaScript((String)resources.get("discountRate")));
			out.write("');\r\n      document.write(\"(\"+fCurr+\")\");\r\n   }\r\n\t</script>\t\r\n\t <BR>\t \r\n    <INPUT TYPE='TEXTFIELD' NAME='discount' VALUE=\"\" LENGTH=10 maxlength=14><BR><BR>\r\n\t\t\r\n   </FORM>\r\n <P>");
			out.print(resources.get("currentRange"));
			out.write("</P>  \r\n<FORM NAME=\"rangeForm\">\r\n<table class=\"list\" width = \"60%\" summary=");
			out.print(resources.get("discountRangeTblMsg"));
			out.write(">\r\n<TR class=\"list_roles\"> \r\n   <TH WIDTH=\"20%\" id=\"t1\">\r\n       <TABLE class=\"list_role_off\">\r\n          <TR>\r\n   \t\t<TD class=\"list_header\">");
			out.print(resources.get("discountRangeFrom"));
			out.write("\r\n   \t\t\t<SCRIPT LANGUAGE=\"JavaScript\">discountType()</script>\r\n    \t\t</TD>\r\n    \t </TR>\r\n       </TABLE>\r\n   </TH>\r\n   <TH WIDTH=\"20%\" id=\"t2\">\r\n       <TABLE class=\"list_role_off\">\r\n          <TR>\r\n   \t\t<TD class=\"list_header\">");
			out.print(resources.get("discountRangeTo"));
			// The discount column header is written by script, since whether it reads as a percent
			// or as a currency amount depends on the wizard's discSubType at run time.
			out.write("\r\n   \t\t\t<SCRIPT LANGUAGE=\"JavaScript\">discountType()</script>\r\n    \t\t</TD>\r\n    \t </TR>\r\n       </TABLE>\r\n   </TH>   \r\n    \r\n   <SCRIPT LANGUAGE=\"JavaScript\">\r\n  if (top.getData(\"discSubType\")==0)\r\n   {\r\n      document.write('<TH WIDTH=\"20%\" id=\"t3\"> <TABLE class=\"list_role_off\"> <TR><TD class=\"list_header\">'+'");
			out.print(UIUtil.toJavaScript((String)resources.get("discountInPercent")));
			out.write("');\r\n      document.write('</TD></TR></TABLE></TH>')\r\n   }\r\n   else\r\n   {\r\n      document.write('<TH WIDTH=\"20%\" id=\"t3\"> <TABLE class=\"list_role_off\"> <TR><TD class=\"list_header\">'+'");
			out.print(UIUtil.toJavaScript((String)resources.get("discountRate")));
			// The summary table lists every stored range whose rangeTo is greater than 0, and it
			// switches row classes between list_row1 and list_row2 on each row written. Rows with
			// a rangeTo of 0 or less are left out.
			out.write("');\r\n      document.write(\"(\"+fCurr+\")\");\r\n      document.write('</TD></TR></TABLE></TH>')\r\n   }\r\n       \r\n   </script>\r\n</TR>\r\n\r\n<script>\r\n   if(top.getData(\"discountRanges\"))\r\n   {\r\n      var ranges=top.getData(\"discountRanges\");\r\n      var classId = \"list_row1\";\r\n\r\n      for (var i=0; i < ranges.length; i++)\r\n      if(eval(ranges[i].rangeTo)>0)      \r\n      {\r\n         document.writeln('<TR CLASS='+classId+'>');\r\n         document.writeln('<TD headers=\"t1\" CLASS=\"list_info1\">'  + showFormatRange(ranges[i].rangeFrom)+ '</TD>');\r\n         if(ranges[i].rangeTo==");
			// A rangeTo equal to this literal is shown as the localized "andUp" text instead of a
			// formatted number.
			out.print("999999999999999.99999");
			out.write(" ) \r\n              document.writeln('<TD headers=\"t2\" CLASS=\"list_info1\">'  + '");
			out.print(UIUtil.toJavaScript((String)resources.get("andUp")));
			// When no range array is stored, the table stays empty apart from its header and the
			// "discountNoRanges" message follows it. The progress indicator is hidden in either
			// case, once the page has been written.
			out.write("' + '</TD>');\r\n         else\t \r\n              document.writeln('<TD headers=\"t2\" CLASS=\"list_info1\">'  + showFormatRange(ranges[i].rangeTo) + '</TD>');\r\n         document.writeln('<TD headers=\"t3\" CLASS=\"list_info1\">' + showFormatDiscount(ranges[i].discount) + '</TD>');\r\n         document.writeln('</TR>');\r\n\r\n         if (classId == \"list_row1\")\r\n            classId = \"list_row2\";\r\n         else\r\n            classId = \"list_row1\"\r\n         \r\n      }\r\n   }\r\n   \r\n   document.writeln('</TABLE>');\r\n   document.writeln('</FORM>');\r\n   \r\n   if(!top.getData(\"discountRanges\"))\r\n   \tdocument.write('<P>");
			out.print(UIUtil.toJavaScript((String)resources.get("discountNoRanges")));
			out.write("</P>');\r\n\r\n   top.showProgressIndicator(false);\r\n</script>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");

			}

		}
		catch( Throwable t )
		{
			// Buffered page text that has not been sent yet is discarded so that the error output
			// does not follow a partly written page.
			if ((out != null) && (out.getBufferSize() != 0))
			     out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		}
		finally
		{
			while(!tagStack.empty()) ((Tag)tagStack.pop()).release();
			// The factory is null only if the failure happened before it was obtained; otherwise
			// the page context goes back to the factory on every path, error or not.
			if(jspFactory != null) jspFactory.releasePageContext(pageContext);
		}
	}
}
