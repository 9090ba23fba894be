/*
 * Renders the return wizard's order item search results as an HTML list page, plus client-side
 * script that records which items to return and in what quantities. It reads the request's
 * CommandContext and search parameters, loads order items through OrderItemListDataBean, then
 * loads each item's order item, contract, catalog entry and description beans to build one row per
 * item. Only rows whose status is S or D get an editable quantity field. The emitted script keeps
 * the selection in the parent frames' model and posts it as XML to CSRReturnItemAdd. Errors inside
 * the body are shown through ExceptionHandler, and the page's closing markup is still written
 * after them.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.order.beans.OrderItemDataBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.beans.FormattedQuantityAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmountDataBean;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.price.utils.QuantityAmountDataBeanImpl;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.catalog.beans.CatalogEntryDescriptionDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.optools.order.beans.CSROrderItemDataBean;
import com.ibm.commerce.tools.optools.order.beans.OrderItemListDataBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ReturnOrderItemList
    extends HttpJspBase
    {


     /**
      * Static flag shared by all instances; the check-then-lock sequence in _jspService sets it
      * after the first call to _jspx_init.
      */
     private static boolean _jspx_inited = false;
     final static java.lang.String  fHeader = "" ;

  /**
   * Empty hook, run once before the first request is served.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
	throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_actionStack = new Stack();


      try {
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
        // Gets a page context with no session, an 8192-byte buffer and auto-flush; output goes to
        // that buffer until it fills or is flushed.
        pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();
        _jspx_out = out;

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<!--\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Set while output is still buffered, so this UTF-8 content type replaces the ISO-8859-1 one
      // set above.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
      out.write("\r\n");
      // These three headers keep browsers and proxies from caching the results. Expires is set to
      // 0, a date in the past, so any cached copy counts as expired.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
// Emits the currency format objects that the NumberFormat.js script loaded next relies on.
out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n  \r\n    <HEAD>\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n      ");

Locale l = null;
Hashtable orderStatusNls;
Hashtable returnsNLS ;
Hashtable orderMgmtNLS;
// Any Exception from here to the end of the list, such as a missing CommandContext or a bad paging
// parameter, is passed to ExceptionHandler. The closing FORM and script are then still written.
try
{

CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
l = cmdContext.getLocale();
// Three locale-specific label tables: return labels, order management messages and order status
// labels. Later lookups cast their entries to String.
returnsNLS = (Hashtable)ResourceDirectory.lookup("returns.ReturnsNLS", l);
orderMgmtNLS = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", l);
orderStatusNls = (Hashtable)ResourceDirectory.lookup("order.orderLabels", l);
      out.write("\r\n      \r\n      <link rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(l) );
      out.write("\" type=\"text/css\"> \r\n      \r\n      <TITLE>");
out.print(UIUtil.toHTML((String)returnsNLS.get("orderItemSearchResultsListTitle")));
      out.write("</TITLE>\r\n\r\n      ");

String storeId = cmdContext.getStoreId().toString();
String langId = cmdContext.getLanguageId().toString();
Locale locale = cmdContext.getLocale();
String localeName = locale.toString();

//get search criteria parameters
JSPHelper jspHelper = new JSPHelper(request);
String searchOrderNumber = jspHelper.getParameter("searchOrderNumber");
String[] orderIds = null;
Vector temp = new Vector();

// Splits a comma-separated list of order numbers. For example "100,200" gives {"100","200"}, and
// "100,,200" also gives two tokens because StringTokenizer skips empty ones. A null or empty
// parameter leaves orderIds null.
if (searchOrderNumber != null && !searchOrderNumber.equals(""))
{
	//parse through the input string and build up an array of order numbers
	StringTokenizer st = new StringTokenizer(searchOrderNumber,",");
	while (st.hasMoreTokens())
	{
		temp.addElement(st.nextToken());
	}

	orderIds = new String[temp.size()];
	temp.copyInto(orderIds);
}

// The setters supply the search keys, so they must all be called before activate, which runs the
// search.
OrderItemListDataBean orderItemListDB = new OrderItemListDataBean();
orderItemListDB.setLangId(langId);
orderItemListDB.setLogonId(jspHelper.getParameter("searchCustomerLogonId"));
orderItemListDB.setOrderBy("");
orderItemListDB.setOrders(orderIds);
orderItemListDB.setAccountId(jspHelper.getParameter("searchAccountId"));
DataBeanManager.activate(orderItemListDB,request);	

CSROrderItemDataBean[] orderItemList = null;
// orderItemList stays null when nothing matched. The row loop below is bounded by the same result
// size, so with zero results it never indexes the null array.
if (orderItemListDB.getResultSetSize()!=0)
{
	orderItemList = orderItemListDB.getOrderItemList();
}


StoreDataBean storeDB = new StoreDataBean();
storeDB.setStoreId(storeId);
DataBeanManager.activate(storeDB, request);

//find out if the store is a b2b store to display an extra colunm
boolean isB2BStore = true;
// Only a store type equal to "B2B" enables the extra contract name column. A null type counts as
// not B2B.
if (((StoreAccessBean)storeDB).getStoreType() == null || !((StoreAccessBean)storeDB).getStoreType().equals("B2B")) 
	isB2BStore = false;


      out.write("\r\n\r\n      <SCRIPT>\r\n\r\n        var storeID = \"");
out.print(storeId);
      out.write("\";\r\n        var languageID = \"");
out.print(langId);
      // Embeds the server-side result count in getResultsSize, which the closing script passes to
      // parent.setResultssize.
      out.write("\";\r\n\r\n        function onLoad()\r\n        {\r\n          parent.loadFrames();\r\n        }\r\n\r\n        function getRefNum()\r\n        {\r\n          return parent.getChecked();\r\n        }\r\n\r\n        function getResultsSize(){\r\n            return ");
out.print(orderItemListDB.getResultSetSize());
      out.write(";\r\n            //return ");
      // createReturnItems accepts only items with status S or D and quantities that parse to a
      // number above zero. It drops entries that were nulled out and stops with an alert if none
      // remain. It then moves the items from selectedItems to addReturnItem in the model and
      // submits the model as XML, with ReturnItemListRedirect as the URL to go to next.
      out.write(";\r\n        }\r\n\r\n\r\n        \r\n        function getLang() {\r\n            return languageID;\r\n        }\r\n        \r\n        function getStore() {\r\n            return storeID;\r\n        }\r\n        \r\n\tfunction createReturnItems()\r\n\t{\r\n   \t   var selectedItemsHashTable = parent.parent.get(\"selectedItems\");\r\n\r\n\t   // validate quantity values and order item status\r\n   \t   for (var i in selectedItemsHashTable) {\r\n   \t      var x = selectedItemsHashTable[i];\r\n   \t      if (x != null) {\r\n   \t         //verify that the order item status is returnable\r\n   \t         if ( x.orderItemStatus != \"S\" && x.orderItemStatus != \"D\" ) {\r\n   \t         \talertDialog(\"");
out.print( UIUtil.toJavaScript((String)orderStatusNls.get("invalidSelectionForReturn")));
      out.write("\");\r\n   \t         \treturn;\r\n   \t         }\r\n   \t         \r\n   \t         //validate quantity\r\n   \t         if ( validateQuantity(x.returnQuantity) == false ) {\r\n   \t            var formRef = document.OrderItemSearchResultsList;\r\n\t            formRef[\"Quantity\"+x.orderItemId].focus();\r\n   \t            return;\r\n   \t         } else {\r\n   \t            //save the number\r\n   \t            selectedItemsHashTable[i].returnQuantity = strToNumber(selectedItemsHashTable[i].returnQuantity, languageID);\r\n   \t         }\r\n   \t      }\r\n   \t   }\r\n\r\n\t   // remove the null objects from the selectedItemsHashtable\t      \t   \r\n           var returnItems = new Array();\r\n\r\n\t   var j = 0;\r\n   \t   for (var i in selectedItemsHashTable) {\r\n   \t      var x = selectedItemsHashTable[i];\r\n   \t      if ( x != null ) {\r\n   \t         returnItems[j] = x;\r\n   \t         j++;\r\n   \t      }\r\n   \t   }\r\n   \t   \r\n   \t   if (j <= 0) { \r\n\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)orderMgmtNLS.get("noItemsSelected")));
      // validateQuantity parses with strToNumber for the page language. It rejects NaN and values
      // of zero or less, showing a localized alert for each case.
      out.write("\");\r\n           \treturn;\r\n   \t   }\r\n\r\n           parent.parent.remove(\"selectedItems\");\r\n\t   parent.parent.put(\"addReturnItem\", returnItems);\r\n\t  \r\n\t   document.createReturnItemsForm.XML.value = parent.parent.modelToXML(\"XML\");\r\n\t   document.createReturnItemsForm.URL.value = \"ReturnItemListRedirect\";\r\n\t   document.createReturnItemsForm.submit();        \r\n\t}        \r\n\r\n\tfunction SelectedItem(orderItemId, returnQuantity, customerId, status)\r\n\t{\r\n\t   this.orderItemId = orderItemId;\r\n\t   this.returnQuantity = returnQuantity;\r\n\t   this.customerId = customerId;\r\n\t   this.orderItemStatus = status;\r\n\t}\r\n\r\n\tfunction validateQuantity(element) \r\n\t{\r\n\t\tvar number = strToNumber(element, languageID);\r\n\r\n\t   \tif (number.toString() == \"NaN\") \r\n\t   \t{\r\n\t\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)returnsNLS.get("ProductsInvalidQuantityMsg")));
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t        \r\n\t\tif(number <= 0) \r\n\t\t{\r\n\t\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)returnsNLS.get("ProductsQuantityMustBeGreaterMsg")));
      // clickCheckBoxAction runs when a quantity field changes. A non-empty quantity stores the
      // item under "OrderItemId_" plus its id and sets the model's customerId if none is set yet.
      // An empty quantity nulls an existing entry, which createReturnItems later skips.
      // executeOnLoad copies returnId and customerId from the wizard model into the page model.
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\treturn true;\r\n\t}\r\n\r\n\tfunction getSelectedItemData(orderItemId)\r\n\t{\r\n\t   var formRef = document.OrderItemSearchResultsList;\r\n   \r\n\t   var quantity = formRef[\"Quantity\"+orderItemId].value;\r\n\t   var customerId = formRef[\"CustomerId\"+orderItemId].value;\r\n\t   var status = top.getData(\"orderItemStatus\"+orderItemId, 0);\r\n\t   var selItem = new SelectedItem(orderItemId, quantity, customerId, status);\r\n\t   return selItem;\r\n\t}\r\n\r\n\tfunction clickCheckBoxAction(orderItemId)\r\n\t{\r\n\t   selectedItemsHashTable = parent.parent.get(\"selectedItems\");\r\n\t   if (selectedItemsHashTable == null)\r\n\t   \tselectedItemsHashTable = new Object();\r\n\r\n\t   var selectedItem = getSelectedItemData(orderItemId);\r\n\t   \r\n\t   if ( selectedItem.returnQuantity != null && selectedItem.returnQuantity != \"\" ) {\r\n\t        validateQuantity(selectedItem.returnQuantity);\r\n\r\n\t   \t// add item to hash table\r\n\t   \tselectedItemsHashTable[\"OrderItemId_\" + orderItemId] = selectedItem;\r\n\t         \r\n\t   \t// if customer id is not set in model set it.\r\n\t   \tvar customerIdInModel = parent.parent.get(\"customerId\");\r\n\t   \tif (customerIdInModel == null || customerIdInModel == \"\")\r\n\t   \t\tparent.parent.put(\"customerId\", selectedItem.customerId);\r\n\t   } else {\r\n\t   \tif ( defined(selectedItemsHashTable[\"OrderItemId_\" + orderItemId]) ) {\r\n\t   \t\tselectedItemsHashTable[\"OrderItemId_\" + orderItemId] = null;\r\n\t   \t\tselectedItemsHashTable = selectedItemsHashTable;\r\n\t   \t}\r\n\t   }\r\n\t   parent.parent.put(\"selectedItems\", selectedItemsHashTable);\r\n\t}\r\n\t\r\n\t\r\n\tfunction executeOnLoad()\r\n\t{\r\n           var returnWizardModel = top.getModel(1);\r\n\t\t\r\n\t   // retrieve all relavent data\r\n\t   var returnId = returnWizardModel.returnId;\r\n\t   var customerId = returnWizardModel.customerId;\r\n\t   \r\n\t   // store data in page data in model\r\n\t   parent.parent.put(\"returnId\",returnId);\r\n\t   parent.parent.put(\"customerId\", customerId);\r\n\t}\r\n\t\r\n\t\r\n\tfunction writeNumber ( number )\r\n\t{\r\n\t\tdocument.writeln( strToNumber(number,\"");
out.print(langId);
      out.write("\") );\r\n\t}\r\n\r\n      </SCRIPT>\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n    </HEAD>\r\n\r\n    <BODY class=\"content_list\" onload=\"executeOnLoad();\">\r\n\r\n\t<P>");
out.print((String)returnsNLS.get("orderItemSearchResultInstructions"));
      out.write("\r\n\r\n\t<FORM NAME=\"createReturnItemsForm\" METHOD=\"post\" ACTION=\"CSRReturnItemAdd\">\r\n\t   <INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\"> \r\n      \t   <INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\">\r\n\t</FORM>\r\n      <SCRIPT>\r\n        <!--\r\n        // For IE\r\n        if (document.all) {\r\n          onLoad();\r\n        }\r\n        //-->\r\n      </SCRIPT>\r\n");

/** List setup				**/
int startIndex = Integer.parseInt( jspHelper.getParameter("startindex") );
int listSize = Integer.parseInt( jspHelper.getParameter("listsize") );
int endIndex = startIndex + listSize;
int rowselect = 1;
int totlistsize = orderItemListDB.getResultSetSize();
// Integer division. For example, 25 results with listsize 10 gives 2. A listsize of 0 throws
// ArithmeticException, which the surrounding catch handles.
int totpages = totlistsize / listSize;

      out.write("\r\n      <FORM NAME=\"OrderItemSearchResultsList\">\r\n        ");
