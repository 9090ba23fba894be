/*
 * Renders an HTML page that lists one page of catalog products matching a name or SKU search, so
 * items can be added to a customer's order at contract prices. _jspService reads the command
 * context and the paging parameters, and takes the currency from the customer's preferred currency
 * when one is set. It then activates a product list bean and writes one row per product that has
 * trading IDs, with a quantity field and one radio button per contract price, each price formatted
 * by getFormattedAmount. Embedded JavaScript keeps the chosen quantities and contracts in a model
 * held by the frame two levels up. Its addItem function posts that model as XML to
 * CSROrderItemAdd.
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
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * The page's only mutable state is the static init flag, so a single instance can serve concurrent
 * requests while all per-request data stays in local variables of _jspService.
 */
public class _OrderProductListB2B extends HttpJspBase {

	static final String fHeader =
			"";

	/**
	 * Formats the given amount and currency according to the locale of the given languageId.
	 */
	public String getFormattedAmount(BigDecimal amount, String currency, Integer languageId, String storeId) {
		// Declared outside the try so the bean chain below can be built step by step, with any
		// exception on the way caught in one place.
		MonetaryAmountDataBean amountDataBean;
		StoreDataBean storeDataBean;
		try {
			// get the store data bean        
			storeDataBean = new StoreDataBean();
			// The store bean only gets its ID here and is not activated first; it goes, with the
			// language ID, into the formatting bean, so formatting depends on both store and
			// language.
			storeDataBean.setStoreId(storeId);
			
			// Construct a formatted MonetaryAmountDataBean of the contract unit price
			amountDataBean = 
				new FormattedMonetaryAmountDataBean(
					new MonetaryAmount(amount, currency), 
					storeDataBean, 
					languageId);

			// Takes the primary formatted price and turns its formatted value into text, ready to
			// be joined into the radio button label built in _jspService.
			return amountDataBean.getPrimaryFormattedPrice().getFormattedValue().toString();
		}
		catch (Exception e) {
			// Any exception while building or reading the beans gives an empty string, so the
			// price label for that contract is blank and the rest of the row still renders.
			return "";
		}
	}


  /**
   * Static, so it is shared by every instance of the page class and is set once per class load.
   */
  private static boolean _jspx_inited = false;

