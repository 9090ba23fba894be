/*
 * Builds the item search results page: it takes a search bean from request scope, or creates one
 * there, and fills it with the store, the language and the SKU and name typed by the user. It then
 * activates the bean and prints the matches as a table of checkbox rows. The page sets no-cache
 * headers, reads every label from a locale-specific resource table, and writes the result count
 * into a script function that the parent frame reads once the page has loaded. Its embedded script
 * turns exactly one checked row into an object stored in the parent model, then sends the parent
 * frame to the add or change detail dialog.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.ItemSearchResultDataBean;
import com.ibm.commerce.inventory.beans.ItemSearchResultListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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

public class _AddItemList extends HttpJspBase
{	
  
  static final String fHeader = "";
  /**
   * Static, so it is shared by every instance of the page; once set, the init step is skipped for
   * the rest of the class's life.
   */
  private static boolean _jspx_inited = false;
  

  public final void _jspx_init() throws JspException {
  }
  /**
   * Writes the whole page in one pass; any Throwable raised on the way is passed to the page
   * context's exception handling in the catch block below.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
	   
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    // Holds tag handlers to release in the finally block; each one popped there has release called
    // on it.
    Stack _jspx_iFactory = new Stack();
    
    
		
    try {
      // The flag is checked once without the lock and again inside it, so concurrent first
      // requests run the empty init at most once.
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
      // Arguments are no error page, no session, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!--     \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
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
      // Replaces the ISO-8859-1 type set above, so the response is declared UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
    // An Expires of 0 marks the page as already stale, so each search is fetched fresh rather than
    // served from a cache.
    response.setDateHeader("Expires", 0); 
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
   
    ItemSearchResultListDataBean itemList;
    boolean _jspx_mybean_created = false;
  	
      // Find the requested bean in the specified scope
      //
      synchronized (request) {
          // Locking on the request makes the lookup and the store below one step, so two threads
          // sharing a request cannot each create a bean.
          itemList = (ItemSearchResultListDataBean) pageContext.getAttribute("itemList", PageContext.REQUEST_SCOPE);
          if (itemList == null){
            _jspx_mybean_created = true;
            try{
              // Instantiate the bean
              //
              Object _jspx_bean = Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.ItemSearchResultListDataBean");
              itemList = (ItemSearchResultListDataBean) _jspx_bean;
          }catch (ClassNotFoundException exc) {
            // This exception is not a ServletException, but the outer catch of Throwable still
            // hands it to the page's exception handling.
            throw new InstantiationException(exc.getMessage());
          }catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.inventory.beans.ItemSearchResultListDataBean", exc);
         }
          // Set in specified scope
              //
              pageContext.setAttribute("itemList", itemList, PageContext.REQUEST_SCOPE);
      }
    }

      if(_jspx_mybean_created)
      {
      out.write("\r\n");
      }
      out.write("\r\n\r\n");

	//Get the locale
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	// The command context must already be on the request; if it is absent, this call throws and
	// the page falls through to the catch block.
	commandContext.getUserId();
	Locale locale = commandContext.getLocale();
	// Load the NLS resource file

	Hashtable partLabels            = null;

	// Every user-visible label below is read by key from this table, so the key names must exist
	// in the resource for the locale.
	partLabels = (Hashtable)ResourceDirectory.lookup("inventory.VendorPurchaseNLS", locale);

 	// The bean's search criteria are the store and language of the current context, the SKU
 	// parameter as part number and the name parameter as short description; it must be filled
 	// before activation.
 	itemList.setStoreentId(commandContext.getStoreId().toString());
        itemList.setLanguageId(commandContext.getLanguageId().toString());

	String name = request.getParameter("searchItemName");
	itemList.setPartNumber(request.getParameter("searchSKU"));
    	
	itemList.setShortDescription(name);
    // Execute the bean in the specified scope
    //
    DataBeanManager.activate(itemList, request);
     
    
    // A null list counts as zero results, so the loop is skipped and the no-items message is
    // shown.
    ItemSearchResultDataBean[] resultList = itemList.getItemSearchResultList();
    
    int size = 0;  

    if(resultList != null) {
      size = resultList.length;
    }  

      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n"); out.print(""); out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n//var savedName;\r\n\r\n\r\nfunction getResultsize(){\r\n  return ");
      // The count goes into getResultsize, which the closing script passes to the parent frame
      // through setResultssize.
      out.print(size);
      out.write("; \r\n}\r\n\r\nfunction passToDetail(){\r\n  var continueToDetail = \"true\";\r\n  var checked = parent.getChecked();\r\n  var size = checked.length;\r\n  //alertDialog(size);\r\n  if ((size == \"\") || (size == 0)){\r\n    alertDialog('");
      // toJavaScript escapes each label so it can sit inside the single-quoted alert strings.
      out.print(UIUtil.toJavaScript((String)partLabels.get("noneSelected")));
      out.write("');\r\n    continueToDetail = \"false\";\r\n  }\r\n  if (size > 1 ) {\r\n    alertDialog('");
      out.print(UIUtil.toJavaScript((String)partLabels.get("tooManySelected")));
      out.write("');\r\n    continueToDetail = \"false\";\r\n  } else {\r\n    if (continueToDetail == \"true\" ){\r\n\t //alertDialog(checked);\r\n\t var tokens = checked[0].split(\",\");\r\n         var searchResult = new Object();\r\n         searchResult.itemspc_id = tokens[0];\r\n         searchResult.sku = tokens[1];\r\n         searchResult.shortDescription = tokens[2];\r\n         searchResult.shortDescription = searchResult.sku + ' ' + searchResult.shortDescription\r\n         searchResult.uom = tokens[3];\t\r\n         //alertDialog(tokens[3])\r\n\t\t\r\n         parent.parent.put(\"itemSearchData\", searchResult);\r\n\t top.saveModel(parent.parent.model);\r\n\t \r\n         var status = top.getData(\"current\");\r\n         if (status == \"change\") {\r\n           var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.VendorDetailDialogChange\";\r\n           url += \"&status2=\" + \"changeAdd\";\r\n           url += \"&status=\" + status;\r\n         } else {\r\n           var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.VendorDetailDialog\";\r\n           url += \"&status2=\" + \"newAdd\";\r\n           url += \"&status=\" + status;\r\n         }\r\n           //alertDialog(url);\r\n           //top.saveModel(parent.parent.model);\r\n           parent.parent.location.replace(url);\r\n    }\r\n  } \r\n}\r\n\r\nfunction onLoad(){\r\n  parent.loadFrames()\r\n  if (parent.parent.setContentFrameLoaded) {\r\n    parent.parent.setContentFrameLoaded(true);\r\n  }\r\n  //getSearchCriteria();\r\n}\r\n\r\nfunction saveDescription(){\r\n  //this is a dummy function, may need in future\r\n}\r\n\r\nfunction getCheckedValue(value){\r\n  for (var i=0; i<document.itemSearchResults.elements.length; i++){\r\n    var e = document.itemSearchResults.elements[i];\r\n    if (e.type == 'checkbox' && e.name == value){\r\n      return e.value;\r\n    }\r\n  }\r\n}\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" CLASS=\"content\">\r\n");

// Get input parameters
int startindex = Integer.parseInt(request.getParameter("startindex"));
int listsize = Integer.parseInt(request.getParameter("listsize"));
// Both parameters must be present and numeric or parseInt throws; with startindex 0 and listsize
// 10 the stop index is 10.
int stopindex = startindex + listsize;

//Setup totalcount, pagecount and direction
int count = 1;  
int totalCount = size; 
// Integer division, so 23 results with a listsize of 10 give a page count of 2; a listsize of 0
// makes this line throw.
int pagecount = totalCount/listsize;
String direction = "1";

      out.write("\r\n\r\n");
      // The control panel gets the page count and total, not the start index.
      out.print(comm.addControlPanel("inventory.VendorPurchase", pagecount, totalCount, locale));
      out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n  document.writeln('<P>');\r\n  document.writeln('");
      out.print(UIUtil.toJavaScript(partLabels.get("itemSearchDirections")));
      out.write("');\r\n  document.writeln('</P>');\r\n</SCRIPT>\r\n\r\n<FORM NAME=\"itemSearchResults\">\r\n\r\n\t\t\t\t\r\n");
      out.print(comm.startDlistTable((String)partLabels.get("itemSearchResultTableSum")));
      out.write("\r\n\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)partLabels.get("sku"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)partLabels.get("itemName"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)partLabels.get("description"), null, false));
      out.write("\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n<!-- Need to have a for loop to look for all the member groups -->\r\n");

//Need to check if too many elements were returned.
if (stopindex > size) {
  // With 7 results and a stop index of 10, the stop index is clamped to 7.
  stopindex = size;
}        

// Each result gets one row; null fields are replaced with empty strings so no row or checkbox
// value prints the word null.
for (int i = 0; i < size; i++) {
    
    ItemSearchResultDataBean aMemberGroup = resultList[i];
    String sku = aMemberGroup.getPartNumber();
    // Check the variable sku to see if it is null
    if (sku == null) {
      sku = "";
    }
    
    String shortDescription = aMemberGroup.getShortDescription();
    // Check the variable shortDescription to see if it is null
    if (shortDescription == null) {
      shortDescription = "";
    }
    
     String uOM = aMemberGroup.getQtyUnitDescription();
    // Check the variable uOM to see if it is null
    if (uOM == null) {
      uOM = "";
    }
    
      String description = aMemberGroup.getLongDescription();
    // Check the variable description to see if it is null
    if (description == null) {
      description = "";
    }
      out.write("\r\n\r\n    ");
      out.print(comm.startDlistRow(count));
      out.write("\r\n\r\n    ");
      // The checkbox value joins item spec id, SKU, short description and unit of measure with
      // commas; passToDetail splits it on commas and reads tokens 0 to 3 in that order.
      out.print(comm.addDlistCheck(aMemberGroup.getItemSpcId() + "," + sku + "," + shortDescription + "," + uOM, "none"));
      out.write("\r\n\r\n    ");
      // Cell text is escaped with toHTML, but the checkbox value above is passed without it.
      out.print( comm.addDlistColumn(UIUtil.toHTML(sku),"none") );
      out.write(" \r\n\r\n    ");
      out.print(comm.addDlistColumn(UIUtil.toHTML(shortDescription),"none") );
      out.write(" \r\n\r\n    ");
      out.print(comm.addDlistColumn(UIUtil.toHTML(description),"none"));
      out.write(" \r\n\r\n    ");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n");

// Switch the row color
if (count == 1) {
  // count alternates 1, 2, 1, and so on, and is passed to startDlistRow to alternate the row
  // colors.
  count = 2;
} 
else {
  count = 1;
}

      out.write("\r\n\r\n");

}

      out.write("\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n");
// With zero results the table is still closed above, and only the message is added after it.
if(size == 0) 
  {
  
      out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n  document.writeln('<P>');\r\n  document.writeln('");
      out.print(UIUtil.toJavaScript(partLabels.get("noItems")));
      out.write("');\r\n</SCRIPT>\r\n");

}

      // The trailing script calls into the parent frame, so this page only works when loaded
      // inside that frameset.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n  parent.afterLoads();\r\n  parent.setResultssize(getResultsize());\r\n  // -->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch( Throwable t ) {
      // Clears what is buffered so far, so a failed page does not send half-written HTML ahead of
      // the error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iFactory.empty()) {
        Tag t = (Tag)_jspx_iFactory.pop();
        t.release();
      }
      // Returns the page context to the factory on every path, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
