/*
 * Builds the pricing dialog for one catalog entry as a servlet page: Java code reads a list of
 * pricing data beans from the request and prints their data into JavaScript and HTML, and the
 * browser then does the editing. The request-scoped beans are fetched or created first, then the
 * list is activated and its entry 0 becomes the edited entry. That entry's ranges, store
 * currencies and list prices become script objects, and every entry in the list also gets a data
 * object of its own for the read-only summaries. The HTML that follows shows a currency selector,
 * the range table and the Add, Modify and Delete buttons, all driven by the script. savePanelData
 * hands the edited ranges, prices and list prices to the parent frame. Any Throwable is caught,
 * pending output is dropped and the throwable goes to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.catalog.beans.PricingDataBean;
import com.ibm.commerce.tools.catalog.util.RangePricing;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Hashtable;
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
 * The container calls _jspService once per request, and one instance may serve many requests at
 * once. For that reason all per-request state is held in local variables, and the only field is
 * the static init flag.
 */
public class _pricingDialog extends HttpJspBase {

  /**
   * Shared by every instance of the class. It turns true only after _jspx_init has returned inside
   * the lock in _jspService.
   */
  private static boolean _jspx_inited = false;


  /**
   * Runs once through the guarded block at the top of _jspService. It does no work here, so that
   * block only sets the flag.
   */
  public final void _jspx_init() throws JspException {
  }

  	