  /**
   * Runs at most once, through the double-checked block in _jspService; its body is empty, so that
   * block only sets the flag.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
      if (!_jspx_inited) {
        synchronized (this) {
          // Checked again inside the lock so that two concurrent first requests cannot both run
          // _jspx_init.
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // Sets ISO-8859-1 first; the content type is replaced with UTF-8 later in this method.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Requests no session, an 8192-byte output buffer and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set earlier, so the response is declared as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
// This header, Expires set to 0 and Cache-Control no-cache together keep browsers and proxies from
// reusing a stored copy, so each search or page change goes back to the server.
response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
response.setDateHeader("Expires", 0); 
      out.write("\r\n");
response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
 // Emits the currency formatting script objects inside the inline script block, ahead of the
 // NumberFormat.js include.
 out.print(CurrencyFormatGenerator.getJSObjects()); 
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n\r\n");
 
// The command context has to be present as a request attribute; if it is absent, the cast gives
// null, the next call throws, and handlePageException gets the error.
CommandContext aCommandContext = (CommandContext)request.getAttribute("CommandContext");
Locale jLocale = aCommandContext.getLocale();
Integer langId = aCommandContext.getLanguageId();
Integer storeId = aCommandContext.getStoreId();
String currency = null;
// Starts from the session currency, which the customer's preferred currency overrides below when
// that value is non-empty.
currency = aCommandContext.getCurrency();

Hashtable orderLabels = (Hashtable)ResourceDirectory.lookup("order.orderLabels", jLocale);
// Supplies every translated label and message the page writes, from the title and column headings
// to the invalid-quantity text.
Hashtable orderMgmtNLS = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", jLocale);

// retrieve request params
JSPHelper helper = new JSPHelper(request);
helper.getParameter("orderId");
// The customer ID drives both the preferred-currency lookup and the shopper set on the product
// list.
String customerId = helper.getParameter("customerId");
helper.getParameter("addressId");
String orderBy = helper.getParameter("orderby");
String searchProductName = helper.getParameter("searchProductName");
String searchSKUNumber = helper.getParameter("searchSKUNumber");
String searchMaxMatches = helper.getParameter("searchMaxMatches");
helper.getParameter("ActionXMLFile");
// startindex and listsize must both be present and numeric, or parseInt throws
// NumberFormatException and the page ends in handlePageException. For startindex 20 and listsize
// 10, endIndex is 30, used as an exclusive bound.
int startIndex = Integer.parseInt(helper.getParameter("startindex"));
int listSize = Integer.parseInt(helper.getParameter("listsize"));
int endIndex = startIndex + listSize;

// Switches between 1 and 2 after each row that is actually written, giving striped rows.
int rowStyle = 1;

if (orderBy == null) {
	orderBy = "";	
}

//set the product currency 
String aCurrency = new String();
// The preferred-currency lookup is best effort: any exception from setting the user or activating
// the bean is caught and ignored.
UserRegistrationDataBean urDataBean = new UserRegistrationDataBean();
try {
	urDataBean.setUserId(customerId);
	DataBeanManager.activate(urDataBean, request);
	aCurrency = urDataBean.getPreferredCurrency();
} catch (Exception e) {
} finally {
	// Runs in finally, so it is checked whether or not activation failed; a null or empty
	// preferred currency keeps the command context currency.
	if (aCurrency != null && !aCurrency.equals("")) {
		currency = aCurrency;		
	}	
}
// get the product list 
ProductListBean productList = new ProductListBean();
// The name and SKU patterns come straight from the search parameters, while the sort order is
// always by name.
productList.setNameLike(searchProductName);
productList.setSKULike(searchSKUNumber);
productList.setOrderBy("name");
productList.setShopperId(customerId);
productList.setCommandContext(aCommandContext);
// The maximum match count is passed as the raw request string, with no parsing on this page.
productList.setMaxMatches(searchMaxMatches);


try {
	// Activation errors are swallowed, and the page then renders from whatever state the bean has
	// after the failed call.
	DataBeanManager.activate(productList, request);
} catch (Exception e) {
}

// Integer division by listSize, so a listsize of 0 throws ArithmeticException at this point.
int resultsPage = productList.getListSize() / listSize;
int loopStart = startIndex;

      out.write("\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK REL=stylesheet HREF=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" TYPE=\"text/css\"> \r\n\r\n<TITLE>");
      out.print(orderMgmtNLS.get("addProductResultsListTitle"));
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\nfunction initializeState() {\r\n\tparent.parent.setContentFrameLoaded(true);\r\n\tdefineXMLObject();\r\n}\r\n\r\nfunction getResultsSize() {\r\n\treturn ");
      // Reports the total number of matches, not the page size, to the parent frame through
      // getResultsSize.
      out.print(productList.getListSize());
      out.write(";\r\n}\r\n\r\nfunction onLoad() {\r\n  \tparent.loadFrames();\r\n}\r\n\r\n\r\n//---------------------------------------------------------------------\r\n//  user defined javascript functions \r\n//---------------------------------------------------------------------\r\n/******************************\r\n* prepare the xml object\r\n* pre: \tassume that the wizard xml object is placed in the banner\r\n* post: an xml object for local use in defined\r\n*******************************/\r\nfunction defineXMLObject() {\r\n\tvar XMLObject = top.getData(\"model\", 1);\r\n\r\n\tvar order = parent.parent.get(\"order\");\r\n\tif ((order == null) || (!defined(order))) \r\n\t\torder = new Object();\r\n\t\t\r\n\torder.billingAddressId \t= XMLObject.order.billingAddressId;\r\n\torder.customerId \t= XMLObject.order.customerId;\r\n\tif (defined(XMLObject.order.firstOrder) && (XMLObject.order.firstOrder!= null))\r\n\t\torder.orderId \t= XMLObject.order.firstOrder.id;\r\n\t\r\n\tparent.parent.put(\"order\", order);\r\ndebugAlert(parent.parent.modelToXML(\"XML\"));\t\r\n}\r\n\r\n\r\n/******************************\r\n* Add the items to the order\r\n* pre:\tcheckedItems expected to contain all checked items in the list\r\n* post:\tall checked items are stored into the xml object and the OrderItemAddCmd is triggered\r\n*******************************/\r\nfunction addItem() {\r\n\tvar checkedItems = parent.parent.get(\"checkedItems\");\r\n\tvar newItems = new Vector();\r\n\t\r\n\tif (defined(checkedItems) && (checkedItems != null)) {\r\n\t\tfor (var i=0; i<size(checkedItems); i++) {\r\n\t\t\tvar anItem = elementAt(i, checkedItems);\r\n\t\t\t\r\n\t\t\tif (anItem.error != \"\") {\r\n\t\t\t\talertDialog(anItem.error);\r\n\t\t\t\treturn;\r\n\t\t\t}  //if\r\n\t\t\t\r\n\t\t\tif (anItem.quantity != \"\") {\r\n\t\t\t\taddElement(anItem, newItems);\r\n\t\t\t}\r\n\t\t}  //for\r\n\t}  //if\r\n\r\n\tif ((newItems == null) || (size(newItems) == 0)) {\r\n\t\talertDialog(\"");
      // toJavaScript escaping is needed because the message lands inside a double-quoted
      // JavaScript string literal.
      out.print(UIUtil.toJavaScript((String)orderMgmtNLS.get("noItemsSelected")));
      out.write("\");\r\n\t\treturn;\r\n\t}  //if\r\n\r\n\tparent.parent.remove(\"checkedItems\");\r\n\tparent.parent.put(\"orderItem\", newItems);\r\n\r\n\tparent.parent.setContentFrameLoaded(false);\r\n\t\r\n\tdocument.addProduct.XML.value = parent.parent.modelToXML(\"XML\");\r\n\tdocument.addProduct.URL.value = \"OrderProductListRedirect\";\r\n\tdocument.addProduct.submit();\r\n\t\r\n}  //addItem\r\n\r\n\r\n//---------------------------------------------------------------------\r\n//  GUI functions\r\n//---------------------------------------------------------------------\r\n/******************************\r\n* \r\n*******************************/\r\nfunction debugAlert(msg) {\r\n//\talert(\"DEBUG: \" + msg);\r\n}\r\n\r\n/******************************\r\n* retrieve quantity for the item if it exists in checkedItems\r\n*******************************/\r\nfunction getQuantity(catentryId) {\r\n\tvar checkedItems = parent.parent.get(\"checkedItems\");\r\n\t\r\n\tif (defined(checkedItems) && (checkedItems != null)) {\r\n\t\tfor (var i=0; i<size(checkedItems); i++) {\r\n\t\t\tvar anItem = elementAt(i, checkedItems);\r\n\t\t\tif (anItem.catentryId == catentryId)\r\n\t\t\t\treturn (anItem.quantity.toString());\r\n\t\t}  //for\r\n\t}  //if\r\n\t\r\n\treturn('');\r\n}\r\n\r\n/******************************\r\n* set the quantity value in the text field\r\n*******************************/\r\nfunction setQuantityValue(catentryId) {\r\n\tvar quantity = getQuantity(catentryId);\r\n\tvar itemForm = document.itemListForm;\r\n\t\r\n\titemForm[\"Quantity_\"+catentryId].value = quantity;\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  helper functions\r\n//---------------------------------------------------------------------\r\n\r\n/******************************\r\n* returns true if the input is a valid quantity, false otherwise\r\n*******************************/\r\nfunction isValidQuantity(quantity) {\r\n\tif (quantity == '0')\r\n\t\treturn false;\r\n\r\n\tif (quantity < '0') \r\n\t\treturn false;\r\n\r\n\tnumber = parent.parent.strToNumber(quantity, ");
      // The numeric language ID is written into the script, so strToNumber in the parent frame
      // parses quantities with the same language as the page.
      out.print(langId);
      out.write(");\r\n\t\r\n\tif (number == null) {\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\tif (number.toString() == \"NaN\") {\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\treturn true;\r\n}\r\n\r\n\r\n//---------------------------------------------------------------------\r\n//  temporary storage : checkedItems\r\n//---------------------------------------------------------------------\r\n/******************************\r\n* create a new entry in the checkedItems\r\n*******************************/\r\nfunction createCheckedItem(catentryId) {\r\n\tvar itemForm = document.itemListForm;\r\n\tvar checkedItems = parent.parent.get(\"checkedItems\");\r\n\tif ((checkedItems == null) || (!defined(checkedItems)))\r\n\t\tcheckedItems = new Vector();\r\n\t\r\n\t// create new field\r\n\tvar anItem = new Object();\r\n\tanItem.catentryId \t= catentryId;\t\r\n\tanItem.quantity \t= parent.parent.strToNumber(itemForm[\"Quantity_\"+catentryId].value, ");
      out.print(langId);
      out.write(");\r\n\tanItem.sku\t\t= itemForm[\"SKU_\"+catentryId].value;\r\n\tanItem.error\t\t= \"\";\r\n\t\r\n\tvar ct_size = itemForm[\"ContractSize_\"+catentryId].value;\r\n\t\r\n\tif (ct_size == 1) {\r\n\t\tanItem.tradingId = itemForm[\"ContractId_\"+catentryId].value;\r\n\t} else {\r\n\t\tfor (var i=0; i<ct_size; i++) {\t\r\n\t\t\tif (itemForm[\"ContractId_\"+catentryId][i].checked) {\r\n\t\t\t\tanItem.tradingId = itemForm[\"ContractId_\"+catentryId][i].value;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tif (!isValidQuantity(anItem.quantity)) {\r\n\t\tanItem.error \t= \"");
      // The %1 placeholder in this message is replaced in the browser by the item's SKU.
      out.print(UIUtil.toJavaScript((String)orderMgmtNLS.get("invalidQuantityMsg")));
      out.write("\".replace(/%1/, anItem.sku);\r\n\t\tanItem.quantity = '';\r\n\t} //if\r\n\t\r\n\taddElement(anItem, checkedItems);\r\n\t\r\n\tparent.parent.put(\"checkedItems\", checkedItems);\r\n}\r\n\r\n/******************************\r\n* update the entry in the checkedItems\r\n*******************************/\r\nfunction updateCheckedItem(catentryId) {\r\n\tvar itemForm = document.itemListForm;\r\n\tvar checkedItems = parent.parent.get(\"checkedItems\");\r\n\tif ((checkedItems == null) || (!defined(checkedItems)))\r\n\t\tcheckedItems = new Vector();\r\n\t\t\r\n\tvar itemUpdated = false;\t\r\n\tvar newQuantity = itemForm[\"Quantity_\"+catentryId].value;\r\n\t\t\r\n\tfor (var i=0; i<size(checkedItems); i++) {\r\n\t\tvar anItem = elementAt(i, checkedItems);\r\n\t\tif (anItem.catentryId == catentryId) {\r\n\t\t\tif (newQuantity != '' && !isValidQuantity(newQuantity)) {\r\n\t\t\t\tanItem.error \t= \"");
      out.print(UIUtil.toJavaScript((String)orderMgmtNLS.get("invalidQuantityMsg")));
      // updateCheckedItem edits the matching entry in checkedItems, or calls createCheckedItem
      // when there is none. Both read the chosen contract from the ContractSize_ and ContractId_
      // fields that the row loop below writes for each catalog entry ID.
      out.write("\".replace(/%1/, anItem.sku);\r\n\t\t\t\tanItem.quantity = '';\t\r\n\t\t\t\tanItem.tradingId = '';\r\n\t\t\t} else {\r\n\t\t\t\tanItem.error \t= \"\";\r\n\t\t\t\tanItem.quantity = newQuantity;\t\t\t\t\t\r\n\t\t\t\t\r\n\t\t\t\tvar ct_size = itemForm[\"ContractSize_\"+catentryId].value;\r\n\t\t\t\tif (ct_size == 1) {\r\n\t\t\t\t\tanItem.tradingId = itemForm[\"ContractId_\"+catentryId].value;\r\n\t\t\t\t} else {\r\n\t\t\t\t\tfor (var j=0; j<ct_size; j++) {\r\n\t\t\t\t\t\tif (itemForm[\"ContractId_\"+catentryId][j].checked) {\r\n\t\t\t\t\t\t\tanItem.tradingId = itemForm[\"ContractId_\"+catentryId][j].value;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\r\n\t\t\t}\r\n\t\t\r\n\t\t\titemUpdated = true;\r\n\t\t\tparent.parent.put(\"checkedItems\", checkedItems);\t\t\t\r\n\t\t}\r\n\t}\r\n\t\t\r\n\tif (!itemUpdated) {\r\n\t\tcreateCheckedItem(catentryId);\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n<BODY CLASS=\"content\" ONLOAD=\"initializeState();\">\r\n<!-- -----------------------------------------------------------------\r\n  -- Add your form and hidden input here\r\n  -- ----------------------------------------------------------------->\r\n<FORM NAME=\"addProduct\" METHOD=\"post\" ACTION=\"CSROrderItemAdd\">\r\n\t<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\"> \r\n      \t<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\">\r\n</FORM>\r\n\r\n\r\n\r\n<FORM NAME=\"itemListForm\">\r\n\t<INPUT TYPE=\"hidden\" NAME=\"searchProductName\" VALUE=\"");
      // The search terms are HTML-escaped because they are placed inside double-quoted attribute
      // values.
      out.print(UIUtil.toHTML(searchProductName));
      out.write("\">\r\n\t<INPUT TYPE=\"hidden\" NAME=\"searchSKUNumber\" VALUE=\"");
      out.print(UIUtil.toHTML(searchSKUNumber));
      out.write("\">\r\n\t<INPUT TYPE=\"hidden\" NAME=\"searchMaxMatches\" VALUE=\"");
      out.print(UIUtil.toHTML(searchMaxMatches));
      out.write("\">\r\n\t<script>\r\n\t\tvar now = new Date();\r\n\t\tvar time = now.getTime().toString();\r\n\t</script>\r\n\t<INPUT TYPE=\"hidden\" NAME=\"CTS\" VALUE=time>\r\n\t\r\n\t\r\n\t");
      out.print(orderMgmtNLS.get("addProductDialogB2BInstructions"));
      out.write("\r\n\t<BR><BR>\r\n\t\r\n\t");
      // The five column headings line up with the five addDlistColumn calls made for each row in
      // the loop below.
      out.print(comm.startDlistTable((String)orderMgmtNLS.get("addProductResultsListTitle"))); 
      out.write("\r\n\t");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemName"), null, false));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemNumber"), null, false));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemQuantity"), null, false));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemDescription"), null, false));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemContractPrice"), null, false));
      out.write("\r\n\t");
      out.print(comm.endDlistRow());
      out.write("\r\n\t\r\n\t");
 
	// Clamps the exclusive end bound to the list size. For example, startindex 20, listsize 10 and
	// 25 matches give rows 20 through 24.
	if (endIndex > productList.getListSize()) {
		endIndex = productList.getListSize();
	}

	// Counts only the rows actually written, so the no-items message below can depend on it.
	int itemCount = 0;
	// Starts at startindex and walks to the end of the current page.
	for (int i=loopStart; i<endIndex; i++) {
		// Trading IDs and unit prices are read as parallel arrays: the price at index k labels the
		// radio button for the ID at index k.
		Long[] tradingIds = productList.getProductListData(i).getTradingIds();
		MonetaryAmount[] tradingUnitPrices = productList.getProductListData(i).getTradingUnitPrices();
		// Products with no trading IDs get no row at all, yet they still count toward the list
		// size used for paging.
		if (tradingIds != null) {
			itemCount++;

      out.write("\r\n\t \t\r\n\t\t");
      out.print(comm.startDlistRow(rowStyle));
      out.write("\r\n\t\t\t");
      out.print(comm.addDlistColumn(UIUtil.toHTML(productList.getProductListData(i).getName()),"none"));
      out.write("\r\n\t\t\t");
      out.print(comm.addDlistColumn(UIUtil.toHTML(productList.getProductListData(i).getPartNumber()),"none"));
      // The hidden SKU field, keyed by catalog entry ID, is what createCheckedItem reads to fill
      // the SKU into an invalid-quantity message.
      out.write("\r\n\t\t\t<INPUT TYPE='hidden' NAME=\"SKU_");
      out.print(productList.getProductListData(i).getCatentryId());
      out.write("\" VALUE=\"");
      out.print(UIUtil.toHTML(productList.getProductListData(i).getPartNumber()));
      out.write("\">\r\n\t\t\t");
      // The field name carries the catalog entry ID, and onChange passes that same ID to
      // updateCheckedItem, which finds the field again as Quantity_ plus the ID.
      out.print(comm.addDlistColumn("<input type='text' maxlength='10' name='Quantity_" + productList.getProductListData(i).getCatentryId() + "' size='3' align='right' onChange='updateCheckedItem(" + productList.getProductListData(i).getCatentryId() + ");'>","none"));
      out.write("\r\n\t\t\t<script>//setQuantityValue(");
      out.print(productList.getProductListData(i).getCatentryId());
      out.write(");</script>\r\n\t\t\t");
      out.print(comm.addDlistColumn(UIUtil.toHTML(productList.getProductListData(i).getDescription()),"none"));
      out.write("\r\n\t\t\t\r\n\t\t\t");
  
				// Builds one radio button per trading ID into a single HTML string that becomes
				// the last column of the row.
				String radios = "";
				String tmp = "";
				for (int k=0; k<tradingIds.length; k++) {
					tmp = "";
					// The first contract is pre-selected, so a row has a chosen contract as soon
					// as a quantity is typed.
					if (k == 0) {
						tmp = "CHECKED";	
					}
					// Each price is formatted with the resolved page currency rather than with any
					// currency carried by the price itself, and a formatting failure leaves the
					// label blank.
					radios += "<INPUT TYPE='RADIO' NAME='ContractId_" + productList.getProductListData(i).getCatentryId() + "' VALUE='" + tradingIds[k] + "' " + tmp + " onChange='updateCheckedItem(" + productList.getProductListData(i).getCatentryId() + ");'>" 
						+ getFormattedAmount(tradingUnitPrices[k].getValue(), currency, langId, storeId.toString()) + "<BR>";
				} // for k	
				
      // ContractSize_ tells the script whether ContractId_ names a single radio button (size 1,
      // read through .value) or a group that must be scanned for the checked one.
      out.write("\r\n\t\t\t<INPUT TYPE='hidden' NAME=\"ContractSize_");
      out.print(productList.getProductListData(i).getCatentryId());
      out.write("\" VALUE=\"");
      out.print(tradingIds.length);
      out.write("\">\r\n\t\t\t");
      out.print(comm.addDlistColumn(radios,"none"));
      out.write("\r\n\t\t\t\r\n\t\t");
      out.print(comm.endDlistRow());
      out.write("\r\n\t\r\n\t\t");

			// Toggles the style only after a row is written, so skipped products do not break the
			// striping.
			if (rowStyle == 1) {
				rowStyle = 2;
			} else {
				rowStyle = 1;
			}
		} // if
	}

      out.write("\t\r\n\t");
      out.print(comm.endDlistTable());
      out.write("\r\n\t\r\n");

// status line shown when no matching items were found
	if (itemCount == 0) {

      // Shown only when no row was written on this page. That covers no matches, matches that all
      // lack trading IDs, and a startindex at or past the end of the list.
      out.write("\r\n\r\n<P><P>\r\n<TABLE CELLSPACING=0 CELLPADDING=3 BORDER=0>\r\n<TR>\r\n\t<TD COLSPAN=7>\r\n\t\t");
      out.print(orderMgmtNLS.get("noItemsFoundMsg")); 
      out.write("\r\n\t</TD>\r\n</TR>\r\n</TABLE>\t\r\n");
 } 

      // After the form closes, the parent frame is told loading has finished and is given the
      // total result count; onLoad is called inline only when document.all exists.
      out.write("\r\n</FORM>\t\r\n\r\n<SCRIPT>\r\n    <!--\r\n        parent.afterLoads();\r\n        parent.setResultssize(getResultsSize());\r\n    //-->\r\n</SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n\tonLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Drops buffered but unsent output so that the error handling starts from an empty buffer.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is still null if the failure came before getPageContext, and in that case the
      // throwable is not passed on here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Returns the page context to the factory on every path, including after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
