/*
 * Serves an HTML page for editing one entry of a promotion's discount range table. The ranges,
 * discount values, currency, discount type and selected index all live in the top frame's data
 * store, and the embedded script reads them from there. On the server side, the Java code checks
 * for a CommandContext, sets the cep flag from the promotion component's version, loads localized
 * strings, and writes the page with the language id and messages spliced into the script. In the
 * browser, initializeState fills the form, validatePanelData must pass before savePanelData writes
 * the edited arrays back to the top frame and sends the parent frame to the wizard or notebook
 * view. Below the form, formatRanges and the table script list every current range with its
 * derived upper bound.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.epromotion.RLPromotionComponentConfiguration;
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

import org.apache.jasper.runtime.JspException;

/**
 * Each request is handled by _jspService. The static _jspx_inited flag belongs to the class, so
 * every instance shares a single initialization.
 */
public class _RLProdPromoRanges_5F_Modify extends HttpJspBase {
  static final String fHeader = "";
  /**
   * Becomes true once the first request has run _jspx_init. Because it is static, later requests
   * on any instance skip initialization.
   */
  private static boolean _jspx_inited = false;
  /**
   * One-time initialization hook. Its body is empty, and _jspService calls it before the first
   * page is served.
   */
  public final void _jspx_init() throws JspException {
  }
  /**
   * Writes the whole page in one pass: response headers, then the head with the script globals,
   * then the body's script functions, the edit form and the range table. Any Throwable is handed
   * to the page context's exception handling. The page context is released on every path,
   * including the early return when there is no CommandContext.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
      // Tag handlers pushed here are popped and released in the finally block, most recently
      // pushed first.
      Stack tagStack = new Stack();


    try {
      // The flag is tested once without the lock so that later requests avoid synchronizing. It is
      // tested again inside the lock so that two simultaneous first requests still run _jspx_init
      // only once, because the second thread sees the write made under the same lock.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      ((javax.servlet.http.HttpServletResponse)response).setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page URL, no HTTP session, an 8192-byte buffer, and autoflush on.
      // The buffer is what allows the headers set further down to take effect after the first
      // writes, since the response is not yet committed.
      pageContext = _jspxFactory.getPageContext(this, request, response, "",false,8192,true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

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
out.write("\r\n\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Replaces the ISO-8859-1 content type with UTF-8. So far only the prologue and line breaks have
// been written, and they are still held in the page buffer, so the response is uncommitted and the
// new type still applies to the page.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
response.setHeader("Pragma","No-cache");
out.write("\r\n");
response.setDateHeader("Expires",0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");


	// Without a CommandContext request attribute, the page stops after the prologue and renders no
	// form. The return still passes through the finally block, which releases the page context.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	if( commandContext == null ) return;
    // This id is printed into every conversion call in the script (numberToStr, numberToCurrency,
    // strToInteger, currencyToNumber, isValidInteger, isValidCurrency), so parsing and formatting
    // follow the user's language.
    String languageId = commandContext.getLanguageId().toString();
    commandContext.getStoreId();
    Locale locale     = commandContext.getLocale();
	// cep is printed into the script as a JavaScript boolean. When it is true, every branch in the
	// script also accepts the CategoryLevel discount types. When it is false, only the ItemLevel
	// and ProductLevel types, plus the OrderLevel types in validation, are recognized.
	boolean cep	= false;
	// A null configuration means the rule-based discount component is off. A warning goes to
	// standard output and cep stays false.
	if(RLPromotionComponentConfiguration.retrieveFromWcs() == null)
	{
		System.out.println("Warning: Rule-Based Discount Component is disabled! Please enable it in order to use promotion feature.");
		cep = false;
	}
	else
	{	
		// The version is compared as a string, not as a number. For example,
		// "1.2".compareTo("1.1") is positive, so cep becomes true. "1.0" compares negative, so cep
		// stays false. "1.10" is longer than "1.1" with the same prefix, so it also compares
		// positive.
		if (RLPromotionComponentConfiguration.retrieveFromWcs().getVersion().compareTo("1.1") >= 0)
			cep = true;
	}
	
    // The localized message table is looked up by message key. Its values are either printed
    // straight into the HTML, or passed through UIUtil.toJavaScript when they go inside
    // single-quoted script strings.
    Hashtable rlpromotionNLS = (Hashtable)ResourceDirectory.lookup("RLPromotion.RLPromotionNLS", locale);
    
    // The string combines two no-cache META tags with a stylesheet link whose URL depends on the
    // locale. It is printed into the head.
    String CssFile = new StringBuffer()
                      .append("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>")
                      .append("<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>")
                      .append("<LINK rel='stylesheet' href='")
                      .append(UIUtil.getCSSFile(locale))
                      .append("' type='text/css'>")
                      .toString();


// The presence of calcodeId decides where cancel and save send the parent frame. A non-empty value
// leads to the notebook view with the id appended; an absent or empty value leads to the wizard
// view.
String calCodeId = request.getParameter("calcodeId");
out.write("\r\n\r\n\r\n<HTML>\r\n<TITLE>");
out.print(rlpromotionNLS.get("RLModifyRangeWindowTitle"));
out.write("</TITLE>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n<HEAD>\r\n");
out.print( CssFile );
// The script globals come from the top frame's data store. ranges and values are parallel arrays,
// and index names the entry being edited, so ranges[index] and values[index] are read on load and
// overwritten on save.
out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT language=JavaScript>\r\n\r\nvar cep = ");
out.print(cep);
out.write("\r\n//global var to get the selected currency\r\nvar calCodeId = null;\r\n\r\nvar fCurr=top.getData(\"RLDiscCurr\");\r\nvar newRange= new Array();\r\nvar whichDiscountType = top.getData(\"RLRangeType\");\r\nvar ranges=top.getData(\"RLDiscountRanges\");\r\nvar values=top.getData(\"RLDiscountValues\");\r\nvar index=top.getData(\"RLModifyRangeIndex\");\r\n\r\n</script>\r\n\r\n");
// calCodeId keeps its script default of null unless the parameter is non-empty. In that case it is
// escaped with toJavaScript and placed inside a single-quoted literal.
if (calCodeId != null && !calCodeId.equals("")) {
out.write("\r\n<script language=JavaScript>\r\n\tcalCodeId = '");
out.print(UIUtil.toJavaScript(calCodeId));
out.write("';\r\n</script>\r\n");
}
// initializeState runs on body load. It copies ranges[index] and values[index] into the form. For
// quantity-based types (Item, Product, and Category when cep is true), the range start is
// formatted as a number with 0 decimals; for any other type it is formatted as currency in fCurr.
// Percent types show the discount as a number and value types show it as currency. Focus is then
// placed on the range field with its text selected.
out.write("\r\n\r\n\r\n</HEAD>\r\n<BODY CLASS=\"content\" ONLOAD=\"initializeState();\">\r\n<SCRIPT language=JavaScript>\r\n\r\n//////////////////////////////////////////////////////////\r\n// Load data and initialize the data from state of info\r\n//////////////////////////////////////////////////////////\r\nfunction initializeState()\r\n{   \r\n  // init\r\n  var modifyEntryOfRangeFrom    = ranges[index];\r\n  \r\n  var modifyEntryOfRangeDiscount= values[index];\r\n  if(cep)\r\n  {\r\n  \r\n\t  // add them to GUI\r\n\t  if ((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelPercentDiscount\")||(whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\")) \r\n\t  {\r\n\t  \tdocument.f1.rangefrom.value= parent.numberToStr(modifyEntryOfRangeFrom.toString(),\"");
out.print(languageId );
out.write("\",0);\r\n\t  }\r\n\t  else\r\n\t  \tdocument.f1.rangefrom.value= parent.numberToCurrency(modifyEntryOfRangeFrom.toString(),fCurr,\"");
out.print(languageId );
out.write("\");\r\n\t  \r\n\t  if(whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\" || whichDiscountType == \"CategoryLevelPercentDiscount\")\r\n\t  {\r\n\t  \t//percent discount\r\n\t     document.f1.discount.value = parent.numberToStr(modifyEntryOfRangeDiscount.toString(),\"");
out.print(languageId );
out.write("\", 0);\r\n\t     \r\n\t  }\r\n\t  else if((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\"))\r\n\t  {\r\n\t       document.f1.discount.value = parent.numberToCurrency(modifyEntryOfRangeDiscount.toString(),fCurr,\"");
out.print(languageId );
out.write("\");\r\n\t  }\r\n   }\r\n   else  //!cep\r\n   {\r\n   \t\t // add them to GUI\r\n\t  if ((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\")) \r\n\t  {\r\n\t  \tdocument.f1.rangefrom.value= parent.numberToStr(modifyEntryOfRangeFrom.toString(),\"");
out.print(languageId );
out.write("\",0);\r\n\t  }\r\n\t  else\r\n\t  \tdocument.f1.rangefrom.value= parent.numberToCurrency(modifyEntryOfRangeFrom.toString(),fCurr,\"");
out.print(languageId );
out.write("\");\r\n\t  \r\n\t  if(whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\")\r\n\t  {\r\n\t  \t//percent discount\r\n\t     document.f1.discount.value = parent.numberToStr(modifyEntryOfRangeDiscount.toString(),\"");
out.print(languageId );
out.write("\", 0);\r\n\t     \r\n\t  }\r\n\t  else if((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\"))\r\n\t  {\r\n\t       document.f1.discount.value = parent.numberToCurrency(modifyEntryOfRangeDiscount.toString(),fCurr,\"");
out.print(languageId );
// discountType writes the unit suffix for a range label. Quantity-based types get the localized
// "byUnit" text. Every other type, including the OrderLevel ones, gets the currency code in
// parentheses, for example "(USD)" when fCurr is USD.
out.write("\");\r\n\t  }\r\n   }\r\n  \r\n  document.f1.rangefrom.focus();\r\n  document.f1.rangefrom.select();\r\n  \r\n}\r\n\r\n\r\nfunction discountType()\r\n{\r\n  if(cep)\r\n  {\r\n\t  if((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelPercentDiscount\")||(whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\"))\r\n\t    document.write('");
out.print(UIUtil.toJavaScript((String)rlpromotionNLS.get("byUnit")));
out.write("');\r\n\t  else\r\n\t    document.write(\"(\"+fCurr+\")\");\r\n   }\r\n   else\r\n   {\r\n   \t if((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\"))\r\n\t    document.write('");
out.print(UIUtil.toJavaScript((String)rlpromotionNLS.get("byUnit")));
// cancelAction and savePanelData both leave the page with location.replace, so the panel does not
// stay in the browser history. savePanelData only acts once validatePanelData has returned true.
// It then converts the two fields back to a number (strToInteger) or currency (currencyToNumber)
// by type, stores them at index, and saves both arrays to the top frame before navigating.
out.write("');\r\n\t  else\r\n\t    document.write(\"(\"+fCurr+\")\");\r\n   }\t    \r\n}\r\n\r\nfunction cancelAction()\r\n{\r\n\tif( calCodeId == null || calCodeId == '')\r\n\t{\r\n\t\tparent.location.replace(\"WizardView?XMLFile=RLPromotion.RLProdPromoWizard&startingPage=RLProdPromoWizardRanges\");\r\n\t}else\r\n\t{\r\n\t\tparent.location.replace(\"NotebookView?XMLFile=RLPromotion.RLProdPromoNotebook&startingPage=RLProdPromoWizardRanges&calcodeId=\"+calCodeId);\r\n\t}\r\n}\r\n\r\n////////////////////////////////////////////////////////////\r\n// Add new range to the state of info\r\n////////////////////////////////////////////////////////////\r\nfunction savePanelData() \r\n{  \r\nif(validatePanelData())\r\n{\r\n  if(cep)\r\n  {\r\n\t  if ((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelPercentDiscount\")||(whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\"))\r\n\t  { \r\n\t\t// quantity\r\n\t  ranges[index] = parent.strToInteger(trim(document.f1.rangefrom.value),\"");
out.print(languageId );
out.write("\");\r\n\t  }\r\n\t  else\r\n\t  {\r\n\t  ranges[index] = parent.currencyToNumber(trim(document.f1.rangefrom.value),fCurr,\"");
out.print(languageId );
out.write("\");\r\n\t  }\r\n\t  if(whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\"  || whichDiscountType == \"CategoryLevelPercentDiscount\")\r\n\t  {\r\n\t  \t//percent discount\r\n\t  \tvalues[index] = parent.strToInteger(trim(document.f1.discount.value),\"");
out.print(languageId );
out.write("\");\r\n\t  }\r\n\t  else if((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\"))\r\n\t  {\r\n\t  \t//currency discount\r\n\t  \tvalues[index] = parent.currencyToNumber(trim(document.f1.discount.value),fCurr,\"");
out.print(languageId );
out.write("\");\r\n\t  }\t\r\n  }\r\n  else //!cep\r\n  {\r\n  \t if ((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\"))\r\n\t  { \r\n\t\t// quantity\r\n\t  ranges[index] = parent.strToInteger(trim(document.f1.rangefrom.value),\"");
out.print(languageId );
out.write("\");\r\n\t  }\r\n\t  else\r\n\t  {\r\n\t  ranges[index] = parent.currencyToNumber(trim(document.f1.rangefrom.value),fCurr,\"");
out.print(languageId );
out.write("\");\r\n\t  }\r\n\t  if(whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\")\r\n\t  {\r\n\t  \t//percent discount\r\n\t  \tvalues[index] = parent.strToInteger(trim(document.f1.discount.value),\"");
out.print(languageId );
out.write("\");\r\n\t  }\r\n\t  else if((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\"))\r\n\t  {\r\n\t  \t//currency discount\r\n\t  \tvalues[index] = parent.currencyToNumber(trim(document.f1.discount.value),fCurr,\"");
out.print(languageId );
// showFormatRange formats a range bound for the table. Quantity types give an integer string. Any
// other type goes through numberToCurrency, so an OrderLevel bound such as 50 prints in fCurr's
// currency format.
out.write("\");\r\n\t  }\t\r\n  }\t  \r\n  top.saveData(ranges,\"RLDiscountRanges\");\r\n  top.saveData(values,\"RLDiscountValues\");\r\n\tif( calCodeId == null || calCodeId == '')\r\n\t{\r\n\t\tparent.location.replace(\"WizardView?XMLFile=RLPromotion.RLProdPromoWizard&startingPage=RLProdPromoWizardRanges\");\r\n\t}else\r\n\t{\r\n\t\tparent.location.replace(\"NotebookView?XMLFile=RLPromotion.RLProdPromoNotebook&startingPage=RLProdPromoWizardRanges&calcodeId=\"+calCodeId);\r\n\t}\r\n  }\r\n}\r\n\r\nfunction showFormatRange(range){\r\n  if(cep)\r\n  {\r\n\t  if ((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelPercentDiscount\")||(whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\")) {\r\n\t\t   // This is the quantity\r\n\t\treturn parent.numberToStr(range.toString(),\"");
out.print(languageId );
out.write("\",0);\t   \r\n\t  }\r\n\t  else{\r\n\t  // this is a $ value\r\n\t  \treturn parent.numberToCurrency(range.toString(),fCurr,\"");
out.print(languageId );
out.write("\");\r\n\t  }\r\n  }\r\n  else\r\n  {\r\n  \t if ((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") ) {\r\n\t\t   // This is the quantity\r\n\t\treturn parent.numberToStr(range.toString(),\"");
out.print(languageId );
out.write("\",0);\t   \r\n\t  }\r\n\t  else{\r\n\t  // this is a $ value\r\n\t  \treturn parent.numberToCurrency(range.toString(),fCurr,\"");
out.print(languageId );
// showFormatDiscount chooses only between a percent type, shown as a plain number with 0 decimals,
// and everything else, shown as currency. Value-discount types therefore print in fCurr.
out.write("\");\r\n\t  }\r\n  }\t  \r\n}\r\n\r\nfunction showFormatDiscount(d){\r\nif(cep)\r\n{\r\n\t if (whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\" || whichDiscountType == \"CategoryLevelPercentDiscount\")\r\n\t      return parent.numberToStr(d.toString(),\"");
out.print(languageId );
out.write("\",0);\r\n\t else\r\n\t      return parent.numberToCurrency(d.toString(),fCurr,\"");
out.print(languageId );
out.write("\");\r\n}\r\nelse\r\n{\r\n\tif (whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\")\r\n      return parent.numberToStr(d.toString(),\"");
out.print(languageId );
out.write("\",0);\r\n else\r\n      return parent.numberToCurrency(d.toString(),fCurr,\"");
out.print(languageId );
// isValidPercentage accepts only integers from 0 to 100 inclusive. For example, 100 passes, 101
// fails the upper bound, and -1 fails the lower bound. validatePanelData then treats OrderLevel
// types as currency ranges and the Item, Product and (when cep is true) Category types as integer
// quantity ranges. At the first failure it shows an alert, selects the field and returns false.
out.write("\");\r\n}\r\n}\r\n\r\nfunction isValidPercentage(pValue, languageId)\r\n{\r\n\tif ( !parent.isValidInteger(pValue, languageId))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if( ! (eval(pValue) <= 100))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if (! (eval(pValue) >= 0) )\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction validatePanelData() {\r\n  if(cep)\r\n  {\r\n\t  //check in cell \"range Start\"\r\n\t  if ((whichDiscountType == \"OrderLevelPercentDiscount\")||(whichDiscountType == \"OrderLevelValueDiscount\"))\r\n\t  {\r\n\t  \t//this is a $ value range\r\n\t  \tif(!parent.isValidCurrency(trim(document.f1.rangefrom.value),fCurr,\"");
out.print(languageId );
out.write("\"))\r\n\t  \t{\r\n\t        // range from must be a currency value\r\n\t   \t  parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeFromNotNumber").toString()));
out.write("');\r\n\t   \t  document.f1.rangefrom.focus();\r\n\t   \t  document.f1.rangefrom.select();\r\n\t   \t  return false;\r\n\t    }\r\n\t     \r\n\t    if(parent.currencyToNumber(trim(document.f1.rangefrom.value), \"");
out.print(languageId );
out.write("\")<0)\r\n\t    {\r\n\t        // range from must >=0\r\n\t   \t  parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeFromNotNumber").toString()));
out.write("');\r\n\t   \t  document.f1.rangefrom.select();\r\n\t   \t  return false;\r\n\t    }\r\n\t     \t\t\r\n\t    if((parent.currencyToNumber(trim(document.f1.rangefrom.value), \"");
out.print(languageId );
// The length check applies to the parsed value's string form, not to the typed text. For example,
// 123456789012345 has 15 characters and is rejected with "rangeTooLong", while 12345678901234 has
// 14 and passes.
out.write("\")).toString().length >14)\r\n\t    {\r\n\t   \tparent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeTooLong").toString()));
out.write("');\r\n\t   \tdocument.f1.rangefrom.focus();\r\n\t   \tdocument.f1.rangefrom.select();\r\n\t   \treturn false;\r\n\t    }\r\n\t  }  \r\n\t  else if ((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\")|| (whichDiscountType == \"CategoryLevelPercentDiscount\")||(whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\")) \r\n\t  {\r\n\t  // If this is the quantity range\r\n\t     if ( !parent.isValidInteger(trim(document.f1.rangefrom.value), \"");
out.print(languageId );
out.write("\"))\r\n\t     {\r\n\t        // range from must be a integer\r\n\t   \t  parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeFromNotNumber").toString()));
// For quantity ranges, a valid integer must also be zero or more. A negative entry such as -3
// fails here with the same "rangeFromNotNumber" message used for text that is not a number.
out.write("');\r\n\t   \t  document.f1.rangefrom.focus();\r\n\t   \t  document.f1.rangefrom.select();\r\n\t   \t  return false;\r\n\t     }\r\n\t     \r\n\t     if(parent.strToInteger(trim(document.f1.rangefrom.value), \"");
out.print(languageId );
out.write("\")< 0)\r\n\t     {\r\n\t   \t  parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeFromNotNumber").toString()));
out.write("');\r\n\t   \t  document.f1.rangefrom.select();\r\n\t   \t  return false;\r\n\t     }\r\n\t     \r\n\t   if((parent.strToInteger(trim(document.f1.rangefrom.value), \"");
out.print(languageId );
out.write("\")).toString().length >14)\r\n\t   {\r\n\t   \tparent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeTooLong").toString()));
out.write("');\r\n\t   \tdocument.f1.rangefrom.focus();\r\n\t   \tdocument.f1.rangefrom.select();\r\n\t   \treturn false;\r\n\t   }\r\n\t  }\r\n\t}\r\n\telse //!cep\r\n\t{  \r\n\t\t //check in cell \"range Start\"\r\n\t  if ((whichDiscountType == \"OrderLevelPercentDiscount\")||(whichDiscountType == \"OrderLevelValueDiscount\"))\r\n\t  {\r\n\t  \t//this is a $ value range\r\n\t  \tif(!parent.isValidCurrency(trim(document.f1.rangefrom.value),fCurr,\"");
out.print(languageId );
out.write("\"))\r\n\t  \t{\r\n\t        // range from must be a currency value\r\n\t   \t  parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeFromNotNumber").toString()));
out.write("');\r\n\t   \t  document.f1.rangefrom.focus();\r\n\t   \t  document.f1.rangefrom.select();\r\n\t   \t  return false;\r\n\t    }\r\n\t     \r\n\t    if(parent.currencyToNumber(trim(document.f1.rangefrom.value), \"");
out.print(languageId );
out.write("\")<0)\r\n\t    {\r\n\t        // range from must >=0\r\n\t   \t  parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeFromNotNumber").toString()));
out.write("');\r\n\t   \t  document.f1.rangefrom.select();\r\n\t   \t  return false;\r\n\t    }\r\n\t     \t\t\r\n\t    if((parent.currencyToNumber(trim(document.f1.rangefrom.value), \"");
out.print(languageId );
out.write("\")).toString().length >14)\r\n\t    {\r\n\t   \tparent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeTooLong").toString()));
out.write("');\r\n\t   \tdocument.f1.rangefrom.focus();\r\n\t   \tdocument.f1.rangefrom.select();\r\n\t   \treturn false;\r\n\t    }\r\n\t  }  \r\n\t  else if ((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\")) \r\n\t  {\r\n\t  // If this is the quantity range\r\n\t     if ( !parent.isValidInteger(trim(document.f1.rangefrom.value), \"");
out.print(languageId );
out.write("\"))\r\n\t     {\r\n\t        // range from must be a integer\r\n\t   \t  parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeFromNotNumber").toString()));
out.write("');\r\n\t   \t  document.f1.rangefrom.focus();\r\n\t   \t  document.f1.rangefrom.select();\r\n\t   \t  return false;\r\n\t     }\r\n\t     \r\n\t     if(parent.strToInteger(trim(document.f1.rangefrom.value), \"");
out.print(languageId );
out.write("\")< 0)\r\n\t     {\r\n\t   \t  parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeFromNotNumber").toString()));
out.write("');\r\n\t   \t  document.f1.rangefrom.select();\r\n\t   \t  return false;\r\n\t     }\r\n\t     \r\n\t   if((parent.strToInteger(trim(document.f1.rangefrom.value), \"");
out.print(languageId );
out.write("\")).toString().length >14)\r\n\t   {\r\n\t   \tparent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeTooLong").toString()));
// The order check runs only when there is more than one range. The new start must be strictly
// below the next entry's start and strictly above the previous entry's start. For example, with
// ranges [1,5,10] and index 1, the value 10 is rejected as too big, 1 is rejected as too small,
// and 6 passes. The first and last entries are each checked against one neighbour only.
out.write("');\r\n\t   \tdocument.f1.rangefrom.focus();\r\n\t   \tdocument.f1.rangefrom.select();\r\n\t   \treturn false;\r\n\t   }\r\n\t  }\r\n\t } //end of !cep\r\n  if(ranges.length>1)\r\n  {\r\n      if(eval(index)<ranges.length-1)\r\n      {\r\n         if(eval(parseFloat(parent.strToNumber(trim(document.f1.rangefrom.value), \"");
out.print(languageId );
out.write("\")))>= eval(parseFloat(parent.strToNumber(ranges[eval(index)+1]), \"");
out.print(languageId );
out.write("\" )))\r\n         {\r\n            parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeFromBig").toString()));
out.write("');\r\n            document.f1.rangefrom.focus();\r\n            document.f1.rangefrom.select();\r\n            return false;\r\n         }\r\n       }\r\n      if(eval(index)>0)\r\n      { \r\n      \tif(eval(parseFloat(parent.strToNumber(trim(document.f1.rangefrom.value), \"");
out.print(languageId );
out.write("\")))<= eval(parseFloat(parent.strToNumber(ranges[eval(index)-1]), \"");
out.print(languageId );
out.write("\" )))\r\n      \t{\r\n         \tparent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("rangeFromSmall").toString()));
// The discount field is checked against the same type groups. Percent types must pass
// isValidPercentage. Value types must be valid currency in fCurr, zero or more, and no longer than
// 14 characters once parsed, otherwise "currencyTooLong" is shown. Any type outside both groups
// skips the discount check entirely.
out.write("');\r\n         \tdocument.f1.rangefrom.focus();\r\n        \tdocument.f1.rangefrom.select();\r\n        \treturn false;\r\n      \t}\r\n      }\r\n   \r\n  }\t \r\n  \r\n  if(cep)\r\n  {\r\n\t  // check in cell \"discount\"\r\n\t\r\n\t  if (whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\" || whichDiscountType == \"CategoryLevelPercentDiscount\")\r\n\t  {\r\n\t     if ( !isValidPercentage(trim(document.f1.discount.value),\"");
out.print(languageId );
out.write("\")) \r\n\t     {\r\n\t\t parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("percentageInvalid").toString()));
out.write("'); \r\n\t\t document.f1.discount.focus();\r\n\t\t document.f1.discount.select();\r\n\t\t return false;\r\n\t     }\r\n\t  }\r\n\t  else if((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\"))\r\n\t  {\r\n\t    if(!parent.isValidCurrency(trim(document.f1.discount.value),fCurr,\"");
out.print(languageId );
out.write("\"))\r\n\t    {\r\n\t\t parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("discountNotNumber").toString()));
out.write("'); \r\n\t\t document.f1.discount.focus();\r\n\t\t document.f1.discount.select();\r\n\t\t return false;\r\n\t    }\r\n\t    \r\n\t    if(parent.currencyToNumber(trim(document.f1.discount.value), \"");
out.print(languageId );
out.write("\") <0)\r\n\t    {\r\n\t\t parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("discountNotNumber").toString()));
out.write("'); \r\n\t\t document.f1.discount.select();\r\n\t\t return false;\r\n\t    }\r\n\t    \r\n\t   if((parent.currencyToNumber(trim(document.f1.discount.value), \"");
out.print(languageId );
out.write("\")).toString().length >14)\r\n\t   {\r\n\t   \tparent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("currencyTooLong").toString()));
out.write("');\r\n\t   \tdocument.f1.discount.focus();\r\n\t   \tdocument.f1.discount.select();\r\n\t   \treturn false;\r\n\t   }\r\n\t  }\r\n   }\r\n   else //!cep\r\n   {\r\n   \t\t // check in cell \"discount\"\r\n\t\r\n\t  if (whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\")\r\n\t  {\r\n\t     if ( !isValidPercentage(trim(document.f1.discount.value),\"");
out.print(languageId );
out.write("\")) \r\n\t     {\r\n\t\t parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("percentageInvalid").toString()));
out.write("'); \r\n\t\t document.f1.discount.focus();\r\n\t\t document.f1.discount.select();\r\n\t\t return false;\r\n\t     }\r\n\t  }\r\n\t  else if((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") )\r\n\t  {\r\n\t    if(!parent.isValidCurrency(trim(document.f1.discount.value),fCurr,\"");
out.print(languageId );
out.write("\"))\r\n\t    {\r\n\t\t parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("discountNotNumber").toString()));
out.write("'); \r\n\t\t document.f1.discount.focus();\r\n\t\t document.f1.discount.select();\r\n\t\t return false;\r\n\t    }\r\n\t    \r\n\t    if(parent.currencyToNumber(trim(document.f1.discount.value), \"");
out.print(languageId );
out.write("\") <0)\r\n\t    {\r\n\t\t parent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("discountNotNumber").toString()));
out.write("'); \r\n\t\t document.f1.discount.select();\r\n\t\t return false;\r\n\t    }\r\n\t    \r\n\t   if((parent.currencyToNumber(trim(document.f1.discount.value), \"");
out.print(languageId );
out.write("\")).toString().length >14)\r\n\t   {\r\n\t   \tparent.alertDialog('");
out.print( UIUtil.toJavaScript(rlpromotionNLS.get("currencyTooLong").toString()));
// formatRanges pairs each start with its discount value and first gives every entry the same upper
// bound, 999999999999999.99999. Only the last entry keeps that bound, and the table shows it as
// "andUp".
out.write("');\r\n\t   \tdocument.f1.discount.focus();\r\n\t   \tdocument.f1.discount.select();\r\n\t   \treturn false;\r\n\t   }\r\n\t  }\r\n\t}\r\n  return true;\r\n}   \r\n\r\n//format the ranges in the frame, convert to from and to object \r\nfunction formatRanges(ranges,values)\r\n{  \r\n  var aRangeDisplay = new Array();\r\n     \r\n  for(var i=0;i<ranges.length;i++) {\r\n    var aRange=new Object;\r\n    aRange.rangeFrom = ranges[i];\r\n    aRange.rangeTo = ");
out.print("999999999999999.99999");
// For OrderLevelPercentDiscount, the step between one range's end and the next range's start is
// one unit of the currency's smallest fraction. For example, with minFrac 2, increValue is 1/100 =
// 0.01. Every other type steps by 1.
out.write(";\r\n    aRange.discount= values[i];\r\n    aRangeDisplay[i]=aRange;   \t\r\n  }\r\n  \r\n  //format RangeTo\r\n  var increValue= 1;      \r\n  if ( whichDiscountType == \"OrderLevelPercentDiscount\" ) \r\n    increValue = 1 / Math.pow(10,parent.numericInfo[fCurr][\"");
out.print(languageId );
// Each entry except the last ends one step below the next start. For example, quantity ranges
// [1,5,10] become 1–4, 5–9 and 10 and up. OrderLevelPercentDiscount ranges [0,100] with minFrac 2
// become 0–99.99 and 100 and up.
out.write("\"][\"currency\"][\"minFrac\"]);    \r\n  if(ranges.length>1)      \r\n    for(var i=0; i<ranges.length-1;i++)\r\n       aRangeDisplay[i].rangeTo=eval(parseFloat(aRangeDisplay[i+1].rangeFrom) - parseFloat(increValue)); \r\n  \r\n  return aRangeDisplay;\r\n}\r\n</SCRIPT>\r\n<H1>");
out.print(rlpromotionNLS.get("RLModifyRangeWindowTitle"));
out.write("</H1>\r\n\t   <P>");
out.print(rlpromotionNLS.get("rangeToMsg"));
// Form f1 holds the two fields that initializeState fills and savePanelData reads: rangefrom,
// limited to 18 typed characters, and discount.
out.write("</P>\r\n   <FORM NAME=\"f1\">\t  \t \t   \r\n     ");
out.print(rlpromotionNLS.get("prodPromoRangeFrom"));
// The discount label depends on the type. Percent types show "discountInPercent". Value types show
// "discountRate" followed by the currency code. Types in neither group, such as the OrderLevel
// ones, get no label text.
out.write("<SCRIPT LANGUAGE=\"JavaScript\">discountType()</script>\r\n     <BR>\t\t  \t\r\n     <INPUT TYPE='TEXTFIELD' NAME='rangefrom' VALUE=\"\" LENGTH=10 maxLength=18><BR><BR>\r\n\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n   if(cep)\r\n   {\r\n\t   if(whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\" || whichDiscountType == \"CategoryLevelPercentDiscount\")\r\n\t   {\r\n\t      document.write('");
out.print(UIUtil.toJavaScript((String)rlpromotionNLS.get("discountInPercent")));
out.write(" ')\r\n\t   }\r\n\t   else if((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\"))\r\n\t   {\r\n\t      document.write('");
out.print(UIUtil.toJavaScript((String)rlpromotionNLS.get("discountRate")));
out.write("');\r\n\t      document.write(\"(\"+fCurr+\")\");\r\n\t   }\r\n   }\r\n   else\r\n   {\r\n   \t\tif(whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\" )\r\n\t   {\r\n\t      document.write('");
out.print(UIUtil.toJavaScript((String)rlpromotionNLS.get("discountInPercent")));
out.write(" ')\r\n\t   }\r\n\t   else if((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\"))\r\n\t   {\r\n\t      document.write('");
out.print(UIUtil.toJavaScript((String)rlpromotionNLS.get("discountRate")));
out.write("');\r\n\t      document.write(\"(\"+fCurr+\")\");\r\n\t   }\r\n    }\r\n   \t\r\n\t</script>\t\r\n\t <BR>\t \r\n    <INPUT TYPE='TEXTFIELD' NAME='discount' VALUE=\"\" LENGTH=10><BR><BR>\r\n\t\t\r\n   </FORM>\r\n <P>");
out.print(rlpromotionNLS.get("currentRange"));
// The table's summary attribute and column headers come from the message table. Both range columns
// reuse discountType for their unit suffix.
out.write("</P>  \r\n<FORM NAME=\"rangeForm\">\r\n<table class=\"list\" width = \"60%\" summary=");
out.print(rlpromotionNLS.get("discountRangeTblMsg"));
out.write(">\r\n<TR class=\"list_roles\"> \r\n   <TH WIDTH=\"20%\" id=\"t1\">\r\n       <TABLE class=\"list_role_off\">\r\n          <TR>\r\n   \t\t<TD class=\"list_header\">");
out.print(rlpromotionNLS.get("prodPromoRangeFrom"));
out.write("\r\n   \t\t\t<SCRIPT LANGUAGE=\"JavaScript\">discountType()</script>\r\n    \t\t</TD>\r\n    \t </TR>\r\n       </TABLE>\r\n   </TH>\r\n   <TH WIDTH=\"20%\" id=\"t2\">\r\n       <TABLE class=\"list_role_off\">\r\n          <TR>\r\n   \t\t<TD class=\"list_header\">");
out.print(rlpromotionNLS.get("prodPromoRangeTo"));
// The third header cell is chosen by discount type alone, with no cep check. Percent types get the
// percent label, and value types get the rate label plus the currency code in parentheses.
out.write("\r\n   \t\t\t<SCRIPT LANGUAGE=\"JavaScript\">discountType()</script>\r\n    \t\t</TD>\r\n    \t </TR>\r\n       </TABLE>\r\n   </TH>   \r\n    \r\n   <SCRIPT LANGUAGE=\"JavaScript\">\r\n  if ((whichDiscountType == \"ItemLevelPercentDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\") || (whichDiscountType == \"CategoryLevelPercentDiscount\"))\r\n   {\r\n      document.write('<TH WIDTH=\"20%\" id=\"t3\"> <TABLE class=\"list_role_off\"> <TR><TD class=\"list_header\">'+'");
out.print(UIUtil.toJavaScript((String)rlpromotionNLS.get("discountInPercent")));
out.write("');\r\n      document.write('</TD></TR></TABLE></TH>');\r\n   }\r\n   else if((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\"))\r\n   {\r\n      document.write('<TH WIDTH=\"20%\" id=\"t3\"> <TABLE class=\"list_role_off\"> <TR><TD class=\"list_header\">'+'");
out.print(UIUtil.toJavaScript((String)rlpromotionNLS.get("discountRate")));
// A row is written only when its upper bound is above zero, so a range that collapses to zero is
// hidden. For example, quantity ranges [0,1] give a first entry ending at 1 - 1 = 0, so only "1
// and up" is shown. Row classes alternate between list_row1 and list_row2 for each row actually
// written.
out.write("');\r\n      document.write(\"(\"+fCurr+\")\");\r\n      document.write('</TD></TR></TABLE></TH>')\r\n   }\r\n       \r\n   </script>\r\n</TR>\r\n\r\n<script>\r\n  newRange = formatRanges(ranges,values);\r\n\r\n   if(newRange.length>0)\r\n   {\r\n      var classId = \"list_row1\";\r\n\r\n      for (var i=0; i < newRange.length; i++)\r\n      if(eval(newRange[i].rangeTo)>0)      \r\n      {\r\n         document.writeln('<TR CLASS='+classId+'>');\r\n         document.writeln('<TD headers=\"t1\" CLASS=\"list_info1\">'  + showFormatRange(newRange[i].rangeFrom)+ '</TD>');\r\n         if(newRange[i].rangeTo==");
out.print("999999999999999.99999");
out.write(" ) \r\n              document.writeln('<TD headers=\"t2\" CLASS=\"list_info1\">'  + '");
out.print(UIUtil.toJavaScript((String)rlpromotionNLS.get("andUp")));
// The "no ranges" message appears only when the ranges array is empty. Afterwards,
// parent.setContentFrameLoaded(true) tells the enclosing frame that this content frame has
// finished loading.
out.write("' + '</TD>');\r\n         else\t \r\n              document.writeln('<TD headers=\"t2\" CLASS=\"list_info1\">'  + showFormatRange(newRange[i].rangeTo) + '</TD>');\r\n         document.writeln('<TD headers=\"t3\" CLASS=\"list_info1\">' + showFormatDiscount(newRange[i].discount) + '</TD>');\r\n         document.writeln('</TR>');\r\n\r\n         if (classId == \"list_row1\")\r\n            classId = \"list_row2\";\r\n         else\r\n            classId = \"list_row1\"\r\n         \r\n      }\r\n   }\r\n   \r\n   document.writeln('</TABLE>');\r\n   document.writeln('</FORM>');\r\n   \r\n   if(newRange.length==0)\r\n   \tdocument.write('<P>");
out.print(UIUtil.toJavaScript((String)rlpromotionNLS.get("discountNoRanges")));
out.write("</P>');\r\n\r\n   parent.setContentFrameLoaded(true);\r\n   \r\n</script>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Any failure while writing the page ends up here. Output still in the buffer is discarded
      // so a partial page is not sent together with the error handling, which the page context
      // then performs.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success, on exception, and on the early return alike. Each tag handler left on the
      // stack is released before the page context is handed back.
      while (!tagStack.empty()) {
          ((javax.servlet.jsp.tagext.Tag) tagStack.pop()).release();
      }
      // The page context is returned to the factory only if the factory was obtained. A failure
      // before getDefaultFactory leaves nothing to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
