/*
 * Renders the per-unit-charge panel of a shipping calculation rule editor as an HTML page with
 * embedded script. _jspService reads the CommandContext and the shipping resource bundle,
 * activates a CalcRuleDetailsDataBean from the request and, when its scale lookup method is the
 * per unit charge one, takes its per-unit charge ranges. It writes a browser-side RangeList
 * object, seeds it with one addRange call per server range carrying a price for each store
 * currency, and then writes controls to add, modify and delete ranges and to edit prices.
 * savePanelData copies the edited ranges and prices into the parent frame's calcRuleDetailsBean
 * object, and validatePanelData requires a preferred-currency price on every range.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.shipping.CalcRuleDetailsDataBean;
import com.ibm.commerce.tools.shipping.RangeCharges;
import com.ibm.commerce.tools.shipping.ShippingUtil;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Shipping calculation rule panel for per unit charges.
 * <P>
 *
 * @see com.ibm.commerce.tools.shipping.CalcRuleDetailsDataBean
 */

public class _CalcRulePerUnitChargePanel extends HttpJspBase {

  /**
   * Becomes true once the first request has run _jspx_init; being static, it is shared by every
   * instance of this servlet class.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has an empty body, so the one-time initialization step only results in the flag being set.
   */
  public final void _jspx_init() throws JspException {
    
  }




