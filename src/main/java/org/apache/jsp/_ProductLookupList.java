/*
 * Renders an inventory item search result list as an HTML page with checkboxes, used to pick one
 * item for ad hoc receipt, quantity adjustment or vendor detail. _jspService reuses or creates the
 * item list data bean in request scope and reads store, language and locale from the request's
 * CommandContext. It turns the searchSKU and searchItemName parameters into match patterns,
 * activates the bean to run the search, and writes the head with its frame-aware JavaScript. It
 * then writes one table row per result inside the startindex/listsize window, with every cell
 * value passed through escapeHtml.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _ProductLookupList extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

   /**
    * Printed verbatim into the HEAD section; markup placed here is not escaped.
    */
   static final java.lang.String fHeader = "";

  /**
   * Static, so all instances share it; the guarded block in _jspService sets it once, after the
   * first successful _jspx_init call.
   */
  private static boolean _jspx_inited = false;

  /**
   * Replaces the five HTML-special characters with entities in a single pass and copies all other
   * characters unchanged, so "a<b" becomes "a&lt;b". Null input returns null, so null getters in
   * the row loop stay null.
   */
  private static java.lang.String escapeHtml(java.lang.String s) {
    if (s == null) {
      return null;
    }
    // The initial capacity is only the input length; the buffer grows when entities expand the
    // text.
    java.lang.StringBuffer sb = new java.lang.StringBuffer(s.length());
    for (int k = 0; k < s.length(); k++) {
      char c = s.charAt(k);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Has an empty body; the guard in _jspService calls it at most once before the flag is set.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    java.util.Stack _jspx_beanInfoStack = new java.util.Stack();


    try {
      // Double-checked test on the shared static flag; the second check inside the lock stops two
      // first requests from both running _jspx_init.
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
      // Arguments are no error page URL, no session, an 8192-character buffer and autoflush on;
      // out then writes through that buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--   \r\n// BR updated 20020118 - 1335\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp. \r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type that was set before the page context was created.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
 /* HTTP 1.0 */;
      out.write("\r\n");
      // Time 0 is the epoch, a date already in the past, so the response counts as expired when it
      // arrives.
      response.setDateHeader("Expires", 0);
 /* prevents caching at the proxy server */;
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
 /* HTTP 1.1 */;
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

         // Records whether this request had to create the bean; the only effect is the extra line
         // break written below.
         boolean newBean = false;
         com.ibm.commerce.inventory.beans.ItemSearchResultListDataBean itemList = null;
         // Locking the request makes the lookup and the store of "itemList" one step, so later
         // code in the same request sees the same bean instance.
         synchronized (request) {
             itemList = (com.ibm.commerce.inventory.beans.ItemSearchResultListDataBean)pageContext.getAttribute("itemList", PageContext.REQUEST_SCOPE);
             if (itemList == null)
             {
            newBean = true;
               try {
                   itemList = (com.ibm.commerce.inventory.beans.ItemSearchResultListDataBean)java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.ItemSearchResultListDataBean");
               } catch (ClassNotFoundException exc) {
                   // The rethrown InstantiationException is caught by the outer Throwable handler
                   // and reaches handlePageException like every other failure.
                   throw new InstantiationException(exc.getMessage());
               } catch (Exception exc) {
                   throw new ServletException(" Cannot create bean of class com.ibm.commerce.inventory.beans.ItemSearchResultListDataBean", exc);
               }
               pageContext.setAttribute("itemList", itemList, PageContext.REQUEST_SCOPE);
             }
         }
if(newBean) {
      out.write("\r\n");
}
      out.write("\r\n\r\n");

	java.lang.String[] whereValues = null; 
	com.ibm.commerce.inventory.beans.ItemSearchResultDataBean[] productList = null;
	int totalSize = 0;
	// The request must carry a CommandContext attribute; it supplies locale, store and language
	// for everything below.
	com.ibm.commerce.command.CommandContext cmdContext 
	        = (com.ibm.commerce.command.CommandContext)
            request.getAttribute("CommandContext");
	
	java.lang.Long  userId = cmdContext.getUserId();
    java.util.Locale locale = cmdContext.getLocale();

	java.util.Hashtable inventory;
	// Hashtable of localized strings, keyed by names such as "sku" and "noneSelected", used for
	// headings, messages and script text.
	inventory = (java.util.Hashtable)ResourceDirectory.lookup("inventory.VendorPurchaseNLS", locale);
	// get data from the command bean
	itemList.setStoreentId(cmdContext.getStoreId().toString());
    itemList.setLanguageId(cmdContext.getLanguageId().toString());
	// May be null; out.print then writes the text "null", which is exactly what adhoc() and
	// adjust() compare fulfillmentID against.
	java.lang.String ffcId = com.ibm.commerce.tools.util.UIUtil.getFulfillmentCenterId( request );
	java.lang.String searchItemName =  request.getParameter("searchItemName");
	java.lang.String searchSku = request.getParameter("searchSKU");
	

// Both parameters must be present, since trim is called on them directly.
searchItemName = searchItemName.trim();
searchSku = searchSku.trim();
// A SKU that is blank after trimming is treated as not given.
if (searchSku.length()<1){
	searchSku = null;
}
else if (searchSku == ""){
	searchSku = null;
} 
   	
  if (searchItemName.length()<1){
  	  searchItemName = null;
  }
  else if (searchItemName == ""){
  	 searchItemName = null;
  }

java.lang.String partNum;
java.lang.String itemDescription;
  // SKU becomes a prefix pattern and item name a substring pattern; an absent value becomes "".
  // Example: searchSKU " AB " and an empty searchItemName give partNum "AB%" and itemDescription
  // "".
  if (searchItemName == null)
    {
      if ((searchSku != null))
	{
	  partNum = searchSku+"%" ; 
	}
      else
	{
	  partNum = "" ;
	}
      itemDescription = "" ;
    }
  else
    {
      itemDescription = "%"+searchItemName+"%" ;
      if (searchSku != null)
	{
	  partNum = searchSku +"%" ;
	}
      else
	{
	  partNum = "" ;
	}
    }


	//perform the product search

    itemList.setPartNumber(partNum);
    itemList.setShortDescription(itemDescription);
    // Runs the search, so both patterns and the store and language must be set before this call.
    DataBeanManager.activate(itemList, request);

	com.ibm.commerce.inventory.beans.ItemSearchResultDataBean[] searchResultList = itemList.getItemSearchResultList();

	// A null result leaves totalSize at 0, so no rows are drawn and the "searchCriteriaNotMet"
	// text is shown.
	if (searchResultList != null) {
		totalSize = searchResultList.length;	
		
	}

      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");


	out.print(fHeader);

      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print( com.ibm.commerce.tools.util.UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\"><SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<TITLE></TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n  var fulfillmentID;\r\n  fulfillmentID = \"");
      out.print(ffcId);
      out.write("\";\r\n  \r\n  function adhoc(){\r\n    var urlParams = new Object();\r\n    if (fulfillmentID == \"null\"){\r\n      alertDialog('");
      // toJavaScript prepares each localized message for use inside the single-quoted JavaScript
      // string literals around it.
      out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)inventory.get("noFFCAdhoc")));
      out.write("');\r\n    }else{\r\n      var url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.AdHocReceiveInventoryDialog\";\r\n      var itemSpcId = getCheckedValue(\"itemSpcId\"); \r\n      var unit =  getCheckedValue(\"unitOfMeasure\") ;\r\n      urlParams.itemSpcId=itemSpcId;\r\n      urlParams.uOM=unit;\r\n\r\n      if (top.setContent){\r\n        top.setContent('");
      out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)inventory.get("adhocInventory")));
      out.write("',\r\n        url,\r\n        true, urlParams);\r\n      }else{\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n  }\r\n\r\n  function adjust(){\r\n    if (fulfillmentID == \"null\"){\r\n      alertDialog('");
      out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)inventory.get("noFFCAdjustQ")));
      out.write("');\r\n    }else{\r\n      url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.InventoryAdjustmentDialog\" ;\r\n      var urlParams = new Object();\r\n      var itemSpc =getCheckedValue(\"itemSpcId\");\r\n      var unit =  getCheckedValue(\"unitOfMeasure\") ;\r\n           \r\n      urlParams.itemSpcId=itemSpc;\r\n      urlParams.unitOfMeasure=unit;\r\n        \r\n      if (top.setContent){\r\n        parent.location.replace(url);\r\n        top.setContent('");
      out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)inventory.get("inventoryAdjustmentTitle")));
      out.write("',\r\n                       url,\r\n                       true, urlParams);\r\n      }else{\r\n        parent.location.replace(url);\r\n      }\r\n    }                 \r\n  }\r\n\r\n  function getResultsize(){\r\n    return ");
      // Bakes the result count into getResultsize, which the closing script passes to
      // parent.setResultssize.
      out.print(totalSize);
      out.write("; \r\n  }\r\n\r\n  function passToDetail(){\r\n    var continueToDetail = \"true\";\r\n    var rowNum = parent.getChecked();\r\n    if(rowNum == \"\"){\r\n      alertDialog('");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)inventory.get("noneSelected")));
      // parent.getChecked returns the selected values; a comma in that text means more than one
      // row is checked, which blocks navigation to the detail dialog.
      out.write("');\r\n      continueToDetail = \"false\";\r\n    }\r\n    if (rowNum != \"\"){\r\n      var rowString = rowNum.toString();\r\n      for (i = 0 ; i <=rowString.length-1 ; i++){\r\n        var letter = rowString.charAt(i);\r\n        if (letter == ','){\r\n          alertDialog('");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)inventory.get("tooManySelected")));
      // getCheckedValue splits the first checked value on commas into item spec id, unit of
      // measure and short description, matching the order of the check box value built in the row
      // loop.
      out.write("');\r\n          continueToDetail = \"false\";\r\n        }\r\n      }\r\n      if (continueToDetail == \"true\" ){\r\n        var name = getCheckedValue(rowNum) ;\r\n        var searchResult = new Object();\r\n        searchResult.itemspc_id = rowNum;\r\n        searchResult.shortDescription = name;\r\n        parent.parent.put(\"itemSearchData\", searchResult);\r\n        var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.VendorDetailDialog\"\r\n        top.saveModel(parent.parent.model);\r\n        parent.parent.location.replace(url);\r\n      }\r\n    } \r\n  }\r\n\r\n  function onLoad(){\r\n    parent.loadFrames()\r\n    if (parent.parent.setContentFrameLoaded) {\r\n      parent.parent.setContentFrameLoaded(true);\r\n    }\r\n    //getSearchCriteria();\r\n  }\r\n\r\n  function getCheckedValue(value){\r\n    var checkValues = parent.getChecked();\r\n    var valueArray = checkValues[0].split(\",\");\r\n    var itemSpc  = valueArray[0];\r\n    var unitOfMeasure = valueArray[1];\r\n    var shortDescription =  valueArray[2];\r\n\r\n    if (value == \"itemSpcId\"){\r\n      return itemSpc;   \r\n    }else if ( value == \"unitOfMeasure\" ){\r\n      return unitOfMeasure ;    \r\n    }else if (value == \"shortDesc\"){\r\n      return shortDescription ;      \r\n    }\r\n  }\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" CLASS=content>\r\n");

  //Get the start index and the size of the list per each page
   int lbound = Integer.parseInt(request.getParameter("startindex"));
   // Both parameters must be integer strings; a NumberFormatException goes to the page exception
   // handler.
   int per_page = Integer.parseInt(request.getParameter("listsize"));
   int ubound = lbound + per_page;
   int flag = 1 ; //initialize flag for alternate row color use
   int totalentries = totalSize;
 //get total number of pages by dividing total entries by page size
   int totalpages = totalentries / per_page;
      out.write("\r\n\r\n");
      // The control panel receives the page and entry counts and the locale along with the list
      // name.
      out.print(comm.addControlPanel("inventory.ProductLookupList", totalpages, totalentries, locale));
      out.write("\r\n<FORM NAME=\"itemSearchResults\">\r\n\t\t\t\t\r\n");
      out.print(comm.startDlistTable((String)inventory.get("itemSearchResultTableSum")));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)inventory.get("sku"),null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)inventory.get("itemName"),null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)inventory.get("description"),null,false));
      out.write("\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n<!-- Need to have a for loop to look for all the member groups -->\r\n");

   // Display only certain entries querried, based on lbound and ubound
   int i;
   // Clamps the window to the results: startindex 20, listsize 20 and 25 results give ubound 25,
   // so rows 20 through 24 are drawn.
   if (ubound > totalSize)  ubound = totalSize;
  	for (i = lbound; i < ubound; i++){
	java.lang.String longDescription  ;
	
	if ((searchResultList[i].getPartNumber() == null)){
		longDescription = "" ;
	}

      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(flag));
      out.write("\r\n\r\n");
      // The check box value joins item spec id, unit description and short description with
      // commas, escaped as one string, for getCheckedValue to split later.
      out.print(comm.addDlistCheck(escapeHtml(searchResultList[i].getItemSpcId()+","+searchResultList[i].getQtyUnitDescription()+","+searchResultList[i].getShortDescription()),"none"));
      out.write("\r\n\r\n");
      // Each cell value is escaped before the table helper writes it, so result text cannot inject
      // markup.
      out.print(comm.addDlistColumn(escapeHtml(searchResultList[i].getPartNumber()),"none") );
      out.write(" \r\n\r\n");
      out.print(comm.addDlistColumn(escapeHtml(searchResultList[i].getShortDescription()),"none") );
      out.write(" \r\n\r\n");
      out.print(comm.addDlistColumn(escapeHtml(searchResultList[i].getLongDescription()),"none") );
      out.write(" \r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n");

//need to set the flag for alternate row color
      if (flag  == 1 ) {
			flag = 2;
       } else {
			flag = 1 ;
	   }

      out.write("\r\n\r\n");

    //end for loop for displaying all search results
	}

      out.write("\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n");

// The count covers all results, not just the current page window.
if( totalentries == 0 )
{

      out.write("\r\n    <br>\r\n\r\n    ");
      // Written as-is from the resource table, without escaping.
      out.print(inventory.get("searchCriteriaNotMet"));
      out.write("\r\n");

}


      // Runs after the form is in place, so the parent frame sees the finished list and its size.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n  parent.afterLoads();\r\n  parent.setResultssize(getResultsize());\r\n  // -->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Drops the partly written page so the error handling output does not follow half-rendered
      // HTML.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // release any pending tag handlers

 while (!_jspx_beanInfoStack.empty()) {
   ((Tag)_jspx_beanInfoStack.pop()).release();
 }
      // Runs on both success and failure, so the page context always goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
