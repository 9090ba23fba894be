/*
 * Renders an HTML page that lists the order items of one or two orders. Each row has a checkbox,
 * name, SKU, quantity, ship date and the order it belongs to, and page JavaScript lets the user
 * move checked items into the first or second order or delete them. The request's CommandContext
 * supplies locale and language, and request parameters supply the order ids, start index, list
 * size and sort column. Two OrderDataBeans set the hasItems flags written into the parent frame's
 * model, and an OrderItemListDataBean supplies the table rows. The script posts the parent model
 * as XML to CSROrderItemSplit or CSROrderItemDelete, with a return URL that reloads this page for
 * the same orders.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.optools.order.beans.OrderItemListDataBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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
 * This is the CSR view where an admin allocates/splits items between two orders.
 * It lists the order items of the given two orders and lets the admin move some of the items
 * from one of the orders to the other order (from order A to order B, order B to order A). 
 */
public class _OrderItemsAllocationPageB2C extends HttpJspBase {

	static final String fHeader = "";
	
    // Returns the name of the given catalog entry id..
public String getOrderItemName(String catEntryId, HttpServletRequest req) {
	
// Activates a CatalogEntryDataBean for the id and reads its description name. Any exception thrown
// while activating or reading the description yields "", so one unreadable catalog entry leaves a
// blank name cell instead of failing the whole page.
try {
	CatalogEntryDataBean abean = new CatalogEntryDataBean();
	abean.setCatalogEntryID(catEntryId);
	DataBeanManager.activate(abean, req);
	String itemName = abean.getDescription().getName();
	if (itemName == null) { return ""; } else { return itemName; }
} catch (Exception e) {
	return "";
}
} // method ends getOrderItemName(.)

// Formats the quantity with the locale's number format, including grouping separators.
public String getFormattedQuantity(double qty, Locale JS_locale) {
	// A new locale-specific formatter is built on each call. For example, 1234.5 gives "1,234.5"
	// for Locale.US and "1.234,5" for Locale.GERMANY, and a whole quantity such as 2.0 prints as
	// "2" because the default number format drops a zero fraction.
	return NumberFormat.getNumberInstance(JS_locale).format(qty);
} // method getFormattedQuantity(.)

