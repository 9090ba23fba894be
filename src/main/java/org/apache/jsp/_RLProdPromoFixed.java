/*
 * Renders one panel of a multi-panel promotion editor hosted by a parent frame, where the user
 * enters a fixed discount amount and an optional minimum purchase quantity. The server side reads
 * the command context from the request, checks whether the rule-based discount component exists
 * and reports version "1.1" or later, loads locale text, and writes HTML with embedded JavaScript
 * that carries these values. All editing happens in the browser: the script reads and writes a
 * shared "rlpromotion" object held by the parent frame. The parent runs initializeState on load,
 * then validatePanelData and savePanelData when the user moves on, and savePanelData writes
 * rlRanges and rlValues in the same layout that initializeState reads back.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.epromotion.RLPromotionComponentConfiguration;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet page class; the container calls _jspService once for each request.
 */
public class _RLProdPromoFixed extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
    static final String fHeader = "";
	
    /**
     * Builds the whole response by writing text in order to the page writer; server-side values
     * are spliced into the HTML and script with out.print. Any Throwable is caught below, and the
     * page context is released in the finally block on every exit path, including the early
     * return.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) 
        throws java.io.IOException, ServletException {


  JspFactory _jspxFactory = null;
  PageContext pageContext = null;
  ServletContext application = null;
  ServletConfig config = null;
  JspWriter out = null;
  Object page = this;
  JspWriter _jspx_out = null;


  try {
    // Checks the flag twice so _jspx_init runs only once even when two requests arrive together;
    // the outer check skips the lock once the flag is set.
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
    // Arguments are servlet, request, response, error page URL (empty), whether a session is
    // needed (false), buffer size (8192 bytes) and autoflush (true).
    pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    out = pageContext.getOut();
    _jspx_out = out;

    // These comment blocks and blank lines are written before any check, so they reach the client
    // even when the page returns early below for lack of a command context.
    out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n");
    out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n");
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
    out.write("\r\n\r\n");
    out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
// set default content type for this page
    response.setContentType("text/html;charset=UTF-8");
    out.write("\r\n\r\n");
    response.setHeader("Pragma","No-cache");
    out.write("\r\n");
    response.setDateHeader("Expires",0);
    out.write("\r\n");
    response.setHeader("Cache-Control","no-cache");
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");

	// The command context is read from a request attribute; without it the method returns at once
	// and the response holds only the text already written.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	if (commandContext == null) {
		return;
	}

	// The language id is printed into every client-side call that formats or parses numbers and
	// currency, so values follow the user's locale.
	String languageId = commandContext.getLanguageId().toString();
	commandContext.getStoreId();

	Locale jLocale = commandContext.getLocale();
	int numCurrencies = 0;
	// cep becomes true only when the component configuration exists and its version string is at
	// least "1.1"; the client script uses it to decide whether the category-level promotion types
	// are recognized.
	boolean cep = false;

    // String.compareTo compares character by character, so "1.0" gives cep false while "1.1" or
    // "1.2" give true; "1.10" also counts as newer because it extends "1.1".
    if (RLPromotionComponentConfiguration.retrieveFromWcs() == null) 
    {
	  cep=false;
	  // When the component is missing the page still renders, with cep false, after printing this
	  // warning to standard output on every request.
	  System.out.println("Warning: Rule-Based Discount Component is disabled! Please enable it in order to use promotion feature.");
    }
    else if(RLPromotionComponentConfiguration.retrieveFromWcs().getVersion().compareTo("1.1") < 0 )
    {
	    cep=false;
	}    
	else
	{
	  cep=true;
	}

	// Locale-specific labels and messages; each later nls.get(...).toString() throws if its key is
	// missing, and that exception ends in the catch block below.
	Hashtable nls = (Hashtable)ResourceDirectory.lookup("RLPromotion.RLPromotionNLS", jLocale);

	// Meta tags that repeat the no-cache rule inside the page, plus the stylesheet link chosen for
	// the locale.
	String header = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'><LINK rel='stylesheet' href='" + UIUtil.getCSSFile(jLocale) + "' type='text/css'>";

    out.write("\r\n");
    out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
    out.print( nls.get("RLDiscountFixed_title") );
    out.write("</TITLE>\r\n");
    out.print( header );
    out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<script language=JavaScript>\r\nvar cep = ");
    // print(boolean) writes the literal true or false, which becomes a JavaScript boolean.
    out.print( cep );
    // The client script maps the parent's rlPromotionType to MYRLPROMOTIONTYPE: with cep true six
    // types are recognized, including the two category-level ones; otherwise only the four item-
    // and product-level types. Any other value leaves MYRLPROMOTIONTYPE undefined, and then no
    // heading is written further down.
    out.write(";\r\nvar MYRLPROMOTIONTYPE;\r\nvar fCurr=parent.getCurrency();\r\nvar calCodeId = null;\r\n\r\nif (parent.get) {\r\n\tvar o = parent.get(\"");
    // Property names and type names are printed as Java string constants; changing one here
    // changes which field of the shared object the browser reads or writes.
    out.print( "rlpromotion" );
    out.write("\", null);\r\n\tif (o != null)\r\n\t{\r\n\t\tif(cep)\r\n\t\t{\r\n\t\t\tif(o.");
    out.print( "rlPromotionType" );
    out.write(" == \"");
    out.print( "ItemLevelPerItemValueDiscount" );
    out.write("\" )\r\n\t\t\t{\r\n\t\t\t  MYRLPROMOTIONTYPE=\"");
    out.print( "ItemLevelPerItemValueDiscount" );
    out.write("\";\r\n\t\t\t}\r\n\t\t\telse if(o.");
    out.print( "rlPromotionType" );
    out.write(" == \"");
    out.print( "ItemLevelValueDiscount" );
    out.write("\" )\r\n\t\t\t{\r\n\t\t\t  MYRLPROMOTIONTYPE=\"");
    out.print( "ItemLevelValueDiscount" );
    out.write("\";\r\n\t\t\t}\r\n\t\t\telse if(o.");
    out.print( "rlPromotionType" );
    out.write(" == \"");
    out.print( "ProductLevelPerItemValueDiscount" );
    out.write("\" )\r\n\t\t\t{\r\n\t\t\t  MYRLPROMOTIONTYPE=\"");
    out.print( "ProductLevelPerItemValueDiscount" );
    out.write("\";\r\n\t\t\t}\r\n\t\t\telse if(o.");
    out.print( "rlPromotionType" );
    out.write(" == \"");
    out.print( "ProductLevelValueDiscount" );
    out.write("\" )\r\n\t\t\t{\r\n\t\t\t  MYRLPROMOTIONTYPE=\"");
    out.print( "ProductLevelValueDiscount" );
    out.write("\";\r\n\t\t\t}\r\n\t\t\telse if(o.");
    out.print( "rlPromotionType" );
    out.write(" == \"");
    out.print( "CategoryLevelPerItemValueDiscount" );
    out.write("\" )\r\n\t\t\t{\r\n\t\t\t  MYRLPROMOTIONTYPE=\"");
    out.print( "CategoryLevelPerItemValueDiscount" );
    out.write("\";\r\n\t\t\t}\r\n\t\t\telse if(o.");
    out.print( "rlPromotionType" );
    out.write(" == \"");
    out.print( "CategoryLevelValueDiscount" );
    out.write("\" )\r\n\t\t\t{\r\n\t\t\t  MYRLPROMOTIONTYPE=\"");
    out.print( "CategoryLevelValueDiscount" );
    out.write("\";\r\n\t\t\t}\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tif(o.");
    out.print( "rlPromotionType" );
    out.write(" == \"");
    out.print( "ItemLevelPerItemValueDiscount" );
    out.write("\" )\r\n\t\t\t{\r\n\t\t\t  MYRLPROMOTIONTYPE=\"");
    out.print( "ItemLevelPerItemValueDiscount" );
    out.write("\";\r\n\t\t\t}\r\n\t\t\telse if(o.");
    out.print( "rlPromotionType" );
    out.write(" == \"");
    out.print( "ItemLevelValueDiscount" );
    out.write("\" )\r\n\t\t\t{\r\n\t\t\t  MYRLPROMOTIONTYPE=\"");
    out.print( "ItemLevelValueDiscount" );
    out.write("\";\r\n\t\t\t}\r\n\t\t\telse if(o.");
    out.print( "rlPromotionType" );
    out.write(" == \"");
    out.print( "ProductLevelPerItemValueDiscount" );
    out.write("\" )\r\n\t\t\t{\r\n\t\t\t  MYRLPROMOTIONTYPE=\"");
    out.print( "ProductLevelPerItemValueDiscount" );
    out.write("\";\r\n\t\t\t}\r\n\t\t\telse if(o.");
    out.print( "rlPromotionType" );
    out.write(" == \"");
    out.print( "ProductLevelValueDiscount" );
    out.write("\" )\r\n\t\t\t{\r\n\t\t\t  MYRLPROMOTIONTYPE=\"");
    out.print( "ProductLevelValueDiscount" );
    // An empty or null calcodeId switches on extra steps in the client script: initializeState
    // hides two tabs, validatePanelData sets the next branch, savePanelData opens the ranges
    // panel, and a guide paragraph is shown.
    out.write("\";\r\n\t\t\t}\t\t\t\r\n\t\t}\r\n\t\t\r\n\t\tcalCodeId = o.");
    out.print( "calcodeId" );
    out.write(";\r\n\t}\r\n}\r\n\r\n\r\nfunction initializeState()\r\n{\r\n\r\n      if(calCodeId == null || calCodeId == '')\r\n      {\r\n\t    parent.setPanelAttribute( \"RLProdPromoBXGY\", \"hasTab\", \"NO\" );\r\n\t    parent.setPanelAttribute( \"RLProdPromoGWP\", \"hasTab\", \"NO\" );\r\n        parent.TABS.location.reload();  \t\t\t    \r\n\t  }  \r\n\r\n\tvar hasMin=false;\r\n\tvar fixedDiscount=0;\r\n\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
    out.print( "rlpromotion" );
    out.write("\", null);\r\n\t\tif (o != null)\r\n\t\t{\r\n\t\t\tvar ranges = o.");
    out.print( "rlRanges" );
    out.write(";\r\n\t\t\tvar values = o.");
    out.print( "rlValues" );
    // With two or more ranges and values[0] equal to 0, values[1] is the discount and ranges[1]
    // the minimum quantity; for example ranges [0,5] and values [0,10] fill a discount of 10, a
    // minimum of 5, and select the second radio button. Otherwise values[0] is the discount and
    // the "None" button is selected.
    out.write(";\r\n\t\t\tif (ranges.length >=2)\r\n\t\t\t{\r\n\t\t\t\tif(eval(values[0]) == 0)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar minQual=0;\r\n\t\t\t\t\tfixedDiscount=values[1];\r\n\t\t\t\t\tif ((fixedDiscount != null) && (fixedDiscount != \"\") && !isNaN(fixedDiscount))\r\n\t\t\t\t\t\tdocument.fixedForm.fixedDiscount.value=parent.numberToCurrency(fixedDiscount,fCurr,\"");
    out.print(languageId);
    out.write("\");\r\n\t\t\t\t\tminQual=ranges[1];\r\n\t\t\t\r\n\t\t\t\t\tif ((minQual != null) && (minQual != \"\") && !isNaN(minQual))\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\thasMin=true;\r\n\t\t\t\t\t\tdocument.fixedForm.minRad[1].checked = true;\t\t\t\t\t\r\n\t\t\t\t\t\tdocument.fixedForm.minQual.value=parent.strToNumber(minQual,\"");
    out.print(languageId);
    out.write("\");\r\n\t\t\t\t\t}\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\tfixedDiscount=values[0];\r\n\t\t\t\t\tif ((fixedDiscount != null) && (fixedDiscount != \"\") && !isNaN(fixedDiscount))\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tdocument.fixedForm.fixedDiscount.value=parent.numberToCurrency(fixedDiscount,fCurr,\"");
    out.print(languageId);
    out.write("\");\r\n\t\t\t\t\t}\r\n\t\t\t\t\tdocument.fixedForm.minRad[0].checked = true;\r\n\t\t\t\t}\t\t\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tfixedDiscount=values[0];\r\n\t\t\t\tif ((fixedDiscount != null) && (fixedDiscount != \"\") && !isNaN(fixedDiscount))\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.fixedForm.fixedDiscount.value=parent.numberToCurrency(fixedDiscount,fCurr,\"");
    out.print(languageId);
    // Error flags left in the parent by an earlier check are shown once each: the flag is removed,
    // the matching message is shown against the field, and initializeState stops at the first flag
    // found.
    out.write("\");\r\n\t\t\t\t}\r\n\t\t\t\tdocument.fixedForm.minRad[0].checked = true;\r\n\t\t\t}\t\r\n\r\n\t\t\tcheckMinArea(hasMin);\r\n\t\t}\r\n\t}\r\n\t\tdocument.fixedForm.fixedDiscount.focus();\r\n\t\tparent.setContentFrameLoaded(true);\r\n\r\n\tif (parent.get(\"currencyInvalid\", false)) {\r\n\t\tparent.remove(\"currencyInvalid\");\r\n\t\treprompt(document.fixedForm.fixedDiscount,\"");
    // toJavaScript escapes the message so it can sit inside the double-quoted script string.
    out.print( UIUtil.toJavaScript(nls.get("currencyInvalid").toString()) );
    out.write("\");\r\n\t      return;\r\n\t}\r\n\tif (parent.get(\"currencyTooLong\", false)) {\r\n\t\tparent.remove(\"currencyTooLong\");\r\n\t\treprompt(document.fixedForm.fixedDiscount,\"");
    out.print( UIUtil.toJavaScript(nls.get("currencyTooLong").toString()) );
    out.write("\");\r\n\t      return;\r\n\t}\r\n\tif (parent.get(\"numberTooLong\", false)) {\r\n\t\tparent.remove(\"numberTooLong\");\r\n\t\treprompt(document.fixedForm.minQual,\"");
    out.print( UIUtil.toJavaScript(nls.get("numberTooLong").toString()) );
    out.write("\");\r\n\t      return;\r\n\t}\r\n\tif (parent.get(\"minQualNotNumber\", false)) {\r\n\t\tparent.remove(\"minQualNotNumber\");\r\n\t\treprompt(document.fixedForm.minQual,\"");
    out.print( UIUtil.toJavaScript(nls.get("minQualNotNumber").toString()) );
    // validatePanelData records the visit in the parent before any check runs, so the flag is set
    // even when validation fails.
    out.write("\");\r\n\t      return;\r\n\t}\r\n}\r\n\r\n\r\nfunction validatePanelData()\r\n{\r\n   if(calCodeId == null || calCodeId == '')\r\n   {\r\n\t\t// set the target of next button in wizard branching\r\n\t\tparent.setNextBranch(\"RLProdPromoWizardRanges\");\r\n\t}\r\n\t\r\n\tparent.put(\"visitedRLProdPromoFixed\", true);\r\n\tvar numValue=parent.currencyToNumber(trim(document.fixedForm.fixedDiscount.value), fCurr,\"");
    out.print(languageId);
    // The length test applies to the parsed number's string form; for example 123456789012345 has
    // 15 characters and is rejected, while 14 or fewer pass on to the currency format check.
    out.write("\");\r\n\r\n\r\n\tif (numValue.toString().length >14)\r\n\t{\r\n\t\treprompt(document.fixedForm.fixedDiscount,\"");
    out.print( UIUtil.toJavaScript(nls.get("currencyTooLong").toString()) );
    out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\telse if ( !parent.isValidCurrency(trim(document.fixedForm.fixedDiscount.value), fCurr, \"");
    out.print(languageId);
    out.write("\"))\r\n\t{\r\n\t\treprompt(document.fixedForm.fixedDiscount,\"");
    out.print( UIUtil.toJavaScript(nls.get("currencyInvalid").toString()) );
    // The minimum is checked only when the second radio button is selected, and must be at most 14
    // characters long, a valid integer for the locale, and greater than 0, so a value of 0 gets
    // the same message as non-numeric text.
    out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\r\n\tif (document.fixedForm.minRad[1].checked)\r\n\t{\r\n\t\tvar numMin=parent.strToNumber(trim(document.fixedForm.minQual.value),\"");
    out.print(languageId);
    out.write("\");\r\n\t\tif (numMin.toString().length > 14)\r\n\t\t{\r\n\t\t\treprompt(document.fixedForm.minQual,\"");
    out.print( UIUtil.toJavaScript(nls.get("numberTooLong").toString()) );
    out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if ( !parent.isValidInteger(trim(document.fixedForm.minQual.value), \"");
    out.print(languageId);
    out.write("\"))\r\n\t\t{\r\n\t\t\treprompt(document.fixedForm.minQual,\"");
    out.print( UIUtil.toJavaScript(nls.get("minQualNotNumber").toString()) );
    out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if (eval(numMin) <= 0)\r\n\t\t{\r\n\t\t\treprompt(document.fixedForm.minQual,\"");
    out.print( UIUtil.toJavaScript(nls.get("minQualNotNumber").toString()) );
    // savePanelData rebuilds rlRanges and rlValues from the form; an empty field is stored as an
    // empty string rather than a number.
    out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction validateNoteBookPanel(){\r\n\treturn validatePanelData();\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\tvar ranges=new Array();\r\n\tvar values=new Array();\t\r\n\r\n\tvar numValue=\"\";\r\n\tif (trim(document.fixedForm.fixedDiscount.value) != null && trim(document.fixedForm.fixedDiscount.value) != \"\")\r\n\t\tnumValue=parent.currencyToNumber(trim(document.fixedForm.fixedDiscount.value), fCurr,\"");
    out.print(languageId);
    out.write("\");\r\n\tif (document.fixedForm.minRad[1].checked)\r\n\t{     \r\n\t\tvar numMin = \"\";\r\n\t\tif (trim(document.fixedForm.minQual.value) != null && trim(document.fixedForm.minQual.value) != \"\")\r\n\t\t\tnumMin=parent.strToNumber(trim(document.fixedForm.minQual.value),\"");
    out.print(languageId);
    // With a minimum the arrays become ranges [0, min] and values [0, discount], so no discount
    // applies below the minimum; without one they are ranges [0] and values [discount]. The
    // "hasMin" flag in the parent records which layout was stored.
    out.write("\");\r\n\t\tranges[0]=0;\r\n\t\tvalues[0]=0;\r\n\t\tranges[1]=numMin;\r\n\t\tvalues[1]=numValue;\r\n\t\tparent.put(\"hasMin\", true);\r\n\t}\r\n\telse\r\n\t{\r\n\t\tranges[0]=0;\r\n\t\tvalues[0]=numValue;\r\n\t\tparent.put(\"hasMin\", false);\r\n\t}\r\n\r\n\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
    out.print( "rlpromotion" );
    // The arrays and the type go back into the shared "rlpromotion" object only when the parent
    // exposes get and the object exists.
    out.write("\", null);\r\n\t\tif (o != null) {\r\n\t\t\to.");
    out.print( "rlRanges" );
    out.write(" = ranges;\r\n\t\t\to.");
    out.print( "rlValues" );
    out.write(" = values;\r\n\t\t\to.");
    out.print( "rlPromotionType" );
    // The heading is chosen in the browser: per-item types show one label and whole-value types
    // another, and the category-level types count only when cep is true.
    out.write(" = MYRLPROMOTIONTYPE;\r\n\t\t\t\r\n\t\t      if(calCodeId == null || calCodeId == '')\r\n\t\t      {\r\n\t\t\t\tparent.setPanelAccess(\"RLProdPromoWizardRanges\", true );\r\n\t\t\t\tparent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"YES\" );\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n  return true;\r\n}\r\n\r\n\r\nfunction checkMinArea(hasMin)\r\n{\r\n\tif (hasMin)\r\n\t{\r\n\t\tdocument.all[\"minArea\"].style.display = \"block\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.all[\"minArea\"].style.display = \"none\";\r\n\t}\r\n}\r\n\r\n</script>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<BODY class=\"content\" onload=\"javascript:initializeState();\">\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n<FORM NAME=\"fixedForm\">\r\n<Script>\r\nif(cep)\r\n{\r\n  if (MYRLPROMOTIONTYPE==\"");
    out.print( "ItemLevelPerItemValueDiscount" );
    out.write("\" || MYRLPROMOTIONTYPE==\"");
    out.print( "ProductLevelPerItemValueDiscount" );
    out.write("\" || MYRLPROMOTIONTYPE==\"");
    out.print( "CategoryLevelPerItemValueDiscount" );
    out.write("\") {\r\n    document.write('<H1>");
    out.print( nls.get("RLProdPromoFixedPerItem") );
    out.write("</H1>');\r\n  } else if (MYRLPROMOTIONTYPE==\"");
    out.print( "ItemLevelValueDiscount" );
    out.write("\" || MYRLPROMOTIONTYPE==\"");
    out.print( "ProductLevelValueDiscount" );
    out.write("\" || MYRLPROMOTIONTYPE==\"");
    out.print( "CategoryLevelValueDiscount" );
    out.write("\") {\r\n    document.write('<H1>");
    out.print( nls.get("RLProdPromoFixedForAll") );
    out.write("</H1>');\r\n  }\r\n}\r\nelse\r\n{\r\n\tif (MYRLPROMOTIONTYPE==\"");
    out.print( "ItemLevelPerItemValueDiscount" );
    out.write("\" || MYRLPROMOTIONTYPE==\"");
    out.print( "ProductLevelPerItemValueDiscount" );
    out.write("\" ) {\r\n    document.write('<H1>");
    out.print( nls.get("RLProdPromoFixedPerItem") );
    out.write("</H1>');\r\n  } else if (MYRLPROMOTIONTYPE==\"");
    out.print( "ItemLevelValueDiscount" );
    out.write("\" || MYRLPROMOTIONTYPE==\"");
    out.print( "ProductLevelValueDiscount" );
    out.write("\") {\r\n    document.write('<H1>");
    out.print( nls.get("RLProdPromoFixedForAll") );
    out.write("</H1>');\r\n  }\r\n}\r\n</Script>\r\n");
    out.print( nls.get("Discount") );
    // The discount field allows 18 characters of typed text, but validation limits the parsed
    // number to 14 characters.
    out.write("<br>\r\n<input name=\"fixedDiscount\" type=\"TEXT\" size=14 maxLength=18> \r\n\t<script language=JavaScript>\r\n\t\tdocument.write(parent.getCurrency());\r\n\t</script>\r\n\r\n\r\n<p>");
    out.print( nls.get("minQualTitle") );
    // Radio order matters: index 0 is "None" and index 1 is the minimum option, as the script
    // reads minRad[0] and minRad[1]. Each click shows or hides the minArea block.
    out.write("</p>\r\n<INPUT TYPE=\"RADIO\" NAME=\"minRad\" onClick=\"javascript:checkMinArea(false);\" checked>");
    out.print( nls.get("None") );
    out.write("<br>\r\n<INPUT TYPE=\"RADIO\" NAME=\"minRad\" onClick=\"javascript:checkMinArea(true);\">");
    out.print( nls.get("minQual") );
    out.write("\r\n<DIV ID=\"minArea\" STYLE=\"display:none;\">\r\n\t<BLOCKQUOTE>\r\n\t\t<p>");
    out.print( nls.get("purchaseAmountOfQuantity") );
    out.write("<br>\r\n\t\t<input name=\"minQual\" type=\"TEXT\" size=14 maxLength=14> \r\n\t\t\t");
    out.print( nls.get("Items") );
    // The guide paragraph is written only when calCodeId is null or empty; its text is escaped
    // because it sits inside a single-quoted document.write string.
    out.write("\r\n\t\t</p>\r\n\t</BLOCKQUOTE>\r\n</DIV>\r\n\r\n<script language=JavaScript>\r\n  if(calCodeId == null || calCodeId == '')\r\n  {\r\n\tdocument.write('<p>");
    out.print( UIUtil.toJavaScript(nls.get("multiRangeGuide").toString()) );
    out.write("</p>');  \r\n  }\t\r\n</script>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
  } catch (Throwable t) {
    // Goes back to the writer obtained at start and discards any buffered output, so a half-built
    // page is not sent before the exception is handed to the page context.
    out = _jspx_out;
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Runs on every exit, including the early return when the command context is missing, so the
    // page context is always given back to the factory.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}

  /**
   * Shared by all instances of this class; once set, the synchronized block above is no longer
   * entered.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty one-time setup hook, called under the lock above before the first request is served.
   */
  public final void _jspx_init() throws JspException {
  }
}
