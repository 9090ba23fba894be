/*
 * Renders an HTML list of the items in one or two orders, so a user can move checked items between
 * the orders or remove them. _jspService reads the CommandContext and paging parameters from the
 * request and activates both orders to learn whether each has items. It then activates an
 * OrderItemListDataBean over an array of the order ids and writes one table row per item, using
 * getOrderItemName, getFormattedQuantity and getContractName for three of the columns. The emitted
 * JavaScript reads and updates an order model held two frames up, and posts that model as XML to
 * split or delete commands with a URL that reloads this page. The only state shared across
 * requests is the static _jspx_inited flag, which guards one-time init.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.optools.order.beans.OrderItemListDataBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;

import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _OrderItemsAllocationPageB2B extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


	static final String fHeader = "";



/**
 * Sets the catalog entry id on a new CatalogEntryDataBean, activates it against this request and
 * returns its description name. Any exception returns "", including a failed activation or a
 * NullPointerException from a null description, so one unreadable entry blanks its cell instead of
 * aborting the whole table.
 */
public String getOrderItemName(String aCatentryId, HttpServletRequest aHttpServletRequest)
{
	try
	{
		CatalogEntryDataBean catEntryDB = new CatalogEntryDataBean();
		catEntryDB.setCatalogEntryID(aCatentryId);
		DataBeanManager.activate(catEntryDB, aHttpServletRequest);
		String aName = catEntryDB.getDescription().getName();
		// A null name becomes "" so that the column never prints the text "null".
		if (aName == null)	return "";
		else return aName;
	}
	catch (Exception e)
	{
		return "";
	}
}


/**
 * Builds a new locale-specific NumberFormat on each call, so grouping and decimal marks follow the
 * request locale: 1234.5 gives "1,234.5" for Locale.US and "1.234,5" for Locale.GERMANY. The
 * default instance keeps at most three fraction digits, so 2.00004 prints as "2".
 */
public String getFormattedQuantity(double aQty, Locale aJSPLocale)
{
	NumberFormat aLocalizedNumberFormat = NumberFormat.getNumberInstance(aJSPLocale);
	return aLocalizedNumberFormat.format(aQty);
}


/**
 * Returns "" at once for a null or empty id, which skips the bean lookup for items with no
 * contract. Otherwise it activates a ContractDataBean keyed by reference number and reads the name
 * through a cast to ContractAccessBean. Any exception, whether from activation or from the cast,
 * also yields "".
 */
public String getContractName(String aContractId, HttpServletRequest aHttpServletRequest) {
	try{
		if (aContractId == null || aContractId.equals("")) {
			return "";
		}
		ContractDataBean contractDB = new ContractDataBean();
		contractDB.setDataBeanKeyReferenceNumber(aContractId);
		DataBeanManager.activate(contractDB,aHttpServletRequest);
		return ((ContractAccessBean)contractDB).getName();
	}
	catch (Exception e) {
		return "";
	}
}

