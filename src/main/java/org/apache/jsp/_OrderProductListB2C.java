/*
 * Renders one page of product search results as an HTML list where the user types quantities and
 * adds the chosen catalog entries to an order. _jspService reads the CommandContext and request
 * parameters and picks the display currency: the customer's preferred currency, else the store's.
 * It then activates a ProductListBean with the search filters and writes a row for each product in
 * the slice startindex to startindex+listsize, clamped to the list size, formatting prices through
 * getFormattedAmount. The emitted JavaScript keeps typed quantities in a "checkedItems" vector in
 * the parent.parent frame's model, and addItem posts them as XML to CSROrderItemAdd. A Throwable
 * clears the buffer and goes to handlePageException, and the finally block releases the page
 * context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmountDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.optools.order.beans.ProductListBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _OrderProductListB2C
  extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

  static final String fHeader = new String("");

  /**
   * Builds a StoreDataBean for the given store id, wraps amount and currency in a MonetaryAmount,
   * and formats it for the language id through FormattedMonetaryAmountDataBean, returning the
   * primary formatted price as a string. Any exception, such as a bad store id or currency code,
   * returns an empty string, so the price cell in the list is left blank instead of failing the
   * page.
   */
  public String getFormattedAmount(BigDecimal amount, String currency, Integer language, String store) {
		try {
		    StoreDataBean sdb = new StoreDataBean();
		    sdb.setStoreId(store);

		    return ((MonetaryAmountDataBean)new FormattedMonetaryAmountDataBean(new MonetaryAmount(amount, currency), sdb, language)).getPrimaryFormattedPrice().getFormattedValue().toString();
		} catch (Exception ex) {
			return "";
		}		
	}

  /**
   * Static flag shared by every instance of this class; together with the synchronized check in
   * _jspService it makes _jspx_init run once per class load.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Object bkactionid = null;
    Stack _jspx_fileStack = new Stack();

    try {
      // The outer test skips the lock on every request after the first, and the inner test stops
      // two threads that both passed the outer test from both running init.
      if (_jspx_inited == false) {
          synchronized (this) {
            if (_jspx_inited == false){
              _jspx_init();
              _jspx_inited = true;
            }
          }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments mean no error page URL, no HTTP session for this page, an 8192-byte buffer and
      // autoflush, so markup is held in the buffer until it fills or the page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleVendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleVendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleVendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Overrides the ISO-8859-1 content type set at the start so the localized labels written
      // below are sent as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers stop the browser and proxies from caching the result list, so each
      // search or page change fetches fresh rows.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleVendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleVendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleVendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Writes the currency format objects into a script block that NumberFormat.js, included just
      // after, works with.
      out.print( com.ibm.commerce.tools.util.CurrencyFormatGenerator.getJSObjects() );
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n\r\n");

// The page needs a CommandContext request attribute; if it is absent the next line throws, and the
// outer catch passes the error to handlePageException.
CommandContext m_commCtxt = (CommandContext)request.getAttribute("CommandContext");
Locale	jLocale			= m_commCtxt.getLocale();
Hashtable orderLabels = (Hashtable)ResourceDirectory.lookup("order.orderLabels", jLocale);
Hashtable orderMgmtNLS = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", jLocale);
JSPHelper jspHelper = new JSPHelper(request);

jspHelper.getParameter("orderId");
String customerId = jspHelper.getParameter("customerId");
jspHelper.getParameter("addressId");
String orderby = jspHelper.getParameter("orderby");
String searchProductName = jspHelper.getParameter("searchProductName");
String searchSKUNumber = jspHelper.getParameter("searchSKUNumber");
String searchMaxMatches = jspHelper.getParameter("searchMaxMatches");
jspHelper.getParameter("ActionXMLFile");

// Both parameters must be decimal integers; a missing or non-numeric value throws
// NumberFormatException and the page goes to error handling. endIndex is exclusive: startindex 20
// and listsize 10 give endIndex 30, rows 20 to 29.
int startIndex = Integer.parseInt(jspHelper.getParameter("startindex"));
int listSize = Integer.parseInt(jspHelper.getParameter("listsize"));
int endIndex = startIndex + listSize;

Integer langId			= m_commCtxt.getLanguageId();
Integer storeId			= m_commCtxt.getStoreId();
String storeCurrency	= m_commCtxt.getCurrency();
// Style class for the next rendered row; it takes the values 1 and 2 in turn.
int rowClass = 1;
String strOrderBy = "";

if (orderby == null) {
  strOrderBy = "";
}

String preferredDefaultCurrency = new String();
String  parmCurrency;

// Loads the customer's registration data only to read the preferred currency; a failure leaves
// preferredDefaultCurrency as the empty string set above.
UserRegistrationDataBean userData = new UserRegistrationDataBean();
try {
  userData.setUserId(customerId);
  DataBeanManager.activate(userData, request);
  preferredDefaultCurrency = userData.getPreferredCurrency();
} catch (Exception ex) {
  //if error from fetching preferred currency then just use store default currency
}
  
// Null and empty both fall back to the store currency: a customer preferring EUR in a USD store
// gets EUR, a customer with no preference gets USD.
if ((preferredDefaultCurrency != null) && (!preferredDefaultCurrency.equals(""))) {
   parmCurrency = preferredDefaultCurrency;
} else {
   parmCurrency = storeCurrency;
}
          
// Filters by name and SKU patterns from the search form, sorts by name and caps the result count
// with searchMaxMatches; the customer id and command context scope the lookup to this shopper and
// store.
ProductListBean listBean = new ProductListBean();
listBean.setNameLike(searchProductName);
listBean.setSKULike(searchSKUNumber);
listBean.setOrderBy("name");
listBean.setShopperId(customerId);
listBean.setCommandContext(m_commCtxt);
listBean.setMaxMatches(searchMaxMatches);

// An activation failure is ignored and rendering continues with the bean as it stands.
try {
  DataBeanManager.activate(listBean, request);
} catch (Exception e) {
}

// Integer division drops the partial last page: 25 products with listsize 10 give 2. A listsize of
// 0 throws ArithmeticException here and the page goes to error handling.
int pageCount = (listBean.getListSize() / listSize);


      out.write("\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK REL=stylesheet HREF=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile( jLocale ));
      out.write("\" TYPE=\"text/css\"> \r\n\r\n<TITLE>");
      out.print( orderMgmtNLS.get("addProductResultsListTitle") );
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\nfunction initializeState() {\r\n\tparent.parent.setContentFrameLoaded(true);\r\n\tdefineXMLObject();\r\n}\r\n\r\nfunction getResultsSize() {\r\n\treturn ");
      // Embeds the total product count, not just this page's rows, into getResultsSize, which the
      // closing script passes to parent.setResultssize.
      out.print( listBean.getListSize());
      out.write(";\r\n}\r\n\r\nfunction onLoad() {\r\n  \tparent.loadFrames();\r\n}\r\n\r\n\r\n//---------------------------------------------------------------------\r\n//  user defined javascript functions \r\n//---------------------------------------------------------------------\r\n/******************************\r\n* prepare the xml object\r\n* pre: \tassume that the wizard xml object is placed in the banner\r\n* post: an xml object for local use in defined\r\n*******************************/\r\nfunction defineXMLObject() {\r\n\tvar XMLObject = top.getData(\"model\", 1);\r\n\r\n\tvar order = parent.parent.get(\"order\");\r\n\tif ((order == null) || (!defined(order))) \r\n\t\torder = new Object();\r\n\t\t\r\n\torder.billingAddressId \t= XMLObject.order.billingAddressId;\r\n\torder.customerId \t= XMLObject.order.customerId;\r\n\tif (defined(XMLObject.order.firstOrder) && (XMLObject.order.firstOrder!= null))\r\n\t\torder.orderId \t= XMLObject.order.firstOrder.id;\r\n\t\r\n\tparent.parent.put(\"order\", order);\r\ndebugAlert(parent.parent.modelToXML(\"XML\"));\t\r\n}\r\n\r\n\r\n/******************************\r\n* Add the items to the order\r\n* pre:\tcheckedItems expected to contain all checked items in the list\r\n* post:\tall checked items are stored into the xml object and the OrderItemAddCmd is triggered\r\n*******************************/\r\nfunction addItem() {\r\n\tvar checkedItems = parent.parent.get(\"checkedItems\");\r\n\tvar newItems = new Vector();\r\n\t\r\n\tif (defined(checkedItems) && (checkedItems != null)) {\r\n\t\tfor (var i=0; i<size(checkedItems); i++) {\r\n\t\t\tvar anItem = elementAt(i, checkedItems);\r\n\t\t\t\r\n\t\t\tif (anItem.error != \"\") {\r\n\t\t\t\talertDialog(anItem.error);\r\n\t\t\t\treturn;\r\n\t\t\t}  //if\r\n\t\t\t\r\n\t\t\tif (anItem.quantity != \"\") {\r\n\t\t\t\taddElement(anItem, newItems);\r\n\t\t\t}\r\n\t\t}  //for\r\n\t}  //if\r\n\r\n\tif ((newItems == null) || (size(newItems) == 0)) {\r\n\t\talertDialog(\"");
      // toJavaScript escapes the message so it can sit inside the double-quoted string literal
      // passed to alertDialog.
      out.print( UIUtil.toJavaScript((String)orderMgmtNLS.get("noItemsSelected")) );
      out.write("\");\r\n\t\treturn;\r\n\t}  //if\r\n\r\n\tparent.parent.remove(\"checkedItems\");\r\n\tparent.parent.put(\"orderItem\", newItems);\r\n\r\n\tparent.parent.setContentFrameLoaded(false);\r\n\r\n\tdocument.addProduct.XML.value = parent.parent.modelToXML(\"XML\");\r\n\tdocument.addProduct.URL.value = \"OrderProductListRedirect\";\r\n\tdocument.addProduct.submit();\r\n\t\t\r\n}  //addItem\r\n\r\n\r\n//---------------------------------------------------------------------\r\n//  GUI functions\r\n//---------------------------------------------------------------------\r\n/******************************\r\n* \r\n*******************************/\r\nfunction debugAlert(msg) {\r\n//\talert(\"DEBUG: \" + msg);\r\n}\r\n\r\n/******************************\r\n* retrieve quantity for the item if it exists in checkedItems\r\n*******************************/\r\nfunction getQuantity(catentryId) {\r\n\tvar checkedItems = parent.parent.get(\"checkedItems\");\r\n\t\r\n\tif (defined(checkedItems) && (checkedItems != null)) {\r\n\t\tfor (var i=0; i<size(checkedItems); i++) {\r\n\t\t\tvar anItem = elementAt(i, checkedItems);\r\n\t\t\tif (anItem.catentryId == catentryId)\r\n\t\t\t\treturn (anItem.quantity.toString());\r\n\t\t}  //for\r\n\t}  //if\r\n\t\r\n\treturn('');\r\n}\r\n\r\n/******************************\r\n* set the quantity value in the text field\r\n*******************************/\r\nfunction setQuantityValue(catentryId) {\r\n\tvar quantity = getQuantity(catentryId);\r\n\tvar itemForm = document.itemListForm;\r\n\t\r\n\titemForm[\"Quantity_\"+catentryId].value = quantity;\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  helper functions\r\n//---------------------------------------------------------------------\r\n\r\n/******************************\r\n* returns true if the input is a valid quantity, false otherwise\r\n*******************************/\r\nfunction isValidQuantity(quantity) {\r\n\tif (quantity == '0')\r\n\t\treturn false;\r\n\r\n\tif (quantity < '0') \r\n\t\treturn false;\r\n\r\n\tnumber = parent.parent.strToNumber(quantity, ");
      // The language id is written as a literal so strToNumber in the parent frame parses
      // quantities with this locale's number format.
      out.print( langId  );
      out.write(");\r\n\t\r\n\tif (number == null) {\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\tif (number.toString() == \"NaN\") {\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\treturn true;\r\n}\r\n\r\n\r\n//---------------------------------------------------------------------\r\n//  temporary storage : checkedItems\r\n//---------------------------------------------------------------------\r\n/******************************\r\n* create a new entry in the checkedItems\r\n*******************************/\r\nfunction createCheckedItem(catentryId) {\r\n\tvar itemForm = document.itemListForm;\r\n\tvar checkedItems = parent.parent.get(\"checkedItems\");\r\n\tif ((checkedItems == null) || (!defined(checkedItems)))\r\n\t\tcheckedItems = new Vector();\r\n\t\r\n\t// create new field\r\n\tvar anItem = new Object();\r\n\tanItem.catentryId \t= catentryId;\t\r\n\tanItem.quantity \t= parent.parent.strToNumber(itemForm[\"Quantity_\"+catentryId].value, ");
      out.print( langId  );
      out.write(");\r\n\tanItem.sku\t\t= itemForm[\"SKU_\"+catentryId].value;\r\n\tanItem.error\t\t= \"\";\r\n\t\r\n\tif (!isValidQuantity(anItem.quantity)) {\r\n\t\tanItem.error \t= \"");
      // The message's %1 placeholder is replaced in the browser with the item's SKU, read from the
      // hidden SKU_ field of that row.
      out.print( UIUtil.toJavaScript((String)orderMgmtNLS.get("invalidQuantityMsg")) );
      out.write("\".replace(/%1/, anItem.sku);\r\n\t\tanItem.quantity = '';\r\n\t} //if\r\n\t\r\n\taddElement(anItem, checkedItems);\r\n\t\r\n\tparent.parent.put(\"checkedItems\", checkedItems);\r\n}\r\n\r\n/******************************\r\n* update the entry in the checkedItems\r\n*******************************/\r\nfunction updateCheckedItem(catentryId) {\r\n\tvar itemForm = document.itemListForm;\r\n\tvar checkedItems = parent.parent.get(\"checkedItems\");\r\n\tif ((checkedItems == null) || (!defined(checkedItems)))\r\n\t\tcheckedItems = new Vector();\r\n\t\t\r\n\tvar itemUpdated = false;\t\r\n\tvar newQuantity = itemForm[\"Quantity_\"+catentryId].value\r\n\t\t\r\n\tfor (var i=0; i<size(checkedItems); i++) {\r\n\t\tvar anItem = elementAt(i, checkedItems);\r\n\r\n\t\tif (anItem.catentryId == catentryId) {\r\n\t\t\tif (newQuantity != '' && !isValidQuantity(newQuantity)) {\r\n\t\t\t\tanItem.error \t= \"");
      out.print( UIUtil.toJavaScript((String)orderMgmtNLS.get("invalidQuantityMsg")) );
      out.write("\".replace(/%1/, anItem.sku);\r\n\t\t\t\tanItem.quantity = '';\t\r\n\t\t\t} else {\r\n\t\t\t\tanItem.error \t= \"\";\r\n\t\t\t\tanItem.quantity = newQuantity;\t\t\t\t\t\r\n\t\t\t}\r\n\t\t\r\n\t\t\titemUpdated = true;\r\n\t\t\tparent.parent.put(\"checkedItems\", checkedItems);\t\t\t\r\n\t\t}\r\n\t}\r\n\t\t\r\n\tif (!itemUpdated) {\r\n\t\tcreateCheckedItem(catentryId);\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n<BODY CLASS=\"content\" ONLOAD=\"initializeState();\">\r\n<!-- -----------------------------------------------------------------\r\n  -- Add your form and hidden input here\r\n  -- ----------------------------------------------------------------->\r\n<FORM NAME=\"addProduct\" METHOD=\"post\" ACTION=\"CSROrderItemAdd\">\r\n\t<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\"> \r\n      \t<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\">\r\n</FORM>\r\n\r\n\r\n\r\n<FORM NAME=\"itemListForm\">\r\n\t<INPUT TYPE=\"hidden\" NAME=\"searchProductName\" VALUE=\"");
      // Echoes the search filters back as HTML-escaped hidden fields, with null written as an
      // empty value.
      out.print( UIUtil.toHTML(searchProductName == null ? "" : searchProductName) );
      out.write("\">\r\n\t<INPUT TYPE=\"hidden\" NAME=\"searchSKUNumber\" VALUE=\"");
      out.print( UIUtil.toHTML(searchSKUNumber == null ? "" : searchSKUNumber) );
      out.write("\">\r\n\t<INPUT TYPE=\"hidden\" NAME=\"searchMaxMatches\" VALUE=\"");
      out.print( UIUtil.toHTML(searchMaxMatches == null ? "" : searchMaxMatches) );
      out.write("\">\r\n\t<script>\r\n\t\tvar now = new Date();\r\n\t\tvar time = now.getTime().toString();\r\n\t</script>\r\n\t<INPUT TYPE=\"hidden\" NAME=\"CTS\" VALUE=time>\r\n\t\r\n\t\r\n\t");
      out.print( orderMgmtNLS.get("addProductDialogInstructions") );
      out.write("\r\n\t<BR><BR>\r\n\t\r\n\t");
      // The table has five headed columns, and each row below adds exactly five columns in the
      // same order: name, part number, quantity field, description, unit price.
      out.print( comm.startDlistTable((String)orderMgmtNLS.get("addProductResultsListTitle")) );
      out.write("\r\n\t");
      out.print( comm.startDlistRowHeading());
      out.write("\r\n\t\t");
      out.print( comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemName"), null, false) );
      out.write("\r\n\t\t");
      out.print( comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemNumber"), null, false) );
      out.write("\r\n\t\t");
      out.print( comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemQuantity"), null, false) );
      out.write("\r\n\t\t");
      out.print( comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemDescription"), null, false) );
      out.write("\r\n\t\t");
      out.print( comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemUnitPrice"), null, false) );
      out.write("\r\n\t");
      out.print( comm.endDlistRow());
      out.write("\r\n\t\r\n\t");

	int firstIndex = startIndex;
	// Clamps the end to the list size: with 25 products, startindex 20 and listsize 10, endIndex
	// 30 becomes 25 and rows 20 to 24 are written.
	int lastIndex = (endIndex > listBean.getListSize()) ? listBean.getListSize() : endIndex;
    // Counts rendered rows only, so the no-items message below depends on what was shown, not on
    // the bean's list size.
    int itemCount = 0;

	// Walks from startIndex to the clamped end of the page. Products with no trading ids produce no
	// row and are not counted in itemCount.
	for (int index = firstIndex;index < lastIndex;index++) {
		// Trading ids and unit prices come from the same product entry; the price column uses
		// element 0 of the prices.
		Long[] tradingIds = listBean.getProductListData(index).getTradingIds();
		MonetaryAmount[] tradingUnitPrices = listBean.getProductListData(index).getTradingUnitPrices();

		if (tradingIds != null) {
			itemCount++; 
		
		out.write("\r\n\t\t\r\n\t\t");
		out.print( comm.startDlistRow(rowClass));
		out.write("\r\n\t\t\t");
		out.print( comm.addDlistColumn(UIUtil.toHTML(listBean.getProductListData(index).getName()), "none"));
		out.write("\r\n\t\t\t");
		out.print( comm.addDlistColumn(UIUtil.toHTML(listBean.getProductListData(index).getPartNumber()), "none"));
		out.write("\r\n\t\t\t<INPUT TYPE='hidden' NAME=\"SKU_");
		// The hidden SKU_<catentryId> field carries the part number that createCheckedItem copies
		// into the item so a quantity error can name the SKU.
		out.print( UIUtil.toHTML(listBean.getProductListData(index).getCatentryId()) );
		out.write("\" VALUE=\"");
		out.print( UIUtil.toHTML(listBean.getProductListData(index).getPartNumber()) );
		out.write("\">\r\n\t\t\t");
		// The field name Quantity_<catentryId> matches the lookup in updateCheckedItem and
		// createCheckedItem, and onChange records each edit in the parent.parent model right away,
		// so quantities stay stored after this frame is reloaded.
		out.print( comm.addDlistColumn("<input type='text' maxlength='10' name='Quantity_" + listBean.getProductListData(index).getCatentryId() + "' size='3' align='right' onChange='updateCheckedItem(" + listBean.getProductListData(index).getCatentryId() + ");'>", "none"));
		out.write("\r\n\t\t\t<script>//setQuantityValue(");
		out.print( listBean.getProductListData(index).getCatentryId() );
		out.write(");</script>\r\n\t\t\t");
		out.print( comm.addDlistColumn(UIUtil.toHTML(listBean.getProductListData(index).getDescription()), "none"));
		out.write("\r\n\t\t\t\r\n\t\t\t");
		// Passes the first trading unit price with parmCurrency, so the cell shows that amount
		// formatted in the customer's preferred or store currency; a formatting failure leaves the
		// cell empty.
		out.print( comm.addDlistColumn(getFormattedAmount(tradingUnitPrices[0].getValue(), parmCurrency, langId, storeId.toString()), "none"));
		out.write("\r\n\t\t");
		out.print( comm.endDlistRow());
		out.write("\r\n\t\t\t\r\n\t\t");

	// alternate the row style between 1 and 2
	if (rowClass == 1) {
		rowClass = 2;
	} else {
		rowClass = 1;
	}
 }} // End of for loop and end of if statement
 
	
		out.write("\t\r\n\t");
		out.print( comm.endDlistTable());
		out.write("\r\n\t\r\n");
   
 	// Shown when no row was written, which includes the case where products matched but none had
 	// trading ids.
 	if (itemCount == 0) {
		
		out.write("\r\n\r\n<P><P>\r\n<TABLE CELLSPACING=0 CELLPADDING=3 BORDER=0>\r\n<TR>\r\n\t<TD COLSPAN=7>\r\n\t\t");
		out.print( orderMgmtNLS.get("noItemsFoundMsg") );
		out.write("\r\n\t</TD>\r\n</TR>\r\n</TABLE>\t\r\n");
	
	} 
		// Tells the parent frame that loading is done and passes it the total result size;
		// browsers with document.all also call onLoad here, which runs parent.loadFrames.
		out.write("\r\n</FORM>\t\r\n\r\n<SCRIPT>\r\n    <!--\r\n        parent.afterLoads();\r\n        parent.setResultssize(getResultsSize());\r\n    //-->\r\n</SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n\tonLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards any partly written markup still in the buffer so the error output from
      // handlePageException is not mixed into half a page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers left on the stack, whether the page ended normally or by an
      // exception.
      while (!_jspx_fileStack.empty())
        ((Tag)_jspx_fileStack.pop()).release();
      // Returns the page context to the factory; the null check covers a failure before the
      // factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
