/*
 * Renders the tax-rates editing page as an HTML frameset and embeds the JavaScript that moves
 * rates between the grid and the tax beans. The script reads the TaxInfoBean1 and
 * TaxFulfillmentInfoBean1 objects held by the parent window. It resolves each jurisdiction and tax
 * category to its calculation lookup rows through a chain of table searches. It fills the grid's
 * cells from those rows, then validates edits and writes them back. Locale-specific text and the
 * language id come from the request's CommandContext and are printed into the script as string
 * literals before the page reaches the browser.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.resourcebundle.ResourceBundleProperties;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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
 * Servlet for one page; all output is produced in _jspService.
 */
public class _TaxRates extends HttpJspBase {

	static final java.lang.String fHeader = "";
	/**
	 * Static flag, so _jspx_init runs once per class rather than per request, even though the lock
	 * below is taken on the instance.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init()
		throws JspException {
	}

	/**
	 * Writes the whole page into the page context's buffered writer. Any Throwable is handed to
	 * the page context's error handling, and the context is released in every case.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse  response)
		throws IOException, ServletException {

        JspFactory  _jspxFactory       = null;
        PageContext pageContext        = null;
        Object      page               = this;
        JspWriter   _jspx_out          = null;


		Stack _jspx_tagStack = new Stack();
		try {
			// The flag is tested again inside the lock, so when several requests arrive before
			// initialisation only the first to get the lock calls _jspx_init.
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
			// No error page URL, no session, an 8192-byte buffer and auto-flush enabled; the
			// buffer is what lets the catch block discard partial output.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
			
			pageContext.getServletContext();
			pageContext.getServletConfig();
			_jspx_out = pageContext.getOut();
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n");

// The request must carry a CommandContext attribute; if it is absent the next line throws, and the
// catch block hands that to the page context's error handling.
CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
Locale locale = commandContext.getLocale();
Integer languageId = commandContext.getLanguageId();
// Message bundle for the page; every getJSProperty value below is printed inside a JavaScript
// double-quoted string literal.
ResourceBundleProperties properties = (ResourceBundleProperties)ResourceDirectory.lookup("taxation.taxationNLS", locale);

			_jspx_out.write("\r\n");
			_jspx_out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n");
// Sets the content type a second time, now declaring UTF-8 instead of the ISO-8859-1 given before
// the page context was created.
response.setContentType("text/html;charset=UTF-8");
			_jspx_out.write("\r\n\r\n");
 // Together with the Expires and Cache-Control headers that follow, this tells browsers and
 // proxies not to reuse a cached copy, so the embedded bean-driven script is fetched fresh each
 // time.
 response.setHeader("Pragma", "No-cache"); 
			_jspx_out.write("\r\n");
 // A date header of 0 is the epoch, so the response is already expired when it arrives.
 response.setDateHeader("Expires", 0); 
			_jspx_out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
			_jspx_out.write("\r\n\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n<HTML>\r\n<HEAD>\r\n<LINK REL=stylesheet HREF=\"");
// The stylesheet path depends on the request locale.
_jspx_out.print(UIUtil.getCSSFile(locale));
			_jspx_out.write("\" TYPE=\"text/css\">\r\n</HEAD>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n");
			_jspx_out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
// Prints the currency-format JavaScript objects before NumberFormat.js is loaded, so that script
// finds them already defined.
_jspx_out.print(CurrencyFormatGenerator.getJSObjects());
			_jspx_out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
			_jspx_out.write("\r\n<SCRIPT>\r\n  ");
			// initializeState shows one message and skips the grid when there are no
			// jurisdictions, no categories, or exactly one calculation code. Otherwise it fills
			// the grid and focuses cell Category0Jurisdiction0. In every branch it calls
			// parent.setContentFrameLoaded(true).
			_jspx_out.write("\r\n  function initializeState()\r\n  {\r\n    var taxes = parent.get(\"TaxInfoBean1\");\r\n    var jurst = taxes.jurst;\r\n    var taxcgry = taxes.taxcgry;\r\n    var codes = taxes.calcode;\r\n\r\n    if (jurst.size() == 0) {\r\n       alertDialog(\"");
_jspx_out.print(properties.getJSProperty("NoJurisdictionsDefined"));
			_jspx_out.write("\");\r\n    }\r\n    else if (taxcgry.size() == 0) {\r\n       alertDialog(\"");
_jspx_out.print(properties.getJSProperty("NoCategoriesDefined"));
			_jspx_out.write("\");\r\n    } \r\n    else if (codes.size() == 1) {\r\n    \talertDialog(\"");
_jspx_out.print(properties.getJSProperty("NoCodesDefined"));
			_jspx_out.write("\");\r\n    }\r\n    else {\r\n       var entryName = tableEntryName(0, 0);\r\n       populateTable();\r\n       TaxRatesTable.document.f1[entryName].focus();\r\n    }\r\n    parent.setContentFrameLoaded(true);\r\n  }\r\n\r\n  ");
			// reloadTable reloads the grid frame only when validateEntries() succeeds, and returns
			// that outcome. It clears categoryNames and records the details flag in showDetails
			// first.
			_jspx_out.write("\r\n  function reloadTable(details)\r\n  {\r\n    if(validateEntries())\r\n    {\r\n      showDetails   = details;\r\n      categoryNames = null;\r\n      TaxRatesTable.location.reload();\r\n      return(true);\r\n    }\r\n    else\r\n      return(false);\r\n  }\r\n\r\n\r\n  \r\n  ");
			// Builds a cell name with the column first, for example row 2 and column 0 give
			// "Category0Jurisdiction2".
			_jspx_out.write("\r\n  function tableEntryName( row, column )\r\n  {\r\n    return \"Category\" + column + \"Jurisdiction\" + row;\r\n  }\r\n\r\n  ");
			// tableIndex reverses tableEntryName: 8 is the length of "Category" and 12 the length
			// of "Jurisdiction". For "Category3Jurisdiction12" it yields column "3" and row "12",
			// both as strings.
			_jspx_out.write("\r\n  function tableIndex( entryName )\r\n  {\r\n    var index      = new Object();\r\n    var jurstIndex = entryName.indexOf(\"Jurisdiction\");\r\n\r\n    index.column = entryName.substring(8, jurstIndex);\r\n    index.row    = entryName.substr(jurstIndex+12);\r\n    return(index);\r\n  }\r\n\r\n  ");
			// getRowArray builds row labels only from jurisdictions whose subclass is "2", the
			// same filter populateTable and findNthJurisdiction use, so label positions match grid
			// rows. A label is "country, state", or just the country when state is null or empty.
			// Codes "world" and "World" get the localized default label instead.
			_jspx_out.write("\r\n  function getRowArray()\r\n  { \r\n     var taxes = parent.get(\"TaxInfoBean1\");\r\n     var jurisdictions = taxes.jurst;\r\n     var jurstNames = new Array();\r\n  \r\n     for( var i=0; i < jurisdictions.size(); i++ )\r\n     {\r\n       var jurisdiction = jurisdictions.elementAt(i);\r\n       if (jurisdiction.subclass != \"2\") continue;\r\n\r\n       var definedJurisdiction = jurisdiction.country;\r\n       if (jurisdiction.state !=null && jurisdiction.state != \"\") definedJurisdiction = definedJurisdiction + \", \" + jurisdiction.state;\r\n       \r\n       if (jurisdiction.code == \"world\" || jurisdiction.code == \"World\") definedJurisdiction = \"");
_jspx_out.print(properties.getJSProperty("defaultJurisdiction"));
			_jspx_out.write("\";\r\n\r\n       jurstNames[jurstNames.length] = definedJurisdiction;\r\n     }\r\n    return jurstNames;\r\n  }\r\n\r\n  ");
			// getColumnArray lists category names in the bean's order, which is also the grid's
			// column order.
			_jspx_out.write("\r\n  function getColumnArray()\r\n  {\r\n    var categoryNames = new Array();\r\n    var taxes = parent.get(\"TaxInfoBean1\");\r\n    var categories = taxes.taxcgry;\r\n\r\n    for(var i = 0; i < categories.size(); i++) {\r\n      var category = categories.elementAt(i);\r\n      categoryNames[categoryNames.length] = category.name;\r\n    }\r\n    return categoryNames;\r\n  }\r\n\r\n  function getHeading()\r\n  {\r\n  \treturn \"");
_jspx_out.print(properties.getJSProperty("taxWizardJurisdictionsTab"));
			_jspx_out.write("\";\r\n  }\r\n\r\n  ");
			// getJurstgroupIdFromJurstId uses -1 as a not-found marker and takes the first group
			// link with subclass "2". When none matches it shows a message and returns undefined.
			_jspx_out.write("\r\n  function getJurstgroupIdFromJurstId(jurst_id)\r\n  {\r\n     var taxes = parent.get(\"TaxInfoBean1\");\r\n     var jurstgprel = taxes.jurstgprel;\r\n     var jurstgroup_id = -1;\r\n\r\n     for (var i=0; i < jurstgprel.size(); i++) {\r\n        var temp = jurstgprel.elementAt(i);\r\n        if (temp.jurisdictionId == jurst_id && temp.subclass==\"2\") {\r\n           jurstgroup_id = temp.jurisdictionGroupId;\r\n           break;\r\n        }\r\n     }\r\n\r\n     if (jurstgroup_id == -1) {\r\n        alertDialog(\"Rates.jsp::getJurstgroupIdFromJurstId() - jurst_id= \" + jurst_id + \" does not belong to a group.\");\r\n        return;\r\n     }\r\n     \r\n     return jurstgroup_id;\r\n  }\r\n\r\n  ");
			// The following lookups each return the first matching entry. When nothing matches
			// they show a diagnostic dialog and return undefined, which makes callers that read a
			// property of the result fail.
			_jspx_out.write("\r\n  function getCalscaleIdFromCalruleId(calrule_id)\r\n  {\r\n     var taxes = parent.get(\"TaxInfoBean1\");\r\n     var crulescale = taxes.crulescale;\r\n\r\n     for (var i=0; i < crulescale.size(); i++) {\r\n        var temp = crulescale.elementAt(i);\r\n        if (temp.calculationRuleId == calrule_id) {\r\n           return temp.calculationScaleId;\r\n        }\r\n     }\r\n\r\n     alertDialog(\"Rates.jsp::getCalscaleIdFromCalruleId() - calrule_id=\" + calrule_id + \" not found in crulescale.\");\r\n  }\r\n\r\n\r\n  ");
			_jspx_out.write("\r\n  function getCalrangeIdFromCalscaleId(calscale_id)\r\n  {\r\n     var taxes = parent.get(\"TaxInfoBean1\");\r\n     var calrange = taxes.calrange;\r\n\r\n     for (var i=0; i < calrange.size(); i++) {\r\n        var temp = calrange.elementAt(i);\r\n        if (temp.calculationScaleId == calscale_id) {\r\n           return temp.calculationRangeId;\r\n        }\r\n     }\r\n\r\n     alertDialog(\"Rates.jsp::getCalrangeIdFromCalscaleId() - calscale_id=\" + calscale_id + \" not found in calrange.\");\r\n  }\r\n\r\n  ");
			_jspx_out.write("\r\n  function getCalrlookupFromCalrangeId(calrange_id)\r\n  {\r\n\tvar taxes = parent.get(\"TaxInfoBean1\");\r\n\tvar calrlookup = taxes.calrlookup;\r\n\tfor (var i=0; i < calrlookup.size(); i++)\r\n\t{\r\n\t\tvar temp = calrlookup.elementAt(i);\r\n\t\tif (temp.calculationRangeId == calrange_id)\r\n\t\t\treturn temp;\r\n\t}\r\n\talertDialog(\"Rates.jsp::getCalrlookupFromCalrangeId(calrange_id) - no value found for calrange_id=\" + calrange_id);\r\n  }\r\n\r\n  ");
			_jspx_out.write("\r\n  function getCalrule(calrule_id)\r\n  {\r\n     var taxes = parent.get(\"TaxInfoBean1\");\r\n     var calrule = taxes.calrule;\r\n\r\n     for (var i=0; i < calrule.size(); i++) {\r\n        var temp = calrule.elementAt(i);\r\n        if (temp.calculationRuleId == calrule_id) {\r\n           return temp;\r\n        }\r\n     }\r\n\r\n     alertDialog(\"Rates.jsp::getCalrule() - calrule_id=\" + calrule_id + \" not found in calrule.\");\r\n  }\r\n\r\n ");
			// getCalrlookupFromCalruleId follows the chain calculation rule to scale to range to
			// lookup row, taking the first match at each step.
			_jspx_out.write("\r\n  function getCalrlookupFromCalruleId(calrule_id)\r\n  {\r\n    var calrule = getCalrule(calrule_id);\r\n\t  \r\n    ");
			_jspx_out.write("\r\n    var calscale_id = getCalscaleIdFromCalruleId(calrule_id);\r\n\t\r\n    ");
			_jspx_out.write("\r\n    var calrange_id = getCalrangeIdFromCalscaleId(calscale_id);\r\n\t\r\n    ");
			_jspx_out.write("\r\n    return getCalrlookupFromCalrangeId(calrange_id);\r\n  }\r\n  \r\n  ");
			// getCalrlookup finds the jurisdiction's group and scans the fulfillment bean's
			// taxjcrule entries for that group. It stops at the first rule whose tax category
			// matches, then resolves it to a lookup row. The ids are compared as strings so a
			// number and its string form still match.
			_jspx_out.write("\r\n  function getCalrlookup(jurst_id, taxcgry_id)\r\n  {\r\n     var taxes = parent.get(\"TaxInfoBean1\");\r\n     var calrulebean = taxes.calrule;\r\n     var jurstgroup_id = getJurstgroupIdFromJurstId(jurst_id);\r\n\r\n     ");
			_jspx_out.write("\r\n     var taxFulfillmentInfoBean = parent.get(\"TaxFulfillmentInfoBean1\");\r\n     var taxjcrule = taxFulfillmentInfoBean.taxjcrule;\r\n     var calrule_id = -1;\r\n\r\n     for (var i=0; i < taxjcrule.size(); i++) {\r\n        var temp = taxjcrule.elementAt(i);\r\n        if (String(temp.jurisdictionGroupId) == String(jurstgroup_id)) {\r\n\r\n           ");
			_jspx_out.write("\r\n           var calrule = getCalrule(temp.calculationRuleId);\r\n\r\n           if (calrule.taxCategoryId == taxcgry_id) {\r\n              calrule_id = temp.calculationRuleId;\r\n              break;\r\n           }\r\n        }\r\n     }\r\n\r\n     if (calrule_id == -1) {\r\n        alertDialog(\"Rates.jsp::getTaxRate() - no calrule_id was found for jurstgroup_id = \" + jurstgroup_id + \" and taxcgry_id=\" + taxcgry_id + \".\");\r\n        return;\r\n     }\r\n\r\n\r\n     return getCalrlookupFromCalruleId(calrule_id);\r\n  }\r\n\r\n\r\n  ");
			// getCalrlookup_forSetTaxRate matches the same rules as getCalrlookup but collects the
			// lookup row of every match into a Vector rather than stopping at the first. An empty
			// Vector is still returned after the message.
			_jspx_out.write("\r\n  function getCalrlookup_forSetTaxRate(jurst_id, taxcgry_id)\r\n  {\r\n     var taxes = parent.get(\"TaxInfoBean1\");\r\n     var calrulebean = taxes.calrule;\r\n     var jurstgroup_id = getJurstgroupIdFromJurstId(jurst_id);\r\n\r\n     ");
			_jspx_out.write("\r\n     var taxFulfillmentInfoBean = parent.get(\"TaxFulfillmentInfoBean1\");\r\n     var taxjcrule = taxFulfillmentInfoBean.taxjcrule;\r\n\r\n     var calrlookup = new Vector();\r\n     for (var i=0; i < taxjcrule.size(); i++) {\r\n        var temp = taxjcrule.elementAt(i);\r\n        if (temp.jurisdictionGroupId == jurstgroup_id) {\r\n\r\n           ");
			_jspx_out.write("\r\n\r\n           var calrule = getCalrule(temp.calculationRuleId);\r\n\r\n           if (calrule.taxCategoryId == taxcgry_id) {\r\n              var calrule_id = temp.calculationRuleId;\r\n              var calrlookup_id = getCalrlookupFromCalruleId(calrule_id);\r\n              calrlookup.addElement(calrlookup_id);\r\n           }\r\n        }\r\n     }\r\n\r\n     if (calrlookup.isEmpty())\r\n       alertDialog(\"Rates.jsp::getCalrlookup_forSetTaxRate() - no value found for jurst_id=\" + jurst_id + \" and taxcgry_id=\" + taxcgry_id + \".\");\r\n     \r\n     return calrlookup;\r\n\r\n  }\r\n  \r\n  ");
			// getTaxRate reads the first matching lookup row's value, so it shows one rate even
			// when setTaxRate writes several rows.
			_jspx_out.write("\r\n  function getTaxRate(jurst_id, taxcgry_id)\r\n  {\r\n     var calrlookup = getCalrlookup(jurst_id, taxcgry_id);\r\n     return calrlookup.value;\r\n  }\r\n\r\n  ");
			// setTaxRate writes the new value into every matching lookup row, keeping all rules
			// for the same group and category equal.
			_jspx_out.write("\r\n  function setTaxRate(jurst_id, taxcgry_id, newValue)\r\n  {\r\n     ");
			_jspx_out.write("\r\n     var calrlookup = getCalrlookup_forSetTaxRate(jurst_id, taxcgry_id);\r\n     for (var i = 0; i < calrlookup.size(); i++) {\r\n\t   var row = calrlookup.elementAt(i);\r\n\t   row.value = newValue;\r\n     }\r\n  }\r\n\r\n  ");
			// populateTable: jurstCount advances only for subclass "2" jurisdictions, so it is the
			// grid row. categoryCount stays 0, so the column is just j. Each cell shows getTaxRate
			// formatted with numberToStr for the page's language id.
			_jspx_out.write("\r\n  function populateTable()\r\n  {\r\n    var taxes = parent.get(\"TaxInfoBean1\");\r\n    var categories = taxes.taxcgry;\r\n    var jurisdictions = taxes.jurst;\r\n    var jurstCount=0;\r\n\r\n    // Loop through the table rows and set their values\r\n    for( var i=0; i < jurisdictions.size(); i++ )\r\n    {\r\n      var jurisdiction = jurisdictions.elementAt(i);\r\n      if (jurisdiction.subclass != \"2\") continue;\r\n\r\n      var categoryCount = 0;\r\n  \r\n      for( var j=0; j < categories.size(); j++ ) {\r\n         var category = categories.elementAt(j);\r\n         var fieldName = tableEntryName(jurstCount, j+categoryCount);\r\n\r\n         var taxRate = getTaxRate(jurisdiction.jurisdictionId, category.categoryId);\r\n         TaxRatesTable.document.f1[fieldName].value = numberToStr(taxRate, \"");
_jspx_out.print(languageId);
			// findNthJurisdiction counts only subclass "2" jurisdictions, matching the row
			// numbering of populateTable. n may arrive as a string from tableIndex; the loose ==
			// comparison still matches "2" with 2.
			_jspx_out.write("\", 4);\r\n      }\r\n      jurstCount++;\r\n    }\r\n  }\r\n\r\n\r\n  function findNthJurisdiction(n)\r\n  {\r\n     var taxes = parent.get(\"TaxInfoBean1\");\r\n     var jurisdictions = taxes.jurst;\r\n     var count = 0;\r\n  \r\n     for( var i=0; i < jurisdictions.size(); i++ ) {\r\n       var jurisdiction = jurisdictions.elementAt(i);\r\n       if (jurisdiction.subclass != \"2\") continue;\r\n\r\n       if (n == count) {\r\n          return jurisdiction;\r\n       }\r\n       count++;\r\n     }\r\n\r\n     alertDialog(\"Could not find the \" + n + \"th jurisdiction.\");\r\n  }\r\n\r\n  ");
			// validateEntry maps a cell name back to a jurisdiction and category and parses the
			// cell for the page's language. Text that does not parse, or a negative number, brings
			// up the invalid-rate message and restores the stored rate into the cell. Otherwise
			// the value is written to every matching lookup row and the cell is reformatted.
			_jspx_out.write("\r\n  function validateEntry(fieldName)\r\n  {\r\n    var taxes = parent.get(\"TaxInfoBean1\");\r\n    var categories = taxes.taxcgry;\r\n\r\n    var x = tableIndex(fieldName);\r\n    var jurisdiction = findNthJurisdiction(x.row);\r\n    var category = categories.elementAt(x.column);\r\n    \r\n    var calrlookup = getCalrlookup(jurisdiction.jurisdictionId, category.categoryId);\r\n\r\n    var newValue = strToNumber(TaxRatesTable.document.f1[fieldName].value, \"");
_jspx_out.print(languageId);
			_jspx_out.write("\");\r\n    if (!isValidNumber(TaxRatesTable.document.f1[fieldName].value, \"");
_jspx_out.print(languageId);
			_jspx_out.write("\") || (newValue < 0)) {\r\n\t    alertDialog(\"");
_jspx_out.print(properties.getJSProperty("InvalidRateMsg"));
			_jspx_out.write("\");\r\n\t    TaxRatesTable.document.f1[fieldName].value = numberToStr(calrlookup.value, \"");
_jspx_out.print(languageId);
			_jspx_out.write("\", 4);\r\n\t    TaxRatesTable.document.f1[fieldName].focus();\r\n\t }\r\n\t else {\r\n       setTaxRate(jurisdiction.jurisdictionId, category.categoryId, newValue);\r\n\t\t TaxRatesTable.document.f1[fieldName].value = numberToStr(newValue, \"");
_jspx_out.print(languageId);
			_jspx_out.write("\", 4);\r\n\t }\r\n  }\r\n\r\n  ");
			// savePanelData returns true at once when there is exactly one calculation code, the
			// same case in which initializeState leaves the grid empty. Otherwise it checks the
			// cells row by row and stores each valid one. At the first invalid or negative cell it
			// shows the message, focuses that cell and returns false, so cells before it are
			// already stored.
			_jspx_out.write("\r\n  function savePanelData()\r\n  {\r\n    var taxes = parent.get(\"TaxInfoBean1\");\r\n    var categories = taxes.taxcgry;\r\n    var jurisdictions = taxes.jurst;\r\n    var jurstCount=0;\r\n    var codes = taxes.calcode;\r\n    if (codes.size() == 1) {\r\n    \treturn true;\r\n    }\r\n\r\n    // Loop through the table rows and set their values\r\n    for( var i=0; i < jurisdictions.size(); i++ )\r\n    {\r\n      var jurisdiction = jurisdictions.elementAt(i);\r\n      if (jurisdiction.subclass != \"2\") continue;\r\n\r\n      for( var j=0; j < categories.size(); j++ ) {\r\n         var category = categories.elementAt(j);\r\n         var fieldName = tableEntryName(jurstCount, j);\r\n\r\n\t\t\tvar isValid = isValidNumber(TaxRatesTable.document.f1[fieldName].value, \"");
_jspx_out.print(languageId);
			_jspx_out.write("\");\r\n         var cellValue = strToNumber(TaxRatesTable.document.f1[fieldName].value, \"");
_jspx_out.print(languageId);
			_jspx_out.write("\");\r\n\r\n         if ( !isValid || (cellValue < 0)) {\r\n\t\t\t   alertDialog (\"");
_jspx_out.print(properties.getJSProperty("InvalidRateMsg"));
			// The frameset gives the description frame a fixed 100-pixel band and the rest to the
			// TaxRatesTable frame. The script above reaches that frame's form f1 by this frame
			// name.
			_jspx_out.write("\");\r\n\t\t\t\tTaxRatesTable.document.f1[fieldName].focus();\r\n\t\t\t\treturn false;\r\n         }\r\n\t\t\telse {\r\n            setTaxRate(jurisdiction.jurisdictionId, category.categoryId, cellValue);\r\n\t\t\t}\r\n\t\t}\r\n      jurstCount++;\r\n    }\r\n  }\r\n\r\n</SCRIPT>\r\n  <FRAMESET ROWS=\"100, *\" BORDER=0>\r\n      <FRAME NAME=\"Description\"\r\n               SRC=\"TaxRatesTopView\"\r\n               TITLE=\"");
_jspx_out.print(properties.getJSProperty("taxWizardRatesTab"));
			_jspx_out.write("\"\r\n               FRAMEBORDER=\"0\"\r\n               BORDER=\"0\"\r\n               NORESIZE\r\n               SCROLLING=\"no\"\r\n               MARGINWIDTH=15\r\n               MARGINHEIGHT=15>\r\n      <FRAME NAME=\"TaxRatesTable\"\r\n               SRC=\"/wcs/tools/taxation/table.html?CTS=");
// The current time in milliseconds makes the table URL differ on each render, so the frame is not
// served from a cache.
_jspx_out.print(System.currentTimeMillis());
			_jspx_out.write("\"\r\n               TITLE=\"");
_jspx_out.print(properties.getJSProperty("taxWizardRatesTab"));
			_jspx_out.write("\"\r\n               FRAMEBORDER=\"0\"\r\n               BORDER=\"0\"\r\n               NORESIZE\r\n               SCROLLING=\"auto\"\r\n               MARGINWIDTH=15\r\n               MARGINHEIGHT=10>\r\n  </FRAMESET>\r\n</HTML>\r\n\r\n");
		} catch (Throwable t) {
			// Only buffered output can be discarded; with a zero-size buffer content already sent
			// stays in the response.
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
				_jspx_out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Releases any tag handlers left on the stack before the page context is returned,
			// whether or not the page failed.
			while (!_jspx_tagStack.empty()) {
				((Tag)_jspx_tagStack.pop()).release();
			}
			
			// Returns the page context to the factory even after an exception; the factory null
			// check covers a failure before it was obtained.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