/**
 * Static, so one flag serves every instance of this page; it turns true only after _jspx_init has
 * run.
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
    JspWriter _jspx_out = null;


    Stack _jsptags = new Stack();


    try {
      // The unsynchronized check spares each request the lock once init is done, and the check
      // repeated inside the lock stops a second waiting thread from running init again.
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
      // No error page URL, no session, an 8192-byte buffer and autoFlush. The buffer lets the
      // catch block below discard partial output when nothing has been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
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
      out.write(" \r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set earlier, so the page is declared as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
// These three headers, with Expires set to 0, ask browsers and proxies not to cache the page. A
// split or delete reloads this URL, and the reload must then show the changed item list.
response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
response.setDateHeader("Expires", 0);
      out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // The currency format objects go into this script block ahead of NumberFormat.js.
      out.print( CurrencyFormatGenerator.getJSObjects() );
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
 //Setup variables
	CommandContext command = (CommandContext)request.getAttribute("CommandContext");
	// The CommandContext must be set as a request attribute. If it is missing, the
	// NullPointerException here goes to the catch block and then to handlePageException.
	Locale jLocale = command.getLocale();
	String langId = command.getLanguageId().toString();
	command.getStoreId();
	
	// load resource bundles 
	Hashtable orderLabels=null;
	// Both tables are looked up for the request locale. orderLabels supplies the table summary and
	// the empty-list text, and messageNLS supplies the title, the column headings and the dialog
	// messages.
	Hashtable nl = (Hashtable)ResourceDirectory.lookup("order.orderLabels", jLocale);
	orderLabels = nl;
	Hashtable messageNLS = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", jLocale);
	
	JSPHelper jsphelper = new JSPHelper(request);
  	String firstOrderId		= jsphelper.getParameter("firstOrderId");
	String secondOrderId	= jsphelper.getParameter("secondOrderId");
	request.getParameter("ActionXMLFile");
	int startIndex			= Integer.parseInt(jsphelper.getParameter("startindex"));
	int listsize			= Integer.parseInt(jsphelper.getParameter("listsize"));
	String orderBy			= request.getParameter("orderby");
	int lastOrderListPage	= startIndex + listsize;
	int i					= 0;
	int rowselect			= 1;

	// An empty default keeps the equals calls on the heading lines from failing and leaves neither
	// sortable column marked as sorted.
	if (orderBy == null) { orderBy = ""; }

	OrderDataBean firstOrderDB   = new OrderDataBean();
	OrderDataBean secondOrderDB   = new OrderDataBean();
	
	boolean hasFirstOrderItems = false;
	boolean hasSecondOrderItems = false;
	// Each order is activated only for a non-blank id. Its flag turns true when it has at least
	// one item, and the flag is later written into the JavaScript model as "hasItems".
	if (!(firstOrderId == null || firstOrderId.equals(""))) {
		firstOrderDB.setOrderId(firstOrderId);
		DataBeanManager.activate(firstOrderDB, request);
		if (firstOrderDB.getOrderItemDataBeans().length != 0) {
			hasFirstOrderItems = true;
		}
		
	}
	
	if (!(secondOrderId == null || secondOrderId.equals(""))) {
		secondOrderDB.setOrderId(secondOrderId);
		DataBeanManager.activate(secondOrderDB, request);
		if (secondOrderDB.getOrderItemDataBeans().length != 0) {
			hasSecondOrderItems = true;
		}
	}
	
	//
	// convert firstOrderId and secondOrderId from String to Array
	//
	String [] OrderIds = null;
	// Index 0 always holds the first id, and index 1 is added only when both ids are non-blank. If
	// the first id is blank, OrderIds stays null even when a second id is present.
	if (!(firstOrderId == null || firstOrderId.equals(""))) {
	    if (!(secondOrderId == null || secondOrderId.equals(""))) {
	        OrderIds = new String[2];
		    OrderIds[1] = secondOrderId;
		}
		else {
		    OrderIds = new String[1];
		}
		OrderIds[0] = firstOrderId;
	}

	// get order items in the order
	OrderItemListDataBean orderItemListDB = new OrderItemListDataBean(); 
	orderItemListDB.setLangId(langId);	
	orderItemListDB.setLogonId("");
	orderItemListDB.setOrderBy(orderBy);
	orderItemListDB.setOrders(OrderIds);

    // A failed activation is only printed to standard output, and rendering goes on with the bean
    // as it is.
    try{
	  DataBeanManager.activate(orderItemListDB, request);
	}catch(Exception e){ System.out.println(e.getMessage()); }
	int orderItemsSize= 0;
	int orderPages=0;
	// orderItemsSize stays 0 when the result set is empty, and the JavaScript relies on that
	// value. With 31 items and a listsize of 15, orderPages becomes 2 by integer division.
	if(orderItemListDB != null && orderItemListDB.getResultSetSize() != 0)
	{
	  orderItemsSize = orderItemListDB.getResultSetSize();
	  orderPages = orderItemsSize / listsize;
	}


      out.write("\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   \r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
      out.print( UIUtil.toHTML((String)messageNLS.get("allocateItemsPage")) );
      // The hasItems flags are printed as the strings "true" or "false" into the order entries
      // that already exist in the parent model.
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\n\r\nvar order = parent.parent.get(\"order\");\r\n\r\n//\r\n// set hasItems flag for orders\r\n//\r\nfirstOrderObj = order[\"firstOrder\"];\r\nsecondOrderObj = order[\"secondOrder\"];\r\nif (defined(firstOrderObj)) {\r\n   updateEntry(firstOrderObj, \"hasItems\", \"");
      out.print(hasFirstOrderItems);
      out.write("\");\r\n}\r\nif (defined(secondOrderObj)) {\r\n   updateEntry(secondOrderObj, \"hasItems\", \"");
      out.print(hasSecondOrderItems);
      out.write("\");\r\n}\r\n\r\n\r\nfunction savePanelData() {\r\n\t\r\n}// END savePanelData()\r\n\r\n\r\nfunction validatePanelData() { \r\n\treturn true;\r\n}\r\n\r\nfunction validateNoteBookPanel() {\r\n\treturn validatePanelData();\r\n}\r\n\r\nfunction onLoad() {\r\n\tparent.loadFrames();\r\n\tloadPanelData();\r\n}\r\n\r\nfunction getResultsSize() {\r\n        return ");
      out.print( orderItemsSize );
      out.write(";\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  user defined javascript functions \r\n//---------------------------------------------------------------------\r\n\r\nfunction get1stOrderId() {\r\n   var rc = \"");
      // A null id is printed as the literal "null", which the JavaScript maps back to "". Other
      // ids are escaped by toJavaScript so they can sit inside a quoted string.
      out.print(firstOrderId == null ? "null" : UIUtil.toJavaScript(firstOrderId));
      out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\nfunction get2ndOrderId() {\r\n   var rc = \"");
      out.print(secondOrderId == null ? "null" : UIUtil.toJavaScript(secondOrderId));
      out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\n\r\nfunction loadPanelData() {\r\n\t\r\n\t// remove preCommand in XML when this page loaded\r\n\tvar preCommand = parent.parent.get(\"preCommand\");\r\n\tif (defined(preCommand) && preCommand != \"\") {\r\n\t\tparent.parent.put(\"preCommand\");\r\n\t}\r\n\tparent.parent.remove(\"preCmdChain\");\r\n\t\r\n\tremoveEntry(order, \"item\");\r\n\t\r\n\tif (get2ndOrderId() != \"\") {\r\n\t\tvar secondOrder = order[\"secondOrder\"];\r\n\t\tif (!defined(secondOrder)) {\r\n\t\t\tsecondOrder = new Object();\r\n\t\t\tupdateEntry(secondOrder, \"id\", get2ndOrderId());\r\n\t\t\tupdateEntry(order, \"secondOrder\", secondOrder);\r\n\t\t} else {\r\n\t\t\tupdateEntry(secondOrder, \"id\", get2ndOrderId());\r\n\t\t}\r\n\t}\r\n\r\n\tif (parent.parent.setContentFrameLoaded) {\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t}\r\n   \r\n\t//if there are no items then re-direct the user to the products page\r\n\tif (\"");
      // The item count is embedded as a string literal. A count of "0" shows the
      // itemsMustBeSelectedMsg alert and sends the user to the products panel.
      out.print(orderItemsSize);
      out.write("\" == \"0\") {\r\n\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)messageNLS.get("itemsMustBeSelectedMsg")) );
      // shipIn1stOrder collects the checked item ids and looks up each item's order in the hidden
      // orderId_for_ inputs written in the row loop. It posts to CSROrderItemSplit with the first
      // order as toOrderId and the second as fromOrderId, and shipIn2ndOrder below swaps the two.
      // The reload URL resets paging to startindex 0 and listsize 15.
      out.write("\");\r\n\t\tparent.parent.gotoPanel(\"productsPageNavTabTitle\");\r\n\t}\r\n   \r\n}\r\nfunction checkButtons() {\r\n\t//debugAlert(\"checkButtons\");\r\n\trefreshButtons();\r\n}\r\nfunction shipIn1stOrder() {\r\n\tparent.parent.remove(\"orderItem\");\r\n\tvar items = new Vector();\r\n\tvar checkedItems = new Array;\r\n\tcheckedItems = parent.getChecked();\r\n\tfor (var i=0; i < checkedItems.length; i++) {\r\n\t\tanItem = new Object();\r\n\t\tanItem.orderItemId = checkedItems[i];\r\n\t\tfor (var j = 0; j < document.itemListForm.elements.length; j++) {\r\n\t\t\tif (document.itemListForm.elements[j].name  == \"orderId_for_\"+checkedItems[i]) {\r\n\t\t\t\tanItem.orderId = document.itemListForm.elements[j].value;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t\tparent.removeEntry(checkedItems[i]);\r\n\t\taddElement(anItem, items);\r\n\t}\r\n\tif (checkedItems.length > 0) {\r\n\t\tparent.parent.put(\"orderItem\", items);\r\n\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\tdocument.splitActionForm.action=\"CSROrderItemSplit\";\r\n\t\tdocument.splitActionForm.XML.value=xmlObject;\r\n\t\tif (get2ndOrderId() == \"\")\r\n\t\t\tdocument.splitActionForm.URL.value=\"OrderItemsAllocationPageB2B?ActionXMLFile=order.orderItemsAllocationPage&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId();\r\n\t\telse\r\n\t\t\tdocument.splitActionForm.URL.value=\"OrderItemsAllocationPageB2B?ActionXMLFile=order.orderItemsAllocationPage&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId()+\"&secondOrderId=\"+get2ndOrderId();\r\n\r\n\t\tparent.parent.setContentFrameLoaded(false);\r\n\t\tdocument.splitActionForm.toOrderId.value = get1stOrderId();\r\n\t\tdocument.splitActionForm.fromOrderId.value = get2ndOrderId();\r\n\t\tdocument.splitActionForm.submit();\r\n\t} else {\r\n\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)messageNLS.get("noItemsSelected")) );
      out.write("\");\r\n\t}\r\n}\r\nfunction shipIn2ndOrder() {\r\n\r\n\tparent.parent.remove(\"orderItem\");\r\n\tvar items = new Vector();\r\n\tvar checkedItems = new Array;\r\n\tcheckedItems = parent.getChecked();\r\n\tfor (var i=0; i < checkedItems.length; i++) {\r\n\t\tanItem = new Object();\r\n\t\tanItem.orderItemId = checkedItems[i];\r\n\t\tfor (var j = 0; j < document.itemListForm.elements.length; j++) {\r\n\t\t\tif (document.itemListForm.elements[j].name  == \"orderId_for_\"+checkedItems[i]) {\r\n\t\t\t\tanItem.orderId = document.itemListForm.elements[j].value;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t\tparent.removeEntry(checkedItems[i]);\r\n\t\taddElement(anItem, items);\r\n\t}\r\n\tif (checkedItems.length > 0) {\r\n\t\tparent.parent.put(\"orderItem\", items);\r\n\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\tdocument.splitActionForm.action=\"CSROrderItemSplit\";\r\n\t\tdocument.splitActionForm.XML.value=xmlObject;\r\n\t\tif (get2ndOrderId() == \"\")\r\n\t\t\tdocument.splitActionForm.URL.value=\"OrderItemsAllocationPageB2B?ActionXMLFile=order.orderItemsAllocationPage&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId();\r\n\t\telse\r\n\t\t\tdocument.splitActionForm.URL.value=\"OrderItemsAllocationPageB2B?ActionXMLFile=order.orderItemsAllocationPage&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId()+\"&secondOrderId=\"+get2ndOrderId();\r\n\t\t\r\n\t\tparent.parent.setContentFrameLoaded(false);\r\n\t\tdocument.splitActionForm.toOrderId.value = get2ndOrderId();\r\n\t\tdocument.splitActionForm.fromOrderId.value = get1stOrderId();\r\n\t\tdocument.splitActionForm.submit();\r\n\t} else {\r\n\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)messageNLS.get("noItemsSelected")) );
      out.write("\");\r\n\t}\r\n}\r\n//\r\n// Remove Product action                   \r\n//\r\nfunction removeItems() {\r\n\tif (confirmDialog(\"");
      out.print( UIUtil.toJavaScript((String)messageNLS.get("addProductDialogRemoveConfirm")) );
      // The remove action posts the checked items as the "deletedOrderItem" entry through
      // callActionForm to CSROrderItemDelete, only after the confirm dialog and only when at least
      // one item is checked.
      out.write("\")) {\r\n\t\tparent.parent.remove(\"deletedOrderItem\");\r\n\r\n\t\tvar itemsSelected = false;\r\n\t\tvar items = new Vector();\r\n\t\tvar checkedItems = new Array;\r\n\t\tcheckedItems = parent.getChecked();\r\n\t\t\r\n\t\tfor (var i=0; i<checkedItems.length; i++) {\r\n\t\t\tanItem = new Object();\r\n\t\t\tanItem.orderItemId = checkedItems[i];\r\n\t\t\tparent.removeEntry(checkedItems[i]);\r\n\t\t\taddElement(anItem, items);\r\n\t\t}\r\n\t\t\r\n\t\tif (checkedItems.length > 0) {\t\t\t\t\r\n\t\t\tparent.parent.put(\"deletedOrderItem\", items);\r\n\t\t\t\r\n\t\t\t// Before leaving this page needs to save the data changed in the panel\r\n\t\t\tsavePanelData();\r\n\t\t\t\r\n\t\t\t// Validate the current panel before allowing the user to proceed\r\n\t\t\tif (validatePanelData()) {\r\n\t\t\t\r\n\t\t\t\t//---------------------------------\r\n\t\t\t\t// call the itemdelete command here\r\n\t\t\t\t//---------------------------------\r\n\t\t\t\tparent.parent.setContentFrameLoaded(false);\t\t\t\t\r\n\t\t\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\t\t\tdebugAlert(\"DEBUG: xml=\" + xmlObject);\r\n\t\t\t\tdocument.callActionForm.action=\"CSROrderItemDelete\";\r\n\t\t\t\tdocument.callActionForm.XML.value=xmlObject;\r\n\t\t\t\tdocument.callActionForm.URL.value=\"OrderItemsAllocationPageB2B?ActionXMLFile=order.orderItemsAllocationPage&listsize=15&startindex=0&firstOrderId=\"+get1stOrderId()+\"&secondOrderId=\"+get2ndOrderId();\t\r\n\t\t\t\tdocument.callActionForm.submit();\r\n\t\t\t}\r\n\t\t} else {\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)messageNLS.get("noItemsSelected")) );
      out.write("\");\r\n\t\t}\r\n\t\t\r\n\t}\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  GUI functions\r\n//---------------------------------------------------------------------\r\n\r\n/******************************\r\n* print up the debug messages\r\n*******************************/\r\nfunction debugAlert(msg) {\r\n//\talert(\"DEBUG: \" + msg);\r\n}\r\n\r\n</script>\r\n\r\n</HEAD>\r\n<BODY class=\"content\">\r\n\r\n<FORM NAME=\"itemListForm\">\r\n\t");
      out.print(comm.startDlistTable((String)orderLabels.get("CSOrderListTableSummary")));
      out.write("\r\n\t");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n\t\t");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n\t\t");
      // Only the name and ship date headings pass a sort key. Each key matches an orderby value,
      // so the current sort column is marked as selected.
      out.print(comm.addDlistColumnHeading((String)messageNLS.get("itemName"),"productName",orderBy.equals("productName")));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)messageNLS.get("itemNumber"),null, false));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)messageNLS.get("itemQuantity"),null, false));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)messageNLS.get("contractName"),null, false));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)messageNLS.get("itemShippingDate"),"shipDate",orderBy.equals("shipDate")));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)messageNLS.get("itemShippingStatus"),null, false));
      out.write("\r\n\t");
      out.print(comm.endDlistRow());
      out.write("\r\n\t\r\n\t");

		// The loop runs from startIndex to the full result size, not to startIndex plus listsize:
		// with startindex 0 and 40 items, all 40 rows are written. With no items, the loop bound
		// is 0 and no rows are written.
		if (orderItemsSize != 0) {
			lastOrderListPage = orderItemListDB.getResultSetSize(); 
		} else { 
			lastOrderListPage = 0;
		}
		// Each getOrderItemListData(i) call fetches the row by index, and the loop body makes
		// these calls several times per row.
		for (i=startIndex; i < lastOrderListPage; i++) {
	
      out.write("\r\n\t\t");
      out.print(comm.startDlistRow(rowselect));
      out.write("\r\n\t\t\t");
      out.print(comm.addDlistCheck(orderItemListDB.getOrderItemListData(i).getOrderItemId(), "none"));
      out.write("\r\n\t\t\t");
      out.print(comm.addDlistColumn(
				getOrderItemName(orderItemListDB.getOrderItemListData(i).getCatalogEntryId(),
				request), "none"));
      out.write("\r\n\t\t\t");
      out.print(comm.addDlistColumn(orderItemListDB.getOrderItemListData(i).getSKU(), "none")); 
      out.write("\r\n\t\t\t");
      out.print(comm.addDlistColumn(getFormattedQuantity(orderItemListDB.getOrderItemListData(i).getQuantityInEJBType().doubleValue(), jLocale),"none"));
      out.write("\r\n\t\t\t");
      out.print(comm.addDlistColumn(getContractName(orderItemListDB.getOrderItemListData(i).getContractId(), request),"none"));
      out.write("\r\n\t\t\t");

		// A null estimated available time leaves the ship date cell blank. Otherwise the timestamp
		// is formatted as a date in the request locale.
		if (orderItemListDB.getOrderItemListData(i).getEstimatedAvailableTimeInEJBType() != null) {
			String date = TimestampHelper.getDateFromTimestamp(orderItemListDB.getOrderItemListData(i).getEstimatedAvailableTimeInEJBType(), jLocale);
	
      out.write("\t\t           \r\n\t\t\t        ");
      out.print(comm.addDlistColumn(date,"none"));
      out.write("\r\n\t\t\t\t\r\n\t\t\t");

		} else {
	
      out.write("\r\n\t\t\t\t");
      out.print(comm.addDlistColumn("","none"));
      out.write("\r\n\t\t\t\r\n\t\t\t");

		}
	
      // The hidden input is named from the item id and holds that item's order id. This is the
      // pairing the split functions search for to attach an orderId to each checked item.
      out.write("\r\n\r\n\t\t\t<INPUT type=\"hidden\" name=\"orderId_for_");
      out.print(orderItemListDB.getOrderItemListData(i).getOrderItemId());
      out.write("\" value=\"");
      out.print(orderItemListDB.getOrderItemListData(i).getOrderId());
      out.write("\">\r\n\t\t\t");
 	 
			// A row whose order id equals the first order id is labelled as in the first order,
			// and any other row is labelled as in the second.
			if (firstOrderId.equals(orderItemListDB.getOrderItemListData(i).getOrderId())) { 
	
      out.write("\r\n\t\t\t\t");
      out.print(comm.addDlistColumn(UIUtil.toJavaScript((String)messageNLS.get("itemIn1stOrder")),"none"));
      out.write("\r\n\t\t\t");
 
		} else {
	
      out.write("\r\n\t\t\t\t");
      out.print(comm.addDlistColumn(UIUtil.toJavaScript((String)messageNLS.get("itemIn2ndOrder")),"none"));
      out.write("\r\n\t\t\t");

		}
	
      out.write("\r\n\t\t");
      out.print(comm.endDlistRow());
      out.write("\r\n\t\t\r\n\t\t");

		// rowselect alternates between 1 and 2 so that consecutive rows get alternating row
		// styles.
		if (rowselect == 1) {
			rowselect = 2;	
		} else {
			rowselect = 1;	
		}
	}
	
      out.write("\r\n\t\r\n\t");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n\r\n");