  /**
   * Output order matters here: the bean lookups, the second content type, the script block and
   * then the HTML body. Later inline scripts call functions and read variables defined by earlier
   * ones.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;

    Stack _jspx_bodyContents = new Stack();

    try {
      // Double-checked initialization: the flag is read without the lock, then checked again
      // inside it, so _jspx_init runs once per class even under concurrent first requests.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // This is kept in a local variable so the finally block can hand the page context back to
      // the same factory.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The page context uses session support, an 8192-byte buffer and autoflush. The buffer is
      // what lets the charset change and the error-time clear below work.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // Every write below goes through this buffered writer. Nothing reaches the client until the
      // buffer fills or the page ends.
      out = pageContext.getOut();

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n ");
      // The inline scripts below run while the page loads and call table helpers such as
      // startDlistTable, insRow, insCell and insCheckBox. This include is written before all of
      // them.
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n");

  // Request-scoped beans are looked up first and created only if absent, so a bean placed by a
  // forwarding command is reused as is. Locking on the request keeps the lookup and the set
  // together.
  com.ibm.commerce.tools.catalog.beans.PricingDataBean pricingDataBean = null;
  // Records whether this request created the bean. It only controls whether the extra blank line
  // at the next check is written.
  boolean pricingDataBeanCreated = false;
  synchronized (request) {
    // A null result here means that no earlier component of the request stored a bean under this
    // name.
    pricingDataBean = (com.ibm.commerce.tools.catalog.beans.PricingDataBean)pageContext.getAttribute("pricingDataBean", PageContext.REQUEST_SCOPE);
    if (pricingDataBean == null) {
      pricingDataBeanCreated = true;
      try {
        // A missing class is rethrown as an InstantiationException. Any other creation failure
        // becomes a ServletException carrying the cause.
        pricingDataBean = (com.ibm.commerce.tools.catalog.beans.PricingDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.tools.catalog.beans.PricingDataBean");
      } catch (ClassNotFoundException exc) {
        throw new InstantiationException(exc.getMessage());
      } catch (Exception exc) {
        throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.catalog.beans.PricingDataBean", exc);
      }
      // Stores the new bean in request scope, so a later lookup in the same request finds it
      // instead of creating another.
      pageContext.setAttribute("pricingDataBean", pricingDataBean, PageContext.REQUEST_SCOPE);
    }
  }
  if (pricingDataBeanCreated) {
    out.write("\r\n");
  }
  out.write("\r\n");

  com.ibm.commerce.tools.catalog.beans.PricingDataBean aPricingDataBean = null;
  boolean aPricingDataBeanCreated = false;
  synchronized (request) {
    aPricingDataBean = (com.ibm.commerce.tools.catalog.beans.PricingDataBean)pageContext.getAttribute("aPricingDataBean", PageContext.REQUEST_SCOPE);
    if (aPricingDataBean == null) {
      aPricingDataBeanCreated = true;
      try {
        aPricingDataBean = (com.ibm.commerce.tools.catalog.beans.PricingDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.tools.catalog.beans.PricingDataBean");
      } catch (ClassNotFoundException exc) {
        throw new InstantiationException(exc.getMessage());
      } catch (Exception exc) {
        throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.catalog.beans.PricingDataBean", exc);
      }
      pageContext.setAttribute("aPricingDataBean", aPricingDataBean, PageContext.REQUEST_SCOPE);
    }
  }
  if (aPricingDataBeanCreated) {
    out.write("\r\n");
  }
  out.write("\r\n");

  // Of the three request-scoped beans, this list is the one the page reads. It supplies the edited
  // entry, the summaries and the reseller-model flag.
  com.ibm.commerce.tools.catalog.beans.PricingDataBeanList pricingDataBeanList = null;
  boolean pricingDataBeanListCreated = false;
  synchronized (request) {
    // A list placed in the request by a forwarding command is reused with whatever state it
    // already has. If none is found, a new one is created and activated below.
    pricingDataBeanList = (com.ibm.commerce.tools.catalog.beans.PricingDataBeanList)pageContext.getAttribute("pricingDataBeanList", PageContext.REQUEST_SCOPE);
    if (pricingDataBeanList == null) {
      pricingDataBeanListCreated = true;
      try {
        pricingDataBeanList = (com.ibm.commerce.tools.catalog.beans.PricingDataBeanList) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.tools.catalog.beans.PricingDataBeanList");
      } catch (ClassNotFoundException exc) {
        throw new InstantiationException(exc.getMessage());
      } catch (Exception exc) {
        throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.catalog.beans.PricingDataBeanList", exc);
      }
      pageContext.setAttribute("pricingDataBeanList", pricingDataBeanList, PageContext.REQUEST_SCOPE);
    }
  }
  if (pricingDataBeanListCreated) {
    out.write("\r\n");
  }
  out.write("\r\n");

// This second content type replaces the ISO-8859-1 one set before the page context was built. It
// works only because nothing has been sent yet: the 8192-byte autoflush buffer still holds the
// blank lines written so far. Any output large enough to commit the response before this point
// would leave the charset unchanged.
response.setContentType("text/html;charset=UTF-8");

// The command context must be present as a request attribute. Its locale, language id and store
// are all dereferenced below.
CommandContext pricingCommandCtx = (CommandContext)request.getAttribute("CommandContext");
// NLS tables follow the command context's locale. Every lookup below is cast or escaped, so a
// missing key yields null, which the escaping helpers must tolerate.
Hashtable pricingNLS = (Hashtable)ResourceDirectory.lookup("catalog.PricingNLS", pricingCommandCtx.getLocale());
// Product NLS supplies only the invalid-integer message used by range validation. Every other text
// comes from the pricing table.
Hashtable productNLS = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", pricingCommandCtx.getLocale());

// The list must be activated before getPricingDataBean(0) is read. An empty list fails at that
// read, because every later step needs entry 0.
com.ibm.commerce.beans.DataBeanManager.activate(pricingDataBeanList, request);
// Entry 0 of the list is the catalog entry being edited. Its ranges, currencies and reference
// number drive the editable table, the list price and savePanelData. Entries from 1 up are shown
// only as read-only summaries further down.
PricingDataBean referencedPricingDataBean = pricingDataBeanList.getPricingDataBean(0);

// Each element holds one quantity range: a starting unit count and a price per currency code.
RangePricing[] priceRanges = referencedPricingDataBean.getPriceRanges();
// Only element 0 of this array is read, when the list prices are printed further down.
RangePricing[] listPrices = referencedPricingDataBean.getListPrices();
// This order fixes the JavaScript storeCurrencies array. The index-based keys printed later depend
// on it.
String[] storeCurrencies = referencedPricingDataBean.getStoreCurrencies();
String preferredCurrency = referencedPricingDataBean.getPreferredCurrency();
referencedPricingDataBean.getStoreId();
// The reference number must be non-null. It is turned into a string for the access bean and
// printed as a number into savePanelData.
Long refNum = referencedPricingDataBean.getRefNum();

// The language id is written into the script, and every number and currency format or parse call
// there uses it.
Integer languageId = pricingCommandCtx.getLanguageId();
// The access bean is keyed by the reference number as a string. The getMemberId call below then
// reads that entry's owning member.
CatalogEntryAccessBean item = new com.ibm.commerce.catalog.objects.CatalogEntryAccessBean();
item.setInitKey_catalogEntryReferenceNumber(refNum.toString());
// True when the catalog entry's owning member is the store's member. In the browser this decides
// whether the list price input and the list price summary are shown.
boolean doIOwn = item.getMemberId().equals(pricingCommandCtx.getStore().getMemberId());

// request parameters end up inside the script, so only plain values are written out
String isSummaryParam = request.getParameter("isSummary");
String refNumParam = request.getParameter("refNum");

      // Printed as a bare true or false literal, which the HTML scripts test for the list price
      // input and the summaries.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\nvar doIOwn = ");
      out.print(doIOwn);
      // These script globals are shared by every handler. errorReported stays true while a
      // validation alert is open, so the body's focus handlers neither register nor run validation
      // during the alert. currencyInputMax caps a parsed price at 15 characters, and
      // rangeInputSize caps a typed start value at 7.
      out.write(";\r\nvar validationFailed=false;\r\nvar stringToEvaluateForValidation=\"\";\r\nvar errorReported=false;\r\nvar rangeBeforeModify=null;\r\nvar currencyInputSize=15;\r\nvar currencyInputMax=15\r\nvar rangeInputSize=7;\r\nvar isSummary=");
      // This writes a bare JavaScript literal: null when the parameter is absent, otherwise true
      // or false. Any value other than "true", ignoring case, becomes false, so the script never
      // receives the raw text.
      out.print(isSummaryParam == null ? "null" : String.valueOf(Boolean.valueOf(isSummaryParam).booleanValue()));
      out.write(";\r\nvar myRef=");
      // Only an optionally signed run of digits is copied into the script. Anything else,
      // including an empty string or "12a", is written as null.
      out.print(refNumParam != null && refNumParam.matches("-?\\d+") ? refNumParam : "null");
      // inputMethod tells okButton to add a range (0) or modify one (1). currencyInputs and
      // checkBoxes stay null until outputRangesToDynamicList fills them.
      out.write(";\r\nvar inputMethod=0;\r\nvar currencyInputs = null;\r\nvar checkBoxes = null;\r\nvar isHostedModel = ");
      // isResellerModel becomes isHostedModel in the script. That flag decides whether each
      // summary section shows its heading or is written inside a hidden DIV.
      out.print(pricingDataBeanList.isResellerModel());
      out.write(";\r\nvar storeLanguageId = '");
      // The language id is printed inside single quotes, so the script holds it as a string.
      out.print(languageId);
      out.write("';\r\nvar preferredCurrency = '");
      // The preferred currency and each store currency are placed inside single-quoted JavaScript
      // strings without escaping. They must be plain currency codes.
      out.print(preferredCurrency);
      out.write("';\r\n\r\nvar storeCurrencies = new Array();\r\n");

// The order here is the store's currency order. The summary functions in the script later swap the
// preferred currency into slot 0 of this JavaScript array.
for(int i=0;i<storeCurrencies.length;i++) {

      // Each currency is appended at the current array length, so the JavaScript array keeps the
      // Java array's order and index j in Java means storeCurrencies[j] in the script.
      out.write("\r\n  storeCurrencies[storeCurrencies.length]='");
      out.print(storeCurrencies[i]);
      out.write("';\r\n");

}

      out.write("\r\n\r\n//////////////////////////////////////////////////////////////////////////////////////////////////\r\n// New section to create an array of data object to hold the information for each pricingDataBean\r\n//////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var data = new Array();\r\n");

// This builds one JavaScript data object per bean in the list, and index j matches the bean index.
// Entry 0 repeats the referenced bean. The pricingDataBean variable is reused here and no longer
// holds the request-scoped bean.
for (int j=0; j < pricingDataBeanList.getLength(); j++)
{
	 // pricingDataBean now points at entry j of the list. From here on it no longer refers to the
	 // request attribute of the same name.
	 pricingDataBean = pricingDataBeanList.getPricingDataBean(j);

      out.write("\r\n\t\tdata[");
      out.print(j);
      out.write("] = new Object();\r\n\t\tdata[");
      out.print(j);
      out.write("].storeLanguageId           = '");
      out.print(languageId);
      out.write("';\r\n\t\tdata[");
      out.print(j);
      out.write("].preferredCurrency         = '");
      out.print(pricingDataBean.getPreferredCurrency());
      out.write("';\r\n\t\tdata[");
      out.print(j);
      out.write("].storeId                   = '");
      // The store id is printed as a quoted string per data object. Nothing else in the page reads
      // it.
      out.print(pricingDataBean.getStoreId());
      out.write("';\r\n      data[");
      out.print(j);
      out.write("].storeCurrencies = new Array();\r\n");

	// The loop count and the index both come from each bean's own currency array, so a bean may
	// have a different number of currencies than entry 0.
	for(int i=0;i<pricingDataBean.getStoreCurrencies().length;i++) 
	{

      out.write("\r\n         data[");
      out.print(j);
      out.write("].storeCurrencies[data[");
      out.print(j);
      out.write("].storeCurrencies.length]='");
      out.print(pricingDataBean.getStoreCurrencies()[i]);
      out.write("';\r\n");

   }
}

      // The script opens with a validation pair. registerInputForValidation stores the validation
      // string of the element about to lose focus, and validateRegisteredInput evaluates that
      // string once, clears it and returns true when nothing was stored. RangeList holds two
      // parallel arrays. ranges holds Range objects ending in the sentinel passed in as
      // upperBoundRange, and data holds one currency-keyed price object per real range, so data[i]
      // belongs to ranges[i]. addRange and deleteIndex splice both arrays at the same index, which
      // keeps them paired.
      out.write("\r\n\r\n\r\n\r\nfunction registerInputForValidation(stringToExecute) {\r\n  if(stringToExecute != \"\" && stringToExecute != undefined) {\r\n    stringToEvaluateForValidation = stringToExecute;\r\n  }\r\n}\r\n\r\nfunction validateRegisteredInput() {\r\n  var returnValue=true;\r\n  if (stringToEvaluateForValidation != \"\" && stringToEvaluateForValidation != undefined && stringToEvaluateForValidation != null) {\r\n    returnValue=eval(stringToEvaluateForValidation);\r\n    stringToEvaluateForValidation=\"\";\r\n  }\r\n  return returnValue;\r\n}\r\n\r\nfunction RangeList(instanceName, upperBoundRange, increment) {\r\n  this.instanceName = instanceName;\r\n  this.increment = increment;\r\n  this.data = new Array();\r\n  this.ranges = new Array(upperBoundRange);\r\n  this.rangeAtIndex = rangeAtIndex;\r\n  this.numberOfRanges = numberOfRanges;\r\n  this.findIndex = findIndex;\r\n  this.replaceRange = replaceRange;\r\n  this.deleteIndex = deleteIndex;\r\n\r\n  // must be written for each\r\n  this.addRange = addRange;\r\n\r\n}\r\n\r\nfunction ListPrice(instanceName) {\r\n  this.instanceName = instanceName;\r\n  this.data = new Object();\r\n}\r\n\r\nfunction numberOfRanges() {\r\n  return this.ranges.length;\r\n}\r\n\r\nfunction Range(startValue) {\r\n  this.startValue = startValue;\r\n}\r\n\r\nfunction findIndex(startValue) {\r\n  for (i=0;i<this.numberOfRanges();i++) {\r\n    if (this.rangeAtIndex(i).startValue==startValue) return i;\r\n  }\r\n  return -1;\r\n}\r\n\r\nfunction rangeAtIndex(index) {\r\n  return this.ranges[index];\r\n}\r\n\r\nfunction replaceRange(index, rangeObject) {\r\n  this.ranges[index]=rangeObject;\r\n}\r\n\r\nfunction addRange(startValue, dataObject) {\r\n  var index=0;\r\n  while (this.ranges[index].startValue<startValue) {\r\n    index++;\r\n  }\r\n  this.ranges.splice(index,0,new Range(startValue));\r\n  this.data.splice(index,0,dataObject);\r\n}\r\n\r\nfunction deleteIndex(index) {\r\n  this.ranges.splice(index,1);\r\n  this.data.splice(index,1);\r\n}\r\n\r\nfunction changeRangeCurrencyPrice(rangeIndex, currencyIndex, value) {\r\n  this.data[rangeIndex][currencyIndex]=value;\r\n}\r\n\r\n\r\nfunction showCurrencyPrice(tableName, rowIndex, currencyIndex) {\r\n  var num2cur = (this.data[rowIndex][currencyIndex] != \"\" ? parent.numberToCurrency(this.data[rowIndex][currencyIndex], currencyIndex, storeLanguageId) : \"\");\r\n  currencyInputs[rowIndex].value=num2cur;\r\n}\r\n\r\nfunction showCurrencyPrices(tableName, currencyIndex) {\r\n  for(var i=0;i<this.data.length;i++) {\r\n    this.showCurrencyPrice(tableName, i, currencyIndex);\r\n  }\r\n}\r\n\r\nfunction resizeCurrencyInputElements() {\r\n  currencyInputSize=priceRangeList.maxFormattedCurrencyLength(storeCurrencies);\r\n  if(currencyInputSize<15) currencyInputSize=15;\r\n  for(var i=0;i<currencyInputs.length;i++) {\r\n    currencyInputs[i].size=currencyInputSize;\r\n  }\r\n}\r\n\r\nfunction initializeDynamicList(tableName) {\r\n\r\n  startDlistTable(tableName,'100%');\r\n  startDlistRowHeading();\r\n  addDlistCheckHeading(true,'setAllCheckBoxesCheckedTo(this.checked);');\r\n  addDlistColumnHeading(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("startUnitsTitle")));
      out.write("\",true,null,null,null);\r\n  addDlistColumnHeading(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("endUnitsTitle")));
      out.write("\",true,null,null,null);\r\n  addDlistColumnHeading(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("priceTitle")));
      // The summary layout adds a currency column and drops the checkbox column, because it lists
      // rows for every store currency rather than only the one chosen in currencySelect.
      out.write("\",true,null,null,null);\r\n  endDlistRowHeading();\r\n  endDlistTable();\r\n\r\n}\r\n\r\nfunction initializeDynamicListForSummary(tableName) {\r\n\r\n  startDlistTable(tableName,'100%');\r\n  startDlistRowHeading();\r\n  addDlistColumnHeading(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("currencyTitle")));
      out.write("\",true,null,null,null);\r\n  addDlistColumnHeading(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("startUnitsTitle")));
      out.write("\",true,null,null,null);\r\n  addDlistColumnHeading(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("endUnitsTitle")));
      out.write("\",true,null,null,null);\r\n  addDlistColumnHeading(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("priceTitle")));
      // The list price summary has just two columns, currency and price, because the list price
      // has no quantity ranges.
      out.write("\",true,null,null,null);\r\n  endDlistRowHeading();\r\n  endDlistTable();\r\n\r\n}\r\n\r\nfunction initializeSummaryForListPrice(tableName) {\r\n\r\n  startDlistTable(tableName,'100%');\r\n  startDlistRowHeading();\r\n  addDlistColumnHeading(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("currencyTitle")));
      out.write("\",true,null,null,null);\r\n  addDlistColumnHeading(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("priceTitle")));
      // clearDynamicList deletes row 1 over and over until only the heading row is left.
      // currencyInputOnChange trims the input first, then rejects any text that is neither blank
      // nor a valid amount for the selected currency. It marks validationFailed and returns false,
      // which leaves the stored price unchanged.
      out.write("\",true,null,null,null);\r\n  endDlistRowHeading();\r\n  endDlistTable();\r\n\r\n}\r\n\r\nfunction clearDynamicList(tableName) {\r\n\r\n  while (eval(tableName).rows.length>1) {\r\n    delRow(tableName,1);\r\n  }\r\n\r\n}\r\n\r\nfunction currencyInputOnChange(rangeObject, rangeObjectDataIndex, inputObjectName) {\r\n\r\n  var inputObject = eval(inputObjectName);\r\n  inputObject.value = parent.trim(inputObject.value);\r\n\r\n  validationFailed=false;\r\n  \r\n  var inputIsValidCurrency = isValidCurrencyInput(inputObject.value);\r\n  var inputIsNull = inputObject.value == \"\";\r\n\r\n  if (!inputIsValidCurrency && !inputIsNull) {\r\n\r\n    errorReported=true;\r\n    validationFailed=true;\r\n\r\n    inputObject.select();\r\n    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("invalidCurrencyMessage")));
      // A valid entry is parsed with currencyToNumber for the currency in currencySelect. If the
      // parsed number's string form is longer than currencyInputMax, for example a 16-digit
      // amount, it is rejected. A blank entry is stored as '', which the script treats as no
      // price.
      out.write("\");\r\n    inputObject.focus();\r\n\r\n    errorReported=false;\r\n    return false;\r\n\r\n  }\r\n\r\n  var cur2num = \"\";\r\n  var num2cur = \"\";\r\n  \r\n  if (inputIsValidCurrency) {\r\n    cur2num = parent.currencyToNumber(inputObject.value, currencySelect.value, storeLanguageId);\r\n    num2cur = parent.numberToCurrency(rangeObject.data[rangeObjectDataIndex][currencySelect.value], currencySelect.value, storeLanguageId);\r\n    cur2numstr = new String(cur2num);\r\n\r\n    if (cur2numstr.length > currencyInputMax) {\r\n      errorReported=true;\r\n      validationFailed=true;\r\n\r\n      inputObject.select();\r\n      parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("priceTooLongMessage")));
      // The new number is written to data[row][currency], and showCurrencyPrice then redraws that
      // input from the stored value. After that, every input is resized to the widest formatted
      // price across all store currencies, with a minimum of 15. outputRangesToDynamicList
      // rebuilds each editable row i from ranges[i] and data[i]. Each price input gets a
      // validation string naming its own row, so the focus handlers can run currencyInputOnChange
      // for that exact row.
      out.write("\");\r\n      inputObject.focus();\r\n\r\n      errorReported=false;\r\n      return false;\r\n    }\r\n\r\n  }\r\n  else {\r\n    cur2num = \"\";\r\n    num2cur = \"\";\r\n  }\r\n\r\n  rangeObject.changeRangeCurrencyPrice(rangeObjectDataIndex, currencySelect.value, cur2num);\r\n  inputObject.value=num2cur;\r\n\r\n  priceRangeList.showCurrencyPrice('myDynamicListTable', rangeObjectDataIndex, currencySelect.value);\r\n  resizeCurrencyInputElements();\r\n\r\n  return true;\r\n\r\n}\r\n\r\nfunction isValidIntegerInput(integerInputValue) {\r\n  return parent.isValidInteger(integerInputValue, storeLanguageId);\r\n}\r\n\r\nfunction isValidCurrencyInput(currencyInputValue) {\r\n  return parent.isValidCurrency(currencyInputValue, currencySelect.value, storeLanguageId);\r\n}\r\n\r\nfunction maxFormattedCurrencyLength(currencies) {\r\n  var maxFormattedCurrencyLength=0;\r\n  for (i=0;i<this.ranges.length-1;i++) {\r\n    for(var j=0;j<currencies.length;j++) {\r\n      var inputLength = parent.numberToCurrency(this.data[i][currencies[j]], currencies[j], storeLanguageId).length;\r\n      if (inputLength > maxFormattedCurrencyLength) {\r\n        maxFormattedCurrencyLength=inputLength;\r\n      }\r\n    }\r\n  }\r\n  return maxFormattedCurrencyLength;\r\n}\r\n\r\nfunction outputRangesToDynamicList(tableName,currency) {\r\n\r\n  checkBoxes=new Array();\r\n  currencyInputs=new Array();\r\n\r\n  var maxFormattedCurrencyLength = this.maxFormattedCurrencyLength(storeCurrencies);\r\n  currencyInputSize = (maxFormattedCurrencyLength>15 ? maxFormattedCurrencyLength : 15);\r\n\r\n  for (i=0;i<this.ranges.length-1;i++) {\r\n    var dynamicListIndex=i+1;\r\n\r\n    insRow(tableName,dynamicListIndex);\r\n    \r\n    if(firstRangeCanBeCleared())\r\n    {\r\n\t    insCheckBox(tableName,dynamicListIndex,0,checkBoxName(tableName,i),'enableButtonsBasedOnCheckboxes()',i);\r\n\t    checkBoxes[i]=eval(checkBoxName(tableName,i));\r\n\t}\r\n\telse\r\n\t{\r\n\t    if (i==0) {\r\n\t      insCell(tableName,dynamicListIndex,0,'');\r\n\t    }\r\n\t    else {\r\n\t      insCheckBox(tableName,dynamicListIndex,0,checkBoxName(tableName,i),'enableButtonsBasedOnCheckboxes()',i);\r\n\t      checkBoxes[i-1]=eval(checkBoxName(tableName,i));\r\n\t    }\r\n\t}    \r\n    \r\n    insCell(tableName,dynamicListIndex,1,parent.numberToStr(this.ranges[i].startValue, storeLanguageId, 0));\r\n\r\n    if (i < this.ranges.length-2) {\r\n      insCell(tableName,dynamicListIndex,2,parent.numberToStr(this.ranges[i+1].startValue - this.increment, storeLanguageId, 0));\r\n    }\r\n    else {\r\n      // use the \"and up\" string provided to the constructor\r\n      insCell(tableName,dynamicListIndex,2,this.ranges[i+1].startValue);\r\n    }\r\n    var num2cur = (this.data[i][currency] != \"\" ? parent.numberToCurrency(this.data[i][currency], currency, storeLanguageId) : \"\");\r\n\r\n    insCell(tableName,dynamicListIndex,3,'<INPUT NAME=\"' + inputName(tableName, i) + '\" SIZE=\"' + currencyInputSize + '\" MAXLENGTH=\"' + currencyInputMax + '\" VALUE=\"' + num2cur + '\" ONACTIVATE=\"//tellme(\\'itemactive\\');\" ONFOCUS=\"//tellme(\\'itemfocus\\'); ONBLUR=\"//tellme(\\'itemblur\\');\"></INPUT>');\r\n\r\n    eval(inputName(tableName,i)).validation='currencyInputOnChange(' + this.instanceName + ', ' + i + ', ' + inputName(tableName, i) + ');';\r\n\r\n    currencyInputs[i]=eval(inputName(tableName,i));\r\n\r\n  }\r\n\r\n}\r\n\r\nfunction outputSummaryToDynamicList(tableName) {\r\n\r\n  for (var i=0;i<storeCurrencies.length;i++) {\r\n    if (storeCurrencies[i]==preferredCurrency) {\r\n      storeCurrencies[i] = storeCurrencies[0];\r\n      storeCurrencies[0] = preferredCurrency;\r\n      break;\r\n    }\r\n  }\r\n\r\n  for (var currencyIndex=0;currencyIndex<storeCurrencies.length;currencyIndex++) {\r\n\r\n    var currency = storeCurrencies[currencyIndex];\r\n    var dynamicListIndex=0;\r\n\r\n    for (i=0;i<this.ranges.length-1;i++) {\r\n      dynamicListIndex++;\r\n      insRow(tableName,dynamicListIndex);\r\n      insCell(tableName,dynamicListIndex,0,currency);\r\n      insCell(tableName,dynamicListIndex,1,parent.numberToStr(this.ranges[i].startValue, storeLanguageId, 0));\r\n\r\n      if (i < this.ranges.length-2) {\r\n        insCell(tableName,dynamicListIndex,2,parent.numberToStr(this.ranges[i+1].startValue - this.increment, storeLanguageId, 0));\r\n      }\r\n      else {\r\n        // use the \"and up\" string provided to the constructor\r\n        insCell(tableName,dynamicListIndex,2,this.ranges[i+1].startValue);\r\n      }\r\n\r\n      var num2cur = (this.data[i][currency] != \"\" ? parent.numberToCurrency(this.data[i][currency], currency, storeLanguageId) : \"\");\r\n\r\n      insCell(tableName,dynamicListIndex,3, num2cur);\r\n\r\n    }\r\n\r\n  }\r\n\r\n}\r\n\r\n\r\n\r\nfunction outputSummaryForListPrice(tableName) {\r\n\r\n  for (var i=0;i<storeCurrencies.length;i++) {\r\n    if (storeCurrencies[i]==preferredCurrency) {\r\n      storeCurrencies[i] = storeCurrencies[0];\r\n      storeCurrencies[0] = preferredCurrency;\r\n      break;\r\n    }\r\n  }\r\n\r\n  for (var currencyIndex=0;currencyIndex<storeCurrencies.length;currencyIndex++) {\r\n\r\n    var currency = storeCurrencies[currencyIndex];\r\n    var dynamicListIndex=1;\r\n\r\n    insRow(tableName,dynamicListIndex);\r\n    insCell(tableName,dynamicListIndex,0,currency);\r\n    var num2cur = (this.data[currency] != \"\" ? parent.numberToCurrency(this.data[currency], currency, storeLanguageId) : \"\");\r\n    insCell(tableName,dynamicListIndex,1, num2cur);\r\n  }\r\n\r\n}\r\n\r\nfunction firstRangeSelected()\r\n{\r\n\tif(firstRangeCanBeCleared())\r\n\t\treturn (checkBoxes[0].checked == true);\r\n\t\r\n\treturn false;\t\r\n}\r\n\r\nfunction firstRangeHasPrices()\r\n{\r\n   \tfor(var i=0; i<storeCurrencies.length; i++) \r\n   \t if(priceRangeList.data[0][storeCurrencies[i]] != '')\r\n   \t \treturn true;\r\n   \t\r\n   \treturn false; \t\r\n}\r\n\r\nfunction clearFirstRangePrices()\r\n{\r\n   \tfor(var i=0; i<storeCurrencies.length; i++) \r\n   \t\tpriceRangeList.changeRangeCurrencyPrice(0,storeCurrencies[i],'');\r\n}\r\n\r\nfunction firstRangeCanBeCleared()\r\n{\r\n\t");

	// The answer is fixed when the page is rendered. Rows are cleared rather than deleted only in
	// the reseller model with more than one bean. In that case row 0 gets a checkbox and deleting
	// it blanks its prices; otherwise row 0 has no checkbox and can never be deleted.
	if(pricingDataBeanList.isResellerModel() && (pricingDataBeanList.getLength() > 1)) {

      // With true, row 0 gets a checkbox and checkBoxes[i] belongs to row i. With false, row 0 has
      // no checkbox and checkBoxes[i-1] belongs to row i. Either way each checkbox's value is its
      // range index, and that index is what getCheckedArray returns.
      out.write("\r\n\t\treturn true;\r\n\t");

	}else{

      // With false, firstRangeSelected always answers false, and deleteRangeButton can never reach
      // clearFirstRangePrices, because index 0 is never checked.
      out.write("\t \r\n\t\treturn false;\r\n\t");
 
	} 

      // Button state is held in the className, not in a disabled attribute, and each button's
      // onClick acts only when its class is 'enabled'. With exactly one row checked, Modify is
      // enabled unless that row is row 0. The header checkbox shows checked only when every
      // checkbox is checked and there is at least one.
      out.write("\t\r\n}\r\n\r\nfunction enableNone() {\r\n\r\n  addButton.className='enabled';\r\n  modifyButton.className='disabled';\r\n  deleteButton.className='disabled';\r\n\r\n}\r\n\r\nfunction enableSingle() {\r\n\r\n  addButton.className='enabled';\r\n  \r\n  if(firstRangeSelected())\r\n  \tmodifyButton.className='disabled';\r\n  else\r\n  \tmodifyButton.className='enabled';\r\n  \t\r\n  deleteButton.className='enabled';\r\n\r\n}\r\n\r\nfunction enableMultiple() {\r\n\r\n  addButton.className='enabled';\r\n  modifyButton.className='disabled';\r\n  deleteButton.className='enabled';\r\n\r\n}\r\n\r\nfunction enableButtonsBasedOnCheckboxes() {\r\n  count=0;\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    if (checkBoxes[i].checked) count++;\r\n  }\r\n\r\n  eval(select_deselect).checked=(count==checkBoxes.length && count!=0);\r\n\r\n  if (count==0) {\r\n    enableNone();\r\n  }\r\n  else if (count==1) {\r\n    enableSingle();\r\n  }\r\n  else {\r\n    enableMultiple();\r\n  }\r\n}\r\n\r\nfunction setAllCheckBoxesCheckedTo(checkedValue) {\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    checkBoxes[i].checked=checkedValue;\r\n  }\r\n  enableButtonsBasedOnCheckboxes();\r\n}\r\n\r\nfunction setAllCheckBoxesDisabledTo(disabledValue) {\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    checkBoxes[i].disabled=disabledValue;\r\n  }\r\n  select_deselect.disabled=disabledValue;\r\n  enableButtonsBasedOnCheckboxes();\r\n}\r\n\r\nfunction setAllCurrencyInputsDisabledTo(disabledValue) {\r\n  for(var i=0;i<currencyInputs.length;i++) {\r\n    currencyInputs[i].disabled=disabledValue;\r\n  }\r\n}\r\n\r\nfunction checkBoxName(tableName,i) {\r\n  return (tableName + \"CheckBox\" + i);\r\n}\r\n\r\nfunction inputName(tableName,i) {\r\n  return (tableName + \"rangePriceInput\" + i);\r\n}\r\n\r\nfunction getCheckedArray() {\r\n  checkedArray=new Array();\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    if (checkBoxes[i].checked) checkedArray[checkedArray.length]=Number(checkBoxes[i].value);\r\n  }\r\n  return checkedArray;\r\n}\r\n\r\nfunction deleteRangeButton() {\r\n\r\n  if (parent.confirmDialog('");
      out.print(UIUtil.toJavaScript(pricingNLS.get("deletePricesConfirmationMessage")));
      // The checked indexes come out in ascending order, so deleting from the highest down keeps
      // every lower index valid. For example, with rows 2 and 4 checked, 4 is removed and then 2.
      // Row 0 is only cleared, never removed, so the first range stays. The table is rebuilt even
      // when the confirmation is declined.
      out.write("')) {\r\n    var checkedArray=getCheckedArray();\r\n    for (var i=checkedArray.length-1;i>=0;i--) {\r\n     if(checkedArray[i]>0)\r\n      priceRangeList.deleteIndex(checkedArray[i]);\r\n     else if((checkedArray[i]==0) && firstRangeCanBeCleared())\r\n      clearFirstRangePrices();\r\n    }\r\n  }\r\n\r\n  clearDynamicList('myDynamicListTable');\r\n  priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);\r\n\r\n  enableButtonsBasedOnCheckboxes();\r\n\r\n}\r\n\r\nfunction hideListButtons() {\r\n\r\n  document.all.listActionsDiv.style.display='none';\r\n\r\n}\r\n\r\nfunction hideRangeInputElements() {\r\n\r\n  document.all.inputSpan.style.display='none';\r\n  document.all.addCancelButtonSpan.style.display='none';\r\n  document.all.modifyCancelButtonSpan.style.display='none';\r\n\r\n}\r\n\r\n\r\nfunction showListButtonsAndHideRangeInputElements() {\r\n\r\n  hideRangeInputElements();\r\n  document.all.listActionsDiv.style.display='block';\r\n\r\n}\r\n\r\n\r\nfunction showRangeInputElementsAndHideListButtons(rangeInputMode) {\r\n\r\n  hideListButtons();\r\n  document.all.inputSpan.style.display='inline';\r\n  if(rangeInputMode == 'add') {\r\n    showAddRangeCancelButtonAndHideModifyCancelButton();\r\n  }\r\n  else {\r\n    showModifyRangeCancelButtonAndHideAddCancelButton();\r\n  }\r\n\r\n}\r\n\r\nfunction addRangeButton() {\r\n\r\n  inputMethod=0;\r\n  setAllCheckBoxesCheckedTo(false);\r\n  setAllCheckBoxesDisabledTo(true);\r\n  setAllCurrencyInputsDisabledTo(true);\r\n  rangeInput.value='';\r\n  showAddRangeCancelButtonAndHideModifyCancelButton();\r\n  showRangeInputElementsAndHideListButtons('add');\r\n  rangeInput.focus();\r\n\r\n}\r\n\r\nfunction modifyRangeButton() {\r\n\r\n  inputMethod=1;\r\n  var checkedArray=getCheckedArray();\r\n  setAllCheckBoxesDisabledTo(true);\r\n  setAllCurrencyInputsDisabledTo(true);\r\n  rangeBeforeModify=priceRangeList.rangeAtIndex(checkedArray[0]);\r\n  rangeInput.value=rangeBeforeModify.startValue;\r\n  showModifyRangeCancelButtonAndHideAddCancelButton();\r\n  showRangeInputElementsAndHideListButtons('modify');\r\n  rangeInput.select();\r\n  rangeInput.focus();\r\n}\r\n\r\n\r\nfunction showAddRangeCancelButtonAndHideModifyCancelButton() {\r\n\r\n  document.all.addCancelButtonSpan.style.display='inline';\r\n  document.all.modifyCancelButtonSpan.style.display='none';\r\n}\r\n\r\nfunction showModifyRangeCancelButtonAndHideAddCancelButton() {\r\n\r\n  document.all.modifyCancelButtonSpan.style.display='inline';\r\n  document.all.addCancelButtonSpan.style.display='none';\r\n\r\n}\r\n\r\nfunction cancelButton() {\r\n\r\n  clearDynamicList('myDynamicListTable');\r\n  priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);\r\n  enableButtonsBasedOnCheckboxes();\r\n  showListButtonsAndHideRangeInputElements();\r\n  setAllCheckBoxesDisabledTo(false);\r\n  setAllCurrencyInputsDisabledTo(false);\r\n\r\n}\r\n\r\nfunction generalRangeInputValidationPassed(startValue) {\r\n\r\n  if (!isValidIntegerInput(startValue)) {\r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(productNLS.get("ProductUpdateValidation_InvalidInteger")));
      // okButton passes in the value after strToNumber has parsed it. The checks here reject a
      // non-integer, any start of 1 or less (the first range already begins at 1), a value longer
      // than rangeInputSize, a value containing an exponent, and Infinity. Each failure reselects
      // the input and returns false, so the input panel stays open.
      out.write("\");\r\n    rangeInput.focus();\r\n    return(false);\r\n  }\r\n\r\n  if (startValue <= 1) {\r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("startRangeGreaterThanOneMessage")));
      out.write("\");\r\n    rangeInput.focus();\r\n    return(false);\r\n  }\r\n\r\n  if (startValue.length > rangeInputSize || String(startValue).indexOf('e') != -1 || startValue == 'Infinity') {\r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("startRangeTooLongMessage")));
      // highestIndex is numberOfRanges minus 2, the last real range before the sentinel. A new
      // start must be at least the previous start plus the increment and, unless it is the last
      // range, at most the next start minus the increment. Example with starts 1, 10 and 50: index
      // 1 accepts 2 to 49, and index 2 accepts 11 or more. Row 0 never arrives here, because
      // Modify is disabled whenever it is selected.
      out.write("\");\r\n    rangeInput.focus();\r\n    return(false);\r\n  }\r\n\r\n  return(true);\r\n\r\n}\r\n\r\nfunction modifyInRange(indexOfRangeToModify, startValue) {\r\n\r\n  var highestIndex=priceRangeList.numberOfRanges()-2;\r\n\r\n  // Handle case when range we are modifying is the highest (no range after)\r\n  if (indexOfRangeToModify == highestIndex) {\r\n\r\n    if (startValue >= priceRangeList.rangeAtIndex(indexOfRangeToModify-1).startValue + priceRangeList.increment) {\r\n      return(true);\r\n    }\r\n    else {\r\n      return(false);\r\n    }\r\n  }\r\n  else {\r\n    if (startValue >= priceRangeList.rangeAtIndex(indexOfRangeToModify-1).startValue + priceRangeList.increment &&\r\n        startValue <= priceRangeList.rangeAtIndex(indexOfRangeToModify+1).startValue - priceRangeList.increment) {\r\n      return(true);\r\n    }\r\n    else {\r\n      return(false);\r\n    }\r\n  }\r\n\r\n}\r\n\r\nfunction okButtonModify(startValue) {\r\n\r\n  var indexOfRangeToModify=eval(getCheckedArray())[0];\r\n\r\n  if (!generalRangeInputValidationPassed(startValue)) return;\r\n\r\n  if (modifyInRange(indexOfRangeToModify, startValue)) {\r\n    priceRangeList.replaceRange(indexOfRangeToModify, new Range(startValue));\r\n  }\r\n  else {\r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("startRangeOutOfRangeMessage")));
      // A modify replaces only the Range object, so the row keeps its prices. okButtonAdd uses
      // findIndex to reject a start that already exists, then gives the new range an empty price
      // in every store currency before addRange files it in start-value order.
      out.write("\");\r\n    rangeInput.focus();\r\n    return;\r\n  }\r\n\r\n  setAllCheckBoxesDisabledTo(false);\r\n  clearDynamicList('myDynamicListTable');\r\n  priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);\r\n  enableButtonsBasedOnCheckboxes();\r\n  showListButtonsAndHideRangeInputElements();\r\n\r\n}\r\n\r\nfunction okButtonAdd(startValue) {\r\n\r\n  if (!generalRangeInputValidationPassed(startValue)) return;\r\n\r\n  if (priceRangeList.findIndex(startValue) != -1) {\r\n    rangeInput.select();\r\n    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("startRangeAlreadyExistsMessage")));
      // okButton parses the typed text for the store language and dispatches on inputMethod.
      // savePanelData does nothing but go back in summary mode. Otherwise it copies every start
      // value, the trailing sentinel text included, so rangeArray is one element longer than the
      // prices array.
      out.write("\");\r\n    rangeInput.focus();\r\n    return;\r\n  }\r\n\r\n  var rangePrices = new Object();\r\n  for (var i=0;i<storeCurrencies.length;i++) {\r\n    rangePrices[storeCurrencies[i]] = '';\r\n  }\r\n\r\n  priceRangeList.addRange(startValue, rangePrices);\r\n\r\n  setAllCheckBoxesDisabledTo(false);\r\n  clearDynamicList('myDynamicListTable');\r\n  priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);\r\n\r\n  showListButtonsAndHideRangeInputElements();\r\n\r\n  enableButtonsBasedOnCheckboxes();\r\n\r\n}\r\n\r\nfunction okButton() {\r\n\r\n  var startValueInput=parent.strToNumber(rangeInput.value, storeLanguageId);\r\n\r\n  if (inputMethod==0) okButtonAdd(startValueInput);\r\n  else okButtonModify(startValueInput);\r\n\r\n}\r\n\r\nfunction savePanelData() {\r\n\r\n  if(!isSummary) {\r\n    var rangeArray = new Array();\r\n    for(var i=0;i<priceRangeList.numberOfRanges();i++) {\r\n      rangeArray[i]=priceRangeList.rangeAtIndex(i).startValue;\r\n    }\r\n    parent.put(\"refNum\",");
      // The reference number is printed as a bare JavaScript number, with no quotes, into
      // savePanelData.
      out.print(referencedPricingDataBean.getRefNum());
      // The prices array holds one currency-keyed object per real range, in the same order as
      // rangeArray. validatePanelData first runs any registered field validation; if that fails,
      // it disables currencySelect and stops. Then every range must have a price in the preferred
      // currency, except when there is only one range and row 0 can be cleared. For the first
      // blank range found, the view switches to the preferred currency and that input is selected.
      out.write(");\r\n    parent.put(\"ranges\",rangeArray);\r\n    parent.put(\"prices\",priceRangeList.data);\r\n    //if (defineListPrice.checked) { parent.put(\"listprices\",listPrices.data)};\r\n    parent.put(\"listprices\",listPrices.data)\r\n  }\r\n  else {\r\n    top.goBack();\r\n  }\r\n}\r\n\r\nfunction validatePanelData() {\r\n\r\n  if(!isSummary) {\r\n    showListButtonsAndHideRangeInputElements();\r\n    setAllCheckBoxesDisabledTo(false);\r\n    setAllCurrencyInputsDisabledTo(false);\r\n\r\n    if (!validateRegisteredInput()) {\r\n      currencySelect.disabled=true;\r\n      return false;\r\n    }\r\n    \r\n    if( (priceRangeList.data.length>1) || (firstRangeCanBeCleared()!=true))\r\n     for(var i=0;i<priceRangeList.data.length;i++) {\r\n      if(priceRangeList.data[i][preferredCurrency]=='') {\r\n        currencySelect.value = preferredCurrency;\r\n        priceRangeList.showCurrencyPrices('myDynamicListTable', preferredCurrency);\r\n        currencyInputs[i].select();\r\n        parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("defaultCurrencyMustBeEnteredMessage")));
      // displayListPriceInput attaches listPriceOnBlur as the input's validation string, so the
      // body's register and validate handlers check the list price the same way they check range
      // prices.
      out.write("\");\r\n        currencyInputs[i].focus();\r\n        return false;\r\n      }\r\n    }\r\n  }\r\n\r\n  return true;\r\n\r\n}\r\n\r\n\r\nfunction displayListPriceInput()\r\n{\r\n    document.writeln('<INPUT name=\"listPriceInput\"  SIZE=' + currencyInputSize + '\" MAXLENGTH=\"' + currencyInputMax + '\" ONACTIVATE=\"//tellme(\\'itemactive\\');\" ONFOCUS=\"//tellme(\\'itemfocus\\'); ONBLUR=\"//tellme(\\'itemblur\\');\"></INPUT>');\r\n    eval(\"listPriceInput\").validation='listPriceOnBlur();';\t\r\n}\r\n\r\nfunction listPriceOnBlur()\r\n{\r\n validationFailed=false;\r\n \r\n var inputIsValidCurrency = isValidCurrencyInput(listPriceInput.value);\r\n var inputIsNull = listPriceInput.value == \"\";\r\n if(!inputIsValidCurrency && !inputIsNull) \r\n {\r\n    errorReported=true;\r\n    validationFailed=true;\r\n    listPriceInput.select();\r\n    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("invalidCurrencyMessage")));
      // Accepted list prices are stored in listPrices.data under the current currency and shown
      // again formatted, or blank for ''. displayListPriceForCurrency is called with
      // currencySelect.value, or on load with the preferred currency, which is also the select's
      // first and initial option. needListPrice shows or hides the two list price rows.
      out.write("\");\r\n    listPriceInput.focus();\r\n    errorReported=false;\r\n    return false;\r\n }\r\n\r\n  var cur2num = \"\";\r\n  var num2cur = \"\";\r\n\r\n  if (inputIsValidCurrency) {\r\n\r\n    cur2num = parent.currencyToNumber(listPriceInput.value, currencySelect.value, storeLanguageId);\r\n    num2cur = parent.numberToCurrency(listPrices.data[currencySelect.value], currencySelect.value, storeLanguageId);\r\n    cur2numstr = new String(cur2num);\r\n\r\n    if (cur2numstr.length > currencyInputMax) {\r\n      errorReported=true;\r\n      validationFailed=true;\r\n\r\n      listPriceInput.select();\r\n      parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("priceTooLongMessage")));
      // The RangeList starts with one sentinel Range whose startValue is the localized "and up"
      // text, and an increment of 1. A number compared with that text is never less than it, so
      // addRange always inserts before the sentinel and the sentinel stays last. The output loops
      // therefore stop at ranges.length-1. Example: starts 1, 10 and 50 display as 1-9, 10-49 and
      // 50-and up.
      out.write("\");\r\n      listPriceInput.focus();\r\n\r\n      errorReported=false;\r\n      return false;\r\n    }\r\n\r\n  }\r\n  else {\r\n    cur2num = \"\";\r\n    num2cur = \"\";\r\n  }\r\n\r\n  listPrices.data[currencySelect.value] = cur2num;\r\n  if (listPrices.data[currencySelect.value] != '')\r\n  {\r\n     listPriceInput.value= parent.numberToCurrency(listPrices.data[currencySelect.value], currencySelect.value, storeLanguageId);\r\n  }\r\n  else\r\n  {\r\n     listPriceInput.value=''; \r\n  }\r\n  return true;    \r\n}\r\n\r\nfunction displayListPriceForCurrency(currency) {\r\n\r\n  if(listPrices.data[currency] != undefined && listPrices.data[currency] != null && listPrices.data[currency] != '') { \r\n    listPriceInput.value = parent.numberToCurrency(listPrices.data[currencySelect.value], currencySelect.value, storeLanguageId);\r\n  }\r\n  else {\r\n    listPriceInput.value = '';\r\n  }\r\n}\r\n\r\nfunction useOfferForListPrice()\r\n{\r\n\tdocument.writeln('<INPUT type=\"checkbox\" name=\"defineListPrice\"  onClick=\"needListPrice()\" >' + '___Some Text');\r\n}\r\n\r\nfunction needListPrice()\r\n{\r\n   if (defineListPrice.checked)\r\n   {\r\n      listprice1.style.display=\"block\";\r\n      listprice2.style.display=\"block\";\r\n   }\r\n   else\r\n   {\r\n      listprice1.style.display=\"none\";\r\n      listprice2.style.display=\"none\";\r\n   }\r\n}\r\n\r\n\r\n// Create instance of range object\r\nvar priceRangeList = new RangeList(\"priceRangeList\",new Range(\"");
      // The "and up" label sits inside a double-quoted script string, so it goes through
      // toJavaScript.
      out.print(UIUtil.toJavaScript(pricingNLS.get("andUpValue")));
      // These methods are attached before any range is loaded or drawn. RangeList itself supplies
      // only range storage, lookup and insertion.
      out.write("\"),1);\r\n\r\n// Extend range object for pricing\r\npriceRangeList.outputRangesToDynamicList = outputRangesToDynamicList;\r\npriceRangeList.outputSummaryToDynamicList = outputSummaryToDynamicList;\r\npriceRangeList.changeRangeCurrencyPrice = changeRangeCurrencyPrice;\r\npriceRangeList.showCurrencyPrice = showCurrencyPrice;\r\npriceRangeList.showCurrencyPrices = showCurrencyPrices;\r\npriceRangeList.initializeDynamicList = initializeDynamicList;\r\npriceRangeList.initializeDynamicListForSummary = initializeDynamicListForSummary;\r\npriceRangeList.maxFormattedCurrencyLength= maxFormattedCurrencyLength;\r\n\r\n");

// Ranges are added one at a time through addRange, which keeps them sorted by start value, so the
// order the bean returns them in does not matter. Each rangePrices object is keyed by currency
// code.
for(int i=0;i<priceRanges.length;i++) {

      // Each var redeclaration produces a fresh object, so every addRange call receives its own
      // price map and not a shared one.
      out.write("\r\n    var rangePrices = new Object();\r\n");

    for(int j=0;j<storeCurrencies.length;j++) {
      // BigDecimal.toString gives a plain number such as 12.50, which the script reads as the
      // number 12.5.
      BigDecimal currencyPrice = priceRanges[i].getCurrencyPrice(storeCurrencies[j]);

      out.write("\r\n      rangePrices[storeCurrencies[");
      // The key is looked up in the script's storeCurrencies when this line runs. That happens
      // before any summary function swaps the preferred currency into slot 0, so index j still
      // names Java's storeCurrencies[j].
      out.print(String.valueOf(j));
      out.write("]]=");
      // A currency with no price is written as an empty string. The script treats '' as "no price
      // entered", both for display and for the preferred-currency check in validatePanelData.
      out.print(currencyPrice != null ? currencyPrice.toString() : "''");
      out.write(";\r\n");

    }
    // Double.toString writes a whole count as 10.0, which the script reads as 10 when it compares
    // and stores start values.
    Double startingNumberOfUnits = priceRanges[i].getStartingNumberOfUnits();

      out.write("\r\n    priceRangeList.addRange(");
      // A range with no starting unit count is added at 1. If two ranges both lack a start, both
      // land at 1.
      out.print(startingNumberOfUnits != null ? startingNumberOfUnits.toString() : "1");
      out.write(", rangePrices);\r\n");
}

      out.write("\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////////\r\n// Create a priceRangeList for each of our data object\r\n/////////////////////////////////////////////////////////////////////////////////////////\r\n\r\n");

// A second pass over every entry, entry 0 included, builds the summary data. Only entries from 1
// up are drawn later.
for (int j=0; j < pricingDataBeanList.getLength(); j++)
{
	 pricingDataBean = pricingDataBeanList.getPricingDataBean(j);
	 // This uses each bean's own ranges and currencies, unlike the block above, which uses only
	 // entry 0.
	 RangePricing[]priceRanges4MPComponent = pricingDataBean.getPriceRanges();

      out.write("\r\n\t\tdata[");
      out.print(j);
      // Each data entry gets its own RangeList with the same sentinel and increment. The methods
      // are attached one by one because RangeList itself supplies only the base range operations.
      out.write("].priceRangeList = new RangeList(\"priceRangeList\",new Range(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("andUpValue")));
      out.write("\"),1);\r\n      data[");
      out.print(j);
      out.write("].priceRangeList.outputRangesToDynamicList = outputRangesToDynamicList;\r\n      data[");
      out.print(j);
      out.write("].priceRangeList.outputSummaryToDynamicList = outputSummaryToDynamicList;\r\n      data[");
      out.print(j);
      out.write("].priceRangeList.changeRangeCurrencyPrice = changeRangeCurrencyPrice;\r\n      data[");
      out.print(j);
      out.write("].priceRangeList.showCurrencyPrice = showCurrencyPrice;\r\n      data[");
      out.print(j);
      out.write("].priceRangeList.showCurrencyPrices = showCurrencyPrices;\r\n      data[");
      out.print(j);
      out.write("].priceRangeList.initializeDynamicList = initializeDynamicList;\r\n      data[");
      out.print(j);
      out.write("].priceRangeList.initializeDynamicListForSummary = initializeDynamicListForSummary;\r\n      data[");
      out.print(j);
      out.write("].priceRangeList.maxFormattedCurrencyLength= maxFormattedCurrencyLength;\r\n");

// Each range's currency prices and start value are emitted the same way as for the referenced
// list, but into data[j].priceRangeList.
for(int i=0;i<priceRanges4MPComponent.length;i++) 
{

      out.write("\r\n         var rangePrices = new Object();\r\n");

	// The currency count comes from this entry's bean, so the key loop matches the
	// data[j].storeCurrencies array built earlier for the same bean.
	for(int k=0;k< pricingDataBean.getStoreCurrencies().length;k++)
	{
      // Currencies are read from the bean, but the script key is data[j].storeCurrencies[k]. Both
      // follow the same bean order, so the keys line up.
      BigDecimal currencyPrice = priceRanges4MPComponent[i].getCurrencyPrice(pricingDataBean.getStoreCurrencies()[k]);	

      out.write("\r\n            rangePrices[data[");
      out.print(j);
      out.write("].storeCurrencies[");
      out.print(String.valueOf(k));
      out.write("]]=");
      out.print(currencyPrice != null ? currencyPrice.toString() : "''");
      out.write(";\r\n");

	}

      // The same rule as the referenced list applies here: a null start is printed as 1, and a
      // present one as Double.toString output such as 5.0.
      Double startingNumberOfUnits = priceRanges4MPComponent[i].getStartingNumberOfUnits();

      out.write("\r\n    data[");
      out.print(j);
      out.write("].priceRangeList.addRange(");
      // This uses the same default of 1 for a missing start as the referenced list.
      out.print(startingNumberOfUnits != null ? startingNumberOfUnits.toString() : "1");
      out.write(", rangePrices);\r\n");

}

      out.write("\r\n");

}

      // This script variable is a ListPrice object whose data is keyed by currency code. It shares
      // its name with the Java RangePricing array but is a separate value.
      out.write("\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////////\r\n// Create a listPrice  for our data object.\r\n/////////////////////////////////////////////////////////////////////////////////////////\r\n\r\n    \r\nvar listPrices = new ListPrice(\"listPrices\");\r\n\r\nlistPrices.initializeSummaryForListPrice = initializeSummaryForListPrice;\r\nlistPrices.outputSummaryForListPrice = outputSummaryForListPrice;\r\nlistPrices.useOfferForListPrice = useOfferForListPrice;\r\n//listPrices.inputBoxForListPrice = inputBoxForListPrice;\r\n\r\n");


// Every store currency first gets an empty list price. This way currencies missing from the bean
// still exist as keys when the next loop overwrites the ones that do have a price.
for(int j=0;j<storeCurrencies.length;j++) {

      // Each key again resolves through the script's storeCurrencies by index, before any
      // reordering, so empty list prices are set for exactly the referenced bean's currencies.
      out.write("\r\n      listPrices.data[storeCurrencies[");
      out.print(String.valueOf(j));
      out.write("]]='';\r\n");

}
// When the bean returns no list price array, every currency keeps the empty value written above.
// Otherwise entry 0 must exist for the read below.
if (listPrices != null)
{
	for(int j=0;j<storeCurrencies.length;j++) {
		// Only the first list price entry is read, and only for the referenced bean's currencies.
		BigDecimal currencyPrice = listPrices[0].getCurrencyPrice(storeCurrencies[j]);

      out.write("\r\n      listPrices.data[storeCurrencies[");
      out.print(String.valueOf(j));
      out.write("]]=");
      out.print(currencyPrice != null ? currencyPrice.toString() : "''");
      out.write(";\r\n");

	}
}

      // The whole script is emitted before the DOCTYPE and HTML tags. Its globals and functions
      // therefore exist before any inline script in the body runs.
      out.write("\r\n    \r\n\r\n\r\nfunction visibleList(s)\r\n{\r\n\tcurrencySelect.style.visibility = s\r\n}\r\n\r\n</SCRIPT>\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n\r\n<LINK rel=stylesheet href=\"");
      // The stylesheet path is chosen from the command context's locale.
      out.print(UIUtil.getCSSFile(pricingCommandCtx.getLocale()));
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>\r\n");
      // The product name is inside a TITLE element, not a script, so it is HTML-escaped instead of
      // JavaScript-escaped.
      out.print(UIUtil.toHTML(referencedPricingDataBean.getProductName()));
      // On load, the list price for the preferred currency is shown and the parent frame is told
      // the content is ready. Before focus leaves the body, the active element's validation string
      // is registered. When focus returns, that string is run, and currencySelect is disabled if
      // it failed, so the currency cannot change while an entered value is invalid. Both handlers
      // skip summary mode and any moment an alert is open.
      out.write(";\r\n</TITLE>\r\n\r\n<BODY NAME=\"pricingBody\" ONLOAD=\"displayListPriceForCurrency(preferredCurrency);parent.setContentFrameLoaded(true);\" CLASS=\"content\"\r\n ONBEFOREDEACTIVATE=\"if (!isSummary && errorReported==false) registerInputForValidation(document.activeElement.validation);\"\r\n ONACTIVATE=\"if (!isSummary && errorReported==false) { validateRegisteredInput(); currencySelect.disabled=validationFailed;}\">\r\n\r\n\r\n\r\n");

// Starts at 1 so the referenced bean, which is rendered as the main table below, is not repeated
// as a summary.
for (int k=1; k < pricingDataBeanList.getLength(); k++)
{

      // Each summary section writes its heading only in the hosted model. Otherwise the section is
      // opened as a hidden DIV, but the tables inside are still built.
      out.write("\r\n<SCRIPT>\r\nif(isHostedModel) {\r\n   document.writeln('<DIV ID=\"ManufacturerSummarySectionDiv\" >');\r\n   document.writeln('<H1>');\r\n   document.writeln('");
      out.print(UIUtil.toJavaScript(pricingNLS.get("PCDpricingSummaryTitle")));
      out.write("<BR>');\r\n   document.writeln('");
      // Product names and SKUs go through toJavaScript because they are placed inside
      // single-quoted document.writeln strings.
      out.print(UIUtil.toJavaScript(pricingDataBeanList.getPricingDataBean(k).getProductName()));
      out.write("<BR>');\r\n   document.writeln('");
      out.print(UIUtil.toJavaScript(pricingDataBeanList.getPricingDataBean(k).getProductSKU()));
      out.write("<BR>');\r\n   document.writeln('</H1>')\r\n   }\r\nelse document.writeln('<DIV ID=\"ManufacturerSummarySectionDiv\" STYLE=\"display=none\" >');\r\n</SCRIPT>\r\n<TABLE ID=\"layoutTableForPCDSummary\">\r\n\r\n  <TR>\r\n    <TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n      <SCRIPT>\r\n       if (!doIOwn)\r\n          {\r\n          document.writeln(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("listPriceSummary")));
      // The list price summary inside each section is built only when the store does not own the
      // catalog entry.
      out.write("\");\r\n          listPrices.initializeSummaryForListPrice('mySummaryListPriceTable');\r\n          listPrices.outputSummaryForListPrice('mySummaryListPriceTable',data[");
      out.print(k);
      out.write("].preferredCurrency);\r\n          document.writeln('<BR><BR>');\r\n          }\r\n        // initialize and populate dynamic list\r\n          document.writeln(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("offerPriceSummary")));
      out.write("\");\r\n          data[");
      out.print(k);
      out.write("].priceRangeList.initializeDynamicListForSummary('IBMDynamicListTable');\r\n          data[");
      out.print(k);
      out.write("].priceRangeList.outputSummaryToDynamicList('IBMDynamicListTable', data[");
      out.print(k);
      out.write("].preferredCurrency);\r\n      </SCRIPT>\r\n    </TD>\r\n    <TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n    </TD>\r\n  </TR>\r\n\r\n</TABLE>\r\n</DIV>\r\n");
}
      // The heading text depends on isSummary. An absent parameter prints null, which selects the
      // editing title.
      out.write("\r\n\r\n\r\n\r\n\r\n<H1>\r\n<SCRIPT>\r\nif(isSummary) document.writeln('");
      out.print(UIUtil.toJavaScript(pricingNLS.get("pricingSummaryTitle")));
      out.write("<BR>');\r\nelse document.writeln('");
      out.print(UIUtil.toJavaScript(pricingNLS.get("pricingTitle")));
      out.write("<BR>');\r\ndocument.writeln('");
      out.print(UIUtil.toJavaScript(referencedPricingDataBean.getProductName()));
      out.write("<BR>');\r\ndocument.writeln('");
      out.print(UIUtil.toJavaScript(referencedPricingDataBean.getProductSKU()));
      // In summary mode the currency selector is written inside a hidden DIV rather than left out.
      // The summary code further down still reads currencySelect.value.
      out.write("<BR>');\r\n</SCRIPT>\r\n</H1>\r\n<P>\r\n\r\n<SCRIPT>\r\nif(isSummary) document.writeln('<DIV ID=\"currencySelectDiv\" STYLE=\"display=none\">');\r\nelse document.writeln('");
      out.print(UIUtil.toJavaScript(pricingNLS.get("currencyTitle")));
      // The preferred currency is always the first option, and so the initial value of
      // currencySelect. The table, the summaries and validation all read currencySelect.value from
      // the moment they are first rendered.
      out.write("<BR><DIV ID=\"currencySelectDiv\">');\r\n</SCRIPT>\r\n<SELECT NAME=\"currencySelect\" ONCHANGE=\"priceRangeList.showCurrencyPrices('myDynamicListTable',currencySelect.value);resizeCurrencyInputElements();displayListPriceForCurrency(currencySelect.value);\">\r\n\r\n<SCRIPT>\r\n\r\ndocument.writeln('<OPTION VALUE=\"' + preferredCurrency + '\"> ' + preferredCurrency + ' -- ");
      out.print(UIUtil.toJavaScript((String) pricingNLS.get("preferredTitle")));
      // The preferred currency is written first and skipped in the loop, so it appears once and is
      // the initial selection.
      out.write("</OPTION>');\r\n\r\nfor(var i=0;i<storeCurrencies.length;i++) {\r\n  if (storeCurrencies[i]!=preferredCurrency) {\r\n    document.writeln('<OPTION VALUE=\"' + storeCurrencies[i] + '\"> ' + storeCurrencies[i] + '</OPTION>');\r\n  }\r\n}\r\n</SCRIPT>\r\n\r\n</SELECT>\r\n<BR>\r\n</DIV>\r\n<BR>\r\n  <SCRIPT>\r\n     if (isSummary  || !doIOwn)  document.writeln('<DIV ID=\"listPriceDiv\" STYLE=\"display=none\">');\r\n     else document.writeln('<DIV ID=\"listPriceDiv\">');\r\n    </SCRIPT>\r\n    <TABLE>\r\n    <TR  ID=listprice1 style=\"display:block\">\r\n        <TD> \r\n        \t<SCRIPT>document.writeln(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("listPriceText")));
      out.write("\")</SCRIPT>\r\n        \t<BR><BR>\r\n        \t");
      // The list price caption is HTML-escaped because it is written straight into the markup, not
      // through a script string.
      out.print(UIUtil.toHTML((String) pricingNLS.get("listPriceInputBox")));
      // The range input panel stays hidden until Add or Modify opens it. Its maxlength equals
      // rangeInputSize, so typed start values are capped at 7 characters before validation even
      // runs.
      out.write("\r\n        </TD>\r\n     </TR>\r\n     <TR ID=listprice2 style=\"display:block\">   \r\n    \t<TD>\r\n    \t\t<SCRIPT>\r\n    \t\t\tdisplayListPriceInput();\r\n    \t\t</SCRIPT>\r\n    \t</TD>\r\n    </TR>\r\n    </TABLE>\r\n    </DIV>\r\n\r\n\r\n<SPAN ID=\"inputSpan\" STYLE=\"display=none\">\r\n      <BR>\r\n      <P>\r\n      ");
      out.print(UIUtil.toHTML((String) pricingNLS.get("rangeInputTitle")));
      out.write("\r\n      <BR>\r\n      <SCRIPT>\r\n      \tdocument.writeln('<INPUT TYPE=\"INPUT\" NAME=rangeInput SIZE=' + rangeInputSize + ' MAXLENGTH=' + rangeInputSize + '></INPUT>');\r\n      </SCRIPT>\r\n      &nbsp;\r\n      <BUTTON type=\"BUTTON\"  value=\"Ok\" name=\"okButton\" ID=\"content\" STYLE=\"border-width:1 1 1 1;text-align:center;\" onClick=\"okButton();\">");
      out.print(UIUtil.toHTML((String) pricingNLS.get("ok")));
      // The Add and Modify panels have separate cancel buttons, and only one is visible at a time.
      // Both call cancelButton, which redraws the table from priceRangeList and re-enables the
      // controls. A pending range edit is discarded, because ranges change only on OK.
      out.write("</BUTTON>\r\n</SPAN>\r\n\r\n<SPAN ID=\"addCancelButtonSpan\" STYLE=\"display=none\">\r\n      <BUTTON type=\"BUTTON\"  value=\"Cancel\" name=\"cancelAddButton\" ID=\"content\" STYLE=\"border-width:1 1 1 1;text-align:center;\" onClick=\"cancelButton();\">");
      out.print(UIUtil.toHTML((String) pricingNLS.get("cancelAdd")));
      out.write("</BUTTON>\r\n</SPAN>\r\n\r\n<SPAN ID=\"modifyCancelButtonSpan\" STYLE=\"display=none\">\r\n      <BUTTON type=\"BUTTON\"  value=\"Cancel\" name=\"cancelModifyButton\" ID=\"content\" STYLE=\"border-width:1 1 1 1;text-align:center;\" onClick=\"cancelButton();\">");
      out.print(UIUtil.toHTML((String) pricingNLS.get("cancelModify")));
      // The offer price table heading is written only in edit mode. The summary path writes its
      // own headings.
      out.write("</BUTTON>\r\n</SPAN>\r\n\r\n\r\n<TABLE ID=\"layoutTable\">\r\n\r\n  <TR>\r\n    <TD ALIGN=\"LEFT\" VALIGN=\"TOP\" COLSPAN=2>\r\n    <SCRIPT>\r\n       if(!isSummary) {document.writeln(\"<BR>");
      out.print(UIUtil.toJavaScript(pricingNLS.get("offerPriceTable")));
      out.write("\");};\r\n    </SCRIPT>\r\n    </TD> \r\n  </TR>\r\n  <TR>  \r\n    <TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n      <SCRIPT>\r\n        // initialize and populate dynamic list\r\n        if(isSummary) {\r\n          if (doIOwn)\r\n          {\r\n          document.writeln(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("listPriceSummary")));
      out.write("\");\r\n          listPrices.initializeSummaryForListPrice('mySummaryListPriceTable');\r\n          listPrices.outputSummaryForListPrice('mySummaryListPriceTable',currencySelect.value);\r\n          document.writeln('<BR><BR>');\r\n          }\r\n          document.writeln(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("offerPriceSummary")));
      // The initial render happens inline while the page loads, so currencySelect and the buttons
      // must already exist above this script. The button-width script after the table depends on
      // the same ordering.
      out.write("\");\r\n          priceRangeList.initializeDynamicListForSummary('myDynamicListTable');\r\n          priceRangeList.outputSummaryToDynamicList('myDynamicListTable', currencySelect.value);\r\n        }\r\n        else {\r\n          priceRangeList.initializeDynamicList('myDynamicListTable');\r\n          priceRangeList.outputRangesToDynamicList('myDynamicListTable', currencySelect.value);\r\n        }\r\n      </SCRIPT>\r\n    </TD>\r\n    <TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n    <SCRIPT>\r\n     if(isSummary) document.writeln('<DIV ID=\"listActionsDiv\" STYLE=\"display=none\">');\r\n     else document.writeln('<DIV ID=\"listActionsDiv\">');\r\n    </SCRIPT>\r\n\r\n      <TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n        <TR>\r\n          <TD BGCOLOR=\"#1B436F\">\r\n            <BUTTON type=\"BUTTON\"  value=\"Add\" name=\"addButton\" CLASS=\"enabled\" onClick=\"if(this.className=='enabled') addRangeButton();\">");
      // Each button acts only while its class is 'enabled'. The enable functions switch the class,
      // so a disabled button still receives clicks but ignores them.
      out.print(UIUtil.toHTML((String) pricingNLS.get("addPriceRange")));
      out.write("</BUTTON>\r\n          </TD>\t\t\r\n          <TD height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"addButtonImage\" width=\"9\" height=\"100%\">\r\n          </TD>\r\n        </TR>\r\n\r\n        <TR>\r\n          <TD BGCOLOR=\"#1B436F\">\r\n            <BUTTON type=\"BUTTON\"  value=\"Modify Range\" name=\"modifyButton\" CLASS=\"enabled\" onClick=\"if(this.className=='enabled') modifyRangeButton();\">");
      out.print(UIUtil.toHTML((String) pricingNLS.get("modifyPriceRange")));
      out.write("</BUTTON>\r\n          </TD>\t\t\r\n          <TD height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"modifyButtonImage\" width=\"9\" height=\"100%\">\r\n          </TD>\r\n        </TR>\r\n\r\n        <TR>\r\n          <TD BGCOLOR=\"#1B436F\">\r\n            <BUTTON type=\"BUTTON\"  value=\"Delete Range(s)\" name=\"deleteButton\" CLASS=\"enabled\" STYLE=\"width:auto\" onClick=\"if(this.className=='enabled') deleteRangeButton();\">");
      out.print(UIUtil.toHTML((String) pricingNLS.get("deletePriceRange")));
      // This script runs after the buttons exist. It sets all three to the width of the widest
      // one, and enableNone sets the starting state: Add enabled, Modify and Delete disabled,
      // since no row is checked yet.
      out.write("</BUTTON>\r\n          </TD>\t\t\r\n          <TD height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"deleteButtonImage\" width=\"9\" height=\"100%\">\r\n          </TD>\r\n        </TR>\r\n\r\n      </TABLE>\r\n      </DIV>\r\n    </TD>\r\n  </TR>\r\n\r\n</TABLE>\r\n\r\n\r\n<SCRIPT>\r\n  var maxLength=addButton.clientWidth;\r\n  if (modifyButton.clientWidth > maxLength) { maxLength=modifyButton.clientWidth; }\r\n  if (deleteButton.clientWidth > maxLength) { maxLength=deleteButton.clientWidth; }\r\n  enableNone();\r\n  addButton.style.pixelWidth = maxLength;\r\n  modifyButton.style.pixelWidth = maxLength;\r\n  deleteButton.style.pixelWidth = maxLength;\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Pending output is discarded only when the writer is buffered, so an error page is not
      // appended to a half-written dialog.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The throwable goes to the page context only if one was obtained. A failure before that
      // point is swallowed here after the buffer check.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Tag handlers still on the body-content stack are released before the page context is
      // returned to the factory, whichever way the method exits.
      while (!_jspx_bodyContents.empty())
        ((Tag) _jspx_bodyContents.pop()).release();
      // The factory is null only when the failure came before getDefaultFactory returned. In that
      // case there is no page context to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
