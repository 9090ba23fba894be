/*
 * Renders the order-items panel of an order notebook. It reads up to two order ids, a customer id
 * and paging parameters from the request, activates data beans to learn whether each order has
 * items, and lists the items of both orders together while summing a subtotal. It then writes an
 * HTML page in two parts: embedded script that reads and writes the enclosing wizard model through
 * parent.parent and posts update or delete commands through a hidden form, and a table with one
 * editable row per item. The four helper methods turn catalog entry ids, amounts, quantities and
 * contract ids into display strings and return "" on failure, so one bad row does not abort the
 * page. All state lives inside one _jspService call, except the static init flag.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmountDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.optools.order.beans.OrderItemListDataBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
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

public class _OrderItemsPageB2B extends HttpJspBase
{

  static final String fHeader = "";

  	/**
 * This helper method gets the order item name from the catalog entry id.
 */
public String getOrderItemName(String itemId, javax.servlet.http.HttpServletRequest req)
{
	// Any exception from activation or from the description lookup, including a null description
	// object, is caught and yields an empty name. The row is then still drawn, with a blank name
	// cell.
	try {
		// The bean is keyed only by catalog entry id. DataBeanManager.activate fills in the rest
		// using the request, and it must run before getDescription is read.
		CatalogEntryDataBean ent = new CatalogEntryDataBean();
		ent.setCatalogEntryID(itemId);
		DataBeanManager.activate(ent, req);		
		String name = ent.getDescription().getName();
		
		// A null name becomes "" so the caller never prints the text "null" into the name column.
		if ( name == null ) {
			return "";
		}
		return name;
	} catch (Exception e) {
		return "";
	}
}

/**
 * This helper method gets the formatted price of a BigDecimal amount
 */
public String getFormattedAmount(BigDecimal amount, String currency, Integer langId, String storeId)
{
	// The store bean carries only the store id. The formatting bean uses it together with the
	// language id to choose how the amount is shown. Any failure, such as an unknown currency code
	// or store, returns "".
	try {
		StoreDataBean eStore = new StoreDataBean();
		eStore.setStoreId(storeId);
		// The amount and currency code are wrapped in a MonetaryAmount. The primary formatted
		// price is the string that appears in the subtotal, discount and price cells.
		MonetaryAmountDataBean fmadbOrderItem = new FormattedMonetaryAmountDataBean(new MonetaryAmount(amount, currency), eStore, langId);
		return fmadbOrderItem.getPrimaryFormattedPrice().getFormattedValue().toString();
	} catch (Exception e) {
		return "";
	}
}

/**
 * This helper method gets a formatted quantity.
 */
public String getFormattedQuantity(double qty, Locale locale)
{
// A new locale-specific formatter is made on each call. It uses grouping separators and at most
// three fraction digits by default, so 1234.0 gives "1,234" in a US English locale and 2.5 gives
// "2,5" in a German one.
NumberFormat nf = NumberFormat.getNumberInstance(locale);
return nf.format(qty);
}

/**
 * This helper method get the contract name from contract id.
 */