if (orderItemListDB == null)
{
	
      out.write("\r\n\r\n<P><P>\r\n<TABLE CELLSPACING=0 CELLPADDING=3 BORDER=0>\r\n<TR>\r\n\t<TD COLSPAN=7>\r\n\t\t");
      out.print(UIUtil.toHTML((String)orderLabels.get("noOrdersToList")));
      out.write("\r\n\t</TD>\r\n</TR>\r\n</TABLE>\t\r\n");

}

      // Closes the list form and writes the two hidden-field forms that the split and remove
      // functions fill in and submit. The closing scripts then report the result size to the
      // parent, and onLoad is called directly when document.all exists.
      out.write("\t\r\n</FORM>\r\n\r\n<FORM NAME=\"callActionForm\" action=\"\" method=\"POST\">\r\n<INPUT type=\"hidden\" name=\"XML\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"URL\" value=\"\">\r\n</FORM>\r\n\r\n<FORM NAME=\"splitActionForm\" action=\"\" method=\"POST\">\r\n<INPUT type=\"hidden\" name=\"XML\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"URL\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"toOrderId\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"fromOrderId\" value=\"\">\r\n</FORM>\r\n\r\n<SCRIPT>\r\n    <!--\r\n        parent.afterLoads();\r\n        parent.setResultssize(getResultsSize());\r\n    //-->\r\n</SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n\tonLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch( Throwable t ) {
      // The buffer is cleared only when the page is buffered, so partial HTML is dropped before
      // the exception is handed to the page context. If pageContext was never created, the
      // throwable goes no further than this block.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases every tag left on the stack, then returns the page context to the factory. Both
      // steps run whether rendering succeeded or failed.
      while (!_jsptags.empty()) {
        ((Tag) _jsptags.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
