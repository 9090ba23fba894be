/*
 * Renders a shipping-rule weight-charge panel as one HTML page with embedded JavaScript.
 * _jspService reads the request's CommandContext and loads a CalcRuleDetailsDataBean from the
 * request. It then gathers the rule's charge ranges, the store currencies, two lookup-method
 * descriptions and the quantity units in the store language, and prints them as script values. The
 * emitted script keeps a sorted range list with per-currency prices, draws it as an editable
 * table, and handles add, modify and delete with validation. On save it copies ranges, prices,
 * unit and method codes onto the object that parent.get returns for calcRuleDetailsBean, so the
 * page depends on helper functions supplied by its parent frame.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean;
import com.ibm.commerce.tools.shipping.CalcRuleDetailsDataBean;
import com.ibm.commerce.tools.shipping.RangeCharges;
import com.ibm.commerce.tools.shipping.ShippingUtil;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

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

/**
 * Serves the panel page. The only state kept between requests is the static init flag; everything
 * else is local to one _jspService call.
 */
public class _CalcRuleWeightChargePanel extends HttpJspBase {

public _CalcRuleWeightChargePanel() {
}
/**
 * Static, so it is shared by every instance of this class. It turns true only after _jspx_init has
 * run once.
 */
private static boolean _jspx_inited = false;

/**
 * Empty one-time hook, run under the lock in _jspService before the first request is handled.
 */
public final void _jspx_init()
    throws JspException {
}
/**
 * Writes the whole page in one pass. It returns early with a plain message when no CommandContext
 * is present. Any Throwable goes to the catch block, which clears buffered output and hands the
 * error to the page context.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
	  throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
	// Tag handlers pushed here would be released in pop order by the finally block.
	Stack _jspx_tagStack = new Stack();

  try {
    // Double-checked flag so _jspx_init runs once even under concurrent first requests; the second
    // test inside the lock stops a thread that waited on the lock from running it again.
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
    // Arguments are: no error page URL, a session is required, an 8192-byte buffer, and autoflush
    // on. The buffer size is what later allows the content type to be changed after text has been
    // written.
    pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;

      // Static markup from the page source and its includes: comment blocks, a doctype and blank
      // lines. None of it carries data.
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // This replaces the ISO-8859-1 type set above. It still takes effect because everything written
 // so far sits in the 8192-byte page buffer, and nothing has been committed to the client yet.
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("  \r\n \r\n");

	// Everything locale- and store-specific below is derived from this request attribute.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	

	// Without a command context there is no language, store or locale to work with, so the page
	// stops here. The finally block still releases the page context.
	if(cmdContext == null) {
	    out.println("CommandContext is null");
	    return;
	} // end of if
	
	// The language id is later parsed with new Integer(jLanguageId) to look up quantity units. It
	// must therefore print as a plain integer.
	String jLanguageId = cmdContext.getLanguageId().toString();
	Integer jStoreId= cmdContext.getStoreId();
	Locale jLocale 	= cmdContext.getLocale();
	Long fUserId = cmdContext.getUserId();;
	
	// The bundle is read as a flat key-to-string table. Every label and message emitted below is
	// looked up here by key.
	Hashtable resource = (Hashtable)ResourceDirectory.lookup("shipping.shippingRB", jLocale);
	
	// Only a message is printed; rendering carries on past this check.
	if (resource == null) {
		out.println("Shipping resources bundle is null");
	} // end of if
	
	jLocale 			= cmdContext.getLocale();
	// Printed into the second head element below. It disables caching and links the CSS file
	// chosen for the locale.
	String stylesheet 	= "<meta http-equiv='Cache-Control' content='no-cache'>" + "<link rel='stylesheet' href='"  + UIUtil.getCSSFile(jLocale) + "'>";

	String rbname = "shipping.";
	
      out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // The result is printed as-is between SCRIPT tags, so it must be JavaScript source.
      // NumberFormat.js is loaded right after it.
      out.print( CurrencyFormatGenerator.getJSObjects() );
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n\r\n");

	
	// Starts empty. DataBeanManager.activate fills it using the request, and every getter below
	// reads what activation loaded.
	CalcRuleDetailsDataBean calcRuleDetails = new CalcRuleDetailsDataBean();

	// Is this the "add" or "modify" case?
	String calcRuleId = request.getParameter("WCSCalculationRuleId");
	boolean hasCalcRuleId = ((calcRuleId != null) && (calcRuleId.length() > 0)) ? true : false;

	// An exception from activation is caught here, and rendering continues with the bean in
	// whatever state it was left.
	try {
		DataBeanManager.activate(calcRuleDetails, request);
	} catch (Exception e) {
		boolean hasCalcRuleId2 = false;
	}

	
	// per-unit charge ranges are only loaded for lookup method -29
	
	Integer lookupMechanism = calcRuleDetails.getScaleLookupMethod();
	Vector buckets;
	
	// Charge ranges are read from the data bean only for lookup method -29. Any other method, or
	// none, starts from an empty list. initializeState then seeds an empty list with a single
	// range starting at 0.
	if (lookupMechanism != null && -29 == lookupMechanism.intValue()) {
		
		// Each element is later cast to RangeCharges to read its start value and per-currency
		// charges.
		buckets = calcRuleDetails.getPerUnitChargeRanges();
	} //end of if
	else {
		buckets = new Vector();
	}//else
	
	//find the default currency and valid store currencies and put in variables
	String preferredCurrency 	= calcRuleDetails.getPreferredCurrency();
	
	// Each code becomes one storeCurrencies entry in the script and one key in every range's price
	// object. The server loop that emits stored prices indexes this same array.
	String[] storeCurrenciesVector = calcRuleDetails.getStoreCurrencies();


	String selectedMethod = "";
	// selectedMethod stays "" when the lookup method maps to no code.
	String scaleLookupMethod = ShippingUtil.getMethodCode(calcRuleDetails.getScaleLookupMethod());
	// The method code also serves as a key into the resource table, so a code is only looked up
	// when it is non-empty.
	if (scaleLookupMethod != null && !scaleLookupMethod.equals("")) {
		selectedMethod = (String)resource.get(scaleLookupMethod);
	} //end of if
	
	// descriptions of the lookup methods -29 and -28
	Vector vMethods = new Vector();
	// Order matters: methods[0] in the emitted script is the -29 description and methods[1] the
	// -28 one.
	vMethods.add (resource.get(ShippingUtil.getMethodCode(new Integer(-29))));
	vMethods.add (resource.get(ShippingUtil.getMethodCode(new Integer(-28))));

	// descriptions and ids of the quantity units in the store language
	Vector measureUnitVector = new Vector();
    Vector measureUnitDescr = new Vector();
    
    // Used only for its findByLanguage finder, which yields access beans for the given language
    // id.
    QuantityUnitDescriptionAccessBean qualifier = new QuantityUnitDescriptionAccessBean();

    QuantityUnitDescriptionAccessBean tempModel = null;
	// The two vectors are filled in step, so index i of measureUnitIds and index i of
	// vMeasureUnits describe the same unit.
	for (Enumeration ea = qualifier.findByLanguage (new Integer(jLanguageId)); ea.hasMoreElements();)
	{
		tempModel = (QuantityUnitDescriptionAccessBean)ea.nextElement();
		String quantityUnitId = tempModel.getQuantityUnitId();
		// measureUnitVector receives the description and measureUnitDescr receives the id for the
		// same unit.
		measureUnitVector.addElement (tempModel.getDescription());
      	measureUnitDescr.addElement (quantityUnitId);

	}
  	
  	// Neither reference is read again below this point.
  	tempModel = null;
  	qualifier = null;
  		
 	// Both arrays are copied out of the parallel vectors, so they have equal length.
 	String[] measureUnitIds = new String[measureUnitDescr.size()];
 	measureUnitDescr.copyInto(measureUnitIds);

  	// After copying, measureUnitIds holds unit ids and vMeasureUnits holds descriptions. The uoms
  	// loop pairs them by index.
  	String[] vMeasureUnits = new String[measureUnitVector.size()];
 	measureUnitVector.copyInto(vMeasureUnits);

	
      out.write("\r\n\r\n<html><head>\r\n");
      out.print( stylesheet );
      out.write("\r\n\r\n<title>");
      out.print( resource.get("calcRuleChargesPanelTitle") );
      // Page-wide script state shared by all handlers. inputMethod is 0 for add and 1 for modify.
      // errorReported is true only while an alert is showing, which stops the body's deactivate
      // handler from registering new validation. currencyInputs and checkBoxes are rebuilt on
      // every redraw. validationFailed decides whether the currency select is disabled.
      out.write("</title>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/dynamiclist.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/shipping/ShippingUtil.js\"></script>\r\n<script language=\"JavaScript\">\r\n\r\nvar debug =false;\r\nvar validationFailed=false;\r\nvar stringToEvaluateForValidation=\"\";\r\nvar errorReported=false;  \r\nvar rangeBeforeModify=null;\r\nvar currencyInputSize=15;\r\nvar inputMethod=0;\r\nvar currencyInputs = null;\r\nvar checkBoxes = null;\r\n\r\nvar storeLanguageId = '");
      // Passed as the language argument to every parent number, currency and integer conversion in
      // the script.
      out.print( jLanguageId );
      out.write("';\r\nvar preferredCurrency = '");
      out.print( preferredCurrency );
      out.write("';\r\n\r\nvar storeCurrencies = new Array();\r\n");
 // Emits one array assignment per currency. With store currencies USD and CAD, the script gets
 // storeCurrencies[0]='USD' and storeCurrencies[1]='CAD'.
 for (int i=0; i < storeCurrenciesVector.length; i++) { 
      out.write("\r\n  storeCurrencies[");
      out.print( i);
      out.write(" ]='");
      out.print( storeCurrenciesVector[i] );
      out.write("';\r\n");
 } 
      out.write("\r\nvar methods = new Array();\r\n");
 for( int i=0; i < vMethods.size(); i++) { 
      out.write("\r\n  methods[");
      out.print(i );
      out.write(" ]='");
 // Escaped with toJavaScript because each description lands inside a single-quoted string literal.
 out.print(UIUtil.toJavaScript(vMethods.elementAt(i)) );
      out.write("';\r\n");
}
      out.write("\r\n\r\n\r\nvar selectedMeasureMethod;\r\nvar selectedUOM;\r\nvar uoms = new Array();\r\nvar vt = new Object();\r\n");
// Emission stops at the first null id, so units after a null one never reach the uoms array.
for (int i=0; i < measureUnitIds.length && measureUnitIds[i] != null ; i++ ) { 
      out.write("\r\n\tvt = new Object();\r\n    vt.value = \"");
      out.print(measureUnitIds[i]);
      out.write("\";\r\n    vt.text = \"");
      out.print( vMeasureUnits[i]);
      out.write("\";\r\n   \tuoms[");
      out.print(i);
      out.write("] = vt;\r\n");
}
      // Ranges are kept as a list sorted by start value, with data[i] holding the per-currency
      // prices of ranges[i]. The last entry of ranges is a sentinel whose startValue is the "and
      // up" label, so the table shows ranges.length-1 rows. The end of row i is the next start
      // minus the increment. With starts 0 and 10 and increment 1, the rows read 0-9 and 10-and
      // up. maxFormattedCurrencyLength loops to ranges.length-1 for the same reason, which keeps
      // the sentinel out of it. The validation string registered on deactivate is run by eval on
      // the next activate and then cleared, so only the most recently left input is checked.
      out.write("\r\n\r\n\r\n\r\n\r\nfunction registerInputForValidation(stringToExecute) {\r\n  if(stringToExecute != \"\" && stringToExecute != undefined) {\r\n    stringToEvaluateForValidation = stringToExecute;\r\n  }\r\n}\r\n\r\nfunction validateRegisteredInput() {\r\n  var returnValue=true;\r\n  if (stringToEvaluateForValidation != \"\" && stringToEvaluateForValidation != undefined && stringToEvaluateForValidation != null) {\r\n    returnValue=eval(stringToEvaluateForValidation);\r\n    stringToEvaluateForValidation=\"\";\r\n  }\r\n  return returnValue;\r\n}\r\n\r\n\r\n\r\nfunction RangeList(instanceName, upperBoundRange, increment) {\r\n\r\n  this.instanceName = instanceName;\r\n  this.increment = increment;\r\n  this.data = new Array();\r\n  this.ranges = new Array(upperBoundRange);\r\n  this.rangeAtIndex = rangeAtIndex;\r\n  this.numberOfRanges = numberOfRanges;\r\n  this.findIndex = findIndex;\r\n  this.replaceRange = replaceRange;\r\n  this.deleteIndex = deleteIndex;\r\n\r\n  // must be written for each\r\n  this.addRange = addRange;\r\n  \r\n}\r\n\r\nfunction numberOfRanges() {\r\n  return this.ranges.length;\r\n}\r\n\r\nfunction Range(startValue) {\r\n  this.startValue = startValue;\r\n}\r\n\r\nfunction findIndex(startValue) {\r\n  for (i=0;i<this.numberOfRanges();i++) {\r\n    if (this.rangeAtIndex(i).startValue==startValue) return i;\r\n  }\r\n  return -1;\r\n}\r\n\r\nfunction rangeAtIndex(index) {\r\n  return this.ranges[index];\r\n}\r\n\r\nfunction replaceRange(index, rangeObject) {\r\n  this.ranges[index]=rangeObject;\r\n}\r\n\r\nfunction addRange(startValue, dataObject) {\r\n\r\n  var index=0;\r\n  while (this.ranges[index].startValue<startValue) {\r\n    index++;\r\n  }\r\n  this.ranges.splice(index,0,new Range(startValue));\r\n  this.data.splice(index,0,dataObject);\r\n}\r\n\r\nfunction deleteIndex(index) {\r\n  this.ranges.splice(index,1);\r\n  this.data.splice(index,1);\r\n}\r\n\r\nfunction changeRangeCurrencyPrice(rangeIndex, currencyIndex, value) {\r\n  this.data[rangeIndex][currencyIndex]=value;\r\n}\r\n\r\n\r\nfunction showCurrencyPrice(tableName, rowIndex, currencyIndex) {\r\n  var num2cur = (this.data[rowIndex][currencyIndex] != \"\" ? parent.numberToCurrency(this.data[rowIndex][currencyIndex], currencyIndex, storeLanguageId) : \"\");\r\n  currencyInputs[rowIndex].value=num2cur; \r\n}\r\n\r\nfunction showCurrencyPrices(tableName, currencyIndex) {  \r\n  for(var i=0;i<this.data.length;i++) {\r\n    this.showCurrencyPrice(tableName, i, currencyIndex);\r\n  }\r\n}\r\n\r\nfunction resizeCurrencyInputElements() {\r\n  currencyInputSize=priceRangeList.maxFormattedCurrencyLength(storeCurrencies);\r\n  if(currencyInputSize<15) currencyInputSize=15;\r\n  for(var i=0;i<currencyInputs.length;i++) {\r\n    currencyInputs[i].size=currencyInputSize;\r\n  }\r\n}\r\n\r\nfunction initializeDynamicList(tableName) {\r\n\r\n  startDlistTable(tableName,'100%');\r\n  startDlistRowHeading();\r\n  addDlistCheckHeading(true,'setAllCheckBoxesCheckedTo(this.checked);');\r\n  addDlistColumnHeading(\"");
      // The heading row has a select-all checkbox and then three columns: start units, end units
      // and charge. outputRangesToDynamicList fills cells 1, 2 and 3 of each row to match.
      out.print( UIUtil.toJavaScript( resource.get("startUnitsTitle") ) );
      out.write("\",true,null,null,null);\r\n  addDlistColumnHeading(\"");
      out.print( UIUtil.toJavaScript( resource.get("endUnitsTitle") ) );
      out.write("\",true,null,null,null);\r\n  addDlistColumnHeading(\"");
      out.print( UIUtil.toJavaScript( resource.get("chargeTitle") ) );
      // clearDynamicList deletes row 1 repeatedly until only the heading row remains, which is why
      // range i is inserted as table row i+1. currencyInputOnChange accepts an empty field or a
      // valid currency string for the selected currency. Anything else raises the invalid-currency
      // alert and returns false, leaving the stored price unchanged.
      out.write("\",true,null,null,null);\r\n  endDlistRowHeading();\r\n  endDlistTable();\r\n \r\n\r\n}\r\n\r\n\r\n\r\nfunction clearDynamicList(tableName) {\r\n\r\n  while (eval(tableName).rows.length > 1) {\r\n    delRow(tableName,1);\r\n  }\r\n\r\n}\r\n\r\nfunction currencyInputOnChange(rangeObject, rangeObjectDataIndex, inputObjectName) {\r\n\r\n  var inputObject = eval(inputObjectName);\r\n  inputObject.value = parent.trim(inputObject.value);\r\n\r\n  validationFailed=false;\r\n  \r\n  var inputIsValidCurrency = isValidCurrencyInput(inputObject.value);\r\n  var inputIsNull = inputObject.value == \"\";\r\n\r\n  if (!inputIsValidCurrency && !inputIsNull) {\r\n\r\n    errorReported=true;  \r\n    validationFailed=true;\r\n\r\n    inputObject.select();\r\n    parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(resource.get("invalidCurrencyMessage")) );
      // A price whose numeric form is longer than 14 characters is rejected before it is stored.
      // The stored value is always the converted number, or "" for an empty input.
      out.write("\");\r\n    inputObject.focus();\r\n\r\n    errorReported=false;  \r\n    return false;\r\n\r\n  }\r\n\r\n  var cur2num = \"\";\r\n  var num2cur = \"\";\r\n\r\n  if (inputIsValidCurrency) {\r\n\r\n    cur2num = parent.currencyToNumber(inputObject.value, currencySelect.value, storeLanguageId);\r\n    num2cur = parent.numberToCurrency(rangeObject.data[rangeObjectDataIndex][currencySelect.value], currencySelect.value, storeLanguageId);\r\n    cur2numstr = new String(cur2num);\r\n\r\n    if (cur2numstr.length > 14) {\r\n      errorReported=true;  \r\n      validationFailed=true;\r\n\r\n      inputObject.select();\r\n      parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(resource.get("chargeTooLong")) );
      // A price is stored under the currently selected currency, and the input is then refilled
      // from the stored value. Every input is resized to the longest formatted price over all
      // currencies, with a floor of 15. Each checkbox's value is its range index, which
      // getCheckedArray converts back to a number. The 'enabled' or 'disabled' class gates each
      // button's onclick. With no row checked only Add works, with one checked all three work, and
      // with several checked Add and Delete work. The select-all box is ticked only when every row
      // is checked and there is at least one row.
      out.write("\");\r\n      inputObject.focus();\r\n    \r\n      errorReported=false;  \r\n      return false;\r\n    }\r\n\r\n  }\r\n  else {\r\n    cur2num = \"\";\r\n    num2cur = \"\";\r\n  }\r\n\r\n  rangeObject.changeRangeCurrencyPrice(rangeObjectDataIndex, currencySelect.value, cur2num);\r\n  inputObject.value=num2cur;\r\n\r\n  priceRangeList.showCurrencyPrice('myDynamicListTable', rangeObjectDataIndex, currencySelect.value);\r\n  resizeCurrencyInputElements();\r\n\r\n  return true;\r\n\r\n}\r\n\r\nfunction isValidIntegerInput(integerInputValue) {\r\n  return parent.isValidInteger(integerInputValue, storeLanguageId);\r\n}\r\n\r\nfunction isValidCurrencyInput(currencyInputValue) {\r\n  return parent.isValidCurrency(currencyInputValue, currencySelect.value, storeLanguageId);\r\n}\r\n\r\nfunction maxFormattedCurrencyLength(currencies) {\r\n\r\n  var maxFormattedCurrencyLength=0;\r\n  for (i=0;i<this.ranges.length-1;i++) {\r\n    for(var j=0;j<currencies.length;j++) {\r\n      var inputLength = parent.numberToCurrency(this.data[i][currencies[j]], currencies[j], storeLanguageId).length;\r\n      if (inputLength > maxFormattedCurrencyLength) {\r\n        maxFormattedCurrencyLength=inputLength;\r\n      }\r\n    }\r\n  }\r\n  return maxFormattedCurrencyLength;\r\n}\r\n\r\nfunction outputRangesToDynamicList(tableName, currency) {\r\n\r\n \r\n  checkBoxes=new Array();\r\n  currencyInputs=new Array();\r\n\r\n  var maxFormattedCurrencyLength = this.maxFormattedCurrencyLength(storeCurrencies);\r\n  \r\n  currencyInputSize = (maxFormattedCurrencyLength>15 ? maxFormattedCurrencyLength : 15);\r\n  for (i=0; i<this.ranges.length-1; i++) {\r\n    var dynamicListIndex=i+1;\r\n\r\n    insRow(tableName,dynamicListIndex);\r\n\r\n    //if (i==0) {\r\n    //   insCell(tableName,dynamicListIndex,0,'');\r\n    //}\r\n    //else {\r\n      insCheckBox(tableName,dynamicListIndex,0,checkBoxName(tableName,i),'enableButtonsBasedOnCheckboxes()',i);\r\n      //checkBoxes[i-1]=eval(checkBoxName(tableName,i));\r\n      checkBoxes[i]=eval(checkBoxName(tableName,i));\r\n    //}\r\n    insCell(tableName,dynamicListIndex,1,parent.numberToStr(this.ranges[i].startValue, storeLanguageId, 0));\r\n    if (i < this.ranges.length-2) {\r\n      insCell(tableName,dynamicListIndex,2,parent.numberToStr(this.ranges[i+1].startValue - this.increment, storeLanguageId, 0));\r\n    }\r\n    else {\r\n      // use the \"and up\" string provided to the constructor\r\n      insCell(tableName,dynamicListIndex,2,this.ranges[i+1].startValue);\r\n    }\r\n    \r\n    var num2cur = (this.data[i][currency] != \"\" ? parent.numberToCurrency(this.data[i][currency], currency, storeLanguageId) : \"\");\r\n\t\r\n    insCell(tableName,dynamicListIndex,3,'<INPUT NAME=\"' + inputName(tableName, i) + '\" SIZE=\"' + currencyInputSize + '\" VALUE=\"' + num2cur + '\" ONACTIVATE=\"//tellme(\\'itemactive\\');\" ONFOCUS=\"//tellme(\\'itemfocus\\'); ONBLUR=\"//tellme(\\'itemblur\\');\"></INPUT>');\r\n\t\r\n    eval(inputName(tableName,i)).validation='currencyInputOnChange(' + this.instanceName + ', ' + i + ', ' + inputName(tableName, i) + ');';\r\n \r\n  \r\n    currencyInputs[i]=eval(inputName(tableName,i));\r\n\r\n  }\r\n  \r\n  \r\n\r\n \r\n}\r\n\r\n\r\n\r\nfunction enableNone() {    \r\n\r\n  addButton.className='enabled';\r\n  modifyButton.className='disabled';\r\n  deleteButton.className='disabled';\r\n\r\n}\r\n\r\nfunction enableSingle() {\r\n\r\n  addButton.className='enabled';\r\n  modifyButton.className='enabled';\r\n  deleteButton.className='enabled';\r\n\r\n}\r\n\r\nfunction enableMultiple() {\r\n\r\n  addButton.className='enabled';\r\n  modifyButton.className='disabled';\r\n  deleteButton.className='enabled';\r\n\r\n}\r\n\r\nfunction enableButtonsBasedOnCheckboxes() {\r\n  count=0;\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    if (checkBoxes[i].checked) count++;    \r\n  }\r\n  \r\n  eval(select_deselect).checked=(count==checkBoxes.length && count!=0);\r\n\r\n  if (count==0) {\r\n    enableNone();    \r\n  }\r\n  else if (count==1) {\r\n    enableSingle();    \r\n  }\r\n  else {\r\n    enableMultiple();    \r\n  }\r\n}\r\n\r\nfunction setAllCheckBoxesCheckedTo(checkedValue) {\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    checkBoxes[i].checked=checkedValue;\r\n  }\r\n  enableButtonsBasedOnCheckboxes();\r\n}\r\n\r\nfunction setAllCheckBoxesDisabledTo(disabledValue) {\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    checkBoxes[i].disabled=disabledValue;\r\n  }\r\n  select_deselect.disabled=disabledValue;\r\n  enableButtonsBasedOnCheckboxes();\r\n}\r\n\r\nfunction setAllCurrencyInputsDisabledTo(disabledValue) {\r\n  for(var i=0;i<currencyInputs.length;i++) {\r\n    currencyInputs[i].disabled=disabledValue;\r\n  }\r\n}\r\n\r\nfunction checkBoxName(tableName,i) {\r\n  return (tableName + \"CheckBox\" + i);\r\n}\r\n\r\nfunction inputName(tableName,i) {\r\n  return (tableName + \"rangePriceInput\" + i);\r\n}\r\n\r\nfunction getCheckedArray() {\r\n  checkedArray=new Array();\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    if (checkBoxes[i].checked) checkedArray[checkedArray.length]=Number(checkBoxes[i].value);\r\n  }\r\n  return checkedArray;\r\n}\r\n\r\nfunction deleteRangeButton() {\r\n\r\n  if (parent.confirmDialog('");
      out.print( UIUtil.toJavaScript( resource.get("deleteChargesConfirmationMessage") ) );
      // Checked indexes are deleted from the highest down so that each splice does not shift the
      // indexes still waiting. Index 0 is skipped, so the first range can never be deleted. The
      // list is always redrawn afterwards, even when the dialog is declined.
      out.write("')) { \r\n    var checkedArray=getCheckedArray();\r\n    for (var i=checkedArray.length-1;i>=0;i--) {\r\n    \tif (checkedArray[i] == 0)  \r\n      \t\tcontinue;\r\n      \tpriceRangeList.deleteIndex(checkedArray[i]);\r\n    }\r\n  }\r\n\r\n  clearDynamicList('myDynamicListTable');\r\n  priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);\r\n\r\n  enableButtonsBasedOnCheckboxes();\r\n\r\n}\r\n\r\nfunction hideListButtons() {\r\n\r\n  document.all.listActionsDiv.style.display='none';\r\n\r\n}\r\n\r\nfunction hideRangeInputElements() {\r\n\r\n  document.all.inputSpan.style.display='none';\r\n  document.all.addCancelButtonSpan.style.display='none';\r\n  document.all.modifyCancelButtonSpan.style.display='none';\r\n\r\n}\r\n\r\n\r\nfunction showListButtonsAndHideRangeInputElements() {\r\n\r\n  hideRangeInputElements();\r\n  document.all.listActionsDiv.style.display='block';\r\n\r\n}\r\n\r\n\r\nfunction showRangeInputElementsAndHideListButtons(rangeInputMode) {\r\n\r\n  hideListButtons();\r\n  document.all.inputSpan.style.display='inline';\r\n  if(rangeInputMode == 'add') {\r\n    showAddRangeCancelButtonAndHideModifyCancelButton();\r\n  }\r\n  else {\r\n    showModifyRangeCancelButtonAndHideAddCancelButton();\r\n  }\r\n\r\n}\r\n\r\nfunction addRangeButton() {\r\n\r\n  inputMethod=0;  \r\n  setAllCheckBoxesCheckedTo(false);\r\n  setAllCheckBoxesDisabledTo(true);\r\n  setAllCurrencyInputsDisabledTo(true);\r\n  rangeInput.value='';\r\n  showAddRangeCancelButtonAndHideModifyCancelButton();\r\n  showRangeInputElementsAndHideListButtons('add');\r\n  rangeInput.focus();\r\n    \r\n}\r\n\r\nfunction modifyRangeButton() {\r\n\r\n  inputMethod=1;  \r\n\r\n  var checkedArray=getCheckedArray();\r\n  setAllCheckBoxesDisabledTo(true);\r\n  setAllCurrencyInputsDisabledTo(true);\r\n  rangeBeforeModify=priceRangeList.rangeAtIndex(checkedArray[0]);\r\n  rangeInput.value=rangeBeforeModify.startValue;\r\n  showModifyRangeCancelButtonAndHideAddCancelButton();\r\n  showRangeInputElementsAndHideListButtons('modify');\r\n  rangeInput.select();\r\n  rangeInput.focus();\r\n}\r\n\r\n\r\nfunction showAddRangeCancelButtonAndHideModifyCancelButton() {\r\n\r\n  document.all.addCancelButtonSpan.style.display='inline';\r\n  document.all.modifyCancelButtonSpan.style.display='none';\r\n}\r\n\r\nfunction showModifyRangeCancelButtonAndHideAddCancelButton() {\r\n\r\n  document.all.modifyCancelButtonSpan.style.display='inline';\r\n  document.all.addCancelButtonSpan.style.display='none';\r\n\r\n}\r\n\r\nfunction cancelButton() {\r\n\r\n  clearDynamicList('myDynamicListTable');\r\n  priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);\r\n  enableButtonsBasedOnCheckboxes();\r\n  showListButtonsAndHideRangeInputElements();\r\n  setAllCheckBoxesDisabledTo(false);\r\n  setAllCurrencyInputsDisabledTo(false);\r\n\r\n}\r\n\r\nfunction generalRangeInputValidationPassed(startValue) {\r\n\r\n  if (!isValidIntegerInput(startValue)) {   \r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      // A start value that is not a valid integer reuses the invalid-currency message.
      out.print( UIUtil.toJavaScript(resource.get("invalidCurrencyMessage")) );
      out.write("\");\r\n    rangeInput.focus();\r\n    return(false);\r\n  }\r\n  \r\n  if (startValue < 0) {   \r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      // The message is the bundle text followed by " 0", naming the lower bound.
      out.print( UIUtil.toJavaScript((String) resource.get("startRangeGreaterThanMessage") + " 0" ));
      // Start values longer than 14 characters, in exponent form, or Infinity are refused. A start
      // must also be a non-negative integer in the store language.
      out.write("\");\r\n    rangeInput.focus();\r\n    return(false);\r\n  }\r\n  \r\n  if (startValue.length > 14 || String(startValue).indexOf('e') != -1 || startValue == 'Infinity') {\r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(resource.get("startRangeTooLongMessage")) );
      // modifyInRange always accepts row 0. highestIndex is numberOfRanges()-2 because the last
      // entry is the sentinel. A new start must lie at least one increment above the previous
      // start. When a following range exists, it must also lie at least one increment below that
      // next start. Example: neighbours at 10 and 20 with increment 1 allow values 11 through 19.
      out.write("\");\r\n    rangeInput.focus();    \r\n    return(false);    \r\n  }\r\n\r\n  return(true);\r\n\r\n}\r\n\r\nfunction modifyInRange(indexOfRangeToModify, startValue) {\r\n\r\n  if(indexOfRangeToModify == 0) return(true);\r\n\r\n  var highestIndex=priceRangeList.numberOfRanges()-2;\r\n\r\n  // Handle case when range we are modifying is the highest (no range after)\r\n  if (indexOfRangeToModify == highestIndex) {\r\n\r\n    if (startValue >= priceRangeList.rangeAtIndex(indexOfRangeToModify-1).startValue + priceRangeList.increment) { \r\n      return(true);\r\n    }\r\n    else {\r\n      return(false);\r\n    }\r\n  }\r\n  else {\r\n    if (startValue >= priceRangeList.rangeAtIndex(indexOfRangeToModify-1).startValue + priceRangeList.increment && \r\n        startValue <= priceRangeList.rangeAtIndex(indexOfRangeToModify+1).startValue - priceRangeList.increment) { \r\n      return(true);\r\n    }      \r\n    else {\r\n      return(false);\r\n    }\r\n  }\r\n\r\n}\r\n\r\nfunction okButtonModify(startValue) {\r\n\r\n  var indexOfRangeToModify=eval(getCheckedArray())[0];\r\n \r\n  if (!generalRangeInputValidationPassed(startValue)) return;\r\n\r\n  if (modifyInRange(indexOfRangeToModify, startValue)) {\r\n    priceRangeList.replaceRange(indexOfRangeToModify, new Range(startValue));      \r\n  }\r\n  else {\r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      // okButtonModify acts on the first checked index. replaceRange swaps only the Range object,
      // so the row's prices in data stay attached to it. A rejected start leaves the list as it
      // was and keeps the input span open.
      out.print( UIUtil.toJavaScript(resource.get("startRangeOutOfRangeMessage")) );
      out.write("\");\r\n    rangeInput.focus();\r\n    return;\r\n  }\r\n\r\n  setAllCheckBoxesDisabledTo(false);\r\n  clearDynamicList('myDynamicListTable');\r\n  priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);\r\n  enableButtonsBasedOnCheckboxes();\r\n  showListButtonsAndHideRangeInputElements();\r\n\r\n}\r\n\r\nfunction okButtonAdd(startValue) {\r\n\r\n  if (!generalRangeInputValidationPassed(startValue)) return;\r\n\r\n  if (priceRangeList.findIndex(startValue) != -1) {\r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      // findIndex compares start values with ==. For example, adding 10 when a range already
      // starts at 10 shows the already-exists alert. okButton converts the typed text with
      // parent.strToNumber before choosing the add or modify path from inputMethod.
      out.print( UIUtil.toJavaScript(resource.get("startRangeAlreadyExistsMessage")) );
      // A new range gets an empty price for every store currency, so data[i][currency] is defined
      // for each currency the table may display.
      out.write("\");\r\n    rangeInput.focus();    \r\n    return;\r\n  }\r\n\r\n  var rangePrices = new Object();\r\n  for (var i=0;i<storeCurrencies.length;i++) {\r\n    rangePrices[storeCurrencies[i]] = '';\r\n  }\r\n  \r\n  priceRangeList.addRange(startValue, rangePrices);\r\n\r\n  setAllCheckBoxesDisabledTo(false);\r\n  clearDynamicList('myDynamicListTable');\r\n  priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);\r\n\r\n  showListButtonsAndHideRangeInputElements();\r\n\r\n  enableButtonsBasedOnCheckboxes();\r\n\r\n}\r\n\r\nfunction okButton() {\r\n\r\n  var startValueInput=parent.strToNumber(rangeInput.value, storeLanguageId); \r\n   if (inputMethod==0) okButtonAdd(startValueInput);\r\n  else okButtonModify(startValueInput);\r\n\r\n}\r\n\r\n\r\n\r\nfunction loadPanelData(){\r\n\r\n\t    if (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\t\t\r\n\t\t\r\n\t\t\r\n\t\t\r\n\t\t\r\n\t\r\n}\r\n\r\nfunction setMeasureMethod(){\r\n}\r\n\r\n\r\nfunction setUnitOfMeasure(){\r\n}\r\n\r\nfunction savePanelData() {\r\n\r\n  \r\n    var rangeArray = new Array();\r\n    for(var i=0; i < priceRangeList.numberOfRanges(); i++) {\r\n      rangeArray[i] = priceRangeList.rangeAtIndex(i).startValue;\r\n    }\r\n      \r\n     if (parent.get) {\r\n\t\t\t\t\r\n\t\t\t\tvar o = parent.get(\"");
      // savePanelData copies every start value, including the sentinel's "and up" label as the
      // last element, into rangeArray. It assigns priceRangeList.data itself to perUnitCharges.
      // Nothing is saved when parent.get is absent or returns null.
      out.print( "calcRuleDetailsBean" );
      out.write("\", null);\r\n\t\t\t\t\r\n\t\t\t\tif(o != null){\r\n\t\t\t\t\t\r\n\t\t\t\t\tselectedMeasureMethod = \"");
      // Saving always records lookup method -29 and range method -34, whatever method was loaded,
      // and clears fixedCharges.
      out.print( -29 );
      // The selected option's value is a quantity unit id taken from the uoms array.
      out.write("\";\r\n\t\t\t\t\tselectedUOM = measureUnitSelect.options[measureUnitSelect.selectedIndex].value;\r\n\t\t\t\r\n\t\t\t\t\t o.");
      out.print( "ranges" );
      out.write(" = rangeArray;\r\n    \t\t\t\t o.");
      out.print( "perUnitCharges" );
      out.write(" = priceRangeList.data;\r\n    \t\t\t\t o.");
      out.print( "scaleLookupMethod" );
      out.write(" = selectedMeasureMethod;\r\n    \t\t\t\t o.");
      out.print( "unitOfMeasure" );
      out.write(" = selectedUOM;\r\n    \t\t\t\t o.");
      out.print( "rangeMethod" );
      out.write(" = ");
      // rangeMethod is emitted as a bare number literal, while scaleLookupMethod is assigned from
      // a quoted string.
      out.print( new Integer( -34 ).toString() );
      out.write(";\r\n    \t\t\t\t o.");
      out.print( "fixedCharges" );
      // validatePanelData first restores the list view and re-enables the inputs, then runs any
      // pending registered validation. A failure disables the currency select and stops there.
      // Otherwise, the first range with an empty preferred-currency price switches the display to
      // that currency and focuses that row's input. This works because data has exactly one entry
      // per table row.
      out.write(" = null;\r\n \t\t\t\t}\r\n \t\t\t\t\r\n \t}\r\n   \r\n  \r\n  \r\n}\r\n\r\nfunction validatePanelData() {\r\n\r\n  \r\n    showListButtonsAndHideRangeInputElements();\r\n    setAllCheckBoxesDisabledTo(false);\r\n    setAllCurrencyInputsDisabledTo(false);\r\n\r\n    if (!validateRegisteredInput()) {\r\n      currencySelect.disabled=true;\r\n      return false;\r\n    }\r\n    for(var i=0;i<priceRangeList.data.length;i++) {\r\n      if(priceRangeList.data[i][preferredCurrency]=='') {\r\n        currencySelect.value = preferredCurrency;\r\n        priceRangeList.showCurrencyPrices('myDynamicListTable', preferredCurrency);\r\n        currencyInputs[i].select();\r\n        parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(resource.get("defaultCurrencyMustBeEnteredMessage")) );
      // initializeState runs from the body's onload handler, after the inline table script has
      // already drawn the rows.
      out.write("\");\r\n        currencyInputs[i].focus();\r\n        return false;\r\n      }\r\n    }  \r\n \r\n  return true;\r\n\r\n}\r\n\r\nfunction initializeState() \r\n{\r\n  ");
 // With no stored ranges, the page adds a starting range of 0 on load through the normal add path.
 // That way the list is never shown without at least one row.
 if (buckets.size() == 0) { 
      out.write("\r\n\t\r\n\t//for (var i=0;i<storeCurrencies.length;i++) {\r\n   \t\t//var zeroPrices = new Object();\r\n   \t\t//zeroPrices[i] = '0';\r\n  \t//}\r\n\t//priceRangeList.addRange(\"0\", zeroPrices);\r\n\tokButtonAdd(\"0\");\r\n");
 } 
      // The sentinel "and up" range and an increment of 1 are fixed here. Every row's end value
      // and every neighbour check above depend on them.
      out.write("  \r\n\r\n\tparent.setContentFrameLoaded(true)\r\n}\r\n\r\n// Create instance of range object\r\nvar priceRangeList = new RangeList(\"priceRangeList\",new Range(\"");
      // The label is escaped for a double-quoted literal. Passing one Range to new Array makes it
      // the only initial element of ranges, while data starts empty, so data always has one fewer
      // entry than ranges.
      out.print( UIUtil.toJavaScript( resource.get("andUpValue") ) );
      // These functions use this, so they only work when called as methods of priceRangeList.
      out.write("\"), 1);\r\n\r\n// Extend range object for pricing\r\npriceRangeList.outputRangesToDynamicList = outputRangesToDynamicList;\r\npriceRangeList.changeRangeCurrencyPrice = changeRangeCurrencyPrice;\r\npriceRangeList.showCurrencyPrice = showCurrencyPrice;\r\npriceRangeList.showCurrencyPrices = showCurrencyPrices;\r\npriceRangeList.initializeDynamicList = initializeDynamicList;\r\npriceRangeList.maxFormattedCurrencyLength=maxFormattedCurrencyLength;\r\n\r\n");

  		try {
			  // A null list becomes empty here, so the loop below emits nothing.
			  if( buckets == null )
			  	buckets = new Vector();
              // Each stored range becomes one addRange call, with its prices keyed by currency
              // code. addRange inserts in sorted position, so the order of the buckets does not
              // matter. A missing price is emitted as '' and a missing start as 1.
              for(int i=0; i<buckets.size(); i++)  {
      out.write("\r\n    var rangePrices = new Object();\r\n");
		        for(int j=0; j < storeCurrenciesVector.length; j++) {
		          // For store currencies USD and CAD, and a range charging 5.00 in USD only, the
		          // script gets rangePrices["USD"]=5.00 and rangePrices["CAD"]=''.
		          BigDecimal currCurrencyPrice = ((RangeCharges)buckets.elementAt(i)).getCurrencyCharge(storeCurrenciesVector[j]);
      // This emitted line is a JavaScript comment and has no effect in the browser.
      out.write("\r\n      //rangePrices[currencies[");
      out.print( String.valueOf(j) );
      out.write("]]=");
      out.print( (currCurrencyPrice!=null?currCurrencyPrice.toString():"''") );
      out.write(";         \r\n      rangePrices[\"");
      out.print( storeCurrenciesVector[j]);
      out.write("\"]=");
      out.print( (currCurrencyPrice!=null?currCurrencyPrice.toString():"''") );
      out.write(";         \r\n");
        }
		// The start is a Double, so a start of 10 prints as 10.0, which the browser reads as the
		// number 10.
		Double currStartValue = ((RangeCharges)buckets.elementAt(i)).getStartingNumberOfUnits();
      out.write("\r\n    priceRangeList.addRange(");
      out.print( (currStartValue!=null?currStartValue.toString():"1") );
      out.write(", rangePrices);\r\n");
      }} 
	   catch(Exception e) {
			// The stack trace goes to standard error. The page keeps writing after whatever script
			// was emitted before the failure.
			e.printStackTrace();
	   }
      // Uses the same parent.get lookup as savePanelData. When it returns null, neither
      // savedMethod nor uom is assigned.
      out.write("\r\n\r\n\r\n\r\nif (parent.get) {\r\n\t\t\t\tif ( debug == true ) alert(\"inside loadPanelData()\");\r\n\t\t\t\tvar o = parent.get(\"");
      out.print( "calcRuleDetailsBean" );
      out.write("\", null);\r\n\t\t\t\t\r\n\t\t\t\tif(o != null){\r\n\t\t\t\t\r\n\t\t\t\t\tvar savedMethod = o.");
      out.print( "scaleLookupMethod" );
      out.write(";\r\n\t\t\t\t\tif ( debug == true ) alert(\"savedMethod\" + savedMethod);\r\n\t\t\t\t\tvar uom = \"");
      // uom is used by the unit select further down to mark the stored unit as selected.
      out.print( calcRuleDetails.getUnitOfMeasure() );
      // The body handlers drive deferred validation. Before focus leaves an element, that
      // element's validation string is registered. When the body is activated, the string is run
      // and the currency select is disabled if the check failed.
      out.write("\";\r\n\t\t\t\t\tif ( debug == true ) alert(\"uom\" + uom);\r\n\t\t\r\n\t\t\t\t}\r\n\t\t\t\r\n\t\t\t\t\r\n\t\t\t/*\r\n\t\t\t\r\n\t\t\t   if (o != null) {\r\n\t\t\t\t\tif(o.perUnitChargeRanges != null){\r\n\t\t\t\t\talert(\"perUnitChargeRanges not null\");\r\n\t\t\t\t\tvar rangeCharges = o.perUnitChargeRanges;\r\n\t\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\tif( rangeCharges == null ){\r\n\t\t\t\t\t\trangeCharges = new Array();\r\n\t\t\t\t}\r\n  \t\t\t\t// populate price range javascript object from databean\r\n  \t\t\t\tfor(int i=0; i < rangeCharges.length; i++) {\r\n\r\n    \t\t\tvar rangePrices = new Object();\r\n    \t\t\tvar\tperUnitCharges = rangeCharges[i].currencyCharges;\r\n\r\n\r\n    \t\t\tfor(int j=0; j < storeCurrencies.length; j++) {\r\n    \t\t\t\tvar currCurrencyPrice = perUnitCharges[storeCurrencies[j]];\r\n        \t\t\t//BigDecimal currCurrencyPrice = rangeCharges[i].getCurrencyPrice(storeCurrencies[j]);\r\n        \t\t\trangePrices[storeCurrencies[j]] = currCurrencyPrice;         \r\n    \t\t\t}\r\n\r\n    \t\t\tvar currStartValue = rangeCharges[i].startingNumberOfUnits;\r\n\r\n    \t\t\tpriceRangeList.addRange(currStartValue, rangePrices);\r\n    \t\t*/\r\n\r\n\t\t} // end of parent.get\r\n\r\n\r\n\r\n</script>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n\r\n\r\n<BODY NAME=\"chargeBody\" ONLOAD=\"initializeState();\" CLASS=\"content\" \r\n ONBEFOREDEACTIVATE=\"if (errorReported==false) registerInputForValidation(document.activeElement.validation);\" \r\n ONACTIVATE=\"if (errorReported==false) { validateRegisteredInput(); currencySelect.disabled=validationFailed;}\">\r\n\r\n\r\n\r\n<h1>\r\n");
      // Text placed in HTML content is escaped with toHTML. Text placed inside script literals
      // uses toJavaScript.
      out.print( UIUtil.toHTML((String) resource.get("calcRuleWeightChargePanelTitle") ) );
      out.write("\r\n</h1>\r\n\r\n<LINE3>");
      out.print( UIUtil.toHTML((String) resource.get("calcRuleWeightChargeDesc"))  );
      out.write("</LINE3>\r\n\r\n<p>\r\n");
      out.print( UIUtil.toHTML((String) resource.get("measureUnitPrompt") ) );
      // setUnitOfMeasure does nothing, so a new unit choice only takes effect when savePanelData
      // reads the selected option.
      out.write("<br/>\r\n<select name=\"measureUnitSelect\" onchange=setUnitOfMeasure()>\r\n\t<script>\r\n\t\tfor (var i = 0; i < uoms.length; i++){\r\n\t\t\t\r\n   \t\t\tif (uom == uoms[i].value ){ \r\n\t\t\t\tdocument.writeln('<OPTION value=\"' +  uoms[i].value  + '\"selected>' + uoms[i].text + '</OPTION>');\r\n   \t \t\t}else{   \t\r\n   \t \t\t\tdocument.writeln('<OPTION value=\"' +  uoms[i].value  + '\">' + uoms[i].text + '</OPTION>');\r\n            }\r\n    \t}\r\n\t</script>\r\n</select>\r\n<p>\r\n");
      out.print( UIUtil.toHTML((String) resource.get("currencyPrompt") ) );
      // The preferred currency is always written as the first option, so it is the initial
      // currencySelect.value the table is drawn with. Other store currencies follow, skipping the
      // preferred one. Changing the selection redisplays every row's price in the chosen currency.
      out.write("<br/>\r\n\r\n<select name=\"currencySelect\" onchange=\"priceRangeList.showCurrencyPrices('myDynamicListTable',currencySelect.value);resizeCurrencyInputElements();\">\r\n\t<script>\r\n\t\tdocument.writeln('<OPTION VALUE=\"' + preferredCurrency + '\"> ' + preferredCurrency + ' -- ");
      out.print(UIUtil.toJavaScript ((String) resource.get("prefferedCurrency")));
      out.write("</OPTION>');\r\n\t\tfor(var i=0; i < storeCurrencies.length; i++) {\r\n  \t\t\tif(storeCurrencies[i] != preferredCurrency) {\r\n    \t\t\t\tdocument.writeln('<OPTION VALUE=\"' + storeCurrencies[i] + '\"> ' + storeCurrencies[i] + '</OPTION>');\r\n  \t\t\t}\r\n\t\t}\r\n\t</script>\r\n</select>\r\n<br>\r\n\r\n\r\n<span id=\"inputSpan\" STYLE=\"display=none\">\r\n      <p>");
      out.print( UIUtil.toHTML((String) resource.get("rangeInputPrompt")));
      // The input span and both cancel spans start hidden and are shown by the add and modify
      // handlers. Both cancel buttons call cancelButton, which redraws the list from stored data.
      out.write("<br/>\r\n      <input type=\"INPUT\" name=\"rangeInput\"></input>&nbsp;\r\n      <button type=\"BUTTON\"  value=\"Ok\" name=\"okButton\" id=\"content\" style=\"border-width:1 1 1 1;text-align:center\" onclick=\"okButton();\">");
      out.print( UIUtil.toHTML((String) resource.get("ok")) );
      out.write("</button>\r\n</span>\r\n\r\n<span id=\"addCancelButtonSpan\" STYLE=\"display=none\">\r\n      <button type=\"BUTTON\"  value=\"Cancel\" name=\"cancelAddButton\" id=\"content\" style=\"border-width:1 1 1 1;text-align:center\" onclick=\"cancelButton();\">");
      out.print( UIUtil.toHTML((String) resource.get("cancelAdd")) );
      out.write("</button>\r\n</span>\r\n\r\n<span id=\"modifyCancelButtonSpan\" STYLE=\"display=none\">\r\n      <button type=\"BUTTON\"  value=\"Cancel\" name=\"cancelModifyButton\" id=\"content\" style=\"border-width:1 1 1 1;text-align:center\" onclick=\"cancelButton();\">");
      out.print( UIUtil.toHTML((String) resource.get("cancelModify")) );
      // The table is drawn while the page parses, in the preferred currency. Add starts enabled,
      // and Modify and Delete start disabled.
      out.write("</button>\r\n</span>\r\n\r\n<p>\r\n\r\n<table id=\"layoutTable\">\r\n\r\n  <tbody><tr>\r\n    <td align=\"LEFT\" valign=\"TOP\">\r\n      <script>\r\n        // initialize and populate dynamic list\r\n          priceRangeList.initializeDynamicList('myDynamicListTable');\r\n          priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);   \r\n      </script>\r\n    </td>\r\n    <td align=\"LEFT\" valign=\"TOP\">\r\n     <DIV ID=\"listActionsDiv\">\r\n    <table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n        <tbody><tr>\r\n          <td bgcolor=\"#1B436F\">\r\n            <button type=\"BUTTON\"  value=\"Add\" name=\"addButton\" class=\"enabled\" onclick=\"if(this.className=='enabled') addRangeButton();\">");
      out.print( UIUtil.toHTML((String) resource.get("addChargeRange")) );
      out.write("</button>\r\n          </td>\t\t\r\n          <td height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"addButtonImage\" width=\"9\" height=\"100%\">\r\n          </td> \r\n        </tr>\r\n\r\n        <tr>\r\n          <td bgcolor=\"#1B436F\">\r\n            <button type=\"BUTTON\"  value=\"Modify Range\" name=\"modifyButton\" class=\"disabled\" onclick=\"if(this.className=='enabled') modifyRangeButton();\">");
      out.print( UIUtil.toHTML((String) resource.get("modifyChargeRange")) );
      out.write("</button>\r\n          </td>\t\t\r\n          <td height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"modifyButtonImage\" width=\"9\" height=\"100%\">\r\n          </td> \r\n        </tr>\r\n\r\n        <tr>\r\n          <td bgcolor=\"#1B436F\">\r\n            <button type=\"BUTTON\"  value=\"Delete Range(s)\" name=\"deleteButton\" class=\"disabled\" style=\"width:auto\" onclick=\"if(this.className=='enabled') deleteRangeButton();\">");
      out.print( UIUtil.toHTML((String) resource.get("deleteChargeRange")) );
      // All three buttons are widened to the widest one's client width. enableNone then resets
      // their classes to match an empty selection.
      out.write("</button>\r\n          </td>\t\t\r\n          <td height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"deleteButtonImage\" width=\"9\" height=\"100%\">\r\n          </td> \r\n        </tr>\r\n\r\n      </tbody></table>\r\n      </DIV>\r\n      \r\n    </td>\r\n  </tr>\r\n\r\n</tbody></table>\r\n\r\n\r\n<script>\r\n  var maxLength=addButton.clientWidth;\r\n  if (modifyButton.clientWidth > maxLength) { maxLength=modifyButton.clientWidth; }\r\n  if (deleteButton.clientWidth > maxLength) { maxLength=deleteButton.clientWidth; }\r\n  enableNone();\r\n  addButton.style.pixelWidth = maxLength;\r\n  modifyButton.style.pixelWidth = maxLength;\r\n  deleteButton.style.pixelWidth = maxLength;\r\n\r\n</script>\r\n\r\n\r\n\r\n</BODY>\r\n</HTML>");
    } catch (Throwable t) {
        // On failure, buffered output is discarded when the writer has a buffer. The exception is
        // then passed to the page context's error handling.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // With no page context there is nothing to report to, and the throwable is dropped after
        // the buffer is cleared.
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tagStack.empty()) ((Tag)_jspx_tagStack.pop()).release();
      // This runs on every path, including the early return, so the page context is always handed
      // back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
