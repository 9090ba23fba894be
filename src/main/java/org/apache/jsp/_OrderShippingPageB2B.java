/*
 * Renders the shipping panel of an order wizard as HTML for one or two orders. It reads the store,
 * language and paging parameters, loads the order items through an OrderItemListDataBean, and
 * writes one list row per item in the requested page window. Each row shows the item name, SKU,
 * contract, ship-to address and shipping mode, plus hidden fields keyed by order item id. Those
 * hidden fields are read by the emitted JavaScript when the user changes an address or shipping
 * mode. The four lookup helpers each activate a separate data bean per call and fall back to an
 * empty string on any failure, so a bad lookup leaves a blank cell instead of breaking the page.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.fulfillment.beans.ShippingModeDataBean;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.optools.order.beans.OrderItemListDataBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.AddressDataBean;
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
 * Servlet compiled from a JSP; the helper methods below are called once per rendered row from
 * _jspService, so each row costs up to four data bean activations.
 */
public class _OrderShippingPageB2B extends HttpJspBase {


static final String fHeader = "";

//---------------------------------------------------------------
// Retrieve item name from catalog server
//---------------------------------------------------------------
public String getOrderItemName(String catEntryId, HttpServletRequest request) {
	// Looks up the catalog entry by id and returns its description name; any exception, including
	// one from a missing description, yields "" so the row still renders.
	try {
		CatalogEntryDataBean orderItemCEDB = new CatalogEntryDataBean();
		orderItemCEDB.setCatalogEntryID(catEntryId);
		DataBeanManager.activate(orderItemCEDB, request);
		String itemDisp = orderItemCEDB.getDescription().getName();
		
		
		// A null name becomes "" so encodeHTML and the list column always receive text.
		if (itemDisp == null)
			itemDisp = "";

		return itemDisp;

	} catch (Exception ex) {
		return "";
	}
}

/**
 * An empty or null id short-circuits to "" without touching the database; storeId is accepted but
 * the lookup is keyed only by ship mode id and language.
 */
public String getShipMode(String shipModeId, Integer storeId, String langId, HttpServletRequest request) {
	try {
		if (shipModeId == null || shipModeId.equals(""))
			return "";
		else {
			// The data bean is held through its access bean type; activation fills it from the
			// shipping mode key set on the next line.
			ShippingModeAccessBean shipModeAB = new ShippingModeDataBean();
			shipModeAB.setInitKey_shippingModeId(shipModeId);
			DataBeanManager.activate(shipModeAB, request);

			// The description is chosen by language, so langId must be numeric; a non-numeric
			// value throws NumberFormatException, which the catch turns into "".
			return shipModeAB.getDescription(new Integer(langId), new Integer(shipModeAB.getShippingModeId())).getDescription();
		}
	} catch (Exception ex) {
		return "";
	}
}

/**
 * Returns the address nickname rather than the full address; it may be null, which encodeHTML
 * passes through unchanged.
 */
public String getShippingAddress(String addressId, HttpServletRequest request) {
	try {
		if (addressId == null || addressId.equals(""))
			return "";
		else {
			AddressDataBean shipAddr = new AddressDataBean();
			shipAddr.setAddressId(addressId);
			DataBeanManager.activate(shipAddr, request);
			return shipAddr.getNickName();
		}
	} catch (Exception ex) {
		return "";
	}
}

/**
 * The contract is keyed by its reference number and activated as a data bean; its name is then
 * read through the access bean view, and any failure yields "".
 */
public String getContractName(String ContractId, HttpServletRequest request) {
	try {
		if (ContractId == null || ContractId.equals(""))
			return "";
		else {
			ContractDataBean lContractDB = new ContractDataBean();
			ContractAccessBean lContractAB;
			lContractDB.setDataBeanKeyReferenceNumber(ContractId);
			DataBeanManager.activate(lContractDB, request);
			lContractAB = (ContractAccessBean)lContractDB;
			return lContractAB.getName();
		}
	} catch (Exception ex) {
		return "";
	}
}

/**
 * Null-tolerant wrapper so helper results that may be null reach the list column as null rather
 * than throwing.
 */
private static String encodeHTML(String text) {
	return text == null ? null : UIUtil.toHTML(text);
}

/**
 * Static, so the one-time init guard is shared by every instance of this page class.
 */
private static boolean _jspx_inited = false;

public final void _jspx_init() throws JspException {
}