  /**
   * Writes the complete panel for one request; any Throwable raised while writing is routed to the
   * page context's error handling, and the page context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

    try {

      // The unsynchronized test skips the lock after the first request, and the second test inside
      // the lock keeps two concurrent first requests from both running _jspx_init.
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
      // Arguments are: no error page URL, a session is required, an 8192-byte buffer, and
      // autoflush on, so the buffer flushes itself instead of overflowing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();


      // Static preamble of notice comment blocks, doctype and blank lines, written before any
      // request data is read.
      out.write("<!-- ========================================================================\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write("=========================================================================== -->\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!--==========================================================================\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2001, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write("===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type declared before the page context was created.
      response.setContentType("text/html;charset=UTF-8");
      out.write("  \r\n \r\n");

// Without a CommandContext attribute the page writes only this message and none of the panel
// markup or script.
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

if ( cmdContext == null ){
  out.println ( "CommandContext is null");
}else{

	String lang = cmdContext.getLanguageId().toString();
	cmdContext.getStoreId();
	Locale jLocale = cmdContext.getLocale();
	cmdContext.getUserId();

	// The shipping bundle is a Hashtable looked up for the user's locale; every label, title and
	// message below is fetched from it by key.
	Hashtable shippingResources = (Hashtable) ResourceDirectory.lookup("shipping.shippingRB",jLocale);
	if ( shippingResources == null ){
      out.println ( "Shipping resources bundle is null");
	}

	// Printed into the second head element further down, adding a no-cache directive and the
	// locale-specific stylesheet.
	String headerData="<meta http-equiv='Cache-Control' content='no-cache'>" +
    	              "<link rel='stylesheet' href='" + UIUtil.getCSSFile(cmdContext.getLocale()) + "'>";

	String rbPrefix ="shipping.";
    
      // A first, empty html/head/html block; the real document head and body follow later in the
      // output.
      out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");
      out.write("\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n");
      out.write("  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n");
      out.write("--------------------------------------------------------------------------- -->\r\n\r\n");
      // The string returned by CurrencyFormatGenerator.getJSObjects is inserted as script text,
      // ahead of NumberFormat.js.
      out.write("<SCRIPT>\r\n");
 out.print(CurrencyFormatGenerator.getJSObjects()); 
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n\r\n");

  // Filled from the request by DataBeanManager.activate below; its preferred currency, store
  // currencies and ranges drive the emitted script.
  CalcRuleDetailsDataBean calcRuleDataBean = new CalcRuleDetailsDataBean();
  String CALC_RULE_ID_NAME = "WCSCalculationRuleId";
  // A non-empty WCSCalculationRuleId parameter sets updateMode to true; an absent or empty one
  // leaves it false.
  String calcRuleId = request.getParameter(CALC_RULE_ID_NAME);
  boolean updateMode=false;
  if ( calcRuleId != null && calcRuleId.length() > 0 )
  {
    updateMode=true;
  }
  
  try {
	  // If activation throws, the exception is dropped and the page carries on with the bean as
	  // constructed.
	  DataBeanManager.activate(calcRuleDataBean, request);
  }
  catch (Exception e) {
  }

  // -28 is the per unit charge scale lookup method
  Integer calcMethodCode = calcRuleDataBean.getScaleLookupMethod();
  // Starts as an empty Vector so that any other lookup method, or a null one, produces no server
  // ranges and initializeState seeds one range in the browser.
  Vector ranges = new Vector();
  if ( calcMethodCode != null &&  calcMethodCode.intValue()==-28 )
  {
    ranges = calcRuleDataBean.getPerUnitChargeRanges();
  }

  // The preferred currency and the store currency codes become script globals; the codes are also
  // the keys of every per-range price object.
  String prefCurrency = calcRuleDataBean.getPreferredCurrency();
  String[] storeCurrencies = calcRuleDataBean.getStoreCurrencies();

  String calcMethodName="";
  // calcMethodName stays empty when ShippingUtil returns a null or empty code; otherwise it is the
  // bundle text for that code.
  String methodCode = ShippingUtil.getMethodCode(calcRuleDataBean.getScaleLookupMethod());
  if ( methodCode == null || methodCode.equals(""))
  {
  } 
  else
  {
    calcMethodName = (String) shippingResources.get(methodCode);
  }

  // Holds exactly one entry, the bundle name of the per unit charge method, which is written out
  // as the script array methods.
  Vector methodNames = new Vector();
  methodNames.add(shippingResources.get(ShippingUtil.getMethodCode(new Integer(-28))));
  
      // Start of the document head that carries the page title, the shared script libraries and
      // all panel script.
      out.write("\r\n\r\n<html><head>\r\n");
 out.print(headerData); 
      out.write("\r\n\r\n<title>");
 out.print ( shippingResources.get("calcRuleChargesPanelTitle") ); 
      // Script globals: inputMethod is 0 while adding and 1 while modifying a range,
      // currencyInputSize never drops below 15, and errorReported suppresses validation while an
      // alert is open; the language id is quoted as a string literal.
      out.write("</title>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/dynamiclist.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/shipping/ShippingUtil.js\"></script>\r\n<script language=\"JavaScript\">\r\n\r\nvar debug =false;\r\nvar validationFailed=false;\r\nvar stringToEvaluateForValidation=\"\";\r\nvar errorReported=false;  \r\nvar rangeBeforeModify=null;\r\nvar currencyInputSize=15;\r\nvar inputMethod=0;\r\nvar currencyInputs = null;\r\nvar checkBoxes = null;\r\n\r\nvar storeLanguageId = '");
      out.print(lang);
      out.write("';\r\nvar preferredCurrency = '");
      out.print(prefCurrency);
      out.write("';\r\n\r\nvar storeCurrencies = new Array();\r\n");
// Each store currency code is written unescaped inside single quotes, one array element per code
// in bean order.
for(int i=0; i < storeCurrencies.length; i++) { 
      out.write("\r\n  storeCurrencies[");
      out.print(i);
      out.write(" ]='");
      out.print(storeCurrencies[i]);
      out.write("';\r\n");
 } 
      out.write("\r\nvar methods = new Array();\r\n");
 // Each method name is escaped with UIUtil.toJavaScript before being placed inside a quoted script
 // literal.
 for(int i=0; i < methodNames.size(); i++) { 
      out.write("\r\n  methods[");
      out.print(i);
      out.write(" ]='");
      out.print(UIUtil.toJavaScript(methodNames.elementAt(i)));
      out.write("';\r\n");
 } 
      // RangeList keeps ranges sorted by startValue with a parallel data array of price objects;
      // the ranges array starts holding only the upper-bound Range passed to the constructor, so
      // ranges.length is always data.length + 1 and the last element is a sentinel. addRange walks
      // until the first start not below the new one and splices into both arrays at that index.
      // Example: with starts 0 and 50, adding 10 stops at index 1, giving 0, 10, 50 and the
      // sentinel.
      out.write("\r\n\r\n\r\nvar selectedMeasureMethod;\r\nvar selectedUOM;\r\n\r\n\r\nfunction registerInputForValidation(stringToExecute) {\r\n  if(stringToExecute != \"\" && stringToExecute != undefined) {\r\n    stringToEvaluateForValidation = stringToExecute;\r\n  }\r\n}\r\n\r\nfunction validateRegisteredInput() {\r\n  var returnValue=true;\r\n  if (stringToEvaluateForValidation != \"\" && stringToEvaluateForValidation != undefined && stringToEvaluateForValidation != null) {\r\n    returnValue=eval(stringToEvaluateForValidation);\r\n    stringToEvaluateForValidation=\"\";\r\n  }\r\n  return returnValue;\r\n}\r\n\r\n\r\n\r\nfunction RangeList(instanceName, upperBoundRange, increment) {\r\n\r\n  this.instanceName = instanceName;\r\n  this.increment = increment;\r\n  this.data = new Array();\r\n  this.ranges = new Array(upperBoundRange);\r\n  this.rangeAtIndex = rangeAtIndex;\r\n  this.numberOfRanges = numberOfRanges;\r\n  this.findIndex = findIndex;\r\n  this.replaceRange = replaceRange;\r\n  this.deleteIndex = deleteIndex;\r\n\r\n  // must be written for each\r\n  this.addRange = addRange;\r\n  \r\n}\r\n\r\nfunction numberOfRanges() {\r\n  return this.ranges.length;\r\n}\r\n\r\nfunction Range(startValue) {\r\n  this.startValue = startValue;\r\n}\r\n\r\nfunction findIndex(startValue) {\r\n  for (i=0;i<this.numberOfRanges();i++) {\r\n    if (this.rangeAtIndex(i).startValue==startValue) return i;\r\n  }\r\n  return -1;\r\n}\r\n\r\nfunction rangeAtIndex(index) {\r\n  return this.ranges[index];\r\n}\r\n\r\nfunction replaceRange(index, rangeObject) {\r\n  this.ranges[index]=rangeObject;\r\n}\r\n\r\nfunction addRange(startValue, dataObject) {\r\n\r\n  var index=0;\r\n  while (this.ranges[index].startValue<startValue) {\r\n    index++;\r\n  }\r\n  this.ranges.splice(index,0,new Range(startValue));\r\n  this.data.splice(index,0,dataObject);\r\n}\r\n\r\nfunction deleteIndex(index) {\r\n  this.ranges.splice(index,1);\r\n  this.data.splice(index,1);\r\n}\r\n\r\nfunction changeRangeCurrencyPrice(rangeIndex, currencyIndex, value) {\r\n  this.data[rangeIndex][currencyIndex]=value;\r\n}\r\n\r\n\r\nfunction showCurrencyPrice(tableName, rowIndex, currencyIndex) {\r\n  var num2cur = (this.data[rowIndex][currencyIndex] != \"\" ? parent.numberToCurrency(this.data[rowIndex][currencyIndex], currencyIndex, storeLanguageId) : \"\");\r\n  currencyInputs[rowIndex].value=num2cur; \r\n}\r\n\r\nfunction showCurrencyPrices(tableName, currencyIndex) {  \r\n  for(var i=0;i<this.data.length;i++) {\r\n    this.showCurrencyPrice(tableName, i, currencyIndex);\r\n  }\r\n}\r\n\r\nfunction resizeCurrencyInputElements() {\r\n  currencyInputSize=priceRangeList.maxFormattedCurrencyLength(storeCurrencies);\r\n  if(currencyInputSize<15) currencyInputSize=15;\r\n  for(var i=0;i<currencyInputs.length;i++) {\r\n    currencyInputs[i].size=currencyInputSize;\r\n  }\r\n}\r\n\r\nfunction initializeDynamicList(tableName) {\r\n\r\n  startDlistTable(tableName,'100%');\r\n  startDlistRowHeading();\r\n  addDlistCheckHeading(true,'setAllCheckBoxesCheckedTo(this.checked);');\r\n  addDlistColumnHeading(\"");
      // Column headings for start units, end units and charge, escaped for the double-quoted
      // script literal.
      out.print(UIUtil.toJavaScript(shippingResources.get("startUnitsTitle")));
      out.write("\",true,null,null,null);\r\n  addDlistColumnHeading(\"");
      out.print(UIUtil.toJavaScript(shippingResources.get("endUnitsTitle")));
      out.write("\",true,null,null,null);\r\n  addDlistColumnHeading(\"");
      out.print(UIUtil.toJavaScript(shippingResources.get("chargeTitle")));
      // currencyInputOnChange trims the field, accepts an empty value, and rejects text that is
      // not a valid currency amount for the currently selected currency, reselecting the field
      // after the alert.
      out.write("\",true,null,null,null);\r\n  endDlistRowHeading();\r\n  endDlistTable();\r\n  \r\n}\r\n\r\n\r\n\r\n\r\nfunction clearDynamicList(tableName) {\r\n\r\n  while (eval(tableName).rows.length > 1) {\r\n    delRow(tableName,1);\r\n  }\r\n\r\n}\r\n\r\nfunction currencyInputOnChange(rangeObject, rangeObjectDataIndex, inputObjectName) {\r\n\r\n  var inputObject = eval(inputObjectName);\r\n  inputObject.value = parent.trim(inputObject.value);\r\n\r\n  validationFailed=false;\r\n  \r\n  var inputIsValidCurrency = isValidCurrencyInput(inputObject.value);\r\n  var inputIsNull = inputObject.value == \"\";\r\n\r\n  if (!inputIsValidCurrency && !inputIsNull) {\r\n\r\n    errorReported=true;  \r\n    validationFailed=true;\r\n\r\n    inputObject.select();\r\n    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(shippingResources.get("invalidCurrencyMessage")));
      // A valid amount is converted to a number; if that number's string form exceeds 14
      // characters the value is rejected before anything is stored, so the price array never holds
      // an over-long amount.
      out.write("\");\r\n    inputObject.focus();\r\n\r\n    errorReported=false;  \r\n    return false;\r\n\r\n  }\r\n\r\n  var cur2num = \"\";\r\n  var num2cur = \"\";\r\n\r\n  if (inputIsValidCurrency) {\r\n\r\n    cur2num = parent.currencyToNumber(inputObject.value, currencySelect.value, storeLanguageId);\r\n    num2cur = parent.numberToCurrency(rangeObject.data[rangeObjectDataIndex][currencySelect.value], currencySelect.value, storeLanguageId);\r\n    cur2numstr = new String(cur2num);\r\n\r\n    if (cur2numstr.length > 14) {\r\n      errorReported=true;  \r\n      validationFailed=true;\r\n\r\n      inputObject.select();\r\n      parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(shippingResources.get("chargeTooLong")));
      // Accepted values are stored under data[row][selected currency] and the field is redisplayed
      // formatted. maxFormattedCurrencyLength scans every real row and every currency, and input
      // size is the larger of that and 15, so 18 gives size 18 while 9 gives 15. Row i shows start
      // i and, as its end, the next start minus the increment, the last row showing the sentinel's
      // label: starts 0, 10, 50 give 0–9, 10–49 and 50 onward. Checked-box count 0 enables only
      // Add, 1 enables all three buttons, and more than 1 enables Add and Delete.
      out.write("\");\r\n      inputObject.focus();\r\n    \r\n      errorReported=false;  \r\n      return false;\r\n    }\r\n\r\n  }\r\n  else {\r\n    cur2num = \"\";\r\n    num2cur = \"\";\r\n  }\r\n\r\n  rangeObject.changeRangeCurrencyPrice(rangeObjectDataIndex, currencySelect.value, cur2num);\r\n  inputObject.value=num2cur;\r\n\r\n  priceRangeList.showCurrencyPrice('myDynamicListTable', rangeObjectDataIndex, currencySelect.value);\r\n  resizeCurrencyInputElements();\r\n\r\n  return true;\r\n\r\n}\r\n\r\nfunction isValidIntegerInput(integerInputValue) {\r\n  return parent.isValidInteger(integerInputValue, storeLanguageId);\r\n}\r\n\r\nfunction isValidCurrencyInput(currencyInputValue) {\r\n  return parent.isValidCurrency(currencyInputValue, currencySelect.value, storeLanguageId);\r\n}\r\n\r\nfunction maxFormattedCurrencyLength(currencies) {\r\n\r\n  var maxFormattedCurrencyLength=0;\r\n  for (i=0;i<this.ranges.length-1;i++) {\r\n    for(var j=0;j<currencies.length;j++) {\r\n      var inputLength = parent.numberToCurrency(this.data[i][currencies[j]], currencies[j], storeLanguageId).length;\r\n      if (inputLength > maxFormattedCurrencyLength) {\r\n        maxFormattedCurrencyLength=inputLength;\r\n      }\r\n    }\r\n  }\r\n  return maxFormattedCurrencyLength;\r\n}\r\n\r\nfunction outputRangesToDynamicList(tableName, currency) {\r\n\r\n \r\n  checkBoxes=new Array();\r\n  currencyInputs=new Array();\r\n\r\n  var maxFormattedCurrencyLength = this.maxFormattedCurrencyLength(storeCurrencies);\r\n  \r\n  currencyInputSize = (maxFormattedCurrencyLength>15 ? maxFormattedCurrencyLength : 15);\r\n  \r\n  \r\n  for (i=0; i<this.ranges.length-1; i++) {\r\n    var dynamicListIndex=i+1;\r\n\r\n    insRow(tableName,dynamicListIndex);\r\n\r\n    //if (i==0) {\r\n    //   insCell(tableName,dynamicListIndex,0,'');\r\n    //}\r\n    //else {\r\n      insCheckBox(tableName,dynamicListIndex,0,checkBoxName(tableName,i),'enableButtonsBasedOnCheckboxes()',i);\r\n      //checkBoxes[i-1]=eval(checkBoxName(tableName,i));\r\n      checkBoxes[i]=eval(checkBoxName(tableName,i));\r\n    //}\r\n    insCell(tableName,dynamicListIndex,1,parent.numberToStr(this.ranges[i].startValue, storeLanguageId, 0));\r\n    if (i < this.ranges.length-2) {\r\n      insCell(tableName,dynamicListIndex,2,parent.numberToStr(this.ranges[i+1].startValue - this.increment, storeLanguageId, 0));\r\n    }\r\n    else {\r\n      // use the \"and up\" string provided to the constructor\r\n      insCell(tableName,dynamicListIndex,2,this.ranges[i+1].startValue);\r\n    }\r\n    \r\n    var num2cur = (this.data[i][currency] != \"\" ? parent.numberToCurrency(this.data[i][currency], currency, storeLanguageId) : \"\");\r\n\t\r\n    insCell(tableName,dynamicListIndex,3,'<INPUT NAME=\"' + inputName(tableName, i) + '\" SIZE=\"' + currencyInputSize + '\" VALUE=\"' + num2cur + '\" ONACTIVATE=\"//tellme(\\'itemactive\\');\" ONFOCUS=\"//tellme(\\'itemfocus\\'); ONBLUR=\"//tellme(\\'itemblur\\');\"></INPUT>');\r\n\t\r\n    eval(inputName(tableName,i)).validation='currencyInputOnChange(' + this.instanceName + ', ' + i + ', ' + inputName(tableName, i) + ');';\r\n \r\n  \r\n    currencyInputs[i]=eval(inputName(tableName,i));\r\n\r\n  }\r\n  \r\n  \r\n\r\n \r\n}\r\n\r\n\r\n\r\nfunction enableNone() {    \r\n\r\n  addButton.className='enabled';\r\n  modifyButton.className='disabled';\r\n  deleteButton.className='disabled';\r\n\r\n}\r\n\r\nfunction enableSingle() {\r\n\r\n  addButton.className='enabled';\r\n  modifyButton.className='enabled';\r\n  deleteButton.className='enabled';\r\n\r\n}\r\n\r\nfunction enableMultiple() {\r\n\r\n  addButton.className='enabled';\r\n  modifyButton.className='disabled';\r\n  deleteButton.className='enabled';\r\n\r\n}\r\n\r\nfunction enableButtonsBasedOnCheckboxes() {\r\n  count=0;\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    if (checkBoxes[i].checked) count++;    \r\n  }\r\n  \r\n  eval(select_deselect).checked=(count==checkBoxes.length && count!=0);\r\n\r\n  if (count==0) {\r\n    enableNone();    \r\n  }\r\n  else if (count==1) {\r\n    enableSingle();    \r\n  }\r\n  else {\r\n    enableMultiple();    \r\n  }\r\n}\r\n\r\nfunction setAllCheckBoxesCheckedTo(checkedValue) {\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    checkBoxes[i].checked=checkedValue;\r\n  }\r\n  enableButtonsBasedOnCheckboxes();\r\n}\r\n\r\nfunction setAllCheckBoxesDisabledTo(disabledValue) {\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    checkBoxes[i].disabled=disabledValue;\r\n  }\r\n  select_deselect.disabled=disabledValue;\r\n  enableButtonsBasedOnCheckboxes();\r\n}\r\n\r\nfunction setAllCurrencyInputsDisabledTo(disabledValue) {\r\n  for(var i=0;i<currencyInputs.length;i++) {\r\n    currencyInputs[i].disabled=disabledValue;\r\n  }\r\n}\r\n\r\nfunction checkBoxName(tableName,i) {\r\n  return (tableName + \"CheckBox\" + i);\r\n}\r\n\r\nfunction inputName(tableName,i) {\r\n  return (tableName + \"rangePriceInput\" + i);\r\n}\r\n\r\nfunction getCheckedArray() {\r\n  checkedArray=new Array();\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    if (checkBoxes[i].checked) checkedArray[checkedArray.length]=Number(checkBoxes[i].value);\r\n  }\r\n  return checkedArray;\r\n}\r\n\r\nfunction deleteRangeButton() {\r\n  \r\n  var checkedArray=getCheckedArray();\r\n  if (parent.confirmDialog('");
      out.print(UIUtil.toJavaScript(shippingResources.get("deleteChargesConfirmationMessage")));
      // Deletion walks the checked indexes from highest to lowest so that each splice does not
      // shift indexes still to be deleted, and index 0 is always skipped, so the first range
      // survives. Cancel rebuilds the list from priceRangeList, discarding nothing already stored
      // but undoing the disabled state. Modify always works on the first checked row.
      out.write("')) { \r\n    for (var i=checkedArray.length-1;i>=0;i--) {\r\n      if (checkedArray[i] == 0)  \r\n      \tcontinue;\r\n      priceRangeList.deleteIndex(checkedArray[i]);\r\n    }\r\n  }\r\n\r\n  clearDynamicList('myDynamicListTable');\r\n  priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);\r\n\r\n  enableButtonsBasedOnCheckboxes();\r\n\r\n}\r\n\r\nfunction hideListButtons() {\r\n\r\n  document.all.listActionsDiv.style.display='none';\r\n\r\n}\r\n\r\nfunction hideRangeInputElements() {\r\n\r\n  document.all.inputSpan.style.display='none';\r\n  document.all.addCancelButtonSpan.style.display='none';\r\n  document.all.modifyCancelButtonSpan.style.display='none';\r\n\r\n}\r\n\r\n\r\nfunction showListButtonsAndHideRangeInputElements() {\r\n\r\n  hideRangeInputElements();\r\n  document.all.listActionsDiv.style.display='block';\r\n\r\n}\r\n\r\n\r\nfunction showRangeInputElementsAndHideListButtons(rangeInputMode) {\r\n\r\n  hideListButtons();\r\n  document.all.inputSpan.style.display='inline';\r\n  if(rangeInputMode == 'add') {\r\n    showAddRangeCancelButtonAndHideModifyCancelButton();\r\n  }\r\n  else {\r\n    showModifyRangeCancelButtonAndHideAddCancelButton();\r\n  }\r\n\r\n}\r\n\r\nfunction addRangeButton() {\r\n\r\n  inputMethod=0;  \r\n  setAllCheckBoxesCheckedTo(false);\r\n  setAllCheckBoxesDisabledTo(true);\r\n  setAllCurrencyInputsDisabledTo(true);\r\n  rangeInput.value='';\r\n  showAddRangeCancelButtonAndHideModifyCancelButton();\r\n  showRangeInputElementsAndHideListButtons('add');\r\n  rangeInput.focus();\r\n    \r\n}\r\n\r\nfunction modifyRangeButton() {\r\n\r\n  inputMethod=1;  \r\n\r\n  var checkedArray=getCheckedArray();\r\n  setAllCheckBoxesDisabledTo(true);\r\n  setAllCurrencyInputsDisabledTo(true);\r\n  rangeBeforeModify=priceRangeList.rangeAtIndex(checkedArray[0]);\r\n  rangeInput.value=rangeBeforeModify.startValue;\r\n  showModifyRangeCancelButtonAndHideAddCancelButton();\r\n  showRangeInputElementsAndHideListButtons('modify');\r\n  rangeInput.select();\r\n  rangeInput.focus();\r\n}\r\n\r\n\r\nfunction showAddRangeCancelButtonAndHideModifyCancelButton() {\r\n\r\n  document.all.addCancelButtonSpan.style.display='inline';\r\n  document.all.modifyCancelButtonSpan.style.display='none';\r\n}\r\n\r\nfunction showModifyRangeCancelButtonAndHideAddCancelButton() {\r\n\r\n  document.all.modifyCancelButtonSpan.style.display='inline';\r\n  document.all.addCancelButtonSpan.style.display='none';\r\n\r\n}\r\n\r\nfunction cancelButton() {\r\n\r\n  clearDynamicList('myDynamicListTable');\r\n  priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);\r\n  enableButtonsBasedOnCheckboxes();\r\n  showListButtonsAndHideRangeInputElements();\r\n  setAllCheckBoxesDisabledTo(false);\r\n  setAllCurrencyInputsDisabledTo(false);\r\n\r\n}\r\n\r\nfunction generalRangeInputValidationPassed(startValue) {\r\n\r\n  if (!isValidIntegerInput(startValue)) {   \r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(shippingResources.get("invalidCurrencyMessage")));
      // A start value below zero is rejected with the bundle message followed by the literal text
      // " 0".
      out.write("\");\r\n    rangeInput.focus();\r\n    return(false);\r\n  }\r\n  \r\n  if (startValue < 0) {   \r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)shippingResources.get("startRangeGreaterThanMessage") + " 0"));
      // Values whose string is longer than 14 characters, written with an exponent, or equal to
      // Infinity are rejected before any range is added or changed.
      out.write("\");\r\n    rangeInput.focus();\r\n    return(false);\r\n  }\r\n  \r\n  if (startValue.length > 14 || String(startValue).indexOf('e') != -1 || startValue == 'Infinity') {\r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(shippingResources.get("startRangeTooLongMessage")));
      // modifyInRange accepts any value for index 0; for the highest real range, index
      // numberOfRanges()-2, it only requires at least the previous start plus the increment;
      // otherwise it also requires at most the next start minus the increment. Example: starts 0,
      // 10, 50 with increment 1 let index 1 take any value from 1 to 49. replaceRange changes only
      // the start, keeping that row's prices.
      out.write("\");\r\n    rangeInput.focus();    \r\n    return(false);    \r\n  }\r\n\r\n  return(true);\r\n\r\n}\r\n\r\nfunction modifyInRange(indexOfRangeToModify, startValue) {\r\n\r\n  if(indexOfRangeToModify == 0) return(true);\r\n\r\n  var highestIndex=priceRangeList.numberOfRanges()-2;\r\n\r\n  // Handle case when range we are modifying is the highest (no range after)\r\n  if (indexOfRangeToModify == highestIndex) {\r\n\r\n    if (startValue >= priceRangeList.rangeAtIndex(indexOfRangeToModify-1).startValue + priceRangeList.increment) { \r\n      return(true);\r\n    }\r\n    else {\r\n      return(false);\r\n    }\r\n  }\r\n  else {\r\n    if (startValue >= priceRangeList.rangeAtIndex(indexOfRangeToModify-1).startValue + priceRangeList.increment && \r\n        startValue <= priceRangeList.rangeAtIndex(indexOfRangeToModify+1).startValue - priceRangeList.increment) { \r\n      return(true);\r\n    }      \r\n    else {\r\n      return(false);\r\n    }\r\n  }\r\n\r\n}\r\n\r\nfunction okButtonModify(startValue) {\r\n\r\n  var indexOfRangeToModify=eval(getCheckedArray())[0];\r\n \r\n  if (!generalRangeInputValidationPassed(startValue)) return;\r\n\r\n  if (modifyInRange(indexOfRangeToModify, startValue)) {\r\n    priceRangeList.replaceRange(indexOfRangeToModify, new Range(startValue));      \r\n  }\r\n  else {\r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(shippingResources.get("startRangeOutOfRangeMessage")));
      // Duplicate starts are found with findIndex, which compares with == and so matches a number
      // against an equal numeric string.
      out.write("\");\r\n    rangeInput.focus();\r\n    return;\r\n  }\r\n\r\n  setAllCheckBoxesDisabledTo(false);\r\n  clearDynamicList('myDynamicListTable');\r\n  priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);\r\n  enableButtonsBasedOnCheckboxes();\r\n  showListButtonsAndHideRangeInputElements();\r\n\r\n}\r\n\r\nfunction okButtonAdd(startValue) {\r\n\r\n  if (!generalRangeInputValidationPassed(startValue)) return;\r\n\r\n  if (priceRangeList.findIndex(startValue) != -1) {\r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(shippingResources.get("startRangeAlreadyExistsMessage")));
      // A new range gets an empty-string price for every store currency. okButton parses the typed
      // text with the store language's number format before dispatching on inputMethod.
      // savePanelData copies every startValue, sentinel included, into rangeArray.
      out.write("\");\r\n    rangeInput.focus();    \r\n    return;\r\n  }\r\n\r\n  var rangePrices = new Object();\r\n  for (var i=0;i<storeCurrencies.length;i++) {\r\n    rangePrices[storeCurrencies[i]] = '';\r\n  }\r\n  \r\n  priceRangeList.addRange(startValue, rangePrices);\r\n\r\n  setAllCheckBoxesDisabledTo(false);\r\n  clearDynamicList('myDynamicListTable');\r\n  priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);\r\n\r\n  showListButtonsAndHideRangeInputElements();\r\n\r\n  enableButtonsBasedOnCheckboxes();\r\n\r\n}\r\n\r\nfunction okButton() {\r\n\r\n  var startValueInput=parent.strToNumber(rangeInput.value, storeLanguageId); \r\n   if (inputMethod==0) okButtonAdd(startValueInput);\r\n  else okButtonModify(startValueInput);\r\n\r\n}\r\n\r\n\r\n\r\nfunction loadPanelData(){\r\n\r\n\tif (parent.setContentFrameLoaded) {\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n\t\r\n}\r\n\r\n\r\nfunction savePanelData() {\r\n\r\n  \r\n    var rangeArray = new Array();\r\n    for(var i=0; i < priceRangeList.numberOfRanges(); i++) {\r\n      rangeArray[i] = priceRangeList.rangeAtIndex(i).startValue;\r\n    }\r\n      \r\n     if (parent.get) {\r\n\t\t\t\t\r\n\t\t\t\tvar o = parent.get(\"");
      out.print("calcRuleDetailsBean");
      // The parent bean object is only updated when parent.get exists and returns a non-null
      // object; otherwise nothing is saved.
      out.write("\", null);\r\n\t\t\t\t\r\n\t\t\t\tif(o != null){\r\n\t\t\t\t\t\r\n\t\t\t\t\tselectedMeasureMethod = \"");
      // The saved scale lookup method is written as a quoted string, while rangeMethod below is
      // written as a bare number.
      out.print(-28);
      out.write("\";\r\n\t\t\t\t\tselectedUOM = \"C62\";\r\n\t\t\t\r\n\t\t\t\t\t o.");
      out.print("ranges");
      out.write(" = rangeArray;\r\n    \t\t\t\t o.");
      out.print("perUnitCharges");
      // The prices are stored as the live priceRangeList.data array, one object per range keyed by
      // currency code.
      out.write(" = priceRangeList.data;\r\n    \t\t\t\t o.");
      out.print("scaleLookupMethod");
      out.write(" = selectedMeasureMethod;\r\n    \t\t\t\t o.");
      out.print("unitOfMeasure");
      out.write(" = selectedUOM;\r\n    \t\t\t\t o.");
      out.print("rangeMethod");
      out.write(" = ");
      out.print(new Integer(-34).toString());
      out.write(";\r\n    \t\t\t\t o.");
      // Saving per-unit charges clears any fixed charges held on the same bean object.
      out.print("fixedCharges");
      // validatePanelData first restores the list view and re-enables inputs, then runs any
      // pending registered validation; on failure it disables the currency selector and reports
      // failure.
      out.write(" = null;\r\n \t\t\t\t}\r\n \t\t\t\t\r\n \t}\r\n   \r\n  \r\n  \r\n}\r\n\r\nfunction validatePanelData() {\r\n\r\n  \r\n    showListButtonsAndHideRangeInputElements();\r\n    setAllCheckBoxesDisabledTo(false);\r\n    setAllCurrencyInputsDisabledTo(false);\r\n\r\n    if (!validateRegisteredInput()) {\r\n      currencySelect.disabled=true;\r\n      return false;\r\n    }\r\n    for(var i=0;i<priceRangeList.data.length;i++) {\r\n      if(priceRangeList.data[i][preferredCurrency]=='') {\r\n        currencySelect.value = preferredCurrency;\r\n        priceRangeList.showCurrencyPrices('myDynamicListTable', preferredCurrency);\r\n        currencyInputs[i].select();\r\n        parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(shippingResources.get("defaultCurrencyMustBeEnteredMessage")));
      // The first range lacking a preferred-currency price switches the display to that currency,
      // selects that row's input and fails validation.
      out.write("\");\r\n        currencyInputs[i].focus();\r\n        return false;\r\n      }\r\n    }  \r\n \r\n  return true;\r\n\r\n}\r\n\r\nfunction initializeState() \r\n{\r\n  ");
 // Only when the server supplied no ranges does initializeState add a single range starting at 0
 // through the normal add path, with empty prices.
 if ( ranges.size() == 0 ) { 
      out.write("\r\n\t\r\n\tfor (var i=0;i<storeCurrencies.length;i++) {\r\n   \t\tvar zeroPrices = new Object();\r\n   \t\tzeroPrices[storeCurrencies[i]] = '0';\r\n  \t}\r\n\t//priceRangeList.addRange(\"0\", zeroPrices);\r\n\tokButtonAdd(\"0\");\r\n");
}
      // The sentinel Range carries the bundle's "and up" text as its startValue and the increment
      // is 1, which sets the gap between one row's end and the next row's start.
      out.write("  \r\n\r\n\tparent.setContentFrameLoaded(true)\r\n}\r\n\r\n// Create instance of range object\r\nvar priceRangeList = new RangeList(\"priceRangeList\",new Range(\"");
      out.print(UIUtil.toJavaScript(shippingResources.get("andUpValue")));
      // The pricing functions are attached to this one instance rather than to RangeList, so other
      // RangeList objects lack them.
      out.write("\"), 1);\r\n\r\n// Extend range object for pricing\r\npriceRangeList.outputRangesToDynamicList = outputRangesToDynamicList;\r\npriceRangeList.changeRangeCurrencyPrice = changeRangeCurrencyPrice;\r\npriceRangeList.showCurrencyPrice = showCurrencyPrice;\r\npriceRangeList.showCurrencyPrices = showCurrencyPrices;\r\npriceRangeList.initializeDynamicList = initializeDynamicList;\r\npriceRangeList.maxFormattedCurrencyLength=maxFormattedCurrencyLength;\r\n\r\n");
 // populate dynamic list
 try{
     // Each server RangeCharges becomes one script block that builds a price object and inserts it
     // with addRange, whose sorted insert puts ranges in start order whatever order the Vector
     // holds.
     if (ranges==null)     ranges=new Vector();
     for ( int i=0; i < ranges.size(); i++ )
     {
      out.write("\r\n    var rangePrices = new Object();\r\n");
 for ( int j=0; j < storeCurrencies.length; j++ )
      { 
         // Prices are looked up per store currency code on each range; a missing price becomes an
         // empty string literal, matching what okButtonAdd stores for a new range.
         BigDecimal price = ( (RangeCharges) ranges.elementAt(i) ).getCurrencyCharge(storeCurrencies[j]);
      out.write("\r\n      //rangePrices[currencies[");
      out.print(String.valueOf(j));
      out.write("]]=");
      out.print(price != null ? price.toString() : "''" );
      out.write(";         \r\n      rangePrices[\"");
      out.print(storeCurrencies[j]);
      out.write("\"]=");
      out.print(price != null ? price.toString() : "''" );
      out.write(";         \r\n");
      }  
         Double start      = ( (RangeCharges) ranges.elementAt(i) ).getStartingNumberOfUnits();
      out.write(" \r\n    \r\n    priceRangeList.addRange(");
      // A range without a starting unit count is added with a start of 1.
      out.print(start != null ? start.toString() : "1" );
      out.write(", rangePrices);\r\n");
     }   
   }catch(Exception e){
          // A failure here is only logged; the ranges already written remain in the page and the
          // rest of the page is still produced.
          e.printStackTrace();
   }  
      // Reads the saved scale lookup method from the parent bean object, which is used only by the
      // debug alert.
      out.write("\r\n\r\n\r\n\r\nif (parent.get) {\r\n\tif ( debug == true ) alert(\"inside loadPanelData()\");\r\n\tvar o = parent.get(\"");
      out.print("calcRuleDetailsBean");
      out.write("\", null);\r\n\t\t\t\t\r\n\tif(o != null){\r\n\t\tvar savedMethod = o.");
      out.print("scaleLookupMethod");
      // Before focus leaves an element, the body stores that element's validation string; when the
      // body is reactivated the string is evaluated once and cleared, and the currency selector is
      // disabled while validation has failed.
      out.write(";\r\n\t\tif ( debug == true ) alert(\"savedMethod\" + savedMethod);\r\n\t\t\r\n\t\t\r\n\t}\r\n\t\t\t\t\r\n\t/*\r\n\t\t\t\r\n\t\t\t   if (o != null) {\r\n\t\t\t\t\tif(o.perUnitChargeRanges != null){\r\n\t\t\t\t\talert(\"perUnitChargeRanges not null\");\r\n\t\t\t\t\tvar rangeCharges = o.perUnitChargeRanges;\r\n\t\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\tif( rangeCharges == null ){\r\n\t\t\t\t\t\trangeCharges = new Array();\r\n\t\t\t\t\t\trangeCharges[0] = '0';\r\n\t\t\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\talert(rangeCharges.length);\r\n  \t\t\t\t// populate price range javascript object from databean\r\n  \t\t\t\tfor(int i=0; i < rangeCharges.length; i++) {\r\n\r\n    \t\t\tvar rangePrices = new Object();\r\n    \t\t\tvar\tperUnitCharges = rangeCharges[i].currencyCharges;\r\n\r\n\r\n    \t\t\tfor(int j=0; j < storeCurrencies.length; j++) {\r\n    \t\t\t\tvar currCurrencyPrice = perUnitCharges[storeCurrencies[j]];\r\n        \t\t\t//BigDecimal currCurrencyPrice = rangeCharges[i].getCurrencyPrice(storeCurrencies[j]);\r\n        \t\t\trangePrices[storeCurrencies[j]] = currCurrencyPrice;         \r\n    \t\t\t}\r\n\r\n    \t\t\tvar currStartValue = rangeCharges[i].startingNumberOfUnits;\r\n\r\n    \t\t\tpriceRangeList.addRange(currStartValue, rangePrices);\r\n    \t\t*/\r\n\r\n\t\t} // end of parent.get\r\n\r\n\r\n</script>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n\r\n\r\n<BODY NAME=\"chargeBody\" ONLOAD=\"initializeState();\" CLASS=\"content\" \r\n ONBEFOREDEACTIVATE=\"if (errorReported==false) registerInputForValidation(document.activeElement.validation);\" \r\n ONACTIVATE=\"if (errorReported==false) { validateRegisteredInput(); currencySelect.disabled=validationFailed;}\">\r\n\r\n\r\n\r\n<h1>\r\n");
      // The heading is the bundle text for the method code ShippingUtil returns for -34.
      out.print ( shippingResources.get(ShippingUtil.getMethodCode(new Integer(-34))) );
      out.write("\r\n</h1>\r\n<LINE3>");
      out.print (shippingResources.get("perUnitDesc"));
      out.write("</LINE3>\r\n\r\n<p>\r\n");
      out.print(UIUtil.toHTML((String)shippingResources.get("currencyPrompt")));
      // Changing currency redraws every price input in that currency and resizes the inputs to the
      // widest formatted price.
      out.write("<br/>\r\n\r\n<select name=\"currencySelect\" onchange=\"priceRangeList.showCurrencyPrices('myDynamicListTable',currencySelect.value);resizeCurrencyInputElements();\">\r\n\t<script>\r\n\t\tdocument.writeln('<OPTION VALUE=\"' + preferredCurrency + '\"> ' + preferredCurrency + ' -- ");
      out.print(UIUtil.toJavaScript((String)shippingResources.get("prefferedCurrency")));
      // The preferred currency is listed first and labelled; the loop skips it so each store
      // currency appears once.
      out.write("</OPTION>');\r\n\t\tfor(var i=0; i < storeCurrencies.length; i++) {\r\n  \t\t\tif(storeCurrencies[i] != preferredCurrency) {\r\n    \t\t\t\tdocument.writeln('<OPTION VALUE=\"' + storeCurrencies[i] + '\"> ' + storeCurrencies[i] + '</OPTION>');\r\n  \t\t\t}\r\n\t\t}\r\n\t</script>\r\n</select>\r\n<br>\r\n<span id=\"inputSpan\" STYLE=\"display=none\">\r\n      <p>");
      out.print(UIUtil.toHTML((String)shippingResources.get("rangeInputPrompt")));
      // The range input and its OK button start hidden and are shown only by the Add or Modify
      // buttons.
      out.write("<br/>\r\n      <input type=\"INPUT\" name=\"rangeInput\"></input>&nbsp;\r\n      <button type=\"BUTTON\"  value=\"Ok\" name=\"okButton\" id=\"content\" style=\"border-width:1 1 1 1;text-align:center\" onclick=\"okButton();\">");
 out.print(UIUtil.toHTML((String)shippingResources.get("ok")));
      out.write("</button>\r\n</span>\r\n\r\n<span id=\"addCancelButtonSpan\" STYLE=\"display=none\">\r\n      <button type=\"BUTTON\"  value=\"Cancel\" name=\"cancel\" id=\"content\" style=\"border-width:1 1 1 1;text-align:center\" onclick=\"cancelButton();\">");
 out.print(UIUtil.toHTML((String)shippingResources.get("cancelAdd")));
      out.write("</button>\r\n</span>\r\n\r\n<span id=\"modifyCancelButtonSpan\" STYLE=\"display=none\">\r\n      <button type=\"BUTTON\"  value=\"Cancel\" name=\"cancel\" id=\"content\" style=\"border-width:1 1 1 1;text-align:center\" onclick=\"cancelButton();\">");
 out.print(UIUtil.toHTML((String)shippingResources.get("cancelModify")));
      out.write("</button>\r\n</span>\r\n\r\n<p>\r\n");
      out.print(UIUtil.toHTML((String)shippingResources.get("calcScaleRange")));
      // The list is built inline while the page is parsed, so the currency selector above must
      // already exist for its value to be read.
      out.write("\r\n<table id=\"layoutTable\">\r\n\r\n  <tbody><tr>\r\n    <td align=\"LEFT\" valign=\"TOP\">\r\n      <script>\r\n        // initialize and populate dynamic list\r\n          priceRangeList.initializeDynamicList('myDynamicListTable');\r\n          priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);   \r\n      </script>\r\n    </td>\r\n    <td align=\"LEFT\" valign=\"TOP\">\r\n     <DIV ID=\"listActionsDiv\">\r\n    <table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n        <tbody><tr>\r\n          <td bgcolor=\"#1B436F\">\r\n            <button type=\"BUTTON\"  value=\"Add\" name=\"addButton\" class=\"enabled\" onclick=\"if(this.className=='enabled') addRangeButton();\">");
      out.print(UIUtil.toHTML((String)shippingResources.get("addChargeRange")));
      // Modify starts disabled and, like the other buttons, runs its handler only while its class
      // is 'enabled'.
      out.write("</button>\r\n          </td>\t\t\r\n          <td height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"addButtonImage\" width=\"9\" height=\"100%\">\r\n          </td> \r\n        </tr>\r\n\r\n        <tr>\r\n          <td bgcolor=\"#1B436F\">\r\n            <button type=\"BUTTON\"  value=\"Modify Range\" name=\"modifyButton\" class=\"disabled\" onclick=\"if(this.className=='enabled') modifyRangeButton();\">");
      out.print(UIUtil.toHTML((String)shippingResources.get("modifyChargeRange")));
      out.write("</button>\r\n          </td>\t\t\r\n          <td height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"modifyButtonImage\" width=\"9\" height=\"100%\">\r\n          </td> \r\n        </tr>\r\n\r\n        <tr>\r\n          <td bgcolor=\"#1B436F\">\r\n            <button type=\"BUTTON\"  value=\"Delete Range(s)\" name=\"deleteButton\" class=\"disabled\" style=\"width:auto\" onclick=\"if(this.className=='enabled') deleteRangeButton();\">");
      out.print(UIUtil.toHTML((String)shippingResources.get("deleteChargeRange")));
      // The closing script sets all three buttons to the width of the widest one and leaves only
      // Add enabled.
      out.write("</button>\r\n          </td>\t\t\r\n          <td height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"deleteButtonImage\" width=\"9\" height=\"100%\">\r\n          </td> \r\n        </tr>\r\n\r\n      </tbody></table>\r\n      </DIV>\r\n      \r\n    </td>\r\n  </tr>\r\n\r\n</tbody></table>\r\n\r\n\r\n<script>\r\n  var maxLength=addButton.clientWidth;\r\n  if (modifyButton.clientWidth > maxLength) { maxLength=modifyButton.clientWidth; }\r\n  if (deleteButton.clientWidth > maxLength) { maxLength=deleteButton.clientWidth; }\r\n  enableNone();\r\n  addButton.style.pixelWidth = maxLength;\r\n  modifyButton.style.pixelWidth = maxLength;\r\n  deleteButton.style.pixelWidth = maxLength;\r\n\r\n</script>\r\n\r\n\r\n\r\n</BODY>\r\n</HTML>\r\n");
 } 
    } catch (Throwable t) {
      // Discards buffered output so the error page is not mixed with a partly written panel.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike, so the page context is released on every request that
      // created one.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
