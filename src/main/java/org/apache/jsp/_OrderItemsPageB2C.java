/*
 * Renders an HTML panel that lists the items of one or two orders and lets the user edit each
 * item's quantity and discount. _jspService reads the order ids, paging and sort parameters from
 * the request and activates an order bean for each order and one order-item list bean for both. It
 * sums each row's product total minus its discount into a formatted subtotal, then writes a table
 * with one editable row per item. Alongside the table it writes JavaScript that collects changed
 * rows and posts them as XML through a hidden form. The helper methods supply each row's item name
 * and formatted money and quantity; getOrderItemName and getFormattedAmount return an empty string
 * instead of throwing.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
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

/**
 * A page servlet whose only per-request entry point is _jspService; the three public helpers keep
 * no state and are called only while rows are written.
 */
public class _OrderItemsPageB2C extends HttpJspBase {
  

static final String fHeader = "";

	/**
	 * Looks up the display name of a catalog entry by activating a CatalogEntryDataBean with the
	 * current request. A null name and any exception (failed activation, missing description) both
	 * give "", so the table cell that wraps this in UIUtil.toHTML always receives a non-null
	 * string.
	 */
	public String getOrderItemName(String inId, HttpServletRequest inRequest){
    try {
        CatalogEntryDataBean cataloEntryDB = new CatalogEntryDataBean();
        cataloEntryDB.setCatalogEntryID(inId);
        DataBeanManager.activate(cataloEntryDB, inRequest);
        String strName = cataloEntryDB.getDescription().getName();
        if (strName == null)
        {
          return ""; 
        }
        else
        {  
          return strName;
        }
    } catch (Exception e) {
        return "";
    }
  }

  /**
   * Formats a money amount in a currency for a language, using a store bean that is given only its
   * id and is not activated here. The amount and currency go into a MonetaryAmount, which the
   * formatted bean turns into a primary formatted price. Any exception, including a bad currency
   * or a null amount, yields "" so a failed subtotal, discount or price prints as an empty cell
   * instead of aborting the page.
   */
  public  String getFormattedAmount(BigDecimal inAmount, String inCurrency, Integer inLangID, String inStoreId) {
    try {
        StoreDataBean aStoreDB = new StoreDataBean();
        aStoreDB.setStoreId(inStoreId);

        MonetaryAmount newTotalAmount = new MonetaryAmount(inAmount, inCurrency);
        FormattedMonetaryAmountDataBean formattedPrice = new FormattedMonetaryAmountDataBean(newTotalAmount, aStoreDB, inLangID);
        return ((MonetaryAmountDataBean) formattedPrice).getPrimaryFormattedPrice().getFormattedValue().toString();
      } catch (Exception e) 
      {
         return "";
      }
   }

  /**
   * Formats a quantity with the locale's general number format, so grouping and decimals follow
   * the user's locale; for example 1234.5 in Locale.US gives "1,234.5" and 2.0 gives "2". Unlike
   * the other helpers it catches nothing.
   */
  public String getFormattedQuantity (double value, Locale locale)
    {
      return NumberFormat.getNumberInstance(locale).format(value);
    }


    /**
     * Shared by every instance of the class; checked once outside the lock and again inside it in
     * _jspService, so _jspx_init runs only on the first request and later requests skip the
     * synchronized block.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has an empty body, so the once-only initialisation step does no work.
     */
    final public void _jspx_init() throws JspException {
    }

      /**
       * Writes the whole panel for one request: headers, script, the subtotal line, the item table
       * and the hidden action form, in that order. Any failure after the page context exists goes
       * to handlePageException, and the page context is always released in the finally block.
       */
      public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        // Holds tag handlers so the finally block can call release() on each one still on it, even
        // when rendering fails part way.
        Stack ___tags_stack = new Stack(); 

        try {
          if (!_jspx_inited) {
            synchronized (this) {
              if (!_jspx_inited) {
                _jspx_init();
                _jspx_inited = true;
              }
            }
          }
          _jspxFactory = JspFactory.getDefaultFactory();
          // Initial content type; the UTF-8 call further down replaces it before the response is
          // committed.
          response.setContentType("text/html;charset=ISO-8859-1");
          // Asks for a page context with no error page, no session, an 8192-byte buffer and
          // auto-flush on; the buffer is what lets headers still be changed after the first
          // writes.
          pageContext = _jspxFactory.getPageContext(this, request, response,
          			"", false, 8192, true);
          pageContext.getServletContext();
          pageContext.getServletConfig();
          out = pageContext.getOut();

 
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
out.write("<!--\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of Example Vendor\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright Example Vendor 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n" +
"\r\n");
out.write("\r\n");
out.write("\r\n");
 // Switches the page to UTF-8 so localized labels and item names print correctly; this works only
 // because the buffered output so far is well under 8192 bytes and nothing has been committed.
 response.setContentType("text/html;charset=UTF-8"); 
out.write("\r\n\r\n");
	// These three headers stop the browser from caching the panel, which is reloaded after each
	// update or delete and must show the new quantities.
	response.setHeader("Pragma","No-cache");
out.write("\r\n");
	response.setDateHeader("Expires",0);
out.write("\r\n");
	response.setHeader("Cache-Control","no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!--\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of Example Vendor\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright Example Vendor 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n" +
"\r\n");
out.write("\r\n");
out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n" +
"  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n" +
"--------------------------------------------------------------------------- -->\r\n" +
"\r\n");
out.write("<SCRIPT>\r\n");
// Writes the currency format data as a script block ahead of NumberFormat.js, so number and
// currency helpers in the page's script have it when they run.
out.print( CurrencyFormatGenerator.getJSObjects() );
out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