  /**
   * Builds the page in one pass: command context and parameters first, then the data bean, then
   * headings, rows and the trailing scripts; everything after the page context is obtained runs
   * inside one try so failures reach handlePageException.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response) throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack stack = new Stack();

try {
  // Double-checked guard: the flag is rechecked under the lock so _jspx_init runs once even when
  // two requests arrive together.
  if (_jspx_inited == false) {
    synchronized(this) {
      if (_jspx_inited == false) {
        _jspx_init();
        _jspx_inited = true;
      }
    }
  }
  _jspxFactory = JspFactory.getDefaultFactory();
  response.setContentType("text/html;charset=ISO-8859-1");
  // No error page URL, no session, an 8192-byte buffer and auto-flush; the buffer is what lets the
  // catch block discard partial output.
  pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
  pageContext.getServletContext();
  pageContext.getServletConfig();
  out = pageContext.getOut();

out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n \r\n \r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
// The three no-cache headers make the browser re-request the list each time the panel is shown, so
// edited ship modes and addresses are not shown from a stale copy; Expires 0 is a date in the
// past.
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
 // Emits the currency format objects into the script block that NumberFormat.js, loaded next,
 // works with.
 out.print(CurrencyFormatGenerator.getJSObjects());
out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n");

	// Set general values needed for jsp taskbeans: store & language IDs, orderlabels
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	// The locale chooses both the CSS file and the two resource tables used for every label on the
	// page.
	Locale l = commandContext.getLocale();
	String langId = commandContext.getLanguageId().toString();
	Integer storeId = commandContext.getStoreId();
	
	Hashtable orderLabels = (Hashtable)ResourceDirectory.lookup("order.orderLabels", l);
	Hashtable orderMgmtNLS = (Hashtable) ResourceDirectory.lookup("order.orderMgmtNLS", l);
	
	JSPHelper jspHelper = new JSPHelper(request);

	// Get parameters passed to JSP
	String orderId1 = jspHelper.getParameter("firstOrderId");
	// The second order id is used only when the first is also present.
	String orderId2 = jspHelper.getParameter("secondOrderId");

	String ActionXMLFile = request.getParameter("ActionXMLFile");

	// index to start list from
	int startindex = Integer.parseInt(jspHelper.getParameter("startindex"));

	// size of list to display
	int listSize = Integer.parseInt(jspHelper.getParameter("listsize"));


	// variable to determined index at which to stop
	int nextindex = startindex + listSize;

	// Row style flag that alternates between 1 and 2 for each rendered row.
	int numOddRows = 1;

	// Set column to fetch by
	String orderBy = request.getParameter("orderby");
	// A missing sort column becomes "" so the orderBy.equals calls in the headings never see null.
	if (orderBy == null)
		orderBy = "";
	
	// Builds the order id array: both ids give {first, second}, only the first gives {first}, and
	// a missing first id leaves the array null even if a second was passed.
	String[] orderIds = null;
	if ((orderId1 != null && !orderId1.equals(""))) {
		if (orderId2 != null && !orderId2.equals("")) {
			 orderIds = new String[2];
			 orderIds[1] = orderId2;
		} else {
			orderIds = new String[1];
		}
		 orderIds[0] = orderId1;
	}
	
	OrderItemListDataBean orderItemList = new OrderItemListDataBean();
	orderItemList.setLangId(langId);
	// An empty logon id is passed, so the item list is selected by the order ids alone.
	orderItemList.setLogonId("");
	orderItemList.setOrderBy(orderBy);
	orderItemList.setOrders(orderIds);

	// An activation failure is only printed; the page keeps going and renders with whatever the
	// bean reports.
	try	{
		DataBeanManager.activate(orderItemList, request);
	}
	catch(Exception ex) {
		System.out.println(ex.getMessage());
	}
	
	// Get and set number of results sets and number of returned results (size of db list returned) 
	int resultSet = 0;
	// With 45 results and a list size of 10, resultSet becomes 45 / 10 = 4 by integer division; a
	// zero list size would throw ArithmeticException here whenever results exist.
	int resultSetsize = 0;
	if (orderItemList != null && orderItemList.getResultSetSize() != 0) {
		resultSetsize = orderItemList.getResultSetSize();
		resultSet = resultSetsize / listSize;
	}

	
out.write("\r\n\r\n");
// Head section: the locale-specific stylesheet and the HTML-escaped panel title.
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   \r\n<link rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(l) );
out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
out.print( UIUtil.toHTML((String)orderMgmtNLS.get("shippingPage")) );
// validatePanelData blocks moving on in the wizard when no first order id was passed.
out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\nfunction savePanelData() {\r\n\t\r\n}// END savePanelData()\r\n\r\n\r\nfunction validatePanelData() { \r\n\t\r\n\tif (get1stOrderId() == \"\" || \"");
out.print(orderItemList);
out.write("\" == \"null\") {\r\n\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)orderMgmtNLS.get("itemsMustBeSelectedMsg")) );
out.write("\");\r\n\t\treturn false\r\n\t}\r\n\t\r\n\treturn true;\r\n}\r\n\r\nfunction validateNoteBookPanel() {\r\n\treturn validatePanelData();\r\n\r\n}\r\n\r\nfunction onLoad() {\r\n\t\r\n\tparent.loadFrames();\r\n\tloadPanelData();\r\n}\r\n\r\nfunction getResultsSize() {\r\n        return ");
// The full result count, not just this page's rows, is handed to the parent list frame for paging.
out.print(resultSetsize);
out.write(";\r\n}\r\n\r\nfunction get1stOrderId() {\r\n   var rc = \"");
// A null id prints the text null, which the script then maps back to an empty string.
out.print( orderId1 == null ? null : UIUtil.toJavaScript(orderId1) );
out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\nfunction get2ndOrderId() {\r\n   var rc = \"");
out.print( orderId2 == null ? null : UIUtil.toJavaScript(orderId2) );
// changeShipAddress collects every checked item with its quantity, order id and contract from the
// hidden fields, saves them in the parent model under orderItem and opens the address dialog for
// the last checked item; outside the merchant center it only shows an alert.
out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  user defined javascript functions \r\n//---------------------------------------------------------------------\r\n//\r\n// Change Shipto address action - update order items shipto address                \r\n//\r\nfunction changeShipAddress() {\r\n\r\n\tvar items = new Vector();\r\n\tvar checkedItems = new Array;\r\n\tcheckedItems = parent.getChecked();\r\n\tvar contractId;\r\n\tvar anOrderItemId;\r\n\tvar orderItemSKU;\r\n\t\r\n\tparent.parent.remove(\"orderItem\", items);\r\n\t\r\n\tfor (var i=0; i<checkedItems.length; i++) {\r\n\t\tanItem = new Object();\r\n\t\tanItem.orderItemId = checkedItems[i];\r\n\t\tparent.removeEntry(checkedItems[i]);\r\n\t\tanItem.quantity\t= document.itemListForm[\"Quantity_\"+anItem.orderItemId].value;\r\n\t\tanItem.orderId = document.itemListForm[\"OrderId_\"+anItem.orderItemId].value;\r\n\t\tcontractId = document.itemListForm[\"ContractId_\"+anItem.orderItemId].value;\r\n\t\tanItem.tradingId = contractId;\r\n\t\taddElement(anItem, items);\r\n\t\tanOrderItemId = anItem.orderItemId;\r\n\t\torderItemSKU = document.itemListForm[\"SKU_\"+anItem.orderItemId].value;\r\n\t\t\r\n\t}\r\n\t\r\n\t\r\n\t\t\r\n\t// if inside merchant center\r\n\tif (parent.parent.isInsideMC()) {    \r\n\t\tparent.parent.put(\"orderItem\", items);\r\n\t\t\r\n\r\n\t\t// set returning panel to be current panel\r\n\t\ttop.setReturningPanel(parent.parent.getCurrentPanelAttribute(\"name\"));\r\n\r\n\t\ttop.saveModel(parent.parent.model);\t\r\n\t\t\r\n\t\ttop.setContent(orderItemSKU+\" - \"+\"");
out.print( UIUtil.toJavaScript((String)orderMgmtNLS.get("shippingAddressListTrail")) );
out.write("\", \r\n\t               \"/webapp/wcs/tools/servlet/DialogView?XMLFile=order.orderShippingAddressListDialog&orderItemId=\"+anOrderItemId, true);\r\n\t\t\r\n\t} else {\r\n\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)orderMgmtNLS.get("addProductWizardChaining")) );
// changeShipMode gathers the same items without the contract and stores them only when at least
// one is checked before opening the ship mode dialog.
out.write("\");\r\n\t}\t\t\r\n\r\n\r\n}   \r\n\r\n//\r\n// RChange Shipping mode action - update order items shipmode                 \r\n//   \r\nfunction changeShipMode() {\r\n\t\r\n\tvar items = new Vector();\r\n\tvar checkedItems = new Array;\r\n\tcheckedItems = parent.getChecked();\r\n\tvar anOrderItemId;\r\n\tvar orderItemSKU;\r\n\t\r\n\tparent.parent.remove(\"orderItem\", items);\r\n\t\t\r\n\tfor (var i=0; i<checkedItems.length; i++) {\r\n\t\tanItem = new Object();\r\n\t\tanItem.orderItemId = checkedItems[i];\r\n\t\tparent.removeEntry(checkedItems[i]);\r\n\t\tanItem.quantity\t= document.itemListForm[\"Quantity_\"+anItem.orderItemId].value;\r\n\t\tanItem.orderId = document.itemListForm[\"OrderId_\"+anItem.orderItemId].value;\r\n\t\taddElement(anItem, items);\r\n\t\tanOrderItemId = anItem.orderItemId;\r\n\t\torderItemSKU = document.itemListForm[\"SKU_\"+anItem.orderItemId].value;\r\n\t\t\r\n\t}\r\n\t\r\n\tif (size(items) != 0) \r\n\t\tparent.parent.put(\"orderItem\", items);\r\n\t\r\n\t\r\n\tif (parent.parent.isInsideMC()) {\r\n\t\ttop.saveModel(parent.parent.model);\r\n\t\t\r\n\t\t//set returning panel to be current panel\r\n\t\ttop.setReturningPanel(parent.parent.getCurrentPanelAttribute(\"name\"));\r\n\t\t\r\n\t\ttop.setContent(orderItemSKU+\" - \"+\"");
out.print( UIUtil.toJavaScript((String)orderMgmtNLS.get("selectShipModeTitle")) );
// loadPanelData clears the pre-command, pre-command chain, orderItem and address entries from the
// parent model, so values left by an earlier dialog are not resubmitted.
out.write("\",\r\n\t\t\t       \"/webapp/wcs/tools/servlet/DialogView?XMLFile=order.orderSelectShipModeDialog&orderItemId=\"+anOrderItemId, \r\n\t\t\t       true);\r\n\t}\r\n\t\r\n}\r\n\r\n\r\nfunction debugAlert(msg) {\r\n//\talert(\"DEBUG: \" + msg);\r\n}\r\n\r\nvar order = parent.parent.get(\"order\");\r\n\r\nfunction loadPanelData() {\r\n\t\r\n\t// remove preCommand in XML when this page loaded\r\n\tvar preCommand = parent.parent.get(\"preCommand\");\r\n\tif (defined(preCommand) && preCommand != \"\") {\r\n\t\tparent.parent.remove(\"preCommand\");\r\n\t}\r\n\tparent.parent.remove(\"preCmdChain\");\r\n\t\r\n\tparent.parent.remove(\"orderItem\");\r\n\tparent.parent.remove(\"address\");\r\n\tif (parent.parent.setContentFrameLoaded) {\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t}\r\n\t\r\n   \r\n}\r\n\r\n\r\n</script>\r\n\r\n</HEAD>\r\n<!--BODY bgcolor= \"#A6A6A6\" LINK = \"#00436A\" VLINK = \"#00436A\"  ALINK = \"#00436A\" -->\r\n<BODY class=\"content\">\r\n\r\n<FORM NAME=\"itemListForm\">\r\n\t");
out.print( comm.startDlistTable((String)orderLabels.get("CSOrderListTableSummary")) );
out.write("\r\n\t");
out.print( comm.startDlistRowHeading() );
out.write("\r\n\t\t");
out.print( comm.addDlistCheckHeading() );
out.write("\r\n\t\t");
// Sortable headings pass the sort key and mark themselves active when it matches orderBy; item
// number and contract pass null and false, so they cannot be sorted.
out.print( comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemName"), "productName", orderBy.equals("productName")) );
out.write("\r\n\t\t");
out.print( comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemNumber"), null, false) );
out.write("\r\n\t\t");
out.print( comm.addDlistColumnHeading((String)orderMgmtNLS.get("shippingAddressPageContractName"), null, false) );
out.write("\r\n\t\t");
out.print( comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemShipAddress"), "shipAddress", orderBy.equals("shipAddress")) );
out.write("\r\n\t\t");
out.print( comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemShipMethod"), "shipMode", orderBy.equals("shipMode")) );
out.write("\r\n\t");
out.print( comm.endDlistRow() );
out.write("\r\n\t\r\n\t");

	if (resultSet != 0)
		resultSetsize = orderItemList.getResultSetSize();	
		
	// Rows run from startindex up to nextindex or the full result size, whichever comes first.
	// If startindex is at or past resultSetsize, the table has headings only.
	for(int i = startindex; i < resultSetsize && i < nextindex; i++) {

out.write("\r\n\t\t");
// The row style value alternates per row to give striped rows.
out.print( comm.startDlistRow(numOddRows) );
out.write("\r\n\t\t\t");
// The checkbox value is the order item id, which parent.getChecked returns to the JavaScript
// actions.
out.print( comm.addDlistCheck(orderItemList.getOrderItemListData(i).getOrderItemId(),"none") );
out.write("\r\n\t\t\t");
// Every text cell goes through encodeHTML so names and SKUs cannot break the surrounding markup.
out.print( comm.addDlistColumn(encodeHTML(getOrderItemName(orderItemList.getOrderItemListData(i).getCatalogEntryId(), request)),"none") );
out.write("\r\n\t\t\t");
out.print( comm.addDlistColumn(encodeHTML(orderItemList.getOrderItemListData(i).getSKU()), "none") );
out.write("\r\n\t\t\t");
out.print( comm.addDlistColumn(encodeHTML(getContractName(orderItemList.getOrderItemListData(i).getContractId(), request)), "none") );
out.write("\r\n\t\t\t");
out.print( comm.addDlistColumn(encodeHTML(getShippingAddress(orderItemList.getOrderItemListData(i).getAddressId(), request)), "none") );
out.write("\r\n\t\t\t");
out.print( comm.addDlistColumn(encodeHTML(getShipMode(orderItemList.getOrderItemListData(i).getShippingModeId(), storeId, langId, request)),"none") );
// The hidden fields are named by the order item id, so the scripts can find one row's quantity,
// contract, order and SKU as for example Quantity_ followed by that id.
out.write("\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"Quantity_");
out.print( orderItemList.getOrderItemListData(i).getOrderItemId() );
out.write("\" VALUE=");
out.print( orderItemList.getOrderItemListData(i).getQuantity() );
out.write(">\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"ContractId_");
out.print( orderItemList.getOrderItemListData(i).getOrderItemId() );
out.write("\" VALUE=");
out.print( orderItemList.getOrderItemListData(i).getContractId() );
out.write(">\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"OrderId_");
out.print( orderItemList.getOrderItemListData(i).getOrderItemId() );
out.write("\" VALUE=");
out.print( orderItemList.getOrderItemListData(i).getOrderId() );
out.write(">\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"SKU_");
out.print( orderItemList.getOrderItemListData(i).getOrderItemId() );
out.write("\" VALUE=\"");
// The SKU is escaped and quoted because it is used as the title text of the follow-up dialog.
out.print( encodeHTML(orderItemList.getOrderItemListData(i).getSKU()) );
out.write("\">\r\n\t\t");
out.print( comm.endDlistRow() );
out.write("\r\n\t\t\r\n\t\t");

			// Flips 1 to 2 and 2 to 1 after each row, so rows keep alternating across the visible
			// window.
			if (numOddRows == 1)	numOddRows = 2;
			else				    numOddRows = 1;
	} //end of for
	
out.write("\r\n\t\r\n\t");
// The table is closed even when no rows were written, so the headings always form a complete
// table.
out.print( comm.endDlistTable() );
out.write("\r\n\r\n\r\n");

 if (orderItemList ==  null) {

out.write("\r\n\r\n<P><P>\r\n<TABLE CELLSPACING=0 CELLPADDING=3 BORDER=0>\r\n<TR>\r\n\t<TD COLSPAN=7>\r\n\t\t");
out.print( UIUtil.toHTML((String)orderLabels.get("noOrdersToList")) );
out.write("\r\n\t</TD>\r\n</TR>\r\n</TABLE>\t\r\n");

 }

out.write("\t\r\n</FORM>\r\n\r\n\r\n\r\n<FORM NAME=\"callActionForm\" action=\"\" method=\"POST\">\r\n<INPUT type=\"hidden\" name=\"XML\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"URL\" value=\"\">\r\n</FORM>\r\n\r\n<SCRIPT>\r\n    <!--\r\n        parent.afterLoads();\r\n        parent.setResultssize(getResultsSize());\r\n    //-->\r\n</SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n\tonLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
  } catch( Throwable t ) {
    // Buffered output is dropped before the exception is handled, so the error output is not
    // appended to a half-written page.
    if( out != null && out.getBufferSize() != 0 )
      out.clearBuffer();
    if( pageContext != null ) pageContext.handlePageException( t );
  } finally {
    // Pops and releases every tag handler left on the stack, then returns the page context to the
    // factory only if one was obtained.
    while (!stack.empty()) {
      ((Tag) stack.pop()).release();
    }
    if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
  }
}

}