    /**
     * Set to true once _jspx_init has run, so the init step happens only on the first request that
     * reaches _jspService.
     */
    private static boolean _jspx_inited = false;
    public final void _jspx_init()
        throws JspException
    {
    }
      /**
       * Sets up the page context and writer, reads the parameters, activates the order and
       * item-list beans, and then writes the head, script, item table and action forms. The catch
       * and finally blocks route any failure to the page context and always release it.
       */
      public void _jspService(HttpServletRequest request,HttpServletResponse response)throws IOException,ServletException {

    // declare variables

    JspFactory factory = null;
    PageContext pageContext = null;
    Object page = null;
    JspWriter out = null;

    // get pageContext and all the objects
    pageContext = null;
    out = null;
    page = this;
    Exception exception = null;
    Throwable page_exception = null;
    Stack _jsptags = new Stack();

    try {
    // initialize stuff
    if (!_jspx_inited) {
    // The second test inside the lock keeps two first requests arriving together from both running
    // _jspx_init.
    synchronized (this) {
    if (!_jspx_inited) {
      _jspx_init();
    _jspx_inited = true;
    }
    }
    }

  factory = JspFactory.getDefaultFactory();
  response.setContentType("text/html;charset=ISO-8859-1");
  // The arguments follow JspFactory.getPageContext: no error page URL, no session, an 8192-byte
  // buffer and autoflush on.
  pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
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
	out.write(" \r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");
	// This overrides the ISO-8859-1 type set above. The output so far is far below the 8192-byte
	// buffer, so nothing has been committed and the UTF-8 type is the one the browser receives.
	response.setContentType("text/html;charset=UTF-8");
	out.write("\r\n\r\n");
	// These three headers stop browser caching, so the reload after a split or delete shows the
	// changed item lists. An Expires date of 0 is the epoch, which is already past.
	response.setHeader("Pragma", "No-cache");
	out.write("\r\n");
	response.setDateHeader("Expires", 0);
	out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");
	out.write("\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n");
	out.write("  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n");
	out.write("--------------------------------------------------------------------------- -->\r\n\r\n");
	out.write("<SCRIPT>\r\n");
 // Prints the JavaScript objects generated by CurrencyFormatGenerator inside the script block.
 out.print(CurrencyFormatGenerator.getJSObjects()); 
	out.write("\r\n\r\n");
	out.write("</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
	out.write("\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n\r\n");
	out.write("\r\n");

	// If the request has no CommandContext attribute, the next line throws a NullPointerException,
	// which reaches the outer catch and handlePageException.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	
	Locale    jLocale 	= cmdContext.getLocale();
    	String    languageId 	= cmdContext.getLanguageId().toString();
	Integer   storeId     	= cmdContext.getStoreId();
	

	// Both bundles come back as Hashtables keyed by label name, and every later get is cast to
	// String.
	Hashtable orderLabels = (Hashtable) ResourceDirectory.lookup("order.orderLabels",jLocale);
    	Hashtable orderMgmtNLS = (Hashtable) ResourceDirectory.lookup("order.orderMgmtNLS",jLocale);
	

	
    // --- Bean --- //	
    JSPHelper jspHelper = new JSPHelper(request);
    String firstOrderId = jspHelper.getParameter("firstOrderId");
    String secondOrderId = jspHelper.getParameter("secondOrderId");
    String XMLFile = request.getParameter("ActionXMLFile");
    // parseInt throws NumberFormatException if startindex or listsize is missing or not numeric.
    // The page's own script always reloads with listsize=15 and startindex=0.
    int startindex = Integer.parseInt(jspHelper.getParameter("startindex"));
    int OlistSize = Integer.parseInt(jspHelper.getParameter("listsize"));
    String orderby = request.getParameter("orderby");
    int maxSize = startindex + OlistSize;
    // Passed to startDlistRow for each row and toggled between 1 and 2 after it, so that
    // consecutive rows alternate.
    int listsize = 1;
	
    // An empty string keeps the orderby.equals calls in the column headings from throwing, and no
    // heading is then marked as the sort column.
    if (orderby == null) {
		orderby = "";
	}
	
    OrderDataBean order1stBean = new OrderDataBean();
	OrderDataBean order2ndBean = new OrderDataBean();
	
	// These 2 flags tell the page script whether the 1st or 2nd order has any items.
	boolean has1stOrderItems = false;
	boolean has2ndOrderItems = false;
	
	// Each bean is activated only for a non-empty id. Otherwise its hasItems flag stays false, and
	// the script reports false to the parent model.
	if (firstOrderId != null && !firstOrderId.equals("")) {
		order1stBean.setOrderId(firstOrderId);
		DataBeanManager.activate(order1stBean, request);	

		if (order1stBean.getOrderItemDataBeans().length != 0) { has1stOrderItems = true; }	
	}

	if (secondOrderId != null && !secondOrderId.equals("")) {	
		order2ndBean.setOrderId(secondOrderId);
		DataBeanManager.activate(order2ndBean, request);	

		if (order2ndBean.getOrderItemDataBeans().length != 0) { has2ndOrderItems = true; }	
	}

	String orders[] = null;
	
	// The id array passed to the list bean holds the first order alone or the first then the
	// second. For example, ids "100" and "" give {"100"}, and ids "" and "200" leave orders null
	// because no first id was given.
	if ((firstOrderId != null) && (!firstOrderId.equals(""))) {
		if ((secondOrderId != null) && (!secondOrderId.equals(""))) {
			orders = new String[2];
			orders[1] = secondOrderId;
		}
		else {
			orders = new String[1];
		}
		// Assigned after both branches so that the one-element and two-element arrays both get the
		// first id at index 0.
		orders[0] = firstOrderId;
	}

	OrderItemListDataBean orderItemListBean = new OrderItemListDataBean();
	  
	orderItemListBean.setLangId(languageId);
	orderItemListBean.setLogonId("");
	orderItemListBean.setOrderBy(orderby);
	orderItemListBean.setOrders(orders);

	// A failed activation is only printed to standard output, so the page still renders using
	// whatever result size the bean reports.
	try {
		DataBeanManager.activate(orderItemListBean, request);
	} catch (Exception e) {
		System.out.println(e.getMessage());
	}

    int resultSetSize = 0;
    int pages = 0;
	
	if (orderItemListBean != null && orderItemListBean.getResultSetSize() != 0) {
		resultSetSize = orderItemListBean.getResultSetSize();
		// Integer division. For example, 31 results at a list size of 15 give 2. A list size of 0
		// throws ArithmeticException here, but only when there are results.
		pages = resultSetSize / OlistSize;
	}
	
	out.write("\r\n\r\n");
	out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   \r\n<link rel=stylesheet href=\"");
	out.print( UIUtil.getCSSFile(jLocale) );
	out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
	out.print(UIUtil.toHTML( (String)orderMgmtNLS.get("allocateItemsPage") ));
	// The emitted script reads the "order" model from parent.parent. It stores the Java booleans
	// as the strings "true" or "false" under hasItems in the firstOrder and secondOrder entries,
	// if those entries exist.
	out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\n\r\nvar order = parent.parent.get(\"order\");\r\n\r\n//\r\n// set hasItems flag for orders\r\n//\r\nfirstOrderObj = order[\"firstOrder\"];\r\nsecondOrderObj = order[\"secondOrder\"];\r\nif (defined(firstOrderObj)) {\r\n   updateEntry(firstOrderObj, \"hasItems\", \"");
	out.print( has1stOrderItems);
	out.write("\");\r\n}\r\nif (defined(secondOrderObj)) {\r\n   updateEntry(secondOrderObj, \"hasItems\", \"");
	out.print( has2ndOrderItems);
	out.write("\");\r\n}\r\n\r\n\r\nfunction savePanelData() {\r\n\t\r\n}// END savePanelData()\r\n\r\n\r\nfunction validatePanelData() { \r\n\treturn true;\r\n}\r\n\r\nfunction validateNoteBookPanel() {\r\n\treturn validatePanelData();\r\n}\r\n\r\nfunction onLoad() {\r\n\tparent.loadFrames();\r\n\tloadPanelData();\r\n}\r\n\r\nfunction getResultsSize() {\r\n        return ");
	out.print( resultSetSize);
	out.write(";\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  user defined javascript functions \r\n//---------------------------------------------------------------------\r\n\r\nfunction get1stOrderId() {\r\n   var rc = \"");
	// A null id prints the word null inside the JavaScript string, and the emitted get1stOrderId
	// turns "null" back into "". toJavaScript escapes a real id for use inside the quoted literal.
	out.print( firstOrderId == null ? null : UIUtil.toJavaScript(firstOrderId));
	out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\nfunction get2ndOrderId() {\r\n   var rc = \"");
	out.print( secondOrderId == null ? null : UIUtil.toJavaScript(secondOrderId));
	// The emitted loadPanelData clears preCommand, preCmdChain and the model's "item" entry, and
	// records the second order id under secondOrder, creating that entry if needed. If the result
	// size printed next is 0, it shows the itemsMustBeSelectedMsg alert and switches to the
	// products panel.
	out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\n\r\nfunction loadPanelData() {\r\n\t\r\n\t// remove preCommand in XML when this page loaded\r\n\tvar preCommand = parent.parent.get(\"preCommand\");\r\n\tif (defined(preCommand) && preCommand != \"\") {\r\n\t\tparent.parent.put(\"preCommand\");\r\n\t}\r\n\tparent.parent.remove(\"preCmdChain\");\r\n\t\r\n\tremoveEntry(order, \"item\");\r\n\t\r\n\tif (get2ndOrderId() != \"\") {\r\n\t\tvar secondOrder = order[\"secondOrder\"];\r\n\t\tif (!defined(secondOrder)) {\r\n\t\t\tsecondOrder = new Object();\r\n\t\t\tupdateEntry(secondOrder, \"id\", get2ndOrderId());\r\n\t\t\tupdateEntry(order, \"secondOrder\", secondOrder);\r\n\t\t} else {\r\n\t\t\tupdateEntry(secondOrder, \"id\", get2ndOrderId());\r\n\t\t}\r\n\t}\r\n\r\n\tif (parent.parent.setContentFrameLoaded) {\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t}\r\n   \r\n\t//if there are no items then re-direct the user to the products page\r\n\tif (\"");
	out.print(resultSetSize);
	out.write("\" == \"0\") {\r\n\t\talertDialog(\"");
	out.print(UIUtil.toJavaScript((String)orderMgmtNLS.get("itemsMustBeSelectedMsg")));
	// The emitted shipIn1stOrder pairs each checked item id with the order id from its
	// orderId_for_ hidden input and stores the list as "orderItem" in the model. It then posts the
	// model XML to CSROrderItemSplit with toOrderId set to the first order and fromOrderId set to
	// the second. The return URL leaves out secondOrderId when that id is empty.
	out.write("\");\r\n\t\tparent.parent.gotoPanel(\"productsPageNavTabTitle\");\r\n\t}\r\n   \r\n}\r\nfunction checkButtons() {\r\n\t//debugAlert(\"checkButtons\");\r\n\trefreshButtons();\r\n}\r\nfunction shipIn1stOrder() {\r\n\tparent.parent.remove(\"orderItem\");\r\n\tvar items = new Vector();\r\n\tvar checkedItems = new Array;\r\n\tcheckedItems = parent.getChecked();\r\n\tfor (var i=0; i < checkedItems.length; i++) {\r\n\t\tanItem = new Object();\r\n\t\tanItem.orderItemId = checkedItems[i];\r\n\t\tfor (var j = 0; j < document.itemListForm.elements.length; j++) {\r\n\t\t\tif (document.itemListForm.elements[j].name  == \"orderId_for_\"+checkedItems[i]) {\r\n\t\t\t\tanItem.orderId = document.itemListForm.elements[j].value;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t\tparent.removeEntry(checkedItems[i]);\r\n\t\taddElement(anItem, items);\r\n\t}\r\n\tif (checkedItems.length > 0) {\r\n\t\tparent.parent.put(\"orderItem\", items);\r\n\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\tdocument.splitActionForm.action=\"CSROrderItemSplit\";\r\n\t\tdocument.splitActionForm.XML.value=xmlObject;\r\n\t\tif (get2ndOrderId() == \"\")\r\n\t\t\tdocument.splitActionForm.URL.value=\"OrderItemsAllocationPageB2C?ActionXMLFile=order.orderItemsAllocationPage&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId();\r\n\t\telse\r\n\t\t\tdocument.splitActionForm.URL.value=\"OrderItemsAllocationPageB2C?ActionXMLFile=order.orderItemsAllocationPage&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId()+\"&secondOrderId=\"+get2ndOrderId();\r\n\t\t\r\n\t\tparent.parent.setContentFrameLoaded(false);\r\n\t\tdocument.splitActionForm.toOrderId.value = get1stOrderId();\r\n\t\tdocument.splitActionForm.fromOrderId.value = get2ndOrderId();\r\n\t\tdocument.splitActionForm.submit();\r\n\t} else {\r\n\t\talertDialog(\"");
	out.print(UIUtil.toJavaScript((String)orderMgmtNLS.get("noItemsSelected")));
	// The emitted shipIn2ndOrder does the same as shipIn1stOrder but with the direction reversed:
	// toOrderId is the second order and fromOrderId is the first.
	out.write("\");\r\n\t}\r\n}\r\nfunction shipIn2ndOrder() {\r\n\r\n\tparent.parent.remove(\"orderItem\");\r\n\tvar items = new Vector();\r\n\tvar checkedItems = new Array;\r\n\tcheckedItems = parent.getChecked();\r\n\tfor (var i=0; i < checkedItems.length; i++) {\r\n\t\tanItem = new Object();\r\n\t\tanItem.orderItemId = checkedItems[i];\r\n\t\tfor (var j = 0; j < document.itemListForm.elements.length; j++) {\r\n\t\t\tif (document.itemListForm.elements[j].name  == \"orderId_for_\"+checkedItems[i]) {\r\n\t\t\t\tanItem.orderId = document.itemListForm.elements[j].value;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t\tparent.removeEntry(checkedItems[i]);\r\n\t\taddElement(anItem, items);\r\n\t}\r\n\tif (checkedItems.length > 0) {\r\n\t\tparent.parent.put(\"orderItem\", items);\r\n\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\tdocument.splitActionForm.action=\"CSROrderItemSplit\";\r\n\t\tdocument.splitActionForm.XML.value=xmlObject;\r\n\t\tif (get2ndOrderId() == \"\")\r\n\t\t\tdocument.splitActionForm.URL.value=\"OrderItemsAllocationPageB2C?ActionXMLFile=order.orderItemsAllocationPage&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId();\r\n\t\telse\r\n\t\t\tdocument.splitActionForm.URL.value=\"OrderItemsAllocationPageB2C?ActionXMLFile=order.orderItemsAllocationPage&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId()+\"&secondOrderId=\"+get2ndOrderId();\r\n\r\n\t\tparent.parent.setContentFrameLoaded(false);\r\n\t\tdocument.splitActionForm.toOrderId.value = get2ndOrderId();\r\n\t\tdocument.splitActionForm.fromOrderId.value = get1stOrderId();\r\n\t\tdocument.splitActionForm.submit();\r\n\t} else {\r\n\t\talertDialog(\"");
	out.print(UIUtil.toJavaScript((String)orderMgmtNLS.get("noItemsSelected")));
	// After confirmation, the emitted removeItems stores the checked ids as "deletedOrderItem" and
	// posts the XML through callActionForm to CSROrderItemDelete. Its return URL always carries
	// secondOrderId, even when that id is empty.
	out.write("\");\r\n\t}\r\n}\r\n//\r\n// Remove Product action                   \r\n//\r\nfunction removeItems() {\r\n\tif (confirmDialog(\"");
	out.print(UIUtil.toJavaScript((String)orderMgmtNLS.get("addProductDialogRemoveConfirm")));
	out.write("\")) {\r\n\t\tparent.parent.remove(\"deletedOrderItem\");\r\n\r\n\t\tvar itemsSelected = false;\r\n\t\tvar items = new Vector();\r\n\t\tvar checkedItems = new Array;\r\n\t\tcheckedItems = parent.getChecked();\r\n\t\t\r\n\t\tfor (var i=0; i<checkedItems.length; i++) {\r\n\t\t\tanItem = new Object();\r\n\t\t\tanItem.orderItemId = checkedItems[i];\r\n\t\t\tparent.removeEntry(checkedItems[i]);\r\n\t\t\taddElement(anItem, items);\r\n\t\t}\r\n\t\t\r\n\t\tif (checkedItems.length > 0) {\t\t\t\t\r\n\t\t\tparent.parent.put(\"deletedOrderItem\", items);\r\n\t\t\t\r\n\t\t\t// Before leaving this page needs to save the data changed in the panel\r\n\t\t\tsavePanelData();\r\n\t\t\t\r\n\t\t\t// Validate the current panel before allowing the user to proceed\r\n\t\t\tif (validatePanelData()) {\r\n\t\t\t\r\n\t\t\t\t//---------------------------------\r\n\t\t\t\t// call the itemdelete command here\r\n\t\t\t\t//---------------------------------\r\n\t\t\t\tparent.parent.setContentFrameLoaded(false);\r\n\t\t\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\t\t\tdebugAlert(\"DEBUG: xml=\" + xmlObject);\r\n\t\t\t\tdocument.callActionForm.action=\"CSROrderItemDelete\";\r\n\t\t\t\tdocument.callActionForm.XML.value=xmlObject;\r\n\t\t\t\tdocument.callActionForm.URL.value=\"OrderItemsAllocationPageB2C?ActionXMLFile=order.orderItemsAllocationPage&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId()+\"&secondOrderId=\"+get2ndOrderId();\t\r\n\t\t\t\tdocument.callActionForm.submit();\r\n\t\t\t}\r\n\t\t} else {\r\n\t\t\talertDialog(\"");
	out.print(UIUtil.toJavaScript((String)orderMgmtNLS.get("noItemsSelected")));
	out.write("\");\r\n\t\t}\r\n\t\t\r\n\t}\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  GUI functions\r\n//---------------------------------------------------------------------\r\n\r\n/******************************\r\n* print up the debug messages\r\n*******************************/\r\nfunction debugAlert(msg) {\r\n//\talert(\"DEBUG: \" + msg);\r\n}\r\n\r\n</script>\r\n\r\n</HEAD>\r\n<BODY class=\"content\">\r\n\r\n<FORM NAME=\"itemListForm\">\r\n\t");
	// The header row has a check column, name, number, quantity, ship date and status. Only name
	// (productName) and ship date (shipDate) are sortable, and the third argument marks the
	// heading that matches the current orderby value.
	out.print(comm.startDlistTable((String)orderLabels.get("CSOrderListTableSummary")));
	out.write("\r\n\t");
	out.print(comm.startDlistRowHeading());
	out.write("\r\n\t\t");
	out.print(comm.addDlistCheckHeading());
	out.write("\r\n\t\t");
	out.print(comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemName"), "productName", orderby.equals("productName")));
	out.write("\r\n\t\t");
	out.print(comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemNumber"), null, false));
	out.write("\r\n\t\t");
	out.print(comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemQuantity"), null, false));
	out.write("\r\n\t\t");
	out.print(comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemShippingDate"), "shipDate", orderby.equals("shipDate")));
	out.write("\r\n\t\t");
	out.print(comm.addDlistColumnHeading((String)orderMgmtNLS.get("itemShippingStatus"), null, false));
	out.write("\r\n\t");
	out.print(comm.endDlistRow());
	out.write("\r\n\t\r\n\t");

	// When nonzero, this is the same size read earlier. The loop runs from startindex to the end
	// of the result set; for example, startindex 0 with 20 items writes rows 0 through 19.
	int recsetSize = 0;
	if (resultSetSize != 0) {
		recsetSize = orderItemListBean.getResultSetSize();
	}
	
	for (int i=startindex; i < recsetSize; i++) {	
	
	out.write("\r\n\t\t");
	out.print(comm.startDlistRow(listsize));
	out.write("\r\n\t\t\t");
	out.print(comm.addDlistCheck(orderItemListBean.getOrderItemListData(i).getOrderItemId(), "none"));
	out.write("\r\n\t\t\t");
	out.print(comm.addDlistColumn(getOrderItemName((orderItemListBean.getOrderItemListData(i).getCatalogEntryId()), request), "none"));
	out.write("\r\n\t\t\t");
	out.print(comm.addDlistColumn(orderItemListBean.getOrderItemListData(i).getSKU(), "none"));
	out.write("\r\n\t\t\t");
	// The quantity is converted from its EJB type to a double and formatted for the user's locale
	// by getFormattedQuantity.
	out.print(comm.addDlistColumn(getFormattedQuantity(orderItemListBean.getOrderItemListData(i).getQuantityInEJBType().doubleValue(), jLocale), "none"));
	out.write("\r\n\t\t\t");
 // An item with no estimated available time gets an empty cell, so every row keeps the same column
 // count as the header row.
 if (orderItemListBean.getOrderItemListData(i).getEstimatedAvailableTimeInEJBType() != null) {
	String estimatedAvailableTime = TimestampHelper.getDateFromTimestamp(orderItemListBean.getOrderItemListData(i).getEstimatedAvailableTimeInEJBType(), jLocale);
	
	out.write("\t\t           \r\n\t\t\t        ");
	out.print(comm.addDlistColumn(estimatedAvailableTime, "none"));
	out.write("\r\n\t\t\t\t\r\n\t\t\t");
 } else {
	
	out.write("\r\n\t\t\t\t");
	out.print(comm.addDlistColumn("", "none"));
	out.write("\r\n\t\t\t\r\n\t\t\t");
 } 
	// The hidden input's name and value link each checkbox to its order; for example, item 501 in
	// order 100 produces name orderId_for_501 with value 100. The emitted shipIn functions search
	// the form for this exact name to fill in each item's orderId.
	out.write("\r\n\r\n\t\t\t<INPUT type=\"hidden\" name=\"orderId_for_");
	out.print(orderItemListBean.getOrderItemListData(i).getOrderItemId());
	out.write("\" value=\"");
	out.print(orderItemListBean.getOrderItemListData(i).getOrderId());
	out.write("\">\r\n\t\t\t");
 // An item whose order id equals firstOrderId is labeled as being in the first order. Every other
 // item is labeled as being in the second order.
 if (firstOrderId.equals(orderItemListBean.getOrderItemListData(i).getOrderId())) { 
	
	out.write("\r\n\t\t\t\t");
	out.print(comm.addDlistColumn(UIUtil.toJavaScript((String)orderMgmtNLS.get("itemIn1stOrder")), "none"));
	out.write("\r\n\t\t\t");
 } else {
	
	out.write("\r\n\t\t\t\t");
	out.print(comm.addDlistColumn(UIUtil.toJavaScript((String)orderMgmtNLS.get("itemIn2ndOrder")), "none"));
	out.write("\r\n\t\t\t");
 } 
	out.write("\r\n\t\t");
	out.print(comm.endDlistRow());
	out.write("\r\n\t\t\r\n\t\t");
 // Flips between 1 and 2 after each row, so the next row starts with the other value.
 if (listsize == 1)
			listsize = 2;
		else
			listsize = 1; 
	  } //-- end of for loop
	out.write("\r\n\t\r\n\t");
	out.print(comm.endDlistTable());
	out.write("\r\n\r\n\r\n");
 if (orderItemListBean == null) {
	out.write("\r\n\r\n<P><P>\r\n<TABLE CELLSPACING=0 CELLPADDING=3 BORDER=0>\r\n<TR>\r\n\t<TD COLSPAN=7>\r\n\t\t");
	out.print(UIUtil.toHTML((String)orderLabels.get("noOrdersToList")));
	out.write("\r\n\t</TD>\r\n</TR>\r\n</TABLE>\t\r\n");
 } 
	// The closing script calls parent.afterLoads and passes the result size to
	// parent.setResultssize. When document.all exists, it calls onLoad directly.
	out.write("\t\r\n</FORM>\r\n\r\n<FORM NAME=\"callActionForm\" action=\"\" method=\"POST\">\r\n<INPUT type=\"hidden\" name=\"XML\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"URL\" value=\"\">\r\n</FORM>\r\n\r\n<FORM NAME=\"splitActionForm\" action=\"\" method=\"POST\">\r\n<INPUT type=\"hidden\" name=\"XML\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"URL\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"toOrderId\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"fromOrderId\" value=\"\">\r\n</FORM>\r\n\r\n<SCRIPT>\r\n    <!--\r\n        parent.afterLoads();\r\n        parent.setResultssize(getResultsSize());\r\n    //-->\r\n</SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n\tonLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
  } catch (Throwable t) {
  	// Discards any buffered partial HTML so the error output is not mixed with it, and then passes
  	// the throwable to handlePageException.
  	if (out != null && out.getBufferSize() != 0)
  	out.clearBuffer();
  	if (pageContext != null) pageContext.handlePageException(t);
  	return;
  	} finally {
  		// Releases any tags left on the stack, and then returns the page context to the factory
  		// whether the request succeeded or failed.
  		while (!_jsptags.empty()) {
  		((Tag)_jsptags.pop()).release();
  		}
  	if (factory != null)
  		factory.releasePageContext(pageContext);
  	}
  	}
}