out.print( comm.startDlistTable((String)returnsNLS.get("orderItemListTableSummary")) );
      out.write("\r\n        ");
out.print( comm.startDlistRowHeading() );
      out.write("\r\n\r\n        ");
out.print( comm.addDlistColumnHeading((String)returnsNLS.get("orderItemSearchResultHeading1"),null,false) );
      out.write("\r\n        ");
 // Only B2B stores get this heading, which matches the contract column added to each row under the
 // same condition.
 if (isB2BStore) { 
      out.write("\r\n        \t");
out.print( comm.addDlistColumnHeading((String)returnsNLS.get("orderItemSearchResultHeadingContractName"),null,false) );
      out.write("\r\n        ");
 } 
      out.write("\r\n        ");
out.print( comm.addDlistColumnHeading((String)returnsNLS.get("orderItemSearchResultHeading2"),null,false) );
      out.write("\r\n        ");
out.print( comm.addDlistColumnHeading((String)returnsNLS.get("orderItemSearchResultHeading3"),null,false) );
      out.write("\r\n        ");
out.print( comm.addDlistColumnHeading((String)returnsNLS.get("orderItemSearchResultHeading4"),null,false) );
      out.write("\r\n        ");
out.print( comm.addDlistColumnHeading((String)returnsNLS.get("orderItemSearchResultHeading5"),null,false) );
      out.write("\r\n        ");
