/*
 * Renders the item list of a product return as an HTML page for a servlet container. _jspService
 * reads the command context and the returnId parameter from the request. It loads the return's
 * items, the store's return reasons and each item's catalog entry, components and reason through
 * data beans, then sums the credits into a refund total. It writes a table with editable quantity,
 * warehouse, reason and adjustment fields. getFormattedAmount turns each BigDecimal into a
 * formatted money string, and the emitted browser script records edits in the parent frame's model
 * and posts them through callActionForm.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ordermanagement.beans.RMAItemComponentListDataBean;
import com.ibm.commerce.ordermanagement.beans.RMAItemListDataBean;
import com.ibm.commerce.ordermanagement.beans.ReturnReasonDataBean;
import com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean;
import com.ibm.commerce.ordermanagement.objects.ReturnReasonAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmountDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.catalog.beans.CatalogEntryDescriptionDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _ReturnItemsPage extends HttpJspBase
{
	final static String fHeader = "";
	
	/**
	 * Builds a StoreAccessBean keyed by storeID and wraps amount and currency in a MonetaryAmount.
	 * FormattedMonetaryAmountDataBean then formats it for the store and language. The sign is read
	 * from amount.toString(): if that starts with "-", a "-" is put before the primary formatted
	 * value. For example, -5.00 yields "-" followed by whatever the formatter returns for that
	 * amount. Any exception raised along the way, such as a bad store id or currency, is swallowed
	 * and the method returns an empty string, so callers print "" instead of failing the page.
	 */
	public String getFormattedAmount( BigDecimal amount, String currency, Integer language, String storeID )
	{
		try {
			StoreAccessBean storeDB = new StoreAccessBean();
			storeDB.setInitKey_storeEntityId(storeID);
			MonetaryAmountDataBean formattedPriceDB = new FormattedMonetaryAmountDataBean(new MonetaryAmount( amount, currency), storeDB, language);
			boolean isMinus = false;
			String amountString = amount.toString();
			if (amountString != null && !amountString.equals("")) {
				if (amountString.startsWith("-"))
					isMinus = true;
			}
			if (isMinus) {
				return "-" + formattedPriceDB.getPrimaryFormattedPrice().getFormattedValue().toString();
			} else {
				return formattedPriceDB.getPrimaryFormattedPrice().getFormattedValue().toString();
			}
		} catch (Exception ex) {}
		return "";
	}

  /**
   * Static, so once set it stays set for every later request served by this class.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException
  {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      // Double-checked guard: the outer test skips the lock once initialised, and the inner test
      // stops two threads that both passed the outer test from running _jspx_init twice.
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
      // No error page URL, no session (false), an 8192-character buffer and autoflush on. Because
      // output is buffered, headers set further down can still take effect before anything is
      // sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<!--\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      // Writes a fixed HTML comment block into the page output; it has no effect on behaviour.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
// Replaces the ISO-8859-1 charset set earlier, so the page is declared as UTF-8.
response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
// Together with the next two headers, this stops browsers and proxies from caching the page. An
// Expires date of 0 is the epoch, which is already in the past.
response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
response.setDateHeader("Expires", 0);
      out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
 // Prints the currency-format objects from CurrencyFormatGenerator inside this script block, ahead
 // of NumberFormat.js.
 out.print( com.ibm.commerce.tools.util.CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n  \r\n<HEAD>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n     \r\n");
    try {
            // The CommandContext is taken from a request attribute. If it is absent, the next line
            // throws, and the inner catch hands the exception to ExceptionHandler.
            com.ibm.commerce.command.CommandContext bnCmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
            java.util.Locale jLocale = bnCmdContext.getLocale(); 
            // Every user-visible label and message on the page is looked up in this
            // locale-specific table by key.
            java.util.Hashtable returnsNLS = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("returns.ReturnsNLS", jLocale);
              
      out.write("\r\n\r\n<link rel=stylesheet href=\"");
 out.print(UIUtil.getCSSFile(jLocale)); 
      out.write("\" type=\"text/css\"> \r\n\r\n<TITLE>");
 // Labels bound for HTML go through UIUtil.toHTML, while those placed inside script strings
 // further down go through UIUtil.toJavaScript.
 out.print(UIUtil.toHTML((String)returnsNLS.get("returnItemsPageTitle"))); 
      out.write("</TITLE>\r\n\r\n");
//////////////////////////////////////////////////
//
//	variables declarations
//
////////////////////////////////////////////////// 	

	String storeID = bnCmdContext.getStoreId().toString();
	// The numeric language id is what the formatting calls and the browser-side number functions
	// receive; the locale string in the next line is a separate value.
	String languageID = bnCmdContext.getLanguageId().toString();
    String language = bnCmdContext.getLocale().toString();
	JSPHelper jspHelper = new JSPHelper(request);
	String returnId = jspHelper.getParameter("returnId");
	String orderBy;
	RMAItemAccessBean rmaItems [] = null;
	
	// "0" stands for "no return", so a missing or empty parameter skips the item lookup and leaves
	// the table empty.
	if( returnId == null  || returnId.equals("")){
		returnId = "0";
	}	
	StoreDataBean storeDB = new StoreDataBean();
	storeDB.setStoreId(storeID);
	DataBeanManager.activate(storeDB,request);
	// The entity id comes from the activated bean through its StoreAccessBean view, and the reason
	// finder below uses it.
	String storeEntityID = ((StoreAccessBean)storeDB).getStoreEntityId();
	ReturnReasonAccessBean reasonsDB = new ReturnReasonDataBean();
	// The same store entity id is passed for both finder arguments. The enumeration is copied into
	// a Vector and then into an array so the per-row reason loop can index it.
	Enumeration allReasonsEnum = reasonsDB.findByStoreentIdsForCustomer( new Integer(storeEntityID), new Integer(storeEntityID));
	Vector allReasonsVector = new Vector();
	while (allReasonsEnum.hasMoreElements()) {
		allReasonsVector.addElement((ReturnReasonAccessBean)allReasonsEnum.nextElement());
	}
	com.ibm.commerce.ordermanagement.objects.ReturnReasonAccessBean[] allReasons = new com.ibm.commerce.ordermanagement.objects.ReturnReasonAccessBean[allReasonsVector.size()];
	allReasonsVector.copyInto(allReasons);

	// See if a value for the orderby parameter was passed in.
	orderBy = jspHelper.getParameter("orderby");
	if (orderBy == null )
		orderBy = "";

 	String netTotal = "";
 	String currency = "";
 	// Starts at zero, so a return with no items yields a zero total.
 	BigDecimal total = new BigDecimal(0.0d);
 	String formattedTotal = "";
 	String noItemsInReturn = "false";
	
	// Item data is loaded only for a real return id. Otherwise rmaItems stays null, and the rows
	// and getResultsSize both treat that as an empty list.
	if (!returnId.equals("0"))	
	{
 		///-------------------------------------
 		/// get details of return items
 		///-------------------------------------
 		RMAItemListDataBean rmaItemListDB = new RMAItemListDataBean();
		rmaItemListDB.setRmaId(returnId);
		DataBeanManager.activate(rmaItemListDB, request);
 		rmaItems = rmaItemListDB.getRMAItemList();
		if( rmaItems != null && rmaItems.length > 0 )
		{
			for( int i = 0; i < rmaItems.length; i ++ )
			{
				// Each item adds its credit amount, adjustment credit and adjustment. For example,
				// 10.00 + 2.00 + (-1.50) adds 10.50 to the total.
				total = total.add(rmaItems[i].getCreditAmountInEJBType()).add( rmaItems[i].getAdjustmentCreditInEJBType()).add( rmaItems[i].getAdjustmentInEJBType());
				
				String orderItemId = rmaItems[i].getOrderItemsId();
				// The flag becomes "true" as soon as any item carries a non-empty order item id.
				// The browser's validatePanelData refuses to continue unless it is "true".
				if( orderItemId != null && !orderItemId.equals("") )
				{
					noItemsInReturn = "true";
				}
			}
 			// The currency shown and used for all formatting comes from the first item only. With
 			// currency XYZ the label reads "[XYZ]".
 			netTotal = "[" + rmaItems[0].getCurrency() + "]";
 			currency = rmaItems[0].getCurrency();
		}
 	}
	// Runs even when there are no items. In that case the total is zero and the currency is empty,
	// and if formatting throws, getFormattedAmount returns "".
	formattedTotal = getFormattedAmount( total, currency, new Integer(languageID), storeID );
      	
      out.write("\r\n\r\n");
 
	// Both attributes are set before the include below, so the included finish handler can read
	// the resolved returnId and the label table from the request.
	request.setAttribute("returnId",returnId);
	request.setAttribute("returnsNLS",returnsNLS);
		
      out.write('\r');
      out.write('\n');
      // Flushes the buffer first (true), then runs the finish handler inside this response.
      JspRuntimeLibrary.include(request, response, "/tools/returns/ReturnFinishHandler.jsp", out, true);
      // stop here if the included handler forwarded the request
      if ("true".equals(request.getAttribute("javax.servlet.forward.seen"))) return;
      out.write("\r\n\r\n<SCRIPT>\r\n    function init() {\r\n        parent.parent.put(\"prev\",parent.parent.getCurrentPanelAttribute(\"name\"));     \r\n        parent.parent.remove(\"returnItem\");\r\n        \r\n\tif (parent.parent.get(\"inUse\") == \"Y\" && parent.parent.get(\"inUseAlerted\") != \"true\") {\r\n\t    parent.parent.put(\"inUseAlerted\",\"true\")\r\n\t    if (confirmDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("inUseWarning"))); 
      out.write("\") == false) {\r\n\t\ttop.goBack();\r\n\t    }\r\n\t}\r\n\tif (parent.parent.setContentFrameLoaded) {\r\n\t    parent.parent.setContentFrameLoaded(true);\r\n\t}\r\n    }\r\n\r\n    var storeID = \"");
 // storeID, languageID and the order-item flag are printed straight into script string literals.
 // The browser functions read them through getStore, getLang and hasOrderItemInReturn.
 out.print(storeID); 
      out.write("\";\r\n    var languageID = \"");
 out.print(languageID); 
      out.write("\";\r\n    var hasOrderItemInReturn = \"");
 out.print(noItemsInReturn); 
      out.write("\";\r\n\r\n    function onLoad() {\r\n        parent.loadFrames();\r\n    }\r\n\r\n    function getRefNum() {\r\n        return parent.getChecked();\r\n    }\r\n\r\n    function getResultsSize() {\r\n        ");
 // getResultsSize in the browser returns the server-side item count, or 0 when no list was loaded.
 // validatePanelData and setResultssize rely on it.
 if( rmaItems != null ){ 
      out.write("\r\n        return ");
 out.print( rmaItems.length ); 
      out.write(";\r\n        ");
 } else { 
      out.write("\r\n        \treturn 0;\r\n        ");
 } 
      out.write("\r\n    }\r\n\r\n    function getLang() {\r\n        return languageID;\r\n    }\r\n        \r\n    function getStore() {\r\n        return storeID;\r\n    }\r\n\r\n    function getReturnId() {\r\n\tvar rc = \"");
 // The id is escaped for script. The browser function also maps the literal text "null" to an
 // empty string.
 out.print(UIUtil.toJavaScript(returnId)); 
      // validatePanelData checks three things in order: the return must have an order item, every
      // edited row must validate, and there must be at least one item. It shows the matching
      // message at the first failure.
      out.write("\";\r\n   \tif (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n    }\r\n    \r\n    function getCustomerId() {\r\n        var customerId = parent.parent.get(\"customerId\");\r\n        if (!defined(customerId))\r\n        \treturn null;\r\n        return customerId;\r\n    }\r\n    \r\n    function validateReturnItems() {\r\n\tvar items = parent.parent.get(\"returnItem\");\r\n\t\r\n\tif (defined(items) && items != null) {\r\n\t    for (var i=0; i<items.length; i++) {\r\n\t        if (!validateQuantity(document.ReturnItemsListForm[\"returnQuantity\"+items[i].returnItemId].value)) {\r\n\t            document.ReturnItemsListForm[\"returnQuantity\"+items[i].returnItemId].focus();\r\n\t            return false;\r\n\t        }\r\n\t        if (!validateAmount(document.ReturnItemsListForm[\"creditAdjustment\"+items[i].returnItemId].value)) {\r\n\t            document.ReturnItemsListForm[\"creditAdjustment\"+items[i].returnItemId].focus();\r\n\t            return false;\r\n\t        }\r\n\t    }\r\n\t}\r\n\t\r\n\treturn true;\r\n    }\r\n\r\n    function validateNoteBookPanel()\r\n    {\r\n        return validatePanelData();\r\n    }  \r\n        \r\n    function validatePanelData()\r\n    {\r\n        if (hasOrderItemInReturn != \"true\") {\r\n            alertDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("noOrderItemsInReturn"))); 
      out.write("\");\r\n\t    return false;\r\n\t}\r\n\t    \r\n\tif (!validateReturnItems())\r\n\t    return false;\r\n\t\r\n        if ( getResultsSize() > 0 )\r\n        \treturn true;\r\n\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("returnNeedAtLeastOneItemMsg"))); 
      // addItems and the functions after it share one pattern. If isAnyChange is set, pending
      // edits are first posted to CSRReturnItemUpdate with a redirect URL; otherwise the next
      // dialog opens directly. The parent model is saved to the top frame first so it survives the
      // round trip.
      out.write("\");\r\n        return false;\r\n    }\r\n\r\n    function addItems() {\r\n        if (!validateReturnItems())\r\n            return;\r\n    \r\n        // if inside merchant center\r\n\tif (parent.parent.isInsideMC()) {    \r\n\t    // save parent.parent \"model\" to TOP frame before call\r\n\t    top.saveModel(parent.parent.model);\r\n\r\n\t    // set returning panel to be current panel\r\n\t    top.setReturningPanel(parent.parent.getCurrentPanelAttribute(\"name\"));\r\n\r\n\t    if (isAnyChange) {\r\n\t\t// If user has made update to the qty, need to call the update cmd first\r\n\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\tdocument.callActionForm.action=\"CSRReturnItemUpdate\";\r\n\t\tdocument.callActionForm.XML.value=xmlObject;\r\n\t\tdocument.callActionForm.URL.value=\"/webapp/wcs/tools/servlet/ReturnItemAddRedirect\";\r\n\t\tdocument.callActionForm.submit();\t\t\t\r\n\t    } else {\r\n\t    \t// launch 2nd wizard  \r\n\t    \ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("addProductBCT"))); 
      out.write("\",\"/webapp/wcs/tools/servlet/DialogView?XMLFile=returns.returnItemSearchDialog&memberId=\"+getCustomerId(), true);\r\n\t    }\r\n        } else {\r\n\t    alertDialog(\"");
 out.print(UIUtil.toJavaScript("TODO")); 
      out.write("\");\r\n\t}\r\n    }        \r\n\r\n    function comments() \r\n    {\r\n        if (!validateReturnItems())\r\n            return;\r\n\r\n        // if inside merchant center\r\n        if (parent.parent.isInsideMC()) {    \r\n            // save parent.parent \"model\" to TOP frame before call\r\n\t    top.saveModel(parent.parent.model);\r\n\t    // set returning panel to be current panel\r\n\t    top.setReturningPanel(parent.parent.getCurrentPanelAttribute(\"name\"));\r\n\r\n\t    var checkedReturnItemId = parent.getChecked().toString();\r\n\t\r\n\t    if (isAnyChange) {\r\n\t\t// If user has made update to the qty, need to call the update cmd first\r\n\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\tdocument.callActionForm.action=\"CSRReturnItemUpdate\";\r\n\t\tdocument.callActionForm.XML.value=xmlObject;\r\n\t\tdocument.callActionForm.URL.value=\"/webapp/wcs/tools/servlet/ReturnItemAddCommentRedirect\";\r\n\t\tdocument.callActionForm.submit();\t\t\t\r\n\t    } else {\r\n\t    \t// launch 2nd wizard  \r\n\t        top.setContent(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("reasonForReturnDialogTitle"))); 
      out.write("\", \r\n\t                       \"/webapp/wcs/tools/servlet/DialogView?XMLFile=returns.returnItemCommentsDialog&amp;returnItemId=\"+checkedReturnItemId, true);\r\n\t    }\r\n        } else {\r\n\t    alertDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("reasonForReturnDialogTitle"))); 
      out.write("\");\r\n        }\r\n    }\r\n\t\r\n    function removeItems() {\r\n        if (!validateReturnItems())\r\n            return;\r\n\r\n\tif (confirmDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("addProductDialogRemoveConfirm"))); 
      // removeItems stores the checked ids under deleteReturnItemId. If edits are pending, it
      // queues CSRReturnItemUpdate as a pre-command, then posts to CSRReturnItemDelete with a URL
      // that reloads this page for the same return.
      out.write("\")) {\r\n\t    parent.parent.remove(\"deleteReturnItemId\");\r\n\r\n\t    var itemsSelected = false;\r\n\t    var items = new Array();\r\n\t    var checkedItems = new Array;\r\n\t    checkedItems = parent.getChecked();\r\n\t\t\r\n\t    if (checkedItems.length > 0) {\r\n    \t    for (var i=0; i < checkedItems.length; i++)\r\n\t    \tparent.removeEntry(checkedItems[i]);\r\n\t    \r\n\t    \tif (isAnyChange) {\r\n\t\t    var preCmdChain = new Object();\r\n\t\t    var preCommand = new Vector();\r\n\t\t    var aCmd = new Object();\r\n\t\t    aCmd.name = \"CSRReturnItemUpdate\"\r\n\t\t    addElement(aCmd, preCommand);\r\n\t\t    preCmdChain.preCommand = preCommand;\r\n\t\t    parent.parent.remove(\"preCmdChain\");\r\n\t\t    parent.parent.put(\"preCmdChain\",preCmdChain);\r\n\t    \t}\r\n\t\tparent.parent.put(\"deleteReturnItemId\", checkedItems);\r\n\t\t//---------------------------------\r\n\t\t// call the itemdelete command here\r\n\t\t//---------------------------------\r\n\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\tdocument.callActionForm.action=\"CSRReturnItemDelete\";\r\n\t\tdocument.callActionForm.XML.value=xmlObject;\r\n\t\tdocument.callActionForm.URL.value=\"ReturnItemsPage?ActionXMLFile=returns.returnItemsPage&cmd=ReturnItemsPage&listsize=15&startindex=0&returnId=\"+getReturnId();\r\n\t\tdocument.callActionForm.submit();\r\n\t    } else {\r\n\t\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("noItemsSelected"))); 
      out.write("\");\r\n\t    }\r\n\t}\r\n    }\r\n\r\n    function recalculate() {\r\n\tvar items = parent.parent.get(\"returnItem\");\r\n\r\n\tif (items == null) {\r\n\t    alertDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("noChange"))); 
      out.write("\");\r\n\t    return;\r\n\t}\r\n\r\n        if (!validateReturnItems())\r\n            return;\r\n\r\n\tif (isAnyChange) {\r\n\t    var xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t    document.callActionForm.action=\"CSRReturnItemUpdate\";\r\n\t    document.callActionForm.XML.value=xmlObject;\r\n\t    document.callActionForm.URL.value=\"ReturnItemsPage?ActionXMLFile=returns.returnItemsPage&cmd=ReturnItemsPage&listsize=15&startindex=0&returnId=\"+getReturnId();\r\n\t    document.callActionForm.submit();\t\t\t\r\n\t} else {\r\n\t    alertDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("noChange"))); 
      // checkIsKit relies on the hidden returnToWarehouse field holding "seeKitDetails", which the
      // server writes only for kit rows.
      out.write("\");\r\n\t}\r\n    }\r\n\r\n    function checkIsKit(id) {\r\n        eval (\"var x = document.ReturnItemsListForm.returnToWarehouse\" + id);\r\n        if (x.value == \"seeKitDetails\")\r\n            return true;\r\n        return false;\r\n    }\r\n\r\n\r\n    function showKitDetails() \r\n    {\r\n        if (!validateReturnItems())\r\n            return;\r\n\r\n        // if inside merchant center\r\n        if (parent.parent.isInsideMC()) {    \r\n            // save parent.parent \"model\" to TOP frame before call\r\n\t    top.saveModel(parent.parent.model);\r\n\t    // set returning panel to be current panel\r\n\t    top.setReturningPanel(parent.parent.getCurrentPanelAttribute(\"name\"));\r\n\r\n\t    var checkedReturnItemId = parent.getChecked().toString();\r\n\t    if (!checkIsKit(checkedReturnItemId)) {\r\n\t    \talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("returnItemNotAKit"))); 
      out.write("\");\r\n\t    \treturn;\r\n\t    }\r\n\t\r\n\t    if (isAnyChange) {\r\n\t\t// If user has made update to the qty, need to call the update cmd first\r\n\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\tdocument.callActionForm.action=\"CSRReturnItemUpdate\";\r\n\t\tdocument.callActionForm.XML.value=xmlObject;\r\n\t\tdocument.callActionForm.URL.value=\"/webapp/wcs/tools/servlet/ReturnItemKitDetailsRedirect\";\r\n\t\tdocument.callActionForm.submit();\t\t\t\r\n\t    } else {\r\n\t    \t// launch 2nd wizard  \r\n\t        top.setContent(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("returnItemKitDetailsDialogTitle"))); 
      out.write("\", \r\n\t                       \"/webapp/wcs/tools/servlet/DialogView?XMLFile=returns.returnItemKitDetailsDialog&amp;returnItemId=\"+checkedReturnItemId, true);\r\n\t    }\r\n        } else {\r\n\t    alertDialog(\"");
 out.print(UIUtil.toJavaScript("TODO")); 
      // addToUpdate merges one field edit into the parent model's "returnItem" array. It updates
      // the entry with the matching returnItemId or appends a new one. Quantity and adjustment are
      // parsed with the page's language id; other fields are kept as raw strings.
      out.write("\");\r\n        }\r\n    }\r\n\r\n    isAnyChange = false;\r\n    function setAnyChange() {\r\n\tisAnyChange = true;\r\n    }\t\r\n\r\n    function addToUpdate(id,field) {\r\n\tvar items = parent.parent.get(\"returnItem\");\r\n\t\r\n\tif (field == \"returnQuantity\") {\r\n\t    validateQuantity(document.ReturnItemsListForm[field+id].value);\r\n\t}\r\n\t\r\n\tif (field == \"creditAdjustment\") {\r\n\t    validateAmount(document.ReturnItemsListForm[field+id].value);\r\n\t}\r\n\t\r\n\tif (items == null) {\r\n\t    anItem = new Object();\r\n\t    anItem.returnItemId = id;\r\n\t    if (field == \"returnQuantity\" || field == \"creditAdjustment\") {\r\n\t        anItem[field] = parent.parent.strToNumber(document.ReturnItemsListForm[field+id].value, \"");
 out.print(languageID); 
      out.write("\");\r\n\t    } else {\r\n\t        anItem[field] = document.ReturnItemsListForm[field+id].value;\r\n\t    }\r\n\t    items = new Array();\r\n\t    items[0]=anItem;\r\n\t} else {\r\n\t    var alreadyExists = false;\r\n\t    for (var i=0; i<items.length; i++) {\r\n\t        if (items[i].returnItemId == id) {\r\n\t            if (field == \"returnQuantity\" || field == \"creditAdjustment\") {\r\n\t                items[i][field] = parent.parent.strToNumber(document.ReturnItemsListForm[field+id].value, \"");
 out.print(languageID); 
      out.write("\");\r\n\t            } else {\r\n\t                items[i][field] = document.ReturnItemsListForm[field+id].value;\r\n\t            }\r\n\t            alreadyExists = true;\r\n\t        }\r\n\t    }\r\n\t    if (!alreadyExists) {\r\n\t        anItem = new Object();\r\n\t        anItem.returnItemId = id;\r\n\t        if (field == \"returnQuantity\" || field == \"creditAdjustment\") {\r\n\t            anItem[field] = parent.parent.strToNumber(document.ReturnItemsListForm[field+id].value, \"");
 out.print(languageID); 
      // Here languageID is printed without quotes, so the browser receives it as a number rather
      // than a string.
      out.write("\");\r\n\t        } else {\r\n\t            anItem[field] = document.ReturnItemsListForm[field+id].value;\r\n\t        }\r\n\t\titems[items.length] = anItem;\r\n\t    }\r\n\t}\r\n\r\n\tparent.parent.remove(\"returnItem\");\r\n\tparent.parent.put(\"returnItem\", items);\r\n    }\r\n\r\n    function validateQuantity(element) {\r\n\tvar number = parent.parent.strToNumber(element, ");
 out.print(languageID); 
      out.write(");\r\n\r\n\tif (number.toString() == \"NaN\") {\r\n\t    alertDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("ProductsInvalidQuantityMsg")));
      out.write("\");\r\n\t    return false;\r\n\t}\r\n\t        \r\n\tif(number < 0) {\r\n\t    alertDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("ProductsQuantityMustBeGreaterMsg")));
      out.write("\");\r\n\t    return false;\r\n\t}\r\n\t\r\n\treturn true;\r\n    }\r\n\r\n    function validateAmount(element) {\r\n        var langId = \"");
 out.print(languageID); 
      out.write("\";\r\n        var currency = \"");
 // The return's currency is fixed into validateAmount, so every adjustment is parsed as an amount
 // in that one currency.
 out.print(currency); 
      out.write("\";\r\n        var num = parent.parent.numberToCurrency(parent.parent.strToNumber(element, langId), currency, langId);\r\n\r\n\tif (num == null || num.toString() == \"NaN\") {\r\n\t    alertDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("ProductsInvalidAmountMsg")));
      // These messages are printed after "//" inside the emitted script, so they end up in script
      // comment lines and are never shown.
      out.write("\");\r\n\t    return false;\r\n\t}\r\n\t\r\n//\tvar number = parent.parent.currencyToNumber(num, currency, langId);\r\n\t\r\n//\tif(number < 0) {\r\n//\t    alertDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("ProductsAmountMustBeGreaterMsg")));
      out.write("\");\r\n//\t    return false;\r\n//\t}\r\n\t\r\n//\tif(number == 0) {\r\n//\t    alertDialog(\"");
 out.print(UIUtil.toJavaScript((String)returnsNLS.get("ProductsCreditAmountIsZeroMsg")));
      // callActionForm is the hidden form that every update, delete and redirect above fills with
      // the model XML and a return URL before submitting.
      out.write("\");\r\n//\t}\r\n\t\r\n\treturn true;\r\n    }\r\n\r\n</SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"init();\" class=\"content_list\">\r\n\r\n<FORM NAME=\"callActionForm\" action=\"\" method=\"POST\">\r\n    <INPUT type=\"hidden\" name=\"XML\" value=\"\">\r\n    <INPUT type=\"hidden\" name=\"URL\" value=\"\">\r\n</FORM>\r\n\r\n<FORM NAME=\"createReturnItemsForm\" METHOD=\"post\" ACTION=\"CSRReturnItemAdd\">\r\n    <INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\"> \r\n    <INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\">\r\n</FORM>\r\n\r\n<SCRIPT>\r\n    <!--\r\n    // For IE\r\n    if (document.all) {\r\n        onLoad();\r\n    }\r\n    //-->\r\n</SCRIPT>\r\n\r\n");

	// row style alternates between 1 and 2
	int rowselect = 1;
	// Declared outside the row loop so the loop below reuses it.
	int	i = 0;
	
      out.write("\r\n\r\n<FORM NAME=\"ReturnItemsListForm\">\r\n    <div align=\"right\"> ");
 out.print(UIUtil.toHTML((String)returnsNLS.get("refundAmount"))); 
      out.write(": ");
 out.print(netTotal); 
      out.write(" ");
 out.print( formattedTotal ); 
      out.write(" <INPUT TYPE=\"BUTTON\" id=\"contentButton\" VALUE='");
 out.print(UIUtil.toHTML(returnsNLS.get("update").toString())); 
      out.write("' onClick=\"recalculate()\"></div>\r\n    <P>\r\n    ");
 // startDlistTable and the heading calls below lay out the header row with a check column and
 // eight labelled columns. Each data row must add the same number of cells in the same order.
 out.print(comm.startDlistTable(UIUtil.toJavaScript((String)returnsNLS.get("orderItemListTableSummary")))); 
      out.write("\r\n        ");
 out.print(comm.startDlistRowHeading()); 
      out.write("\r\n\t    ");
 out.print(comm.addDlistCheckHeading()); 
      out.write("\r\n            ");
 out.print(comm.addDlistColumnHeading((String)returnsNLS.get("itemName"),null,false,"200")); 
      out.write("\r\n            ");
 out.print(comm.addDlistColumnHeading((String)returnsNLS.get("sku"),null,false,"100")); 
      out.write("\r\n            ");
 out.print(comm.addDlistColumnHeading((String)returnsNLS.get("quantityReturned"),null,false,"100")); 
      out.write("\r\n            ");
 out.print(comm.addDlistColumnHeading((String)returnsNLS.get("returnToWareHouse"),null,false,"100")); 
      out.write("\r\n            ");
 out.print(comm.addDlistColumnHeading((String)returnsNLS.get("reasonForReturn"),null,false,"150")); 
      out.write("\r\n            ");
 out.print(comm.addDlistColumnHeading((String)returnsNLS.get("itemCreditAmount"),null,false,"100")); 
      out.write("\r\n            ");
 out.print(comm.addDlistColumnHeading((String)returnsNLS.get("itemCreditAdjustment"),null,false,"100")); 
      out.write("\r\n            ");
 out.print(comm.addDlistColumnHeading((String)returnsNLS.get("itemCreditBeforeTax"),null,false,"100")); 
      out.write("\r\n        ");
 out.print(comm.endDlistRow()); 
      out.write("\r\n   \r\n\t");

	// For each item, four beans are activated per row: the item's components, its catalog entry,
	// the entry's description in the page language, and its return reason.
	if(!returnId.equals("0") && rmaItems != null)
	{
		for( i = 0; i < rmaItems.length; i ++ )
		{
			RMAItemComponentListDataBean rmaItemComponentsDB = new RMAItemComponentListDataBean();
			rmaItemComponentsDB.setRmaItemId(rmaItems[i].getRmaItemId());
			DataBeanManager.activate(rmaItemComponentsDB, request);
			com.ibm.commerce.ordermanagement.objects.RMAItemComponentAccessBean[] rmaIComponentsDB = rmaItemComponentsDB.getRMAItemComponentList();

			CatalogEntryDataBean catalogEntryDB = new CatalogEntryDataBean();
			catalogEntryDB.setCatalogEntryID( rmaItems[i].getCatalogEntryId());
			DataBeanManager.activate(catalogEntryDB, request);

			CatalogEntryDescriptionDataBean erDescriptionDB = new CatalogEntryDescriptionDataBean();
			// The catalog entry's reference number, combined with the language id, keys the
			// description bean that supplies the item name.
			String refNum = ((CatalogEntryAccessBean) catalogEntryDB).getCatalogEntryReferenceNumber();
			erDescriptionDB.setItemRefNum( refNum );
			((CatalogEntryDescriptionAccessBean) erDescriptionDB).setInitKey_language_id( languageID );
			DataBeanManager.activate(erDescriptionDB, request);
			
			ReturnReasonDataBean returnReasonDB = new ReturnReasonDataBean();
			returnReasonDB.setDataBeanKeyRtnReasonId( rmaItems[i].getRtnReasonId());
			DataBeanManager.activate(returnReasonDB, request);	

			// get item name
			String name = ((CatalogEntryDescriptionAccessBean) erDescriptionDB).getName();
			if (name == null) {
				name = "";
			}
			// get part number
			String partnumber = catalogEntryDB.getPartNumber();

	
      out.write("\r\n\r\n        ");
 out.print(comm.startDlistRow(rowselect)); 
      out.write("\r\n            ");
 // The checkbox value is the return item id, which parent.getChecked later returns to removeItems,
 // comments and showKitDetails.
 out.print(comm.addDlistCheck(rmaItems[i].getRmaItemId().toString(), "parent.setChecked()")); 
      out.write("\r\n            ");
 out.print(comm.addDlistColumn(name,"none")); 
      out.write("\r\n            ");
 out.print(comm.addDlistColumn(partnumber,"none")); 
      out.write("\r\n            ");
 // The input first holds the server's plain quantity text. The script that follows replaces it
 // with the value formatted for the language by numberToStr.
 out.print(comm.addDlistColumn("<input type=\"text\" size=\"6\" name=\"returnQuantity" + rmaItems[i].getRmaItemId() + "\" value=\"" + rmaItems[i].getQuantity()+"\" onChange=\"setAnyChange();addToUpdate(" + rmaItems[i].getRmaItemId() + ",'returnQuantity');\" >","none")); 
      out.write("\r\n\t    <SCRIPT>\r\n\t\tdocument.ReturnItemsListForm.returnQuantity");
 out.print( rmaItems[i].getRmaItemId() ); 
      out.write(".value=parent.parent.numberToStr(");
 out.print( rmaItems[i].getQuantity() ); 
      out.write(",\"");
 out.print(languageID); 
      out.write("\");\r\n\t    </SCRIPT>\r\n            ");

		   	boolean isKit = false;
			
			// An item with more than one component is treated as a kit. A kit row gets a hidden
			// marker and a label instead of a warehouse choice.
			if (rmaIComponentsDB.length > 1) {
				isKit = true;
			}
			
			if (isKit) {
				// it is a kit
			
            
      out.write("\r\n            \t\t");
 out.print(comm.addDlistColumn("<input type=\"hidden\" name=\"returnToWarehouse" + rmaItems[i].getRmaItemId() + "\" value=\"seeKitDetails\">" + UIUtil.toJavaScript((String)returnsNLS.get("seeKitDetails")),"none")); 
      out.write("\r\n            ");
	} else {
				// it is a sku
				String yesSelected = "";
				String noSelected = "";
				String returnToWarehouse = "";
				
				// Maps the first component's shouldReceive flag onto the Yes/No select. "Y"
				// selects Yes. "N" selects No, with value "N". "S" selects No, with an empty
				// value. Any other flag selects neither option, and No then has an empty value.
				if (rmaIComponentsDB[0].getShouldReceive().equals("Y")) {
					returnToWarehouse = "N";
					yesSelected = "SELECTED ";
				} else if (rmaIComponentsDB[0].getShouldReceive().equals("N")) {
					returnToWarehouse = "N";
					noSelected = "SELECTED ";
				} else if (rmaIComponentsDB[0].getShouldReceive().equals("S")) {
					returnToWarehouse = "";
					noSelected = "SELECTED ";
				}
            
      out.write("\r\n            \t\t");
 out.print(comm.addDlistColumn("<select name=\"returnToWarehouse"+ rmaItems[i].getRmaItemId()+"\" onChange=\"setAnyChange();addToUpdate(" + rmaItems[i].getRmaItemId() + ",'returnToWarehouse');\"><option "+ yesSelected +"value=\"Y\">"+ UIUtil.toJavaScript((String)returnsNLS.get("returnToWarehouseYes")) + "</option><option "+ noSelected +"value=\""+ returnToWarehouse + "\">"+ UIUtil.toJavaScript((String)returnsNLS.get("returnToWarehouseNo")) + "</option>","none")); 
      out.write("\r\n\t    ");

			}
		
            
      out.write("\r\n        \r\n            ");

		    	// Builds one option per store return reason, showing the reason code as both value
		    	// and text. The option is marked SELECTED when its code equals this item's reason
		    	// code; duplicate codes would each be marked.
		    	String selectionStr = "";							
				for( int x = 0; x < allReasons.length; x ++ )
				{
					String selected = "";
					if( allReasons[x].getCode().equals( returnReasonDB.getCode() )) {
						selected = "SELECTED";
					}
					selectionStr = selectionStr + "<option "+ selected + " value=\"" +allReasons[x].getCode() + "\">" + allReasons[x].getCode() + "</option>";
				}	 		
			
            
      out.write("\r\n            \r\n            ");
 out.print(comm.addDlistColumn("<select name=\"reasonForReturnCode" + rmaItems[i].getRmaItemId() + "\" onChange=\"setAnyChange();addToUpdate(" + rmaItems[i].getRmaItemId() + ",'reasonForReturnCode');\">" + selectionStr,"none")); 
      out.write("\r\n\r\n\t    ");
 	// The credit column shows credit amount plus adjustment credit, without the editable
 	// adjustment. For example, 10.00 + 2.00 shows 12.00.
 	BigDecimal creditAmount = rmaItems[i].getCreditAmountInEJBType().add( rmaItems[i].getAdjustmentCreditInEJBType());
	  		String creditAmountStr = getFormattedAmount( creditAmount, currency, new Integer(languageID), storeID ); 
	  		
      out.write("\r\n            ");
 out.print(comm.addDlistColumn(creditAmountStr,"none")); 
      out.write("\r\n            ");
 // The adjustment input gets the raw BigDecimal text first. The script after it reformats the
 // value with numberToCurrency for the item's currency and the page language.
 out.print(comm.addDlistColumn("<input type=\"text\" size=\"6\" name=\"creditAdjustment" + rmaItems[i].getRmaItemId() + "\" value=\"" + rmaItems[i].getAdjustmentInEJBType() + "\" onChange=\"setAnyChange();addToUpdate(" + rmaItems[i].getRmaItemId() + ",'creditAdjustment');\" >","none")); 
      out.write("\r\n\t    <SCRIPT>\r\n\t\tdocument.ReturnItemsListForm.creditAdjustment");
 out.print( rmaItems[i].getRmaItemId() ); 
      out.write(".value=parent.parent.numberToCurrency(");
 out.print( rmaItems[i].getAdjustmentInEJBType() ); 
      out.write(",\"");
 out.print( rmaItems[i].getCurrency() ); 
      out.write("\",\"");
 out.print(languageID); 
      out.write("\");\r\n\t    </SCRIPT>\r\n\t    ");
 // The before-tax column adds the adjustment to the credit amount. Continuing the example, 12.00 +
 // (-1.50) shows 10.50, which matches that item's share of the refund total.
 BigDecimal creditAmountTotal = creditAmount.add( rmaItems[i].getAdjustmentInEJBType());
		String creditAmountTotalStr = getFormattedAmount( creditAmountTotal, currency, new Integer(languageID), storeID ); 
		
      out.write("\r\n            ");
 out.print(comm.addDlistColumn(creditAmountTotalStr,"none")); 
      out.write("\r\n        ");
 out.print(comm.endDlistRow()); 
      out.write("\r\n\r\n\t");
 // Alternates rows between styles 1 and 2, so a list of three rows uses 1, 2, 1.
 rowselect = (rowselect == 1) ? 2 : 1; 
         
		}	
	}
	
	// Shown when no list was loaded or the list is empty, including when returnId is "0".
	if ( rmaItems == null || rmaItems.length < 1 ) {
         
      out.write("\r\n\r\n\t<P><P>\r\n\t<TABLE CELLSPACING=0 CELLPADDING=3 BORDER=0>\r\n\t<TR>\r\n\t    <TD COLSPAN=7>\r\n\t\t");
 out.print(UIUtil.toHTML((String)returnsNLS.get("noReturnItemsToList"))); 
      out.write("\r\n\t    </TD>\r\n\t</TR>\r\n\t</TABLE>\t\r\n\r\n\t");

	} 
    } catch (Exception e) {
      // Errors inside the page body are shown through ExceptionHandler. The writes after this
      // catch still run, so the table end and closing script are always emitted.
      ExceptionHandler.displayJspException(request, response, e);
    }
	
      out.write("\r\n    ");
 out.print(comm.endDlistTable()); 
      // After the table is written, the parent frame is told the list has loaded and how many rows
      // it holds.
      out.write("\r\n</FORM>\r\n\r\n<SCRIPT>\r\n    <!--\r\n        parent.afterLoads();\r\n        parent.setResultssize(getResultsSize());\r\n    //-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Any uncaught error discards the unsent buffered output before the page context handles the
      // exception.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure alike, returning the page context to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
