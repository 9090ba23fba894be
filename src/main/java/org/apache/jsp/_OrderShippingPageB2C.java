/*
 * Renders an order shipping panel as HTML. It reads one or two order ids and paging parameters
 * from the request, activates an OrderItemListDataBean for those orders, and writes one list row
 * for each order item inside the requested page window. For each row, the three helper methods
 * look up the catalog entry name, the address nickname and the shipping mode description, and each
 * returns an empty string on an empty id or any exception, so a failed lookup gives a blank cell
 * rather than a failed page. The emitted JavaScript finds hidden Quantity_, OrderId_, ContractId_
 * and SKU_ fields keyed by order item id, so the field names written in the row loop and those
 * used by the script must stay in step.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.fulfillment.beans.ShippingModeDataBean;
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

public class _OrderShippingPageB2C  extends HttpJspBase {

  final static String fHeader = "";

    /**
     * Activates a CatalogEntryDataBean for the given catalog entry id in the context of the
     * request and returns the name from its description. A null name and any exception both give
     * an empty string, so the caller can print the result straight into a table cell.
     */
    public String getOrderItemName(String id, HttpServletRequest request) {
    	try {

			CatalogEntryDataBean cedb = new CatalogEntryDataBean();
			cedb.setCatalogEntryID(id);
			DataBeanManager.activate(cedb, request);

			// If getDescription() returns null, the call on it throws, and the catch below turns
			// that into an empty string as well.
			String itemName = cedb.getDescription().getName();
			if (itemName == null)
				return "";
			else 
				return itemName;
			} catch (Exception ex) {
				return "";
			}
	}
	/**
	 * Returns the description of the shipping mode in the given language. A null or empty id
	 * returns an empty string before any bean is activated. storeId plays no part in the result.
	 */
	public String getShipMode(String id, Integer storeId, String langId, HttpServletRequest request) {
    	try {
	
			if ((id == null) || (id.equals(""))) {
				return "";
			} else { //id != null
    			ShippingModeDataBean smDB = new ShippingModeDataBean();
				smDB.setInitKey_shippingModeId(id);
    			DataBeanManager.activate(smDB, request);

				// langId must be a numeric string: for example "-1" becomes Integer -1, while a
				// non-numeric value throws NumberFormatException, which the catch turns into an
				// empty string.
				return smDB.getDescription(new Integer(langId), new Integer(smDB.getShippingModeId())).getDescription();
			}
		} catch (Exception ex) {
			return "";
	   	}
	}
	
	/**
	 * Returns the nickname of the address, not its full text, for the Ship Address column. A null
	 * or empty id and any failure during activation give an empty string.
	 */
	public String getShippingAddress(String addressId, HttpServletRequest request) {
    	try {
	
			if ((addressId == null) || (addressId.equals(""))) {
				return "";
			} 
			
			AddressDataBean adBean = new AddressDataBean();
			
			adBean.setAddressId(addressId);

    		DataBeanManager.activate(adBean, request);
			return adBean.getNickName();

		} catch (Exception ex) {
			return "";
	   	}
	}
	

  /**
   * Static flag checked twice around the lock, so concurrent first requests on this servlet
   * instance run _jspx_init only once.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Handles one request from start to finish in a fixed order: page context and headers, locale
   * label bundles, parameters, bean activation, the HTML head with its scripts, the item rows, and
   * the closing scripts. Any Throwable is routed to the page context's exception handling, and the
   * finally block always releases tags and the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    // Tags pushed here are released in the finally block, whether or not the page completes.
    Stack _jspx_IncludedPages = new Stack();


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
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments mean no error page URL, no session, an 8192-character buffer and autoflush.
      // The catch block can discard only output that is still in this buffer.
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
      out.write(" \r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // The generator's text is written inside a SCRIPT element, so it has to be valid JavaScript.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      // The request must carry a CommandContext attribute. Without one, the next line throws, and
      // the page goes to handlePageException.
      CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
String    aLanguageId = cmdContext.getLanguageId().toString();
Integer   aStoreId = cmdContext.getStoreId();
String orderlabelsRB = "order.orderLabels";
String cartLabelsRB = "order.orderMgmtNLS";
 Locale jLocale = cmdContext.getLocale();
 // Two locale bundles are used: labels supplies the table summary and the empty-list message, and
 // cartLabels supplies the title, the column headings and the dialog text.
 Hashtable labels = (Hashtable)ResourceDirectory.lookup(orderlabelsRB, jLocale);
 Hashtable cartLabels = (Hashtable)ResourceDirectory.lookup(cartLabelsRB, jLocale);
// JspHelper for parameter
JSPHelper helper = new JSPHelper(request);

String firstOrderId = helper.getParameter("firstOrderId");
String secondOrderId = helper.getParameter("secondOrderId");

String actionXMLFile = request.getParameter("ActionXMLFile");


// start index and list size for display

int startIndex = Integer.parseInt(helper.getParameter("startindex"));
// startindex and listsize must both be present and must be integers. Otherwise parseInt throws
// NumberFormatException and the page ends in handlePageException.
int listSize = Integer.parseInt(helper.getParameter("listsize"));

String orderBy = request.getParameter("orderby");
// Exclusive upper bound of the page window. For example, startindex 20 and listsize 10 give 30, so
// rows 20 to 29 are eligible.
int endIndex = startIndex + listSize;
// Style selector for list rows. It alternates between 1 and 2 after each row.
int rowselect = 1; 

// Replacing null with an empty string lets the heading calls below use orderBy.equals safely, and
// in that case none of the sortable columns is marked as current.
if (orderBy == null) orderBy = ""; 

// The array stays null when no first id is given. It holds one id when only the first is set, and
// two ids (first, then second) when both are set. A second id without a first is ignored.
String[] theOrderIds = null;
if (firstOrderId != null && !firstOrderId.equals("")) {
	if (secondOrderId != null && !secondOrderId.equals("")) {
		theOrderIds = new String[2];
		theOrderIds[1] = secondOrderId;
	} else {
		theOrderIds = new String[1];
	}
	theOrderIds[0] = firstOrderId;
}

OrderItemListDataBean array = new OrderItemListDataBean();
array.setLangId(aLanguageId);
array.setLogonId("");
array.setOrderBy(orderBy);
// The order ids, language and sort key must be set before activation, which fills the bean with
// the matching order items.
array.setOrders(theOrderIds);
// activate dataBean


try {
	// A failed activation is only printed to standard output. Rendering goes on with whatever the
	// bean holds.
	DataBeanManager.activate(array, request);
} catch (Exception e) {
	System.out.println(e.getMessage());
}

// totalSize is written into getResultsSize() so that the parent frame can size its list.
// totalPageSize is the whole-page count, rounded down: 25 items with listsize 10 give 2.
int totalSize = 0;
int totalPageSize = 0;

if (array != null) {
	if (array.getResultSetSize() != 0) {
		totalSize = array.getResultSetSize();
		totalPageSize = totalSize / listSize;
	} //resultsetsize != 0
} //array != null
      out.write("\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   \r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
      // Label text goes through toHTML in HTML content and through toJavaScript inside script
      // strings, so both kinds of quoting stay intact.
      out.print(UIUtil.toHTML((String) cartLabels.get("shippingPage")));
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\nfunction savePanelData() {\r\n\t\r\n}// END savePanelData()\r\n\r\n\r\nfunction validatePanelData() { \r\n\t\r\n\tif (get1stOrderId() == \"\" || \"");
      // print(Object) writes the string form of the bean, and writes "null" only for a null
      // reference. The script compares this text with "null".
      out.print(array);
      out.write("\" == \"null\") {\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) cartLabels.get("itemsMustBeSelectedMsg")));
      out.write("\");\r\n\t\treturn false\r\n\t}\r\n\t\r\n\treturn true;\r\n}\r\n\r\nfunction validateNoteBookPanel() {\r\n\treturn validatePanelData();\r\n\r\n}\r\n\r\nfunction onLoad() {\r\n\t\r\n\tparent.loadFrames();\r\n\tloadPanelData();\r\n}\r\n\r\nfunction getResultsSize() {\r\n        return ");
      out.print(totalSize);
      out.write(";\r\n}\r\n\r\nfunction get1stOrderId() {\r\n   var rc = \"");
      // a missing id is written as "null", which the script checks for
      out.print(firstOrderId == null ? firstOrderId : UIUtil.toJavaScript(firstOrderId));
      out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\nfunction get2ndOrderId() {\r\n   var rc = \"");
      out.print(secondOrderId == null ? secondOrderId : UIUtil.toJavaScript(secondOrderId));
      out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  user defined javascript functions \r\n//---------------------------------------------------------------------\r\n//\r\n// Change Shipto address action - update order items shipto address                \r\n//\r\nfunction changeShipAddress() {\r\n\r\n\tvar items = new Vector();\r\n\tvar checkedItems = new Array;\r\n\tcheckedItems = parent.getChecked();\r\n\tvar contractId;\r\n\tvar anOrderItemId;\r\n\tvar orderItemSKU;\r\n\t\r\n\tparent.parent.remove(\"orderItem\", items);\r\n\t\r\n\tfor (var i=0; i<checkedItems.length; i++) {\r\n\t\tanItem = new Object();\r\n\t\tanItem.orderItemId = checkedItems[i];\r\n\t\tparent.removeEntry(checkedItems[i]);\r\n\t\tanItem.quantity\t= document.itemListForm[\"Quantity_\"+anItem.orderItemId].value;\r\n\t\tanItem.orderId = document.itemListForm[\"OrderId_\"+anItem.orderItemId].value;\r\n\t\tcontractId = document.itemListForm[\"ContractId_\"+anItem.orderItemId].value;\r\n\t\tanItem.tradingId = contractId;\r\n\t\taddElement(anItem, items);\r\n\t\tanOrderItemId = anItem.orderItemId;\r\n\t\torderItemSKU = document.itemListForm[\"SKU_\"+anItem.orderItemId].value;\r\n\t\t\r\n\t\t\r\n\t}\r\n\t\r\n\t\r\n\t\t\r\n\t// if inside merchant center\r\n\tif (parent.parent.isInsideMC()) {    \r\n\t\tparent.parent.put(\"orderItem\", items);\r\n\t\t\r\n\r\n\t\t// set returning panel to be current panel\r\n\t\ttop.setReturningPanel(parent.parent.getCurrentPanelAttribute(\"name\"));\r\n\r\n\t\ttop.saveModel(parent.parent.model);\t\r\n\t\t\r\n\t\ttop.setContent(orderItemSKU+\" - \"+\"");
      // The dialog title and URL use the SKU and order item id of the last checked item in the
      // script loop, while every checked item is placed in the orderItem model entry.
      out.print(UIUtil.toJavaScript((String) cartLabels.get("shippingAddressListTrail")));
      out.write("\", \r\n\t               \"/webapp/wcs/tools/servlet/DialogView?XMLFile=order.orderShippingAddressListDialog&orderItemId=\"+anOrderItemId, true);\r\n\t\t\r\n\t} else {\r\n\t\talertDialog(\"");
      // Shown instead of opening the dialog when parent.parent.isInsideMC() returns false.
      out.print(UIUtil.toJavaScript((String) cartLabels.get("addProductWizardChaining")));
      out.write("\");\r\n\t}\t\t\r\n\r\n\r\n}   \r\n\r\n//\r\n// RChange Shipping mode action - update order items shipmode                 \r\n//   \r\nfunction changeShipMode() {\r\n\t\r\n\tvar items = new Vector();\r\n\tvar checkedItems = new Array;\r\n\tcheckedItems = parent.getChecked();\r\n\tvar anOrderItemId;\r\n\tvar orderItemSKU;\r\n\t\r\n\t\r\n\tparent.parent.remove(\"orderItem\", items);\r\n\t\t\r\n\tfor (var i=0; i<checkedItems.length; i++) {\r\n\t\tanItem = new Object();\r\n\t\tanItem.orderItemId = checkedItems[i];\r\n\t\tparent.removeEntry(checkedItems[i]);\r\n\t\tanItem.quantity\t= document.itemListForm[\"Quantity_\"+anItem.orderItemId].value;\r\n\t\tanItem.orderId = document.itemListForm[\"OrderId_\"+anItem.orderItemId].value;\r\n\t\taddElement(anItem, items);\r\n\t\tanOrderItemId = anItem.orderItemId;\r\n\t\torderItemSKU = document.itemListForm[\"SKU_\"+anItem.orderItemId].value;\r\n\t\t\r\n\t}\r\n\t\r\n\tif (size(items) != 0) \r\n\t\tparent.parent.put(\"orderItem\", items);\r\n\t\r\n\t\r\n\tif (parent.parent.isInsideMC()) {\r\n\t\ttop.saveModel(parent.parent.model);\r\n\t\t\r\n\t\t//set returning panel to be current panel\r\n\t\ttop.setReturningPanel(parent.parent.getCurrentPanelAttribute(\"name\"));\r\n\t\t\r\n\t\ttop.setContent(orderItemSKU+\" - \"+\"");
      out.print(UIUtil.toJavaScript((String) cartLabels.get("selectShipModeTitle")));
      out.write("\",\r\n\t\t\t       \"/webapp/wcs/tools/servlet/DialogView?XMLFile=order.orderSelectShipModeDialog&orderItemId=\"+anOrderItemId, \r\n\t\t\t       true);\r\n\t}\r\n\t\r\n}\r\n\r\n\r\nfunction debugAlert(msg) {\r\n//\talert(\"DEBUG: \" + msg);\r\n}\r\n\r\nvar order = parent.parent.get(\"order\");\r\n\r\nfunction loadPanelData() {\r\n\t\r\n\t// remove preCommand in XML when this page loaded\r\n\tvar preCommand = parent.parent.get(\"preCommand\");\r\n\tif (defined(preCommand) && preCommand != \"\") {\r\n\t\tparent.parent.remove(\"preCommand\");\r\n\t}\r\n\tparent.parent.remove(\"preCmdChain\");\r\n\tparent.parent.remove(\"orderItem\");\r\n\tparent.parent.remove(\"address\");\r\n\t\r\n\tremoveEntry(order, \"item\");\r\n\tif (parent.parent.setContentFrameLoaded) {\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t}\r\n   \r\n}\r\n\r\n\r\n</script>\r\n\r\n</HEAD>\r\n<!--BODY bgcolor= \"#A6A6A6\" LINK = \"#00436A\" VLINK = \"#00436A\"  ALINK = \"#00436A\" -->\r\n<BODY class=\"content\">\r\n\r\n<FORM NAME=\"itemListForm\">\r\n\t");
      // Columns that have a sort key (productName, shipAddress, shipMode) can be sorted, and the
      // third argument marks the column matching orderby as the current sort. Item number has a
      // null key and is never sortable.
      out.print(comm.startDlistTable((String)labels.get("CSOrderListTableSummary")));
      out.write("\r\n\t");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n\t\t");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)cartLabels.get("itemName"), "productName", orderBy.equals("productName")));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)cartLabels.get("itemNumber"), null, false));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)cartLabels.get("itemShipAddress"), "shipAddress", orderBy.equals("shipAddress")));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumnHeading((String)cartLabels.get("itemShipMethod"), "shipMode", orderBy.equals("shipMode")));
      out.write("\r\n\t");
      out.print(comm.endDlistRow());
      out.write("\r\n\t\r\n\t");
      // With no results the loop bound is 0, so the bean is not asked for rows.
      int resultSetSize;
      if (totalSize != 0) {
        resultSetSize = array.getResultSetSize();
      } else {
        resultSetSize = 0;
      }
      // Rows run from startindex up to the end index or the end of the result set, whichever comes
      // first. When nothing was found the bound is 0, so no rows are written. For example,
      // startindex 0 and listsize 10 with 3 items writes rows 0, 1 and 2.
      for (int index = startIndex; index < resultSetSize && index < endIndex; index++) {
        out.write("\r\n\t\t");
        out.print(comm.startDlistRow(rowselect));
        out.write("\r\n\t\t\t");
        // The checkbox value is the order item id. parent.getChecked() returns these values, and
        // the script appends them to field prefixes such as Quantity_ to find each row's hidden
        // inputs.
        out.print(comm.addDlistCheck(array.getOrderItemListData(index).getOrderItemId(), "none"));
        out.write("\r\n\t\t\t");
        // Each row calls all three lookup helpers, so every row activates a catalog entry, an
        // address and, if its shipping mode id is set, a shipping mode bean.
        out.print(comm.addDlistColumn(getOrderItemName(array.getOrderItemListData(index).getCatalogEntryId(), request), "none"));
        out.write("\r\n\t\t\t");
        out.print(comm.addDlistColumn(array.getOrderItemListData(index).getSKU(), "none"));
        out.write("\r\n\t\t\t");
        out.print(comm.addDlistColumn(getShippingAddress(array.getOrderItemListData(index).getAddressId(), request), "none"));
        out.write("\r\n\t\t\t");
        out.print(comm.addDlistColumn(getShipMode(array.getOrderItemListData(index).getShippingModeId(), aStoreId, aLanguageId, request), "none"));
        // The hidden fields are named with the order item id appended to the prefix, for example
        // Quantity_ followed by the id. changeShipAddress and changeShipMode read quantity, order
        // id, contract id and SKU from these fields.
        out.write("\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"Quantity_");
        out.print(array.getOrderItemListData(index).getOrderItemId());
        out.write("\" VALUE=");
        out.print(array.getOrderItemListData(index).getQuantity());
        out.write(">\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"ContractId_");
        out.print(array.getOrderItemListData(index).getOrderItemId());
        out.write("\" VALUE=");
        out.print(array.getOrderItemListData(index).getContractId());
        out.write(">\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"OrderId_");
        out.print(array.getOrderItemListData(index).getOrderItemId());
        out.write("\" VALUE=");
        out.print(array.getOrderItemListData(index).getOrderId());
        out.write(">\r\n\t\t\t<INPUT TYPE=\"hidden\" NAME=\"SKU_");
        out.print(array.getOrderItemListData(index).getOrderItemId());
        out.write("\" VALUE=");
        out.print(array.getOrderItemListData(index).getSKU());
        out.write(">\r\n\r\n\t\t");
        out.print(comm.endDlistRow());
        out.write("\r\n\t\t\r\n\t\t");
        // alternate the row style
        if (rowselect == 1) {
          rowselect = 2;
        } else {
          rowselect = 1;
        }
      }
      out.write("\r\n\t\r\n\t");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n\r\n");
      // The empty-list message appears only when the bean reference is null. A bean that holds
      // zero items still produces only an empty table.
      if(orderItemListBeanIsMissing(array)) {
      out.write("\r\n\r\n<P><P>\r\n<TABLE CELLSPACING=0 CELLPADDING=3 BORDER=0>\r\n<TR>\r\n\t<TD COLSPAN=7>\r\n\t\t");
      out.print(UIUtil.toHTML((String)labels.get("noOrdersToList")));
      out.write("\r\n\t</TD>\r\n</TR>\r\n</TABLE>\t\r\n");
      }
      // The closing scripts tell the parent frame that loading is done and pass it the result
      // count. onLoad is called directly when document.all exists.
      out.write("\t\r\n</FORM>\r\n\r\n\r\n\r\n<FORM NAME=\"callActionForm\" action=\"\" method=\"POST\">\r\n<INPUT type=\"hidden\" name=\"XML\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"URL\" value=\"\">\r\n</FORM>\r\n\r\n<SCRIPT>\r\n    <!--\r\n        parent.afterLoads();\r\n        parent.setResultssize(getResultsSize());\r\n    //-->\r\n</SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n\tonLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
      } catch (Throwable t) {
        // Buffered output is discarded before the exception is handled, so partial HTML is not
        // sent ahead of the error output.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Runs on both success and failure, so pushed tags and the page context are always
        // returned.
        while (!_jspx_IncludedPages.empty()) {
          ((Tag) _jspx_IncludedPages.pop()).release();
        }
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    
  }

  /**
   * True only for a null reference. A bean that activated with no items counts as present.
   */
  private static boolean orderItemListBeanIsMissing(OrderItemListDataBean bean) {
    return bean == null;
  }
}