public String getContractName(String contractId, HttpServletRequest req)
{
try {
// A null or empty contract id returns "" without activating a bean, so rows with no contract show
// an empty contract cell.
if (contractId != null && !contractId.equals("")) {
ContractDataBean cd = new ContractDataBean();
// The contract bean is keyed through its reference-number setter. An activation failure falls into
// the catch below and also yields "".
cd.setDataBeanKeyReferenceNumber(contractId);
DataBeanManager.activate(cd, req);
// The data bean is cast to the access-bean type to reach getName().
return ((ContractAccessBean)cd).getName();
}
else {
return "";
}

} catch (Exception e) {
return "";
}
}


  /**
   * Static flag recording that _jspx_init has run. It is read and set only inside _jspService.
   */
  private static boolean _jspx_inited = false;

  /**
   * The init hook has an empty body. _jspService calls it once, guarded by _jspx_inited.
   */
  public final void _jspx_init()
    throws JspException
  {
  }

  /**
   * Builds the whole page for one request. Any Throwable thrown while rendering, including the
   * NumberFormatException from bad paging parameters, is passed to the page context's exception
   * handler, and the finally block always returns the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    // The finally block releases every tag handler still on this stack, so a handler pushed during
    // rendering is freed even on error.
    Stack _jspx_TagStack = new Stack();


    try {
      // Double-checked initialization: the flag is tested again under the lock so that _jspx_init
      // runs once even when several requests arrive together.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
              _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // All later output goes through the page context's writer, out, which buffers up to 8192
      // bytes before it autoflushes.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The page context is created without a session, with an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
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
      out.write(" \r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Fixed HTML comment text sent unchanged to the browser.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // This replaces the ISO-8859-1 content type set at the top of the method. It must run before
      // the buffered output is flushed, or the header change has no effect.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	// These three headers stop the browser and proxies from caching the page. A cached copy would
	// show stale quantities after an update command redirects back here.
	response.setHeader("Pragma", "No-cache");

      out.write("\r\n");

	response.setDateHeader ("Expires", 0);

      out.write("\r\n");

	response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // The returned text is printed inside a SCRIPT element, so it has to be valid script for the
      // page's client code to load.
      out.print( CurrencyFormatGenerator.getJSObjects() );
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");


        //Get objects from the context object
        CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
        // The command context must already be stored as a request attribute. If it is missing,
        // this call throws NullPointerException and the page goes to the exception handler.
        Locale       locale        = commandContext.getLocale();
// The language id is kept both as a String, for the list bean and for printing into script, and as
// an Integer below.
String languageId =commandContext.getLanguageId().toString();
        Integer lId =  commandContext.getLanguageId();
        // storeId is turned into a String for every formatting call. A null store id would throw
        // at the first of those calls.
        Integer storeId=   commandContext.getStoreId();



// Load nls resources file.	//
Hashtable orderLabels = (Hashtable)ResourceDirectory.lookup("order.orderLabels", locale);
// Both resource tables are looked up by key further down. A key that is missing returns null,
// which out.print writes as the text "null".
Hashtable orderMgmtNls = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", locale);

  	// Paging and order parameters are read through JSPHelper. Only orderby is read straight from
  	// the request.
  	JSPHelper jspHelper = new JSPHelper(request);
        String firstOrderId = jspHelper.getParameter("firstOrderId");
        String secondOrderId = jspHelper.getParameter("secondOrderId");
        String customerId = jspHelper.getParameter("customerId");


	// Both paging parameters are parsed with no default. A missing or non-numeric value throws
	// NumberFormatException, which the outer catch hands to the page exception handler.
	int listindex = Integer.parseInt(jspHelper.getParameter("startindex"));
	int listsize = Integer.parseInt(jspHelper.getParameter("listsize"));
	String orderBy = request.getParameter("orderby");
	// endindex is computed but not read anywhere below. The row loop bounds come from startindex
	// and the result-set size instead.
	int endindex = listindex + listsize;
	// Row style argument passed to startDlistRow. It toggles between 1 and 2 after every row.
	int style = 1;

	// orderBy is normalised to "" so the equals checks in the column headings never see null, and
	// the list bean is given an empty sort key.
	if  ( null == orderBy ) orderBy = "";		

	// Two separate order beans let each order be activated on its own. The oidb array variable is
	// reused for both.
	OrderDataBean orderItemDB = new OrderDataBean();	
	OrderDataBean orderItemDB2 = new OrderDataBean();	
	com.ibm.commerce.order.beans.OrderItemDataBean oidb[];

	boolean hasFirstOrderItems = false;
	boolean hasSecondOrderItems = false;
	

	// find out if the first or second orders has order items.
	if (firstOrderId != null && !firstOrderId.equals("")) {
		// Activation happens only to learn whether the order has any items. The result feeds the
		// hasItems flag written into the client model further down.
		orderItemDB.setOrderId(firstOrderId);
		// A failure while activating the first order is not caught here; it ends the page through
		// the outer catch.
		DataBeanManager.activate(orderItemDB, request);
                oidb = orderItemDB.getOrderItemDataBeans();
		if (oidb.length != 0) {
			hasFirstOrderItems = true;
		}
	}
		
	// The second order is checked on its own, so it can be flagged as having items even when no
	// first order id was sent.
	if (secondOrderId != null && !secondOrderId.equals("")) {
		orderItemDB2.setOrderId(secondOrderId);
		DataBeanManager.activate(orderItemDB2, request);
		oidb = orderItemDB2.getOrderItemDataBeans();
		if (oidb.length != 0) {
			hasSecondOrderItems = true;
		}
	}
		
	String orders[] = null;

	// The orders array holds only ids that are present and non-empty. The first order always sits
	// at index 0 and the second at index 1. When there is no first order the array stays null,
	// even if a second order id was given.
	if (firstOrderId != null && !firstOrderId.equals("")) {
		if (secondOrderId != null && !secondOrderId.equals(""))	{
			// Element 1 is filled before element 0. The order of the two assignments does not
			// matter, since both are set before the array is used.
			orders = new String[2];
			orders[1] = secondOrderId;
		}
		else {
			orders = new String[1];
		}
		orders[0] = firstOrderId;
	}

        // The list bean gets the language id as a String and an empty logon id.
        String langId=languageId;
        String loginId="";
        OrderItemListDataBean orderItemList=null;
	// Starts the subtotal at an exact zero. Each add and subtract keeps the scale of the values it
	// is given.
	BigDecimal totalPrice = new BigDecimal(0.0);
	String currency = "";
	String formattedTotalPrice = "";

	
	// Every setter has to run before activate. Activation uses the language, logon id, sort key
	// and order ids to fill the result set.
	orderItemList = new OrderItemListDataBean();
	orderItemList.setLangId(langId);
	orderItemList.setLogonId(loginId);
	orderItemList.setOrderBy(orderBy);
        // orders may be null here when no first order id was supplied. What the list bean does
        // with a null array is up to that bean.
        orderItemList.setOrders(orders);
	DataBeanManager.activate(orderItemList, request);

	if (orderItemList != null) {		
		// Rows are indexed from 0 to getResultSetSize() minus 1. getOrderItemListData(i) is called
		// again for each value it supplies.
		for (int i=0; i < orderItemList.getResultSetSize(); i++) {

			// Each row adds its total product amount and then subtracts its discount, so the
			// subtotal is the sum over rows of (product total minus discount). For example, rows
			// of 100.00 less 5.00 and 40.00 less 0 give 135.00.
			totalPrice = totalPrice.add(orderItemList.getOrderItemListData(i).getTotalProductInEJBType());
                                                                                                 
			totalPrice = totalPrice.subtract(orderItemList.getOrderItemListData(i).getDiscount());         
	  		// The currency is taken from the first row that supplies one and is never replaced.
	  		// Rows in a different currency are still summed as plain numbers under that first
	  		// code.
	  		if (currency.equals("")) {
                currency = orderItemList.getOrderItemListData(i).getCurrency();
                }

		}
	}
		


        // The total is formatted with the currency found above. If the list is empty, currency
        // stays "", and getFormattedAmount then returns "" whenever the formatting bean throws.
        formattedTotalPrice = getFormattedAmount(totalPrice, currency, new Integer(langId), storeId.toString());



        // listSize, with a capital S, is the number of rows returned. listsize is the page size
        // taken from the request. The two are different values.
        int listSize = 0;
	int totalCount = 0;

        // listSize stays 0 when the result set is empty, and totalCount is then left at 0.
        if (orderItemList != null && orderItemList.getResultSetSize() != 0) {
        	listSize = orderItemList.getResultSetSize();
		// Integer division: 31 items with a list size of 15 gives 2, so a partial last page is not
		// counted. A list size of 0 that reaches this line throws ArithmeticException.
		totalCount = listSize / listsize;
	}
	 

      out.write("\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   \r\n<LINK REL=stylesheet HREF=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" TYPE=\"text/css\"> \r\n\r\n<TITLE>");
      out.print( orderMgmtNls.get("productsPage") );
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\nfunction savePanelData() {\r\n\tparent.parent.put(\"notifyMerchant\", \"1\");\r\n\tparent.parent.put(\"notifyShopper\", \"1\");\r\n\tparent.parent.put(\"notifyOrderSubmitted\", \"1\");\r\n\tsaveOrderItemsChanges();\r\n\t\r\n}// END savePanelData()\r\n\r\n\r\nfunction validatePanelData() { \r\n\t\r\n\tif (get1stOrderId() == \"\" || \"");
      // listSize is printed into validatePanelData. The panel fails validation when there is no
      // first order id or the list returned zero items.
      out.print( listSize );
      out.write("\" == \"0\") {\r\n\t\talertDialog(\"");
      // Resource text is escaped with toJavaScript because it is placed inside a double-quoted
      // script string.
      out.print( UIUtil.toJavaScript((String)orderMgmtNls.get("itemsMustBeSelectedMsg")) );
      out.write("\");\r\n\t\treturn false\r\n\t}\r\n\t\r\n\tif (isAnyChange) {\r\n\t\tparent.parent.put(\"preCommand\", \"/webapp/wcs/tools/servlet/CSROrderItemUpdate\");\r\n\t\taddCmdToPreCmdChain(\"CSROrderItemUpdate\");\r\n\t}\t\r\n\r\n\treturn true;\r\n}\r\n\r\nfunction validateNoteBookPanel() {\r\n\treturn validatePanelData();\r\n\r\n}\r\n\r\n\r\nfunction onLoad() {\r\n\tparent.loadFrames();\t\r\n\tloadPanelData();\r\n}\r\n\r\nfunction getResultsSize() {\r\n        return ");
      // getResultsSize hands the row count to the parent frame through parent.setResultssize at
      // the end of the page.
      out.print( listSize);
      out.write(";\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  user defined javascript functions \r\n//---------------------------------------------------------------------\r\nfunction debugAlert(msg) {\r\n//\talert(\"DEBUG: \" + msg);\r\n}\r\n\r\nvar order = parent.parent.get(\"order\");\r\n\r\n//\r\n// set hasItems flag for orders\r\n//\r\nfirstOrderObj = order[\"firstOrder\"];\r\nsecondOrderObj = order[\"secondOrder\"];\r\nif (defined(firstOrderObj)) {\r\n   updateEntry(firstOrderObj, \"hasItems\", \"");
      // The boolean prints as the string "true" or "false", and that string is what is stored as
      // the order's hasItems entry in the client model.
      out.print( hasFirstOrderItems);
      out.write("\");\r\n}\r\nif (defined(secondOrderObj)) {\r\n   updateEntry(secondOrderObj, \"hasItems\", \"");
      out.print( hasSecondOrderItems );
      out.write("\");\r\n}\r\n\r\norderItemsWithPA = new Object();\r\n\r\nfunction get1stOrderId() {\r\n   var rc = \"");
      // A null id prints as the text "null". The generated script turns that back into an empty
      // string.
      out.print( firstOrderId == null ? firstOrderId : UIUtil.toJavaScript(firstOrderId) );
      out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\nfunction get2ndOrderId() {\r\n   var rc = \"");
      out.print( secondOrderId == null ? secondOrderId : UIUtil.toJavaScript(secondOrderId) );
      out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\nfunction getCustomerId() {\r\n\tvar rc = \"");
      // The customer id follows the same convention, where null becomes "". loadPanelData copies a
      // non-empty id into the order model.
      out.print( customerId == null ? customerId : UIUtil.toJavaScript(customerId) );
      // The script below posts through callActionForm. Update and delete commands get the model
      // serialised as XML, plus a return URL that reloads this page with startindex 0 and listsize
      // 15 for the same two order ids.
      out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\n\r\n// Clean up the chains of pre commands in the XML\r\nfunction removePreCmdChain() {\r\n\tparent.parent.remove(\"preCmdChain\");\r\n}\r\n\r\n// Add the name of the command (url name) to the pre command chains\r\nfunction addCmdToPreCmdChain(cmdName) {\r\n\tvar preCmdChain = parent.parent.get(\"preCmdChain\");\t\r\n\t\r\n\tif (!defined(preCmdChain)) {\r\n\t\tvar preCmdChain = new Object();\r\n\t\tparent.parent.put(\"preCmdChain\", preCmdChain);\r\n\t}\t\r\n\t\r\n\tvar preCmd = new Object();\r\n\tupdateEntry(preCmdChain, \"preCommand\", preCmd);\r\n\t\r\n\tupdateEntry(preCmd, \"name\", cmdName);\r\n\t\r\n}\r\n\r\n\r\n\r\nfunction loadPanelData() {\r\n\t\r\n\t// remove preCommand in XML when this page loaded\r\n\tvar preCommand = parent.parent.get(\"preCommand\");\r\n\tif (defined(preCommand) && preCommand != \"\") {\r\n\t\tparent.parent.remove(\"preCommand\");\r\n\t}\r\n\r\n\t// Clean up the chains of pre commands in the XML when this page is loaded\r\n\tremovePreCmdChain();\r\n\r\n\tparent.parent.remove(\"orderItem\");\r\n\tparent.parent.remove(\"deletedOrderItem\");\r\n\tif (get1stOrderId() != \"\") {\r\n\t\tvar firstOrder = order[\"firstOrder\"];\r\n\t\tif (!defined(firstOrder)) {\r\n\t\t\tvar firstOrder = new Object();\r\n\t\t\tupdateEntry(firstOrder, \"id\", get1stOrderId());\r\n\t\t\tupdateEntry(order, \"firstOrder\", firstOrder);\r\n\t\t} else {\r\n\t\t\tupdateEntry(firstOrder, \"id\", get1stOrderId());\r\n\t\t}\r\n\t}\r\n\tif (getCustomerId() != \"\") {\r\n\t\tupdateEntry(order, \"customerId\", getCustomerId());\r\n\t}\r\n\t\r\n\tif (parent.parent.setContentFrameLoaded) {\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t}\r\n\t\r\n\tdocument.itemListForm.updateBtn.disabled = true;\r\n}\r\n\r\n//\r\n// Add Product action                   \r\n//\r\nfunction addItems() {        \r\n\tvar customerId = getCustomerId();\r\n\tif (customerId == null || customerId == \"\") {\r\n\t\tcustomerId = order[\"customerId\"];\r\n\t}\r\n\r\n\t// if inside merchant center\r\n\tif (parent.parent.isInsideMC()) {    \r\n\r\n\t\t// save parent.parent \"model\" to TOP frame before calling 2nd wizard\r\n\t\ttop.saveModel(parent.parent.model);\r\n\r\n\t\t// set returning panel to be current panel\r\n\t\ttop.setReturningPanel(parent.parent.getCurrentPanelAttribute(\"name\"));\r\n\r\n\t\tsavePanelData();\r\n\t\t\r\n\t\tif (isAnyChange) {\r\n\t\t\t// If user has made update to the qty, need to call the update cmd first\r\n\t\t\tparent.parent.setContentFrameLoaded(false);\r\n\t\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\t\tdebugAlert(xmlObject);\r\n\t\t\tdocument.callActionForm.action=\"CSROrderItemUpdate\";\r\n\t\t\tdocument.callActionForm.XML.value=xmlObject;\r\n\t\t\tdocument.callActionForm.URL.value=\"/webapp/wcs/tools/servlet/OrderItemAddRedirectB2B\";\r\n\t\t\tdocument.callActionForm.submit();\t\t\t\r\n\r\n\t\t\r\n\t\t\r\n\t\t} else {\r\n\t\t\t\r\n\t\t\t// launch add products \r\n\t\t\ttop.setContent(\"");
      // Breadcrumb label for the add-products dialog that addItems opens when nothing has changed.
      out.print( UIUtil.toJavaScript((String)orderMgmtNls.get("addProductsTrail")) );
      out.write("\", \r\n\t\t\t\"/webapp/wcs/tools/servlet/DialogView?XMLFile=order.orderProductSearchDialogB2B&customerId=\"+ customerId, true);\r\n\t\t}\r\n\t\t\r\n\t} else {\r\n\t\talertDialog(\"");
      // Shown when addItems runs outside the merchant-center frame set, where it cannot start the
      // second wizard.
      out.print( UIUtil.toJavaScript((String)orderMgmtNls.get("addProductWizardChaining")) );
      out.write("\");\r\n\t}\r\n}\r\n\r\n\r\n\r\n//\r\n// Remove Product action                   \r\n//\r\nfunction removeItems() {\r\n\tcheckedItems = parent.getChecked();\r\n\tif (checkedItems.length > 0 && isButtonDisabled(parent.buttons.buttonForm.removeProductsButton) == false) {\r\n\t\r\n\t    if (confirmDialog(\"");
      // removeItems asks for confirmation with this text before it stores the deleted items and
      // posts the delete command.
      out.print( UIUtil.toJavaScript((String)orderMgmtNls.get("addProductDialogRemoveConfirm")) );
      out.write("\")) {\r\n\t\tparent.parent.remove(\"deletedOrderItem\");\r\n\t\t\t\t\r\n\t\tvar itemsSelected = false;\r\n\t\tvar items = new Vector();\r\n\t\tvar checkedItems = new Array;\r\n\t\tcheckedItems = parent.getChecked();\r\n\t\t\r\n\t\tfor (var i=0; i<checkedItems.length; i++) {\r\n\t\t\tanItem = new Object();\r\n\t\t\tanItem.orderItemId = checkedItems[i];\r\n\t\t\tparent.removeEntry(checkedItems[i]);\r\n\t\t\taddElement(anItem, items);\r\n\t\t}\r\n\t\t\r\n\t\tif (checkedItems.length > 0) {\t\t\t\t\r\n\t\t\tparent.parent.put(\"deletedOrderItem\", items);\r\n\t\t\t\r\n\t\t\t// Before leaving this page needs to save the data changed in the panel\r\n\t\t\tsavePanelData();\r\n\t\t\t\r\n\t\t\t// Validate the current panel before allowing the user to proceed\r\n\t\t\tif (validatePanelData()) {\r\n\t\t\t\r\n\t\t\t\t//---------------------------------\r\n\t\t\t\t// call the itemdelete command here\r\n\t\t\t\t//---------------------------------\r\n\t\t\t\tparent.parent.setContentFrameLoaded(false);\r\n\t\t\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\t\t\tdebugAlert(xmlObject);\r\n\t\t\t\tdocument.callActionForm.action=\"CSROrderItemDelete\";\r\n\t\t\t\tdocument.callActionForm.XML.value=xmlObject;\r\n\t\t\t\tdocument.callActionForm.URL.value=\"/webapp/wcs/tools/servlet/OrderItemsPageB2B?ActionXMLFile=order.orderItemsPageB2B&cmd=OrderItemsPageB2B&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId()+\"&secondOrderId=\"+get2ndOrderId();\r\n\t\t\t\tdocument.callActionForm.submit();\r\n\t\t\t}\r\n\t\t\t\r\n\t\t} else {\r\n\t\t\talertDialog(\"");
      // Shown when removeItems ends up with no checked items after confirmation.
      out.print( UIUtil.toJavaScript((String)orderMgmtNls.get("noItemsSelected")) );
      out.write("\");\r\n\t\t}\r\n\t    }\r\n\t}\r\n}\r\n\r\n\r\nfunction getViewPABCT() {\r\n\treturn '");
      // The attributes title sits inside a single-quoted script string. toJavaScript escapes it so
      // the quotes in the label do not break the literal.
      out.print( UIUtil.toJavaScript((String)orderLabels.get("pAttributesTitle")) );
      out.write("';\r\n}\r\n\r\nfunction viewPAttributes() {\r\n\tvar orderItemId = parent.getChecked();\r\n\t\r\n\tif (orderItemId.length > 0 && isButtonDisabled(parent.buttons.buttonForm.viewPAttributesButton) == false) {\r\n\t\ttop.setContent(getViewPABCT(),'/webapp/wcs/tools/servlet/DialogView?XMLFile=order.orderItemPAttributes&amp;orderItemId='+orderItemId,true);\r\n\t}\r\n}\r\n\r\n\r\n//\r\nfunction saveOrderItemsChanges()\r\n{\r\n\t// get the payment&billing information of the firstOrder\r\n\tvar order = parent.parent.get(\"order\");\r\n\tvar prevFirstOrder = order[\"firstOrder\"];\r\n\tif ( defined(prevFirstOrder) ) {\r\n\t   var payment = prevFirstOrder[\"payment\"];\r\n\t   var billingAddressId = prevFirstOrder[\"billingAddressId\"];\r\n\t}\r\n\t\r\n\t// stub code to set orderId to an existing order\r\n\tvar firstOrder = new Object();\r\n\tupdateEntry(firstOrder, \"id\", get1stOrderId());\r\n\t\r\n\tif ( defined(prevFirstOrder) && defined(payment) )\r\n\t   updateEntry(firstOrder, \"payment\", payment);\r\n\tif ( defined(prevFirstOrder) && defined(billingAddressId) )\r\n\t   updateEntry(firstOrder, \"billingAddressId\", billingAddressId);\r\n\t   \r\n\tupdateEntry(order, \"firstOrder\", firstOrder);\r\n\t\r\n\tvar items = new Vector();\r\n\tvar checkedItems = new Array;\r\n\tcheckedItems = parent.getChecked();\r\n\t\r\n\tparent.parent.remove(\"orderItem\", items);\r\n\t\r\n\tfor (var i=0; i<itemListForm.length; i++) {\r\n\t\tvar currentElement = itemListForm.elements[i];\r\n\t\tif ((currentElement.type == \"checkbox\") && (currentElement.name != \"select_deselect\")) {\r\n\t\t    \tvar orgQuantity = document.itemListForm[\"OrgQuantity_\"+currentElement.name].value;\r\n\t\t    \tvar quantity\t= document.itemListForm[\"Quantity_\"+currentElement.name].value;\r\n\t\t    \tvar sku\t\t= document.itemListForm[\"SKU_\"+currentElement.name].value;\r\n\t\t    \tvar tradingId   = document.itemListForm[\"TradingId_\"+currentElement.name].value;\r\n\t\t    \tvar orderId\t= document.itemListForm[\"OrderId_\"+currentElement.name].value;\r\n\t\t    \tvar orgDiscount = document.itemListForm[\"OrgDiscount_\"+currentElement.name].value;\r\n\t\t    \tvar discount = document.itemListForm[\"Discount_\"+currentElement.name].value;\r\n\r\n\t\t    \tif ((orgQuantity != quantity) || (orgDiscount != discount)) {\r\n\t\t\t\tanItem = new Object();\r\n\t\t\t\tanItem.orderItemId\t= currentElement.name;\r\n\t\t\t\tanItem.quantity\t\t= quantity;\r\n\t\t\t\tanItem.tradingId        = tradingId;\r\n\t\t\t\tanItem.orderId\t\t= orderId;\r\n\t\t\t\t\r\n\t\t\t\tif (orgQuantity != quantity) {\r\n\t\t\t\t\tif (!validateQuantity(anItem.quantity, sku)) {\r\n\t\t\t\t\t\tdocument.itemListForm[\"Quantity_\"+currentElement.name].focus();\r\n\t\t\t\t\t\treturn null;\r\n\t\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\t\tanItem.quantity\t= parent.parent.strToNumber(quantity, ");
      // The language id is printed as a bare numeric argument, so strToNumber parses the edited
      // quantity according to that language.
      out.print( languageId );
      out.write(");\r\n\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\tif (orgDiscount != discount) {\r\n                      \r\n                   \tanItem.discount\t\t= discount;\r\n                }\r\n\t\t\t\t\t\r\n\t\t\t\taddElement(anItem, items);\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\tif (items != null && items.size() > 0) {\r\n\t\t\tparent.parent.put(\"orderItem\", items);\r\n\t\t}\r\n\t}\r\n\t\r\n\tfor (var i=0; i<checkedItems.length; i++) {\r\n\t\tparent.removeEntry(checkedItems[i]);\r\n\t}\r\n\t\r\n\treturn items;\r\n}\r\n\r\n\r\n//\r\n// Recalculate action - update order items quantity and shipmode               \r\n//   \r\nfunction recalculate() {\r\n\tdebugAlert(parent.getChecked().toString());\r\n\t// stub code to set orderId to an existing order\r\n\tvar items = new Vector();\r\n\t\t\t\r\n\titems = saveOrderItemsChanges();\r\n\r\n\tif (isAnyChange) {\r\n\t    if (items != null && items.size() > 0) {\r\n\t\tparent.parent.setContentFrameLoaded(false);\r\n\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\tdebugAlert(xmlObject);\r\n\t\tdocument.callActionForm.action=\"CSROrderItemUpdate\";\r\n\t\tdocument.callActionForm.XML.value=xmlObject;\r\n\t\tdocument.callActionForm.URL.value=\"/webapp/wcs/tools/servlet/OrderItemsPageB2B?ActionXMLFile=order.orderItemsPageB2B&cmd=OrderItemsPageB2B&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId()+\"&secondOrderId=\"+get2ndOrderId();\r\n\t\tdocument.callActionForm.submit();\t\r\n\t    }\r\n\t} else {\r\n\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)orderMgmtNls.get("noChange")) );
      // The currency code found while summing is printed into setAnyChange2, which validates each
      // discount and reformats it with numberToCurrency. When the list is empty the code is "".
      out.write("\");\r\n\t}\r\n}\r\n\r\n\r\n//\r\n//  Boolean flag for quantity update\r\n//\r\nisAnyChange = false;\r\nfunction setAnyChange() {\r\n\tisAnyChange = true;\r\n}\r\n\r\n//setAnyChange2 entered via any change to any DISCOUNT ITEM price field\r\n\r\nfunction setAnyChange2(index)\r\n{\r\n     \r\n\tisAnyChange = true;\t\r\n    \r\n\tfor (var i=0; i<itemListForm.length; i++) {\r\n\t\tvar currentElement = itemListForm.elements[i];\r\n\t\tif ((currentElement.type == \"checkbox\") && (currentElement.name != \"select_deselect\")) {\r\n\t\t   \r\n\t\t    \tvar discount = document.itemListForm[\"Discount_\"+currentElement.name].value;\r\n                if (discount != \"\") { \r\n  \t           \r\n  \t              var validCurrencyInput = isValidCurrency(discount, \"");
      out.print( currency.toString() );
      out.write("\", ");
      out.print( languageId );
      out.write(");  \t             \r\n  \t              if (!validCurrencyInput) {\r\n  \t                \r\n  \t                alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)orderMgmtNls.get("invalidDiscountTotalMsg")) );
      out.write("\");\r\n  \t              }  \r\n  \t               else {\r\n  \t                num2cur = numberToCurrency(discount, \"");
      out.print( currency.toString() );
      out.write("\", ");
      out.print( languageId );
      out.write(");      \r\n  \t\t            document.itemListForm[\"Discount_\"+currentElement.name].value = num2cur;\r\n\t\t           }   \t\r\n               } \r\n\t    } //end of top if\r\n   } //end of for\r\n} //end of function\r\n// End of setAnyChange2 - provides discount price edits\t\r\n\r\nfunction enableUpdate() {\r\n\tdocument.itemListForm.updateBtn.disabled = false;\r\n}\r\n\r\n//\r\n//  Validate the Quantity field in the list\r\n//\r\nfunction validateQuantity(element, sku) {\r\n\tvar number = parent.parent.strToNumber(element, ");
      // validateQuantity parses with the same language id, so a value that strToNumber cannot
      // parse yields NaN and the quantity error.
      out.print( languageId );
      out.write(");\r\n\tif (number.toString() == \"NaN\") {\r\n\t\talertDialog(\"");
      // The %1 placeholder in the message is replaced on the client with the SKU taken from the
      // row's hidden SKU_ field.
      out.print( UIUtil.toJavaScript((String)orderMgmtNls.get("invalidQuantityMsg")) );
      out.write("\".replace(/%1/, sku));\r\n\t\treturn false;\r\n\t}\r\n\t        \r\n\tif(number < 0) {\r\n\t\talertDialog(\"");
      // Negative quantities are rejected with this message. Zero passes the check.
      out.print( UIUtil.toJavaScript((String)orderMgmtNls.get("quantityMustBeGreaterMsg")) );
      out.write("\".replace(/%1/, sku));\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\treturn true;\r\n}\r\n\r\nfunction selectAllButtons() {\r\n\tparent.selectDeselectAll();\r\n\tcheckButtons();\r\n}\r\n\r\nfunction checkButtons() {\r\n\tvar checked = parent.getChecked();\r\n\t\r\n\tif (checked.length == 0) {\r\n\t\tif (isButtonDisabled(parent.buttons.buttonForm.removeProductsButton) == false) {\r\n\t\t\tdisableButton(parent.buttons.buttonForm.removeProductsButton);\r\n\t\t}\r\n\t\tif (isButtonDisabled(parent.buttons.buttonForm.viewPAttributesButton) == false) {\r\n\t\t\tdisableButton(parent.buttons.buttonForm.viewPAttributesButton);\r\n\t\t}\r\n\t} else if (checked.length == 1) {\r\n\t\tif ( !defined(orderItemsWithPA[checked[0]]) ) {\t\r\n\t\t\tif (isButtonDisabled(parent.buttons.buttonForm.viewPAttributesButton) == false) {\r\n\t\t\t\tdisableButton(parent.buttons.buttonForm.viewPAttributesButton);\r\n\t\t\t}\r\n\t\t}\r\n\t} else {\r\n\t\tif (isButtonDisabled(parent.buttons.buttonForm.viewPAttributesButton) == false) {\r\n\t\t\tdisableButton(parent.buttons.buttonForm.viewPAttributesButton);\r\n\t\t}\r\n\t}\r\n}\r\n\t                 \r\n\r\nfunction disableButton(b) {\r\n\tif (defined(b)) {\r\n\t\tb.disabled=false;\r\n\t\tb.className='disabled';\r\n\t\tb.id='disabled';\r\n\t}\r\n}\r\n\r\nfunction isButtonDisabled(b) {\r\n\tif (b.className =='disabled' &&\tb.id == 'disabled')\r\n\t\treturn true;\r\n\treturn false;\r\n}\r\n</script>\r\n\r\n</HEAD>\r\n<BODY class=\"content\">\r\n<FORM NAME=\"itemListForm\">\r\n\t");

	// Holds the bracketed currency suffix for the subtotal label. With "USD" as the currency it
	// becomes "[USD]".
	StringBuffer subtotal = new StringBuffer();
	// The currency code is shown in brackets next to the subtotal label only when some row
	// supplied one.
	if(!currency.equals("")){
		subtotal.append("[");
		subtotal.append( currency );
		subtotal.append("]");
	}

      out.write("\r\n\t\r\n<div align=\"right\"> ");
      // The subtotal line shows the label, the optional currency suffix, and the total formatted
      // earlier with getFormattedAmount.
      out.print( orderMgmtNls.get("subTotal") );
      out.write(" ");
      out.print( subtotal.toString() );
      out.write(" : ");
      out.print( formattedTotalPrice );
      out.write(" <INPUT NAME='updateBtn' TYPE=\"BUTTON\" id=\"contentButton\" VALUE='");
      // The button label is HTML-escaped because it is placed inside a single-quoted VALUE
      // attribute.
      out.print( UIUtil.toHTML((orderMgmtNls.get("updateQty")).toString()) );
      out.write("' onClick=\"recalculate()\"></div>\r\n\t");
      // The comm helpers write the table markup in pairs: the table start, a heading row ended by
      // endDlistRow, then data rows, then endDlistTable.
      out.print( comm.startDlistTable((String)orderLabels.get("CSOrderListTableSummary")) );
      out.write("\r\n\t");
      out.print( comm.startDlistRowHeading() );
      out.write("\r\n\t\t");
      out.print( comm.addDlistCheckHeading() );
      out.write("\r\n\t\t");
      // Only the product-name and ship-date columns pass a sort key. Each is drawn as the current
      // sort when orderBy matches its key; the columns with a null key cannot be sorted.
      out.print( comm.addDlistColumnHeading((String)orderMgmtNls.get("itemName"), "productName", orderBy.equals("productName")) );
      out.write("\r\n\t\t");
      out.print( comm.addDlistColumnHeading((String)orderMgmtNls.get("itemNumber"), null, false) );
      out.write("\r\n\t\t");
      out.print( comm.addDlistColumnHeading((String)orderMgmtNls.get("itemQuantity"), null, false) );
      out.write("\r\n\t\t");
      out.print( comm.addDlistColumnHeading((String)orderMgmtNls.get("itemContractName"), null, false) );
      out.write("\r\n        ");
      out.print( comm.addDlistColumnHeading((String)orderMgmtNls.get("orderItemLevelDiscount"), null, false) );
      out.write("\r\n\t\t");
      out.print( comm.addDlistColumnHeading((String)orderMgmtNls.get("itemPrice"), null, false) );
      out.write("\r\n\t\t");
      out.print( comm.addDlistColumnHeading((String)orderMgmtNls.get("itemShippingDate"), "shipDate", orderBy.equals("shipDate")) );
      out.write("\r\n\t");
      out.print( comm.endDlistRow()  );
      out.write("\r\n\t\r\n\t");
 
	int i, startitem, enditem;

	if (listSize != 0) {
		// enditem is the whole result-set size whenever any rows came back. If there are none, it
		// is zero and the loop below draws no rows.
		enditem = orderItemList.getResultSetSize();
	}
	else {
		enditem = 0;
	}
	// When startindex is at or above enditem, the loop draws no rows and only the heading row
	// appears.
	startitem = listindex;
	String dateString = null; 

	// Rows run from startindex up to the full result-set size, not up to startindex + listsize.
	// The list size therefore only shapes the header math and does not cap the rows drawn.
	for (i=startitem; i < enditem; ++i){
		

		  
      out.write("\r\n\t\t");
      out.print( comm.startDlistRow( style ) );
      out.write("\r\n\t\t\t");
      // Each row's checkbox is keyed by order item id. The client script uses that same id as the
      // suffix of the hidden Quantity_, OrgQuantity_, SKU_, TradingId_, OrderId_, OrgDiscount_ and
      // Discount_ fields to detect edits.
      out.print( comm.addDlistCheck( orderItemList.getOrderItemListData(i).getOrderItemId(), "parent.setChecked();checkButtons();" ) );
      out.write("\r\n\t\t\t<script>\r\n\t\t\t");
 // Items that have attributes are recorded in a client-side map. checkButtons reads that map to
 // decide whether the view-attributes button stays usable when a single item is checked.
 if( orderItemList.getOrderItemListData(i).getOrderItemBean().hasPAttributes() ) { 
      out.write("\r\n\t\t\t\torderItemsWithPA[\"");
      // The order item id is printed into a script string as the key of orderItemsWithPA.
      out.print( orderItemList.getOrderItemListData(i).getOrderItemId());
      out.write("\"] = true;\r\n\t\t\t");
 } 
      out.write("\r\n\t\t\t</script>\r\n\t\t\t\r\n\t\t\t");
      // Each row activates a catalog entry bean to get its display name, so the name lookups cost
      // one activation per row.
      out.print( comm.addDlistColumn( getOrderItemName(orderItemList.getOrderItemListData(i).getCatalogEntryId(), request), "none" ) );
      out.write("\r\n\t\t\t");
      out.print( comm.addDlistColumn( orderItemList.getOrderItemListData(i).getSKU(), "none" ) );
      out.write("\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"SKU_");
      // The hidden SKU_ field is named with the order item id, which ties it to the row's checkbox
      // for the client-side lookups.
      out.print( UIUtil.toHTML(orderItemList.getOrderItemListData(i).getOrderItemId()) );
      out.write("\" VALUE=\"");
      out.print( UIUtil.toHTML(orderItemList.getOrderItemListData(i).getSKU()) );
      out.write("\">\r\n\t\t\t");

			// The editable quantity field is named Quantity_ plus the order item id. Its onChange
			// sets isAnyChange and its onKeyUp enables the update button, and input is capped at
			// 10 characters.
			StringBuffer quantityBuff = new StringBuffer();
			quantityBuff.append("<input type='text' maxlength='10' name='Quantity_");
			quantityBuff.append(orderItemList.getOrderItemListData(i).getOrderItemId());
			quantityBuff.append("' size='3' align='right' onChange='setAnyChange();' onKeyUp='enableUpdate();' value='");
			// The stored quantity is turned into a double and formatted for the locale. For
			// example, 1500 shows as "1,500" in a US English locale.
			quantityBuff.append(getFormattedQuantity(orderItemList.getOrderItemListData(i).getQuantityInEJBType().doubleValue(), locale));
			quantityBuff.append("' >");
		 
      out.write("\r\n\t\t\t");
      out.print( comm.addDlistColumn( quantityBuff.toString(), "none" ) );
      out.write("\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"OrgQuantity_");
      out.print( orderItemList.getOrderItemListData(i).getOrderItemId() );
      out.write("\" VALUE=\"");
      // The original quantity is written raw, while the editable field holds the locale-formatted
      // value. The client compares these two strings, so a locale format that differs from the raw
      // value marks the row as changed.
      out.print( orderItemList.getOrderItemListData(i).getQuantity() );
      out.write("\">\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"OrderId_");
      out.print( orderItemList.getOrderItemListData(i).getOrderItemId() );
      out.write("\" VALUE=\"");
      // OrderId_ holds the order that owns the item. saveOrderItemsChanges copies it into each
      // changed item, so an edit to a row of the second order targets that order.
      out.print( orderItemList.getOrderItemListData(i).getOrderId() );
      out.write("\">\r\n\t\t\t\t\t\t\r\n\t\t\t");
      // The contract name cell comes from getContractName. A row without a contract id shows an
      // empty cell.
      out.print( comm.addDlistColumn( getContractName(orderItemList.getOrderItemListData(i).getContractId(), request),  "none" ) );
      out.write("\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"TradingId_");
      out.print( orderItemList.getOrderItemListData(i).getOrderItemId() );
      out.write("\" VALUE=\"");
      // TradingId_ holds the raw contract id. The client sends it as the item's tradingId when the
      // quantity or discount changes.
      out.print( orderItemList.getOrderItemListData(i).getContractId() );
      out.write("\">\r\n\t\t\t\r\n            <INPUT TYPE=\"hidden\" NAME=\"OrgDiscount_");
      out.print( orderItemList.getOrderItemListData(i).getOrderItemId() );
      out.write("\" VALUE=\"");
      // The original discount is written unformatted, while the editable field shows the formatted
      // amount. As with quantity, the client detects an edit by comparing the two strings.
      out.print( orderItemList.getOrderItemListData(i).getDiscount() );
      out.write("\">\r\n\t\t\t\r\n\t\t\t");

			  // The discount input passes the order item id to setAnyChange2. That function
			  // re-validates and reformats every non-empty discount field in the form, not only
			  // the one that was edited.
			  StringBuffer discountBuff = new StringBuffer();
			  discountBuff.append("<input type='text' maxlength='10' name='Discount_");
			  discountBuff.append(orderItemList.getOrderItemListData(i).getOrderItemId());			  
			  discountBuff.append("' size='8' align='right' onChange='setAnyChange2(");	
			  discountBuff.append(orderItemList.getOrderItemListData(i).getOrderItemId());		
			  discountBuff.append(");'onKeyUp='enableUpdate();' value='");
			  // The discount is formatted in the page currency found while summing, using the same
			  // helper as the subtotal. A formatting failure leaves the field empty.
			  discountBuff.append(getFormattedAmount(orderItemList.getOrderItemListData(i).getDiscount(), currency, new Integer(languageId), storeId.toString()));
			  discountBuff.append("' >");
		 
      out.write("\r\n\t\t\t");
      out.print( comm.addDlistColumn( discountBuff.toString(), "none" ) );
      out.write("\r\n\r\n            ");
      // The unit price is shown read-only, formatted the same way as the discount.
      out.print( comm.addDlistColumn( getFormattedAmount(orderItemList.getOrderItemListData(i).getPriceInEJBType(), currency, new Integer(languageId), storeId.toString()),  "none" ) );
      out.write("\r\n\t\t\t");

			    	
			    	// A row with no estimated availability time gets an empty date cell, so every
			    	// row keeps the same number of columns.
			    	if ((orderItemList.getOrderItemListData(i).getEstimatedAvailableTimeInEJBType()) != null) {
					// dateString is reused across rows but is assigned again just before each use.
					// Only rows with a timestamp reach this branch.
					dateString = TimestampHelper.getDateFromTimestamp(orderItemList.getOrderItemListData(i).getEstimatedAvailableTimeInEJBType(),locale);
		 
      out.write("\t\t           \r\n\t\t\t        ");
      out.print( comm.addDlistColumn( dateString, "none" ) );
      out.write("\r\n\t\t\t\t\r\n\t\t\t");
     
			       }
			       else {
			     
      out.write("\r\n\t\t\t\t");
      out.print( comm.addDlistColumn( "", "none" ) );
      out.write("\r\n\t\t\t\r\n\t\t\t");
 
			       } 
			       
		 
      out.write("\r\n\r\n\t\t");
      out.print( comm.endDlistRow()  );
      out.write("\r\n\t\t\r\n\t\t");
  
		   // Alternating the style value gives consecutive rows different startDlistRow arguments.
		   if ( style == 1 ) {
			style = 2;
		   }else{ 
		   	style=1;
		   }
		 
		}
				 
	
		  
      out.write("\r\n\t\r\n\t");
      // Closes the table opened by startDlistTable, whether or not any rows were drawn.
      out.print( comm.endDlistTable()  );
      out.write("\r\n\t\r\n");
 // Only a null list bean prints the no-items message. A list with zero rows leaves just the
 // heading row.
 if (orderItemList == null) { 
      out.write("\r\n\r\n<P><P>\r\n<TABLE CELLSPACING=0 CELLPADDING=3 BORDER=0>\r\n<TR>\r\n\t<TD COLSPAN=7>\r\n\t\t");
 out.print( orderMgmtNls.get("noItemToList") );
      out.write("\r\n\t</TD>\r\n</TR>\r\n</TABLE>\t\r\n");
 } 
      // The closing script tells the parent frame that loading is done and passes it the row
      // count. When document.all exists it calls onLoad directly.
      out.write("\t\r\n</FORM>\r\n\r\n<FORM NAME=\"callActionForm\" action=\"\" method=\"POST\">\r\n<INPUT type=\"hidden\" name=\"XML\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"URL\" value=\"\">\r\n</FORM>\r\n\t\r\n<SCRIPT>\r\n    <!--\r\n        parent.afterLoads();\r\n        parent.setResultssize(getResultsSize());\r\n    //-->\r\n</SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n\tonLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Output still in the buffer is discarded so the error page is not appended to half-written
      // HTML. This only works while the 8 KB buffer has not been flushed yet.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // handlePageException passes the throwable to the page's error handling. If the failure came
      // before the page context existed, nothing more is done with it.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
          // Any tag handlers still on the stack are released, even when rendering failed partway.
          // The page context is then returned to the factory.
          while (!_jspx_TagStack.empty()) {
            ((Tag)_jspx_TagStack.pop()).release();
        }
      // The page context is handed back to the factory it came from. This is skipped only when the
      // factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