	String langId = null;

out.write("\r\n");
 

    // The request must carry a CommandContext attribute; without it the next line throws, and the
    // outer catch hands the error to handlePageException.
    final CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
    
    Locale theLocale = commandContext.getLocale();
    String mySavedLocale = null;

    // The language id is kept as a string because it is both parsed back with new Integer for
    // formatting and printed directly into the script as the strToNumber argument.
    mySavedLocale = commandContext.getLanguageId().toString();
    langId = mySavedLocale;   // use as an integer
    // Despite its name, langId2 holds the store id; it is passed as the store argument of every
    // getFormattedAmount call.
    Integer langId2 = commandContext.getStoreId();

    // Both tables are keyed by the locale; labels supplies the table summary and messages supplies
    // every other user-visible string, including those escaped into the script.
    Hashtable labels = (Hashtable) ResourceDirectory.lookup("order.orderLabels", theLocale);
    final Hashtable messages =  (Hashtable) ResourceDirectory.lookup("order.orderMgmtNLS", theLocale);
    final JSPHelper aHelper = new JSPHelper(request);

    final String firstOrderId = aHelper.getParameter("firstOrderId");
    final String secondOrderId = aHelper.getParameter("secondOrderId");
    final String customerId = aHelper.getParameter("customerId");

    // Both parameters are required integers: a missing or non-numeric value throws
    // NumberFormatException and the page falls into the error handler. The script's own reload
    // URLs send listsize=15 and startindex=0.
    int startIndex = Integer.parseInt(aHelper.getParameter("startindex"));
    int listSize = Integer.parseInt(aHelper.getParameter("listsize"));
    // Read straight from the request; a null value is replaced by "" below so the orderBy.equals
    // calls in the column headings cannot throw.
    String orderBy = request.getParameter("orderby");
    int nextRow = startIndex + listSize;
    int pageLength = 1;

    if ( null == orderBy ) orderBy = "";

    OrderDataBean order1 = new OrderDataBean();
    OrderDataBean order2 = new OrderDataBean();
    String payment = null;
    String billingAddressId = null;

    boolean firstHasItems = false;
    boolean secondHasItems = false;

    // Each order bean is activated only when its id is non-empty. Its hasItems flag becomes true
    // when the order has at least one item, and the script copies both flags into the client-side
    // order model.
    if (null != firstOrderId && !firstOrderId.equals("")) {
        order1.setOrderId(firstOrderId);
        DataBeanManager.activate(order1, request);
        if (order1.getOrderItemDataBeans().length != 0) {
            firstHasItems = true;
        }
    }

    if (null != secondOrderId && !secondOrderId.equals("")) {
        order2.setOrderId(secondOrderId);
        DataBeanManager.activate(order2, request);
        if (order2.getOrderItemDataBeans().length != 0) {
            secondHasItems = true;
        }
    }

    // Builds the order list for the item query: null when there is no first id, even if a second
    // id was given. Otherwise it is {first} or {first, second}; for example first "101" and second
    // "" give a one-element array.
    String[] orderIds = null;

    if (null != firstOrderId && !firstOrderId.equals("")) {
        if (null != secondOrderId && !secondOrderId.equals("")) {
            orderIds = new String[2];
            orderIds[1] = secondOrderId;
        } else {
            orderIds = new String[1];
        }
        orderIds[0] = firstOrderId;
    }

    // Configures the item list query with the language, an empty logon id, the requested sort
    // column and the order ids; activation runs it, after which getResultSetSize and
    // getOrderItemListData(i) expose the rows.
    OrderItemListDataBean shoppingCartItem = new OrderItemListDataBean();
    shoppingCartItem.setLangId(langId);
    shoppingCartItem.setLogonId("");
    shoppingCartItem.setOrderBy(orderBy);
    shoppingCartItem.setOrders(orderIds);
    DataBeanManager.activate(shoppingCartItem, request);



    String strCurrency = "";

    // Sums (product total − discount) over every row; for example rows (100.00, 5.00) and (40.00,
    // 0) give 135.00. The currency is taken from the first row that reports a non-empty one and is
    // used for the whole subtotal and for every row's money columns.
    BigDecimal total = new BigDecimal(0.00);
    String strTotal = "";
    if (shoppingCartItem != null) { 
       for(int i=0; i < shoppingCartItem.getResultSetSize(); i++) {  // for each parentOrderItem

             total = total.add(shoppingCartItem.getOrderItemListData(i).getTotalProductInEJBType()).subtract(shoppingCartItem.getOrderItemListData(i).getDiscount());
            if (strCurrency.equals(""))
            {
              strCurrency = shoppingCartItem.getOrderItemListData(i).getCurrency();
            }
       }
    }

