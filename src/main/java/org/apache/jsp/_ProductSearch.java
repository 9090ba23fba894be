/*
 * Renders one page of catalog search results for the campaign product finder as an HTML list with
 * checkboxes. It reads the command context and locale from the request and loads the campaigns
 * resource bundle. It turns the startindex and listsize parameters into an index window, then gets
 * or creates a request-scoped search list bean and fills it. It writes a script block holding
 * every result row, followed by a sortable list table. Script in the page keeps the checked
 * products in an array saved through the top frame, and sends that array back when the add action
 * runs. The bean must be filled before the counts or rows are read, because the whole body depends
 * on it.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.campaigns.CatalogSearchDataBean;
import com.ibm.commerce.tools.campaigns.CatalogSearchListDataBean;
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

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Servlet for the product search results page; its only class-level state is the static flag
 * guarding one-time initialisation.
 */
public class _ProductSearch extends HttpJspBase {


  /**
   * Static, so it is shared by every instance and request; it is set only once, inside the lock in
   * the service method.
   */
  private static boolean						jspInited	= false;												;

  /**
   * Initialisation hook, run once before the first request is served; it has no body here.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Builds the page context, writes the whole page into a buffered writer, and hands any throwable
   * to the page context's error handling; the finally block always releases tags and the page
   * context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
        JspFactory			_jspxFactory				= null;
        PageContext			pageContext					= null;
        JspWriter			out							= null;
        Object				page						= this;
        JspWriter			_jspx_out					= null;
        // Tags on this stack are released in the finally block, last pushed first, whether the
        // page ends normally, returns early or fails.
        Stack				safeTags					= new Stack();

	try {
        // The outer check keeps later requests from taking the lock; the inner check stops a
        // second init when two threads both passed the outer check before either set the flag.
        if (!jspInited) {
          synchronized (this) {
            if (!jspInited) {
              _jspx_init();
              jspInited = true;
            }
          }
        }
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=ISO-8859-1");
        // Requests a session, an 8192-character buffer and autoflush; because output is buffered,
        // the error path can still discard what was written if it has not been flushed.
        pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        pageContext.getSession();
        out = pageContext.getOut();
        _jspx_out = out;

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");


      out.write("\r\n\r\n");


      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");


      out.write("\r\n\r\n");
 // Switches the declared content type to UTF-8 after the ISO-8859-1 setting made before the page
 // context was created.
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");

    // The command context must already be stored as a request attribute; without it the page logs
    // and returns with only the header written, and the finally block still releases the page
    // context.
    CommandContext		commandContext = (CommandContext)request.getAttribute("CommandContext");
	if (commandContext == null) {
	  	System.out.println("commandContext is null");
	  	return;
	}

	// Bundle chosen by the command context's locale; every localized label below, including
	// titles, headings, messages and type names, is read from it.
	Hashtable			campaignsResourceBundle = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", 
							commandContext.getLocale());

	if (campaignsResourceBundle == null) {
	  	System.out.println("Campaigns resouces bundle is null");
	}

	
	// The head content turns off caching and links the stylesheet that matches the locale.
	String headHtml = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>";
	headHtml = headHtml + "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(commandContext.getLocale()) + "'>";

	
	
	String campaignsKey = "campaigns.";


      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
      out.print(headHtml);
      out.write("\r\n<TITLE>");
      out.print(campaignsResourceBundle.get("ProductSearchBrowserTitle"));
      out.write("</TITLE>\r\n\r\n");


    int			pageCount;
    int			totalResults;
    int			currentIndex, pageSize, endIndex;
    int			rowClass;

	Locale		locale = commandContext.getLocale();
	
	String orderby = request.getParameter("orderby");
	
	// Both parameters are required integers; a missing or non-numeric value throws
	// NumberFormatException, which reaches the outer catch. For example, startindex 20 with
	// listsize 10 gives endIndex 30.
	currentIndex = Integer.parseInt(request.getParameter("startindex"));
	pageSize = Integer.parseInt(request.getParameter("listsize"));
	endIndex = currentIndex + pageSize;

    



      out.write("\r\n\r\n");
      out.write("\r\n");

	Object					bean;
	CatalogSearchListDataBean			theBean;
	// set when the bean was created for this request and still has to be filled
	boolean					beanCreated = false;

	// Lookup and creation run under the request's lock, so any code that locks the same request
	// sees the check for an existing bean and its storage as one step.
	synchronized(request) {
		theBean = (CatalogSearchListDataBean)pageContext.getAttribute("mySPLB", PageContext.REQUEST_SCOPE);
		if(theBean == null) {
			beanCreated = true;
	        try {
	        	// Loaded through this class's loader. A missing class is rethrown as
	        	// InstantiationException, and any other failure as a ServletException; neither is
	        	// caught by its sibling catch, so both reach the outer handler.
	        	theBean = (CatalogSearchListDataBean) Beans.instantiate(
	        		this.getClass().getClassLoader(), 
	        		"com.ibm.commerce.tools.campaigns.CatalogSearchListDataBean");
	        } catch (ClassNotFoundException exc) {
	        	throw new InstantiationException(exc.getMessage());
	        } catch (Exception exc) {
	            throw new ServletException 
	            	(" Cannot create bean of class com.ibm.commerce.tools.campaigns.CatalogSearchListDataBean", 
	            	exc);
	        } 

	        
  			// Stored under mySPLB in request scope, so a later lookup in the same request finds
  			// the bean already filled and skips activation.
  			pageContext.setAttribute("mySPLB", theBean, PageContext.REQUEST_SCOPE);   
		}
	}
	// Only a bean created during this request gets parameters and activation; a bean found in
	// request scope is used as it is.
	if (beanCreated) {

      out.write("\r\n");
	        bean = pageContext.findAttribute("mySPLB");
	        // Copies request parameters onto matching bean properties. The index bounds are set
	        // afterwards, so they override any indexBegin or indexEnd values taken from the
	        // request.
	        JspRuntimeLibrary.introspect(bean, request );
      out.write("\r\n");

			theBean.setIndexBegin(""+currentIndex);
			theBean.setIndexEnd(""+endIndex );

	
    		// Activation runs after all properties are set, so it sees the request parameters and
    		// the computed index window.
    		DataBeanManager.activate(theBean, request);
      out.write("\r\n");
	}


      out.write("\r\n\r\n");
 
	// An exception anywhere in the result section is caught at its end, which skips the rest of
	// the body but still writes the closing html tag.
	try{
	totalResults = theBean.getResultSetSize();
	rowClass = 1;
	// Integer division drops the remainder: 25 results with a page size of 10 gives 2. A listsize
	// of 0 throws ArithmeticException here, which the catch at the end of this section absorbs.
	pageCount = totalResults / pageSize;

      out.write("\r\n</HEAD>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!-- hide script from old browsers\r\nvar resultLimit = \"");
      // Escaped only when present. When the parameter is absent, print writes the text null, so
      // the script compares the string "null" against "single" and the one-item limit never
      // applies.
      out.print(request.getParameter("resultLimit") == null ? null : UIUtil.toJavaScript(request.getParameter("resultLimit")));
      out.write("\";\r\nvar resultContainer = new Array();\r\nvar currentArray = top.getData(\"currentArray\", null);\r\nif (currentArray == null) {\r\n\tcurrentArray = new Array();\r\n}\r\n\r\n// called when add button is clicked\r\nfunction performAdd () {\r\n\t// put the sku's into an array in the model and set a flag\r\n\tvar skuArray = new Array();\r\n\r\n\t// check if checked boxes exceeds allowed result limit\r\n\tif ((resultLimit == \"single\") && (currentArray.length > 1)) {\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)campaignsResourceBundle.get("pleaseSelectAtMostOneSKU")));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (currentArray.length > 0) {\r\n\t\tfor (var i=0; i<currentArray.length; i++) {\r\n\t\t\t// because this is a SDL, we don't have direct access to the model\r\n\t\t\t// we need to get the model from the \"top\" using getModel, and directly\r\n\t\t\t// add our flags.\r\n\t\t\tskuArray[i] = new Object();\r\n\t\t\tskuArray[i].productId = trim(currentArray[i].productId);\r\n\t\t\tskuArray[i].productSku = trim(currentArray[i].productSku);\r\n\t\t\tskuArray[i].productName = trim(currentArray[i].productName);\r\n\t\t\tskuArray[i].displayText = trim(currentArray[i].productName) + \" (\" + trim(currentArray[i].productSku) + \")\";\r\n\t\t}\r\n\t}\r\n\r\n\tif (skuArray.length > 0) {\r\n\t\t// because this is a SDL, we don't have direct access to the model\r\n\t\t// we need to get the model from the \"top\" using getModel, and directly\r\n\t\t// add our flags.\r\n\t\ttop.sendBackData(skuArray, \"productSearchSkuArray\");\r\n\t\ttop.saveData(null, \"currentArray\");\r\n\r\n\t\t// go back to the finder's caller!\r\n\t\ttop.goBack();\r\n\t}\r\n}\r\n\r\n// called when cancel button is clicked\r\nfunction performCancel () {\r\n\tvar urlparm = new Object();\r\n\turlparm.srPartNumber = \"");
      out.print(UIUtil.toJavaScript(request.getParameter("srPartNumber")));
      out.write("\";\r\n\turlparm.srName = \"");
      out.print(UIUtil.toJavaScript(request.getParameter("srName")));
      out.write("\";\r\n\turlparm.srShortDescription = \"");
      out.print(UIUtil.toJavaScript(request.getParameter("srShortDescription")));
      out.write("\";\r\n\turlparm.srPartNumberType = \"");
      out.print(request.getParameter("srPartNumberType") == null ? null : UIUtil.toJavaScript(request.getParameter("srPartNumberType")));
      out.write("\";\r\n\turlparm.srNameType = \"");
      out.print(request.getParameter("srNameType") == null ? null : UIUtil.toJavaScript(request.getParameter("srNameType")));
      out.write("\";\r\n\turlparm.srShortDescriptionType = \"");
      out.print(request.getParameter("srShortDescriptionType") == null ? null : UIUtil.toJavaScript(request.getParameter("srShortDescriptionType")));
      out.write("\";\r\n\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript(campaignsResourceBundle.get("productFindPanelTitle")));
      out.write("\", \"");
      // Cancel sends the search fields back to the find dialog as URL parameters, so it can show
      // the earlier search again.
      out.print("/webapp/wcs/tools/servlet/CampaignProductFindDialogView?XMLFile=campaigns.ProductFindDialog");
      out.write("\", false, urlparm);\r\n}\r\n\r\n// called when a checkbox is clicked\r\nfunction performUpdate (isAll, checkObject) {\r\n\tvar newIndex;\r\n\tvar resultFound = false;\r\n\r\n\tif (isAll) {\r\n\t\tfor (var i=0; i<resultContainer.length; i++) {\r\n\t\t\tfor (var j=0; j<currentArray.length; j++) {\r\n\t\t\t\t// case 1: if deselect and current entry found, remove current entry\r\n\t\t\t\t// case 2: if select and current entry found, do nothing\r\n\t\t\t\tif (currentArray[j] != null) {\r\n\t\t\t\t\tif (resultContainer[i].productId == currentArray[j].productId) {\r\n\t\t\t\t\t\tresultFound = true;\r\n\t\t\t\t\t\tif (!checkObject.checked) {\r\n\t\t\t\t\t\t\tcurrentArray[j] = null;\r\n\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\t// case 3: if select and current entry not found, add current entry\r\n\t\t\t// case 4: if deselect and current entry not found, do nothing\r\n\t\t\tif (!resultFound) {\r\n\t\t\t\tif (checkObject.checked) {\r\n\t\t\t\t\tnewIndex = currentArray.length;\r\n\t\t\t\t\tcurrentArray[newIndex] = new Object();\r\n\t\t\t\t\tcurrentArray[newIndex] = resultContainer[i];\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tresultFound = false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\tif (checkObject.checked) {\r\n\t\t\tfor (var i=0; i<resultContainer.length; i++) {\r\n\t\t\t\tif (resultContainer[i].productId == checkObject.name) {\r\n\t\t\t\t\tnewIndex = currentArray.length;\r\n\t\t\t\t\tcurrentArray[newIndex] = new Object();\r\n\t\t\t\t\tcurrentArray[newIndex] = resultContainer[i];\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\tfor (var i=0; i<currentArray.length; i++) {\r\n\t\t\t\tif (currentArray[i].productId == checkObject.name) {\r\n\t\t\t\t\tcurrentArray[i] = null;\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tvar tempArray = new Array();\r\n\tfor (var i=0; i<currentArray.length; i++) {\r\n\t\tif (currentArray[i] != null) {\r\n\t\t\ttempArray[tempArray.length] = currentArray[i];\r\n\t\t}\r\n\t}\r\n\tcurrentArray = tempArray;\r\n\r\n\ttop.saveData(currentArray, \"currentArray\");\r\n}\r\n\r\nfunction getResultsSize () {\r\n\treturn ");
      // The server-side total is written into getResultsSize, which the closing script passes to
      // the parent frame.
      out.print(totalResults);
      out.write(";\r\n}\r\n\r\nfunction onLoad () {\r\n\tparent.loadFrames();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n<body onLoad=\"onLoad();\" class=\"content_list\">\r\n\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar resultIndex = 0;\r\n");
 
	// One script object per row. Its productId is the same id later used as the checkbox name,
	// which lets performUpdate match a clicked box to its row. SKU and name are escaped for a
	// JavaScript string; the id is printed as it is.
	for(int i=0; i<theBean.getCatalogList().length; i++)
	{

      out.write("\r\nresultContainer[resultIndex] = new Object();\r\nresultContainer[resultIndex].productId = \"");
      out.print(theBean.getCatalogList()[i].getId());
      out.write("\";\r\nresultContainer[resultIndex].productSku = \"");
      out.print(UIUtil.toJavaScript(theBean.getCatalogList()[i].getIdentifier()));
      out.write("\";\r\nresultContainer[resultIndex].productName = \"");
      out.print(UIUtil.toJavaScript(theBean.getCatalogList()[i].getName()));
      out.write("\";\r\nresultIndex++;\r\n");

	} //end of for


      out.write("\r\n//-->\r\n</script>\r\n\r\n");
      // The control panel receives the page count and total computed above, with the locale for
      // its labels.
      out.print(comm.addControlPanel("campaigns.ProductSearchList", 
												  pageCount, totalResults, locale));
      out.write("\r\n<form name=\"productSearchForm\">\r\n");
      out.print(comm.startDlistTable((String)campaignsResourceBundle.get("ProductSearchSummary")));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      // The heading checkbox first lets the parent select or deselect every row, then updates the
      // saved selection with every result on this page.
      out.print(comm.addDlistCheckHeading(true, "parent.selectDeselectAll();performUpdate(true, this);"));
      out.write("\r\n");
      // Each heading passes a sort column key and is flagged as the current sort when the orderby
      // parameter equals that key exactly.
      out.print(comm.addDlistColumnHeading((String)campaignsResourceBundle.get("productFindSkuSearchString"), 
												"CATENTRY.PARTNUMBER",	"CATENTRY.PARTNUMBER".equals(orderby)));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)campaignsResourceBundle.get("productFindName"), 
												"CATENTDESC.NAME",	"CATENTDESC.NAME".equals(orderby)));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)campaignsResourceBundle.get("productFindShortDesc"), 
												"CATENTDESC.SHORTDESCRIPTION",	"CATENTDESC.SHORTDESCRIPTION".equals(orderby)));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)campaignsResourceBundle.get("productFindType"), 
												"CATENTRY.CATENTTYPE_ID",	"CATENTRY.CATENTTYPE_ID".equals(orderby)));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n");

  int doesNotExceedsTotalResults;
  if(endIndex > totalResults){
  	doesNotExceedsTotalResults = totalResults;
  }

 

	// Renders the same list again as visible rows; each checkbox uses the element id as its name
	// and value, matching productId in the script objects.
	for(int i=0; i<theBean.getCatalogList().length; i++) 
	{
       CatalogSearchDataBean		element = theBean.getCatalogList()[i];

      out.write("\r\n");
      out.print(comm.startDlistRow(rowClass));
      out.write("\r\n");
      out.print(comm.addDlistCheck(element.getId(), "parent.setChecked();performUpdate(false, this);", element.getId()));
      out.write("\r\n");
      // Cell text is escaped for HTML here, unlike the JavaScript escaping used for the same
      // fields in the script block.
      out.print(comm.addDlistColumn(UIUtil.toHTML(element.getIdentifier()),"none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(element.getName()),"none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(element.getShortDescription()),"none"));
      out.write("\r\n");

    // The trimmed type string picks a localized label; any other type gets an empty cell, so every
    // row keeps the same number of columns.
    if (element.getType().trim().equals("ProductBean")) {

      out.write("\r\n");
      out.print(comm.addDlistColumn((String)campaignsResourceBundle.get("productFindProductTypeProduct"),
													"none"));
      out.write("\r\n");
 } else
    if (element.getType().trim().equals("ItemBean")) {

      out.write("\r\n");
      out.print(comm.addDlistColumn((String)campaignsResourceBundle.get("productFindProductTypeItem"),
													"none"));
      out.write("\r\n");
 } else
    if (element.getType().trim().equals("PackageBean")) {

      out.write("\r\n");
      out.print(comm.addDlistColumn((String)campaignsResourceBundle.get("productFindProductTypePackage"),
													"none"));
      out.write("\r\n");
 } else
    if (element.getType().trim().equals("BundleBean")) {

      out.write("\r\n");
      out.print(comm.addDlistColumn((String)campaignsResourceBundle.get("productFindProductTypeBundle"),
													"none"));
      out.write("\r\n");
 } else
    if (element.getType().trim().equals("DynamicKitBean")) {

      out.write("\r\n");
      out.print(comm.addDlistColumn((String)campaignsResourceBundle.get("productFindProductTypeDynamicKit"),
													"none"));
      out.write("\r\n");
 } else { 

      out.write("\r\n");
      out.print(comm.addDlistColumn("","none"));
      out.write("\r\n");
 }

      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n");

		// Alternates the row style between 1 and 2 for striped rows; it starts at 1 on each
		// request, so the first row always uses style 1.
		if(rowClass == 1)	{
			rowClass = 2;
		}
		else {
			rowClass = 1;
		}

	}

      out.write("\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n");

	// With no results the table still renders its headings, followed by the localized empty-result
	// message.
	if(totalResults == 0) {

      out.write("\r\n<P><P>\r\n");
      out.print(campaignsResourceBundle.get("ProductSearchEmpty"));
      out.write("\r\n");
 }

      // Once the form is written, the script tells the parent frame that loading is done and
      // passes it the result count.
      out.write("\r\n</form>\r\n\r\n<script>\r\n<!--\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n//-->\r\n</script>\r\n\r\n</body>\r\n\r\n");

	} catch (Exception exception) {} 

      out.write("\r\n\r\n</html>");
    } catch (Throwable t) {
    	// Restores the original writer and discards buffered output, unless buffering is off, so
    	// the error handling does not start after a partial page.
    	out = _jspx_out;
      		if (out != null && out.getBufferSize() != 0)
        		out.clearBuffer();
      		if (pageContext != null) pageContext.handlePageException(t);
    	} finally {
    		// Runs on every path, including the early return when the command context is missing.
    		while (!safeTags.empty()) {
      			((javax.servlet.jsp.tagext.Tag)safeTags.pop()).release();
    		}
      		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    	}
  }
}
