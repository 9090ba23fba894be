/*
 * Renders one frame of a returns wizard: a list of products found by a search, with a quantity box
 * on each row, inside a page whose script lets the user choose items to return. Search criteria
 * come from request parameters and are handed to ProductListBean, and each ProductListDataBean it
 * returns becomes one table row. In the browser, quantities typed into the boxes collect in the
 * parent frame's model under "selectedItems". createReturnItems then checks them, moves them to
 * "addReturnItem", serializes the model and posts it to CSRReturnItemAdd, with
 * ReturnItemListRedirect as the URL to go to next. The request must carry a "CommandContext"
 * attribute, or the inner error handler takes over.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspException;

public class _ReturnItemList extends HttpJspBase {


	static final String fHeader = "";

	
	/**
	 * Static, so it is shared by every instance and request; once set, _jspx_init is never called
	 * again while this class stays loaded.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Empty hook, called exactly once through the guarded block in _jspService.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Sets up a page context, writes the page in order and, in finally, always hands the page
	 * context back to the factory.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		Stack _jspx_tagStack = new Stack();


		try {
			// The outer test avoids taking the lock on every request after the first. The inner
			// test stops two threads that both passed the outer test from each running _jspx_init.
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
			// The arguments mean no error page URL, no session, an 8192-byte output buffer and
			// autoflush on. The buffer is what the outer catch can still discard.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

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
		out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");

		out.write("\r\n");
		out.write("\r\n");
        // Replaces the ISO-8859-1 content type set before the page context was made with UTF-8. It
        // has to come before any output is actually sent to the client.
        response.setContentType("text/html;charset=UTF-8");
		
	//set up to suppress client caching of dynamic pages.
	
		out.write("\r\n\r\n");
 response.setHeader("Pragma","No-cache"); 
		out.write("\r\n");
 response.setDateHeader("Expires",0); 
		out.write("\r\n");
 response.setHeader("Cache-Control","no-cache"); 
		out.write("\r\n\r\n");

		out.write("\r\n");
		out.write("\r\n");
		out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
		out.write("\r\n");
		out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");

// The generated text is printed raw between the SCRIPT tags, so it has to be valid script source.
String JavaObjects = CurrencyFormatGenerator.getJSObjects();
out.print(JavaObjects);

		out.write("\r\n\r\n</script>\r\n\r\n");
 // common methods related to numbers
		out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");


		out.write("\r\n\r\n  \r\n    <HEAD>\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n      ");
 

	// Any exception from here until the no-results message goes to
	// ExceptionHandler.displayJspException. The closing FORM and script below are still written
	// after that, next to whatever part of the table was already output.
	try {

		// If the attribute is missing, CC is null and the next line throws a NullPointerException.
		// The inner catch handles it.
		com.ibm.commerce.command.CommandContext CC = 
		(com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");

		java.util.Locale jLocale = CC.getLocale();

		// Returns text comes from this bundle; only the "noItemsSelected" message is taken from
		// the order-management bundle below.
		java.util.Hashtable returnsRB = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("returns.ReturnsNLS", jLocale);
		
		java.util.Hashtable p_orderRB = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("order.orderMgmtNLS", jLocale);

		com.ibm.commerce.server.JSPHelper jspHelper = new com.ibm.commerce.server.JSPHelper(request);

		out.write("\r\n      <link rel=stylesheet href=\"");
		out.print(UIUtil.getCSSFile(jLocale));
		out.write("\" type=\"text/css\"> \r\n      \r\n      <TITLE>");
		out.print(UIUtil.toHTML((String)returnsRB.get("addProductResultsListTitle")));
		out.write("</TITLE>\r\n\r\n      ");

		// Kept as a string because it is printed into the script variable storeID and also given
		// to the store bean.
		java.lang.String p_storeId = CC.getStoreId().toString();
		CC.getLocale().toString();
		CC.getCurrency();

		java.lang.String p_orderId = jspHelper.getParameter("orderId");
		java.lang.String p_customerId = jspHelper.getParameter("customerId");
		java.lang.String p_addressId = jspHelper.getParameter("addressId");
		java.lang.String p_searchProductName = jspHelper.getParameter("searchProductName");
		java.lang.String p_searchSKUNumber = jspHelper.getParameter("searchSKUNumber");
		java.lang.String p_searchShortDesc = jspHelper.getParameter("searchShortDesc");
        java.lang.String p_itemsSelected = jspHelper.getParameter("itemsSelected");

		java.lang.String p_languageId = CC.getLanguageId().toString();

		// Row style passed to startDlistRow, switching between 1 and 2 after each row. Rows 1, 2
		// and 3 get 1, 2 and 1.
		int rowSelect = 1;

		String p_ActionXMLFile = jspHelper.getParameter("ActionXMLFile");

		java.lang.String p_orderby = jspHelper.getParameter("orderby");
		
		
		
		// The three "like" criteria and the sort order must be set before activate. Activation is
		// what runs the search that getProductList then returns.
		com.ibm.commerce.tools.optools.order.beans.ProductListBean pDbSrchListBean =
			new com.ibm.commerce.tools.optools.order.beans.ProductListBean();
		pDbSrchListBean.setSKULike(p_searchSKUNumber);
		pDbSrchListBean.setNameLike(p_searchProductName);
		pDbSrchListBean.setDescLike(p_searchShortDesc);
		
		pDbSrchListBean.setOrderBy(p_orderby);

		com.ibm.commerce.beans.DataBeanManager.activate(pDbSrchListBean, request);

		com.ibm.commerce.tools.optools.order.beans.ProductListDataBean[] aprod =
			 pDbSrchListBean.getProductList();

		com.ibm.commerce.common.beans.StoreDataBean pDbStoreDataBean =
			new com.ibm.commerce.common.beans.StoreDataBean();
		pDbStoreDataBean.setStoreId(p_storeId);
		com.ibm.commerce.beans.DataBeanManager.activate(pDbStoreDataBean, request);
		Integer FCId = new Integer(((com.ibm.commerce.common.objects.StoreAccessBean)pDbStoreDataBean).getFulfillmentCenterId());

		// storeID and languageID become script globals. languageID is what strToNumber uses below
		// to read quantities in the user's number format.
		out.write("\r\n\r\n      <SCRIPT>\r\n\r\n        var storeID = \"");
		 out.print(p_storeId); 
		out.write("\";\r\n        var languageID = \"");
		out.print(p_languageId);
		// The row count is fixed into the script at render time; the closing script passes it to
		// parent.setResultssize.
		out.write("\";\r\n\r\n        function onLoad()\r\n        {\r\n          parent.loadFrames();\r\n        }\r\n\r\n        function getRefNum()\r\n        {\r\n          return parent.getChecked();\r\n        }\r\n\r\n        function getResultsSize(){\r\n            return ");
        out.print(aprod.length);
		// createReturnItems makes two passes over "selectedItems". The first stops at the first
		// non-null entry whose quantity fails validateQuantity, focuses that row's box and returns
		// with the model unchanged; otherwise each quantity string is replaced by its number. The
		// second packs the non-null entries into a dense array, because cleared rows are kept as
		// null keys. If nothing remains, an alert is shown and no form is posted.
		out.write(";\r\n        }\r\n\r\n        function getLang() {\r\n            return languageID;\r\n        }\r\n        \r\n        function getStore() {\r\n            return storeID;\r\n        }\r\n                \r\n\tfunction createReturnItems()\r\n\t{\r\n   \t   var selectedItemsHashTable = parent.parent.get(\"selectedItems\");\r\n\t   \r\n\t   // validate quantity values\r\n   \t   for (var i in selectedItemsHashTable) {\r\n   \t      var x = selectedItemsHashTable[i];\r\n   \t      if (x != null) {\r\n   \t         if ( validateQuantity(x.returnQuantity) == false ) {\r\n   \t            var formRef = document.AddProductResultsList;\r\n\t            formRef[\"Quantity\"+x.itemId].focus();\r\n   \t            return;\r\n   \t         } else {\r\n   \t            //save the number\r\n   \t            selectedItemsHashTable[i].returnQuantity = strToNumber(selectedItemsHashTable[i].returnQuantity, languageID);\r\n   \t         }\r\n   \t      }\r\n   \t   }\r\n\r\n\t   // remove the null objects from the selectedItemsHashtable\t      \t   \r\n           var returnItems = new Array();\r\n\r\n\t   var j = 0;\r\n   \t   for (var i in selectedItemsHashTable) {\r\n   \t      var x = selectedItemsHashTable[i];\r\n   \t      if ( x != null ) {\r\n   \t         returnItems[j] = x;\r\n   \t         j++;\r\n   \t      }\r\n   \t   }\r\n   \t   \r\n   \t   if (j <= 0) { \r\n   \t        alertDialog(\"");
         out.print(UIUtil.toJavaScript((String)p_orderRB.get("noItemsSelected")));
		// validateQuantity parses with strToNumber. "abc" gives NaN and the invalid-quantity
		// message; "0" or "-2" give the must-be-greater message; only a number above zero returns
		// true.
		out.write("\");\r\n           \treturn;\r\n   \t   }\r\n\r\n\t   parent.parent.remove(\"selectedItems\");\r\n\t   parent.parent.put(\"addReturnItem\", returnItems);\r\n\r\n\t   document.createReturnItemsForm.XML.value = parent.parent.modelToXML(\"XML\");\r\n\t   document.createReturnItemsForm.URL.value = \"ReturnItemListRedirect\";\r\n\t   document.createReturnItemsForm.submit();        \r\n\t}        \r\n\r\n\tfunction SelectedItem(orderItemId, returnQuantity)\r\n\t{\r\n\t   this.itemId = orderItemId;\r\n\t   this.returnQuantity = returnQuantity;\r\n\t}\r\n\r\n\tfunction validateQuantity(element) \r\n\t{\r\n\t\tvar number = strToNumber(element, languageID);\r\n\r\n\t   \tif (number.toString() == \"NaN\") \r\n\t   \t{\r\n\t\t\talertDialog(\"");
         out.print(UIUtil.toJavaScript((String)returnsRB.get("ProductsInvalidQuantityMsg")));
		out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t        \r\n\t\tif(number <= 0) \r\n\t\t{\r\n\t\t\talertDialog(\"");
         out.print(UIUtil.toJavaScript((String)returnsRB.get("ProductsQuantityMustBeGreaterMsg")));
		// clickCheckBoxAction keys entries as "OrderItemId_"+id and sets an emptied box's entry to
		// null instead of deleting it. executeOnLoad copies returnId and customerId from wizard
		// model 1 into parent.parent, which ReturnItemListRedirect reads back.
		out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\treturn true;\r\n\t}\r\n\r\n\tfunction getSelectedItemData(orderItemId)\r\n\t{\r\n\t   var formRef = document.AddProductResultsList;\r\n   \r\n\t   var quantity = formRef[\"Quantity\"+orderItemId].value;\r\n\t   var selItem = new SelectedItem(orderItemId, quantity);\r\n\t   return selItem;\r\n\t}\r\n\r\n\tfunction clickCheckBoxAction(orderItemId)\r\n\t{\r\n\t   selectedItemsHashTable = parent.parent.get(\"selectedItems\");\r\n\t   if (selectedItemsHashTable == null)\r\n\t   \tselectedItemsHashTable = new Object();\r\n\r\n\t   var selectedItem = getSelectedItemData(orderItemId);\r\n\t   \r\n\t   if ( selectedItem.returnQuantity != null && selectedItem.returnQuantity != \"\" ) {\r\n\t        validateQuantity(selectedItem.returnQuantity);\r\n\r\n\t   \t// add item to hash table\r\n\t   \tselectedItemsHashTable[\"OrderItemId_\" + orderItemId] = selectedItem;\r\n\t         \r\n\t   } else {\r\n\t   \tif ( defined(selectedItemsHashTable[\"OrderItemId_\" + orderItemId]) ) {\r\n\t   \t\tselectedItemsHashTable[\"OrderItemId_\" + orderItemId] = null;\r\n\t   \t}\r\n\t   }\r\n\t   parent.parent.put(\"selectedItems\", selectedItemsHashTable);\r\n\t}\r\n\t\r\n\tfunction executeOnLoad()\r\n\t{\r\n           var returnWizardModel = top.getModel(1);\r\n\t\t\r\n\t   // retrieve all relavent data\r\n\t   var returnId = returnWizardModel.returnId;\r\n\t   var customerId = returnWizardModel.customerId;\r\n\t   \r\n\t   // store data in page data in model\r\n\t   parent.parent.put(\"returnId\",returnId);\r\n\t   parent.parent.put(\"customerId\", customerId);\r\n\t}\r\n\t    \r\n      </SCRIPT>\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n    </HEAD>\r\n\r\n    <BODY class=\"content_list\" onload=\"executeOnLoad();\">\r\n\r\n\t<P>");
         out.print((String)returnsRB.get("addProductResultInstructions"));
		// createReturnItemsForm only carries the XML and URL hidden fields filled by
		// createReturnItems. When document.all exists, onLoad runs immediately instead of waiting
		// for a load event.
		out.write("\r\n\r\n\t<FORM NAME=\"createReturnItemsForm\" METHOD=\"post\" ACTION=\"CSRReturnItemAdd\">\r\n\t   <INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\"> \r\n      \t   <INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\">\r\n\t</FORM>\r\n      <SCRIPT>\r\n        <!--\r\n        // For IE\r\n        if (document.all) {\r\n          onLoad();\r\n        }\r\n        //-->\r\n      </SCRIPT>\r\n      <FORM NAME=\"AddProductResultsList\">\r\n        ");
        // The table is built with comm helpers in a fixed order: start the table, one heading row
        // of four columns, the data rows, then endDlistTable.
        out.print(comm.startDlistTable((String)returnsRB.get("addProductResultsListTableSummary")));
		out.write("\r\n        ");
        out.print(comm.startDlistRowHeading());
		out.write("\r\n\r\n        ");
        out.print(comm.addDlistColumnHeading((String)returnsRB.get("addProductResultHeading1"), null, false));
		out.write("\r\n        ");
        out.print(comm.addDlistColumnHeading((String)returnsRB.get("addProductResultHeading2"), null, false));
		out.write("\r\n        ");
        out.print(comm.addDlistColumnHeading((String)returnsRB.get("addProductResultHeading3"), null, false));
		out.write("\r\n        ");
        out.print(comm.addDlistColumnHeading((String)returnsRB.get("addProductResultHeading4"), null, false));
		out.write("\r\n\r\n        ");
        out.print(comm.endDlistRow());
		out.write("\r\n\r\n   ");
		out.write("\r\n          ");
 // One row per search result, in the order the bean returned them.
 for (int i = 0; i < aprod.length; i++) { 
            com.ibm.commerce.tools.optools.order.beans.ProductListDataBean dbProduct = aprod[i];

            java.lang.String p_productId = dbProduct.getCatentryId();

			java.lang.String p_name = dbProduct.getName();

            java.lang.String p_partNumber = dbProduct.getPartNumber();

            java.lang.String p_shortDescription = dbProduct.getDescription();
			
            // Null name or description becomes "" before being escaped with toHTML.
            if (p_name == null) p_name = "";
            if (p_shortDescription == null) p_shortDescription = "";
		
			out.write("\r\n        ");
        out.print(comm.startDlistRow(rowSelect));
		out.write("\r\n\r\n        ");
        out.print(comm.addDlistColumn(UIUtil.toHTML(p_name), "none"));
		out.write("\r\n        ");
        out.print(comm.addDlistColumn(UIUtil.toHTML(p_partNumber), "none"));
		out.write("\r\n        ");
        // The box name "Quantity"+catalog entry id matches the formRef lookup in
        // getSelectedItemData. The id is written unquoted into the onChange call, and the handler
        // uses it to build the hash key.
        out.print(comm.addDlistColumn("<input type=\"text\" maxlength=\"10\" size=\"6\" name=\"Quantity"+p_productId+"\""+"onChange='clickCheckBoxAction("+p_productId+")'"+" >", "none"));
		out.write("\r\n        ");
        out.print(comm.addDlistColumn(UIUtil.toHTML(p_shortDescription), "none"));
		out.write("\r\n        \r\n        ");
        out.print(comm.endDlistRow());
		out.write("\r\n          ");
 // Switches the style for the next row.
 if (rowSelect == 1) {rowSelect = 2;} else {rowSelect = 1;}; 
 } 
		out.write("\r\n        ");
        out.print(comm.endDlistTable());
		out.write("\r\n\t");
	// With no results the table still has its heading row, and the not-found message follows after
	// it.
	if ( aprod.length == 0 ) { 
			out.println("<P>"+com.ibm.commerce.tools.util.UIUtil.toHTML((String)returnsRB.get("addProductResultNotFound")));
	} 
		}
		catch ( Exception e ) {
			com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, e);
		}

		// Written even after an inner exception. It tells the parent frame loading is done and
		// reports the result count from getResultsSize.
		out.write("\r\n      </FORM>\r\n\r\n      <SCRIPT>\r\n        <!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n        //-->\r\n      </SCRIPT>\r\n\r\n    </BODY>\r\n\r\n  </HTML>\r\n\r\n\r\n");
		} catch( Throwable t ) {
			// Drops whatever output is still buffered so the page-exception handling does not
			// follow half a page. Output already flushed under autoflush cannot be taken back.
			if( out != null && out.getBufferSize() != 0 ) out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException( t );
		}
		finally {
			while( !_jspx_tagStack.empty() )((javax.servlet.jsp.tagext.Tag)_jspx_tagStack.pop()).release();
			// The factory is null only if the failure came before getDefaultFactory; otherwise the
			// page context is always released.
			if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