out.print( comm.addDlistColumnHeading((String)returnsNLS.get("orderItemSearchResultHeading6"),null,false) );
      out.write("\r\n        ");
out.print( comm.addDlistColumnHeading((String)returnsNLS.get("orderItemSearchResultHeading7"),null,false) );
      out.write("\r\n\r\n        ");
out.print( comm.endDlistRow() );
      out.write("\r\n\r\n   \r\n          ");

	
// Each pass loads one order item by id, then its contract, catalog entry and description. That is
// several bean activations per result row.
for(int i=0; i < orderItemListDB.getResultSetSize(); i++)
{
	OrderItemDataBean orderItemDB = new OrderItemDataBean();
	orderItemDB.setOrderItemId(orderItemList[i].getOrderItemId());
	DataBeanManager.activate(orderItemDB, request);
	
	CatalogEntryDescriptionDataBean catEntDescDB;

	String contractName = "";
	// The order item's contract id is used as the contract's reference number. With no contract,
	// the name stays empty and the B2B column shows a blank cell.
	String contractReferenceNumber = ((OrderItemAccessBean)orderItemDB).getContractId();
	if (contractReferenceNumber != null && !contractReferenceNumber.equals("")) 
	{
		ContractAccessBean contractDB = new ContractDataBean();
		contractDB.setInitKey_referenceNumber(contractReferenceNumber);
		DataBeanManager.activate(contractDB, request);
		contractName = contractDB.getName();
	}
	
	CatalogEntryDataBean catEntDB = new CatalogEntryDataBean();
	catEntDB.setCatalogEntryID(((OrderItemAccessBean)orderItemDB).getCatalogEntryId());
	DataBeanManager.activate(catEntDB,request);

	catEntDescDB = new CatalogEntryDescriptionDataBean();
	// The description is found by the catalog entry's reference number in the page language. A
	// null name or short description becomes an empty string before HTML escaping.
	catEntDescDB.setItemRefNum(((CatalogEntryAccessBean)catEntDB).getCatalogEntryReferenceNumber());
	((CatalogEntryDescriptionAccessBean)catEntDescDB).setInitKey_language_id(langId);
	DataBeanManager.activate(catEntDescDB,request);
	
	String productName = ((CatalogEntryDescriptionAccessBean)catEntDescDB).getName();
	if (productName == null) productName = "";
	productName = UIUtil.toHTML(productName);
	String productDescription = ((CatalogEntryDescriptionAccessBean)catEntDescDB).getShortDescription();
	if (productDescription == null) productDescription = "";
	productDescription = UIUtil.toHTML(productDescription);
	String orderItemCurrency = ((OrderItemAccessBean)orderItemDB).getCurrency();
	// An order item with no currency is shown in the store's default currency. The same currency
	// is used for both the price and the quantity formatting below.
	if (orderItemCurrency == null || orderItemCurrency.equals("")) 
		orderItemCurrency = ((StoreAccessBean)storeDB).getDefaultCurrency();

	String price = "";
	// A null price shows an empty cell. Otherwise the amount is formatted for the store and
	// language, and the currency code is appended in parentheses in the price column.
	if (((OrderItemAccessBean)orderItemDB).getPrice() == null)
		price = "";
	else
	{
		MonetaryAmount ma = new MonetaryAmount(((OrderItemAccessBean)orderItemDB).getPriceInEJBType(),orderItemCurrency);
		MonetaryAmountDataBean fmtdb = new FormattedMonetaryAmountDataBean(ma, storeDB, cmdContext.getLanguageId());
		price = fmtdb.getPrimaryFormattedPrice().getFormattedValue().toString();
	}

	String orderItemId = ((OrderItemAccessBean)orderItemDB).getOrderItemId();


      out.write("\r\n\r\n\t");
 // Status S or D takes the else branch, which has an editable quantity field. Every other status
 // gets a gray row whose quantity input is hidden and disabled, so it cannot be selected for
 // return. That mirrors the status check in createReturnItems.
 if( !((OrderItemAccessBean)orderItemDB).getStatus().equals("S") && !((OrderItemAccessBean)orderItemDB).getStatus().equals("D") ) { 
      out.write("\r\n        \t");
out.print( comm.startDlistRow(rowselect) );
      out.write("\r\n        \t");
// The hidden CustomerId input named after the order item id is what getSelectedItemData reads back
// when the quantity changes.
out.print( comm.addDlistColumn("<div style=\"text-align: left; font-size : 8pt; color: Gray\">"+((OrderItemAccessBean)orderItemDB).getOrderId()+" <input type=\"hidden\" name=\"CustomerId"+orderItemId+"\""+ "  value="+"\""+((OrderItemAccessBean)orderItemDB).getMemberId()+"\""+ ">", "none") );
      // Stores the item status under "orderItemStatus" plus the id, so that getSelectedItemData
      // can read it back with top.getData.
      out.write("\r\n\t\t<SCRIPT>top.saveData(\"");
out.print(((OrderItemAccessBean)orderItemDB).getStatus());
      out.write("\",\"orderItemStatus");
out.print(((OrderItemAccessBean)orderItemDB).getOrderItemId());
      out.write("\");</SCRIPT>\r\n\t\t");
 if (isB2BStore) { 
      out.write("\r\n        \t\t");
out.print( comm.addDlistColumn("<div style=\"text-align: left; font-size : 8pt; color: Gray\">"+UIUtil.toHTML(contractName), "none") );
      out.write("\r\n        \t");
 } 
      out.write("\r\n        \t");
out.print( comm.addDlistColumn("<div style=\"text-align: left; font-size : 8pt; color: Gray\">"+productName, "none") );
      out.write("\r\n        \t");
out.print( comm.addDlistColumn("<div style=\"text-align: left; font-size : 8pt; color: Gray\">"+UIUtil.toHTML(((OrderItemAccessBean)orderItemDB).getPartNumber()), "none") );
      out.write("\r\n\t\t");
out.print( comm.addDlistColumn("<input type=\"hidden\" maxlength=\"10\" size=\"6\" name=\"Quantity"+orderItemId+"\""+" disabled=\"true\" "+"onChange=clickCheckBoxAction("+orderItemId+")"+" >", "none") );
      out.write("\r\n\t\t");

// Formats the ordered quantity for the store and language so it can be shown next to the
// returnable quantity input.
QuantityAmountDataBeanImpl qadb = new FormattedQuantityAmountDataBean( new QuantityAmount(((OrderItemAccessBean)orderItemDB).getQuantityInEJBType(),orderItemCurrency), storeDB, cmdContext.getLanguageId() );

      out.write("\r\n        \t");
out.print( comm.addDlistColumn("<div style=\"text-align: left; font-size : 8pt; color: Gray\">"+qadb.getFormattedQuantity().toString()+"</div>", "none") );
      out.write("\r\n        \t");
out.print( comm.addDlistColumn("<div style=\"text-align: left; font-size : 8pt; color: Gray\">"+productDescription, "none") );
      out.write("\r\n        \t");
out.print( comm.addDlistColumn("<div style=\"text-align: right; font-size : 8pt; color: Gray\">"+price+" ("+orderItemCurrency+")</div>", "none") );
      out.write("\r\n        \r\n        \t");
out.print( comm.endDlistRow() );
      out.write("\r\n        \r\n        ");
 } else { 
      out.write("\r\n        \t");
out.print( comm.startDlistRow(rowselect) );
      out.write("\r\n        \t");
// Same cells as the gray branch, but without the gray styling.
out.print( comm.addDlistColumn(((OrderItemAccessBean)orderItemDB).getOrderId() +" <input type=\"hidden\" name=\"CustomerId"+orderItemId+"\""+ "  value="+"\""+((OrderItemAccessBean)orderItemDB).getMemberId()+"\""+ ">", "none") );
      out.write("\r\n\t\t<SCRIPT>top.saveData(\"");
out.print(((OrderItemAccessBean)orderItemDB).getStatus());
      out.write("\",\"orderItemStatus");
out.print(((OrderItemAccessBean)orderItemDB).getOrderItemId());
      out.write("\");</SCRIPT>\r\n\t\t");
 if (isB2BStore) { 
      out.write("\r\n        \t\t");
out.print( comm.addDlistColumn(UIUtil.toHTML(contractName), "none") );
      out.write("\r\n        \t");
 } 
      out.write("\r\n        \t");
out.print( comm.addDlistColumn(productName, "none") );
      out.write("\r\n        \t");
out.print( comm.addDlistColumn(UIUtil.toHTML(((OrderItemAccessBean)orderItemDB).getPartNumber()), "none") );
      out.write("\r\n\t\t");
// The visible quantity field has a name ending in the order item id, which is how
// getSelectedItemData and createReturnItems find it. Its onChange handler records or clears the
// selection.
out.print( comm.addDlistColumn("<input type=\"text\" maxlength=\"10\" size=\"6\" name=\"Quantity"+orderItemId+"\""+"onChange=clickCheckBoxAction("+orderItemId+")"+" >", "none") );
      out.write("\r\n\t\t");

QuantityAmountDataBeanImpl qadb = new FormattedQuantityAmountDataBean( new QuantityAmount(((OrderItemAccessBean)orderItemDB).getQuantityInEJBType(),orderItemCurrency), storeDB, cmdContext.getLanguageId() );

      out.write("\r\n        \t");
out.print( comm.addDlistColumn("<div style=\"text-align: left; font-size : 8pt\">"+qadb.getFormattedQuantity().toString()+"</div>", "none") );
      out.write("\r\n        \t");
out.print( comm.addDlistColumn(productDescription, "none") );
      out.write("\r\n        \t");
out.print( comm.addDlistColumn("<div style=\"text-align: right; font-size : 8pt\">"+price+" ("+orderItemCurrency+")</div>", "none") );
      out.write("\r\n        \r\n        \t");
out.print( comm.endDlistRow() );
      out.write("\r\n        ");
 } 
      out.write("\r\n        \r\n        \r\n        \r\n\t");


			// Alternates the row style argument passed to startDlistRow: rows one, two and three
			// get 1, 2 and 1.
			if(rowselect == 1) 
				rowselect=2; 
			else 
				rowselect=1;
		}

		
      out.write("\r\n        ");
out.print( comm.endDlistTable() );
      out.write("\r\n\t");
 // With zero results the table has only its heading, and this not-found message follows it.
 if ( orderItemListDB.getResultSetSize() == 0 ) { out.println("<P>" + UIUtil.toHTML((String)returnsNLS.get("orderItemSearchResultNotFound"))); } 
}
catch(Exception e)
{
	ExceptionHandler.displayJspException(request, response, e);
}

      // Runs after the list is written: parent.afterLoads is called, then the result count from
      // getResultsSize is passed to parent.setResultssize.
      out.write("\r\n      </FORM>\r\n\r\n      <SCRIPT>\r\n        <!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n        //-->\r\n      </SCRIPT>\r\n\r\n    </BODY>\r\n\r\n  </HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // For errors that escape the inner catch, any buffered partial page is discarded before the
      // page context handles the exception.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null)
      pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the action stack, then returns the page context to the
      // factory, whether or not the request succeeded.
      while (!_jspx_actionStack.empty()) {
	Tag t = (Tag) _jspx_actionStack.pop();
	t.release();
      }
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }
}