    // The subtotal string is "" if formatting fails, and is printed after the currency label in
    // the header line.
    strTotal = getFormattedAmount(total, strCurrency, new Integer(langId), langId2.toString());

    int itemCount = 0;
    int pageCount = 0;

    // itemCount stays 0 when the query returns no rows; it gates the row loop and is printed into
    // validatePanelData and getResultsSize in the script.
    if (shoppingCartItem != null && shoppingCartItem.getResultSetSize() != 0) {
        itemCount = shoppingCartItem.getResultSetSize();
        int totalNumOfPages = itemCount / listSize;
    }

out.write("\r\n\r\n");
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   \r\n<LINK REL=stylesheet HREF=\"");
out.print( UIUtil.getCSSFile(theLocale));
out.write("\" TYPE=\"text/css\"> \r\n\r\n<TITLE>");
out.print( messages.get("productsPage") );
// The script written here defines the panel callbacks. savePanelData sets the notify flags and
// gathers edits. validatePanelData rejects the panel when there is no first order id or itemCount
// is 0. When edits exist, it also registers CSROrderItemUpdate as the pre-command to run before
// the panel is left.
out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\nfunction savePanelData() {\r\n\tparent.parent.put(\"notifyMerchant\", \"1\");\r\n\tparent.parent.put(\"notifyShopper\", \"1\");\r\n\tparent.parent.put(\"notifyOrderSubmitted\", \"1\");\r\n\tsaveOrderItemsChanges();\r\n\t\r\n}// END savePanelData()\r\n\r\n\r\nfunction validatePanelData() { \r\n\t\r\n\tif (get1stOrderId() == \"\" || \"");
// The count is written inside quotes, so the script compares it as the string "0".
out.print( itemCount );
out.write("\" == \"0\") {\r\n\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) messages.get("itemsMustBeSelectedMsg")) );
out.write("\");\r\n\t\treturn false\r\n\t}\r\n\t\r\n\tif (isAnyChange) {\r\n\t\tparent.parent.put(\"preCommand\", \"/webapp/wcs/tools/servlet/CSROrderItemUpdate\");\r\n\t\taddCmdToPreCmdChain(\"CSROrderItemUpdate\");\r\n\t}\t\r\n\r\n\treturn true;\r\n}\r\n\r\nfunction validateNoteBookPanel() {\r\n\treturn validatePanelData();\r\n\r\n}\r\n\r\n\r\nfunction onLoad() {\r\n\tparent.loadFrames();\t\r\n\tloadPanelData();\r\n}\r\n\r\nfunction getResultsSize() {\r\n        return ");
out.print( itemCount );
out.write(";\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  user defined javascript functions \r\n//---------------------------------------------------------------------\r\nfunction debugAlert(msg) {\r\n//\talert(\"DEBUG: \" + msg);\r\n}\r\n\r\nvar order = parent.parent.get(\"order\");\r\n\r\n//\r\n// set hasItems flag for orders\r\n//\r\nfirstOrderObj = order[\"firstOrder\"];\r\nsecondOrderObj = order[\"secondOrder\"];\r\nif (defined(firstOrderObj)) {\r\n   updateEntry(firstOrderObj, \"hasItems\", \"");
// Java prints the booleans as true or false, and they are stored in the order model as the strings
// "true" and "false".
out.print( firstHasItems );
out.write("\");\r\n}\r\nif (defined(secondOrderObj)) {\r\n   updateEntry(secondOrderObj, \"hasItems\", \"");
out.print( secondHasItems );
out.write("\");\r\n}\r\n\r\n\r\n\r\nfunction get1stOrderId() {\r\n   var rc = \"");
// A null id prints as the word null, which the script's rc == "null" check turns back into ""; a
// real id is escaped with toJavaScript so a quote in it cannot end the string literal.
out.print( firstOrderId == null ? null : UIUtil.toJavaScript(firstOrderId) );
out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\nfunction get2ndOrderId() {\r\n   var rc = \"");
out.print( secondOrderId == null ? null : UIUtil.toJavaScript(secondOrderId) );
out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\nfunction getCustomerId() {\r\n\tvar rc = \"");
out.print( customerId == null ? null : UIUtil.toJavaScript(customerId) );
// This script part defines loadPanelData, which clears leftover pre-commands and item lists from
// the model, records the first order and customer ids, and disables the update button. It also
// defines addItems, which first posts pending edits through CSROrderItemUpdate or else opens the
// product search dialog.
out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\n\r\n// Clean up the chains of pre commands in the XML\r\nfunction removePreCmdChain() {\r\n\tparent.parent.remove(\"preCmdChain\");\r\n}\r\n\r\n// Add the name of the command (url name) to the pre command chains\r\nfunction addCmdToPreCmdChain(cmdName) {\r\n\tvar preCmdChain = parent.parent.get(\"preCmdChain\");\t\r\n\t\r\n\tif (!defined(preCmdChain)) {\r\n\t\tvar preCmdChain = new Object();\r\n\t\tparent.parent.put(\"preCmdChain\", preCmdChain);\r\n\t}\t\r\n\t\r\n\tvar preCmd = new Object();\r\n\tupdateEntry(preCmdChain, \"preCommand\", preCmd);\r\n\t\r\n\tupdateEntry(preCmd, \"name\", cmdName);\r\n\t\r\n}\r\n\r\n\r\n\r\nfunction loadPanelData() {\r\n\t\r\n\t// remove preCommand in XML when this page loaded\r\n\tvar preCommand = parent.parent.get(\"preCommand\");\r\n\tif (defined(preCommand) && preCommand != \"\") {\r\n\t\tparent.parent.remove(\"preCommand\");\r\n\t}\r\n\r\n\t// Clean up the chains of pre commands in the XML when this page is loaded\r\n\tremovePreCmdChain();\r\n\r\n\tparent.parent.remove(\"orderItem\");\r\n\tparent.parent.remove(\"deletedOrderItem\");\r\n\tif (get1stOrderId() != \"\") {\r\n\t\tvar firstOrder = order[\"firstOrder\"];\r\n\t\tif (!defined(firstOrder)) {\r\n\t\t\tvar firstOrder = new Object();\r\n\t\t\tupdateEntry(firstOrder, \"id\", get1stOrderId());\r\n\t\t\tupdateEntry(order, \"firstOrder\", firstOrder);\r\n\t\t} else {\r\n\t\t\tupdateEntry(firstOrder, \"id\", get1stOrderId());\r\n\t\t}\r\n\t}\r\n\tif (getCustomerId() != \"\") {\r\n\t\tupdateEntry(order, \"customerId\", getCustomerId());\r\n\t}\r\n\t\r\n\tif (parent.parent.setContentFrameLoaded) {\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t}\r\n\t\r\n\tdocument.itemListForm.updateBtn.disabled = true;\r\n}\r\n\r\n//\r\n// Add Product action                   \r\n//\r\nfunction addItems() {        \r\n\tvar customerId = getCustomerId();\r\n\tif (customerId == null || customerId == \"\") {\r\n\t\tcustomerId = order[\"customerId\"];\r\n\t}\r\n\r\n\t// if inside merchant center\r\n\tif (parent.parent.isInsideMC()) {    \r\n\r\n\t\t// save parent.parent \"model\" to TOP frame before calling 2nd wizard\r\n\t\ttop.saveModel(parent.parent.model);\r\n\r\n\t\t// set returning panel to be current panel\r\n\t\ttop.setReturningPanel(parent.parent.getCurrentPanelAttribute(\"name\"));\r\n\r\n\t\tsavePanelData();\r\n\t\t\r\n\t\tif (isAnyChange) {\r\n\t\t\t// If user has made update to the qty, need to call the update cmd first\r\n\t\t\tparent.parent.setContentFrameLoaded(false);\r\n\t\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\t\tdebugAlert(xmlObject);\r\n\t\t\tdocument.callActionForm.action=\"CSROrderItemUpdate\";\r\n\t\t\tdocument.callActionForm.XML.value=xmlObject;\r\n\t\t\tdocument.callActionForm.URL.value=\"/webapp/wcs/tools/servlet/OrderItemAddRedirectB2C\";\r\n\t\t\tdocument.callActionForm.submit();\t\t\t\r\n\r\n\t\t\r\n\t\t\r\n\t\t} else {\r\n\t\t\t\r\n\t\t\t// launch add products \r\n\t\t\ttop.setContent(\"");
out.print( UIUtil.toJavaScript((String) messages.get("addProductsTrail")) );
out.write("\", \r\n\t\t\t\"/webapp/wcs/tools/servlet/DialogView?XMLFile=order.orderProductSearchDialogB2C&customerId=\" + customerId, true);\r\n\t\t}\r\n\t\t\r\n\t} else {\r\n\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) messages.get("addProductWizardChaining")) );
out.write("\");\r\n\t}\r\n}\r\n\r\n\r\n\r\n//\r\n// Remove Product action                   \r\n//\r\nfunction removeItems() {\r\n\tif (confirmDialog(\"");
out.print( UIUtil.toJavaScript((String) messages.get("addProductDialogRemoveConfirm")) );
// removeItems turns the checked rows into a deletedOrderItem list, validates the panel, and posts
// the model as XML to CSROrderItemDelete, naming this page again (list size 15, start 0) as the
// page to return to.
out.write("\")) {\r\n\t\tparent.parent.remove(\"deletedOrderItem\");\r\n\t\t\t\t\r\n\t\tvar itemsSelected = false;\r\n\t\tvar items = new Vector();\r\n\t\tvar checkedItems = new Array;\r\n\t\tcheckedItems = parent.getChecked();\r\n\t\t\r\n\t\tfor (var i=0; i<checkedItems.length; i++) {\r\n\t\t\tanItem = new Object();\r\n\t\t\tanItem.orderItemId = checkedItems[i];\r\n\t\t\tparent.removeEntry(checkedItems[i]);\r\n\t\t\taddElement(anItem, items);\r\n\t\t}\r\n\t\t\r\n\t\tif (checkedItems.length > 0) {\t\t\t\t\r\n\t\t\tparent.parent.put(\"deletedOrderItem\", items);\r\n\t\t\t\r\n\t\t\t// Before leaving this page needs to save the data changed in the panel\r\n\t\t\tsavePanelData();\r\n\t\t\t\r\n\t\t\t// Validate the current panel before allowing the user to proceed\r\n\t\t\tif (validatePanelData()) {\r\n\t\t\t\r\n\t\t\t\t//---------------------------------\r\n\t\t\t\t// call the itemdelete command here\r\n\t\t\t\t//---------------------------------\r\n\t\t\t\tparent.parent.setContentFrameLoaded(false);\r\n\t\t\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\t\t\tdebugAlert(xmlObject);\r\n\t\t\t\tdocument.callActionForm.action=\"CSROrderItemDelete\";\r\n\t\t\t\tdocument.callActionForm.XML.value=xmlObject;\r\n\t\t\t\tdocument.callActionForm.URL.value=\"/webapp/wcs/tools/servlet/OrderItemsPageB2C?ActionXMLFile=order.orderItemsPageB2C&cmd=OrderItemsPageB2C&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId()+\"&secondOrderId=\"+get2ndOrderId();\r\n\t\t\t\tdocument.callActionForm.submit();\r\n\t\t\t}\r\n\t\t\t\r\n\t\t} else {\r\n\t\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) messages.get("noItemsSelected")) );
// saveOrderItemsChanges finds each row checkbox and reads the row's fields by prefix plus that
// checkbox's name. A row is sent only when Quantity_ differs from OrgQuantity_ or Discount_
// differs from OrgDiscount_. These prefixes must match the hidden and text fields written in the
// row loop below.
out.write("\");\r\n\t\t}\r\n\t}\r\n}\r\n\r\n//\r\nfunction saveOrderItemsChanges()\r\n{\r\n\t// get the payment&billing information of the firstOrder\r\n\tvar order = parent.parent.get(\"order\");\r\n\tvar prevFirstOrder = order[\"firstOrder\"];\r\n\tif ( defined(prevFirstOrder) ) {\r\n\t   var payment = prevFirstOrder[\"payment\"];\r\n\t   var billingAddressId = prevFirstOrder[\"billingAddressId\"];\r\n\t}\r\n\t\r\n\t// stub code to set orderId to an existing order\r\n\tvar firstOrder = new Object();\r\n\tupdateEntry(firstOrder, \"id\", get1stOrderId());\r\n\t\r\n\tif ( defined(prevFirstOrder) && defined(payment) )\r\n\t   updateEntry(firstOrder, \"payment\", payment);\r\n\tif ( defined(prevFirstOrder) && defined(billingAddressId) )\r\n\t   updateEntry(firstOrder, \"billingAddressId\", billingAddressId);\r\n\t   \r\n\tupdateEntry(order, \"firstOrder\", firstOrder);\r\n\t\r\n\tvar items = new Vector();\r\n\tvar checkedItems = new Array;\r\n\tcheckedItems = parent.getChecked();\r\n\t\r\n\tparent.parent.remove(\"orderItem\", items);\r\n\t\r\n\tfor (var i=0; i<itemListForm.length; i++) {\r\n\t\tvar currentElement = itemListForm.elements[i];\r\n\t\tif ((currentElement.type == \"checkbox\") && (currentElement.name != \"select_deselect\")) {\r\n\t\t    \tvar orgQuantity = document.itemListForm[\"OrgQuantity_\"+currentElement.name].value;\r\n\t\t    \tvar quantity\t= document.itemListForm[\"Quantity_\"+currentElement.name].value;\r\n\t\t    \tvar sku\t\t= document.itemListForm[\"SKU_\"+currentElement.name].value;\r\n\t\t    \tvar orderId\t= document.itemListForm[\"OrderId_\"+currentElement.name].value;\r\n\t\t    \tvar orgDiscount = document.itemListForm[\"OrgDiscount_\"+currentElement.name].value;\r\n\t\t    \tvar discount = document.itemListForm[\"Discount_\"+currentElement.name].value;\r\n\t\t    \tif ((orgQuantity != quantity) || (orgDiscount != discount)) {\r\n    \r\n\t\t\t\t\tanItem = new Object();\r\n\t\t\t\t\tanItem.orderItemId\t= currentElement.name;\r\n                    anItem.orderId\t\t= orderId;\r\n\r\n                    if (orgQuantity != quantity) {\r\n                       \r\n                        anItem.quantity\t\t= quantity;\r\n                        if (!validateQuantity(anItem.quantity, sku)) {\r\n\t\t\t\t\t\t   document.itemListForm[\"Quantity_\"+currentElement.name].focus();\r\n\t\t\t\t\t\t   return null;\r\n\t\t\t\t\t    }\r\n\r\n                        anItem.quantity\t= parent.parent.strToNumber(quantity, ");
out.print( langId );
// recalculate posts the changed items to CSROrderItemUpdate and reloads this page at start 0; with
// no change it only shows the noChange message.
out.write(");\r\n                    }\r\n\t\t            \r\n                    if (orgDiscount != discount) {\r\n                      \r\n                        anItem.discount\t\t= discount;\r\n                    }\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\t\taddElement(anItem, items);\t\r\n                    \r\n\t\t\t\t}\r\n\t\t}\r\n        \t\t\r\n\t\tif (items != null && items.size() > 0) {\r\n\t\t\tparent.parent.put(\"orderItem\", items);\r\n\t\t}\r\n\t}\r\n    \t\r\n\tfor (var i=0; i<checkedItems.length; i++) {\r\n\t\tparent.removeEntry(checkedItems[i]);\r\n\t}\r\n    \t\r\n\treturn items;\r\n}\r\n\r\n\r\n//\r\n// Recalculate action - update order items quantity and shipmode               \r\n//   \r\nfunction recalculate() {\r\n\tdebugAlert(parent.getChecked().toString());\r\n\t// stub code to set orderId to an existing order\r\n\tvar items = new Vector();\r\n\t\t\t\r\n\titems = saveOrderItemsChanges();\r\n\r\n\tif (isAnyChange) {\r\n\t    if (items != null && items.size() > 0) {\r\n\t\tparent.parent.setContentFrameLoaded(false);\r\n\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\tdebugAlert(xmlObject);\r\n\t\tdocument.callActionForm.action=\"CSROrderItemUpdate\";\r\n\t\tdocument.callActionForm.XML.value=xmlObject;\r\n\t\tdocument.callActionForm.URL.value=\"/webapp/wcs/tools/servlet/OrderItemsPageB2C?ActionXMLFile=order.orderItemsPageB2C&cmd=OrderItemsPageB2C&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId()+\"&secondOrderId=\"+get2ndOrderId();\r\n\t\tdocument.callActionForm.submit();\t\r\n\t    }\r\n\t} else {\r\n\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) messages.get("noChange")) );
// setAnyChange2 marks the page changed and checks each non-empty discount field as currency,
// rewriting a valid one in currency form and alerting on an invalid one.
out.write("\");\r\n\t}\r\n}\r\n\r\n\r\n//\r\n//  Boolean flag for quantity update\r\n//\r\nisAnyChange = false;\r\nfunction setAnyChange() {\r\n\tisAnyChange = true;\r\n}\r\n\r\n//setAnyChange2 entered via any change to any DISCOUNT ITEM price field\r\n\r\nfunction setAnyChange2(index)\r\n{\r\n\r\n\tisAnyChange = true;\t\r\n\t\r\n\tvar currencySelect = \"USD\"; // set to usd\r\n\tvar slangId = \"-1\"; //lang = us\r\n\t\r\n\tvar items = new Vector();\r\n\tvar checkedItems = new Array;\r\n\tcheckedItems = parent.getChecked();\r\n\t\r\n\tparent.parent.remove(\"orderItem\", items);\r\n\t\r\n\tfor (var i=0; i<itemListForm.length; i++) {\r\n\t\tvar currentElement = itemListForm.elements[i];\r\n\t\tif ((currentElement.type == \"checkbox\") && (currentElement.name != \"select_deselect\")) {\r\n\t\t    \t  \r\n\t\t    \tvar orgQuantity = document.itemListForm[\"OrgQuantity_\"+currentElement.name].value;\r\n\t\t    \tvar quantity\t= document.itemListForm[\"Quantity_\"+currentElement.name].value;\r\n\t\t    \tvar sku\t\t= document.itemListForm[\"SKU_\"+currentElement.name].value;\r\n\t\t    \tvar orderId\t= document.itemListForm[\"OrderId_\"+currentElement.name].value;\r\n\t\t    \tvar orgDiscount = document.itemListForm[\"OrgDiscount_\"+currentElement.name].value;\r\n\t\t    \tvar discount = document.itemListForm[\"Discount_\"+currentElement.name].value;\r\n                if (discount != \"\") { \r\n  \t           \r\n  \t              var validCurrencyInput = isValidCurrency(discount, currencySelect, slangId);  \t             \r\n  \t              if (!validCurrencyInput) {\r\n  \t                alertDialog(\"");
out.print( UIUtil.toJavaScript((String) messages.get("invalidCurrencyMsg")) );
out.write("\");\r\n  \t              }  \r\n  \t               else {\r\n  \t                num2cur = numberToCurrency(discount, currencySelect, slangId);      \r\n  \t\t            document.itemListForm[\"Discount_\"+currentElement.name].value = num2cur;\r\n\t\t           }   \t\r\n               } // end if null input\r\n\t    } //end of top if\r\n   } //end of for\r\n} //end of function\r\n// End of setAnyChange2 - provides discount price edits\r\n\r\nfunction enableUpdate() {\r\n\tdocument.itemListForm.updateBtn.disabled = false;\r\n}\t\r\n\r\n//\r\n//  Validate the Quantity field in the list\r\n//\r\nfunction validateQuantity(element, sku) {\r\n\tvar number = parent.parent.strToNumber(element, ");
out.print( langId );
out.write(");\r\n\tif (number.toString() == \"NaN\") {\r\n\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) messages.get("invalidQuantityMsg")) );
// validateQuantity rejects a quantity that parses to NaN or is below zero, putting the SKU into
// the message in place of %1; zero is accepted.
out.write("\".replace(/%1/, sku));\r\n\t\treturn false;\r\n\t}\r\n\t        \r\n\tif(number < 0) {\r\n\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) messages.get("quantityMustBeGreaterMsg")) );
// The form name itemListForm and its updateBtn field are the names the script above reads.
out.write("\".replace(/%1/, sku));\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\treturn true;\r\n}\r\n</script>\r\n\r\n</HEAD>\r\n<BODY class=\"content\">\r\n<FORM NAME=\"itemListForm\">\r\n\t");

		//
	        // Construct currency label
		//
	
		StringBuffer currencyString = new StringBuffer();
		// Builds the bracketed currency label, for example "[USD]" for strCurrency "USD"; it stays
		// empty when no row reported a currency.
		if (!strCurrency.equals("")) {
			currencyString.append("[");
			currencyString.append(strCurrency);		        			
			currencyString.append("]");		
		}				

	
out.write("\r\n\t\r\n<div align=\"right\"> ");
out.print( messages.get("subTotal") );
out.write(" ");
out.print( currencyString.toString() );
out.write(" : ");
out.print( strTotal );
// The update button runs recalculate; loadPanelData disables it on load and any key press in a
// quantity or discount field enables it again.
out.write(" <INPUT NAME='updateBtn' TYPE=\"BUTTON\" id=\"contentButton\" VALUE='");
out.print(UIUtil.toHTML(messages.get("updateQty").toString()));
out.write("' onClick=\"recalculate()\"></div>\r\n\t");
// Seven columns are declared: the check column plus six headings. Only the name and ship date
// headings carry a sort key, and each is marked active when it equals the current orderBy.
out.print( comm.startDlistTable((String)labels.get("CSOrderListTableSummary")  )  );
out.write("\r\n\t");
out.print( comm.startDlistRowHeading() );
out.write("\r\n\t\t");
out.print( comm.addDlistCheckHeading() );
out.write("\r\n\t\t");
out.print( comm.addDlistColumnHeading( (String) messages.get("itemName"), "productName", orderBy.equals("productName")) );
out.write("\r\n\t\t");
out.print( comm.addDlistColumnHeading( (String) messages.get("itemNumber"), null, false) );
out.write("\r\n\t\t");
out.print( comm.addDlistColumnHeading( (String) messages.get("itemQuantity"), null, false) );
out.write("\r\n        ");
out.print( comm.addDlistColumnHeading( (String) messages.get("orderItemLevelDiscount"), null, false) );
out.write("\r\n\t\t");
out.print( comm.addDlistColumnHeading( (String) messages.get("itemPrice"), null, false) );
out.write("\r\n\t\t");
out.print( comm.addDlistColumnHeading( (String) messages.get("itemShippingDate"), "shipDate", orderBy.equals("shipDate")) );
out.write("\r\n\t");
out.print( comm.endDlistRow() );
out.write("\r\n\t\r\n\t");
 
	// Rows are written from startIndex to the end of the result set; with no items resSetSize
	// stays 0 and the loop body never runs. For example, startIndex 0 and three rows write rows 0,
	// 1 and 2.
	int resSetSize = 0;
	if (itemCount != 0) {
	     resSetSize = shoppingCartItem.getResultSetSize(); 
	}
	int temp = startIndex;
	
	for(int i=temp; i< resSetSize; i++) {  

out.write("\r\n\t\t");
// pageLength alternates between 1 and 2 on each row and is passed as the row style argument.
out.print( comm.startDlistRow(pageLength) );
out.write("\r\n\t\t\t");
// The checkbox is named with the order item id; the script uses that name to find the row's SKU_,
// Quantity_, OrgQuantity_, OrderId_, OrgDiscount_ and Discount_ fields.
out.print( comm.addDlistCheck(shoppingCartItem.getOrderItemListData(i).getOrderItemId(), "none") );
out.write("\r\n\t\t\t");
out.print( comm.addDlistColumn(UIUtil.toHTML(getOrderItemName(shoppingCartItem.getOrderItemListData(i).getCatalogEntryId(), request)), "none") );
out.write("\r\n\t\t\t");
out.print( comm.addDlistColumn(UIUtil.toHTML(shoppingCartItem.getOrderItemListData(i).getSKU()), "none") );
// The SKU is kept in a hidden field so validateQuantity can name the item in its error messages.
out.write("\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"SKU_");
out.print(UIUtil.toHTML(shoppingCartItem.getOrderItemListData(i).getOrderItemId()));
out.write("\" VALUE=\"");
out.print(UIUtil.toHTML(shoppingCartItem.getOrderItemListData(i).getSKU()));
out.write("\">\r\n\t\t\t");

			// The quantity field is shown in locale format; onChange sets the change flag used by
			// validatePanelData and recalculate, and onKeyUp enables the update button.
			StringBuffer inputField = new StringBuffer();
		        inputField.append("<input type='text' maxlength='10' name='");
			inputField.append("Quantity_");
			inputField.append(shoppingCartItem.getOrderItemListData(i).getOrderItemId());
			inputField.append("' size='3' align='right' onChange='setAnyChange();' ");
			inputField.append("onKeyUp='enableUpdate();' value='");		        	
			inputField.append(getFormattedQuantity(shoppingCartItem.getOrderItemListData(i).getQuantityInEJBType().doubleValue(), theLocale));
			inputField.append("' >");

out.write("\r\n\t\t   ");
out.print( comm.addDlistColumn(inputField.toString(), "none") );
out.write("\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"OrgQuantity_");
// The original quantity and order id go into hidden fields so the script can detect edited rows
// and tell the update command which order each item belongs to.
out.print( shoppingCartItem.getOrderItemListData(i).getOrderItemId() );
out.write("\" VALUE=\"");
out.print( shoppingCartItem.getOrderItemListData(i).getQuantity() );
out.write("\">\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"OrderId_");
out.print( shoppingCartItem.getOrderItemListData(i).getOrderItemId() );
out.write("\" VALUE=\"");
out.print( shoppingCartItem.getOrderItemListData(i).getOrderId() );
out.write("\">\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"OrgDiscount_");
out.print( shoppingCartItem.getOrderItemListData(i).getOrderItemId() );
out.write("\" VALUE=\"");
out.print( shoppingCartItem.getOrderItemListData(i).getDiscount() );
out.write("\">\r\n\t\t\t\r\n\t\t\t");

			// The discount field calls setAnyChange2 with the order item id on change, and shows
			// the discount formatted in the subtotal currency.
			StringBuffer inputField2 = new StringBuffer();
			inputField2.append("<input type='text' maxlength='10' name='"); 
			inputField2.append("Discount_");
			inputField2.append(shoppingCartItem.getOrderItemListData(i).getOrderItemId());
			inputField2.append("' size='8' align='right' onChange='setAnyChange2(");
			inputField2.append(shoppingCartItem.getOrderItemListData(i).getOrderItemId());
			inputField2.append(");'onKeyUp='enableUpdate();' value='");		        			        
			inputField2.append(getFormattedAmount(shoppingCartItem.getOrderItemListData(i).getDiscount(),  strCurrency, new Integer(langId), langId2.toString()));
			inputField2.append("' >");

out.write("\r\n\t\t\t");
out.print( comm.addDlistColumn(inputField2.toString(), "none") );
out.write("\r\n\t\t\t\r\n\t\t\t");
// The price column uses the same currency, language and store as the subtotal, and is empty if
// formatting fails.
out.print( comm.addDlistColumn(getFormattedAmount(shoppingCartItem.getOrderItemListData(i).getPriceInEJBType(), strCurrency, new Integer(langId), langId2.toString()), "none") );
out.write("\r\n\t\t\t");
	// Rows without an estimated available time still get an empty cell, keeping each row at seven
	// cells to line up with the headings.
	if (shoppingCartItem.getOrderItemListData(i).getEstimatedAvailableTimeInEJBType() != null) {
		String datestring = TimestampHelper.getDateFromTimestamp(
			shoppingCartItem.getOrderItemListData(i).getEstimatedAvailableTimeInEJBType(), theLocale);

out.write("\t\t           \r\n\t\t\t        ");
out.print( comm.addDlistColumn(datestring, "none") );
out.write("\r\n\t\t\t\t\r\n\t\t\t");
 } else { 
out.write("\r\n\t\t\t\t");
out.print( comm.addDlistColumn("", "none") );
out.write("\r\n\t\t\t\r\n\t\t\t");
 } 
out.write("\r\n\r\n\t\t");
out.print( comm.endDlistRow() );
out.write("\r\n\t\t\r\n\t\t");
 if (pageLength==1) { 
				pageLength =2;
				} else {
				pageLength =1; } 
 } 
out.write("\r\n\t\r\n\t");
// Closes the item table before the optional empty-list message and the form end.
out.print( comm.endDlistTable() );
out.write("\r\n\t\r\n");
 if (shoppingCartItem == null) { 
out.write("\r\n\r\n<P><P>\r\n<TABLE CELLSPACING=0 CELLPADDING=3 BORDER=0>\r\n<TR>\r\n\t<TD COLSPAN=7>\r\n\t\t");
out.print( messages.get("noItemToList") );
out.write("\r\n\t</TD>\r\n</TR>\r\n</TABLE>\t\r\n");
 }
// callActionForm carries the model XML and the return URL that the script fills in before
// submitting to an update or delete command; the closing script reports the row count to the
// parent frame and calls onLoad directly when document.all exists.
out.write("\t\r\n</FORM>\r\n\r\n<FORM NAME=\"callActionForm\" action=\"\" method=\"POST\">\r\n<INPUT type=\"hidden\" name=\"XML\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"URL\" value=\"\">\r\n</FORM>\r\n\t\r\n<SCRIPT>\r\n    <!--\r\n        parent.afterLoads();\r\n        parent.setResultssize(getResultsSize());\r\n    //-->\r\n</SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n\tonLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
        } catch (Throwable t) {
          // Output already buffered is discarded before the error is handled, so a half-written
          // table is not sent ahead of the error response.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
        } finally {
          while (!___tags_stack.empty()) ((Tag)___tags_stack.pop()).release();
          // Runs even after an error, returning the page context to the factory once it was
          // obtained.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
